/*
 * Previews a questionnaire in a WebView and leads on either to its results list or to patient
 * selection for sending it. Intent extras from lunch supply the URL and Question. initEventAndData
 * asks SendStatusPresenter whether the survey was already sent, configures the WebView through
 * WebViewUtils and loads the page. The presenter's answer arrives in showIsSend, which hides the
 * result button unless the answer is true, and clicks then open QuestionResultListActivity or
 * ChoosePatientMultiActivity with the same Question.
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

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.presenter.SendStatusPresenter;
import com.belvovel.dtpdoctor.mvp.view.SendStatusView;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.ui.webview.WebViewUtils;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class QuestionPreWebActivity extends BaseActivity<SendStatusPresenter> implements SendStatusView {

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
    private String url;
    private Question question;

    /**
     * Starts the screen without asking for a result; the extra keys must match those read in
     * initEventAndData.
     */
    public static void lunch(Activity activity, String url, Question question) {
        Intent intent = new Intent(activity, QuestionPreWebActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_info", question);
        activity.startActivity(intent);
    }

    /**
     * True only when the trimmed URL's path equals "/ddd", ignoring case, host and query; empty or
     * null input gives false.
     */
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
        if (getIntent() != null) {
            url = getIntent().getExtras().getString("webview_url");
            question = (Question) getIntent().getExtras().getSerializable("webview_info");

            //查询问卷是否已发送过，决定是否显示结果按钮
            Map<String, Object> map = new HashMap<>();
            map.put("surveyId", question.id);
            String param = JSON.toJSONString(map);
            mPresenter.querySurveyIsSend("ddhy.questionnaire.doctor.surveyIsSend", param);
            // A surveyStatus of 0 greys out and disables the send button, so patient selection
            // cannot be opened from it.
            if(question.surveyStatus == 0){//已下架
                tvQuestionSend.setText("已下架");
                tvQuestionSend.setTextColor(getResources().getColor(R.color.color_CFD2D6));
                tvQuestionSend.setBackgroundResource(R.drawable.shape_button_bg_blank_gary);
                tvQuestionSend.setEnabled(false);
            }
        }
        // The WebView is configured before loadData, so the first page load already uses those
        // settings.
        WebViewUtils.configureWebView(mWebView);
        loadData();
    }

    @Override
    protected void initInject() {
        mPresenter = new SendStatusPresenter(mDataManager);
    }


    public void onRequestPermission(boolean isGranted) {
    }

    @Override
    public void showContent(BaseHttpResponse baseHttpResponse) {

    }

    @Override
    public void showIsSend(BaseHttpResponse response) {
        // The result is cast to boolean; the result button stays only when it is true, and a null
        // response or false hides it.
        if (response != null && (boolean) response.getResult()) {
            //可以展示“结果”按钮
        } else {
            //不显示按钮
            tvQuestionPre.setVisibility(View.GONE);
        }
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
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before super.onDestroy; finally makes sure super runs even if
        // teardown throws, and nulling the field makes later calls skip the view.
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
     * tv_title_right is routed here but matches no branch; the other two buttons pass the same
     * Question on to the next screen.
     */
    @OnClick({R2.id.iv_title_back, R2.id.tv_question_pre, R2.id.tv_question_send, R2.id.tv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            onBackPressed();
        } else if (id == R.id.tv_question_pre) {
            QuestionResultListActivity.lunch(mContext, question);
        } else if (id == R.id.tv_question_send) {
            ChoosePatientMultiActivity.lunch(mContext, question);
        }
    }
}
