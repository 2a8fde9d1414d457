/*
 * Starts vivo push on the main process only. It checks device support and the manifest,
 * initializes the client, and then turns push on. The listener in turnOnPush2 reads the
 * registration id from the client and reports it to PushManager as the VIVO token. turnOnPush2 can
 * also be called on its own, and it then depends on the client having been initialized.
 */
package com.belvovel.push.vivo;

import android.app.Application;
import android.text.TextUtils;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushChannel;
import com.belvovel.push.PushManager;
import com.belvovel.push.PushSdk;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

public class VivoPushService implements PushChannel {

    @Override
    public void init(Application application) {
        // 只需要在主进程初始化sdk即可
        if (!PushSdk.isMainProcess(application)) {
            // Other processes return before touching the push client.
            return;
        }

        // 判断是否支持VIVO push
        if (!PushClient.getInstance(application).isSupport()) {
            // On an unsupported device the method stops here, so turnOnPush2 is never reached.
            Logs.error(Logs.LogType.PUSH, "vivo push is not support");
            return;
        }

        // checkManifest and initialize can throw VivoPushException. Either failure skips
        // turnOnPush2 and is only logged.
        try {
            // 检查是否配置正确
            PushClient.getInstance(application).checkManifest();
            // 初始化
            PushClient.getInstance(application).initialize();
            turnOnPush2(application);
        } catch (VivoPushException ex) {
            Logs.error(Logs.LogType.PUSH, ex);
        }
    }

    @Override
    public void turnOnPush2(Application application) {
        // 打开push
        PushClient.getInstance(application).turnOnPush(new IPushActionListener() {
            // The id is read and reported whatever the state value is; state itself is only
            // logged.
            @Override
            public void onStateChanged(int state) {
                // 上传regID
                String regID = PushClient.getInstance(application).getRegId();
                // A null or empty id is not reported here. VivoReceiver.onReceiveRegId reports the
                // id when it arrives.
                if (!TextUtils.isEmpty(regID)) {
                    Logs.info(Logs.LogType.PUSH, "vivo regID is: " + regID);
                    // 上传RegID
                    PushManager.reportToken(Manufacturer.VIVO, regID);
                }
                Logs.info(Logs.LogType.PUSH, "vivo turnOnPush result: " + state);
            }
        });
    }
}
