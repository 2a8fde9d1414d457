/*
 * Shows one patient's consultation history. initEventAndData sets the title bar and reads the
 * patient id from the intent. Only when an id is present does it embed the fragment found at the
 * ARouter path "/im/HistoryInquiryFragment" into the fragment container. lunch builds the intent
 * this screen reads, and the back icon closes it.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.rx.R;

/**
 * 问询记录的历史记录
 */
@Route(path = "/rx/AskHistoryActivity")
public class AskHistoryActivity extends SimpleActivity {

    @Autowired
    public String mPatientId;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;


    /**
     * 跳转至询问记录列表页
     *
     * @param context
     * @param patientId
     */
    public static void lunch(Context context, String patientId) {
        // The id goes under "patientId", the key initEventAndData reads back.
        Intent intent = new Intent(context, AskHistoryActivity.class);
        intent.putExtra("patientId", patientId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history_ask;
    }

    @Override
    protected void initEventAndData() {

        tvTitleName.setText("咨询记录");
        ivTitleBack.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            // Overwrites mPatientId with the "patientId" extra, so any value injected from
            // "mPatientId" is replaced; with no such extra the field becomes null, no fragment is
            // added and the container stays empty.
            mPatientId = getIntent().getStringExtra("patientId");
            if (mPatientId != null) {
                initData();
            }
        }
    }

    /**
     * 初始化数据加载fragment
     */
    public void initData() {
        // The fragment is looked up by route path and cast to Fragment, with the patient id handed
        // over as its "patientId" argument.
        Fragment diagHistoryRxFragment = (Fragment)
                ARouter.getInstance()
                        .build("/im/HistoryInquiryFragment")
                        .withString("patientId", mPatientId)
                        .navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, diagHistoryRxFragment);
        transaction.commit();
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
