/*
 * Connects BankManageActivity's view fields to the views in a given source layout and routes
 * clicks on the back button and the add-card panel to onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type, keeping the two clickable views so their
 * listeners can be removed later. unbind clears the target's fields and listeners once; a second
 * call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private BankManageActivity target;

  private View titleBackView;

  private View addCardView;

  public BankManageActivity_ViewBinding(final BankManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // Clicks go through a debouncing listener, which drops rapid repeat clicks before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.bankLogo = Utils.findRequiredViewAsType(source, R.id.bank_logo, "field 'bankLogo'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_No, "field 'bankNo'", TextView.class);
    target.holderName = Utils.findRequiredViewAsType(source, R.id.holder_name, "field 'holderName'", TextView.class);
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_card, "field 'llAddCard' and method 'onViewClicked'");
    target.llAddCard = Utils.castView(view, R.id.ll_add_card, "field 'llAddCard'", LinearLayout.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankManageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled so that any later unbind call fails at the check above.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.bankLogo = null;
    target.bankName = null;
    target.bankNo = null;
    target.holderName = null;
    target.llCardInfo = null;
    target.llAddCard = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
