// Stand-in for the NetEase IM SDK: message delivery state.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
