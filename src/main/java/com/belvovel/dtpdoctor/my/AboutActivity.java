/*
 * Shows the app's about screen with its version name and sends taps to web pages, the permission
 * screen or account removal. The account-removal row does not open the removal screen itself; it
 * sends a logoff-info query through ConfigPresenter, and showIsLog later branches on a flag. If
 * the flag says an application is already pending, a contact dialog appears; otherwise
 * AboutRemoveAccountActivity opens. initInject creates the presenter that the click handler uses,
 * so a tap on that row needs initInject to have run first.
 */
package com.belvovel.dtpdoctor.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.LogView;
import com.belvovel.dtpdoctor.presenter.ConfigPresenter;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

/**
 * 介绍页面
 */

public class AboutActivity extends BaseActivity<ConfigPresenter> implements LogView {
    @BindView(R.id.tv_version)
    TextView version;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        // The prefix is fixed, so a version name of 2.1.0 shows as "Version 2.1.0".
        version.setText("Version " + AppInfo.getVersionNameSafe());
    }

    @Override
    protected void initInject() {
        mPresenter = new ConfigPresenter(mDataManager);
    }


    @Override
    public void showContent(BaseHttpResponse response) {

    }

    @OnClick({R.id.iv_title_back, R.id.tv_my_c11, R.id.tv_my_c12, R.id.tv_my_c22, R.id.tv_my_c333})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_my_c11:
                WebViewActivity.lunch(this, WebUrls.introductionUrl, "晨光医疗介绍");
                break;
            case R.id.tv_my_c12:
                WebViewActivity.lunch(this, WebUrls.serviceQualificationUrl, "药品服务说明");
                break;
            case R.id.tv_my_c22:
                startActivity(new Intent(this, AboutPermissionActivity.class));
                break;
            case R.id.tv_my_c333:
                // The body is an empty JSON object; the removal screen is opened from showIsLog,
                // not here.
                mPresenter.checkLog("ddhy.user.doctor.queryLogoffInfo", "{}");
                break;
        }
    }

    /**
     * True means a request to close the account is already on file, so the user gets the contact
     * dialog instead of a second removal screen.
     */
    @Override
    public void showIsLog(boolean isLog) {
        if (isLog) {
            CallDialogUtils.showCallDialog(mContext, "您已提交注销申请，请耐心等待，若有变更，请联系工作人员：");
        } else {
            startActivity(new Intent(this, AboutRemoveAccountActivity.class));
        }
    }
}
