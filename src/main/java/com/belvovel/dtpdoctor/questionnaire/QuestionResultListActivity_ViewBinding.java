/*
 * Wires QuestionResultListActivity's view fields to the views in its inflated layout and routes
 * back-button taps to onViewClicked; unbind releases all of them. The constructor needs a layout
 * that contains every listed id, since each lookup is required, and unbind may run only once.
 */
package com.belvovel.dtpdoctor.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views and the back-button click of {@link QuestionResultListActivity} and releases them on unbind.
 */
public class QuestionResultListActivity_ViewBinding implements Unbinder {
  private QuestionResultListActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's own field has been
   * cleared.
   */
  private View ivTitleBackView;

  public QuestionResultListActivity_ViewBinding(QuestionResultListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view is not an
    // ImageView; the description strings name the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tvEditNum'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.message_list_empty_hint, "field 'tvNodata'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_patient, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
  }

  @Override
  public void unbind() {
    QuestionResultListActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.tvSubTitle = null;
    target.tvSendNum = null;
    target.tvEditNum = null;
    target.tvTitleRight = null;
    target.tvNodata = null;
    target.mRecyclerView = null;
    target.swipeRefresh = null;
    target.llNoContent = null;

    // Removing the listener means the view no longer holds the anonymous listener that refers to
    // the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
