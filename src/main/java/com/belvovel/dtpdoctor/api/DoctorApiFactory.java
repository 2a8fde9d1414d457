package com.belvovel.dtpdoctor.api;

/**
 * Provider that builds a {@link DoctorApiImpl} from the injected {@link ApiService} provider.
 */
public final class DoctorApiFactory implements javax.inject.Provider<DoctorApiImpl> {

    private final javax.inject.Provider<ApiService> service;

    public DoctorApiFactory(javax.inject.Provider<ApiService> service) {
        this.service = service;
    }

    /**
     * Asks the provider again on every call and builds a new DoctorApiImpl each time, with no
     * caching.
     */
    @Override
    public DoctorApiImpl get() {
        return new DoctorApiImpl(service.get());
    }

    public static DoctorApiFactory create(javax.inject.Provider<ApiService> service) {
        return new DoctorApiFactory(service);
    }
}
