/*
 * Fallback for unrecognised types. It keeps the received payload as JSON text and parses that text
 * back when sent, so the data passes through unchanged but goes out under type 0.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment  extends CustomAttachment{
    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            object = JSON.parseObject(content);
        }catch(Exception e){
        }
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }
}
