/*
 * Builds and shows styled alert dialogs with one to three buttons, an optional title and a
 * message. Each public entry point runs the same sequence: createDialog makes an untitled Dialog,
 * a build method inflates a layout, wires the button listeners, sets it as the content view and
 * returns a rough height estimate, then applyDialogWindow sizes the window and the dialog is shown
 * and returned. Button clicks call the matching DialogButtonListener method first and then dismiss
 * the dialog if it is still showing. The class keeps no fields, so every call works on its own new
 * Dialog.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.util.UiHelper;

public class StyledDialog {
    /**
     * Fills dialog_ios_alert with a title, a message and up to two buttons, installs it as the
     * dialog's content and returns the estimated content height used later for the window size
     * cap. The third button is always hidden here. Types 1 and 3 cast ctx to Activity, so those
     * types need an Activity context or the cast throws ClassCastException.
     */
    private static int buildIosAlertView(Context ctx, final Dialog dialog,int type, String titleText,
            String msgText, String txt_btn1, String txt_btn2, final DialogButtonListener listener) {
        View layout = View.inflate(ctx, R.layout.dialog_ios_alert, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_msg);
        tv_msg.setText(msgText);
        // Type 1 and type 3 pass the message view to a UiHelper method after its text is set, so
        // nothing later in this method overwrites what the helper applies. Any other type leaves
        // the plain message text.
        if(type == 1){
            UiHelper.showOnlineDoctorAgreement((Activity) ctx,tv_msg);
        }else if(type == 3){
            UiHelper.showOnlineConsultAgreement((Activity) ctx,tv_msg);
        }
        // A null or empty title hides the title view, so the dialog starts directly with the
        // message.
        if (TextUtils.isEmpty(titleText)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(titleText);
        }
        final Button btn1 = (Button) layout.findViewById(R.id.btn_1);
        final Button btn2 = (Button) layout.findViewById(R.id.btn_2);
        Button btn3 = (Button) layout.findViewById(R.id.btn_3);
        btn3.setVisibility(View.GONE);
        // Buttons cascade: an empty first label hides the whole button container and its divider,
        // and the second label is only read when the first is present. For example ("OK", null)
        // shows one button, and (null, "Cancel") shows none.
        if (TextUtils.isEmpty(txt_btn1)) {
            layout.findViewById(R.id.ll_container).setVisibility(View.GONE);
            layout.findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(txt_btn1);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismissal, so it still sees a showing dialog. The
                    // isShowing check means a listener that already dismissed the dialog leaves
                    // nothing more to do here.
                    listener.onFirst(dialog);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            if (TextUtils.isEmpty(txt_btn2)) {
                layout.findViewById(R.id.line_btn2).setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.line_btn2).setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setText(txt_btn2);
                btn2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onSecond(dialog);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }

        }

        // The content view is set before measuring, and the message view's height is added on top
        // of the root's height to give the estimate.
        dialog.setContentView(layout);
        int layoutHeight = measureContentHeight(layout, R.id.tv_msg);
        return layoutHeight;
    }

    /**
     * Same title, message and cascade rules as buildIosAlertView, extended to three buttons mapped
     * to onFirst, onSecond and onThird. isCustomerServer only chooses the layout. There is no type
     * handling, so any Context works here.
     */
    private static int buildVerticalAlertView(Context ctx, final Dialog dialog,
            boolean isCustomerServer, String titleText, String msgText,
            String txt_btn1, String txt_btn2, String txt_btn3,
            final DialogButtonListener listener) {
        // With isCustomerServer false this inflates the same dialog_ios_alert layout that
        // buildIosAlertView uses.
        View layout = View.inflate(
                ctx,
                isCustomerServer ? R.layout.dialog_ios_alert_vertical
                        : R.layout.dialog_ios_alert, null);

        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(titleText)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(titleText);
        }

        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_msg);
        tv_msg.setText(msgText);

        final Button btn1 = (Button) layout.findViewById(R.id.btn_1);
        final Button btn2 = (Button) layout.findViewById(R.id.btn_2);
        final Button btn3 = (Button) layout.findViewById(R.id.btn_3);
        if (TextUtils.isEmpty(txt_btn1)) {
            layout.findViewById(R.id.ll_container).setVisibility(View.GONE);
            layout.findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(txt_btn1);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFirst(dialog);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            // With an empty second label, the third label is never read, and btn3 and line_btn3
            // keep whatever visibility the inflated layout gives them.
            if (TextUtils.isEmpty(txt_btn2)) {
                layout.findViewById(R.id.line_btn2).setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.line_btn2).setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setText(txt_btn2);
                btn2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onSecond(dialog);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // The third button is only reached when both earlier labels are non-empty. For
                // example ("A", "B", "") shows two buttons and hides the third button and its
                // divider.
                if (TextUtils.isEmpty(txt_btn3)) {
                    layout.findViewById(R.id.line_btn3).setVisibility(
                            View.GONE);
                    btn3.setVisibility(View.GONE);
                } else {
                    layout.findViewById(R.id.line_btn3).setVisibility(
                            View.VISIBLE);
                    btn3.setVisibility(View.VISIBLE);
                    btn3.setText(txt_btn3);
                    btn3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            listener.onThird(dialog);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        }

        dialog.setContentView(layout);
        int layoutHeight = measureContentHeight(layout, R.id.tv_msg);
        return layoutHeight;
    }

    /**
     * Variant on dialog_ios_alert_custom that adds a tip text above the same title, message and
     * two-button cascade. The third button is hidden.
     */
    private static int buildCustomAlertView(Context context,
            final Dialog dialog, String titleText, String tip_content,
            String msgText, String txt_btn1, String txt_btn2,
            final DialogButtonListener listener) {
        View layout = View.inflate(context, R.layout.dialog_ios_alert_custom, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_msg);
        TextView tv_tip_content = (TextView) layout.findViewById(R.id.tip_content);
        // The tip text is set without an emptiness check, unlike the title, so its view stays as
        // the layout defines it even when the text is empty.
        tv_tip_content.setText(tip_content);
        tv_msg.setText(msgText);
        if (TextUtils.isEmpty(titleText)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(titleText);
        }
        final Button btn1 = (Button) layout.findViewById(R.id.btn_1);
        final Button btn2 = (Button) layout.findViewById(R.id.btn_2);
        Button btn3 = (Button) layout.findViewById(R.id.btn_3);
        btn3.setVisibility(View.GONE);
        if (TextUtils.isEmpty(txt_btn1)) {
            layout.findViewById(R.id.ll_container).setVisibility(View.GONE);
            layout.findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(txt_btn1);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFirst(dialog);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            if (TextUtils.isEmpty(txt_btn2)) {
                layout.findViewById(R.id.line_btn2).setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
            } else {
                layout.findViewById(R.id.line_btn2).setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setText(txt_btn2);
                btn2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onSecond(dialog);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }

        }

        dialog.setContentView(layout);
        int layoutHeight = measureContentHeight(layout, R.id.tv_msg);
        return layoutHeight;
    }

    /**
     * 创建dialog
     * @return
     */
    private static Dialog createDialog(Context ctx, boolean isCancelable, boolean isCanceledOnTouchOutside) {
        Dialog dialog = new Dialog(ctx);
        // The no-title feature must be requested before any content is added to the window. That
        // is why each show method calls createDialog before the build method calls setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return dialog;
    }

    /**
     * Measures a view outside any parent. Missing layout params are treated as MATCH_PARENT width
     * and WRAP_CONTENT height.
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
        // Only a positive pixel size becomes an EXACTLY spec. MATCH_PARENT (-1), WRAP_CONTENT (-2)
        // and 0 all measure UNSPECIFIED, so the view reports its natural size. For example, a
        // width of 300 measures at exactly 300, and MATCH_PARENT measures as wide as its content
        // wants.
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

    /**
     * Returns the root's unconstrained height plus, when subViewId names a view inside it, that
     * view's height as well. For example, a root measuring 400 px with a message of 120 px gives
     * 520.
     */
    private static int measureContentHeight(View rootView, int subViewId) {
        int layoutHeight = 0;
        measureView(rootView);
        layoutHeight += rootView.getMeasuredHeight();
        View contentView = null;
        // Resource ids are positive, so 0 or a negative id skips the second term. An id absent
        // from the layout also skips it, leaving only the root height.
        if (subViewId > 0 && (contentView = rootView.findViewById(subViewId)) != null) {
            measureView(contentView);
            layoutHeight += contentView.getMeasuredHeight();
        }
        return layoutHeight;
    }

    /**
     * 设置dialog的宽高
     * @param context
     * @param dialog
     * @param layoutHeight
     */
    private static void applyDialogWindow(Context context, Dialog dialog, int layoutHeight) {
        // The transparent window background replaces the dialog's default frame behind the
        // inflated layout.
        Window dw = dialog.getWindow();
        dw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams dwLayoutParams = dw.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // Width is fixed at 84% of the screen width. Height wraps its content unless the estimate
        // exceeds 90% of the screen height. On a 1080x1920 display the width is 907 and the cap is
        // 1728, so an estimate of 1800 pins the height to 1728.
        int maxWindowHieght = (int)(0.9 * screenHeight);
        dwLayoutParams.width = (int) (0.84 * screenWidth);
        dwLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (layoutHeight > maxWindowHieght) {
            dwLayoutParams.height = maxWindowHieght;
        }
        // 如果不是activity的context，就要使用它
        if (!(context instanceof Activity)) {
            dwLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // The edited attributes are pushed back to the window. This runs before show, so the
        // dialog appears at this size.
        dialog.onWindowAttributesChanged(dwLayoutParams);
    }

    /**
     * Three-button form. btnLeft, btnCenter and btnRight become the first, second and third
     * buttons, built on dialog_ios_alert.
     */
    public static Dialog showAlertDialog(Context context, String title, String content, String btnLeft,
                                         String btnCenter, String btnRight, boolean isCancelable, boolean isCanceledOnTouchOutside,
                                         DialogButtonListener l) {
        return showVerticalDialog(context, false, title, content, btnLeft, btnCenter, btnRight, isCancelable, isCanceledOnTouchOutside, l);
    }

    public static Dialog showTypedDialog(Context context, String title, String content, int type, String btnLeft,
                                         String btnRight, boolean isCancelable, boolean isCanceledOnTouchOutside,
                                         DialogButtonListener l) {
        // Order matters: create, build (which sets the content), size the window, then show. The
        // dialog is returned already showing so the caller can dismiss it later.
        Dialog dialog = createDialog(context, isCancelable, isCanceledOnTouchOutside);
        int layoutHeight = buildIosAlertView(context, dialog, type, title, content, btnLeft, btnRight, l);
        applyDialogWindow(context, dialog, layoutHeight);
        dialog.show();
        return dialog;
    }

    private static Dialog showVerticalDialog(Context context, boolean isCustomerServer, String title, String content, String btnLeft,
                                             String btnCenter, String btnRight, boolean isCancelable, boolean isCanceledOnTouchOutside, DialogButtonListener l) {
        Dialog dialog = createDialog(context, isCancelable, isCanceledOnTouchOutside);
        int layoutHeight = buildVerticalAlertView(context, dialog, isCustomerServer, title, content, btnLeft, btnCenter, btnRight, l);
        applyDialogWindow(context, dialog, layoutHeight);
        dialog.show();
        return dialog;
    }

    private static Dialog showCustomDialog(Context context, String title, String tip_content, String content, String btnLeft,
                                           String btnRight, boolean isCancelable, boolean isCanceledOnTouchOutside, DialogButtonListener l) {
        Dialog dialog = createDialog(context, isCancelable, isCanceledOnTouchOutside);
        int layoutHeight = buildCustomAlertView(context, dialog, title, tip_content, content, btnLeft, btnRight, l);
        applyDialogWindow(context, dialog, layoutHeight);
        dialog.show();
        return dialog;
    }

    /**
     * Same as showTypedDialog with the type argument placed after the button labels.
     */
    public static Dialog showIndexedDialog(Context context, String title, String content, String btnLeft, String btnRight,
                                         int type, boolean isCancelable, boolean isCanceledOnTouchOutside,
                                        DialogButtonListener l) {
        return showTypedDialog(
                context,
                title,
                content,
                type,
                btnLeft,
                btnRight,
                isCancelable,
                isCanceledOnTouchOutside,
                l
        );
    }

    /**
     * tip_content comes before content here. The first goes into the tip view and the second into
     * the message view.
     */
    public static Dialog showCustomAlertDialog(Context context, String title, String tip_content, String content,
                                               String btnLeft, String btnRight, boolean isCancelable,
                                               boolean isCanceledOnTouchOutside, DialogButtonListener l) {
        return showCustomDialog(context, title, tip_content, content, btnLeft, btnRight, isCancelable, isCanceledOnTouchOutside, l);
    }
}
