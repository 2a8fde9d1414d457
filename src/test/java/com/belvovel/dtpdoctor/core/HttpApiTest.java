/*
 * Drives the app's HTTP layer against a StubServer. Requests go out through the app component's
 * DelegatingDoctorApi, the server's sessions map decides whether a token is known, and the outcome
 * is checked in prefs, dialogs and toasts. Session.login and Screens set up the logged-in state
 * and the activity that dialogs attach to. The second half checks single rules: the sign built by
 * SignUtil and SignInterceptor, how UiHelper.handleApiError chooses a dialog or a toast for each
 * code, and which results RxTransformers.handleError lets through.
 */
package com.belvovel.dtpdoctor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.LogoutHelper;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.component.CommonObserver;
import com.belvovel.dtpdoctor.component.RxTransformers;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.di.interceptor.SignInterceptor;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.login.LoginActivity;
import com.belvovel.dtpdoctor.login.SwitchActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.util.SignUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Requests, errors, logout; then the sign, the error-code branches and the error toasts. */
@RunWith(AppRunner.class)
public class HttpApiTest {

    /**
     * A field, so each test instance gets its server through StubServer.start before the test
     * runs; its sessions map ties login tokens to user ids.
     */
    private final StubServer server = StubServer.start();

    /**
     * Read on each call, so a test uses the repository of the current app component.
     */
    private static DelegatingDoctorApi api() {
        return BaseApplication.getAppComponent().getRepository();
    }

    @Test
    public void requestsAreSentAsMethodAndBizContentAndParsed() {
        // Login's named parameters go out packed into bizContent; the server opens a session for the doctor.
        Session.login();
        // The session key is the token AppPrefs stored at login, and its value is the doctor's
        // user id.
        assertEquals("100001", server.sessions.get(AppPrefs.getLoginToken()));
        // The stored token travels as a header: the server knows the doctor and the typed answer is parsed.
        assertEquals("100001", api().getDoctorInfo().blockingFirst().getResult().userId);
        // A caller's own method string and bizContent; the raw result is a map.
        BaseHttpResponse config = api().request("ddhy.doctor.common.globalConfig", "{}").blockingFirst();
        // A request built from a raw method string leaves the result untyped, so the field is read
        // from the map by key.
        assertEquals("400-000-0000", ((Map<?, ?>) config.getResult()).get("telephone"));
        // Answers pass through the HTTP cache.
        assertTrue(new File(AppConfig.netCacheDir, "journal").isFile());
    }

