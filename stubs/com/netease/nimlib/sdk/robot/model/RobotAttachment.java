// Stand-in for the NetEase IM SDK: attachment of a message to or from a robot account.
package com.netease.nimlib.sdk.robot.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    private final String robotAccount;
    private final String type;
    private final String content;
    private final String target;
    private final String params;
    private final boolean robotSend;

    public RobotAttachment(String robotAccount, String type, String content, String target, String params, boolean robotSend) {
        this.robotAccount = robotAccount;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
        this.robotSend = robotSend;
    }

    /** true for the robot's replies, false for messages sent to it. */
    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return robotAccount;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        o.put("robotAccid", robotAccount);
        o.put("type", type);
        o.put("content", content);
        o.put("target", target);
        o.put("params", params);
        o.put("robotSend", robotSend);
        return o.toJSONString();
    }
}
