/*
 * Plain record of a time stamp, condition text, drug name and expiry flag, the same fields as
 * MediacalHistoryBean but without its count.
 */
package com.belvovel.dtpdoctor.model.bean;

public class MediacalRecordBean {
    public String timeStamp;//开方时间戳
    public String sickState;//病情情况
    public String drugName;//药品名称
    public boolean isLose;//是否过期

    public MediacalRecordBean(String timeStamp, String sickState, String drugName, boolean isLose) {
        this.timeStamp = timeStamp;
        this.sickState = sickState;
        this.drugName = drugName;
        this.isLose = isLose;
    }

    /**
     * Leaves every field null or false, for callers that fill the public fields directly.
     */
    public MediacalRecordBean() {
    }
}
