/*
 * Dagger factory that builds a CureHistoryPresenter from the DelegatingDoctorApi its provider
 * supplies. get asks the provider again on each call and returns a new presenter. The static
 * create builds the factory, and newCureHistoryPresenter builds a presenter directly.
 */
package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CureHistoryPresenter_Factory implements Factory<CureHistoryPresenter> {
  private final Provider<DelegatingDoctorApi> mDataManagerProvider;

  public CureHistoryPresenter_Factory(Provider<DelegatingDoctorApi> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CureHistoryPresenter get() {
    return newCureHistoryPresenter(mDataManagerProvider.get());
  }

  public static CureHistoryPresenter_Factory create(Provider<DelegatingDoctorApi> mDataManagerProvider) {
    return new CureHistoryPresenter_Factory(mDataManagerProvider);
  }

  public static CureHistoryPresenter newCureHistoryPresenter(DelegatingDoctorApi mDataManager) {
    return new CureHistoryPresenter(mDataManager);
  }
}
