// Stand-in for the NetEase IM SDK: app source of user profiles (SDKOptions.userInfoProvider).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
