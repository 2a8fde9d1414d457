/*
 * Binds RxCertificationView's RecyclerView field to the required view rv_cert_list and sets it
 * back to null in unbind.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class RxCertificationView_ViewBinding implements Unbinder {
  private RxCertificationView target;

  public RxCertificationView_ViewBinding(RxCertificationView target, View source) {
    this.target = target;

    target.rvMedicine = Utils.findRequiredViewAsType(source, R.id.rv_cert_list, "field 'rvMedicine'", RecyclerView.class);
  }

  /**
   * Clearing the stored target first makes a repeated unbind throw IllegalStateException.
   */
  @Override
  public void unbind() {
    RxCertificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedicine = null;
  }
}
