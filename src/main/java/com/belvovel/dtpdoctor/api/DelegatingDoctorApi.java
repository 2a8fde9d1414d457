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

import io.reactivex.Flowable;

/**
 * Forwards every call to the wrapped api.
 */
public class DelegatingDoctorApi implements com.belvovel.dtpdoctor.data.manager.DataManager {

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
    public Flowable<NoticeDetail> getNoticeDetail(int id) {
        return delegate.getNoticeDetail(id);
    }

    /**
     * Arguments bind by position, not by name. Where a parameter here is named differently from
     * the one in DoctorApi, the delegate receives it in the slot its own declaration gives.
     */
    @Override
    public Flowable<BaseHttpResponse> updateCheck(String department, String name, String sex) {
        return delegate.updateCheck(department, name, sex);
    }

    /**
     * All three arguments are Strings, so a changed order here would still compile. The second
     * value always lands in the delegate's second parameter, whatever it is called on either side.
     */
    @Override
    public Flowable<BaseHttpResponse> submitPrescriptionComment(String inquiryId, String content, String score) {
        return delegate.submitPrescriptionComment(inquiryId, content, score);
    }

    @Override
    public Flowable<BaseHttpResponse> removeGroup(String inquiryId) {
        return delegate.removeGroup(inquiryId);
    }

    @Override
    public Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryDetail(int inquiryStatus) {
        return delegate.getInquiryDetail(inquiryStatus);
    }

    @Override
    public Flowable<BaseHttpResponse<InquiryList>> getInquiryHistory(String inquiryStatus, int page, int pageSize) {
        return delegate.getInquiryHistory(inquiryStatus, page, pageSize);
    }

    @Override
    public Flowable<CatogoryListBean> searchCategories(int drugCategory, int hospitalId, String type) {
        return delegate.searchCategories(drugCategory, hospitalId, type);
    }

    @Override
    public Flowable<InquiryByPatient> getInquiryByDoctor(String beginTime, String endTime, String patientId) {
        return delegate.getInquiryByDoctor(beginTime, endTime, patientId);
    }

    @Override
    public Flowable<Department> getDepartmentList(String hospitalId, String token) {
        return delegate.getDepartmentList(hospitalId, token);
    }

    @Override
    public Flowable<BaseHttpResponse> bindDoctorCard(String content, String type) {
        return delegate.bindDoctorCard(content, type);
    }

    @Override
    public Flowable<OperatePlatformBean> getOperatePlatform(String inquiryId, String userId) {
        return delegate.getOperatePlatform(inquiryId, userId);
    }

    /**
     * The three ints go to the delegate in the order written. The first argument here, pageSize,
     * becomes the delegate's first int parameter.
     */
    @Override
    public Flowable<BaseHttpResponse<PatientListBean>> getPatientPage(int pageSize, int page, int sex, String idcard, String name) {
        return delegate.getPatientPage(pageSize, page, sex, idcard, name);
    }

    @Override
    public Flowable<BaseHttpResponse<PatientListBean>> getPatientList(String page, int pageSize, int sex) {
        return delegate.getPatientList(page, pageSize, sex);
    }

    /**
     * Both password strings go straight to the delegate. This class keeps no copy and writes
     * nothing out.
     */
    @Override
    public Flowable<BaseHttpResponse> updatePhone(String newPassword, String oldPassword) {
        return delegate.updatePhone(newPassword, oldPassword);
    }

    @Override
    public Flowable<BaseHttpResponse> logout(String type) {
        return delegate.logout(type);
    }

    @Override
    public Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo() {
        return delegate.getDoctorInfo();
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String id) {
        return delegate.getDrugRxDetails(id);
    }

    /**
     * The same JSONObject reference is handed on, not a copy. Any change the delegate makes to it
     * is visible to the caller afterwards.
     */
    @Override
    public Flowable<BaseHttpResponse<UploadResult>> uploadImage(JSONObject object) {
        return delegate.uploadImage(object);
    }

    @Override
    public Flowable<NoticeList> getNoticeList(String page, String pageSize) {
        return delegate.getNoticeList(page, pageSize);
    }

    @Override
    public Flowable<Config> getConfig(String diseaseToken, String userId) {
        return delegate.getConfig(diseaseToken, userId);
    }

    @Override
    public Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryLast(String id) {
        return delegate.getInquiryLast(id);
    }

