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
 * DelegatingDoctorApi implements every method here one to one. Adding or changing a signature here
 * needs the same change there, or that class stops compiling. Parameters bind by position, so the
 * order declared here is what implementations receive, whatever names they use.
 */
public interface DoctorApi {
    c_2<NoticeDetail> getNoticeDetail(int id);

    /**
     * Several methods return the raw BaseHttpResponse with no type argument. Callers get no
     * compile-time type for any payload and see unchecked warnings when they use it as a generic
     * type.
     */
    c_2<BaseHttpResponse> saveDoctorInfo(String department,
                                         String name,
                                         String sex);

    c_2<BaseHttpResponse> submitPrescriptionComment(String id,
                                                    String score,
                                                    String summary);

    c_2<BaseHttpResponse> cancelInquiry(String id);

    /**
     * Takes the status as an int, while getInquiryStatusById takes a String. Both yield the same
     * response type.
     */
    c_2<BaseHttpResponse<InquiryStatusBean>> getInquiryStatus(int status);

    /**
     * Paging values are ints here but Strings in getNoticeList, getScoreList and getLevel. Callers
     * must convert to whichever type each method declares.
     */
    c_2<BaseHttpResponse<InquiryList>> getInquiryPage(String orderBy,
                                          int pageSize,
                                          int status);

    c_2<CatogoryListBean> getCategoryList(int drugCategory,
                                          int hospitalId,
                                          String token);

    /**
     * Same parameter list and return type as getInquiryByPatientDetail. The compiler cannot catch
     * a call to the wrong one of the two.
     */
    c_2<InquiryByPatient> getInquiryByPatient(String beginTime,
                                              String endTime,
                                              String patientId);

    c_2<Department> getDepartment(String hospitalId,
                                  String token);

    c_2<BaseHttpResponse> bindDoctorCard(String cardSn,
                                         String token);

    c_2<OperatePlatformBean> getOperatePlatform(String orderBy,
                                                String id);

    c_2<BaseHttpResponse<PatientListBean>> getPatientPage(int orderBy,
                                                          int page,
                                                          int pageSize,
                                                          String sex,
                                                          String token);

    c_2<BaseHttpResponse<PatientListBean>> getPatientList(String orderBy,
                                                          int page,
                                                          int pageSize);

    c_2<BaseHttpResponse> updatePassword(String orderBy,
                                         String id);

    c_2<BaseHttpResponse> logout(String token);

    c_2<BaseHttpResponse<DoctorInfo>> getDoctorInfo();

    c_2<BaseHttpResponse<DurgRxDetails>> getDrugRxDetails(String rxId);

    /**
     * The whole request goes in as one fastjson JSONObject, so its keys and value types are not
     * checked at compile time.
     */
    c_2<BaseHttpResponse<UploadResult>> uploadFile(JSONObject info);

    c_2<NoticeList> getNoticeList(String orderBy,
                                  String pageSize);

    c_2<Config> getConfig(String parentId,
                          String token);

    c_2<BaseHttpResponse<InquiryStatusBean>> getInquiryStatusById(String id);

    c_2<BaseHttpResponse<DoctorGroupBean>> getDoctorGroup(String hospitalId,
                                                          String department);

    /**
     * Four String parameters in a row. Passing them in the wrong order still compiles, so callers
     * must follow the declared order.
     */
    c_2<BaseHttpResponse<LoginBean>> loginWithCode(String mobile,
                                                   String queryDate,
                                                   String ruleCode,
                                                   String token);

    c_2<BaseHttpResponse> updateDoctorInfo(String doctorRole,
                                           String token);

    /**
     * The int comes before the String. This is one of the few methods where a swapped call fails
     * to compile.
     */
    c_2<BaseHttpResponse> rateInquiry(int score,
                                      String id);

    c_2<BaseHttpResponse<DurgRxList>> getDrugRxPage(String orderBy,
                                                    int pageSize,
                                                    int status);

    /**
     * The payload is a List, which may hold zero, one or many entries. Callers must handle each
     * case.
     */
    c_2<BaseHttpResponse<List<UploadImages>>> getUploadImages(String drugPrescriptionId,
                                                              String token);

    c_2<BaseHttpResponse<DurgRxList>> getDrugRxList(String orderBy,
                                                    int pageSize,
                                                    int page);

    c_2<BaseHttpResponse> bindPhone(String phone,
                                    String verifyCode);

    c_2<BaseHttpResponse<DurgList>> getDurgList(int orderBy,
                                                int pageSize,
                                                String keyword);

    c_2<BaseHttpResponse> sendSmsCode(String mobile,
                                      String codeScene);

    c_2<InquiryByPatient> getInquiryByPatientDetail(String beginTime,
                                              String endTime,
                                              String patientId);

    /**
     * Both parameters are Strings, so swapped arguments compile unnoticed.
     */
    c_2<OnFaceVerify> faceVerify(String mobile,
                                 String queryDate);

    c_2<BaseHttpResponse> confirmDrugRx(String id);

    c_2<BaseHttpResponse<String>> getUploadUrl(String orderBy,
                                                String token);

    c_2<BaseHttpResponse> resetInquiry(String id);

    c_2<BaseHttpResponse> updateAvatar(String orderBy,
                                       String token);

    c_2<BaseHttpResponse<ScoreList>> getScoreList(String page,
                                                  String pageSize);

    c_2<BaseHttpResponse<PatientBean>> getPatientData(String patientId);

    c_2<OnAudit> getAuditStatus(String userId,
                                String token);

    c_2<Level> getLevel(String page,
                        String pageSize);

    c_2<BaseHttpResponse<ScoreHistory>> getScoreHistory(String username,
                                                        String token);

    c_2<HospitalB> getHospital(String appVersion,
                               String platform);

    c_2<BaseHttpResponse<List<DrugBean>>> getDrugList(String orderBy,
                                                      String token);

    c_2<BaseHttpResponse<DurgRxSuccess>> getDrugRxSuccess(String page,
                                                          String pageSize);

    c_2<BaseHttpResponse<OnGoodAt>> getGoodAt(String page,
                                              String pageSize);

    c_2<BaseHttpResponse<CheckM>> getCheckM(String inquiryId,
                                            String beginTime);

    /**
     * Both parameters share the type String, so their order is only enforced by the declaration
     * here.
     */
    c_2<OnListString> getListString(String token,
                                    String token2);

    c_2<InquiryByPatient> getInquiryByPatientId(String orderBy,
                                                String page);

    c_2<BaseHttpResponse<ShareBean>> getShareInfo(String page,
                                                  String pageSize);

    c_2<BaseHttpResponse<LoginBean>> loginByPassword(String mobile,
                                                     String password);

    c_2<BaseHttpResponse<VersionBean>> getVersion(String appType,
                                                  String eaVersion);

    c_2<BaseHttpResponse<List<DurgCategory>>> getDurgCategoryList(String keyword,
                                                                  String token);

    c_2<NoticeGroup> getNoticeGroup(String orderBy,
                                    String token);

    c_2<ScoreSum> getScoreSum(String page,
                              String pageSize);

    c_2<BaseHttpResponse<List<BankItem>>> getBankList(String token);

    /**
     * Two String parameters. Order is the only thing that tells them apart at the call site.
     */
    c_2<BaseHttpResponse<ScoreResult>> getScoreResult(String cardNo,
                                                      String token);

    c_2<BaseHttpResponse<ScoreInfo>> getScoreInfo(String banks,
                                                  String token);
}
