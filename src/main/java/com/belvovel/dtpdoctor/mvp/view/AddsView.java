/*
 * View contract that receives one whole BaseHttpResponse, plus logout handling inherited from
 * LogoutCallback.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;

/**
 * 功能：添加常用药的view
 */

public interface AddsView extends LogoutCallback {
    void showAddsContent(BaseHttpResponse response);
}
