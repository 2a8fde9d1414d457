// Stand-in for OPPO (heytap) Push SDK com.heytap.msp.push.callback.ICallBackResultService.
package com.heytap.msp.push.callback;

/**
 * Results of HeytapPushManager calls; code 0 is success.
 */
public interface ICallBackResultService {

    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);
}
