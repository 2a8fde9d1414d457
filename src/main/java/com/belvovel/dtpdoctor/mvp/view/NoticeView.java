/*
 * Receives notice data as three separate beans, NoticeGroup, NoticeList and NoticeDetail, each
 * through its own show method, besides the LogoutCallback methods.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeList;

/**
 * 功能：公告view
 */
public interface NoticeView extends LogoutCallback {
    void showGroupList(NoticeGroup noticeGroup);
    void showNoticeList(NoticeList noticeList);
    void showNoticeDetail(NoticeDetail noticeDetail);
}
