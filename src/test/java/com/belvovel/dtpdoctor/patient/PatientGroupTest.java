/*
 * Exercises the patient-group screens against the stub server: a patient's remark and groups, the
 * group chooser, the group manager's search and delete, and creating and editing a group with
 * members. Each test drives the activities through Rows and Screens and then checks the server
 * through the app's API (group and members), not only the UI. The UI and the API therefore agree
 * only after a screen has saved. Tests that bind a new patient or add a group name it themselves,
 * so they don't depend on one another's order.
 */
package com.belvovel.dtpdoctor.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.GroupBean;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A patient's remark and groups, choosing groups, managing groups, creating and editing one with its members. */
@RunWith(AppRunner.class)
public class PatientGroupTest {

    /**
     * The id new patients are bound to, so they appear in the logged-in doctor's lists.
     */
    private static final String DOCTOR = "100001";
    private final StubServer server = StubServer.start();

    /**
     * Every test starts signed in, because the screens and the API helpers below need a session.
     */
    @Before
    public void login() {
        Session.login();
    }

    /**
     * Scans all groups returned for the empty search and type "3" for an exact name match. It
     * returns null when none matches, which the delete test uses as proof that the group is gone
     * on the server.
     */
    private static GroupBean group(String name) {
        for (GroupBean group : Rows.api().getDoctorGroup("", "3").blockingFirst().getResult().rows) {
            if (group.groupName.equals(name)) {
                return group;
            }
        }
        return null;
    }

    private static List<String> members(GroupBean group) {
        List<String> names = new ArrayList<>();
        // One page of 99 rows covers every member only while a group has fewer than 100. Names
        // keep the server's order, and the tests compare them as ordered lists.
        for (PatientBean p : Rows.api().getPatientPage(group.id, 1, 99, "", "").blockingFirst().getResult().rows) {
            names.add(p.patientName);
        }
        return names;
    }

    private static void type(Activity activity, String idName, String text) {
        Rows.type(Screens.view(activity, idName), text);
    }

    private static void tap(Activity activity, String idName) {
        Rows.tap(Screens.view(activity, idName));
    }

    /** From the details, set a remark and pick a group; the server keeps both and the details show them. */
    @Test
    public void remarkAndGroupsOfAPatient() {
        // A newly bound patient starts with no remark and no groups, so the saved values below can
        // only come from this flow.
        String id = server.bindNewPatient(DOCTOR, "Rita Remark", 2, 36, "dtppatient");
        Activity info = Rows.open(Rows.to(PatientInfoActivity.class).putExtra("patientId", id));
        tap(info, "complete_patient");
        Activity complete = Rows.follow();
        type(complete, "edit_name", "小丽");
        tap(complete, "chose_group");
        Activity choose = Rows.follow();
        // Finds the row holding the group's text and taps its name area, which checks that group
        // in the chooser.
        Rows.tap(Rows.in(Screens.view(choose, "rv_manager_group"), "随访", "ll_group_name"));
        tap(choose, "tv_title_right");
        // Control goes back to the complete screen so that it takes the chooser's result before
        // the group label is read.
        Rows.returnTo(complete, choose);
        assertEquals("随访", ((TextView) Screens.view(complete, "tv_group_name")).getText().toString());

        // Saving finishes the screen, and only then does the server hold the remark and group
        // checked below.
        tap(complete, "tv_title_right");
        assertTrue(complete.isFinishing());
        PatientBean saved = Rows.patient(id);
        assertEquals("小丽", saved.groupRemark);
        assertEquals("随访", saved.groupList.get(0).groupName);
        // The details screen is expected to show the saved remark and group once it regains
        // control.
        Rows.returnTo(info, complete);
        assertEquals("小丽", ((TextView) Screens.view(info, "tv_name")).getText().toString());
        assertEquals("随访", ((TextView) Screens.view(info, "complete_info")).getText().toString());
    }

