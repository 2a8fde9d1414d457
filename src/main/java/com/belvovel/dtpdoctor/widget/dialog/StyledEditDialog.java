/*
 * Shows a title-less dialog with one text field and two buttons for entering a name.
 * showEditDialog builds the Dialog with the requested cancel behaviour and lets setupEditView
 * inflate the content and wire the buttons. The window is then styled and the dialog shown, so the
 * content is in place before the window attributes are applied. btn_1 just closes the dialog.
 * btn_2 trims the text: non-empty text goes to NameCallback and the dialog closes, while empty
 * text shows a toast and keeps the dialog open.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.util.ToastUtil;

/**
 * 分组名称输入弹窗
 */
public class StyledEditDialog {

    public static abstract class NameCallback {
        public abstract void onNameEntered(String name);
    }

    /**
     * Inflates the edit layout into the given dialog and attaches the button listeners. Returns
     * the measured height of the content plus the separately measured height of edit_group, as
     * computed by measureContentHeight.
     */
    private static int setupEditView(final Context context, final Dialog dialog, final NameCallback callback) {
        View view = View.inflate(context, R.layout.dialog_ios_alert_edit, null);
        Button neutralBtn = (Button) view.findViewById(R.id.btn_1);
        Button positiveBtn = (Button) view.findViewById(R.id.btn_2);
        final EditText editText = (EditText) view.findViewById(R.id.edit_group);

        neutralBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, btn_2 does nothing: no validation, no toast and no
                // dismiss.
                if (callback != null) {
                    // Whitespace is trimmed first, so input of only spaces counts as empty and
                    // triggers the toast. The callback gets the trimmed text, e.g. "  Group A "
                    // arrives as "Group A".
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ToastUtil.showLong("请输入分组名称");
                    } else {
                        callback.onNameEntered(editText.getText().toString().trim());
                        // Dismissed only after the callback returns, so the callback runs while
                        // the dialog is still showing.
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.setContentView(view);

        return measureContentHeight(view, R.id.edit_group);
    }

    /**
     * cancelable controls the back key and cancelableTouchOutside controls taps outside the
     * window. showEditDialog takes these two flags in the opposite order and forwards them here by
     * name.
     */
    private static Dialog createDialog(Context context, boolean cancelable, boolean cancelableTouchOutside) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelableTouchOutside);

        return dialog;
    }

    /**
     * Measures a view apart from any parent. A positive pixel size in its layout params becomes an
     * EXACTLY spec. MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0 become UNSPECIFIED, so the view
     * takes its natural size. A view without layout params is treated as MATCH_PARENT by
     * WRAP_CONTENT, which makes both specs UNSPECIFIED.
     */
    private static void measureView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final int height = layoutParams.height;
        final int width = layoutParams.width;
        int heightMeasureSpec;
        int widthMeasureSpec;
        if (height > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (width > 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        } else {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Adds the measured height of the whole view to that of the child with includeId, when the id
     * is positive and the child is found. E.g. a 300 px view with a 48 px child gives 348. A zero
     * or negative includeId, or a missing child, adds 0.
     */
    private static int measureContentHeight(View view, int includeId) {
        measureView(view);
        int viewHeight = view.getMeasuredHeight();
        int includeViewHeight = 0;
        if (includeId > 0) {
            final View includeView = view.findViewById(includeId);
            if (includeView != null) {
                measureView(includeView);
                includeViewHeight = includeView.getMeasuredHeight();
            }
        }
        return viewHeight + includeViewHeight;
    }

    /**
     * Applies the window style: transparent background, 84% of the display width, height that
     * follows the content, and the toast window type for a non-Activity context. The attributes
     * take effect through onWindowAttributesChanged.
     */
    private static void applyDialogWindowStyle(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        layoutParams.width = (int) (display.getWidth() * 0.84D);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (!(context instanceof Activity)) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        dialog.onWindowAttributesChanged(layoutParams);
    }

    /**
     * Returns the dialog already showing, so the caller can keep it and dismiss it later.
     */
    public static Dialog showEditDialog(Context context, boolean cancelableTouchOutside, boolean cancelable, NameCallback callback) {
        Dialog dialog = createDialog(context, cancelable, cancelableTouchOutside);
        setupEditView(context, dialog, callback);
        applyDialogWindowStyle(context, dialog);

        dialog.show();
        return dialog;
    }
}
