/*
 * Base class for the message attachments. It stores the type number and turns the subclass payload
 * hooks into the SDK's toJson and a fromJson that skips null data.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 *
 * 自定义消息。所有的类型消息都要继承此类
 */

public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean b) {
        // The boolean argument is not used. The output is always the type/data envelope.
        return CustomAttachParser.packData(type, packData());
    }

    /**
     * 组装打包
     */
    protected abstract JSONObject packData();

    /**
     * 解析
     */
    protected abstract void parseData(JSONObject data);
}
