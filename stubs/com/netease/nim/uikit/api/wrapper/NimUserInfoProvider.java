// Stand-in for the NetEase IM UIKit: user profiles for the SDK; a user's name is the nickname of the
// profile kept by the stand-in IM server, else the account.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimUserInfoProvider implements UserInfoProvider {
    public NimUserInfoProvider(Context context) {
    }

    @Override
    public UserInfo getUserInfo(final String account) {
        return new UserInfo() {
            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public String getName() {
                String name = com.netease.nimlib.sdk.NimServer.getUserName(account);
                return name != null ? name : account;
            }
        };
    }
}
