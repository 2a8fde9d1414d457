/*
 * Stand-in backend, IM part (see StubServer): the inquiries ("问诊") patients start with their doctor, with their
 * states and timings, and the patients' prescription applications that reach the doctor as chat cards.
 *
 * Inquiries are kept on the doctor account under "inquiries": {id, patientId, userId, patientName, sex, age,
 * ageStr, applicationCode, patientImAccount, docImAccount, doctorId, doctorName, askType 1, askCtx, askFee,
 * sourceType (1 the patient asked, 2 the doctor contacted the patient again), bizCode, createTime, startTime,
 * acceptTime, endTime, diagnosis, advice, status, deadline}. status is the frontStatus the app keys on:
 * 2 cancelled, 3 transferred out, 4 waiting for the doctor, 5 in consultation, 6 ended, 7 return visit. Time moves
 * them on when read: a waiting inquiry not taken within ACCEPT_HOURS is cancelled; a consultation or return visit
 * ends at its deadline. remainingTime (seconds) is what is left until the deadline.
 *
 * Applications are kept on the doctor account under "applications": {code, kind ("snapshot" a patient asks for
 * drugs, "apply" a patient asks to renew a prescription), patientId, skuIds, createTime, status}.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

final class ImMethods {

    static final long HOUR = 3600 * 1000L;
    static final long ACCEPT_HOURS = 24;
    static final long CONSULT_HOURS = 24;
    static final long RETURN_VISIT_HOURS = 24;
    static final long APPLY_HOURS = 24;
    private static final AtomicLong NEXT_ID = new AtomicLong(500001);

    private ImMethods() {
    }

    static void register(StubServer server) {
        // {id (patientId)} -> the latest inquiry of the patient with the caller; frontStatus 0 when there is none
        server.on("ddhy.ask.doctor.getLatestAsk", call -> {
            JSONObject doctor = call.doctor();
            String patientId = call.need("id");
            PatientMethods.binding(doctor, patientId);
            List<JSONObject> all = inquiries(doctor, patientId);
            if (!all.isEmpty()) {
                return bean(all.get(0));
            }
            JSONObject patient = server.patients.get(patientId);
            JSONObject none = new JSONObject(new LinkedHashMap<>());
            none.put("patientId", patientId);
            none.put("userId", patient.getString("userId"));
            none.put("patientName", patient.getString("patientName"));
            none.put("frontStatus", 0);
            return none;
        });

        // {id} -> the inquiry
        server.on("ddhy.ask.doctor.askDetail", call -> bean(inquiry(call.doctor(), call.need("id"))));

        // {patientId, rows, page} -> InquiryList {total, totalPage, rows}, newest first
        server.on("ddhy.ask.doctor.askList", call -> {
            JSONObject doctor = call.doctor();
            String patientId = call.need("patientId");
            PatientMethods.binding(doctor, patientId);
            int rows = call.needInt("rows");
            int page = call.needInt("page");
            if (rows < 1 || rows > 1000 || page < 1) {
                throw new StubServer.ApiError(20000002, "分页参数错误");
            }
            List<JSONObject> beans = new ArrayList<>();
            for (JSONObject inquiry : inquiries(doctor, patientId)) {
                beans.add(bean(inquiry));
            }
            return StubServer.page(beans, new int[]{page, rows});
        });

        // {id} -> the caller takes a waiting inquiry: the consultation starts
        server.on("ddhy.ask.doctor.acceptAsk", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                JSONObject inquiry = waiting(doctor, call.need("id"));
                long now = System.currentTimeMillis();
                inquiry.put("status", 5);
                inquiry.put("acceptTime", now);
                inquiry.put("startTime", now);
                inquiry.put("deadline", now + CONSULT_HOURS * HOUR);
                return bean(inquiry);
            }
        });

        // {id} -> the caller passes a waiting inquiry on to another doctor
        server.on("ddhy.ask.doctor.transferOutAsk", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                JSONObject inquiry = waiting(doctor, call.need("id"));
                inquiry.put("status", 3);
                inquiry.put("endTime", System.currentTimeMillis());
                return bean(inquiry);
            }
        });

        // {patientId, advice, diagnosis, source} -> ends the patient's consultation or return visit with the summary
        server.on("ddhy.ask.doctor.endAsk", call -> {
            JSONObject doctor = call.doctor();
            String patientId = call.need("patientId");
            String diagnosis = call.need("diagnosis").trim();
            synchronized (doctor) {
                JSONObject inquiry = open(doctor, patientId);
                if (inquiry == null || (inquiry.getIntValue("status") != 5 && inquiry.getIntValue("status") != 7)) {
                    throw new StubServer.ApiError(20080003, "当前没有进行中的问诊");
                }
                inquiry.put("status", 6);
                inquiry.put("endTime", System.currentTimeMillis());
                inquiry.put("diagnosis", diagnosis);
                inquiry.put("advice", call.biz.getString("advice") == null ? "" : call.biz.getString("advice").trim());
                return bean(inquiry);
            }
        });

        // {patientId, doctorName, userId, sourceType} -> the caller contacts the patient again: a return visit starts
        server.on("ddhy.ask.doctor.returnVisit", call -> {
            JSONObject doctor = call.doctor();
            String patientId = call.need("patientId");
            call.need("doctorName");
            PatientMethods.binding(doctor, patientId);
            JSONObject patient = server.patients.get(patientId);
            String userId = call.biz.getString("userId");
            if (userId != null && !userId.isEmpty() && !userId.equals(patient.getString("userId"))) {
                throw new StubServer.ApiError(20080004, "患者信息不一致");
            }
            synchronized (doctor) {
                if (open(doctor, patientId) != null) {
                    throw new StubServer.ApiError(20080005, "与该患者的问诊尚未结束，无需再次联系");
                }
                JSONObject inquiry = newInquiry(doctor, patient, "", 2);
                long now = System.currentTimeMillis();
                inquiry.put("status", 7);
                inquiry.put("startTime", now);
                inquiry.put("deadline", now + RETURN_VISIT_HOURS * HOUR);
                return bean(inquiry);
            }
        });

        // {snapshotCode} -> DurgRxSuccess of a patient's drug application (snapshotStatus "2" waiting, "3" agreed,
        // "4" expired)
        server.on("ddhy.snapshot.doctor.detail", call -> {
            JSONObject doctor = call.doctor();
            JSONObject application = application(doctor, call.need("snapshotCode"), "snapshot");
            JSONObject rx = applicationBean(server, doctor, application);
            rx.put("snapshotStatus", application.getString("status"));
            return rx;
        });

        // {applyCode} -> DurgRxSuccess of a patient's renewal application (status "0" not answered yet, "1" answered)
        server.on("ddhy.apply.doctor.detail", call -> {
            JSONObject doctor = call.doctor();
            JSONObject application = application(doctor, call.need("applyCode"), "apply");
            JSONObject rx = applicationBean(server, doctor, application);
            rx.put("status", application.getString("status"));
            return rx;
        });
    }

    /** A patient bound to the doctor starts (and pays for) an inquiry; it waits for the doctor. Returns its id. */
    static String start(StubServer server, JSONObject doctor, String patientId, String askCtx) {
        PatientMethods.binding(doctor, patientId);
        synchronized (doctor) {
            if (open(doctor, patientId) != null) {
                throw new IllegalStateException("the patient already has an open inquiry");
            }
            JSONObject inquiry = newInquiry(doctor, server.patients.get(patientId), askCtx, 1);
            inquiry.put("status", 4);
            inquiry.put("deadline", inquiry.getLongValue("createTime") + ACCEPT_HOURS * HOUR);
            return inquiry.getString("id");
        }
    }

    /** A patient asks the doctor for drugs ("snapshot") or to renew a prescription ("apply"). Returns the code. */
    static String apply(StubServer server, JSONObject doctor, String patientId, String kind, List<String> skuIds) {
        PatientMethods.binding(doctor, patientId);
        JSONObject application = new JSONObject(new LinkedHashMap<>());
        application.put("code", (kind.equals("snapshot") ? "SN" : "AP") + NEXT_ID.getAndIncrement());
        application.put("kind", kind);
        application.put("patientId", patientId);
        application.put("skuIds", new JSONArray(new ArrayList<>(skuIds)));
        application.put("createTime", System.currentTimeMillis());
        application.put("status", kind.equals("snapshot") ? "2" : "0");
        MyMethods.list(doctor, "applications").add(application);
        return application.getString("code");
    }

    /** The inquiry with the id, as the app reads it (frontStatus ...), or null. */
    static JSONObject find(JSONObject doctor, String id) {
        for (Object o : MyMethods.list(doctor, "inquiries")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return bean((JSONObject) o);
            }
        }
        return null;
    }

    private static JSONObject newInquiry(JSONObject doctor, JSONObject patient, String askCtx, int sourceType) {
        JSONObject inquiry = new JSONObject(new LinkedHashMap<>());
        inquiry.put("id", String.valueOf(NEXT_ID.getAndIncrement()));
        inquiry.put("patientId", patient.getString("patientId"));
        inquiry.put("userId", patient.getString("userId"));
        inquiry.put("patientName", patient.getString("patientName"));
        inquiry.put("sex", patient.getIntValue("sex"));
        inquiry.put("age", String.valueOf(patient.getIntValue("age")));
        inquiry.put("ageStr", patient.getIntValue("age") + "岁");
        inquiry.put("applicationCode", patient.getString("applicationCode"));
        inquiry.put("patientImAccount", patient.getString("imAccount"));
        inquiry.put("docImAccount", doctor.getString("imAccount"));
        inquiry.put("doctorId", doctor.getIntValue("userId"));
        inquiry.put("doctorName", doctor.getString("name"));
        inquiry.put("askType", 1);
        inquiry.put("askCtx", askCtx);
        inquiry.put("askFee", doctor.getIntValue("askFee"));
        inquiry.put("sourceType", sourceType);
        inquiry.put("bizCode", "ask");
        inquiry.put("createTime", System.currentTimeMillis());
        MyMethods.list(doctor, "inquiries").add(inquiry);
        return inquiry;
    }

    /** The doctor's inquiries with the patient, newest first, with time applied. */
    private static List<JSONObject> inquiries(JSONObject doctor, String patientId) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (doctor) {
            for (Object o : MyMethods.list(doctor, "inquiries")) {
                JSONObject inquiry = (JSONObject) o;
                if (inquiry.getString("patientId").equals(patientId)) {
                    list.add(advance(inquiry));
                }
            }
        }
        list.sort(Comparator.comparingLong((JSONObject i) -> i.getLongValue("createTime")).reversed()
                .thenComparing(i -> i.getString("id"), Comparator.reverseOrder()));
        return list;
    }

    /** The patient's inquiry that is still waiting or running (4, 5, 7), or null. */
    private static JSONObject open(JSONObject doctor, String patientId) {
        for (JSONObject inquiry : inquiries(doctor, patientId)) {
            int status = inquiry.getIntValue("status");
            if (status == 4 || status == 5 || status == 7) {
                return inquiry;
            }
        }
        return null;
    }

    private static JSONObject inquiry(JSONObject doctor, String id) {
        synchronized (doctor) {
            for (Object o : MyMethods.list(doctor, "inquiries")) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    return advance((JSONObject) o);
                }
            }
        }
        throw new StubServer.ApiError(20080001, "问诊不存在");
    }

    /** A waiting inquiry of the doctor; others are refused with what became of them. */
    private static JSONObject waiting(JSONObject doctor, String id) {
        JSONObject inquiry = inquiry(doctor, id);
        switch (inquiry.getIntValue("status")) {
            case 4:
                return inquiry;
            case 2:
                throw new StubServer.ApiError(20080002, "患者已取消问诊");
            case 3:
                throw new StubServer.ApiError(20080002, "该问诊已转出");
            default:
                throw new StubServer.ApiError(20080002, "该问诊已接诊");
        }
    }

    /** Moves the inquiry on when its deadline has passed. */
    private static JSONObject advance(JSONObject inquiry) {
        long deadline = inquiry.getLongValue("deadline");
        int status = inquiry.getIntValue("status");
        if (deadline > 0 && System.currentTimeMillis() >= deadline && (status == 4 || status == 5 || status == 7)) {
            inquiry.put("status", status == 4 ? 2 : 6);
            inquiry.put("endTime", deadline);
        }
        return inquiry;
    }

    /** InquiryStatusBean of an inquiry. */
    private static JSONObject bean(JSONObject inquiry) {
        advance(inquiry);
        JSONObject bean = new JSONObject(new LinkedHashMap<>(inquiry));
        bean.remove("status");
        bean.remove("deadline");
        int status = inquiry.getIntValue("status");
        bean.put("frontStatus", status);
        long left = status == 5 || status == 7 ? inquiry.getLongValue("deadline") - System.currentTimeMillis() : 0;
        bean.put("remainingTime", Math.max(0, left / 1000));
        bean.put("updateTime", System.currentTimeMillis());
        bean.put("dr", false); // shown (true hides it)
        return bean;
    }

    private static JSONObject application(JSONObject doctor, String code, String kind) {
        for (Object o : MyMethods.list(doctor, "applications")) {
            JSONObject application = (JSONObject) o;
            if (application.getString("code").equals(code) && application.getString("kind").equals(kind)) {
                if ("2".equals(application.getString("status"))
                        && System.currentTimeMillis() - application.getLongValue("createTime") > APPLY_HOURS * HOUR) {
                    application.put("status", "4");
                }
                return application;
            }
        }
        throw new StubServer.ApiError(20080006, "申请不存在");
    }

    /** DurgRxSuccess of an application: the patient and the drugs asked for. */
    private static JSONObject applicationBean(StubServer server, JSONObject doctor, JSONObject application) {
        JSONObject patient = server.patients.get(application.getString("patientId"));
        JSONObject rx = new JSONObject(new LinkedHashMap<>());
        rx.put("patientId", patient.getString("patientId"));
        rx.put("userId", patient.getString("userId"));
        rx.put("patientName", patient.getString("patientName"));
        rx.put("sex", patient.getIntValue("sex"));
        rx.put("age", String.valueOf(patient.getIntValue("age")));
        rx.put("ageStr", patient.getIntValue("age") + "岁");
        rx.put("doctorName", doctor.getString("name"));
        rx.put("applyCode", application.getString("code"));
        long left = application.getLongValue("createTime") + APPLY_HOURS * HOUR - System.currentTimeMillis();
        rx.put("remainTime", Math.max(0, left));
        JSONArray drugs = new JSONArray();
        JSONArray catalog = server.seed.getJSONObject("rx").getJSONArray("drugs");
        for (Object id : application.getJSONArray("skuIds")) {
            for (Object d : catalog) {
                if (((JSONObject) d).getString("skuId").equals(id)) {
                    drugs.add(RxMethods.drugBean(doctor, (JSONObject) d, 1, null));
                }
            }
        }
        rx.put("drugList", drugs);
        rx.put("list", drugs);
        return rx;
    }
}
