// Stand-in for the NetEase IM UIKit: turns a message the other side revoked into a local tip.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {
    @Override
    public void onEvent(RevokeMsgNotification notification) {
        if (notification != null && notification.getMessage() != null) {
            MessageHelper.getInstance().onRevokeMessage(notification.getMessage(), notification.getRevokeAccount());
        }
    }
}
