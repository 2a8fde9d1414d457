/*
 * Lets the user pick one log date and upload that day's logs. selectedTimes is the list handed to
 * the uploader. It starts with the default log date, the same value shown in tvTime, and each
 * picker change rewrites both together. The upload shows a loading dialog that the result callback
 * dismisses, and the screen closes on success.
 */
package com.belvovel.dtpdoctor.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.util.LogFileUtils;
import com.belvovel.dtpdoctor.util.PullLogReporter;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.datapiker.CustomLevelsPicker;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class HelpLogActivity extends SimpleActivity {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_time_day)
    TextView tvTime;
    /**
     * Each write clears the list before adding, so it never holds more than one date.
     */
    List<String> selectedTimes = new ArrayList<>();

    public static void lunch(Activity context) {
        Intent intent = new Intent(context, HelpLogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_uplog;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("上传日志");
        // 设置默认的时间
        tvTime.setText(LogFileUtils.getDefaultLogDate());
        selectedTimes.clear();
        selectedTimes.add(LogFileUtils.getDefaultLogDate());
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_send_log, R2.id.chose_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.chose_time) {//选择日志日期
            // Each available log date becomes a BankItem with only value set, which is the field
            // onConfirm reads back.
            List<BankItem> bankItems = new ArrayList<>();
            for (String logDate : LogFileUtils.getLogDates()) {
                BankItem bankItem = new BankItem();
                bankItem.value = logDate;
                bankItems.add(bankItem);
            }
            CustomLevelsPicker picker = new CustomLevelsPicker(bankItems, this, new CustomLevelsPicker.OnLevelConfirmListener() {
                @Override
                public void onConfirm(BankItem bankItem) {
                    // A null choice fills in the first listed date only when tvTime is blank. A
                    // choice with a non-blank value replaces the current date. Anything else
                    // leaves tvTime and selectedTimes unchanged.
                    if (bankItem == null && TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                        tvTime.setText(bankItems.get(0).value);
                        selectedTimes.clear();
                        selectedTimes.add(bankItems.get(0).value);
                    }
                    if (bankItem != null && !TextUtils.isEmpty(bankItem.value)) {
                        tvTime.setText(bankItem.value);
                        selectedTimes.clear();
                        selectedTimes.add(bankItem.value);
                    }

                }
            });
            picker.setTitle("");
            // The picker is given the date that tvTime currently shows.
            picker.show(tvTime.getText().toString());
        } else if (id == R.id.tv_send_log) {//上传日志
            LoadingDialog.show(HelpLogActivity.this, "");
            // The callback gets a boolean. true shows a success toast and closes the screen, and
            // false shows a failure toast and stays; the loading dialog is dismissed either way.
            PullLogReporter.reportPullTask(selectedTimes, "", (result) -> {
                if (result) {
                    ToastUtil.showShort("日志上传成功");
                    finish();
                } else {
                    ToastUtil.showShort("日志上传失败");
                }
                LoadingDialog.dismiss();
            });
        }
    }
}
