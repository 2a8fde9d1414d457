/*
 * Shows a paged list of drugs and lets the user add one to the list picked by addType, then
 * reports changes back to the screen that opened it. initEventAndData reads the intent extras,
 * asks for page one and wires the refresh layout and adapter callbacks. loadMedicineList and
 * addDrug send JSON to MedicinePresenter, and list and add results come back through
 * showMedicineList and showAddSuccess. page, totalPages and keyword shape each list request.
 * selectedPosition and selectedDrug remember the row last tapped, so a later add result or a
 * returned detail page can mark that row as joined in place.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.app.Activity;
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
import com.belvovel.dtpdoctor.adapter.MedicineAddOftenUseAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.mvp.view.MedicineListView;
import com.belvovel.dtpdoctor.presenter.MedicinePresenter;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class MedicineAddOftenUseActivity extends BaseActivity<MedicinePresenter> implements MedicineListView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.et_search)
    TextView etSearch;
    @BindView(R2.id.rv_often_use_medicine)
    RecyclerView rvChooseOftenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    LinearLayout llNoContent;

    /**
     * One-based page index sent with each list request. Pull-to-refresh and a successful return
     * from the search screen reset it to 1, which also makes showMedicineList clear the old rows.
     */
    private int page = 1;
    /**
     * Total page count from the latest list response; load-more compares it with page to decide
     * whether to fetch another page.
     */
    private int totalPages;
    /**
     * Adapter position of the row last clicked or added, -1 until then; showAddSuccess only
     * updates a row when this is above -1.
     */
    private int selectedPosition = -1;
    private int addType;// 0: myRx, otherwise autoRx

    private List<DrugBean> drugList = new ArrayList<>();
    private MedicineAddOftenUseAdapter adapter;
    private DrugBean selectedDrug;
    /**
     * Sent as-is in every list request; the only later write is the reset to empty after returning
     * from the search screen.
     */
    private String keyword = "";
    /**
     * Stays 0 unless the cccid extra is a non-zero int.
     */
    private int category = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_add_often_use_medicine;
    }

    @Override
    protected void initInject() {
        mPresenter = new MedicinePresenter(mDataManager);
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);
        // An absent extra and an explicit 0 both leave the field at 0, so only non-zero values
        // overwrite it; addType below is read the same way from aaaaccid.
        if (getIntent().getIntExtra("cccid", 0) != 0) {
            category = getIntent().getIntExtra("cccid", 0);
        }
        if (getIntent().getStringExtra("ctitle") != null) {
            tvTitleName.setText(getIntent().getStringExtra("ctitle"));
        } else {
            tvTitleName.setText("选择常用药品");
        }

        if (getIntent().getIntExtra("aaaaccid", 0) != 0) {
            addType = getIntent().getIntExtra("aaaaccid", 0);
        }
        loadMedicineList();

        adapter = new MedicineAddOftenUseAdapter(this, drugList);
        adapter.setSelectedPosition(addType);
        rvChooseOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvChooseOftenUseMedicine.setAdapter(adapter);
        /*默认关闭加载更多*/
        swipeRefresh.setEnableLoadMore(false);
        //刷新和加载回调接口
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // When page equals totalPages, the spinner is stopped and a last-page toast is shown.
            // When more pages remain, page is advanced and the next page is fetched, and
            // showMedicineList then stops the spinner and appends the rows. For example, with
            // totalPages 3 a pull at page 2 loads page 3, and the next pull only shows the toast.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (totalPages == page) {
                    swipeRefresh.finishLoadMore();
                    ToastUtil.showLong("当前已是最后一页");
                }
                if (totalPages > page) {
                    page++;
                    loadMedicineList();
                }
            }

            // Asks for page 1 again, which showMedicineList treats as a replacement of the current
            // rows; keyword and category are kept.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新重置为第一页
                page = 1;
                loadMedicineList();
            }
        });

        adapter.setOnDrugActionListener(new MedicineAddOftenUseAdapter.OnDrugActionListener() {
            @Override
            public void onItemClick(int position, DrugBean drugBean) {
                // The detail URL appends skuId=<id> to WebUrls.detailUrl, and the drug and addType
                // are passed along with it.
                String webUrl = WebUrls.detailUrl + "skuId=" + drugBean.skuId;
                WebDurgInfoActivity.lunch(mContext, webUrl, drugBean, addType);
                // Remembered so onActivityResult can flag this row when the detail page comes back
                // with a result.
                selectedPosition = position;
                selectedDrug = drugBean;
            }

            // Picks the server method from addType: 0 uses ddhy.drug.my.add and any other value
            // uses ddhy.auto.my.add.
            @Override
            public void onAddClick(int position, DrugBean drugBean) {
                //点击单独的添加
                if (addType == 0) {
                    //我的Rx添加的
                    addDrug("ddhy.drug.my.add", drugBean.skuId);
                } else {
                    addDrug("ddhy.auto.my.add", drugBean.skuId);//自动Rx
                }
                // Recorded for showAddSuccess, which flags this row once the server answers with
                // code 0.
                selectedPosition = position;
                selectedDrug = drugBean;
            }
        });
    }

    /**
     * Wraps the single skuId as the JSON object {"skuId": ...} with fastjson and passes it to the
     * presenter with the method name; the outcome arrives in showAddSuccess.
     */
    private void addDrug(String type, String skuId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("skuId", skuId);
        String json = com.alibaba.fastjson.JSON.toJSONString(paramsMap);
        mPresenter.addMedicine(type,json);
    }

    /**
     * Builds the search request from current state: keyword, category and page as strings, plus a
     * fixed limit of 20 rows. On page 2 with category 0 and an empty keyword, those values go as
     * JSON to ddhy.drug.search.list.
     */
    private void loadMedicineList() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", keyword);
        paramMap.put("category", category + "");
        paramMap.put("limit", "20");
        paramMap.put("page", page + "");
        String json = com.alibaba.fastjson.JSON.toJSONString(paramMap);
        mPresenter.loadMedicineList("ddhy.drug.search.list",json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Returning with RESULT_OK from the search screen restarts from page one with no
            // keyword, so showMedicineList replaces the list, and passes result code 1000 up to
            // the caller.
            if (ADD_OFTEN_REQUEST_CODE == requestCode
                    && Activity.RESULT_OK == resultCode) {
                page = 1;
                keyword = "";
                loadMedicineList();
                setResult(1000);
            }

            // Request code 2324 with a non-null webview_info extra flags the remembered drug as
            // joined, in the field matching addType, and redraws only that position.
            if (2324 == requestCode
                    && Activity.RESULT_OK == resultCode
                    && data != null
                    && data.getExtras() != null
                    && data.getExtras().get("webview_info") != null) {
                if (addType == 0) {
                    //我的rx
                    selectedDrug.isJoined = 1;
                } else {
                    //自动rx
                    selectedDrug.isJoinedAuto = 1;
                }
                adapter.notifyItemChanged(selectedPosition,selectedDrug);
                setResult(1000);
            }
        } catch (Exception e) {
            // Any exception thrown while handling either result is logged rather than rethrown.
            Logs.error(Logs.LogType.OTHER,e);
        }

    }

    /**
     * The title back button closes the screen. The search text and the search button both open
     * MedicineSearchOftenUseActivity with the same addType and wait for a result under
     * ADD_OFTEN_REQUEST_CODE.
     */
    @OnClick({R2.id.iv_title_back, R2.id.tv_search, R2.id.et_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_search || view.getId() == R.id.et_search) {
            Intent intent = new Intent();
            intent.putExtra("shaoptilet", "我的药房");
            intent.putExtra("aaaaccid", addType);//myRx 0 ;
            intent.setClass(this, MedicineSearchOftenUseActivity.class);
            startActivityForResult(intent, ADD_OFTEN_REQUEST_CODE);
        }
    }

    /**
     * 添加药品
     */
    public static final int ADD_OFTEN_REQUEST_CODE = 10001;

    /**
     * A null result is ignored. Code 0 marks the remembered drug as joined for the current
     * addType, refreshes its row and sets result 1000. Any other code shows the server message
     * when it is not empty.
     */
    @Override
    public void showAddSuccess(BaseHttpResponse result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if (selectedPosition > -1 && selectedDrug != null) {
                    if (addType == 0) {
                        selectedDrug.isJoined =1;
                    } else {
                        selectedDrug.isJoinedAuto = 1;
                    }
                    adapter.notifyItemChanged(selectedPosition,selectedDrug);
                    setResult(1000);
                }
            } else {
                if (!TextUtils.isEmpty(result.getMsg()))
                    ToastUtil.showLong(result.getMsg());
            }
        }
    }

    @Override
    public void showThinkInfo(List<String> medicine) {
        //药品联想
    }

    /**
     * Stops both spinners first, then on page 1 drops the old rows so a refresh replaces rather
     * than appends. Load-more is switched on once a response reports more than one page and is not
     * switched off here; totalPage 4 on page 1 enables it and sets totalPages to 4. An empty or
     * null page shows the no-content view; otherwise its rows are appended and that view is
     * hidden.
     */
    @Override
    public void showMedicineList(DurgList rows) {
        try {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            if (page == 1) {
                drugList.clear();
            }
            if (rows != null && rows.totalPage > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }
            if (rows != null) {
                totalPages = rows.totalPage;
            }
            if (rows == null || rows.rows == null || rows.rows.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                drugList.addAll(rows.rows);
                llNoContent.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER,e);
        }

    }

}
