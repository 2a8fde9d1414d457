// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.animation.BaseAnimation.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Item appear animation: the animators to run on a row's view.
 */
public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
