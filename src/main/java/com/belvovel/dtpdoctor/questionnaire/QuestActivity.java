/*
 * Hosts two tabs, each a QuestionAll2Fragment built with 0 or 1, paged by XViewPager under a
 * TabLayout. setupTabs pairs titles with fragments in insertion order, gives the fragments to
 * TabPagerAdapter, links the tabs to the pager and then sets titles by index. The selected tab
 * shows an inflated tab_text_question view carrying the tab's text, and a tab going back to
 * unselected drops it. The first tab is given that view by hand because it is already selected
 * before the listener is attached, so no selection event fires for it.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.RxCountBean;
import com.belvovel.dtpdoctor.presenter.EmptyPresenter2;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.questionnaire.frgment.QuestionAll2Fragment;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class QuestActivity extends BaseActivity<EmptyPresenter2>  implements LogoutCallback {
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.tl_patient)
    TabLayout mTabLayout;
    @BindView(R2.id.vp_patient)
    XViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_question_rx;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("\u8c03\u67e5\u95ee\u5377");
        setupTabs();
    }

    @Override
    protected void initInject() {
        mPresenter = new EmptyPresenter2(mDataManager);
    }

    private void setupTabs() {
        // LinkedHashMap keeps insertion order, so titles at index 0 and 1 line up with fragments 0
        // and 1.
        LinkedHashMap<String, Fragment> maps = new LinkedHashMap<>();
        Fragment allFragment = QuestionAll2Fragment.newInstance(0);
        maps.put("\u5168\u90e8\u95ee\u5377", allFragment);
        Fragment usedFragment = QuestionAll2Fragment.newInstance(1);
        maps.put("\u5df2\u7528\u95ee\u5377", usedFragment);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String i: maps.keySet()) {
            titles.add(i);
            fragmentList.add(maps.get(i));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter, which has no getPageTitle override, so the tabs would otherwise have no text.
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.getTabAt(i).setText(titles.get(i));
        }

        // 选中的标签使用自定义视图显示
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh view is inflated on each selection and takes its text from the tab.
                View view = LayoutInflater.from(mContext).inflate(R.layout.tab_text_question, null);
                TextView textView = view.findViewById(R.id.tv_top);
                textView.setText(tab.getText());
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the tab's default look for unselected tabs.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // Tab 0 is selected by default before the listener exists, so its custom view is set here
        // directly.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_text_question, null);
        TextView textView = view.findViewById(R.id.tv_top);
        textView.setText("\u5168\u90e8\u95ee\u5377");
        mTabLayout.getTabAt(0).setCustomView(view);
    }

    public void showRgCount(RxCountBean rxCountBean) {

    }

    @OnClick({R2.id.iv_title_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Serves fragments by position from the list it is given; the count is that list's size, two
     * here.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
