/*
 * Runs the launch, consent and login screens against a StubServer and checks what they store in
 * PreferenceCache, AppPrefs and AppConfig. Started activities are followed by next(), which takes
 * the recorded start intent and starts it itself. waitFor alternates main-looper idle with real
 * sleeps so answers produced on background threads can be posted back. Where a test needs to know
 * whether the server was called, it records server.received's size first and looks only at later
 * entries. Distinct phone numbers keep the registration tests apart.
 */
package com.belvovel.dtpdoctor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.main.SplashAdsActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;
import com.belvovel.dtpdoctor.util.AdImageCache;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Login: launch ad, consent, password login, SMS-code login, developer switch; then their rules. */
@RunWith(AppRunner.class)
public class LoginTest {

    /**
     * Started once per test instance, since JUnit creates an instance for each test method.
     */
    private final StubServer server = StubServer.start();

    /**
     * The first launch has nothing cached, so it goes straight to main while fetching the ad. The
     * second launch shows the cached ad with its skip countdown.
     */
    @Test
    public void launchAdCountsDownAndIsFetchedForNextStart() {
        Session.login();
        // With iswelcome false the guide is skipped.
        PreferenceCache.putBoolean("iswelcome", false);
        Screens.launch();
        // No ad cached yet: straight to main, while the launch banner is fetched and its image cached.
        assertEquals(MainActivity.class, next(Duration.ofSeconds(4)).getClass());
        waitFor(() -> AdImageCache.getAdImagePath() != null);
        assertEquals("启动广告", AppPrefs.getLaunchAds().title);

        Screens.launch();
        Activity ads = next(Duration.ofSeconds(4));
        assertEquals(SplashAdsActivity.class, ads.getClass());
        TextView skip = (TextView) Screens.view(ads, "tv_skip");
        // The skip label starts at 5 seconds and drops by one for each second idled.
        assertEquals("跳过5s", skip.getText().toString());
        Screens.idle(Duration.ofSeconds(1));
        assertEquals("跳过4s", skip.getText().toString());
        // Skipping goes straight to main without waiting out the countdown.
        skip.performClick();
        assertEquals(MainActivity.class, next(Duration.ZERO).getClass());
    }

