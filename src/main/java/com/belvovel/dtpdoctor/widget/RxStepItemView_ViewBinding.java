/*
 * Connects RxStepItemView's two view fields to children of the inflated layout and clears them
 * again on unbind. The constructor throws IllegalStateException, naming the field, if either id is
 * absent or the view found has another type.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

public class RxStepItemView_ViewBinding implements Unbinder {
    private RxStepItemView target;

    public RxStepItemView_ViewBinding(RxStepItemView target, View source) {
        this.target = target;

        target.flowLeft = Utils.findRequiredViewAsType(source, R.id.flow_left_text, "field 'flowLeft'", TextView.class);
        target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyclerItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RxStepItemView target = this.target;
        // A second unbind is rejected because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowLeft = null;
        target.recyclerItem = null;
    }
}
