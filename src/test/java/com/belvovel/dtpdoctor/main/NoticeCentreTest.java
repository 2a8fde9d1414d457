/*
 * Walks the message centre from the group list, to one group's notices, to a single notice's
 * detail. The notice is added on the stub server beforehand. Reading the notice must clear the
 * group's unread mark once the home screen resumes. The home activity is kept in a controller, so
 * pausing and resuming it makes it load the groups again. In the last step the server's group
 * reply is stubbed as empty, and the list must end with no rows.
 */
package com.belvovel.dtpdoctor.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.activity.NoticeDetailActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeListActivity;
import com.belvovel.dtpdoctor.main.activity.NoticeNewHomeActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/** Notice groups with unread counts, a group's notices, a notice's detail; reading clears the count. */
@RunWith(AppRunner.class)
public class NoticeCentreTest {


    /**
     * Checks the rows currently laid out in rv_list and returns the first whose texts include the
     * given text; if none matches, the failure message lists what the whole list showed.
     */
    private static View row(Activity activity, String text) {
        RecyclerView list = (RecyclerView) Screens.view(activity, "rv_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not listed in " + Screens.texts(list));
    }

    @Test
    public void groupsListDetailAndReadState() {
        Session.login();
        // Each StubServer.start() call here and below must reach the server the running app talks
        // to, or the notice and the stubbed reply would not show.
        StubServer.start().addNotice(StubServer.start().doctorId(Session.PHONE), "personInfo", "处方审核结果", "您的处方已通过药师审核。", null);
        ActivityController<NoticeNewHomeActivity> home = Robolectric.buildActivity(NoticeNewHomeActivity.class).setup();
        Screens.until(() -> Screens.texts(Screens.view(home.get(), "rv_list")).contains("处方审核结果"));
        // tv_m_red is the group's unread mark, visible while the new notice is unread.
        assertEquals(View.VISIBLE, row(home.get(), "个人消息").findViewById(R.id.tv_m_red).getVisibility());

        row(home.get(), "个人消息").performClick();
        // Screens.next returns the activity the row click started.
        Activity list = Screens.next();
        assertEquals(NoticeListActivity.class, list.getClass());
        assertEquals("个人消息", ((TextView) Screens.view(list, "tv_title_name")).getText().toString());
        Screens.until(() -> Screens.texts(Screens.view(list, "rv_list")).contains("处方审核结果"));
        row(list, "处方审核结果").performClick();

        Activity detail = Screens.next();
        assertEquals(NoticeDetailActivity.class, detail.getClass());
        TextView content = (TextView) Screens.view(detail, "tv_m_content");
        // The detail loads its content after start, so the test waits for the exact notice text.
        Screens.until(() -> content.getText().toString().equals("您的处方已通过药师审核。"));

        // Back in the message centre the group has nothing unread.
        home.pause().resume();
        // After pause and resume the home screen reloads, and the group's unread mark must
        // disappear now that the notice has been read.
        Screens.until(() -> row(home.get(), "个人消息").findViewById(R.id.tv_m_red).getVisibility() == View.GONE);

        // A reload that finds no groups leaves no rows behind.
        StubServer.start().on("ddhy.push.msgGroup", call -> new java.util.ArrayList<>());
        home.pause().resume();
        RecyclerView rows = (RecyclerView) Screens.view(home.get(), "rv_list");
        // The reload must clear the old rows, not keep them.
        Screens.until(() -> rows.getChildCount() == 0);
    }
}
