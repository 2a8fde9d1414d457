/*
 * Takes one certificate through a full audit cycle. A newly registered doctor opens the
 * certificate hub and uploads the licence pictures, then sees the entry go to review. The server
 * then rejects it with a reason, and the doctor re-uploads from the rejection screen. The hub
 * stays in a single ActivityController, so the test can pause and resume it to have it show the
 * server's latest state. Each stage is checked through the hub's status text and through the
 * server's audit record of type 1.
 */
package com.belvovel.dtpdoctor.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.identify.identify.IdentFailedActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyIndexActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The certificate hub, uploading one certificate, its rejection and re-upload. */
@RunWith(AppRunner.class)
public class CertificateTest {

    @Test
    public void uploadRejectAndReupload() {
        String doctor = Steps.register("13900001001");
        // Built directly rather than through Steps.open, so the controller stays at hand for the
        // later pause().resume() calls.
        ActivityController<IdentifyIndexActivity> hubs = Robolectric.buildActivity(IdentifyIndexActivity.class).setup();
        Activity hub = hubs.get();
        Steps.settle();
        assertEquals("去上传", Steps.text(hub, "tv_status_2"));

        Steps.tap(hub, "tv_status_2"); // 医生执业证
        Activity upload = Steps.follow();
        assertEquals(IdentifyTwoActivity.class, upload.getClass());
        assertEquals("医师执业证", Steps.text(upload, "tv_title_name"));
        // Before any picture is picked, the submit button is not clickable.
        assertTrue(!Steps.view(upload, "tv_commit").isClickable());
        Steps.pick(upload, Steps.view(upload, "iv_img_on"));
        assertEquals(View.VISIBLE, Steps.view(upload, "icon_del_on").getVisibility());
        Steps.pickFromGallery(upload, Steps.view(upload, "iv_img_off")); // an old licence has two pages
        assertEquals(View.VISIBLE, Steps.view(upload, "icon_del_off").getVisibility());
        Steps.tap(upload, "tv_commit");
        assertTrue(upload.isFinishing());
        // After submit, the audit of type 1 reports show-status 2, and the detail query returns
        // both uploaded pictures.
        assertEquals(2, Steps.audit(1).auditShowStatus);
        assertEquals(2, Steps.api().getUploadImages("ddhy.user.doctor.auditDataDetail", "{\"auditType\":1}").blockingFirst().getResult().size());

        // Pause and resume the kept hub, then settle, so its status row reflects the submission.
        hubs.pause().resume();
        Steps.settle();
        assertEquals("审核中", Steps.text(hub, "tv_status_2"));
        Steps.tap(hub, "tv_status_2");
        Activity inReview = Steps.follow(); // read-only while in review
        assertEquals(View.VISIBLE, Steps.view(inReview, "ll_identifying").getVisibility());
        assertEquals(View.GONE, Steps.view(inReview, "ll_commit").getVisibility());

        // Rejects audit type 1 with a reason that the failure screen must show word for word.
        Steps.server().reviewAudit(doctor, 1, false, "照片模糊，请重新拍摄");
        hubs.pause().resume();
        Steps.settle();
        assertEquals("审核不通过，请重新上传", Steps.text(hub, "tv_status_2"));
        Steps.tap(hub, "tv_status_2");
        Activity failed = Steps.follow();
        assertEquals(IdentFailedActivity.class, failed.getClass());
        assertEquals("照片模糊，请重新拍摄", Steps.text(failed, "tv_identify_result"));

        // Re-upload finishes the failure screen and reopens the upload screen, already holding the
        // stored picture, with submit clickable.
        Steps.tap(failed, "re_load");
        assertTrue(failed.isFinishing());
        Activity again = Steps.follow();
        assertEquals(IdentifyTwoActivity.class, again.getClass());
        assertEquals(View.VISIBLE, Steps.view(again, "icon_del_on").getVisibility()); // the stored image, editable
        assertTrue(Steps.view(again, "tv_commit").isClickable());
        Steps.tap(again, "tv_commit");
        assertTrue(again.isFinishing());
        assertEquals(2, Steps.audit(1).auditShowStatus);
    }
}
