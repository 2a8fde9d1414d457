// Stand-in for the NetEase IM SDK: a future that can be aborted (login, attachment download).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
