/*
 * Receives OPPO SDK callbacks. Only a successful registration does more than log: it reports the
 * registration id as the OPPO token, so that PushManager can notify the app and resume push.
 */
package com.belvovel.push.oppo;

import com.belvovel.apis.log.Logs;
import com.belvovel.push.Manufacturer;
import com.belvovel.push.PushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

class OppoRegisterCallback implements ICallBackResultService {
    @Override
    public void onGetNotificationStatus(int code, int status) {
        Logs.info(Logs.LogType.PUSH,"OPPO onGetNotificationStatus, code: "+code+", status: "+status);
    }

    @Override
    public void onGetPushStatus(int code, int status) {
        Logs.info(Logs.LogType.PUSH,"OPPO onGetPushStatus, code: "+code+", status: "+status);
    }

    @Override
    public void onRegister(int code, String registerId) {
        // Code 0 is treated as success. On any other code, the second argument is logged as a
        // message and never reported as a token.
        if (code == 0) {
            Logs.info(Logs.LogType.PUSH, "OPPO【注册成功，推送ID】=" + registerId);
            // Reporting the same id again is filtered out by reportToken once a callback has
            // received it.
            PushManager.reportToken(Manufacturer.OPPO, registerId);
        } else {
            Logs.info(Logs.LogType.PUSH, "OPPO【注册失败，msg=" + registerId + " 错误码code : " + code);
        }
    }

    @Override
    public void onSetPushTime(int code, String pushTime) {
        Logs.info(Logs.LogType.PUSH,"OPPO onSetPushTime, code: "+code+", pushTime: "+pushTime);
    }

    @Override
    public void onUnRegister(int code) {
        Logs.info(Logs.LogType.PUSH,"OPPO UnRegister is called, code is "+code);
    }
}