    @Test
    public void agreeingToConsentStoresItAndInitialisesSdk() {
        // Only calls made after this point count as coming from the consent.
        int before = server.received.size();
        Activity login = Screens.start(new Intent(Screens.app(), LoginActivity.class));
        Dialog consent = Screens.dialogs(login).get(0);
        consent.findViewById(R.id.tv_confirm).performClick();
        Screens.idle(Duration.ZERO);
        // The consent is stored and its dialog is gone.
        assertTrue(PreferenceCache.getBoolean("isAgree", false));
        assertTrue(Screens.dialogs(login).isEmpty());
        // RealInitProvider loads the global configuration from the server.
        waitFor(() -> server.received.subList(before, server.received.size()).contains("ddhy.doctor.common.globalConfig"));
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() {
        // Consent is already stored, so no dialog covers the login screen.
        LoginActivity login = agreedLogin();
        // Switches the screen from SMS-code mode to password mode.
        Screens.view(login, "cb_login_pwd").performClick();
        type(login, "et_login_phone", Session.PHONE);
        type(login, "et_login_pwd", Session.PASSWORD);
        // The protocol checkbox must be ticked before any login request is sent.
        Screens.view(login, "cb_login_protocol").performClick();
        Screens.view(login, "tv_login").performClick();
        assertEquals(MainActivity.class, next(Duration.ZERO).getClass());
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals(server.doctorId(Session.PHONE), AppPrefs.getUserId());
        // The IM account is "doc" followed by the user id.
        assertEquals("doc" + AppPrefs.getUserId(), AppPrefs.getImAccount());
        // isCode records that the last login was by password.
        assertFalse(PreferenceCache.getBoolean("isCode", true));
    }

    @Test
    public void smsCodeLoginRegistersNewDoctor() {
        // This phone is unregistered; registering it is what gives it a doctor id.
        String phone = "13900139011";
        LoginActivity login = agreedLogin();
        type(login, "et_login_phone", phone);
        Screens.view(login, "cb_login_protocol").performClick();
        Screens.view(login, "tv_login_code").performClick();
        Activity two = next(Duration.ZERO);
        assertEquals(LoginTwoActivity.class, two.getClass());
        // The phone number is shown in groups of 3, 4 and 4.
        assertEquals("139 0013 9011", ((TextView) Screens.view(two, "tv_phone")).getText().toString());
        // Typing the full code submits it without a tap.
        type(two, "edit_underline", server.smsCode(phone));
        assertEquals(MainActivity.class, next(Duration.ZERO).getClass());
        assertEquals(server.doctorId(phone), AppPrefs.getUserId());
        // A newly registered doctor has audit status 1.
        assertEquals(1, AppPrefs.getAuditStatus());
        assertTrue(PreferenceCache.getBoolean("isCode", false));
    }

    @Test
    public void switchScreenStoresEnvironmentAndLogFlagAndOpensTypedAddress() {
        LoginActivity login = agreedLogin();
        // Seven title taps, 100 ms apart, open the switch screen.
        for (int i = 0; i < 7; i++) {
            Screens.view(login, "title_layout").performClick();
            Screens.idle(Duration.ofMillis(100));
        }
        Activity sw = next(Duration.ZERO);
        assertEquals(SwitchActivity.class, sw.getClass());
        Screens.view(sw, "modeTest").performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        // The environment changes only once the dialog is confirmed.
        assertEquals(AppConfig.ENV_DEV, AppConfig.getEnvironment());
        Screens.view(sw, "logOn").performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(PreferenceCache.getBoolean("showLog", false));

        // The address points at the stub server, so the web screen can load it.
        String url = server.baseUrl() + "h5/help";
        type(sw, "et_search_web", url);
        Screens.view(sw, "btn_web").performClick();
        // The typed address is passed unchanged to WebViewActivity as webview_url.
        Intent web = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("webview_url"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void guideLeadsLoggedInDoctorToMainAndAdRunsOutOrIsTapped() {
        // Logged in but with iswelcome unset, so the launch shows the guide.
        Session.login();
        Screens.launch();
        Activity guide = next(Duration.ofSeconds(4));
        ((ViewPager) Screens.view(guide, "vp_guide")).setCurrentItem(3, false);
        Screens.idle(Duration.ZERO);
        // tv_enter is tapped after moving to the guide's last page.
        Screens.view(guide, "tv_enter").performClick();
        assertEquals(MainActivity.class, next(Duration.ZERO).getClass());
        // Leaving the guide stores iswelcome as false, so later launches skip it.
        assertFalse(PreferenceCache.getBoolean("iswelcome", true));
        waitFor(() -> AdImageCache.getAdImagePath() != null);

        Screens.launch();
        assertEquals(SplashAdsActivity.class, next(Duration.ofSeconds(4)).getClass());
        // Left alone, the ad runs out after five seconds and main follows.
        assertEquals(MainActivity.class, next(Duration.ofSeconds(5)).getClass());

        Screens.launch();
        Activity ads = next(Duration.ofSeconds(4));
        // Tapping the ad image starts main and then routes the ad's address.
        Screens.view(ads, "img_ads").performClick();
        // Main, then the ad's address dtpdoctor://app/homePage routed (newest start first).
        assertEquals(0, Screens.nextStarted().getIntExtra("route_item", -1));
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void consentGateCancelClosesLoginAndAsksAgainNextTime() {
        // Cancelling consent finishes the login screen and stores nothing. The next login start
        // asks again, and only a stored consent removes the dialog.
        Activity login = Screens.start(new Intent(Screens.app(), LoginActivity.class));
        Screens.dialogs(login).get(0).findViewById(R.id.tv_cancel).performClick();
        Screens.idle(Duration.ZERO);
        assertTrue(login.isFinishing());
        assertFalse(PreferenceCache.getBoolean("isAgree", true));
        assertEquals(1, Screens.dialogs(Screens.start(new Intent(Screens.app(), LoginActivity.class))).size());
        PreferenceCache.putBoolean("isAgree", true);
        assertTrue(Screens.dialogs(Screens.start(new Intent(Screens.app(), LoginActivity.class))).isEmpty());
    }

    @Test
    public void passwordLoginChecksInputThenServer() {
        // The checks are ordered: empty phone, then a 10-digit phone, then empty password, then
        // the unticked protocol. None of them reaches the server, as the unchanged received size
        // shows.
        LoginActivity login = agreedLogin();
        Screens.view(login, "cb_login_pwd").performClick();
        int before = server.received.size();
        tapLogin(login, "", "x");
        assertEquals("手机号为空，请填写手机号", ShadowToast.getTextOfLatestToast());
        tapLogin(login, "1380013800", "x");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        tapLogin(login, Session.PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        tapLogin(login, Session.PHONE, "wrong-pass");
        assertEquals("请阅读并勾选服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.received.size());

        Screens.view(login, "cb_login_protocol").performClick();
        tapLogin(login, Session.PHONE, "wrong-pass");
        // Only after the protocol is ticked does the server refuse the password.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("密码错误"));
        assertFalse(AppPrefs.isLoggedIn());
        // A refused login starts no screen.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void smsCodeCountsDownAndWrongCodeIsRefused() {
        String phone = "13900139012";
        LoginActivity login = agreedLogin();
        type(login, "et_login_phone", phone);
        Screens.view(login, "cb_login_protocol").performClick();
        Screens.view(login, "tv_login_code").performClick();
        Activity two = next(Duration.ZERO);
        // On a first request the "already sent" tip is hidden.
        assertEquals(View.GONE, Screens.view(two, "re_tips").getVisibility());
        TextView count = (TextView) Screens.view(two, "tv_count");
        // The count reads 59 just after starting, stays unclickable, and after 60 seconds is reset
        // and clickable again.
        assertEquals("59秒后重新获取验证码", count.getText().toString());
        assertFalse(count.isClickable());
        Screens.idle(Duration.ofSeconds(60));
        assertEquals("获取短信验证码", count.getText().toString());
        assertTrue(count.isClickable());

        String code = server.smsCode(phone);
        // The wrong code changes only the first digit: a leading '1' becomes '2', anything else
        // becomes '1', so "123456" becomes "223456" and never matches.
        type(two, "edit_underline", (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.isLoggedIn());
        // A refused code creates no doctor for the phone.
        assertNull(server.doctorId(phone));

        // Asking again within the server's minute still leads on, with the "already sent" tip.
        Screens.view(login, "tv_login_code").performClick();
        // Asking again still moves on to the code screen, with the tip shown and the same code on
        // the server.
        Activity again = next(Duration.ZERO);
        assertEquals(View.VISIBLE, Screens.view(again, "re_tips").getVisibility());
        assertEquals(code, server.smsCode(phone));
    }

    // ------------------------------------------------------------------ helpers

    private static LoginActivity agreedLogin() {
        // The consent is stored before the start so the dialog is never shown.
        PreferenceCache.putBoolean("isAgree", true);
        return (LoginActivity) Screens.start(new Intent(Screens.app(), LoginActivity.class));
    }

    /** Follows the app to the next activity it starts, letting server answers come in. */
    private static Activity next(Duration wait) {
        // The array lets the lambda keep the intent it found. That intent is then started here,
        // because the app's own starts are only recorded.
        Screens.idle(wait);
        Intent[] next = {null};
        waitFor(() -> (next[0] = Screens.nextStarted()) != null);
        return Screens.start(next[0]);
    }

    private static void tapLogin(Activity login, String phone, String password) {
        type(login, "et_login_phone", phone);
        type(login, "et_login_pwd", password);
        sleep(600); // FastClickGuard takes taps within 500 ms (wall clock) as one
        Screens.view(login, "tv_login").performClick();
        // One second of idle lets the server's answer and its toast arrive.
        Screens.idle(Duration.ofSeconds(1));
    }

    private static void type(Activity activity, String id, String text) {
        ((TextView) Screens.view(activity, id)).setText(text);
        // Idling after setText lets work posted by text listeners run, such as the auto-submit of
        // an SMS code.
        Screens.idle(Duration.ZERO);
    }

    private static void click(Dialog dialog, String text) {
        assertNotNull(dialog);
        // The dialog must hold a view with the text whose click a listener handles.
        assertTrue(clickText(dialog.getWindow().getDecorView(), text));
        Screens.idle(Duration.ZERO);
    }

    private static boolean clickText(View view, String text) {
        // The search goes depth first. A matching view whose performClick returns false, meaning
        // no listener ran, lets the search go on to its siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (work on background threads posts back there). */
    private static void waitFor(BooleanSupplier condition) {
        // 100 rounds of 100 ms looper idle plus 50 ms real sleep give about 10 seconds of looper
        // time before it times out.
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Screens.idle(Duration.ofMillis(100));
            // The real sleep gives background threads time to finish and post their results.
            sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt becomes an unchecked exception so that callers and lambdas need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }
}
