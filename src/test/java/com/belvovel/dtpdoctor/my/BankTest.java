package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;

import org.junit.Test;

import java.time.Duration;

/** The doctor's bank card, shown from the points screen, and a new card added with a bank from the list. */
public class BankTest extends MeTestBase {

    @Test
    public void showsCardAndAddsAnother() throws Exception {
        Session.login();
        Activity score = Screens.start(new Intent(Screens.app(), MyScoreActivity.class));
        Screens.view(score, "tv_my_s5").performClick();
        Activity manage = Screens.follow(Duration.ZERO);
        Taps.until(() -> !Taps.text(manage, "bank_No").isEmpty());
        assertEquals("中国工商银行", Taps.text(manage, "bank_name"));
        assertEquals("**** **** **** 3445", Taps.text(manage, "bank_No"));
        assertEquals("王立医", Taps.text(manage, "holder_name"));

        // The add entry shows only while there is no card; this is the screen it opens.
        Activity add = Screens.start(new Intent(Screens.app(), BankAddActivity.class));
        Taps.until(() -> Taps.text(add, "et_id_card_no").contains("*"));
        assertEquals("110***********1238", Taps.text(add, "et_id_card_no"));
        Taps.type(add, "et_bank_no", "6217000010001234567");
        Taps.type(add, "et_bank_cost", "城东支行");
        Screens.view(add, "rl_choose_bank").performClick();
        Taps.pickNext();
        assertEquals("中国建设银行", Taps.text(add, "tv_choose_bank"));
        Screens.view(add, "tv_save").performClick();
        Taps.awaitToast("添加成功");
        assertTrue(add.isFinishing());

        Activity again = Screens.start(new Intent(Screens.app(), BankManageActivity.class));
        Taps.until(() -> Taps.text(again, "bank_No").endsWith("4567"));
        assertEquals("中国建设银行", Taps.text(again, "bank_name"));
    }
}
