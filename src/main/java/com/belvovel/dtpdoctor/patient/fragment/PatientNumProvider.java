/*
 * ARouter service contract whose one method takes the calling activity and a numId string.
 */
package com.belvovel.dtpdoctor.patient.fragment;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PatientNumProvider extends IProvider {
    void openPatientNumber(Activity activity, String numId);
}
