/*
 * Receives the raw responses of a send-status check and of a content request, plus inherited
 * logout handling.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;

public interface SendStatusView extends LogoutCallback {
    void showIsSend(BaseHttpResponse response);
    void showContent(BaseHttpResponse response);
}
