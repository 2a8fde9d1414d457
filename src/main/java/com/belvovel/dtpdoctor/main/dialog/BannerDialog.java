/*
 * Shows a dialog fragment with an auto-scrolling image carousel built from the OperatePlatformBean
 * passed in its arguments under "rxbean". initEventAndData reads that bean and hands its result
 * list to showBanners. showBanners drops null entries and feeds the image URLs to
 * BannerPagerAdapter. When there is more than one image, it starts auto-play and builds one
 * indicator dot per image through addIndicatorDots. The dots list is shared between
 * addIndicatorDots and the page listener, which enables only the dot matching the current page;
 * tapping a page routes its url and dismisses the dialog half a second later, while the close icon
 * dismisses it at once.
 */
package com.belvovel.dtpdoctor.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseDialogFragment;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.main.UriRouter;
import com.belvovel.dtpdoctor.main.adapter.BannerPagerAdapter;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.UrlBean;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.widget.banner.AutoPager;

import java.util.ArrayList;
import java.util.List;

public class BannerDialog extends BaseDialogFragment {
    @BindView(R2.id.auto_banner_home)
    AutoPager mBanner;
    @BindView(R2.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R2.id.ll_banner)
    View llBanner;
    /**
     * Indicator views in page order; rebuilt by addIndicatorDots and read by the page listener,
     * which only touches them when their count matches the image count.
     */
    ArrayList<ImageView> dots = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_banner;
    }

    @Override
    protected void initEventAndData() {
        // getArguments() must be non-null here, so the caller has to set arguments; a missing or
        // null "rxbean" entry just leaves the banner area as the layout defines it.
        OperatePlatformBean operatePlatformBean = (OperatePlatformBean) getArguments().getSerializable("rxbean");
        if (operatePlatformBean != null) {
            List<UrlBean> banners = operatePlatformBean.result;
            if (banners != null) {
                showBanners(banners);
            }
        }
    }

    private void showBanners(final List<UrlBean> list) {
        try {
            if (list != null && list.size() > 0) {
                llBanner.setVisibility(View.VISIBLE);
                // imageUrls and shownBanners are filled in step, so index i of one matches index i
                // of the other, and null entries are skipped in both. Example: [A, null, B] gives
                // two URLs and the banners A, B.
                final List<String> imageUrls = new ArrayList<>();
                final List<UrlBean> shownBanners = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        imageUrls.add(list.get(i).imageUrl);
                        shownBanners.add(list.get(i));
                    }
                }
                mBanner.setAdapter(new BannerPagerAdapter(context, imageUrls));
                mBanner.setScrollFactgor(5);
                mBanner.setOffscreenPageLimit(3);
                // With a single image, neither auto-play nor dots are set up, so the indicator row
                // is hidden.
                if (imageUrls.size() > 1) {
                    mBanner.startAutoPlay();
                    llIndicator.setVisibility(View.VISIBLE);
                    addIndicatorDots(imageUrls.size());
                } else {
                    llIndicator.setVisibility(View.GONE);
                }
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Guards against a mismatch, e.g. a single image where no dots were built,
                        // so dots.get(i) cannot run past the list.
                        if (dots.size() != imageUrls.size()) return;
                        for (int i = 0; i < imageUrls.size(); i++) {
                            // The modulo maps a page position onto an image index, so positions at
                            // or past the image count still light the right dot; e.g. with 3
                            // images, position 7 enables dot 1.
                            if (position % imageUrls.size() == i) {
                                dots.get(i).setEnabled(true);
                            } else {
                                dots.get(i).setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                mBanner.setOnPageClickListener(new AutoPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(AutoPager page, int position) {
                        // Indexes the null-free banner list, which lines up with the imageUrls
                        // given to the adapter.
                        UrlBean urlBean = shownBanners.get(position);
                        if (urlBean != null && !TextUtils.isEmpty(urlBean.url)) {
                            UriRouter.routeUrl(activity, urlBean.url, urlBean.title);
                            // Dismissal waits 500 ms after routing starts; a banner with an empty
                            // url triggers neither routing nor dismissal.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissSafely();
                                }
                            }, 500);
                        }
                    }
                });
            } else {
                llBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while building the carousel is logged and swallowed, leaving the
            // dialog showing in whatever state it had reached.
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    /**
     * Clears old dots and child views first, so repeated calls do not stack indicators. It then
     * adds size dots of 6dp with 2dp side margins. Only the first dot is enabled, so the selector
     * drawable marks page 0 as current before any page change fires.
     */
    private void addIndicatorDots(int size) {
        dots.clear();
        llIndicator.removeAllViews();
        int width = DensityUtil.dp2px(6); //圆点宽高
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(R.drawable.dot_dialog_selector);
            LinearLayout.LayoutParams autoLls = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            autoLls.leftMargin = DensityUtil.dp2px(2);
            autoLls.rightMargin = DensityUtil.dp2px(2);
            autoLls.height = width;
            autoLls.width = width;
            if (i == 0) {
                dot.setEnabled(true);
            } else {
                dot.setEnabled(false);
            }
            llIndicator.addView(dot, autoLls);
            dots.add(dot);
        }
    }

    @OnClick({R2.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is created, for the no-title style
        // and theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.banner_dialog);//设置样式，无标题
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() already exists when a DialogFragment reaches onCreateView; touches outside
        // the window no longer close the carousel.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
