/*
 * A single callback that receives the raw BaseHttpResponse, which ContentPresenter forwards only
 * when its code is zero.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;

public interface ContentView extends LogoutCallback {
    void showContent(BaseHttpResponse response);
}
