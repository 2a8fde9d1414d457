/*
 * Shows the account management screen with a visible back arrow and its title, and opens the
 * change-phone or change-password screen from its rows.
 */
package com.belvovel.dtpdoctor.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.SimpleActivity;

public class AccountManagerActivity extends SimpleActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("账号管理");
    }

    /**
     * The back arrow is both a bound field and a click target; any other id that reaches the
     * handler falls to the default branch and is ignored.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_phone,R.id.tv_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_phone:
                startActivity(new Intent(this, ChangePhoneNumActivity.class));
                break;
            case R.id.tv_change_pwd:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            default:
                break;
        }
    }


}
