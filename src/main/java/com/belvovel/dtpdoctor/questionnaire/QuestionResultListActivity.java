/*
 * Shows the send and fill-in results of one questionnaire. The Question passed in by lunch
 * supplies the survey id, and initEventAndData asks the presenter for the sent and submitted
 * counts and for the first page of patient records. The QuestionPatientView callbacks showTopCount
 * and showPatient then put those answers on screen. Records build up in the shared patients list,
 * which the adapter displays directly. The fields page and hasMore drive paging: pull-to-refresh
 * resets page to 1, and load-more moves to the next page only when the last page came back full.
 * Tapping a row opens QuestionResultWebActivity for that record.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.mvp.view.QuestionPatientView;
import com.belvovel.dtpdoctor.presenter.QuestionPatientPresenter;
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.model.bean.QuestionCount;
import com.belvovel.dtpdoctor.model.bean.QuestionPatient;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷发送与结果
 */
public class QuestionResultListActivity extends BaseActivity<QuestionPatientPresenter> implements QuestionPatientView {


    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;//标题返回按钮
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;//标题
    @BindView(R2.id.tv_subtitle)
    TextView tvSubTitle;//副标题
    @BindView(R2.id.tv_send_num)
    TextView tvSendNum;//发送患者数
    @BindView(R2.id.tv_edit_num)
    TextView tvEditNum;//填写患者数
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;//标题
    @BindView(R2.id.message_list_empty_hint)
    TextView tvNodata;//无记录
    @BindView(R2.id.rv_my_patient)
    RecyclerView mRecyclerView;//列表
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;//刷新
    @BindView(R2.id.ll_no_content)
    View llNoContent;//无记录
    /**
     * Displays the patients list itself, so every change to patients must be followed by
     * notifyDataSetChanged.
     */
    private BaseListAdapter<QuestionPatient> adapter;
    /**
     * 1-based page number sent with each list request; it is reset to 1 on refresh, and
     * showPatient clears the old rows only when it is 1.
     */
    private int page = 1;//页数
    private Question question;
    /**
     * Set by showPatient: true when the last page came back full (a non-zero multiple of 50),
     * which is what lets onLoadMore request the next page.
     */
    private boolean hasMore;//是否还有下一页
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<QuestionPatient> patients = new ArrayList<>();


    /**
     * Starts this screen with the Question as a Serializable extra under webview_info, the key
     * initEventAndData reads back.
     */
    public static void lunch(Activity activity, Question question) {
        Intent intent = new Intent(activity, QuestionResultListActivity.class);
        intent.putExtra("webview_info", question);
        activity.startActivity(intent);
    }


    @Override
    public void finish() {
        // Every close through finish, including the title back button, reports RESULT_OK to
        // whatever started this activity.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question_result;
    }

    @Override
    protected void initEventAndData() {

        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("问卷结果");
        if (getIntent() != null) {
            question = (Question) getIntent().getSerializableExtra("webview_info");
            if (question != null) {

                if (!TextUtils.isEmpty(question.titile)) {
                    tvSubTitle.setText(question.titile);
                }
                // The count request needs only the survey id, sent as a one-entry JSON object.
                Map<String, String> map = new HashMap<>();
                map.put("surveyId", question.id + "");
                String jsonString = JSON.toJSONString(map);
                mPresenter.loadQuestionCount("ddhy.questionnaire.doctor.dealStatusCount", jsonString);
                loadPatients();
            }
        }

        // The list is set up even when no Question was passed, in which case it simply stays
        // empty.
        initList();
    }

    private void loadPatients() {
        Map<String, String> map = new HashMap<>();
        // The page size 50 here must match the 50 that showPatient uses to decide whether another
        // page exists.
        map.put("limit", "50");
        map.put("page", page + "");
        map.put("surveyId", question.id + "");
        String jsonString = JSON.toJSONString(map);
        mPresenter.loadQuestionPatients("ddhy.questionnaire.doctor.listSurveyRecord", jsonString);
    }

    @Override
    protected void initInject() {
        mPresenter = new QuestionPatientPresenter(mDataManager);
    }

