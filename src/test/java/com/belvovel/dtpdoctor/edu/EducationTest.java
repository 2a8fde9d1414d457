/*
 * Drives patient education the way a chat opens it. Each test logs in and routes to the education
 * home through ARouter, passing a patient and the message origin, then reads the screen through
 * Edu's waiting helpers, because server answers reach the main looper from other threads.
 * Categories, articles and favourites come from the stub server, and one test replaces the
 * category answer with an empty list before opening. After a tab or grid pick, the checks use
 * pageShows rather than shows, because pager pages are read by the selected item and not by the
 * view scrolled into sight.
 */
package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvovel.dtpdoctor.educition.EduHomeActivity;
import com.belvovel.dtpdoctor.educition.WebEduActivity;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.model.bean.EduFrom;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.questionnaire.ChoosePatientMultiActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Patient education opened from a chat: categories, articles, favourites, the reader and its share sheet. */
@RunWith(AppRunner.class)
public class EducationTest {

    /** Opens education as the chat's "+" action does. */
    static Activity openFromChat() {
        // Logs in before routing. noCategoryOpensOnFavourites sets its stub handler before calling
        // this, so that handler is already in place when the home screen makes its first requests.
        Session.login();
        PatientBean patient = new PatientBean();
        patient.id = "200001";
        // ARouter resolves the path and starts the activity with the serializable extras.
        // Screens.next then returns that activity, and the class check fails at once if the route
        // leads elsewhere.
        ARouter.getInstance().build("/patient/EduHomeActivity")
                .withSerializable("patientData", patient)
                .withSerializable("is_from_message", EduFrom.im)
                .navigation();
        Activity home = Screens.next();
        assertEquals(EduHomeActivity.class, home.getClass());
        return home;
    }

    /** The first category's articles, newest first; another category from the grid; the favourites tab. */
    @Test
    public void homeShowsCategoryArticlesAndFavourites() {
        Activity home = openFromChat();
        // Waits up to about 5 s for an article of the first category, so the later checks read a
        // loaded list rather than an empty screen.
        List<String> texts = Edu.shows(home, "高血压患者的日常饮食");
        assertTrue(texts.toString(), texts.containsAll(List.of("收藏", "高血压", "糖尿病", "用药指导")));
        // Texts come back in view order, so a smaller index means the article is listed higher on
        // the page.
        assertTrue(texts.toString(), texts.indexOf("家庭血压测量的正确方法") < texts.indexOf("高血压患者的日常饮食"));
        assertTrue(texts.contains("10w+"));
        // The other category's article must not be on screen before that category is picked.
        assertTrue(!texts.contains("糖尿病患者如何控制血糖"));

        // The category button unfolds the grid (ll_un_expan visible). Picking a category folds the
        // grid again and switches the pager.
        Edu.tap(home, "分类");
        assertEquals(View.VISIBLE, Screens.view(home, "ll_un_expan").getVisibility());
        Screens.tap(Screens.view(home, "recycler_un_expan"), "糖尿病");
        assertEquals(View.GONE, Screens.view(home, "ll_un_expan").getVisibility());
        // Robolectric draws nothing, so the pager never scrolls; the page is read by the position
        // the pager has selected.
        assertTrue(Edu.pageShows(home, "view_pager", "糖尿病患者如何控制血糖").contains("糖尿病患者如何控制血糖"));

        Edu.tapTab(home, "tab_layout", "收藏");
        assertTrue(Edu.pageShows(home, "view_pager", "降压药漏服了怎么办").contains("降压药漏服了怎么办"));
    }

    /** A channel with no category yet opens on the favourites tab; a favourite opens its article. */
    @Test
    public void noCategoryOpensOnFavourites() {
        // Before the home screen opens, the stub answers the category call with an empty list,
        // which leaves no category tab to select.
        StubServer.start().on("ddhy.cms.article.getCls", call -> new ArrayList<>());
        Activity home = openFromChat();
        assertTrue(Edu.pageShows(home, "view_pager", "降压药漏服了怎么办").contains("降压药漏服了怎么办"));
        // A favourite opens its article (5004), not the favourite's own record.
        Screens.tap(Screens.view(home, "view_pager"), "降压药漏服了怎么办");
        // The next activity started is the reader, and its webview_url must end with the article
        // id rather than the favourite record's id.
        assertTrue(Screens.next().getIntent().getStringExtra("webview_url").endsWith("newsId=5004"));
    }

    /** The reader favourites and unfavourites the article on the server; its share sheet. */
    @Test
    public void readerTogglesFavouriteAndShares() {
        Activity home = openFromChat();
        Edu.shows(home, "家庭血压测量的正确方法");
        Edu.tapTab(home, "tab_layout", "糖尿病");
        Edu.pageShows(home, "view_pager", "糖尿病患者如何控制血糖");
        Screens.tap(Screens.view(home, "view_pager"), "糖尿病患者如何控制血糖");
        Activity reader = Screens.next();
        assertEquals(WebEduActivity.class, reader.getClass());
        // Waits for the reader to load the article's favourite state from the server; this article
        // starts out not favourited.
        Edu.until(() -> Edu.text(reader, "tv_sc").equals("未收藏"));
        assertEquals("未收藏", Edu.text(reader, "tv_sc"));

        // Each tap on ll_sc goes to the server. Waiting for the label to flip before the next tap
        // makes the second tap unfavourite, rather than racing the first tap's answer.
        Screens.view(reader, "ll_sc").performClick();
        Edu.until(() -> Edu.text(reader, "tv_sc").equals("已收藏"));
        assertEquals("已收藏", Edu.text(reader, "tv_sc"));
        Screens.view(reader, "ll_sc").performClick();
        Edu.until(() -> Edu.text(reader, "tv_sc").equals("未收藏"));
        assertEquals("未收藏", Edu.text(reader, "tv_sc"));

        // The share sheet is a dialog. With no WeChat installed in the test environment, its first
        // option ends in a toast; its patient option opens the multi-patient picker.
        Screens.view(reader, "ll_fx").performClick();
        Screens.tap(Screens.dialog(), "微信好友");
        assertEquals("您没有安装微信", Screens.toast());
        Screens.view(reader, "ll_fx").performClick();
        Screens.tap(Screens.dialog(), "患者");
        assertEquals(ChoosePatientMultiActivity.class, Screens.next().getClass());
    }
}