    /** A group added from the chooser appears in it; confirming with nothing checked is refused. */
    @Test
    public void chooserAddsAGroup() {
        Activity choose = Rows.open(Rows.to(GroupChooseActivity.class));
        tap(choose, "tv_add_group");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Rows.id("edit_group"))).setText("慢病随访");
        // The dialog's second button adds the group, and the next line confirms that the server
        // now has it.
        Rows.tap(dialog.findViewById(Rows.id("btn_2")));
        assertTrue(group("慢病随访") != null);
        Rows.in(Screens.view(choose, "rv_manager_group"), "慢病随访", null);

        // With no group checked, confirming only shows the toast and the chooser stays open.
        tap(choose, "tv_title_right");
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
    }

    /** The groups with their counts, searched by name; one is deleted; the implicit ones are protected. */
    @Test
    public void manageGroupsSearchAndDelete() {
        // Seeds a group to delete through a raw request; "users" is an empty JSON array sent as a
        // string.
        Rows.api().request("ddhy.user.doctor.addGroup", "{\"groupName\":\"待删分组\",\"users\":\"[]\"}").blockingFirst();
        Activity manager = Rows.open(Rows.to(GroupManagerActivity.class));
        View list = Screens.view(manager, "rv_manager_group");
        String rows = Rows.of(list).toString();
        // Built-in entries carry their patient counts in parentheses next to the seeded groups.
        assertTrue(rows, rows.contains("全部患者(") && rows.contains("未分组(") && rows.contains("高血压("));

        // The search text matches only the seeded group, leaving a single row.
        type(manager, "et_search", "待删");
        assertEquals(1, Rows.of(list).size());
        Rows.tap(Rows.in(list, "待删分组", "btn_delete"));
        assertFalse(Rows.of(list).toString().contains("待删分组"));
        assertEquals(null, group("待删分组"));
        // The manager reports a change through this result code after the delete.
        assertEquals(GroupManagerActivity.MANAGER_GROUP_RESULT_CODE, shadowOf(manager).getResultCode());

        // Clearing the search brings back the full list, so the implicit row can be found.
        type(manager, "et_search", "");
        Rows.tap(Rows.in(list, "未分组", "btn_delete"));
        // The implicit group has a delete button, but tapping it only shows the refusal toast.
        assertEquals("未分组不能编辑", ShadowToast.getTextOfLatestToast());
    }

    /** A new group with two chosen members, then one member removed in the edit screen. */
    @Test
    public void createGroupWithChosenMembersThenEditIt() {
        Activity manager = Rows.open(Rows.to(GroupManagerActivity.class));
        tap(manager, "tv_add_group");
        Activity edit = Rows.follow();
        // The name field of the edit screen, whatever its id says.
        type(edit, "et_input_smscode", "糖尿病");
        tap(edit, "ll_add_group");
        Activity choose = Rows.follow();
        View patients = Screens.view(choose, "rv_choose_patient");
        Rows.tap(Rows.in(patients, "Anna Li", null));
        Rows.tap(Rows.in(patients, "黄秀英", null));
        tap(choose, "tv_title_right");
        Rows.returnTo(edit, choose);
        // The header counts the members picked in the chooser, two here.
        assertEquals("分组成员(2)", ((TextView) Screens.view(edit, "tv_group_num")).getText().toString());
        tap(edit, "tv_title_right");
        assertTrue(edit.isFinishing());
        GroupBean created = group("糖尿病");
        // The server keeps both members in the order they were picked.
        assertEquals(List.of("Anna Li", "黄秀英"), members(created));

        // Reopens the same group in edit mode; the id and name extras let the screen load its
        // current members.
        edit = Rows.open(Rows.to(GroupEditActivity.class).putExtra("isEditGroup", true).putExtra("groupId", created.id).putExtra("groupName", "糖尿病"));
        // The delete button on a member row removes that member, and saving below sends the
        // shortened list.
        Rows.tap(Rows.in(Screens.view(edit, "rv_add_patient"), "Anna Li", "btn_delete"));
        tap(edit, "tv_title_right");
        assertEquals(List.of("黄秀英"), members(created));
    }

    /** Group rules: a name is required and unique; names (up to 18 characters, as typed) and remarks are cut to 18 without emoji. */
    @Test
    public void groupNameAndRemarkRules() {
        Activity edit = Rows.open(Rows.to(GroupEditActivity.class).putExtra("groupName", ""));
        tap(edit, "tv_title_right");
        // An empty name is refused before anything reaches the server.
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        type(edit, "et_input_smscode", "高血压");
        tap(edit, "tv_title_right");
        // A seeded group already has this name, so saving is refused and the screen stays open.
        assertEquals("分组名称已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Twenty characters are typed and the field keeps 18, as the next line checks, and that
        // name is unique so saving succeeds.
        type(edit, "et_input_smscode", "一二三四五六七八九十一二三四五六七八九十");
        assertEquals(18, ((EditText) Screens.view(edit, "et_input_smscode")).getText().length());
        tap(edit, "tv_title_right");
        assertTrue(edit.isFinishing());

        PatientBean patient = Rows.patient("200004");
        Activity complete = Rows.open(Rows.to(GroupCompleteActivity.class).putExtra("my_patient", patient));
        // The surrogate pair is stripped as it is typed, leaving only the two-character remark.
        type(complete, "edit_name", "老王\uD83D\uDE00");
        assertEquals("老王", ((EditText) Screens.view(complete, "edit_name")).getText().toString());
    }
}
