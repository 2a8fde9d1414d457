package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Inquiry state shared by lists and single-inquiry responses.
 */
public class InquiryStatusBean implements Serializable {

    /**
     * evaluateStatus : 0
     * diagnosis : L30.7@掌跖脓疱病
     * doctorId : 163
     * id : 1064603500575629312
     * doctorIds : ["163"]
     * endTime : 1542773887000
     */
    public String id;
    /**
     * askType is 1 for text and image, 2 for video and 3 for phone, per the notes in
     * InquiryByPatient.
     */
    public int askType;
    public int doctorId;
    public List<String> doctorIds;
    public String patientId;
    public String userId;
    public int evaluateStatus;
    public String diagnosis;
    public String doctorName;
    public String patientName;
    public int askFee;
    public int couponFee;
    public int rxStatus;
    public String bizCode;
    public int sourceType;
    public String age;
    public String ageStr;
    public int sex;
    public String questionImages;
    public String askCtx;
    public long remainingTime;//不需要显示
    //辅助字段
    public int conStatus;//辅助会话状态，详情后台 //的详情 大概枚举描述如下, 10新建待处理 11抢单待处理 20接诊中  40用户前端大退 60正常完结 61拒绝完结 62 确认处方(病历完结)
    /**
     * Stays 0 whenever the server leaves the field out.
     */
    public long endTime;//完诊时间，有完诊的才返回
    public long createTime;//问题创建时间
    public long startTime;//会话开始时间


    public String patientImAccount;
    public String patientImToken;
    public String advice;
    public String applicationCode;
    public String docImAccount;


    //患者需要
    public int payStatus;//支付状态 0:未支付 1:已支付   <= 0没支付
    public long payTime;//支付时间
    /**
     * Milliseconds stored in an int, so the largest value, 2147483647 ms, is about 24.8 days.
     */
    public int payRemainingTime;//待支付剩余时间（毫秒），用于支付倒计时

    public long updateTime;//修改数据时间

    public int frontStatus;
    public boolean dr;//false:显示 true 不显示

    public String acceptTime;//医生接诊时间
}
