/*
 * Shows a two-page questionnaire list under tabs. initEventAndData builds one page per tab through
 * newPage, gives them to the pager, and lets the TabLayout mirror the pager before the tab texts
 * are set. Subclasses change what each page holds by overriding newPage, as QuestionIMActivity
 * does. The back icon closes the screen.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.adapter.FragmentListPagerAdapter;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.presenter.EmptyPresenter2;
import com.belvovel.dtpdoctor.questionnaire.frgment.QuestionAllFragment;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 调查问卷：全部问卷 / 已用问卷 two tabs of QuestionAllFragment (patientId 0 and 1). The extra
 * "checkused" = true opens on the used tab.
 */
public class QuestionActivity extends BaseActivity<EmptyPresenter2> implements LogoutCallback {
    /**
     * The annotations use R2 ids, while the binding class looks up the same views by their R ids.
     */
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tl_patient)
    TabLayout mTabLayout;
    @BindView(R2.id.vp_patient)
    XViewPager mViewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_question_rx;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("调查问卷");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(newPage(0));
        fragments.add(newPage(1));
        mViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        mTabLayout.setupWithViewPager(mViewPager);
        // setupWithViewPager creates the tabs from the adapter's two pages, so these texts must be
        // set after it; before that, getTabAt would return null.
        mTabLayout.getTabAt(0).setText("全部问卷");
        mTabLayout.getTabAt(1).setText("已用问卷");
        if (getIntent().getBooleanExtra("checkused", false)) {
            // Switching pages needs the adapter to be set first; without the extra, the pager
            // stays on page 0.
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * One list page; patientId 0 lists all questionnaires, 1 the used ones.
     */
    protected Fragment newPage(int patientId) {
        // The second argument is 0 here; QuestionIMActivity passes 1 together with the chat's
        // patient.
        return QuestionAllFragment.newInstance(patientId, 0);
    }

    @Override
    protected void initInject() {
        mPresenter = new EmptyPresenter2(mDataManager);
    }

    @OnClick({R2.id.iv_title_back})
    public void onViewClicked(View view) {
        // The id check keeps the method correct if more views are later routed to it.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
