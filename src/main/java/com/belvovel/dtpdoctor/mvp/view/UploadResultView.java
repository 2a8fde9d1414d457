/*
 * Receives only a raw BaseHttpResponse and an UploadResult, the two methods it shares with
 * UploadImagesView and UploadDetailView.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.UploadResult;

/**
 * 功能：药品上传结果的view
 */

public interface UploadResultView extends LogoutCallback {
    void showContent(BaseHttpResponse response);
    void showUploadResult(UploadResult uploadResult);
}
