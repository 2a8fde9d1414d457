/*
 * Shows a pharmacy screen with a title bar, a search entry, three shortcut rows and a three-column
 * grid of drug categories. Setup turns off both refresh gestures, shows the back arrow, sets a
 * fixed title and asks the presenter for categories. The presenter replies through showDurglist,
 * which builds the grid. Every bound click goes through onViewClicked, which routes by view id to
 * another screen. Tapping a grid cell opens a filter screen that carries that category's id.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.mvp.view.DurglistView;
import com.belvovel.dtpdoctor.presenter.DrugCategoryPresenter;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.RxManagerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyShopActivity extends BaseActivity<DrugCategoryPresenter> implements DurglistView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_often_use_medicine)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Passed with the search launch so that a result coming back through the activity-result
     * callback can be matched to that request.
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 10001;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_shop;
    }

    @Override
    protected void initInject() {
        // mPresenter must be set before initEventAndData calls loadDrugCategories, or that call
        // throws NullPointerException.
        mPresenter = new DrugCategoryPresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        // With pull-to-refresh and load-more both off, categories are requested only once, from
        // this method, and never by a gesture.
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setEnableLoadMore(false);
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("我的药房");
        // The answer comes back asynchronously through showDurglist, not as a return value.
        mPresenter.loadDrugCategories();
    }

    @OnClick({R.id.iv_title_back, R.id.tv_search, R.id.et_search, R.id.ll_medicine_manager, R.id.ll_prescription_manager, R.id.ll_auto_rx})
    public void onViewClicked(View view) {
        // Only the six ids listed in @OnClick reach this method, so any other id falls through
        // every branch and does nothing.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_search || id == R.id.et_search) {
            //搜索
            Intent intent = new Intent(MyShopActivity.this, MedicineSearchOftenUseActivity.class);
            // The extra "shaoptilet" hands this screen's title to the search screen.
            intent.putExtra("shaoptilet", "我的药房");
            startActivityForResult(intent, MyShopActivity.ADD_OFTEN_REQUEST_CODE);
        } else if (id == R.id.ll_medicine_manager) {
            Intent intent = new Intent(MyShopActivity.this, MedicineManagerOftenActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_prescription_manager) {
            Intent intent = new Intent(MyShopActivity.this, RxManagerActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_auto_rx) {
            Intent intent = new Intent(MyShopActivity.this, MedicineManagerAutoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * A null or empty list returns early and leaves any earlier grid in place. Otherwise each call
     * builds a new layout manager and a new adapter, which replace the old ones. Any exception is
     * logged and not rethrown, so a failure leaves the grid as it was.
     */
    private void setupCategoryGrid(List<DurgCategory> al) {
        if (al == null || al.size() <= 0)
            return;
        try {
            // A span count of 3 puts three cells in each row, so 7 categories fill rows of 3, 3
            // and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            BaseListAdapter mainAdapter = new BaseListAdapter<DurgCategory>(mContext, R.layout.list_item_classify, al) {
                @Override
                public void convertItem(CommonViewHolder holder, DurgCategory itemData) {
                    try {
                        holder.setTextString(R.id.tv_name, itemData.text);
                        holder.setOnClick(R.id.cl_daily, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyShopActivity.this, MedicineAddFilterActivity.class);
                                intent.putExtra("cccid", itemData.id);
                                startActivity(intent);
                            }
                        });
                    } catch (Exception e) {
                        // A failure binding one cell is logged and only that cell is affected. The
                        // other cells still bind.
                        Logs.error(Logs.LogType.OTHER, e);
                    }
                }
            };

            mRecyclerView.setAdapter(mainAdapter);

        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showDurglist(List<DurgCategory> al) {
        // The presenter's callback. A null or empty list is ignored, so the screen keeps whatever
        // grid it already shows.
        if (al == null || al.size() == 0)
            return;
        setupCategoryGrid(al);
    }

}
