/*
 * Shows a paged list of medication templates, reloading from page 1 on every resume, on
 * pull-to-refresh and after a delete that returns code 0, and appending further 20-row pages on
 * load-more while pages remain. List results arrive in showDurgRxDetails(UsedRxListBean), which
 * replaces or appends rows in dataList, records totalPages, turns load-more on and toggles the
 * empty view before refreshing the adapter. Tapping a row calls the presenter's shareTemplate when
 * the "rxFromCreat" extra is true, and otherwise opens RxDetailsActivity unless one of its drugs
 * is out of stock. showDurgRxDetails(DurgRxDetails) returns the given details to the caller with
 * RESULT_OK, asking first if any drug is out of stock. Because the result handler reads page to
 * decide between replacing and appending, page must be set before each loadTemplateList call.
 */
package com.belvovel.dtpdoctor.rx;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.belvovel.dtpdoctor.adapter.MyPrescriptionAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.ClinicQr;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.model.bean.UsedRxListBean;
import com.belvovel.dtpdoctor.presenter.PrescriptionTemplatePresenter;
import com.belvovel.dtpdoctor.mvp.view.DurgRxDetailsView;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.ThickDividerDecoration;
import com.belvovel.dtpdoctor.widget.dialog.ConfirmDialog;
import com.belvovel.dtpdoctor.widget.dialog.ConfirmDialogListener;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药模板
 */
