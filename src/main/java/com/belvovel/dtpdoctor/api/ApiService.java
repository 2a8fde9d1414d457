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

import retrofit2.q.f;
import retrofit2.q.m;
import retrofit2.q.r;

public interface ApiService {

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> addPatientToGroup(@r("method") String method,
                                                    @r("groupId") int groupId,
                                                    @r("patientId") String patientId);


    @f("api/v1/")
    io.reactivex.c_2<CatogoryListBean> searchCategories(
            @r("method") String method
            , @r("limit") int limit
            , @r("page") int page
            , @r("keyword") String keyword);

    @f("api/v1/")
    io.reactivex.c_2<NoticeDetail> getNoticeDetail(@r("method") String method
                                                        , @r("msgId") int id);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> resetPasswordBySms(
            @r("method") String method
            , @r("smsCode") String smsCode
            , @r("newPwd") String password);

    @f("api/v1/")
    io.reactivex.c_2<Department> getDepartment(
            @r("method") String method
            ,@r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<NoticeGroup> listNoticeGroups(@r("method") String method
                                                        , @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> deleteItem(@r("method") String method
                                          , @r("id") String id);
    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> updateRecord(
            @r("method") String method
            , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<NoticeList> listNotices(@r("method") String method
                                                      , @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<InquiryByPatient> saveDiagnosis(@r("method") String method
                                                      , @r("patientId") String patientId
                                                      , @r("advice") String advice
                                                      , @r("diagnosis") String diagnosis
                                                      , @r("source") String source);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> sendSmsCode(@r("method") String method
                                                      , @r("userPhone") String userPhone
                                                      , @r("userType") String userType
                                                      , @r("smsType") String smsType);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> cancelSku(@r("method") String method
                                                      , @r("skuId") String skuId);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DoctorInfo>> getDoctorInfo(@r("method") String method
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<PatientBean>> getPatient(@r("method") String method
                                                                    , @r("patientId")String patientId
    );

    @f("api/v1/")
    io.reactivex.c_2<Config> getConfig(@r("method") String method
                                                    , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<InquiryByPatient> getInquiry(@r("method") String method
                                                 , @r("id") String id);

    @f("api/v1/")
    io.reactivex.c_2<OnFaceVerify> verifyFace(@r("method") String method
                                                 , @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<InquiryList>> listInquiries(@r("method") String method
                                                 , @r("patientId") String patientId
                                                 , @r("rows") int rows
                                                 , @r("page") int page);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<ShareBean>> getShareInfo(@r("method") String method
                                                , @r("bizContent") String bizContent);
    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> closeRecord(@r("method") String method
                              , @r("id") String id);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<List<DrugBean>>> listDrugs(@r("method") String method
                                                    , @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<InquiryStatusBean>> getInquiryStatus(@r("method") String method
                                                                      , @r("id") String id);

    @f("api/v1/")
    io.reactivex.c_2<OnListString> listStrings(@r("method") String method
                                                , @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<List<UploadImages>>> listUploadImages(@r("method") String method
                                                      , @r("bizContent") String bizContent);
    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DurgList>> listDurgList(@r("method") String method
            ,@r("limit")int limit
            ,@r("page")int page);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<PatientListBean>> listPatientsByBindTime(@r("method") String method
                                                                    ,@r("lastBindTime")String last_bind_time
                                                                    ,@r("limit")int limit
                                                                    ,@r("page")int page);

    @retrofit2.q.e_2
    @m("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> submitForm(
            @retrofit2.q.c_2("method") String method,
            @retrofit2.q.c_2("bizContent") String bizContent);
    @m("/api/image/upload")
    io.reactivex.c_2<BaseHttpResponse<UploadResult>> uploadImage(
            @retrofit2.q.a_2 JSONObject file, @r("bizContent")String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> submitBizRequest(
            @r("method") String method
            ,@r("bizContent") String bizContent
            ,@r("bizCode") String bzCode
            ,@r("bizApplication") String bizApplication);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<InquiryStatusBean>> getInquiryStatusById(@r("method") String method
            ,@r("id") int id
            );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> submitRecord(
            @r("method") String method,
            @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<ScoreList>> listScores(@r("method") String method
                                                                      , @r("bizContent") String bizContent
            );

    @f("api/v1/")
    io.reactivex.c_2<OnAudit> getAuditStatus(@r("method") String method
                                                                      , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<Level> getLevel(@r("method") String method
                                               , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<ScoreHistory>> listScoreHistory(@r("method") String method
                                               , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<HospitalB> getHospital(@r("method") String method
                                               , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<LoginBean>> loginByPassword(@r("method") String method
                                                            , @r("userPhone") String userPhone
                                                            , @r("userPassword") String userPwd
                                                            , @r("userLoginWay") String loginWay
                                                            , @r("smsCode") String smsCode,
                                                                                   @r("userType") String userType);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<LoginBean>> loginByBiz(@r("method") String method
            , @r("bizContent") String bizContent);
    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> register(@r("method") String method
            , @r("userPhone") String userPhone
            , @r("smsCode") String smsCode
            , @r("userPassword") String userPwd);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<VersionBean>> getVersion(@r("method") String method
            , @r("bizContent") String bizContent);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> addUsersToGroup(@r("method") String method
                                        , @r("groupName") String groupName
                                        , @r("users") String users);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DurgRxList>> listDurgRx(@r("method") String method
                                                                    , @r("patientId") String patientId
                                                                    , @r("limit") int limit
                                                                    , @r("page") int page
    );
    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DurgRxList>> listDurgRxByShowType(@r("method") String method
            , @r("preShowType") String preShowType
            , @r("limit") int limit
            , @r("page") int page
    );
    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DurgRxSuccess>> saveDurgRx(@r("method") String method
                                                                    , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<OnGoodAt>> getGoodAt(@r("method") String method
                                                  , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DurgRxDetails>> getDurgRxDetails(@r("method") String method
                                                                    , @r("id") String id
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<List<DurgCategory>>> listDurgCategories(@r("method") String method
            , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<CheckM>> getCheckInfo(@r("method") String method
            , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<ScoreSum> getScoreSum(@r("method") String method
            , @r("bizContent") String bizContent
                                           );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<List<BankItem>>> listBanks(@r("method") String method);

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<ScoreResult>> getScoreResult(@r("method") String method
            , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<ScoreInfo>> getScoreInfo(@r("method") String method
            , @r("bizContent") String bizContent
    );

    @f("api/v1/")
    io.reactivex.c_2<OperatePlatformBean> queryOperatePlatform(@r("method") String method
            ,@r("bizContent") String bizContent
    );


    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<DoctorGroupBean>> queryDoctorGroups(
            @r("method") String method
            , @r("groupName") String groupName
            ,@r("showType") String showType
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse> deleteGroup(
            @r("method")String method
            ,@r("groupId") String groupId
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<PatientListBean>> listGroupPatients(
            @r("method")String method
            ,@r("groupId")int groupId
            ,@r("page")int page
            ,@r("limit")int limit
            ,@r("name")String patientName
            ,@r("applicationCode")String applicationCode
    );

    @f("api/v1/")
    io.reactivex.c_2<InquiryByPatient> createInquiry(
            @r("method")String method
            ,@r("patientId")String patientId
            ,@r("doctorName") String doctorName
            ,@r("userId")String userId,
            @r("sourceType")String sourceType
    );

    @f("api/v1/")
    io.reactivex.c_2<BaseHttpResponse<String>> fetchText(
            @r("method") String method,
            @r("bizContent") String bizContent);
}
