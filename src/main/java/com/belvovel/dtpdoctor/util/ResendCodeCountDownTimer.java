/*
 * Countdown for the SMS-code resend button: while running it shows seconds left in grey and blocks
 * clicks, and when done it restores the prompt, blue color and clickability.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;

public class ResendCodeCountDownTimer extends CountDownTimer {
    private TextView textView;
    private Context context;

    public ResendCodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated: 59,500 ms shows as 59.
        textView.setText(millisUntilFinished / 1000 + "秒后重新获取验证码");
        textView.setTextColor(context.getResources().getColor(R.color.color_9FA6AD));
        textView.setClickable(false);
    }

    @Override
    public void onFinish() {
        textView.setText("获取短信验证码");
        textView.setTextColor(context.getResources().getColor(R.color.color_blue));
        // Clicks are allowed again only here, so a timer cancelled before it finishes leaves the
        // view unclickable.
        textView.setClickable(true);
    }
}
