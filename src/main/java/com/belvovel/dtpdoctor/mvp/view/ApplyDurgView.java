/*
 * Callbacks driven by ApplyDurgPresenter: a parsed DurgRxSuccess from a load, and a fetched
 * PatientBean, plus inherited logout handling.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.PatientBean;

public interface ApplyDurgView extends LogoutCallback {
    void showApplyDurgs(DurgRxSuccess rxSuccess);
    void obtainPatientData(PatientBean patientBean);
}
