/*
 * Debug settings screen that switches the backend environment and log output, shows version and
 * channel, opens test web pages and stores an appKey. Radio buttons are set from AppConfig and
 * PreferenceCache before their listeners are attached. After that, a check raises a confirm
 * dialog: confirming saves the choice and clears AppPrefs, and cancelling restores the saved
 * selection. Opening the screen clears any stored appKey, and the title bar's right action lets
 * the user enter one again.
 */
package com.belvovel.dtpdoctor.login;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.DeviceInfo;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyleEditDialog;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.meituan.android.walle.WalleChannelReader;

/**
 * Registered with ARouter under /login/SwitchActivity, so it can be opened by path.
 */
@Route(path = "/login/SwitchActivity")
public class SwitchActivity extends SimpleActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.modeOnline)
    RadioButton modeOnline;
    @BindView(R2.id.modePre)
    RadioButton modePre;
    @BindView(R2.id.modeTest)
    RadioButton modeTest;

    @BindView(R2.id.logOn)
    RadioButton logOn;
    @BindView(R2.id.logOff)
    RadioButton logOff;

    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_right)
    TextView ivTitleRight;
    @BindView(R2.id.tv_logan)
    Button btnLogan;
    @BindView(R2.id.version_num)
    TextView tvVersion;
    @BindView(R2.id.channel_num)
    TextView tvChannel;
    @BindView(R2.id.et_search_web)
    EditText editText;

    @Override
    protected int getLayout() {
        return R.layout.activity_switch;
    }

    @Override
    protected void initEventAndData() {
        // Runs on every open, so an appKey entered earlier lasts only until this screen is shown
        // again.
        PreferenceCache.putString("appKey", null);
        tvTitleName.setText("开关设置");
        ivTitleBack.setVisibility(View.VISIBLE);
        ivTitleRight.setText("更多");
        // The version name comes from AppInfo; the bracketed build time is a fixed string, not
        // read at runtime.
        tvVersion.setText("版本号："+"v"+AppInfo.getVersionName(this) + "（2021-09-18 14:54:07）");

        String channel = "渠道号：";
        // Falls back to the label guanwang when no channel is read; for example, channel abc with
        // id 5 shows "渠道号：abc（5）".
        if (WalleChannelReader.getChannel(this) != null) {
            channel += (WalleChannelReader.getChannel(this) + "（" + DeviceInfo.getChannelId(this) + "）");
        } else {
            channel += ("guanwang（" + DeviceInfo.getChannelId(this) + "）");
        }
        tvChannel.setText(channel);
        // An environment value other than the three known ones leaves all mode buttons unchecked.
        int type = AppConfig.getEnvironment();
        if (type == AppConfig.ENV_PROD) {
            modeOnline.setChecked(true);
        } else if (type == AppConfig.ENV_PRE) {
            modePre.setChecked(true);
        } else if (type == AppConfig.ENV_DEV) {
            modeTest.setChecked(true);
        }

        // Defaults to false, so with no stored preference logOff is checked.
        boolean enable = PreferenceCache.getBoolean("showLog", false);
        if (enable) {
            logOn.setChecked(true);
        } else {
            logOff.setChecked(true);
        }

        // Listeners are attached only after the initial checks, so setting the saved state above
        // raises no dialog.
        logOn.setOnCheckedChangeListener(this);
        logOff.setOnCheckedChangeListener(this);
        modeOnline.setOnCheckedChangeListener(this);
        modePre.setOnCheckedChangeListener(this);
        modeTest.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

        // Unchecked events are ignored, so each change opens at most one dialog, for the button
        // that became checked.
        if (isChecked) {
            StyledDialog.showAlertDialog(mContext, "",
                    "切换环境需要手动杀进程后生效", "取消", "确定", "", false, true, new DialogButtonListener() {

                        @Override
                        public void onFirst(DialogInterface dialog) {
                            // Put the buttons back to the saved state. Unchecking is ignored by the listener.
                            buttonView.setChecked(false);
                            // The saved value is read again rather than remembered, so the button
                            // restored is the one AppConfig or PreferenceCache holds now; if the
                            // environment matches none of the three, nothing is re-checked.
                            int viewId = buttonView.getId();
                            CompoundButton previous = null;
                            if (viewId == R.id.logOn || viewId == R.id.logOff) {
                                previous = PreferenceCache.getBoolean("showLog", false) ? logOn : logOff;
                            } else {
                                int type = AppConfig.getEnvironment();
                                if (type == AppConfig.ENV_PROD) {
                                    previous = modeOnline;
                                } else if (type == AppConfig.ENV_PRE) {
                                    previous = modePre;
                                } else if (type == AppConfig.ENV_DEV) {
                                    previous = modeTest;
                                }
                            }
                            if (previous != null) {
                                // The listener is detached while re-checking so that restoring the
                                // old state does not open another dialog.
                                previous.setOnCheckedChangeListener(null);
                                previous.setChecked(true);
                                previous.setOnCheckedChangeListener(SwitchActivity.this);
                            }
                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {
                            // Only the setting tied to the clicked button changes, yet
                            // AppPrefs.clear() runs for every confirmed switch, log toggles
                            // included.
                            int viewId = buttonView.getId();
                            if (viewId == R.id.modeOnline) {
                                AppConfig.setEnvironment(AppConfig.ENV_PROD);
                            } else if (viewId == R.id.modePre) {
                                AppConfig.setEnvironment(AppConfig.ENV_PRE);
                            } else if (viewId == R.id.modeTest) {
                                AppConfig.setEnvironment(AppConfig.ENV_DEV);
                            } else if (viewId == R.id.logOn) {
                                PreferenceCache.putBoolean("showLog", true);
                            } else if (viewId == R.id.logOff) {
                                PreferenceCache.putBoolean("showLog", false);
                            }
                            AppPrefs.clear();
                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
        }
    }

    @OnClick({R2.id.tv_tbs, R2.id.btn_web, R2.id.iv_title_back, R2.id.tv_title_right, R2.id.tv_logan})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_tbs) {
            // Opens a fixed debug page in WebViewActivity.
            WebViewActivity.lunch(mContext, "http://debugtbs.qq.com", "");
        } else if (viewId == R.id.btn_web) {
            String url = editText.getText().toString().trim();
            // Any text starting with http, https included, is opened; anything else, empty input
            // too, only shows a toast.
            if (url.startsWith("http")) {
                WebViewActivity.lunch(mContext, url, "");
            } else {
                ToastUtil.showShort("请输入正确的网址");
            }
        } else if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.tv_title_right) {
            // Whatever the edit dialog returns is stored as appKey without any check, replacing
            // the null written on open.
            StyleEditDialog.showEditDialog(mContext, true, true, new StyleEditDialog.InputConfirmListener() {
                @Override
                public void onInput(String msg) {
                    PreferenceCache.putString("appKey", msg);
                }
            });
        }
    }
}
