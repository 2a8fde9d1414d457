/*
 * Carries the patient and consultation details used to start a prescription. Fields are set
 * through the setters, written by packData into a flat JSON object under fixed keys, and read back
 * by parseData from the same keys. Unlike the other attachments, it keeps no raw content string,
 * so the payload is rebuilt from the fields each time toJson runs. The diagnosis result and drug
 * names live in fields prefixed imData but travel under the keys diagnosResult and drugNames.
 */
package com.belvovel.dtpdoctor.im.extension;

import com.alibaba.fastjson.JSONObject;

public class AttachMakePrescribe  extends CustomAttachment {
    private String patientAge;//	患者年龄
    /**
     * Stored and sent as an int. parseData casts the received value straight to int.
     */
    private int patientSex;//	患者性别
    private String imAccount;//	患者医信账号
    private String patientId;//	患者ID
    private String patientName;//	患者姓名
    private String ccInquiryId;//	咨询信息id
    /**
     * Sent and read under its own key, separately from ccInquiryId.
     */
    private String ccInquiryIdDES;
    private String shopId;//	所在门店id
    private String doctorId;//	医生id
    private String inquirySource ;//	病例来源
    private String giftId ;//	赠品id
    private String  imDataDiagnosResult;
    private String  imDataDrugNames;
    /**
     * These six constants hold the same strings that packData and parseData write as literals, so
     * renaming a key in one place means changing the other to match.
     */
    public final static String KEY_IM_PATIENT_ID = "patientId";
    public final static String KEY_IM_PATIENT_NAME = "patientName";
    public final static String KEY_IM_ACCOUNT = "imAccount";
    public final static String KEY_IM_CCINQUIRY_ID_DESC = "ccInquiryIdDES";
    public final static String KEY_IM_DIAGNOS_RESULT = "diagnosResult";
    public final static String KEY_IM_DRUG_NAMES = "drugNames";

    public AttachMakePrescribe(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        // A new object is built on each call. fastjson's toJSONString leaves null values out by
        // default, so a field that was never set does not appear in the sent JSON, and parseData
        // reads it back as null. patientSex is a primitive, so it is always present, with 0 when
        // it was never set.
        JSONObject object = new JSONObject();
        object.put("diagnosResult",imDataDiagnosResult);
        object.put("drugNames",imDataDrugNames);
        object.put("ccInquiryIdDES",ccInquiryIdDES);
        object.put("patientId",patientId);
        object.put("patientName",patientName);
        object.put("imAccount",imAccount);
        object.put("patientAge",patientAge);
        object.put("patientSex",patientSex);
        object.put("ccInquiryId",ccInquiryId);
        object.put("shopId",shopId);
        object.put("doctorId",doctorId);
        object.put("inquirySource",inquirySource);
        object.put("giftId",giftId);
        return object;
    }

   @Override
   protected void parseData(JSONObject data) {
       // getString turns non-string values into text. A missing key gives null.
       this.imDataDiagnosResult = data.getString("diagnosResult");
       this.imDataDrugNames = data.getString("drugNames");
       this.ccInquiryIdDES = data.getString("ccInquiryIdDES");
       this.patientId = data.getString("patientId");
       this.patientName = data.getString("patientName");
       this.imAccount = data.getString("imAccount");
       // Any JSON value is turned into text. The number 30 becomes "30", and a missing key or a
       // null value gives null.
       this.patientAge =data.getString("patientAge");
       // data.get returns the stored object. A numeric JSON value that fastjson parsed as an
       // Integer unboxes directly, so 1 becomes 1. A missing key or any other value type throws at
       // the cast, which ends parseData early and leaves the later fields unset; the parser then
       // logs the error.
       this.patientSex = (int) data.get("patientSex");
       this.ccInquiryId = data.getString("ccInquiryId");
       this.shopId = data.getString("shopId");
       this.doctorId = data.getString("doctorId");
       this.inquirySource = data.getString("inquirySource");
       this.giftId = data.getString("giftId");
   }

    /**
     * getAge, setAge, getGender and setGender read and write patientAge and patientSex, which are
     * the fields sent under those key names.
     */
    public String getAge() {
        return patientAge;
    }

    public String getCcInquiryId() {
        return ccInquiryId;
    }

    public String getCcInquiryIdDES() {
        return ccInquiryIdDES;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public int getGender() {
        return patientSex;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getImDataDiagnosResult() {
        return imDataDiagnosResult;
    }

    public String getImDataDrugNames() {
        return imDataDrugNames;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setAge(String age) {
        this.patientAge = age;
    }

    public void setCcInquiryId(String ccInquiryId) {
        this.ccInquiryId = ccInquiryId;
    }

    public void setCcInquiryIdDES(String ccInquiryIdDES) {
        this.ccInquiryIdDES = ccInquiryIdDES;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setGender(int gender) {
        this.patientSex = gender;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setImDataDiagnosResult(String imDataDiagnosResult) {
        this.imDataDiagnosResult = imDataDiagnosResult;
    }

    public void setImDataDrugNames(String imDataDrugNames) {
        this.imDataDrugNames = imDataDrugNames;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getInquirySource() {
        return inquirySource;
    }

    public void setInquirySource(String inquirySource) {
        this.inquirySource = inquirySource;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
}
