package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

import d.a.a_2;

/**
 * Each get() builds a new CureHistoryPresenter from whatever DelegatingDoctorApi the provider
 * returns then. Nothing is cached.
 */
public final class CureHistoryPresenter_Factory implements a_2 {
  private final a_2<DelegatingDoctorApi> mDataManagerProvider;

  public CureHistoryPresenter_Factory(a_2<DelegatingDoctorApi> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CureHistoryPresenter get() {
    return newCureHistoryPresenter(mDataManagerProvider.get());
  }

  public static CureHistoryPresenter_Factory create(a_2<DelegatingDoctorApi> mDataManagerProvider) {
    return new CureHistoryPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static, so a presenter can be built from an existing DelegatingDoctorApi without a factory
   * instance.
   */
  public static CureHistoryPresenter newCureHistoryPresenter(DelegatingDoctorApi mDataManager) {
    return new CureHistoryPresenter(mDataManager);
  }
}
