/*
 * Shows a drug catalogue filtered by category, where each drug can be opened in a detail web page
 * or added to the user's list with one of two add actions, chosen by sourceType. On start it reads
 * the category id and source type from the intent, builds a horizontal tab strip, a collapsible
 * flow grid of the same categories and the paged drug list, then asks the category presenter for
 * categories. When they arrive, showDurglist fills both adapters and resetAndSelectCategory
 * selects categoryId and requests page 1, which showMedicineList puts into drugList. Tab clicks,
 * grid clicks, pull-to-refresh and the search screen's result all reset pageNo and call
 * loadDrugList, while a confirmed add marks the selected drug and sets result 1000.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.adapter.CategoryTabAdapter;
import com.belvovel.dtpdoctor.adapter.MedicineAddOftenUseAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.mvp.view.MedicineListView;
import com.belvovel.dtpdoctor.mvp.view.DurglistView;
import com.belvovel.dtpdoctor.presenter.MedicinePresenter;
import com.belvovel.dtpdoctor.presenter.DrugCategoryPresenter;
import com.belvovel.dtpdoctor.model.adapter.CategoryExpanAdapter;
import com.belvovel.dtpdoctor.model.adapter.CenterLayoutManager;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.FlowLayoutManager;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedicineAddFilterActivity extends BaseActivity<MedicinePresenter> implements MedicineListView, DurglistView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.rv_often_use_medicine)
    RecyclerView rvChooseOftenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R2.id.tab_layout)
    RecyclerView mTabLayout;
    @BindView(R2.id.recycler_un_expan)
    RecyclerView layoutUp;
    @BindView(R2.id.ll_un_expan)
    View llExpan;
    @BindView(R2.id.ll_back_up)
    View llBackUp;
    @BindView(R2.id.cb_c)
    CheckBox checkBox;
    @BindView(R2.id.ll_click)
    View llCheckBox;
    private MedicineAddOftenUseAdapter oftenUseAdapter;
    /**
     * One-based page number of the next request; showMedicineList clears drugList only when it is
     * 1, so every path that starts a new list must reset it first.
     */
    private int pageNo = 1;
    /**
     * Adapter position of the drug last clicked or added; -1 means none, and showAddSuccess does
     * nothing until it is above -1.
     */
    private int selectedPosition = -1;
    /**
     * Backing list shared with oftenUseAdapter; it is only cleared and appended in place so the
     * adapter keeps seeing the same list.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    /**
     * Holds the list last given to both category adapters, so an index here is the same item's
     * position in the tab strip and in the grid.
     */
    private List<DurgCategory> categories = new ArrayList<>();
    public static final int ADD_OFTEN_REQUEST_CODE = 10001;
    /**
     * Page count from the latest list response, compared with pageNo when the user pulls to load
     * more.
     */
    private int totalPages;
    /**
     * Stays 0 when the intent has no "cccid" extra; a list request is made only once a category
     * with this id is found.
     */
    private int categoryId = 0;
    private DrugBean selectedDrug;
    /**
     * Chooses between the two add actions and between the isJoined and isJoinedAuto flags: 0 picks
     * the first of each, any other value the second; it is also passed on to the adapter, the
     * search screen and the detail page.
     */
    private int sourceType;
    private CategoryExpanAdapter expanAdapter;
    private CategoryTabAdapter tabAdapter;
    private DrugCategoryPresenter categoryPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_medicine_filter;
    }

    @Override
    protected void initEventAndData() {
        LoadingDialog.show(this, "");
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("我的药房");
        // The extras are read before the setup calls because setupDrugList hands sourceType to the
        // adapter.
        if (getIntent() != null) {
            categoryId = getIntent().getIntExtra("cccid", 0);
            if (getIntent().getIntExtra("aaaaccid", 0) != 0) {
                sourceType = getIntent().getIntExtra("aaaaccid", 0);
            }
        }
        // All three adapters must exist before the category request, since showDurglist and
        // resetAndSelectCategory use both category adapters.
        setupCategoryTabs();
        setupExpandedCategories();
        setupDrugList();

        // Only categories are requested here; the first drug page follows from showDurglist.
        categoryPresenter.loadDrugCategories();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (ADD_OFTEN_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
                pageNo = 1;
                loadDrugList();
                setResult(1000);
            }

            if (2324 == requestCode && Activity.RESULT_OK == resultCode && null != data && null != data.getExtras() && null != data.getExtras().get("webview_info")) {
                if (sourceType == 0) {
                    selectedDrug.isJoined = 1;
                } else {
                    selectedDrug.isJoinedAuto = 1;
                }
                // Passing the drug as payload lets the adapter update only that row.
                oftenUseAdapter.notifyItemChanged(selectedPosition, selectedDrug);
                setResult(1000);
            }
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void initInject() {
        mPresenter = new MedicinePresenter(mDataManager);
        categoryPresenter = new DrugCategoryPresenter(mDataManager);
        if (null != categoryPresenter) {
            categoryPresenter.attachView(this);
        }
    }

    @OnClick({R2.id.iv_title_back, R2.id.et_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            //返回
            finish();
        } else if (id == R.id.et_search) {
            //跳转到搜索页
            Intent intent = new Intent();
            intent.putExtra("shaoptilet", "我的药房");
            intent.putExtra("aaaaccid", sourceType);
            intent.setClass(this, MedicineSearchOftenUseActivity.class);
            startActivityForResult(intent, ADD_OFTEN_REQUEST_CODE);
        }
    }

    @Override
    public void showThinkInfo(List<String> stringList) {

    }

    @Override
    public void showAddSuccess(BaseHttpResponse params) {
        if (params != null) {
            if (params.getCode() == 0) {
                if (selectedPosition > -1 && selectedDrug != null) {
                    if (sourceType == 0) {
                        selectedDrug.isJoined = 1;
                    } else {
                        selectedDrug.isJoinedAuto = 1;
                    }
                    oftenUseAdapter.notifyItemChanged(selectedPosition, selectedDrug);
                    setResult(1000);
                }
            } else {
                if (!TextUtils.isEmpty(params.getMsg())) ToastUtil.showLong(params.getMsg());
            }
        }
    }

    @Override
    public void showMedicineList(DurgList params) {
        try {
            SmartRefreshLayout refreshLayout = swipeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNo == 1) {
                drugList.clear();
            }
            if (params != null && params.totalPage > 1) refreshLayout.setEnableLoadMore(true);
            if (params != null) totalPages = params.totalPage;
            if (params == null || params.rows == null || params.rows.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                drugList.addAll(params.rows);
                llNoContent.setVisibility(View.GONE);
            }

            oftenUseAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showDurglist(List<DurgCategory> params) {
        if (params != null && params.size() > 0) {
            expanAdapter.addData(params);
            tabAdapter.addData(params);
            categories = params;
            resetAndSelectCategory();
        }


    }

    /**
     * 搜索
     */
    private void loadDrugList() {
        // Sends an empty keyword, the current category and page, and a page size of 20, all as
        // strings; for category 7 on page 2 the values are "7", "2" and "20".
        HashMap maps = new HashMap();
        maps.put("keyword", "");
        maps.put("category", categoryId + "");
        maps.put("limit", "20");
        maps.put("page", pageNo + "");
        mPresenter.loadMedicineList("ddhy.drug.search.list", JSON.toJSONString(maps));
    }

    private void setupDrugList() {
        oftenUseAdapter = new MedicineAddOftenUseAdapter(MedicineAddFilterActivity.this, drugList);
        oftenUseAdapter.setSelectedPosition(sourceType);
        rvChooseOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvChooseOftenUseMedicine.setAdapter(oftenUseAdapter);

        // Stays off until a response reports more than one page.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPages 3 and pageNo 2, a pull raises pageNo to 3 and loads it; the next
                // pull finds them equal, stops the indicator and shows the last-page toast.
                if (totalPages == pageNo) {
                    swipeRefresh.finishLoadMore();
                    ToastUtil.showLong("当前已是最后一页");
                }
                if (totalPages > pageNo) {
                    pageNo++;
                    loadDrugList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadDrugList();
            }
        });


        oftenUseAdapter.setOnDrugActionListener(new MedicineAddOftenUseAdapter.OnDrugActionListener() {


            /**
             * 选中
             */
            @Override
            public void onItemClick(int position, DrugBean drug) {
                // The position and drug are kept so that onActivityResult can mark this row when
                // the detail page reports an add.
                String url = WebUrls.detailUrl + "skuId=" + drug.skuId;
                WebDurgInfoActivity.lunch(mContext, url, drug, sourceType);
                selectedPosition = position;
                selectedDrug = drug;
            }


            /**
             * 添加药品
             */
            @Override
            public void onAddClick(int position, DrugBean drug) {
                // The position and drug are stored so showAddSuccess can update the row when the
                // response returns.
                if (sourceType == 0) {
                    addDrug("ddhy.drug.my.add", drug.skuId);
                } else {
                    addDrug("ddhy.auto.my.add", drug.skuId);
                }
                selectedPosition = position;
                selectedDrug = drug;

            }
        });
    }

    /*添加药品*/
    private void addDrug(String action, String skuId) {
        HashMap map = new HashMap<>();
        map.put("skuId", skuId);
        mPresenter.addMedicine(action, JSON.toJSONString(map));
    }

    private void setupCategoryTabs() {
        CenterLayoutManager manager2 = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mTabLayout.setLayoutManager(manager2);
        //分类页签数据源
        tabAdapter = new CategoryTabAdapter(mContext);
        // A tab click sets the new categoryId, reloads from page 1 through resetAndSelectCategory
        // (which also selects the grid item), then scrolls the tab toward the centre.
        tabAdapter.setOnCategoryClickListener((category, position) -> {
            tabAdapter.setSelectedPosition(position);
            categoryId = category.id;
            //查询药房列表
            resetAndSelectCategory();
            CenterLayoutManager manager1 = (CenterLayoutManager) mTabLayout.getLayoutManager();
            manager1.smoothScrollToPosition(mTabLayout, new RecyclerView.State(), position);
        });
        mTabLayout.setAdapter(tabAdapter);
    }

    private void setupExpandedCategories() {

        FlowLayoutManager manager = new FlowLayoutManager();
        // Gives each grid chip 5dp above and 4dp to its right.
        layoutUp.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                parent.getChildAdapterPosition(view);
                outRect.top = DensityUtil.dp2px(5.0F);
                outRect.left = 0; //item左间距
                outRect.right = DensityUtil.dp2px(4.0F);//item右间距
                outRect.bottom = 0; //item下间距
            }
        });
        layoutUp.setLayoutManager(manager);
        //分类页签数据源
        expanAdapter = new CategoryExpanAdapter(mContext);
        // A grid click selects the category in both views, reloads the list, then hides the panel
        // and unchecks the box to match.
        expanAdapter.setOnItemClickListener((category, position) -> {
            expanAdapter.setSelectedPosition(position);
            categoryId = category.id;
            resetAndSelectCategory();
            llExpan.setVisibility(View.GONE);
            checkBox.setChecked(false);
        });
        layoutUp.setAdapter(expanAdapter);
        checkBox.setChecked(false);
        // The checkbox state alone decides whether the grid panel is visible.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            llExpan.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // Both toggle areas go through performClick, so the checkbox listener stays the one place
        // that shows or hides the panel.
        llBackUp.setOnClickListener((v) -> {
            checkBox.performClick();
        });
        llCheckBox.setOnClickListener((v) -> {
            checkBox.performClick();
        });
    }

    /*重置分类*/
    private void resetAndSelectCategory() {
        // Resets paging and turns off load-more until the new response arrives. It then looks for
        // categoryId in categories; on a match it selects that index in both adapters, scrolls the
        // tab strip and requests page 1, and with no match nothing is requested.
        pageNo = 1;
        swipeRefresh.setEnableLoadMore(false);
        for (int i = 0; i < categories.size(); i++) {
            if (categoryId == categories.get(i).id) {
                tabAdapter.setSelectedPosition(i);
                expanAdapter.setSelectedPosition(i);
                mTabLayout.scrollToPosition(i);
                loadDrugList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter attached in initInject.
        super.onDestroy();
        if (null != categoryPresenter) {
            categoryPresenter.detachView();
        }
    }
}
