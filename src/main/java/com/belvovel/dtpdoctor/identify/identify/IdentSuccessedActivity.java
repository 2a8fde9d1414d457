/*
 * Screen shown once physician certification has passed: it requests the doctor's info on start,
 * saves what comes back into AppPrefs, and shows the help phone number from AppPrefs. The back
 * arrow only closes the page, the back button routes to the main screen first, and tapping the
 * number opens a call dialog for it.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.mvp.view.DoctorView;
import com.belvovel.dtpdoctor.presenter.DoctorInfoPresenter2;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.util.route.RouteNavigator;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;

/**
 * 描述：审核成功
 */
public class IdentSuccessedActivity extends BaseActivity<DoctorInfoPresenter2> implements DoctorView {
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_call_phone)
    TextView tvPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_ident_successed;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("医师认证");
        // Doctor info is requested each time the page is built; the DoctorView callback
        // showContent(DoctorInfo) is where this page handles the loaded info.
        mPresenter.loadDoctorInfo();
        // The same stored number is passed to the call dialog when this text is tapped.
        tvPhone.setText(AppPrefs.getDoctorHelpPhone());
    }


    @Override
    protected void initInject() {
        mPresenter = new DoctorInfoPresenter2(mDataManager);
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_back,R2.id.tv_call_phone})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            finish();
        } else if (viewId == R.id.tv_back) {
            // Unlike the title arrow, this button routes to the main screen before closing this
            // page.
            RouteNavigator.toMain();
            finish();
        }else if(viewId == R.id.tv_call_phone){
            CallDialogUtils.showCallDialog(this,AppPrefs.getDoctorHelpPhone());
        }

    }

    @Override
    public void showContent(DoctorInfo data) {
        // A null result leaves the saved user info unchanged.
        if (data == null) {
            return;
        }

        AppPrefs.saveUserInfo(data);
    }


}
