package com.belvovel.dtpdoctor.rx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.stub.server.StubServer;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the rx tests share: waiting for the stand-in's answers, finding rows and buttons, the server's side. */
final class Rx {

    static final String DOCTOR = "100001";

    private Rx() {
    }

    /** Runs the main looper in real time until the condition holds (answers come from the stand-in's threads). */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(30);
            Screens.idle(Duration.ofMillis(50));
        }
    }

    /** Lets pending requests finish (for steps whose outcome is read afterwards). */
    static void settle() {
        for (int i = 0; i < 8; i++) {
            Screens.idle(Duration.ofMillis(100));
            sleep(60);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a tap on " + view);
        }
        settle();
    }

    static void tap(Activity activity, String id) {
        tap(Screens.view(activity, id));
    }

    static View view(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    /** The shown TextView whose text contains the given text, or null. */
    static TextView text(View root, String contains) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(contains)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), contains);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The list row (the nearest RecyclerView child) that shows the text. */
    static View row(View root, String contains) {
        View v = text(root, contains);
        if (v == null) {
            throw new AssertionError("no row shows " + contains);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View row(Activity activity, String contains) {
        return row(activity.getWindow().getDecorView(), contains);
    }

    /** The row of this list that shows the text, scrolling the list down to it as the user would. */
    static View item(View list, String contains) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getAdapter().getItemCount() && text(rv, contains) == null; i++) {
            rv.scrollToPosition(i);
            Screens.idle(Duration.ZERO);
        }
        View v = text(rv, contains);
        if (v == null) {
            throw new AssertionError("the list shows no " + contains);
        }
        while (v.getParent() != rv) {
            v = (View) v.getParent();
        }
        return v;
    }

    static boolean listed(View list, String contains) {
        try {
            item(list, contains);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The content of the dialog shown last (alerts, share sheet, lists). */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The content of the activity's dialog fragment of that type (usage sheet, diagnosis picker). */
    static View sheet(Activity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static Intent started() {
        return Screens.nextStarted();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** A gateway call through the app's own API layer as the signed-in doctor; its result (code 0 expected). */
    static JSONObject result(String method, Object... bizKeysAndValues) {
        JSONObject biz = new JSONObject();
        for (int i = 0; i < bizKeysAndValues.length; i += 2) {
            biz.put((String) bizKeysAndValues[i], bizKeysAndValues[i + 1]);
        }
        BaseHttpResponse response = BaseApplication.getAppComponent().getRepository().bindDoctorCard(method, biz.toJSONString()).blockingFirst();
        if (response.getCode() != 0) {
            throw new AssertionError(method + " refused: " + response.getMsg());
        }
        return (JSONObject) JSON.toJSON(response.getResult());
    }

    /** A fresh draft ("1" a patient's, "2" a new template, "3" quick) with one diagnosis and one drug, as the screens make it. */
    static void draft(String type, String patientId, String icdCode, String diagnosis, String skuId, int amount) {
        String owner = patientId == null ? "templateId" : "patientId";
        result("ddhy.prescription.draft.clean", "draftType", type, owner, patientId);
        result("ddhy.prescription.draft.update.diagnosis", "draftType", type, owner, patientId, "diagnosis", diagnosis, "diagnosisCode", icdCode);
        result("ddhy.prescription.draft.update.drug", "draftType", type, owner, patientId, "skuId", skuId, "amount", String.valueOf(amount));
    }

    /** The seeded doctor's account on the stand-in (frequent and auto-renewal drugs, drafts, templates), as read now. */
    static JSONObject doctor() {
        // The stand-in's objects come from the JVM's own class loader: read them as text.
        return JSON.parseObject(((Map<?, ?>) StubServer.start().doctors).get(DOCTOR).toString());
    }

    static JSONObject draftOf(String key) {
        return doctor().getJSONObject("drafts").getJSONObject(key);
    }
}
