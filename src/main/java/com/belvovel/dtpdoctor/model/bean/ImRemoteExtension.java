package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Message extension fields, all stored as strings, even type and the ids.
 */
public class ImRemoteExtension implements Serializable {
    /**
     * 消息扩展字段这里个格式
     * {type=101,color=#F5A623,askId=1029518958880792576,doctorId=29,patientId=52}
     * <p>
     * type -类型，图文是1，视频2，电话打开视频3
     * color -消息发送方的颜色
     * askId -咨询单号
     * doctorId -医生id
     * patientId -患者id
     */

    public String type;
    public String color;
    public String askId;
    public String doctorId;
    public String patientId;

}
