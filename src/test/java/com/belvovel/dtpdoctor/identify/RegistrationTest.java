/*
 * Walks a new doctor through both registration steps. Step one types a name and a fee, then picks
 * a hospital by search, a department from a two-list picker and a title from a dialog. Its submit
 * opens step two, where an avatar, one licence picture and a signature are added before the final
 * submit. The end checks the success screen, the doctor's status and audit type 1 on the server,
 * and that going back asks for MainActivity. Native graphics makes views measure real text, which
 * the department footer check relies on.
 */
package com.belvovel.dtpdoctor.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.identify.identify.ChooseDepartmentActivity;
import com.belvovel.dtpdoctor.identify.identify.ChooseHospitalActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentSuccessedActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyOneActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyTwo_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** A new doctor registers: step 1 with the hospital and department pickers, step 2 with images and signature, submitted. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
public class RegistrationTest {

    @Test
    public void registerNewDoctor() {
        String doctor = Steps.register("13900002001");
        Activity one = Steps.open(IdentifyOneActivity.class);
        Steps.type(one, "et_doctor_name", "李明");
        // The field keeps at most three digits. Typing 1000 leaves 100, because the fourth
        // character is refused.
        Steps.type(one, "et_doctor_cost", "1000");
        assertEquals("100", Steps.text(one, "et_doctor_cost")); // at most 999
        // A leading zero is dropped: 050 is shown as 50.
        Steps.type(one, "et_doctor_cost", "050");
        assertEquals("50", Steps.text(one, "et_doctor_cost"));

        Steps.tap(one, "ll_hospital");
        Activity hospitals = Steps.follow();
        assertEquals(ChooseHospitalActivity.class, hospitals.getClass());
        Steps.type(hospitals, "et_search", "儿童");
        Steps.settle();
        Steps.row(hospitals, "rv_choose_patient", "市儿童医院").performClick();
        assertTrue(hospitals.isFinishing());
        // Brings the finished picker's result back to step one, which then shows the chosen
        // hospital's name.
        Steps.returnTo(one, hospitals);
        assertEquals("市儿童医院", Steps.text(one, "tv_hos_name"));

        AppPrefs.setDoctorHelpPhone("400-000-0000"); // as the global config at start sets it
        Steps.tap(one, "rl_office");
        Activity departments = Steps.follow();
        assertEquals(ChooseDepartmentActivity.class, departments.getClass());
        Screens.print(departments);
        // Choosing a department in rv_choose_depart loads the rows of rv_choose_patient. Settling
        // lets them arrive before they are searched.
        Steps.row(departments, "rv_choose_depart", "外科").performClick();
        Steps.settle();
        // The footer's help number keeps its width in the narrow column.
        View phone = Steps.row(departments, "rv_choose_patient", "找不到").findViewById(departments.getResources()
                .getIdentifier("tv_call_phone", "id", departments.getPackageName()));
        // A positive width is only a real measurement because text is drawn with native graphics
        // here.
        assertTrue(phone.getWidth() > 0);
        Steps.row(departments, "rv_choose_patient", "骨科").performClick();
        Steps.returnTo(one, departments);
        assertEquals("骨科", Steps.text(one, "tv_doc_level"));

        Steps.tap(one, "rl_job");
        // Confirms the title dialog without changing its selection. The title then expected on
        // step one is that default.
        Steps.dialog().findViewById(one.getResources().getIdentifier("tv_confirm", "id", one.getPackageName())).performClick();
        assertEquals("主任医师", Steps.text(one, "tv_doc_city"));

        Steps.tap(one, "tv_commit");
        Activity two = Steps.follow();
        assertEquals(IdentifyTwo_Activity.class, two.getClass());
        Steps.pick(two, Steps.view(two, "iv_img_head"));
        assertEquals(View.VISIBLE, Steps.view(two, "icon_del_head").getVisibility());
        // The list first holds only the add slot. After one pick it holds the picture plus a new
        // add slot, which makes two children.
        Steps.pick(two, ((ViewGroup) Steps.view(two, "recyclerView")).getChildAt(0));
        assertEquals(2, ((ViewGroup) Steps.view(two, "recyclerView")).getChildCount()); // the licence and the add slot

        Steps.tap(two, "iv_img_sign");
        Steps.sign(two);
        assertEquals(View.VISIBLE, Steps.view(two, "icon_del_sign").getVisibility());

        Steps.tap(two, "tv_commit");
        Activity done = Steps.follow();
        assertEquals(IdentSuccessedActivity.class, done.getClass());
        assertTrue(two.isFinishing());
        // After submission the server gives the doctor status 2, and audit type 1 show-status 2.
        assertEquals(2, Steps.server().doctorStatus(doctor));
        assertEquals(2, Steps.audit(1).auditShowStatus);
        Screens.print(done);
        Steps.tap(done, "tv_back");
        // Only the requested intent is checked; MainActivity is not started.
        assertEquals("com.belvovel.dtpdoctor.main.MainActivity", Screens.nextStarted().getComponent().getClassName());
    }
}
