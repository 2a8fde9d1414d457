/*
 * Carries a prescription-result card in a chat message. When sent, the stored content string is
 * parsed into the JSON payload. When received, the payload is mapped to a DurgRxSuccess bean, and
 * an apply code that the parser handed over before fromJson runs is copied onto that bean.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;

public class AttachApplyPrescribe extends CustomAttachment{
    private DurgRxSuccess bean;
    private String content;
    /**
     * Set by CustomAttachParser from the envelope's top-level applyCode key before parseData runs.
     * When it is non-null, it replaces any applyCode the payload carried.
     */
    private String applyCode;

    public AttachApplyPrescribe(int type) {
        super(type);
    }

    public DurgRxSuccess getBean() {
        return bean;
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
            Logs.error(Logs.LogType.OTHER,e);
        }
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            this.bean = JSON.parseObject(data.toJSONString(), DurgRxSuccess.class);
            if (applyCode != null) {
                this.bean.applyCode = applyCode;
            }
        }catch (Exception e){
            Logs.error(Logs.LogType.OTHER,e);
        }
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
