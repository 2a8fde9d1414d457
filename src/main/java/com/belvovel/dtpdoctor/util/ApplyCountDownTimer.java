/*
 * Shows the time left on an application in a TextView and replaces it with an expired message once
 * the countdown ends.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.widget.TextView;

public class ApplyCountDownTimer extends CountDownHelper {
    private TextView textView;

    public ApplyCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds remaining, truncated: 90,999 ms becomes 90 before LogFileUtils.format
        // renders it.
        textView.setText("申请有效期剩余时间:" + LogFileUtils.format(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textView.setText("申请已过期");
    }
}
