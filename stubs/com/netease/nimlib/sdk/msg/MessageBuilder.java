// Stand-in for the NetEase IM SDK: factory for outgoing messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.text, 0);
        m.setContent(text);
        return m;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip, 0);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom, 0);
        m.setContent(content);
        m.setAttachment(attachment);
        m.setConfig(config);
        return m;
    }

    /** A message that is never sent: only a session and a time, used as a query anchor or a notification target. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.undef, 0);
        m.setTime(time);
        return m;
    }

    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum sessionType, String robotAccount, String text,
                                               String type, String content, String target, String params) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.robot, 0);
        m.setContent(text);
        m.setAttachment(new RobotAttachment(robotAccount, type, content, target, params, false));
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.image, 0);
        // A plain FileAttachment in this stub, while the SDK attaches an ImageAttachment that also
        // carries the image's width and height.
        m.setAttachment(new FileAttachment(file.getPath(), displayName, file.length()));
        return m;
    }

    /**
     * The duration, width and height arguments are ignored in this stub, and the attachment is a
     * plain FileAttachment, while the SDK keeps them in a VideoAttachment.
     */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration,
                                               int width, int height, String displayName) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.video, 0);
        m.setAttachment(new FileAttachment(file.getPath(), displayName, file.length()));
        return m;
    }
}
