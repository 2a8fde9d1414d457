/*
 * Reads and writes the doctor app's local settings through PreferenceCache, with static setters
 * and getters for each key. A login first stores IM credentials, the login token and the audit
 * status through saveLoginState, then sets the login flag to 1. saveUserInfo stores the doctor
 * profile, and clear blanks the identity fields and sets the flag back to 0. Several keys are
 * built at run time by putting a user id, IM account or SKU id in front of a fixed suffix, so
 * per-user values depend on USER_ID_KEY already being written by saveUserInfo. Objects are stored
 * either through putObject/getObject or as Gson JSON strings.
 */
package com.belvovel.dtpdoctor;

import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.DrugUsage;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.UrlBean;
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;

import java.util.List;

/**
 * **** App偏好****
 * 本类封装App偏好的读写
 */
public class AppPrefs {

    // 逻辑意义上为int型，指示登录成功的用户还是没登录的用户
    public static String LOGIN_STATE_KEY = "login_state";

    // String型，存储“当前登录的医生”的医生id
    public static String USER_ID_KEY = "userid";
    // String型，存储“当前登录的医生”的医生名字
    public static String USERNAME_KEY = "username";
    // String型，存储“当前登录的医生”的登录成功服务端返回的token值
    public static String LOGIN_TOKEN_KEY = "loginToken";
    // String型，存储“当前登录的医生”的headerImg
    public static String HEADER_IMG_KEY = "headerImg";
    // int型，存储“当前登录的医生”的业务状态
    public static String AUDIT_STATUS_KEY = "auditStatus";
    // String型，存储“当前登录的医生”的签名地址
    private static String SIGN_KEY = "keysign";
    // String型，存储“当前登录的医生”的擅长疾病
    private static String GOOD_AT_KEY = "keygoodat";
    // String型，存储“当前登录的医生”的个人简介
    private static String INTRODUCE_KEY = "keyintroduce";

    // DoctorInfo型，存储“当前登录的医生”的DoctorInfo业务信息
    public static String DOC_INFO_KEY = "doc_info";

    // DrugUsage型，存储某个药品的用法列表，key在运行期动态形成：“skuid+SKU_USAGE_KEY”
    public static String SKU_USAGE_KEY = "skuid_usage";

    // String型，存储“当前登录的医生”的云信account码
    public static String IM_ACCOUNT_KEY = "imAccount";
    // String型，存储“当前登录的医生”的云信token码
    public static String IM_TOKEN_KEY = "imToken";
    // int型，存储“当前登录的医生”的某个患者的IM类型数字，key在运行期动态形成：“imAccount+IM_ALL_PATIENT_TYPE_KEY”
    public static String IM_ALL_PATIENT_TYPE_KEY = "imAllPatientType";
    // String型，存储“当前登录的医生”的某个患者的PatientBean业务信息，key在运行期动态形成：“imAccount+IM_PATIENT_REMARK_NAME_KEY”
    public static String IM_PATIENT_REMARK_NAME_KEY = "imAllPatientRemarkName";
    // String型，存储“当前登录的医生”的常用语列表信息，key在运行期动态形成:“userid+IM_USUAL_SENTENCE_KEY”
    public static String IM_USUAL_SENTENCE_KEY = "imUsualSentence";

    // String型，存储“当前登录的医生”的医生服务电话
    public static String DOCTOR_HELP_PHONE_KEY = "doctorHelpPhone";

    // ConfigBase型，存储“当前登录的医生”的ConfigBase对象，key在运行期动态形成：“userid+SELF_CONFIG_KEY”
    public static String SELF_CONFIG_KEY = "selfconfig";

    // String型，存储开方提示语
    public static String RX_TIPS_KEY = "rxtips";
    // String型，存储rixp设置值
    public static String RIXP_KEY = "rixp";
    // String型，存储日志服务端地址
    public static String LOG_SERVER_KEY = "logserver";
    // String型，存储评分展现开关的状态值
    public static String SCORE_SWITCH_KEY = "score_swtich";
    // String型，存储成本价展现开关的状态值
    public static String COST_SWITCH_KEY = "cost_swtich";

    // 保存二维码地址
    public static String QR_IMG_KEY = "qrimg";

    // UrlBean型，存储启动广告，key在运行期动态形成：“userid+LAUNCH_ADS_KEY”
    public static String LAUNCH_ADS_KEY = "launchAds";

    /**
     * A null bean is ignored, and a null token is stored as an empty string. The login flag is
     * written last, so within this call isLoggedIn only turns true once the token, audit status
     * and IM credentials have been written.
     */
    public static void saveLoginState(LoginBean loginbean) {
        if (loginbean == null) return;
        AppPrefs.setImAccount(loginbean.imAccount);
        AppPrefs.setImToken(loginbean.imToken);
        PreferenceCache.putString(LOGIN_TOKEN_KEY, loginbean.userToken == null ? "" : loginbean.userToken);
        PreferenceCache.putInt(AUDIT_STATUS_KEY, loginbean.userBusinessStatus);
        // 登录成功，标志位的修改
        AppPrefs.setLoginState(1);
    }

