package com.belvovel.dtpdoctor.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineAddFilterActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineAutoActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineManagerAutoActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineManagerOftenActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MedicineSearchOftenUseActivity;
import com.belvovel.dtpdoctor.rx.durgshop.MyShopActivity;
import com.belvovel.dtpdoctor.rx.durgshop.WebDurgInfoActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** My pharmacy: home, categories, search, frequent drugs, auto-renewal drugs, batch import. */
@RunWith(AppRunner.class)
public class RxShopTest {

    @Before
    public void signIn() {
        Session.login();
    }

    /**
     * Starts a screen with no extras; used for screens that need nothing but the signed-in
     * session.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Screens.start(new Intent(Screens.app(), screen));
    }

    /**
     * Looks up an sku id in one of the account's arrays, for example "myDrugs" or "autoDrugs",
     * re-read through Rx.doctor() on every call.
     */
    private static boolean has(String list, String skuId) {
        return Rx.doctor().getJSONArray(list).contains(skuId);
    }

    /** The categories from the server, each opening its drugs; the links to the doctor's lists. */
    @Test
    public void pharmacyHomeShowsCategoriesAndLinks() {
        Activity home = open(MyShopActivity.class);
        // Any category text means the category request has answered, so the other category's row
        // can then be found and tapped.
        Rx.await("the categories", () -> Rx.shows(home, "维生素矿物质"));
        Rx.tap(Rx.row(home, "呼吸系统"));
        Activity category = Screens.follow(Duration.ZERO);
        assertEquals(MedicineAddFilterActivity.class, category.getClass());
        Rx.await("its drugs", () -> Rx.shows(category, "孟鲁司特钠片"));
        // A drug from another category must be absent, which shows the list is filtered by the
        // tapped category.
        assertFalse(Rx.shows(category, "苯磺酸氨氯地平片"));

        // Each pair is a view id on the home screen and the class name it must start; each started
        // intent is read before the next tap so the checks stay in step.
        String[][] links = {{"ll_medicine_manager", MedicineManagerOftenActivity.class.getName()},
                {"ll_prescription_manager", RxManagerActivity.class.getName()},
                {"ll_auto_rx", MedicineManagerAutoActivity.class.getName()},
                {"tv_search", MedicineSearchOftenUseActivity.class.getName()}};
        for (String[] link : links) {
            Rx.tap(home, link[0]);
            assertEquals(link[1], Rx.started().getComponent().getClassName());
        }
    }

    /** A category's drugs, added to the frequent list from the row or from the drug's page. */
    @Test
    public void categoryDrugsAreAddedToFrequent() {
        // Opens the category screen directly with its category id extra, without going through
        // home.
        Activity screen = Screens.start(new Intent(Screens.app(), MedicineAddFilterActivity.class).putExtra("cccid", 2));
        Rx.await("the category", () -> Rx.shows(screen, "孟鲁司特钠片"));
        Rx.tap(Rx.text(Rx.row(screen, "孟鲁司特钠片"), "加入常用药"));
        // The button's label turning into the added mark is awaited before the account is read, so
        // the add request has answered by then.
        Rx.await("the added mark", () -> Rx.shows(Rx.row(screen, "孟鲁司特钠片"), "已加入"));
        assertTrue(has("myDrugs", "5502"));

        Rx.tap(Rx.row(Screens.view(screen, "tab_layout"), "消化系统"));
        Rx.await("another category", () -> Rx.shows(screen, "铝碳酸镁咀嚼片"));
        Rx.tap(Rx.row(screen, "铝碳酸镁咀嚼片"));
        Activity page = Screens.follow(Duration.ZERO);
        assertEquals(WebDurgInfoActivity.class, page.getClass());
        // The drug's own page can also add it; its label changes the same way.
        Rx.tap(page, "tv_add_medicine0");
        Rx.await("the page's mark", () -> Rx.shows(page, "已加入"));
        assertTrue(has("myDrugs", "5402"));
        page.finish();
        // Robolectric does not deliver activity results itself, so the finished page's result is
        // handed back by hand; the category row is expected to show the mark afterwards.
        Rx.returnResult(screen, page);
        assertTrue(Rx.shows(Rx.row(screen, "铝碳酸镁咀嚼片"), "已加入"));
    }

