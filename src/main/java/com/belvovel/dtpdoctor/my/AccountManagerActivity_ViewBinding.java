/*
 * Binds AccountManagerActivity's title text and back-arrow fields, and sends taps on the back
 * arrow, the phone row and the password row to onViewClicked. unbind clears both fields, removes
 * the three listeners and drops the stored views. A second unbind throws.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  private View ivTitleBackView;

  private View tvPhoneView;

  private View tvChangePwdView;

  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The back arrow is looked up once and used twice, as the ivTitleBack field and as a click
    // target, so the error message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // castView fails if the view is not an ImageView, which stops binding before any listener is
    // set on it.
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivTitleBack = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
  }
}
