package com.belvovel.dtpdoctor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Doctor profile. The int status fields follow the codes listed above.
 */
public class DoctorInfo implements Serializable {

    /**
     * userId	医生ID	string
     * headImg	头像	string
     * name	姓名	string
     * hospitalId	医院ID	int
     * hospitalName	医院名称	string
     * departmentId	科室ID	int
     * departmentName	科室名称	string
     * parentDepartmentId	复诊科室ID	int
     * parentDepartmentName	复诊所属科室名称	string
     * askFee	图文问诊费用(求签名患者)	float
     * sex	性别 0:其他 1男 2女	int
     * titleId	职称ID	int
     * titleName	职称名称	string
     * introduce	医生介绍	string
     * skill	擅长领域	string
     * userStatus	医生账号状态 -4：半注册 2:注册成功 4:已禁用账号	number
     * workStatus	接诊状态 1：工作中 2: 主动暂停接诊 3：成功注销 4：暂时休息 5：周末暂停工作 null:未设置	number
     * workStatusTitle	接诊状态标题	string
     * autoReplayStatus	自动回复状态（开关）0:关闭 1：开启	number
     * autoReplayContent	自动回复文案	string
     * notDisturbTime	问诊消息免打扰时间	string
     * userBusinessStatus	医生业务状态 0：上班 1：下班(非工作状态) 2：手机消息免打扰 3:密码失效 4:离线	number
     * <p>
     * hospitalId;
     * departmentId;
     * parentDepartmentId;
     * sex;
     * title;
     * name;
     * headImg;
     * signatureUrl;//医生签名
     * workStatus;//0-离线；1-专注接诊；2-中途离开
     * workStatusTitle;
     * userBusinessStatus;
     * notDisturbTime;
     * authStatus;//0-未提交账号审核；1-待账号审核；2-账号审核；3-不通过
     * contractStatus;//0-未提交合同审核；1-待合同审核；2-合同审核通过；3-合同不通过
     * bankCardIdStatus;//0-未提交身份证审核；1-待身份证审核；2-身份证审核通过；3-身份证不通过
     * licenseStatus;//0-未提交执业证审核；1-待执业证审核；2-执业证审核通过；3-执业证不通过
     */

    public String userId;
    public String headImg;
    public String name;
    public String hospitalId;
    public String hospitalName;
    /**
     * departmentId and parentDepartmentId are ints here, but strings in DoctorBean.
     */
    public int departmentId;
    public String departmentName;
    public int parentDepartmentId;
    public String parentDepartmentName;
    /**
     * askFee is a float here, but a String in DoctorBean.
     */
    public float askFee;
    public int sex;
    public String titleName;
    public String introduce;
    public String skill;
    public int userStatus;
    /**
     * workStatus is a primitive int, so the null "not set" case above reads as 0, the same value
     * the second list gives to offline.
     */
    public int workStatus;
    public String workStatusTitle;
    public int autoReplayStatus;
    public String autoReplayContent;
    public String notDisturbTime;
    public int userBusinessStatus;
    public String signatureUrl;
    public List<OnAuditResult> dataAuditVOList;

    public static class DataAuditVOListBean {
        public int auditShowStatus;
        public int auditType;
        public boolean auth;
        public Object rejectReason;
    }

}
