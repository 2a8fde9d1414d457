/*
 * Attaches MyScoreInfoActivity to its layout. The constructor looks up ten views by id in source,
 * checks their types and stores them in the activity's fields. The back image, the title-bar text
 * and the exchange button all forward taps to the single onViewClicked handler, which tells them
 * apart by id. unbind clears the fields and the three listeners, and it can succeed only once.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyScoreInfoActivity_ViewBinding implements Unbinder {
  private MyScoreInfoActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View ivTitleBackView;

  /**
   * Held for unbind, which removes the title-bar text's listener through this reference.
   */
  private View tvTitleContentView;

  /**
   * Held for unbind, which removes the exchange button's listener through this reference.
   */
  private View tvButtonView;

  public MyScoreInfoActivity_ViewBinding(final MyScoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; castView then checks the type, and
    // the description string names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing wrapper drops a tap that arrives while the previous one is still being
    // handled, then forwards the clicked view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleContent' and method 'onViewClicked'");
    target.tvTitleContent = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleContent'", TextView.class);
    tvTitleContentView = view;
    // The title-bar text shares the same handler, and the handler selects by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleList = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvTitleList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_now, "field 'tvButtonName' and method 'onViewClicked'");
    target.tvButtonName = Utils.castView(view, R.id.tv_take_now, "field 'tvButtonName'", TextView.class);
    tvButtonView = view;
    // The exchange button is the third view routed to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_, "field 'tvMoney'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'tvSubTitle'", TextView.class);
    // The no-data view must be a LinearLayout, because the activity field has that type.
    target.tipsNoData = Utils.findRequiredViewAsType(source, R.id.no_data_score, "field 'tipsNoData'", LinearLayout.class);
    target.rvChoosePatient = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvChoosePatient'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyScoreInfoActivity target = this.target;
    // Calling unbind a second time fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleContent = null;
    target.tvTitleList = null;
    target.tvButtonName = null;
    target.tvMoney = null;
    target.tvSubTitle = null;
    target.tipsNoData = null;
    target.rvChoosePatient = null;
    target.swipeRefresh = null;

    // The listeners are removed so that the views no longer refer to the activity through their
    // handlers.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleContentView.setOnClickListener(null);
    tvTitleContentView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
