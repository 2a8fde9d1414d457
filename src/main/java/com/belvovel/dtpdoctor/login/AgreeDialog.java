/*
 * Shows a dialog asking the user to accept a privacy policy and a service agreement. Its two
 * titles are clickable links. Confirm and cancel each call the optional listener, store the choice
 * under "isAgree" in PreferenceCache, and dismiss the dialog. A touch outside cannot close it, so
 * one of the two buttons must be used.
 */
package com.belvovel.dtpdoctor.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.belvovel.dtpdoctor.base.BaseDialogFragment;
import com.belvovel.dtpdoctor.config.WebUrls;
import com.belvovel.dtpdoctor.model.bean.Span;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.dtpdoctor.util.UiHelper;

import java.util.ArrayList;

public class AgreeDialog extends BaseDialogFragment {
    @BindView(R2.id.tv_xieyi)
    TextView tvRegisterProtocol;
    @BindView(R2.id.tv_confirm)
    View tvConfirm;
    @BindView(R2.id.tv_cancel)
    View tvCancle;
    private AgreeListener agreeListener;

    public static void showAgreement(Activity context,
                                     TextView textView) {
        Span span1 = new Span("《星河健康隐私政策》", 39, 49, R.color.color_blue, WebUrls.privacyPolicyUrl);
        Span span2 = new Span("《星河健康服务协议》", 50, 60, R.color.color_blue, WebUrls.doctorAgreementUrl);
        ArrayList<Span> spanList = new ArrayList<>();
        spanList.add(span1);
        spanList.add(span2);
        UiHelper.setClickableSpans(context, textView, "星河健康为了更好地保护您的隐私和信息安全，根据国家相关法律规定和国家标准制定了《星河健康隐私政策》和《星河健康服务协议》，特向您说明：", spanList);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_switch_shop;
    }

    @Override
    protected void initEventAndData() {
        showAgreement(((Activity) context), tvRegisterProtocol);
        tvConfirm.setOnClickListener(v -> {
            //主线程
            if (agreeListener != null) {
                agreeListener.onConfirm();
            }
            // The listener runs before the choice is saved, so it cannot yet read the new
            // "isAgree" value from PreferenceCache.
            PreferenceCache.putBoolean("isAgree", true);
            dismiss();
        });
        tvCancle.setOnClickListener(v -> {
            if (agreeListener != null) {
                agreeListener.onCancel();
            }
            PreferenceCache.putBoolean("isAgree", false);
            dismiss();
        });
    }

    public interface AgreeListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.banner_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs after the dialog is created, so getDialog() returns it here. Clearing
        // the decor padding lets the content reach the window edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getDialog().setCanceledOnTouchOutside(false);//此行代码用来防止点击对话框外部时关闭对话框
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }
}
