/*
 * Implements DoctorApi by handing every call to the one ApiService held in a field and returning
 * the RxJava Flowable that service method produces. Nothing here subscribes to it, picks a
 * scheduler or handles errors. Methods come in two shapes. Pass-through ones take a method and a
 * bizContent String from the caller. Fixed ones supply their own method string and spread typed
 * parameters such as ids, pages and limits across the service call. The only other state read is
 * AppConfig, in bindDoctorCard.
 */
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
 * supplies no method, a fixed string is passed as the first service argument instead, so keep each
 * string paired with its service method when editing.
 */
public class DoctorApiImpl implements DoctorApi {

    /**
     * This is the only instance state. It is assigned once in the constructor and no method here
     * reassigns it, so every call on one instance reaches the same ApiService.
     */
    private ApiService service;

    public DoctorApiImpl(ApiService service) {
        // The argument is not checked. A null service would only show up as a NullPointerException
        // on the first delegating call, not at construction.
        this.service = service;
    }

    /**
     * method is forwarded unmodified as the first service argument.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<DrugBean>>> getAutoMedicineTop(String method, String bizContent) {
        // The result type BaseHttpResponse wrapping List<DrugBean> is exactly what the service
        // returns, because nothing is mapped on the way through.
        return service.listDrugs(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<OperatePlatformBean> getOperatePlatform(String method, String bizContent) {
        // Unlike getAutoMedicineTop, this result is OperatePlatformBean with no BaseHttpResponse
        // wrapper. Whether a method here returns a wrapped type follows the return type of the
        // service method it calls.
        return service.queryOperatePlatform(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<NoticeList> getNoticeList(String method, String bizContent) {
        return service.listNotices(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<NoticeGroup> getNoticeGroups(String method, String bizContent) {
        return service.listNoticeGroups(method, bizContent);
    }

    /**
     * There is no method parameter here. The fixed string takes the first service argument, and id
     * is passed as an int.
     */
    @Override
    public io.reactivex.Flowable<NoticeDetail> getNoticeDetail(int id) {
        return service.getNoticeDetail("ddhy.push.msgDetail", id);
    }

