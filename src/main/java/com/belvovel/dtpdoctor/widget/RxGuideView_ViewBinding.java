/*
 * Finds `fl_rx_guide` in the source view, stores it as a FrameLayout in `RxGuideView.llGuide`, and
 * clears that field on `unbind`.
 */
package com.belvovel.dtpdoctor.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.rx.R;

/**
 * 引导
 */

public class RxGuideView_ViewBinding implements Unbinder {
    private RxGuideView target;

    public RxGuideView_ViewBinding(RxGuideView target, View source) {
        this.target = target;
        target.llGuide = Utils.findRequiredViewAsType(source, R.id.fl_rx_guide, "field 'llGuide'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RxGuideView target = this.target;
        // `target` is nulled on the first `unbind`, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGuide = null;
    }
}
