/*
 * Collects a consultation summary made of a diagnosis text and an advice text, and returns it to
 * the caller as a ready-made message. On start it reads a patientId extra and, when present, calls
 * InquiryStatusPresenter.loadInquiryStatus. showInquiryLast, the InquiryLastView callback,
 * pre-fills the diagnosis field from a loaded InquiryStatusBean. The right title item builds the
 * message from whichever fields are non-empty and finishes with RESULT_OK. The close icon finishes
 * with no result set.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.presenter.InquiryStatusPresenter;
import com.belvovel.dtpdoctor.mvp.view.InquiryLastView;

public class EndInquiryActivity extends BaseActivity<InquiryStatusPresenter> implements InquiryLastView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.edit_sike_result)
    EditText editSikeResult;
    @BindView(R.id.edit_sike_advise)
    EditText editSikeAdvise;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the "patientId" extra. When it is missing, no status is loaded and the fields
     * start empty.
     */
    private String patientId;


    @Override
    protected int getLayout() {
        return R.layout.activity_patient_result;
    }

    @Override
    protected void initEventAndData() {
        tvTitleName.setText("咨询小结");
        ivTitleBack.setVisibility(View.VISIBLE);
        ivTitleBack.setImageResource(R.drawable.ic_login_close);
        tvTitleRight.setText("提交");
        if (getIntent() != null) {
            patientId = getIntent().getStringExtra("patientId");

            if (patientId != null) {
                mPresenter.loadInquiryStatus(patientId);
            }
        }

    }

    @Override
    protected void initInject() {
        // initEventAndData calls mPresenter.loadInquiryStatus, so mPresenter must be set here
        // before that runs.
        mPresenter = new InquiryStatusPresenter(mDataManager);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            String sikeResult = editSikeResult.getText().toString().trim();
            //建议
            String sikeAdvise = editSikeAdvise.getText().toString().trim();

            Intent intent = new Intent();
            // When both fields trim to empty, the intent carries no extras, yet RESULT_OK is still
            // returned, so the caller must check for the extras.
            if (!TextUtils.isEmpty(sikeResult) || !TextUtils.isEmpty(sikeAdvise)) {
                StringBuilder messageString = new StringBuilder();
                messageString.append("本次咨询小结\n");
                if (!TextUtils.isEmpty(sikeResult)) {
                    // Example: diagnosis "A" with advice "B" gives the header line, then the
                    // diagnosis label with "A" and a newline, then the advice label with "B". With
                    // only a diagnosis, the message ends in a newline.
                    messageString.append("适应症：").append(sikeResult + "\n");
                }
                if (!TextUtils.isEmpty(sikeAdvise)) {
                    messageString.append("建议：").append(sikeAdvise);
                }

                intent.putExtra("endInquiryAndSendMessage", messageString.toString());
                // Besides the formatted message, the trimmed field values are also sent on their
                // own under separate keys.
                intent.putExtra("editSikeResult", editSikeResult.getText().toString().trim());
                intent.putExtra("editSikeAdvise", editSikeAdvise.getText().toString().trim());

            }
            setResult(Activity.RESULT_OK, intent);

            finish();
        }
    }

    @Override
    public void showInquiryLast(InquiryStatusBean inquiryStatusBean) {
        try {
            if (inquiryStatusBean != null) {
                if (inquiryStatusBean.diagnosis != null) {
                    editSikeResult.setText(inquiryStatusBean.diagnosis);
                    // Moves the cursor to the end of the pre-filled diagnosis so typing continues
                    // after it.
                    editSikeResult.setSelection(editSikeResult.getText().length());

                }
            }
        } catch (Exception e) {
            // Any exception while filling the field is logged and not rethrown.
            Logs.error(Logs.LogType.OTHER, e);
        }


    }
}
