// Stand-in for the NetEase IM UIKit: robot accounts known to the UIKit.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface RobotInfoProvider {
    /** null when account is not a robot. */
    UserInfo getRobotByAccount(String account);
}
