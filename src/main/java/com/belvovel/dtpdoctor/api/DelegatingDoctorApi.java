package com.belvovel.dtpdoctor.api;

import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.model.bean.Config;
import com.belvovel.dtpdoctor.model.bean.Department;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.model.bean.DurgRxList;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.HospitalB;
import com.belvovel.dtpdoctor.model.bean.InquiryByPatient;
import com.belvovel.dtpdoctor.model.bean.InquiryList;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.model.bean.Level;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeList;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnFaceVerify;
import com.belvovel.dtpdoctor.model.bean.OnGoodAt;
import com.belvovel.dtpdoctor.model.bean.OnListString;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;
import com.belvovel.dtpdoctor.model.bean.ScoreHistory;
import com.belvovel.dtpdoctor.model.bean.ScoreInfo;
import com.belvovel.dtpdoctor.model.bean.ScoreList;
import com.belvovel.dtpdoctor.model.bean.ScoreResult;
import com.belvovel.dtpdoctor.model.bean.ScoreSum;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.model.bean.UploadResult;
import com.belvovel.dtpdoctor.model.bean.VersionBean;

import java.util.List;

import io.reactivex.c_2;

/**
 * Forwards every call to the wrapped api.
 */
public class DelegatingDoctorApi implements DoctorApi {

    /**
     * Package-private and not final, so code in this package can replace the target after
     * construction. Each call reads the field when it runs, so a replacement affects only later
     * calls. Nothing checks for null here. A null delegate passes the constructor and fails with a
     * NullPointerException on the first forwarded call, not at construction.
     */
    DoctorApi delegate;

    /**
     * The class and its methods are not final, so a subclass can override single calls and let the
     * rest keep forwarding through this field.
     */
    public DelegatingDoctorApi(DoctorApi delegate) {
        this.delegate = delegate;
    }

    /**
     * Each method returns the delegate's result object as is, without wrapping or replacing it.
     * Whatever that object does on subscription, error or empty result comes from the delegate
     * alone.
     */
    @Override
    public c_2<NoticeDetail> getNoticeDetail(int id) {
        return delegate.getNoticeDetail(id);
    }

    /**
     * Arguments bind by position, not by name. Where a parameter here is named differently from
     * the one in DoctorApi, the delegate receives it in the slot its own declaration gives.
     */
    @Override
    public c_2<BaseHttpResponse> saveDoctorInfo(String department, String name, String sex) {
        return delegate.saveDoctorInfo(department, name, sex);
    }

    /**
     * All three arguments are Strings, so a changed order here would still compile. The second
     * value always lands in the delegate's second parameter, whatever it is called on either side.
     */
    @Override
    public c_2<BaseHttpResponse> submitPrescriptionComment(String inquiryId, String content, String score) {
        return delegate.submitPrescriptionComment(inquiryId, content, score);
    }

    @Override
    public c_2<BaseHttpResponse> cancelInquiry(String inquiryId) {
        return delegate.cancelInquiry(inquiryId);
    }

    @Override
    public c_2<BaseHttpResponse<InquiryStatusBean>> getInquiryStatus(int inquiryStatus) {
        return delegate.getInquiryStatus(inquiryStatus);
    }

    @Override
    public c_2<BaseHttpResponse<InquiryList>> getInquiryPage(String inquiryStatus, int page, int pageSize) {
        return delegate.getInquiryPage(inquiryStatus, page, pageSize);
    }

    @Override
    public c_2<CatogoryListBean> getCategoryList(int drugCategory, int hospitalId, String type) {
        return delegate.getCategoryList(drugCategory, hospitalId, type);
    }

    @Override
    public c_2<InquiryByPatient> getInquiryByPatient(String beginTime, String endTime, String patientId) {
        return delegate.getInquiryByPatient(beginTime, endTime, patientId);
    }

    @Override
    public c_2<Department> getDepartment(String hospitalId, String token) {
        return delegate.getDepartment(hospitalId, token);
    }

    @Override
    public c_2<BaseHttpResponse> bindDoctorCard(String content, String type) {
        return delegate.bindDoctorCard(content, type);
    }

    @Override
    public c_2<OperatePlatformBean> getOperatePlatform(String inquiryId, String userId) {
        return delegate.getOperatePlatform(inquiryId, userId);
    }

