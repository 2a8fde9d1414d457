/*
 * Feeds inquiry statuses straight into P2PMessagesFragment.showInquiryLast and reads back which
 * bottom bars show, encoded by bars() as a 0/1 string in BARS order. The same pass also checks the
 * countdown text and AppConfig.token. A second test round-trips custom message attachments through
 * CustomAttachParser, and a third counts unread messages through ReminderManager as messages
 * arrive before and after IM login and while a chat is open. Patients and messages come from the
 * Im helpers and the shared server.
 */
package com.belvovel.dtpdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.belvovel.dtpdoctor.config.AppConfig;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.im.extension.AttachApplyPrescribe;
import com.belvovel.dtpdoctor.im.extension.AttachMakePrescribe;
import com.belvovel.dtpdoctor.im.extension.CustomAttachParser;
import com.belvovel.dtpdoctor.im.fragment.P2PMessagesFragment;
import com.belvovel.dtpdoctor.im.reminder.ReminderManager;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.model.bean.DrugBean;
import com.belvovel.dtpdoctor.model.bean.DurgRxSuccess;
import com.belvovel.dtpdoctor.model.bean.InquiryStatusBean;
import com.belvovel.dtpdoctor.util.GsonUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.NimServer;

import com.belvovel.dtpdoctor.im.activity.P2PMessageCustomImActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules the IM jobs rest on: inquiry state to bottom bar, countdown, card round trip, unread counting. */
@RunWith(AppRunner.class)
public class ImRulesTest {

    /**
     * Each id's position gives its character in bars()'s result. For example, "01011" means
     * ll_send_message_bottom, rl_count_down and tv_shut_down show, while ll_take_now and
     * tv_recontact_patient are hidden.
     */
    private static final String[] BARS = {"ll_take_now", "ll_send_message_bottom", "tv_recontact_patient", "rl_count_down", "tv_shut_down"};

    /**
     * Each status code is mapped to its bars. Statuses 5 and 7 start a countdown from
     * remainingTime and set the token to the bean's id. Statuses 0, 2, 3 and 6 show only the
     * recontact bar and clear the token.
     */
    @Test
    public void inquiryStateSetsTheBottomBarAndItsCountdown() {
        Im.signIn();
        Activity chat = Im.openChat(Im.newPatient("蒋文"));
        // A freshly bound patient has no inquiry, so the chat settles on the recontact bar.
        // Waiting for it lets the chat's own first status arrive before the test sets its own.
        Screens.until(() -> Im.shown(chat, "tv_recontact_patient"));
        // The chat's first fragment is taken as its messages fragment.
        P2PMessagesFragment fragment = (P2PMessagesFragment) ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0);
        TextView countdown = (TextView) Screens.view(chat, "tv_subtitle");

