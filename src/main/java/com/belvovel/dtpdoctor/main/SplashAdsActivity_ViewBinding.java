/*
 * Binds SplashAdsActivity's adView field to the R.id.adview view in the given source, failing if
 * that view is missing or of another type, and clears the field on unbind.
 */
package com.belvovel.dtpdoctor.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.AdView;

public class SplashAdsActivity_ViewBinding implements Unbinder {
    private SplashAdsActivity target;

    public SplashAdsActivity_ViewBinding(SplashAdsActivity target, View source) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(source, R.id.adview, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        SplashAdsActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adView = null;
    }
}
