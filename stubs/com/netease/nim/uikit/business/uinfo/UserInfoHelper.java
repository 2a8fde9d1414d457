// Stand-in for the NetEase IM UIKit: display names of sessions.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class UserInfoHelper {
    /** "我的电脑" for the user's own P2P session; otherwise the nickname of the user's profile, else the account. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P && TextUtils.equals(id, NimUIKit.getAccount())) {
            return "我的电脑";
        }
        String name = com.netease.nimlib.sdk.NimServer.getUserName(id);
        return name != null ? name : id;
    }
}
