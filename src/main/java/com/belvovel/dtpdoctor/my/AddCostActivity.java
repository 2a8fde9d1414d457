/*
 * Screen where a doctor enters a consultation fee and saves it. Each edit of the single input
 * updates the title-bar save action and strips a leading zero, and an optional "hosname" extra
 * pre-fills the input. Saving is a two-step chain: a zero result from addCost triggers
 * loadDoctorInfo, and the screen closes in showContent once the refreshed profile is cached.
 */
package com.belvovel.dtpdoctor.my;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.presenter.DoctorPresenter;
import com.belvovel.dtpdoctor.mvp.view.DoctorInfoView;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddCostActivity extends BaseActivity<DoctorPresenter> implements DoctorInfoView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.edit_about)
    EditText editText;
    @BindView(R.id.card1)
    TextView idName;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_cost;
    }

    @Override
    protected void initInject() {
        mPresenter = new DoctorPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        editText.requestFocus();
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("咨询费");
        tvTitleRight.setText("保存");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    tvTitleRight.setTextColor(getResources().getColor(R.color.color_3F4D5C));
                    tvTitleRight.setClickable(true);
                } else {
                    tvTitleRight.setTextColor(Color.parseColor("#FFCFD2D6"));
                    tvTitleRight.setClickable(false);

                }
                //去掉开头的0
                if (text.length() > 1 && text.substring(0,1).equals("0")){
                    editText.setText(text.substring(1));
                    // Puts the cursor back at the end after the text is replaced.
                    editText.setSelection(editText.getText().length());
                }
            }
        });
        // The pre-fill goes through setText, so the watcher runs at once and a non-empty value
        // enables save immediately.
        if (getIntent().getStringExtra("hosname") != null) {
            String idContent = getIntent().getStringExtra("hosname");
            editText.setText(idContent);
            editText.setSelection(editText.getText().length());
        }

    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                try {
                    Map<String, String> stringMap = new HashMap<>();
                    // The entered amount is multiplied by 100 before sending, so an input of 25
                    // sends "2500". Non-numeric input throws in parseInt, which is caught below
                    // and logged. No request is sent and the user is shown a message.
                    stringMap.put("askFee", 100 * Integer.parseInt(editText.getText().toString().trim()) + "");
                    mPresenter.addCost("ddhy.user.doctor.updateAskFee", JSON.toJSONString(stringMap));
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER,e);
                    ToastUtil.showLong("请输入正确的咨询费");
                }
                break;
        }

    }

    @Override
    public void showAddCostResult(BaseHttpResponse response) {
        // A zero code does not close the screen here. Instead the profile is reloaded, so the
        // cached copy holds the new fee before showContent finishes the screen. Other codes show
        // the server message when one is present.
        if (response.getCode() == 0) {
            mPresenter.loadDoctorInfo();
        } else if (response.getMsg() != null && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showLong(response.getMsg());
        }
    }

    @Override
    public void showContent(DoctorInfo info) {
        // Final step of the save chain: replaces the cached profile, confirms, and closes.
        AppPrefs.saveUserInfo(info);
        ToastUtil.showLong("保存成功");
        this.finish();
    }
}
