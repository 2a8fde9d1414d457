/*
 * Receives a list of DurgCategory entries; RxBaseView declares the same showDurglist signature
 * alongside other callbacks.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.DurgCategory;

import java.util.List;

/**
 * 功能：处方配置的view
 */
public interface DurglistView extends LogoutCallback {
    void showDurglist(List<DurgCategory> categories);
}
