// Stand-in for lzy ImagePicker com.lzy.imagepicker.view.SystemBarTintManager.
package com.lzy.imagepicker.view;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the activity's status bar. Tinting is off until setStatusBarTintEnabled(true).
 */
public class SystemBarTintManager {

    private final Window window;
    private boolean statusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        this.window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Sets the status bar to this colour resource; ignored while tinting is off.
     */
    public void setStatusBarTintResource(int res) {
        if (statusBarTintEnabled) {
            window.setStatusBarColor(window.getContext().getResources().getColor(res));
        }
    }
}