    @Override
    public Flowable<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String depCatalog, String depCode) {
        return delegate.getDoctorGroup(depCatalog, depCode);
    }

    @Override
    public Flowable<BaseHttpResponse<LoginBean>> loginWithCode(String mobile, String verifyCode, String type, String value) {
        return delegate.loginWithCode(mobile, verifyCode, type, value);
    }

    @Override
    public Flowable<BaseHttpResponse> getGroupContent(String role, String type) {
        return delegate.getGroupContent(role, type);
    }

    /**
     * The int goes first and the String second, matching the delegate's parameter types. Swapping
     * them here would fail to compile, unlike the all-String methods.
     */
    @Override
    public Flowable<BaseHttpResponse> deleteRecord(int inquiryId, String summary) {
        return delegate.deleteRecord(inquiryId, summary);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxList>> getRxHistory(String drugItemsId, int page, int pageSize) {
        return delegate.getRxHistory(drugItemsId, page, pageSize);
    }

    @Override
    public Flowable<BaseHttpResponse<List<UploadImages>>> getUploadImages(String drugPrescriptionId, String hospitalId) {
        return delegate.getUploadImages(drugPrescriptionId, hospitalId);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxList>> getDrugRxList(String drugItemsId, int page, int pageSize) {
        return delegate.getDrugRxList(drugItemsId, page, pageSize);
    }

    @Override
    public Flowable<BaseHttpResponse> sendRequest(String password, String confirmPassword) {
        return delegate.sendRequest(password, confirmPassword);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgList>> getOftenUseMedicine(int drugCategoryId, int hospitalId, String keyword) {
        return delegate.getOftenUseMedicine(drugCategoryId, hospitalId, keyword);
    }

    @Override
    public Flowable<BaseHttpResponse> sendSmsCode(String keyword, String phone) {
        return delegate.sendSmsCode(keyword, phone);
    }

    @Override
    public Flowable<InquiryByPatient> getInquiryEnd(String beginTime, String endTime, String patientId) {
        return delegate.getInquiryEnd(beginTime, endTime, patientId);
    }

    @Override
    public Flowable<OnFaceVerify> faceVerify(String token, String verifyCode) {
        return delegate.faceVerify(token, verifyCode);
    }

    @Override
    public Flowable<BaseHttpResponse> confirmDrugRx(String id) {
        return delegate.confirmDrugRx(id);
    }

    @Override
    public Flowable<BaseHttpResponse<String>> getUploadUrl(String inquiryType, String inquiryId) {
        return delegate.getUploadUrl(inquiryType, inquiryId);
    }

    @Override
    public Flowable<BaseHttpResponse> deleteOftenUseMedicine(String id) {
        return delegate.deleteOftenUseMedicine(id);
    }

    @Override
    public Flowable<BaseHttpResponse> request(String page, String pageSize) {
        return delegate.request(page, pageSize);
    }

    @Override
    public Flowable<BaseHttpResponse<ScoreList>> getScoreList(String page, String pageSize) {
        return delegate.getScoreList(page, pageSize);
    }

    @Override
    public Flowable<BaseHttpResponse<PatientBean>> getPatientData(String patientId) {
        return delegate.getPatientData(patientId);
    }

    @Override
    public Flowable<OnAudit> getAuditStatus(String userId, String token) {
        return delegate.getAuditStatus(userId, token);
    }

    @Override
    public Flowable<Level> getHospitalLevel(String page, String pageSize) {
        return delegate.getHospitalLevel(page, pageSize);
    }

    @Override
    public Flowable<BaseHttpResponse<ScoreHistory>> getScoreHistory(String keyword1, String keyword2) {
        return delegate.getScoreHistory(keyword1, keyword2);
    }

    @Override
    public Flowable<HospitalB> getHospitalList(String appVersion, String platform) {
        return delegate.getHospitalList(appVersion, platform);
    }

    @Override
    public Flowable<BaseHttpResponse<List<DrugBean>>> getAutoMedicineTop(String orderBy, String drugName) {
        return delegate.getAutoMedicineTop(orderBy, drugName);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String pageSize, String page) {
        return delegate.getDrugRxSuccess(pageSize, page);
    }

    @Override
    public Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(String mobile, String code) {
        return delegate.getGoodAt(mobile, code);
    }

    @Override
    public Flowable<BaseHttpResponse<CheckM>> getCheckM(String inquiryId, String beginTime) {
        return delegate.getCheckM(inquiryId, beginTime);
    }

    @Override
    public Flowable<OnListString> getListStrings(String page, String pageSize) {
        return delegate.getListStrings(page, pageSize);
    }

    @Override
    public Flowable<InquiryByPatient> createInquiry(String systemType, String userId) {
        return delegate.createInquiry(systemType, userId);
    }

    @Override
    public Flowable<BaseHttpResponse<ShareBean>> getShareInfo(String token,String drugId) {
        return delegate.getShareInfo(token,drugId);
    }

    /**
     * Mobile number and password pass through unchanged. This class neither stores nor checks
     * them.
     */
    @Override
    public Flowable<BaseHttpResponse<LoginBean>> loginByPassword(String mobile, String password) {
        return delegate.loginByPassword(mobile, password);
    }

    @Override
    public Flowable<BaseHttpResponse<VersionBean>> getVersion(String appType, String eaVersion) {
        return delegate.getVersion(appType, eaVersion);
    }

    @Override
    public Flowable<BaseHttpResponse<List<DurgCategory>>> getDrugCategories(String dfrOrExn, String dfrField) {
        return delegate.getDrugCategories(dfrOrExn, dfrField);
    }

    @Override
    public Flowable<NoticeGroup> getNoticeGroups(String inquiryStatus, String inquiryId) {
        return delegate.getNoticeGroups(inquiryStatus, inquiryId);
    }

    @Override
    public Flowable<ScoreSum> getScoreSum(String token, String orderBy) {
        return delegate.getScoreSum(token, orderBy);
    }

    /**
     * Single-argument forward. The list inside the response is returned as the delegate built it.
     */
    @Override
    public Flowable<BaseHttpResponse<List<BankItem>>> getBankList(String token) {
        return delegate.getBankList(token);
    }

    @Override
    public Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(String token, String alias) {
        return delegate.getScoreResult(token, alias);
    }

    @Override
    public Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(String userId, String doctorId) {
        return delegate.getScoreInfo(userId, doctorId);
    }
}
