/*
 * Fills in the four profile items of a newly registered doctor from the profile home: avatar,
 * drawn signature, good-at text and introduction. Each item has its own editor that submits, shows
 * a toast and finishes. The home is held in one controller throughout. After all four items are
 * sent, pausing and resuming it must show every row in review, and the server's audit types 6 to 9
 * must each report show-status 2.
 */
package com.belvovel.dtpdoctor.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.identify.identify.AddDarwSignActivity;
import com.belvovel.dtpdoctor.identify.identify.AddGoodAtActivity;
import com.belvovel.dtpdoctor.identify.identify.AddHeadActivity;
import com.belvovel.dtpdoctor.identify.identify.DoctorIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The doctor's profile home sends avatar, signature, good-at and introduction to review. */
@RunWith(AppRunner.class)
public class ProfileTest {

    @Test
    public void sendProfileForReview() {
        Steps.register("13900003001");
        ActivityController<DoctorIndexActivity> homes = Robolectric.buildActivity(DoctorIndexActivity.class).setup();
        Activity home = homes.get();
        Steps.settle();
        assertEquals("医生主页", Steps.text(home, "tv_title_name"));
        // Before anything is sent, the avatar row still asks to be completed.
        assertEquals("去完善", Steps.text(home, "tv_head"));

        Steps.tap(home, "tv_head");
        Activity head = Steps.follow();
        assertEquals(AddHeadActivity.class, head.getClass());
        // Picking the avatar image is enough to upload it; no separate submit is tapped.
        Steps.pick(head, Steps.view(head, "tv_upload_h"));
        assertEquals("上传成功", Steps.toast());
        assertTrue(head.isFinishing());

        Steps.tap(home, "tv_doctor_sign");
        Activity sign = Steps.follow();
        assertEquals(AddDarwSignActivity.class, sign.getClass());
        // The pad opens from the signature image. Once Steps.sign has drawn on it, its submit must
        // be clickable.
        Steps.tap(sign, "iv_img_sign");
        Steps.sign(sign);
        assertTrue(Steps.view(sign, "tv_commit").isClickable());
        Steps.tap(sign, "tv_commit");
        assertEquals("上传成功", Steps.toast());
        assertTrue(sign.isFinishing());

        Steps.tap(home, "tv_doctor_good_at");
        Activity goodAt = Steps.follow();
        assertEquals(AddGoodAtActivity.class, goodAt.getClass());
        assertEquals("擅长", Steps.text(goodAt, "tv_title_name"));
        // The sample fills the editor, and the counter must equal the sample's length. The check
        // therefore holds for whatever sample the app supplies.
        Steps.tap(goodAt, "use_demo");
        String sample = Steps.text(goodAt, "edit_about");
        assertEquals(String.valueOf(sample.length()), Steps.text(goodAt, "tv_num_now"));
        Steps.tap(goodAt, "tv_title_right");
        assertEquals("提交成功", Steps.toast());
        assertTrue(goodAt.isFinishing());

        Steps.tap(home, "tv_doctor_info");
        Activity intro = Steps.follow();
        assertEquals("简介", Steps.text(intro, "tv_title_name"));
        Steps.type(intro, "edit_about", "从事心内科临床工作十五年。");
        Steps.tap(intro, "tv_title_right");
        assertEquals("提交成功", Steps.toast());

        // Reload the kept home so all four rows show their new state.
        homes.pause().resume();
        Steps.settle();
        for (String row : new String[]{"tv_head", "tv_doctor_sign", "tv_doctor_good_at", "tv_doctor_info"}) {
            assertEquals(row, "审核中", Steps.text(home, row));
        }
        // Audit types 6, 7, 8 and 9, inclusive, are each expected at show-status 2.
        for (int type = 6; type <= 9; type++) {
            assertEquals(2, Steps.audit(type).auditShowStatus);
        }
    }
}
