/*
 * Attaches the fourteen view fields of an RxDetailsActivity to views found under a root view.
 * Three of them, the back icon, the title-right text and the create-code text, also get debouncing
 * listeners that call the activity's onViewClicked. The ids match the activity's @BindView and
 * @OnClick annotations. unbind nulls every field and detaches the three listeners. A second unbind
 * call throws.
 */
package com.belvovel.dtpdoctor.rx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RxDetailsActivity_ViewBinding implements Unbinder {
  private RxDetailsActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them after it nulls the
   * activity's fields.
   */
  private View titleBackView;

  private View titleRightView;

  private View createCodeView;

  /**
   * Each clickable view is looked up once, cast for its field and also kept for its listener. The
   * required-view helpers fail if an id is absent, so no bound field is left null.
   */
  public RxDetailsActivity_ViewBinding(final RxDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while the previous one is
    // being handled, so one rapid double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The activity names this view tvTitleEdit; it may later be hidden by the "typFFe" extra, but
    // its listener stays attached.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleEdit' and method 'onViewClicked'");
    target.tvTitleEdit = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleEdit'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'tvEditName'", TextView.class);
    target.rvOftenUseMedicine = Utils.findRequiredViewAsType(source, R.id.rv_medicine_list, "field 'rvOftenUseMedicine'", RecyclerView.class);
    // The create-code view is bound as tvTitleCode; onViewClicked checks the diagnosis before any
    // code is requested.
    view = Utils.findRequiredView(source, R.id.tv_creat_code, "field 'tvTitleCode' and method 'onViewClicked'");
    target.tvTitleCode = Utils.castView(view, R.id.tv_creat_code, "field 'tvTitleCode'", TextView.class);
    createCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llQrCard = Utils.findRequiredViewAsType(source, R.id.ll_qr_card, "field 'llQrCard'", LinearLayout.class);
    // tv_tips is stored as topLayout and is a TextView, while topLayout1 is a RelativeLayout; the
    // activity toggles their visibility by qrStatus.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'topLayout'", TextView.class);
    target.topLayout1 = Utils.findRequiredViewAsType(source, R.id.tv_top_layout1, "field 'topLayout1'", RelativeLayout.class);
    target.tvTopTips1 = Utils.findRequiredViewAsType(source, R.id.tv_top_tips1, "field 'tvTopTips1'", TextView.class);
    target.tvTopbutton1 = Utils.findRequiredViewAsType(source, R.id.tv_top_button1, "field 'tvTopbutton1'", TextView.class);
    target.ivQrCard = Utils.findRequiredViewAsType(source, R.id.iv_qr_card, "field 'ivQrCard'", ImageView.class);
    target.ivQrCardMini = Utils.findRequiredViewAsType(source, R.id.iv_qr_card_mini, "field 'ivQrCardMini'", ImageView.class);
    // No listener is set on tvDownload here; the activity attaches its own in initEventAndData.
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    RxDetailsActivity target = this.target;
    // A null target means unbind already ran, so the call throws instead of hitting the nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleEdit = null;
    target.tvEditName = null;
    target.rvOftenUseMedicine = null;
    target.tvTitleCode = null;
    target.llQrCard = null;
    target.topLayout = null;
    target.topLayout1 = null;
    target.tvTopTips1 = null;
    target.tvTopbutton1 = null;
    target.ivQrCard = null;
    target.ivQrCardMini = null;
    target.tvDownload = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    createCodeView.setOnClickListener(null);
    createCodeView = null;
  }
}
