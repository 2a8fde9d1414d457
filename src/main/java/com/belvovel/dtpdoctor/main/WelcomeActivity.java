/*
 * First-run guide: four pages are inflated into a ViewPager, and both the skip button and the
 * enter button on the last page end the guide. Ending it writes false to "iswelcome", so
 * SplashActivity skips the guide next time, then opens MainActivity or the login route depending
 * on login state and closes this screen.
 */
package com.belvovel.dtpdoctor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.main.adapter.ViewListPagerAdapter;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.statusbarutils.StatusBarColorUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity implements View.OnClickListener {
    private ViewPager viewPager;
    private List<View> pages;
    private static final int[] guideLayouts = new int[]{
            R.layout.guide_view1,
            R.layout.guide_view2,
            R.layout.guide_view3,
            R.layout.guide_view4
    };

    private ViewListPagerAdapter adapter;


    /**
     * The flag is written before navigating, so the guide counts as done whichever screen follows.
     */
    private void finishGuide() {
        PreferenceCache.putBoolean("iswelcome", false);
        if (AppPrefs.isLoggedIn()) {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));

        } else {
            RouteNavigator.toLogin();
        }
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        StatusBarColorUtils.setTransparentStatusBar(this);
        pages = new ArrayList<View>();
        findViewById(R.id.btn_skip).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishGuide();
            }
        });
        // Only the last layout has its tv_enter wired, and the tag "enter" is what onClick checks;
        // earlier pages get no click handling from this loop.
        for (int i = 0; i < guideLayouts.length; i++) {
            View view = LayoutInflater.from(this).inflate(guideLayouts[i], null);
            //最后一张引导图，设置立即进入按钮的监听事件
            if (i == guideLayouts.length - 1) {
                TextView enter = (TextView) view.findViewById(R.id.tv_enter);
                enter.setTag("enter");
                enter.setOnClickListener(this);
            }
            pages.add(view);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        adapter = new ViewListPagerAdapter(pages);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only views tagged "enter" end the guide here; the skip button uses its own listener
        // instead of this one.
        if (v.getTag().equals("enter")) {
            finishGuide();
        }
    }
}
