/*
 * Shows a modal, title-less dialog that lists DrugBean items in a RecyclerView, each row with a
 * name, a specification and an optional image. showDrugListDialog inflates the layout, sizes the
 * window through applyWindowStyle and shows the dialog, then binds the adapter and wires two
 * buttons. btn_1 closes the dialog. btn_2 only runs the caller's ConfirmCallback and leaves the
 * dialog open. The returned Dialog is already showing.
 */
package com.belvovel.dtpdoctor.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.component.ImageLoader2;
import com.belvovel.dtpdoctor.model.bean.DrugBean;

import java.util.List;

/**
 * 缺货列表弹窗
 */
public class DrugListDialog {

    /**
     * Hook run when btn_2 is tapped. The dialog is not dismissed for it, so the caller closes the
     * returned Dialog if needed.
     */
    public static abstract class ConfirmCallback {
        public abstract void onAction();
    }

    /**
     * Makes the window background transparent so only the layout's own shape shows. Sets the width
     * to 84% of the default display width and lets the height follow the content; e.g. a 1080 px
     * wide display gives (int)(1080 * 0.84) = 907 px.
     */
    private static void applyWindowStyle(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        layoutParams.width = (int) (display.getWidth() * 0.84D);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A non-Activity context has no activity window to attach to, so the window is given the
        // toast window type instead.
        if (!(context instanceof Activity)) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Pushes the edited attributes back to the window so the width, height and type take
        // effect.
        dialog.onWindowAttributesChanged(layoutParams);
    }

    public static Dialog showDrugListDialog(Context context, List<DrugBean> pList,
                                            boolean cancelable, ConfirmCallback callback) {
        View view = View.inflate(context, R.layout.dialog_ios_alert_list_lose, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps do not close this dialog; btn_1 is the way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        applyWindowStyle(context, dialog);
        // Shown before the list is bound; the adapter and click listeners are attached to the
        // already visible view.
        dialog.show();

        RecyclerView rv = view.findViewById(R.id.auto_recycle);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setNestedScrollingEnabled(false);

        BaseQuickAdapter<DrugBean, BaseViewHolder> qualificationAdapter =
                new BaseQuickAdapter<DrugBean, BaseViewHolder>(R.layout.item_medicine_dialog_lose, pList) {
            @Override
            protected void convert(BaseViewHolder helper, DrugBean item) {
                // A null name or specification is shown as an empty string.
                helper.setText(R.id.tv_medicine_name, item.skuName != null ? item.skuName : "");
                helper.setText(R.id.tv_medicine_spec, item.specification != null ? item.specification : "");
                // Rows with a null or empty imgUrl hide the whole fl_img container. Because rows
                // are recycled, the VISIBLE branch must restore it for rows that do have an image.
                if (!TextUtils.isEmpty(item.imgUrl)) {
                    helper.getView(R.id.fl_img).setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(mContext, item.imgUrl, (ImageView) helper.getView(R.id.iv_medicine_img));
                } else {
                    helper.getView(R.id.fl_img).setVisibility(View.GONE);
                }
            }
        };
        rv.setAdapter(qualificationAdapter);

        View neutralBtn = view.findViewById(R.id.btn_1);
        View positiveBtn = view.findViewById(R.id.btn_2);
        neutralBtn.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        positiveBtn.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAction();
            }
        });

        return dialog;
    }
}
