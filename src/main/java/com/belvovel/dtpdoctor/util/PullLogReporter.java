/*
 * Uploads the given log files for a pull task to the log server address stored in AppPrefs, tagged
 * with user id, device id and app version. The task id is logged first; when no server is
 * configured the method returns without uploading and without calling the callback.
 */
package com.belvovel.dtpdoctor.util;

import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.apis.log.UploadCallback;
import com.belvovel.dtpdoctor.AppPrefs;

import java.util.List;

public class PullLogReporter {

    public static void reportPullTask(List<String> pathList, String pullTaskId, UploadCallback uploadCallback){
        Logs.info(Logs.LogType.OTHER, "pullTaskId=" + pullTaskId);
        if (TextUtils.isEmpty(AppPrefs.getLogServer())) {
            return;
        }
        Logs.info(Logs.LogType.NET,"LogServer ：" + AppPrefs.getLogServer());
        Logs.upload(AppPrefs.getLogServer(), "1", pathList, AppPrefs.getUserId(), DeviceInfo.getDeviceId(), AppInfo.getVersionCode() + "", AppInfo.getVersionNameSafe(), pullTaskId, uploadCallback);

    }
}
