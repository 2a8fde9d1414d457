/*
 * Shows a read-only preview of a bulk-sent message, built from the SendMsgBean passed in the
 * "webview_info" extra. handleIntent runs once from initEventAndData and again for each
 * onNewIntent. It reads msgType to choose the layout: question shows layout1, education shows
 * layout0, and text hides the bottom bar. The branch that finds its payload also fills the shared
 * title and time, which are written to the send-time and content views after the switch. The two
 * setData overloads fill the card for their type, and clicks only close the screen or show toasts.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;
import com.belvovel.dtpdoctor.model.bean.MessageHisAllBean;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.model.bean.SendMsgBean;
import com.belvovel.dtpdoctor.model.bean.SendTypeEnum;
import com.belvovel.dtpdoctor.presenter.EmptyPresenter3;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.DateFormatter;
import com.belvovel.dtpdoctor.util.FastClickGuard;
import com.belvovel.dtpdoctor.util.ToastUtil;

import java.util.HashMap;

public class QuestionSendPreviewActivity extends BaseActivity<EmptyPresenter3> implements LogoutCallback {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_patient_num)
    TextView tvPatientNum;
    @BindView(R.id.tv_send_sub)
    TextView tvSendSub;
    /**
     * Holds the message content: the question's titile, the education's context or the text
     * message's context, written at the end of handleIntent.
     */
    @BindView(R.id.edit_about)
    TextView editAddress;
    @BindView(R.id.tv_send_only)
    View layoutSendOnly;
    @BindView(R.id.ll_resend)
    View layoutResend;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;

    //学习
    @BindView(R.id.layout_send_item_0)
    View layout0;
    @BindView(R.id.img_right)
    ImageView imgRight0;
    @BindView(R.id.tv_title)
    TextView tvTitle0;
    @BindView(R.id.tv_read_count)
    TextView readCount0;
    @BindView(R.id.tv_subhead)
    TextView tvSub0;
    //问卷
    @BindView(R.id.layout_send_item_1)
    View layout1;
    @BindView(R.id.tv_subtitle)
    TextView tvSub1;
    @BindView(R.id.tv_doctor_name)
    TextView tvName1;

    /**
     * These keep the payload from the most recent handled intent and are never cleared, so a later
     * intent of another type leaves the earlier ones in place.
     */
    private SendTypeEnum sendType;
    private LiveBottomBean education;
    private Question question;
    private MessageHisBean message;

    public QuestionSendPreviewActivity() {
        new HashMap<>();
    }

    @Override
    protected void initInject() {
        mPresenter = new EmptyPresenter3(mDataManager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question_send_pre;
    }

    @Override
    protected void initEventAndData() {
        // Fixed header texts: the screen title and the label above the content view.
        tvTitleName.setText("群发消息");
        tvSendSub.setText("嘱咐内容");
        ivTitleBack.setVisibility(View.VISIBLE);
        handleIntent(getIntent());
    }

    /**
     * Parses the preview payload. A null intent or a missing extra leaves every view as it was.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;
        // Any exception, such as a ClassCastException when the extra is not a SendMsgBean, is only
        // printed. Views set before the failure keep their new state.
        try {
            if (intent.getSerializableExtra("webview_info") != null) {
                String title = "";
                // Defaults used when msgType is null or unknown, or the branch's sub-bean is null:
                // the content becomes empty and time 0 is passed to the formatter.
                long time = 0;
                SendMsgBean sendMsgBean = (SendMsgBean) intent.getSerializableExtra("webview_info");
                if (sendMsgBean == null) return;
                if (sendMsgBean.msgType != null) {
                    sendType = sendMsgBean.msgType;
                    switch (sendType){
                        case question:
                            // The questionnaire card is shown and the education card hidden, so
                            // only one card is visible for this type.
                            layoutBottom.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.VISIBLE);
                            layout0.setVisibility(View.GONE);
                            if(sendMsgBean.question!=null){
                                question = sendMsgBean.question;
                                String id = sendMsgBean.question.id+"";
                                // A null titile becomes "" so setText never receives null.
                                title = question.titile == null ? "" : question.titile;
                                time = question.createTime;
                                setData(question);
                            }
                            break;
                        case education:
                            layoutBottom.setVisibility(View.VISIBLE);
                            layout0.setVisibility(View.VISIBLE);
                            layout1.setVisibility(View.GONE);
                            if(sendMsgBean.education!=null){
                                education = sendMsgBean.education;
                                title = education.context == null ? "" : education.context;
                                time = education.createTime;
                                setData(education);
                            }
                            break;

                        case text:
                            // Text messages need no card. Only the bottom bar is hidden, and
                            // layout0 and layout1 keep whatever visibility they already had.
                            layoutBottom.setVisibility(View.GONE);
                            if(sendMsgBean.message!=null){
                                message = sendMsgBean.message;
                                title = message == null ? "" : message.context;
                                time = message.createTime;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Runs after the switch so every type shares one place that writes the time and
                // content.
                tvSendTime.setText(DateFormatter.formatDateTimeMinutes(time));
                editAddress.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for callers. The bean travels as a Serializable extra under the same key that
     * handleIntent reads.
     */
    public static void lunch(Activity activity, SendMsgBean sendMsgBean) {
        Intent intent = new Intent(activity, QuestionSendPreviewActivity.class);
        intent.putExtra("webview_info", sendMsgBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The intent is parsed before the super call. setIntent is not called, so getIntent()
        // still returns the first intent.
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_patient_num, R.id.tv_resend})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Checked before the id branches, so a fast repeat tap on any view, including back, is
        // dropped.
        if (FastClickGuard.isFastDoubleClick())
            return;
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_patient_num) {
            ToastUtil.showShort("查看患者");
        } else if (id == R.id.tv_resend) {
            ToastUtil.showLong("转发");
        } else if (id == R.id.tv_send_only) {
            ToastUtil.showLong("只有转发");
        }else if (id == R.id.tv_preview) {
            ToastUtil.showLong("查看问卷结果");
        }
    }

    public void showContent(MessageHisAllBean messageAllBean) {

    }

    /**
     * Null fields are skipped, so the view keeps its previous text or image instead of being
     * cleared.
     */
    public void setData(LiveBottomBean educationBean){
        if(educationBean == null) return;
        if(educationBean.cover != null){
            ImageLoader2.loadImage(mContext, educationBean.cover, imgRight0);
        }
        if(educationBean.title != null){
            tvTitle0.setText(educationBean.title);
        }
        if(educationBean.author != null){
            tvSub0.setText(educationBean.author);
        }

        // Counts above 100000 collapse to "10w+". For example, 100000 shows "100000" and 100001
        // shows "10w+".
        readCount0.setText(educationBean.readNum > 100000? "10w+" : educationBean.readNum+"");
    }

    /**
     * Fills the questionnaire card. Null prefix or author leaves that view unchanged.
     */
    public void setData(Question question){
        if(question.prefix != null){
            tvSub1.setText(question.prefix);
        }
        if(question.author != null){
            tvName1.setText(question.author);
        }
    }

}
