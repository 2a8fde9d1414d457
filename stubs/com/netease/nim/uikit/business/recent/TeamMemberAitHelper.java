// Stand-in for the NetEase IM UIKit: whether a team message @-mentions the logged-in user.
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;

public class TeamMemberAitHelper {
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        MemberPushOption option = message.getMemberPushOption();
        return option != null && option.isForcePush()
                && (option.getForcePushList() == null || option.getForcePushList().contains(NimUIKit.getAccount()));
    }
}
