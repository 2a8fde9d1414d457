// Stand-in for the NetEase IM SDK: app filter over received messages.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    /** true: drop the message. */
    boolean shouldIgnore(IMMessage message);
}
