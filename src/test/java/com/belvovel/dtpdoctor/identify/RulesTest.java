/*
 * Checks the validation rules around certification. Registration toasts block each step until the
 * name, hospital, pictures and signature are given. The hospital picker pages, searches and clears
 * its search. The good-at editor enforces rules for blank text, emoji and length, and it and the
 * certificate hub change with the audit state. Each test starts from its own newly registered
 * doctor or from the seeded login. commitExpecting waits out the submit buttons' tap guard before
 * tapping, so repeated failing submits each raise their own toast.
 */
package com.belvovel.dtpdoctor.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.identify.identify.AddGoodAtActivity;
import com.belvovel.dtpdoctor.identify.identify.ChooseHospitalActivity;
import com.belvovel.dtpdoctor.identify.identify.DoctorIndexActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyIndexActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyOneActivity;
import com.belvovel.dtpdoctor.identify.identify.IdentifyTwo_Activity;
import com.belvovel.dtpdoctor.model.bean.DoctorBean;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The certification rules: required fields and images before submit, text limits and emoji, screens by audit state. */
@RunWith(AppRunner.class)
public class RulesTest {

    /**
     * Taps a submit button and expects the given toast. The 500 ms pause keeps the tap from
     * landing inside the guard window of the previous one.
     */
    private static void commitExpecting(Activity screen, String id, String toast) {
        try {
            Thread.sleep(500); // the submit buttons ignore a second tap within 500 ms
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Steps.tap(screen, id);
        assertEquals(toast, Steps.toast());
    }

    @Test
    public void registrationNeedsEveryFieldAndImage() {
        Steps.register("13900004001");
        Activity one = Steps.open(IdentifyOneActivity.class);
        // With nothing filled in, the name is the first thing asked for.
        commitExpecting(one, "tv_commit", "请完善姓名信息");
        // A space, a Latin letter or a digit each trips the same name rule.
        for (String name : new String[]{"李 明", "李Ming", "李明2"}) {
            Steps.type(one, "et_doctor_name", name);
            commitExpecting(one, "tv_commit", "姓名中不能包含数字、字母和空格");
        }
        Steps.type(one, "et_doctor_name", "李明");
        // With a valid name, the next item missing is the hospital.
        commitExpecting(one, "tv_commit", "请完善医院信息");

        // Opens step two directly with a doctor extra that carries only a real name, skipping step
        // one.
        DoctorBean doctor = new DoctorBean();
        doctor.realName = "李明";
        Activity two = Steps.open(IdentifyTwo_Activity.class, "doctor", doctor);
        // Step two asks for its items in order: avatar, then licence, then signature.
        commitExpecting(two, "tv_commit", "请完善医生头像");
        Steps.pick(two, Steps.view(two, "iv_img_head"));
        commitExpecting(two, "tv_commit", "请完善执业证或工牌");
        ViewGroup licence = (ViewGroup) Steps.view(two, "recyclerView");
        Steps.pick(two, licence.getChildAt(0));
        Steps.pick(two, licence.getChildAt(1));
        // The licence list takes at most two pictures. After the second pick the add slot is gone,
        // the count stays at two, and the second child shows its delete icon.
        assertEquals(2, licence.getChildCount()); // two images, no add slot left
        assertEquals(View.VISIBLE, licence.getChildAt(1).findViewById(Steps.view(two, "recyclerView").getResources()
                .getIdentifier("icon_del", "id", two.getPackageName())).getVisibility());
        commitExpecting(two, "tv_commit", "请完善签名");

        Steps.tap(two, "iv_img_sign");
        Activity pad = Steps.follow();
        // Finishing an untouched pad is refused with a toast, and the pad stays open.
        Steps.tap(pad, "tv_done");
        assertEquals("请签名", Steps.toast());
        assertFalse(pad.isFinishing());
    }

    @Test
    public void hospitalSearchPagesAndFilters() {
        Session.login();
        Activity hospitals = Steps.open(ChooseHospitalActivity.class, "ishospital", true);
        RecyclerView rows = (RecyclerView) Steps.view(hospitals, "rv_choose_patient");
        // A first page of 20 hospitals plus one footer row gives 21 items.
        assertEquals(20 + 1, rows.getAdapter().getItemCount()); // a page and the help-phone footer
        SmartRefreshLayout refresh = (SmartRefreshLayout) Steps.view(hospitals, "swipe_refresh");
        refresh.autoLoadMore();
        Steps.settle();
        // Loading more adds 5 hospitals, for 25 in all. The next load-more adds no rows and toasts
        // that this is the last page.
        assertEquals(25 + 1, rows.getAdapter().getItemCount());
        refresh.autoLoadMore();
        Steps.settle();
        assertEquals("当前已是最后一页", Steps.toast());
        Steps.type(hospitals, "et_search", "中医");
        Steps.settle();
        // The search matches two hospitals, plus the footer. The clear icon shows while there is
        // text, and tapping it brings back the first page of 20.
        assertEquals(2 + 1, rows.getAdapter().getItemCount()); // 市中医院, 省中医院
        assertEquals(View.VISIBLE, Steps.view(hospitals, "iv_edit_close").getVisibility());
        Steps.tap(hospitals, "iv_edit_close");
        assertEquals(20 + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void goodAtTextIsCappedAndFreeOfEmoji() {
        Steps.register("13900004002");
        Activity home = Steps.open(DoctorIndexActivity.class);
        Steps.tap(home, "tv_doctor_good_at");
        Activity goodAt = Steps.follow();
        // Spaces alone count as empty text.
        Steps.type(goodAt, "edit_about", "   ");
        commitExpecting(goodAt, "tv_title_right", "请输入擅长领域");
        // The emoji's surrogate pair is removed as it is typed, joining the text on either side.
        Steps.type(goodAt, "edit_about", "高血压\uD83D\uDE00冠心病");
        assertEquals("高血压冠心病", Steps.text(goodAt, "edit_about"));
        // 310 characters are cut to 300, and the counter reads 300.
        Steps.type(goodAt, "edit_about", "心".repeat(310));
        assertEquals(300, Steps.text(goodAt, "edit_about").length());
        assertEquals("300", Steps.text(goodAt, "tv_num_now"));
    }

    @Test
    public void screensFollowTheAuditState() {
        String doctor = Steps.register("13900004003");
        Activity home = Steps.open(DoctorIndexActivity.class);
        Steps.tap(home, "tv_doctor_good_at");
        Activity goodAt = Steps.follow();
        Steps.type(goodAt, "edit_about", "高血压");
        Steps.tap(goodAt, "tv_title_right");

        // Rejects audit type 8, the good-at text just submitted, with a reason.
        Steps.server().reviewAudit(doctor, 8, false, "请填写具体病种");
        // the app's link to the profile with an auditType opens a rejected item's editor at once
        Activity jump = Screens.start(new Intent(Screens.app(), DoctorIndexActivity.class).putExtra("auditType", "8"));
        Steps.settle();
        // The profile home finishes itself and hands over straight away to the editor of the
        // rejected item.
        assertTrue(jump.isFinishing());
        Activity rejected = Steps.follow();
        assertEquals(AddGoodAtActivity.class, rejected.getClass());
        assertEquals("请填写具体病种", Steps.text(rejected, "tv_identify_result"));
        assertEquals("高血压", Steps.text(rejected, "edit_about"));
        // While the item is rejected, submit stays hidden until re_load is tapped. After that the
        // text can be changed and sent again.
        assertEquals(View.GONE, Steps.view(rejected, "tv_title_right").getVisibility());
        Steps.tap(rejected, "re_load");
        Steps.type(rejected, "edit_about", "高血压、冠心病");
        Steps.tap(rejected, "tv_title_right");
        assertEquals("提交成功", Steps.toast());

        // Approves type 8. A newly opened home then shows that row as completed.
        Steps.server().reviewAudit(doctor, 8, true, null);
        home.finish();
        Activity approvedHome = Steps.open(DoctorIndexActivity.class);
        assertEquals("已完善", Steps.text(approvedHome, "tv_doctor_good_at"));
        Steps.tap(approvedHome, "tv_doctor_good_at");
        Activity approved = Steps.follow();
        assertEquals("高血压、冠心病", Steps.text(approved, "edit_about"));
        // An approved item opens read-only. Tapping the title button relabels it and enables the
        // text field for editing.
        assertFalse(Steps.view(approved, "edit_about").isEnabled());
        Steps.tap(approved, "tv_title_right");
        assertEquals("提交审核", Steps.text(approved, "tv_title_right"));
        assertTrue(Steps.view(approved, "edit_about").isEnabled());

        Session.login(); // a verified doctor: the hub shows each certificate done and only tells how to change it
        Activity hub = Steps.open(IdentifyIndexActivity.class);
        assertEquals("已实名", Steps.text(hub, "tv_status_1"));
        assertEquals("已完善", Steps.text(hub, "tv_status_3"));
        Steps.tap(hub, "tv_status_3");
        // A finished certificate only opens an explanatory dialog, and no activity is asked for.
        assertTrue(Screens.texts(Steps.dialog().getWindow().getDecorView()).contains("您的医师资格证已通过审核。如需调整，请联系工作人员"));
        assertEquals(null, Screens.nextStarted());
    }
}
