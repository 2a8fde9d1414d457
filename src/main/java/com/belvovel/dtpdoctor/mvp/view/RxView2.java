/*
 * Target of RxPresenter: a parsed DurgRxSuccess, a DurgRxBase for either showRxBase or
 * showRxBaseClean, and the templateId of a saved template.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.DurgRxBase;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;

public interface RxView2 extends LogoutCallback {
    void showContent(DurgRxSuccess rxSuccess);
    void showRxBase(DurgRxBase durgRxBase);
    void showRxBaseClean(DurgRxBase durgRxBase);

    void showRxSave(String templateId);
}
