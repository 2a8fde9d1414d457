/*
 * Receives a CheckM status bean, and the unparsed BaseHttpResponse of the smscode request and of
 * the update request, each through its own method.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.CheckM;

/**
 * 功能：上传身份证的view
 */

public interface CheckView extends LogoutCallback {
    void setCheckStatus(CheckM bean);
    void showSmscodeResult(BaseHttpResponse bean);
    void showUpdateResult(BaseHttpResponse bean);
}
