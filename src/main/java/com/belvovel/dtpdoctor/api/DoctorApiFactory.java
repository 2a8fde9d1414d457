package com.belvovel.dtpdoctor.api;

/**
 * Provider that builds a {@link DoctorApiImpl} from the injected {@link ApiService} provider.
 */
public final class DoctorApiFactory implements d.a.a_2<DoctorApiImpl> {

    private final d.a.a_2<ApiService> service;

    public DoctorApiFactory(d.a.a_2<ApiService> service) {
        this.service = service;
    }

    /**
     * Asks the provider again on every call and builds a new DoctorApiImpl each time, with no
     * caching.
     */
    @Override
    public DoctorApiImpl get() {
        DoctorApiImpl doctorApi = new DoctorApiImpl(service.get());
        return doctorApi;
    }

    public static DoctorApiFactory create(d.a.a_2<ApiService> service) {
        return new DoctorApiFactory(service);
    }
}
