/*
 * Binds AboutRemoveAccountActivity to its layout. It assigns the checkbox field and gives the
 * back, remove and protocol views debouncing listeners that call onViewClicked. unbind sets the
 * checkbox field to null, removes the three listeners and forgets the views. cbProtocol is set
 * before any listener is attached, so a tap on remove never finds the checkbox unbound.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutRemoveAccountActivity_ViewBinding implements Unbinder {
  private AboutRemoveAccountActivity target;

  private View ivTitleBackView;

  private View tvRemoveView;

  private View tvProtocolView;

  public AboutRemoveAccountActivity_ViewBinding(final AboutRemoveAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing cb_protocol, or a view there that is not a CheckBox, raises an error here instead
    // of a null later in onViewClicked.
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onViewClicked'");
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutRemoveAccountActivity target = this.target;
    // A second call throws, since the null target is the only record that unbinding has already
    // happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProtocol = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
