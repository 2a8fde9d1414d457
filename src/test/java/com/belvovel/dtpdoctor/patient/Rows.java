package com.belvovel.dtpdoctor.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;

/** Drives the patient screens (open, follow, tap, type, then let the app answer), reads their list rows, and reads what the server holds through the app's own API. */
final class Rows {

    private Rows() {
    }

    /** The texts of each shown row of a list, joined by spaces. */
    static List<String> of(View list) {
        List<String> rows = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            rows.add(String.join(" ", Screens.texts(group.getChildAt(i))));
        }
        return rows;
    }

    /** The view with that id (the row itself for null) in the first shown row with a text that starts with text. */
    static View in(View list, String text, String idName) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            if (Screens.texts(row).stream().anyMatch(t -> t.startsWith(text))) {
                return idName == null ? row : row.findViewById(id(idName));
            }
        }
        throw new AssertionError("no row " + text + " in " + of(list));
    }

    /**
     * Runs the main looper while the app's requests (answered on other threads) come back: until the backend
     * stand-in has had no new call for about 0.4 s (at most about 8 s).
     */
    static void settle() {
        List<String> calls = StubServer.start().received;
        int seen = -1;
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 10; i++) {
            Screens.idle(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = calls.size() == seen ? quiet + 1 : 0;
            seen = calls.size();
        }
        Screens.idle(java.time.Duration.ZERO);
    }

    /** Taps the view and lets the app answer (also re-arms ButterKnife's one-tap-per-frame guard). */
    static void tap(View view) {
        view.performClick();
        settle();
    }

    /** An intent for one of the app's screens. */
    static Intent to(Class<?> screen) {
        return new Intent(Screens.app(), screen);
    }

    /** Starts the screen as Android would and lets it load. */
    static Activity open(Intent intent) {
        Activity activity = Screens.start(intent);
        settle();
        return activity;
    }

    /** Follows the app to the screen it started and lets it load. */
    static Activity follow() {
        Activity activity = Screens.follow(java.time.Duration.ZERO);
        settle();
        return activity;
    }

    /** A view id by name. */
    static int id(String name) {
        return Screens.app().getResources().getIdentifier(name, "id", Screens.app().getPackageName());
    }

    /** Types into a text box and lets the app answer. */
    static void type(View box, String text) {
        ((EditText) box).setText(text);
        settle();
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    static DelegatingDoctorApi api() {
        return BaseApplication.getAppComponent().getRepository();
    }

    /** The patient as the server now has it. */
    static PatientBean patient(String patientId) {
        return api().getPatientData(patientId).blockingFirst().getResult();
    }
}
