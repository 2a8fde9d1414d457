// Stand-in for the NetEase IM SDK: message kinds.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, video, tip, custom, robot
}
