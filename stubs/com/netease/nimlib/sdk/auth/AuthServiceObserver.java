// Stand-in for the NetEase IM SDK: login state observers (events arrive on the main thread).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public class AuthServiceObserver {
    AuthServiceObserver() {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimServer.onlineStatus.register(observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        NimServer.loginSync.register(observer, register);
    }
}
