/*
 * Target of ConfigPresenter: showIsLog gets the isSubmit flag from a config result, and
 * showContent gets a raw response.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;

public interface LogView extends LogoutCallback {

    void showIsLog(boolean isLog);

    void showContent(BaseHttpResponse baseHttpResponse);
}
