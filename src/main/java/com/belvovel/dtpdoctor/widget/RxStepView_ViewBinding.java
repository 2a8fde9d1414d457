/*
 * Looks up RxStepView's collapsed RecyclerView, expanded LinearLayout and toggle CheckBox in the
 * inflated layout, and clears them on unbind. Each lookup throws IllegalStateException naming the
 * field when the id is absent or the view has another type. A layout that lacks one of these ids
 * therefore fails as soon as the view is constructed.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class RxStepView_ViewBinding implements Unbinder {
    private RxStepView target;

    public RxStepView_ViewBinding(RxStepView target, View source) {
        this.target = target;

        target.layoutUp = Utils.findRequiredViewAsType(source, R.id.recycler_un_expan, "field 'layoutUp'", RecyclerView.class);
        target.layoutDown = Utils.findRequiredViewAsType(source, R.id.recycler_expan, "field 'layoutDown'", LinearLayout.class);
        target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.cb_change, "field 'mCheckBoxAll'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RxStepView target = this.target;
        // Rejects a second unbind, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutUp = null;
        target.layoutDown = null;
        target.mCheckBoxAll = null;
    }
}
