/*
 * Declares the app's backend calls for Retrofit to implement. Every method but uploadImage targets
 * the relative path api/v1/, and the server operation is picked by the method query value, with
 * arguments sent either as their own query keys or packed into one bizContent string that the
 * caller builds. NetModule.provideApiService creates the implementation, and the RxJava2 adapter
 * and Gson converter registered there let each method return a Flowable whose item is the JSON
 * reply parsed into the declared type. Each Flowable is cold, so no request is made until it is
 * subscribed.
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

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Replies come in three shapes: BaseHttpResponse<T> with a typed payload, raw BaseHttpResponse
 * with no type argument, and a bean class that Gson maps onto the whole response body. Changing a
 * declared type changes how Gson reads the reply, not what the server sends.
 */
public interface ApiService {

    /**
     * groupId is an int, so it is always sent, while Retrofit leaves a null patientId out of the
     * URL; for example ("m", 7, "p1") requests api/v1/?method=m&groupId=7&patientId=p1.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> addPatientToGroup(@Query("method") String method,
                                                    @Query("groupId") int groupId,
                                                    @Query("patientId") String patientId);


    @GET("api/v1/")
    io.reactivex.Flowable<CatogoryListBean> searchCategories(
            @Query("method") String method
            , @Query("limit") int limit
            , @Query("page") int page
            , @Query("keyword") String keyword);

    /**
     * The Java parameter id is sent under the key msgId, because the annotation value, not the
     * parameter name, sets the key.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<NoticeDetail> getNoticeDetail(@Query("method") String method
                                                        , @Query("msgId") int id);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> resetPasswordBySms(
            @Query("method") String method
            , @Query("smsCode") String smsCode
            , @Query("newPwd") String password);

    /**
     * Here, as in most calls below, bizContent is an opaque string that the caller builds; nothing
     * in this interface checks its format before Retrofit URL-encodes and sends it.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<Department> getDepartment(
            @Query("method") String method
            ,@Query("bizContent") String bizContent
    );

    /**
     * Any paging or filtering for notice groups travels inside bizContent, unlike listDurgList,
     * which sends limit and page as keys of their own.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<NoticeGroup> listNoticeGroups(@Query("method") String method
                                                        , @Query("bizContent") String bizContent);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> deleteItem(@Query("method") String method
                                          , @Query("id") String id);
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> updateRecord(
            @Query("method") String method
            , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<NoticeList> listNotices(@Query("method") String method
                                                      , @Query("bizContent") String bizContent);

    /**
     * Although it stores a diagnosis, this is a GET, so advice and diagnosis travel in the query
     * string. The reply is parsed as InquiryByPatient, the same type that getInquiry and
     * createInquiry return.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<InquiryByPatient> saveDiagnosis(@Query("method") String method
                                                      , @Query("patientId") String patientId
                                                      , @Query("advice") String advice
                                                      , @Query("diagnosis") String diagnosis
                                                      , @Query("source") String source);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> sendSmsCode(@Query("method") String method
                                                      , @Query("userPhone") String userPhone
                                                      , @Query("userType") String userType
                                                      , @Query("smsType") String smsType);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> cancelSku(@Query("method") String method
                                                      , @Query("skuId") String skuId);

    /**
     * Sends only the method key, so the request names no doctor itself; the payload is parsed into
     * DoctorInfo inside BaseHttpResponse.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DoctorInfo>> getDoctorInfo(@Query("method") String method
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<PatientBean>> getPatient(@Query("method") String method
                                                                    , @Query("patientId")String patientId
    );

    @GET("api/v1/")
    io.reactivex.Flowable<Config> getConfig(@Query("method") String method
                                                    , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<InquiryByPatient> getInquiry(@Query("method") String method
                                                 , @Query("id") String id);

    @GET("api/v1/")
    io.reactivex.Flowable<OnFaceVerify> verifyFace(@Query("method") String method
                                                 , @Query("bizContent") String bizContent);

    /**
     * Pages with rows and page rather than the limit and page keys used by most lists here; rows
     * 10 and page 2 send rows=10&page=2.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<InquiryList>> listInquiries(@Query("method") String method
                                                 , @Query("patientId") String patientId
                                                 , @Query("rows") int rows
                                                 , @Query("page") int page);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<ShareBean>> getShareInfo(@Query("method") String method
                                                , @Query("bizContent") String bizContent);
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> closeRecord(@Query("method") String method
                              , @Query("id") String id);

    /**
     * The payload is a bare List<DrugBean> inside BaseHttpResponse, so Gson must find a JSON array
     * for it rather than a wrapper object.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<List<DrugBean>>> listDrugs(@Query("method") String method
                                                    , @Query("bizContent") String bizContent);

    /**
     * Has the same reply type as getInquiryStatusById; this one sends id as a string and that one
     * as an int, both under the key id.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryStatus(@Query("method") String method
                                                                      , @Query("id") String id);

    @GET("api/v1/")
    io.reactivex.Flowable<OnListString> listStrings(@Query("method") String method
                                                , @Query("bizContent") String bizContent);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<List<UploadImages>>> listUploadImages(@Query("method") String method
                                                      , @Query("bizContent") String bizContent);
    /**
     * For example, limit 20 and page 1 request api/v1/?method=...&limit=20&page=1; whether page
     * counts from 0 or 1 is not fixed here.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DurgList>> listDurgList(@Query("method") String method
            ,@Query("limit")int limit
            ,@Query("page")int page);

    /**
     * The parameter last_bind_time is sent as lastBindTime. A null value drops that key, while
     * limit and page are always present.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<PatientListBean>> listPatientsByBindTime(@Query("method") String method
                                                                    ,@Query("lastBindTime")String last_bind_time
                                                                    ,@Query("limit")int limit
                                                                    ,@Query("page")int page);

    /**
     * The only call that sends method and bizContent as form fields in a POST body rather than in
     * the URL, so a long bizContent does not lengthen the query string; Retrofit omits any field
     * whose value is null.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> submitForm(
            @retrofit2.http.Field("method") String method,
            @retrofit2.http.Field("bizContent") String bizContent);
    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path the base URL carries. The JSONObject body is written by the Gson
     * converter, the only converter registered in NetModule, while bizContent still goes in the
     * query.
     */
    @POST("/api/image/upload")
    io.reactivex.Flowable<BaseHttpResponse<UploadResult>> uploadImage(
            @retrofit2.http.Body JSONObject file, @Query("bizContent")String bizContent);