    @Test
    public void serverErrorCodeShowsItsDialogOnTheTopScreen() throws Exception {
        Session.login();
        // The app still holds the token while the server forgets it, so the next request from the
        // notices screen fails with the server's session error.
        server.sessions.remove(AppPrefs.getLoginToken());
        Activity notices = Screens.start(new Intent(Screens.app(), NoticeNewHomeActivity.class));
        // The dialog only appears once that request has returned, so the test polls instead of
        // asserting at once.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog has to belong to the screen that was on top; Core.owner finds it by
        // unwrapping the dialog's context.
        assertSame(notices, Core.owner(dialog));
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("您的账号登录状态已失效，需要重新登录才能使用APP功能！"));
        // By the time the dialog shows, the local login state is already cleared.
        assertFalse(AppPrefs.isLoggedIn());
        Core.tap(dialog, "重新登录");
        // The tap only starts LoginActivity; the test reads the started intent instead of running
        // the screen.
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSession() {
        Session.login();
        LogoutHelper.logout();
        assertFalse(AppPrefs.isLoggedIn());
        // Logout resets each stored string to empty and the doctor info to null.
        assertEquals("", AppPrefs.getLoginToken());
        assertEquals("", AppPrefs.getUserId());
        assertEquals("", AppPrefs.getImAccount());
        assertEquals(null, AppPrefs.getDoctorInfo());
        // Later requests carry no session.
        assertEquals(10001, api().getDoctorInfo().blockingFirst().getCode());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void signCoversSortedParametersAndWhatIsSent() throws Exception {
        // The map holds a sign entry and keys that differ in case. The expected digest shows that
        // the sign entry is left out and the rest are joined as name then value in sorted order, A
        // before b, between the method and the sign key: here m, then A1b2, then the key.
        Map<String, String> params = new HashMap<>(Map.of("b", "2", "A", "1", "sign", "x"));
        assertEquals(md5("m" + "A1b2" + "YOUR_SIGN_KEY"), SignUtil.sign(params, "m"));

        Request[] sent = new Request[1];
        // SignInterceptor runs first; the second interceptor records the request as it leaves and
        // answers with an empty JSON body and status 200, so nothing goes over the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor()).addInterceptor(chain -> {
            sent[0] = chain.request();
            return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{}")).build();
        }).build();
        // The query carries the method and one plain parameter, id=5.
        client.newCall(new Request.Builder().url(AppConfig.apiBaseUrl + "api/v1/?method=ddhy.x&id=5").build()).execute();
        HttpUrl url = sent[0].url();
        assertEquals("ddhy.x", url.queryParameter("method"));
        // The plain parameter is packed into bizContent as JSON with a string value, so id=5
        // becomes {"id":"5"}.
        assertEquals("{\"id\":\"5\"}", url.queryParameter("bizContent"));
        // Collects every parameter that was sent, sign included; the first assertion shows
        // SignUtil.sign ignores the sign entry, so the value recomputed here must equal the one
        // sent.
        Map<String, String> signed = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            signed.put(name, url.queryParameter(name));
        }
        assertEquals(SignUtil.sign(signed, "ddhy.x"), url.queryParameter("sign"));
    }

    @Test
    public void errorCodesChooseTheirDialogOrToast() {
        // Dialogs need an activity on top to attach to.
        Activity top = Screens.start(new Intent(Screens.app(), SwitchActivity.class));
        // The help phone is set first because the disabled-account text for code 10002 ends with
        // it.
        AppPrefs.setDoctorHelpPhone("400-000-0000");
        UiHelper.handleApiError(new ApiException("请先完善资料", 20001));
        assertTrue(dialogTexts().containsAll(List.of("温馨提示", "请先完善资料", "知道了")));
        // With a null message, code 10013 shows its own fixed text instead.
        UiHelper.handleApiError(new ApiException(null, 10013));
        assertTrue(dialogTexts().contains("当前版本不支持此操作，请更新到最新版本后重试！"));
        UiHelper.handleApiError(new ApiException("参数错误", 20000002));
        // Pending work is run before the toast is read.
        Screens.idle(Duration.ZERO);
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

        // Login state 1 is counted as logged in, so code 10002 has a session to clear: it logs out
        // and shows its dialog on the top screen.
        AppPrefs.setLoginState(1);
        UiHelper.handleApiError(new ApiException("禁用", 10002));
        assertFalse(AppPrefs.isLoggedIn());
        assertSame(top, Core.owner(ShadowDialog.getLatestDialog()));
        assertTrue(dialogTexts().contains("您的账号已被禁用，若有疑问，请咨询客服400-000-0000"));
        // Once logged out, further errors show nothing until the next login.
        Dialog last = ShadowDialog.getLatestDialog();
        // The same 20001 error that showed a dialog above now shows none; the latest dialog is
        // still the disabled-account one.
        UiHelper.handleApiError(new ApiException("请先完善资料", 20001));
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void acceptedCodesPassAndOtherErrorsToast() throws Exception {
        Screens.start(new Intent(Screens.app(), SwitchActivity.class));
        List<Object> passed = new ArrayList<>();
        BaseHttpResponse<Object> accepted = new BaseHttpResponse<>();
        // Code 20020000 is not refused by handleError, so this response reaches onNext unchanged.
        accepted.code = 20020000;
        send(Flowable.just(accepted), passed);
        // The server refuses an unknown method with its message, which handleApiError toasts.
        send(api().sendSmsCode("ddhy.no.such.method", "{}"), passed);
        // The server's answer comes back asynchronously, so the test polls for the toast text.
        Screens.until(() -> "unknown method ddhy.no.such.method".equals(ShadowToast.getTextOfLatestToast()));
        // A failed host lookup happens before any response exists and is toasted with the fixed
        // network-failure text.
        send(Flowable.error(new UnknownHostException()), passed);
        Screens.until(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither error reaches onNext; only the accepted response is collected.
        assertEquals(List.of(accepted), passed);
    }

    /**
     * Runs a request through the app's error handling. Values that get through are added to
     * passed, and errors go to CommonObserver's own handling.
     */
    private static <T> void send(Flowable<T> request, List<Object> passed) {
        request.compose(RxTransformers.<T>handleError()).subscribe(new CommonObserver<T>(null) {
            @Override
            public void onNext(T value) {
                passed.add(value);
            }
        });
    }

    /**
     * Fails unless the latest dialog is still showing, so a dismissed dialog from an earlier step
     * cannot pass.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return Screens.texts(dialog.getWindow().getDecorView());
    }

    /**
     * BigInteger with signum 1 reads the 16 digest bytes as a positive number, and %032X pads it
     * back to 32 uppercase hex digits, so a digest that starts with a zero byte keeps its leading
     * zeros.
     */
    private static String md5(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, hash));
    }
}
