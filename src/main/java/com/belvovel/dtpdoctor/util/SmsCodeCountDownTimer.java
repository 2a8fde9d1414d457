/*
 * Countdown for a code request button: it shows the seconds left with an "s" suffix and disables
 * the view until the timer finishes.
 */
package com.belvovel.dtpdoctor.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class SmsCodeCountDownTimer extends CountDownTimer {

    private TextView textView;

    public SmsCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncated seconds: 4,900 ms shows "4s".
        textView.setText(millisUntilFinished / 1000 + "s");
        textView.setClickable(false);
        // Both clickable and enabled are turned off; onFinish turns both back on.
        textView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
