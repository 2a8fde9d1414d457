// Stand-in for the NetEase IM UIKit: what the chat panels and actions share about one open chat
// (this app's UIKit added the patient data and the inquiry id).
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    /** The chat screen; null for the read-only history. */
    public final ModuleProxy proxy;
    private String patientData;
    private String askId;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    /** The patient as PatientBean JSON, or null before it is loaded. */
    public String getPatientData() {
        return patientData;
    }

    public void setPatientData(String patientData) {
        this.patientData = patientData;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }
}
