/*
 * Serializable health profile of one patient: marital, fertility, smoking and drinking, height and
 * weight, history and allergy texts, plus creator, modifier and time fields.
 */
package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

public class PatientProfile implements Serializable {
    public int id;
    public int userId;
    // 患者id
    public int patientId;
    // 创建者
    public String creator;
    // 更新时间
    public long modifyTime;
    public String ts;
    // 婚姻情况
    public String marital;
    // 这个生育情况是男的有生育能力 女的还能不能继续生育
    public String fertility;
    public String smoke;
    public String drink;
    public long createTime;
    /**
     * The query range and paging fields below are strings, not numbers, so parse them before use.
     */
    public String createTimeQueryBegin;
    public String createTimeQueryEnd;
    public String rows;
    public String page;
    public String pageStart;
    public String modifier;
    public String height;
    public String weight;

    public boolean dr;
    // 家族疾病史
    public String familyDisease;
    // 药物过敏史
    public String drugAllergy;
    // 食物过敏史
    public String foodAllergy;
    // 生活习惯
    public String habit;
    //肝肾功能障碍
    public String pastHistory;
    //手术史
    public String surgery;
}
