package com.chad.library.adapter.base.loadmore;

import com.chad.library.R;

/**
 * Default load more view. Its end view id is non-zero, so g returns the flag set by h.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int b() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int f() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int d() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int c() {
        return R.id.load_more_load_end_view;
    }


}
