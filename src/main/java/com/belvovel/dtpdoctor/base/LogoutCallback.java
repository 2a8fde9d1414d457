package com.belvovel.dtpdoctor.base;

import com.belvovel.dtpdoctor.http.exception.ApiException;

/**
 * Implemented by every screen a presenter reports to. An ApiException from a request is handed to
 * logoutApp, which shows the matching dialog or toast (see UiHelper.handleApiError).
 */
public interface LogoutCallback {

    void logoutApp(ApiException e);
}
