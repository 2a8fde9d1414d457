/*
 * Receives one CatogoryListBean through showSearchContent; it is the same bean type that
 * CatogoryView's showContent takes.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.CatogoryListBean;

/**
 * 功能：问诊搜索的view
 */
public interface CatogorySearchView extends LogoutCallback {
    void showSearchContent(CatogoryListBean catogoryListBean);
}
