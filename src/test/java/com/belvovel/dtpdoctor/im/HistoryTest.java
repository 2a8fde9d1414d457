/*
 * Each test seeds inquiries for one new patient through the app's own repository calls against the
 * shared Im.SERVER, then drives AskHistoryActivity. The first test checks the row order, and
 * checks which screen each row opens and what that screen shows. The second test wraps the
 * server's inquiry-list handler so that its second page fails exactly once, then checks that
 * paging recovers from the failure.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.BaseApplication;
import com.belvovel.dtpdoctor.api.DelegatingDoctorApi;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.im.activity.MessageHistoryActivity;
import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;
import com.belvovel.dtpdoctor.rx.durgshop.AskHistoryActivity;
import com.belvovel.stub.server.StubServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicBoolean;

/** A patient's inquiries; an ended one opens as read-only history of its time, an open one as the chat. */
@RunWith(AppRunner.class)
public class HistoryTest {

    /**
     * The first inquiry is accepted, messaged and ended. Then a second inquiry is started and
     * messaged but never accepted or ended, so the two rows reach different screens.
     */
    @Test
    public void endedInquiryOpensItsReadOnlyHistoryAndOpenOneTheChat() throws Exception {
        Im.signIn();
        String pid = Im.newPatient("郑秋菊");
        DelegatingDoctorApi api = BaseApplication.getAppComponent().getRepository();
        // startInquiry returns the inquiry id. The doctor accepts it through the app's own API,
        // and blockingFirst waits for that answer so the acceptance is on the server before the
        // patient writes.
        String first = Im.SERVER.startInquiry(Im.doctorId(), pid, "失眠");
        api.createInquiry(first, "ddhy.ask.doctor.acceptAsk").blockingFirst();
        Im.says(pid, "最近总是失眠");
        // The diagnosis given at the end, 失眠症, is what the ended row must show later, beside its
        // complaint.
        api.getInquiryEnd(pid, "睡前少看手机", "失眠症").blockingFirst();
        // Real time passes between the first inquiry's end and the second inquiry's start. The
        // history check further down relies on the second inquiry's message falling outside the
        // first inquiry's span.
        Thread.sleep(1500);
        Im.SERVER.startInquiry(Im.doctorId(), pid, "头晕");
        Im.says(pid, "今天有点头晕");

        Activity records = Screens.start(new Intent(Screens.app(), AskHistoryActivity.class).putExtra("patientId", pid));
        RecyclerView rows = (RecyclerView) Screens.view(records, "recycler_view");
        // getChildCount counts the rows that are laid out, not the adapter's items; two short rows
        // fit on screen.
        Screens.until(() -> rows.getChildCount() == 2);
        // Newest first: row 0 is the open 头晕 inquiry and row 1 is the ended one.
        assertTrue(Screens.texts(rows.getChildAt(0)).contains("头晕"));
        assertTrue(Screens.texts(rows.getChildAt(1)).containsAll(java.util.List.of("失眠", "失眠症")));

        rows.getChildAt(1).performClick();
        Activity history = Screens.next();
        assertEquals(MessageHistoryActivity.class, history.getClass());
        // Only the ended inquiry's message may appear. The next line checks that the later
        // inquiry's message is kept out.
        Screens.until(() -> Screens.texts(Screens.view(history, "message_list_view")).contains("最近总是失眠"));
        assertFalse(Screens.texts(Screens.view(history, "message_list_view")).contains("今天有点头晕"));
        // Read-only: neither the send bar nor the recontact button is visible.
        assertFalse(Im.shown(history, "ll_send_message_bottom") || Im.shown(history, "tv_recontact_patient"));
        assertEquals("郑秋菊", ((android.widget.TextView) Screens.view(history, "tv_title_name")).getText().toString());

        // rows still belongs to the records screen, so its open row can be tapped after the
        // history screen has started.
        rows.getChildAt(0).performClick();
        Activity chat = Screens.next();
        assertEquals(P2PMessageCustomImActivity.class, chat.getClass());
        assertEquals(pid, chat.getIntent().getStringExtra("patientId"));
    }

    /** A page of inquiries that failed to load comes with the next pull. */
    @Test
    public void failedPageComesWithTheNextPull() {
        Im.signIn();
        String pid = Im.newPatient("郑秋菊");
        DelegatingDoctorApi api = BaseApplication.getAppComponent().getRepository();
        // 21 inquiries make one full page of 20 plus a second page holding exactly one.
        for (int i = 0; i < 21; i++) { // a page of 20, and one more
            api.createInquiry(Im.SERVER.startInquiry(Im.doctorId(), pid, "失眠"), "ddhy.ask.doctor.acceptAsk").blockingFirst();
            api.getInquiryEnd(pid, "睡前少看手机", "失眠症").blockingFirst();
        }
        // The stub's own handler is captured before it is replaced, so the override can pass every
        // other call through to it.
        StubServer.Method list = Im.SERVER.handler("ddhy.ask.doctor.askList");
        AtomicBoolean failed = new AtomicBoolean();
        Im.SERVER.on("ddhy.ask.doctor.askList", call -> {
            // getAndSet makes only the first page-2 request fail. Traced: on the first pull,
            // failed goes from false to true and the error is thrown; on the second pull,
            // getAndSet returns true and the request reaches the real handler.
            if (call.needInt("page") == 2 && !failed.getAndSet(true)) {
                throw new StubServer.ApiError(50000000, "服务繁忙");
            }
            return list.call(call);
        });

        Activity records = Screens.start(new Intent(Screens.app(), AskHistoryActivity.class).putExtra("patientId", pid));
        RecyclerView rows = (RecyclerView) Screens.view(records, "recycler_view");
        SmartRefreshLayout refresh = (SmartRefreshLayout) Screens.view(records, "swipe_refresh");
        // The adapter's item count is used because not all 20 rows are laid out at once.
        Screens.until(() -> rows.getAdapter().getItemCount() == 20);
        refresh.autoLoadMore();
        // The second pull is issued only after the failure has happened and the layout is back in
        // its idle state None.
        Screens.until(() -> failed.get() && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Reaching 21 shows that page 2 was asked for again rather than skipped.
        Screens.until(() -> rows.getAdapter().getItemCount() == 21);
    }
}
