// Stand-in for the NetEase IM UIKit: the tip text that replaces a revoked message.
package com.netease.nim.uikit.api.wrapper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        boolean self = revokeAccount != null ? TextUtils.equals(revokeAccount, NimUIKit.getAccount())
                : item.getDirect() == MsgDirectionEnum.Out;
        return self ? "你撤回了一条消息" : "对方撤回了一条消息";
    }
}
