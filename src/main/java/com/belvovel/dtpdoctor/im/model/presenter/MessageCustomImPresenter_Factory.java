/*
 * Supplies MessageCustomImPresenter instances to Dagger: get pulls a DelegatingDoctorApi from the
 * provider on each call and wraps it in a new presenter, so two calls yield two presenters. The
 * static create builds the factory, and newMessageCustomImPresenter builds a presenter directly
 * from an API instance.
 */
package com.belvovel.dtpdoctor.im.model.presenter;

import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageCustomImPresenter_Factory implements Factory<MessageCustomImPresenter> {
    private final Provider<DelegatingDoctorApi> mDataManagerProvider;

    public MessageCustomImPresenter_Factory(Provider<DelegatingDoctorApi> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MessageCustomImPresenter get() {
        return newMessageCustomImPresenter(mDataManagerProvider.get());
    }

    public static MessageCustomImPresenter_Factory create(Provider<DelegatingDoctorApi> mDataManagerProvider) {
        return new MessageCustomImPresenter_Factory(mDataManagerProvider);
    }

    public static MessageCustomImPresenter newMessageCustomImPresenter(DelegatingDoctorApi mDataManager) {
        return new MessageCustomImPresenter(mDataManager);
    }
}
