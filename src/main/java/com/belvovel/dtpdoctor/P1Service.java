/*
 * A service that cannot be bound, since onBind returns null. When created, it builds a DoctorInfo
 * with fixed id, fee and head image values and stores it under the key "ceshi_object_p1" through
 * PreferenceCache.putObject.
 */
package com.belvovel.dtpdoctor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.util.PreferenceCache;

public class P1Service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 需要完成的业务逻辑：一个DoctorInfo对象，写入本地缓存，指定key

        DoctorInfo info = new DoctorInfo();
        info.userId = "321";
        info.askFee = 5.5f;
        info.headImg = "222222222222";

        // The timestamps logged before and after the write show how long putObject took.
        Logs.debug(Logs.LogType.OTHER, "wocao_p1", System.currentTimeMillis());
        PreferenceCache.putObject("ceshi_object_p1", info);
        Logs.debug(Logs.LogType.OTHER, "wocao_p1_end", System.currentTimeMillis());
    }
}
