/*
 * Shows a titleless dialog that lists drugs through MedicineAutoAdapter, with a dismiss button and
 * a confirm button that hands the adapter's current drugs to an AutoRxConfirmListener.
 * showAutoRxDialog runs the steps in a fixed order. createDialog builds the bare Dialog, and
 * buildAutoRxContent inflates and wires the layout and returns a measured content height.
 * applyDialogWindow then uses that height to cap the window at 90% of the display height and sets
 * the width to 84% of the display width, and only after that is the dialog shown.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.model.adapter.MedicineAutoAdapter;
import com.belvovel.dtpdoctor.model.bean.DrugBean;

import java.util.List;

/**
 * Description: 自动开处方进行展示的弹窗
 */
public class AutoRxDialog {

    public static Dialog showAutoRxDialog(final Context context,
                                          List<DrugBean> drugList,
                                          boolean touchable,
                                          boolean cancelable,
                                          AutoRxConfirmListener listener) {
        // 初始化
        final Dialog dialog = createDialog(context, touchable, cancelable);
        // Content must be built before the window is sized, because the returned height decides
        // whether the height cap applies.
        int contentHeight = buildAutoRxContent(context, dialog, drugList, listener);
        // 更新样式
        applyDialogWindow(context, dialog, contentHeight);
        //  展示
        dialog.show();
        return dialog;
    }

    /**
     * 计算content高度
     */
    private static int measureContentHeight(View contentView, int recyclerId) {
        // The whole content view is measured first, then the list view is measured on its own and
        // its height is added to the total; for example, content measured at 600 px with a 400 px
        // list returns 1000.
        measureView(contentView);
        int dOrg = contentView.getMeasuredHeight();
        int rateHeight = 0;
        // A recyclerId of zero or less skips the list measurement and returns the content height
        // alone.
        if (recyclerId > 0) {
            View listView = contentView.findViewById(recyclerId);
            if (listView != null) {
                measureView(listView);
                rateHeight = listView.getMeasuredHeight();
            }
        }
        dOrg += rateHeight;
        return dOrg;
    }

    /**
     * 设置窗口大小
     */
    private static void applyDialogWindow(Context context, Dialog dialog, int contentHeight) {
        //实例化Window
        Window window = dialog.getWindow();
        //将布局设置给Window,并更新界面
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Context curContext = context;
        int deviceWidth = ((WindowManager) curContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getWidth();
        int deviceHeight = ((WindowManager) curContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getHeight();
        // For example, a 1080x2000 display gives a width of 907 (907.2 truncated) and a maxHeight
        // of 1800, so content measured at 1900 gets height 1800, while content at 1500 keeps
        // WRAP_CONTENT.
        int maxHeight = (int) (deviceHeight * 0.9);
        // 获取device width
        layoutParams.width = (int) (deviceWidth * 0.84);
        // 获取content render height
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (contentHeight > maxHeight) {
            layoutParams.height = maxHeight;
        }
        // When the context is not an Activity, the window type is switched to the toast type
        // instead of the default dialog type.
        if (!(context instanceof Activity)) {
            layoutParams.type = (WindowManager.LayoutParams.TYPE_TOAST);
        }
        //更新window的状态到Activity的window
        dialog.onWindowAttributesChanged(layoutParams);
    }

    /**
     * 计算view高度
     */
    private static void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Views with no layout params are treated as MATCH_PARENT wide and WRAP_CONTENT tall;
            // both constants are negative, so each dimension then gets an UNSPECIFIED spec.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only a fixed positive size becomes an EXACTLY spec; any other value lets the view report
        // its natural size.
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
     * 创建dialog
     */
    private static Dialog createDialog(Context context, boolean touchable, boolean cancelable) {
        // The no-title feature is requested here, before buildAutoRxContent calls setContentView,
        // because Android requires window features to be requested first.
        Dialog dialog = new Dialog(context);
        // 消除边框
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // cancelable controls the back key and touchable controls taps outside the window.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(touchable);
        return dialog;
    }

    /**
     * 构建content
     */
    private static int buildAutoRxContent(final Context context,
                                          final Dialog dialog,
                                          List<DrugBean> drugList,
                                          final AutoRxConfirmListener listener) {
        // 初始化
        View contentView = View.inflate(context, R.layout.dialog_ios_alert_auto_rx, null);
        Button btn_1 = contentView.findViewById(R.id.btn_1);
        Button btn_2 = contentView.findViewById(R.id.btn_2);
        RecyclerView auto_recycle = contentView.findViewById(R.id.auto_recycle);
        // 设置数据适配器
        auto_recycle.setLayoutManager(new LinearLayoutManager(context));
        auto_recycle.setNestedScrollingEnabled(false);
        final MedicineAutoAdapter adapter = new MedicineAutoAdapter(context, drugList);
        auto_recycle.setAdapter(adapter);

        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only dismisses, and only while the dialog is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button passes the adapter's drug list to the listener but does not
                // dismiss the dialog itself; with no listener it does nothing.
                if (listener != null) {
                    List<DrugBean> list = adapter.getDrugs();
                    listener.onSecond(list);
                }
            }
        });

        // The content is attached before measuring, and the height comes from measuring the
        // inflated view, not from the laid-out window.
        dialog.setContentView(contentView);
        // 适配高度
        return measureContentHeight(contentView, R.id.auto_recycle);
    }

    /**
     * Callers subclass this and implement onSecond to receive the drugs when the right button is
     * pressed.
     */
    public static abstract class AutoRxConfirmListener {
        public abstract void onSecond(List<DrugBean> drugs);
    }
}
