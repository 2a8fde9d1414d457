/*
 * Shows a paged drug list fetched under the "ddhy.auto.my.list" method name, titled for automatic
 * prescription renewal. From it the user can open a drug's detail page, delete a drug, or open a
 * screen to add drugs one at a time or in bulk. Every load goes through loadMedicineList, which
 * sends the shared page counter with a fixed limit of ROW to the presenter. showAutoMedicineAll
 * then replaces drugList when page is 1, appends otherwise, and decides hasMore. Refresh, resume,
 * an add screen returning result 1000, and a successful delete all reset page to 1 before loading,
 * while load-more advances page only when hasMore is set.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.Intent;
import android.text.Html;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.adapter.MedicineDeleteAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.AutoMedicineView;
import com.belvovel.dtpdoctor.presenter.AutoMedicinePresenter;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path so it can be opened by path rather than by class; its
 * presenter is the AutoMedicinePresenter built in initInject.
 */
@Route(path = "/rx/MedicineManagerAutoActivity")
public class MedicineManagerAutoActivity extends BaseActivity<AutoMedicinePresenter> implements AutoMedicineView {

    /**
     * These views are assigned by MedicineManagerAutoActivity_ViewBinding and set back to null by
     * its unbind, so they are only usable between binding and unbinding.
     */
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R2.id.tv_blod1)
    TextView tvBlod1;
    @BindView(R2.id.tv_blod2)
    TextView tvBlod2;
    @BindView(R2.id.tv_mid_tips)
    TextView tvTips;
    @BindView(R2.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R2.id.rv_often_use_medicine)
    RecyclerView rvOftenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;


    /**
     * Page size sent as limit; showAutoMedicineAll also treats a page of exactly ROW items as the
     * sign that another page may exist.
     */
    public static final int ROW = 20;
    /**
     * Request code shared by both add screens, so onActivityResult reloads after either one
     * returns with result 1000.
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 100;

    private MedicineDeleteAdapter adapter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place and each change
     * is followed by notifyDataSetChanged.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    /**
     * One-based page shared by every load path; it must be set before loadMedicineList because the
     * request reads it, and showAutoMedicineAll reads it again to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Set only in showAutoMedicineAll; it stays false until a full page arrives, so before then
     * load-more only shows the last-page toast.
     */
    private boolean hasMore;


    /**
     * Builds a map with limit ROW and the current page, serialises it with fastjson and passes it
     * with the list method name; for page 3 the body carries limit 20 and page 3.
     */
    private void loadMedicineList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("limit", ROW);
        hashMap.put("page", page);
        mPresenter.loadAutoMedicineAll("ddhy.auto.my.list", JSON.toJSONString(hashMap));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_auto_manager;
    }

    @Override
    protected void initEventAndData() {
        // Html.fromHtml renders the b and tt tags so the button names stand out in the hint text.
        tvBlod1.setText(Html.fromHtml("2.点击下方<b><tt>“添加药品”</tt></b>或<b><tt>“批量导入”</tt></b>按钮，可以添加自动续方药"));
        tvBlod2.setText(Html.fromHtml("点击右上角<b><tt>帮助</tt></b>，了解更多“自动续方”详情"));
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("自动续方药");
        // The right title action is hidden here; onViewClicked still handles it if it is ever
        // shown.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("帮助");
        adapter = new MedicineDeleteAdapter(this, drugList);
        rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvOftenUseMedicine.setAdapter(adapter);
        // Load-more starts disabled and is only enabled once a full page arrives in
        // showAutoMedicineAll.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With hasMore false no request is sent, so finishLoadMore must be called here to
                // stop the load-more spinner.
                if (hasMore) {
                    // After a first page of 20 items hasMore is true, so page goes from 1 to 2 and
                    // that response is appended rather than replacing the list.
                    page++;
                    loadMedicineList();
                } else {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the response replaces drugList.
                page = 1;
                loadMedicineList();
            }
        });

        adapter.setListener(new MedicineDeleteAdapter.OnMedicineDeleteListener() {
            @Override
            public void onItemClick(int position, DrugBean drugBean) {
                // The detail URL is WebUrls.detailUrl followed by skuId= and the drug's id, opened
                // in a web view titled with the drug name.
                String detailUrl = WebUrls.detailUrl + "skuId=" + drugBean.skuId;
                WebViewActivity.lunch(mContext, detailUrl, drugBean.skuName);
            }

            @Override
            public void onAddToList(int position, DrugBean drugBean) {
                // Deletion is requested by skuId alone; drugList is not changed locally and is
                // reloaded from page 1 in showDeleteSuccess.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("skuId", drugBean.skuId);
                mPresenter.deleteAutoMedicine("ddhy.auto.my.del", JSON.toJSONString(hashMap));
            }
        });
    }

    @Override
    protected void initInject() {
        mPresenter = new AutoMedicinePresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 from either add screen triggers a reload; any other result leaves
        // the list as it is.
        if (ADD_OFTEN_REQUEST_CODE == requestCode && resultCode == 1000) {
            page = 1;
            loadMedicineList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initEventAndData issues no load, so the first list arrives through this call; every
        // later return to the foreground also reloads page 1, replacing any further pages already
        // shown.
        page = 1;
        loadMedicineList();
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_title_right, R2.id.tv_add_medicine, R2.id.tv_add_batch})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();
        } else if (i == R.id.tv_title_right) {
            //自动续方帮助
            WebViewActivity.lunch(MedicineManagerAutoActivity.this, WebUrls.autoContinuationUrl, "示例应用介绍");
        } else if (i == R.id.tv_add_medicine) {
            Intent intent = new Intent(this, MedicineAddFilterActivity.class);
            // The filter screen is opened with the extra "aaaaccid" set to 2; the result comes
            // back through onActivityResult with ADD_OFTEN_REQUEST_CODE.
            intent.putExtra("aaaaccid", 2);
            startActivityForResult(intent, ADD_OFTEN_REQUEST_CODE);
        } else if (i == R.id.tv_add_batch) {
            Intent intent = new Intent(this, MedicineAutoActivity.class);
            startActivityForResult(intent, ADD_OFTEN_REQUEST_CODE);
        }
    }

    public void showAutoMedicineTop(List<DrugBean> drugBeanList) {

    }

    @Override
    public void showAutoMedicineAll(List<DrugBean> drugBeanList) {
        try {
            // Both spinners are stopped first so a null response or an exception below does not
            // leave refresh or load-more running.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            // A null list keeps drugList, the empty view and hasMore as they were.
            if (drugBeanList == null) {
                return;
            }
            // Page 1 means a refresh, resume or reload, so the old rows are dropped before adding
            // the new ones.
            if (page == 1) {
                drugList.clear();
            }
            // The empty view shows only when nothing was received and nothing is kept; an empty
            // later page falls through, adds nothing and sets hasMore false.
            if (drugBeanList.size() == 0 && drugList.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
                tvTips.setText("您尚未添加续方药");
                adapter.notifyDataSetChanged();
                return;
            }
            llNoContent.setVisibility(View.GONE);
            drugList.addAll(drugBeanList);
            adapter.notifyDataSetChanged();

            // 20 items sets hasMore true, while 13 or 0 sets it false; load-more is never disabled
            // again here, so hasMore alone stops further requests.
            if (drugBeanList.size() != 0 && drugBeanList.size() % ROW == 0) {
                swipeRefresh.setEnableLoadMore(true);
                hasMore = true;
            } else {
                hasMore = false;
            }
        } catch (Exception e) {
            // Any exception during the update is logged and swallowed, which can leave the list
            // only partly updated.
            Logs.error(Logs.LogType.OTHER, e);
        }
    }


    public void showAddSuccess(BaseHttpResponse baseHttpResponse) {
    }

    @Override
    public void showAddsSuccess(BaseHttpResponse baseHttpResponse) {

    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse baseHttpResponse) {
        if (baseHttpResponse != null) {
            String msg = baseHttpResponse.getMsg();
            if (!TextUtils.isEmpty(msg)) {
            }
        }
        // Code 0 is treated as success and reloads from page 1 so the removed drug disappears; any
        // other code shows the server message, and a null response does nothing.
        if (baseHttpResponse != null && baseHttpResponse.getCode() == 0) {
            page = 1;
            loadMedicineList();
        } else if (baseHttpResponse != null) {
            ToastUtil.showLong(baseHttpResponse.getMsg());
        }
    }
}