    /**
     * The three ints go to the delegate in the order written. The first argument here, pageSize,
     * becomes the delegate's first int parameter.
     */
    @Override
    public c_2<BaseHttpResponse<PatientListBean>> getPatientPage(int pageSize, int page, int sex, String idcard, String name) {
        return delegate.getPatientPage(pageSize, page, sex, idcard, name);
    }

    @Override
    public c_2<BaseHttpResponse<PatientListBean>> getPatientList(String page, int pageSize, int sex) {
        return delegate.getPatientList(page, pageSize, sex);
    }

    /**
     * Both password strings go straight to the delegate. This class keeps no copy and writes
     * nothing out.
     */
    @Override
    public c_2<BaseHttpResponse> updatePassword(String newPassword, String oldPassword) {
        return delegate.updatePassword(newPassword, oldPassword);
    }

    @Override
    public c_2<BaseHttpResponse> logout(String type) {
        return delegate.logout(type);
    }

    @Override
    public c_2<BaseHttpResponse<DoctorInfo>> getDoctorInfo() {
        return delegate.getDoctorInfo();
    }

    @Override
    public c_2<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String id) {
        return delegate.getDrugRxDetails(id);
    }

    /**
     * The same JSONObject reference is handed on, not a copy. Any change the delegate makes to it
     * is visible to the caller afterwards.
     */
    @Override
    public c_2<BaseHttpResponse<UploadResult>> uploadFile(JSONObject object) {
        return delegate.uploadFile(object);
    }

    @Override
    public c_2<NoticeList> getNoticeList(String page, String pageSize) {
        return delegate.getNoticeList(page, pageSize);
    }

    @Override
    public c_2<Config> getConfig(String diseaseToken, String userId) {
        return delegate.getConfig(diseaseToken, userId);
    }

    @Override
    public c_2<BaseHttpResponse<InquiryStatusBean>> getInquiryStatusById(String id) {
        return delegate.getInquiryStatusById(id);
    }

    @Override
    public c_2<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String depCatalog, String depCode) {
        return delegate.getDoctorGroup(depCatalog, depCode);
    }

    @Override
    public c_2<BaseHttpResponse<LoginBean>> loginWithCode(String mobile, String verifyCode, String type, String value) {
        return delegate.loginWithCode(mobile, verifyCode, type, value);
    }

    @Override
    public c_2<BaseHttpResponse> updateDoctorInfo(String role, String type) {
        return delegate.updateDoctorInfo(role, type);
    }

    /**
     * The int goes first and the String second, matching the delegate's parameter types. Swapping
     * them here would fail to compile, unlike the all-String methods.
     */
    @Override
    public c_2<BaseHttpResponse> rateInquiry(int inquiryId, String summary) {
        return delegate.rateInquiry(inquiryId, summary);
    }

    @Override
    public c_2<BaseHttpResponse<DurgRxList>> getDrugRxPage(String drugItemsId, int page, int pageSize) {
        return delegate.getDrugRxPage(drugItemsId, page, pageSize);
    }

    @Override
    public c_2<BaseHttpResponse<List<UploadImages>>> getUploadImages(String drugPrescriptionId, String hospitalId) {
        return delegate.getUploadImages(drugPrescriptionId, hospitalId);
    }

    @Override
    public c_2<BaseHttpResponse<DurgRxList>> getDrugRxList(String drugItemsId, int page, int pageSize) {
        return delegate.getDrugRxList(drugItemsId, page, pageSize);
    }

    @Override
    public c_2<BaseHttpResponse> bindPhone(String password, String confirmPassword) {
        return delegate.bindPhone(password, confirmPassword);
    }

    @Override
    public c_2<BaseHttpResponse<DurgList>> getDurgList(int drugCategoryId, int hospitalId, String keyword) {
        return delegate.getDurgList(drugCategoryId, hospitalId, keyword);
    }

    @Override
    public c_2<BaseHttpResponse> sendSmsCode(String keyword, String phone) {
        return delegate.sendSmsCode(keyword, phone);
    }

    @Override
    public c_2<InquiryByPatient> getInquiryByPatientDetail(String beginTime, String endTime, String patientId) {
        return delegate.getInquiryByPatientDetail(beginTime, endTime, patientId);
    }

    @Override
    public c_2<OnFaceVerify> faceVerify(String token, String verifyCode) {
        return delegate.faceVerify(token, verifyCode);
    }

    @Override
    public c_2<BaseHttpResponse> confirmDrugRx(String id) {
        return delegate.confirmDrugRx(id);
    }

    @Override
    public c_2<BaseHttpResponse<String>> getUploadUrl(String inquiryType, String inquiryId) {
        return delegate.getUploadUrl(inquiryType, inquiryId);
    }

    @Override
    public c_2<BaseHttpResponse> resetInquiry(String id) {
        return delegate.resetInquiry(id);
    }

    @Override
    public c_2<BaseHttpResponse> updateAvatar(String page, String pageSize) {
        return delegate.updateAvatar(page, pageSize);
    }

    @Override
    public c_2<BaseHttpResponse<ScoreList>> getScoreList(String page, String pageSize) {
        return delegate.getScoreList(page, pageSize);
    }

    @Override
    public c_2<BaseHttpResponse<PatientBean>> getPatientData(String patientId) {
        return delegate.getPatientData(patientId);
    }

    @Override
    public c_2<OnAudit> getAuditStatus(String userId, String token) {
        return delegate.getAuditStatus(userId, token);
    }

    @Override
    public c_2<Level> getLevel(String page, String pageSize) {
        return delegate.getLevel(page, pageSize);
    }

    @Override
    public c_2<BaseHttpResponse<ScoreHistory>> getScoreHistory(String keyword1, String keyword2) {
        return delegate.getScoreHistory(keyword1, keyword2);
    }

    @Override
    public c_2<HospitalB> getHospital(String appVersion, String platform) {
        return delegate.getHospital(appVersion, platform);
    }

    @Override
    public c_2<BaseHttpResponse<List<DrugBean>>> getDrugList(String orderBy, String drugName) {
        return delegate.getDrugList(orderBy, drugName);
    }

    @Override
    public c_2<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String pageSize, String page) {
        return delegate.getDrugRxSuccess(pageSize, page);
    }

    @Override
    public c_2<BaseHttpResponse<OnGoodAt>> getGoodAt(String mobile, String code) {
        return delegate.getGoodAt(mobile, code);
    }

    @Override
    public c_2<BaseHttpResponse<CheckM>> getCheckM(String inquiryId, String beginTime) {
        return delegate.getCheckM(inquiryId, beginTime);
    }

    @Override
    public c_2<OnListString> getListString(String page, String pageSize) {
        return delegate.getListString(page, pageSize);
    }

    @Override
    public c_2<InquiryByPatient> getInquiryByPatientId(String systemType, String userId) {
        return delegate.getInquiryByPatientId(systemType, userId);
    }

    @Override
    public c_2<BaseHttpResponse<ShareBean>> getShareInfo(String token,String drugId) {
        return delegate.getShareInfo(token,drugId);
    }

    /**
     * Mobile number and password pass through unchanged. This class neither stores nor checks
     * them.
     */
    @Override
    public c_2<BaseHttpResponse<LoginBean>> loginByPassword(String mobile, String password) {
        return delegate.loginByPassword(mobile, password);
    }

    @Override
    public c_2<BaseHttpResponse<VersionBean>> getVersion(String appType, String eaVersion) {
        return delegate.getVersion(appType, eaVersion);
    }

    @Override
    public c_2<BaseHttpResponse<List<DurgCategory>>> getDurgCategoryList(String dfrOrExn, String dfrField) {
        return delegate.getDurgCategoryList(dfrOrExn, dfrField);
    }

    @Override
    public c_2<NoticeGroup> getNoticeGroup(String inquiryStatus, String inquiryId) {
        return delegate.getNoticeGroup(inquiryStatus, inquiryId);
    }

    @Override
    public c_2<ScoreSum> getScoreSum(String token, String orderBy) {
        return delegate.getScoreSum(token, orderBy);
    }

    /**
     * Single-argument forward. The list inside the response is returned as the delegate built it.
     */
    @Override
    public c_2<BaseHttpResponse<List<BankItem>>> getBankList(String token) {
        return delegate.getBankList(token);
    }

    @Override
    public c_2<BaseHttpResponse<ScoreResult>> getScoreResult(String token, String alias) {
        return delegate.getScoreResult(token, alias);
    }

    @Override
    public c_2<BaseHttpResponse<ScoreInfo>> getScoreInfo(String userId, String doctorId) {
        return delegate.getScoreInfo(userId, doctorId);
    }
}
