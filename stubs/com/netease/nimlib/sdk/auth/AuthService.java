// Stand-in for the NetEase IM SDK: login and logout against the in-process NimServer.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimServer;

public class AuthService {
    AuthService() {
    }

    /** Any non-empty account and token log in; empty ones fail with ResponseCode.RES_EUIDPASS. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return NimServer.login(info);
    }

    public void logout() {
        NimServer.logout();
    }
}
