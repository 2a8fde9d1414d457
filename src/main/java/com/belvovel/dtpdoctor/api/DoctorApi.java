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
 * DelegatingDoctorApi implements every method here one to one. Adding or changing a signature here
 * needs the same change there, or that class stops compiling. Parameters bind by position, so the
 * order declared here is what implementations receive, whatever names they use.
 */
public interface DoctorApi {
    Flowable<NoticeDetail> getNoticeDetail(int id);

    /**
     * Several methods return the raw BaseHttpResponse with no type argument. Callers get no
     * compile-time type for any payload and see unchecked warnings when they use it as a generic
     * type.
     */
    Flowable<BaseHttpResponse> updateCheck(String department,
                                         String name,
                                         String sex);

    Flowable<BaseHttpResponse> submitPrescriptionComment(String id,
                                                    String score,
                                                    String summary);

    Flowable<BaseHttpResponse> removeGroup(String id);

    /**
     * Takes the status as an int, while getInquiryLast takes a String. Both yield the same
     * response type.
     */
    Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryDetail(int status);

    /**
     * Paging values are ints here but Strings in getNoticeList, getScoreList and getHospitalLevel. Callers
     * must convert to whichever type each method declares.
     */
    Flowable<BaseHttpResponse<InquiryList>> getInquiryHistory(String orderBy,
                                          int pageSize,
                                          int status);

    Flowable<CatogoryListBean> searchCategories(int drugCategory,
                                          int hospitalId,
                                          String token);

    /**
     * Same parameter list and return type as getInquiryEnd. The compiler cannot catch
     * a call to the wrong one of the two.
     */
    Flowable<InquiryByPatient> getInquiryByDoctor(String beginTime,
                                              String endTime,
                                              String patientId);

    Flowable<Department> getDepartmentList(String hospitalId,
                                  String token);

    Flowable<BaseHttpResponse> bindDoctorCard(String cardSn,
                                         String token);

    Flowable<OperatePlatformBean> getOperatePlatform(String orderBy,
                                                String id);

    Flowable<BaseHttpResponse<PatientListBean>> getPatientPage(int orderBy,
                                                          int page,
                                                          int pageSize,
                                                          String sex,
                                                          String token);

    Flowable<BaseHttpResponse<PatientListBean>> getPatientList(String orderBy,
                                                          int page,
                                                          int pageSize);

    Flowable<BaseHttpResponse> updatePhone(String orderBy,
                                         String id);

    Flowable<BaseHttpResponse> logout(String token);

    Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo();

    Flowable<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String rxId);

    /**
     * The whole request goes in as one fastjson JSONObject, so its keys and value types are not
     * checked at compile time.
     */
    Flowable<BaseHttpResponse<UploadResult>> uploadImage(JSONObject info);

    Flowable<NoticeList> getNoticeList(String orderBy,
                                  String pageSize);

    Flowable<Config> getConfig(String parentId,
                          String token);

    Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryLast(String id);

    Flowable<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String hospitalId,
                                                          String department);

    /**
     * Four String parameters in a row. Passing them in the wrong order still compiles, so callers
     * must follow the declared order.
     */
    Flowable<BaseHttpResponse<LoginBean>> loginWithCode(String mobile,
                                                   String queryDate,
                                                   String ruleCode,
                                                   String token);

    Flowable<BaseHttpResponse> getGroupContent(String doctorRole,
                                           String token);

    /**
     * The int comes before the String. This is one of the few methods where a swapped call fails
     * to compile.
     */
    Flowable<BaseHttpResponse> deleteRecord(int score,
                                      String id);

    Flowable<BaseHttpResponse<DurgRxList>> getRxHistory(String orderBy,
                                                    int pageSize,
                                                    int status);

    /**
     * The payload is a List, which may hold zero, one or many entries. Callers must handle each
     * case.
     */
    Flowable<BaseHttpResponse<List<UploadImages>>> getUploadImages(String drugPrescriptionId,
                                                              String token);

    Flowable<BaseHttpResponse<DurgRxList>> getDrugRxList(String orderBy,
                                                    int pageSize,
                                                    int page);

    Flowable<BaseHttpResponse> sendRequest(String phone,
                                    String verifyCode);

    Flowable<BaseHttpResponse<DurgList>> getOftenUseMedicine(int orderBy,
                                                int pageSize,
                                                String keyword);

    Flowable<BaseHttpResponse> sendSmsCode(String mobile,
                                      String codeScene);

    Flowable<InquiryByPatient> getInquiryEnd(String beginTime,
                                              String endTime,
                                              String patientId);

    /**
     * Both parameters are Strings, so swapped arguments compile unnoticed.
     */
    Flowable<OnFaceVerify> faceVerify(String mobile,
                                 String queryDate);

    Flowable<BaseHttpResponse> confirmDrugRx(String id);

    Flowable<BaseHttpResponse<String>> getUploadUrl(String orderBy,
                                                String token);

    Flowable<BaseHttpResponse> deleteOftenUseMedicine(String id);

    Flowable<BaseHttpResponse> request(String orderBy,
                                       String token);

    Flowable<BaseHttpResponse<ScoreList>> getScoreList(String page,
                                                  String pageSize);

    Flowable<BaseHttpResponse<PatientBean>> getPatientData(String patientId);

    Flowable<OnAudit> getAuditStatus(String userId,
                                String token);

    Flowable<Level> getHospitalLevel(String page,
                        String pageSize);

    Flowable<BaseHttpResponse<ScoreHistory>> getScoreHistory(String username,
                                                        String token);

    Flowable<HospitalB> getHospitalList(String appVersion,
                               String platform);

    Flowable<BaseHttpResponse<List<DrugBean>>> getAutoMedicineTop(String orderBy,
                                                      String token);

    Flowable<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String page,
                                                          String pageSize);

    Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(String page,
                                              String pageSize);

    Flowable<BaseHttpResponse<CheckM>> getCheckM(String inquiryId,
                                            String beginTime);

    /**
     * Both parameters share the type String, so their order is only enforced by the declaration
     * here.
     */
    Flowable<OnListString> getListStrings(String token,
                                    String token2);

    Flowable<InquiryByPatient> createInquiry(String orderBy,
                                                String page);

    Flowable<BaseHttpResponse<ShareBean>> getShareInfo(String page,
                                                  String pageSize);

    Flowable<BaseHttpResponse<LoginBean>> loginByPassword(String mobile,
                                                     String password);

    Flowable<BaseHttpResponse<VersionBean>> getVersion(String appType,
                                                  String eaVersion);

    Flowable<BaseHttpResponse<List<DurgCategory>>> getDrugCategories(String keyword,
                                                                  String token);

    Flowable<NoticeGroup> getNoticeGroups(String orderBy,
                                    String token);

    Flowable<ScoreSum> getScoreSum(String page,
                              String pageSize);

    Flowable<BaseHttpResponse<List<BankItem>>> getBankList(String token);

    /**
     * Two String parameters. Order is the only thing that tells them apart at the call site.
     */
    Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(String cardNo,
                                                      String token);

    Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(String banks,
                                                  String token);
}
