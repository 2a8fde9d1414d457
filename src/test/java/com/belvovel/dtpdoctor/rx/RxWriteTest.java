/*
 * Robolectric UI tests of writing a prescription under AppRunner: each test sets up a draft, opens
 * RxCreatingActivity with an RXTYPES extra, drives views by their id names and checks both the
 * screen and the stored draft or prescription. The quick prescription has no patient and is read
 * back under the draft key "3|"; the patient flow uses key "1|200003". The tests depend on fixed
 * data behind patient 200003 and the sku ids they name, such as 5180, 5301, 5401 and 5302.
 */
package com.belvovel.dtpdoctor.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.login.RealInitProvider;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.rx.durgshop.DiagDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineAddAllActivity;
import com.belvovel.dtpdoctor.rx.durgshop.UsedUDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.WebDurgInfoActivity;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Write a prescription, diagnosis picker, quantity and usage, add drugs, drug page; the usage rules. */
@RunWith(AppRunner.class)
public class RxWriteTest {

    /**
     * Session.login() runs before each test, so no screen below is opened without it.
     */
    @Before
    public void signIn() {
        Session.login();
    }

    /** The quick prescription (no patient) as the home screen opens it, once it shows the text. */
    private static Activity quick(String shown) {
        // Only RXTYPES is set and no patientData extra, which makes this the patient-less quick
        // prescription whose draft the tests read back under "3|".
        Activity screen = Screens.start(new Intent(Screens.app(), RxCreatingActivity.class).putExtra("RXTYPES", RxType.RX_QUICK));
        // Returns only once the given text is shown, so each caller passes text that its expected
        // start state shows: "暂未添加药品" for a cleared draft, or a drug name for a filled one.
        Rx.await(shown, () -> Rx.shows(screen, shown));
        return screen;
    }

    private static String text(View root, String id) {
        // The view found by id must be a TextView or a subclass such as EditText; any other view
        // fails the cast.
        return ((TextView) Rx.view(root, id)).getText().toString();
    }

    /**
     * The patient's draft with usage and total; sending records the prescription and returns to the chat, which
     * shows the prescription's card (a tap opens its details).
     */
    @Test
    public void prescriptionIsSentToThePatientAndTheChatOpens() {
        // The IM as the app starts it after the consent and the login.
        ((RealInitProvider) ARouter.getInstance().build("/main/RealInitProvider").navigation()).realInit(Screens.app());
        UiHelper.loginIm(null);
        Rx.draft("1", "200003", "I10", "原发性高血压", "5180", 2);
        // blockingFirst blocks until the repository's first emission, so the patient is ready
        // before the screen is started with it as patientData.
        PatientBean patient = BaseApplication.getAppComponent().getRepository().getPatientData("200003").blockingFirst().getResult();
        Activity screen = Screens.start(new Intent(Screens.app(), RxCreatingActivity.class)
                .putExtra("RXTYPES", RxType.IM_ASK).putExtra("patientData", patient));
        // The first drug line carries the numbering "1、"; its appearance marks the draft as loaded
        // into the screen.
        Rx.await("the draft", () -> Rx.shows(screen, "1、苯磺酸氨氯地平片"));
        View rx = Screens.view(screen, "rx_content");
        // The shown total "57.00" is recorded below as price 5700, so the stored price is in
        // hundredths: 57.00 × 100 = 5700.
        assertTrue(Rx.shows(rx, "原发性高血压") && Rx.shows(rx, "x2") && Rx.shows(rx, "每次1片,每日一次,口服") && Rx.shows(rx, "57.00"));
        assertTrue(Rx.shows(Screens.view(screen, "rx_patient"), "陈美华"));

        Rx.tap(screen, "create_prescription");
        // Sending finishes the prescription screen; the chat it leads to is read from the started
        // intent rather than from a running screen.
        Rx.await("the chat", screen::isFinishing);
        Intent back = Rx.started();
        assertEquals("com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity", back.getComponent().getClassName());
        // Row 0 of the patient's list with zuofei "0" is taken as the prescription just sent.
        JSONObject sent = Rx.result("ddhy.prescription.doctor.list", "patientId", "200003", "zuofei", "0").getJSONArray("rows").getJSONObject(0);
        assertEquals("原发性高血压", sent.getString("diagnosis"));
        assertEquals(5700, sent.getIntValue("price"));
        // The key "1|200003" is the first two arguments of the Rx.draft call above joined by "|";
        // after sending, that draft must be gone.
        assertFalse(Rx.doctor().getJSONObject("drafts").containsKey("1|200003"));

        // The chat is started from the same intent the prescription screen sent, so it gets the
        // same extras.
        Activity chat = Screens.start(back);
        View list = Screens.view(chat, "message_list_view");
        Rx.await("the prescription's card", () -> Rx.shows(list, "原发性高血压") && Rx.shows(list, "苯磺酸氨氯地平片 5mg*7片"));
        View card = Rx.text(list, "原发性高血压");
        // The click listener sits on a container of the text, so the loop climbs to the first
        // ancestor that has one; without such an ancestor it climbs out of the view tree and
        // fails.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        Rx.tap(card);
        Intent details = Rx.started();
        // The card reopens the prescription screen in RX_DETAILS0 mode, and the prescriptionCode
        // it passes must equal the one recorded at send time.
        assertEquals(RxType.RX_DETAILS0, details.getSerializableExtra("RXTYPES"));
        assertEquals(sent.getString("prescriptionCode"), ((PatientBean) details.getSerializableExtra("patientData")).prescriptionCode);
    }

