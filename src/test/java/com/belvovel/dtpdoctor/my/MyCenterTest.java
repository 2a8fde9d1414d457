package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.identify.identify.IdentifyOneActivity;
import com.belvovel.dtpdoctor.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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

    /** The "Me" page on a screen of its own, put in a second after it opens: closing or turning the screen first is safe. */
    @Test
    public void ownScreenOfMePageIsClosedOrTurnedEarly() {
        Session.login();
        ActivityController<DebugMyActivity> closed = Robolectric.buildActivity(DebugMyActivity.class).setup();
        closed.pause().saveInstanceState(new Bundle()).stop().destroy();
        Screens.idle(Duration.ofSeconds(2));

        ActivityController<DebugMyActivity> turned = Robolectric.buildActivity(DebugMyActivity.class).setup();
        Screens.idle(Duration.ofSeconds(2));
        turned.recreate();
        Screens.idle(Duration.ofSeconds(2));
        int container = Screens.app().getResources().getIdentifier("fragment_container", "id", Screens.app().getPackageName());
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == container).count());
    }
}
