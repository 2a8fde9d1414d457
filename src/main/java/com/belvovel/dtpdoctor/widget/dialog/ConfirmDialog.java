/*
 * The setters only store values in fields; onCreate, which runs when the dialog is first shown,
 * copies them into the views of the shared alert layout, so changes made after that are not shown.
 * The layout's third button and its divider are hidden, leaving two, and each remaining button
 * closes the dialog before calling the matching listener method.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;

/**
 * Two-button question on the dialog_ios_alert layout: confirm on the left, cancel on the right.
 * Set the texts and the listener before show().
 */
public class ConfirmDialog extends Dialog {

    private String titleText;
    private String message;
    /**
     * Default labels, used unless setConfirmText or setCancelText replaces them before the dialog
     * is built.
     */
    private String confirmText = "确定";
    private String cancelText = "取消";
    private ConfirmDialogListener dialogListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setDialogListener(ConfirmDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the platform throws once content has been added
        // to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ios_alert);
        if (getWindow() != null) {
            // A transparent window background means only the layout's own drawing is visible,
            // without the default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null or empty title hides the view with GONE so it takes no space; the message is set
        // as is.
        if (TextUtils.isEmpty(titleText)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(titleText);
        }
        ((TextView) findViewById(R.id.tv_msg)).setText(message);
        Button btnConfirm = findViewById(R.id.btn_1);
        Button btnCancel = findViewById(R.id.btn_2);
        findViewById(R.id.btn_3).setVisibility(View.GONE);
        findViewById(R.id.line_btn3).setVisibility(View.GONE);
        btnConfirm.setText(confirmText);
        btnCancel.setText(cancelText);
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            // Without a listener a click only closes the dialog.
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
    }
}
