/*
 * Binds views from the layout into fields of WebEduActivity and sends clicks on the back icon and
 * the ll_sc and ll_fx rows to target.onViewClicked. Each click goes through a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind is the counterpart: it
 * nulls every bound field and removes the three listeners, and it may run only once.
 */
package com.belvovel.dtpdoctor.educition;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class WebEduActivity_ViewBinding implements Unbinder {

	/**
	 * Becomes null after unbind, which is how a second unbind is detected.
	 */
	private WebEduActivity target;

	private View ivTitleBackView;
	private View llScView;
	private View llFxView;

	public WebEduActivity_ViewBinding(WebEduActivity target, View source) {
		this.target = target;

		// findRequiredView throws if the id is absent from source; the message names the field it
		// was meant for.
		target.webViewContainer = Utils.findRequiredView(source, R.id.web_view_container, "field 'webViewContainer'");
		target.customView = Utils.findRequiredViewAsType(source, R.id.custom_view, "field 'customView'", FrameLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
		target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
		// Kept only so unbind can detach the listener later.
		ivTitleBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
		target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
		target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'mWebView'", WebView.class);
		target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
		// Needs a click listener but no field, so only the view reference is kept.
		view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onViewClicked'");
		llScView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_fx, "method 'onViewClicked'");
		llFxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		WebEduActivity target = this.target;
		// Calling unbind twice throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.webViewContainer = null;
		target.customView = null;
		target.ivTitleBack = null;
		target.tvTitleName = null;
		target.tvTitleRight = null;
		target.tvSc = null;
		target.mWebView = null;
		target.ivSc = null;

		// Removing the listeners stops the views from keeping the activity reachable through the
		// anonymous listener classes.
		ivTitleBackView.setOnClickListener(null);
		ivTitleBackView = null;
		llScView.setOnClickListener(null);
		llScView = null;
		llFxView.setOnClickListener(null);
		llFxView = null;
	}
}
