/*
 * Login screen callbacks: a LoginBean for both showContent and showLOR, the raw BaseHttpResponse
 * handed to setSmsCodeStatus, and a DoctorInfo for saveDoctorData.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;
import com.belvovel.dtpdoctor.model.bean.LoginBean;

public interface LoginView extends LogoutCallback {
    void showContent(LoginBean loginBean);
    void setSmsCodeStatus(BaseHttpResponse response);
    void showLOR(LoginBean loginBean);
    void saveDoctorData(DoctorInfo doctorInfo);
}
