/*
 * Holds a drug application card that follows the same flow as the prescription card. toJson sends
 * the content string re-parsed as JSON, and fromJson turns the received payload into a
 * DurgRxSuccess bean. If content cannot be parsed, the error is logged and the payload stays null,
 * so the envelope holds only the type.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;

public class AttachDurgApply extends CustomAttachment {

    private String content;
    private DurgRxSuccess bean;
    private String applyCode;

    public AttachDurgApply(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            object = JSON.parseObject(content);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            this.bean = JSON.parseObject(data.toJSONString(), DurgRxSuccess.class);
            // Only a non-null code from the envelope replaces the bean's own applyCode. With none,
            // the value from the payload stays.
            if (applyCode != null) {
                this.bean.applyCode = applyCode;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    public DurgRxSuccess getBean() {
        return bean;
    }

    public String getContent() {
        return content;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public void setBean(DurgRxSuccess bean) {
        this.bean = bean;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
