/*
 * Connects LoginTwoActivity's annotated fields to views in the given root and routes the close,
 * SMS and voice controls to its onViewClicked. The constructor looks up each required view and
 * casts it to the field's type. The three clickable views are kept in fields so unbind can detach
 * their listeners before nulling everything; after that, a second unbind throws.
 */
package com.belvovel.dtpdoctor.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovel.dtpdoctor.widget.SeparatedEditText;

public class LoginTwoActivity_ViewBinding implements Unbinder {
    private LoginTwoActivity target;

    /**
     * Kept only for unbind, which removes their click listeners.
     */
    private View ivLoginCloseView;
    private View tvCountView;
    private View tvCountVoiceView;

    public LoginTwoActivity_ViewBinding(final LoginTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description text when the ID is missing from the
        // layout, so a layout change that drops a view breaks binding at construction.
        view = Utils.findRequiredView(source, R.id.iv_login_close, "field 'ivLoginClose' and method 'onViewClicked'");
        target.ivLoginClose = Utils.castView(view, R.id.iv_login_close, "field 'ivLoginClose'", ImageView.class);
        ivLoginCloseView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and re-enabled on the main thread, so a double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToWho = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvToWho'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
        target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        tvCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_count_voice, "field 'tvCountVoice' and method 'onViewClicked'");
        target.tvCountVoice = Utils.castView(view, R.id.tv_count_voice, "field 'tvCountVoice'", TextView.class);
        tvCountVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReTips = Utils.findRequiredViewAsType(source, R.id.re_tips, "field 'tvReTips'", TextView.class);
        target.underline = Utils.findRequiredViewAsType(source, R.id.edit_underline, "field 'underline'", SeparatedEditText.class);
    }

    @Override
    public void unbind() {
        LoginTwoActivity target = this.target;
        // The target field doubles as a bound flag: once it is nulled, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLoginClose = null;
        target.tvToWho = null;
        target.tvCount = null;
        target.tvCountVoice = null;
        target.tvReTips = null;
        target.underline = null;

        ivLoginCloseView.setOnClickListener(null);
        ivLoginCloseView = null;
        tvCountView.setOnClickListener(null);
        tvCountView = null;
        tvCountVoiceView.setOnClickListener(null);
        tvCountVoiceView = null;
    }
}
