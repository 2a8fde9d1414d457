/*
 * Callbacks LivePresenter uses to hand parsed live and academic rows to the screen; logout
 * handling is inherited from LogoutCallback.
 */
package com.belvovel.dtpdoctor.live.mvp;

import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.live.model.bean.LiveTopBean;
import com.belvovel.dtpdoctor.model.bean.LiveBottomBean;

import java.util.List;

public interface LiveView extends LogoutCallback {

    void showTopLives(List<LiveTopBean> list);

    void showBottomLives(List<LiveBottomBean> list);

}
