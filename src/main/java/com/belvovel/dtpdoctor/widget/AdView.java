/*
 * Shows a full-size ad image with a skip button whose label counts down from five seconds, then
 * animates itself out and removes itself from its parent. Every constructor runs init, which
 * inflates the layout and schedules countdownTask on handler, so the countdown starts at creation
 * whether or not bind has been called. bind supplies the AdCallback and wires the skip and image
 * clicks. Both timer expiry and the skip button go through dismiss, and the dismissed flag lets it
 * act only once.
 */
package com.belvovel.dtpdoctor.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.component.GlideUtil;
import com.belvovel.dtpdoctor.util.AdImageCache;

public class AdView extends FrameLayout {
    private ImageView adImage;
    private Button skipButton;
    private Context context;
    private Integer countdown = 5;
    private AdCallback callback = null;
    private Handler handler = new Handler();
    /**
     * Set by the first dismiss call, so a skip click that races the final tick cannot report
     * onClose twice or start a second exit animation.
     */
    private boolean dismissed = false;
    private Runnable countdownTask = new Runnable() {
        // Runs once a second and lowers the label by one until the value is 1, when the next tick
        // closes the view as not skipped. Starting from 5, the labels read 5, 4, 3, 2, 1 and
        // dismissal comes about five seconds after init.
        @Override
        public void run() {
            if (1 == countdown) {
                dismiss(false);
            } else {
                setDuration(--countdown);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AdView(Context context) {
        super(context);
        init(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * isSkip is true for the skip button and false when the countdown ran out. The callback is
     * told before the view leaves; with no parent the callback still fires, but nothing is
     * animated or removed.
     */
    private void dismiss(boolean isSkip) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (callback != null) {
            callback.onClose(isSkip);
        }
        handler.removeCallbacks(countdownTask);

        final ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scale", 0f, .5f).setDuration(600);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setAlpha(1 - (value * 2));
                    setScaleX(1 + value);
                    setScaleY(1 + value);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    parent.removeView(AdView.this);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    parent.removeView(AdView.this);

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(countdownTask);
    }

    private void setDuration(Integer duration) {
        this.countdown = duration;
        this.skipButton.setText(String.format("跳过%ds", duration));
    }

    public void init(Context context) {
        this.context = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.content_ads, this, true);

        skipButton = layout.findViewById(R.id.tv_skip);
        adImage = layout.findViewById(R.id.img_ads);
        setDuration(countdown);
        handler.postDelayed(countdownTask, 1000);
    }

    public void bind(String adTitle, final String url,AdCallback callback) {
        this.callback = callback;
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });

        // Without a cached image path nothing is loaded; SIZE_ORIGINAL asks Glide for the image at
        // its own pixel size.
        if (!TextUtils.isEmpty(AdImageCache.getAdImagePath())) {
            GlideUtil.with(context).load(AdImageCache.getAdImagePath()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(adImage);
        }

        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing when url is empty; otherwise the callback gets the link and
                // the countdown stops, so the ad stays up until skip is pressed.
                if (!TextUtils.isEmpty(url)) {
                    callback.onClick2(url);
                    handler.removeCallbacks(countdownTask);
                }
            }
        });
    }

    public interface AdCallback {
        void onClose(boolean isSkip);

        void onClick2(String url);
    }


}
