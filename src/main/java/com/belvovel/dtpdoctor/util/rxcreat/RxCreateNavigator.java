/*
 * Contract for opening the RxCreated and RxCreating screens for an RxType from an activity, with
 * or without a patient and with or without waiting for a result.
 */
package com.belvovel.dtpdoctor.util.rxcreat;

import android.app.Activity;

import com.belvovel.dtpdoctor.model.bean.PatientBean;

public interface RxCreateNavigator {

    void openRxCreated(RxType rxType, Activity activity, PatientBean patientBean);

    void openRxCreating(RxType rxType, Activity activity, PatientBean patientBean);

    void openRxCreatingForResult(RxType rxType, Activity activity, PatientBean patientBean);

    void openRxCreatingNoPatient(RxType rxType, Activity activity);

}
