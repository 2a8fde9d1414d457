/*
 * Stand-in backend: the SMS (and voice) verification codes the gateway sends (see StubServer). Nothing is
 * really sent; each code is a random 6-digit number kept here, where a test or the launcher reads it through
 * StubServer.smsCode(phone). A code belongs to one phone and one purpose, lives 5 minutes, allows 5 wrong
 * tries and is used up by the first right one; a phone gets at most one code a minute per purpose.
 */
package com.belvovel.stub.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class SmsCodes {

    static final long VALID_MILLIS = 5 * 60 * 1000L;
    static final long RESEND_MILLIS = 60 * 1000L;
    static final int MAX_TRIES = 5;

    private static final class Code {
        final String code;
        final long issuedAt;
        int wrongTries;

        Code(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** phone + "|" + purpose -> the live code. */
    private final Map<String, Code> codes = new HashMap<>();
    /** phone -> the latest code sent to it, whatever the purpose. */
    private final Map<String, Code> latest = new HashMap<>();

    /** Sends a new code to phone for purpose, or refuses as the gateway does. */
    synchronized void send(String phone, String purpose, String smsType) {
        if (!"1".equals(smsType) && !"2".equals(smsType)) {
            throw new StubServer.ApiError(20000002, "验证码类型错误");
        }
        long now = System.currentTimeMillis();
        Code live = codes.get(phone + "|" + purpose);
        if (live != null && now - live.issuedAt < RESEND_MILLIS) {
            // The gateway's "already sent" answer; the client still goes on to the code input.
            throw new StubServer.ApiError(20020000, "验证码已发送，请" + ((RESEND_MILLIS - (now - live.issuedAt)) / 1000 + 1) + "秒后再试");
        }
        Code code = new Code(String.format("%06d", random.nextInt(1000000)), now);
        codes.put(phone + "|" + purpose, code);
        latest.put(phone, code);
    }

    /** Uses up the code for phone and purpose when smsCode is right; refuses otherwise. */
    synchronized void check(String phone, String purpose, String smsCode) {
        if (smsCode == null || smsCode.trim().isEmpty()) {
            throw new StubServer.ApiError(20000001, "请输入验证码");
        }
        Code code = codes.get(phone + "|" + purpose);
        if (code == null || System.currentTimeMillis() - code.issuedAt > VALID_MILLIS) {
            codes.remove(phone + "|" + purpose);
            throw new StubServer.ApiError(20010008, "验证码已失效，请重新获取");
        }
        if (!code.code.equals(smsCode.trim())) {
            if (++code.wrongTries >= MAX_TRIES) {
                codes.remove(phone + "|" + purpose);
                throw new StubServer.ApiError(20010008, "验证码错误次数过多，请重新获取");
            }
            throw new StubServer.ApiError(20010009, "验证码错误");
        }
        codes.remove(phone + "|" + purpose);
    }

    /** The latest code sent to phone while it can still be used, else null. */
    synchronized String latest(String phone) {
        Code code = latest.get(phone);
        if (code == null || System.currentTimeMillis() - code.issuedAt > VALID_MILLIS || !codes.containsValue(code)) {
            return null;
        }
        return code.code;
    }
}
