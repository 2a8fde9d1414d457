/*
 * Receives one OperatePlatformBean through showContent, in addition to the LogoutCallback methods
 * it inherits.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.OperatePlatformBean;

/**
 * 功能：user operate config view
 */
public interface OperatePlatformView extends LogoutCallback {
    void showContent(OperatePlatformBean content);
}
