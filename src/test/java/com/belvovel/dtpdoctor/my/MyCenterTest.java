package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.identify.identify.IdentifyOneActivity;
import com.belvovel.dtpdoctor.main.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** The "Me" tab shows the doctor's card and audit state and leads to the screens below it and to certification. */
public class MyCenterTest extends MeTestBase {

    @Test
    public void meTabShowsDoctorCardAndOpensPoints() {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        assertTrue(Screens.texts(Screens.view(main, "top_info")).containsAll(List.of("王*", "主任医师", "心血管内科", "市第一人民医院")));
        assertEquals(View.VISIBLE, Screens.view(main, "iv_identifying").getVisibility());
        Screens.view(main, "tv_my_score").performClick();
        assertEquals(MyScoreActivity.class, Screens.follow(Duration.ZERO).getClass());
    }

    /** An unverified doctor sees the call to certify; the certified-only entries ask for it first. */
    @Test
    public void unverifiedDoctorIsSentToCertification() {
        Taps.register("13700001001");
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        assertEquals(View.VISIBLE, Screens.view(main, "top_renzhen").getVisibility());
        Screens.view(main, "tv_my_score").performClick();
        Screens.tap(Screens.dialog(), "去认证");
        assertEquals(IdentifyOneActivity.class, Screens.follow(Duration.ZERO).getClass());
        Screens.view(main, "tv_to_identify").performClick();
        assertEquals(IdentifyOneActivity.class, Screens.follow(Duration.ZERO).getClass());
    }
}
