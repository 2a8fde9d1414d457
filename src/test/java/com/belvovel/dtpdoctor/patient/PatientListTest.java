/*
 * Covers the patient tab of MainActivity and the patient screens it leads to. These are the full
 * list with its letter index, patients by group and the list used as a picker for prescriptions,
 * the online-clinic list, search, and the new-patient list. Each test signs in, seeds what it
 * needs through the stub server or raw API requests, drives the screens, and then checks both the
 * rows and the server state. Started activities are read from a queue of intents that the started
 * helper drains in order.
 */
package com.belvovel.dtpdoctor.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The patient tab, patients by group and as a prescription's picker, online-clinic patients, search, new patients. */
@RunWith(AppRunner.class)
public class PatientListTest {

    /**
     * Newly bound patients belong to this doctor, so they show up in the signed-in doctor's lists.
     */
    private static final String DOCTOR = "100001";
    private final StubServer server = StubServer.start();

    @Before
    public void login() {
        Session.login();
    }

    /**
     * Route item 1 opens MainActivity on its patient tab.
     */
    private static Activity patientTab() {
        return Rows.open(Rows.to(MainActivity.class).putExtra("route_item", 1));
    }

    /**
     * Takes queued intents in start order and skips those without a component or of another class.
     * It throws if the queue runs out without a match, so earlier unrelated starts don't fail the
     * check.
     */
    private static Intent started(Class<?> type) {
        for (Intent next = Screens.nextStarted(); next != null; next = Screens.nextStarted()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** The tab lists the patients with the new-patient count; a row opens the patient, its label invites. */
    @Test
    public void patientTabListsPatientsOpensAndInvites() throws InterruptedException {
        String id = server.bindNewPatient(DOCTOR, "Amy Tab", 2, 30, "dtppatient");
        Activity main = patientTab();
        TextView badge = (TextView) Screens.view(main, "tv_num_p");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge is only required to show a positive number, because seeded data may add to the
        // newly bound patient.
        assertTrue(Integer.parseInt(badge.getText().toString()) > 0);

        View list = Screens.view(main, "rv_my_patient");
        Rows.tap(Rows.in(list, "Amy Tab", "ll_content"));
        assertEquals(id, started(PatientInfoActivity.class).getStringExtra("patientId"));

        // The invite label turns into the invited text, and on the server the patient's
        // completeStatus becomes -1.
        Rows.tap(Rows.in(list, "Amy Tab", "tv_invite"));
        assertTrue(Rows.of(list).contains("Amy Tab 已邀请"));
        assertEquals(-1, Rows.patient(id).completeStatus);

        // Pairs of an entry view's id and the activity class it must start.
        String[][] entries = {{"ll_manager_group", GroupManagerActivity.class.getName()}, {"ll_patient_new", MyPatientNewActivity.class.getName()},
                {"et_search_group", MyPatientSearchHomeActivity.class.getName()}, {"ll_patient_online", MyPatientOnLineActivity.class.getName()}};
        for (String[] entry : entries) {
            Thread.sleep(500); // the entries drop a tap that comes within 500 ms of the last one
            Rows.tap(Screens.view(main, entry[0]));
            assertEquals(entry[1], Screens.nextStarted().getComponent().getClassName());
        }
    }

    /** Rules: rows grouped A-Z with "#" last, a header band above each group's first row, the letter bar jumps. */
    @Test
    public void rowsGroupAtoZWithHeadersAndLetterJumps() {
        // A name beginning with a digit makes sure the "#" group exists.
        server.bindNewPatient(DOCTOR, "12床", 1, 60, "dtppatient");
        Activity main = patientTab();
        List<String> letters = Screens.texts(Screens.view(main, "rv_pinyin"));
        assertEquals("#", letters.get(letters.size() - 1));
        // Each adjacent pair before "#" must be strictly ascending, and each letter checked must
        // be a single capital A to Z.
        for (int i = 1; i < letters.size() - 1; i++) {
            assertTrue(letters.toString(), letters.get(i - 1).compareTo(letters.get(i)) < 0 && letters.get(i).matches("[A-Z]"));
        }

        // Tapping W scrolls the list so that the first W row is at the top.
        Rows.tap(Rows.in(Screens.view(main, "rv_pinyin"), "W", null));
        RecyclerView list = (RecyclerView) Screens.view(main, "rv_my_patient");
        List<String> rows = Rows.of(list);
        // The first two rows share W and the third starts Z, which sets the expected headers
        // below.
        assertTrue(rows.toString(), rows.get(0).startsWith("王志强女儿") && rows.get(1).startsWith("王志强 ") && rows.get(2).startsWith("周强"));
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // A header sits only above a group's first row: row 0 starts W and gets one, row 1 is
        // still W and gets 0, and row 2 starts Z and gets one.
        assertTrue(layout.getTopDecorationHeight(list.getChildAt(0)) > 0);
        assertEquals(0, layout.getTopDecorationHeight(list.getChildAt(1)));
        assertTrue(layout.getTopDecorationHeight(list.getChildAt(2)) > 0);
    }

    /** Patients of one group; a swipe menu takes one out of the group ("not grouped" refuses); as a picker a row is returned. */
    @Test
    public void patientsByGroupRemoveFromGroupAndPickForPrescription() {
        String id = server.bindNewPatient(DOCTOR, "Grace Group", 2, 41, "dtppatient");
        // Puts the new patient in the seeded heart group, whose id is found by searching groups by
        // that name.
        Rows.api().request("ddhy.user.groupUser.updatePatientGroups", "{\"patientId\":\"" + id + "\",\"groupList\":["
                + Rows.api().getDoctorGroup("冠心病", "3").blockingFirst().getResult().rows.get(0).id + "]}").blockingFirst();
        // An empty group to check that it lists zero rows.
        Rows.api().request("ddhy.user.doctor.addGroup", "{\"groupName\":\"空分组\",\"users\":\"[]\"}").blockingFirst();
        Activity screen = Rows.open(Rows.to(MyPatientActivity.class));
        View groups = Screens.view(screen, "flowRadioGroup_horizontal_layout");
        assertTrue(Screens.texts(groups).get(0).startsWith("全部患者("));
        RadioButton heart = (RadioButton) Rows.in(groups, "冠心病(", null);
        // The label with its count is kept before the removal so the drop by one can be checked.
        String label = heart.getText().toString();
        Rows.tap(heart);
        View list = Screens.view(screen, "rv_my_patient");
        String rows = Rows.of(list).toString();
        assertTrue(rows, rows.contains("老刘") && rows.contains("Grace Group") && !rows.contains("张晓梅"));

        // The swipe menu's delete removes the patient from the group, leaving an empty group list
        // on the server.
        Rows.tap(Rows.in(list, "Grace Group", "btn_delete"));
        assertTrue(Rows.patient(id).groupList.isEmpty());
        // Cuts the 4-character prefix before the count and the closing parenthesis, so "冠心病(3)"
        // gives "3" and "冠心病(2)" is expected.
        String count = label.substring(4, label.length() - 1);
        assertEquals("冠心病(" + (Integer.parseInt(count) - 1) + ")", ((RadioButton) Rows.in(groups, "冠心病(", null)).getText().toString());

        Rows.tap(Rows.in(groups, "未分组(", null));
        // In the unassigned group the same delete is refused with a toast.
        Rows.tap(Rows.in(list, "Grace Group", "btn_delete"));
        assertEquals("未分组不能删除", ShadowToast.getTextOfLatestToast());
        Rows.tap(Rows.in(groups, "空分组(0)", null));
        assertEquals(0, Rows.of(list).size());

        // As a picker, tapping a row finishes the screen with RESULT_OK and the chosen patient as
        // the serializable extra "patientData".
        Activity picker = Rows.open(Rows.to(MyPatientActivity.class).putExtra("isFromPrescription", true));
        Rows.tap(Rows.in(Screens.view(picker, "rv_my_patient"), "Anna Li", "ll_content"));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("Anna Li", ((PatientBean) shadowOf(picker).getResultIntent().getSerializableExtra("patientData")).patientName);
    }

    /** Only the online clinic's patients; the search box opens the search for them. */
    @Test
    public void onlineClinicListsItsPatients() {
        Activity screen = Rows.open(Rows.to(MyPatientOnLineActivity.class));
        String rows = Rows.of(Screens.view(screen, "rv_my_patient")).toString();
        // Only the online clinic's patients are listed, and a seeded patient of another source is
        // absent.
        assertTrue(rows, rows.contains("孙浩") && rows.contains("赵丽") && !rows.contains("张晓梅"));
        Rows.tap(Screens.view(screen, "et_search_group"));
        // The search opened from here is scoped by the online clinic's application code.
        assertEquals("ddkypatient", started(MyPatientSearchActivity.class).getStringExtra("applicationCode"));
    }

    /** Search and the matching rules: by name or remark, within the online clinic for its search; a row opens the patient. */
    @Test
    public void searchMatchesNameOrRemark() {
        Activity home = Rows.open(Rows.to(MyPatientSearchHomeActivity.class));
        EditText box = (EditText) Screens.view(home, "et_search_group");
        View results = Screens.view(home, "rv_search_over");
        Rows.type(box, "王");
        // A single character matches by name, and the rows come back in this order.
        assertEquals(List.of("王志强女儿", "王志强"), Rows.of(results));
        Rows.tap(Rows.in(results, "王志强女儿", "ll_content"));
        assertEquals("200005", started(PatientInfoActivity.class).getStringExtra("patientId"));
        Rows.type(box, "老刘");
        // Matching on a remark returns the full row text of that one patient.
        assertEquals(List.of("老 老刘 男 67岁"), Rows.of(results));
        Rows.type(box, "无此人");
        assertEquals(0, Rows.of(results).size());
        // With no match the list is empty and the empty-state view shows.
        assertEquals(View.VISIBLE, Screens.view(home, "ll_no_content").getVisibility());

        // The same search scoped to the online clinic finds its own patient but no patient outside
        // it.
        Activity online = Rows.open(Rows.to(MyPatientSearchActivity.class).putExtra("applicationCode", "ddkypatient"));
        box = (EditText) Screens.view(online, "et_search_group");
        results = Screens.view(online, "rv_search_over");
        Rows.type(box, "孙");
        assertEquals(1, Rows.of(results).size());
        Rows.type(box, "王");
        assertEquals(0, Rows.of(results).size());
    }

    /** Newest bound first, the count is cleared on opening, a row's label invites the patient. */
    @Test
    public void newPatientsNewestFirstClearsCountAndInvites() {
        String id = server.bindNewPatient(DOCTOR, "Nora New", 2, 27, "dtppatient");
        Activity screen = Rows.open(Rows.to(MyPatientNewActivity.class));
        View list = Screens.view(screen, "rv_my_patient");
        // The newest bound patient is first, and its label offers the invite.
        assertEquals("Nora New 邀请完善信息", Rows.of(list).get(0));
        // Opening the screen has reset the server's new-patient count to zero.
        assertEquals("0", Rows.api().request("ddhy.user.doctor.newPatientNum", "{}").blockingFirst().getResult().toString());

        Rows.tap(Rows.in(list, "Nora New", "tv_invite"));
        assertEquals("Nora New 已邀请", Rows.of(list).get(0));
        // After the invite the row shows the invited text, and the server stores completeStatus -1
        // for the patient.
        assertEquals(-1, Rows.patient(id).completeStatus);
    }
}
