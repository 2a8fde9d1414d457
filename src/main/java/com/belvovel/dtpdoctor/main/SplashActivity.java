/*
 * Shows the splash layout, waits about three seconds, then picks the next screen: the welcome
 * guide on first run, the launch ad or MainActivity for a logged-in user who has agreed, and the
 * login route otherwise. While the timer runs it may ask BannerPresenter for "launchAds", and
 * showContent stores the answer in AppPrefs and AdImageCache. onDestroy cancels the timer so no
 * navigation fires after the screen is gone.
 */
package com.belvovel.dtpdoctor.main;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.mvp.view.OperatePlatformView;
import com.belvovel.dtpdoctor.presenter.BannerPresenter;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.util.AdImageCache;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;

public class SplashActivity extends BaseActivity<BannerPresenter> implements OperatePlatformView {

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        //解决：闪屏页被重新启动
        if (!isTaskRoot()) {
            // A launcher start that lands on a task which already has activities closes this copy
            // at once, so the existing task resumes instead of replaying the splash.
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        // 3000 ms in total with 1000 ms ticks; the ticks do nothing, so only onFinish matters,
        // about three seconds after start().
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The flag defaults to true, so a fresh install sees the guide until
                // WelcomeActivity writes false; this branch returns early because it already calls
                // finish().
                if (PreferenceCache.getBoolean("iswelcome", true)) {

                    readyGo(WelcomeActivity.class);
                    finish();
                    return;
                } else if (AppPrefs.isLoggedIn() && PreferenceCache.getBoolean("isAgree", false)) {

                    if (!TextUtils.isEmpty(AdImageCache.getAdImagePath())) {
                        readyGo(SplashAdsActivity.class);
                    } else {
                        readyGo(MainActivity.class);
                    }

                } else {

                    // 跳转登录页面
                    RouteNavigator.toLogin();
                }
                finish();
            }
        };
        countDownTimer.start();

        // 加载启动页广告
        if (AppPrefs.isLoggedIn() && mPresenter != null && AppPrefs.getAuditStatus() == 3) {
            // The request runs alongside the timer and is not awaited by it.
            mPresenter.loadBanners("launchAds");
        }

    }


    @Override
    protected void initInject() {

        mPresenter = new BannerPresenter(mDataManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void showContent(OperatePlatformBean bannerBean) {

        // Only code 0 counts as success: the first result is saved as the launch ad and its image
        // cached when imageUrl is set, while an empty list stores null.
        if (bannerBean != null && bannerBean.code == 0) {

            if (bannerBean.result != null && bannerBean.result.size() > 0) {

                AppPrefs.saveLaunchAds(bannerBean.result.get(0));

                if (!TextUtils.isEmpty(bannerBean.result.get(0).imageUrl)) {
                    AdImageCache.cacheAdImage(mContext, bannerBean.result.get(0).imageUrl);
                }


            } else {
                AppPrefs.saveLaunchAds(null);
            }
        }

    }
}
