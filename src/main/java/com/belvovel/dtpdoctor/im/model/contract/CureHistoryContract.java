/*
 * Pairs the consultation-history screen with its presenter: the presenter loads a page of history
 * or one inquiry's detail and answers through showHistory or showContent. Failures reach the view
 * through showErrorMsg or stateError, and logoutApp receives an ApiException.
 */
package com.belvovel.dtpdoctor.im.model.contract;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.LogoutCallback;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.InquiryList;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;

/**
 * 描述 : 问诊历史契约类
 */

public interface CureHistoryContract {

    interface View extends LogoutCallback {

        @Override
        void logoutApp(ApiException exception);

        /**
         * Receives one page of results for the page and limit requested.
         */
        void showHistory(InquiryList temp);

        void showContent(InquiryStatusBean item);

        void showErrorMsg(String msg);

        void stateError();
    }

    interface Presenter extends BasePresenter {

        @Override
        void attachView(LogoutCallback view);

        @Override
        void detachView();

        /**
         * 问诊历史
         */
        void getHistoryData(String specialistId, int page , int limit);

        /**
         * Takes the inquiry id as an int, unlike the String specialist id used for history.
         */
        void getInquiryData(int inquiryId);
    }
}
