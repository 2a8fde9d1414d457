/*
 * Checks how patient-app custom messages show and open once delivered through the stubbed IM
 * server. Each test signs in, makes a patient, delivers JSON custom messages to that patient's
 * account, opens the chat and waits for the RecyclerView adapter to reach the expected count. It
 * then checks row texts and taps each row's bubble, and checks the started activity and its extras
 * or that nothing started. The row and bubble helpers scroll a position into view and reach into a
 * fixed child layout, so they rely on the message row's view structure.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.belvovel.dtpdoctor.patient.PatientInfoActivity;
import com.belvovel.dtpdoctor.rx.RxCreatedActivity;
import com.belvovel.dtpdoctor.util.rxcreat.RxType;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.educition.WebEduActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;

/** The patient app's cards arrive through the registered parser, show in their rows and open their screens. */
@RunWith(AppRunner.class)
public class CardsTest {

    /**
     * Used both inside the delivered drugList JSON and in the row assertions, so the card must
     * show the skuName unchanged.
     */
    private static final String DRUG = "苯磺酸氨氯地平片 5mg*7片";

    @Test
    public void patientCardsShowAndOpenTheirScreens() {
        Im.signIn();
        String pid = Im.newPatient("冯丽娟");
        String account = Im.account(pid);
        // Two applications for the same sku, one of kind "snapshot" and one of kind "apply". Their
        // codes go into the type 7 and type 2 cards and are later checked on the opened screens'
        // patientData.
        String snapshot = Im.SERVER.patientApply(Im.doctorId(), pid, "snapshot", List.of("5180"));
        String renewal = Im.SERVER.patientApply(Im.doctorId(), pid, "apply", List.of("5180"));
        // Shared JSON fragment with no braces, spliced into all three cards' data objects so each
        // card describes the same patient.
        String patient = "\"patientId\":\"" + pid + "\",\"patientName\":\"冯丽娟\",\"sex\":2,\"age\":\"40\"";
        String drugs = "\"drugList\":[{\"skuId\":\"5180\",\"skuName\":\"" + DRUG + "\"}]";
        // The three deliveries arrive in this order, and the assertions on rows 0, 1 and 2 depend
        // on it.
        NimServer.deliverCustom(account, "{\"type\":3,\"data\":{" + patient + ",\"askCtx\":\"头晕乏力一周\"}}");
        NimServer.deliverCustom(account, "{\"type\":7,\"applyCode\":\"" + snapshot + "\",\"data\":{" + patient + "," + drugs + "}}");
        NimServer.deliverCustom(account, "{\"type\":2,\"applyCode\":\"" + renewal + "\",\"data\":{" + patient + "," + drugs + "}}");

        // A tip the server wrote in the doctor's name comes back to this device as outgoing: it is filtered out.
        IMMessage roamed = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        roamed.setContent("医生已接诊");
        NimServer.deliver(AppPrefs.getImAccount(), roamed);
        // Three, not four: the tip delivered to the doctor's own IM account does not end up in the
        // patient conversation's history.
        assertEquals(3, NimServer.history(account).size());

        Activity chat = Im.openChat(pid);
        RecyclerView list = (RecyclerView) Screens.view(chat, "message_list_view");
        // The adapter fills asynchronously, so the test polls until it holds exactly the three
        // cards rather than asserting straight away.
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The patient card shows sex 2 as "女" and age "40" as "40岁" in separate texts, next to the
        // askCtx text.
        assertTrue(Screens.texts(row(list, 0)).containsAll(List.of("冯丽娟", "女", "40岁", "头晕乏力一周")));
        // The type 7 card joins name, sex and age into one text separated by two spaces, as in
        // "冯丽娟  女  40岁".
        assertTrue(Screens.texts(row(list, 1)).containsAll(List.of("冯丽娟  女  40岁", DRUG)));
        assertTrue(Screens.texts(row(list, 2)).contains(DRUG));

        bubble(row(list, 0)).performClick();
        Activity info = Screens.next();
        assertEquals(PatientInfoActivity.class, info.getClass());
        assertEquals(pid, info.getIntent().getStringExtra("patientId"));

        // The drug application opens for the doctor's answer, with what the patient asked for.
        bubble(row(list, 1)).performClick();
        Activity apply = Screens.next();
        assertEquals(RxCreatedActivity.class, apply.getClass());
        // A type 7 card opens the prescription screen as IM_APPLY0, and a type 2 card as IM_AGAIN0
        // below.
        assertEquals(RxType.IM_APPLY0, apply.getIntent().getSerializableExtra("RXTYPES"));
        assertEquals(snapshot, ((PatientBean) apply.getIntent().getSerializableExtra("patientData")).applyCode);
        Screens.until(() -> Screens.texts(apply.getWindow().getDecorView()).contains("同意并发送"));

        bubble(row(list, 2)).performClick();
        Activity again = Screens.next();
        assertEquals(RxType.IM_AGAIN0, again.getIntent().getSerializableExtra("RXTYPES"));
        assertEquals(renewal, ((PatientBean) again.getIntent().getSerializableExtra("patientData")).applyCode);
        // The renewal screen is seen to load only by the server having received the apply detail
        // request.
        Screens.until(() -> Im.SERVER.received.contains("ddhy.apply.doctor.detail"));
    }

    /** Patient, renewal and survey cards that came without their data show, and a tap on them opens nothing. */
    @Test
    public void cardsWithoutDataOpenNothing() {
        Im.signIn();
        String pid = Im.newPatient("冯丽娟");
        // Types 3, 2 and 6 are delivered with no data object at all, so their rows must still
        // render.
        for (int type : new int[]{3, 2, 6}) {
            NimServer.deliverCustom(Im.account(pid), "{\"type\":" + type + "}");
        }
        Activity chat = Im.openChat(pid);
        RecyclerView list = (RecyclerView) Screens.view(chat, "message_list_view");
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            bubble(row(list, i)).performClick();
        }
        // Null means none of the three taps started any activity.
        assertNull(Screens.nextStarted());
    }

    /** An education card shows its article's title and opens that article. */
    @Test
    public void educationCardOpensItsArticle() {
        Im.signIn();
        String pid = Im.newPatient("冯丽娟");
        // The title key is spelled "titile" in the delivered JSON, and the card reads its title
        // from it.
        NimServer.deliverCustom(Im.account(pid), "{\"type\":8,\"data\":{\"id\":5002,\"titile\":\"家庭血压测量的正确方法\"}}");
        Activity chat = Im.openChat(pid);
        RecyclerView list = (RecyclerView) Screens.view(chat, "message_list_view");
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(row(list, 0)).contains("家庭血压测量的正确方法"));
        bubble(row(list, 0)).performClick();
        Activity article = Screens.next();
        assertEquals(WebEduActivity.class, article.getClass());
        // The article URL is built from the data id, so id 5002 yields a URL ending in
        // newsId=5002.
        assertTrue(article.getIntent().getStringExtra("webview_url").endsWith("newsId=5002"));
    }

    /** The row of the message at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // findViewByPosition returns only laid-out views, so the position is scrolled to first and
        // the looper is idled so layout happens.
        list.scrollToPosition(position);
        Screens.idle(Duration.ofMillis(50));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The bubble of a message row (the part a tap opens). */
    private static View bubble(View row) {
        // Takes the third child of the row's second child. This depends on the row layout's order
        // and breaks if that layout is rearranged.
        return ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(1)).getChildAt(2);
    }
}
