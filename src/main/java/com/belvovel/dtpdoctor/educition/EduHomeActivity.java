/*
 * Hosts the health-education screen: a tab strip over a pager, where each page is an
 * EduPageFragment for one category, plus a leading "收藏" page built with id "-1". Startup reads the
 * origin and patient data from Intent extras. It asks BannerPresenter for banners only when the
 * origin is EduFrom.home, then asks ClsPresenter for categories. showCls fills fragmentMap, and
 * after 500 ms behind a loading dialog it builds the tabs and a flow-laid list of the same titles.
 * A checkbox opens that list, and picking an item moves the pager to the same index. Banner
 * results go to PreferenceCache under "banner", which startup clears first.
 */
package com.belvovel.dtpdoctor.educition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.base.common.BaseCommonActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.LiveBottomView;
import com.belvovel.dtpdoctor.mvp.view.OperatePlatformView;
import com.belvovel.dtpdoctor.presenter.BannerPresenter;
import com.belvovel.dtpdoctor.presenter.ClsPresenter;
import com.belvovel.dtpdoctor.model.adapter.CategoryExpan2Adapter;
import com.belvovel.dtpdoctor.model.adapter.FragmentListPagerAdapter;
import com.belvovel.dtpdoctor.model.bean.Cls;
import com.belvovel.dtpdoctor.model.bean.EduFrom;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.widget.FlowLayoutManager;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 科普患教主页面
 */
@Route(path = "/patient/EduHomeActivity")
public class EduHomeActivity extends BaseCommonActivity<ClsPresenter> implements LiveBottomView, OperatePlatformView {

    /**
     * The fields bound here are set by EduHomeActivity_ViewBinding when the layout is bound, and
     * are nulled again on unbind.
     */
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    /**
     * layoutUp is the expanded category list that sits inside llExpan. checkBox decides whether
     * llExpan is shown.
     */
    @BindView(R.id.recycler_un_expan)
    RecyclerView layoutUp;
    @BindView(R.id.ll_un_expan)
    View llExpan;
    @BindView(R.id.ll_back_up)
    View llBackUp;
    @BindView(R.id.cb_c)
    CheckBox checkBox;
    @BindView(R.id.ll_click)
    View llCheckBox;

    /**
     * initEventAndData reassigns both fields from Serializable extras. The values read there
     * replace anything set earlier, including null when an extra is absent.
     */
    @Autowired
    public EduFrom isFrom;
    @Autowired
    public PatientBean patientData;
    private CategoryExpan2Adapter adapter;

    // 页卡视图集合
    private LinkedHashMap fragmentMap = new LinkedHashMap();
    /**
     * setupTabs fills fragments and titles together in fragmentMap order. Index i in both lists
     * therefore names the same page, and i is also that page's pager position and its position in
     * the expanded list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    // 页卡标题集合
    private List<String> titles = new ArrayList<>();
    /**
     * Created and attached to this activity in initInject, so its banner result is delivered to
     * showContent(OperatePlatformBean).
     */
    private BannerPresenter bannerPresenter;

    /**
     * Puts the origin as a Serializable extra under "is_from_message", the key initEventAndData
     * reads. No patient data is added.
     */
    public static void lunch(Activity aty, EduFrom isFrom) {
        Intent mIntent = new Intent(aty, EduHomeActivity.class);
        mIntent.putExtra("is_from_message", isFrom);
        aty.startActivity(mIntent);
    }

    /**
     * Same extras as the other lunch, but started for a result, so the caller gets it back with
     * requestCode.
     */
    public static void lunch(Activity aty, EduFrom isFrom, int requestCode) {
        Intent mIntent = new Intent(aty, EduHomeActivity.class);
        mIntent.putExtra("is_from_message", isFrom);
        aty.startActivityForResult(mIntent, requestCode);
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.layout_title;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_content_tab;
    }

    @Override
    protected void initEventAndData() {
        // Drops any banner cached by an earlier visit. A new one is written only if showContent
        // later receives a response with a non-null result.
        PreferenceCache.putObject("banner", null);
        if (getIntent() != null) {
            isFrom = (EduFrom) getIntent().getSerializableExtra("is_from_message");
            patientData = (PatientBean) getIntent().getSerializableExtra("patientData");
        }

        // Banners are requested only for the home origin. Any other origin, or a null one, skips
        // the request.
        if (isFrom == EduFrom.home && bannerPresenter != null) {
            bannerPresenter.loadBanners("homepageTop");
        }
        tvTitleName.setText("科普患教");
        ivTitleBack.setVisibility(View.VISIBLE);
        presenter.loadClsList("", "");
    }

    /**
     * bannerPresenter gets this activity as its view here. This must happen before
     * initEventAndData uses it, or the banner request is skipped by the null check there.
     */
    @Override
    protected void initInject() {
        presenter = new ClsPresenter(appComponent);
        bannerPresenter = new BannerPresenter(appComponent);
        bannerPresenter.attachView(this);
    }

