/*
 * Lets the user browse drug lists, search them, and change how many of each drug sit in a draft
 * prescription. There is a "used" list, an "all" list filtered by category, and keyword search
 * with suggestions and history. Taps on add, plus and minus only send a presenter request, and the
 * cart map `chosenDrugs` (keyed by skuId) changes in `showRxBase` when the response arrives.
 * `onAddDrugClick` stores the tapped drug and its row views in fields first, so the callback can
 * read them. The shared `page`, `keyword`, `categoryId`, `myDrugsMode` and `searchMode` fields
 * decide what each refresh or load-more requests, and the cart goes back to the caller through
 * `finishWithResult`.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.adapter.AddType;
import com.belvovel.dtpdoctor.adapter.DrugAddListener;
import com.belvovel.dtpdoctor.adapter.MedicineAddToOrderAdapter;
import com.belvovel.dtpdoctor.base.BaseActivity;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.presenter.DurgPresenter;
import com.belvovel.dtpdoctor.mvp.view.RxBaseView;
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.KeyboardUtils;
import com.belvovel.dtpdoctor.util.SearchHistory;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.FlowRadioGroup;
import com.belvovel.dtpdoctor.widget.KeyboardLayout;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses `DurgPresenter` for every request, and the `show*` methods overridden at the end receive
 * its results and update the lists and the cart.
 */
public class MedicineAddAllActivity extends BaseActivity<DurgPresenter> implements RxBaseView {

