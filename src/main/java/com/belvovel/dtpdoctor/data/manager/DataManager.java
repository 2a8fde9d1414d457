package com.belvovel.dtpdoctor.data.manager;

import com.belvovel.dtpdoctor.api.DoctorApi;

/**
 * The api facade under the name LivePresenter uses. DelegatingDoctorApi implements it, so the
 * mDataManager that screens hold can be passed wherever a DataManager is asked for.
 */
public interface DataManager extends DoctorApi {
}
