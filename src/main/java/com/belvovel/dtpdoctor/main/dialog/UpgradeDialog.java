/*
 * Builds and shows a non-cancelable, full-width upgrade prompt for a VersionBean and reports the
 * user's choices through an UpgradeCallback. showUpgradeDialog creates the bare window in
 * createBaseDialog, inflates and fills the content in fillUpgradeView, and applies
 * applyDialogExtras. It then shows the dialog and returns it, so the caller can later pass it to
 * dismissDialog. Confirm only forwards the download url and leaves the dialog open. Cancel either
 * hands off to onForceExit for a forced upgrade or dismisses the dialog and reports onDismiss.
 */
package com.belvovel.dtpdoctor.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.main.R;
import com.belvovel.dtpdoctor.model.adapter.BaseListAdapter;
import com.belvovel.dtpdoctor.model.adapter.CommonViewHolder;
import com.belvovel.dtpdoctor.model.bean.VersionBean;

import java.util.List;

public class UpgradeDialog {
    private static Dialog createBaseDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps cannot close it, so the dialog only goes away through the
        // cancel button or the caller's own dismissDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A transparent ColorDrawable replaces the default framed background, so with zero decor
        // padding the inflated layout draws edge to edge.
        window.setBackgroundDrawable(new ColorDrawable());
        return dialog;
    }

    /**
     * Does nothing for null or an already hidden dialog, so callers need no checks of their own.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void fillUpgradeView(final Context context, final Dialog dialog, final VersionBean bean, final UpgradeCallback callback){
        View view = View.inflate(context, R.layout.dialog_upgrade, null);
        RecyclerView recyclerView = view.findViewById(R.id.tv_up_description);
        //更新内容
        List<String> message = bean.description;
        // With no description lines, the list gets no layout manager or adapter and stays empty.
        if(message != null && message.size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(new BaseListAdapter<String>(context, R.layout.item_upgrad, bean.description){
                @Override
                public void convertItem(CommonViewHolder holder, String item) {
                    // Null or empty lines are shown as blank text instead of being skipped,
                    // keeping one row per entry.
                    if(!TextUtils.isEmpty(item)){
                        holder.setTextString(R.id.tv_desc, item);
                    } else {
                        holder.setTextString(R.id.tv_desc, "");
                    }
                }
            });
        }
        //确定按钮
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null url makes confirm do nothing; the dialog is not dismissed here, so the
                // callback decides what follows.
                if (bean.url != null) {
                    callback.onOpenUrl(bean.url);
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the forced case the dialog stays showing and control passes to onForceExit.
                if(bean.fourceUpGradeFlag){ //强制更新
                    callback.onForceExit();
                } else {
                    dismissDialog(dialog);
                    callback.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
    }

    public static Dialog showUpgradeDialog(final Context context, final VersionBean bean, final UpgradeCallback callback) {
        final Dialog dialog = createBaseDialog(context);
        fillUpgradeView(context, dialog, bean, callback);
        applyDialogExtras(context, dialog);
        dialog.show();
        return dialog;
    }

    private static void applyDialogExtras(Context context, final Dialog dialog) {
    }

    /**
     * Callers must implement all three methods; callback is used without a null check, so passing
     * null fails on the first button tap.
     */
    public abstract static class UpgradeCallback {
        public abstract void onOpenUrl(String url);

        public abstract void onDismiss();

        public abstract void onForceExit();
    }


}
