/*
 * Receives the new patient count as a String, plus inherited logout handling.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;

public interface NewPatientNumView extends LogoutCallback {
    void setNewPatientNum(String newPatientNum);
}
