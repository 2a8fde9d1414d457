/*
 * Connects a permission request back to the feedback activity. When storage permission is allowed,
 * the image file browser opens; when it is refused, the pending page file request is cancelled
 * with a null answer.
 */
package com.belvovel.dtpdoctor.ui.webview;

import com.belvovel.dtpdoctor.util.PermissionUtils;

class FilePermissionCallback implements PermissionUtils.PermissionCallback {
    final WebFeedBackActivity activity;

    FilePermissionCallback(WebFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void allowed() {
        activity.openFileBrowser();
    }

    @Override
    public void cancel() {
        activity.onChooserCancel();
    }
}