    @Override
    public io.reactivex.Flowable<HospitalB> getHospitalList(String method, String bizContent) {
        return service.getHospital(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<Department> getDepartmentList(String method, String bizContent) {
        return service.getDepartment(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(String method, String bizContent) {
        return service.getScoreResult(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<OnFaceVerify> faceVerify(String method, String bizContent) {
        // The interface method faceVerify maps to the service method verifyFace. Search by the
        // service name when tracing the request.
        return service.verifyFace(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<OnAudit> getAuditStatus(String method, String bizContent) {
        return service.getAuditStatus(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<ScoreSum> getScoreSum(String method, String bizContent) {
        return service.getScoreSum(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(String method, String bizContent) {
        return service.getScoreInfo(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<CheckM>> getCheckM(String method, String bizContent) {
        // getCheckM maps to the service's getCheckInfo and keeps the BaseHttpResponse wrapper
        // around CheckM.
        return service.getCheckInfo(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<OnListString> getListStrings(String method, String bizContent) {
        return service.listStrings(method, bizContent);
    }


    @Override
    public io.reactivex.Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(String method, String bizContent) {
        return service.getGoodAt(method, bizContent);
    }


    @Override
    public io.reactivex.Flowable<Level> getHospitalLevel(String method, String bizContent) {
        // getHospitalLevel maps to the service's getLevel and returns Level unwrapped.
        return service.getLevel(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreHistory>> getScoreHistory(String method, String bizContent) {
        return service.listScoreHistory(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<VersionBean>> getVersion(String method, String bizContent) {
        return service.getVersion(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ScoreList>> getScoreList(String method, String bizContent) {
        return service.listScores(method, bizContent);
    }
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<LoginBean>> loginWithCode(String userPhone,String userPwd, String loginWay, String smsCode) {
        // The service gets six arguments: the fixed method string, then userPhone, userPwd,
        // loginWay and smsCode in the caller's order, then the constant "1". All four caller
        // values are Strings, so reordering the parameters would still compile but would send, for
        // example, the SMS code in the password slot.
        return service.loginByPassword("ddhy.user.doctor.login",userPhone,userPwd, loginWay, smsCode,"1");
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> sendSmsCode(String method, String bizContent) {
        // The caller's method and bizContent go to submitRecord. The raw BaseHttpResponse has no
        // type argument, so callers get no typed body.
        return service.submitRecord(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> updatePhone(String smsCode, String password) {
        // smsCode and password are forwarded in that order, with no comparison or
        // validation in this class.
        return service.resetPasswordBySms("ddhy.user.doctor.modifyPwd", smsCode, password);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<ShareBean>> getShareInfo(String method, String bizContent) {
        return service.getShareInfo(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> logout(String id) {
        // One id String is sent with a fixed method string through closeRecord. The raw response
        // type means any body must be read untyped.
        return service.closeRecord("ddhy.prescription.template.qr", id);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<InquiryList>> getInquiryHistory(String patientId, int rows, int page) {
        // Here rows comes before page, in both this signature and the service call. getPatientPage
        // puts page before limit instead, so check the order when passing numbers by position.
        return service.listInquiries("ddhy.ask.doctor.askList", patientId, rows, page);
    }

    /**
     * id is an int here, unlike getInquiryLast, which takes a String and uses a
     * different fixed string and service method.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryDetail(int id) {
        return service.getInquiryStatusById("ddhy.ask.doctor.askDetail", id);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> submitPrescriptionComment(String method, String userPhone, String smsType) {
        // The constant "1" goes third, between userPhone and smsType, so smsType becomes the fourth
        // service argument.
        return service.sendSmsCode(method, userPhone, "1", smsType);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> removeGroup(String groupId) {
        // groupId is a String here, while deleteRecord takes an int groupId. Converting between
        // the two is left to callers.
        return service.deleteGroup("ddhy.user.doctor.removeGroup", groupId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<LoginBean>> loginByPassword(String method, String bizContent) {
        // The caller's method and bizContent go to loginByBiz. loginWithCode is the variant that
        // builds the call from separate credential fields.
        return service.loginByBiz(method, bizContent);
    }

    /**
     * method and bizContent are passed on as Strings without parsing, so no check happens here.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<String>> getUploadUrl(String method, String bizContent) {
        return service.fetchText(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<UploadResult>> uploadImage(JSONObject file) {
        // The JSONObject is passed on as it is, with an empty string as the second service
        // argument. No field of file is read or checked in this class.
        return service.uploadImage(file, "");
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> request(String method, String bizContent) {
        // request maps to updateRecord. Because the caller chooses method, this one entry point
        // can carry different operations, all returning a raw BaseHttpResponse.
        return service.updateRecord(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<InquiryByPatient> getInquiryEnd(String patientId, String advice, String diagnosis) {
        // Forwards patientId, advice and diagnosis in that order, followed by the constant "1".
        return service.saveDiagnosis("ddhy.ask.doctor.endAsk", patientId, advice, diagnosis, "1");
    }

    @Override
    public io.reactivex.Flowable<InquiryByPatient> createInquiry(String id, String method) {
        // The service takes the two arguments in reverse order.
        return service.getInquiry(method, id);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryLast(String id) {
        // This returns the same InquiryStatusBean wrapper as getInquiryDetail, so one consumer can
        // handle both results. Only the id type, fixed string and service method differ.
        return service.getInquiryStatus("ddhy.ask.doctor.getLatestAsk", id);
    }

    /**
     * limit and page are ints while keyword is a String. All three follow the fixed string in this
     * order.
     */
    @Override
    public io.reactivex.Flowable<CatogoryListBean> searchCategories(int limit, int page, String keyword) {
        return service.searchCategories("ddhy.search.diagnosis.list", limit, page, keyword);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> deleteRecord(int groupId, String patientId) {
        // groupId goes as an int and patientId as a String, both after the fixed string. The
        // service method called is addPatientToGroup, so search by that name when tracing.
        return service.addPatientToGroup("ddhy.user.doctor.removeGroupPatient", groupId, patientId);
    }

    @Override
    public io.reactivex.Flowable<InquiryByPatient> getInquiryByDoctor(String patientId, String doctorName, String userId) {
        // Three caller Strings follow the fixed string, then the constant "1". Swapping patientId,
        // doctorName or userId would compile and silently change what is sent.
        return service.createInquiry("ddhy.ask.doctor.returnVisit", patientId, doctorName, userId, "1");
    }


    /**
     * groupId, page and limit come before patientName and applicationCode, matching the service's
     * parameter order.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<PatientListBean>> getPatientPage(int groupId, int page, int limit, String patientName, String applicationCode) {
        return service.listGroupPatients("ddhy.user.doctor.patientList", groupId, page, limit, patientName, applicationCode);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<PatientListBean>> getPatientList(String lastBindTime, int limit, int page) {
        // lastBindTime is passed as an unparsed String. limit comes before page here, as in
        // searchCategories and getDrugRxList.
        return service.listPatientsByBindTime("ddhy.user.doctor.getDoctorBindPatientList", lastBindTime, limit, page);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<PatientBean>> getPatientData(String patientId) {
        // patientId is forwarded as a String with no check for empty or null values.
        return service.getPatient("ddhy.user.doctor.getPatientInfo", patientId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgList>> getOftenUseMedicine(int limit, int page, String keyword) {
        return service.listDurgList("ddhy.drug.my.list",limit, page);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> deleteOftenUseMedicine(String skuId) {
        // skuId goes as the only value after the fixed string. The raw response carries no typed
        // body.
        return service.cancelSku("ddhy.drug.my.remove",skuId);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String id) {
        return service.getDurgRxDetails("ddhy.prescription.template.share",id);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> confirmDrugRx(String id) {
        // The id String goes to deleteItem with a fixed string, and the raw BaseHttpResponse is
        // returned unchanged.
        return service.deleteItem("ddhy.prescription.template.remove", id);
    }

    /**
     * Shares its fixed string with getRxHistory, but uses the service method that takes a
     * patientId.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxList>> getDrugRxList(String patientId, int limit, int page) {
        return service.listDurgRx("ddhy.prescription.doctor.list", patientId, limit, page);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String method, String bizContent) {
        return service.saveDurgRx(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo() {
        // There are no parameters, so the fixed string is the only service argument. This class
        // passes nothing that identifies the doctor.
        return service.getDoctorInfo("ddhy.user.doctor.myUserInfo");
    }

    /**
     * Same fixed string as getDrugRxList, but here preShowType comes first instead of a
     * patientId.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DurgRxList>> getRxHistory(String preShowType, int limit, int page) {
        return service.listDurgRxByShowType("ddhy.prescription.doctor.list", preShowType, limit, page);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<UploadImages>>> getUploadImages(String method, String bizContent) {
        return service.listUploadImages(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<BankItem>>> getBankList(String method) {
        // Only the caller's method is sent. Unlike the other pass-through methods, this call has
        // no bizContent.
        return service.listBanks(method);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<List<DurgCategory>>> getDrugCategories(String method, String bizContent) {
        // The list of DurgCategory stays inside BaseHttpResponse, as the service returns it, with
        // no flattening or filtering here.
        return service.listDurgCategories(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<Config> getConfig(String method, String bizContent) {
        // Config is returned unwrapped, like OperatePlatformBean and the notice results.
        return service.getConfig(method, bizContent);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> updateCheck(String userPhone, String smsCode, String userPwd) {
        // After the fixed string come userPhone, smsCode and userPwd, in the same order as this
        // method's parameters, so nothing is reshuffled. That differs from loginWithCode, where
        // the password comes before the SMS code.
        return service.register("ddhy.user.doctor.modifyPhone", userPhone, smsCode, userPwd);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> getGroupContent(String groupName, String users) {
        // groupName and users are forwarded as single Strings. users is not split or checked here,
        // so its format is up to the caller.
        return service.addUsersToGroup("ddhy.user.doctor.addGroup", groupName, users);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String groupName, String showType) {
        // groupName and showType follow the fixed string in that order. The result keeps its
        // BaseHttpResponse wrapper around DoctorGroupBean.
        return service.queryDoctorGroups("ddhy.user.doctor.patientGroup", groupName, showType);
    }

    /**
     * AppConfig.userName (bizCode) and AppConfig.userAvatar (bizApplication) are read when this method is called, so they must
     * be set beforehand. Reassigning those fields later is not seen by this call.
     */
    @Override
    public io.reactivex.Flowable<BaseHttpResponse> bindDoctorCard(String method, String bizContent) {
        return service.submitBizRequest(method, bizContent, AppConfig.userName, AppConfig.userAvatar);
    }

    @Override
    public io.reactivex.Flowable<BaseHttpResponse> sendRequest(String method, String bizContent) {
        // submitForm gets the caller's method and bizContent unchanged. Like request and
        // sendSmsCode, the raw BaseHttpResponse result gives callers no typed body.
        return service.submitForm(method, bizContent);
    }
}
