/*
 * Builds the doctor home screen, whose layout depends on the audit status stored in AppPrefs: 1
 * shows the unverified panel, 2 the verifying panel, and 3 the message list and banners. Two
 * presenters feed it. ContentPresenter sends the home-remind request, whose reply toggles a badge
 * in showContent(BaseHttpResponse). BannerPresenter is attached to this fragment, and a banner
 * reply in showContent(OperatePlatformBean) fills the carousel. Button handlers call checkVerified
 * before opening most features. App-bar collapse swaps a large icon for a small toolbar row, and
 * the pull-to-refresh, resume and visibility callbacks re-request the data and start or stop the
 * banner's auto-play.
 */
package com.belvovel.dtpdoctor.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.aop.aspect.ViewClickBkAspect;
import com.belvovel.apis.log.Logs;
import com.belvovel.banner.Banner;
import com.belvovel.banner.Transformer;
import com.belvovel.banner.listener.PageCallback;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.im.fragment.RecentContactFragment;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.main.activity.DurgHistoryHomeActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.main.adapter.BannerContentFactory;
import com.belvovel.dtpdoctor.main.UriRouter;
import com.belvovel.dtpdoctor.model.bean.NoticeReq;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.UrlBean;
import com.belvovel.dtpdoctor.mvp.view.ContentView;
import com.belvovel.dtpdoctor.mvp.view.OperatePlatformView;
import com.belvovel.dtpdoctor.presenter.BannerPresenter;
import com.belvovel.dtpdoctor.presenter.ContentPresenter;
import com.belvovel.dtpdoctor.rx.durgshop.MyShopActivity;
import com.belvovel.dtpdoctor.ui.other.QrInvitePatientActivity;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.util.rxcreat.RxCreateManager;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Also acts as the empty-list callback for the embedded RecentContactFragment and as the app bar's
 * scroll-offset listener.
 */
public class HomeFragment extends BaseMvpFragment<ContentPresenter> implements ContentView, OperatePlatformView, RecentContactFragment.setMsgStatus, AppBarLayout.OnOffsetChangedListener {

    @BindView(R2.id.tv_link_laws)
    TextView tvLinkLaws;
    @BindView(R2.id.abl_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.ll_small)
    LinearLayout smallLayout;
    @BindView(R2.id.iv_icon)
    ImageView iconLayout;
    @BindView(R2.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R2.id.tv_unm)
    View req;

    @BindView(R2.id.ll_state_1)
    LinearLayout unVerifyLayout;
    @BindView(R2.id.ll_state_2)
    LinearLayout verifyingLayout;
    @BindView(R2.id.auto_banner_home)
    Banner mBanner;
    @BindView(R2.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R2.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R2.id.divider_line)
    View divider;
    @BindView(R2.id.ll_state_3)
    RelativeLayout noMessagelayout;
    @BindView(R2.id.fl_content_msg)
    FrameLayout flContent;

    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;

    private RecentContactFragment recentContactFragment;
    /**
     * One dot per banner image, in image order. onPageSelected indexes into this list, so it must
     * stay the same size as the image list.
     */
    private ArrayList<ImageView> bannerIndicators = new ArrayList<>();//"图片对应的所有圆点"
    private BannerPresenter homeRemindPresenter;

