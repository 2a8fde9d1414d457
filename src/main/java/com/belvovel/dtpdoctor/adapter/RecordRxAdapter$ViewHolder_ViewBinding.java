/*
 * Looks up the views of one RecordRxAdapter.ViewHolder item by resource id from the given root
 * view and stores them in the holder's fields, then clears those fields on unbind. The constructor
 * does every lookup at once, and the target reference is the state shared between the two methods.
 */
package com.belvovel.dtpdoctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class RecordRxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings were already cleared.
   */
  private RecordRxAdapter.ViewHolder target;

  public RecordRxAdapter$ViewHolder_ViewBinding(RecordRxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has the wrong type, and the quoted
    // field name appears in that error.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // These fields take a plain View, so no type check is made.
    target.rlMoney = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
    target.rlDate = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate'");
    target.rlName = Utils.findRequiredView(source, R.id.rl_name_, "field 'rlName'");
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.llChoose = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose'");
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeStamp'", TextView.class);
    target.lbOrderState = Utils.findRequiredViewAsType(source, R.id.lb_order_state, "field 'lbOrderState'", TextView.class);
    target.tvSickState = Utils.findRequiredViewAsType(source, R.id.tv_sick_state, "field 'tvSickState'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_durgs, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordRxAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.tvPersonName = null;
    target.tvPrice = null;
    target.rlMoney = null;
    target.rlDate = null;
    target.rlName = null;
    target.tvChoose = null;
    target.llChoose = null;
    target.tvTimeStamp = null;
    target.lbOrderState = null;
    target.tvSickState = null;
    target.mRecyclerView = null;
  }
}
