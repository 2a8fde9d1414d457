/*
 * Shows a paged, pull-to-refresh list of questionnaires and lets the doctor preview each one, send
 * it straight to the fragment's patient, or send it to patients picked on another screen. The
 * integer patientId argument chooses which list API is queried. Together with sendSource it also
 * sets each item's type, which the adapter's click callbacks use to pick the patient-bound flow or
 * the general flow. QuestionListPresenter delivers pages to showQuestions, which appends them to
 * the list the adapter wraps. SendStatusPresenter reports a direct send to showContent.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.QuestionView;
import com.belvovel.dtpdoctor.mvp.view.SendStatusView;
import com.belvovel.dtpdoctor.presenter.QuestionListPresenter;
import com.belvovel.dtpdoctor.presenter.SendStatusPresenter;
import com.belvovel.dtpdoctor.model.adapter.QuesMultiItemAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.PatientItemPost;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.patient.R2;
import com.belvovel.dtpdoctor.questionnaire.ChoosePatientMultiActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionPreIMWebActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionPreWebActivity;
import com.belvovel.dtpdoctor.questionnaire.QuestionResultListActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionAllFragment extends BaseMvpFragment<QuestionListPresenter> implements QuestionView, SendStatusView {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    View tipsNodata;
    @BindView(R2.id.message_list_empty_hint)
    TextView tipsText;
    @BindView(R2.id.no_data_bottom)
    View nodataBottom;
    @BindView(R2.id.tv_call_phone)
    TextView tvCallPhone;
    /**
     * One-based page number, reset to 1 on resume and on refresh and incremented only when hasMore
     * is true.
     */
    private int page = 1;
    private boolean hasMore;
    private QuesMultiItemAdapter adapter;
    /**
     * The adapter wraps this same list, and showQuestions changes it in place before notifying, so
     * it must not be reassigned.
     */
    private ArrayList<MultiItemEntity> questions = new ArrayList<>();
    /**
     * Stays null when the patientId argument is neither 0 nor 1, and loadQuestions then sends no
     * request.
     */
    private String listApi;
    private boolean showEmptyHint;
    /**
     * patientId acts as a mode here: 0 selects the full list and 1 the used list. A sendSource of
     * 0 makes each item's type equal patientId; any other value makes it 2.
     */
    private int patientId = 0, sendSource = 0;
    protected SendStatusPresenter sendPresenter;
    /**
     * Null when the fragment was built with newInstance, and a direct resend then does nothing.
     */
    PatientBean patient;

    private void loadQuestions() {
        if (listApi != null) {
            // For page 2 the tag is a JSON object holding "limit":"20" and "page":"2", passed to
            // the presenter as one string.
            HashMap<String, String> params = new HashMap<>();
            params.put("limit", "20");
            params.put("page", page + "");
            String tag = JSON.toJSONString(params);
            mPresenter.loadQuestions(listApi, tag);
        }
    }

    private void setupRecycler() {
        adapter = new QuesMultiItemAdapter(questions);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new QuesMultiItemAdapter.QuesItemClickListener() {
            @Override
            public void onPreviewClick(Question data, int type) {
                QuestionResultListActivity.lunch(mActivity, data);
            }

            @Override
            public void onResendClick(Question data, int type) {
                // Type 1 sends the survey at once to this fragment's patient; any other type opens
                // ChoosePatientMultiActivity to pick recipients.
                if (type == 1) {
                    try {
                        if (patient != null) {
                            // The list holds exactly one entry built from the patient, with gender
                            // turned into a string.
                            List<PatientItemPost> patientList = new ArrayList<>();
                            PatientItemPost item = new PatientItemPost();
                            item.patientAgeStr = patient.ageStr;
                            item.patientId = patient.id;
                            item.patientSex = "" + patient.gender;
                            item.patientName = patient.patientName;
                            item.patientUserId = patient.userId;
                            patientList.add(item);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("patientList", patientList);
                            params.put("sendSource", "1");
                            params.put("surveyId", "" + data.id);
                            // doctorName is added only when stored doctor info and its name both
                            // exist.
                            if (AppPrefs.getDoctorInfo() != null && AppPrefs.getDoctorInfo().name != null) {
                                params.put("doctorName", AppPrefs.getDoctorInfo().name);
                            }
                            String json = JSON.toJSONString(params);
                            // The reply arrives in showContent, which closes the host activity on
                            // success.
                            sendPresenter.loadReplyContent("ddhy.questionnaire.doctor.sendSurvey", json);
                        }
                    } catch (Exception e) {
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                } else {
                    ChoosePatientMultiActivity.lunch(mActivity, data);
                }
            }

            @Override
            public void onItemClick(Question data, int type) {
                // Type 1 opens the preview that carries the patient; its RESULT_OK is handled in
                // onActivityResult.
                if (type == 1) {
                    QuestionPreIMWebActivity.lunch(mActivity, WebUrls.questionnaireUrl + data.id, data, patient);
                } else {
                    QuestionPreWebActivity.lunch(mActivity, WebUrls.questionnaireUrl + data.id, data);
                }
            }
        });
    }

    public static QuestionAllFragment newInstance(int patientId, int sendSource) {
        QuestionAllFragment fragment = new QuestionAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("patientId", patientId);
        bundle.putInt("sendSource", sendSource);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Same as newInstance but also stores the patient as a Serializable, which the direct send and
     * the type 1 preview need.
     */
    public static QuestionAllFragment newInstanceWithPatient(int patientId, int sendSource, PatientBean patient) {
        QuestionAllFragment fragment = new QuestionAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("patientId", patientId);
        bundle.putInt("sendSource", sendSource);
        bundle.putSerializable("patientData", patient);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showQuestions(List<Question> questions) {
        // Load-more is finished first, so its spinner stops even if a later step throws.
        swipeRefresh.finishLoadMore();
        try {
            // A first page replaces the list. If it is empty, the no-content view and help phone
            // are shown, and the hint text is set only in used-list mode.
            if (page == 1) {
                this.questions.clear();
                if (null == questions || questions.size() == 0) {
                    tipsNodata.setVisibility(View.VISIBLE);
                    if (showEmptyHint) {
                        tipsText.setText("暂无已用问卷");
                    }
                    tvCallPhone.setText(AppPrefs.getDoctorHelpPhone());
                } else {
                    tipsNodata.setVisibility(View.GONE);
                }
            }
            // A null list leaves hasMore unchanged. Otherwise 20 items make hasMore true, while 13
            // items (13 % 20 = 13) or 0 items make it false.
            if (null != questions) {
                if (questions.size() > 0) {
                    for (Question q : questions) {
                        // Example: sendSource 0 with patientId 1 gives type 1; sendSource 1 gives
                        // type 2 whatever the mode.
                        q.type = sendSource == 0 ? patientId : 2;
                    }
                    this.questions.addAll(questions);
                }

                // only a full page of 20 means more pages may follow
                if (questions.size() == 0 || (questions.size() > 0 && questions.size() % 20 > 0)) {
                    hasMore = false;
                    swipeRefresh.setNoMoreData(false);
                } else {
                    swipeRefresh.setEnableLoadMore(true);
                    hasMore = true;
                }
            }
            // Called even for an empty first page, so rows cleared above disappear.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    

    protected int getLayoutId() {
        return R.layout.fragment_recycle_view_ques;
    }

    @Override

    protected void initInject() {
        // Both presenters share mDataManager; sendPresenter is attached here and detached in
        // onDestroy.
        mPresenter = new QuestionListPresenter(mDataManager);
        sendPresenter = new SendStatusPresenter(mDataManager);
        if (sendPresenter != null) {
            sendPresenter.attachView(this);
        }
    }

    @Override

    protected void initEventAndData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the patient-bound preview closes the host activity, as a successful
        // direct send does.
        if (requestCode == QuestionPreIMWebActivity.ASK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, so listApi is set before onResume makes the first load.
        if (getArguments() != null) {
            patientId = getArguments().getInt("patientId");
            sendSource = getArguments().getInt("sendSource");
            patient = (PatientBean) getArguments().getSerializable("patientData");
            showEmptyHint = patientId == 1;
            switch (patientId) {
                case 0:
                    listApi = "ddhy.questionnaire.doctor.listAllquestionnaire";
                    break;
                case 1:
                    listApi = "ddhy.questionnaire.doctor.listUsedquestionnaire";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (sendPresenter != null) {
            sendPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1 and builds a new adapter over the same list, so
        // coming back from another screen reloads from the top.
        page = 1;
        loadQuestions();
        setupRecycler();
        swipeRefresh.setEnableRefresh(true);
        swipeRefresh.setEnableAutoLoadMore(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and its animation is ended after 500 ms whether or
                // not the response has arrived.
                page = 1;
                loadQuestions();
                swipeRefresh.finishRefresh(500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no further page expected, no request is made: a toast is shown and the
                // load-more spinner is stopped.
                if (hasMore) {
                    page++;
                    loadQuestions();
                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }
        });

    }

    @OnClick(R2.id.tv_call_phone)
    public void onViewClicked(View view) {
        // The id check matters only if more views are later routed to this handler.
        if (view.getId() == R.id.tv_call_phone) {
            CallDialogUtils.showCallDialog(mActivity, AppPrefs.getDoctorHelpPhone());
        }
    }

    @Override
    public void showContent(BaseHttpResponse data) {
        // Code 0 counts as success and closes the host activity. Otherwise the server message is
        // shown when non-empty, and a null response shows nothing.
        if (data != null && data.getCode() == 0) {
            ToastUtil.showLong("发送成功");
            getActivity().finish();
        } else {
            if (data != null && !TextUtils.isEmpty(data.getMsg())) {
                ToastUtil.showLong(data.getMsg());
            }
        }
    }

    @Override
    public void showIsSend(BaseHttpResponse data) {
    }
}
