/*
 * Shows a titled screen with a tab strip over a swipeable pager of three HistoryRxHomeFragment
 * pages, created with the arguments "0", "1" and "2". BaseActivity drives setup: getLayout
 * supplies the layout, initInject creates an EmptyPresenter, and initEventAndData sets the title,
 * shows the back arrow and then builds the pager in initData. The back arrow closes the activity.
 */
package com.belvovel.dtpdoctor.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.main.R2;
import com.belvovel.dtpdoctor.main.fragment.HistoryRxHomeFragment;
import com.belvovel.dtpdoctor.model.adapter.FragmentListPagerAdapter;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.presenter.EmptyPresenter;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DurgHistoryHomeActivity extends BaseActivity<EmptyPresenter> implements LogoutCallback {

    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_nodata)
    TextView tvNoData;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R2.id.view_pager)
    XViewPager mViewPager;

    /**
     * Tab captions, in the same order as the fragments in initData, because caption i is applied
     * to tab i: "全部" goes to the "0" page, "已支付" to "1" and "已取药" to "2".
     */
    private String[] tabTitles;//标题
    private List<CatogoryListBean> catogoryListBeans = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_my_services;
    }

    @Override
    protected void initInject() {
        mPresenter = new EmptyPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("用药记录");
        ivTitleBack.setVisibility(View.VISIBLE);
        initData();
    }

    /**
     * setupWithViewPager creates one tab per adapter page, so the titles can only be set after
     * that call; before it there are no tabs to name.
     */
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HistoryRxHomeFragment.newInstance("0"));
        fragments.add(HistoryRxHomeFragment.newInstance("1"));
        fragments.add(HistoryRxHomeFragment.newInstance("2"));

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        tabTitles = new String[]{"全部", "已支付", "已取药"};
        // getTabAt(i) returns null when the adapter has fewer pages than there are titles, so the
        // fragment list and tabTitles must stay the same length.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }


    @OnClick({R2.id.iv_title_back})
    public void onViewClicked(View view) {
        // The id check keeps this handler tied to the back arrow even if more ids are added to the
        // annotation.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    public void showContent(CatogoryListBean result) {
        Logs.error(Logs.LogType.ACTION, "showContent");

    }

}