    /** Search and pick, the recent ones, free text (code "xxx"), no duplicate. */
    @Test
    public void diagnosisPickerSearchesRemembersAndTakesFreeText() {
        Rx.result("ddhy.prescription.draft.clean", "draftType", "3");
        // Waiting for the no-drugs text confirms the quick draft starts empty.
        Activity screen = quick("暂未添加药品");
        Rx.tap(screen, "add_flow_layout");
        View picker = Rx.sheet(screen, DiagDialogFragment.class);
        ((EditText) Rx.view(picker, "et_search")).setText("高血压");
        Rx.await("search results", () -> Rx.shows(Rx.view(picker, "rv_rec_list"), "原发性高血压"));
        // Picking the search row adds a chip and stores code I10 as the draft's first diagnosis.
        Rx.tap(Rx.row(picker, "原发性高血压"));
        Rx.await("the chip", () -> Rx.shows(Screens.view(screen, "rv_flow"), "原发性高血压"));
        assertEquals("I10", Rx.draftOf("3|").getJSONArray("diagnosisList").getJSONObject(0).getString("icdCode"));

        Rx.tap(screen, "add_flow_layout");
        View again = Rx.sheet(screen, DiagDialogFragment.class);
        // On the second opening the earlier pick is listed among the recent diagnoses in
        // ll_un_expan.
        assertTrue(Rx.shows(Rx.view(again, "ll_un_expan"), "原发性高血压"));
        EditText input = (EditText) Rx.view(again, "et_search");
        input.setText("头晕待查");
        Rx.settle();
        // Done on the keyboard takes the typed text as a diagnosis of its own; with no catalogue
        // code it is stored with icdCode "xxx" as the second entry.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Rx.await("the typed diagnosis", () -> Rx.draftOf("3|").getJSONArray("diagnosisList").size() == 2);
        assertEquals("xxx", Rx.draftOf("3|").getJSONArray("diagnosisList").getJSONObject(1).getString("icdCode"));

        Rx.tap(screen, "add_flow_layout");
        // Picking the recent diagnosis again is refused with a toast, and the draft keeps two
        // entries.
        Rx.tap(Rx.row(Rx.view(Rx.sheet(screen, DiagDialogFragment.class), "ll_un_expan"), "原发性高血压"));
        assertEquals("适应症已存在，请勿重复添加", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Rx.draftOf("3|").getJSONArray("diagnosisList").size());
    }

    /** The usage sheet shows the stock, sets quantity, dose and frequency (loading the options once), saves them. */
    @Test
    public void usageSheetSetsQuantityAndUsage() {
        Rx.draft("3", null, "E11.9", "2型糖尿病", "5301", 1);
        Activity screen = quick("二甲双胍缓释片");
        // btn_edit in the drug's row opens the usage sheet for that drug.
        Rx.tap(Rx.view(Rx.row(screen, "二甲双胍缓释片"), "btn_edit"));
        View sheet = Rx.sheet(screen, UsedUDialogFragment.class);
        // No tap is made until the stock field iv_kucun2 reads 150.
        Rx.await("the stock", () -> "150".equals(text(sheet, "iv_kucun2")));

        // tv_add_1 raises the quantity from 1 to 2, which the row later shows as x2 and the draft
        // as amount 2; tv_add_2 raises the dose.
        Rx.tap(Rx.view(sheet, "tv_add_1"));
        Rx.tap(Rx.view(sheet, "tv_add_2"));
        Rx.tap(Rx.view(sheet, "tv_pingchi_btn"));
        // The first load of the frequency options fails here and the sheet shows its failure
        // dialog; only after its btn_2 is tapped does rl_list1 list the frequencies.
        assertTrue(Rx.shows(Rx.dialog(), "加载失败"));
        Rx.tap(Rx.view(Rx.dialog(), "btn_2"));
        Rx.await("the frequencies", () -> Rx.shows(Rx.view(sheet, "rl_list1"), "每日三次"));
        Rx.tap(Rx.row(Rx.view(sheet, "rl_list1"), "每日三次"));
        Rx.tap(Rx.view(sheet, "iv_save_btn"));

        Rx.await("the saved usage", () -> Rx.shows(screen, "每次2片,每日三次,口服"));
        assertTrue(Rx.shows(Rx.row(screen, "二甲双胍缓释片"), "x2"));
        JSONObject entry = Rx.draftOf("3|").getJSONArray("drugs").getJSONObject(0);
        assertEquals(2, entry.getIntValue("amount"));
        assertEquals("每日三次", entry.getJSONObject("usageBase").getString("frequencyName"));
    }

