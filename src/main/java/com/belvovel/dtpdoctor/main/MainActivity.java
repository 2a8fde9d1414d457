/*
 * initInject creates two presenters: HomePresenter as mPresenter, and a BannerPresenter attached
 * to this screen. initEventAndData builds the pager and tabs, applies the requested tab, and sends
 * its requests only for a logged-in user. The results come back through the view callbacks, which
 * save data into AppPrefs, log the IM user in or show dialogs. onResume refreshes the new-patient
 * count on each return to the screen, and onDestroy detaches the banner presenter.
 */
package com.belvovel.dtpdoctor.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.MyCenterFragment;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.live.LiveFragment;
import com.belvovel.dtpdoctor.main.dialog.BannerDialog;
import com.belvovel.dtpdoctor.main.dialog.UpgradeDialog;
import com.belvovel.dtpdoctor.main.fragment.HomeFragment;
import com.belvovel.dtpdoctor.model.adapter.FragmentListPagerAdapter;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.VersionBean;
import com.belvovel.dtpdoctor.mvp.view.DoctorDataView;
import com.belvovel.dtpdoctor.mvp.view.OperatePlatformView;
import com.belvovel.dtpdoctor.patient.fragment.MyPatientFragment;
import com.belvovel.dtpdoctor.presenter.BannerPresenter;
import com.belvovel.dtpdoctor.presenter.HomePresenter;
import com.belvovel.dtpdoctor.util.AppInfo;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: four tabs (workbench, patients, academic, me). The extra "route_item" (0..3) picks
 * the tab, also when the running screen is brought back. On start it refreshes the doctor data,
 * the global config and the IM account, checks for a new version and shows the popup banner.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity<HomePresenter> implements DoctorDataView, OperatePlatformView {

    private static final String[] TAB_TITLES = {"工作台", "患者", "学术", "我的"};
    /**
     * TAB_ICONS, TAB_TITLES and the fragment list are matched by index, so they must stay in the
     * same order.
     */
    private static final int[] TAB_ICONS = {R.drawable.selector_tab_home_drawable, R.drawable.selector_tab_patient_drawable,
            R.drawable.selector_tab_aca_drawable, R.drawable.selector_tab_my_drawable};

    private XViewPager vpMain;
    private TabLayout tabLayout;
    // Red point on the patient tab for new patients
    private View patientPoint;
    private LiveFragment liveFragment;
    private BannerPresenter bannerPresenter;
    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        mPresenter = new HomePresenter(mDataManager);
        bannerPresenter = new BannerPresenter(mDataManager);
        bannerPresenter.attachView(this);
    }

    @Override
    protected void initEventAndData() {
        vpMain = findViewById(R.id.vp_main);
        tabLayout = findViewById(R.id.tablayout_main);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MyPatientFragment());
        liveFragment = new LiveFragment();
        fragments.add(liveFragment);
        fragments.add(new MyCenterFragment());
        vpMain.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all four pages alive instead of recreating them on
        // tab switches.
        vpMain.setOffscreenPageLimit(fragments.size());
        vpMain.setEnableScroll(false);
        // setupWithViewPager creates the tabs from the pager's adapter, so getTabAt(i) and the
        // custom views below depend on this call coming first.
        tabLayout.setupWithViewPager(vpMain);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.item_tab_main, tabLayout, false);
            ((ImageView) tab.findViewById(R.id.iv_tab_main)).setImageResource(TAB_ICONS[i]);
            ((TextView) tab.findViewById(R.id.tv_tab_main)).setText(TAB_TITLES[i]);
            tabLayout.getTabAt(i).setCustomView(tab);
        }
        // The red point sits in the custom view of tab 1, the patient tab.
        patientPoint = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.ll_tab_point);
        // Runs after the tabs exist. A route_item from the launching intent opens that tab without
        // animation.
        selectRouteItem(getIntent());

        if (AppPrefs.isLoggedIn()) {
            mPresenter.loadDoctorInfo();
            mPresenter.loadGlobalConfig("ddhy.biz.common.globalConfig", "{}");
            mPresenter.loadVersion("ddhy.base.version.check", "");
            // If either IM credential is missing, they are fetched again, and the result comes
            // back in saveImAndReLogin.
            if (TextUtils.isEmpty(AppPrefs.getImAccount()) || TextUtils.isEmpty(AppPrefs.getImToken())) {
                mPresenter.reloginWithIm("ddhy.user.doctor.getImInfo", "{}");
            }
            // Only audit status 3 gets the popup banner here, and the new-patient count in
            // onResume.
            if (AppPrefs.getAuditStatus() == 3) {
                bannerPresenter.loadBanners("homepagePopup");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored, so later getIntent calls see its extras instead of the
        // launching intent's.
        setIntent(intent);
        selectRouteItem(intent);
    }

    private void selectRouteItem(Intent intent) {
        int item = intent.getIntExtra("route_item", -1);
        // route_item 1 opens the patient tab. The -1 default, or any value such as 4, leaves the
        // current tab as it is.
        if (item >= 0 && item < TAB_TITLES.length) {
            vpMain.setCurrentItem(item, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppPrefs.isLoggedIn() && AppPrefs.getAuditStatus() == 3) {
            mPresenter.loadNewPatientNum("ddhy.user.doctor.newPatientNum", "{}");
        }
    }

    @Override
    protected void onDestroy() {
        // The banner presenter is detached before the base teardown, so late results are not
        // delivered to a destroyed screen.
        bannerPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        long pressTime = System.currentTimeMillis();
        // Two presses within 2000 ms leave the app.
        if (pressTime - lastBackPressTime > 2000) {
            ToastUtil.showLong("再按一次退出程序");
            lastBackPressTime = pressTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showSelfConfig(ConfigBase configBase) {
        // Only a config with code 0 is saved.
        if (configBase != null && configBase.code == 0) {
            AppPrefs.saveSelfConfig(configBase);
            // The academic tab waits for this config on a first login.
            if (liveFragment.getView() != null) {
                liveFragment.loadLiveTabs();
            }
        }
    }

    @Override
    public void setPatientChange(String one) {
        // Nothing on this screen asks for patient changes.
    }

    /**
     * A positive count shows the red point on the patient tab, zero hides it.
     */
    @Override
    public void setNewPatientNum(String num) {
        if (TextUtils.isEmpty(num) || patientPoint == null) {
            return;
        }
        try {
            // "3" shows the point and "0" or a negative count hides it. A non-number is logged and
            // leaves the point unchanged.
            patientPoint.setVisibility(Integer.parseInt(num) > 0 ? View.VISIBLE : View.GONE);
        } catch (NumberFormatException e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * Offers the upgrade when the server's versionCode is above the installed one.
     */
    @Override
    public void setVersion(VersionBean version) {
        if (version == null || TextUtils.isEmpty(version.url)) {
            return;
        }
        try {
            // Both codes are compared as integers. A server "105" against installed 104 shows the
            // dialog, "104" does nothing, and a non-numeric code is logged and skipped.
            if (Integer.parseInt(version.versionCode) <= AppInfo.getVersionCode()) {
                return;
            }
        } catch (NumberFormatException e) {
            Logs.error(Logs.LogType.OTHER, e);
            return;
        }
        UpgradeDialog.showUpgradeDialog(this, version, new UpgradeDialog.UpgradeCallback() {
            @Override
            public void onOpenUrl(String url) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onForceExit() {
                // Declining a forced upgrade closes the whole app.
                BaseApplication.getInstance().exitApp();
            }
        });
    }

    @Override
    public void saveDoctorData(DoctorInfo doctorInfo) {
        AppPrefs.saveUserInfo(doctorInfo);
    }

    @Override
    public void saveImAndReLogin(LoginBean loginBean) {
        // The credentials are stored before logging in, so later starts find them and skip
        // reloginWithIm.
        AppPrefs.setImAccount(loginBean.imAccount);
        AppPrefs.setImToken(loginBean.imToken);
        UiHelper.loginIm(loginBean);
    }

    /**
     * The popup banner.
     */
    @Override
    public void showContent(OperatePlatformBean content) {
        // Showing a DialogFragment after the state was saved would throw IllegalStateException, so
        // a banner that arrives after onSaveInstanceState is dropped.
        if (content == null || content.result == null || content.result.isEmpty()
                || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        BannerDialog dialog = new BannerDialog();
        Bundle args = new Bundle();
        args.putSerializable("rxbean", content);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "BannerDialog");
    }
}
