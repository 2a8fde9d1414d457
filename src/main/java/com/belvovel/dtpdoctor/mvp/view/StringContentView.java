/*
 * Overloads showContent for a plain String and for an unparsed BaseHttpResponse; the argument type
 * picks the method.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;

/**
 * 功能：另一种通用view
 */
public interface StringContentView extends LogoutCallback {
    void showContent(String content);
    void showContent(BaseHttpResponse response);
}
