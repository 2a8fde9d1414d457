/*
 * One test seeds an unaccepted inquiry and two patient messages before IM login, then opens the
 * home page and logs in to IM. It checks the recent-session row and unread count, the chat that
 * row opens with its account and patientId, and the re-login after NimServer.kickout, recorded in
 * the server's received calls. recentList finds the session list inside the home page's
 * RecentContactFragment and is also used by ImRulesTest.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;
import com.belvovel.dtpdoctor.im.fragment.RecentContactFragment;
import com.belvovel.dtpdoctor.im.reminder.ReminderManager;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The home page's recent sessions: patients' messages with unread counts, opening a chat, re-login after a kick-out. */
@RunWith(AppRunner.class)
public class RecentSessionsTest {

    @Test
    public void sessionsShowUnreadOpenTheChatAndLogInAgainAfterKickout() {
        // IM stays logged out so the two messages wait on the server until after the home page is
        // up.
        Im.signInWithoutIm();
        String pid = Im.newPatient("钱晓红");
        // The inquiry is started but not accepted, which the row shows as 待接诊.
        Im.SERVER.startInquiry(Im.doctorId(), pid, "药吃完了");
        Im.says(pid, "医生，药吃完了");
        Im.says(pid, "还需要继续吃吗");

        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 0));
        Im.imLogin();
        RecyclerView list = recentList(main);
        // Waits both for a row and for its status label, since the label can arrive later than the
        // row.
        Screens.until(() -> list.getChildCount() > 0 && Screens.texts(list.getChildAt(0)).contains("待接诊"));
        // The row shows the name, the last of the two messages, and the unread count 2.
        assertTrue(Screens.texts(list.getChildAt(0)).containsAll(List.of("钱晓红", "还需要继续吃吗", "2")));
        assertEquals(2, ReminderManager.getInstance().getUnreadNum());

        list.getChildAt(0).performClick();
        Activity chat = Screens.follow(java.time.Duration.ZERO);
        assertEquals(P2PMessageCustomImActivity.class, chat.getClass());
        assertEquals(Im.account(pid), chat.getIntent().getStringExtra("account"));
        assertEquals(pid, chat.getIntent().getStringExtra("patientId"));

        // Another device takes the IM account: the list fetches the IM credentials and logs in again.
        NimServer.kickout();
        // Reaching LOGINED again after the kick-out shows that the list logged in once more.
        Screens.until(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        // The fresh credentials come from getImInfo, which the server must have received.
        assertTrue(Im.SERVER.received.contains("ddhy.user.doctor.getImInfo"));
    }

    /**
     * Takes the first RecentContactFragment among the activity's fragments and throws
     * AssertionError when the home page holds none.
     */
    static RecyclerView recentList(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactFragment) {
                View view = f.getView();
                return view.findViewById(com.belvovel.dtpdoctor.im.R.id.recycler_view);
            }
        }
        throw new AssertionError("no recent sessions on the home page");
    }
}
