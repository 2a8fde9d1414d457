package com.belvovel.dtpdoctor.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.durgshop.AskHistoryActivity;
import com.belvovel.dtpdoctor.rx.durgshop.DiagDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.DurgHistoryActivity;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** A prescription or a patient's application viewed, prescription history and reuse, consultations. */
@RunWith(AppRunner.class)
public class RxRecordTest {

    /**
     * Held statically so each test can bind patients, seed requests and consultations, and swap a
     * handler through the same reference.
     */
    private static final StubServer SERVER = StubServer.start();

    @Before
    public void signIn() {
        // Runs before each test so that repository calls made by the screens and by Rx.result act
        // as the signed-in doctor whose id is Rx.DOCTOR.
        Session.login();
    }

    /**
     * RxCreatedActivity serves several views: the RxType extra decides whether it shows details, a
     * drug request or a renewal card, and the PatientBean carries the codes it loads.
     */
    private static Activity created(RxType type, PatientBean patient) {
        return Screens.start(new Intent(Screens.app(), RxCreatedActivity.class).putExtra("RXTYPES", type).putExtra("patientData", patient));
    }

    /**
     * Puts the same code into prescriptionCode and applyCode, so one helper serves both a
     * prescription's details and an application; the renewal case below sets prescriptionCode back
     * to null.
     */
    private static PatientBean patient(String id, String name, String code) {
        PatientBean patient = new PatientBean();
        patient.id = id;
        patient.patientName = name;
        patient.prescriptionCode = code;
        patient.applyCode = code;
        return patient;
    }

    /** A sent prescription read back (patient, diagnosis, drugs, usage, total, doctor); voiding it after asking. */
    @Test
    public void prescriptionIsViewedAndVoided() {
        String pid = SERVER.bindNewPatient(Rx.DOCTOR, "钱多多", 1, 40, "dtppatient");
        // Builds the prescription the way the screens do: a patient draft of type "1" with one
        // diagnosis and one drug, then sent. The send's result carries the prescriptionCode that
        // the detail screen is opened with.
        Rx.draft("1", pid, "I10", "原发性高血压", "5180", 1);
        String code = Rx.result("ddhy.prescription.doctor.sendpre", "patientId", pid, "patientName", "钱多多").getString("prescriptionCode");

        Activity screen = created(RxType.RX_DETAILS0, patient(pid, "钱多多", code));
        Rx.await("the prescription", () -> Rx.shows(screen, "1、苯磺酸氨氯地平片"));
        assertTrue(Rx.shows(screen, "钱多多") && Rx.shows(screen, "原发性高血压") && Rx.shows(screen, "每次1片,每日一次,口服")
                && Rx.shows(screen, "28.50") && Rx.shows(screen, "王立医"));
        assertEquals("处方详情", ((TextView) Screens.view(screen, "tv_title_name")).getText().toString());

        // Voiding asks first; in that confirmation dialog btn_2 is the button that goes ahead.
        Rx.tap(screen, "become_invalid");
        assertTrue(Rx.shows(Rx.dialog(), "确认作废吗"));
        Rx.tap(Rx.view(Rx.dialog(), "btn_2"));
        // The bottom action bar turning GONE is the screen's sign that the void went through; the
        // server's list is then read to check the status there as well.
        Rx.await("the voided prescription", () -> Screens.view(screen, "bottom_layout").getVisibility() == View.GONE);
        JSONObject row = Rx.result("ddhy.prescription.doctor.list", "patientId", pid).getJSONArray("rows").getJSONObject(0);
        assertEquals("已作废", row.getString("statusName"));

        // Another one (already taken) can't be voided, only written again: its drugs go into the patient's draft.
        Activity taken = created(RxType.RX_DETAILS0, patient("200001", "张晓梅", "RX202401050001"));
        Rx.await("the prescription", () -> Rx.shows(taken, "苯磺酸氨氯地平片"));
        assertEquals(View.GONE, Screens.view(taken, "become_invalid").getVisibility());
        Rx.tap(taken, "create_prescription");
        // Rewriting finishes the detail screen and starts the writer in IM_ASK mode. The draft key
        // "1|200001" is the draft type and the patient id joined by a bar, and its first drug must
        // keep amount 2.
        Rx.await("the new prescription", taken::isFinishing);
        Intent again = Rx.started();
        assertEquals(RxType.IM_ASK, again.getSerializableExtra("RXTYPES"));
        assertEquals(2, Rx.draftOf("1|200001").getJSONArray("drugs").getJSONObject(0).getIntValue("amount"));
    }

