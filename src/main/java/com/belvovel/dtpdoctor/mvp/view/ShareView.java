/*
 * Receives a ShareBean and two lists of UploadImages, which are told apart only by the method
 * called: showUploadPre or showUploadDetail.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.ShareBean;
import com.belvovel.dtpdoctor.model.bean.UploadImages;

import java.util.List;

/**
 * 功能: 分享
 */

public interface ShareView extends LogoutCallback {
    void showContent(ShareBean shareBean);
    void showUploadPre(List<UploadImages> content);
    void showUploadDetail(List<UploadImages> content);
}
