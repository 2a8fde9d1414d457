/*
 * Every show variant ends in show(Context, String, boolean) and every dismiss variant ends in
 * dismiss, and all of them work on the static sDialog. show closes the current spinner first,
 * builds a fresh untitled dialog from the dialog_loading layout, and records it only once show()
 * has returned.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.common.R;

/**
 * The one app-wide "loading" spinner. Showing it again replaces the previous one; any dismiss
 * call closes it, and closing when nothing shows does nothing.
 */
public class LoadingDialog {

    /**
     * Static, so the referenced dialog, and its Context, stay reachable until dismiss clears the
     * field.
     */
    private static Dialog sDialog;

    public static void show(Context context, String msg) {
        show(context, msg, true);
    }

    /**
     * cancelable lets the back key close the spinner.
     */
    public static void show(Context context, String msg, boolean cancelable) {
        dismiss();
        // The earlier dismiss has already run, so a null context or a finishing Activity ends with
        // no spinner at all.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = View.inflate(context, R.layout.dialog_loading, null);
            TextView tvMsg = layout.findViewById(R.id.tv_loading_msg);
            if (TextUtils.isEmpty(msg)) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setText(msg);
            }
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            // An outside touch never closes it; the back key can only when cancelable is true.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Reached only if nothing above threw, so a failed build or show leaves sDialog null
            // and is just logged.
            sDialog = dialog;
        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    public static void showLoading(Context context, String msg, boolean cancelable) {
        show(context, msg, cancelable);
    }

    public static void showCancelable(Context context, String msg, boolean cancelable) {
        show(context, msg, cancelable);
    }

    public static void dismiss() {
        // The field is cleared before dismissing, so it ends null even if dismiss throws.
        Dialog dialog = sDialog;
        sDialog = null;
        // isShowing skips a dialog already closed another way, such as by the back key.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // The window of a destroyed activity is already gone.
                Logs.error(Logs.LogType.OTHER, e);
            }
        }
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }
}
