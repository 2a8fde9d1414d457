/*
 * Receives a DoctorInfo through showContent, and the unparsed BaseHttpResponse of the add-cost
 * request through showAddCostResult.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DoctorInfo;

/**
 * 功能：医生的view
 */
public interface DoctorInfoView extends LogoutCallback {
    void showContent(DoctorInfo doctorInfo);
    void showAddCostResult(BaseHttpResponse response);
}
