/*
 * Receives a list of MessageHisBean; this differs from NoticeView's showNoticeList, which takes a
 * NoticeList instead.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.MessageHisBean;

import java.util.List;

/**
 * 功能：消息列表的view
 */

public interface NoticeListView extends LogoutCallback {
    void showNoticeList(List<MessageHisBean> content);
}
