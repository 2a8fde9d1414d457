/*
 * Tests the prescription history screen against a logged-in doctor. It starts the history
 * activity, checks the three tab titles, and waits for the first page to show rows in mixed
 * states. It then selects the third tab and checks that its page lists only picked-up
 * prescriptions. Pages are reached through the activity's fragment list by position, so the test
 * relies on the list order matching the tab order. A click on the first row of the third page must
 * ask for a web page whose URL ends with that prescription's code.
 */
package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.activity.DurgHistoryHomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The prescription history tabs list the doctor's prescriptions by state; a row opens its detail page. */
@RunWith(AppRunner.class)
public class DrugHistoryTest {


    /**
     * Returns the root view of the fragment at this position in the activity's fragment list,
     * treating the list position as the tab position.
     */
    private static View page(FragmentActivity history, int tab) {
        return history.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void tabsListPrescriptionsByStateAndOpenTheirDetail() {
        Session.login();
        FragmentActivity history = (FragmentActivity) Screens.start(new Intent(Screens.app(), DurgHistoryHomeActivity.class));
        TabLayout tabs = (TabLayout) Screens.view(history, "tab_layout");
        // Joins the three tab titles with spaces, so one assertion checks all three labels and
        // their order.
        assertEquals("全部 已支付 已取药", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        // All: newest first, void and unpaid ones included.
        Screens.until(() -> Screens.texts(page(history, 0)).containsAll(List.of("已作废", "陈美华", "待支付")));

        // Selecting the tab must also move the pager, which the next assertion checks by its
        // current item being 2.
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) Screens.view(history, "view_pager")).getCurrentItem());
        // The page fills after its data arrives, so the test waits for a picked-up row before
        // reading the page's texts.
        Screens.until(() -> Screens.texts(page(history, 2)).contains("已取药"));
        List<String> taken = Screens.texts(page(history, 2));
        assertTrue(taken.contains("张晓梅") && taken.contains("苯磺酸氨氯地平片 5mg*7片x2"));
        // The third tab filters by state: another patient's row, unpaid rows and void rows must
        // all be absent.
        assertFalse(taken.contains("刘建国") || taken.contains("待支付") || taken.contains("已作废"));

        RecyclerView list = page(history, 2).findViewById(R.id.recycler_view);
        // Clicks the first child row of the third page's list; that row belongs to the
        // prescription whose code the started URL must end with.
        list.getChildAt(0).performClick();
        // The next started intent carries the detail page address in its webview_url extra.
        assertTrue(Screens.nextStarted().getStringExtra("webview_url").endsWith("prescriptionCode=RX202401050001"));
    }
}
