/*
 * Presents a bottom-anchored dialog for choosing a diagnosis entry. Typing runs a presenter search
 * whose rows arrive in showSearchContent, while a blank box shows recent entries from
 * DurgIcdHistory. A tapped tag, a tapped result or, in local mode, typed text committed by the
 * done key or a content tap all reach confirm. confirm reports the pick to the
 * OnDiagSelectListener and records it as recent. The "notlocal" argument, read once at setup,
 * picks the recent list and turns the typed-text paths off.
 */
package com.belvovel.dtpdoctor.rx.durgshop;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.adapter.RecommendAdapter;
import com.belvovel.dtpdoctor.base.BaseMvpDialogFragment;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;
import com.belvovel.dtpdoctor.model.bean.DurgIcd;
import com.belvovel.dtpdoctor.presenter.CategorySearchPresenter;
import com.belvovel.dtpdoctor.mvp.view.CatogorySearchView;
import com.belvovel.dtpdoctor.rx.R;
import com.belvovel.dtpdoctor.util.DensityUtil;
import com.belvovel.dtpdoctor.util.DurgIcdHistory;
import com.belvovel.dtpdoctor.util.EmojiInputFilter;
import com.belvovel.dtpdoctor.util.KeyboardUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.widget.FlowLayoutManager;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiagDialogFragment extends BaseMvpDialogFragment<CategorySearchPresenter> implements CatogorySearchView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_flow)
    RecyclerView mRvFlow;
    @BindView(R.id.ll_un_expan)
    View mLlFlow;
    @BindView(R.id.ll_flow_title)
    View mLlFlowTitle;
    @BindView(R.id.rv_rec_list)
    RecyclerView mRvRec;
    @BindView(R.id.iv_edit_close)
    ImageView ivEditClose;
    @BindView(R.id.tv_clean_diag)
    TextView ivClearDiag;

    /**
     * Stays false unless the "notlocal" argument is true; true removes the done-key and
     * content-tap commits and selects which history list DurgIcdHistory returns.
     */
    private boolean notLocal = false;
    private OnDiagSelectListener selectListener;
    private List<DurgIcd> icdList = new ArrayList<>();
    private BaseQuickAdapter flowAdapter;
    private RecommendAdapter searchAdapter;
    private String searchKeyword;
    /**
     * Entry reported on the next confirm; set by tag or result taps and cleared before a done-key
     * commit.
     */
    private DurgIcd selectedIcd;


    @Override
    protected int getLayoutId() {
        return R.layout.view_dialog_diagnose;
    }

    @Override
    protected void initInject() {
        presenter = new CategorySearchPresenter(dataManager);
    }

    @Override
    protected void initEventAndData() {
        // Arguments must be in place before setup, because notLocal decides below whether the
        // done-key listener is attached at all.
        if (getArguments() != null) {
            notLocal = getArguments().getBoolean("notlocal");
        }

        initFlowTags();
        initResultList();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: trimmed text such as "  flu " becomes "flu", shows the clear
                // icon and requests a search; blank text hides the icon and falls back to the
                // recent tags.
                searchKeyword = s.toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    ivEditClose.setVisibility(View.VISIBLE);
                    presenter.searchCategories(200, 1, searchKeyword);
                } else {
                    ivEditClose.setVisibility(View.GONE);
                    showFlowTags();
                }
            }
        });

        if (!notLocal) {
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Clearing selectedIcd first makes confirm build the entry from the typed text
                // rather than reuse an earlier pick; returning false keeps the editor's default
                // done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    selectedIcd = null;
                    confirm();
                }
                return false;
            });
        }
        mRvRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the result list is dragged or settling, not when
                // it comes to rest.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboardNotAlways(etSearch);
                }
            }
        });
    }


    /**
     * 初始化历史记录的标签列表
     */
    private void initFlowTags() {

        // Input drops what EmojiInputFilter rejects and stops at 50 characters.
        etSearch.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(50)});

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Spaces tags 5 dp apart vertically and 4 dp horizontally.
        mRvFlow.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                parent.getChildAdapterPosition(view);
                outRect.top = DensityUtil.dp2px(5);

                outRect.left = 0;
                outRect.right = DensityUtil.dp2px(4);
                outRect.bottom = 0;

            }
        });
        mRvFlow.setLayoutManager(flowLayoutManager);
        flowAdapter = new BaseQuickAdapter<DurgIcd, BaseViewHolder>(R.layout.flow_item_tab, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, DurgIcd item) {
                helper.setText(R.id.flow_text, item.icdName);
                helper.itemView.setOnClickListener(v -> {
                    selectedIcd = item;
                    confirm();
                });
            }
        };
        mRvFlow.setAdapter(flowAdapter);

        //初始显示历史记录
        showFlowTags();
    }

    /**
     * 显示最近标签
     */
    private void showFlowTags() {
        // Switches from results back to the tag panel and reloads tags from history each time, so
        // additions from confirm or the clear action show up; the heading appears only with at
        // least one entry.
        mRvRec.setVisibility(View.GONE);
        mLlFlow.setVisibility(View.VISIBLE);
        flowAdapter.replaceData(DurgIcdHistory.getRecentDurgIcds(notLocal));
        mLlFlowTitle.setVisibility(DurgIcdHistory.getRecentDurgIcds(notLocal).size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void confirm() {
        //勾选 如果搜索内容没有则使用搜索词作为未知名称
        if (selectedIcd == null && !TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            selectedIcd = new DurgIcd();
            selectedIcd.icdName = etSearch.getText().toString().trim();
            selectedIcd.icdCode = "xxx";
        }

        //关闭时直接调取新确定的数据
        if (selectedIcd != null && selectListener != null) {
            // Without a listener the pick is neither reported nor saved to history, yet the base
            // confirm still runs.
            selectListener.onSelect(selectedIcd);
            DurgIcdHistory.addRecentDurgIcd(selectedIcd);
        }
        KeyboardUtils.hideKeyboard(etSearch);
        super.confirm();
    }

    @OnClick({R.id.iv_close_btn, R.id.rl_content, R.id.iv_edit_close, R.id.tv_clean_diag})
    public void onClick(View view) {
        // The keyboard is hidden for every bound click before the id is tested; each id matches
        // only one of the separate checks.
        KeyboardUtils.hideKeyboard(etSearch);
        int viewId = view.getId();
        if (viewId == R.id.iv_close_btn) {
            // Goes straight to the base confirm, skipping the listener and history, so nothing is
            // chosen.
            super.confirm();
        }
        if (viewId == R.id.rl_content) {
            if (!notLocal) {
                // Empty text makes a content tap do nothing; this check is untrimmed, so spaces
                // alone still reach confirm, whose trimmed check then reports nothing.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                } else {
                    confirm();
                }
            }
        }
        if (viewId == R.id.iv_edit_close) {
            // Setting null text also fires the watcher's blank branch, which hides the clear icon.
            etSearch.setText(null);
            showFlowTags();
        }

        if (viewId == R.id.tv_clean_diag) {
            StyledDialog.showAlertDialog(context, "", "确定要清除常用适应症吗？",
                    "确定", "取消", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {
                            // Writes "{}" under the history key, replacing the stored recent
                            // entries, then reloads the tags from it.
                            PreferenceCache.putString(DurgIcdHistory.searchDiagKey, "{}");
                            showFlowTags();
                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Before the base builds the view: removes the title, zeroes decor padding and anchors a
        // full-width, content-high window to the bottom with a ColorDrawable, whose default color
        // is transparent.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;

        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and bottom gravity are set again after super.onStart(), as the dialog is shown.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @Override
    public void showSearchContent(CatogoryListBean catogoryListBean) {
        // A null or empty result brings back the recent tags, so nothing stale stays shown when
        // nothing matches.
        if (catogoryListBean != null && catogoryListBean.result != null && catogoryListBean.result.rows != null &&
                catogoryListBean.result.rows.size() > 0) {
            mRvRec.setVisibility(View.VISIBLE);
            mLlFlow.setVisibility(View.GONE);
            searchAdapter.setKeyword(searchKeyword);
            searchAdapter.setData(catogoryListBean.result.rows);
        } else {
            showFlowTags();
        }
    }

    /**
     * Sets up the vertical result list; a tapped result becomes selectedIcd and is confirmed at
     * once.
     */
    public void initResultList() {
        mRvRec.setVisibility(View.VISIBLE);
        mRvRec.setLayoutManager(new LinearLayoutManager(context));
        mRvRec.setHasFixedSize(true);
        searchAdapter = new RecommendAdapter(context, icdList);
        mRvRec.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(item -> {
            selectedIcd = item;
            confirm();
        });

    }

    public void setOnSelectListener(OnDiagSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Receives the chosen entry: a history tag, a search row or one built from typed text.
     */
    public interface OnDiagSelectListener {
        void onSelect(DurgIcd icd);
    }
}
