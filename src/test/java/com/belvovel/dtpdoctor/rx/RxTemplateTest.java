package com.belvovel.dtpdoctor.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.DurgRxDetails;
import com.belvovel.dtpdoctor.rx.durgshop.DiagDialogFragment;
import com.belvovel.dtpdoctor.rx.durgshop.DurgHistoryActivity;
import com.belvovel.dtpdoctor.rx.durgshop.UsedUDialogFragment;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Templates: list, details and QR, editor, template QR card, suggestion QR card; their rules. */
@RunWith(AppRunner.class)
public class RxTemplateTest {

    @Before
    public void signIn() {
        Session.login();
    }

    /** A new template of the doctor, saved as the template editor saves one. */
    private static String newTemplate(String code, String diagnosis, String skuId) {
        // Type "2" with a null patient makes Rx.draft key the draft by templateId; the
        // template-update call then turns that draft into a template and returns its new id.
        Rx.draft("2", null, code, diagnosis, skuId, 1);
        return Rx.result("ddhy.prescription.draft.template.update", "draftType", "2").getString("templateId");
    }

    /**
     * A linear search of the account's templates by id; returns null when none matches, which the
     * deletion check uses.
     */
    private static JSONObject template(String id) {
        for (Object t : Rx.doctor().getJSONArray("templates")) {
            if (id.equals(((JSONObject) t).getString("id"))) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    private static Activity templates() {
        Activity list = Screens.start(new Intent(Screens.app(), RxManagerActivity.class));
        // Waits on the adapter's item count rather than a text, because callers look for different
        // templates; one row means the list request has answered.
        Rx.await("the templates", () -> ((RecyclerView) Screens.view(list, "rv_often_use_medicine")).getAdapter().getItemCount() > 0);
        return list;
    }

    /** The doctor's templates; a tap opens one, a delete (after asking) removes it; the tip can be closed. */
    @Test
    public void templatesAreListedOpenedAndDeleted() {
        String id = newTemplate("J45.9", "支气管哮喘", "5502");
        Activity screen = templates();
        View row = Rx.item(Screens.view(screen, "rv_often_use_medicine"), "支气管哮喘");
        // The row shows drug, pack and amount together, with "x1" from the amount 1 that
        // newTemplate always passes.
        assertTrue(Rx.shows(row, "孟鲁司特钠片 10mg*5片x1"));
        Rx.tap(Rx.view(row, "ll_content"));
        Intent details = Rx.started();
        assertEquals(RxDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the template id as a string extra.
        assertEquals(id, details.getStringExtra("id"));

        Rx.tap(screen, "btn_top_tips");
        // Closing the tip hides its whole bar.
        assertEquals(View.GONE, Screens.view(screen, "ll_top_tips").getVisibility());
        Rx.tap(Rx.view(row, "btn_delete"));
        // Deletion asks first; btn_1 confirms, and the template must then be gone from the account
        // as well as from the list.
        Rx.tap(Rx.view(Rx.dialog(), "btn_1"));
        Rx.await("the list without it", () -> !Rx.shows(screen, "支气管哮喘"));
        assertNull(template(id));
    }

    /** A template's diagnosis and drugs; its QR code is made on request; then the card and the editor. */
    @Test
    public void templateDetailsMakeItsQrCode() {
        String id = newTemplate("E78.5", "高脂血症", "5201");
        Activity screen = Screens.start(new Intent(Screens.app(), RxDetailsActivity.class).putExtra("id", id).putExtra("typFFe", "1"));
        Rx.await("the template", () -> Rx.shows(screen, "阿托伐他汀钙片"));
        assertTrue(Rx.shows(screen, "高脂血症"));
        // The QR card stays hidden until a code is made.
        assertEquals(View.GONE, Screens.view(screen, "ll_qr_card").getVisibility());

        Rx.tap(screen, "tv_creat_code");
        Rx.await("the QR card", () -> Screens.view(screen, "ll_qr_card").getVisibility() == View.VISIBLE);
        assertNotNull(template(id).getString("qrcodeUrl"));
        Rx.tap(screen, "tv_download");
        Intent card = Rx.started();
        assertEquals(QrRxEditActivity.class.getName(), card.getComponent().getClassName());
        // The card screen receives a serializable DurgRxDetails whose qrcodeUrl must equal the one
        // now stored on the server.
        assertEquals(template(id).getString("qrcodeUrl"), ((DurgRxDetails) card.getSerializableExtra("qr")).qrcodeUrl);
        Rx.tap(screen, "tv_title_right");
        assertEquals(RxEditingActivity.class.getName(), Rx.started().getComponent().getClassName());
    }

    /** The editor starts from the saved template; a diagnosis and a suggested drug in, a drug out, saved. */
    @Test
    public void templateEditorChangesAndSaves() {
        String id = newTemplate("I10", "原发性高血压", "5180");
        Activity editor = Screens.start(new Intent(Screens.app(), RxEditingActivity.class).putExtra("id", id));
        Rx.await("the template", () -> Rx.shows(editor, "1、苯磺酸氨氯地平片"));

        // A search result is picked here rather than typed text, giving a second diagnosis next to
        // the template's first, so two are saved.
        Rx.tap(editor, "add_flow_layout");
        View picker = Rx.sheet(editor, DiagDialogFragment.class);
        ((EditText) Rx.view(picker, "et_search")).setText("高脂");
        Rx.await("search results", () -> Rx.shows(Rx.view(picker, "rv_rec_list"), "高脂血症"));
        Rx.tap(Rx.row(picker, "高脂血症"));
        Rx.await("the second diagnosis", () -> Rx.shows(Screens.view(editor, "rv_flow"), "高脂血症"));

        Rx.tap(Rx.view(Rx.row(editor, "苯磺酸氨氯地平片"), "btn_delete"));
        Rx.tap(Rx.view(Rx.dialog(), "btn_1"));
        // Deleting the only drug brings up the empty-list text.
        Rx.await("the drug removed", () -> Rx.shows(editor, "暂未添加药品"));
        // The suggested drug is added through the usage sheet, where its amount is set to 3 before
        // saving.
        Rx.tap(Rx.view(Rx.row(Screens.view(editor, "rv_recommend"), "缬沙坦胶囊"), "ll_add"));
        ((EditText) Rx.view(Rx.sheet(editor, UsedUDialogFragment.class), "et_shuliang")).setText("3");
        Rx.tap(Rx.view(Rx.sheet(editor, UsedUDialogFragment.class), "iv_save_btn"));
        Rx.await("the suggested drug", () -> Rx.shows(editor, "1、缬沙坦胶囊"));

        Rx.tap(editor, "tv_title_right");
        Rx.await("the save", editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, template(id).getJSONArray("diagnosisList").size());
        JSONObject drug = template(id).getJSONArray("drugs").getJSONObject(0);
        // The saved template holds only the suggested drug: sku 5181 with amount 3.
        assertEquals("5181", drug.getString("skuId"));
        assertEquals(3, drug.getIntValue("amount"));
    }

    /**
     * Rules: a template needs a diagnosis; one with a drug gone out of stock is not opened, and reusing it for a
     * prescription lists that drug and, once confirmed, leaves it out.
     */
    @Test
    public void templateRulesDiagnosisAndStock() {
        // An editor with no id starts a new template; saving with no diagnosis shows a toast and
        // keeps the screen open.
        Activity editor = Screens.start(new Intent(Screens.app(), RxEditingActivity.class));
        Rx.settle();
        assertTrue(Rx.shows(editor, "添加模板"));
        Rx.tap(editor, "tv_title_right");
        assertEquals("请添加适应症", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        // Builds a template with two drugs, 5210 and then 5211 with amount 2. The expected dialog
        // and draft show which is out of stock: 5211 (metoprolol, removed by that name in
        // RxShopTest) stays, and 5210 is the one left out.
        Rx.draft("2", null, "I50.9", "慢性心力衰竭", "5210", 1);
        Rx.result("ddhy.prescription.draft.update.drug", "draftType", "2", "skuId", "5211", "amount", "2");
        Rx.result("ddhy.prescription.draft.template.update", "draftType", "2");
        Activity list = templates();
        Rx.tap(Rx.view(Rx.item(Screens.view(list, "rv_often_use_medicine"), "螺内酯片"), "ll_content"));
        // Opening a template with an out-of-stock drug only shows the notice; the null started
        // intent shows no screen was opened.
        assertEquals("螺内酯片 20mg*100片已下架，建议用其他药品代替", ShadowToast.getTextOfLatestToast());
        assertNull(Rx.started());

        // Clears the quick draft so that only the reused template's drugs end up in it; its key
        // "3|" is type 3 with an empty patient id.
        Rx.result("ddhy.prescription.draft.clean", "draftType", "3");
        Activity history = Screens.start(new Intent(Screens.app(), DurgHistoryActivity.class).putExtra("type", "3"));
        ViewPager pages = (ViewPager) Screens.view(history, "view_pager");
        // Page 1 is the templates tab; switching without smooth scroll and settling lets the pager
        // create that page's fragment and load it before its view is read.
        pages.setCurrentItem(1, false);
        Rx.settle();
        View tab = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        Rx.await("the templates tab", () -> Rx.shows(tab, "螺内酯片"));
        Rx.tap(Rx.text(Rx.item(Rx.view(tab, "recycler_view"), "螺内酯片"), "选择"));
        // The confirmation names only the missing drug; btn_2 goes ahead without it.
        assertTrue(Rx.shows(Rx.dialog(), "螺内酯片") && !Rx.shows(Rx.dialog(), "美托洛尔"));
        Rx.tap(Rx.view(Rx.dialog(), "btn_2"));
        Rx.await("the reused draft", () -> Rx.draftOf("3|") != null);
        JSONArray drugs = Rx.draftOf("3|").getJSONArray("drugs");
        // One drug, 5211, is left after the confirmation, and the quick writer is started next.
        assertEquals(1, drugs.size());
        assertEquals("5211", drugs.getJSONObject(0).getString("skuId"));
        assertEquals(RxCreatingActivity.class.getName(), Rx.started().getComponent().getClassName());
    }

    /** The template's QR card; sharing fetches the share texts and offers WeChat; saving stores the card. */
    @Test
    public void templateQrCardSharesAndSaves() {
        String id = newTemplate("I25.1", "冠状动脉粥样硬化性心脏病", "5202");
        // The QR code is made and the share details fetched through the API first, then passed in
        // as the card screen would receive them.
        Rx.result("ddhy.prescription.template.qr", "id", id);
        DurgRxDetails details = JSON.parseObject(Rx.result("ddhy.prescription.template.share", "id", id).toJSONString(), DurgRxDetails.class);
        Activity card = Screens.start(new Intent(Screens.app(), QrRxEditActivity.class).putExtra("id", id).putExtra("qr", details));
        Rx.settle();
        assertTrue(Rx.shows(card, "阿司匹林肠溶片") && Rx.shows(card, "当前二维码有效期至"));

        Rx.tap(card, "tv_title_right");
        Rx.await("the share sheet", () -> Rx.shows(Rx.dialog(), "微信"));
        // In the test environment the share target's app is absent, so the tap only toasts.
        Rx.tap(Rx.view(Rx.dialog(), "layout_weixin"));
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());

        // Storage permission is granted before saving, and the saved image is then looked for in
        // the ddhy folder under the public pictures directory.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Rx.tap(card, "tv_download_code");
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ddhy").listFiles();
        assertTrue(saved != null && saved.length > 0);
    }

    /** A quick prescription without a patient becomes a suggestion; its card gets the QR code and is shared. */
    @Test
    public void suggestionBecomesAQrCard() {
        Rx.draft("3", null, "E11.9", "2型糖尿病", "5301", 2);
        // RX_QUICK with no patient turns the send into a suggestion, which finishes this screen
        // and starts the QR card screen.
        Activity screen = Screens.start(new Intent(Screens.app(), RxCreatingActivity.class).putExtra("RXTYPES", RxType.RX_QUICK));
        Rx.await("the draft", () -> Rx.shows(screen, "1、二甲双胍缓释片"));
        Rx.tap(screen, "create_prescription");
        Rx.await("the suggestion", screen::isFinishing);
        Activity card = Screens.follow(Duration.ZERO);
        assertEquals(QrRxCreatActivity.class, card.getClass());
        Rx.await("the suggestion's drugs", () -> Rx.shows(card, "二甲双胍缓释片"));
        assertTrue(Rx.shows(card, "2型糖尿病"));
        // No dialog may still be showing once the card has loaded.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Idles the main looper for two seconds before waiting for the validity line of the QR
        // code.
        Screens.idle(Duration.ofSeconds(2));
        Rx.await("the QR code", () -> Rx.shows(card, "当前二维码有效期至"));
        assertEquals(View.VISIBLE, Screens.view(card, "iv_qr_card_mini").getVisibility());

        Rx.tap(card, "ll_share_wechat");
        Rx.await("the share", () -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.start().received.contains("ddhy.prescription.template.share.info"));
    }
}