    /**
     * Keys prefixed with the user id (usual sentences, self config, launch ads) are not removed,
     * and neither are signature, skill, introduction or the switch values. Once USER_ID_KEY is
     * blank, those getters read under the bare suffix, for example "selfconfig", until
     * saveUserInfo writes a user id again.
     */
    public static void clear() {
        AppConfig.enabled = false;
        // 标志位
        AppPrefs.setLoginState(0);

        PreferenceCache.putString(USER_ID_KEY, "");
        PreferenceCache.putString(USERNAME_KEY, "");
        PreferenceCache.putString(LOGIN_TOKEN_KEY, "");
        PreferenceCache.putString(HEADER_IMG_KEY, "");
        PreferenceCache.putInt(AUDIT_STATUS_KEY, 0);
        AppPrefs.setImAccount("");
        AppPrefs.setImToken("");
        AppPrefs.saveDoctorInfo(null);

        // "deviceID" has no constant in this class but is blanked here along with the login data.
        PreferenceCache.putString("deviceID", "");
    }

    /**
     * A null doctorInfo is ignored, and every null string field is stored as "". AUDIT_STATUS_KEY
     * is written again here, so the profile's status replaces the one stored by saveLoginState.
     */
    public static void saveUserInfo(DoctorInfo doctorInfo) {
        if (doctorInfo == null) return;
        AppPrefs.saveDoctorInfo(doctorInfo);
        PreferenceCache.putString(USER_ID_KEY, doctorInfo.userId == null ? "" : doctorInfo.userId);
        PreferenceCache.putInt(AUDIT_STATUS_KEY, doctorInfo.userBusinessStatus);
        PreferenceCache.putString(USERNAME_KEY, doctorInfo.name == null ? "" : doctorInfo.name);
        PreferenceCache.putString(HEADER_IMG_KEY, doctorInfo.headImg == null ? "" : doctorInfo.headImg);
        PreferenceCache.putString(SIGN_KEY, doctorInfo.signatureUrl == null ? "" : doctorInfo.signatureUrl);
        PreferenceCache.putString(GOOD_AT_KEY, doctorInfo.skill == null ? "" : doctorInfo.skill);
        PreferenceCache.putString(INTRODUCE_KEY, doctorInfo.introduce == null ? "" : doctorInfo.introduce);
    }

    public static void setImAccount(String account) {
        PreferenceCache.putString(IM_ACCOUNT_KEY, account == null ? "" : account);
    }

    public static void setImToken(String token) {
        PreferenceCache.putString(IM_TOKEN_KEY, token == null ? "" : token);
    }

    public static void saveDoctorInfo(DoctorInfo doctorInfo) {
        PreferenceCache.putObject(DOC_INFO_KEY, doctorInfo);
    }

    /**
     * The key is the user id followed by the suffix, so user "1001" stores under
     * "1001imUsualSentence". The list is stored as a JSON string and read back by
     * getUsualSentences.
     */
    public static void saveUsualSentences(List<String> usualSentences) {
        PreferenceCache.putString(getUserId() + IM_USUAL_SENTENCE_KEY, GsonUtils.toJson(usualSentences));
    }

    /**
     * The key is skuid plus suffix: "A12" gives "A12skuid_usage". A null skuid turns into
     * "nullskuid_usage" through Java string concatenation.
     */
    public static void saveDrugUsage(String skuid, DrugUsage drugUsage) {
        PreferenceCache.putObject(skuid + SKU_USAGE_KEY, drugUsage);
    }

    public static void saveSelfConfig(ConfigBase configBase) {
        PreferenceCache.putObject(AppPrefs.getUserId() + SELF_CONFIG_KEY, configBase);
    }

    /**
     * The patient is stored as a JSON string under account plus suffix. getPatientRemarkName
     * parses it back.
     */
    public static void savePatientRemarkName(String account, PatientBean patientBean) {
        PreferenceCache.putString(account + IM_PATIENT_REMARK_NAME_KEY, GsonUtils.toJson(patientBean));
    }

    /**
     * The type is stored as an int under account plus suffix. getAllPatientType returns -1 for an
     * account that was never saved.
     */
    public static void saveAllPatientType(String account, int allPatientType) {
        PreferenceCache.putInt(account + IM_ALL_PATIENT_TYPE_KEY, allPatientType);
    }

    public static void saveLaunchAds(UrlBean urlBean) {
        PreferenceCache.putObject(AppPrefs.getUserId() + AppPrefs.LAUNCH_ADS_KEY, urlBean);
    }

    /**
     * This setter and the ones that follow down to setRxTips pass the value through as given,
     * unlike setQrImg and the IM setters, which turn null into "".
     */
    public static void setLogServer(String logServer) {
        PreferenceCache.putString(LOG_SERVER_KEY, logServer);
    }

    public static void setScoreSwitch(String switchValue) {
        PreferenceCache.putString(SCORE_SWITCH_KEY, switchValue);
    }

    public static void setCostSwitch(String switchValue) {
        PreferenceCache.putString(COST_SWITCH_KEY, switchValue);
    }

