/*
 * Wires a RecordBAdapter.ViewHolder to its row. The constructor finds the time, status, diagnosis
 * and nested drug-list views by id in source and assigns them to the holder's fields, and unbind
 * nulls them again. Field names and ids differ (lbOrderState comes from tv_is_lose), so a layout
 * change must keep these ids.
 */
package com.belvovel.dtpdoctor.model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class RecordBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordBAdapter.ViewHolder target;

  public RecordBAdapter$ViewHolder_ViewBinding(RecordBAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeStamp'", TextView.class);
    target.lbOrderState = Utils.findRequiredViewAsType(source, R.id.tv_is_lose, "field 'lbOrderState'", TextView.class);
    target.tvSickState = Utils.findRequiredViewAsType(source, R.id.tv_sick_state, "field 'tvSickState'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_durgs, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordBAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStamp = null;
    target.lbOrderState = null;
    target.tvSickState = null;
    target.mRecyclerView = null;
  }
}
