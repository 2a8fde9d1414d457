/*
 * The Builder collects the activity, the two end views, the duration, the image source and the
 * callback, and build freezes them into an AnimManager. start adds a temporary ImageView to the
 * window's decor view and moves it along a quadratic curve while it shrinks. The callback gets
 * onStart when the animator starts and onEnd after the picture is removed. Each start call creates
 * its own view and animator.
 */
package com.belvovel.dtpdoctor.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * "Add to cart" animation: a small picture (the image url given as text) flies in an arc from the
 * start view to the target view over the activity's content, then disappears. Build it with
 * {@link Builder} and call {@link #start()}.
 */
public class AnimManager {

    public enum AnimModule {
        /** A 30dp picture. */
        SMALL
    }

    public interface Callback {
        void onStart(AnimManager animManager);

        void onEnd(AnimManager animManager);
    }

    private final Activity activity;
    private final View startView;
    private final View targetView;
    private final int duration;
    private final String text;
    private final Callback callback;
    /**
     * Side of the flying picture in pixels, fixed at 30dp; on a 3.0 density screen dp2px gives 90.
     */
    private final int size;

    private AnimManager(Builder builder) {
        this.activity = builder.activity;
        this.startView = builder.view;
        this.targetView = builder.targetView;
        this.duration = builder.duration;
        this.text = builder.text;
        this.callback = builder.callback;
        this.size = DensityUtil.dp2px(30);
    }

    public void start() {
        // Returns without calling any callback when the activity is gone or an end view is
        // missing, so onEnd is not guaranteed.
        if (activity == null || activity.isFinishing() || startView == null || targetView == null) {
            return;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        final ImageView flyView = new ImageView(activity);
        flyView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(text).into(flyView);
        // The decor view is a FrameLayout, so these params place the picture at its top-left
        // corner until setX and setY move it.
        root.addView(flyView, new FrameLayout.LayoutParams(size, size));

        int[] rootPos = new int[2];
        int[] startPos = new int[2];
        int[] endPos = new int[2];
        root.getLocationInWindow(rootPos);
        startView.getLocationInWindow(startPos);
        targetView.getLocationInWindow(endPos);
        // Positions are taken relative to the root and centred on each view. For example, a start
        // view at window x 100, 60px wide, with a 90px picture and the root at 0, gives startX =
        // 100 + 30 - 45 = 85.
        final float startX = startPos[0] - rootPos[0] + startView.getWidth() / 2f - size / 2f;
        final float startY = startPos[1] - rootPos[1] + startView.getHeight() / 2f - size / 2f;
        final float endX = endPos[0] - rootPos[0] + targetView.getWidth() / 2f - size / 2f;
        final float endY = endPos[1] - rootPos[1] + targetView.getHeight() / 2f - size / 2f;
        // Control point of the arc: above the higher of the two ends, halfway across.
        final float controlX = (startX + endX) / 2f;
        // The control point sits three picture sizes above the higher end (270px with a 90px
        // picture), so the path bulges upward.
        final float controlY = Math.min(startY, endY) - size * 3;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // Quadratic Bézier: at t = 0 the picture is at the start, at t = 1 at the target, and
            // in between it is pulled toward the control point. The accelerate interpolator makes
            // it move slowly at first and fast at the end.
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            flyView.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            flyView.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            // Shrinks linearly with t, from full size at the start to half size at the target.
            float scale = 1f - 0.5f * t;
            flyView.setScaleX(scale);
            flyView.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callback != null) {
                    callback.onStart(AnimManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animator is cancelled, so the picture is
                // removed either way.
                root.removeView(flyView);
                if (callback != null) {
                    callback.onEnd(AnimManager.this);
                }
            }
        });
        animator.start();
    }

    public static class Builder {
        private Activity activity;
        private AnimModule module = AnimModule.SMALL;
        private View view;
        private View targetView;
        /**
         * Default length in milliseconds.
         */
        private int duration = 500;
        private String text;
        private Callback callback;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setModule(AnimModule module) {
            this.module = module;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
