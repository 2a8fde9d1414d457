package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

import d.a.a_2;

/**
 * Each get() builds a new MessageCustomImPresenter with the DelegatingDoctorApi the provider
 * supplies at that moment. No instance is reused.
 */
public final class MessageCustomImPresenter_Factory implements a_2 {
    private final a_2<DelegatingDoctorApi> mDataManagerProvider;

    public MessageCustomImPresenter_Factory(a_2<DelegatingDoctorApi> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MessageCustomImPresenter get() {
        return newMessageCustomImPresenter(mDataManagerProvider.get());
    }

    public static MessageCustomImPresenter_Factory create(a_2<DelegatingDoctorApi> mDataManagerProvider) {
        return new MessageCustomImPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Static, so a presenter can be built directly from an existing DelegatingDoctorApi.
     */
    public static MessageCustomImPresenter newMessageCustomImPresenter(DelegatingDoctorApi mDataManager) {
        return new MessageCustomImPresenter(mDataManager);
    }
}
