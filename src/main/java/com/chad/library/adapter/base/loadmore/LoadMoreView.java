package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    // load more status: 1 默认样式, 2 加载中, 3 加载失败, 4 没有更多数据
    private int mLoadMoreStatus = 1;
    // whether the load end view stays hidden
    private boolean mLoadMoreEndGone = false;

    // layout of the load more view
    public abstract int getLayoutId();

    /**
     * Without a load end view (id 0) there is nothing to show, so this always reports it as gone.
     * Otherwise the value set through setLoadMoreEndGone is returned.
     */
    public final boolean isLoadEndMoreGone() {
        if (getLoadEndViewId() == 0) {
            return true;
        }
        return mLoadMoreEndGone;
    }


    public final void setLoadMoreEndGone(boolean loadEndMoreGoneFlag) {
        this.mLoadMoreEndGone = loadEndMoreGoneFlag;
    }

    // id of the loading view
    protected abstract int getLoadingViewId();
    // id of the load fail view
    protected abstract int getLoadFailViewId();
    // id of the load end view, 0 if there is none
    protected abstract int getLoadEndViewId();

    /**
     * Each of the four states shows at most one view and hides the others. State 1 hides all of
     * them. Any other code matches no case, so the views keep their previous visibility.
     */
    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus){
            case 1: // 默认样式
                visibleLoading(holder,false);
                visibleLoadFail(holder,false);
                visibleLoadEnd(holder,false);
                break;
            case 2: // 显示加载中的loadMore
                visibleLoading(holder,true);
                visibleLoadFail(holder,false);
                visibleLoadEnd(holder,false);
                break;
            case 3: // 显示加载失败的UI
                visibleLoading(holder,false);
                visibleLoadFail(holder,true);
                visibleLoadEnd(holder,false);
                break;
            case 4: // 显示没有更多数据的UI
                visibleLoading(holder,false);
                visibleLoadFail(holder,false);
                visibleLoadEnd(holder,true);
                break;
        }
    }

    /**
     * load more status
     * @param statusCode
     */
    public void setLoadMoreStatus(int statusCode) {
        // Only 1 to 4 change what convert shows. The value is stored without any check.
        mLoadMoreStatus = statusCode;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    private void visibleLoading(BaseViewHolder holder, boolean visible){
        holder.setGone(getLoadingViewId(),visible);
    }

    private void visibleLoadFail(BaseViewHolder holder,boolean visible){
        holder.setGone(getLoadFailViewId(),visible);
    }

    /**
     * A zero id means there is no end view, so it is skipped rather than looked up.
     */
    private void visibleLoadEnd(BaseViewHolder holder,boolean visible){
        int loadEndViewId = getLoadEndViewId();
        if(loadEndViewId!=0){
            holder.setGone(loadEndViewId,visible);
        }
    }

}
