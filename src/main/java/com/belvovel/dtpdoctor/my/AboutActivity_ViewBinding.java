/*
 * Wires AboutActivity to its layout. The constructor finds the version text view and five
 * clickable views, keeps each clickable view, and gives it a debouncing listener that passes the
 * tap to onViewClicked. unbind reverses this: it clears the activity's field and every listener
 * and view reference. The constructor runs once after the layout exists, and unbind can run at
 * most once after it.
 */
package com.belvovel.dtpdoctor.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is the only sign that the binding has been cleared.
   */
  private AboutActivity target;

  private View ivTitleBackView;

  private View tvMyC11View;

  private View tvMyC12View;

  private View tvMyC22View;

  private View tvMyC333View;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming field 'version' if the id is missing or the view is not a
    // TextView, instead of leaving the field null.
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    ivTitleBackView = view;
    // The debouncing listener ignores extra taps that arrive together with an accepted one, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share one handler, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c11, "method 'onViewClicked'");
    tvMyC11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c12, "method 'onViewClicked'");
    tvMyC12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c22, "method 'onViewClicked'");
    tvMyC22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_c333, "method 'onViewClicked'");
    tvMyC333View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;

    // Each listener holds the activity, so removing them keeps views that live longer from keeping
    // the activity alive.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvMyC11View.setOnClickListener(null);
    tvMyC11View = null;
    tvMyC12View.setOnClickListener(null);
    tvMyC12View = null;
    tvMyC22View.setOnClickListener(null);
    tvMyC22View = null;
    tvMyC333View.setOnClickListener(null);
    tvMyC333View = null;
  }
}
