/*
 * Shows the user's paged list of frequently used drugs, with a drug's detail page, removal after a
 * confirmation dialog, and adding through a filter screen. Loads go straight to the presenter's
 * loadOftenUse with ROW, the shared page counter and keyword. showOftenUseMedicineContent replaces
 * drugList when page is 1, otherwise appends, and stores the server's total page count, which
 * load-more compares against page. Refresh, an add screen returning result 1000, and a successful
 * removal all reset page to 1 before reloading.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.adapter.MedicineDeleteAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.OftenUseMedicineView;
import com.belvovel.dtpdoctor.presenter.OftenUseMedicinePresenter;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MedicineManagerOftenActivity extends BaseActivity<OftenUseMedicinePresenter> implements OftenUseMedicineView {

    /**
     * These views are assigned by MedicineManagerOftenActivity_ViewBinding and set to null by its
     * unbind.
     */
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_mid_tips)
    TextView tvTips;
    @BindView(R2.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R2.id.rv_often_use_medicine)
    RecyclerView rvOftenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Page size passed to loadOftenUse; unlike the auto list, the last page is found from
     * totalPages rather than from page size.
     */
    public static final int ROW = 20;
    /**
     * Request code for the add screen; onActivityResult reloads only for this code with result
     * 1000.
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 100;

    private MedicineDeleteAdapter adapter;
    private String keyword;
    /**
     * Shared with the adapter by reference, so it is cleared and appended in place, followed by
     * notifyDataSetChanged.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    /**
     * One-based page; it is reset to 1 before any full reload because showOftenUseMedicineContent
     * clears drugList only when it is 1.
     */
    private int page = 1;
    /**
     * Total page count from the last non-null response; it is 0 until one arrives, which makes
     * load-more show the last-page toast.
     */
    private int totalPages;

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_manager;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("常用药");
        //默认先加载常用处方
        mPresenter.loadOftenUse(ROW, page, keyword);
        adapter = new MedicineDeleteAdapter(this, drugList);
        rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvOftenUseMedicine.setAdapter(adapter);
        // Load-more stays off until a response reports more than one page.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with 3 pages, page 3 shows the toast and page 2 requests page 3.
                // When totalPages is below page, the toast is shown as well.
                if (totalPages <= page) {
                    swipeRefresh.finishLoadMore();
                    ToastUtil.showLong("当前已是最后一页");
                }
                // The two checks are mutually exclusive, so each load-more either ends the spinner
                // with a toast or sends exactly one request.
                if (totalPages > page) {
                    page++;
                    mPresenter.loadOftenUse(ROW, page, keyword);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the response replaces the list.
                page = 1;
                mPresenter.loadOftenUse(ROW, page, keyword);
            }
        });

        adapter.setListener(new MedicineDeleteAdapter.OnMedicineDeleteListener() {
            @Override
            public void onItemClick(int position, DrugBean drugBean) {
                String detailUrl = WebUrls.detailUrl + "skuId=" + drugBean.skuId;
                WebViewActivity.lunch(mContext, detailUrl, drugBean.skuName);
            }

            @Override
            public void onAddToList(int position, DrugBean drugBean) {//移除常用药
                // Only the first button sends the delete; the second and third callbacks are
                // empty.
                StyledDialog.showAlertDialog(MedicineManagerOftenActivity.this.mContext, "", "确认移除该常用药吗？", "确定", "取消", "", false, true, new DialogButtonListener() {
                    @Override
                    public void onFirst(DialogInterface dialog) {
                        // The presenter gets just the skuId; the list changes only when
                        // showDeleteSuccess reloads it.
                        mPresenter.deleteOftenUseMedicine(drugBean.skuId);
                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {

                    }

                    @Override
                    public void onThird(DialogInterface dialog) {

                    }
                });
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new OftenUseMedicinePresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 reloads; any other result from the add screen leaves the list
        // unchanged.
        if (ADD_OFTEN_REQUEST_CODE == requestCode && resultCode == 1000) {
            // Page is reset here, so after load more the response replaces the list
            // rather than being appended to it.
            page = 1;
            mPresenter.loadOftenUse(ROW, page, keyword);
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_add_often_use_medicine})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.tv_add_often_use_medicine) {// 添加常用药
            // Unlike the auto screen, the filter screen is started here without the "aaaaccid"
            // extra.
            startActivityForResult(new Intent(this, MedicineAddFilterActivity.class), ADD_OFTEN_REQUEST_CODE);
        }
    }

    @Override
    public void showOftenUseMedicineContent(DurgList bean) {
        try {
            // Spinners stop first so a null response or an exception below does not leave them
            // running.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            if (page == 1) {
                drugList.clear();
            }
            // For example, totalPage 3 enables load-more, while totalPage 1 or a null bean leaves
            // it as it was; nothing here turns it off again.
            if (bean != null && bean.totalPage > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }
            if (bean != null) {
                // A null bean keeps the previous totalPages.
                totalPages = bean.totalPage;
            }
            // An empty or null page shows the empty hint even when page is above 1 and earlier
            // rows are still in drugList.
            if (bean == null || bean.rows == null || bean.rows.size() == 0) {
                tvTips.setText("您尚未添加常用药，点击下方按钮添加");
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                drugList.addAll(bean.rows);
                llNoContent.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse baseHttpResponse) {
        if (baseHttpResponse != null) {
            String msg = baseHttpResponse.getMsg();
            if (!TextUtils.isEmpty(msg)) {
            }
        }
        // Code 0 is treated as success and reloads from page 1, which drops the removed drug;
        // other codes show the server message, and a null response does nothing.
        if (baseHttpResponse != null && baseHttpResponse.getCode() == 0) {
            page = 1;
            mPresenter.loadOftenUse(ROW, page, keyword);
        } else if (baseHttpResponse != null) {
            ToastUtil.showLong(baseHttpResponse.getMsg());
        }
    }

}
