/*
 * Stand-in backend, prescriptions part (see StubServer): the drug catalogue with categories, stock and
 * suggestions, ICD diagnoses, the doctor's frequent ("my") and auto-renewal drugs, prescription drafts, templates
 * with their QR codes and share texts, and sending, viewing and voiding prescriptions. Seeded from seed.json "rx".
 *
 * Kept on the doctor account: "myDrugs" and "autoDrugs" (skuIds), "drafts" (key draftType|patientId, or 2|templateId
 * for the template editor -> {diagnosisList, drugs}), "templates" ({id, prescriptionType 1 template, 3 suggestion,
 * diagnosisList, drugs, createTime, qrcodeUrl, outTime}). Drafts hold drugs as {skuId, amount, usageBase, useMethod,
 * cp, cv}; prescriptions go to StubServer.prescriptions (see MainMethods). The patients' applications (see ImMethods,
 * on the doctor account under "applications") are answered here: a renewal ("apply") by a prescription written from
 * it, a drug request ("snapshot") by the doctor's agreement, which writes the prescription at once. A new
 * prescription's card goes into the patient's chat through the IM service (StubServer.im).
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class RxMethods {

    static final int MAX_AMOUNT = 999;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter CODE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneId.systemDefault());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private RxMethods() {
    }

    static void register(StubServer server) {
        JSONObject rx = server.seed.getJSONObject("rx");
        Map<String, JSONObject> catalog = new LinkedHashMap<>();
        for (Object o : rx.getJSONArray("drugs")) {
            catalog.put(((JSONObject) o).getString("skuId"), (JSONObject) o);
        }
        JSONArray icd = rx.getJSONArray("icd");
        long qrMillis = rx.getIntValue("templateQrDays") * 24L * 3600 * 1000;
        for (Map.Entry<String, Object> e : rx.getJSONObject("myDrugs").entrySet()) {
            MyMethods.list(server.doctors.get(e.getKey()), "myDrugs").addAll((JSONArray) e.getValue());
        }
        for (Map.Entry<String, Object> e : rx.getJSONObject("autoDrugs").entrySet()) {
            MyMethods.list(server.doctors.get(e.getKey()), "autoDrugs").addAll((JSONArray) e.getValue());
        }
        for (Object o : rx.getJSONArray("templates")) {
            JSONObject seed = (JSONObject) o;
            JSONObject draft = new JSONObject();
            draft.put("diagnosisList", new JSONArray());
            draft.put("drugs", new JSONArray());
            for (Object d : seed.getJSONArray("diagnosis")) {
                draft.getJSONArray("diagnosisList").add(icd(((JSONArray) d).getString(0), ((JSONArray) d).getString(1)));
            }
            for (Object d : seed.getJSONArray("drugs")) {
                JSONObject drug = new JSONObject(new LinkedHashMap<>());
                drug.put("skuId", ((JSONArray) d).getString(0));
                drug.put("amount", ((JSONArray) d).getIntValue(1));
                draft.getJSONArray("drugs").add(drug);
            }
            saveTemplate(server.doctors.get(seed.getString("doctorId")), null, seed.getIntValue("prescriptionType"), draft);
        }

        // The seeded prescriptions' drugs as full DrugBeans, their diagnoses as ICD items.
        for (JSONObject p : server.prescriptions) {
            JSONObject doctor = server.doctors.get(p.getString("doctorId"));
            JSONArray drugs = new JSONArray();
            for (Object d : p.getJSONArray("drugList")) {
                drugs.add(drugBean(doctor, drug(catalog, ((JSONObject) d).getString("skuId")), ((JSONObject) d).getIntValue("amount"), null));
            }
            p.put("drugList", drugs);
            JSONArray diagnoses = new JSONArray();
            for (String name : p.getString("diagnosis").split("、")) {
                for (Object o : icd) {
                    if (name.equals(((JSONObject) o).getString("icdName"))) {
                        diagnoses.add(o);
                    }
                }
            }
            p.put("diagnosisList", diagnoses);
        }

        /* ---------------------------------------------- catalogue ---------------------------------------------- */

        // {useSource, all ("1" adds "全部" as id 0), usageNull} -> List<DurgCategory {id, text}>
        server.on("ddhy.drug.category.list", call -> {
            JSONArray result = new JSONArray();
            if ("1".equals(call.biz.getString("all"))) {
                JSONObject all = new JSONObject(new LinkedHashMap<>());
                all.put("id", 0);
                all.put("text", "全部");
                result.add(all);
            }
            result.addAll(rx.getJSONArray("categories"));
            return result;
        });

        // {keyword, category (0 or none: all), limit, page, usageNull} -> DurgList
        server.on("ddhy.drug.search.list", call -> {
            JSONObject doctor = call.doctor();
            String keyword = call.biz.getString("keyword") == null ? "" : call.biz.getString("keyword").trim();
            String category = call.biz.getString("category");
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject drug : catalog.values()) {
                if ((keyword.isEmpty() || drug.getString("skuName").contains(keyword) || drug.getString("mainFunction").contains(keyword))
                        && (category == null || category.isEmpty() || "0".equals(category) || category.equals(drug.getString("category")))) {
                    rows.add(drugBean(doctor, drug, 0, null));
                }
            }
            return StubServer.page(rows, paging);
        });

        // {keyword, usageNull} -> List<String>: drug names that contain the keyword
        server.on("ddhy.drug.suggest.list", call -> {
            String keyword = call.need("keyword").trim();
            List<String> names = new ArrayList<>();
            for (JSONObject drug : catalog.values()) {
                if (drug.getString("skuName").contains(keyword) && !names.contains(drug.getString("commonName")) && names.size() < 10) {
                    names.add(drug.getString("commonName"));
                }
            }
            return names;
        });

        // {skuIds: [...]} -> {skuId: Stock {left, middle, right}}
        server.on("ddhy.drug.stock.map", call -> {
            JSONArray ids = call.biz.getJSONArray("skuIds");
            if (ids == null) {
                throw new StubServer.ApiError(20000001, "缺少参数skuIds");
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            for (int i = 0; i < ids.size(); i++) {
                JSONObject drug = drug(catalog, ids.getString(i));
                JSONObject stock = new JSONObject(new LinkedHashMap<>());
                int left = drug.getIntValue("stock");
                stock.put("left", left > 0 ? "库存" : "暂时缺货");
                stock.put("middle", left > 0 ? String.valueOf(left) : "");
                stock.put("right", left > 0 ? drug.getString("packageUnitName") : "");
                result.put(drug.getString("skuId"), stock);
            }
            return result;
        });

        // {limit, page, usageNull} -> DurgList of the doctor's frequent drugs
        server.on("ddhy.drug.my.list", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (Object id : MyMethods.list(doctor, "myDrugs")) {
                rows.add(drugBean(doctor, drug(catalog, (String) id), 0, null));
            }
            return StubServer.page(rows, paging);
        });

        server.on("ddhy.drug.my.add", call -> addDrug(call, catalog, "myDrugs", "常用药"));
        server.on("ddhy.auto.my.add", call -> addDrug(call, catalog, "autoDrugs", "续方药"));

        // {skuId} -> removes a frequent drug
        server.on("ddhy.drug.my.remove", call -> removeDrug(call, "myDrugs"));
        // {skuId} -> removes an auto-renewal drug
        server.on("ddhy.auto.my.del", call -> removeDrug(call, "autoDrugs"));

        // {limit, page} -> List<DrugBean> of the doctor's auto-renewal drugs (one page)
        server.on("ddhy.auto.my.list", call -> {
            JSONObject doctor = call.doctor();
            List<JSONObject> rows = new ArrayList<>();
            for (Object id : MyMethods.list(doctor, "autoDrugs")) {
                rows.add(drugBean(doctor, drug(catalog, (String) id), 0, null));
            }
            return StubServer.page(rows, call.paging()).get("rows");
        });

        // {top, skuIds} -> List<DrugBean> not yet auto-renewal: the drugs of skuIds (the chat sends a prescription's
        // drugs; an empty list is refused); without skuIds (the batch import, the chat after an application), the
        // drugs the doctor prescribes most, then the frequent ones
        server.on("ddhy.auto.my.top", call -> {
            JSONObject doctor = call.doctor();
            int top = call.needInt("top");
            JSONArray skuIds = call.biz.getJSONArray("skuIds");
            List<String> ids = new ArrayList<>();
            if (skuIds != null) {
                if (skuIds.isEmpty()) {
                    throw new StubServer.ApiError(20000001, "缺少参数skuIds");
                }
                for (int i = 0; i < skuIds.size(); i++) {
                    ids.add(drug(catalog, skuIds.getString(i)).getString("skuId"));
                }
            } else {
                Map<String, Integer> counts = new HashMap<>();
                for (JSONObject p : server.prescriptions) {
                    if (doctor.getString("userId").equals(p.getString("doctorId"))) {
                        for (Object d : p.getJSONArray("drugList")) {
                            counts.merge(((JSONObject) d).getString("skuId"), 1, Integer::sum);
                        }
                    }
                }
                for (Object id : MyMethods.list(doctor, "myDrugs")) {
                    counts.putIfAbsent((String) id, 0);
                }
                ids.addAll(counts.keySet());
                ids.sort(Comparator.comparing((String id) -> -counts.get(id)).thenComparing(id -> id));
            }
            JSONArray result = new JSONArray();
            for (String id : new java.util.LinkedHashSet<>(ids)) {
                if (result.size() < top && catalog.containsKey(id) && !MyMethods.list(doctor, "autoDrugs").contains(id)) {
                    result.add(drugBean(doctor, catalog.get(id), 0, null));
                }
            }
            return result;
        });

        // {skuIds: [...]} -> adds them all to the auto-renewal drugs
        server.on("ddhy.auto.my.batchadd", call -> {
            JSONObject doctor = call.doctor();
            JSONArray ids = call.biz.getJSONArray("skuIds");
            if (ids == null || ids.isEmpty()) {
                throw new StubServer.ApiError(20000001, "请选择药品");
            }
            for (int i = 0; i < ids.size(); i++) {
                drug(catalog, ids.getString(i));
            }
            synchronized (doctor) {
                JSONArray auto = MyMethods.list(doctor, "autoDrugs");
                for (int i = 0; i < ids.size(); i++) {
                    if (!auto.contains(ids.getString(i))) {
                        auto.add(ids.getString(i));
                    }
                }
            }
            return null;
        });

        // {limit, page, keyword} -> CatogoryListBean result {rows of DurgIcd, totalPage, total}
        server.on("ddhy.search.diagnosis.list", call -> {
            String keyword = call.biz.getString("keyword") == null ? "" : call.biz.getString("keyword").trim().toUpperCase();
            List<Object> rows = new ArrayList<>();
            for (Object o : icd) {
                JSONObject item = (JSONObject) o;
                if (keyword.isEmpty() || item.getString("icdName").contains(keyword) || item.getString("icdCode").startsWith(keyword)) {
                    rows.add(item);
                }
            }
            return StubServer.page(rows, call.paging());
        });

        /* ---------------------------------------------- drafts ---------------------------------------------- */

        // {draftType, patientId | templateId, prescriptionCode | templateId to start from, force} -> DurgRxBase
        server.on("ddhy.prescription.draft.init", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                String code = call.biz.getString("prescriptionCode");
                String type = draftType(call);
                JSONObject source = null;
                JSONObject application = null;
                if (call.biz.getString("applyCode") != null && !call.biz.getString("applyCode").isEmpty()) {
                    application = pending(doctor, call.biz.getString("applyCode"), "apply", call.need("patientId"));
                    source = applicationDraft(application);
                } else if (code != null && !code.isEmpty()) {
                    JSONObject p = prescription(server, doctor, code);
                    source = new JSONObject();
                    source.put("diagnosisList", p.getJSONArray("diagnosisList") != null ? p.getJSONArray("diagnosisList") : splitDiagnosis(p.getString("diagnosis"), null));
                    source.put("drugs", p.getJSONArray("drugList"));
                } else if (!"2".equals(type) && call.biz.getString("templateId") != null && !call.biz.getString("templateId").isEmpty()) {
                    source = template(doctor, call.biz.getString("templateId"));
                } else if ("2".equals(type) && call.biz.getString("templateId") != null && !drafts(doctor).containsKey(draftKey(call))) {
                    source = template(doctor, call.biz.getString("templateId"));
                }
                if (source != null) {
                    JSONObject draft = copyDraft(source);
                    List<JSONObject> missing = new ArrayList<>();
                    for (Object d : draft.getJSONArray("drugs")) {
                        if (drug(catalog, ((JSONObject) d).getString("skuId")).getIntValue("stock") < ((JSONObject) d).getIntValue("amount")) {
                            missing.add((JSONObject) d);
                        }
                    }
                    if (!missing.isEmpty() && !"1".equals(call.biz.getString("force"))) {
                        JSONObject result = rxBase(doctor, draft, catalog);
                        for (Object d : result.getJSONArray("drugList")) {
                            ((JSONObject) d).put("outStock", drug(catalog, ((JSONObject) d).getString("skuId")).getIntValue("stock") < ((JSONObject) d).getIntValue("amount"));
                        }
                        throw new StubServer.ApiError(20070006, "部分药品库存不足", result);
                    }
                    draft.getJSONArray("drugs").removeAll(missing);
                    drafts(doctor).put(draftKey(call), draft);
                }
                JSONObject result = rxBase(doctor, draft(doctor, call), catalog);
                if (application != null) {
                    result.put("status", application.getString("status"));
                    result.put("remainTime", remain(application));
                }
                return result;
            }
        });

        // {draftType, patientId} -> empties the draft
        server.on("ddhy.prescription.draft.clean", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                drafts(doctor).remove(draftKey(call));
                return rxBase(doctor, draft(doctor, call), catalog);
            }
        });

        // {draftType, patientId | templateId, skuId, amount, usageBase, useMethod, cp, cv} -> DurgRxBase
        server.on("ddhy.prescription.draft.update.drug", call -> {
            JSONObject doctor = call.doctor();
            JSONObject drug = drug(catalog, call.need("skuId"));
            int amount = amount(call);
            JSONObject usage = call.biz.getJSONObject("usageBase");
            if (usage != null && usage.getBigDecimal("dosageNum") != null
                    && (usage.getBigDecimal("dosageNum").compareTo(new BigDecimal("0.01")) < 0 || usage.getBigDecimal("dosageNum").compareTo(new BigDecimal("999.99")) > 0)) {
                throw new StubServer.ApiError(20070002, "单次剂量应在0.01~999.99之间");
            }
            synchronized (doctor) {
                JSONObject draft = draft(doctor, call);
                JSONObject entry = entry(draft, drug.getString("skuId"));
                if (entry == null) {
                    entry = new JSONObject(new LinkedHashMap<>());
                    entry.put("skuId", drug.getString("skuId"));
                    draft.getJSONArray("drugs").add(entry);
                }
                entry.put("amount", amount);
                if (usage != null) {
                    entry.put("usageBase", usage);
                }
                for (String key : new String[]{"useMethod", "cp", "cv"}) {
                    if (call.biz.getString(key) != null) {
                        entry.put(key, call.biz.getString(key));
                    }
                }
                drafts(doctor).put(draftKey(call), draft);
                return rxBase(doctor, draft, catalog);
            }
        });

        // {draftType, patientId | templateId, skuId, amount} -> DurgRxBase
        server.on("ddhy.prescription.draft.update.num", call -> {
            JSONObject doctor = call.doctor();
            String skuId = drug(catalog, call.need("skuId")).getString("skuId");
            int amount = amount(call);
            synchronized (doctor) {
                JSONObject draft = draft(doctor, call);
                JSONObject entry = entry(draft, skuId);
                if (entry == null) {
                    entry = new JSONObject(new LinkedHashMap<>());
                    entry.put("skuId", skuId);
                    draft.getJSONArray("drugs").add(entry);
                }
                entry.put("amount", amount);
                drafts(doctor).put(draftKey(call), draft);
                return rxBase(doctor, draft, catalog);
            }
        });

        // {draftType, patientId | templateId, skuId} -> DurgRxBase
        server.on("ddhy.prescription.draft.remove.drug", call -> {
            JSONObject doctor = call.doctor();
            String skuId = call.need("skuId");
            synchronized (doctor) {
                JSONObject draft = draft(doctor, call);
                JSONObject entry = entry(draft, skuId);
                if (entry == null) {
                    throw new StubServer.ApiError(20070003, "药品不在处方中");
                }
                draft.getJSONArray("drugs").remove(entry);
                drafts(doctor).put(draftKey(call), draft);
                return rxBase(doctor, draft, catalog);
            }
        });

        // {draftType, patientId | templateId, diagnosis "A&&B", diagnosisCode "x&&y"} -> DurgRxBase
        server.on("ddhy.prescription.draft.update.diagnosis", call -> {
            JSONObject doctor = call.doctor();
            JSONArray list = splitDiagnosis(call.biz.getString("diagnosis"), call.biz.getString("diagnosisCode"));
            synchronized (doctor) {
                JSONObject draft = draft(doctor, call);
                draft.put("diagnosisList", list);
                drafts(doctor).put(draftKey(call), draft);
                return rxBase(doctor, draft, catalog);
            }
        });

        // {draftType 2, templateId} -> the template editor's draft back to the saved template
        server.on("ddhy.prescription.draft.template.reset", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                JSONObject draft = copyDraft(template(doctor, call.need("templateId")));
                drafts(doctor).put(draftKey(call), draft);
                return rxBase(doctor, draft, catalog);
            }
        });

        // {draftType 2, templateId (none: a new template)} -> saves the template editor's draft
        server.on("ddhy.prescription.draft.template.update", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                JSONObject draft = draft(doctor, call);
                complete(draft, true);
                String templateId = call.biz.getString("templateId");
                JSONObject template = saveTemplate(doctor, templateId == null || templateId.isEmpty() ? null : template(doctor, templateId), 1, draft);
                drafts(doctor).remove(draftKey(call));
                JSONObject result = new JSONObject();
                result.put("templateId", template.getString("id"));
                return result;
            }
        });

        // {draftType 3} -> the quick draft becomes a suggestion (its QR code goes to the patient) -> {templateId}
        server.on("ddhy.prescription.template.suggest.save", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                JSONObject draft = drafts(doctor).getJSONObject("3|");
                if (draft == null || draft.getJSONArray("drugs").isEmpty()) {
                    throw new StubServer.ApiError(20070004, "请添加药品");
                }
                JSONObject template = saveTemplate(doctor, null, 3, draft);
                drafts(doctor).remove("3|");
                JSONObject result = new JSONObject();
                result.put("templateId", template.getString("id"));
                return result;
            }
        });

        /* ---------------------------------------------- templates ---------------------------------------------- */

        // {limit, page} -> UsedRxListBean (also read as DurgRxList): the doctor's templates, newest first
        server.on("ddhy.prescription.template.list", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : MyMethods.list(doctor, "templates")) {
                JSONObject template = (JSONObject) o;
                if (template.getIntValue("prescriptionType") == 1) {
                    JSONObject base = rxBase(doctor, template, catalog);
                    JSONObject row = new JSONObject(new LinkedHashMap<>());
                    row.put("id", template.getString("id"));
                    row.put("diagnosis", base.getString("diagnosis"));
                    row.put("prescriptionType", 1);
                    row.put("drugList", base.getJSONArray("drugList"));
                    row.put("price", base.getIntValue("rxTotalPrice"));
                    row.put("createTime", template.getLongValue("createTime"));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("createTime")).reversed());
            return StubServer.page(rows, paging);
        });

        // {id} -> DurgRxDetails of a template or suggestion, with its QR state
        server.on("ddhy.prescription.template.share", call -> {
            JSONObject doctor = call.doctor();
            JSONObject template = template(doctor, call.need("id"));
            JSONObject result = rxBase(doctor, template, catalog);
            boolean live = template.getString("qrcodeUrl") != null && template.getLongValue("outTime") > System.currentTimeMillis();
            result.put("qrStatus", live ? 3 : 1);
            result.put("qrcodeUrl", live ? template.getString("qrcodeUrl") : null);
            result.put("outTime", live ? template.getLongValue("outTime") : 0);
            result.put("toShareUrl", shareUrl(server, template));
            return result;
        });

        // {id} -> removes a template
        server.on("ddhy.prescription.template.remove", call -> {
            JSONObject doctor = call.doctor();
            synchronized (doctor) {
                MyMethods.list(doctor, "templates").remove(template(doctor, call.need("id")));
            }
            return null;
        });

        // {id} -> makes the template's QR code (valid templateQrDays days)
        server.on("ddhy.prescription.template.qr", call -> {
            JSONObject doctor = call.doctor();
            qr(server, template(doctor, call.need("id")), qrMillis);
            return null;
        });

        // {templateId} -> ClinicQr {qrcodeUrl, outTime "yyyy-MM-dd HH:mm"} (made when missing or expired)
        server.on("ddhy.prescription.template.qr.get", call -> {
            JSONObject doctor = call.doctor();
            JSONObject template = template(doctor, call.need("templateId"));
            qr(server, template, qrMillis);
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("qrcodeUrl", template.getString("qrcodeUrl"));
            result.put("outTime", TIME.format(Instant.ofEpochMilli(template.getLongValue("outTime"))));
            return result;
        });

        // {shareType ("1" template, "2" suggestion), templateId} -> QrShareBean
        server.on("ddhy.prescription.template.share.info", call -> {
            JSONObject doctor = call.doctor();
            JSONObject template = template(doctor, call.need("templateId"));
            String type = call.need("shareType");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new StubServer.ApiError(20000002, "参数shareType错误");
            }
            qr(server, template, qrMillis);
            String name = doctor.getString("name") == null ? "" : doctor.getString("name");
            String diagnosis = rxBase(doctor, template, catalog).getString("diagnosis");
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("wechatTitle", name + "医生为您推荐的用药" + ("1".equals(type) ? "方案" : "建议"));
            result.put("friendsTitle", name + "医生的用药建议" + (diagnosis.isEmpty() ? "" : "：" + diagnosis));
            result.put("content", "扫码或点击查看药品，在线复诊购药");
            result.put("toShareUrl", shareUrl(server, template));
            result.put("previewUrl", template.getString("qrcodeUrl"));
            return result;
        });

        /* ---------------------------------------------- prescriptions ---------------------------------------------- */

        // {applyCode, askId, userId, patientId, patientName, patientAge, patientSex} -> DurgRxSuccess of the new
        // prescription, made from the patient's draft
        server.on("ddhy.prescription.doctor.sendpre", call -> {
            JSONObject doctor = call.doctor();
            if (doctor.getIntValue("userBusinessStatus") != 3) {
                throw new StubServer.ApiError(20070005, "您尚未通过认证，不能开具处方");
            }
            String patientId = call.need("patientId");
            PatientMethods.binding(doctor, patientId);
            String name = call.need("patientName").trim();
            int age = call.biz.containsKey("patientAge") ? call.needInt("patientAge") : server.patients.get(patientId).getIntValue("age");
            if (age < 0 || age > 150) {
                throw new StubServer.ApiError(20000002, "患者年龄格式错误");
            }
            int sex = call.biz.containsKey("patientSex") ? call.needInt("patientSex") : server.patients.get(patientId).getIntValue("sex");
            synchronized (doctor) {
                String applyCode = call.biz.getString("applyCode");
                JSONObject application = applyCode == null || applyCode.isEmpty() ? null : pending(doctor, applyCode, "apply", patientId);
                String key = drafts(doctor).containsKey("1|" + patientId) ? "1|" + patientId : "3|" + patientId;
                JSONObject draft = drafts(doctor).getJSONObject(key);
                complete(draft, true);
                inStock(draft, catalog);
                JSONObject base = rxBase(doctor, draft, catalog);
                long now = System.currentTimeMillis();
                JSONObject p = new JSONObject(new LinkedHashMap<>());
                p.put("prescriptionCode", "RX" + CODE.format(Instant.ofEpochMilli(now)) + String.format("%04d", NEXT_ID.getAndIncrement()));
                p.put("id", String.valueOf(server.prescriptions.size() + 1));
                p.put("doctorId", doctor.getString("userId"));
                p.put("patientId", patientId);
                p.put("userId", server.patients.get(patientId).getString("userId"));
                p.put("patientName", name);
                p.put("patientAge", age);
                p.put("patientSex", sex);
                p.put("applyCode", call.biz.getString("applyCode"));
                p.put("askId", call.biz.getString("askId"));
                p.put("diagnosis", base.getString("diagnosis"));
                p.put("diagnosisList", base.getJSONArray("diagnosisList"));
                p.put("drugList", base.getJSONArray("drugList"));
                p.put("price", base.getIntValue("rxTotalPrice"));
                p.put("prescriptionStatus", "0");
                p.put("createTime", now);
                server.prescriptions.add(p);
                drafts(doctor).remove(key);
                if (application != null) {
                    application.put("status", "1");
                    application.put("prescriptionCode", p.getString("prescriptionCode"));
                }
                return sendCard(server, doctor, p);
            }
        });

        // {snapshotCode} -> the doctor agrees to a patient's drug request: the prescription of the asked drugs is
        // written at once (DurgRxSuccess), the request becomes "3" agreed
        server.on("ddhy.snapshot.doctor.agree", call -> {
            JSONObject doctor = call.doctor();
            if (doctor.getIntValue("userBusinessStatus") != 3) {
                throw new StubServer.ApiError(20070005, "您尚未通过认证，不能开具处方");
            }
            synchronized (doctor) {
                JSONObject application = pending(doctor, call.need("snapshotCode"), "snapshot", null);
                JSONObject draft = applicationDraft(application);
                inStock(draft, catalog);
                JSONObject patient = server.patients.get(application.getString("patientId"));
                JSONObject base = rxBase(doctor, draft, catalog);
                long now = System.currentTimeMillis();
                JSONObject p = new JSONObject(new LinkedHashMap<>());
                p.put("prescriptionCode", "RX" + CODE.format(Instant.ofEpochMilli(now)) + String.format("%04d", NEXT_ID.getAndIncrement()));
                p.put("id", String.valueOf(server.prescriptions.size() + 1));
                p.put("doctorId", doctor.getString("userId"));
                p.put("patientId", patient.getString("patientId"));
                p.put("userId", patient.getString("userId"));
                p.put("patientName", patient.getString("patientName"));
                p.put("patientAge", patient.getIntValue("age"));
                p.put("patientSex", patient.getIntValue("sex"));
                p.put("applyCode", application.getString("code"));
                p.put("diagnosis", base.getString("diagnosis"));
                p.put("diagnosisList", base.getJSONArray("diagnosisList"));
                p.put("drugList", base.getJSONArray("drugList"));
                p.put("price", base.getIntValue("rxTotalPrice"));
                p.put("prescriptionStatus", "0");
                p.put("createTime", now);
                server.prescriptions.add(p);
                application.put("status", "3");
                application.put("prescriptionCode", p.getString("prescriptionCode"));
                return sendCard(server, doctor, p);
            }
        });

        // {prescriptionCode} -> DurgRxSuccess
        server.on("ddhy.prescription.doctor.detail", call -> {
            JSONObject doctor = call.doctor();
            JSONObject p = prescription(server, doctor, call.need("prescriptionCode"));
            JSONObject result = rxSuccess(server, doctor, p);
            // Here prescriptionStatus tells what the doctor may still do: "1" void it (not paid yet), "3" voided,
            // "2" nothing (paid or taken).
            String stored = p.getString("prescriptionStatus");
            result.put("prescriptionStatus", "0".equals(stored) ? "1" : "3".equals(stored) ? "3" : "2");
            return result;
        });

        // {prescriptionCode} -> voids an unpaid prescription (2009005 when it has been used)
        server.on("ddhy.prescription.doctor.invalid", call -> {
            JSONObject doctor = call.doctor();
            JSONObject p = prescription(server, doctor, call.need("prescriptionCode"));
            synchronized (p) {
                String status = p.getString("prescriptionStatus");
                if ("1".equals(status) || "2".equals(status)) {
                    throw new StubServer.ApiError(2009005, "该处方已被使用，不能作废");
                }
                if ("3".equals(status)) {
                    throw new StubServer.ApiError(20070008, "该处方已作废");
                }
                p.put("prescriptionStatus", "3");
            }
            return null;
        });
    }

    /** Refuses a draft with more of a drug than is in stock. */
    private static void inStock(JSONObject draft, Map<String, JSONObject> catalog) {
        for (Object d : draft.getJSONArray("drugs")) {
            JSONObject drug = drug(catalog, ((JSONObject) d).getString("skuId"));
            if (drug.getIntValue("stock") < ((JSONObject) d).getIntValue("amount")) {
                throw new StubServer.ApiError(20070007, drug.getString("skuName") + "库存不足");
            }
        }
    }

    /**
     * The doctor's application of that kind (of that patient, when given) that still waits for an answer ("0" a
     * renewal, "2" a drug request) and has not run out (ImMethods.APPLY_HOURS).
     */
    private static JSONObject pending(JSONObject doctor, String code, String kind, String patientId) {
        for (Object o : MyMethods.list(doctor, "applications")) {
            JSONObject application = (JSONObject) o;
            if (application.getString("code").equals(code) && application.getString("kind").equals(kind)
                    && (patientId == null || patientId.equals(application.getString("patientId")))) {
                if (!("apply".equals(kind) ? "0" : "2").equals(application.getString("status"))) {
                    throw new StubServer.ApiError(20080007, "该申请已处理");
                }
                if (remain(application) <= 0) {
                    if ("snapshot".equals(kind)) {
                        application.put("status", "4");
                    }
                    throw new StubServer.ApiError(20080008, "申请已过期");
                }
                return application;
            }
        }
        throw new StubServer.ApiError(20080006, "申请不存在");
    }

    /** Milliseconds left to answer the application. */
    private static long remain(JSONObject application) {
        return Math.max(0, application.getLongValue("createTime") + ImMethods.APPLY_HOURS * ImMethods.HOUR - System.currentTimeMillis());
    }

    /** A draft of the drugs a patient asked for (one of each, no diagnosis yet). */
    private static JSONObject applicationDraft(JSONObject application) {
        JSONObject draft = new JSONObject();
        draft.put("diagnosisList", new JSONArray());
        JSONArray drugs = new JSONArray();
        for (Object id : application.getJSONArray("skuIds")) {
            JSONObject drug = new JSONObject(new LinkedHashMap<>());
            drug.put("skuId", id);
            drug.put("amount", 1);
            drugs.add(drug);
        }
        draft.put("drugs", drugs);
        return draft;
    }

    private static Object addDrug(StubServer.Call call, Map<String, JSONObject> catalog, String list, String name) {
        JSONObject doctor = call.doctor();
        String skuId = drug(catalog, call.need("skuId")).getString("skuId");
        synchronized (doctor) {
            JSONArray ids = MyMethods.list(doctor, list);
            if (ids.contains(skuId)) {
                throw new StubServer.ApiError(20070009, "该药品已在" + name + "中");
            }
            ids.add(skuId);
        }
        return null;
    }

    private static Object removeDrug(StubServer.Call call, String list) {
        JSONObject doctor = call.doctor();
        synchronized (doctor) {
            if (!MyMethods.list(doctor, list).remove(call.need("skuId"))) {
                throw new StubServer.ApiError(20070003, "药品不存在");
            }
        }
        return null;
    }

    private static JSONObject drug(Map<String, JSONObject> catalog, String skuId) {
        JSONObject drug = catalog.get(skuId == null ? "" : skuId.trim());
        if (drug == null) {
            throw new StubServer.ApiError(20070001, "药品不存在");
        }
        return drug;
    }

    private static int amount(StubServer.Call call) {
        int amount = call.needInt("amount");
        if (amount < 1 || amount > MAX_AMOUNT) {
            throw new StubServer.ApiError(20070002, "药品数量应在1~" + MAX_AMOUNT + "之间");
        }
        return amount;
    }

    /** "1" prescription, "2" template editor, "3" quick prescription or suggestion. */
    private static String draftType(StubServer.Call call) {
        String type = call.need("draftType");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            throw new StubServer.ApiError(20000002, "参数draftType错误");
        }
        return type;
    }

    private static String draftKey(StubServer.Call call) {
        String type = draftType(call);
        String owner = call.biz.getString("2".equals(type) ? "templateId" : "patientId");
        return type + "|" + (owner == null ? "" : owner);
    }

    private static JSONObject drafts(JSONObject doctor) {
        JSONObject drafts = doctor.getJSONObject("drafts");
        if (drafts == null) {
            drafts = new JSONObject();
            doctor.put("drafts", drafts);
        }
        return drafts;
    }

    /** The call's draft (a new empty one when there is none). */
    private static JSONObject draft(JSONObject doctor, StubServer.Call call) {
        JSONObject draft = drafts(doctor).getJSONObject(draftKey(call));
        if (draft == null) {
            draft = new JSONObject();
            draft.put("diagnosisList", new JSONArray());
            draft.put("drugs", new JSONArray());
        }
        return draft;
    }

    private static JSONObject copyDraft(JSONObject source) {
        JSONObject draft = new JSONObject();
        draft.put("diagnosisList", new JSONArray(new ArrayList<>(source.getJSONArray("diagnosisList"))));
        JSONArray drugs = new JSONArray();
        for (Object d : source.getJSONArray("drugs")) {
            JSONObject drug = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[]{"skuId", "amount", "usageBase", "useMethod", "cp", "cv"}) {
                if (((JSONObject) d).get(key) != null) {
                    drug.put(key, ((JSONObject) d).get(key));
                }
            }
            drugs.add(drug);
        }
        draft.put("drugs", drugs);
        return draft;
    }

    private static JSONObject entry(JSONObject draft, String skuId) {
        for (Object d : draft.getJSONArray("drugs")) {
            if (skuId.equals(((JSONObject) d).getString("skuId"))) {
                return (JSONObject) d;
            }
        }
        return null;
    }

    /** Refuses a draft without drugs, or (when asked) without a diagnosis. */
    private static void complete(JSONObject draft, boolean needDiagnosis) {
        if (needDiagnosis && (draft == null || draft.getJSONArray("diagnosisList").isEmpty())) {
            throw new StubServer.ApiError(20070004, "请填写诊断");
        }
        if (draft == null || draft.getJSONArray("drugs").isEmpty()) {
            throw new StubServer.ApiError(20070004, "请添加药品");
        }
    }

    private static JSONObject icd(String code, String name) {
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        item.put("icdCode", code);
        item.put("icdName", name);
        return item;
    }

    private static JSONArray splitDiagnosis(String names, String codes) {
        JSONArray list = new JSONArray();
        if (names == null || names.isEmpty()) {
            return list;
        }
        String[] n = names.split("&&");
        String[] c = codes == null ? new String[0] : codes.split("&&");
        for (int i = 0; i < n.length; i++) {
            if (!n[i].trim().isEmpty()) {
                list.add(icd(i < c.length ? c[i] : "xxx", n[i].trim()));
            }
        }
        return list;
    }

    /** DurgRxBase of a draft or template: diagnoses, drugs with price and usage, suggestions for the diagnoses. */
    private static JSONObject rxBase(JSONObject doctor, JSONObject draft, Map<String, JSONObject> catalog) {
        JSONObject base = new JSONObject(new LinkedHashMap<>());
        JSONArray diagnoses = draft.getJSONArray("diagnosisList");
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (Object d : diagnoses) {
            names.add(((JSONObject) d).getString("icdName"));
            codes.add(((JSONObject) d).getString("icdCode"));
        }
        base.put("diagnosis", String.join("、", names));
        base.put("diagnosisList", diagnoses);
        JSONArray drugs = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        List<String> inDraft = new ArrayList<>();
        for (Object d : draft.getJSONArray("drugs")) {
            JSONObject entry = (JSONObject) d;
            JSONObject drug = drug(catalog, entry.getString("skuId"));
            drugs.add(drugBean(doctor, drug, entry.getIntValue("amount"), entry));
            total = total.add(drug.getBigDecimal("ourPrice").multiply(new BigDecimal(entry.getIntValue("amount"))));
            inDraft.add(drug.getString("skuId"));
        }
        base.put("drugList", drugs);
        base.put("rxTotalPrice", total.movePointRight(2).intValue());
        JSONArray suggest = new JSONArray();
        for (JSONObject drug : catalog.values()) {
            if (!inDraft.contains(drug.getString("skuId")) && drug.getIntValue("stock") > 0
                    && drug.getJSONArray("icdCodes").stream().anyMatch(codes::contains)) {
                suggest.add(drugBean(doctor, drug, 1, null));
            }
        }
        base.put("suggestList", suggest);
        base.put("prePicList", new JSONArray());
        return base;
    }

    /** A DrugBean of a catalogue drug: amount and usage from the draft entry when given, else the drug's default usage. */
    static JSONObject drugBean(JSONObject doctor, JSONObject drug, int amount, JSONObject entry) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>());
        for (String key : new String[]{"skuId", "skuName", "commonName", "specification", "manufactureName",
                "packageUnitName", "packageUnitCode", "mainFunction", "commissionRatio"}) {
            bean.put(key, drug.get(key));
        }
        // The app reads ourPrice in cents (as rxTotalPrice); the catalogue keeps yuan.
        bean.put("ourPrice", drug.getBigDecimal("ourPrice").movePointRight(2).intValue());
        bean.put("amount", amount);
        JSONObject usage = entry != null && entry.getJSONObject("usageBase") != null ? entry.getJSONObject("usageBase") : new JSONObject(new LinkedHashMap<>(drug.getJSONObject("usageBase")));
        usage.put("skuId", drug.getIntValue("skuId"));
        bean.put("usageBase", usage);
        if (entry != null) {
            for (String key : new String[]{"useMethod", "cp", "cv"}) {
                bean.put(key, entry.getString(key));
            }
        }
        bean.put("isJoined", MyMethods.list(doctor, "myDrugs").contains(drug.getString("skuId")) ? 1 : 0);
        bean.put("isJoinedAuto", MyMethods.list(doctor, "autoDrugs").contains(drug.getString("skuId")) ? 1 : 0);
        bean.put("outStock", drug.getIntValue("stock") <= 0);
        return bean;
    }

    private static JSONObject template(JSONObject doctor, String id) {
        for (Object o : MyMethods.list(doctor, "templates")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.ApiError(20070010, "模板不存在");
    }

    private static JSONObject saveTemplate(JSONObject doctor, JSONObject template, int type, JSONObject draft) {
        if (template == null) {
            template = new JSONObject(new LinkedHashMap<>());
            template.put("id", String.valueOf(NEXT_ID.getAndIncrement()));
            template.put("prescriptionType", type);
            template.put("createTime", System.currentTimeMillis());
            MyMethods.list(doctor, "templates").add(template);
        }
        JSONObject copy = copyDraft(draft);
        template.put("diagnosisList", copy.getJSONArray("diagnosisList"));
        template.put("drugs", copy.getJSONArray("drugs"));
        template.remove("qrcodeUrl");
        return template;
    }

    private static String shareUrl(StubServer server, JSONObject template) {
        return server.baseUrl() + "h5/rx?templateId=" + template.getString("id");
    }

    /** Draws the template's QR code (its share page) unless a live one exists. */
    private static void qr(StubServer server, JSONObject template, long validMillis) {
        synchronized (template) {
            if (template.getString("qrcodeUrl") == null || template.getLongValue("outTime") <= System.currentTimeMillis()) {
                String name = "rxqr-" + template.getString("id") + "-" + System.currentTimeMillis() + ".png";
                server.files.put(name, CoreMethods.qr(shareUrl(server, template), "1F4E8C"));
                template.put("qrcodeUrl", server.baseUrl() + "files/" + name);
                template.put("outTime", System.currentTimeMillis() + validMillis);
            }
        }
    }

    private static JSONObject prescription(StubServer server, JSONObject doctor, String code) {
        for (JSONObject p : server.prescriptions) {
            if (code.equals(p.getString("prescriptionCode")) && doctor.getString("userId").equals(p.getString("doctorId"))) {
                return p;
            }
        }
        throw new StubServer.ApiError(20070011, "处方不存在");
    }

    /**
     * Posts the new prescription's card (type 1, the DurgRxSuccess) into the patient's chat in the doctor's name,
     * when the IM service is reachable; returns the DurgRxSuccess.
     */
    private static JSONObject sendCard(StubServer server, JSONObject doctor, JSONObject p) {
        JSONObject result = rxSuccess(server, doctor, p);
        StubServer.ImService im = server.im;
        if (im != null) {
            JSONObject card = new JSONObject(new LinkedHashMap<>());
            card.put("type", 1);
            card.put("data", result);
            im.sendCard(doctor.getString("imAccount"), server.patientImAccount(p.getString("patientId")), card.toJSONString());
        }
        return result;
    }

    /** DurgRxSuccess of a stored prescription. */
    private static JSONObject rxSuccess(StubServer server, JSONObject doctor, JSONObject p) {
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        JSONObject patient = server.patients.get(p.getString("patientId"));
        result.put("prescriptionCode", p.getString("prescriptionCode"));
        result.put("prescriptionStatus", p.getString("prescriptionStatus"));
        result.put("status", p.getString("prescriptionStatus"));
        result.put("diagnosis", p.getString("diagnosis"));
        result.put("diagnosisList", p.getJSONArray("diagnosisList") != null ? p.getJSONArray("diagnosisList") : splitDiagnosis(p.getString("diagnosis"), null));
        result.put("drugList", p.getJSONArray("drugList"));
        result.put("list", p.getJSONArray("drugList"));
        result.put("rxTotalPrice", p.getIntValue("price"));
        result.put("patientId", p.getString("patientId"));
        result.put("patientName", p.getString("patientName"));
        int age = p.containsKey("patientAge") ? p.getIntValue("patientAge") : patient == null ? 0 : patient.getIntValue("age");
        result.put("age", String.valueOf(age));
        result.put("ageStr", age + "岁");
        result.put("sex", p.containsKey("patientSex") ? p.getIntValue("patientSex") : patient == null ? 0 : patient.getIntValue("sex"));
        result.put("userId", patient == null ? null : patient.getString("userId"));
        result.put("verifyStatus", 1);
        result.put("applyCode", p.getString("applyCode"));
        result.put("doctorName", doctor.getString("name"));
        result.put("stampUrl", doctor.getString("signatureUrl"));
        result.put("prePicList", new JSONArray());
        return result;
    }
}
