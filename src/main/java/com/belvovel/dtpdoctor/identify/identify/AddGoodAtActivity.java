/*
 * Lets a doctor enter, view and resubmit one reviewed free-text profile entry: the 擅长 text when
 * auditType is 8, the 简介 text otherwise. initEventAndData reads an OnAuditResult from the "upimg"
 * extra, sets the wording and sample text, then applyAuditStatus shapes the screen by review
 * status and asks the presenter for the stored text, which showContent(String) puts into the
 * editor. The right title button is both an edit toggle and the submit action, and
 * showContent(BaseHttpResponse) closes the screen when the submit returns code 0.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.identify.R;
import com.belvovel.dtpdoctor.identify.R2;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.mvp.view.StringContentView;
import com.belvovel.dtpdoctor.presenter.GoodAtPresenter;
import com.belvovel.dtpdoctor.util.EmojiInputFilter;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.HashMap;

public class AddGoodAtActivity extends BaseActivity<GoodAtPresenter> implements StringContentView {
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.tv_demo)
    TextView tvDemo;
    @BindView(R2.id.tv_num_now)
    TextView tvNumNow;
    /**
     * Bound to the edit_about view; holds the text that is shown, capped and submitted.
     */
    @BindView(R2.id.edit_about)
    EditText editAddress;


    @BindView(R2.id.ll_contnet)
    View llContnet;
    @BindView(R2.id.ll_bottom)
    View llBottom;
    @BindView(R2.id.ll_content_fail)
    View llContnetFail;
    @BindView(R2.id.tv_fail_top)
    TextView tvFailTop;
    @BindView(R2.id.re_load)
    TextView tvReload;

    @BindView(R2.id.tv_ing)
    View tvIng;
    @BindView(R2.id.tv_identify_result)
    TextView tvFailResult;


    /**
     * Audit category taken from the intent; 8 picks the 擅长 wording, and the value goes into every
     * request payload.
     */
    private int auditType;
    /**
     * Review status from the intent, handled as 1 to 4 in applyAuditStatus; it stays 0 if no
     * OnAuditResult is passed.
     */
    private int auditShowStatus;
    /**
     * Null unless the intent carries a reason; only read for status 3.
     */
    private String rejectReason;


    @Override
    protected int getLayout() {
        return R.layout.activity_add_department;
    }

    /**
     * Sets up the title bar and input filter, applies the intent's audit state, then attaches the
     * length watcher. Without an OnAuditResult the screen keeps its default editable layout and
     * tvTitleName is not set.
     */
    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("提交审核");
        // setFilters replaces any earlier filters, including a length filter from the layout, so
        // the 300-character cap is enforced in the watcher below.
        editAddress.setFilters(new InputFilter[]{new EmojiInputFilter()});

        // Any exception while reading the extra is only logged; the watcher is attached outside
        // this block, so the cap and counter still work.
        try {
            if (null != getIntent()) {
                OnAuditResult onAuditResult = (OnAuditResult) getIntent().getSerializableExtra("upimg");
                if (onAuditResult != null) {
                    auditShowStatus = onAuditResult.auditShowStatus;
                    auditType = onAuditResult.auditType;
                    if (onAuditResult.rejectReason != null) {
                        rejectReason = onAuditResult.rejectReason;
                    }
                    if (auditType == 8) {
                        tvTitleName.setText("擅长");
                    } else {
                        tvTitleName.setText("简介");
                        tvDemo.setText("1999年毕业于xxx大学医学院，博士学位，硕士研究生导师，妇产科主任医师，20年临床经验；目前作为项目负责人承担多项国家自然科学基金、教育部研究课题，发表sci论文18篇。");
                        editAddress.setHint("请输入简介");
                    }
                    // Runs after auditType and rejectReason are assigned because the status
                    // handling reads both.
                    applyAuditStatus(auditShowStatus);
                }
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
        editAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString().trim();

                // The counter shows the trimmed length, so leading and trailing spaces are not
                // counted, while the cap below uses the raw length.
                tvNumNow.setText("" + editable.length());

                // limit the input to 300 characters
                if (editAddress.length() > 300) {
                    // Replacing the text fires afterTextChanged again; on that pass the length is
                    // exactly 300, so the check fails and the recursion stops. Pasting up to 305
                    // characters keeps the first 300.
                    editAddress.setText(editAddress.getText().subSequence(0, 300));
                    // setText moves the cursor to the start, so it is put back at the end.
                    editAddress.setSelection(editAddress.getText().length());
                }
            }
        });
    }

    /**
     * Creates the presenter that every request in this class goes through, from the base class's
     * mDataManager.
     */
    @Override
    protected void initInject() {
        mPresenter = new GoodAtPresenter(mDataManager);
    }

    /**
     * One handler for four clickable views, dispatched on view id.
     */
    @OnClick({R2.id.iv_title_back, R2.id.use_demo, R2.id.re_load, R2.id.tv_title_right})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.use_demo) {
            // With an empty field the sample replaces it; otherwise it is appended, so "abc"
            // becomes "abc" plus the sample, and the watcher then trims the result to 300
            // characters.
            if (TextUtils.isEmpty(editAddress.getText().toString())) {
                editAddress.setText(tvDemo.getText().toString());
            } else {
                editAddress.setText(editAddress.getText().toString() + tvDemo.getText().toString());
            }
            // The watcher has already trimmed the text by now, so the end index is within range.
            editAddress.setSelection(editAddress.length());

        } else if (i == R.id.re_load) {
            // Leaves the failure panel for editing: enables the field, raises the keyboard and
            // restores the submit label.
            llContnetFail.setVisibility(View.GONE);
            editAddress.setEnabled(true);
            showSoftInputFromWindow(editAddress);
            if(editAddress.getText().length() > 0){
                editAddress.setSelection(editAddress.getText().length());
            }
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("提交审核");
        } else if (i == R.id.tv_title_right) {
            try{
                // The button's label is the mode flag: 编辑 is set only for status 4, and tapping it
                // unlocks editing and switches the label so the next tap submits.
                if ("编辑".equals(tvTitleRight.getText().toString())) {
                    llBottom.setVisibility(View.VISIBLE);
                    editAddress.setEnabled(true);
                    showSoftInputFromWindow(editAddress);
                    if(editAddress.getText().length() > 0){
                        editAddress.setSelection(editAddress.getText().length());
                    }
                    tvTitleRight.setText("提交审核");
                } else {
                    // Whitespace-only input counts as empty and shows a prompt matching the audit
                    // category instead of sending.
                    if (TextUtils.isEmpty(editAddress.getText().toString().trim())) {
                        if (auditType == 8) {
                            ToastUtil.showLong("请输入擅长领域");
                        } else {
                            ToastUtil.showLong("请输入简介");
                        }

                    } else {
                        // The payload holds auditType and the trimmed text; type 8 with "  text "
                        // serialises to an object with auditType 8 and content "text".
                        HashMap<String, Object> hashMapimg = new HashMap<>();
                        hashMapimg.put("auditType", auditType);
                        hashMapimg.put("content", editAddress.getText().toString().trim());

                        String json = JSON.toJSONString(hashMapimg);
                        mPresenter.addAuditDetail("ddhy.user.doctor.auditDetailAdd", json);
                    }
                }
            }catch (Exception e){
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }

    /**
     * Shapes the screen for a review status. Statuses 2 to 4 each ask the presenter for the stored
     * content with a payload holding only auditType; 1 only raises the keyboard, and any other
     * value changes nothing.
     */
    private void applyAuditStatus(int status) {
        switch (status) {
            case 1://未提交
                showSoftInputFromWindow(editAddress);
                break;
            case 2://待审核
                HashMap<String, Object> hashMapimg = new HashMap<>();
                hashMapimg.put("auditType", auditType);
                String json = JSON.toJSONString(hashMapimg);
                mPresenter.getAuditDetail("ddhy.user.doctor.auditDetailGet", json);

                // Pending content is read-only: the field is disabled and the bottom bar and title
                // button are hidden.
                editAddress.setEnabled(false);
                tvIng.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.GONE);
                break;
            case 3://失败
                HashMap<String, Object> hashMapimg1 = new HashMap<>();
                hashMapimg1.put("auditType", auditType);

                String json1 = JSON.toJSONString(hashMapimg1);
                mPresenter.getAuditDetail("ddhy.user.doctor.auditDetailGet", json1);

                // The field is not disabled here; editing resumes after re_load hides the failure
                // panel.
                tvTitleRight.setVisibility(View.GONE);
                tvReload.setText("重新编辑");
                llContnetFail.setVisibility(View.VISIBLE);
                if (auditType == 8) {
                    tvFailTop.setText("抱歉，您的擅长未通过审核");
                } else {
                    tvFailTop.setText("抱歉，您的简介未通过审核");
                }
                // Without a reason the result view keeps its layout text.
                if(rejectReason != null){
                    tvFailResult.setText(rejectReason);
                }
                break;
            case 4://成功
                HashMap<String, Object> hashMapimg2 = new HashMap<>();
                hashMapimg2.put("auditType", auditType);

                String json2 = JSON.toJSONString(hashMapimg2);
                mPresenter.getAuditDetail("ddhy.user.doctor.auditDetailGet", json2);
                editAddress.setEnabled(false);
                tvIng.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.VISIBLE);

                // onViewClicked checks this label to switch back into editing.
                tvTitleRight.setText("编辑");
                break;
        }
    }

    /**
     * Code 0 means success, so the screen shows a toast and finishes; otherwise a non-empty server
     * message is shown, and a null response is ignored.
     */
    @Override
    public void showContent(BaseHttpResponse baseHttpResponse) {
        if (baseHttpResponse != null && baseHttpResponse.getCode() == 0) {
            ToastUtil.showLong("提交成功");
            finish();
        } else if (baseHttpResponse != null && !TextUtils.isEmpty(baseHttpResponse.getMsg())) {
            ToastUtil.showLong(baseHttpResponse.getMsg());
        }
    }

    /**
     * Makes the field focusable and focuses it first, since the input method only opens for the
     * focused view; flag 0 asks for the keyboard without forcing it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Replaces the editor's text with the received string; null or empty input leaves it
     * untouched. The watcher then applies the 300-character cap.
     */
    @Override
    public void showContent(String name) {
        if (name != null && !TextUtils.isEmpty(name)) {
            editAddress.setText(name);
        }
    }

}
