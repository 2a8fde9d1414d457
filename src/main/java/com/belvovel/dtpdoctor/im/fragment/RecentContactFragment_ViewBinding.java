/*
 * Sets the fragment's recyclerView field to the RecyclerView with id recycler_view found under the
 * given root view, and sets that field back to null on unbind. The binding keeps a reference to
 * the fragment until unbind is called.
 */
package com.belvovel.dtpdoctor.im.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;

/**
 * Binds RecentContactFragment's recycler_view (what ButterKnife's processor writes for its @BindView).
 */
public class RecentContactFragment_ViewBinding implements Unbinder {
  private RecentContactFragment target;

  public RecentContactFragment_ViewBinding(RecentContactFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentContactFragment target = this.target;
    // A second unbind finds target already nulled by the first one and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
