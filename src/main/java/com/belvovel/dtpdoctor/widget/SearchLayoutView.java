/*
 * A search bar with a back icon, an input field and a clear icon, reporting through two callback
 * interfaces. A TextWatcher turns every edit into either onSearch with the trimmed text or onClear
 * when the trimmed text is empty, and shows or hides the clear icon to match. Tapping the clear
 * icon empties the field and also calls onClear. Both listeners are optional, and each callback is
 * skipped while its listener is null.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.common.R2;

public class SearchLayoutView extends LinearLayout {

    private SearchListener searchListener;
    private BackListener backListener;
    @BindView(R2.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_edit_close)
    ImageView ivEditClose;

    public SearchLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public SearchLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(final Context context) {

        LayoutInflater.from(context).inflate(R.layout.layout_search_view, this, true);
        ButterKnife.bind(this);

        // Hidden at start because the field begins empty. From then on, afterTextChanged keeps the
        // icon in step with the text.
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
                // Trimming makes input of only spaces count as empty and trigger onClear. For
                // example, "  ab " searches for "ab".
                String search = editable.toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    ivEditClose.setVisibility(View.VISIBLE);
                    if (searchListener != null) {
                        searchListener.onSearch(search);
                    }
                } else {
                    ivEditClose.setVisibility(View.GONE);
                    if (searchListener != null) {
                        searchListener.onClear();
                    }
                }
            }
        });

        ivEditClose.setOnClickListener(v -> {
            ivEditClose.setVisibility(View.GONE);
            // The watcher also reacts to this change: it sees empty text, hides the icon and calls
            // onClear, before the call below runs.
            etSearch.setText(null);
            if (searchListener != null) {
                searchListener.onClear();
            }
        });

        ivTitleBack.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBack();
            }
        });
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
        // Supplying a back listener also shows the back icon, and passing null still shows it.
        ivTitleBack.setVisibility(VISIBLE);
    }
    public void setEditHint(String hint) {
        // A null hint leaves the current hint unchanged.
        if (hint != null) {
            etSearch.setHint(hint);
        }
    }

    public void setListener(SearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * onSearch receives trimmed, non-empty text. onClear fires when the field becomes blank or the
     * clear icon is tapped.
     */
    public interface SearchListener {
        void onSearch(String text);

        void onClear();
    }

    public interface BackListener {
        void onBack();
    }
}
