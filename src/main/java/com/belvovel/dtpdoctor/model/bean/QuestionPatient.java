/*
 * Serializable record of one patient's questionnaire: patient details, deal status, survey and
 * record ids, and send and submit times as longs.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class QuestionPatient implements Serializable {
    public String patientName;
    public int patientId;
    public String remark;
    public String patientAgeStr;
    public int patientSex;
    public int dealStatus;

    public int surveyId;//问卷id
    public String titile;
    public long sendTime;
    public long submitTime;
    public int surveyRecordId;
    public int id;
    //自定义
    public int patientUserId;

    /**
     * Ignores -1, so that value never replaces the stored record id; any other value, including 0,
     * is stored.
     */
    public void setSurveyRecordId(int surveyRecordId) {
        if (surveyRecordId != -1)
            this.surveyRecordId = surveyRecordId;
    }
}
