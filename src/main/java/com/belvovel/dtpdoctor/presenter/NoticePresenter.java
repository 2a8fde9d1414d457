/*
 * Loads notice groups, notice lists and single notice details for a NoticeView. Each of the three
 * methods builds a Flowable from apiService, composes handleError, subscribes an anonymous
 * CommonObserver bound to mView and then registers it with addSubscribe. The observers share one
 * rule: code 0 sends the bean to the matching view method, and any other code becomes an
 * ApiException for logoutApp.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.NoticeDetail;
import com.belvovel.dtpdoctor.model.bean.NoticeGroup;
import com.belvovel.dtpdoctor.model.bean.NoticeList;
import com.belvovel.dtpdoctor.mvp.view.NoticeView;

import io.reactivex.Flowable;

public class NoticePresenter extends BasePresenter2<NoticeView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public NoticePresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }
    public void loadNoticeGroups(String id, String token) {
        Flowable<NoticeGroup> observable = apiService.getNoticeGroups(id, token).compose(RxTransformers.<NoticeGroup>handleError());
        CommonObserver commonObserver = new CommonObserver<NoticeGroup>(mView) {
            @Override
            public void onNext(NoticeGroup value) {
                // For example, code 0 calls showGroupList with the whole NoticeGroup; code 2 calls
                // logoutApp with ApiException(msg, 2) and the list is never shown.
                if (value.code == 0) {
                    mView.showGroupList(value);
                } else {
                    mView.logoutApp(new ApiException(value.msg, value.code));
                }

            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Unlike the other two loads, this one takes only a numeric id and sends no token.
     */
    public void loadNoticeDetail(int id) {
        Flowable<NoticeDetail> observable = apiService.getNoticeDetail(id).compose(RxTransformers.<NoticeDetail>handleError());
        CommonObserver commonObserver = new CommonObserver<NoticeDetail>(mView) {
            @Override
            public void onNext(NoticeDetail value) {
                if (value.code == 0) {
                    mView.showNoticeDetail(value);
                } else {
                    mView.logoutApp(new ApiException(value.msg, value.code));
                }
            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Same id and token shape as loadNoticeGroups; a successful NoticeList goes to showNoticeList.
     */
    public void loadNoticeList(String id, String token) {
        Flowable<NoticeList> observable = apiService.getNoticeList(id, token).compose(RxTransformers.<NoticeList>handleError());
        CommonObserver commonObserver = new CommonObserver<NoticeList>(mView) {
            @Override
            public void onNext(NoticeList value) {
                if (value.code == 0) {
                    mView.showNoticeList(value);
                } else {
                    mView.logoutApp(new ApiException(value.msg, value.code));
                }

            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
