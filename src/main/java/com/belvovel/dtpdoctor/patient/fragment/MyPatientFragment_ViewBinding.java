/*
 * Binds views of a MyPatientFragment layout to the fragment's fields and sends nine clickable
 * views to its single onViewClicked handler. The constructor looks each id up in the source view,
 * casts it where the field has a narrower type, and installs debouncing click listeners. unbind
 * reverses all of this. Nine private view references hold the clicked views so unbind can detach
 * their listeners later. The constructor must run before unbind, and unbind may run only once per
 * instance.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.patient.R;

public class MyPatientFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind nulls it first, so a second unbind call is
     * detected and rejected.
     */
    private MyPatientFragment target;

    /**
     * References to the nine clicked views, kept only so unbind can clear their listeners. Most of
     * them have no matching fragment field.
     */
    private View viewCallPhone;
    private View viewSearchGroup;
    private View viewIdent;
    private View viewManagerGroup;
    private View viewPatientNew;
    private View viewPatientOnline;
    private View viewAskQuestion;
    private View viewSendGroup;
    private View viewMyCardSmall;

    /**
     * Each findRequiredView call throws, with the quoted description in its message, when the id
     * is not in source's hierarchy. A layout missing any of these ids therefore stops binding at
     * that point and leaves later fields unset.
     */
    public MyPatientFragment_ViewBinding(final MyPatientFragment target, View source) {
        this.target = target;

        // llGesture and llSearchTop are fetched without a cast, so these fragment fields accept
        // any View type.
        target.llGesture = Utils.findRequiredView(source, R.id.ll_gesture, "field 'llGesture'");
        target.rvMyPatient = Utils.findRequiredViewAsType(source, R.id.rv_my_patient, "field 'rvMyPatient'", RecyclerView.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", RelativeLayout.class);
        target.llSearchTop = Utils.findRequiredView(source, R.id.ll_search_top, "field 'llSearchTop'");
        target.llSearchBox = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearchBox'", LinearLayout.class);
        target.unVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_1, "field 'unVerifyLayout'", LinearLayout.class);
        target.verifyingLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_2, "field 'verifyingLayout'", LinearLayout.class);
        target.tvLinkLaws = Utils.findRequiredViewAsType(source, R.id.tv_link_laws, "field 'tvLinkLaws'", TextView.class);
        // Reused for each clickable view: looked up once, cast into a field where there is one,
        // stored in its view slot, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
        // tv_call_phone is the only view here that is both a field and a click source. It is cast
        // from the view already found instead of being looked up a second time.
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        viewCallPhone = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still settling, so a fast double tap reaches onViewClicked once. Every listener calls
        // the same method, so the handler must branch on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNumP = Utils.findRequiredViewAsType(source, R.id.tv_num_p, "field 'tvNumP'", TextView.class);
        target.rvPinyin = Utils.findRequiredViewAsType(source, R.id.rv_pinyin, "field 'rvPinyin'", RecyclerView.class);
        // From here on the views are click-only: the fragment gets no field for them, only the
        // listener.
        view = Utils.findRequiredView(source, R.id.et_search_group, "method 'onViewClicked'");
        viewSearchGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ident, "method 'onViewClicked'");
        viewIdent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_manager_group, "method 'onViewClicked'");
        viewManagerGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_patient_new, "method 'onViewClicked'");
        viewPatientNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_patient_online, "method 'onViewClicked'");
        viewPatientOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ask_question, "method 'onViewClicked'");
        viewAskQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_group, "method 'onViewClicked'");
        viewSendGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_card_small_p, "method 'onViewClicked'");
        viewMyCardSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fragment fields below can still
        // be nulled.
        MyPatientFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llGesture = null;
        target.rvMyPatient = null;
        target.llNoContent = null;
        target.llSearchTop = null;
        target.llSearchBox = null;
        target.unVerifyLayout = null;
        target.verifyingLayout = null;
        target.tvLinkLaws = null;
        target.tvCallPhone = null;
        target.tvNumP = null;
        target.rvPinyin = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // fragment, so the views no longer keep it reachable after unbind.
        viewCallPhone.setOnClickListener(null);
        viewCallPhone = null;
        viewSearchGroup.setOnClickListener(null);
        viewSearchGroup = null;
        viewIdent.setOnClickListener(null);
        viewIdent = null;
        viewManagerGroup.setOnClickListener(null);
        viewManagerGroup = null;
        viewPatientNew.setOnClickListener(null);
        viewPatientNew = null;
        viewPatientOnline.setOnClickListener(null);
        viewPatientOnline = null;
        viewAskQuestion.setOnClickListener(null);
        viewAskQuestion = null;
        viewSendGroup.setOnClickListener(null);
        viewSendGroup = null;
        viewMyCardSmall.setOnClickListener(null);
        viewMyCardSmall = null;
    }
}
