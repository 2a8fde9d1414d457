/*
 * Screen shown when one uploaded credential has been rejected: it reads the audit result passed in
 * the intent, titles the page by audit type and shows the reject reason. The reload button hands
 * the same result back to IdentifyTwoActivity and closes this page, while the back arrow only
 * closes it.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.mvp.view.DoctorView;
import com.belvovel.dtpdoctor.presenter.DoctorInfoPresenter2;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;

/**
 * 描述：审核失败的页面
 */
@Route(path = "/identify/IdentFailedActivity")
public class IdentFailedActivity extends BaseActivity<DoctorInfoPresenter2> implements DoctorView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @Autowired
    public OnAuditResult auditResult;
    /**
     * Audit type copied from the incoming result, 0 until initEventAndData runs; reused as
     * readyGo's third argument when re-uploading.
     */
    private int currentAuditType = 0;
    @BindView(R2.id.tv_identify_result)
    TextView tvIdResult;

    @Override
    protected int getLayout() {
        return R.layout.activity_ident_fail;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            // The caller must put an OnAuditResult under "upimg" (IdentifyIndexActivity does so),
            // since its auditType is read on the next line.
            auditResult = (OnAuditResult) getIntent().getSerializableExtra("upimg");
            currentAuditType = auditResult.auditType;
            // Types 1 to 4 set the credential name as title; any other type leaves the layout's
            // title text.
            switch (auditResult.auditType) {
                case 1:
                    tvTitleName.setText("医师执业证");
                    break;
                case 2:
                    tvTitleName.setText("医师资格证");
                    break;
                case 3:
                    tvTitleName.setText("职称证");
                    break;
                case 4:
                    tvTitleName.setText("工牌");
                    break;
            }
            // A null reason leaves tvIdResult with its layout text.
            if (auditResult.rejectReason != null) {
                tvIdResult.setText(auditResult.rejectReason);
            }
        }
    }

    @Override
    protected void initInject() {
        mPresenter = new DoctorInfoPresenter2(mDataManager);
    }

    @OnClick({R2.id.iv_title_back, R2.id.re_load})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.re_load) {
            // Forwards the same result and type that opened this page, so IdentifyTwoActivity
            // receives what IdentifyIndexActivity would have sent; finishing afterwards keeps this
            // rejected page off the back stack.
            Bundle bundle = new Bundle();
            bundle.putSerializable("upimg", auditResult);
            readyGo(IdentifyTwoActivity.class, bundle, currentAuditType);
            finish();
        }
    }

    /**
     * DoctorView callback; it is empty, so any DoctorInfo delivered here is dropped.
     */
    @Override
    public void showContent(DoctorInfo data) {

    }
}
