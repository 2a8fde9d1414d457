/*
 * Stand-in backend, main-screen part (see StubServer): the doctor's own config (dose, frequency and usage
 * options, live tab), the latest app version, the new-patient badge, notices with per-doctor read state and the
 * home red dot, and the doctor's prescription history list. Seeded from seed.json "main".
 *
 * Shared with other areas: StubServer.notices (one JSONObject per notice: id, groupCode, userId (null for every
 * doctor), title, subhead, content, url, jumpType, effectiveTime), StubServer.prescriptions (one JSONObject per
 * prescription: prescriptionCode, id, doctorId, patientId, patientName, diagnosis, price in cents,
 * prescriptionStatus "0" unpaid, "1" paid, "2" taken, "3" void, createTime, drugList of DrugBean) and the
 * doctor account's "patients" (bindings {patientId, bindTime}) which the new-patient count reads.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

final class MainMethods {

    static final String[] RX_STATUS_NAMES = {"待支付", "已支付", "已取药", "已作废"};

    private MainMethods() {
    }

    static void register(StubServer server) {
        JSONObject main = server.seed.getJSONObject("main");
        JSONObject version = main.getJSONObject("version");
        version.put("url", version.getString("url").replace("{base}", server.baseUrl()));
        long now = System.currentTimeMillis();
        JSONArray notices = main.getJSONArray("notices");
        for (int i = 0; i < notices.size(); i++) {
            JSONObject notice = new JSONObject(new LinkedHashMap<>(notices.getJSONObject(i)));
            notice.put("effectiveTime", now - ((Integer) notice.remove("minutesAgo")) * 60000L);
            server.notices.add(notice);
        }
        JSONArray prescriptions = main.getJSONArray("prescriptions");
        for (int i = 0; i < prescriptions.size(); i++) {
            JSONObject rx = new JSONObject(new LinkedHashMap<>(prescriptions.getJSONObject(i)));
            rx.put("id", String.valueOf(i + 1));
            rx.put("createTime", now - ((Integer) rx.remove("minutesAgo")) * 60000L);
            BigDecimal price = BigDecimal.ZERO;
            JSONArray drugs = rx.getJSONArray("drugList");
            for (int j = 0; j < drugs.size(); j++) {
                price = price.add(drugs.getJSONObject(j).getBigDecimal("ourPrice").multiply(new BigDecimal(drugs.getJSONObject(j).getIntValue("amount"))));
            }
            rx.put("price", price.movePointRight(2).intValue());
            server.prescriptions.add(rx);
        }

        // {} -> ConfigSelf (the whole answer is read as ConfigBase)
        server.on("ddhy.biz.common.globalConfig", call -> {
            call.doctor();
            return main.getJSONObject("selfConfig");
        });

        // {"version"} -> VersionBean of the latest release
        server.on("ddhy.base.version.check", call -> version);

        // {} -> the number of patients bound since the doctor last cleared the count, as a string
        server.on("ddhy.user.doctor.newPatientNum", call -> {
            JSONObject doctor = call.doctor();
            long since = doctor.getLongValue("newPatientClearTime");
            JSONArray bindings = doctor.getJSONArray("patients");
            int count = 0;
            for (int i = 0; bindings != null && i < bindings.size(); i++) {
                if (bindings.getJSONObject(i).getLongValue("bindTime") > since) {
                    count++;
                }
            }
            return String.valueOf(count);
        });

        // {} -> clears the new-patient count
        server.on("ddhy.user.doctor.clearNewPatientNum", call -> {
            call.doctor().put("newPatientClearTime", System.currentTimeMillis());
            return null;
        });

        // {"messageGroupRemindReqs":[{groupCode, lastPullTime}]} -> 1 when a group has news, else 0
        server.on("ddhy.push.homeRemind", call -> {
            JSONObject doctor = call.doctor();
            for (Object group : main.getJSONArray("noticeGroups")) {
                if (unread(server, doctor, ((JSONObject) group).getString("groupCode"), lastPull(call, ((JSONObject) group).getString("groupCode"))) > 0) {
                    return 1;
                }
            }
            return 0;
        });

        // {"messageGroupRemindReqs":[…]} -> NoticeItem per group: latest notice and the unread count
        server.on("ddhy.push.msgGroup", call -> {
            JSONObject doctor = call.doctor();
            JSONArray result = new JSONArray();
            for (Object g : main.getJSONArray("noticeGroups")) {
                JSONObject group = (JSONObject) g;
                String code = group.getString("groupCode");
                List<JSONObject> list = visible(server, doctor, code);
                JSONObject item = new JSONObject(new LinkedHashMap<>());
                item.put("order", group.getIntValue("order"));
                item.put("groupCode", code);
                item.put("groupIcon", group.getString("groupIcon"));
                item.put("groupName", group.getString("groupName"));
                item.put("lastMsgTime", list.isEmpty() ? 0 : list.get(0).getLongValue("effectiveTime"));
                item.put("lastMessage", list.isEmpty() ? "暂无消息" : list.get(0).getString("title"));
                item.put("msgNum", unread(server, doctor, code, lastPull(call, code)));
                result.add(item);
            }
            return result;
        });

        // {groupCode, limit, page} -> {sysTime, infoList of NoticeBean}, newest first
        server.on("ddhy.push.groupPage", call -> {
            JSONObject doctor = call.doctor();
            String code = call.need("groupCode");
            if (group(main, code) == null) {
                throw new StubServer.ApiError(20040002, "消息分组不存在");
            }
            long sysTime = System.currentTimeMillis();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject notice : visible(server, doctor, code)) {
                JSONObject bean = noticeBean(notice);
                bean.put("sysTime", sysTime);
                rows.add(bean);
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("sysTime", String.valueOf(sysTime));
            result.put("infoList", StubServer.page(rows, call.paging()).get("rows"));
            return result;
        });

        // {msgId} -> NoticeBean; the notice becomes read
        server.on("ddhy.push.msgDetail", call -> {
            JSONObject doctor = call.doctor();
            int id = call.needInt("msgId");
            for (JSONObject notice : visible(server, doctor, null)) {
                if (notice.getIntValue("id") == id) {
                    synchronized (doctor) {
                        JSONArray read = doctor.getJSONArray("readNotices");
                        if (read == null) {
                            read = new JSONArray();
                            doctor.put("readNotices", read);
                        }
                        if (!read.contains(id)) {
                            read.add(id);
                        }
                    }
                    return noticeBean(notice);
                }
            }
            throw new StubServer.ApiError(20040001, "该消息已失效");
        });

        // {preShowType ("0" all, "1" paid, "2" taken), patientId, zuofei ("0" leaves out void ones), limit, page}
        // -> DurgRxList of the caller's prescriptions, newest first
        server.on("ddhy.prescription.doctor.list", call -> {
            String doctorId = call.doctor().getString("userId");
            String showType = call.biz.getString("preShowType");
            if (showType == null || showType.isEmpty()) {
                showType = "0";
            }
            if (!showType.equals("0") && !showType.equals("1") && !showType.equals("2")) {
                throw new StubServer.ApiError(20000002, "参数preShowType错误");
            }
            String patientId = call.biz.getString("patientId");
            boolean withVoid = !"0".equals(call.biz.getString("zuofei"));
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject rx : server.prescriptions) {
                String status = rx.getString("prescriptionStatus");
                if (doctorId.equals(rx.getString("doctorId"))
                        && (showType.equals("0") || showType.equals(status))
                        && (patientId == null || patientId.isEmpty() || patientId.equals(rx.getString("patientId")))
                        && (withVoid || !"3".equals(status))) {
                    rows.add(rxRow(rx));
                }
            }
            rows.sort(Comparator.comparingLong((JSONObject rx) -> rx.getLongValue("createTime")).reversed());
            return StubServer.page(rows, paging);
        });
    }

    private static JSONObject group(JSONObject main, String code) {
        for (Object group : main.getJSONArray("noticeGroups")) {
            if (code.equals(((JSONObject) group).getString("groupCode"))) {
                return (JSONObject) group;
            }
        }
        return null;
    }

    /** The notices of a group (or of all groups) the doctor can see, newest first. */
    private static List<JSONObject> visible(StubServer server, JSONObject doctor, String groupCode) {
        long now = System.currentTimeMillis();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject notice : server.notices) {
            String userId = notice.getString("userId");
            if ((groupCode == null || groupCode.equals(notice.getString("groupCode")))
                    && (userId == null || userId.equals(doctor.getString("userId")))
                    && notice.getLongValue("effectiveTime") <= now) {
                list.add(notice);
            }
        }
        list.sort(Comparator.comparingLong((JSONObject notice) -> notice.getLongValue("effectiveTime")).reversed());
        return list;
    }

    /** Notices of the group the doctor hasn't opened that came after the client's last pull of the group. */
    private static int unread(StubServer server, JSONObject doctor, String groupCode, long lastPull) {
        JSONArray read = doctor.getJSONArray("readNotices");
        int count = 0;
        for (JSONObject notice : visible(server, doctor, groupCode)) {
            if (notice.getLongValue("effectiveTime") > lastPull && (read == null || !read.contains(notice.getIntValue("id")))) {
                count++;
            }
        }
        return count;
    }

    /** The lastPullTime the client sent for the group (the sysTime of its last page of it), 0 when none. */
    private static long lastPull(StubServer.Call call, String groupCode) {
        JSONArray reqs = call.biz.getJSONArray("messageGroupRemindReqs");
        for (int i = 0; reqs != null && i < reqs.size(); i++) {
            JSONObject req = reqs.getJSONObject(i);
            if (groupCode.equals(req.getString("groupCode"))) {
                String time = req.getString("lastPullTime");
                try {
                    return time == null || time.isEmpty() ? 0 : Long.parseLong(time.trim());
                } catch (NumberFormatException e) {
                    throw new StubServer.ApiError(20000002, "参数lastPullTime格式错误");
                }
            }
        }
        return 0;
    }

    private static JSONObject noticeBean(JSONObject notice) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>());
        for (String field : new String[]{"id", "title", "subhead", "content", "url", "jumpType", "effectiveTime"}) {
            bean.put(field, notice.get(field));
        }
        return bean;
    }

    /** One DurgRxList row of a stored prescription. */
    private static JSONObject rxRow(JSONObject rx) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        for (String field : new String[]{"id", "prescriptionCode", "createTime", "patientName", "diagnosis", "price", "prescriptionStatus", "drugList"}) {
            row.put(field, rx.get(field));
        }
        int status = rx.getIntValue("prescriptionStatus");
        row.put("statusName", status >= 0 && status < RX_STATUS_NAMES.length ? RX_STATUS_NAMES[status] : "");
        return row;
    }
}
