/*
 * Receives a single PatientGroup bean through showItemContent, plus the inherited LogoutCallback
 * methods.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.PatientGroup;

/**
 * 功能：添加患者的view
 */
public interface PatientGroupItemView extends LogoutCallback {
    void showItemContent(PatientGroup patientGroup);
}
