// Stand-in for the NetEase IM UIKit: the input box, told by AitManager to insert or delete @ text.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
