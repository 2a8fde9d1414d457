/*
 * Lets other modules push a new patient number into the main screen through an ARouter-registered
 * PatientNumProvider; init does nothing.
 */
package com.belvovel.dtpdoctor.main.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.patient.fragment.PatientNumProvider;

@Route(path = "/main/PatientNumProvider")
public class PatientNumProviderImpl implements PatientNumProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openPatientNumber(Activity activity, String patientNum) {
        Log.e("IProvider", "setNewPatientNum!");
        // Any other activity type, or null, makes the call a no-op, so the number is silently
        // dropped.
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).setNewPatientNum(patientNum);
        }
    }
}