public class RxManagerActivity extends BaseActivity<PrescriptionTemplatePresenter> implements DurgRxDetailsView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.rv_often_use_medicine)
    RecyclerView rvOftenUseMedicine;

    @BindView(R2.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R2.id.ll_top_tips)
    View tvTopTips;
    @BindView(R2.id.tv_add_often_use_medicine)
    TextView tvOfenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.iv_img_tips)
    ImageView ivImgTip;
    @BindView(R2.id.tv_mid_tips)
    TextView tvMidTips;
    @BindView(R2.id.ll_add_rx)
    View llAddrx;

    /**
     * Rows gathered across loaded pages and handed to the adapter at creation; cleared when a
     * page-1 result arrives and appended to for later pages.
     */
    private List<UsedRxListBean.DataBean> dataList = new ArrayList<>();
    private MyPrescriptionAdapter adapter;
    /**
     * Request code for starting RxEditingActivity; onActivityResult acts only when it matches.
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 100;
    /**
     * From the "rxFromCreat" extra; decides whether a row tap calls shareTemplate or opens the
     * details screen.
     */
    private boolean fromCreate = false;
    /**
     * 1-based number of the page last requested; a result handled while this is 1 replaces the
     * list instead of appending.
     */
    private int page = 1;
    /**
     * Taken from the last non-null list response and kept otherwise; 0 until the first response
     * arrives.
     */
    private int totalPages;
    private boolean online;//用药模板还是在线处方 true在线处方

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_manager;
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("用药模板");
        tvOfenUseMedicine.setText("添加模板");
        tvMidTips.setText("您尚未添加模板，点击下方去添加");
        ivImgTip.setImageResource(R.drawable.img_defaule_no_rx);
        // Defaults to shown; once btn_top_tips stores false, the tips stay hidden on later visits
        // too.
        if (PreferenceCache.getBoolean("isShowTopTips", true)) {
            tvTopTips.setVisibility(View.VISIBLE);
        } else {
            tvTopTips.setVisibility(View.GONE);
        }
        // Both extras default to false, which gives the plain template-management mode with the
        // add area visible.
        if (getIntent() != null) {
            fromCreate = getIntent().getBooleanExtra("rxFromCreat", false);
            online = getIntent().getBooleanExtra("rxonline", false);
            if (online)
                llAddrx.setVisibility(View.GONE);
        }
        adapter = new MyPrescriptionAdapter(this, dataList);
        if (online)
            adapter.setSwipeDisabled(true);
        rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvOftenUseMedicine.addItemDecoration(new ThickDividerDecoration(this, 1));
        rvOftenUseMedicine.setAdapter(adapter);

        // Off until a response reports more than one page; the result handler only ever switches
        // it on.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPages 3: page 3 shows the last-page toast, and page 2 requests page 3
                // at 20 rows. A page at or past totalPages (0 when nothing is listed) shows the
                // toast.
                if (totalPages <= page) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }
                // Exclusive of the check above, so one load-more gesture either ends with the
                // toast or requests the next page.
                if (totalPages > page) {
                    page = page + 1;
                    mPresenter.loadTemplateList(20, page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes the result handler clear the old rows before adding the
                // fresh first page.
                page = 1;
                mPresenter.loadTemplateList(20, page);
            }
        });
        //适配器删除，修改数据列表
        adapter.setListener(new MyPrescriptionAdapter.OnPrescriptionActionListener() {
            @Override
            public void onDelete(int position, UsedRxListBean.DataBean dataBean) {
                // Only the first button ("确定") deletes; showDeleteSuccess later toasts the server
                // message and reloads page 1 when the code is 0.
                StyledDialog.showAlertDialog(mContext, "", "确认要删除此用药模板吗？", "确定", "取消", "", false, true, new DialogButtonListener() {
                    @Override
                    public void onFirst(DialogInterface dialog) {
                        mPresenter.deleteTemplate(dataBean.id + "");
                    }

                    @Override
                    public void onSecond(DialogInterface dialog) {
                    }

                    @Override
                    public void onThird(DialogInterface dialog) {

                    }
                });

            }

            @Override
            public void onEdit(int position, UsedRxListBean.DataBean dataBean) {
            }

            @Override
            public void onItemClick(int position, UsedRxListBean.DataBean dataBean) {
                //如果是选择 来的
                if (fromCreate) {
                    // The id is turned into a string before being sent to the presenter.
                    if (dataBean != null && !TextUtils.isEmpty(dataBean.id + "")) {
                        mPresenter.shareTemplate(dataBean.id + "");
                    }
                } else {
                    //检测是否有失效的。
                    if (dataBean != null && dataBean.drugList != null && dataBean.drugList.size() > 0) {
                        for (DrugBean drugBean : dataBean.drugList) {
                            if (drugBean.outStock) {
                                ToastUtil.showLong(drugBean.skuName + "已下架，建议用其他药品代替");
                                return;
                            }
                        }
                    }

                    // Both id and prescriptionType are sent as strings built by concatenation with
                    // an empty string.
                    Intent intent = new Intent(RxManagerActivity.this, RxDetailsActivity.class);
                    intent.putExtra("id", dataBean.id + "");
                    intent.putExtra("typFFe", dataBean.prescriptionType + "");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        // The presenter is built here from mDataManager rather than injected, so it exists before
        // any load call.
        mPresenter = new PrescriptionTemplatePresenter(mDataManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android calls this before onResume, so the scroll runs on the rows already shown;
        // onResume then reloads page 1 right after.
        if (ADD_OFTEN_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            if (dataList.size() > 0) {
                LinearLayoutManager manager = ((LinearLayoutManager) rvOftenUseMedicine.getLayoutManager());
                manager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);//定位到最后一个，最新添加的
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the editor, from page 1 so the list
        // is cleared before adding rows.
        page = 1;
        mPresenter.loadTemplateList(20, page);
    }

    @OnClick({R2.id.iv_title_back, R2.id.tv_add_often_use_medicine, R2.id.btn_top_tips})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.btn_top_tips) {
            PreferenceCache.putBoolean("isShowTopTips", false);
            tvTopTips.setVisibility(View.GONE);
        } else if (id == R.id.tv_add_often_use_medicine) {
            // The editor's result comes back through onActivityResult with ADD_OFTEN_REQUEST_CODE.
            startActivityForResult(new Intent(RxManagerActivity.this, RxEditingActivity.class), ADD_OFTEN_REQUEST_CODE);
        }
    }

    @Override
    public void showDeleteSuccess(BaseHttpResponse response) {
        // Any non-empty message is shown whatever the code; only code 0 reloads the list.
        if (null != response && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showLong(response.getMsg());
        }
        if (null != response && response.getCode() == 0) {
            page = 1;
            mPresenter.loadTemplateList(20, page);
        }
    }

    @Override
    public void showDurgRxDetails(DurgRxDetails data) {
        if (data != null) {
            // Example: three drugs with one marked outStock sets the flag, so a confirm dialog
            // appears instead of returning at once.
            boolean hasOutStockDrug = false;
            for (DrugBean bean : data.drugList) {
                if (bean.outStock == true) {
                    hasOutStockDrug = true;
                }
            }
            // Both branches put the same details under "chosenPrescriberxitem" with RESULT_OK and
            // finish; cancelling the dialog simply leaves this screen open.
            if (hasOutStockDrug == false) {
                Intent intent = new Intent();
                intent.putExtra("chosenPrescriberxitem", data);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setTitleText("温馨提示");
                dialog.setMessage("当前用药模板中有药品已失效，添加用药建议时会自动移除，是否确认？");
                dialog.setConfirmText("确定");
                dialog.setCancelText(getString(R.string.cancel));
                dialog.setDialogListener(new ConfirmDialogListener() {

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.putExtra("chosenPrescriberxitem", data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }

        }
    }

    @Override
    public void showDurgRxDetails(UsedRxListBean data) {
        // Any exception while applying the response is logged and swallowed, so a failed update
        // leaves the previous list on screen.
        try {
            // Both spinners are stopped first so neither keeps running whatever the response
            // holds.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            if (page == 1) {
                dataList.clear();
            }
            // A null response keeps the earlier page count. Example: totalPage 3 enables
            // load-more, while 1 leaves it off.
            totalPages = data != null ? data.totalPage : totalPages;
            if (totalPages > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }
            // Visibility depends on this response alone, not on rows already in dataList from
            // earlier pages.
            if (data == null || data.rows == null || data.rows.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                llNoContent.setVisibility(View.GONE);
                dataList.addAll(data.rows);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showQrImg(ClinicQr qr) {
    }
}
