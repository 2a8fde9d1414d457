/*
 * Checks real-name face verification for the signed-in seeded doctor over several rounds. The
 * rounds are a pass, a failure forced on the server, a retry that passes, and a fourth attempt
 * refused by the daily limit. The helper verify grants the camera permission, opens the consent
 * screen, accepts it and returns the result screen that the app then starts. The test decides pass
 * or fail by which result panel is visible.
 */
package com.belvovel.dtpdoctor.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.identify.identify.IdentifyRnAllowActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyRnResultActivity;
import com.belvovel.dtpdoctor.my.MyScoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Real-name consent, face verification (RPVerify stand-in), the server's verdict, a retry after a failure. */
@RunWith(AppRunner.class)
public class FaceVerifyTest {

    /**
     * Each call uses one verification on the server, and that count matters for the limit tested
     * at the end.
     */
    private static Activity verify() {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        Activity allow = Steps.open(IdentifyRnAllowActivity.class);
        assertEquals("实名认证", Steps.text(allow, "tv_title_name"));
        Steps.tap(allow, "tv_allow");
        assertTrue(allow.isFinishing());
        Activity result = Steps.follow();
        assertEquals(IdentifyRnResultActivity.class, result.getClass());
        return result;
    }

    @Test
    public void passFailAndRetry() {
        Session.login();
        Activity passed = verify();
        assertEquals(View.VISIBLE, Steps.view(passed, "ident_rn_result1").getVisibility());
        // After the pass, the audit of type 5 reports show-status 4.
        assertEquals(4, Steps.audit(5).auditShowStatus);
        Steps.tap(passed, "tv_finish");
        assertTrue(passed.isFinishing());
        // Finishing asks for MyScoreActivity. The intent is only inspected, never started.
        assertEquals(MyScoreActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // Makes the seeded doctor's next verification fail, with the reason the result screen has
        // to show.
        Steps.server().failNextFaceVerify(Steps.server().doctorId(Session.PHONE), "人脸与身份证照片不一致");
        Activity failed = verify();
        assertEquals(View.VISIBLE, Steps.view(failed, "ident_rn_result2").getVisibility());
        assertEquals("人脸与身份证照片不一致", Steps.text(failed, "tv_identify_result"));

        Steps.tap(failed, "iv_reFace"); // a new token, verification again, this screen again with the new bizId
        assertTrue(failed.isFinishing());
        Activity again = Steps.follow();
        assertEquals(View.VISIBLE, Steps.view(again, "ident_rn_result1").getVisibility());

        // Pass, fail and retry make three verifications, so this fourth opening is refused with a
        // toast, and tapping consent starts nothing.
        Activity overLimit = Steps.open(IdentifyRnAllowActivity.class); // three verifications a day
        assertEquals("今日实名认证次数已用完，请明天再试", Steps.toast());
        Steps.tap(overLimit, "tv_allow");
        assertFalse(overLimit.isFinishing());
        assertNull(Screens.nextStarted());
    }
}
