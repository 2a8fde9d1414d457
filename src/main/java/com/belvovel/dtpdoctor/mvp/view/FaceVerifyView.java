/*
 * Receives OnFaceVerify beans through showContent and showFaceRusult, and an OnAudit through an
 * overload of showContent chosen by argument type.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.OnAudit;
import com.belvovel.dtpdoctor.model.bean.OnFaceVerify;

/**
 * 功能：活体检测 的view
 */

public interface FaceVerifyView extends LogoutCallback {
    void showContent(OnFaceVerify content);
    void showFaceRusult(OnFaceVerify content);
    void showContent(OnAudit content);
}
