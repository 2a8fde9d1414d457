/*
 * Wires the plain web screen's views from a root view, including the page container and the
 * full-screen container. The back arrow and the right title text forward clicks to onViewClicked.
 * unbind reverses this once, clearing the fields and click listeners; a second call throws
 * IllegalStateException.
 */
package com.belvovel.dtpdoctor.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View ivTitleBackView;
    private View tvTitleRightView;

    /**
     * Uses the window's decor view as the root, so it has to run after the activity's content view
     * is set.
     */
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout without one of these ids makes binding throw, with the
     * message naming the field.
     */
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // webViewContainer is only shown or hidden, so it is kept as a plain View with no cast.
        target.webViewContainer = Utils.findRequiredView(source, R. id.web_view_container, "field 'webViewContainer'");
        target.customView = Utils.findRequiredViewAsType(source, R. id.custom_view, "field 'customView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R. id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        // The view found just above is reused for the cast, so the id is looked up once for both
        // the field and the listener.
        target.ivTitleBack = Utils.castView(view, R. id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        this.ivTitleBackView = view;
        // The debouncing listener ignores rapid repeated taps, so onViewClicked runs once for a
        // quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R. id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R. id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R. id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R. id.webview_content, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails the null check.
        this.target = null;

        target.webViewContainer = null;
        target.customView = null;
        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.mWebView = null;

        // Removing the listeners drops their hold on target, so the views no longer keep the
        // activity reachable.
        this.ivTitleBackView.setOnClickListener(null);
        this.ivTitleBackView = null;
        this.tvTitleRightView.setOnClickListener(null);
        this.tvTitleRightView = null;
    }
}
