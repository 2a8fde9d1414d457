/*
 * Confirmation screen shown after a send, in one of two modes selected by the "is_from_message"
 * extra. initEventAndData reads that flag once, sets the title, and overwrites the matching draft
 * key in PreferenceCache ("save-edit-message" or "save-edit") with an empty string. onViewClicked
 * branches on the same flag. In message mode it finishes screens or opens the message history. In
 * the other mode it opens QuestionActivity, passing checkused=true from the bottom button.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.PreferenceCache;

import java.util.Set;

public class SuccessedSendQusActivity extends BaseActivity {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_check_history)
    TextView tvCheckHis;
    @BindView(R.id.tv_back_score)
    TextView tvBack;

    /**
     * Stays false when there is no intent or no extra, which selects questionnaire mode.
     */
    private boolean fromMessage;

    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_success_send_ques;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        if(getIntent() != null){
            fromMessage = getIntent().getBooleanExtra("is_from_message", false);
        }
        if(fromMessage){
            tvTitleName.setText("群发消息");
            tvBack.setText("返回");
            // The history link is made visible only in message mode. Otherwise it keeps the
            // layout's own visibility, and its click does nothing then.
            tvCheckHis.setVisibility(View.VISIBLE);
            PreferenceCache.putString("save-edit-message", "");
        }else{
            tvTitleName.setText("发送问卷");
            PreferenceCache.putString("save-edit","");
        }
    }

    /**
     * Callers pass true for group-message mode and false for questionnaire mode.
     */
    public static void lunch(Activity activity, boolean isMessage) {
        Intent intent = new Intent(activity, SuccessedSendQusActivity.class);
        intent.putExtra("is_from_message", isMessage);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_check_history, R.id.tv_back_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                if(fromMessage){
                    finish();
                }else{
                    readyGo(QuestionActivity.class);
                }
                break;
            case R.id.tv_check_history:
                //查看群发历史
                if(fromMessage){
                    MessageHisActivity.lunch(this);
                }
                break;
            case R.id.tv_back_score:
                if(fromMessage){
                    // Finishes every tracked instance of this screen and of the three send-flow
                    // screens. Other tracked activities are left open.
                    Set<Activity> allActivity = BaseApplication.getInstance().getAllActivities();
                    for (Activity activity : allActivity) {
                        if(activity instanceof SuccessedSendQusActivity || activity instanceof MessageHisActivity
                                || activity instanceof QuestionSendActivity || activity instanceof ChoosePatientMultiActivity)
                            activity.finish();
                    }
                }else{
                    Bundle bundle = new Bundle();
                    // QuestionActivity receives the "checkused" flag set to true only from this
                    // button. The back arrow opens it without a bundle.
                    bundle.putBoolean("checkused", true);
                    readyGo(QuestionActivity.class, bundle);
                }
                break;
        }
    }
}
