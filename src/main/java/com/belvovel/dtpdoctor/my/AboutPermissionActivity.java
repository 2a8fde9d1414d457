/*
 * Shows a permission settings screen whose three rows all open the same confirmation dialog.
 * Confirming opens the system app-details page for this package and then asks BaseApplication to
 * exit, since, as the dialog says, changed permissions take effect only after a manual restart.
 * The other two dialog callbacks do nothing. onRestart logs when the user comes back to the
 * screen, and restartApp starts the package's launch intent with the context it is given.
 */
package com.belvovel.dtpdoctor.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import butterknife.OnClick;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.base.SimpleActivity;
import com.belvovel.dtpdoctor.widget.dialog.DialogButtonListener;
import com.belvovel.dtpdoctor.widget.dialog.StyledDialog;

/**
 * 权限设置
 */
public class AboutPermissionActivity extends SimpleActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_set_permission;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_title_back, R.id.set1, R.id.set2, R.id.set3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.set1:
            // The three rows fall through to the same dialog; which permission changes is picked
            // on the system page, not here.
            case R.id.set2:
            case R.id.set3:
                showPermissionDialog();
                break;
        }
    }


    private void showPermissionDialog() {
        // Any exception while building or showing the dialog is logged and swallowed, so on
        // failure the user just stays on this screen.
        try {

            StyledDialog.showAlertDialog(this, "温馨提示"
                    , "调整APP权限后，您需要手动重启APP以便权限生效。是否继续？", "继续设置", "取消", "", false, true, new DialogButtonListener() {
                        @Override
                        public void onFirst(DialogInterface dialog) {
                            // 打开本应用的系统详情页，随后退出应用
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI carrying this app's package name opens this app's
                            // own details page rather than a general settings list.
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            // The exit request comes right after startActivity returns, so the app
                            // is shutting down as the settings page appears and must be reopened
                            // by hand.
                            BaseApplication.getInstance().exitApp();
                        }

                        @Override
                        public void onSecond(DialogInterface dialog) {

                        }

                        @Override
                        public void onThird(DialogInterface dialog) {

                        }
                    });


        } catch (Exception e) {
            Logs.error(Logs.LogType.OTHER, e);
        }
    }

    @Override
    protected void onRestart() {
        Logs.warn(Logs.LogType.ACTION, "restartApp");
        super.onRestart();
    }

    public void restartApp(Context mContext) {
        PackageManager pm = mContext.getPackageManager();
        // Returns without starting anything if there is no package manager or no launch intent.
        if (pm == null) return;

        Intent intent = pm.getLaunchIntentForPackage(mContext.getPackageName());
        if (intent == null) return;
        // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above the launch activity if an
        // instance of it is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

}
