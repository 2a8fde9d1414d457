/*
 * Shows a paged list of article items for one category, or the user's collected articles when the
 * category id argument is "-1", with an optional banner carousel built from a cached platform bean
 * above the list. newInstance stores the id and an EduFrom source in the arguments, and onCreate
 * reads them back. initEventAndData then builds the banner, the list and the refresh listeners,
 * and sends the first requestList. ClsPresenter answers through showContent, which fills the
 * shared items list page by page and uses the page size to decide whether load-more may continue;
 * showOff reloads from page 1 after a collection is removed. The EduFrom value decides whether
 * tapping an item hands it back to the calling activity or opens WebEduActivity.
 */
package com.belvovel.dtpdoctor.educition;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.BindView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.main.adapter.BannerPagerAdapter;
import com.belvovel.dtpdoctor.model.adapter.EduPageAdapter;
import com.belvovel.dtpdoctor.model.bean.Cls;
import com.belvovel.dtpdoctor.model.bean.EduFrom;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.UrlBean;
import com.belvovel.dtpdoctor.mvp.view.LiveBottomView;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.presenter.ClsPresenter;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.route.RouteProvider;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.banner.AutoPager;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EduPageFragment extends BaseMvpFragment<ClsPresenter> implements LiveBottomView {
    @BindView(R.id.recycler_view)
    RecyclerView rvLiveA;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_content)
    View llNoContent;
    @BindView(R.id.iv_img_tips)
    ImageView ivImgTip;
    @BindView(R.id.tv_mid_tips)
    TextView tvMidTips;
    @BindView(R.id.auto_banner_home)
    AutoPager mBanner;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.ll_banner)
    View llBanner;
    /**
     * Created in setupViews over the same items list, so any change to items shows only after
     * notifyDataSetChanged.
     */
    private EduPageAdapter adapter;
    /**
     * One-based page number sent with each request; reset to 1 on pull-to-refresh or after
     * un-collecting, and raised only when hasMore holds.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter: cleared when a page-1 response arrives, appended to
     * for later pages.
     */
    private List<LiveBottomBean> items = new ArrayList<>();
    /**
     * Category id from the "status" argument; the value "-1" switches the fragment to the
     * collection list.
     */
    private String clsId = "";
    private boolean isCollection;
    private ArrayList<ImageView> indicators = new ArrayList<>();
    private EduFrom from = EduFrom.home;
    /**
     * Set by showContent: true only when the last response held a non-empty multiple of 20 items.
     */
    private boolean hasMore;

    /**
     * Resolves the route provider through ARouter by path and hands it the banner's url and title;
     * does nothing for a null bean or an empty url.
     */
    private void openBannerUrl(UrlBean urlBean) {
        if (urlBean != null && !TextUtils.isEmpty(urlBean.url)) {
            RouteProvider provider = (RouteProvider) ARouter.getInstance().
                    build("/main/DDRouteProvider").navigation();
            provider.navigate(mActivity, urlBean.url, urlBean.title);
        }
    }

    /**
     * The status string becomes clsId, and the EduFrom is stored under the key "is_from_message",
     * which onCreate reads back.
     */
    public static EduPageFragment newInstance(String status, EduFrom from) {
        EduPageFragment contentFragment = new EduPageFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putSerializable("is_from_message", from);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rv;
    }

    @Override
    protected void initEventAndData() {
        // The empty-state text and image are set before setupViews sends the first request, so the
        // placeholder is ready if that response is empty.
        tvMidTips.setText("暂无文章");
        ivImgTip.setImageResource(R.drawable.img_defaule_no_rx);
        setupViews();
    }

    @Override
    protected void initInject() {
        mPresenter = new ClsPresenter(mDataManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clsId = getArguments().getString("status");
            // For example, status "-1" selects the collection endpoint and the bizId article ids;
            // any other value, null included, selects the category endpoint.
            isCollection = "-1".equals(clsId);
            from = (EduFrom) getArguments().getSerializable("is_from_message");
        }
    }

    /**
     * Null entries are skipped, so imageUrls and shownBanners stay index-aligned and a clicked
     * position maps to the bean whose image was shown. Any exception is logged rather than thrown,
     * so a banner failure does not stop the rest of setupViews.
     */
    private void setupBanner(List<UrlBean> bannerList) {
        try {
            if (bannerList != null && bannerList.size() > 0) {
                llBanner.setVisibility(View.VISIBLE);
                final ArrayList<String> imageUrls = new ArrayList<>();
                final ArrayList<UrlBean> shownBanners = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i) != null) {
                        imageUrls.add(bannerList.get(i).imageUrl);
                        shownBanners.add(bannerList.get(i));
                    }
                }
                BannerPagerAdapter mAdapter = new BannerPagerAdapter(mContext, imageUrls);
                mBanner.setAdapter(mAdapter);
                mBanner.setPageMargin(60);
                mBanner.setScrollFactgor(5);
                mBanner.setOffscreenPageLimit(3);
                // Auto-play and dots only run with two or more images; with one image the
                // indicator row is hidden and the page stays still.
                if (imageUrls.size() > 1) {
                    mBanner.startAutoPlay();
                    llIndicator.setVisibility(View.VISIBLE);
                    createIndicators(imageUrls.size());
                } else {
                    llIndicator.setVisibility(View.GONE);
                }
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Dots exist only when createIndicators ran for this image count; for a
                        // single image the indicators list is empty, the sizes differ, and the
                        // method returns.
                        if (indicators.size() != imageUrls.size()) {
                            return;
                        }
                        for (int i = 0; i < imageUrls.size(); i++) {
                            // The modulo maps pager positions past the image count back onto a
                            // dot; for example, with 3 images, position 4 enables dot 1.
                            if (position % imageUrls.size() == i) {
                                indicators.get(i).setEnabled(true);
                            } else {
                                indicators.get(i).setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }
                });
                mBanner.setOnPageClickListener(new AutoPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(AutoPager pager, int position) {
                        openBannerUrl(shownBanners.get(position));
                    }
                });
            } else {
                // A non-null but empty list hides the whole banner area.
                llBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    private void setupViews() {
        // The banner is built only when a cached "banner" bean exists and its result list is
        // non-null; otherwise the banner area keeps its layout visibility.
        if (PreferenceCache.getObject("banner", OperatePlatformBean.class) != null) {
            OperatePlatformBean operatePlatformBean = PreferenceCache.getObject("banner", OperatePlatformBean.class);
            if (operatePlatformBean != null) {
                List<UrlBean> bannerList = operatePlatformBean.result;
                if (bannerList != null) {
                    setupBanner(bannerList);
                }
            }
        }
        rvLiveA.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLiveA.addItemDecoration(new LightDividerDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_line_e7e8ea));
        adapter = new EduPageAdapter(items);
        adapter.setEduFrom(from);
        rvLiveA.setAdapter(adapter);
        // Load-more stays off until showContent sees a full page of 20.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without more data it only shows a last-page toast and closes the footer
                // animation, so the footer does not keep spinning.
                if (hasMore) {
                    page++;
                    requestList();
                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes showContent clear items before adding the fresh
                // response.
                page = 1;
                requestList();
            }
        });
        // The first request goes out only after the adapter and refresh listeners are in place, so
        // the response has a list to fill.
        requestList();
        adapter.setListener(new EduPageAdapter.EduItemListener() {
            @Override
            public void onPreview(LiveBottomBean bean) {
                // choose returns the bean to the calling activity as the "webview_info" result and
                // closes it; home and im open the article detail page.
                switch (from) {
                    case choose://选择
                        Intent intent = new Intent();
                        intent.putExtra("webview_info", bean);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        break;
                    case home:
                    case im:
                        // Collection entries pass bizId as the article id and normal entries pass
                        // id. The detail url is built from that article id.
                        String type = isCollection ? bean.bizId : bean.id + "";
                        // An empty title makes WebEduActivity show the web page's own title, and
                        // the id passed last becomes its type, used to fetch article info and to
                        // collect.
                        WebEduActivity.lunch(mContext, WebUrls.academicNewsDetailUrl + type, "", type);
                        break;
                }
            }

            @Override
            public void onResend(LiveBottomBean bean) {
                // Only shows a toast; no request is sent.
                ToastUtil.showShort("发送接口，回IM");
            }
        });
        // Long-press un-collect is offered only on the home collection list. The first dialog
        // button sends deleteCollection with a {"bizId": id} body, and the presenter answers
        // through showOff.
        if (from == EduFrom.home && isCollection) {
            adapter.setLongClickListener(new EduPageAdapter.EduLongClickListener() {
                @Override
                public void onItemClick(String bizId) {
                    StyledDialog.showAlertDialog(getActivity(), "", "确定要取消收藏吗？", "确定", "取消", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("bizId", bizId);
                            String json = com.alibaba.fastjson.JSON.toJSONString(param);
                            mPresenter.deleteCollection(json);
                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }

                        @Override
                        public void onThird(DialogInterface dialog) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Clears old dots before adding new ones, so repeated calls never stack them. Each dot is 6dp
     * square with 2dp side margins, and only the first starts enabled, matching page 0.
     */
    private void createIndicators(int count) {
        indicators.clear();
        llIndicator.removeAllViews();
        int dotSize = DensityUtil.dpToPx(6.0F);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(R.drawable.dot_home_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = DensityUtil.dpToPx(2.0F);
            params.rightMargin = DensityUtil.dpToPx(2.0F);
            params.height = dotSize;
            params.width = dotSize;
            if (i == 0) {
                dot.setEnabled(true);
            } else {
                dot.setEnabled(false);
            }
            llIndicator.addView(dot, params);
            indicators.add(dot);
        }
    }


    /**
     * Both branches ask for 20 items per page, the size that the % 20 check in showContent relies
     * on. The collection call sends only limit and page; the category call also sends the fixed
     * channelId 23 and clsId.
     */
    private void requestList() {
        if (isCollection) {
            Map<String, Object> params = new HashMap<>();
            params.put("limit", 20);
            params.put("page", page);
            String json = com.alibaba.fastjson.JSON.toJSONString(params);
            mPresenter.getArticleList("ddhy.cms.doctor.collectionList", json);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("channelId", 23);
            params.put("clsId", clsId);
            params.put("limit", 20);
            params.put("page", page);
            String json = com.alibaba.fastjson.JSON.toJSONString(params);
            mPresenter.getArticleList("ddhy.cms.article.getArticlePage", json);
        }
    }

    /**
     * Both refresh and load-more indicators are closed first, so they stop even when beans is
     * null, which leaves the list untouched. For example, page 1 returning 20 items sets hasMore
     * and enables load-more; page 2 returning 7 items clears hasMore. Load-more is only switched
     * on here, so after a short page the footer stays active and onLoadMore shows the last-page
     * toast.
     */
    @Override
    public void showContent(List<LiveBottomBean> beans) {
        try {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            if (beans == null) return;
            if (page == 1) items.clear();
            // The placeholder shows only when this response and the list are both empty; an empty
            // later page falls through, adds nothing and clears hasMore.
            if (beans.size() == 0 && items.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                return;
            }
            llNoContent.setVisibility(View.GONE);
            items.addAll(beans);
            adapter.notifyDataSetChanged();
            if (beans.size() != 0 && beans.size() % 20 == 0) {
                swipeRefresh.setEnableLoadMore(true);
                hasMore = true;
            } else {
                hasMore = false;
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showCls(List<Cls> results) {

    }

    /**
     * Only a response with code 0 triggers the toast and a reload from page 1, which drops the
     * removed item; null or other codes change nothing.
     */
    @Override
    public void showOff(BaseHttpResponse response) {
        if (response != null) {
            if (response.getCode() == 0) {
                ToastUtil.showShort("取消收藏");
                page = 1;
                requestList();
            }
        }
    }
}
