/*
 * Full-screen ad page shown after the splash: it makes the status bar transparent, binds the
 * stored launch ad into AdView, and moves on to MainActivity when the ad is closed, clicked or
 * cannot be bound.
 */
package com.belvovel.dtpdoctor.main;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.model.bean.UrlBean;
import com.belvovel.dtpdoctor.widget.AdView;

/**
 * 闪屏后广告页
 */
public class SplashAdsActivity extends SimpleActivity {

    @BindView(R.id.adview)
    AdView adView;

    @Override
    protected int getLayout() {
        return R.layout.activity_ads;
    }

    @Override
    protected void initEventAndData() {
        // Lollipop and later draw under a transparent status bar; KitKat only sets the
        // translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }

        // If getLaunchAds returns null, reading ad.title throws and the catch below still moves on
        // to MainActivity.
        try {
            UrlBean ad = AppPrefs.getLaunchAds();
            adView.bind(ad.title, ad.url, new AdView.AdCallback() {
                @Override
                public void onClose(boolean exeClick) {
                    readyGo(MainActivity.class);
                    finish();
                }

                @Override
                public void onClick2(String url) {
                    // MainActivity is started before routing, so the screen opened for the clicked
                    // url lands on top of it.
                    readyGo(MainActivity.class);
                    finish();
                    UriRouter.routeUrl(mContext, url, ad.title);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            readyGo(MainActivity.class);
            finish();
        }
    }
}
