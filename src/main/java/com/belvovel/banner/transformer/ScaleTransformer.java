/*
 * Scales each ViewPager page by its distance from the pager's center. Height shrinks with the page
 * position, and width shrinks with the page's pixel offset.
 */
package com.belvovel.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
        // 缩小因子
        float scaleFacotr = 0.19999999f;
        // This equals 1 - |position| * 0.2, so a page half a screen away (position 0.5 or -0.5)
        // gets a height scale of 0.9.
        float YScale = 1 + (position < 0 ? 1 : -1) * position * scaleFacotr;

        // 计算pager的中心点与ViewPager中心点的偏移
        int pagerCenter = (page.getLeft() - viewPager.getScrollX()) + page.getMeasuredWidth() / 2;
        int screenCenter = viewPager.getMeasuredWidth() / 2;//ViewPager 的中心点,(不是屏幕的中心点)
        int pagerOffset = pagerCenter - screenCenter;
        float w = 0.05f * pagerOffset / viewPager.getMeasuredWidth();
        float XScale = 1 - Math.abs(w);
        if (XScale > 0) {
            page.setScaleX(XScale);
            page.setScaleY(YScale);
        }
    }
}