    @OnClick({R2.id.iv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    private void initList() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new LightDividerDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider_line_ffcfd2d6));
        mRecyclerView.setHasFixedSize(true);
        adapter = new BaseListAdapter<QuestionPatient>(mContext, R.layout.item_ques_result, patients) {
            @Override
            public void convertItem(CommonViewHolder holder, QuestionPatient bean) {

                // A missing name writes an empty string so that a recycled row does not keep the
                // previous patient's name.
                if (!TextUtils.isEmpty(bean.patientName)) {
                    holder.setTextString(R.id.tv_patient_name, bean.patientName);
                } else {
                    holder.setTextString(R.id.tv_patient_name, "");
                }


                //性别未知时显示默认头像
                if (bean.patientSex == 0 || TextUtils.isEmpty(bean.patientName)) {
                    // The default avatar is used when sex is 0 or the name is empty, and its text
                    // is blanked for the same recycling reason.
                    holder.setTextString(R.id.tv_patient_img, "");
                    holder.setBackgroundRes(R.id.tv_patient_img, R.drawable.img_patient_default);

                } else if (!TextUtils.isEmpty(bean.patientName)) {
                    // Otherwise the avatar shows the first character of the name on a circle
                    // chosen by sex: 1 gives the 2b93fe shape, any other non-zero value the ff4949
                    // shape.
                    holder.setTextString(R.id.tv_patient_img, bean.patientName.substring(0, 1));
                    holder.setBackgroundRes(R.id.tv_patient_img, bean.patientSex == 1 ? R.drawable.shape_circle_2b93fe : R.drawable.shape_circle_ff4949);
                }
                // Sex label: 1 maps to 男, 2 to 女, and any other value to an empty string.
                holder.setTextString(R.id.tv_patient_sex, bean.patientSex == 1 ? "男" : bean.patientSex == 2 ? "女" : "");

                holder.setTextString(R.id.tv_patient_age, bean.patientAgeStr);

                // Only dealStatus 2 counts as filled in; every other value, including 0, shows 未填写
                // in the lighter grey.
                if (bean.dealStatus == 2) {
                    //处理状态：2 已填写
                    holder.setTextString(R.id.iv_deal_status_yes, "已填写");
                    holder.setTextColor(R.id.iv_deal_status_yes, getResources().getColor(R.color.color_3F4D5C));
                } else {
                    holder.setTextString(R.id.iv_deal_status_yes, "未填写");
                    holder.setTextColor(R.id.iv_deal_status_yes, getResources().getColor(R.color.color_9FA6AD));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The result page URL is questionResultUrl with the record id appended,
                        // and the record is passed along so the next screen can fill its header.
                        QuestionResultWebActivity.lunch(QuestionResultListActivity.this,
                                WebUrls.questionResultUrl + bean.id, bean);
                    }
                });

            }
        };
        mRecyclerView.setAdapter(adapter);

        // Load-more starts disabled and is switched on only by showPatient after a full page
        // arrives; once on, it stays on.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setEnableRefresh(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no further page, the toast is shown and finishLoadMore ends the footer
                // animation, since no request will reach showPatient to stop it.
                if (hasMore) {
                    page++;
                    loadPatients();

                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, so showPatient replaces the list instead of
                // appending to it.
                page = 1;
                loadPatients();
            }
        });

    }

    @Override
    public void showContent(QuestionPatient answer) {

    }

    @Override
    public void showTopCount(QuestionCount count) {

        // A null count leaves the previous numbers on screen.
        if (count == null) {
            return;
        }

        tvSendNum.setText(count.sendCount + "");
        tvEditNum.setText(count.submitCount + "");
    }

    @Override
    public void showPatient(List<QuestionPatient> beans) {
        // Both the refresh and the load-more indicators are stopped first, whichever of them
        // started this request.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadMore();
        try {
            // Only the first page decides the empty hint and clears old rows; later pages are
            // appended.
            if (page == 1) {
                if (beans == null || beans.size() == 0) {
                    llNoContent.setVisibility(View.VISIBLE);
                    tvNodata.setText("暂无记录");
                } else {
                    llNoContent.setVisibility(View.GONE);
                }
                patients.clear();
            }

            // A null list is treated as an empty page.
            if (beans == null) {
                beans = new ArrayList<>();
            }
            patients.addAll(beans);
            // A page counts as full when it holds a non-zero multiple of 50 items: 50 sets hasMore
            // true, while 37 or 0 sets it false. When the total is exactly 50, the second request
            // returns an empty page and paging stops.
            if (beans.size() != 0 && beans.size() % 50 == 0) {
                swipeRefresh.setEnableLoadMore(true);
                hasMore = true;
            } else {
                hasMore = false;
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception during the update is logged, and the list is left as it was at that
            // point.
            Logs.error(Logs.LogType.OTHER, e);
        }
    }
}
