/*
 * Shows a titleless two-button dialog on dialog_ios_alert and reports clicks through a
 * DialogCallback. showNoCancelDialog creates an untitled Dialog, buildNoCancelView sets the
 * message and button texts and installs the content, and applyDialogWindow sets the window to 84%
 * of the screen width before the dialog is shown. Unlike StyledDialog, button clicks never dismiss
 * the dialog, so closing it is left to the callback or the caller holding the returned Dialog. No
 * button is hidden by code, so visibility comes from the layout.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;

public class StyledDialogNoCancel {

    /**
     * Puts content in the message view, cancel on the first button and confirm on the second, then
     * returns a height estimate. That estimate is the root's height plus edit_group's height when
     * the inflated layout contains such a view.
     */
    private static int buildNoCancelView(final Context ctx, String content, String cancel, String confirm, final Dialog dialog, final DialogCallback callback) {
        View layout = View.inflate(ctx, R.layout.dialog_ios_alert, null);
        Button btn1 = (Button) layout.findViewById(R.id.btn_1);
        Button btn2 = (Button) layout.findViewById(R.id.btn_2);
        // A null confirm keeps the second button's label from the layout. A null cancel is still
        // passed to setText and shows an empty first button.
        if (confirm != null)
            btn2.setText(confirm);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.GONE);
        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_msg);
        tv_msg.setText(content);
        btn1.setText(cancel);
        // Neither handler dismisses the dialog, so it stays open after a click until the callback
        // dismisses it.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onFirst(dialog);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSecond(dialog);
                }
            }
        });
        dialog.setContentView(layout);
        int layoutHeight = measureContentHeight(layout, R.id.edit_group);
        return layoutHeight;
    }

    /**
     * Callback receiving the dialog itself, so an implementation can dismiss or inspect it.
     * onFirst is for the first button and onSecond for the second.
     */
    public abstract static class DialogCallback {
        public abstract void onFirst(Dialog dialog);
        public abstract void onSecond(Dialog dialog);
    }

    private static Dialog createDialog(Context ctx, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        Dialog dialog = new Dialog(ctx);
        // Requested before buildNoCancelView sets the content, as the window feature must be.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return dialog;
    }

    /**
     * Positive sizes measure EXACTLY, and every other value, including missing params, measures
     * UNSPECIFIED.
     */
    private static void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childHeightSpec;
        int childWidthSpec;
        int lpHeight = p.height;
        int lpWidth = p.width;
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (lpWidth > 0) {
            childWidthSpec = View.MeasureSpec.makeMeasureSpec(lpWidth, View.MeasureSpec.EXACTLY);
        } else {
            childWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    private static int measureContentHeight(View rootView, int subViewId) {
        int layoutHeight = 0;
        measureView(rootView);
        layoutHeight += rootView.getMeasuredHeight();
        View contentView = null;
        if (subViewId > 0 && (contentView = rootView.findViewById(subViewId)) != null) {
            measureView(contentView);
            layoutHeight += contentView.getMeasuredHeight();
        }
        return layoutHeight;
    }

    private static void applyDialogWindow(Context context, Dialog dialog) {
        Window dw = dialog.getWindow();
        dw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams dwLayoutParams = dw.getAttributes();
        // Width is 84% of the screen width, so a 1080 px wide screen gives 907 px. Height always
        // wraps the content, with no cap.
        dwLayoutParams.width = (int) (0.84 * ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth());
        dwLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!(context instanceof Activity)) {
            dwLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        dialog.onWindowAttributesChanged(dwLayoutParams);
    }

    /**
     * Shows a two-button dialog without a title.
     *
     * @param content                  message text
     * @param btnLeft                  text of the first button
     * @param btnRight                 text of the second button, kept as is when null
     */
    public static Dialog showNoCancelDialog(Context context, String content, String btnLeft, String btnRight,
                                            boolean isCancelable, boolean isCanceledOnTouchOutside, DialogCallback l) {
        // The dialog is created, filled, sized, shown and returned in that order.
        Dialog dialog = createDialog(context, isCancelable, isCanceledOnTouchOutside);
        buildNoCancelView(context, content, btnLeft, btnRight, dialog, l);
        applyDialogWindow(context, dialog);
        dialog.show();
        return dialog;
    }

}
