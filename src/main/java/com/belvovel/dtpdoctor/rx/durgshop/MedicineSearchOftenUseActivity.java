/*
 * Screen for searching drugs by keyword and adding a result to one of two lists, chosen by the
 * medicine type read from the launching intent. Typing sends a suggestion request, and the reply
 * arrives in showThinkInfo. Picking a suggestion or history chip, tapping search, or pressing the
 * keyboard search key sets keyword and pageIndex to 1 and then calls doSearch. doSearch sends a
 * paged request, and showMedicineList replaces or appends the rows. Adding a drug goes either
 * through addMedicine and showAddSuccess or through the detail page and onActivityResult, so
 * selectedPosition and selectedDrug must be set before either reply arrives.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgList;
import com.belvovel.dtpdoctor.presenter.MedicinePresenter;
import com.belvovel.dtpdoctor.mvp.view.MedicineListView;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.rx.R2;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.KeyboardUtils;
import com.belvovel.dtpdoctor.util.SearchHistory;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.widget.FlowRadioGroup;
import com.belvovel.dtpdoctor.widget.LightDividerDecoration;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 添加常用
 */

public class MedicineSearchOftenUseActivity extends BaseActivity<MedicinePresenter> implements MedicineListView {

    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.rv_choose_often_use_medicine)
    RecyclerView rvOftenUseMedicine;
    @BindView(R2.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R2.id.ll_no_content)
    View llNoContent;
    @BindView(R2.id.ll_no_content_history)
    View llNoContentHis;
    @BindView(R2.id.rv_serach_rec)
    RecyclerView rvSearchRec;
    @BindView(R2.id.fl_search_layout)
    View searchLayout;
    @BindView(R2.id.ll_search_history)
    View llSearchHistory;
    @BindView(R2.id.flowRadioGroup_horizontal_layout)
    FlowRadioGroup flowRadioGroupHorizontalLayout;

    /**
     * Used both as the page size sent as "limit" and as the cap on how many history chips are
     * shown.
     */
    public static final int ROW = 20;
    private MedicineAddOftenUseAdapter adapter;
    private List<DrugBean> medicineList;
    /**
     * -1 means no row picked yet; showAddSuccess only updates a row when this is above -1.
     */
    private int selectedPosition;
    private DrugBean selectedDrug;
    /**
     * One-based page number; resetting it to 1 makes showMedicineList replace the list instead of
     * appending.
     */
    private int pageIndex;
    /**
     * Page count from the last list response, compared with pageIndex in onLoadMore.
     */
    private int totalPage;
    private String keyword;
    /**
     * Also picks the add method name and which joined flag is set after a successful add.
     */
    private int medicineType; //0 常用药，非0 auto 列表
    private BaseListAdapter<String> thinkAdapter;
    private List<String> thinkWords;
    /**
     * Set just before the text is changed in code, so afterTextChanged does not send a suggestion
     * request for text the user did not type.
     */
    private boolean skipTextWatch;

    public MedicineSearchOftenUseActivity() {
        medicineList = new ArrayList<>();
        selectedPosition = -1;
        pageIndex = 1;
        keyword = "";
        thinkWords = new ArrayList<>();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_often_use_medicine;
    }

    @Override
    protected void initInject() {
        mPresenter = new MedicinePresenter(mDataManager);
    }

    /**
     * Sends {"skuId": skuId} as JSON under the given method name; the reply comes back through
     * showAddSuccess.
     */
    private void addMedicine(String method, String skuId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("skuId", skuId);
        String strParams = com.alibaba.fastjson.JSON.toJSONString(params);
        mPresenter.addMedicine(method, strParams);
    }

    /**
     * Asks the presenter for suggestions matching the typed text; they come back through
     * showThinkInfo.
     */
    private void searchThink(String bin) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", bin);
        mPresenter.getThinkWords(com.alibaba.fastjson.JSON.toJSONString(params));
    }

    /**
     * Builds a new layout manager and adapter over the current thinkWords on every call, so a new
     * suggestion list replaces the old one rather than being notified into it.
     */
    private void showThinkList() {
        llNoContentHis.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        rvSearchRec.setVisibility(View.VISIBLE);
        rvSearchRec.setLayoutManager(new LinearLayoutManager(this));
        rvSearchRec.setHasFixedSize(true);
        thinkAdapter = new BaseListAdapter<String>(this, R.layout.item_serch_think, thinkWords) {
            @Override
            public void convertItem(CommonViewHolder holder, final String bean) {

                holder.setTextString(R.id.lb_name, bean);

                holder.setOnClick(R.id.cl_daily, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipTextWatch = true;
                        etSearch.setText(bean);
                        etSearch.setSelection(etSearch.getText().length());
                        keyword = etSearch.getText().toString().trim();
                        pageIndex = 1;
                        doSearch();
                    }
                });
            }
        };
        rvSearchRec.setAdapter(thinkAdapter);
    }

    /**
     * Does nothing for an empty keyword. With keyword "abc" on page 2 it sends keyword abc,
     * category 0, limit 20 and page 2, and it records the keyword in search history on every
     * request, load-more pages included.
     */
    private void doSearch() {
        if (!TextUtils.isEmpty(keyword)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("keyword", keyword);
            params.put("category", "0");
            params.put("limit", ROW + "");
            params.put("page", pageIndex + "");
            String strParams = com.alibaba.fastjson.JSON.toJSONString(params);
            mPresenter.loadMedicineList("ddhy.drug.search.list", strParams);
            SearchHistory.add(keyword);
        }
    }

    /**
     * Removes the old chips, then adds one radio button per word with its id set to its index, so
     * the checked id maps straight back to a list position.
     */
    private void showHistoryWords(final List<String> nums) {
        flowRadioGroupHorizontalLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp2px(0f), DensityUtil.dp2px(12f), DensityUtil.dp2px(12f), DensityUtil.dp2px(5f));
        for (int i = 0; i < nums.size(); i++) {
            RadioButton rb = new RadioButton(this);
            rb.setBackgroundResource(R.drawable.selector_rb_history);
            rb.setButtonDrawable(null);
            rb.setId(i);
            rb.setText(nums.get(i));
            rb.setTextSize(14f);
            rb.setLines(1);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setTextColor(getResources().getColorStateList(R.color.redio_text_selector));
            rb.setPadding(DensityUtil.dp2px(8f), DensityUtil.dp2px(5f), DensityUtil.dp2px(8f), DensityUtil.dp2px(5f));
            flowRadioGroupHorizontalLayout.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rb.setLayoutParams(layoutParams);
        }

        flowRadioGroupHorizontalLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the word whose index equals the checked button id and runs a fresh
                // first-page search with it.
                for (int i = 0; i < nums.size(); i++) {
                    if (checkedId == i) {
                        skipTextWatch = true;
                        etSearch.setText(nums.get(i));
                        etSearch.setSelection(etSearch.getText().length());
                        keyword = etSearch.getText().toString().trim();
                        pageIndex = 1;
                        doSearch();
                    }
                }
            }
        });
    }

    /**
     * Hides the empty-result view and the suggestions, then shows the search panel with the
     * history chips.
     */
    private void resetSearchView() {
        llNoContent.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        rvSearchRec.setVisibility(View.GONE);
        getWordsHistory();
    }

    /**
     * Arrays.asList wraps the stored history, and subList keeps only the first ROW entries: 25
     * saved words show 20 chips. An empty list is still passed on so the old chips are removed.
     */
    public void getWordsHistory() {
        String[] his = SearchHistory.getHistory();
        if (his != null && his.length > 0) {
            List<String> nums = Arrays.asList(his);
            if (nums.size() > ROW) {
                nums = nums.subList(0, ROW);
            }
            showHistoryWords(nums);

            llSearchHistory.setVisibility(View.VISIBLE);
            llNoContentHis.setVisibility(View.GONE);
        } else {
            showHistoryWords(new ArrayList<String>());

            llSearchHistory.setVisibility(View.GONE);
            llNoContentHis.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEventAndData() {
        ivTitleBack.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            // Falls back to 0, the often-use list, when the extra is absent.
            medicineType = getIntent().getIntExtra("aaaaccid", 0);
            getIntent().getStringExtra("shopcate");
        }

        adapter = new MedicineAddOftenUseAdapter(this, medicineList);
        adapter.setSelectedPosition(medicineType);
        rvOftenUseMedicine.setLayoutManager(new LinearLayoutManager(this));
        rvOftenUseMedicine.addItemDecoration(new LightDividerDecoration(this, LinearLayoutManager.VERTICAL));
        rvOftenUseMedicine.setAdapter(adapter);
        // Load-more stays off until showMedicineList sees more than one page.
        swipeRefresh.setEnableLoadMore(false);

        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, pageIndex 3 stops the spinner and shows a last-page toast,
                // while pageIndex 2 moves to page 3 and searches. For the request path,
                // showMedicineList stops the spinner.
                if (totalPage <= pageIndex) {
                    swipeRefresh.finishLoadMore();
                    ToastUtil.showLong("当前已是最后一页");
                }
                if (totalPage > pageIndex) {
                    pageIndex++;
                    doSearch();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                doSearch();
            }
        });

        adapter.setOnDrugActionListener(new MedicineAddOftenUseAdapter.OnDrugActionListener() {
            @Override
            public void onItemClick(int po, DrugBean drugBean) {
                // Opens the detail page for this skuId and remembers the row, so onActivityResult
                // can mark it joined when the page reports an add.
                String url_site = WebUrls.detailUrl + "skuId=" + drugBean.skuId;
                WebDurgInfoActivity.lunch(mContext, url_site, drugBean, medicineType);
                selectedPosition = po;
                selectedDrug = drugBean;
            }

            @Override
            public void onAddClick(int po, DrugBean drugBean) {
                //添加
                if (medicineType == 0) {
                    // The medicine type decides which list the drug is added to.
                    addMedicine("ddhy.drug.my.add", drugBean.skuId);
                }
                else {
                    addMedicine("ddhy.auto.my.add", drugBean.skuId);
                }
                selectedPosition = po;
                selectedDrug = drugBean;
            }
        });

        ivEditClose.setVisibility(View.GONE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear icon and requests suggestions unless the flag is
                // set, and the flag is cleared afterwards. Empty text hides the suggestions and
                // returns to the history view.
                String s = editable.toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    ivEditClose.setVisibility(View.VISIBLE);
                    //发送请求
                    if (!skipTextWatch) {
                        searchThink(s);
                    }
                    skipTextWatch = false;
                }
                else {
                    ivEditClose.setVisibility(View.GONE);
                    rvSearchRec.setVisibility(View.GONE);
                    resetSearchView();
                }
            }
        });

        // The keyboard search key goes through tvSearch's click so both paths share the same
        // empty-keyword check.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 键盘上"搜索"按钮的处理
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboardNotAlways(etSearch);
                // 处理事件
                tvSearch.performClick();
                return true;
            }
            return false;
        });

        // The screen opens on the history panel, before any search.
        resetSearchView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK and a "webview_info" extra counts as an add. The
        // remembered drug is then marked joined, its row is redrawn, and RESULT_OK is passed back
        // to the caller.
        if (2324 == requestCode && RESULT_OK == resultCode) {
            if (data != null) {
                try {
                    if (data.getExtras() != null && data.getExtras().get("webview_info") != null) {

                        if (medicineType == 0){
                            selectedDrug.isJoined = 1;
                        }else {
                            selectedDrug.isJoinedAuto = 1;
                        }

                        adapter.notifyItemChanged(selectedPosition, selectedDrug);

                        setResult(RESULT_OK);

                    }
                } catch (Exception e) {
                    Logs.error(Logs.LogType.OTHER, e);
                }
            }
        }
    }

    /**
     * One handler for all four bound clicks, dispatched on view id.
     */
    @OnClick({R2.id.iv_title_back, R2.id.tv_search, R2.id.tv_clean_history, R2.id.iv_edit_close})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back) {
            finish();

        }
        else if (i == R.id.tv_search) {
            // The search button reads the field itself, so it works even when keyword was never
            // set by a suggestion or chip.
            keyword = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                pageIndex = 1;
                doSearch();
            }
            else {
                ToastUtil.showLong("请输入搜索内容");
            }

        }
        else if (i == R.id.tv_clean_history) {
            // Confirmation dialog; only the first button clears stored history, and
            // getWordsHistory then shows the empty-history view.
            StyledDialog.showAlertDialog(mContext, "", "确定要删除历史记录吗？", "确定", "取消", "", false, true, new DialogButtonListener() {
                @Override
                public void onFirst(DialogInterface dialog) {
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

        }
        else if (i == R.id.iv_edit_close) {
            // Clearing the text also fires afterTextChanged with an empty string, which runs
            // resetSearchView there as well.
            etSearch.setText(null);
            keyword = "";
            resetSearchView();

        }
    }

    @Override
    public void showAddSuccess(BaseHttpResponse response) {
        if (response != null) {
            if (response.getCode() == 0) {
                if (selectedPosition > -1 && selectedDrug != null) {
                    //刷新数据
                    if (medicineType == 0) {
                        selectedDrug.isJoined = 1;
                    }
                    else {
                        selectedDrug.isJoinedAuto = 1;
                    }
                    adapter.notifyItemChanged(selectedPosition, selectedDrug);
                    setResult(RESULT_OK);
                }
            }
            else {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtil.showLong(response.getMsg());
                }

            }
        }
    }

    @Override
    public void showMedicineList(DurgList response) {
        try {
            searchLayout.setVisibility(View.GONE);
            llNoContentHis.setVisibility(View.GONE);

            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadMore();
            if (pageIndex == 1) {
                medicineList.clear();
                rvOftenUseMedicine.scrollToPosition(0);
            }

            if (response != null && response.totalPage > 1) {
                swipeRefresh.setEnableLoadMore(true);
            }
            totalPage = response != null ? response.totalPage : 0;
            if (response == null || response.rows == null || response.rows.size() == 0) {
                llNoContent.setVisibility(View.VISIBLE);
            }
            else {
                medicineList.addAll(response.rows);
                llNoContent.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    public void showThinkInfo(List<String> list) {
        if (list != null && list.size() > 0) {
            thinkWords = list;
            showThinkList();
        }
    }
}
