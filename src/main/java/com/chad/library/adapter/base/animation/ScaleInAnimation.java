/*
 * Supplies two animators that grow an item view's scaleX and scaleY together from a start scale to
 * 1.0. The no-argument constructor uses 0.5, so the view starts at half size.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleInAnimation implements BaseAnimation {

    // scale the item view starts from before growing to full size
    private final float mFrom;

    public ScaleInAnimation() {
        this(0.5f);
    }

    public ScaleInAnimation(float initialScale) {
        this.mFrom = initialScale;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new ObjectAnimator[] {
                ObjectAnimator.ofFloat(view, "scaleX", new float[] {mFrom, 1.0f }),
                ObjectAnimator.ofFloat(view, "scaleY", new float[] {mFrom, 1.0f }) };
    }

}
