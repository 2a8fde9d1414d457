package com.belvovel.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animations a {@link Banner} can run between pages.
 */
public enum Transformer {
    /**
     * The plain ViewPager slide, without any page transform.
     */
    DEFAULT(null);

    final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }
}
