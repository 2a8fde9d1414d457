/*
 * Adapts a DoctorApi to the DataManager type by forwarding each overridden method to the DoctorApi
 * held in delegate, with the same arguments in the same order, and handing back the Flowable it
 * returns. That one reference is the only state: it is set in the constructor and read on every
 * call. No argument is checked, converted or cached here, and nothing such as scheduling, retry or
 * error mapping is added to the returned Flowable, so all such behaviour comes from the delegate
 * and from whoever subscribes. Calls may come in any order, since nothing is kept between them.
 */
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
     * Package-private and not final, so code in the same package can replace it after
     * construction; every method reads it at call time, so a replacement takes effect on the very
     * next call.
     */
    DoctorApi delegate;

    /**
     * The argument is stored without a null check, so a null delegate is not noticed here and only
     * surfaces as a NullPointerException on the first forwarded call.
     */
    public DelegatingDoctorApi(DoctorApi delegate) {
        this.delegate = delegate;
    }

    /**
     * The result is a bare NoticeDetail stream with no BaseHttpResponse envelope, so callers read
     * the bean directly rather than through a response wrapper.
     */
    @Override
    public Flowable<NoticeDetail> getNoticeDetail(int id) {
        return delegate.getNoticeDetail(id);
    }

    /**
     * Three Strings are passed by position; handing smsCode and userPwd over in swapped order
     * would still compile and reach the delegate unchanged.
     */
    @Override
    public Flowable<BaseHttpResponse> updateCheck(String userPhone, String smsCode, String userPwd) {
        return delegate.updateCheck(userPhone, smsCode, userPwd);
    }

    /**
     * Like updateCheck, this takes three positional Strings, but here method comes first; nothing
     * in this class tells the three values apart.
     */
    @Override
    public Flowable<BaseHttpResponse> submitPrescriptionComment(String method, String userPhone, String smsType) {
        return delegate.submitPrescriptionComment(method, userPhone, smsType);
    }

    /**
     * groupId is a String here but an int in deleteRecord and getPatientPage, so a caller holding
     * one form must convert it before calling the other.
     */
    @Override
    public Flowable<BaseHttpResponse> removeGroup(String groupId) {
        return delegate.removeGroup(groupId);
    }

    @Override
    public Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryDetail(int id) {
        return delegate.getInquiryDetail(id);
    }

    @Override
    public Flowable<BaseHttpResponse<InquiryList>> getInquiryHistory(String patientId, int rows, int page) {
        return delegate.getInquiryHistory(patientId, rows, page);
    }

    /**
     * limit comes before page and keyword is last, the same order as getOftenUseMedicine, but this
     * one returns a bare CatogoryListBean rather than a BaseHttpResponse.
     */
    @Override
    public Flowable<CatogoryListBean> searchCategories(int limit, int page, String keyword) {
        return delegate.searchCategories(limit, page, keyword);
    }

    @Override
    public Flowable<InquiryByPatient> getInquiryByDoctor(String patientId, String doctorName, String userId) {
        return delegate.getInquiryByDoctor(patientId, doctorName, userId);
    }

    @Override
    public Flowable<Department> getDepartmentList(String method, String bizContent) {
        return delegate.getDepartmentList(method, bizContent);
    }

    /**
     * Same (String, String) parameter list and untyped BaseHttpResponse result as sendSmsCode,
     * sendRequest and request, so only the method name picks which delegate call runs.
     */
    @Override
    public Flowable<BaseHttpResponse> bindDoctorCard(String method, String bizContent) {
        return delegate.bindDoctorCard(method, bizContent);
    }

    @Override
    public Flowable<OperatePlatformBean> getOperatePlatform(String method, String bizContent) {
        return delegate.getOperatePlatform(method, bizContent);
    }

    /**
     * The three ints go to the delegate in the order written. The first argument here, groupId,
     * becomes the delegate's first int parameter.
     */
    @Override
    public Flowable<BaseHttpResponse<PatientListBean>> getPatientPage(int groupId, int page, int limit, String patientName, String applicationCode) {
        return delegate.getPatientPage(groupId, page, limit, patientName, applicationCode);
    }

    /**
     * limit comes before page here, the reverse of getPatientPage: the first page of 20 rows is
     * getPatientList(t, 20, 1) but getPatientPage(g, 1, 20, name, code).
     */
    @Override
    public Flowable<BaseHttpResponse<PatientListBean>> getPatientList(String lastBindTime, int limit, int page) {
        return delegate.getPatientList(lastBindTime, limit, page);
    }

    /**
     * smsCode and password go straight to the delegate. This class keeps no copy and writes
     * nothing out.
     */
    @Override
    public Flowable<BaseHttpResponse> updatePhone(String smsCode, String password) {
        return delegate.updatePhone(smsCode, password);
    }

    /**
     * Only the id is forwarded; this class holds no session state, so nothing local is cleared by
     * this call.
     */
    @Override
    public Flowable<BaseHttpResponse> logout(String id) {
        return delegate.logout(id);
    }

    /**
     * No arguments are taken and none are added, so which doctor's data comes back is decided
     * entirely by the delegate.
     */
    @Override
    public Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo() {
        return delegate.getDoctorInfo();
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String id) {
        return delegate.getDrugRxDetails(id);
    }

    /**
     * The same JSONObject reference reaches the delegate; no copy is made here, so caller and
     * delegate share one object.
     */
    @Override
    public Flowable<BaseHttpResponse<UploadResult>> uploadImage(JSONObject file) {
        return delegate.uploadImage(file);
    }

    @Override
    public Flowable<NoticeList> getNoticeList(String method, String bizContent) {
        return delegate.getNoticeList(method, bizContent);
    }

    @Override
    public Flowable<Config> getConfig(String method, String bizContent) {
        return delegate.getConfig(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryLast(String id) {
        return delegate.getInquiryLast(id);
    }

    @Override
    public Flowable<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String groupName, String showType) {
        return delegate.getDoctorGroup(groupName, showType);
    }

    @Override
    public Flowable<BaseHttpResponse<LoginBean>> loginWithCode(String userPhone, String userPwd, String loginWay, String smsCode) {
        return delegate.loginWithCode(userPhone, userPwd, loginWay, smsCode);
    }

    /**
     * The result is an untyped BaseHttpResponse, so the body type is not fixed by this signature,
     * unlike getDoctorGroup, which carries DoctorGroupBean.
     */
    @Override
    public Flowable<BaseHttpResponse> getGroupContent(String groupName, String users) {
        return delegate.getGroupContent(groupName, users);
    }

    /**
     * groupId arrives as an int here, where removeGroup takes a String, so callers convert before
     * crossing between the two.
     */
    @Override
    public Flowable<BaseHttpResponse> deleteRecord(int groupId, String patientId) {
        return delegate.deleteRecord(groupId, patientId);
    }

    /**
     * Returns the same DurgRxList type as getDrugRxList; the two differ only in the first String,
     * preShowType here versus patientId there.
     */
    @Override
    public Flowable<BaseHttpResponse<DurgRxList>> getRxHistory(String preShowType, int limit, int page) {
        return delegate.getRxHistory(preShowType, limit, page);
    }

    @Override
    public Flowable<BaseHttpResponse<List<UploadImages>>> getUploadImages(String method, String bizContent) {
        return delegate.getUploadImages(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxList>> getDrugRxList(String patientId, int limit, int page) {
        return delegate.getDrugRxList(patientId, limit, page);
    }

    /**
     * sendRequest and request have identical signatures and result types, so swapping one for the
     * other compiles and silently calls a different delegate method.
     */
    @Override
    public Flowable<BaseHttpResponse> sendRequest(String method, String bizContent) {
        return delegate.sendRequest(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgList>> getOftenUseMedicine(int limit, int page, String keyword) {
        return delegate.getOftenUseMedicine(limit, page, keyword);
    }

    @Override
    public Flowable<BaseHttpResponse> sendSmsCode(String method, String bizContent) {
        return delegate.sendSmsCode(method, bizContent);
    }

    @Override
    public Flowable<InquiryByPatient> getInquiryEnd(String patientId, String advice, String diagnosis) {
        return delegate.getInquiryEnd(patientId, advice, diagnosis);
    }

    /**
     * faceVerify returns a bare OnFaceVerify stream with no BaseHttpResponse envelope.
     */
    @Override
    public Flowable<OnFaceVerify> faceVerify(String method, String bizContent) {
        return delegate.faceVerify(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse> confirmDrugRx(String id) {
        return delegate.confirmDrugRx(id);
    }

    /**
     * The payload is a plain String inside BaseHttpResponse, the only call here whose type
     * argument is String.
     */
    @Override
    public Flowable<BaseHttpResponse<String>> getUploadUrl(String method, String bizContent) {
        return delegate.getUploadUrl(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse> deleteOftenUseMedicine(String skuId) {
        return delegate.deleteOftenUseMedicine(skuId);
    }

    @Override
    public Flowable<BaseHttpResponse> request(String method, String bizContent) {
        return delegate.request(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<ScoreList>> getScoreList(String method, String bizContent) {
        return delegate.getScoreList(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<PatientBean>> getPatientData(String patientId) {
        return delegate.getPatientData(patientId);
    }

    @Override
    public Flowable<OnAudit> getAuditStatus(String method, String bizContent) {
        return delegate.getAuditStatus(method, bizContent);
    }

    @Override
    public Flowable<Level> getHospitalLevel(String method, String bizContent) {
        return delegate.getHospitalLevel(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<ScoreHistory>> getScoreHistory(String method, String bizContent) {
        return delegate.getScoreHistory(method, bizContent);
    }

    /**
     * A bare HospitalB stream, while getHospitalLevel returns a bare Level; neither is wrapped in
     * BaseHttpResponse.
     */
    @Override
    public Flowable<HospitalB> getHospitalList(String method, String bizContent) {
        return delegate.getHospitalList(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<List<DrugBean>>> getAutoMedicineTop(String method, String bizContent) {
        return delegate.getAutoMedicineTop(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String method, String bizContent) {
        return delegate.getDrugRxSuccess(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(String method, String bizContent) {
        return delegate.getGoodAt(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<CheckM>> getCheckM(String method, String bizContent) {
        return delegate.getCheckM(method, bizContent);
    }

    @Override
    public Flowable<OnListString> getListStrings(String method, String bizContent) {
        return delegate.getListStrings(method, bizContent);
    }

    /**
     * id comes first and method second, the reverse of the many calls that take method first;
     * createInquiry(m, id) would compile and forward the values in the wrong slots.
     */
    @Override
    public Flowable<InquiryByPatient> createInquiry(String id, String method) {
        return delegate.createInquiry(id, method);
    }

    @Override
    public Flowable<BaseHttpResponse<ShareBean>> getShareInfo(String method,String bizContent) {
        return delegate.getShareInfo(method,bizContent);
    }

    /**
     * method and bizContent pass through unchanged. This class neither stores nor checks
     * them.
     */
    @Override
    public Flowable<BaseHttpResponse<LoginBean>> loginByPassword(String method, String bizContent) {
        return delegate.loginByPassword(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<VersionBean>> getVersion(String method, String bizContent) {
        return delegate.getVersion(method, bizContent);
    }

    @Override
    public Flowable<BaseHttpResponse<List<DurgCategory>>> getDrugCategories(String method, String bizContent) {
        return delegate.getDrugCategories(method, bizContent);
    }

    @Override
    public Flowable<NoticeGroup> getNoticeGroups(String method, String bizContent) {
        return delegate.getNoticeGroups(method, bizContent);
    }

    @Override
    public Flowable<ScoreSum> getScoreSum(String method, String bizContent) {
        return delegate.getScoreSum(method, bizContent);
    }

    /**
     * Only the method String is taken, with no bizContent, unlike the other method-based calls.
     */
    @Override
    public Flowable<BaseHttpResponse<List<BankItem>>> getBankList(String method) {
        return delegate.getBankList(method);
    }

    /**
     * Forwarded unchanged; the result comes back inside BaseHttpResponse, while getScoreSum
     * returns a bare ScoreSum.
     */
    @Override
    public Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(String method, String bizContent) {
        return delegate.getScoreResult(method, bizContent);
    }

    /**
     * Last forwarder; any new DataManager method needs a matching pass-through like this one, or
     * this class will not compile.
     */
    @Override
    public Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(String method, String bizContent) {
        return delegate.getScoreInfo(method, bizContent);
    }
}
