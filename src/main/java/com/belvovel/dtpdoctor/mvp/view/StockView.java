/*
 * Receives stock data as a HashMap from String keys to Stock, and a ConfigBase through the same
 * showSelfConfig that DoctorDataView declares.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.ConfigBase;
import com.belvovel.dtpdoctor.model.bean.Stock;

import java.util.HashMap;

/**
 * 功能：库存的view
 */
public interface StockView extends LogoutCallback {
    void showStocks(HashMap<String,Stock> content);
    void showSelfConfig(ConfigBase configBase);
}