    /**
     * Ignores beans that are null or have an empty URL. Otherwise it hands the URL and title to
     * the shared router.
     */
    private void openBannerUrl(final UrlBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.url)) {
            return;
        }
        UriRouter.routeUrl(mActivity, bean.url, bean.title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, so the big icon shows. Reaching the
        // total scroll range means fully collapsed, so the small row shows. For example, with a
        // range of 300, an offset of -150 changes nothing and -300 collapses.
        if (verticalOffset == 0) {
            showWithScale(iconLayout);
            hideWithScale(smallLayout);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            showWithScale(smallLayout);
            hideWithScale(iconLayout);
        }
    }

    @Override
    public void initEventAndData() {

        updateVerifyState();

        // Load-more is off because this screen has no paging. A refresh re-sends the remind
        // request, reloads banners (only when verified) and reloads chats, then closes the header
        // after 500 ms whether or not the requests have finished.
        if (swipeRefresh != null) {
            swipeRefresh.setEnableLoadMore(false);
            swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    pushHomeRemind();
                    loadHomepageTop();
                    requestImData();
                    swipeRefresh.finishRefresh(500);
                }
            });
        }

    }

    /**
     * 根据是否认证更换首页UI
     */
    private void updateVerifyState() {
        // Returns early when the state views are not bound yet, since every branch below sets
        // them.
        if (unVerifyLayout == null || verifyingLayout == null) {
            return;
        }

        switch (AppPrefs.getAuditStatus()) {
            case 1:
                //未认证
                llBanner.setVisibility(View.GONE);
                unVerifyLayout.setVisibility(View.VISIBLE);
                verifyingLayout.setVisibility(View.GONE);

                if (tvLinkLaws != null) {
                    UiHelper.showOnlineConsultAgreement((Activity) mContext, tvLinkLaws);
                }

                break;

            case 2:
                //审核中
                llBanner.setVisibility(View.GONE);
                unVerifyLayout.setVisibility(View.GONE);
                verifyingLayout.setVisibility(View.VISIBLE);
                // Status 2 shows the help phone number that the call button later dials.
                tvCallPhone.setText(AppPrefs.getDoctorHelpPhone());

                break;

            case 3:
                //已认证
                noMessagelayout.setVisibility(View.VISIBLE);
                if (AppPrefs.isLoggedIn()) {
                    addRecentContactFragment();
                }
                unVerifyLayout.setVisibility(View.GONE);
                verifyingLayout.setVisibility(View.GONE);

                loadHomepageTop();
                break;

            default:
                break;
        }
    }

    private void loadHomepageTop() {
        // Banners are requested only for verified doctors, and only after initInject has created
        // the presenter.
        if (homeRemindPresenter != null && AppPrefs.getAuditStatus() == 3) {
            homeRemindPresenter.loadBanners("homepageTop");
        }
    }

    @Override
    protected void initInject() {
        this.mPresenter = new ContentPresenter(mDataManager);
        // The second presenter is attached here by hand and detached in onDestroy, so the two
        // calls form a pair.
        homeRemindPresenter = new BannerPresenter(mDataManager);
        if (homeRemindPresenter != null) {
            homeRemindPresenter.attachView(this);
        }
    }

    /**
     * 添加消息View
     */
    protected void addRecentContactFragment() {
        try {
            // The fragment is created at most once per HomeFragment instance. The container is
            // cleared first so that no stale child views remain under the new fragment.
            if (recentContactFragment == null) {
                flContent.removeAllViews();
                recentContactFragment = new RecentContactFragment();
                recentContactFragment.setNoDateLisenter(this);
                FragmentTransaction trx = ((AppCompatActivity) mActivity).getSupportFragmentManager().beginTransaction();
                trx.add(R.id.fl_content_msg, recentContactFragment);
                // Allowing state loss means that committing after the activity has saved its state
                // does not throw. The catch block also logs the failure if mActivity is not an
                // AppCompatActivity.
                trx.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * 无消息
     **/
    @Override
    public void msgEmpty(boolean empty) {
        // Called by RecentContactFragment. It shows the "no messages" panel only while the chat
        // list is empty.
        if (noMessagelayout != null) {
            noMessagelayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 推送首页提醒
     **/
    private void pushHomeRemind() {
        if (mPresenter != null) {
            HashMap<String, Object> map = new HashMap<>();
            List<NoticeReq> messageGroupRemindReqs = new ArrayList<>();

            // Each NoticeReq pairs a message group with a value cached under a per-user key; for
            // user id 42 the keys are "regperson42" and "regsys42". A missing value is sent as an
            // empty string.
            NoticeReq noticeReq1 = new NoticeReq("personInfo", PreferenceCache.getStringWithDefault("regperson" + AppPrefs.getUserId(), ""));
            messageGroupRemindReqs.add(noticeReq1);

            NoticeReq noticeReq2 = new NoticeReq("sysInfo", PreferenceCache.getStringWithDefault("regsys" + AppPrefs.getUserId(), ""));
            messageGroupRemindReqs.add(noticeReq2);

            map.put("messageGroupRemindReqs", messageGroupRemindReqs);

            // fastjson serializes the map into a JSON object whose single key
            // "messageGroupRemindReqs" holds the two-entry array.
            String data = JSON.toJSONString(map);

            mPresenter.loadContent("ddhy.push.homeRemind", data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeRemindPresenter != null) {
            homeRemindPresenter.detachView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logs.info(Logs.LogType.OTHER, "HomeFragment isVisible= onResume()");

        // Every resume refreshes the chat list and re-sends the remind request, so the badge
        // reflects changes made on other screens.
        refreshRecentContact();

        pushHomeRemind();

        if (appBarLayout != null) {
            // The offset listener is registered here on every resume.
            appBarLayout.addOnOffsetChangedListener(this);
        }

    }

    private void hideWithScale(final View view) {
        // Runs only while the view is visible. It shrinks the view to scale 0 over 200 ms and only
        // then sets it to INVISIBLE, which keeps its layout space.
        if (view.getVisibility() == View.VISIBLE) {
            ObjectAnimator set = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f)).setDuration(200);

            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                }
            });
            set.setInterpolator(new FastOutSlowInInterpolator());
            set.start();
        }
    }

    private void showWithScale(final View view) {
        // The view is made visible before the grow animation starts; otherwise the scale from 0 to
        // 1 would not be seen. A view that is already visible is left alone.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator set = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1f)).setDuration(200);

            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
            });
            set.setInterpolator(new FastOutSlowInInterpolator());
            set.start();
        }
    }


    /**
     * Describes the onViewClicked method once for the whole class. Each click builds its own join
     * point from this description.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint;

    static {
        // Runs when the class is loaded, so the descriptor exists before any click arrives.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory received = new Factory("HomeFragment.java", HomeFragment.class);
        onViewClickedJoinPoint = received.makeSJP("method-execution", received.makeMethodSig("1", "onViewClicked", "com.belvovel.dtpdoctor.main.fragment.HomeFragment", "android.view.View", "view", "", "void"), 437);
    }


    @OnClick({R2.id.tv_ident, R2.id.tv_wurao, R2.id.my_card_small, R2.id.my_card_big, R2.id.my_shop_small, R2.id.my_shop_big,
            R2.id.quick_rx_small, R2.id.quick_rx_big, R2.id.rx_his_small, R2.id.rx_his_big, R2.id.tv_call_phone})
    public void onViewClicked(View view) {
        // The join point captures this fragment and the clicked view so the aspect can see which
        // view was tapped.
        JoinPoint makeJP = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
        try {
            int id = view.getId();
            if (id == R.id.tv_ident) {
                // Identity verification opens only for status 1. Taps in any other status do
                // nothing.
                if (AppPrefs.getAuditStatus() == 1) {
                    RouteNavigator.toIdentify();
                }
            } else if (id == R.id.tv_wurao) {
                if (checkVerified())
                    startActivity(new Intent(mActivity, NoticeNewHomeActivity.class));
            } else if (id == R.id.my_card_small || id == R.id.my_card_big) {
                if (checkVerified())
                    QrInvitePatientActivity.lunch(getActivity(), "7");
            } else if (id == R.id.my_shop_small || id == R.id.my_shop_big) {
                if (checkVerified())
                    readyGo(MyShopActivity.class);
            } else if (id == R.id.quick_rx_small || id == R.id.quick_rx_big) {
                if (checkVerified())
                    RxCreateManager.getInstance().createWithoutPatient(RxType.RX_QUICK, getActivity());
            } else if (id == R.id.rx_his_small || id == R.id.rx_his_big) {
                if (checkVerified())
                    readyGo(DurgHistoryHomeActivity.class);
            } else if (id == R.id.tv_call_phone) {
                // Calling the help line is the only action with no verification check.
                CallDialogUtils.showCallPhoneDialog(mActivity, AppPrefs.getDoctorHelpPhone());
            }
        } finally {
            // Calling the aspect in finally means it is told about every click, even one whose
            // handler threw.
            ViewClickBkAspect.getInstance().onViewClick(makeJP);
        }

    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        Logs.info(Logs.LogType.OTHER, "HomeFragment isVisible=" + isVisible);
        if (isVisible) {
            // Auto-play resumes only if the banner was set to auto-play and is currently stopped.
            // When the fragment is hidden, it stops only if it is playing.
            if (mBanner != null && !mBanner.isPlaying() && mBanner.isAutoPlay()) {
                mBanner.startAutoPlay();
            }
        } else {
            if (mBanner != null && mBanner.isPlaying() && mBanner.isAutoPlay()) {
                mBanner.stopAutoPlay();
            }
        }
    }

    public boolean checkVerified() {
        // Only status 3 returns true. Status 1 shows the unverified dialog, and every other value,
        // including 2 or an unknown status, shows the verifying dialog.
        switch (AppPrefs.getAuditStatus()) {
            case 3:
                return true;

            case 1:
                CallDialogUtils.showUnverifiedDialog(mActivity);
                break;

            default:
                CallDialogUtils.showVerifyingDialog(mActivity);
                break;
        }
        return false;
    }

    public void refreshRecentContact() {
        // Acts only when the user is logged in, the IM client reports a logged-in state, and the
        // chat fragment exists and is visible. That fragment is created only on the verified path.
        if (AppPrefs.isLoggedIn() && NIMClient.getStatus() == StatusCode.LOGINED && recentContactFragment != null && recentContactFragment.isVisible()) {
            recentContactFragment.refreshRecentContact();
        }
    }

    /**
     * banner
     */
    @Override
    public void showContent(OperatePlatformBean t) {
        if (t != null && t.result != null) {
            showBanner(t.result);

        }
    }

    public void requestImData() {
        Logs.info(Logs.LogType.IM, "getIMStatus=" + NIMClient.getStatus());

        if (AppPrefs.isLoggedIn() && NIMClient.getStatus() == StatusCode.LOGINED && recentContactFragment != null && recentContactFragment.isVisible()) {
            recentContactFragment.requestData();
        }

    }

    @Override
    public void showContent(BaseHttpResponse t) {
        if (t != null && t.getResult() != null) {
            try {
                // Checks the first character of the result's string form. For example, a result of
                // 1 or "12" shows the badge view, while "0" hides it.
                if (String.valueOf(t.getResult()).startsWith("1")) {
                    req.setVisibility(View.VISIBLE);
                } else {
                    req.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }

        }
    }

    private void showBanner(final List<UrlBean> bean) {
        try {
            if (bean != null && bean.size() > 0) {
                llBanner.setVisibility(View.VISIBLE);
                final ArrayList<String> bannerList = new ArrayList<>();//图片地址集合
                final ArrayList<UrlBean> bannerBeans = new ArrayList<>();

                // Null entries are skipped in both lists together, so the image at index i and the
                // bean at index i always describe the same banner.
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i) != null) {
                        bannerList.add(bean.get(i).imageUrl);
                        bannerBeans.add(bean.get(i));
                    }
                }

                mBanner.setAutoPlay(true);
                mBanner.setPages(bannerList, new BannerContentFactory());
                mBanner.setCurrentPage(0);
                mBanner.setTransformer(Transformer.DEFAULT);
                mBanner.start();

                // Dots are built only for two or more images. A single image hides the dot row and
                // shows the divider instead.
                if (bannerList.size() > 1) {
                    llIndicator.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    createIndicators(bannerList.size()); //初始化"图片对应的所有"圆点
                } else {
                    llIndicator.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                }

                //viewpager 切换图片监听
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Returns when the dot count does not match the image count, for example
                        // with a single image, where no dots were built.
                        if (bannerIndicators.size() != bannerList.size())
                            return;

                        for (int i = 0; i < bannerList.size(); i++) {
                            // The modulo keeps the index in range when the position is past the
                            // last image; with 3 images, position 5 lights dot 2.
                            if ((position % bannerList.size()) == i) {
                                bannerIndicators.get(i).setEnabled(true);
                            } else {
                                bannerIndicators.get(i).setEnabled(false);
                            }
                        }
                    }

                });

                mBanner.setOnPageClickListener(new PageCallback() {
                    @Override
                    public void update(List list, int position) {
                        openBannerUrl(bannerBeans.get(position));
                    }
                });

            } else {
                llBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    private void createIndicators(int count) {
        // Removes the old dots before adding new ones, so loading banners again does not leave
        // extra dots.
        bannerIndicators.clear();
        llIndicator.removeAllViews();
        // Each dot is 6 dp square with 2 dp margins on both sides.
        final int DOT_WIDTH = DensityUtil.dp2px(6); //指示灯默认大小
        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(mContext);
            indicator.setImageResource(R.drawable.dot_home_selector);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = DensityUtil.dp2px(2);
            layoutParams.rightMargin = DensityUtil.dp2px(2);
            layoutParams.height = DOT_WIDTH;
            layoutParams.width = DOT_WIDTH;

            // The first dot starts out enabled to match page 0, which showBanner selects. The
            // selector drawable draws the enabled dot differently from the others.
            if (i == 0) {
                indicator.setEnabled(true);
            } else {
                indicator.setEnabled(false);
            }
            llIndicator.addView(indicator, layoutParams);
            bannerIndicators.add(indicator);
        }
    }

}
