/*
 * Opens the details of seeded patient 200001 after signing in, then checks the header, the group
 * label and the tab pager. It also checks the health tab's profile values and the medication tab's
 * prescription list. The activity is opened fresh before each test and stored in a field, so each
 * test starts on the first tab.
 */
package com.belvovel.dtpdoctor.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** A patient's details with the health-profile and medication-record tabs (seeded patient 200001). */
@RunWith(AppRunner.class)
public class PatientInfoTest {

    /**
     * Set anew by the setup before each test, so no tab state carries over between tests.
     */
    private Activity info;

    @Before
    public void open() {
        Session.login();
        info = Rows.open(Rows.to(PatientInfoActivity.class).putExtra("patientId", "200001"));
    }

    /** The header and the three tabs (the consultation tab is the IM area's fragment, reached by its route). */
    @Test
    public void detailsShowHeaderGroupsAndTabs() {
        List<String> texts = Screens.texts(info.getWindow().getDecorView());
        // All visible texts in the window are gathered, and these header and tab labels must all
        // be among them.
        assertTrue(texts.toString(), texts.containsAll(List.of("张", "张晓梅", "女", "52岁", "杭州市", "健康信息", "咨询记录", "用药记录")));
        String groups = Screens.texts(Screens.view(info, "complete_info")).get(0);
        assertTrue(groups, groups.contains("高血压") && groups.contains("随访"));
        // The invite label stays hidden for this seeded patient.
        assertEquals(View.GONE, Screens.view(info, "tv_invite").getVisibility());
        // Three pages in the pager: health, consultation and medication.
        assertEquals(3, ((ViewPager) Screens.view(info, "view_pager")).getAdapter().getCount());
    }

    /** The health tab shows the profile. */
    @Test
    public void healthTabShowsTheProfile() {
        // Only the first page is built yet, so these values come from the health tab.
        List<String> page = Screens.texts(Screens.view(info, "view_pager"));
        assertTrue(page.toString(), page.containsAll(List.of("160", "58", "高血压", "青霉素", "高血压5年")));
    }

    /** The medication tab lists the patient's prescriptions; a row opens its detail page. */
    @Test
    public void medicationTabListsPrescriptionsAndOpensOne() {
        ViewPager pager = (ViewPager) Screens.view(info, "view_pager");
        // The medication tab is index 2; switching without animation lets the next step settle its
        // data at once.
        pager.setCurrentItem(2, false);
        Rows.settle();
        List<String> page = Screens.texts(pager);
        assertTrue(page.toString(), page.contains("原发性高血压") && page.contains("规格：5mg*7片")
                && page.stream().anyMatch(t -> t.contains("苯磺酸氨氯地平片")));
        // Finds the tab's inner list through the diagnosis text, then taps the row with that text.
        Rows.tap(Rows.in(Rows.in(pager, "原发性高血压", "recycler_view"), "原发性高血压", null));
        Intent web = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The prescription's code travels in the web page address, not in a separate extra.
        assertTrue(web.getStringExtra("webview_url").contains("prescriptionCode=RX2024"));
    }
}
