/*
 * Lets the user apply to close the account after ticking the notice checkbox. Tapping remove sends
 * the logoff-info query; showIsLog then shows a contact dialog if an application exists, or else
 * submits a logoff request with a fixed reason. showContent reads a response: code 0 shows a
 * success toast and closes the screen, and other results show the server's message if there is
 * one. The protocol link opens the notice in a web page.
 */
package com.belvovel.dtpdoctor.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.LogView;
import com.belvovel.dtpdoctor.presenter.ConfigPresenter;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号
 */
public class AboutRemoveAccountActivity extends BaseActivity<ConfigPresenter> implements LogView {
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;

    @Override
    protected int getLayout() {
        return R.layout.activity_remove_account;
    }

    @Override
    protected void initInject() {
        mPresenter = new ConfigPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_title_back, R.id.tv_remove, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_remove:
                // Nothing is sent until the box is ticked; the toast asks the user to read and
                // accept the notice.
                if (!cbProtocol.isChecked()) {
                    ToastUtil.showLong("请阅读并勾选注销须知");
                    return;
                }
                mPresenter.checkLog("ddhy.user.doctor.queryLogoffInfo", "{}");

                break;
            case R.id.tv_protocol:
                WebViewActivity.lunch(this, WebUrls.cancellationUrl, "《晨光医疗账号注销须知》");
                break;
            default:
                break;
        }
    }


    @Override
    public void showContent(BaseHttpResponse response) {
        // A null response or any nonzero code counts as failure; only code 0 closes the screen.
        if (response != null && response.getCode() == 0) {
            ToastUtil.showLong("提交成功");
            finish();
        } else {
            // A failure with no message, or a null response, shows nothing at all.
            if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                ToastUtil.showLong(response.getMsg());
            }
        }
    }

    @Override
    public void showIsLog(boolean isLog) {
        if (isLog) {
            CallDialogUtils.showCallDialog(mContext, "您已提交注销申请，请耐心等待，若有变更，请联系工作人员：");
        } else {
            // The map is turned into JSON by fastjson, giving a body of {"reason":"我要注销"}.
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("reason", "我要注销");
            String params = JSON.toJSONString(paramsMap);
            mPresenter.loadContent("ddhy.user.doctor.logoff", params);
        }
    }
}
