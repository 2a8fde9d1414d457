/*
 * Tests the two invite QR screens. The doctors' card screen stores its QR image path in AppPrefs,
 * offers a share sheet once the share text arrives, and saves the card under Pictures/ddhy. The
 * patients' card screen reacts to a custom IM notification about a scan. The StubServer first
 * binds a new patient to the doctor, and the notification then carries that patient's id, name,
 * sex and age for the screen's patient row.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.ui.other.QrInvitePatientActivity;
import com.belvovel.stub.server.StubServer;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The invite QR cards, shared to WeChat (absent here, as the SDK reports) and saved to the gallery. */
public class QrInviteTest extends MeTestBase {

    @Test
    public void inviteDoctorsShareAndSaveCard() {
        Session.login();
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        Screens.view(main, "tv_my_invite_doctor").performClick();
        Activity qr = Screens.follow(Duration.ZERO);
        assertEquals("邀请医生", Taps.text(qr, "tv_title_name"));
        // The QR path is stored once it loads, so the test polls until it names the expected file.
        Taps.until(() -> AppPrefs.getQrImg() != null && AppPrefs.getQrImg().endsWith("qr-100001-6.png"));
        assertTrue(AppPrefs.getQrImg().endsWith("qr-100001-6.png"));

        // Share does nothing until the share text has arrived.
        Taps.until(() -> {
            // The tap is retried inside the poll, and each round idles 100 ms before looking for
            // the share sheet.
            Screens.view(qr, "tv_title_right").performClick();
            Screens.idle(Duration.ofMillis(100));
            return Taps.dialogShows("微信好友");
        });
        Screens.tap(Screens.dialog(), "微信好友");
        // Choosing the chat target shows that the app is missing on this device.
        assertEquals("您没有安装微信", Screens.toast());

        Screens.view(qr, "tv_download_code").performClick();
        assertEquals("图片已保存到相册", Screens.toast());
        // Saving leaves at least one file in Pictures/ddhy.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ddhy").list().length > 0);
    }

    /** The patients' card: a patient who scans it shows up at the bottom, and the server-drawn card is saved. */
    @Test
    public void invitePatientsSeesScanAndSavesCard() {
        Taps.register("13700009101");
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity qr = Screens.start(new Intent(Screens.app(), QrInvitePatientActivity.class).putExtra("picTypes", "7"));
        StubServer server = StubServer.start();
        // The patient is bound on the server before the notice, so the id the notice carries
        // exists there.
        String patientId = server.bindNewPatient(server.doctorId("13700009101"), "赵扫码", 2, 35, "dtppatient");
        // The IM system tells the doctor's app about the scan.
        CustomNotification scan = new CustomNotification();
        // contentType 10001 goes with a content value that is itself a JSON string, not an object,
        // so the payload is encoded twice.
        scan.setContent(JSON.toJSONString(Map.of("contentType", "10001", "content",
                JSON.toJSONString(Map.of("patientId", patientId, "patientName", "赵扫码", "sex", 2, "age", "35")))));
        // The notice is pushed to the app's IM observers, and the idle then lets the screen
        // redraw.
        NimServer.deliver(scan);
        Screens.idle(Duration.ZERO);
        assertEquals(View.VISIBLE, Screens.view(qr, "ll_patient_layout").getVisibility());
        // Sex 2 shows as 女 and age "35" as 35岁, and the name's first character also appears alone.
        assertTrue(Screens.texts(Screens.view(qr, "ll_patient_layout")).containsAll(List.of("赵", "赵扫码", "女", "35岁")));

        Screens.view(qr, "ll_download_code").performClick();
        Taps.until(() -> Taps.dialogShows("保存图片"));
        // Saving waits for the card image to load.
        Taps.until(() -> {
            Screens.tap(Screens.dialog(), "保存图片");
            return "图片已保存到相册".equals(Screens.toast());
        });
        // The last toast is the saved message once the retry loop ends.
        assertEquals("图片已保存到相册", Screens.toast());
    }
}
