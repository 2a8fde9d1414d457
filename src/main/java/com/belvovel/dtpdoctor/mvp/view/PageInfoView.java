/*
 * Shows the page info of one LiveBottomBean and receives the raw responses of on and off requests,
 * with logout handling inherited.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;

public interface PageInfoView extends LogoutCallback {
    void showPageInfo(LiveBottomBean liveBottomBean);
    void showOn(BaseHttpResponse response);
    void showOff(BaseHttpResponse response);
}
