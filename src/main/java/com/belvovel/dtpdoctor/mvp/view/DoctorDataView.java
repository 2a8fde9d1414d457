/*
 * Gathers several unrelated results for one screen: a ConfigBase, two plain strings named one and
 * num, a VersionBean, a DoctorInfo to save, and a LoginBean passed to saveImAndReLogin.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.model.bean.VersionBean;

/**
 * 功能：医生的view
 */
public interface DoctorDataView extends LogoutCallback {

    void showSelfConfig(ConfigBase configBase);

    void setPatientChange(String one);

    void setNewPatientNum(String num);

    void setVersion(VersionBean version);

    void saveDoctorData(DoctorInfo doctorInfo);

    void saveImAndReLogin(LoginBean loginBean);

}
