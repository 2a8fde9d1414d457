package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;

/**
 * Login result. The tokens are strings, and workStatus is an int, so the null "not set" case reads
 * as 0.
 */
public class LoginBean implements Serializable {

    /**
     * imAccount	云信账号	string
     * imToken	云信token	string
     * userToken	用户登陆凭证	string
     * userBusinessStatus	医生业务状态 0：上班 1：下班(非工作状态) 2：手机消息免打扰 3:密码失效 4:离线 =====>(1,2不用处理)	number
     * workStatus	接诊状态 1：工作中 2: 主动暂停接诊 3：成功注销 4：暂时休息 5：周末暂停工作 null:未设置	number
     * workStatusTitle	接诊状态标题	string
     * notDisturbTime	问诊消息免打扰时间	string
     */

    public String imAccount;
    public String imToken;
    public String userToken;
    public int userBusinessStatus;
    public int workStatus;
    public String workStatusTitle;
    public String notDisturbTime;
}
