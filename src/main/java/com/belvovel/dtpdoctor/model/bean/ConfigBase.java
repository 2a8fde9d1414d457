package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Response envelope whose result is a ConfigSelf, returned together with code and msg.
 */
public class ConfigBase implements Serializable {


    /**
     * result :
     * 固定设备:isFixDevice
     * 电话:isTelephone
     * 新患者提醒:isNewPatientAlert
     * log服务器:isPack:msg
     * {"isNewPatientAlert":1},
     * "code":0,
     * "msg":"操作成功"
     * <p>
     * isNewPatientAlert
     */

    public ConfigSelf result;
    public int code;
    public String msg;


}
