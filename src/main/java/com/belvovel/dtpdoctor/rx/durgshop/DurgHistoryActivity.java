/*
 * Shows medication records as swipeable tabs. initEventAndData reads the patient id, patient data,
 * IM flag and type from the intent, deriving a type when none was sent. initData then builds one
 * HistoryRxCreatFragment per tab; every tab shares those values and differs only in a scope
 * argument. Both lunch overloads write the extras this activity reads back.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.model.adapter.FragmentListPagerAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.widget.XViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方记录
 */
@Route(path = "/rx/DurgHistoryActivity")
public class DurgHistoryActivity extends SimpleActivity {

    @Autowired
    public String patientId;

    @Autowired
    public PatientBean patientBean;

    @Autowired
    public boolean isFromIM;


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    XViewPager mViewPager;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;


    /**
     * Filled in pairs by initData, so titles at index i names fragment i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Either the "type" extra or the value derived in initEventAndData; every tab fragment
     * receives it.
     */
    private String type = "";


    /**
     * 跳转至处方记录列表页
     *
     * @param context
     * @param patientId
     */
    public static void lunch(Context context, String type, String patientId, boolean isFromIM) {
        Intent intent = new Intent(context, DurgHistoryActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("type", type);
        // The IM flag travels under "aaaaccid", the key initEventAndData reads.
        intent.putExtra("aaaaccid", isFromIM);
        context.startActivity(intent);
    }

    public static void lunch(Context context, String patientId, PatientBean patientBean, boolean isFromIM) {
        Intent intent = new Intent(context, DurgHistoryActivity.class);
        intent.putExtra("patientId", patientId);
        // Only this overload sends patient data, as a Serializable under "patientData"; it sends
        // no type, so one is derived later.
        intent.putExtra("patientData", patientBean);
        intent.putExtra("aaaaccid", isFromIM);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_services;
    }

    @Override
    protected void initEventAndData() {
        if (getIntent() != null) {
            // These reads replace any injected values with the lunch extras; a missing flag
            // becomes false.
            patientBean = (PatientBean) getIntent().getSerializableExtra("patientData");
            patientId = getIntent().getStringExtra("patientId");
            isFromIM = getIntent().getBooleanExtra("aaaaccid", false);

            type = getIntent().getStringExtra("type");
            // Without a type, a patient id selects "1" and no id selects "2"; the patientBean
            // overload called with id "p1" ends up with "1".
            if (TextUtils.isEmpty(type)) {
                if (patientId != null) {
                    type = "1";
                } else {
                    type = "2";
                }
            }
        }
        tvTitleName.setText("用药记录");
        ivTitleBack.setVisibility(View.VISIBLE);
        initData();
    }

    /**
     * 初始化数据加载fragment
     */
    public void initData() {
        // With a patient id and not from IM there are three tabs, with scopes "0", "1" and "2";
        // with no id and from IM only the all-patients tab with scope "1" remains.
        if (patientId != null) {
            titles.add("当前患者");
            fragments.add(HistoryRxCreatFragment.newInstance(type, patientId, patientBean, "0", isFromIM));
        }
        titles.add("全部患者");
        fragments.add(HistoryRxCreatFragment.newInstance(type, patientId, patientBean, "1", isFromIM));
        if (!isFromIM) {
            titles.add("用药模板");
            fragments.add(HistoryRxCreatFragment.newInstance(type, patientId, patientBean, "2", isFromIM));
        }
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentListPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Titles are set after setupWithViewPager makes one tab per fragment; the counts match
        // because titles and fragments grow together.
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.getTabAt(i).setText(titles.get(i));
        }
    }


    @OnClick({R.id.iv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
