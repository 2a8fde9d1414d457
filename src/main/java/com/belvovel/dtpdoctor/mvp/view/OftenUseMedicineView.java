/*
 * Receives a DurgList, and the unparsed BaseHttpResponse of a delete through the same
 * showDeleteSuccess signature several other views declare.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgList;

/**
 * 功能：常用药的view
 */

public interface OftenUseMedicineView extends LogoutCallback {
    void showOftenUseMedicineContent(DurgList durgList);
    void showDeleteSuccess(BaseHttpResponse response);
}
