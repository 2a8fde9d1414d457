// Stand-in for the NetEase IM SDK: the event observer passed to the observe* methods.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