        // Status 4 shows only the take-now bar and leaves the token empty.
        assertEquals("10000", bars(chat, fragment, 4, 0));
        assertEquals("", AppConfig.token);
        // Status 5 sets the token to the bean id that bars() builds, "ask-" plus the status.
        assertEquals("01011", bars(chat, fragment, 5, 90));
        assertEquals("ask-5", AppConfig.token);
        // 90 seconds formats as hours:minutes:seconds, 00:01:30; after 30 seconds of idle it reads
        // 00:01:00.
        assertEquals("00:01:30", countdown.getText().toString());
        Screens.idle(Duration.ofSeconds(30));
        assertEquals("00:01:00", countdown.getText().toString());
        // A later status (refreshed after a tip) replaces the countdown rather than running beside it.
        assertEquals("01011", bars(chat, fragment, 7, 20));
        // The new 20-second countdown runs down and stops at 00:00:00 after 25 seconds. Had the
        // earlier countdown kept running, it would still be at 00:00:35.
        Screens.idle(Duration.ofSeconds(25));
        assertEquals("00:00:00", countdown.getText().toString());
        // Each of these statuses shows only the recontact bar and clears the token.
        for (int ended : new int[]{2, 3, 6, 0}) {
            assertEquals("00100", bars(chat, fragment, ended, 0));
            assertEquals("", AppConfig.token);
        }
        // 1: the patient is still starting the inquiry; the screen only says so.
        assertEquals("00100", bars(chat, fragment, 1, 0));
        // Status 1 shows a toast in addition to the recontact bar.
        assertEquals("患者正向您发起咨询，请您稍等", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each card is written with toJson(true) and read back with CustomAttachParser.parse. The
     * casts hold only if the parser picks the right attachment class from the JSON.
     */
    @Test
    public void cardsSurviveTheirRoundTrip() {
        DurgRxSuccess rx = new DurgRxSuccess();
        rx.patientId = "200001";
        rx.diagnosis = "高血压";
        rx.list = new ArrayList<>();
        DrugBean drug = new DrugBean();
        drug.skuId = "5180";
        drug.skuName = "苯磺酸氨氯地平片 5mg*7片";
        rx.list.add(drug);
        AttachApplyPrescribe card = new AttachApplyPrescribe(1);
        card.setContent(GsonUtils.toJson(rx));
        // The prescription data travels as Gson JSON in the card's content and comes back as a
        // bean holding the diagnosis and drug list.
        AttachApplyPrescribe back = (AttachApplyPrescribe) new CustomAttachParser().parse(card.toJson(true));
        assertEquals(1, back.getType());
        assertEquals("高血压", back.getBean().diagnosis);
        assertEquals("5180", back.getBean().list.get(0).skuId);
        // A renewal carries its applyCode beside the data; it wins over one inside.
        AttachApplyPrescribe renewal = (AttachApplyPrescribe) new CustomAttachParser()
                .parse("{\"type\":2,\"applyCode\":\"AP9\",\"data\":{\"applyCode\":\"old\",\"patientId\":\"200001\"}}");
        assertEquals("AP9", renewal.getBean().applyCode);

        // Type 9 with doctor, patient, gender, age and drug names set.
        AttachMakePrescribe make = new AttachMakePrescribe(9);
        make.setDoctorId("100001");
        make.setPatientId("200001");
        make.setGender(2);
        make.setAge("52");
        make.setImDataDrugNames("阿司匹林肠溶片");
        AttachMakePrescribe made = (AttachMakePrescribe) new CustomAttachParser().parse(make.toJson(true));
        assertEquals("100001", made.getDoctorId());
        assertEquals(2, made.getGender());
        assertEquals("52", made.getAge());
        // The two JSON documents are compared as parsed objects, so key order does not matter and
        // every field must survive, not only the ones asserted above.
        assertEquals(JSON.parseObject(make.toJson(true)), JSON.parseObject(made.toJson(true)));
    }

    /**
     * Only sessions whose last message is within the last week are listed and counted. Opening a
     * chat makes its messages read, and once the chat is closed its new messages count again.
     */
    @Test
    public void unreadCountsSessionsOfTheLastWeekUntilTheChatIsOpen() {
        // IM is not logged in yet, so the messages are waiting on the server when the login
        // happens.
        Im.signInWithoutIm();
        String a = Im.newPatient("韩梅");
        String b = Im.newPatient("杨帆");
        String old = Im.newPatient("朱丹");
        Im.says(a, "在吗");
        Im.says(a, "想问下用药");
        Im.says(b, "谢谢医生");
        IMMessage lastMonth = MessageBuilder.createTextMessage(Im.account(old), SessionTypeEnum.P2P, "上个月的消息");
        // 8 × 24 × 3600 × 1000 = 691,200,000 ms, so this message is eight days old, outside the
        // week.
        lastMonth.setTime(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        NimServer.deliver(Im.account(old), lastMonth);
        // route_item 0 selects the home tab that holds the recent sessions.
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 0));
        Im.imLogin();
        // Two rows, for a and b; the old patient's session is left out.
        Screens.until(() -> RecentSessionsTest.recentList(main).getChildCount() == 2);
        // 3 is a's two messages plus b's one; the eight-day-old message is not counted.
        assertEquals(3, ReminderManager.getInstance().getUnreadNum());

        // While the chat with a is open, a's messages are read; once it is left they count again.
        ActivityController<P2PMessageCustomImActivity> chat = Robolectric.buildActivity(P2PMessageCustomImActivity.class,
                new Intent(Screens.app(), P2PMessageCustomImActivity.class).putExtra("account", Im.account(a)).putExtra("patientId", a)).setup();
        // With the chat with a open, all of a's messages are read, so only b's one message counts.
        Im.says(a, "看到了吗");
        Screens.until(() -> ReminderManager.getInstance().getUnreadNum() == 1);
        // The chat is driven through pause, stop and destroy.
        chat.pause().stop().destroy();
        Im.says(a, "好的");
        // 2 is b's old message plus a's message sent after the chat closed.
        Screens.until(() -> ReminderManager.getInstance().getUnreadNum() == 2);
    }

    /** Which of the bottom bars show (1) after the chat gets the status, in the order of BARS. */
    private static String bars(Activity chat, P2PMessagesFragment fragment, int frontStatus, long remainingSeconds) {
        // The id depends on the status so the token assertions can tell which bean set it.
        InquiryStatusBean bean = new InquiryStatusBean();
        bean.id = "ask-" + frontStatus;
        bean.frontStatus = frontStatus;
        bean.remainingTime = remainingSeconds;
        // The status goes straight into the fragment without a server call; the idle lets any UI
        // updates it posts run before the bars are read.
        fragment.showInquiryLast(bean);
        Screens.idle(Duration.ZERO);
        StringBuilder shown = new StringBuilder();
        // Characters are appended in BARS order, matching the strings asserted above.
        for (String bar : BARS) {
            shown.append(Im.shown(chat, bar) ? '1' : '0');
        }
        return shown.toString();
    }
}
