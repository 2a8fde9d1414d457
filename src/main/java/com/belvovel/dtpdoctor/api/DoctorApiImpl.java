package com.belvovel.dtpdoctor.api;

import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.config.AppConfig;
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

/**
 * Thin adapter over ApiService. Each method forwards to one service call and returns that call's
 * result unchanged. Nothing here adds caching, retry, mapping or error handling. Where the caller
 * supplies no sign, a fixed string is passed as the first service argument instead, so keep each
 * string paired with its service method when editing.
 */
public class DoctorApiImpl implements DoctorApi {

    /**
     * Assigned only in the constructor and never null-checked. A null service surfaces as a
     * NullPointerException on the first method call, not at construction.
     */
    private ApiService service;

    public DoctorApiImpl(ApiService service) {
        this.service = service;
    }

    /**
     * sign is forwarded unmodified as the first service argument.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<DrugBean>>> getAutoMedicineTop(String sign, String name) {
        return service.listDrugs(sign, name);
    }

    @Override
    public io.reactivex.Flowable<OperatePlatformBean> getOperatePlatform(String sign, String id) {
        return service.queryOperatePlatform(sign, id);
    }

    @Override
    public io.reactivex.Flowable<NoticeList> getNoticeList(String sign, String node) {
        return service.listNotices(sign, node);
    }

    @Override
    public io.reactivex.Flowable<NoticeGroup> getNoticeGroups(String sign, String node) {
        return service.listNoticeGroups(sign, node);
    }

    /**
     * There is no sign parameter here. The fixed string takes the first service argument, and id
     * is passed as an int.
     */
    @Override
    public io.reactivex.Flowable<NoticeDetail> getNoticeDetail(int id) {
        return service.getNoticeDetail("ddhy.push.msgDetail", id);
    }

    @Override
    public io.reactivex.Flowable<HospitalB> getHospitalList(String sign, String py) {
        return service.getHospital(sign, py);
    }

