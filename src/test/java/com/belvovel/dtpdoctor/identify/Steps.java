package com.belvovel.dtpdoctor.identify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.model.bean.LoginBean;
import com.belvovel.dtpdoctor.util.PreferenceCache;
import com.belvovel.stub.server.StubServer;
import com.lzy.imagepicker.bean.ImageItem;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Steps the certification tests share: a new doctor, taps that wait for the server, picked images, texts. */
final class Steps {

    private Steps() {
    }

    static StubServer server() {
        return StubServer.start();
    }

    static DelegatingDoctorApi api() {
        return BaseApplication.getAppComponent().getRepository();
    }

    /** A new (unverified) doctor signed up by SMS code through the app's API, the session stored as the app does. */
    static String register(String phone) {
        String who = "{\"userPhone\":\"" + phone + "\",\"userType\":\"1\",";
        api().sendSmsCode("ddhy.user.doctor.loginOrRegistSms", who + "\"smsType\":\"1\"}").blockingFirst();
        Object bean = api().sendSmsCode("ddhy.user.doctor.loginOrRegist",
                who + "\"smsCode\":\"" + server().smsCode(phone) + "\"}").blockingFirst().getResult();
        PreferenceCache.putBoolean("isAgree", true);
        AppPrefs.saveLoginState(JSON.parseObject(JSON.toJSONString(bean), LoginBean.class));
        AppPrefs.saveUserInfo(api().getDoctorInfo().blockingFirst().getResult());
        return server().doctorId(phone);
    }

    /** Runs the main looper until the stand-in has had no new call for about 0.4 s (answers come on other threads). */
    static void settle() {
        List<String> calls = server().received;
        int seen = -1;
        for (int i = 0, quiet = 0; i < 200 && quiet < 10; i++) {
            Screens.idle(Duration.ofMillis(100));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = calls.size() == seen ? quiet + 1 : 0;
            seen = calls.size();
        }
        Screens.idle(Duration.ZERO);
    }

    static Activity open(Class<?> screen) {
        return open(screen, "none", null);
    }

    static Activity open(Class<?> screen, String extra, java.io.Serializable value) {
        Activity activity = Screens.start(new Intent(Screens.app(), screen).putExtra(extra, value));
        settle();
        return activity;
    }

    static View view(Activity activity, String id) {
        View view = Screens.view(activity, id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /** Taps and lets the app answer. ToastUtil's memory of recent texts (real time, static) is cleared first. */
    static void tap(Activity activity, String id) {
        try {
            java.lang.reflect.Field recent = com.belvovel.dtpdoctor.util.ToastUtil.class.getDeclaredField("recentMessages");
            recent.setAccessible(true);
            ((java.util.Map<?, ?>) recent.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view(activity, id).performClick();
        settle();
    }

    static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static void type(Activity activity, String id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    /** Follows the app to the screen it started and lets it load. */
    static Activity follow() {
        Activity next = Screens.follow(Duration.ZERO);
        settle();
        return next;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the slot that opens the image picker and chooses the album: the picker's intent. */
    private static Intent album(Activity screen, View slot) {
        slot.performClick();
        settle();
        ((ListView) dialog().findViewById(screen.getResources().getIdentifier("dialog_list", "id", screen.getPackageName())))
                .performItemClick(null, 1, 1);
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Picks an image for the slot: a PNG under the app's cache dir handed back as the picker answers (1004). */
    static void pick(Activity screen, View slot) {
        Intent asked = album(screen, slot);
        ImageItem item = new ImageItem();
        item.path = png(screen.getCacheDir()).getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(asked, 1004, new Intent().putExtra("extra_result_items", items));
        settle();
    }

    /** Draws a stroke on the signature pad, taps done and hands the pad's result back to the caller. */
    static void sign(Activity caller) {
        Activity pad = follow();
        View canvas = view(pad, "dsv_draw_sign");
        long t = android.os.SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 40, 60, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 120, 90, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 200, 70, 0));
        tap(pad, "tv_done");
        org.junit.Assert.assertTrue(pad.isFinishing());
        returnTo(caller, pad);
    }

    /** The device's gallery: MediaStore answers with one PNG file. */
    public static class Gallery extends android.content.ContentProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            File image = png(Screens.app().getCacheDir());
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{image.getName(), image.getAbsolutePath(), image.length(), "image/png", image.lastModified() / 1000});
            return cursor; // the picker asks for DISPLAY_NAME, DATA, SIZE, MIME_TYPE, DATE_ADDED
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Picks the first image of the device's gallery through the app's real image grid for the slot. */
    static void pickFromGallery(Activity screen, View slot) {
        shadowOf(Screens.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        Intent asked = album(screen, slot);
        Activity grid = Screens.start(asked);
        settle();
        ((android.view.ViewGroup) view(grid, "recycler")).getChildAt(0).performClick();
        tap(grid, "btn_ok");
        shadowOf(screen).receiveResult(asked, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        settle();
    }

    /** The first shown row of a list with a text that starts with text. */
    static View row(Activity activity, String listId, String text) {
        android.view.ViewGroup list = (android.view.ViewGroup) view(activity, listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = Screens.texts(list.getChildAt(i));
            if (texts.stream().anyMatch(t -> t.startsWith(text))) {
                return list.getChildAt(i);
            }
            rows.add(String.join(" ", texts));
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    static File png(File dir) {
        File file = new File(dir, "pick-" + System.nanoTime() + ".png");
        try {
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The doctor's audit row of that type as the server now reports it (via the app's own API). */
    static com.belvovel.dtpdoctor.model.bean.OnAuditResult audit(int type) {
        for (com.belvovel.dtpdoctor.model.bean.OnAuditResult row : api().getDoctorInfo().blockingFirst().getResult().dataAuditVOList) {
            if (row.auditType == type) {
                return row;
            }
        }
        throw new AssertionError("no audit row " + type);
    }
}
