// Stand-in for the NetEase IM SDK: online status reported by NIMClient.getStatus and observeOnlineStatus.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, SYNCING, LOGINED, KICKOUT
}
