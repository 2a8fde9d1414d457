/*
 * Shows the outcome of a points exchange request, built from a ScoreResult passed in the launching
 * intent under the key "scoreR". The title and subtitle come from the result, and each string in
 * its list becomes one row of a RecyclerView. Clicks on the back arrow, history and return views
 * are wired by the binding class, which routes them all to onViewClicked.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.ScoreResult;

public class MyScoreSuccessedActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.recycler_view_)
    RecyclerView mRecyclerView;

    @Override
    protected void initInject() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_my_score_apply;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("兑换申请");

        // With no intent, no extra or a null result, the method returns early, so only the header
        // text set above is shown.
        if (getIntent() == null) return;
        if (getIntent().getSerializableExtra("scoreR") == null) return;
        ScoreResult scoreResult = (ScoreResult) getIntent().getSerializableExtra("scoreR");
        if (scoreResult == null) return;

        if (scoreResult.title != null) {
            tvTitle.setText(scoreResult.title);
        }
        if (scoreResult.subTitle != null) {
            tvSubTitle.setText(scoreResult.subTitle);
        }

        // An empty list leaves the RecyclerView with no layout manager or adapter, so no rows are
        // shown.
        if (scoreResult.list.size() > 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setHasFixedSize(true);

            // Each string in the list fills the lb_name view of one item_score_result row.
            BaseListAdapter<String> adapter = new BaseListAdapter<String>(this, R.layout.item_score_result, scoreResult.list) {

                @Override
                public void convertItem(CommonViewHolder holder, String item) {
                    holder.setTextString(R.id.lb_name, item);
                }
            };

            mRecyclerView.setAdapter(adapter);
        }


    }

    @OnClick({R.id.iv_title_back, R.id.tv_check_history, R.id.tv_back_score})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Three ids are handled here, and they must match the ids given to @OnClick and the
        // binding class; any other id is ignored.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_check_history) {
            readyGo(MyScoreHistoryActivity.class);
        } else if (id == R.id.tv_back_score) {
            readyGo(MyScoreActivity.class);
        }
    }
}
