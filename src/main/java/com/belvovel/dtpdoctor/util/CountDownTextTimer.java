/*
 * Shows a countdown in a TextView: the superclass timer, set up from millisInFuture and
 * countDownInterval, calls onTick to write the remaining time as formatted by
 * LogFileUtils.formatTime, and onFinish to write zeros.
 */
package com.belvovel.dtpdoctor.util;

import android.content.Context;
import android.widget.TextView;

public class CountDownTextTimer extends CountDownHelper {
    private TextView timeView;

    public CountDownTextTimer(Context context, long millisInFuture, long countDownInterval, TextView timeView) {
        super(millisInFuture, countDownInterval);
        this.timeView = timeView;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        timeView.setText(LogFileUtils.formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        timeView.setText("00:00:00");
    }
}
