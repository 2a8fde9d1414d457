/*
 * Question card used for both the send and the receive type. content holds the JSON to send, and a
 * received payload becomes a QuestionPatient in askCard. content is not filled from a received
 * payload.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;

public class AttachQuestion extends CustomAttachment {
    public String content;
    public QuestionPatient askCard;

    public AttachQuestion(int type) {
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
        this.askCard = JSON.parseObject(data.toJSONString(), QuestionPatient.class);
    }
}
