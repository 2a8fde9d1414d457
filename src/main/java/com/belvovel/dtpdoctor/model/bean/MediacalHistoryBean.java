/*
 * Holds one entry of a history list: a time stamp, a condition text, a drug name, and either an
 * expiry flag or a count, depending on which constructor builds it.
 */
package com.belvovel.dtpdoctor.model.bean;

public class MediacalHistoryBean {
    public String timeStamp;//开方时间戳
    public String sickState;//病情情况
    public String drugName;//药品名称
    public boolean isLose;//是否过期

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves count at its default of 0, so use the count constructor or setCount when a count
     * matters.
     */
    public MediacalHistoryBean(String timeStamp, String sickState, String drugName, boolean isLose) {
        this.timeStamp = timeStamp;
        this.sickState = sickState;
        this.drugName = drugName;
        this.isLose = isLose;
    }

    /**
     * Leaves isLose at false, so entries built this way read as not expired unless the field is
     * set later.
     */
    public MediacalHistoryBean(String timeStamp, String sickState, String drugName, int count) {
        this.timeStamp = timeStamp;
        this.sickState = sickState;
        this.drugName = drugName;
        this.count= count;
    }

    public MediacalHistoryBean() {
    }
}
