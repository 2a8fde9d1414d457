/*
 * Binds the views of a P2PMessagesFragment layout to the fragment's fields and sends every click
 * on seven views to the fragment's single onViewClicked handler. The constructor needs the layout
 * to be built already, because each lookup is required. It keeps its own references to the
 * clickable views so that unbind can later detach their listeners. unbind clears the fragment's
 * view fields and those listeners, and may be called only once per binding.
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

public class P2PMessagesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private P2PMessagesFragment target;

  /**
   * Each of these seven fields holds a clicked view only so that unbind can remove its listener;
   * three of them (back, take now, pull back) are not stored on the fragment at all.
   */
  private View viewRecontactPatient;

  private View viewShutDown;

  private View viewOnlineTag;

  private View viewMore;

  private View viewTitleBack;

  private View viewTakeNow;

  private View viewPullBack;

  public P2PMessagesFragment_ViewBinding(final P2PMessagesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view has another type, so a layout mismatch surfaces here at bind time.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // The local view is reused for each clickable view: it is looked up once, cast into the
    // fragment field, remembered for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_recontact_patient, "field 'tvRecontactPatient' and method 'onViewClicked'");
    target.tvRecontactPatient = Utils.castView(view, R.id.tv_recontact_patient, "field 'tvRecontactPatient'", TextView.class);
    viewRecontactPatient = view;
    // The listener only forwards to onViewClicked, which must tell the seven views apart by id;
    // the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTakeNow = Utils.findRequiredViewAsType(source, R.id.ll_take_now, "field 'llTakeNow'", LinearLayout.class);
    target.llSendMessageBottom = Utils.findRequiredViewAsType(source, R.id.ll_send_message_bottom, "field 'llSendMessageBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shut_down, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_shut_down, "field 'tvTitleRight'", TextView.class);
    viewShutDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_online_tag, "field 'tvOnlineTag' and method 'onViewClicked'");
    target.tvOnlineTag = Utils.castView(view, R.id.tv_online_tag, "field 'tvOnlineTag'", TextView.class);
    viewOnlineTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    // ivMore is assigned without a cast, so the fragment field takes the view as a plain View.
    target.ivMore = view;
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No fragment field is set for this view; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_now, "method 'onViewClicked'");
    viewTakeNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_back, "method 'onViewClicked'");
    viewPullBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    P2PMessagesFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields inside the fragment sees null.
    target.tvTitleName = null;
    target.tvSubtitle = null;
    target.tvRecontactPatient = null;
    target.llTakeNow = null;
    target.llSendMessageBottom = null;
    target.tvTitleRight = null;
    target.rlCountDown = null;
    target.tvOnlineTag = null;
    target.ivMore = null;

    // Removing the listeners drops their captured reference to the fragment, so views kept alive
    // elsewhere no longer hold onto it.
    viewRecontactPatient.setOnClickListener(null);
    viewRecontactPatient = null;
    viewShutDown.setOnClickListener(null);
    viewShutDown = null;
    viewOnlineTag.setOnClickListener(null);
    viewOnlineTag = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTakeNow.setOnClickListener(null);
    viewTakeNow = null;
    viewPullBack.setOnClickListener(null);
    viewPullBack = null;
  }
}
