/*
 * Binds BannerDialog's views from its inflated layout and wires the close icon, matching the
 * @BindView and @OnClick annotations there. The constructor looks up each required view, failing
 * if an id is missing or of the wrong type. Close-icon clicks go through a debouncing listener to
 * BannerDialog.onClick. unbind may run only once: it nulls the target's fields and detaches the
 * click listener, and a second call throws IllegalStateException.
 */
package com.belvovel.dtpdoctor.main.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.widget.banner.AutoPager;

public class BannerDialog_ViewBinding implements Unbinder {
    private BannerDialog target;
    private View closeView;

    public BannerDialog_ViewBinding(final BannerDialog target, View view) {
        this.target = target;

        View closeView;
        target.mBanner = Utils.findRequiredViewAsType(view, R.id.auto_banner_home, "field 'mBanner'", AutoPager.class);
        target.llIndicator = Utils.findRequiredViewAsType(view, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
        target.llBanner = Utils.findRequiredView(view, R.id.ll_banner, "field 'llBanner'");
        closeView = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BannerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBanner = null;
        target.llIndicator = null;
        target.llBanner = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
