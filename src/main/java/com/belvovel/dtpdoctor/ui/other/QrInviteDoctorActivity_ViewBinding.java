/*
 * Wires the activity's layout views to its fields and click handler in the ButterKnife style. The
 * constructor looks up each of the 16 views by id, checks its type and assigns it to the matching
 * activity field. The four clickable views get a DebouncingOnClickListener that forwards to
 * onViewClicked, and they are kept here so unbind can detach those listeners. unbind clears every
 * field and listener and may run only once, because a second call throws.
 */
package com.belvovel.dtpdoctor.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.common.R;

public class QrInviteDoctorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private QrInviteDoctorActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View viewTitleBack;
    private View viewTitleRight;
    private View viewDownloadCode;
    private View viewReload;

    public QrInviteDoctorActivity_ViewBinding(final QrInviteDoctorActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception that quotes this description if the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        // Checks that the found view is an ImageView before assigning it, again naming the field
        // in the failure message.
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // The debouncing listener drops rapid repeat clicks and passes the rest to onViewClicked,
        // which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that have no click handler are found and type-checked in a single call.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        // The id iv_name is bound into a TextView field, so the layout view with that id must be a
        // TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'tvName'", TextView.class);
        target.ivSexual = Utils.findRequiredViewAsType(source, R.id.iv_sex_icon, "field 'ivSexual'", ImageView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvJob'", TextView.class);
        target.tvMyOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvMyOffice'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.ivQrCard = Utils.findRequiredViewAsType(source, R.id.iv_qr_card, "field 'ivQrCard'", ImageView.class);
        target.lbTips = Utils.findRequiredViewAsType(source, R.id.lb_tips, "field 'lbTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_code, "field 'tvDownloadCode' and method 'onViewClicked'");
        target.tvDownloadCode = Utils.castView(view, R.id.tv_download_code, "field 'tvDownloadCode'", TextView.class);
        viewDownloadCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_load, "field 'tvReload' and method 'onViewClicked'");
        target.tvReload = Utils.castView(view, R.id.tv_load, "field 'tvReload'", TextView.class);
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivQrCardMini = Utils.findRequiredViewAsType(source, R.id.iv_qr_card_mini, "field 'ivQrCardMini'", ImageView.class);
        // Bound as a plain View with no cast, because the activity only toggles its visibility.
        target.flQrCardMini = Utils.findRequiredView(source, R.id.fl_qr_card_mini, "field 'flQrCardMini'");
    }

    @Override
    public void unbind() {
        QrInviteDoctorActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields keeps the activity from holding view references after unbinding.
        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.ivSexual = null;
        target.tvJob = null;
        target.tvMyOffice = null;
        target.header = null;
        target.ivQrCard = null;
        target.lbTips = null;
        target.tvDownloadCode = null;
        target.tvReload = null;
        target.ivQrCardMini = null;
        target.flQrCardMini = null;

        // Detaching the listeners stops these views from calling back into an unbound activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewDownloadCode.setOnClickListener(null);
        viewDownloadCode = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
