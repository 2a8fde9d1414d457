/*
 * Serializable bundle of a SendTypeEnum, three payload fields, a history id, an Integer-keyed
 * PatientItem map and a team flag.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.Map;

public class SendMsgBean implements Serializable {
    public SendTypeEnum msgType;
    //仅文字
    public MessageHisBean message;
    //调查问卷
    public Question question;
    //患教资料
    public LiveBottomBean education;
    //我的病例夹的随访历史记录
    public String historyId;
    /**
     * Declared as Map, so the implementation the caller puts here must itself be serializable for
     * this bean to serialize.
     */
    public Map<Integer, PatientItem> patientMap;

    //区分从便捷群发做的
    public boolean isFromTeam;

}
