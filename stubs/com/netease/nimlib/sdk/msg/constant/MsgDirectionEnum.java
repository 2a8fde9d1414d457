// Stand-in for the NetEase IM SDK: message direction seen from this client.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