    /** A patient's drug request (its total with half a cent) is agreed (the prescription is written); a renewal request is answered by one. */
    @Test
    public void patientApplicationsAreAnswered() {
        String pid = SERVER.bindNewPatient(Rx.DOCTOR, "孙晓", 2, 33, "dtppatient");
        String snapshot = SERVER.patientApply(Rx.DOCTOR, pid, "snapshot", List.of("5401", "5402"));
        StubServer.Method detail = SERVER.handler("ddhy.snapshot.doctor.detail");
        SERVER.on("ddhy.snapshot.doctor.detail", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> result = (Map<String, Object>) detail.call(call);
            result.put("rxTotalPrice", 2850.5);
            return result;
        });
        // IM_APPLY0 loads the snapshot through the applyCode that patient() set from the snapshot
        // code.
        Activity request = created(RxType.IM_APPLY0, patient(pid, "孙晓", snapshot));
        Rx.await("the request", () -> Rx.shows(request, "铝碳酸镁咀嚼片"));
        assertTrue(Rx.shows(request, "同意并发送") && Rx.shows(request, "申请有效期剩余时间"));
        assertEquals(View.GONE, Screens.view(request, "rl_doctor").getVisibility());
        Rx.tap(request, "create_prescription");
        Rx.await("the agreement", request::isFinishing);
        // After agreeing, the snapshot's status reads "3", and the patient's newest prescription
        // (row 0) lists both requested drugs, 5401 and 5402.
        assertEquals("3", Rx.result("ddhy.snapshot.doctor.detail", "snapshotCode", snapshot).getString("snapshotStatus"));
        assertEquals(2, Rx.result("ddhy.prescription.doctor.list", "patientId", pid).getJSONArray("rows").getJSONObject(0).getJSONArray("drugList").size());

        // A renewal request gives an apply code; with prescriptionCode cleared, the IM_AGAIN0 card
        // does not stay open but finishes and starts the writing screen in the same mode.
        String renewal = SERVER.patientApply(Rx.DOCTOR, pid, "apply", List.of("5301"));
        PatientBean applicant = patient(pid, "孙晓", renewal);
        applicant.prescriptionCode = null;
        Activity card = created(RxType.IM_AGAIN0, applicant);
        Rx.await("the renewal screen", card::isFinishing);
        Intent writing = Rx.started();
        assertEquals(RxType.IM_AGAIN0, writing.getSerializableExtra("RXTYPES"));
        // Robolectric does not launch a started activity by itself, so the writing screen is
        // started by hand from the recorded intent.
        Activity rx = Screens.start(writing);
        Rx.await("the renewal's drugs", () -> Rx.shows(rx, "1、二甲双胍缓释片"));
        assertTrue(Rx.shows(rx, "申请有效期剩余时间") && Rx.shows(rx, "同意并发送"));

