/*
 * Opens app screens through ARouter route paths, passing extras by key. Each method builds its
 * route and navigates immediately; only toPatientInfo starts its screen for a result, with request
 * code 201 delivered to the given activity.
 */
package com.belvovel.dtpdoctor.util.route;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;

public class RouteNavigator {

    public static void toIdentify(){
        ARouter.getInstance()
                .build("/identify/IdentifyOneActivity")
                .navigation();
    }
    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing chat screen and drops activities above it;
     * NEW_TASK allows starting from a non-activity context. The receiving screen must read the
     * keys "account", "patientId" and "result_prescribe".
     */
    public static void toImChat(String account, String id, DurgRxSuccess durgRxSuccess){
        ARouter.getInstance()
                .build("/im/P2PMessageCustomImActivity")
                .withString("account", account)
                .withString("patientId", id)
                .withSerializable("result_prescribe", durgRxSuccess)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }
    public static void toLogin(){
        ARouter.getInstance()
                .build("/login/LoginActivity")
                .navigation();
    }

    public static void toMain(){
        ARouter.getInstance()
                .build("/main/MainActivity")
                .navigation();
    }

    public static void toPatientInfo(Activity activity, String patientId, boolean isFromMessage){
        ARouter.getInstance()
                .build("/patient/PatientInfoActivity")
                .withString("patientId", patientId)
                .withBoolean("is_from_message", isFromMessage)
                .navigation(activity, 201);
    }

}
