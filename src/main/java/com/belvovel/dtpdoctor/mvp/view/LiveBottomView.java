/*
 * Display callbacks for a list of LiveBottomBean items, a list of Cls entries and the raw response
 * of an off request, with logout handling inherited.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.Cls;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;

import java.util.List;

public interface LiveBottomView extends LogoutCallback {
    void showContent(List<LiveBottomBean> beanList);
    void showCls(List<Cls> adverList);
    void showOff(BaseHttpResponse response);
}