        Rx.tap(rx, "add_flow_layout");
        EditText diagnosis = (EditText) Rx.view(Rx.sheet(rx, DiagDialogFragment.class), "et_search");
        // The diagnosis is typed as free text and confirmed with the keyboard's Done action rather
        // than picked from results; the settle lets the search for the typed text answer before
        // that action.
        diagnosis.setText("2型糖尿病复诊");
        Rx.settle();
        diagnosis.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Rx.await("the diagnosis", () -> Rx.shows(Screens.view(rx, "rv_flow"), "2型糖尿病复诊"));
        Rx.tap(rx, "create_prescription");
        Rx.await("the answer", rx::isFinishing);
        assertEquals("1", Rx.result("ddhy.apply.doctor.detail", "applyCode", renewal).getString("status"));
    }

    /** The patient's earlier prescriptions (and all, and templates); one is chosen and its drugs fill the draft. */
    @Test
    public void historyIsReusedForThePatient() {
        // Clears patient 200002's draft so the writer opens with no drugs and the empty-draft text
        // can be awaited.
        Rx.result("ddhy.prescription.draft.clean", "draftType", "1", "patientId", "200002");
        PatientBean patient = BaseApplication.getAppComponent().getRepository().getPatientData("200002").blockingFirst().getResult();
        // Built with a controller instead of Screens.start so the same activity can later receive
        // the history screen's answer through newIntent.
        ActivityController<RxCreatingActivity> controller = Robolectric.buildActivity(RxCreatingActivity.class,
                new Intent(Screens.app(), RxCreatingActivity.class).putExtra("RXTYPES", RxType.IM_ASK).putExtra("patientData", patient)).setup();
        Activity screen = controller.get();
        Rx.await("the empty draft", () -> Rx.shows(screen, "暂未添加药品"));

        Rx.tap(screen, "ll_choose_history");
        Activity history = Screens.follow(java.time.Duration.ZERO);
        assertEquals(DurgHistoryActivity.class, history.getClass());
        ViewPager pages = (ViewPager) Screens.view(history, "view_pager");
        // Three pages; page 0 is the patient's own prescriptions, which is the one read here.
        assertEquals(3, pages.getAdapter().getCount());
        View current = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        Rx.await("the patient's prescriptions", () -> Rx.shows(current, "阿托伐他汀钙片"));
        // Rx.item scrolls the list until the drug's row is bound, then the row's choose button
        // inside it is tapped.
        Rx.tap(Rx.text(Rx.item(Rx.view(current, "recycler_view"), "阿托伐他汀钙片"), "选择"));

        // Choosing does not return a result; it starts RxCreatingActivity again, and handing that
        // intent to the open controller through newIntent is how the drugs reach the existing
        // screen.
        Intent back = Rx.started();
        assertEquals(RxCreatingActivity.class.getName(), back.getComponent().getClassName());
        controller.newIntent(back);
        // The second numbered drug shows that all of the chosen prescription's drugs were added,
        // not only the first.
        Rx.await("the reused drugs", () -> Rx.shows(screen, "2、阿司匹林肠溶片"));
        assertTrue(Rx.shows(screen, "冠状动脉粥样硬化性心脏病"));

        // From a chat, without the patient's data, a tap on a prescription opens its details.
        DurgHistoryActivity.lunch(screen, "1", "200002", true);
        // Opened from a chat without patient data, so a tap on the row itself, not its choose
        // button, is expected to open the details.
        Activity fromChat = Screens.follow(java.time.Duration.ZERO);
        View mine = ((FragmentPagerAdapter) ((ViewPager) Screens.view(fromChat, "view_pager")).getAdapter()).getItem(0).getView();
        Rx.await("the patient's prescriptions", () -> Rx.shows(mine, "阿托伐他汀钙片"));
        Rx.tap(Rx.item(Rx.view(mine, "recycler_view"), "阿托伐他汀钙片"));
        Intent details = Rx.started();
        assertEquals(RxType.RX_DETAILS0, details.getSerializableExtra("RXTYPES"));
        // The details screen needs a prescription code, which must be filled from the tapped row
        // since no patient was passed in.
        assertTrue(((PatientBean) details.getSerializableExtra("patientData")).prescriptionCode != null);
    }

    /** The patient's consultations; one opens its chat. */
    @Test
    public void consultationsAreListedAndOpened() {
        String pid = SERVER.bindNewPatient(Rx.DOCTOR, "周一鸣", 1, 51, "dtppatient");
        // Seeds a consultation whose complaint text is then looked for in the list.
        SERVER.startInquiry(Rx.DOCTOR, pid, "头晕三天");
        Activity screen = Screens.start(new Intent(Screens.app(), AskHistoryActivity.class).putExtra("patientId", pid));
        Rx.await("the consultation", () -> Rx.shows(screen, "头晕三天"));
        Rx.tap(Rx.row(screen, "头晕三天"));
        // A captured local must be effectively final, so a one-element array keeps the intent that
        // Rx.started() returned inside the wait for use after it.
        Intent[] chat = new Intent[1];
        Rx.await("the chat", () -> (chat[0] = Rx.started()) != null);
        assertEquals("com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity", chat[0].getComponent().getClassName());
        assertEquals(pid, chat[0].getStringExtra("patientId"));
    }
}
