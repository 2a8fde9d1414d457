/*
 * Connects AddDarwSignActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id and casts it into the activity's fields. For the five
 * clickable views (back arrow, sign image, delete icon, submit, reload) it keeps the view and
 * attaches a debouncing listener that calls onViewClicked. unbind reverses this: it nulls the
 * activity's fields, detaches the listeners, and can run only once.
 */
package com.belvovel.dtpdoctor.identify.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.identify.R;

/**
 * 手写签名上传
 */
public class AddDarwSignActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AddDarwSignActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View viewTitleBack;
    private View viewImgSign;
    private View viewDelSign;
    private View viewCommit;
    private View viewReload;


    public AddDarwSignActivity_ViewBinding(AddDarwSignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one already being
        // handled, then hands the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_img_sign, "field 'ivImgSign' and method 'onViewClicked'");
        target.ivImgSign = Utils.castView(view, R.id.iv_img_sign, "field 'ivImgSign'", ImageView.class);
        viewImgSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_del_sign, "field 'ivDelSign' and method 'onViewClicked'");
        target.ivDelSign = Utils.castView(view, R.id.icon_del_sign, "field 'ivDelSign'", ImageView.class);
        viewDelSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These three are bound as plain View fields with no click handler.
        target.tvIng = Utils.findRequiredView(source, R.id.tv_ing, "field 'tvIng'");
        target.tvFail = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tvFail'");
        target.llBottom = Utils.findRequiredView(source, R.id.tv_bottom, "field 'llBottom'");

        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvUploadH' and method 'onViewClicked'");
        target.tvUploadH = Utils.castView(view, R.id.tv_commit, "field 'tvUploadH'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //审核失败展示
        target.llContnetFail = Utils.findRequiredView(source, R.id.ll_content_fail, "field 'llContnetFail'");
        target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_identify_result, "field 'tvFailReason'", TextView.class);
        target.tvFailTop = Utils.findRequiredViewAsType(source, R.id.tv_fail_top, "field 'tvFailTop'", TextView.class);

        // re_load has no activity field; it is looked up only to route its clicks to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.re_load, "method 'onViewClicked'");
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddDarwSignActivity target = this.target;
        // A second call fails here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the activity is no longer referenced, even though the local
        // copy is still used below.
        this.target = null;
        target.ivTitleBack = null;
        target.tvTitleName = null;

        target.ivImgSign = null;
        target.ivDelSign = null;

        target.tvIng = null;
        target.tvFail = null;
        target.llBottom = null;
        target.tvUploadH = null;

        target.llContnetFail = null;
        target.tvFailReason = null;
        target.tvFailTop = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the listeners that call back into the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewImgSign.setOnClickListener(null);
        viewImgSign = null;
        viewDelSign.setOnClickListener(null);
        viewDelSign = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
