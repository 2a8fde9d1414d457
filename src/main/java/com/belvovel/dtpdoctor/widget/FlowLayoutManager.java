/*
 * Lays RecyclerView items out like wrapped text: onLayoutChildren measures each item and places it
 * right of the previous one, starting a new row when the next item would pass availableWidth. Each
 * item's rect is one Rect object held both in itemRects, keyed by adapter position, and in its
 * Row's Item. finishRow uses these to center items vertically within their row. layoutItems then
 * attaches every item at its rect shifted up by scrollOffset. Auto-measure lets the RecyclerView
 * wrap its size around these rows.
 */
package com.belvovel.dtpdoctor.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    final FlowLayoutManager self = this;
    /**
     * Sum of the row heights from the last layout, raised to at least the visible height;
     * scrollVerticallyBy clamps against it.
     */
    protected int totalHeight = 0;
    protected int contentHeight;
    /**
     * Pixels the content is scrolled up; layoutItems subtracts this from every rect's top and
     * bottom.
     */
    private int scrollOffset = 0;
    private int paddingLeft;
    private int paddingRight;
    private int availableWidth;
    private int paddingTop;
    private Row currentRow = new Row();
    private List<Row> rows = new ArrayList<>();
    private SparseArray<Rect> itemRects = new SparseArray<>();

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    /**
     * Re-places every cached row's views, moved up by scrollOffset. Their rects come from onLayoutChildren, so
     * rows must be rebuilt there before this runs.
     */
    private void layoutItems(RecyclerView.Recycler recycler,
                             RecyclerView.State state){
        if(state.isPreLayout()||getItemCount()==0){
            return;
        }
        Rect displayFrame = new Rect(getPaddingLeft(), scrollOffset+getPaddingTop(), getWidth()-getPaddingRight(), scrollOffset+(getHeight()-getPaddingBottom()));
        for(int i = 0;i<rows.size();i++){
            Row row = rows.get(i);
            float lineTop = row.top;
            float lineBottom = row.bottom;
            List<Item> viewList = row.items;
            for(int j=0;j<viewList.size();j++){
                View scrap = viewList.get(j).view;
                measureChildWithMargins(scrap, 0, 0);
                addView(scrap);
                Rect frame = viewList.get(j).rect;
                layoutDecoratedWithMargins(scrap,
                        frame.left,
                        frame.top - scrollOffset,
                        frame.right,
                        frame.bottom - scrollOffset);

            }
        }
    }
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                   RecyclerView.State state) {
        totalHeight = 0;
        // Holds the running y of the current row's top. It starts from the padding cached by the
        // previous layout and is refreshed below.
        int offsetX = paddingTop;//每行Item布局的Y坐标
        int lineWidth = 0;//每行Item已经占了多少宽度
        int lineHeight = 0;//每行Item有多少高度
        currentRow = new Row();
        rows.clear();
        itemRects.clear();
        removeAllViews();
        if (getItemCount() == 0) {//如果没有Item，直接返回
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Views were already removed above, so the child count is zero here and every pre-layout
        // pass returns without placing anything.
        if (getChildCount() == 0 && state.isPreLayout()) {//跳过preLayout，preLayout主要用于支持动画
            return;
        }
        //开始布局,先将ViewCache里面的View全部移除，状态为移除状态
        detachAndScrapAttachedViews(recycler);

        // Children are gone by this point, so padding and width are re-read on each layout. For
        // example, a width of 1080 with 32 pixels of padding on each side gives an availableWidth
        // of 1016.
        if (getChildCount() == 0) {
            //获得容器可用空间，将显示区域往内部缩一圈
            contentHeight = getWidth();
            int contentWidth = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            offsetX = paddingTop;
            availableWidth = contentHeight - paddingLeft - paddingRight;
        }
        //遍历每一个Item，计算它的显示形状
        for (int i = 0; i < getItemCount(); i++) {
            View scrap = recycler.getViewForPosition(i);
            // Hidden items take no space and join no row, but a hidden last item still has to
            // close and count the open row.
            if(View.GONE==scrap.getVisibility()){
                if (i == getItemCount() - 1) {
                    finishRow();
                    totalHeight += lineHeight;
                }
                continue;
            }
            measureChildWithMargins(scrap, 0, 0);
            int width = getDecoratedMeasuredWidth(scrap);
            int height = getDecoratedMeasuredHeight(scrap);
            // With availableWidth 1016 and items 400, 400 and 300 wide, the first two share a row
            // (800 pixels). The third would reach 1100, so it starts the next row at paddingLeft.
            // An item wider than availableWidth also goes to the else branch and keeps its full
            // width.
            if (lineWidth + width <= availableWidth) {//该行还放的下这个View
                int left = paddingLeft + lineWidth;
                Rect frame = itemRects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(left, offsetX, left + width, offsetX + height);
                itemRects.put(i, frame);
                lineWidth = lineWidth + width;
                lineHeight = Math.max(lineHeight, height);
                currentRow.addItem(new Item(height, scrap, frame));
                currentRow.setTop(offsetX);
                // Row.bottom holds the row height so far, which is its tallest item, and not a y
                // coordinate; finishRow relies on this.
                currentRow.setBottom(lineHeight);
            } else {//该行已经放不下了，移动到下一行
                // The finished row is closed and centered before offsetX moves down by that row's
                // height.
                finishRow();
                offsetX = offsetX + lineHeight;
                totalHeight += lineHeight;
                lineWidth = width;
                int left = paddingLeft;
                lineHeight = height;
                Rect frame = itemRects.get(i);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(left, offsetX, left + width, offsetX + height);
                itemRects.put(i, frame);
                currentRow.addItem(new Item(height, scrap, frame));
                currentRow.setTop(offsetX);
                currentRow.setBottom(lineHeight);
            }
            // The last item has to close its own row, since no later item will reach the wrap
            // branch.
            if (i == getItemCount() - 1) {
                finishRow();
                totalHeight += lineHeight;
            }
        }
        // Content never counts as shorter than the visible height, so the scroll limit in scrollVerticallyBy is
        // never negative.
        totalHeight = Math.max(totalHeight, getMaxScrollHeight());
        layoutItems(recycler,state);
    }

    /**
     * Moves items to top + (rowHeight - itemHeight) / 2. In a row at top 100 whose tallest item is
     * 60, a 40 pixel item moves from 100 to 110. The row is then stored and a fresh currentRow
     * begins.
     */
    private void finishRow() {
        List<Item> cache = currentRow.items;
        for (int i = 0; i < cache.size(); i++) {
            Item item = cache.get(i);
            View scrap = item.view;
            int position = getPosition(scrap);
            float y = itemRects.get(position).top;
            if (y < currentRow.top + (currentRow.bottom - cache.get(i).height) / 2) {
                Rect f = itemRects.get(position);
                if (f == null) {
                    f = new Rect();
                }
                f.set(itemRects.get(position).left,
                        (int) (currentRow.top + (currentRow.bottom - cache.get(i).height) / 2),
                        itemRects.get(position).right,
                        (int) (currentRow.top + (currentRow.bottom - cache.get(i).height) / 2 + getDecoratedMeasuredHeight(scrap)));
                itemRects.put(position, f);
                item.setRect(f);
                cache.set(i, item);
            }
        }
        currentRow.items = cache;
        rows.add(currentRow);
        currentRow = new Row();
    }

    /**
     * Height visible inside the top and bottom padding.
     */
    private int getMaxScrollHeight() {
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keeps scrollOffset between 0 and totalHeight minus the visible height, and returns the
        // distance actually applied. With totalHeight 2000, visible height 1500, offset 400 and dy
        // 200, the limit is 500, so only 100 is applied.
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset;//修正移动距离
        } else if (scrollOffset + dy > totalHeight - getMaxScrollHeight()) {
            dy = totalHeight - getMaxScrollHeight() - scrollOffset;//修正移动距离
        }
        scrollOffset += dy;//累加实际滚动距离
        offsetChildrenVertical(-dy);//滚动内容
        layoutItems(recycler,state);//重新布局
        return dy;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public class Row {
        float top;

        float bottom;

        List<Item> items = new ArrayList<Item>();

        public void addItem(Item item) {
            items.add(item);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setBottom(float bottom) {
            this.bottom = bottom;
        }
    }

    public class Item {
        int height;
        View view;
        Rect rect;

        public Item(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }
}
