/*
 * Stand-in backend, login part (see StubServer): doctor accounts (seeded from seed.json "login", or registered by
 * SMS code), password login, SMS-code login or registration, sessions, the doctor's own info and IM credentials.
 *
 * A doctor account is one JSONObject in StubServer.doctors, keyed by userId. Besides the DoctorInfo fields it holds
 * userPhone, userPassword (the MD5 hex the app sends), realName, idCard, imAccount, imToken and "audits": auditType
 * ("1" licence, "2" qualification, "3" title, "4" badge, "5" real name, "6" avatar, "7" signature, "8" good-at,
 * "9" introduction) -> {"auditType","auditShowStatus" (1 to fill in, 2 in review, 3 rejected, 4 passed),
 * "rejectReason"}. userBusinessStatus is the account's audit state the app keys on: 1 unverified, 2 in review,
 * 3 verified.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

final class LoginMethods {

    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    static final Pattern MD5_HEX = Pattern.compile("^[0-9a-f]{32}$");
    static final int MAX_PASSWORD_TRIES = 5;
    static final long LOCK_MILLIS = 10 * 60 * 1000L;
    static final String[] AUDIT_TITLES = {"", "医生执业证", "医师资格证", "职称证", "工牌", "实名认证", "头像", "手写签名", "擅长", "个人简介"};
    /** The DoctorInfo fields, copied from the account as they are. */
    private static final String[] INFO_FIELDS = {"userId", "headImg", "name", "hospitalId", "hospitalName", "departmentId",
            "departmentName", "parentDepartmentId", "parentDepartmentName", "askFee", "sex", "titleName", "introduce", "skill",
            "userStatus", "workStatus", "workStatusTitle", "autoReplayStatus", "autoReplayContent", "notDisturbTime",
            "userBusinessStatus", "signatureUrl"};

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong NEXT_ID = new AtomicLong();

    private LoginMethods() {
    }

    static void register(StubServer server) {
        JSONArray seeded = server.seed.getJSONObject("login").getJSONArray("doctors");
        long maxId = 100000;
        for (int i = 0; i < seeded.size(); i++) {
            JSONObject doctor = new JSONObject(new LinkedHashMap<>(seeded.getJSONObject(i)));
            String userId = doctor.getString("userId");
            String headColor = (String) doctor.remove("headColor");
            if (headColor != null) {
                String name = "head-" + userId + ".png";
                server.files.put(name, CoreMethods.png(headColor));
                doctor.put("headImg", server.baseUrl() + "files/" + name);
            }
            newAudits(doctor, (Integer) doctor.remove("auditShowStatus"));
            newIm(doctor);
            server.doctors.put(userId, doctor);
            maxId = Math.max(maxId, Long.parseLong(userId));
        }
        NEXT_ID.set(maxId + 1);

        // {userPhone, userPassword (MD5 hex), userLoginWay, smsCode, userType} -> LoginBean
        server.on("ddhy.user.doctor.login", call -> {
            String phone = phone(call);
            String password = call.need("userPassword").toLowerCase();
            doctorType(call);
            JSONObject doctor = byPhone(server, phone);
            if (doctor == null) {
                throw new StubServer.ApiError(20010004, "该手机号未注册，请使用验证码登录");
            }
            usable(doctor);
            synchronized (doctor) {
                long now = System.currentTimeMillis();
                if (doctor.getLongValue("pwdLockedUntil") > now) {
                    throw new StubServer.ApiError(20010006, "密码错误次数过多，请" + ((doctor.getLongValue("pwdLockedUntil") - now) / 60000 + 1) + "分钟后再试或使用验证码登录");
                }
                String stored = doctor.getString("userPassword");
                if (stored == null) {
                    throw new StubServer.ApiError(20010005, "您尚未设置密码，请使用验证码登录");
                }
                if (!stored.equals(password)) {
                    int wrong = doctor.getIntValue("pwdWrong") + 1;
                    if (wrong >= MAX_PASSWORD_TRIES) {
                        doctor.put("pwdWrong", 0);
                        doctor.put("pwdLockedUntil", now + LOCK_MILLIS);
                        throw new StubServer.ApiError(20010006, "密码错误次数过多，请10分钟后再试或使用验证码登录");
                    }
                    doctor.put("pwdWrong", wrong);
                    throw new StubServer.ApiError(20010005, "密码错误，还可尝试" + (MAX_PASSWORD_TRIES - wrong) + "次");
                }
                doctor.put("pwdWrong", 0);
            }
            return startSession(server, doctor);
        });

        // {userPhone, userType, smsType ("1" SMS, "2" voice)} -> sends a login code
        server.on("ddhy.user.doctor.loginOrRegistSms", call -> {
            String phone = phone(call);
            doctorType(call);
            JSONObject doctor = byPhone(server, phone);
            if (doctor != null) {
                usable(doctor);
            }
            server.sms.send(phone, "login", call.need("smsType"));
            return null;
        });

        // {smsCode, userPhone, userType} -> LoginBean; an unknown phone becomes a new, unverified account
        server.on("ddhy.user.doctor.loginOrRegist", call -> {
            String phone = phone(call);
            doctorType(call);
            JSONObject doctor = byPhone(server, phone);
            if (doctor != null) {
                usable(doctor);
            }
            server.sms.check(phone, "login", call.biz.getString("smsCode"));
            synchronized (server.doctors) {
                doctor = byPhone(server, phone);
                if (doctor == null) {
                    doctor = new JSONObject(new LinkedHashMap<>());
                    String userId = String.valueOf(NEXT_ID.getAndIncrement());
                    doctor.put("userId", userId);
                    doctor.put("userPhone", phone);
                    doctor.put("askFee", 0);
                    doctor.put("sex", 0);
                    doctor.put("userStatus", -4);
                    doctor.put("workStatus", 0);
                    doctor.put("autoReplayStatus", 0);
                    doctor.put("userBusinessStatus", 1);
                    doctor.put("registerTime", System.currentTimeMillis());
                    newAudits(doctor, 1);
                    newIm(doctor);
                    server.doctors.put(userId, doctor);
                }
            }
            doctor.put("pwdWrong", 0);
            doctor.remove("pwdLockedUntil");
            return startSession(server, doctor);
        });

        // {} -> DoctorInfo of the caller
        server.on("ddhy.user.doctor.myUserInfo", call -> doctorInfo(call.doctor()));

        // {} -> ends the caller's session
        server.on("ddhy.user.doctor.logout", call -> {
            call.doctor();
            server.sessions.remove(call.token);
            return null;
        });

        // {} -> LoginBean with the caller's IM account and token
        server.on("ddhy.user.doctor.getImInfo", call -> loginBean(call.doctor(), call.token));
    }

    /** The caller's userPhone, checked as a mainland mobile number. */
    static String phone(StubServer.Call call) {
        String phone = call.need("userPhone").trim();
        if (!PHONE.matcher(phone).matches()) {
            throw new StubServer.ApiError(20010003, "请输入正确的手机号");
        }
        return phone;
    }

    /** Only doctor accounts (userType "1") sign in to this app. */
    private static void doctorType(StubServer.Call call) {
        if (!"1".equals(call.need("userType"))) {
            throw new StubServer.ApiError(20010002, "用户类型错误");
        }
    }

    /** Refuses accounts that can't sign in: disabled ones. */
    private static void usable(JSONObject doctor) {
        if (doctor.getIntValue("userStatus") == 4) {
            throw new StubServer.ApiError(20010010, "您的账号已被禁用，若有疑问，请咨询客服");
        }
    }

    static JSONObject byPhone(StubServer server, String phone) {
        for (JSONObject doctor : server.doctors.values()) {
            if (phone.equals(doctor.getString("userPhone"))) {
                return doctor;
            }
        }
        return null;
    }

    /** A new session for the doctor; the doctor's sessions on other devices end (their calls get 10007). */
    private static JSONObject startSession(StubServer server, JSONObject doctor) {
        String userId = doctor.getString("userId");
        synchronized (server.sessions) {
            for (Iterator<Map.Entry<String, String>> it = server.sessions.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> session = it.next();
                if (userId.equals(session.getValue())) {
                    server.kicked.put(session.getKey(), userId);
                    it.remove();
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            server.sessions.put(token, userId);
            doctor.put("lastLoginTime", System.currentTimeMillis());
            return loginBean(doctor, token);
        }
    }

    static JSONObject loginBean(JSONObject doctor, String token) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>());
        bean.put("imAccount", doctor.getString("imAccount"));
        bean.put("imToken", doctor.getString("imToken"));
        bean.put("userToken", token);
        bean.put("userBusinessStatus", doctor.getIntValue("userBusinessStatus"));
        bean.put("workStatus", doctor.getIntValue("workStatus"));
        bean.put("workStatusTitle", doctor.getString("workStatusTitle"));
        bean.put("notDisturbTime", doctor.getString("notDisturbTime"));
        return bean;
    }

    /** The DoctorInfo the app reads: the public fields of the account and its audit rows. */
    static JSONObject doctorInfo(JSONObject doctor) {
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        for (String field : INFO_FIELDS) {
            info.put(field, doctor.get(field));
        }
        info.put("dataAuditVOList", auditList(doctor));
        return info;
    }

    /** The account's audit rows as OnAuditResult, in auditType order. */
    static JSONArray auditList(JSONObject doctor) {
        JSONObject audits = doctor.getJSONObject("audits");
        JSONArray list = new JSONArray();
        for (int type = 1; type < AUDIT_TITLES.length; type++) {
            JSONObject audit = audits.getJSONObject(String.valueOf(type));
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("auditType", type);
            row.put("title", AUDIT_TITLES[type]);
            row.put("auditShowStatus", audit.getIntValue("auditShowStatus"));
            row.put("auth", audit.getIntValue("auditShowStatus") == 4);
            row.put("rejectReason", audit.getString("rejectReason"));
            list.add(row);
        }
        return list;
    }

    private static void newAudits(JSONObject doctor, Integer status) {
        JSONObject audits = new JSONObject(new LinkedHashMap<>());
        for (int type = 1; type < AUDIT_TITLES.length; type++) {
            JSONObject audit = new JSONObject(new LinkedHashMap<>());
            audit.put("auditType", type);
            audit.put("auditShowStatus", status == null ? 1 : status);
            audits.put(String.valueOf(type), audit);
        }
        doctor.put("audits", audits);
    }

    /** The account's IM identity: account "doc" + userId and a random token. */
    private static void newIm(JSONObject doctor) {
        byte[] token = new byte[16];
        RANDOM.nextBytes(token);
        StringBuilder hex = new StringBuilder();
        for (byte b : token) {
            hex.append(String.format("%02x", b & 0xff));
        }
        doctor.put("imAccount", "doc" + doctor.getString("userId"));
        doctor.put("imToken", hex.toString());
    }
}