    @Override
    public io.reactivex.Flowable<Department> getDepartmentList(String sign, String hospitalId) {
        return service.getDepartment(sign, hospitalId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(String sign, String applyId) {
        return service.getScoreResult(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<OnFaceVerify> faceVerify(String sign, String encrData) {
        return service.verifyFace(sign, encrData);
    }

    @Override
    public io.reactivex.Flowable<OnAudit> getAuditStatus(String sign, String applyId) {
        return service.getAuditStatus(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<ScoreSum> getScoreSum(String sign, String applyId) {
        return service.getScoreSum(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(String sign, String applyId) {
        return service.getScoreInfo(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<CheckM>> getCheckM(String sign, String applyId) {
        return service.getCheckInfo(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<OnListString> getListStrings(String sign, String applyId) {
        return service.listStrings(sign, applyId);
    }


    @Override
    public io.reactivex.Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(String sign, String applyId) {
        return service.getGoodAt(sign, applyId);
    }


    @Override
    public io.reactivex.Flowable<Level> getHospitalLevel(String sign, String applyId) {
        return service.getLevel(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreHistory>> getScoreHistory(String sign, String applyId) {
        return service.listScoreHistory(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<VersionBean>> getVersion(String sign, String applyId) {
        return service.getVersion(sign, applyId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreList>> getScoreList(String sign, String applyId) {
        return service.listScores(sign, applyId);
    }
    /**
     * Arguments keep the caller's order after the fixed string, and the constant "1" is always
     * appended as the last argument.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<LoginBean>> loginWithCode(String isPwd,String phone, String code, String sign) {
        return service.loginByPassword("ddhy.user.doctor.login",isPwd,phone, code, sign,"1");
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> sendSmsCode(String phone, String sign) {
        return service.submitRecord(phone, sign);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> updatePhone(String oldPassword, String newPassword) {
        // oldPassword and newPassword are forwarded in that order, with no comparison or
        // validation in this class.
        return service.resetPasswordBySms("ddhy.user.doctor.modifyPwd", oldPassword, newPassword);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ShareBean>> getShareInfo(String sign, String code) {
        return service.getShareInfo(sign, code);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> logout(String userId) {
        return service.closeRecord("ddhy.prescription.template.qr", userId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<InquiryList>> getInquiryHistory(String status, int pageNum, int pageSize) {
        return service.listInquiries("ddhy.ask.doctor.askList", status, pageNum, pageSize);
    }

    /**
     * inquiryId is an int here, unlike getInquiryLast, which takes a String and uses a
     * different fixed string and service method.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryDetail(int inquiryId) {
        return service.getInquiryStatusById("ddhy.ask.doctor.askDetail", inquiryId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> submitPrescriptionComment(String prescriptionId, String comment, String sign) {
        // The constant "1" goes third, between comment and sign, so sign becomes the fourth
        // service argument.
        return service.sendSmsCode(prescriptionId, comment, "1", sign);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> removeGroup(String userId) {
        return service.deleteGroup("ddhy.user.doctor.removeGroup", userId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<LoginBean>> loginByPassword(String phone, String password) {
        return service.loginByBiz(phone, password);
    }

    /**
     * page and limit are passed as Strings without parsing, so no range check happens here.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<String>> getUploadUrl(String page, String limit) {
        return service.fetchText(page, limit);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<UploadResult>> uploadImage(JSONObject data) {
        return service.uploadImage(data, "");
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> request(String keyword, String status) {
        return service.updateRecord(keyword, status);
    }

    @Override
    public io.reactivex.Flowable<InquiryByPatient> getInquiryEnd(String userCode, String userId, String token) {
        // Forwards userCode, userId and token in that order, followed by the constant "1".
        return service.saveDiagnosis("ddhy.ask.doctor.endAsk", userCode, userId, token, "1");
    }

    @Override
    public io.reactivex.Flowable<InquiryByPatient> createInquiry(String state, String key) {
        // The service takes the two arguments in reverse order.
        return service.getInquiry(key, state);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryLast(String state) {
        return service.getInquiryStatus("ddhy.ask.doctor.getLatestAsk", state);
    }

    /**
     * state and limit are ints while page is a String. All three follow the fixed string in this
     * order.
     */
    @Override
    public io.reactivex.Flowable<CatogoryListBean> searchCategories(int state, int limit, String page) {
        return service.searchCategories("ddhy.search.diagnosis.list", state, limit, page);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> deleteRecord(int userId, String physicianId) {
        return service.addPatientToGroup("ddhy.user.doctor.removeGroupPatient", userId, physicianId);
    }

    @Override
    public io.reactivex.Flowable<InquiryByPatient> getInquiryByDoctor(String state, String physicianId, String via) {
        // The three caller values are forwarded in order, then the constant "1".
        return service.createInquiry("ddhy.ask.doctor.returnVisit", state, physicianId, via, "1");
    }


    /**
     * Page number and size come before n, dept and patientName, matching the service's parameter
     * order.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<PatientListBean>> getPatientPage(int pageNum, int pageSize, int n, String dept, String patientName) {
        return service.listGroupPatients("ddhy.user.doctor.patientList", pageNum, pageSize, n, dept, patientName);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<PatientListBean>> getPatientList(String userId, int pageNum, int pageSize) {
        return service.listPatientsByBindTime("ddhy.user.doctor.getDoctorBindPatientList", userId, pageNum, pageSize);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<PatientBean>> getPatientData(String patientId) {
        return service.getPatient("ddhy.user.doctor.getPatientInfo", patientId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgList>> getOftenUseMedicine(int pageNum, int pageSize, String state) {
        return service.listDurgList("ddhy.drug.my.list",pageNum, pageSize);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> deleteOftenUseMedicine(String templateId) {
        return service.cancelSku("ddhy.drug.my.remove",templateId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String categoryId) {
        return service.getDurgRxDetails("ddhy.prescription.template.share",categoryId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> confirmDrugRx(String templateId) {
        return service.deleteItem("ddhy.prescription.template.remove", templateId);
    }

    /**
     * Shares its fixed string with getRxHistory, but uses the service method that takes pageNum
     * and pageSize.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxList>> getDrugRxList(String doctorcode, int pageNum, int pageSize) {
        return service.listDurgRx("ddhy.prescription.doctor.list", doctorcode, pageNum, pageSize);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String confirm, String templateId) {
        return service.saveDurgRx(confirm, templateId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo() {
        return service.getDoctorInfo("ddhy.user.doctor.myUserInfo");
    }

    /**
     * Same fixed string as getDrugRxList, but here pageSize is followed by isadmin instead of a
     * page number.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxList>> getRxHistory(String doctorcode, int pageSize, int isadmin) {
        return service.listDurgRxByShowType("ddhy.prescription.doctor.list", doctorcode, pageSize, isadmin);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<UploadImages>>> getUploadImages(String sign, String doctorId) {
        return service.listUploadImages(sign, doctorId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<BankItem>>> getBankList(String sign) {
        return service.listBanks(sign);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<DurgCategory>>> getDrugCategories(String sign, String id) {
        return service.listDurgCategories(sign, id);
    }

    @Override
    public io.reactivex.Flowable<Config> getConfig(String sign, String name) {
        return service.getConfig(sign, name);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> updateCheck(String doctorName, String goodAt, String api) {
        return service.register("ddhy.user.doctor.modifyPhone", doctorName, goodAt, api);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> getGroupContent(String doctorName, String goodAt) {
        return service.addUsersToGroup("ddhy.user.doctor.addGroup", doctorName, goodAt);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String userCode, String code) {
        return service.queryDoctorGroups("ddhy.user.doctor.patientGroup", userCode, code);
    }

    /**
     * AppConfig.userName (bizCode) and AppConfig.userAvatar (bizApplication) are read when this method is called, so they must
     * be set beforehand. Reassigning those fields later is not seen by this call.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse> bindDoctorCard(String userId, String patientId) {
        return service.submitBizRequest(userId, patientId, AppConfig.userName, AppConfig.userAvatar);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> sendRequest(String name, String department) {
        return service.submitForm(name, department);
    }
}
