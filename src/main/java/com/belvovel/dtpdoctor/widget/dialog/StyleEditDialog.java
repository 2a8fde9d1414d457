/*
 * Shows a titleless dialog with a text field, a cancel button and a confirm button, and returns
 * the trimmed text to an InputConfirmListener. showEditDialog creates the dialog and builds and
 * attaches the content. It then sizes the window to 84% of the display width with WRAP_CONTENT
 * height and shows it. Confirm closes the dialog only when the trimmed input is non-empty;
 * otherwise it shows a toast and the dialog stays open.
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
import android.widget.EditText;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.util.ToastUtil;

public class StyleEditDialog {

    /**
     * 创建dialog
     */
    private static Dialog createDialog(Context context, boolean touchable, boolean cancelable) {
        // The no-title feature is requested here, before buildEditContent calls setContentView, as
        // Android requires.
        Dialog dialog = new Dialog(context);
        // 消除边框
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(touchable);
        return dialog;
    }

    /**
     * 计算view高度
     */
    private static void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Missing params default to MATCH_PARENT by WRAP_CONTENT; both constants are negative,
            // so only a positive fixed size below yields an EXACTLY spec and everything else is
            // measured UNSPECIFIED.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int height = params.height;
        int width = params.width;
        // 算出高
        int childHeightSpec = height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 算出宽
        int childWidthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 重新计算
        view.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 计算content高度
     */
    private static int measureContentHeight(View contentView, int recyclerId) {
        // Returns the content height plus the separately measured height of the view with
        // recyclerId; for example, content at 300 px and a field at 80 px give 380. An id of zero
        // or less returns the content height alone.
        measureView(contentView);
        int dOrg = contentView.getMeasuredHeight();
        int lvHeight = 0;
        if (recyclerId > 0) {
            View listView = contentView.findViewById(recyclerId);
            if (listView != null) {
                measureView(listView);
                lvHeight = listView.getMeasuredHeight();
            }
        }
        dOrg += lvHeight;
        return dOrg;
    }

    /**
     * 设置窗口大小
     */
    private static void applyDialogWindow(Context context, Dialog dialog) {
        //实例化Window
        Window window = dialog.getWindow();
        //将布局设置给Window,并更新界面
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Context curContext = context;
        // Width is 84% of the display width, truncated, so a 1080 px display gives 907; the height
        // follows the content and has no cap.
        int deviceWidth = ((WindowManager) curContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getWidth();
        // 获取device width
        layoutParams.width = (int) (deviceWidth * 0.84);
        // 获取content render height
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Non-Activity contexts get the toast window type.
        if (!(context instanceof Activity)) {
            layoutParams.type = (WindowManager.LayoutParams.TYPE_TOAST);
        }
        //更新window的状态到Activity的window
        dialog.onWindowAttributesChanged(layoutParams);
    }

    private static int buildEditContent(final Context context, final Dialog dialog, final InputConfirmListener listener) {
        // 初始化
        View contentView = View.inflate(context, R.layout.dialog_ios_alert_edit2, null);

        Button btn_1 = contentView.findViewById(R.id.btn_1);
        Button btn_2 = contentView.findViewById(R.id.btn_2);
        // The click listener below reads this field, so it must stay effectively final.
        EditText inputEdit = contentView.findViewById(R.id.edit_group);
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the confirm button does nothing and the dialog stays open.
                if (listener == null) {
                    return;
                }
                // The input is trimmed before the check, so whitespace-only text such as three
                // spaces counts as empty and triggers the toast instead of the callback.
                if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                    ToastUtil.showLong("请输入内容");
                } else {
                    // The listener receives the trimmed text before the dialog is dismissed.
                    listener.onInput(inputEdit.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });
        // The content is attached before measuring, and the measured height covers the content
        // plus the edit field.
        dialog.setContentView(contentView);
        // 适配高度
        return measureContentHeight(contentView, R.id.edit_group);
    }

    public static Dialog showEditDialog(final Context context,
                                        boolean touchable,
                                        boolean cancelable,
                                        InputConfirmListener listener) {
        // 初始化
        final Dialog dialog = createDialog(context, touchable, cancelable);
        buildEditContent(context, dialog, listener);
        // 更新样式
        applyDialogWindow(context, dialog);
        dialog.show();
        return dialog;
    }

    /**
     * Callers subclass this and implement onInput to receive the non-empty trimmed text.
     */
    public static abstract class InputConfirmListener {
        public abstract void onInput(String content);
    }
}