    /** Types into an emptied field key by key, as the keyboard does. */
    private static void type(EditText field, String keys) {
        // Clearing first makes the keys the whole content. Each key is inserted at the cursor as
        // its own edit, so a rule that refuses an edit drops only that key: "1000" in the quantity
        // field ends as "100".
        field.setText("");
        for (char key : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
    }

    /** Rules of the usage sheet: quantity 1..999, dose up to 999.99 with two decimals and above 0, both required. */
    @Test
    public void usageSheetRulesForQuantityAndDose() {
        Rx.draft("3", null, "K29.7", "慢性胃炎", "5401", 1);
        Activity screen = quick("奥美拉唑");
        Rx.tap(Rx.view(Rx.row(screen, "奥美拉唑"), "btn_edit"));
        View sheet = Rx.sheet(screen, UsedUDialogFragment.class);
        EditText quantity = (EditText) Rx.view(sheet, "et_shuliang");
        EditText dose = (EditText) Rx.view(sheet, "et_jiliang");

        // Quantity cannot go below 1: "0" is rewritten to "1", and the minus button at 1 only
        // toasts.
        quantity.setText("0");
        assertEquals("1", quantity.getText().toString());
        Rx.tap(Rx.view(sheet, "tv_cutdown_1"));
        assertEquals("已到达最低数量，无法再减少", ShadowToast.getTextOfLatestToast());
        // 999 is the maximum: the fourth key of "1000" is refused, leaving "100".
        type(quantity, "1000");
        assertEquals("100", quantity.getText().toString());
        quantity.setText("999");
        Rx.tap(Rx.view(sheet, "tv_add_1"));
        assertEquals("已到达最大数量，无法再增加", ShadowToast.getTextOfLatestToast());
        assertEquals("999", quantity.getText().toString());

        // Dose keeps at most three integer digits ("1234" ends as "123") and two decimals ("1.239"
        // ends as "1.23").
        type(dose, "1234");
        assertEquals("123", dose.getText().toString());
        type(dose, "1.239");
        assertEquals("1.23", dose.getText().toString());
        // An all-zero "0.00" is raised to the lowest dose, 0.01, yet a plain "0" stays and is
        // refused only on save, below.
        dose.setText("0.00");
        assertEquals("0.01", dose.getText().toString());
        dose.setText("0.5");
        // The dose plus button adds one whole unit: 0.5 becomes 1.5.
        Rx.tap(Rx.view(sheet, "tv_add_2"));
        assertEquals("1.5", dose.getText().toString());
        dose.setText("0");
        Rx.tap(Rx.view(sheet, "iv_save_btn"));
        assertEquals("单次剂量不能为0", ShadowToast.getTextOfLatestToast());
        dose.setText("2");
        quantity.setText("");
        // An empty quantity is refused on save; since nothing was saved, the draft's amount stays
        // at its earlier 1.
        Rx.tap(Rx.view(sheet, "iv_save_btn"));
        assertEquals("请输入药品数量", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Rx.draftOf("3|").getJSONArray("drugs").getJSONObject(0).getIntValue("amount"));
    }

    /** Drugs from the frequent list and from a search go into the draft (with +/-); back, the prescription shows them. */
    @Test
    public void addDrugsScreenFillsTheDraft() {
        Rx.result("ddhy.prescription.draft.clean", "draftType", "3");
        Activity screen = quick("暂未添加药品");
        Rx.tap(screen, "add_medicine_layout");
        // The add-drugs screen must be the next activity the tap starts.
        Activity add = Screens.follow(Duration.ZERO);
        assertEquals(MedicineAddAllActivity.class, add.getClass());
        View list = Screens.view(add, "rv_medicine");
        Rx.await("the frequent drugs", () -> Rx.listed(list, "阿司匹林肠溶片"));

        // Adding from the frequent list opens the usage sheet; saving with quantity 2 sets that
        // row's stepper tv_num to 2.
        Rx.tap(Rx.view(Rx.item(list, "阿司匹林肠溶片"), "tv_add_medicine"));
        ((EditText) Rx.view(Rx.sheet(add, UsedUDialogFragment.class), "et_shuliang")).setText("2");
        Rx.tap(Rx.view(Rx.sheet(add, UsedUDialogFragment.class), "iv_save_btn"));
        Rx.await("the stepper", () -> "2".equals(text(Rx.item(list, "阿司匹林肠溶片"), "tv_num")));
        // Until the answer, the request's spinner keeps taps on other rows from taking the answer over.
        Rx.view(Rx.item(list, "阿司匹林肠溶片"), "btn_plus").performClick();
        // The spinner is up while the plus request is out and is gone once the stepper reads 3.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Rx.await("one more", () -> "3".equals(text(Rx.item(list, "阿司匹林肠溶片"), "tv_num")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Rx.tap(add, "et_search");
        ((EditText) Screens.view(add, "et_search")).setText("缬沙坦");
        Rx.tap(add, "tv_search");
        Rx.await("the search result", () -> Rx.shows(list, "缬沙坦胶囊"));
        Rx.tap(Rx.view(Rx.row(list, "缬沙坦胶囊"), "tv_add_medicine"));
        ((EditText) Rx.view(Rx.sheet(add, UsedUDialogFragment.class), "et_shuliang")).setText("1");
        Rx.tap(Rx.view(Rx.sheet(add, UsedUDialogFragment.class), "iv_save_btn"));
        // tv_unm counts distinct drugs chosen, 2 here, not units, which would be 3 + 1 = 4.
        Rx.await("two drugs chosen", () -> "2".equals(text(add.getWindow().getDecorView(), "tv_unm")));

        Rx.tap(add, "tv_next");
        // tv_next ends the add screen, and its result goes to the prescription screen, which
        // numbers the new drug "2、" and shows the stepper's 3 as x3.
        Rx.returnResult(screen, add);
        Rx.await("the drugs on the prescription", () -> Rx.shows(screen, "2、缬沙坦胶囊"));
        assertTrue(Rx.shows(Rx.row(screen, "阿司匹林肠溶片"), "x3"));
    }

    /** A suggested drug's page adds it to the prescription with its usage, and leads back to the prescription. */
    @Test
    public void drugPageAddsToThePrescription() {
        Rx.result("ddhy.prescription.draft.clean", "draftType", "3");
        Rx.result("ddhy.prescription.draft.update.diagnosis", "draftType", "3", "diagnosis", "2型糖尿病", "diagnosisCode", "E11.9");
        // The draft holds only diagnosis E11.9, and quick() waits until the screen shows the
        // suggested drug's name.
        Activity screen = quick("阿卡波糖片");
        Rx.tap(Rx.row(Screens.view(screen, "rv_recommend"), "阿卡波糖片"));
        Activity page = Screens.follow(Duration.ZERO);
        assertEquals(WebDurgInfoActivity.class, page.getClass());
        // The drug page shows the drug with its specification.
        assertTrue(Rx.shows(page, "阿卡波糖片 50mg*30片"));

        Rx.tap(page, "tv_add_medicine1");
        ((EditText) Rx.view(Rx.sheet(page, UsedUDialogFragment.class), "et_shuliang")).setText("2");
        Rx.tap(Rx.view(Rx.sheet(page, UsedUDialogFragment.class), "iv_save_btn"));
        // tv_num_cf1 counts drugs on the prescription, 1, while the quantity saved was 2; skuId
        // 5302 ties the stored entry to the page's drug.
        Rx.await("the count", () -> "1".equals(text(page.getWindow().getDecorView(), "tv_num_cf1")));
        assertEquals("5302", Rx.draftOf("3|").getJSONArray("drugs").getJSONObject(0).getString("skuId"));

        Rx.tap(page, "layout_cf1");
        // The started intent is only checked and not run, so the test finishes the page itself and
        // hands its result to the first prescription screen.
        assertEquals(RxCreatingActivity.class.getName(), Rx.started().getComponent().getClassName());
        page.finish();
        Rx.returnResult(screen, page);
        Rx.await("the drug on the prescription", () -> Rx.shows(screen, "1、阿卡波糖片"));
    }
}
