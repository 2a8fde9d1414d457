/*
 * A questionnaire-history fragment whose presenter is a QuestionListPresenter. It acts both as the
 * QuestionView that receives question lists and as the SendStatusView that receives send and
 * content responses. HisQuesFragment_ViewBinding injects its six views and routes taps on the
 * phone label to onViewClicked.
 */
package com.belvovel.dtpdoctor.questionnaire.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseMvpFragment;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.Question;
import com.belvovel.dtpdoctor.presenter.QuestionListPresenter;
import com.belvovel.dtpdoctor.mvp.view.QuestionView;
import com.belvovel.dtpdoctor.mvp.view.SendStatusView;
import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HisQuesFragment extends BaseMvpFragment<QuestionListPresenter> implements QuestionView, SendStatusView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * The empty-state container is held as a plain View, so only View-level calls such as
     * visibility changes apply without a cast.
     */
    @BindView(R.id.ll_no_content)
    View tipsNodata;
    @BindView(R.id.message_list_empty_hint)
    TextView tipsText;
    @BindView(R.id.no_data_bottom)
    View nodataBottom;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initEventAndData() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initInject() {
        throw new AbstractMethodError();
    }

    @Override
    public void showQuestions(List<Question> questions) {
        throw new AbstractMethodError();
    }

    @Override
    public void showIsSend(BaseHttpResponse response) {
        throw new AbstractMethodError();
    }

    @Override
    public void showContent(BaseHttpResponse response) {
        throw new AbstractMethodError();
    }

    /**
     * The view binding attaches a debounced listener to tv_call_phone that calls this method, so
     * the view passed in is that label.
     */
    @OnClick(R.id.tv_call_phone)
    public void onViewClicked(View view) {
        throw null;
    }
}
