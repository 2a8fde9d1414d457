/*
 * Links ChooseSentenceActivity's fields and click handler to its layout views and releases them on
 * unbind. The constructor fills the title, list, back-icon and empty-state fields by id from the
 * source view. It sends clicks on the back icon and on the add-phrase view through debouncing
 * listeners to onViewClicked. The add-phrase view has no field in the activity, so only this
 * binding keeps it, for unbind to detach its listener.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;

public class ChooseSentenceActivity_ViewBinding implements Unbinder {
  private ChooseSentenceActivity target;

  private View ivTitleBackView;

  private View tvAddUsualSentenceView;

  public ChooseSentenceActivity_ViewBinding(ChooseSentenceActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSentenceActivity_ViewBinding(final ChooseSentenceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_usual_sentence_content, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, which matches the field's View type.
    target.llNoContent = Utils.findRequiredView(source, R.id.ll_no_content, "field 'llNoContent'");
    // Only the click handler is bound for this id; the view is kept in tvAddUsualSentenceView
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_add_usual_sentence, "method 'onViewClicked'");
    tvAddUsualSentenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSentenceActivity target = this.target;
    // Throws on a second call, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.recyclerView = null;
    target.ivTitleBack = null;
    target.llNoContent = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvAddUsualSentenceView.setOnClickListener(null);
    tvAddUsualSentenceView = null;
  }
}
