/*
 * Checks Android runtime permissions and requests missing ones through RxPermissions, showing
 * PermissionDialog first. A boolean in PreferenceUtils, keyed by the first permission name,
 * records that the explanation dialog was confirmed, and isPermanentlyDenied reads it to tell a
 * never-asked permission from one denied with "don't ask again". Both request methods check in the
 * same order: already granted, then permanently denied, then dialog or request. When everything is
 * already granted the callback fires synchronously; otherwise it fires only after the user
 * answers.
 */
package com.belvovel.dtpdoctor.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.widegt.dialog.PermissionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtils {

    /**
     * 判断是否已经获取权限
     * true 已经获取， false 还没获取
     */
    public static boolean hasAllPermissions(Activity activity, String... permissions) {
        // An empty list passes, so the request methods call back at once and never index
        // permissions[0] on an empty array.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 用户是否拒绝了权限，而且选中『不再询问』
     */
    public static boolean isPermanentlyDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // The stored flag is needed because the rationale check also returns false before the
            // first request; without it a never-asked permission would look permanently denied.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    && PreferenceUtils.getBoolean(activity, permissions[0], false)) {
                Logs.info(Logs.LogType.OTHER, permissions + "用户拒绝了该权限，而且选中『不再询问』");
                return true;// 用户拒绝了该权限，而且选中『不再询问』
            }
        }
        return false;
    }

    /**
     * 申请权限，首次申请前先弹出权限使用说明框
     */
    public static void requestPermission(final AllowedCallback callback,
                                         final Activity activity, final String... permissions) {
        if (hasAllPermissions(activity, permissions)) {
            callback.allowed();
            return;
        }
        // 如果用户拒绝了权限，而且选中『不再询问』，弹出一个悬浮框提示用户，不再向用户申请权限
        if (isPermanentlyDenied(activity, permissions)) {
            PermissionDialog.show(activity, permissions);
            return;
        }

        // 第一次弹 弹使用说明悬浮框， 允许后继续向用户申请权限
        if(!PreferenceUtils.getBoolean(activity, permissions[0], false)) {
            // 第一次 弹出权限使用说明悬浮框
            PermissionDialog.showWithCallback(activity, new PermissionDialog.PermissionCallback() {
                @Override
                public void onConfirm() {
                    // 标记已经申请过权限
                    PreferenceUtils.putBoolean(activity, permissions[0], true);

                    // -- 申请权限
                    new RxPermissions(activity).request(permissions)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    // RxPermissions emits true only when every requested
                                    // permission was granted; on denial this callback is never
                                    // called.
                                    if (granted) {
                                        callback.allowed();
                                    }
                                }
                            });
                }
            }, permissions);
        }

        else {
            // The flag is already set, meaning the dialog was confirmed before, so the request
            // goes straight to the system prompt.
            new RxPermissions(activity).request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                callback.allowed();
                            }
                        }
                    });
        }
    }

    public static void requestPermissionWithCancel(final PermissionCallback callback,
                                                   final Activity activity,
                                                   final String... permissions) {
        if (hasAllPermissions(activity, permissions)) {
            callback.allowed();
            return;
        }
        // 如果用户拒绝了权限，而且选中『不再询问』，弹出一个悬浮框提示用户，不再向用户申请权限
        if (isPermanentlyDenied(activity, permissions)) {
            PermissionDialog.showWithCancel(activity, callback, permissions);
            return;
        }

        // Unlike requestPermission, the explanation dialog appears on every call that gets this
        // far, whatever the stored flag says.
        PermissionDialog.showWithCallback(activity, new PermissionDialog.PermissionCallback() {
            @Override
            public void onConfirm() {
                // Marks the permissions as asked before the system prompt, so a later denial with
                // "don't ask again" is detected by isPermanentlyDenied.
                PreferenceUtils.putBoolean(activity, permissions[0], true);
                // -- 申请权限
                new RxPermissions(activity).request(permissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    callback.allowed();
                                }
                                else{
                                    // A denial reports cancel instead of staying silent.
                                    callback.cancel();
                                }
                            }
                        });
            }
        }, permissions);
    }

    /**
     * Notified only when all permissions are granted.
     */
    public interface AllowedCallback {
        void allowed();

    }
    /**
     * Also notified on denial, through cancel.
     */
    public interface PermissionCallback {
        void allowed();
        void cancel();
    }

}
