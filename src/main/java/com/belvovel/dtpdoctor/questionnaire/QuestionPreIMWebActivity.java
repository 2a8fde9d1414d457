/*
 * Shows a questionnaire web page in a WebView and lets the doctor send it to one patient,
 * returning RESULT_OK to the caller on success. The URL, Question and PatientBean arrive as intent
 * extras set by lunch and are read in initEventAndData, which configures the WebView and then
 * calls loadData. While the page runs, shouldOverrideUrlLoading answers a "/ddd" link on the
 * opening URL's host by calling the page's getDoctor function with device and login data, and
 * loads any other link in the same WebView. The send button builds a JSON request for
 * SendStatusPresenter, whose reply comes back through showContent.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientItemPost;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.presenter.SendStatusPresenter;
import com.belvovel.dtpdoctor.mvp.view.SendStatusView;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.DeviceInfo;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionPreIMWebActivity extends BaseActivity<SendStatusPresenter> implements SendStatusView {

    @BindView(R2.id.webview_content)
    WebView mWebView;

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_question_pre)
    TextView tvQuestionPre;
    @BindView(R2.id.tv_question_send)
    TextView tvQuestionSend;
    /**
     * url is both the first page loaded and the reference host for isConfiguredHost; question and
     * patient come from the extras and supply the send request.
     */
    private String url;
    private Question question;
    private PatientBean patient;

    /**
     * Starts the screen for a result with ASK_REQUEST_CODE (411), so the caller can tell the
     * RESULT_OK set after a successful send apart from its other requests; the extra keys must
     * match those read in initEventAndData.
     */
    public static void lunch(Activity activity, String url, Question question, PatientBean patient) {
        Intent intent = new Intent(activity, QuestionPreIMWebActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_info", question);
        intent.putExtra("patientData", patient);
        activity.startActivityForResult(intent, ASK_REQUEST_CODE);
    }

    public static boolean hasNative(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url.trim());
        return uri != null && "/ddd".equalsIgnoreCase(uri.getPath());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_questioninfo;
    }

    @Override
    protected void initEventAndData() {
        // The loading dialog closes on a fixed 500 ms timer, not when the page finishes loading.
        LoadingDialog.show(this, "", true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                LoadingDialog.dismiss();
            }
        }, 500);
        tvTitleName.setText("问卷预览");
        ivTitleBack.setVisibility(View.VISIBLE);
        // The result button is hidden here, and its click branch below does nothing.
        tvQuestionPre.setVisibility(View.GONE);
        if (getIntent() != null) {
            url = getIntent().getExtras().getString("webview_url");
            question = (Question) getIntent().getExtras().getSerializable("webview_info");
            patient = (PatientBean) getIntent().getExtras().getSerializable("patientData");
            // A surveyStatus of 0 greys out and disables the send button, so the send branch of
            // onViewClicked cannot be reached from it.
            if(question.surveyStatus == 0){//已下架
                tvQuestionSend.setText("已下架");
                tvQuestionSend.setTextColor(getResources().getColor(R.color.color_CFD2D6));
                tvQuestionSend.setBackgroundResource(R.drawable.shape_button_bg_blank_gary);
                tvQuestionSend.setEnabled(false);
            }
        }
        WebSettings webSettings = mWebView.getSettings();
        // 重要：允许使用Javascript，即根据标签onclick执行Javascripts函数
        webSettings.setJavaScriptEnabled(true);
        // 设置这个属性，才可以正常使用Javascripts的window.open方法
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染优先级
        webSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Appends " ddhy/android/<version name>/<OS version>" to the default user agent, which
        // lets the page read the app and OS versions.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " ddhy/android/" + AppInfo.getVersionNameSafe() + "/" + DeviceInfo.getOsVersion());
        webSettings.setUseWideViewPort(true);

        // 设置支持HTML5 DB存储
        webSettings.setDatabaseEnabled(true);
        // The geolocation database lives in the app-private "database" directory, which getDir
        // creates if it is absent.
        String dir = getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);

        webSettings.setAllowFileAccess(true);

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.requestFocus();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (hasNative(url) && isConfiguredHost(view.getUrl())) {
                        HashMap<String, String> infoMap = new HashMap();
                        infoMap.put("imei", DeviceInfo.getDeviceId());
                        infoMap.put("loginToken", AppPrefs.getLoginToken());
                        infoMap.put("model", DeviceInfo.getModel());
                        infoMap.put("osVersion", "android" + DeviceInfo.getOsVersion());
                        infoMap.put("versionName", AppInfo.getVersionNameSafe());
                        infoMap.put("loginSource", "1");
                        infoMap.put("applicationCode", "hospital");
                        infoMap.put("channelId", "20000");
                        infoMap.put("source", "1");
                        infoMap.put("deviceType", "" + DeviceInfo.getRomType());
                        // fastjson output is pasted in as a JavaScript object literal argument,
                        // giving a call such as javascript:getDoctor({"source":"1",...}).
                        String infoString = JSON.toJSONString(infoMap);
                        view.loadUrl("javascript:getDoctor(" + infoString + ")");
                        // 日志中不输出登录令牌
                        HashMap<String, String> logMap = new HashMap<>(infoMap);
                        logMap.remove("loginToken");
                        Logs.info(Logs.LogType.OTHER, "infoString    >" + JSON.toJSONString(logMap));
                    } else {
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            }
        });
        // Loading starts only after settings and the client are set, so the first page already
        // uses them.
        loadData();
    }

    @Override
    protected void initInject() {
        mPresenter = new SendStatusPresenter(mDataManager);
    }

    private boolean isConfiguredHost(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) return false;
        String pageHost = Uri.parse(pageUrl.trim()).getHost();
        String baseHost = Uri.parse(url.trim()).getHost();
        return !TextUtils.isEmpty(pageHost) && pageHost.equalsIgnoreCase(baseHost);
    }

    public void onRequestPermission(boolean isGranted) {

    }

    @Override
    public void showContent(BaseHttpResponse baseHttpResponse) {
        // Only code 0 counts as success: toast, RESULT_OK for the caller, then finish. Any other
        // code shows the server message when it is non-empty, and a null response does nothing.
        if(baseHttpResponse != null && baseHttpResponse.getCode() == 0){
            ToastUtil.showLong("发送成功");
            setResult(RESULT_OK);
            finish();
        }else if(baseHttpResponse != null && !TextUtils.isEmpty(baseHttpResponse.getMsg())){
            ToastUtil.showLong(baseHttpResponse.getMsg());
        }
    }

    @Override
    public void showIsSend(BaseHttpResponse response) {

    }


    /**
     * Does nothing once onDestroy has cleared the WebView or when no URL was passed.
     */
    public void loadData() {
        Logs.info(Logs.LogType.OTHER, "webview url=====" + url);
        if(mWebView != null && !TextUtils.isEmpty(url)){
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when no earlier page
        // remains.
        if (mWebView != null && mWebView.canGoBack()){
            mWebView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the WebView before super.onDestroy; finally makes sure super runs
        // even if teardown throws, and nulling the field makes loadData and onBackPressed skip the
        // view afterwards.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable e) {
            Logs.error(Logs.LogType.OTHER, e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * tv_title_right is routed here but matches no branch, so its clicks do nothing.
     */
    @OnClick({R2.id.iv_title_back, R2.id.tv_question_pre, R2.id.tv_question_send, R2.id.tv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            onBackPressed();
        } else if (id == R.id.tv_question_pre) {
            // 此页面不处理
        } else if (id == R.id.tv_question_send) {
            try{
                // Nothing is sent unless both question and patient were read from the extras.
                if(question != null && patient != null){


                    // The request holds a one-element patientList built from the patient, with
                    // gender sent as its string form.
                    List<PatientItemPost> patients = new ArrayList<>();
                    PatientItemPost patientItem = new PatientItemPost();
                    patientItem.patientAgeStr = patient.ageStr;
                    patientItem.patientSex = patient.gender + "";
                    patientItem.patientId = patient.id;
                    patientItem.patientName = patient.patientName;
                    patientItem.patientUserId = patient.userId;
                    patients.add(patientItem);

                    Map<String, Object> infoMap = new HashMap<>();
                    infoMap.put("patientList", patients);
                    infoMap.put("sendSource", "1");
                    infoMap.put("surveyId", (question == null ? "" : question.id + ""));
                    // doctorName is added only when stored doctor info and its name exist; the
                    // JSON goes to the sendSurvey method through loadReplyContent, and the reply
                    // arrives in showContent.
                    if (AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null) {
                        infoMap.put("doctorName", AppPrefs.getDoctorInfo().name);
                    }
                    String model = JSON.toJSONString(infoMap);
                    mPresenter.loadReplyContent("ddhy.questionnaire.doctor.sendSurvey", model);
                }
            }catch (Exception e){
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }

    public static final int ASK_REQUEST_CODE = 411;

}