    @BindView(R2.id.iv_title_back_search)
    ImageView ivSearchBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.fl_search_layout)
    View searchLayout;
    @BindView(R2.id.rv_serach_rec)
    RecyclerView rvSearchRec;
    @BindView(R2.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R2.id.rb_all_medication)
    CheckBox mCheckBoxAll;
    @BindView(R2.id.rb_used_medication)
    RadioButton mUsedMedication;
    @BindView(R2.id.blue_line_1)
    ImageView line1;
    @BindView(R2.id.blue_line_2)
    ImageView line2;


    @BindView(R2.id.rv_cotegory)
    RecyclerView rvCotegory;

    @BindView(R2.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    @BindView(R2.id.rv_medicine)
    RecyclerView mRVMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;


    @BindView(R2.id.ll_search_history)
    View llSearchHistory;
    @BindView(R2.id.title_rl)
    View rlTilte;

    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R2.id.flowRadioGroup_horizontal_layout)
    FlowRadioGroup flowRadioGroupHorizontalLayout;

    @BindView(R2.id.ll_no_content)
    View llNoContent;
    @BindView(R2.id.ll_no_content_history)
    View llNoContentHis;

    @BindView(R2.id.tv_unm)
    TextView tvTotalCount;

    @BindView(R2.id.medication_group)
    View medicationGroup;

    /**
     * Set by `enterSearchMode` and cleared only in `handleBack`. While it is true, refresh and
     * load-more run keyword searches instead of reloading the current tab.
     */
    private boolean searchMode;
    /**
     * Flipped only by `selectUsedTab` and `selectAllTab`. Outside search mode it decides whether
     * paging calls `loadMyDrugs` or `searchDrugs`.
     */
    private boolean myDrugsMode = true; // true: “常用”模式; false: “全部”模式
    // 当前View索引标记变量
    private View currentAddButton;
    /**
     * Like `currentAddButton` and `currentStepperView`, this belongs to the row whose button was
     * tapped last; `showRxBase` rewrites these views once the request returns.
     */
    private View currentAmountView;
    private View currentStepperView;
    /**
     * The cart, keyed by skuId. It starts from the caller's `chosenPrescribeMap` extra or an empty
     * map, and `onActivityResult` may replace it. Its size is the number shown in `tvTotalCount`.
     */
    private Map<String, DrugBean> chosenDrugs;
    /**
     * A page number starting at 1. Every fresh load sets it back to 1 first, because
     * `showMedicineList` clears `drugList` only when the page is 1 and appends otherwise.
     */
    private int page = 1;
    private MedicineAddToOrderAdapter medicineAdapter;
    /**
     * The same list instance is handed to `medicineAdapter`, so it is changed in place and
     * followed by `notifyDataSetChanged`.
     */
    private List<DrugBean> drugList = new ArrayList<>();
    private BaseListAdapter searchThinkAdapter;
    private String draftType = "";
    /**
     * Taken from the latest list response, and 0 when that response is null. `onLoadMore` compares
     * it with `page` to stop at the last page.
     */
    private int totalPages;//总页数
    private String patientId;
    private String templateId;
    private boolean keyboardShown = false;
    private AddType currentAddType;
    private boolean rxOnline;
    private DrugBean lastDrug;
    private DrugBean currentDrug;
    /**
     * The amount that the latest UP request sent, which `showRxBase` writes into the cart when the
     * response arrives.
     */
    private int currentUpAmount;
    /**
     * -1 until a row is opened; `onActivityResult` refreshes a row only when this is above -1.
     */
    private int lastClickedPosition = -1;
    /**
     * Set just before the code fills `etSearch` itself, so the text watcher does not fetch
     * suggestions for a word the user just picked. It is cleared on the next non-empty text
     * change, so only one change is skipped.
     */
    private boolean skipNextSearch;
    // 分类功能开关
    private boolean categoryFilterEnabled = true;
    // 搜索联想词集合
    private List<String> thinkWords = new ArrayList<>();
    /**
     * Sent as the search category. `resetAndSearch` puts it back to 0, and the grid highlights the
     * category whose id matches.
     */
    private int categoryId = 0;
    private String keyword = "";
    /**
     * Backs `categoryAdapter`; `showDurglist` fills it and pads it to a multiple of three entries.
     */
    private List<DurgCategory> categories = new ArrayList<>();
    private BaseQuickAdapter categoryAdapter;

    /**
     * The request carries only fixed flags, and the categories arrive in `showDurglist`.
     */
    private void loadCategories() {
        Map<String, String> map = new HashMap<>();
        map.put("useSource", "1");
        map.put("all", "1");
        map.put("usageNull", "1");
        mPresenter.loadDurgCategories("ddhy.drug.category.list", JSON.toJSONString(map));
    }

    /**
     * Searches with the current keyword, category and page, 20 rows at a time. The result goes to
     * `showMedicineList`, the same callback as `loadMyDrugs`, so both lists share `drugList` and
     * the paging fields.
     */
    private void searchDrugs() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("category", categoryId + "");
        map.put("limit", "20");
        map.put("page", page + "");
        map.put("usageNull", "1");
        String loadParams = JSON.toJSONString(map);
        mPresenter.loadMedicineList("ddhy.drug.search.list", loadParams);
    }

    /**
     * Requests the "used" list, sending only paging and the usage flag, with no keyword or
     * category.
     */
    private void loadMyDrugs() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "20");
        map.put("page", page + "");
        map.put("usageNull", "1");
        String loadParams = JSON.toJSONString(map);
        mPresenter.loadMedicineList("ddhy.drug.my.list", loadParams);
    }


    /**
     * Sets `categoryId` to 0 before searching, so a keyword search ignores any category picked on
     * the "all" tab. Load-more in search mode also calls this, so every page of a keyword search
     * uses category 0.
     */
    private void resetAndSearch() {
        categoryId = 0;
        searchDrugs();
    }


    /**
     * The suggestions come back through `showThinkInfo`, which rebuilds the suggestion list.
     */
    private void loadThinkWords(String keyword) {
        Map<String, String> param = new HashMap<>();
        param.put("keyword", keyword);
        param.put("usageNull", "1");
        String loadParams = JSON.toJSONString(param);
        mPresenter.loadThinkInfo(loadParams);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_medicine;
    }


    /**
     * The intent extras are read first, which makes `chosenDrugs` non-null before
     * `refreshTotalCount` and the adapter callbacks use it. The category grid is set up before
     * `loadCategories`, so its adapter exists when `showDurglist` calls `notifyDataSetChanged`.
     */
    @Override
    protected void initEventAndData() {

        if (getIntent() != null) {
            Intent intent = getIntent();
            // Passed on to the list adapter (`setRxHidden`) and to the dosage dialog's arguments.
            rxOnline = getIntent().getBooleanExtra("rxonline", false);
            if (intent.getStringExtra("patientId") != null) {
                patientId = intent.getStringExtra("patientId");
            }
            if (intent.getStringExtra("type") != null) {
                draftType = intent.getStringExtra("type");
            }
            if (intent.getStringExtra("id") != null) {
                templateId = getIntent().getStringExtra("id");
            }
            // An unchecked cast of the caller's map. A missing extra falls back to an empty map,
            // so later code calls `containsKey` and `size` without null checks.
            chosenDrugs = (Map<String, DrugBean>) intent.getSerializableExtra("chosenPrescribeMap");
            if (chosenDrugs == null) {
                chosenDrugs = new HashMap<>();
            }
        }

        setupCategoryList();
        loadCategories();
        if (categoryFilterEnabled) {
            mCheckBoxAll.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking the box only shows the category grid and loads nothing. The search
                    // starts when a category in the grid is tapped.
                    if (isChecked) {
                        // 显示 rvCategory，分类标签布局
                        rvCotegory.setVisibility(View.VISIBLE);
                        if (categoryAdapter != null) {
                            categoryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvCotegory.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // 隐藏下拉图标
            mCheckBoxAll.setCompoundDrawables(null, null, null, null);
            // 点击时直接选中
            mCheckBoxAll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Without the category grid, a tap on "all" searches page 1 at once using the
                    // current `categoryId` and `keyword`.
                    page = 1;
                    searchDrugs();
                    selectAllTab();
                }
            });
        }

        // 禁止 etSearch 自动获取输入焦点
        etSearch.clearFocus();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input is trimmed, so spaces alone count as empty. Non-empty text shows the
                // clear icon and requests suggestions. Empty text hides the suggestion list and,
                // in search mode, calls `enterSearchMode` again to show the history.
                String input = s.toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    ivEditClose.setVisibility(View.VISIBLE);
                    if (!skipNextSearch) {
                        loadThinkWords(input);
                    }
                    skipNextSearch = false;
                } else {
                    ivEditClose.setVisibility(View.GONE);
                    rvSearchRec.setVisibility(View.GONE);
                    if (searchMode) {
                        enterSearchMode();
                    }
                }
            }
        });

        // The keyboard's search key goes through `tvSearch`'s click handler, so the empty-keyword
        // check and `performSearch` run the same way for both.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboardNotAlways(etSearch);
                tvSearch.performClick();
                return true;
            }
            return false;
        });

        // Only tracks `keyboardShown`, and a repeated report of the same state returns early
        // without touching it.
        keyboardLayout.setKeyboardLayoutListener(new KeyboardLayout.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean shown, int keyboardHeight) {
                if (shown) {
                    if (keyboardShown) {
                        return;
                    }
                    keyboardShown = true;
                } else {
                    if (!keyboardShown) {
                        return;
                    }
                    keyboardShown = false;
                }
            }
        });

        // Shows the size of the cart passed in by the caller before any list has loaded.
        refreshTotalCount();
        ivTitleBack.setVisibility(View.VISIBLE);
        tvTitleName.setText("添加药品");

        // The screen opens on the "used" tab at page 1, which matches `myDrugsMode` starting as
        // true.
        page = 1;
        loadMyDrugs();
        setupMedicineList();

        // 高亮“常用”标签文字
        mUsedMedication.setTextColor(getResources().getColor(R.color.color_blue));
    }

    private void setupCategoryList() {
        // Three columns; `showDurglist` pads the categories so the last row is full.
        rvCotegory.setLayoutManager(new GridLayoutManager(this, 3));
        rvCotegory.setHasFixedSize(true);
        categoryAdapter = new BaseQuickAdapter<DurgCategory, BaseViewHolder>(R.layout.item_group_name, categories) {
            @Override
            protected void convert(BaseViewHolder helper, DurgCategory item) {
                // The padding entries have no text, so they show blank and get no click listener,
                // which means they can't be chosen.
                if (!TextUtils.isEmpty(item.text)) {
                    helper.setText(R.id.tv_group_name, item.text);
                    // The category matching the current `categoryId` is shown in blue, and the
                    // others in black.
                    if (categoryId == item.id) {
                        helper.setTextColor(R.id.tv_group_name, getResources().getColor(R.color.color_blue));
                    } else {
                        helper.setTextColor(R.id.tv_group_name, getResources().getColor(R.color.color_black));
                    }
                    helper.setOnClickListener(R.id.cl_daily, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking a category starts again at page 1 and puts the category name
                            // on the checkbox. `selectAllTab` then switches the tab, and
                            // unchecking the box makes its listener hide the grid.
                            page = 1;
                            categoryId = item.id;
                            mCheckBoxAll.setText(item.text);
                            searchDrugs();

                            // 选中“全部”并隐藏分类标签区域
                            selectAllTab();
                            mCheckBoxAll.setChecked(false);
                        }
                    });
                } else {
                    helper.setText(R.id.tv_group_name, "");
                }
            }
        };
        rvCotegory.setAdapter(categoryAdapter);
    }

    private void setupMedicineList() {
        medicineAdapter = new MedicineAddToOrderAdapter(this, drugList);
        medicineAdapter.setRxHidden(rxOnline);
        mRVMedicine.setLayoutManager(new LinearLayoutManager(this));
        mRVMedicine.setAdapter(medicineAdapter);
        // 点击跳转相关
        medicineAdapter.setListener(new MedicineAddToOrderAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(int position, DrugBean bean) {
                String url;
                // The detail page address is built from the drug's skuId and two `AppConfig`
                // values.
                url = WebUrls.detailUrl + "skuId=" + bean.skuId + "&bizCode=" + AppConfig.userName + "&bizApplication=" + AppConfig.userAvatar;
                // When the last add button touched is visible and the drug is not in the cart, the
                // amount is zeroed before the bean is handed to the detail page.
                if (currentAddButton != null && currentAddButton.getVisibility() == View.VISIBLE && !chosenDrugs.containsKey(bean.skuId)) {
                    bean.amount = 0;
                }
                // The cart map goes along with the bean. The detail page's changes come back
                // through `onActivityResult`.
                WebDurgInfoActivity.lunch(mContext, draftType, patientId, templateId, url, bean, chosenDrugs, 1);
                // The position and bean are kept so `onActivityResult` can copy the returned
                // amount into that row and refresh it.
                lastClickedPosition = position;
                lastDrug = bean;
            }

            // 根据已选药品刷新条目的添加按钮与数量
            @Override
            public void updateItemState(DrugBean drug, View addButton, TextView amountTextView, View stepper) {
                // A drug in the cart shows the stepper with the cart's amount, not the amount on
                // the list bean. Any other drug shows the add button.
                if (drug != null && chosenDrugs.containsKey(drug.skuId)) {
                    DrugBean temp = chosenDrugs.get(drug.skuId);
                    addButton.setVisibility(View.GONE);
                    stepper.setVisibility(View.VISIBLE);
                    amountTextView.setText(temp.amount + "");
                } else {
                    addButton.setVisibility(View.VISIBLE);
                    stepper.setVisibility(View.GONE);
                }
            }
        });
        medicineAdapter.setCartHandler(new DrugAddListener() {

            @Override
            public void onAddDrugClick(DrugBean drug, AddType addType, View currentItemAmountView, View currentAddButton, View currentStepperView) {
                // These fields are read when the response reaches showRxBase. The request's spinner
                // covers the list until then, so no second tap overwrites them first.
                currentDrug = drug;
                currentAddType = addType;
                MedicineAddAllActivity.this.currentAmountView = currentItemAmountView;
                MedicineAddAllActivity.this.currentAddButton = currentAddButton;
                MedicineAddAllActivity.this.currentStepperView = currentStepperView;
                switch (addType) {
                    case UP:
                        {
                            // The cart's copy replaces the list bean because the list bean's
                            // amount can be out of date. For example, a cart amount of 2 sends 3.
                            if (chosenDrugs.keySet().contains(drug.skuId)) {
                                drug = chosenDrugs.get(drug.skuId);
                            }
                            int amount = drug.amount + 1;
                            currentUpAmount = amount;
                            updateDrugAmount(drug, amount);
                        }
                        break;
                    case DOWN:
                        {
                            if (chosenDrugs.keySet().contains(drug.skuId)) {
                                drug = chosenDrugs.get(drug.skuId);
                            }
                            // An amount of 1 becomes 0 here, and `updateDrugAmount` then picks the
                            // remove request instead of the count update.
                            int amount = drug.amount - 1;
                            updateDrugAmount(drug, amount);
                        }
                        break;
                    case JION:
                        {
                            // Nothing is sent until the dialog's `onSave` calls `updateDraftDrug`.
                            // After that, `showRxBase` adds `currentDrug` to the cart in its JION
                            // branch.
                            UsedUDialogFragment usedUDialogFragment = new UsedUDialogFragment();
                            Bundle budle = new Bundle();
                            budle.putSerializable("rxbean", drug);
                            budle.putBoolean("isdelete", false);
                            budle.putBoolean("rxonline", rxOnline);
                            usedUDialogFragment.setArguments(budle);
                            usedUDialogFragment.show(getSupportFragmentManager(), "DialogFragment");
                            usedUDialogFragment.setListener(new UsedUDialogFragment.UsedActionListener() {

                                @Override
                                public void onSave(DrugBean bean) {
                                    updateDraftDrug(bean);
                                }

                                @Override
                                public void onDelete(DrugBean bean) {
                                }
                            });
                        }
                        break;
                }
            }
        });
        // 下拉刷新
        swipeRefresh.setEnableLoadMore(true);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // 已是最后一页
                if (totalPages <= page) {
                    ToastUtil.showLong("当前已是最后一页");
                    swipeRefresh.finishLoadMore();
                }

                if (totalPages > page) {
                    // The page goes up before the request, so `showMedicineList` appends the rows
                    // instead of clearing the list.
                    page++;
                    if (searchMode) {
                        resetAndSearch();
                    } else {
                        if (myDrugsMode) {
                            // 常用药品
                            loadMyDrugs();
                        } else {
                            searchDrugs();
                        }
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, so `showMedicineList` replaces the list. The
                // request it repeats depends on the same mode fields as load-more.
                page = 1;
                if (searchMode) {
                    resetAndSearch();
                } else {
                    if (myDrugsMode) {
                        loadMyDrugs();
                    } else {
                        searchDrugs();
                    }
                }

            }
        });
    }

    /**
     * Changes only the tab look and `myDrugsMode`, and the caller loads the data. Unchecking
     * `mCheckBoxAll` also fires its listener, which hides the grid.
     */
    void selectUsedTab() {
        mCheckBoxAll.setChecked(false);
        // 隐藏分类标签区域
        if (rvCotegory.getVisibility() == View.VISIBLE) {
            rvCotegory.setVisibility(View.GONE);
        }

        mCheckBoxAll.setTextColor(getResources().getColor(R.color.color_black));
        mUsedMedication.setTextColor(getResources().getColor(R.color.color_blue));
        myDrugsMode = true;
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
    }

    /**
     * Like `selectUsedTab`, this does not load anything. It also leaves the checkbox checked; the
     * category click handler unchecks it afterward.
     */
    void selectAllTab() {
        if (rvCotegory.getVisibility() == View.VISIBLE) {
            rvCotegory.setVisibility(View.GONE);
        }
        mCheckBoxAll.setTextColor(getResources().getColor(R.color.color_blue));
        mUsedMedication.setTextColor(getResources().getColor(R.color.color_black));
        myDrugsMode = false;
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.VISIBLE);
    }


    /**
     * Runs each time suggestions arrive. It shows the suggestion list over the history area, and
     * the new adapter wraps the current `thinkWords` list.
     */
    private void setupSearchSuggestions() {
        llNoContentHis.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        rvSearchRec.setVisibility(View.VISIBLE);
        rvSearchRec.setLayoutManager(new LinearLayoutManager(this));
        rvSearchRec.setHasFixedSize(true);

        searchThinkAdapter = new BaseListAdapter<String>(this, R.layout.item_serch_think, thinkWords) {
            @Override
            public void convertItem(CommonViewHolder holder, String item) {
                holder.setTextString(R.id.lb_name, item);

                holder.setOnClick(R.id.cl_daily, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The skip flag must be set before `setText`, because the text watcher
                        // runs during that call.
                        skipNextSearch = true;
                        etSearch.setText(item);
                        etSearch.setSelection(etSearch.getText().length());
                        keyword = etSearch.getText().toString().trim();
                        page = 1;
                        performSearch();
                    }
                });
            }
        };

        rvSearchRec.setAdapter(searchThinkAdapter);
    }


    /**
     * 按当前关键词重新搜索并记录搜索历史
     */
    private void performSearch() {

        page = 1;

        drugList.clear();
        medicineAdapter.notifyDataSetChanged();

        medicationGroup.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
        // 隐藏分类标签区域
        if (rvCotegory.getVisibility() == View.VISIBLE) {
            rvCotegory.setVisibility(View.GONE);
            // Unchecking keeps the checkbox in step with the grid that was just hidden.
            mCheckBoxAll.setChecked(false);
        }
        searchLayout.setVisibility(View.GONE);
        llNoContentHis.setVisibility(View.GONE);

        page = 1;
        resetAndSearch();

        SearchHistory.add(keyword);
    }


    @OnClick({R2.id.et_search, R2.id.iv_edit_close, R2.id.iv_title_back, R2.id.iv_title_back_search, R2.id.rb_used_medication, R2.id.tv_search, R2.id.tv_clean_history, R2.id.tv_next})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Tapping the box switches to search mode, gives the field focus and opens the soft
        // keyboard.
        if (viewId == R.id.et_search) {
            enterSearchMode();
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            etSearch.requestFocusFromTouch();
            InputMethodManager in = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            in.showSoftInput(etSearch, 0);
        } else if (viewId == R.id.iv_edit_close) {
            // Setting null text runs the watcher's empty branch, which hides the suggestions.
            // `enterSearchMode` then shows the history.
            etSearch.setText(null);
            keyword = "";
            enterSearchMode();
        } else if (viewId == R.id.iv_title_back_search || viewId == R.id.iv_title_back) {
            handleBack();
        } else if (viewId == R.id.tv_search) {
            keyword = etSearch.getText().toString().trim();
            // An empty keyword shows a toast and sends no request.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showLong("请输入搜索内容");
                return;
            }
            performSearch();
        } else if (viewId == R.id.tv_clean_history) {
            StyledDialog.showAlertDialog(mContext, "", "确定要删除历史记录吗？", "确定", "取消", "", false, true, new DialogButtonListener() {
                @Override
                public void onFirst(DialogInterface dialog) {
                    // Confirming clears the stored history and redraws it, which leaves the
                    // empty-history placeholder showing.
                    SearchHistory.clear();
                    getWordsHistory();
                }

                @Override
                public void onSecond(DialogInterface dialog) {

                }

                @Override
                public void onThird(DialogInterface dialog) {

                }
            });
        } else if (viewId == R.id.rb_used_medication) {
            // Loads page 1 of the "used" list and then switches the tab look.
            page = 1;
            loadMyDrugs();
            selectUsedTab();
        } else if (viewId == R.id.tv_next) {
            // Closes the screen and returns the current cart to the caller.
            finishWithResult();
        }
    }

    /**
     * Used by the title back buttons and the hardware back key. If the tabs are hidden, which is
     * true in search mode and on keyword results, it leaves search and reloads the current tab.
     * Otherwise it closes the screen with the cart as the result.
     */
    private void handleBack() {

        KeyboardUtils.hideKeyboard(etSearch);

        keyword = "";

        if (medicationGroup.getVisibility() == View.GONE) {
            // This must be cleared before `setText(null)` below. Otherwise the watcher's empty
            // branch would see search mode and call `enterSearchMode` again.
            searchMode = false;
            // 由“查询”模式切换回“分类”模式
            etSearch.setText(null);
            rlTilte.setVisibility(View.VISIBLE);
            ivSearchBack.setVisibility(View.GONE);
            medicationGroup.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            llNoContentHis.setVisibility(View.GONE);

            page = 1;
            if (myDrugsMode) {
                loadMyDrugs();
            } else {
                searchDrugs();
            }
        } else {
            finishWithResult();
        }
    }

    /**
     * 更新草稿中药品的数量与用法
     *
     * @param drug 要更新的药品
     */
    private void updateDraftDrug(DrugBean drug) {
        Map<String, Object> p = new HashMap<>();
        if (patientId != null) {
            p.put("patientId", patientId);
        }
        p.put("draftType", draftType);
        if (!TextUtils.isEmpty(templateId)) {
            p.put("templateId", templateId);
        }
        p.put("amount", "" + drug.amount);
        p.put("skuId", drug.skuId);
        p.put("skuName", drug.skuName);
        p.put("usageBase", drug.usageBase);
        p.put("useMethod", drug.useMethod);
        p.put("cp", drug.cp);
        p.put("cv", drug.cv);
        String params = JSON.toJSONString(p);
        LoadingDialog.show(mContext, "", false);
        mPresenter.loadRxBaseInfo("ddhy.prescription.draft.update.drug", params);
    }

    /**
     * A target amount of 0 picks the remove request, and any other amount picks the count update.
     * For example, a step down from 1 sends the remove request with an amount of "0".
     */
    private void updateDrugAmount(DrugBean drug, int amount) {
        Map<String, String> p = new HashMap<>();
        if (patientId != null) {
            p.put("patientId", patientId);
        }
        p.put("draftType", draftType);
        if (!TextUtils.isEmpty(templateId)) {
            p.put("templateId", templateId);
        }
        p.put("amount", "" + amount);
        p.put("skuId", drug.skuId);
        p.put("skuName", drug.skuName);
        String params = JSON.toJSONString(p);
        // Both requests share the response path in `showRxBase`, which tells them apart by
        // `currentAddType`, not by the request that was sent.
        String api = amount == 0 ? "ddhy.prescription.draft.remove.drug" : "ddhy.prescription.draft.update.num";
        LoadingDialog.show(mContext, "", false);
        mPresenter.loadRxBaseInfo(api, params);
    }

    /**
     * Shows at most the first 20 saved words; 25 saved words show only the first 20. A null or
     * empty history shows the empty placeholder.
     */
    public void getWordsHistory() {
        String[] words = SearchHistory.getHistory();
        if (words != null && words.length > 0) {
            List<String> list = Arrays.asList(words);
            List<String> show = list;
            if (list.size() > 20) {
                show = list.subList(0, 20);
            }
            showHistoryWords(show);
            llSearchHistory.setVisibility(View.VISIBLE);
            llNoContentHis.setVisibility(View.GONE);
        } else {
            showHistoryWords(new ArrayList<>());
            llSearchHistory.setVisibility(View.GONE);
            llNoContentHis.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All the chips are rebuilt on every call. Each chip's view id is its index, which lets the
     * checked listener find the matching word.
     */
    private void showHistoryWords(List<String> words) {
        flowRadioGroupHorizontalLayout.removeAllViews();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One shared params object gives every chip the same margins, converted from dp to pixels.
        params.setMargins(DensityUtil.dpToPx(0f), DensityUtil.dpToPx(12f), DensityUtil.dpToPx(12f), DensityUtil.dpToPx(5f));
        for (int i = 0; i < words.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundResource(R.drawable.selector_rb_history);
            // 去掉 RadioButton 图标
            radioButton.setButtonDrawable(null);
            // 以下标作为 id，便于选中时取回对应的词
            radioButton.setId(i);
            radioButton.setText(words.get(i));
            radioButton.setTextSize(14);
            // 防换行
            radioButton.setLines(1);
            // 过长的末尾显示...
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setTextColor(getResources().getColorStateList(R.color.redio_text_selector));
            radioButton.setPadding(DensityUtil.dpToPx(8f), DensityUtil.dpToPx(5f), DensityUtil.dpToPx(8f), DensityUtil.dpToPx(5f));

            // -2 is `ViewGroup.LayoutParams.WRAP_CONTENT` for both sizes, and the shared margins
            // are applied right after.
            flowRadioGroupHorizontalLayout.addView(radioButton, -2, -2);
            radioButton.setLayoutParams(params);

        }
        // The checked id is matched to a word by its index, and the same skip-flag steps as the
        // suggestion click run before the search.
        flowRadioGroupHorizontalLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < words.size(); i++) {
                    if (checkedId == i) {
                        skipNextSearch = true;
                        etSearch.setText(words.get(i));
                        etSearch.setSelection(etSearch.getText().length());
                        keyword = etSearch.getText().toString().trim();
                        performSearch();
                    }
                }
            }
        });
    }

    /**
     * 进入“查询”模式
     */
    private void enterSearchMode() {
        searchMode = true;

        rlTilte.setVisibility(View.GONE);
        ivSearchBack.setVisibility(View.VISIBLE);
        medicationGroup.setVisibility(View.GONE);
        flContent.setVisibility(View.GONE);
        // 隐藏分类标签区域
        if (rvCotegory.getVisibility() == View.VISIBLE) {
            rvCotegory.setVisibility(View.GONE);
            mCheckBoxAll.setChecked(false);
        }
        searchLayout.setVisibility(View.VISIBLE);
        rvSearchRec.setVisibility(View.GONE);
        getWordsHistory();
    }


    // 刷新购物车药品种类总数
    private void refreshTotalCount() {
        int totalCount = chosenDrugs.size();
        tvTotalCount.setText(totalCount + "");
    }

    /**
     * The cast to `Serializable` lets the map go into the result intent, under the same key it was
     * read from.
     */
    void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("chosenPrescribeMap", (Serializable) chosenDrugs);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


    /**
     * Only request code 2324 with `RESULT_OK` is handled. The returned map replaces the cart. If
     * `webview_info` is present, its amount goes into `lastDrug`, and the row at
     * `lastClickedPosition` is refreshed with a payload. Any exception is logged and does not stop
     * the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2324 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                try {
                    if (data.getSerializableExtra("chosenPrescribeMap") != null) {
                        chosenDrugs = (Map<String, DrugBean>) data.getSerializableExtra("chosenPrescribeMap");
                        // 要刷新下购物车 size
                        refreshTotalCount();
                    }
                    if (data.getExtras() != null && data.getExtras().get("webview_info") != null) {
                        DrugBean drugBean = (DrugBean) data.getExtras().getSerializable("webview_info");
                        lastDrug.amount = drugBean.amount;
                        if (lastClickedPosition > -1) {
                            if (lastDrug != null) {
                                medicineAdapter.notifyItemChanged(lastClickedPosition, lastDrug);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same handling as the title back button, so search mode closes before the
        // screen does.
        handleBack();
    }

    @Override
    protected void initInject() {
        mPresenter = new DurgPresenter(mDataManager);
    }

    /**
     * Padding adds empty categories to the list it receives. For example, 7 categories leave 7 % 3
     * = 1, so 2 blanks are added and 9 entries fill three rows.
     */
    @Override
    public void showDurglist(List<DurgCategory> durgCategories) {
        if (null == durgCategories) {
            return;
        }
        categories.clear();
        // 补齐空分类，使每行 3 个
        if (durgCategories.size() % 3 != 0) {
            int size = 3 - durgCategories.size() % 3;
            for (int i = 0; i < size; i++) {
                durgCategories.add(new DurgCategory());
            }
        }
        categories.addAll(durgCategories);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Stops both the refresh and the load-more spinners whatever the result. Page 1 replaces the
     * rows and later pages append them, and load-more is switched on when there is more than one
     * page.
     */
    @Override
    public void showMedicineList(DurgList result) {
        try {
            llNoContent.setVisibility(View.GONE);
            swipeRefresh.finishRefresh();// 结束下拉刷新
            swipeRefresh.finishLoadMore();
            if (page == 1) {
                drugList.clear();
            }

            // A null result counts as zero pages, so the next load-more shows the last-page toast.
            totalPages = result == null ? 0 : result.totalPage;
            if (totalPages > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }

            if (result == null || result.rows == null || result.rows.size() == 0) {
                // 无内容
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                llNoContent.setVisibility(View.GONE);
                drugList.addAll(result.rows);
            }
            medicineAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }

    }

    /**
     * A null response is ignored. Otherwise the branch depends on `currentAddType`, which together
     * with the stored drug and views comes from the last `onAddDrugClick`.
     */
    @Override
    public void showRxBase(BaseHttpResponse response) {
        if (response == null) {
            return;
        }
        switch(currentAddType) {
            case UP: {
                DrugBean drug;
                if (chosenDrugs.keySet().contains(currentDrug.skuId)) {
                    drug = chosenDrugs.get(currentDrug.skuId);
                } else {
                    drug = currentDrug;
                }
                UiHelper.showTipAnimation(mContext, currentAmountView, tvTotalCount, drug.imgUrl);
                // The stored value is the one that updateDrugAmount sent. For example,
                // a cart amount of 3 was sent as 4, and 4 is stored and shown.
                int value = drug.amount = currentUpAmount;
                ((TextView) currentAmountView).setText(value + "");
                chosenDrugs.put(drug.skuId, drug);
                medicineAdapter.notifyDataSetChanged();
                refreshTotalCount();
                break;
            }

            // The stored amount has not changed since the request, so subtracting one gives the
            // value that was sent. For example, 2 becomes 1 and is shown, while 1 becomes 0 and
            // removes the drug, bringing back the add button.
            case DOWN: {
                DrugBean drug;
                if (chosenDrugs.keySet().contains(currentDrug.skuId)) {
                    drug = chosenDrugs.get(currentDrug.skuId);
                } else {
                    drug = currentDrug;
                }
                int newValue = drug.amount - 1;
                if (newValue > 0) {
                    drug.amount = newValue;
                    ((TextView) currentAmountView).setText(newValue + "");
                } else {
                    drug.amount = 0;
                    currentAddButton.setVisibility(View.VISIBLE);
                    currentStepperView.setVisibility(View.GONE);
                    chosenDrugs.remove(drug.skuId);
                }
                medicineAdapter.notifyDataSetChanged();
                refreshTotalCount();
                break;
            }

            // The drug object that was tapped goes into the cart with its own amount, and its row
            // switches from the add button to the stepper.
            case JION:
                UiHelper.showTipAnimation(mContext, currentAmountView, tvTotalCount, currentDrug.imgUrl);
                ((TextView) currentAmountView).setText(currentDrug.amount + "");
                currentAddButton.setVisibility(View.GONE);
                currentStepperView.setVisibility(View.VISIBLE);
                chosenDrugs.put(currentDrug.skuId, currentDrug);
                medicineAdapter.notifyDataSetChanged();
                refreshTotalCount();
                break;
        }

    }

    /**
     * A null or empty list leaves the current suggestions as they are. Otherwise the field points
     * at the new list and the adapter is rebuilt, because the old adapter still wraps the previous
     * list.
     */
    @Override
    public void showThinkInfo(List<String> values) {
        if (values != null && values.size() > 0) {
            this.thinkWords = values;
            setupSearchSuggestions();
        }
    }
}
