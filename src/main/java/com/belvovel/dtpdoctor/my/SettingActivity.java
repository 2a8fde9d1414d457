/*
 * Settings screen that shows the app version and the size of the NIM SDK's cached thumbnails,
 * images and audio. Taps go to notification settings, policy and agreement web pages, help, about,
 * cache clearing, a logout confirmation, and a hidden seven-tap gesture on the title. The cache
 * size is fetched asynchronously at start and written into the cache TextView. The clear-cache
 * branch later reads that same text to decide whether there is anything to clear. Logout first
 * reports a logout call through DoctorPresenter, then clears the session and routes to login 500
 * ms later.
 */
package com.belvovel.dtpdoctor.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.LogoutHelper;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.presenter.DoctorPresenter;
import com.belvovel.dtpdoctor.mvp.view.DoctorInfoView;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.FileSizeFormatter;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.misc.DirCacheFileType;
import com.netease.nimlib.sdk.misc.MiscService;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity<DoctorPresenter> implements DoctorInfoView {

    @BindView(R.id.tv_version)
    TextView version;

    @BindView(R.id.tv_cache)
    TextView cache;

    /**
     * These three fields track taps on tv_title for sevenClickMethod.
     */
    private long firstClickTime = 0L;

    /**
     * This is set on the seventh tap and compared with firstClickTime.
     */
    private long sevenClickTime = 0L;

    private int clickCount = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }


    @Override
    protected void initEventAndData() {
        version.setText("V" + AppInfo.getVersionNameSafe());
        calculateCacheSize();
    }

    /**
     * 计算缓存大小
     */
    private void calculateCacheSize() {
        // The catch only sees exceptions thrown while making the call. Failures reported through
        // onFailed or onException are ignored, so the cache text keeps its layout value.
        try {
            List<DirCacheFileType> dirCacheTypes = new ArrayList<>();
            dirCacheTypes.add(DirCacheFileType.THUMB); // 应用缩略图
            dirCacheTypes.add(DirCacheFileType.IMAGE); // 应用原图、视频封面
            dirCacheTypes.add(DirCacheFileType.AUDIO); // 应用音频
            NIMClient.getService(MiscService.class).getSizeOfDirCache(dirCacheTypes, 0, 0)
                    .setCallback(new RequestCallback<Long>() {
                        @Override
                        public void onSuccess(Long param) {
                            // The byte count is formatted for display. The clear-cache branch then
                            // compares this text with "0KB".
                            cache.setText("" + FileSizeFormatter.formatSize(param));
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }


    /**
     * 跳转至通知设置页面
     */
    private void openNotificationSettings() {
        // The app package and uid are passed both under the Settings extras and under the plain
        // keys "app_package" and "app_uid".
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
        intent.putExtra("app_package", getApplicationContext().getPackageName());
        intent.putExtra("app_uid", getApplicationInfo().uid);
        startActivity(intent);
    }


    @Override
    protected void initInject() {
        // The presenter must exist before the logout dialog calls mPresenter.addCost.
        mPresenter = new DoctorPresenter(mDataManager);
    }

    @OnClick({
            R.id.iv_back, R.id.tv_my_c1, R.id.tv_my_c22, R.id.tv_my_c33,
            R.id.tv_my_c44, R.id.tv_my_c55, R.id.tv_clear_cache, R.id.tv_logout,
            R.id.tv_title
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_title) {
            sevenClickMethod();
        } else if (id == R.id.tv_my_c1) {
            openNotificationSettings();
        } else if (id == R.id.tv_my_c22) {
            WebViewActivity.lunch(mContext, WebUrls.privacyPolicyUrl, "隐私政策");
        } else if (id == R.id.tv_my_c33) {
            WebViewActivity.lunch(mContext, WebUrls.doctorAgreementUrl, "服务协议");
        } else if (id == R.id.tv_my_c44) {
            HelpActivity.lunch(mContext);
        } else if (id == R.id.tv_my_c55) {
            startActivity(new Intent(mContext, AboutActivity.class));
        } else if (id == R.id.tv_clear_cache) {
            // These are the same three cache types that calculateCacheSize measures, so clearing
            // covers what was shown.
            List<DirCacheFileType> dirCacheTypes = new ArrayList<>();
            dirCacheTypes.add(DirCacheFileType.THUMB); // 应用缩略图
            dirCacheTypes.add(DirCacheFileType.IMAGE); // 应用原图、视频封面
            dirCacheTypes.add(DirCacheFileType.AUDIO); // 应用音频
            // This check compares the displayed text, so it works only when FileSizeFormatter
            // prints exactly "0KB" for the size shown.
            if (cache.getText().toString().equals("0KB")) {
                ToastUtil.showShort("没有缓存可清理");
            } else {
                NIMClient.getService(MiscService.class).clearDirCache(dirCacheTypes, 0, 0)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                ToastUtil.showShort("清空缓存成功");
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });

            }
            // The text is set to "0KB" whatever the clear outcome. A second tap therefore shows
            // the "nothing to clear" toast even if the clear failed.
            cache.setText("0KB");
        } else if (id == R.id.tv_logout) {
            alertNormalLogoutDialog();
        }

    }

    /**
     * 退出登录
     */
    public void alertNormalLogoutDialog() {
        StyledDialog.showAlertDialog(SettingActivity.this,
                "",
                "确定退出登录吗？",
                "确定",
                "取消",
                "",
                false,
                true,
                new DialogButtonListener() {

                    @Override
                    public void onFirst(DialogInterface dialog) {
                        // The logout is reported through the presenter, and its result goes to the
                        // empty showAddCostResult.
                        mPresenter.addCost("ddhy.user.doctor.logout", "{}");
                        // logout runs after a fixed 500 ms delay, without waiting for the addCost
                        // response.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                logout();
                            }
                        }, 500);

                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {


                    }

                    @Override
                    public void onThird(DialogInterface dialog) {

                    }
                });
    }


    /**
     * 退出登录
     */
    protected void logout() {
        // The session is cleared first, then login is opened, and this screen is finished last.
        LogoutHelper.logout();
        RouteNavigator.toLogin();
        finish();
    }


    /**
     * 3 秒内连续点击 7 次时打开切换页面
     */
    public void sevenClickMethod() {
        // Example: tap 1 at t=0 sets firstClickTime, and taps 2 to 6 only count. If tap 7 comes at
        // t=2500, then 2500 < 3000 and SwitchActivity opens. If tap 7 comes at t=3200, nothing
        // opens and the count resets, so the next tap starts a new window. The window is measured
        // from the first tap of each group of seven, not as a sliding window.
        clickCount++;
        if (clickCount == 1) {
            firstClickTime = System.currentTimeMillis();
        }
        if (clickCount == 7) {
            sevenClickTime = System.currentTimeMillis();
        }
        if (clickCount == 7) {
            if ((sevenClickTime - firstClickTime) < 3 * 1000) {
                if (clickCount == 7) {
                    ARouter.getInstance().build("/login/SwitchActivity").navigation();
                    clickCount = 0;
                }
            }
        }
        // The count is reset after every seventh click.
        if (clickCount >= 7) {
            clickCount = 0;
        }
    }

    /**
     * Both DoctorInfoView callbacks are empty, so presenter results have no effect on this screen.
     */
    @Override
    public void showContent(DoctorInfo s) {

    }

    @Override
    public void showAddCostResult(BaseHttpResponse baseHttpResponse) {
    }
}
