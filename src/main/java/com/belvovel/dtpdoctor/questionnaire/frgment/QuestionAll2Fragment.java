/*
 * Shows a paged questionnaire list, either all questionnaires or only used ones depending on the
 * patientId argument, and returns a picked entry to the hosting activity as its result. onCreate
 * maps the argument to a request path. Each onResume requests page 1 through
 * QuestionListPresenter, rebuilds the adapter over the shared questions list and attaches refresh
 * and load-more handlers. showQuestions either replaces or appends rows depending on pageNo, and
 * uses the batch size to decide whether another page may exist.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.presenter.QuestionListPresenter;
import com.belvovel.dtpdoctor.mvp.view.QuestionView;
import com.belvovel.dtpdoctor.model.adapter.QuesMultiItemAdapter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.patient.R;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.CallDialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionAll2Fragment extends BaseMvpFragment<QuestionListPresenter> implements QuestionView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_content)
    View tipsNodata;
    @BindView(R.id.message_list_empty_hint)
    TextView tipsText;
    @BindView(R.id.no_data_bottom)
    View nodataBottom;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    /**
     * Page index starting at 1 and sent with each request. It is reset to 1 on resume and on
     * refresh, and only load-more raises it, and only when hasMore is true.
     */
    private int pageNo = 1;

    private QuesMultiItemAdapter adapter;
    /**
     * Set by showQuestions from the size of the latest batch and read by onLoadMore before it
     * requests the next page.
     */
    private boolean hasMore;
    private String requestPath;
    /**
     * True only for the used list, whose empty panel gets its own hint text.
     */
    private boolean showEmptyHint;
    /**
     * Backing list shared with the adapter; showQuestions changes it in place so that
     * notifyDataSetChanged picks up the new rows.
     */
    private ArrayList<MultiItemEntity> questions = new ArrayList<>();

    private int patientId = 0; // 0 全部，1已用

    private void loadQuestions() {
        // requestPath is null when there are no arguments or patientId is neither 0 nor 1, and
        // then no request is sent.
        if (requestPath == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "20");
        // Both values are sent as strings; for page 3 the JSON body holds limit "20" and page "3".
        map.put("page", pageNo + "");
        mPresenter.loadQuestions(requestPath, com.alibaba.fastjson.JSON.toJSONString(map));
    }

    private void setupList() {
        adapter = new QuesMultiItemAdapter(questions);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new QuesMultiItemAdapter.QuesItemClickListener() {
            @Override
            public void onItemClick(Question question, int position) {
                // Only a tap on the first row returns a result. The question goes into the result
                // intent under webview_info, and the hosting activity finishes with RESULT_OK.
                if (position == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("webview_info", question);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onPreviewClick(Question question, int position) {

            }

            @Override
            public void onResendClick(Question question, int position) {


            }
        });
    }


    /**
     * Stores patientId in the arguments bundle, where onCreate reads it back: 0 selects the full
     * list and 1 the used list.
     */
    public static QuestionAll2Fragment newInstance(int patientId) {
        QuestionAll2Fragment fragment = new QuestionAll2Fragment();
        Bundle bundle = new Bundle();
        //传递参数
        bundle.putInt("patientId", patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_view_ques;
    }

    @Override
    protected void initInject() {
        mPresenter = new QuestionListPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getInt("patientId");
            PatientBean pb = (PatientBean) getArguments().getSerializable("patientData");
            showEmptyHint = patientId == 1;
            // Any other value leaves requestPath null, so this fragment never loads data.
            switch (patientId) {
                case 0:
                    requestPath = "ddhy.questionnaire.doctor.listAllquestionnaire";
                    break;
                case 1:
                    requestPath = "ddhy.questionnaire.doctor.listUsedquestionnaire";
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With pageNo back at 1, the next showQuestions clears the list before adding rows, so
        // returning to the screen reloads from the top instead of appending.
        pageNo = 1;
        loadQuestions();
        // Every resume creates a new adapter over the same questions list and replaces the
        // previous adapter on the RecyclerView.
        setupList();
        swipeRefresh.setEnableRefresh(true);
        swipeRefresh.setEnableAutoLoadMore(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadQuestions();
                // Closes the refresh indicator after 500 ms, whenever the reload's response
                // happens to arrive.
                swipeRefresh.finishRefresh(500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When hasMore is false no request is sent, so the load-more indicator is closed
                // right here.
                if (hasMore) {
                    pageNo++;
                    loadQuestions();
                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void showQuestions(List<Question> resultBeans) {
        // Ends any pending load-more state before the batch is processed.
        swipeRefresh.finishLoadMore();
        // Any exception inside this block is logged through Logs and not rethrown.
        try {
            // Only the first page replaces the list contents; later pages are added below the
            // existing rows.
            if (pageNo == 1) {

                questions.clear();
                if (resultBeans == null || resultBeans.size() == 0) {
                    tipsNodata.setVisibility(View.VISIBLE);
                    if (showEmptyHint) {
                        tipsText.setText("暂无已用问卷");
                    }
                    // The help phone number from AppPrefs is written into the label each time the
                    // first page comes back empty.
                    tvCallPhone.setText(AppPrefs.getDoctorHelpPhone());
                } else {
                    tipsNodata.setVisibility(View.GONE);
                }

            }
            if (resultBeans != null) {
                if (resultBeans.size() > 0) {
                    // Sets each item's type to 0 for the multi-item adapter before it joins the
                    // list.
                    for (Question resultBean : resultBeans) resultBean.type = 0;
                    questions.addAll(resultBeans);
                }
                // a full page of 20 means more pages may follow
                if (resultBeans.size() == 0 || (resultBeans.size() > 0 && resultBeans.size() % 20 > 0)) {
                    // Example: a batch of 13 gives 13 % 20 = 13, so paging stops. A batch of
                    // exactly 20 leaves hasMore true, and if the next page then comes back empty,
                    // the size-zero case stops paging.
                    hasMore = false;
                    swipeRefresh.setNoMoreData(false);
                } else {
                    hasMore = true;
                    swipeRefresh.setEnableLoadMore(true);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

    }


    @OnClick(R.id.tv_call_phone)
    public void onViewClicked(View view) {
        // The id check limits the handler to the phone label, which opens a call dialog for the
        // help number stored in AppPrefs.
        if (view.getId() == R.id.tv_call_phone) {
            CallDialogUtils.showCallDialog(mActivity, AppPrefs.getDoctorHelpPhone());
        }
    }
}
