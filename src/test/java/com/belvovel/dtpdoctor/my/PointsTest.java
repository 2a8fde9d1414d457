/*
 * Walks the points screens: the summary, the detail list, an exchange to the bank card and the
 * history, then the rules that block an exchange. The first test logs in as the seeded doctor and
 * waits for the certificate status request to reach the StubServer, so the detail screen knows a
 * card is present. It then checks that the exchange empties the available points. The second uses
 * a newly registered doctor and opens the detail screen directly with extras to reach each
 * refusal.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** Points summary, income list, exchange to the bank card and the exchange history. */
public class PointsTest extends MeTestBase {

    @Test
    public void exchangeAvailablePoints() throws InterruptedException {
        Session.login();
        // received lists the request names the server got, and mark is its size now, so only
        // requests made from here on count.
        List<String> received = StubServer.start().received;
        int mark = received.size();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 3));
        Screens.view(main, "tv_my_score").performClick();
        Activity score = Screens.follow(Duration.ZERO);
        Taps.until(() -> !Taps.text(score, "tv_title_1").isEmpty());
        assertEquals("可兑换积分", Taps.text(score, "tv_title_1"));
        assertEquals("80.00", Taps.text(score, "tv_money_1"));
        assertEquals("24.00", Taps.text(score, "tv_money_2"));
        // The certificate check behind the detail's "has card" answers separately; a tap before it is refused.
        Taps.until(() -> received.lastIndexOf("ddhy.user.doctor.listAuditStatus") >= mark);
        // The answer is handled after the request is logged, so the test sleeps briefly in real
        // time, then flushes the looper before tapping.
        Thread.sleep(300);
        Screens.idle(Duration.ZERO);

        Screens.view(score, "tv_view_detials").performClick();
        Activity info = Screens.follow(Duration.ZERO);
        RecyclerView rows = (RecyclerView) Screens.view(info, "recycler_view");
        // The rows and the 80.00 total load separately, so both are awaited.
        Taps.until(() -> rows.getAdapter().getItemCount() == 5 && "80.00".equals(Taps.text(info, "tv_money_")));
        assertEquals(5, rows.getAdapter().getItemCount());
        Screens.view(info, "tv_take_now").performClick();
        Activity done = Screens.next();
        assertEquals(MyScoreSuccessedActivity.class, done.getClass());
        assertTrue(Screens.texts(done.getWindow().getDecorView()).contains("兑换积分：80.00"));
        // After the exchange the server holds no available points for the doctor.
        assertEquals(0, StubServer.start().availablePoints("100001"));

        Screens.view(done, "tv_check_history").performClick();
        RecyclerView draws = (RecyclerView) Screens.view(Screens.follow(Duration.ZERO), "recycler_view");
        // The history list must reach two rows.
        Taps.until(() -> draws.getAdapter().getItemCount() == 2);
        assertEquals(2, draws.getAdapter().getItemCount());
    }

    /** Rules: missing certificates stop an exchange; without a card the doctor is sent to add one, which must be the doctor's own. */
    @Test
    public void exchangeNeedsCertificatesAndOwnCard() throws InterruptedException {
        Taps.register("13700008001");
        Activity score = Screens.start(new Intent(Screens.app(), MyScoreActivity.class));
        RecyclerView pending = (RecyclerView) Screens.view(score, "recycelr_score");
        // The adapter is set only once the pending points have loaded.
        Taps.until(() -> pending.getAdapter() != null);
        assertEquals(5, pending.getAdapter().getItemCount());

        // Without the "has card" extra, the take button brings up the certificate dialog, and its
        // confirm button closes the detail screen.
        Activity blocked = Screens.start(new Intent(Screens.app(), MyScoreInfoActivity.class).putExtra("score_code", 1));
        Screens.view(blocked, "tv_take_now").performClick();
        Taps.until(() -> Taps.dialogShows("您还有其他医师证件未完善，请补充后再使用此功能！"));
        Screens.tap(Screens.dialog(), "立即完善");
        assertTrue(blocked.isFinishing());

        // With "has card" true the certificate step is passed and the missing card is reported
        // next, leading on to the card screens.
        Activity info = Screens.start(new Intent(Screens.app(), MyScoreInfoActivity.class)
                .putExtra("score_code", 1).putExtra("has card", true));
        Screens.view(info, "tv_take_now").performClick();
        Taps.until(() -> Taps.dialogShows("尚未添加银行卡，现在去添加？"));
        Screens.tap(Screens.dialog(), "确定");
        Activity manage = Screens.follow(Duration.ZERO);
        Taps.until(() -> Screens.view(manage, "ll_add_card").getVisibility() == View.VISIBLE);
        Screens.view(manage, "ll_add_card").performClick();
        Activity add = Screens.follow(Duration.ZERO);
        Taps.type(add, "et_doctor_name", "李新");
        // Seventeen digits are refused locally for length before any request.
        Taps.type(add, "et_id_card_no", "11010519800101123");
        Screens.view(add, "tv_save").performClick();
        assertEquals("身份证号码应为18位", Screens.toast());
        Taps.type(add, "et_id_card_no", "110105198001011238");
        Taps.type(add, "et_bank_no", "6217000010001234567");
        Taps.type(add, "et_bank_cost", "城东支行");
        Screens.view(add, "rl_choose_bank").performClick();
        Taps.pickNext();
        Thread.sleep(600); // FastClickGuard drops a second tap on save within 500 ms (real time)
        Screens.view(add, "tv_save").performClick();
        // The form passes the local checks, and the server refuses because this doctor has no
        // real-name verification.
        Taps.awaitToast("请先完成实名认证");
    }
}
