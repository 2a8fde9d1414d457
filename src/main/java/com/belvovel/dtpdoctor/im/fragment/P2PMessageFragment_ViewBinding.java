/*
 * Connects P2PMessageFragment's view fields to ids in its layout and sends clicks on seven views
 * to the fragment's single onViewClicked(View), which must tell them apart by the clicked view.
 * The clickable views are also kept in private fields so that unbind can remove their listeners,
 * as well as clearing every bound field on the fragment. Some views get only a field and some only
 * a click handler, depending on what the fragment declares.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;

public class P2PMessageFragment_ViewBinding implements Unbinder {
  private P2PMessageFragment target;

  /**
   * Each of these fields holds a clickable view so that unbind can detach its listener later.
   */
  private View tvTakeNowView;

  private View tvPullBackView;

  private View tvRecontactPatientView;

  private View tvShutDownView;

  private View tvOnlineTagView;

  private View ivMoreView;

  private View ivTitleBackView;

  /**
   * Every lookup throws if its id is absent from source, so the layout must contain all of these
   * ids.
   */
  public P2PMessageFragment_ViewBinding(final P2PMessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_now, "field 'tvTakeNow' and method 'onViewClicked'");
    target.tvTakeNow = Utils.castView(view, R.id.tv_take_now, "field 'tvTakeNow'", TextView.class);
    tvTakeNowView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_back, "field 'tvPullBack' and method 'onViewClicked'");
    target.tvPullBack = Utils.castView(view, R.id.tv_pull_back, "field 'tvPullBack'", TextView.class);
    tvPullBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Title and subtitle are bound without any click handling.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recontact_patient, "field 'tvRecontactPatient' and method 'onViewClicked'");
    target.tvRecontactPatient = Utils.castView(view, R.id.tv_recontact_patient, "field 'tvRecontactPatient'", TextView.class);
    tvRecontactPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTakeNow = Utils.findRequiredViewAsType(source, R.id.ll_take_now, "field 'llTakeNow'", LinearLayout.class);
    target.llSendMessageBottom = Utils.findRequiredViewAsType(source, R.id.ll_send_message_bottom, "field 'llSendMessageBottom'", LinearLayout.class);
    // The tv_shut_down view is stored in the tvTitleRight field.
    view = Utils.findRequiredView(source, R.id.tv_shut_down, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_shut_down, "field 'tvTitleRight'", TextView.class);
    tvShutDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_online_tag, "field 'tvOnlineTag' and method 'onViewClicked'");
    target.tvOnlineTag = Utils.castView(view, R.id.tv_online_tag, "field 'tvOnlineTag'", TextView.class);
    tvOnlineTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivMore is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = view;
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back arrow gets a click handler but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    P2PMessageFragment target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakeNow = null;
    target.tvPullBack = null;
    target.tvTitleName = null;
    target.tvSubtitle = null;
    target.tvRecontactPatient = null;
    target.llTakeNow = null;
    target.llSendMessageBottom = null;
    target.tvTitleRight = null;
    target.rlCountDown = null;
    target.tvOnlineTag = null;
    target.ivMore = null;

    // Removing each listener drops the reference from the view back to the fragment that the
    // anonymous handler holds.
    tvTakeNowView.setOnClickListener(null);
    tvTakeNowView = null;
    tvPullBackView.setOnClickListener(null);
    tvPullBackView = null;
    tvRecontactPatientView.setOnClickListener(null);
    tvRecontactPatientView = null;
    tvShutDownView.setOnClickListener(null);
    tvShutDownView = null;
    tvOnlineTagView.setOnClickListener(null);
    tvOnlineTagView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
