/*
 * Connects IdentifyTwoActivity's view fields and click handling to a layout through the
 * ButterKnife library. The constructor looks up each view by resource id inside a source view and
 * stores it on the activity. For eleven of those views it also installs a debouncing listener that
 * forwards every click to the activity's single onViewClicked(View) method. It keeps its own
 * references to those eleven views so unbind can later remove the listeners. unbind must run at
 * most once; afterwards the activity's view fields are null and no listener leads back to the
 * activity.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

public class IdentifyTwoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private IdentifyTwoActivity target;

    /**
     * Each clickable view is also kept here, apart from the activity's field, so unbind can clear
     * its listener even after it has nulled the activity's own field.
     */
    private View viewIvTitleBack;
    private View viewIvImgOn;
    private View viewIvImgOff;
    private View viewIvDelOn;
    private View viewIvDelOff;
    private View viewIvPriview_1_1;
    private View viewIvPriview_1_2;
    private View viewIvPriview_1_3;
    private View viewIvDetail_1;
    private View viewIvDetail_2;
    private View viewTvCommit;

    /**
     * Every lookup is required. If an id is missing from source, or the view is not of the class
     * given, ButterKnife throws an IllegalStateException whose message contains the quoted
     * description. A layout change therefore fails here rather than as a later null dereference.
     */
    public IdentifyTwoActivity_ViewBinding(final IdentifyTwoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewIvTitleBack = view;
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // replaces the listener with null. DebouncingOnClickListener drops clicks that arrive
        // before its posted re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share one handler, so the activity must tell them apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });
        // The title text is display-only here: it gets no listener and no kept reference in this
        // class.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_img_on, "field 'ivImgOn' and method 'onViewClicked'");
        target.ivImgOn = Utils.castView(view, R.id.iv_img_on, "field 'ivImgOn'", ImageView.class);
        viewIvImgOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img_off, "field 'ivImgOff' and method 'onViewClicked'");
        target.ivImgOff = Utils.castView(view, R.id.iv_img_off, "field 'ivImgOff'", ImageView.class);
        viewIvImgOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Layout id icon_del_on feeds the field ivDelOn. Renaming either side means editing the
        // id, the field assignment and the description text together.
        view = Utils.findRequiredView(source, R.id.icon_del_on, "field 'ivDelOn' and method 'onViewClicked'");
        target.ivDelOn = Utils.castView(view, R.id.icon_del_on, "field 'ivDelOn'", ImageView.class);
        viewIvDelOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_del_off, "field 'ivDelOff' and method 'onViewClicked'");
        target.ivDelOff = Utils.castView(view, R.id.icon_del_off, "field 'ivDelOff'", ImageView.class);
        viewIvDelOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.priview_1_1, "field 'ivPriview_1_1' and method 'onViewClicked'");
        target.ivPriview_1_1 = Utils.castView(view, R.id.priview_1_1, "field 'ivPriview_1_1'", ImageView.class);
        viewIvPriview_1_1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.priview_1_2, "field 'ivPriview_1_2' and method 'onViewClicked'");
        target.ivPriview_1_2 = Utils.castView(view, R.id.priview_1_2, "field 'ivPriview_1_2'", ImageView.class);
        viewIvPriview_1_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.priview_1_3, "field 'ivPriview_1_3' and method 'onViewClicked'");
        target.ivPriview_1_3 = Utils.castView(view, R.id.priview_1_3, "field 'ivPriview_1_3'", ImageView.class);
        viewIvPriview_1_3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img_detail1, "field 'ivDetail_1' and method 'onViewClicked'");
        target.ivDetail_1 = Utils.castView(view, R.id.iv_img_detail1, "field 'ivDetail_1'", ImageView.class);
        viewIvDetail_1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img_detail2, "field 'ivDetail_2' and method 'onViewClicked'");
        target.ivDetail_2 = Utils.castView(view, R.id.iv_img_detail2, "field 'ivDetail_2'", ImageView.class);
        viewIvDetail_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to tvResultips the views are display-only containers and text. Each uses a
        // typed lookup that finds the view and checks its class in one step.
        target.flDetail_2 = Utils.findRequiredViewAsType(source, R.id.fl_img_detail2, "field 'flDetail_2'", FrameLayout.class);
        target.llIdentify1 = Utils.findRequiredViewAsType(source, R.id.ll_identify1, "field 'llIdentify1'", LinearLayout.class);
        target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
        target.llIdentifying = Utils.findRequiredViewAsType(source, R.id.ll_identifying, "field 'llIdentifying'", LinearLayout.class);
        target.tvIdentifying = Utils.findRequiredViewAsType(source, R.id.identifying_tv, "field 'tvIdentifying'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
        target.tvResultips = Utils.findRequiredViewAsType(source, R.id.tv_result_tips, "field 'tvResultips'", TextView.class);
        // tvCommit is the last clickable view, and like the others its click goes to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These three lookups return a plain View with no cast, so the activity fields only need
        // to accept View. They also get no listener, which is why unbind only nulls them.
        target.flUp2 = Utils.findRequiredView(source, R.id.fl_up_2, "field 'flUp2'");
        target.llUpTip2 = Utils.findRequiredView(source, R.id.ll_up_tip2, "field 'llUpTip2'");
        target.llUpPre2 = Utils.findRequiredView(source, R.id.ll_up_preview2, "field 'llUpPre2'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below still
        // reaches the activity.
        IdentifyTwoActivity target = this.target;
        // A second unbind finds target already null and fails here, before touching the view
        // fields that the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view hierarchy be released even while the
        // activity object itself lives on.
        target.ivTitleBack = null;
        target.tvTitleName = null;
        target.ivImgOn = null;
        target.ivImgOff = null;
        target.ivDelOn = null;
        target.ivDelOff = null;
        target.ivPriview_1_1 = null;
        target.ivPriview_1_2 = null;
        target.ivPriview_1_3 = null;
        target.ivDetail_1 = null;
        target.ivDetail_2 = null;
        target.flDetail_2 = null;
        target.llIdentify1 = null;
        target.llCommit = null;
        target.llIdentifying = null;
        target.tvIdentifying = null;
        target.tvTip1 = null;
        target.tvTip2 = null;
        target.tvResultips = null;
        target.tvCommit = null;
        target.flUp2=null;
        target.llUpTip2=null;
        target.llUpPre2=null;

        // Each listener is replaced with null before the reference is dropped, which breaks the
        // path from view to listener to activity. flUp2, llUpTip2 and llUpPre2 never had
        // listeners, so they need no entry here.
        viewIvTitleBack.setOnClickListener(null);
        viewIvTitleBack = null;
        viewIvImgOn.setOnClickListener(null);
        viewIvImgOn = null;
        viewIvImgOff.setOnClickListener(null);
        viewIvImgOff = null;
        viewIvDelOn.setOnClickListener(null);
        viewIvDelOn = null;
        viewIvDelOff.setOnClickListener(null);
        viewIvDelOff = null;
        viewIvPriview_1_1.setOnClickListener(null);
        viewIvPriview_1_1 = null;
        viewIvPriview_1_2.setOnClickListener(null);
        viewIvPriview_1_2 = null;
        viewIvPriview_1_3.setOnClickListener(null);
        viewIvPriview_1_3 = null;
        viewIvDetail_1.setOnClickListener(null);
        viewIvDetail_1 = null;
        viewIvDetail_2.setOnClickListener(null);
        viewIvDetail_2 = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
