/*
 * Combines showRxBase, which takes the unparsed BaseHttpResponse, with callbacks also declared by
 * DurglistView and MedicineListView, so one implementer can receive all four kinds of result.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;
import com.belvovel.dtpdoctor.model.bean.DurgList;

import java.util.List;

/**
 * 功能：基础config的view
 */
public interface RxBaseView extends LogoutCallback {
    void showRxBase(BaseHttpResponse response);
    void showDurglist(List<DurgCategory> categories);
    void showMedicineList(DurgList durgList);
    void showThinkInfo(List<String> thinkInfo);
}