    /** Suggestions while typing, results with add buttons, the keyword kept in the history. */
    @Test
    public void keywordSearchSuggestsFindsAndAdds() {
        Activity screen = open(MedicineSearchOftenUseActivity.class);
        EditText input = (EditText) Screens.view(screen, "et_search");
        // A partial keyword shows suggestions in rv_serach_rec; tapping one runs the search, whose
        // result rows add the pack size to the name.
        input.setText("阿莫");
        Rx.await("a suggestion", () -> Rx.shows(Screens.view(screen, "rv_serach_rec"), "阿莫西林胶囊"));
        Rx.tap(Rx.row(Screens.view(screen, "rv_serach_rec"), "阿莫西林胶囊"));
        Rx.await("the result", () -> Rx.shows(Screens.view(screen, "rv_choose_often_use_medicine"), "阿莫西林胶囊 0.25g*24粒"));
        Rx.tap(Rx.text(Rx.row(screen, "阿莫西林胶囊 0.25g"), "加入常用药"));
        Rx.await("the added mark", () -> Rx.shows(Rx.row(screen, "阿莫西林胶囊 0.25g"), "已加入"));
        assertTrue(has("myDrugs", "5501"));

        // A new search screen still lists the keyword in its history, so the keyword outlives the
        // first screen.
        Activity again = open(MedicineSearchOftenUseActivity.class);
        assertTrue(Rx.shows(Screens.view(again, "ll_search_history"), "阿莫西林胶囊"));
        ((EditText) Screens.view(again, "et_search")).setText("  ");
        Rx.tap(again, "tv_search");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    /** The frequent drugs; removing one asks first; adding leads to the categories. */
    @Test
    public void frequentDrugsAreListedAndRemoved() {
        Activity screen = open(MedicineManagerOftenActivity.class);
        Rx.await("the list", () -> Rx.shows(screen, "苯磺酸氨氯地平片"));
        View list = Screens.view(screen, "rv_often_use_medicine");
        // Rx.item scrolls the list as needed, so a drug below the first screenful is still found;
        // removal asks first and btn_1 confirms.
        Rx.tap(Rx.text(Rx.item(list, "美托洛尔缓释片"), "移除"));
        Rx.tap(Rx.view(Rx.dialog(), "btn_1"));
        // Both the account and the list are awaited, since the list redraws only after the server
        // has answered.
        Rx.await("the removal", () -> !has("myDrugs", "5211"));
        Rx.await("the list without it", () -> !Rx.listed(list, "美托洛尔缓释片"));

        Rx.tap(screen, "tv_add_often_use_medicine");
        assertEquals(MedicineAddFilterActivity.class.getName(), Rx.started().getComponent().getClassName());
    }

    /** The auto-renewal drugs; remove one (at once), add one from the categories. */
    @Test
    public void autoRenewalDrugsAreListedRemovedAndAdded() {
        Activity screen = open(MedicineManagerAutoActivity.class);
        View list = Screens.view(screen, "rv_often_use_medicine");
        Rx.await("the list", () -> Rx.listed(list, "阿司匹林肠溶片"));
        // Unlike the frequent list, removal here asks nothing, so no dialog is tapped.
        Rx.tap(Rx.text(Rx.item(list, "阿司匹林肠溶片"), "移除"));
        Rx.await("the removal", () -> !Rx.listed(list, "阿司匹林肠溶片"));
        assertFalse(has("autoDrugs", "5202"));

        Rx.tap(screen, "tv_add_medicine");
        Activity categories = Screens.follow(Duration.ZERO);
        // The category screen opened from here labels its buttons for auto-renewal instead of
        // frequent use.
        Rx.await("the drugs", () -> Rx.shows(categories, "加入续方药"));
        Rx.tap(Rx.row(Screens.view(categories, "tab_layout"), "维生素矿物质"));
        Rx.await("the category", () -> Rx.shows(categories, "维生素D滴剂"));
        Rx.tap(Rx.text(Rx.row(categories, "维生素D滴剂"), "加入续方药"));
        Rx.await("the added mark", () -> Rx.shows(Rx.row(categories, "维生素D滴剂"), "已加入"));
        assertTrue(has("autoDrugs", "5601"));
        categories.finish();
        // The result is handed back by hand so the auto-renewal list reloads and shows the added
        // drug.
        Rx.returnResult(screen, categories);
        Rx.await("the new drug in the list", () -> Rx.listed(Screens.view(screen, "rv_often_use_medicine"), "维生素D滴剂"));
    }

    /** The doctor's most used drugs not yet renewed automatically are offered, ticked; the ticked ones are imported. */
    @Test
    public void batchImportAddsTheTickedDrugs() {
        Activity screen = open(MedicineAutoActivity.class);
        Rx.await("the offer", () -> Rx.shows(screen, "全部导入"));
        RecyclerView list = (RecyclerView) Screens.view(screen, "rv_often_use_medicine");
        // Row 0 is unticked and row 1 left ticked, so after the import row 1's name must be among
        // the auto-renewal drugs and row 0's must not; names are compared because autoRenewalDrugs
        // is matched against tv_name texts.
        String left = ((TextView) Rx.view(list.getChildAt(0), "tv_name")).getText().toString();
        String taken = ((TextView) Rx.view(list.getChildAt(1), "tv_name")).getText().toString();
        ((CheckBox) Rx.view(list.getChildAt(0), "cb_medicine")).setChecked(false);
        Rx.tap(Screens.view(screen, "tv_add_often_use_medicine"));
        // A successful import finishes the screen and shows a toast.
        Rx.await("the import", screen::isFinishing);
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        List<String> renewed = StubServer.start().autoRenewalDrugs(Rx.DOCTOR);
        assertTrue(renewed.contains(taken) && !renewed.contains(left));
    }
}
