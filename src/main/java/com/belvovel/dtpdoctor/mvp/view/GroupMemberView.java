/*
 * Receives a PatientListBean through showGroupMember, and a BaseHttpResponse passed to
 * showToastContent for implementers to display.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.PatientListBean;

public interface GroupMemberView extends LogoutCallback {
    void showToastContent(BaseHttpResponse response);
    void showGroupMember(PatientListBean bean);
}
