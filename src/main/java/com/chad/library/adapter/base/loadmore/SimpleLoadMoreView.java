package com.chad.library.adapter.base.loadmore;

import com.chad.library.R;

/**
 * Default load more view. Its end view id is non-zero, so isLoadEndMoreGone returns the flag set
 * by setLoadMoreEndGone.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }


}
