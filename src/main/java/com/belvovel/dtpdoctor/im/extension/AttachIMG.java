/*
 * Image message. The JSON payload that is sent is built from the content string, while a received
 * payload fills only img.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;

/**
 * @describe 发送图片，属于自定义消息
 */

public class AttachIMG extends CustomAttachment {
    public String img;
    public String content;

    public AttachIMG(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            object = JSON.parseObject(content);
        }catch(Exception e){
            Logs.error(Logs.LogType.OTHER,e);
        }
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing img key leaves img null. A non-string value makes the cast throw, and the
        // parser catches and logs that error.
        this.img = (String) data.get("img");
    }
}
