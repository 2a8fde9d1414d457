/*
 * Binds SettingActivity's version and cache TextViews and nine click targets to the inflated
 * layout. Each click target gets a debounced listener that forwards to onViewClicked, and its View
 * is kept in a field so that unbind can remove the listener. These ids must match the @OnClick
 * list in SettingActivity, and each one must exist in activity_setting, or construction fails.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means the bindings were cleared, and a second unbind throws.
   */
  private SettingActivity target;

  /**
   * Each View field below is held only so that unbind can detach its listener.
   */
  private View viewIvBack;

  private View viewTvTitle;

  private View viewTvMyC1;

  private View viewTvMyC22;

  private View viewTvMyC33;

  private View viewTvMyC44;

  private View viewTvMyC55;

  private View viewTvClearCache;

  private View viewTvLogout;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The two TextViews are bound before any listener is attached, so they are set when the first
    // click arrives.
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_title drives the seven-tap gesture, and any tap the debouncer drops does not count toward
    // the seven.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c1, "method 'onViewClicked'");
    viewTvMyC1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c22, "method 'onViewClicked'");
    viewTvMyC22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c33, "method 'onViewClicked'");
    viewTvMyC33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c44, "method 'onViewClicked'");
    viewTvMyC44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c55, "method 'onViewClicked'");
    viewTvMyC55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // When this view is tapped, the activity compares the cache text with "0KB", so the cache
    // field above must already be bound.
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onViewClicked'");
    viewTvClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.version = null;
    target.cache = null;

    // Removing the listeners frees the anonymous classes, which each hold the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewTvMyC1.setOnClickListener(null);
    viewTvMyC1 = null;
    viewTvMyC22.setOnClickListener(null);
    viewTvMyC22 = null;
    viewTvMyC33.setOnClickListener(null);
    viewTvMyC33 = null;
    viewTvMyC44.setOnClickListener(null);
    viewTvMyC44 = null;
    viewTvMyC55.setOnClickListener(null);
    viewTvMyC55 = null;
    viewTvClearCache.setOnClickListener(null);
    viewTvClearCache = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
