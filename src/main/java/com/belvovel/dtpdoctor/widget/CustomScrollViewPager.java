/*
 * ViewPager that ignores swipe paging until setScrollable(true) is called; setCurrentItem(int)
 * always jumps straight to the page without animating.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {

    private boolean scrollable = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //事件分发  ：是否拦截
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrollable false, both touch hooks return false without reaching the base class, so
        // swipes neither page nor get consumed here.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    //触摸事件的处理
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    /**
     * 设置当前显示 Item,禁用平滑滚动
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    public void setScrollable(boolean scrollable) { this.scrollable = scrollable; }
}
