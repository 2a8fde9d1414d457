/*
 * Exercises password and phone changes against the StubServer, which issues the SMS codes that the
 * tests read back with smsCode and which maps phones to doctor ids. The first test changes the
 * password, then uses that password to move the account to a new number. It checks that the id
 * followed the phone and that login works with the new pair. The second test checks the form rules
 * applied before any request and the server's refusals. It leaves no doctor on the rejected phone.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;

/** A doctor sets a new password, then moves the account to a new phone, both with SMS codes. */
public class AccountTest extends MeTestBase {

    /**
     * The same server whose codes, doctor ids and records the assertions read.
     */
    private final StubServer server = StubServer.start();

    @Test
    public void changePasswordThenPhone() {
        Taps.register("13700005001");
        String userId = server.doctorId("13700005001");
        Activity account = Screens.start(new Intent(Screens.app(), AccountManagerActivity.class));

        Screens.view(account, "tv_change_pwd").performClick();
        Activity pwd = Screens.next();
        // The phone field is filled only after the doctor's data loads, masked to the first three
        // and last four digits: 13700005001 shows as 137****5001.
        Taps.until(() -> !Taps.text(pwd, "et_input_phone").isEmpty());
        assertEquals("137****5001", Taps.text(pwd, "et_input_phone"));
        Screens.view(pwd, "btn_get_smscode").performClick();
        Taps.awaitToast("验证码稍后会发送到您的手机");
        // The code typed is the one the server issued for this phone, so its check passes.
        Taps.type(pwd, "et_input_smscode", server.smsCode("13700005001"));
        Taps.type(pwd, "et_input_new_pwd", "qwe12345");
        Taps.type(pwd, "et_confirm_new_pwd", "qwe12345");
        Screens.view(pwd, "tv_update_sure").performClick();
        Taps.awaitToast("密码修改成功");
        assertTrue(pwd.isFinishing());

        Screens.view(account, "tv_phone").performClick();
        Activity change = Screens.next();
        Taps.type(change, "et_input_phone", "13700005002");
        Screens.view(change, "btn_get_smscode").performClick();
        // The button turns into a countdown ending in "s" once the code request went through, so
        // the code exists before smsCode reads it.
        Taps.until(() -> Taps.text(change, "btn_get_smscode").endsWith("s")); // counting down
        Taps.type(change, "et_input_pwd", "qwe12345");
        Taps.type(change, "et_input_smscode", server.smsCode("13700005002"));
        Screens.view(change, "tv_sure").performClick();
        Taps.until(change::isFinishing);
        // The id found by the new phone must equal the one taken before the move, so the account
        // moved rather than a new one being made.
        assertEquals(userId, server.doctorId("13700005002"));
        Session.login("13700005002", "qwe12345");
    }

    /** Rules: form checks before any request, and the server's code, phone and password checks shown. */
    @Test
    public void codesAndFormsAreChecked() {
        Taps.register("13700005011");
        Activity pwd = Screens.start(new Intent(Screens.app(), ChangePasswordActivity.class));
        Taps.until(() -> !Taps.text(pwd, "et_input_phone").isEmpty());
        Screens.view(pwd, "btn_get_smscode").performClick();
        Taps.until(() -> Taps.text(pwd, "btn_get_smscode").endsWith("s"));
        // Picks a code that surely differs from the issued one: if it is 000000, 111111 is typed,
        // otherwise 000000, so the server answers with a code error.
        Taps.type(pwd, "et_input_smscode", server.smsCode("13700005011").equals("000000") ? "111111" : "000000");
        Taps.type(pwd, "et_input_new_pwd", "12345678");
        Screens.view(pwd, "tv_update_sure").performClick();
        // 12345678 has no letters, so the digits-plus-letters rule refuses it locally.
        assertEquals("密码为“数字+字母”组成，6~20位", Screens.toast());
        Taps.type(pwd, "et_input_new_pwd", "abc12345");
        Taps.type(pwd, "et_confirm_new_pwd", "abc12346");
        Screens.view(pwd, "tv_update_sure").performClick();
        assertEquals("两次密码不一致", Screens.toast());
        Taps.type(pwd, "et_confirm_new_pwd", "abc12345");
        Screens.view(pwd, "tv_update_sure").performClick();
        // The form now passes every local check, and only the server's code check fails; the
        // screen stays open.
        Taps.awaitToast("验证码错误");
        assertFalse(pwd.isFinishing());

        Activity change = Screens.start(new Intent(Screens.app(), ChangePhoneNumActivity.class));
        // Seven digits fail the phone format check before any request.
        Taps.type(change, "et_input_phone", "1370000");
        Screens.view(change, "btn_get_smscode").performClick();
        assertEquals("请输入正确的手机号", Screens.toast());
        // Session.PHONE belongs to an existing doctor, so the server refuses to send a code.
        Taps.type(change, "et_input_phone", Session.PHONE);
        Screens.view(change, "btn_get_smscode").performClick();
        Taps.awaitToast("该手机号已被注册");
        Taps.type(change, "et_input_phone", "13700005012");
        Screens.view(change, "btn_get_smscode").performClick();
        Taps.until(() -> Taps.text(change, "btn_get_smscode").endsWith("s"));
        Taps.type(change, "et_input_smscode", server.smsCode("13700005012"));
        Taps.type(change, "et_input_pwd", "abc12345");
        Screens.view(change, "tv_sure").performClick();
        // The password change above was refused, so the server reports no password set and the
        // move is refused, leaving no doctor on the new phone.
        Taps.awaitToast("您尚未设置密码，请先设置登录密码");
        assertEquals(null, server.doctorId("13700005012"));
    }
}
