/*
 * Declares a set of calls that each return an RxJava Flowable of a result bean;
 * DelegatingDoctorApi holds one implementation and forwards its DataManager methods to it. Many
 * calls take a method String plus a bizContent String, while the rest take typed values such as
 * int or String ids, paging ints, keywords or a JSONObject. Results come in three shapes:
 * BaseHttpResponse with a type argument, BaseHttpResponse with none, and a bare bean with no
 * envelope. The interface holds no state and sets no call order.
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
 * Adding a method here does not make DelegatingDoctorApi expose it, since that class implements
 * DataManager; a new call also needs a matching forwarder there.
 */
public interface DoctorApi {
    /**
     * The id is an int and the result is a bare NoticeDetail, not wrapped in BaseHttpResponse.
     */
    Flowable<NoticeDetail> getNoticeDetail(int id);

    /**
     * All three parameters are Strings read by position, so a swapped smsCode and userPwd compiles
     * without complaint.
     */
    Flowable<BaseHttpResponse> updateCheck(String userPhone,
                                         String smsCode,
                                         String userPwd);

    /**
     * The parameter list starts with method but then takes userPhone and smsType instead of a
     * bizContent String.
     */
    Flowable<BaseHttpResponse> submitPrescriptionComment(String method,
                                                    String userPhone,
                                                    String smsType);

    /**
     * groupId is a String here; deleteRecord and getPatientPage take it as an int.
     */
    Flowable<BaseHttpResponse> removeGroup(String groupId);

    /**
     * Takes the id as an int, while getInquiryLast takes a String. Both yield the same
     * response type.
     */
    Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryDetail(int id);

    /**
     * Paging values are ints here, while getNoticeList, getScoreList and getHospitalLevel take one
     * bizContent String. Callers must convert to whichever type each method declares.
     */
    Flowable<BaseHttpResponse<InquiryList>> getInquiryHistory(String patientId,
                                          int rows,
                                          int page);

    /**
     * Same (int, int, String) parameter list as getOftenUseMedicine, but this one yields a bare
     * CatogoryListBean instead of a BaseHttpResponse-wrapped DurgList.
     */
    Flowable<CatogoryListBean> searchCategories(int limit,
                                          int page,
                                          String keyword);

    /**
     * Same parameter list and return type as getInquiryEnd. The compiler cannot catch
     * a call to the wrong one of the two.
     */
    Flowable<InquiryByPatient> getInquiryByDoctor(String patientId,
                                              String doctorName,
                                              String userId);

    /**
     * Result is a bare Department stream; the method and bizContent values are passed through
     * unchanged by the forwarder.
     */
    Flowable<Department> getDepartmentList(String method,
                                  String bizContent);

    Flowable<BaseHttpResponse> bindDoctorCard(String method,
                                         String bizContent);

    Flowable<OperatePlatformBean> getOperatePlatform(String method,
                                                String bizContent);

    /**
     * page precedes limit here, while getPatientList, getRxHistory and getDrugRxList put limit
     * first; getPatientPage(3, 1, 20, name, code) asks for page 1 of 20 rows in group 3.
     */
    Flowable<BaseHttpResponse<PatientListBean>> getPatientPage(int groupId,
                                                          int page,
                                                          int limit,
                                                          String patientName,
                                                          String applicationCode);

    /**
     * lastBindTime is a String, and limit comes before page.
     */
    Flowable<BaseHttpResponse<PatientListBean>> getPatientList(String lastBindTime,
                                                          int limit,
                                                          int page);

    /**
     * Only the SMS code and password are declared; nothing in the signature names the new phone
     * number.
     */
    Flowable<BaseHttpResponse> updatePhone(String smsCode,
                                         String password);

    Flowable<BaseHttpResponse> logout(String id);

    /**
     * The only call here that takes no arguments.
     */
    Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo();

