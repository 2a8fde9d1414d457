/*
 * Default RxCreateNavigator that opens the RxCreated and RxCreating screens by ARouter path,
 * passing the patient bean under "patientData" and the RxType under "RXTYPES". The methods differ
 * in target route, in whether a patient is passed, and in whether the screen is started for a
 * result with request code 100 on the given activity.
 */
package com.belvovel.dtpdoctor.util.rxcreat;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

public class DefaultRxCreator implements RxCreateNavigator {

    @Override
    public void openRxCreated(RxType rxType, Activity activity, PatientBean patientBean) {
        ARouter
                .getInstance()
                .build("/rx/RxCreatedActivity")
                .withSerializable("patientData", patientBean)
                .withSerializable("RXTYPES", rxType)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(activity, 100);

    }

    @Override
    public void openRxCreating(RxType rxType, Activity activity, PatientBean patientBean) {
        ARouter
                .getInstance()
                .build("/rx/RxCreatingActivity")
                .withSerializable("patientData", patientBean)
                .withSerializable("RXTYPES", rxType)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }

    /**
     * Same route and extras as openRxCreating, but the result returns to the given activity's
     * onActivityResult with request code 100.
     */
    @Override
    public void openRxCreatingForResult(RxType rxType, Activity activity, PatientBean patientBean) {
        ARouter
                .getInstance()
                .build("/rx/RxCreatingActivity")
                .withSerializable("patientData", patientBean)
                .withSerializable("RXTYPES", rxType)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(activity, 100);

    }

    /**
     * No "patientData" extra is set, so the receiving screen sees it absent.
     */
    @Override
    public void openRxCreatingNoPatient(RxType rxType, Activity activity) {
        ARouter
                .getInstance()
                .build("/rx/RxCreatingActivity")
                .withSerializable("RXTYPES", rxType)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

    }

}
