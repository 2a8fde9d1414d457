/*
 * Stand-in backend, "Me" part (see StubServer): account removal, phone and password changes checked against SMS
 * codes, the consultation fee, bank cards, the points ledger (income, exchange to a bank card, exchange history)
 * and the invite QR cards with their share links. Seeded from seed.json "my".
 *
 * Kept on the doctor account: "cards" (one bank card {id, bankCode, bankName, bankLogo, cardNo, cardType,
 * holderName, idCard, openingBank}), "income" ({id, title, parentTitle, bizSn, orderSn, bizType, bizMoney in
 * cents, createTime, settleTime}: settled once settleTime has passed), "draws" ({drawSn, money in cents,
 * drawStatus 1 processing, 2 paid, 3 failed, createTime, cardId, bankName, cardNo}) and "logoff" ({reason, time}).
 * Points are cents: available = settled income - draws that have not failed.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class MyMethods {

    static final String[] DRAW_STATUS_NAMES = {"", "处理中", "已到账", "兑换失败"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter SN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneId.systemDefault());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private MyMethods() {
    }

    static void register(StubServer server) {
        JSONObject my = server.seed.getJSONObject("my");
        JSONObject globalConfig = server.seed.getJSONObject("globalConfig");
        long now = System.currentTimeMillis();

        JSONArray banks = new JSONArray();
        for (int i = 0; i < my.getJSONArray("banks").size(); i++) {
            JSONObject seed = my.getJSONArray("banks").getJSONObject(i);
            String logo = "bank-" + seed.getString("bankCode") + ".png";
            server.files.put(logo, CoreMethods.png(seed.getString("color")));
            JSONObject bank = new JSONObject(new LinkedHashMap<>());
            bank.put("id", seed.getIntValue("id"));
            bank.put("bankCode", seed.getString("bankCode"));
            bank.put("bankName", seed.getString("bankName"));
            bank.put("value", seed.getString("bankName"));
            bank.put("bankLogo", server.baseUrl() + "files/" + logo);
            banks.add(bank);
        }
        for (Object o : my.getJSONArray("cards")) {
            JSONObject card = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            JSONObject doctor = server.doctors.get((String) card.remove("userId"));
            JSONObject bank = bank(banks, card.getString("bankCode"));
            card.put("id", NEXT_ID.getAndIncrement());
            card.put("bankName", bank.getString("bankName"));
            card.put("bankLogo", bank.getString("bankLogo"));
            card.put("cardType", 1);
            list(doctor, "cards").add(card);
        }
        for (Object o : my.getJSONArray("income")) {
            JSONObject entry = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            JSONObject doctor = server.doctors.get((String) entry.remove("userId"));
            long created = now - ((Integer) entry.remove("minutesAgo")) * 60000L;
            entry.put("id", NEXT_ID.getAndIncrement());
            entry.put("bizSn", "BZ" + SN.format(Instant.ofEpochMilli(created)) + entry.getIntValue("id"));
            entry.put("orderSn", "OD" + SN.format(Instant.ofEpochMilli(created)) + entry.getIntValue("id"));
            entry.put("createTime", created);
            entry.put("settleTime", now + ((Integer) entry.remove("settleMinutes")) * 60000L);
            list(doctor, "income").add(entry);
        }
        for (Object o : my.getJSONArray("draws")) {
            JSONObject draw = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            JSONObject doctor = server.doctors.get((String) draw.remove("userId"));
            long created = now - ((Integer) draw.remove("minutesAgo")) * 60000L;
            JSONObject card = list(doctor, "cards").getJSONObject(0);
            draw.put("drawSn", "DR" + SN.format(Instant.ofEpochMilli(created)) + NEXT_ID.getAndIncrement());
            draw.put("createTime", created);
            draw.put("cardId", card.getIntValue("id"));
            draw.put("bankName", card.getString("bankName"));
            draw.put("cardNo", card.getString("cardNo"));
            list(doctor, "draws").add(draw);
        }

        /* ---------------------------------------------- account ---------------------------------------------- */

        // {} -> Config result {isSubmit}: whether the doctor has asked for the account's removal
        server.on("ddhy.user.doctor.queryLogoffInfo", call -> {
            JSONObject result = new JSONObject();
            result.put("isSubmit", call.doctor().containsKey("logoff"));
            return result;
        });

        // {reason} -> files the removal request, reviewed by the service staff
        server.on("ddhy.user.doctor.logoff", call -> {
            JSONObject doctor = call.doctor();
            String reason = call.need("reason");
            synchronized (doctor) {
                if (doctor.containsKey("logoff")) {
                    throw new StubServer.ApiError(20010011, "您已提交注销申请，请勿重复提交");
                }
                JSONObject logoff = new JSONObject();
                logoff.put("reason", reason);
                logoff.put("time", System.currentTimeMillis());
                doctor.put("logoff", logoff);
            }
            return null;
        });

        // {} -> CheckM {userPhone}
        server.on("ddhy.user.doctor.queryUserPhone", call -> {
            JSONObject result = new JSONObject();
            result.put("userPhone", call.doctor().getString("userPhone"));
            return result;
        });

        // {userPhone (the new one), userType, smsType} -> sends a code to the new phone
        server.on("ddhy.user.doctor.modifyPhoneSmsCode", call -> {
            JSONObject doctor = call.doctor();
            String phone = newPhone(server, call, doctor);
            if (!"1".equals(call.need("userType"))) {
                throw new StubServer.ApiError(20010002, "用户类型错误");
            }
            server.sms.send(phone, "modifyPhone", call.need("smsType"));
            return null;
        });

        // {userPhone (the new one), smsCode, userPassword (MD5 hex of the current password)} -> changes the phone
        server.on("ddhy.user.doctor.modifyPhone", call -> {
            JSONObject doctor = call.doctor();
            String phone = newPhone(server, call, doctor);
            String password = call.need("userPassword").toLowerCase();
            if (doctor.getString("userPassword") == null) {
                throw new StubServer.ApiError(20010005, "您尚未设置密码，请先设置登录密码");
            }
            if (!doctor.getString("userPassword").equals(password)) {
                throw new StubServer.ApiError(20010005, "登录密码错误");
            }
            server.sms.check(phone, "modifyPhone", call.biz.getString("smsCode"));
            synchronized (server.doctors) {
                if (LoginMethods.byPhone(server, phone) != null) {
                    throw new StubServer.ApiError(20010012, "该手机号已被注册");
                }
                doctor.put("userPhone", phone);
            }
            return null;
        });

        // {smsType} -> sends a code to the doctor's own phone
        server.on("ddhy.user.doctor.modifyPwdSmsCode", call -> {
            JSONObject doctor = call.doctor();
            server.sms.send(doctor.getString("userPhone"), "modifyPwd", call.need("smsType"));
            return null;
        });

        // {smsCode, newPwd (MD5 hex)} -> sets the password
        server.on("ddhy.user.doctor.modifyPwd", call -> {
            JSONObject doctor = call.doctor();
            String password = call.need("newPwd").toLowerCase();
            if (!LoginMethods.MD5_HEX.matcher(password).matches()) {
                throw new StubServer.ApiError(20000002, "密码格式错误");
            }
            if (password.equals(doctor.getString("userPassword"))) {
                throw new StubServer.ApiError(20010013, "新密码不能与原密码相同");
            }
            server.sms.check(doctor.getString("userPhone"), "modifyPwd", call.biz.getString("smsCode"));
            synchronized (doctor) {
                doctor.put("userPassword", password);
                doctor.put("pwdWrong", 0);
                doctor.remove("pwdLockedUntil");
            }
            return null;
        });

        // {askFee (cents, whole yuan)} -> sets the consultation fee
        server.on("ddhy.user.doctor.updateAskFee", call -> {
            JSONObject doctor = call.doctor();
            if (!"1".equals(globalConfig.getString("consultCostSwitch"))) {
                throw new StubServer.ApiError(20010014, "暂未开放问诊费设置");
            }
            int fee = call.needInt("askFee");
            if (fee < 0 || fee > my.getIntValue("maxAskFee")) {
                throw new StubServer.ApiError(20010015, "问诊费应在0~" + my.getIntValue("maxAskFee") / 100 + "元之间");
            }
            if (fee % 100 != 0) {
                throw new StubServer.ApiError(20010015, "问诊费须为整数元");
            }
            doctor.put("askFee", fee);
            return null;
        });

        /* ---------------------------------------------- bank cards ---------------------------------------------- */

        // -> the banks a card may belong to (BankItem: id, bankCode, bankName, value, bankLogo)
        server.on("ddhy.common.bank.list", call -> {
            call.doctor();
            return banks;
        });

        // -> the doctor's card as BankItem (number masked), or none
        server.on("ddhy.user.doctor.querySelfBank", call -> {
            JSONArray result = new JSONArray();
            for (Object o : list(call.doctor(), "cards")) {
                JSONObject card = (JSONObject) o;
                JSONObject item = new JSONObject(new LinkedHashMap<>());
                item.put("id", card.getIntValue("id"));
                item.put("bankCode", card.getString("bankCode"));
                item.put("bankName", card.getString("bankName"));
                item.put("value", card.getString("bankName"));
                item.put("bankLogo", card.getString("bankLogo"));
                item.put("holderName", card.getString("holderName"));
                item.put("cardNo", "**** **** **** " + tail(card.getString("cardNo")));
                result.add(item);
            }
            return result;
        });

        // -> CheckM {idCard, realName} from the doctor's real-name data (null while unknown)
        server.on("ddhy.user.doctor.queryIdCard", call -> {
            JSONObject doctor = call.doctor();
            JSONObject result = new JSONObject();
            result.put("idCard", doctor.getString("idCard"));
            result.put("realName", doctor.getString("realName"));
            return result;
        });

        // {bankCode, bankLogo, bankName, cardNo, cardType, holderName, idCard, isDefault, isSelf, openingBank}
        // -> the card becomes the doctor's card (replacing the one before)
        server.on("ddhy.user.doctor.addBank", call -> {
            JSONObject doctor = call.doctor();
            String realName = doctor.getString("realName");
            String idCard = doctor.getString("idCard");
            if (realName == null || doctor.getJSONObject("audits").getJSONObject("5").getIntValue("auditShowStatus") != 4) {
                throw new StubServer.ApiError(20050002, "请先完成实名认证");
            }
            JSONObject bank = bank(banks, call.need("bankCode"));
            if (bank == null) {
                throw new StubServer.ApiError(20050003, "暂不支持该银行");
            }
            String cardNo = call.need("cardNo").replace(" ", "");
            if (!cardNo.matches("\\d{12,19}")) {
                throw new StubServer.ApiError(20050004, "银行卡号格式错误");
            }
            if (!"1".equals(call.need("cardType"))) {
                throw new StubServer.ApiError(20050005, "仅支持储蓄卡");
            }
            String holder = call.need("holderName").trim();
            String givenId = call.need("idCard").trim().toUpperCase();
            if (!idCardValid(givenId)) {
                throw new StubServer.ApiError(20050006, "身份证号码格式错误");
            }
            if (!holder.equals(realName) || (idCard != null && !givenId.equalsIgnoreCase(idCard))) {
                throw new StubServer.ApiError(20050007, "持卡人须为医生本人");
            }
            JSONObject card = new JSONObject(new LinkedHashMap<>());
            card.put("id", NEXT_ID.getAndIncrement());
            card.put("bankCode", bank.getString("bankCode"));
            card.put("bankName", bank.getString("bankName"));
            card.put("bankLogo", bank.getString("bankLogo"));
            card.put("cardNo", cardNo);
            card.put("cardType", 1);
            card.put("holderName", holder);
            card.put("idCard", givenId);
            card.put("openingBank", call.need("openingBank").trim());
            card.put("createTime", System.currentTimeMillis());
            synchronized (doctor) {
                JSONArray cards = list(doctor, "cards");
                cards.clear();
                cards.add(card);
                // The bank checks the holder's ID with the card; the first one checked becomes the doctor's.
                doctor.putIfAbsent("idCard", givenId);
            }
            return null;
        });

        /* ---------------------------------------------- points ---------------------------------------------- */

        // {version} -> {auditType: the certificates a doctor needs before exchanging points}
        server.on("ddhy.finance.doctor.Config", call -> {
            call.doctor();
            JSONObject result = new JSONObject();
            result.put("auditType", my.getJSONArray("financeAuditTypes"));
            return result;
        });

        // {version} -> ScoreSum result: available (bizStatus 1), pending (2) and all-time (3) points, in cents
        server.on("ddhy.finance.doctor.sum", call -> {
            JSONObject doctor = call.doctor();
            JSONArray result = new JSONArray();
            for (int status = 1; status <= 3; status++) {
                JSONObject info = scoreInfo(doctor, status, my);
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("money", info.get("money"));
                row.put("title", info.getString("title"));
                row.put("subTitle", info.getString("subTitle"));
                row.put("bizStatus", status);
                result.add(row);
            }
            return result;
        });

        // {limit, page, bizStatus} -> ScoreInfo of that figure
        server.on("ddhy.finance.doctor.info", call -> scoreInfo(call.doctor(), bizStatus(call), my));

        // {limit, page, bizStatus} -> ScoreList: settled income and exchanges (1), pending income (2), all income (3)
        server.on("ddhy.finance.doctor.incomeOrder", call -> {
            JSONObject doctor = call.doctor();
            int status = bizStatus(call);
            int[] paging = call.paging();
            long callTime = System.currentTimeMillis();
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : list(doctor, "income")) {
                JSONObject entry = (JSONObject) o;
                boolean settled = entry.getLongValue("settleTime") <= callTime;
                if (status == 3 || (status == 1) == settled) {
                    JSONObject row = new JSONObject(new LinkedHashMap<>());
                    row.put("id", entry.getIntValue("id"));
                    row.put("userId", doctor.getString("userId"));
                    row.put("title", entry.getString("title"));
                    row.put("parentTitle", entry.getString("parentTitle"));
                    row.put("bizSn", entry.getString("bizSn"));
                    row.put("orderSn", entry.getString("orderSn"));
                    row.put("waitMoneyStatus", settled ? 0 : 1);
                    row.put("hasMoneyStatus", settled ? 1 : 0);
                    row.put("accountType", 1);
                    row.put("bizType", entry.getIntValue("bizType"));
                    row.put("bizMoney", entry.getIntValue("bizMoney"));
                    row.put("bizStatus", settled ? 1 : 2);
                    row.put("createTime", entry.getLongValue("createTime"));
                    rows.add(row);
                }
            }
            if (status == 1) {
                for (Object o : list(doctor, "draws")) {
                    JSONObject draw = (JSONObject) o;
                    if (draw.getIntValue("drawStatus") != 3) {
                        JSONObject row = new JSONObject(new LinkedHashMap<>());
                        row.put("id", 0);
                        row.put("userId", doctor.getString("userId"));
                        row.put("title", draw.getString("bankName") + "(" + tail(draw.getString("cardNo")) + ")");
                        row.put("parentTitle", "积分兑换");
                        row.put("bizSn", draw.getString("drawSn"));
                        row.put("accountType", 2);
                        row.put("bizType", 9);
                        row.put("bizMoney", draw.getIntValue("money"));
                        row.put("bizStatus", 1);
                        row.put("createTime", draw.getLongValue("createTime"));
                        rows.add(row);
                    }
                }
            }
            rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("createTime")).reversed());
            return StubServer.page(rows, paging);
        });

        // {cardId, money (cents)} -> ScoreResult; the points go to the card (processing)
        server.on("ddhy.finance.doctor.exchange", call -> {
            JSONObject doctor = call.doctor();
            int cardId = call.needInt("cardId");
            BigDecimal money;
            try {
                money = new BigDecimal(call.need("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(20000002, "参数money格式错误");
            }
            for (Object type : my.getJSONArray("financeAuditTypes")) {
                if (doctor.getJSONObject("audits").getJSONObject(String.valueOf(type)).getIntValue("auditShowStatus") != 4) {
                    throw new StubServer.ApiError(20050008, "您还有其他医师证件未完善，请补充后再使用此功能！");
                }
            }
            synchronized (doctor) {
                JSONObject card = null;
                for (Object o : list(doctor, "cards")) {
                    if (((JSONObject) o).getIntValue("id") == cardId) {
                        card = (JSONObject) o;
                    }
                }
                if (card == null) {
                    throw new StubServer.ApiError(20050001, "银行卡不存在，请重新添加");
                }
                if (money.signum() <= 0 || money.stripTrailingZeros().scale() > 0) {
                    throw new StubServer.ApiError(20000002, "兑换积分格式错误");
                }
                if (money.compareTo(new BigDecimal(my.getIntValue("minExchange"))) < 0) {
                    throw new StubServer.ApiError(20050009, "最少兑换" + my.getIntValue("minExchange") / 100 + "积分");
                }
                if (money.compareTo(new BigDecimal(available(doctor))) > 0) {
                    throw new StubServer.ApiError(20050010, "可兑换积分不足");
                }
                long created = System.currentTimeMillis();
                JSONObject draw = new JSONObject(new LinkedHashMap<>());
                draw.put("drawSn", "DR" + SN.format(Instant.ofEpochMilli(created)) + NEXT_ID.getAndIncrement());
                draw.put("money", money.intValueExact());
                draw.put("drawStatus", 1);
                draw.put("createTime", created);
                draw.put("cardId", cardId);
                draw.put("bankName", card.getString("bankName"));
                draw.put("cardNo", card.getString("cardNo"));
                list(doctor, "draws").add(draw);

                JSONObject result = new JSONObject(new LinkedHashMap<>());
                result.put("title", "兑换申请已提交");
                result.put("subTitle", "预计1-3个工作日到账，请注意查收");
                List<String> lines = new ArrayList<>();
                lines.add("兑换积分：" + money.movePointLeft(2).toPlainString());
                lines.add("到账银行卡：" + card.getString("bankName") + "(" + tail(card.getString("cardNo")) + ")");
                lines.add("申请时间：" + TIME.format(Instant.ofEpochMilli(created)));
                lines.add("兑换单号：" + draw.getString("drawSn"));
                result.put("list", lines);
                return result;
            }
        });

        // {limit, page} -> ScoreHistory of the doctor's exchanges, newest first
        server.on("ddhy.finance.doctor.drawHistory", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : list(doctor, "draws")) {
                JSONObject draw = (JSONObject) o;
                int status = draw.getIntValue("drawStatus");
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("drawSn", draw.getString("drawSn"));
                row.put("drawStatus", status);
                row.put("money", draw.getIntValue("money"));
                row.put("statusName", DRAW_STATUS_NAMES[status]);
                row.put("title", "积分兑换-" + draw.getString("bankName") + "(" + tail(draw.getString("cardNo")) + ")");
                row.put("result", status == 3 ? "银行退回，积分已返还" : "");
                row.put("createTimeStr", TIME.format(Instant.ofEpochMilli(draw.getLongValue("createTime"))));
                row.put("createTime", draw.getLongValue("createTime"));
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("createTime")).reversed());
            return StubServer.page(rows, paging);
        });

        /* ---------------------------------------------- invites ---------------------------------------------- */

        // {picTypes: ["6" invite doctors | "7" invite patients]} -> UploadImages of each QR code
        server.on("ddhy.user.doctor.listInvestImage", call -> {
            JSONObject doctor = call.doctor();
            JSONArray types = call.biz.getJSONArray("picTypes");
            if (types == null || types.isEmpty()) {
                throw new StubServer.ApiError(20000001, "缺少参数picTypes");
            }
            JSONArray result = new JSONArray();
            for (int i = 0; i < types.size(); i++) {
                String type = types.getString(i);
                if (!"6".equals(type) && !"7".equals(type)) {
                    throw new StubServer.ApiError(20000002, "参数picTypes错误");
                }
                result.add(qrImage(server, doctor, Integer.parseInt(type)));
            }
            return result;
        });

        // {picType: "8"} -> UploadImages of the doctor's card (the patients' QR code)
        server.on("ddhy.user.doctor.card", call -> {
            JSONObject doctor = call.doctor();
            if (!"8".equals(call.need("picType"))) {
                throw new StubServer.ApiError(20000002, "参数picType错误");
            }
            JSONArray result = new JSONArray();
            result.add(qrImage(server, doctor, 8));
            return result;
        });

        // {shareType: "1" invite doctors | "2" invite patients} -> ShareBean
        server.on("ddhy.user.doctor.shareWechat", call -> {
            JSONObject doctor = call.doctor();
            String type = call.need("shareType");
            JSONObject text = my.getJSONObject("share").getJSONObject(type);
            if (text == null) {
                throw new StubServer.ApiError(20000002, "参数shareType错误");
            }
            String name = doctor.getString("name") == null ? "" : doctor.getString("name");
            JSONObject share = new JSONObject(new LinkedHashMap<>());
            share.put("title", text.getString("title").replace("{name}", name));
            share.put("content", text.getString("content").replace("{name}", name));
            share.put("shareUrl", inviteUrl(server, doctor, "1".equals(type) ? 6 : 7));
            share.put("headImg", doctor.getString("headImg"));
            return share;
        });
    }

    /** The doctor's points that can be exchanged now, in cents. */
    static int available(JSONObject doctor) {
        long now = System.currentTimeMillis();
        int sum = 0;
        for (Object o : list(doctor, "income")) {
            if (((JSONObject) o).getLongValue("settleTime") <= now) {
                sum += ((JSONObject) o).getIntValue("bizMoney");
            }
        }
        for (Object o : list(doctor, "draws")) {
            if (((JSONObject) o).getIntValue("drawStatus") != 3) {
                sum -= ((JSONObject) o).getIntValue("money");
            }
        }
        return sum;
    }

    private static JSONObject scoreInfo(JSONObject doctor, int status, JSONObject my) {
        long now = System.currentTimeMillis();
        int pending = 0;
        int total = 0;
        for (Object o : list(doctor, "income")) {
            total += ((JSONObject) o).getIntValue("bizMoney");
            if (((JSONObject) o).getLongValue("settleTime") > now) {
                pending += ((JSONObject) o).getIntValue("bizMoney");
            }
        }
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("bizStatus", status);
        if (status == 1) {
            info.put("title", "可兑换积分");
            info.put("listTitle", "积分明细");
            info.put("subTitle", "1积分=1元，满" + my.getIntValue("minExchange") / 100 + "积分可兑换");
            info.put("money", available(doctor));
            info.put("buttonName", "立即兑换");
            info.put("buttonContent", "兑换后1-3个工作日到账");
        } else if (status == 2) {
            info.put("title", "待结算积分");
            info.put("listTitle", "待结算明细");
            info.put("subTitle", "服务完成7天后结算");
            info.put("money", pending);
        } else {
            info.put("title", "累计积分");
            info.put("listTitle", "收入明细");
            info.put("subTitle", "");
            info.put("money", total);
        }
        return info;
    }

    private static int bizStatus(StubServer.Call call) {
        int status = call.needInt("bizStatus");
        if (status < 1 || status > 3) {
            throw new StubServer.ApiError(20000002, "参数bizStatus错误");
        }
        return status;
    }

    /** The caller's userPhone as a new phone for the doctor: valid, not the current one, not taken. */
    private static String newPhone(StubServer server, StubServer.Call call, JSONObject doctor) {
        String phone = LoginMethods.phone(call);
        if (phone.equals(doctor.getString("userPhone"))) {
            throw new StubServer.ApiError(20010012, "新手机号不能与原手机号相同");
        }
        if (LoginMethods.byPhone(server, phone) != null) {
            throw new StubServer.ApiError(20010012, "该手机号已被注册");
        }
        return phone;
    }

    /** An 18-character resident ID number with a right check character. */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static JSONObject bank(JSONArray banks, String code) {
        for (Object o : banks) {
            if (((JSONObject) o).getString("bankCode").equals(code)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String tail(String cardNo) {
        return cardNo.substring(Math.max(0, cardNo.length() - 4));
    }

    /** The account's JSONArray under key, made on first use. */
    static JSONArray list(JSONObject doctor, String key) {
        synchronized (doctor) {
            JSONArray list = doctor.getJSONArray(key);
            if (list == null) {
                list = new JSONArray();
                doctor.put(key, list);
            }
            return list;
        }
    }

    /** The invite page a QR code of the type opens: 6 invites doctors, 7 and 8 invite patients. */
    private static String inviteUrl(StubServer server, JSONObject doctor, int type) {
        return server.baseUrl() + "h5/invite?doctorId=" + doctor.getString("userId") + "&type=" + (type == 6 ? 6 : 7);
    }

    /** UploadImages {imgUrl, picType} of the doctor's QR code of the type, drawn on first use. */
    private static JSONObject qrImage(StubServer server, JSONObject doctor, int type) {
        String name = "qr-" + doctor.getString("userId") + "-" + type + ".png";
        server.files.computeIfAbsent(name, n -> CoreMethods.qr(inviteUrl(server, doctor, type), type == 6 ? "1F4E8C" : type == 7 ? "1A7F4B" : "222222"));
        JSONObject image = new JSONObject(new LinkedHashMap<>());
        image.put("imgUrl", server.baseUrl() + "files/" + name);
        image.put("picType", type);
        return image;
    }
}
