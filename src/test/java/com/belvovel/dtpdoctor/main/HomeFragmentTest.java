/*
 * Checks the workbench tab of the main screen for two kinds of doctor against a stub server. A
 * doctor logged in through Session, with one personal notice added, gets the unread count and the
 * banner, and no verification block; each shortcut then starts its own screen. An account just
 * registered by SMS code gets the verification block and no banner, and a shortcut shows a dialog
 * instead of starting a screen. Each test builds its login state before startHome opens the main
 * activity and picks out its HomeFragment.
 */
package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.identify.identify.IdentifyOneActivity;
import com.belvovel.dtpdoctor.main.activity.DurgHistoryHomeActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.dtpdoctor.main.fragment.HomeFragment;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.my.MyScoreActivity;
import com.belvovel.dtpdoctor.ui.other.QrInvitePatientActivity;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The workbench tab for a verified and for a new, unverified doctor. */
@RunWith(AppRunner.class)
public class HomeFragmentTest {


    /**
     * Created for each test instance; the tests use it to add notices, look up the doctor's id and
     * read the SMS code it issued.
     */
    private final StubServer server = StubServer.start();

    /** The workbench tab of a freshly started main screen (other tabs reuse some of its ids). */
    private static View startHome() {
        FragmentActivity main = (FragmentActivity) Screens.start(new Intent(Screens.app(), MainActivity.class));
        // Finds the fragment by type rather than by position; get() throws NoSuchElementException
        // if no HomeFragment is attached.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get().getView();
    }

    @Test
    public void verifiedDoctorSeesBannerNewsDotAndShortcuts() {
        Session.login();
        // Adds a personal notice for this doctor, so the unread count tv_unm has something to
        // show.
        server.addNotice(server.doctorId(Session.PHONE), "personInfo", "新患者报到", "患者周新已关注您", null);
        View home = startHome();
        // Both the count and the banner depend on server replies, so the test waits until both are
        // visible.
        Screens.until(() -> home.findViewById(R.id.tv_unm).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.ll_banner).getVisibility() == View.VISIBLE);
        // ll_state_1 is the block the unverified doctor sees in the second test; here it must stay
        // hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_state_1).getVisibility());

        ViewGroup banner = home.findViewById(R.id.auto_banner_home);
        // Taps the first child of the banner's first child view; this must open the score screen.
        Main.tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(MyScoreActivity.class.getName(), Main.started());
        // Main.tap idles after each click, so every shortcut's click registers before the next
        // assertion reads the started screen.
        Main.tap(home.findViewById(R.id.rx_his_big));
        assertEquals(DurgHistoryHomeActivity.class.getName(), Main.started());
        Main.tap(home.findViewById(R.id.tv_wurao));
        assertEquals(NoticeNewHomeActivity.class.getName(), Main.started());
        Main.tap(home.findViewById(R.id.my_card_big));
        assertEquals(QrInvitePatientActivity.class.getName(), Main.started());
    }

    @Test
    public void unverifiedDoctorIsAskedToCertifyFirst() {
        // A phone number other than Session's, so the stub server registers a new doctor who has
        // not been verified.
        String phone = "13900139001";
        DelegatingDoctorApi api = BaseApplication.getAppComponent().getRepository();
        // The first argument selects the server method: this call requests an SMS code for the
        // phone and blocks until the reply.
        api.submitPrescriptionComment("ddhy.user.doctor.loginOrRegistSms", phone, "1").blockingFirst();
        // Logs in with the code the stub server issued for this phone, sending the body as a JSON
        // string; getResult holds the login data.
        Object login = api.sendSmsCode("ddhy.user.doctor.loginOrRegist", "{\"smsCode\":\"" + server.smsCode(phone)
                + "\",\"userPhone\":\"" + phone + "\",\"userType\":\"1\"}").blockingFirst().getResult();
        // Sets the consent flag the app reads under the key isAgree.
        PreferenceCache.putBoolean("isAgree", true);
        // Round-trips the untyped result through JSON to get a LoginBean, then saves it as the
        // current login state.
        AppPrefs.saveLoginState(JSON.parseObject(JSON.toJSONString(login), LoginBean.class));

        View home = startHome();
        // Checked right after the start without waiting: the verification block is visible and the
        // banner hidden once the screen is set up.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_state_1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_banner).getVisibility());

        Main.tap(home.findViewById(R.id.rx_his_big));
        // For this doctor the shortcut starts nothing; a dialog with the certify button appears
        // instead.
        assertNull(Main.started());
        assertNotNull(Main.dialog("去认证"));

        // tv_ident leads to the first identity step.
        Main.tap(home.findViewById(R.id.tv_ident));
        assertEquals(IdentifyOneActivity.class.getName(), Main.started());
    }
}
