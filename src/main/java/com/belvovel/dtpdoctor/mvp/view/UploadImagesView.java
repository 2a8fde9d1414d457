/*
 * Receives a list of UploadImages, a raw BaseHttpResponse and an UploadResult; its methods match
 * UploadDetailView's, and two of them also appear in UploadResultView.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.UploadImages;
import com.belvovel.dtpdoctor.model.bean.UploadResult;

import java.util.List;

/**
 * 功能：上传图片的view
 */

public interface UploadImagesView extends LogoutCallback {
    void showUploadDetail(List<UploadImages> content);
    void showContent(BaseHttpResponse response);
    void showUploadResult(UploadResult uploadResult);

}
