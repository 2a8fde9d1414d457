package com.belvovel.dtpdoctor.im;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;
import com.belvovel.dtpdoctor.login.RealInitProvider;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.stub.server.StubServer;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.belvovel.dtpdoctor.BaseApplication;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The IM tests' start: the doctor signed in as after the login screen, patients acting through the IM server. */
final class Im {

    static final StubServer SERVER = StubServer.start();

    private Im() {
    }

    static String doctorId() {
        return SERVER.doctorId(Session.PHONE);
    }

    /** Signs in and logs in to IM. */
    static void signIn() {
        signInWithoutIm();
        imLogin();
    }

    /** Signs in and starts the SDKs as the login screen's consent does; IM is not logged in yet. */
    static void signInWithoutIm() {
        Session.login();
        ((RealInitProvider) ARouter.getInstance().build("/main/RealInitProvider").navigation()).realInit(Screens.app());
    }

    /** The IM login LoginActivity starts once the doctor is signed in. */
    static void imLogin() {
        UiHelper.loginIm(null);
        Screens.idle(Duration.ZERO);
    }

    /** A new patient bound to the signed-in doctor, with the name as its IM nickname; returns the patientId. */
    static String newPatient(String name) {
        String patientId = SERVER.bindNewPatient(doctorId(), name, 2, 40, "dtppatient");
        NimServer.setUserName(account(patientId), name);
        return patientId;
    }

    static String account(String patientId) {
        return SERVER.patientImAccount(patientId);
    }

    /** The patient's app sends a text, tagged with the patient's id as it tags every message. */
    static IMMessage says(String patientId, String text) {
        IMMessage message = MessageBuilder.createTextMessage(account(patientId), SessionTypeEnum.P2P, text);
        Map<String, Object> remote = new HashMap<>();
        remote.put("patientId", patientId);
        message.setRemoteExtension(remote);
        return NimServer.deliver(account(patientId), message);
    }

    /** Opens the chat with the patient with the extras its starter puts (account, patientId). */
    static Activity openChat(String patientId) {
        return Screens.start(new Intent(Screens.app(), P2PMessageCustomImActivity.class)
                .putExtra("account", account(patientId)).putExtra("patientId", patientId));
    }

    /** A chat with a new patient whose inquiry the doctor has taken (through the app's API): the input bar shows. */
    static Activity consultingChat(String name) {
        String patientId = newPatient(name);
        String askId = SERVER.startInquiry(doctorId(), patientId, "复诊开药");
        BaseApplication.getAppComponent().getRepository().createInquiry(askId, "ddhy.ask.doctor.acceptAsk").blockingFirst();
        Activity chat = openChat(patientId);
        Screens.until(() -> shown(chat, "ll_send_message_bottom"));
        // The patient's data reaches the "+" actions with the title (both set from the same answer).
        Screens.until(() -> name.equals(((android.widget.TextView) Screens.view(chat, "tv_title_name")).getText().toString()));
        return chat;
    }

    /** Taps the view showing the text, or the row holding it (a button of a dialog or a screen). */
    static void tap(android.view.View root, String text) {
        android.view.View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Screens.texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        Screens.idle(Duration.ZERO);
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View hit = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static boolean shown(Activity activity, String id) {
        return Screens.view(activity, id).getVisibility() == android.view.View.VISIBLE;
    }
}
