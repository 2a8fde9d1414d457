/*
 * Connects AgreeDialog's three view fields to its inflated layout. The constructor finds each view
 * by id in the source view and assigns it to the dialog's field, and unbind sets those fields back
 * to null. Only the first unbind works, because a second call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgreeDialog_ViewBinding implements Unbinder {
    private AgreeDialog target;

    public AgreeDialog_ViewBinding(AgreeDialog target, View source) {
        this.target = target;

        // These lookups fail with the quoted field name if the layout lacks the id.
        target.tvRegisterProtocol = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvRegisterProtocol'", TextView.class);
        target.tvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvCancle = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle'");
    }

    @Override
    public void unbind() {
        AgreeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of clearing twice.
        this.target = null;

        target.tvRegisterProtocol = null;
        target.tvConfirm = null;
        target.tvCancle = null;
    }
}
