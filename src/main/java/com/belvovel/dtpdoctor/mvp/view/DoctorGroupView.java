/*
 * Receives a doctor's group content and the raw response of a remove request; logout handling
 * comes from LogoutCallback.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorGroupBean;

public interface DoctorGroupView extends LogoutCallback {
    void showMyGroupContent(DoctorGroupBean doctorGroupBean);

    void removeResult(BaseHttpResponse response);
}
