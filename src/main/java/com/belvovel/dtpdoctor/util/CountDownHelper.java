/*
 * Abstract countdown timer driven by a Handler bound to the looper of the thread that constructs
 * it. start records an absolute stop time on the elapsed-realtime clock and posts message 1. Each
 * handled message then finishes, waits out a final partial interval, or calls onTick and
 * reschedules itself. Subclasses supply onTick and onFinish, which run on that looper thread, and
 * cancel removes pending messages and sets a flag that stops rescheduling.
 */
package com.belvovel.dtpdoctor.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownHelper {
    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeMillis;
    private boolean cancelled = false;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownHelper.this) {
                long millisLeft = CountDownHelper.this.stopTimeMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    CountDownHelper.this.onFinish();
                } else if (millisLeft < CountDownHelper.this.countDownInterval) {
                    // Less than one interval remains, so no tick is sent; a single delayed message
                    // lands at the stop time and triggers onFinish.
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    CountDownHelper.this.onTick(millisLeft);
                    // next tick is scheduled relative to the start of this tick
                    long delay = lastTickStart + CountDownHelper.this.countDownInterval - SystemClock.elapsedRealtime();
                    // If onTick overran, whole intervals are skipped instead of firing late ticks
                    // back to back: with interval 1000 and an onTick taking 2500 ms, delay starts
                    // at -1500 and becomes 500.
                    while (delay < 0) {
                        delay += CountDownHelper.this.countDownInterval;
                    }
                    // Checked after onTick so that a cancel called from inside onTick also stops
                    // the loop.
                    if (!CountDownHelper.this.cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void cancel() {
        this.handler.removeMessages(1);
        this.cancelled = true;
    }

    public final synchronized CountDownHelper start() {
        // A zero or negative duration calls onFinish synchronously, with no tick.
        if (this.millisInFuture <= 0) {
            onFinish();
            return this;
        }
        this.stopTimeMillis = SystemClock.elapsedRealtime() + this.millisInFuture;
        this.handler.sendMessage(this.handler.obtainMessage(1));
        // Clearing the flag after posting is harmless, because handleMessage locks the same
        // monitor and cannot run before start returns.
        this.cancelled = false;
        return this;
    }
}
