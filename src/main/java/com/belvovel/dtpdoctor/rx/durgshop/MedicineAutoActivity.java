/*
 * Lists up to ROW drugs fetched with ddhy.auto.my.top and lets the user either import the chosen
 * ones in one request or open a filter screen to add drugs. initEventAndData requests the list and
 * sets up the adapter. showAutoMedicineAll fills drugList and relabels the bottom button when
 * there are rows. In onViewClicked the button's current text decides its action, and a successful
 * batch import closes the screen.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.adapter.MedicineAutoListAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.mvp.view.AutoMedicineView;
import com.belvovel.dtpdoctor.presenter.AutoMedicinePresenter;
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
import java.util.HashMap;
import java.util.List;

public class MedicineAutoActivity extends BaseActivity<AutoMedicinePresenter>
        implements AutoMedicineView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_top_tips)
    TextView tvTips;
    @BindView(R2.id.ll_top_tips)
    View llTips;
    @BindView(R2.id.tv_add_often_use_medicine)
    TextView addMedicine;
    @BindView(R2.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R2.id.rv_often_use_medicine)
    RecyclerView rvOftenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Handed to the adapter's constructor, then cleared and refilled in place, followed each time
     * by notifyDataSetChanged.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    private MedicineAutoListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_auto;
    }

    @Override
    protected void initInject() {
        mPresenter = new AutoMedicinePresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("批量导入");
        loadTopMedicines();
        adapter = new MedicineAutoListAdapter(this, drugList);
        rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvOftenUseMedicine.setAdapter(adapter);
        //是否启用加载更多功能
        swipeRefresh.setEnableLoadMore(false);
        //是否启用下拉刷新功能
        swipeRefresh.setEnableRefresh(false);
        // Both gestures are disabled just above, so this listener only fires if they are turned
        // on; its onRefresh would refetch the same top list.
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTopMedicines();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {}
        });

        adapter.setListener(new MedicineAutoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DrugBean drugBean) {
                // Opens the tapped drug's detail URL, built as skuId=<id> appended to
                // WebUrls.detailUrl, in WebViewActivity titled with its skuName.
                String webUrl = WebUrls.detailUrl + "skuId=" + drugBean.skuId;
                WebViewActivity.lunch(mContext, webUrl, drugBean.skuName);

            }
        });
    }

    /**
     * Asks for the top ROW entries by sending the JSON body {"top":50} to ddhy.auto.my.top.
     */
    private void loadTopMedicines() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("top", ROW);
        String json = com.alibaba.fastjson.JSON.toJSONString(paramMap);
        mPresenter.getAutoMedicineTop("ddhy.auto.my.top",json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 triggers a reload; any other result from the filter screen leaves
        // the list as it is.
        if (ADD_OFTEN_REQUEST_CODE == requestCode
                && 1000 == resultCode) {
            //这里需要刷新了
            loadTopMedicines();
        }
    }

    @OnClick({R2.id.tv_top_tips, R2.id.iv_title_back, R2.id.tv_add_often_use_medicine})
    public void onViewClicked(View view) {
        // The tips text opens an explanatory dialog with a single button label, and each of its
        // button callbacks is empty.
        if (view.getId() == R.id.tv_top_tips) {
            StyledDialog.showAlertDialog(mContext, "毒副作用较大的高警示药品",
                    "镇静类药物，阿片类药物，肾上腺素受体激动药，抗心律失常药等，主要指易对病人造成伤害的药品",
                    "知道了", "", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {

                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
        } else if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_add_often_use_medicine) {
            //跳转添加药品页面
            if ("添加药品".equals(addMedicine.getText().toString())) {
                //跳转分类
                Intent intent = new Intent(this, MedicineAddFilterActivity.class);
                // Passes 2 as aaaaccid to the filter screen and waits for its result under
                // ADD_OFTEN_REQUEST_CODE.
                intent.putExtra("aaaaccid", 2);
                startActivityForResult(intent, ADD_OFTEN_REQUEST_CODE);
            } else {
                // Any other label triggers a batch import: collect the skuIds of rows the adapter
                // marks isChoosed, in adapter order. With three rows where the first and third are
                // chosen, the body becomes {"skuIds":[first, third]}, sent to
                // ddhy.auto.my.batchadd.
                List<String> skuIds = new ArrayList<>();
                for (DrugBean drugBean : adapter.getDrugs()) {
                    if (drugBean.isChoosed) {
                        skuIds.add(drugBean.skuId);
                    }
                }
                // With nothing chosen, a toast asks for a selection and no request is sent.
                if (skuIds.size() == 0) {
                    ToastUtil.showShort("请选择药品");
                    return;
                }
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("skuIds", skuIds);
                String json = com.alibaba.fastjson.JSON.toJSONString(paramMap);
                mPresenter.AddAutoMedicinesResult("ddhy.auto.my.batchadd",json);
            }

        }
    }

    /**
     * ADD_OFTEN_REQUEST_CODE is the code onActivityResult checks for the filter screen; ROW is the
     * top value loadTopMedicines sends.
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 100;
    public static final int ROW = 50;


    @Override
    public void showDeleteSuccess(BaseHttpResponse result) {

    }

    public void showAddSuccess(BaseHttpResponse result) {

    }

    /**
     * Every call replaces the whole list. An empty or null list shows the no-content view, hides
     * the tips bar, sets a hint on tvTips and leaves the button label unchanged. Otherwise the
     * button switches to the import-all label, which onViewClicked treats as batch import. The
     * tips bar is also shown, with a phrase underlined through Html.fromHtml.
     */
    @Override
    public void showAutoMedicineAll(List<DrugBean> drugBeans) {
        try {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            drugList.clear();
            if (drugBeans == null || drugBeans.size() == 0) {
                tvTips.setText("暂无可批量导入的药品，点击下方按钮单独添加");
                llNoContent.setVisibility(View.VISIBLE);
                llTips.setVisibility(View.GONE);
            } else {
                drugList.addAll(drugBeans);
                llNoContent.setVisibility(View.GONE);
                addMedicine.setText("全部导入");
                tvTips.setText(Html.fromHtml(
                        "以下药品是您常用的处方药，默认自动过滤毒副作用较大的<u>高警示药品</u>"));
                llTips.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER,e);
        }
    }

    /**
     * A null result is ignored. Code 0 shows a success toast and closes the screen; other codes
     * show the server message when it is not empty.
     */
    @Override
    public void showAddsSuccess(BaseHttpResponse result) {
        if (result != null) {
            if (result.getCode() == 0) {
                ToastUtil.showLong("导入成功");
                finish();
            } else {
                if (!TextUtils.isEmpty(result.getMsg()))
                    ToastUtil.showLong(result.getMsg());
            }
        }

    }

    public void showAutoMedicineTop(List<DrugBean> drugBeans) {
    }

}