    /**
     * Only the back arrow is wired to this handler, so the id check passes for it and the screen
     * closes.
     */
    @OnClick(R.id.iv_title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }


    /**
     * The favourites page is put first, so it becomes tab 0 and server categories follow in list
     * order. Because keys are clsName, a repeated name replaces the earlier fragment but keeps its
     * first position. Example: categories A(id 3) and B(id 7) give tabs 收藏, A, B, with pages built
     * from "-1", "3" and "7".
     */
    @Override
    public void showCls(List<Cls> list) {
        fragmentMap.put("收藏", EduPageFragment.newInstance("-1", isFrom));
        for (int i = 0; i < list.size(); i++) {
            EduPageFragment fragment = EduPageFragment.newInstance(list.get(i).id + "", isFrom);
            fragmentMap.put(list.get(i).clsName, fragment);
        }
        LoadingDialog.show(activity, "");
        // new Handler() uses the calling thread's Looper, so the Runnable runs on that same thread
        // 500 ms later. setupTabs must run before setupUpList, because setupUpList reads the
        // titles list that setupTabs fills.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupTabs();
                setupUpList();
                LoadingDialog.dismiss();
            }
        }, 500);
    }

    /**
     * Copies fragmentMap into the parallel titles and fragments lists, gives the fragments to the
     * pager, ties the TabLayout to it, and then sets each tab's text from the map key.
     */
    private void setupTabs() {
        //为标签配置标题（此配置会显示标签文字）
        Iterator iterator = fragmentMap.keySet().iterator();
        while (iterator.hasNext()) {
            String title = (String) iterator.next();
            titles.add(title);
            fragments.add((Fragment) fragmentMap.get(title));
        }
        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) exists for each
        // title index.
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.getTabAt(i).setText(titles.get(i));
        }
        // Index 1 is the first server category, since index 0 is favourites. With no category,
        // favourites stays current.
        int current = titles.size() > 1 ? 1 : 0;
        mViewPager.setCurrentItem(current);

        // A selected tab gets a freshly inflated tab_text_edu view showing its text. Unselecting
        // removes that view, so the tab falls back to its default text.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = LayoutInflater.from(activity).inflate(R.layout.tab_text_edu, null);
                TextView mTextView = (TextView) view.findViewById(R.id.tv_top);
                mTextView.setText(tab.getText());
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
        });
        // The current tab was chosen before the listener was added, so its custom view is applied
        // here by hand.
        View view = LayoutInflater.from(EduHomeActivity.this.activity).inflate(R.layout.tab_text_edu, null);
        TextView mTextView = (TextView) view.findViewById(R.id.tv_top);
        mTextView.setText(titles.get(current));
        mTabLayout.getTabAt(current).setCustomView(view);
    }

    private void setupUpList() {
        FlowLayoutManager manager = new FlowLayoutManager();
        // Adds 5 dp above each item and 4 dp on its right, converted to pixels, which spaces the
        // flowing title chips.
        layoutUp.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                parent.getChildAdapterPosition(view);
                outRect.top = DensityUtil.dp2px(5.0F);
                outRect.left = 0;
                outRect.right = DensityUtil.dp2px(4.0F);     //两个Item的距离
                outRect.bottom = 0;
            }
        });
        layoutUp.setLayoutManager(manager);
        adapter = new CategoryExpan2Adapter(activity);
        // The adapter holds the same titles list, so a list position equals a pager position.
        // Clicking marks the item, switches the page, hides the panel and unchecks the box so the
        // box matches the hidden panel.
        adapter.setOnItemClickListener((view, position) -> {
            adapter.setSelectedPosition(position);
            mViewPager.setCurrentItem(position);
            llExpan.setVisibility(View.GONE);
            checkBox.setChecked(false);
        });
        layoutUp.setAdapter(adapter);
        adapter.addData(titles);

        // The box is cleared before its listener is attached, so this does not fire it. From then
        // on, llExpan's visibility follows the box.
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llExpan.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // performClick toggles the checkbox and so fires the listener above. Both areas therefore
        // open or close the panel exactly as tapping the box would.
        llBackUp.setOnClickListener(view -> {
            checkBox.performClick();
        });
        llCheckBox.setOnClickListener(view -> {
            checkBox.performClick();
        });
    }

    @Override
    public void showOff(BaseHttpResponse response) {

    }

    @Override
    public void showContent(List<LiveBottomBean> list) {

    }

    /**
     * Caches the banner only when both the response and its result exist. Otherwise the cached
     * value stays as it was, which after startup is the null written in initEventAndData.
     */
    @Override
    public void showContent(OperatePlatformBean bean) {
        if (bean == null || bean.result == null) {
            return;
        }
        PreferenceCache.putObject("banner", bean);
    }
}
