/*
 * Builds and shows a permission explanation dialog for storage, camera and microphone access,
 * working in one of two modes. showWithCallback lists each requested permission with an icon and
 * text, and its confirm button runs the caller's PermissionCallback. show and showWithCancel
 * instead explain that access was refused and offer a button to the app's system settings page.
 * Each entry point follows the same order: store or clear the static cancelCallback, create the
 * Dialog, fill its content, size its window, then show it. Because cancelCallback is static, the
 * most recent call decides what every cancel button of a dialog reports.
 */
package com.belvovel.dtpdoctor.widegt.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovel.dtpdoctor.model.bean.PermissionBean;
import com.belvovel.dtpdoctor.picker.R;
import com.belvovel.dtpdoctor.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionDialog {
    /**
     * This is static, so it holds the callback of the latest show call. Only showWithCancel sets
     * a non-null value; show and showWithCallback clear it, and every cancel, settings and close
     * button below invokes whatever it holds.
     */
    private static PermissionUtils.PermissionCallback cancelCallback;

    /**
     * Inflates the dialog layout, turns each permission name into a PermissionBean and wires the
     * buttons for the chosen mode before setting the view as the dialog's content. The listeners
     * close over dialog and callback, but they read cancelCallback when clicked, so they see its
     * value at click time rather than at build time.
     */
    private static int buildContent(final Context context, final Dialog dialog, final PermissionCallback callback, boolean isRefuse, String... permission) {
        View view = View.inflate(context, R.layout.dialog_premission, null);
        // READ and WRITE storage both map to the same storageBean, so passing both lists the
        // storage entry twice.
        Map<String, PermissionBean> permissionMap = new HashMap<>();
        PermissionBean storageBean = new PermissionBean("上传证件照片、头像供平台审核医生资质；或选择图片发给患者沟通病情", "相册", R.drawable.icon_album, "存储空间");
        permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, storageBean);
        permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, storageBean);
        PermissionBean cameraBean = new PermissionBean("拍摄并上传证件照片、头像供平台审核医生资质；或拍摄图片发给患者沟通病情", "拍摄", R.drawable.icon_photograph, "相机/拍照");
        permissionMap.put(Manifest.permission.CAMERA, cameraBean);
        PermissionBean microphoneBean = new PermissionBean("发送语音给患者沟通病情", "麦克风", R.drawable.icon_microphone, "麦克风/录音");
        permissionMap.put(Manifest.permission.RECORD_AUDIO, microphoneBean);
        List<PermissionBean> list = new ArrayList<>();
        // The list keeps the argument order. A permission missing from the map adds a null entry.
        for (int i = 0; i < permission.length; i++) {
            list.add(permissionMap.get(permission[i]));
        }

        RecyclerView rv = view.findViewById(R.id.auto_recycle);
        final TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView btn1 = view.findViewById(R.id.btn_1);
        TextView btn2 = view.findViewById(R.id.btn_2);
        TextView btn4 = view.findViewById(R.id.btn_4);
        TextView btn3 = view.findViewById(R.id.btn_3);
        View llBottom = view.findViewById(R.id.ll_bottom);
        View llTop = view.findViewById(R.id.ll_top);
        // Refusal mode joins each bean's refuseContent into one sentence. For example, passing
        // CAMERA then RECORD_AUDIO gives "为保证您正常地使用此功能，需要获取您的相机/拍照、麦克风/录音使用权限。"
        if (isRefuse) {
            llTop.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("为保证您正常地使用此功能，需要获取您的");
            for (int i = 0; i < list.size(); i++) {
                // The separator is added only between entries, so a single permission gets none.
                if (i < list.size() - 1) {
                    sb.append(list.get(i).refuseContent);
                    sb.append("、");
                } else {
                    sb.append(list.get(i).refuseContent);
                }
            }
            sb.append("使用权限。");
            tvMsg.setText(sb.toString());
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (cancelCallback != null) {
                        cancelCallback.cancel();
                    }
                }
            });
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens this app's details page in system settings, using a package: Uri built
                    // from the context's package name.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (cancelCallback != null) {
                        cancelCallback.cancel();
                    }
                }
            });
        } else {
            llTop.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setNestedScrollingEnabled(false);
            BaseQuickAdapter adapter=new BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.dialog_premission_item, list) {
                @Override
                protected void convert(BaseViewHolder helper, PermissionBean item) {
                    helper.setText(R.id.v_name, item.name);
                    helper.setText(R.id.v_content, item.content);

                    Glide.with(mContext).load(item.resId).into((ImageView) helper.getView(R.id.v_img));
                }
            };
            rv.setAdapter(adapter);
            btn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (cancelCallback != null) {
                        cancelCallback.cancel();
                    }
                }
            });
            // Confirm runs the caller's onConfirm before dismissing and does not invoke
            // cancelCallback.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }

        dialog.setContentView(view);
        // Every path returns 0, and the shown callers ignore the result.
        return 0;
    }


    /**
     * With isCancel true, the back key can close the dialog. With isOut false, a touch outside
     * cannot. Closing with back calls neither callback, because only the button listeners do.
     */
    private static Dialog createDialog(Context context, boolean isCancel, boolean isOut) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isOut);
        return dialog;
    }

    /**
     * 设置窗体属性：透明背景，宽度为屏幕宽度的90%，高度自适应
     */
    private static void configureWindow(Context context, Dialog dialog, int type) {
        // With a 1080-pixel-wide screen, the width becomes (int)(1080 × 0.90) = 972. A context
        // that is not an Activity gets the toast window type. The changed attributes only take
        // effect through onWindowAttributesChanged at the end.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
        lp.width = (int) (screenWidth * 0.90D);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 非Activity的Context
        if (!(context instanceof Activity)) {
            lp.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        dialog.onWindowAttributesChanged(lp);
    }

    /**
     * Clearing cancelCallback first stops a callback left by an earlier showWithCancel from firing
     * from this dialog's cancel button.
     */
    public static Dialog showWithCallback(Context context, PermissionCallback callback, String... permission) {
        cancelCallback = null;
        // 设置窗体，并返回dialog对象
        Dialog dialog = createDialog(context, true, false);
        // 根据参数设置窗体内容
        buildContent(context, dialog, callback, false, permission);
        // 对窗口属性进行设置
        configureWindow(context, dialog, 0);
        dialog.show();
        return dialog;
    }

    /**
     * Shows refusal mode with no callbacks, since cancelCallback is cleared and null is passed for
     * confirm.
     */
    public static Dialog show(Context context, String... permission) {
        cancelCallback = null;
        // 设置窗体，并返回dialog对象
        Dialog dialog = createDialog(context, true, false);
        // 根据参数设置窗体内容
        buildContent(context, dialog, null, true, permission);
        // 对窗口属性进行设置
        configureWindow(context, dialog, 0);
        dialog.show();
        return dialog;
    }


    /**
     * Only this entry point sets cancelCallback to a non-null value; show and showWithCallback
     * clear it.
     */
    public static Dialog showWithCancel(Context context, PermissionUtils.PermissionCallback cancel, String... permission) {
        // This sets the static field, so showing another dialog later replaces or clears the
        // callback this dialog's buttons will call.
        cancelCallback = cancel;
        // 设置窗体，并返回dialog对象
        Dialog dialog = createDialog(context, true, false);
        // 根据参数设置窗体内容
        buildContent(context, dialog, null, true, permission);
        // 对窗口属性进行设置
        configureWindow(context, dialog, 0);
        dialog.show();
        return dialog;
    }

    /**
     * Used only by the listing mode's confirm button.
     */
    public abstract static class PermissionCallback {
        public abstract void onConfirm();
    }
}
