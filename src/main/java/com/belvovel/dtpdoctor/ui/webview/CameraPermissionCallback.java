/*
 * Connects a permission request back to the feedback activity. When camera permission is allowed,
 * the camera opens; when it is refused, the pending page file request is cancelled with a null
 * answer.
 */
package com.belvovel.dtpdoctor.ui.webview;

import com.belvovel.dtpdoctor.util.PermissionUtils;

class CameraPermissionCallback implements PermissionUtils.PermissionCallback {
    final WebFeedBackActivity activity;

    CameraPermissionCallback(WebFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void allowed() {
        activity.openCamera();
    }

    @Override
    public void cancel() {
        activity.onChooserCancel();
    }
}
