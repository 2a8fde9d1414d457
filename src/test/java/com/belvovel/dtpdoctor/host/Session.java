package com.belvovel.dtpdoctor.host;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.util.EncryptUtils;
import com.belvovel.dtpdoctor.util.PreferenceCache;

/**
 * A logged-in start for tests of screens behind the login: the seeded doctor signs in with a password through
 * the app's own API layer, and the session is stored as LoginActivity stores it (consent given, login state,
 * doctor info).
 */
public final class Session {

    /** The seeded doctor of the backend stand-in (stubs/com/belvovel/stub/server/seed.json). */
    public static final String PHONE = "13800138001";
    public static final String PASSWORD = "abc12345";

    private Session() {
    }

    public static void login() {
        login(PHONE, PASSWORD);
    }

    public static void login(String phone, String password) {
        DelegatingDoctorApi api = BaseApplication.getAppComponent().getRepository();
        BaseHttpResponse<LoginBean> login = api.loginWithCode(phone, EncryptUtils.encrypt(password), "1", "").blockingFirst();
        if (login.getCode() != 0) {
            throw new IllegalStateException("login refused: " + login.getMsg());
        }
        PreferenceCache.putBoolean("isAgree", true);
        AppPrefs.saveLoginState(login.getResult());
        AppPrefs.saveUserInfo(api.getDoctorInfo().blockingFirst().getResult());
    }
}
