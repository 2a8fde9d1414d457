/*
 * The menu is revealed by scrolling this whole view horizontally, with scrollX kept between 0 and
 * menuWidth, the summed width of the visible menu children. onInterceptTouchEvent decides whether
 * a gesture becomes a horizontal drag or a close-tap and takes it from the children. onTouchEvent
 * follows the finger and settles the position on release. smoothExpand and smoothClose animate
 * scrollX through the OverScroller that computeScroll reads each frame, while the static openRow
 * lets a new touch close the row opened before.
 */
package com.belvovel.dtpdoctor.widget.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Swipe-to-reveal row: the first child is the row content, the children after it are menu
 * buttons laid out to its right. Dragging left slides the menu in; on release the menu opens when
 * more than half of it shows, otherwise it closes. Only one row in the app is open at a time, and a
 * tap on an open row's content closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open, closed when another row starts a swipe. */
    private static SwipeMenuLayout openRow;

    /**
     * Minimum finger travel in pixels, from the platform's scaled touch slop, before a move counts
     * as a drag.
     */
    private final int touchSlop;
    private final OverScroller scroller;
    private boolean swipeEnable = true;
    private int menuWidth;
    /**
     * downX and downY anchor the slop test; lastX is the previous x, so each move scrolls by the
     * step since the last event.
     */
    private float downX, downY, lastX;
    private boolean dragging;
    /**
     * Set when a gesture starts on the content of an open row; the content never receives that
     * touch, and release closes the row.
     */
    private boolean closeOnUp;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        // Closes an open row at once, because with swiping off the touch handlers no longer close
        // it.
        if (!swipeEnable) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // This view sizes itself from the content alone, so the menu lies outside its bounds until
        // scrolled in.
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams contentLp = (MarginLayoutParams) content.getLayoutParams();
        int height = content.getMeasuredHeight() + contentLp.topMargin + contentLp.bottomMargin
                + getPaddingTop() + getPaddingBottom();
        int width = content.getMeasuredWidth() + contentLp.leftMargin + contentLp.rightMargin
                + getPaddingLeft() + getPaddingRight();
        // Menu children are made exactly as tall as the content, without its margins.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY);
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            // A positive layout width is used exactly; 0, match_parent and wrap_content measure
            // unconstrained, so the child takes its natural width. Buttons of 80 and 120 give
            // menuWidth 200.
            int menuWidthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content sits inside its margins, and each menu child follows right after it with
            // no margins. Content 300 wide puts buttons of 80 and 120 at 300..380 and 380..500.
            if (i == 0) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin,
                        left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
                left += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closeOnUp = false;
                if (openRow != null && openRow != this) {
                    openRow.smoothClose();
                }
                // Event x is in view coordinates, so the visible content ends at width minus
                // scrollX: width 300 and scrollX 200 make x below 100 a content tap.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // A tap on the content of an open row only closes the menu.
                    closeOnUp = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only travel beyond the slop that is more horizontal than vertical is taken,
                // leaving vertical scrolling to the parent; returning true routes the rest of the
                // gesture to onTouchEvent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - ev.getX();
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Clamped to 0..menuWidth: with menuWidth 200 and scrollX 190, a 30px step
                    // left stops at 200.
                    int target = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                    scrollTo(target, 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A close-tap that turned into a drag is settled by the half rule instead. With
                // menuWidth 200, scrollX 101 expands and 100 closes.
                if (closeOnUp && !dragging) {
                    smoothClose();
                } else if (dragging) {
                    if (getScrollX() > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                dragging = false;
                closeOnUp = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothExpand() {
        openRow = this;
        // Animates from the current scrollX by the remaining distance to menuWidth over 200 ms.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    public void smoothClose() {
        // Cleared only if this row is the recorded one, so closing a row never forgets a different
        // open row.
        if (openRow == this) {
            openRow = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    public void quickClose() {
        if (openRow == this) {
            openRow = null;
        }
        // Stops a running animation so computeScroll cannot move the row back out after the jump
        // to 0.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // True while the animation runs; each frame applies its x and asks for the next frame
        // until it finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row is reset to closed and drops out of openRow, so it is not reattached open
        // and the static field does not keep it.
        quickClose();
        super.onDetachedFromWindow();
    }
}
