/*
 * Receives a whole CatogoryListBean through showContent, the same bean type the search view
 * receives.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;

/**
 * 功能：问诊页面的view
 */
public interface CatogoryView extends LogoutCallback {
    void showContent(CatogoryListBean catogoryListBean);
}
