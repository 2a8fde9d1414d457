/*
 * Process-wide singleton that forwards each create request to a static RxCreateNavigator, set to
 * DefaultRxCreator when the class is initialised. The methods add no logic of their own, so
 * behaviour is exactly that of the navigator.
 */
package com.belvovel.dtpdoctor.util.rxcreat;

import android.app.Activity;

import com.belvovel.dtpdoctor.model.bean.PatientBean;

public class RxCreateManager {

    /**
     * Static and assigned only in the static block, so every caller uses the same navigator.
     */
    private static RxCreateNavigator navigator;
    private static volatile RxCreateManager instance;

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to other
     * threads.
     */
    public static RxCreateManager getInstance() {
        if (instance == null) {
            synchronized (RxCreateManager.class) {
                if (instance == null) {
                    instance = new RxCreateManager();
                }
            }
        }
        return instance;
    }

    static {
        navigator = new DefaultRxCreator();
    }


    public void createWithResult(RxType rxType, Activity activity, PatientBean patientBean) {
        navigator.openRxCreatingForResult(rxType, activity, patientBean);
    }

    public void createRxCreated(RxType rxType, Activity activity, PatientBean patientBean) {
        navigator.openRxCreated(rxType, activity, patientBean);
    }

    public void createRxCreating(RxType rxType, Activity activity, PatientBean patientBean) {
        navigator.openRxCreating(rxType, activity, patientBean);
    }

    public void createWithoutPatient(RxType rxType, Activity activity) {
        navigator.openRxCreatingNoPatient(rxType, activity);
    }
}