    public static void setRixp(String rixp) {
        PreferenceCache.putString(RIXP_KEY, rixp);
    }

    public static void setDoctorHelpPhone(String helpPhone) {
        PreferenceCache.putString(DOCTOR_HELP_PHONE_KEY, helpPhone);
    }

    public static void setRxTips(String rxTips) {
        PreferenceCache.putString(RX_TIPS_KEY, rxTips);
    }

    /**
     * saveLoginState writes 1 and clear writes 0. isLoggedIn accepts only 1, so a key that was
     * never written, which reads as -1, also counts as logged out.
     */
    public static void setLoginState(int loginState) {
        PreferenceCache.putInt(LOGIN_STATE_KEY, loginState);
    }

    public static void setQrImg(String qrImg) {
        PreferenceCache.putString(QR_IMG_KEY, qrImg == null ? "" : qrImg);
    }

    /**
     * Like getDoctorInfo, getSelfConfig and getDrugUsage, any exception from getObject is logged
     * and swallowed, and the method returns null. Callers must handle null both for "never saved"
     * and for "failed to read".
     */
    public static UrlBean getLaunchAds() {
        UrlBean object = null;
        try {
            object = PreferenceCache.getObject(AppPrefs.getUserId() + AppPrefs.LAUNCH_ADS_KEY, UrlBean.class);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

        return object;
    }

    /**
     * The default of 0 matches the value clear writes, so a fresh install and a logged-out state
     * look the same here.
     */
    public static int getAuditStatus() {
        return PreferenceCache.getInt(AUDIT_STATUS_KEY, 0);
    }

    public static String getCostSwitch() {
        return PreferenceCache.getStringWithDefault(COST_SWITCH_KEY, "");
    }

    public static DoctorInfo getDoctorInfo() {
        DoctorInfo object = null;
        try {
            object = PreferenceCache.getObject(DOC_INFO_KEY, DoctorInfo.class);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

        return object;
    }

    /**
     * A missing or empty entry gives null without parsing. A JSON parse error from GsonUtils is
     * not caught here.
     */
    public static PatientBean getPatientRemarkName(String account) {
        String json = PreferenceCache.getStringWithDefault(account + IM_PATIENT_REMARK_NAME_KEY, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, PatientBean.class);
    }

    public static int getAllPatientType(String account) {
        return PreferenceCache.getInt(account + IM_ALL_PATIENT_TYPE_KEY, -1);
    }

    public static String getImAccount() {
        return PreferenceCache.getStringWithDefault(IM_ACCOUNT_KEY, "");
    }

    public static String getImToken() {
        return PreferenceCache.getStringWithDefault(IM_TOKEN_KEY, "");
    }

    /**
     * This returns null, not an empty list, when nothing is saved for the current user id.
     */
    public static List<String> getUsualSentences() {
        String json = PreferenceCache.getStringWithDefault(getUserId() + IM_USUAL_SENTENCE_KEY, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJsonArray(json, String.class);
    }

    public static String getLogServer() {
        return PreferenceCache.getStringWithDefault(LOG_SERVER_KEY, "");
    }

    public static String getLoginToken() {
        return PreferenceCache.getStringWithDefault(LOGIN_TOKEN_KEY, "");
    }

    public static String getDoctorHelpPhone() {
        return PreferenceCache.getStringWithDefault(DOCTOR_HELP_PHONE_KEY, "");
    }

    public static String getQrImg() {
        return PreferenceCache.getStringWithDefault(QR_IMG_KEY, "");
    }

    public static String getRxTips() {
        return PreferenceCache.getStringWithDefault(RX_TIPS_KEY, "");
    }

    public static String getScoreSwitch() {
        return PreferenceCache.getStringWithDefault(SCORE_SWITCH_KEY, "");
    }

    public static ConfigBase getSelfConfig() {
        ConfigBase object = null;
        try {
            object = PreferenceCache.getObject(AppPrefs.getUserId() + SELF_CONFIG_KEY, ConfigBase.class);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

        return object;
    }

    /**
     * This returns the signature URL stored by saveUserInfo under SIGN_KEY.
     */
    public static String getSignKey() {
        return PreferenceCache.getStringWithDefault(SIGN_KEY, "");
    }

    public static DrugUsage getDrugUsage(String skuid) {
        DrugUsage object = null;
        try {
            object = PreferenceCache.getObject(skuid + SKU_USAGE_KEY, DrugUsage.class);
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

        return object;
    }

    public static String getHeaderImg() {
        return PreferenceCache.getStringWithDefault(HEADER_IMG_KEY, "");
    }

    /**
     * This returns "" when no user is saved, and that empty string then becomes the prefix of
     * every per-user key.
     */
    public static String getUserId() {
        return PreferenceCache.getStringWithDefault(USER_ID_KEY, "");
    }

    public static String getUsername() {
        return PreferenceCache.getStringWithDefault(USERNAME_KEY, "");
    }

    public static boolean isLoggedIn() {
        return PreferenceCache.getInt(LOGIN_STATE_KEY, -1) == 1;
    }

}
