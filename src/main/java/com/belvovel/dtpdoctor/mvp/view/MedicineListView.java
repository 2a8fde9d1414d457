/*
 * Receives a DurgList, the BaseHttpResponse of an add, and a list of plain strings through
 * showThinkInfo; RxBaseView declares the same showMedicineList and showThinkInfo signatures.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgList;

import java.util.List;

/**
 * 功能：药品分类里的药
 */
public interface MedicineListView extends LogoutCallback {
    void showMedicineList(DurgList durgList);
    void showAddSuccess(BaseHttpResponse response);
    void showThinkInfo(List<String> thinkInfo);
}
