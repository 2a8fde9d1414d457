/*
 * Receives one Level bean through showHosLev; other views reuse that method name for BankItem
 * lists.
 */
package com.belvovel.dtpdoctor.mvp.view;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.model.bean.Level;

/**
 * 功能：基础config的view
 */
public interface LevelView extends LogoutCallback {
    void showHosLev(Level level);
}
