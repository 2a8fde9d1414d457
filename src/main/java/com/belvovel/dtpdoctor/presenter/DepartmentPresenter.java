/*
 * Loads department and hospital lists for a HospitalView, each from an id and token pair. Both
 * methods follow the same chain: API call, handleError, an anonymous CommonObserver bound to
 * mView, subscribe, then addSubscribe. On code 0 the department method passes the whole Department
 * bean to the view, while the hospital method passes only its result field; other codes go to
 * logoutApp.
 */
package com.belvovel.dtpdoctor.presenter;

import com.belvovel.dtpdoctor.base.BasePresenter;
import com.belvovel.dtpdoctor.base.BasePresenter2;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.model.bean.Department;
import com.belvovel.dtpdoctor.model.bean.HospitalB;
import com.belvovel.dtpdoctor.mvp.view.HospitalView;

import io.reactivex.Flowable;

public class DepartmentPresenter extends BasePresenter2<HospitalView> implements BasePresenter {
    private DelegatingDoctorApi apiService;

    public DepartmentPresenter(DelegatingDoctorApi apiService) {
        this.apiService = apiService;
    }

    public void loadDepartmentList(String id, String token) {
        Flowable<Department> observable = apiService.getDepartmentList(id, token).compose(RxTransformers.<Department>handleError());
        CommonObserver commonObserver = new CommonObserver<Department>(mView) {
            @Override
            public void onNext(Department value) {
                if (value.code == 0) {
                    mView.showDepartmentList(value);
                } else {
                    mView.logoutApp(new ApiException(value.msg, value.code));
                }

            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }

    /**
     * Takes the same id and token pair as loadDepartmentList and calls getHospitalList; the view
     * receives value.result directly, so a null result reaches showHospitalList unchanged.
     */
    public void searchHospitalList(String id, String token) {
        Flowable<HospitalB> observable = apiService.getHospitalList(id, token).compose(RxTransformers.<HospitalB>handleError());
        CommonObserver commonObserver = new CommonObserver<HospitalB>(mView) {
            @Override
            public void onNext(HospitalB value) {
                if (value.code == 0) {
                    mView.showHospitalList(value.result);
                } else {
                    mView.logoutApp(new ApiException(value.msg, value.code));
                }

            }
        };
        observable.subscribe(commonObserver);
        addSubscribe(commonObserver);
    }
}
