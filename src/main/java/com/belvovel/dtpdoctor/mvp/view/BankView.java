/*
 * Receives a list of BankItem entries through a method named showHosLev, the BaseHttpResponse of
 * the add-bank request, and a CheckM record via showIdCard.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.BankItem;
import com.belvovel.dtpdoctor.model.bean.CheckM;

import java.util.List;

/**
 * 功能：上传银行卡的view
 */

public interface BankView extends LogoutCallback {
    void showHosLev(List<BankItem> bankItem);
    void showAddBankResult(BaseHttpResponse response);
    void showIdCard(CheckM checkM);
}
