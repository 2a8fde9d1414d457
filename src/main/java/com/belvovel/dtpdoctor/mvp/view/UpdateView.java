/*
 * Receives the unparsed BaseHttpResponse of a check request and of an update request, each through
 * its own method.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;

/**
 * 功能：图片的view
 */

public interface UpdateView extends LogoutCallback {
    void showCheckResult(BaseHttpResponse response);
    void showUpdateResult(BaseHttpResponse response);

}
