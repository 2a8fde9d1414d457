/*
 * Makes the fields of an EndInquiryActivity point at views found inside a source view, and sends
 * clicks on the back icon and on the right-hand title text to the activity's onViewClicked. The
 * constructor must run first. After that, unbind may be called once to clear every bound field and
 * both click listeners.
 */
package com.belvovel.dtpdoctor.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.im.R;

public class EndInquiryActivity_ViewBinding implements Unbinder {

    private EndInquiryActivity target;

    private View ivTitleBackView;
    private View tvTitleRightView;

    /**
     * Uses the activity window's decor view as the source, so every id is searched across the
     * whole window.
     */
    public EndInquiryActivity_ViewBinding(EndInquiryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // The target is read and then nulled before any cleanup, so a second unbind finds null and
        // throws instead of clearing the bindings twice.
        EndInquiryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.editSikeResult = null;
        target.tvSubmit = null;
        target.editSikeAdvise = null;

        // The two clickable views are kept in their own fields because the target's fields are
        // nulled above; this lets their listeners still be detached here.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
    }

    public EndInquiryActivity_ViewBinding(final EndInquiryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, using the description text in its message, when the layout has
        // no view with this id; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // The debouncing listener drops a click that follows right after another, so a rapid
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSubmit is bound as a field only; no click listener is attached to it here.
        target.editSikeResult = Utils.findRequiredViewAsType(source, R.id.edit_sike_result, "field 'editSikeResult'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.editSikeAdvise = Utils.findRequiredViewAsType(source, R.id.edit_sike_advise, "field 'editSikeAdvise'", EditText.class);
    }
}
