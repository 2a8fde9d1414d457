/*
 * Stand-in backend, certification part (see StubServer): titles, the hospital search, the two-level departments,
 * the doctor's registration (authInfoSubmit), the audit record per certificate (submitted, approved, rejected with
 * a reason), the good-at and introduction texts, and face-verification tokens and results. Seeded from seed.json
 * "identify". The audit record lives on the doctor account ("audits", see LoginMethods); the service staff's
 * review is StubServer.reviewAudit / reviewDoctor.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

final class IdentifyMethods {

    static final long FACE_TOKEN_MILLIS = 30 * 60 * 1000L;
    static final int MAX_TEXT = 300;

    private IdentifyMethods() {
    }

    static void register(StubServer server) {
        JSONObject identify = server.seed.getJSONObject("identify");
        JSONArray hospitals = identify.getJSONArray("hospitals");
        JSONArray departments = identify.getJSONArray("departments");
        JSONArray titles = identify.getJSONObject("commonLists").getJSONArray("3");

        // {bizType} -> Level result: the items of that list (3: professional titles)
        server.on("ddhy.base.common.list", call -> {
            JSONArray list = identify.getJSONObject("commonLists").getJSONArray(String.valueOf(call.needInt("bizType")));
            return list == null ? new JSONArray() : list;
        });

        // {limit, page, keyword} -> HospitalB result {rows of {id (a 19-digit record id), hospitalId, hospitalName}, totalPage}
        server.on("ddhy.search.hospital.list", call -> {
            String keyword = call.biz.getString("keyword");
            int[] paging = call.paging();
            List<Object> rows = new ArrayList<>();
            for (Object hospital : hospitals) {
                if (keyword == null || keyword.trim().isEmpty() || ((JSONObject) hospital).getString("hospitalName").contains(keyword.trim())) {
                    rows.add(hospital);
                }
            }
            return StubServer.page(rows, paging);
        });

        // {} -> Department result: top-level departments with their subclass
        server.on("ddhy.base.department.list", call -> departments);

        // {} -> OnAudit result: the doctor's audit rows
        server.on("ddhy.user.doctor.listAuditStatus", call -> LoginMethods.auditList(call.doctor()));

        // DoctorBean {realName, sex, hospitalId, parentDepartmentId, departmentId, title (title id), askFee (cents),
        // headImg, signatureUrl, license [urls] or workPermit (url)} -> the registration goes to review
        server.on("ddhy.user.doctor.authInfoSubmit", call -> {
            JSONObject doctor = call.doctor();
            String name = call.need("realName").trim();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
                throw new StubServer.ApiError(20030001, "请输入真实姓名");
            }
            String sex = call.need("sex");
            if (!"1".equals(sex) && !"2".equals(sex)) {
                throw new StubServer.ApiError(20000002, "参数sex错误");
            }
            JSONObject hospital = find(hospitals, "hospitalId", call.need("hospitalId"));
            if (hospital == null) {
                throw new StubServer.ApiError(20030002, "医院不存在");
            }
            JSONObject parent = find(departments, "id", call.need("parentDepartmentId"));
            JSONObject department = parent == null ? null : find(parent.getJSONArray("subclass"), "id", call.need("departmentId"));
            if (department == null) {
                throw new StubServer.ApiError(20030003, "科室不存在");
            }
            JSONObject title = find(titles, "id", call.need("title"));
            if (title == null) {
                throw new StubServer.ApiError(20030004, "职称不存在");
            }
            int fee = call.needInt("askFee");
            if (fee < 0 || fee > server.seed.getJSONObject("my").getIntValue("maxAskFee") || fee % 100 != 0) {
                throw new StubServer.ApiError(20010015, "问诊费应为0~" + server.seed.getJSONObject("my").getIntValue("maxAskFee") / 100 + "元的整数");
            }
            String head = image(server, call.need("headImg"));
            String sign = image(server, call.need("signatureUrl"));
            JSONArray license = call.biz.getJSONArray("license");
            String workPermit = call.biz.getString("workPermit");
            List<String> licenseImages = new ArrayList<>();
            for (int i = 0; license != null && i < license.size(); i++) {
                licenseImages.add(image(server, license.getString(i)));
            }
            if (licenseImages.size() > 2) {
                throw new StubServer.ApiError(20030005, "执业证最多上传2张");
            }
            if (licenseImages.isEmpty() && (workPermit == null || workPermit.isEmpty())) {
                throw new StubServer.ApiError(20030005, "请上传执业证或工牌");
            }
            synchronized (doctor) {
                if (doctor.getIntValue("userBusinessStatus") != 1) {
                    throw new StubServer.ApiError(20030006, doctor.getIntValue("userBusinessStatus") == 2 ? "认证资料审核中，请耐心等待" : "您已完成认证");
                }
                doctor.put("name", name);
                doctor.put("realName", name);
                doctor.put("sex", Integer.parseInt(sex));
                doctor.put("hospitalId", hospital.getString("hospitalId"));
                doctor.put("hospitalName", hospital.getString("hospitalName"));
                doctor.put("parentDepartmentId", Integer.parseInt(parent.getString("id")));
                doctor.put("parentDepartmentName", parent.getString("value"));
                doctor.put("departmentId", Integer.parseInt(department.getString("id")));
                doctor.put("departmentName", department.getString("value"));
                doctor.put("titleName", title.getString("value"));
                doctor.put("askFee", fee);
                doctor.put("userStatus", 2);
                if (!licenseImages.isEmpty()) {
                    submit(doctor, 1, images(licenseImages, 1), null);
                }
                if (workPermit != null && !workPermit.isEmpty()) {
                    submit(doctor, 4, images(List.of(image(server, workPermit)), 4), null);
                }
                submit(doctor, 6, images(List.of(head), 10), null);
                submit(doctor, 7, images(List.of(sign), 11), null);
                doctor.put("userBusinessStatus", 2);
            }
            return null;
        });

        // {auditType} -> UploadImages of that certificate (the approved avatar or signature when none is pending)
        server.on("ddhy.user.doctor.auditDataDetail", call -> {
            JSONObject doctor = call.doctor();
            JSONObject audit = audit(doctor, call.needInt("auditType"));
            JSONArray images = audit.getJSONArray("images");
            if ((images == null || images.isEmpty()) && audit.getIntValue("auditType") == 6 && doctor.getString("headImg") != null) {
                images = images(List.of(doctor.getString("headImg")), 10);
            }
            if ((images == null || images.isEmpty()) && audit.getIntValue("auditType") == 7 && doctor.getString("signatureUrl") != null) {
                images = images(List.of(doctor.getString("signatureUrl")), 11);
            }
            return images == null ? new JSONArray() : images;
        });

        // {auditType (1-4, 6, 7), images [{imgUrl, picType}]} -> the certificate goes to review
        server.on("ddhy.user.doctor.submitAuditData", call -> {
            JSONObject doctor = call.doctor();
            int type = call.needInt("auditType");
            if (type == 5 || type == 8 || type == 9) {
                throw new StubServer.ApiError(20000002, "参数auditType错误");
            }
            audit(doctor, type);
            JSONArray given = call.biz.getJSONArray("images");
            if (given == null || given.isEmpty()) {
                throw new StubServer.ApiError(20030005, "请上传图片");
            }
            if (given.size() > (type <= 2 ? 2 : 1)) {
                throw new StubServer.ApiError(20030005, "图片数量超出限制");
            }
            JSONArray images = new JSONArray();
            for (int i = 0; i < given.size(); i++) {
                JSONObject image = new JSONObject(new LinkedHashMap<>());
                image.put("imgUrl", image(server, given.getJSONObject(i).getString("imgUrl")));
                image.put("picType", given.getJSONObject(i).getIntValue("picType"));
                images.add(image);
            }
            submit(doctor, type, images, null);
            return null;
        });

        // {auditType (8 good-at, 9 introduction)} -> OnGoodAt {content}: the text under review, or the approved one
        server.on("ddhy.user.doctor.auditDetailGet", call -> {
            JSONObject doctor = call.doctor();
            int type = textType(call);
            JSONObject audit = audit(doctor, type);
            JSONObject result = new JSONObject();
            result.put("content", audit.getString("content") != null ? audit.getString("content") : doctor.getString(type == 8 ? "skill" : "introduce"));
            return result;
        });

        // {auditType (8, 9), content} -> the text goes to review
        server.on("ddhy.user.doctor.auditDetailAdd", call -> {
            JSONObject doctor = call.doctor();
            int type = textType(call);
            String content = call.need("content").trim();
            if (content.codePointCount(0, content.length()) > MAX_TEXT) {
                throw new StubServer.ApiError(20030007, "内容不能超过" + MAX_TEXT + "字");
            }
            if (content.codePoints().anyMatch(c -> c > 0xFFFF || (c >= 0x2600 && c <= 0x27BF))) {
                throw new StubServer.ApiError(20030008, "内容不能包含表情符号");
            }
            submit(doctor, type, null, content);
            return null;
        });

        // {} -> OnFaceVerify result {bizId, bizToken, limitNum, checkNum}: a token for one face verification
        server.on("ddhy.user.doctor.faceVerifyToken", call -> {
            JSONObject doctor = call.doctor();
            if (doctor.getString("realName") == null) {
                throw new StubServer.ApiError(20030009, "请先完成医生注册");
            }
            int limit = identify.getIntValue("faceVerifyDailyLimit");
            synchronized (doctor) {
                JSONArray tokens = MyMethods.list(doctor, "faceVerify");
                String today = LocalDate.now().toString();
                int used = 0;
                for (Object o : tokens) {
                    if (today.equals(((JSONObject) o).getString("day"))) {
                        used++;
                    }
                }
                if (used >= limit) {
                    throw new StubServer.ApiError(20010013, "今日实名认证次数已用完，请明天再试");
                }
                JSONObject token = new JSONObject(new LinkedHashMap<>());
                token.put("bizId", UUID.randomUUID().toString().replace("-", ""));
                token.put("bizToken", UUID.randomUUID().toString().replace("-", ""));
                token.put("day", today);
                token.put("time", System.currentTimeMillis());
                tokens.add(token);
                JSONObject result = new JSONObject(new LinkedHashMap<>());
                result.put("bizId", token.getString("bizId"));
                result.put("bizToken", token.getString("bizToken"));
                result.put("limitNum", String.valueOf(limit));
                result.put("checkNum", String.valueOf(used + 1));
                return result;
            }
        });

        // {bizId} -> OnFaceVerify result {bizId, verifyStatus ("1" passed), reason}; a pass completes real-name (5)
        server.on("ddhy.user.doctor.faceVerifyResult", call -> {
            JSONObject doctor = call.doctor();
            String bizId = call.need("bizId");
            synchronized (doctor) {
                JSONObject token = null;
                for (Object o : MyMethods.list(doctor, "faceVerify")) {
                    if (bizId.equals(((JSONObject) o).getString("bizId"))) {
                        token = (JSONObject) o;
                    }
                }
                if (token == null) {
                    throw new StubServer.ApiError(20030010, "认证记录不存在");
                }
                if (!token.containsKey("verifyStatus")) {
                    String failure = (String) doctor.remove("faceVerifyFailure");
                    if (failure == null && System.currentTimeMillis() - token.getLongValue("time") > FACE_TOKEN_MILLIS) {
                        failure = "认证已超时，请重新认证";
                    }
                    token.put("verifyStatus", failure == null ? "1" : "0");
                    token.put("reason", failure);
                    if (failure == null) {
                        audit(doctor, 5).put("auditShowStatus", 4);
                        audit(doctor, 5).remove("rejectReason");
                    }
                }
                JSONObject result = new JSONObject(new LinkedHashMap<>());
                result.put("bizId", bizId);
                result.put("verifyStatus", token.getString("verifyStatus"));
                result.put("reason", token.getString("reason"));
                return result;
            }
        });
    }

    /** The staff's review of one certificate: approved (4) or rejected (3) with the reason. */
    static void review(JSONObject doctor, int type, boolean approve, String reason) {
        synchronized (doctor) {
            JSONObject audit = audit(doctor, type);
            audit.put("auditShowStatus", approve ? 4 : 3);
            audit.put("rejectReason", approve ? null : reason);
            JSONArray images = audit.getJSONArray("images");
            if (approve && type == 6 && images != null && !images.isEmpty()) {
                doctor.put("headImg", images.getJSONObject(0).getString("imgUrl"));
            }
            if (approve && type == 7 && images != null && !images.isEmpty()) {
                doctor.put("signatureUrl", images.getJSONObject(0).getString("imgUrl"));
            }
            if (approve && (type == 8 || type == 9)) {
                doctor.put(type == 8 ? "skill" : "introduce", audit.getString("content"));
            }
        }
    }

    /** The staff's review of a registration: verified (3) or back to unverified (1), with each pending certificate. */
    static void reviewRegistration(JSONObject doctor, boolean approve, String reason) {
        synchronized (doctor) {
            for (int type = 1; type < LoginMethods.AUDIT_TITLES.length; type++) {
                if (audit(doctor, type).getIntValue("auditShowStatus") == 2) {
                    review(doctor, type, approve, reason);
                }
            }
            doctor.put("userBusinessStatus", approve ? 3 : 1);
        }
    }

    /** Marks the doctor's next face verification as failed with the reason. */
    static void failNextFaceVerify(JSONObject doctor, String reason) {
        doctor.put("faceVerifyFailure", reason);
    }

    private static JSONObject audit(JSONObject doctor, int type) {
        JSONObject audit = doctor.getJSONObject("audits").getJSONObject(String.valueOf(type));
        if (audit == null) {
            throw new StubServer.ApiError(20000002, "参数auditType错误");
        }
        return audit;
    }

    private static int textType(StubServer.Call call) {
        int type = call.needInt("auditType");
        if (type != 8 && type != 9) {
            throw new StubServer.ApiError(20000002, "参数auditType错误");
        }
        return type;
    }

    /** Puts the certificate under review with its new images or text; refused while it is under review. */
    private static void submit(JSONObject doctor, int type, JSONArray images, String content) {
        synchronized (doctor) {
            JSONObject audit = audit(doctor, type);
            if (audit.getIntValue("auditShowStatus") == 2 && doctor.getIntValue("userBusinessStatus") != 1) {
                throw new StubServer.ApiError(20030006, "资料审核中，请耐心等待");
            }
            audit.put("auditShowStatus", 2);
            audit.remove("rejectReason");
            if (images != null) {
                audit.put("images", images);
            }
            if (content != null) {
                audit.put("content", content);
            }
            audit.put("submitTime", System.currentTimeMillis());
        }
    }

    /** An image URL that names a file stored on this server. */
    private static String image(StubServer server, String url) {
        String prefix = server.baseUrl() + "files/";
        if (url == null || !url.startsWith(prefix) || !server.files.containsKey(url.substring(prefix.length()))) {
            throw new StubServer.ApiError(20030011, "图片不存在，请重新上传");
        }
        return url;
    }

    private static JSONArray images(List<String> urls, int picType) {
        JSONArray images = new JSONArray();
        for (String url : urls) {
            JSONObject image = new JSONObject(new LinkedHashMap<>());
            image.put("imgUrl", url);
            image.put("picType", picType);
            images.add(image);
        }
        return images;
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object o : list) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