    Flowable<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String id);

    /**
     * The parameter is a fastjson JSONObject, so every implementation depends on that library's
     * type.
     */
    Flowable<BaseHttpResponse<UploadResult>> uploadImage(JSONObject file);

    Flowable<NoticeList> getNoticeList(String method,
                                  String bizContent);

    Flowable<Config> getConfig(String method,
                          String bizContent);

    Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryLast(String id);

    Flowable<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String groupName,
                                                          String showType);

    /**
     * Four Strings with userPwd before smsCode; loginByPassword yields the same LoginBean result
     * from a method and bizContent pair instead.
     */
    Flowable<BaseHttpResponse<LoginBean>> loginWithCode(String userPhone,
                                                   String userPwd,
                                                   String loginWay,
                                                   String smsCode);

    /**
     * Despite the get prefix, the result is an untyped BaseHttpResponse, with no bean fixed by the
     * signature.
     */
    Flowable<BaseHttpResponse> getGroupContent(String groupName,
                                           String users);

    /**
     * groupId is an int here, and patientId is a String.
     */
    Flowable<BaseHttpResponse> deleteRecord(int groupId,
                                      String patientId);

    /**
     * Same return type and (String, int, int) shape as getDrugRxList; only the meaning of the
     * first String differs.
     */
    Flowable<BaseHttpResponse<DurgRxList>> getRxHistory(String preShowType,
                                                    int limit,
                                                    int page);

    Flowable<BaseHttpResponse<List<UploadImages>>> getUploadImages(String method,
                                                              String bizContent);

    Flowable<BaseHttpResponse<DurgRxList>> getDrugRxList(String patientId,
                                                    int limit,
                                                    int page);

    /**
     * Identical signature and result type to request, so the compiler cannot catch a call to the
     * wrong one.
     */
    Flowable<BaseHttpResponse> sendRequest(String method,
                                    String bizContent);

    Flowable<BaseHttpResponse<DurgList>> getOftenUseMedicine(int limit,
                                                int page,
                                                String keyword);

    Flowable<BaseHttpResponse> sendSmsCode(String method,
                                      String bizContent);

    Flowable<InquiryByPatient> getInquiryEnd(String patientId,
                                              String advice,
                                              String diagnosis);

    Flowable<OnFaceVerify> faceVerify(String method,
                                 String bizContent);

    Flowable<BaseHttpResponse> confirmDrugRx(String id);

    /**
     * The body type is String, the only String type argument in this interface.
     */
    Flowable<BaseHttpResponse<String>> getUploadUrl(String method,
                                                String bizContent);

    /**
     * skuId is a String and the result is untyped.
     */
    Flowable<BaseHttpResponse> deleteOftenUseMedicine(String skuId);

    Flowable<BaseHttpResponse> request(String method,
                                       String bizContent);

    Flowable<BaseHttpResponse<ScoreList>> getScoreList(String method,
                                                  String bizContent);

    /**
     * Takes a single patientId String and yields a PatientBean inside BaseHttpResponse.
     */
    Flowable<BaseHttpResponse<PatientBean>> getPatientData(String patientId);

    Flowable<OnAudit> getAuditStatus(String method,
                                String bizContent);

    Flowable<Level> getHospitalLevel(String method,
                        String bizContent);

    Flowable<BaseHttpResponse<ScoreHistory>> getScoreHistory(String method,
                                                        String bizContent);

    Flowable<HospitalB> getHospitalList(String method,
                               String bizContent);

    /**
     * The payload is a List of DrugBean inside BaseHttpResponse.
     */
    Flowable<BaseHttpResponse<List<DrugBean>>> getAutoMedicineTop(String method,
                                                      String bizContent);

    Flowable<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String method,
                                                          String bizContent);

    Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(String method,
                                              String bizContent);

    Flowable<BaseHttpResponse<CheckM>> getCheckM(String method,
                                            String bizContent);

    Flowable<OnListString> getListStrings(String method,
                                    String bizContent);

    /**
     * id precedes method here, the reverse of the method-first order used elsewhere.
     */
    Flowable<InquiryByPatient> createInquiry(String id,
                                                String method);

    Flowable<BaseHttpResponse<ShareBean>> getShareInfo(String method,
                                                  String bizContent);

    Flowable<BaseHttpResponse<LoginBean>> loginByPassword(String method,
                                                     String bizContent);

    Flowable<BaseHttpResponse<VersionBean>> getVersion(String method,
                                                  String bizContent);

    Flowable<BaseHttpResponse<List<DurgCategory>>> getDrugCategories(String method,
                                                                  String bizContent);

    /**
     * Returns a bare NoticeGroup, while getNoticeList returns a bare NoticeList from the same
     * parameter pair.
     */
    Flowable<NoticeGroup> getNoticeGroups(String method,
                                    String bizContent);

    Flowable<ScoreSum> getScoreSum(String method,
                              String bizContent);

    /**
     * Takes only method, with no bizContent; the payload is a List of BankItem.
     */
    Flowable<BaseHttpResponse<List<BankItem>>> getBankList(String method);

    Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(String method,
                                                      String bizContent);

    /**
     * Last declared call; it, getScoreResult, getScoreHistory and getScoreList are wrapped in
     * BaseHttpResponse, whereas getScoreSum is bare.
     */
    Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(String method,
                                                  String bizContent);
}
