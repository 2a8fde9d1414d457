package com.belvovel.dtpdoctor.my;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.stub.server.StubServer;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the "Me" tests share: taps, texts, the dialog on top, the last toast, waiting for server answers. */
final class Taps {

    private Taps() {
    }

    static View byId(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    static String text(Activity activity, String id) {
        return ((TextView) Screens.view(activity, id)).getText().toString();
    }

    static void type(Activity activity, String id, String text) {
        ((TextView) Screens.view(activity, id)).setText(text);
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Screens.find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Waits for a CustomLevelsPicker (its wheel is drawn, not made of text views), drags it one row, confirms. */
    static void pickNext() throws InterruptedException {
        until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && byId(dialog.getWindow().getDecorView(), "dpv_minutee") != null;
        });
        Screens.idle(Duration.ZERO); // laid out
        View wheel = ((ViewGroup) byId(Screens.dialog(), "dpv_minutee")).getChildAt(0);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y - wheel.getHeight() / 5f, 0));
        Thread.sleep(500); // the wheel settles on a timer thread
        Screens.idle(Duration.ZERO);
        Screens.tap(Screens.dialog(), "确定");
    }

    static void awaitToast(String text) {
        until(() -> text.equals(Screens.toast()));
        org.junit.Assert.assertEquals(text, Screens.toast());
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads), at most 10 s. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Screens.idle(Duration.ofMillis(50));
        }
    }

    /** A new account signed in by SMS code through the app's API, its session stored as LoginTwoActivity does. */
    static void register(String phone) {
        DelegatingDoctorApi api = BaseApplication.getAppComponent().getRepository();
        String who = "{\"userPhone\":\"" + phone + "\",\"userType\":\"1\",";
        api.sendSmsCode("ddhy.user.doctor.loginOrRegistSms", who + "\"smsType\":\"1\"}").blockingFirst();
        Object bean = api.sendSmsCode("ddhy.user.doctor.loginOrRegist",
                who + "\"smsCode\":\"" + StubServer.start().smsCode(phone) + "\"}").blockingFirst().getResult();
        PreferenceCache.putBoolean("isAgree", true);
        AppPrefs.saveLoginState(JSON.parseObject(JSON.toJSONString(bean), LoginBean.class));
        AppPrefs.saveUserInfo(api.getDoctorInfo().blockingFirst().getResult());
    }
}
