/*
 * Binds the views of the "my center" screen to MyCenterFragment's fields and sends clicks on
 * twelve views to its onViewClicked. The constructor finds each view by id in the source layout,
 * casts it to the field's type, and gives the clickable ones a debouncing listener that forwards
 * the clicked view. Each clickable view is also kept in a private field so that unbind can remove
 * its listener. unbind nulls the fragment's view fields and those listeners, and it may run only
 * once per binding.
 */
package com.belvovel.dtpdoctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.my.R;

public class MyCenterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private MyCenterFragment target;

    /**
     * These twelve fields hold the clickable views, some of which have no field on the fragment,
     * so that unbind can remove their listeners.
     */
    private View accountManageView;
    private View c2View;
    private View verifyLayoutView;
    private View dndView;
    private View dataCenterView;
    private View callPhoneView;
    private View toIdentifyView;
    private View helpCenterView;
    private View inviteDoctorView;
    private View c1View;
    private View scoreView;
    private View setView;

    /**
     * target is final because every anonymous listener below captures it to call onViewClicked.
     */
    public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field, given by the description
        // string, if the id is missing or the view has the wrong type. tvMyInfo is bound as an
        // ImageView.
        target.ivMyImage = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'ivMyImage'", ImageView.class);
        target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
        target.tvMyJob = Utils.findRequiredViewAsType(source, R.id.tv_my_job, "field 'tvMyJob'", TextView.class);
        target.tvMyKs = Utils.findRequiredViewAsType(source, R.id.tv_my_office, "field 'tvMyKs'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvMyInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_info, "field 'tvMyInfo'", ImageView.class);
        // The view is looked up once and then cast separately, because the same object is stored
        // on the fragment, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_my_help_center, "field 'tvMyHelpCenter' and method 'onViewClicked'");
        target.tvMyHelpCenter = Utils.castView(view, R.id.tv_my_help_center, "field 'tvMyHelpCenter'", TextView.class);
        helpCenterView = view;
        // All twelve listeners call the same onViewClicked, which has to tell the views apart by
        // v's id. The debouncing listener drops repeated clicks that arrive in a short burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_invite_doctor, "field 'tvMyInviteDoctor' and method 'onViewClicked'");
        target.tvMyInviteDoctor = Utils.castView(view, R.id.tv_my_invite_doctor, "field 'tvMyInviteDoctor'", TextView.class);
        inviteDoctorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_manage, "field 'tvAccountManage' and method 'onViewClicked'");
        target.tvAccountManage = Utils.castView(view, R.id.tv_account_manage, "field 'tvAccountManage'", TextView.class);
        accountManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWenZhenFei = Utils.findRequiredViewAsType(source, R.id.tv_wenzhenfei, "field 'tvWenZhenFei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // unVerifyLayout has no listener; only the verified layout below is clickable.
        target.unVerifyLayout = Utils.findRequiredViewAsType(source, R.id.top_renzhen, "field 'unVerifyLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.top_info, "field 'verifyLayout' and method 'onViewClicked'");
        target.verifyLayout = Utils.castView(view, R.id.top_info, "field 'verifyLayout'", LinearLayout.class);
        verifyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIdentifyed = Utils.findRequiredViewAsType(source, R.id.iv_identifyed, "field 'tvIdentifyed'", TextView.class);
        target.ivIdentifying = Utils.findRequiredViewAsType(source, R.id.iv_identifying, "field 'ivIdentifying'", ImageView.class);
        // viewScore is stored as a plain View with no cast.
        view = Utils.findRequiredView(source, R.id.tv_my_score, "field 'viewScore' and method 'onViewClicked'");
        target.viewScore = view;
        scoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_wenzhenfei is bound only as a field and gets no click listener.
        target.viewWenzhenfei = Utils.findRequiredView(source, R.id.rl_wenzhenfei, "field 'viewWenzhenfei'");
        // Views from here on are bound only for their click method. They are not stored on the
        // fragment, so the local field is the only reference unbind has to them.
        view = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dnd, "method 'onViewClicked'");
        dndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_identify, "method 'onViewClicked'");
        toIdentifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_c1, "method 'onViewClicked'");
        c1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_c2, "method 'onViewClicked'");
        c2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_data_center, "method 'onViewClicked'");
        dataCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCenterFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is cleared before the fragment's fields, so later unbind calls
        // fail even if the clean-up below is interrupted.
        this.target = null;

        target.ivMyImage = null;
        target.tvMyName = null;
        target.tvMyJob = null;
        target.tvMyKs = null;
        target.tvHospital = null;
        target.tvMyInfo = null;
        target.tvMyHelpCenter = null;
        target.tvMyInviteDoctor = null;
        target.tvAccountManage = null;
        target.tvWenZhenFei = null;
        target.tvCallPhone = null;
        target.unVerifyLayout = null;
        target.verifyLayout = null;
        target.tvIdentifyed = null;
        target.ivIdentifying = null;
        target.viewScore = null;
        target.viewWenzhenfei = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the fragment, so the views no longer keep the fragment reachable.
        helpCenterView.setOnClickListener(null);
        helpCenterView = null;
        inviteDoctorView.setOnClickListener(null);
        inviteDoctorView = null;
        accountManageView.setOnClickListener(null);
        accountManageView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        verifyLayoutView.setOnClickListener(null);
        verifyLayoutView = null;
        scoreView.setOnClickListener(null);
        scoreView = null;
        setView.setOnClickListener(null);
        setView = null;
        dndView.setOnClickListener(null);
        dndView = null;
        toIdentifyView.setOnClickListener(null);
        toIdentifyView = null;
        c1View.setOnClickListener(null);
        c1View = null;
        c2View.setOnClickListener(null);
        c2View = null;
        dataCenterView.setOnClickListener(null);
        dataCenterView = null;
    }
}
