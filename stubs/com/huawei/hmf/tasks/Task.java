// Stand-in for Huawei HMS Core SDK com.huawei.hmf.tasks.Task.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Result of an HMS call. The stand-in's calls finish at once, so a task is created already
 * complete; listeners are called on the main thread.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