    /**
     * The Java parameter bzCode is sent under the key bizCode; all four values are strings, and
     * any null one is left out.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> submitBizRequest(
            @Query("method") String method
            ,@Query("bizContent") String bizContent
            ,@Query("bizCode") String bzCode
            ,@Query("bizApplication") String bizApplication);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<InquiryStatusBean>> getInquiryStatusById(@Query("method") String method
            ,@Query("id") int id
            );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> submitRecord(
            @Query("method") String method,
            @Query("bizContent") String bizContent);

    /**
     * ScoreList, ScoreHistory, ScoreResult and ScoreInfo come wrapped in BaseHttpResponse, whereas
     * getScoreSum below returns ScoreSum as the whole body.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<ScoreList>> listScores(@Query("method") String method
                                                                      , @Query("bizContent") String bizContent
            );

    /**
     * OnAudit here, and Level and HospitalB below, are each parsed from the whole reply body with
     * no BaseHttpResponse around them.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<OnAudit> getAuditStatus(@Query("method") String method
                                                                      , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<Level> getLevel(@Query("method") String method
                                               , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<ScoreHistory>> listScoreHistory(@Query("method") String method
                                               , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<HospitalB> getHospital(@Query("method") String method
                                               , @Query("bizContent") String bizContent
    );

    /**
     * userPwd goes out under the key userPassword. Both a password and an SMS code are parameters,
     * and passing null for either leaves that key out of the URL.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<LoginBean>> loginByPassword(@Query("method") String method
                                                            , @Query("userPhone") String userPhone
                                                            , @Query("userPassword") String userPwd
                                                            , @Query("userLoginWay") String loginWay
                                                            , @Query("smsCode") String smsCode,
                                                                                   @Query("userType") String userType);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<LoginBean>> loginByBiz(@Query("method") String method
            , @Query("bizContent") String bizContent);
    /**
     * Sends no userType, unlike sendSmsCode and loginByPassword; userPwd again goes under the key
     * userPassword.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> register(@Query("method") String method
            , @Query("userPhone") String userPhone
            , @Query("smsCode") String smsCode
            , @Query("userPassword") String userPwd);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<VersionBean>> getVersion(@Query("method") String method
            , @Query("bizContent") String bizContent);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> addUsersToGroup(@Query("method") String method
                                        , @Query("groupName") String groupName
                                        , @Query("users") String users);

    /**
     * Returns the same DurgRxList as listDurgRxByShowType below. This variant filters by patientId
     * and that one by preShowType, and both page with limit and page.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DurgRxList>> listDurgRx(@Query("method") String method
                                                                    , @Query("patientId") String patientId
                                                                    , @Query("limit") int limit
                                                                    , @Query("page") int page
    );
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DurgRxList>> listDurgRxByShowType(@Query("method") String method
            , @Query("preShowType") String preShowType
            , @Query("limit") int limit
            , @Query("page") int page
    );
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DurgRxSuccess>> saveDurgRx(@Query("method") String method
                                                                    , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<OnGoodAt>> getGoodAt(@Query("method") String method
                                                  , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DurgRxDetails>> getDurgRxDetails(@Query("method") String method
                                                                    , @Query("id") String id
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<List<DurgCategory>>> listDurgCategories(@Query("method") String method
            , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<CheckM>> getCheckInfo(@Query("method") String method
            , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<ScoreSum> getScoreSum(@Query("method") String method
            , @Query("bizContent") String bizContent
                                           );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<List<BankItem>>> listBanks(@Query("method") String method);

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<ScoreResult>> getScoreResult(@Query("method") String method
            , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<ScoreInfo>> getScoreInfo(@Query("method") String method
            , @Query("bizContent") String bizContent
    );

    @GET("api/v1/")
    io.reactivex.Flowable<OperatePlatformBean> queryOperatePlatform(@Query("method") String method
            ,@Query("bizContent") String bizContent
    );


    /**
     * A null for groupName or showType removes that key from the query.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<DoctorGroupBean>> queryDoctorGroups(
            @Query("method") String method
            , @Query("groupName") String groupName
            ,@Query("showType") String showType
    );

    /**
     * groupId is a String here but an int in addPatientToGroup and listGroupPatients. In the URL
     * all three are plain text, so 7 and "7" both send groupId=7.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse> deleteGroup(
            @Query("method")String method
            ,@Query("groupId") String groupId
    );

    /**
     * The order here is page then limit, and patientName goes out as name. For example, ("m", 3,
     * 1, 20, null, "a") requests api/v1/?method=m&groupId=3&page=1&limit=20&applicationCode=a,
     * with name dropped because it is null.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<PatientListBean>> listGroupPatients(
            @Query("method")String method
            ,@Query("groupId")int groupId
            ,@Query("page")int page
            ,@Query("limit")int limit
            ,@Query("name")String patientName
            ,@Query("applicationCode")String applicationCode
    );

    /**
     * Creating an inquiry is a GET whose reply is parsed as InquiryByPatient, the type getInquiry
     * also returns.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<InquiryByPatient> createInquiry(
            @Query("method")String method
            ,@Query("patientId")String patientId
            ,@Query("doctorName") String doctorName
            ,@Query("userId")String userId,
            @Query("sourceType")String sourceType
    );

    /**
     * Gson parses the payload as a String, so a JSON object in that position would fail to
     * convert.
     */
    @GET("api/v1/")
    io.reactivex.Flowable<BaseHttpResponse<String>> fetchText(
            @Query("method") String method,
            @Query("bizContent") String bizContent);
}
