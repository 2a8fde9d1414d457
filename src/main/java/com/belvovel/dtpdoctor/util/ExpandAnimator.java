/*
 * Animates a view's layout height between zero and the height it measured once at construction,
 * driven by setCollapsed. Each request starts a 200 ms ValueAnimator whose fraction is multiplied
 * by that stored height. The expanded and hidden flags make repeated requests in the same
 * direction no-ops, and a request made while an animation is running is dropped rather than
 * queued.
 */
package com.belvovel.dtpdoctor.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ExpandAnimator {

    private View view;

    private ValueAnimator animator;

    private int duration = 200;

    /**
     * Measured with unspecified specs (measure(0, 0)), so this is the height the view wants at
     * construction time; later content changes do not update it.
     */
    private int fullHeight;

    private boolean collapsed;

    /**
     * expanded and hidden are always set in opposite states once an animation starts; before the
     * first call both are false, so either direction will run.
     */
    private boolean expanded;

    private boolean hidden;

    public ExpandAnimator(View view) {
        this.view = view;
        if (view != null) {
            view.measure(0, 0);
            this.fullHeight = view.getMeasuredHeight();
        }
    }

    private void expand() {
        if (expanded) {
            return;
        }
        // A request made while an animation runs returns here without changing the flags.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setHeightFraction(value);
            }
        });
        expanded = true;
        hidden = false;
    }

    private void collapse() {
        if (hidden) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setHeightFraction(value);
            }
        });
        hidden = true;
        expanded = false;
    }

    /**
     * Example: with fullHeight 300 and an animated value of 0.5 the layout height becomes 150; the
     * int cast truncates any fraction.
     */
    private void setHeightFraction(float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (fullHeight * value);
        view.setLayoutParams(layoutParams);
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        if (collapsed) {
            collapse();
        }
        else {
            expand();
        }
    }

}
