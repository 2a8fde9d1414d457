/*
 * Receives a list of DrugBean items, plus the unparsed BaseHttpResponse of a delete and of an add,
 * so implementers check each outcome themselves.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DrugBean;

import java.util.List;

/**
 * 功能：关键词搜索药
 */
public interface AutoMedicineView extends LogoutCallback {
    void showAutoMedicineAll(List<DrugBean> oftenUseMedicine);
    void showDeleteSuccess(BaseHttpResponse response);
    void showAddsSuccess(BaseHttpResponse response);
}
