/*
 * Shows the doctor's bank card, or an add-card entry when none is on record. On setup the
 * presenter is asked for the bank info and a loading dialog is shown. The reply arrives through
 * showHosLev, which switches between the card panel and the add-card panel and fills in the card
 * fields. Tapping the add-card panel opens BankAddActivity for a result, and an OK result with the
 * GET_BANK request code runs the same query again so the panel refreshes.
 */
package com.belvovel.dtpdoctor.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.BankView;
import com.belvovel.dtpdoctor.presenter.DoctorInfoPresenter;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.CheckM;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.List;

public class BankManageActivity extends BaseActivity<DoctorInfoPresenter> implements BankView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.bank_logo)
    ImageView bankLogo;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_No)
    TextView bankNo;
    @BindView(R.id.holder_name)
    TextView holderName;
    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @BindView(R.id.ll_add_card)
    LinearLayout llAddCard;
    /**
     * Request code shared by readyGoForResult and onActivityResult; a result triggers a reload
     * only when both this code and RESULT_OK match.
     */
    public static final int GET_BANK = 19761;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_manage;
    }

    @Override
    protected void initInject() {
        // Presenter built over mDataManager; every query this screen makes goes through it.
        mPresenter = new DoctorInfoPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("银行卡管理");
        ivTitleBack.setVisibility(View.VISIBLE);
        // The query body is an empty JSON object, and the reply comes back through showHosLev.
        mPresenter.queryBankInfo("ddhy.user.doctor.querySelfBank", "{}");

        LoadingDialog.show(this, "", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so backing out of the add screen
        // leaves the shown card unchanged.
        if (resultCode == RESULT_OK && requestCode == GET_BANK) {
            try {
                mPresenter.queryBankInfo("ddhy.user.doctor.querySelfBank", "{}");
                LoadingDialog.show(this, "", false);

            } catch (Exception e) {
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }

    @Override
    public void showIdCard(CheckM bean) {

    }

    @Override
    public void showHosLev(List<BankItem> data) {
        try {
            // A null or empty list shows only the add-card panel; a list with any entry shows only
            // the card panel.
            if (data != null && data.size() > 0) {
                llAddCard.setVisibility(View.GONE);
                llCardInfo.setVisibility(View.VISIBLE);
                // When several cards come back, the last one in the list is the one shown; with
                // three items, index 2 is used.
                BankItem bankItem = data.get(data.size() - 1);
                if (bankItem != null) {
                    // Each field is set only when present, so a null value keeps whatever the view
                    // already shows.
                    if (bankItem.bankName != null) {
                        bankName.setText(bankItem.bankName);
                    }
                    if (bankItem.bankLogo != null) {
                        ImageLoader2.loadImage(this, bankItem.bankLogo, bankLogo);
                        bankName.setText(bankItem.bankName);
                    }
                    if (bankItem.holderName != null) {
                        holderName.setText(bankItem.holderName);
                    }
                    if (bankItem.cardNo != null) {
                        bankNo.setText(bankItem.cardNo);
                    }
                }
            } else {
                llAddCard.setVisibility(View.VISIBLE);
                llCardInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while filling the views is logged and swallowed, leaving the panels as
            // far as they got.
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @OnClick({R.id.iv_title_back, R.id.ll_add_card})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The binding wires only the back button and the add-card panel to this method, so no
        // other id reaches it.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.ll_add_card) {
            readyGoForResult(BankAddActivity.class, GET_BANK);
        }
    }

    @Override
    public void showAddBankResult(BaseHttpResponse response) {

    }
}
