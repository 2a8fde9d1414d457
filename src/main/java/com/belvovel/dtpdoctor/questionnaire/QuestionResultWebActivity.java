/*
 * Shows one patient's answers to a questionnaire. A header shows the patient's name, sex, age and
 * avatar taken from the QuestionPatient extra, send and submit times are fetched through the
 * presenter, and the answer page itself is loaded into a WebView from the url extra.
 * initEventAndData fills the header, requests the record by its id, configures the WebView and
 * then loads the URL; showContent receives the record and fills in the times. On back, the
 * WebView's history is walked before the screen closes, and the WebView is torn down in onDestroy.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.mvp.view.QuestionPatientView;
import com.belvovel.dtpdoctor.presenter.QuestionPatientPresenter;
import com.belvovel.dtpdoctor.model.bean.QuestionCount;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.ui.webview.WebViewUtils;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷结果
 */
@Route(path = "/patient/QuestionResultWebActivity")
public class QuestionResultWebActivity extends BaseActivity<QuestionPatientPresenter> implements QuestionPatientView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R2.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R2.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R2.id.tv_patient_img)
    TextView tvPatientImg;
    @BindView(R2.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R2.id.tv_edit_time)
    TextView tvEditTime;
    @BindView(R2.id.webview_content)
    WebView mWebView;
    /**
     * May be filled by ARouter injection, but initEventAndData overwrites both bean and url
     * directly from the intent extras.
     */
    @Autowired
    public QuestionPatient bean;
    @Autowired
    public String url;

    /**
     * Passes url as a string extra and bean as a Serializable extra, the forms initEventAndData
     * reads back.
     */
    public static void lunch(Activity activity, String url, QuestionPatient bean) {
        Intent intent = new Intent(activity, QuestionResultWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    /**
     * Returns true only when the trimmed URL's path equals /ddd ignoring case: a path of /DDD
     * gives true, /ddd/x gives false, and a null, empty or blank string gives false.
     */
    public static boolean hasNative(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        if (uri != null) {
            String path = uri.getPath();
            return "/ddd".equalsIgnoreCase(path);
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_questionresult;
    }

    @Override
    protected void initEventAndData() {
        // The loading dialog is dismissed on a fixed 500 ms timer, not when the page or the record
        // finishes loading.
        LoadingDialog.show(this, "", true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismiss();
            }
        }, 500);

        tvTitleName.setText("问卷结果");
        ivTitleBack.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            Intent intent = getIntent();
            url = intent.getExtras().getString("url");
            try {
                // Reading or casting the extra can fail; the try means a failure only skips the
                // header and the record request, while the WebView is still set up and loaded
                // below.
                bean = (QuestionPatient) intent.getExtras().getSerializable("bean");
                if (bean != null) {

                    if (!TextUtils.isEmpty(bean.patientName)) {
                        tvPatientName.setText(bean.patientName);
                    }

                    //性别未知时显示默认头像
                    if (bean.patientSex == 0) {
                        tvPatientImg.setBackgroundResource(R.drawable.img_patient_default);

                    } else if (!TextUtils.isEmpty(bean.patientName)) {
                        tvPatientImg.setText(bean.patientName.substring(0, 1));
                        tvPatientImg.setBackgroundResource(bean.patientSex == 1 ? R.drawable.shape_circle_2b93fe : R.drawable.shape_circle_ff4949);
                    }
                    tvPatientSex.setText(bean.patientSex == 1 ? "男" : bean.patientSex == 2 ? "女" : "");
                    if (bean.patientAgeStr != null) {
                        tvPatientAge.setText(bean.patientAgeStr);
                    }


                    // The record request needs only the record id, sent as a one-entry JSON
                    // object; its answer comes back through showContent.
                    Map<String, String> map = new HashMap<>();
                    map.put("surveyRecordId", bean.id + "");
                    String jsonString = JSON.toJSONString(map);
                    mPresenter.loadQuestionContent("ddhy.questionnaire.doctor.getSurveyRecord", jsonString);
                }
            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }

        }
        // The WebView is configured before loadData so that the settings apply to the first page
        // load.
        WebViewUtils.configureWebView(mWebView);
        loadData();
    }

    @Override
    protected void initInject() {
        mPresenter = new QuestionPatientPresenter(mDataManager);
    }

    public void loadData() {
        Logs.info(Logs.LogType.OTHER, "webview url=====" + url);
        // Nothing is loaded when url is empty or the WebView has already been destroyed.
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null) {
            // Back first steps through the pages visited inside the WebView and only closes the
            // screen when there is no history left.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (mWebView != null) {
                // The WebView is stopped, emptied and destroyed before the activity's own
                // teardown. The field is then nulled so that loadData and onBackPressed skip it,
                // and the finally block makes super.onDestroy run even if teardown throws.
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable t) {
            Logs.error(Logs.LogType.OTHER, t);
        } finally {
            super.onDestroy();
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_patient_info})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            // The title back button goes through onBackPressed so that it also walks the WebView
            // history.
            onBackPressed();
        } else if (id == R.id.tv_patient_info) {
            if (bean != null) {
                Intent intent = new Intent(mContext, PatientInfoActivity.class);
                // patientId is passed as a string; nothing happens when no record was received.
                intent.putExtra("patientId", bean.patientId + "");
                startActivity(intent);
            }
        }
    }

    @Override
    public void showContent(QuestionPatient answer) {
        if (answer != null) {
            // A time of 0 means not set and shows 未填写; any other value is formatted by
            // DateFormatter with null as the second argument.
            if (answer.sendTime != 0) {
                tvSendTime.setText(DateFormatter.formatDate(answer.sendTime, null));
            } else {
                tvSendTime.setText("未填写");
            }

            if (answer.submitTime != 0) {
                tvEditTime.setText(DateFormatter.formatDate(answer.submitTime, null));
            } else {
                tvEditTime.setText("未填写");
            }
        }
    }

    @Override
    public void showTopCount(QuestionCount count) {

    }

    @Override
    public void showPatient(List<QuestionPatient> beans) {

    }
}
