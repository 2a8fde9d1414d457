/*
 * Stand-in backend, patients part (see StubServer): the patients bound to a doctor, their profiles, the doctor's
 * patient groups and their members, remarks, invitations to complete the profile. Seeded from seed.json
 * "patients".
 *
 * StubServer.patients holds each patient by patientId: {patientId, userId (the patient's user account; one user
 * may manage several patients), patientName, headCase (A-Z or "#"), sex, age, city, applicationCode (the app the
 * patient came from: "dtppatient", or "ddkypatient" for the online clinic), imAccount, profile}. The doctor account
 * holds "patients" (bindings {patientId, bindTime, groupRemark, groupIds, completeStatus (0 not invited,
 * -1 invited, 1 profile complete)}) and "groups" ({id, groupName, createTime}); group -1 is "all patients" and
 * 0 "not grouped", both implicit.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class PatientMethods {

    static final int MAX_REMARK = 18;
    static final int MAX_GROUP_NAME = 18;
    private static final AtomicInteger NEXT_GROUP = new AtomicInteger(1);

    private PatientMethods() {
    }

    static void register(StubServer server) {
        JSONObject seed = server.seed.getJSONObject("patients");
        int maxGroups = seed.getIntValue("maxGroups");
        long now = System.currentTimeMillis();
        for (Object o : seed.getJSONArray("patients")) {
            JSONObject patient = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            patient.put("imAccount", "pat" + patient.getString("userId"));
            server.patients.put(patient.getString("patientId"), patient);
        }
        for (Object o : seed.getJSONArray("groups")) {
            JSONObject group = (JSONObject) o;
            addGroup(server.doctors.get(group.getString("doctorId")), group.getString("groupName"), maxGroups);
        }
        for (Object o : seed.getJSONArray("bindings")) {
            JSONObject seedBinding = (JSONObject) o;
            JSONObject doctor = server.doctors.get(seedBinding.getString("doctorId"));
            JSONObject binding = bind(doctor, seedBinding.getString("patientId"), now - seedBinding.getIntValue("bindMinutesAgo") * 60000L);
            binding.put("groupRemark", seedBinding.getString("groupRemark"));
            binding.put("completeStatus", seedBinding.getIntValue("completeStatus"));
            for (Object name : seedBinding.getJSONArray("groups")) {
                for (Object g : MyMethods.list(doctor, "groups")) {
                    if (name.equals(((JSONObject) g).getString("groupName"))) {
                        binding.getJSONArray("groupIds").add(((JSONObject) g).getIntValue("id"));
                    }
                }
            }
        }
        for (JSONObject doctor : server.doctors.values()) {
            if (doctor.containsKey("patients")) {
                doctor.put("newPatientClearTime", now - seed.getIntValue("newPatientsSinceMinutes") * 60000L);
            }
        }

        // {groupName (keyword), showType ("1" patient tabs, "2" group manager: with "all" (-1) and "not grouped" (0);
        // "3" group chooser: the doctor's own groups only)} -> DoctorGroupBean {rows of GroupBean}
        server.on("ddhy.user.doctor.patientGroup", call -> {
            JSONObject doctor = call.doctor();
            String keyword = call.biz.getString("groupName");
            String showType = call.need("showType");
            if (!showType.equals("1") && !showType.equals("2") && !showType.equals("3")) {
                throw new StubServer.ApiError(20000002, "参数showType错误");
            }
            JSONArray bindings = MyMethods.list(doctor, "patients");
            List<JSONObject> rows = new ArrayList<>();
            if (!showType.equals("3")) {
                int ungrouped = 0;
                for (Object b : bindings) {
                    if (((JSONObject) b).getJSONArray("groupIds").isEmpty()) {
                        ungrouped++;
                    }
                }
                rows.add(groupBean(-1, "全部患者", bindings.size()));
                rows.add(groupBean(0, "未分组", ungrouped));
            }
            for (Object g : MyMethods.list(doctor, "groups")) {
                JSONObject group = (JSONObject) g;
                rows.add(groupBean(group.getIntValue("id"), group.getString("groupName"), members(doctor, group.getIntValue("id")).size()));
            }
            if (keyword != null && !keyword.trim().isEmpty()) {
                rows.removeIf(row -> !row.getString("groupName").contains(keyword.trim()));
            }
            JSONObject result = new JSONObject();
            result.put("rows", rows);
            return result;
        });

        // {groupId (-1 all, 0 not grouped), page, limit, name, applicationCode} -> PatientListBean, A-Z
        server.on("ddhy.user.doctor.patientList", call -> {
            JSONObject doctor = call.doctor();
            int groupId = call.needInt("groupId");
            if (groupId > 0) {
                group(doctor, groupId);
            }
            String name = call.biz.getString("name");
            String app = call.biz.getString("applicationCode");
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject binding : groupId == -1 ? bindings(doctor) : members(doctor, groupId)) {
                JSONObject row = patientRow(server, doctor, binding);
                if ((name == null || name.trim().isEmpty() || row.getString("patientName").contains(name.trim())
                        || row.getString("groupRemark").contains(name.trim()))
                        && (app == null || app.isEmpty() || app.equals(server.patients.get(binding.getString("patientId")).getString("applicationCode")))) {
                    row.put("groupId", groupId > 0 ? groupId : firstGroup(binding));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JSONObject row) -> "#".equals(row.getString("headCase")) ? "~" : row.getString("headCase"))
                    .thenComparing(row -> row.getString("patientName")));
            return StubServer.page(rows, paging);
        });

        // {lastBindTime (only patients bound before it; empty for all), limit, page} -> PatientListBean, newest first
        server.on("ddhy.user.doctor.getDoctorBindPatientList", call -> {
            JSONObject doctor = call.doctor();
            String last = call.biz.getString("lastBindTime");
            long before = Long.MAX_VALUE;
            if (last != null && !last.trim().isEmpty()) {
                try {
                    before = Long.parseLong(last.trim());
                } catch (NumberFormatException e) {
                    throw new StubServer.ApiError(20000002, "参数lastBindTime格式错误");
                }
            }
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject binding : bindings(doctor)) {
                if (binding.getLongValue("bindTime") < before) {
                    rows.add(patientRow(server, doctor, binding));
                }
            }
            rows.sort(Comparator.comparingLong((JSONObject row) -> row.getLongValue("bindTime")).reversed());
            return StubServer.page(rows, paging);
        });

        // {patientId} -> PatientBean with profile and groupList
        server.on("ddhy.user.doctor.getPatientInfo", call -> {
            JSONObject doctor = call.doctor();
            JSONObject binding = binding(doctor, call.need("patientId"));
            JSONObject bean = patientRow(server, doctor, binding);
            JSONObject patient = server.patients.get(binding.getString("patientId"));
            bean.put("profile", patient.getJSONObject("profile"));
            JSONArray groupList = new JSONArray();
            List<String> names = new ArrayList<>();
            for (Object id : binding.getJSONArray("groupIds")) {
                JSONObject group = group(doctor, (Integer) id);
                groupList.add(groupBean(group.getIntValue("id"), group.getString("groupName"), members(doctor, group.getIntValue("id")).size()));
                names.add(group.getString("groupName"));
            }
            bean.put("groupList", groupList);
            bean.put("groupName", String.join("、", names));
            bean.put("groupId", firstGroup(binding));
            return bean;
        });

        // {patientId} -> the patient is asked (in the patient app) to complete the health profile
        server.on("ddhy.user.doctor.invitePatientInfo", call -> {
            JSONObject doctor = call.doctor();
            JSONObject binding = binding(doctor, call.need("patientId"));
            synchronized (doctor) {
                if (binding.getIntValue("completeStatus") == 1) {
                    throw new StubServer.ApiError(20060002, "患者已完善信息");
                }
                if (binding.getIntValue("completeStatus") == -1) {
                    throw new StubServer.ApiError(20060003, "已邀请患者完善信息，请耐心等待");
                }
                binding.put("completeStatus", -1);
                binding.put("inviteTime", System.currentTimeMillis());
            }
            return null;
        });

        // {groupName, users (JSON list of {patientId, userId, groupRemark})} -> a new group with those members
        server.on("ddhy.user.doctor.addGroup", call -> {
            JSONObject doctor = call.doctor();
            String name = groupName(doctor, call.need("groupName"), 0);
            List<String> users = patientIds(doctor, call.biz.getString("users"));
            synchronized (doctor) {
                JSONObject group = addGroup(doctor, name, maxGroups);
                for (String patientId : users) {
                    addMember(doctor, binding(doctor, patientId), group.getIntValue("id"));
                }
            }
            return null;
        });

        // {groupId} -> deletes the group (its patients stay bound)
        server.on("ddhy.user.doctor.removeGroup", call -> {
            JSONObject doctor = call.doctor();
            int groupId = call.needInt("groupId");
            synchronized (doctor) {
                JSONObject group = group(doctor, groupId);
                MyMethods.list(doctor, "groups").remove(group);
                for (JSONObject binding : bindings(doctor)) {
                    binding.getJSONArray("groupIds").remove((Object) groupId);
                }
            }
            return null;
        });

        // {groupId, patientId} -> takes the patient out of the group
        server.on("ddhy.user.doctor.removeGroupPatient", call -> {
            JSONObject doctor = call.doctor();
            int groupId = call.needInt("groupId");
            JSONObject binding = binding(doctor, call.need("patientId"));
            synchronized (doctor) {
                group(doctor, groupId);
                if (!binding.getJSONArray("groupIds").remove((Object) groupId)) {
                    throw new StubServer.ApiError(20060004, "患者不在该分组中");
                }
            }
            return null;
        });

        // {groupId (none to create), groupName, users, removeUsers (JSON lists of {patientId, userId, groupRemark})}
        // -> creates or renames the group and adds and removes members
        server.on("ddhy.user.doctor.updateGroupPatient", call -> {
            JSONObject doctor = call.doctor();
            String groupIdText = call.biz.getString("groupId");
            List<String> add = patientIds(doctor, call.biz.getString("users"));
            List<String> remove = patientIds(doctor, call.biz.getString("removeUsers"));
            synchronized (doctor) {
                JSONObject group;
                if (groupIdText == null || groupIdText.isEmpty()) {
                    group = addGroup(doctor, groupName(doctor, call.need("groupName"), 0), maxGroups);
                } else {
                    group = group(doctor, call.needInt("groupId"));
                    group.put("groupName", groupName(doctor, call.need("groupName"), group.getIntValue("id")));
                }
                int id = group.getIntValue("id");
                for (String patientId : add) {
                    addMember(doctor, binding(doctor, patientId), id);
                }
                for (String patientId : remove) {
                    binding(doctor, patientId).getJSONArray("groupIds").remove((Object) id);
                }
            }
            return null;
        });

        // {patientId, userId, groupRemark, groupList [group ids]} -> the patient's remark and groups
        server.on("ddhy.user.groupUser.updatePatientGroups", call -> {
            JSONObject doctor = call.doctor();
            JSONObject binding = binding(doctor, call.need("patientId"));
            String remark = call.biz.getString("groupRemark") == null ? "" : call.biz.getString("groupRemark").trim();
            if (remark.codePointCount(0, remark.length()) > MAX_REMARK) {
                throw new StubServer.ApiError(20060005, "备注名不能超过" + MAX_REMARK + "个字");
            }
            if (remark.codePoints().anyMatch(c -> c > 0xFFFF)) {
                throw new StubServer.ApiError(20060005, "备注名不能包含表情符号");
            }
            JSONArray ids = call.biz.getJSONArray("groupList");
            JSONArray groupIds = new JSONArray();
            for (int i = 0; ids != null && i < ids.size(); i++) {
                int id = ids.getIntValue(i);
                group(doctor, id);
                if (!groupIds.contains(id)) {
                    groupIds.add(id);
                }
            }
            synchronized (doctor) {
                binding.put("groupRemark", remark);
                binding.put("groupIds", groupIds);
            }
            return null;
        });

        // {} -> PatientGroup {patientCount, groupVos of {groupId, groupName, countPatient, userPatients}}, the
        // patients by group ("not grouped" last) for the multi-picker
        server.on("ddhy.user.doctor.groupPatients", call -> {
            JSONObject doctor = call.doctor();
            JSONArray vos = new JSONArray();
            List<Integer> ids = new ArrayList<>();
            for (Object g : MyMethods.list(doctor, "groups")) {
                ids.add(((JSONObject) g).getIntValue("id"));
            }
            ids.add(0);
            for (int id : ids) {
                List<JSONObject> members = members(doctor, id);
                JSONObject vo = new JSONObject(new LinkedHashMap<>());
                vo.put("groupId", id);
                vo.put("groupName", id == 0 ? "未分组" : group(doctor, id).getString("groupName"));
                vo.put("countPatient", members.size());
                JSONArray items = new JSONArray();
                for (JSONObject binding : members) {
                    JSONObject row = patientRow(server, doctor, binding);
                    JSONObject item = new JSONObject(new LinkedHashMap<>());
                    item.put("patientId", Integer.parseInt(binding.getString("patientId")));
                    item.put("userId", Integer.parseInt(row.getString("userId")));
                    item.put("groupId", id);
                    item.put("patientName", row.getString("patientName"));
                    item.put("sex", row.getIntValue("sex"));
                    item.put("ageStr", row.getString("ageStr"));
                    item.put("completeStatus", row.getIntValue("completeStatus"));
                    item.put("groupRemark", row.getString("groupRemark"));
                    item.put("groupName", vo.getString("groupName"));
                    items.add(item);
                }
                vo.put("userPatients", items);
                vos.add(vo);
            }
            JSONObject result = new JSONObject(new LinkedHashMap<>());
            result.put("patientCount", bindings(doctor).size());
            result.put("groupVos", vos);
            return result;
        });
    }

    /** Binds the patient to the doctor at bindTime (a patient scanning the doctor's QR code); returns the binding. */
    static JSONObject bind(JSONObject doctor, String patientId, long bindTime) {
        synchronized (doctor) {
            for (JSONObject binding : bindings(doctor)) {
                if (patientId.equals(binding.getString("patientId"))) {
                    return binding;
                }
            }
            JSONObject binding = new JSONObject(new LinkedHashMap<>());
            binding.put("patientId", patientId);
            binding.put("bindTime", bindTime);
            binding.put("groupRemark", "");
            binding.put("groupIds", new JSONArray());
            binding.put("completeStatus", 0);
            MyMethods.list(doctor, "patients").add(binding);
            return binding;
        }
    }

    /** Adds a patient (with a new user account) and binds it to the doctor now; returns the patientId. */
    static String newPatient(StubServer server, JSONObject doctor, String name, int sex, int age, String applicationCode) {
        synchronized (server.patients) {
            long id = 200000;
            long userId = 300000;
            for (JSONObject patient : server.patients.values()) {
                id = Math.max(id, Long.parseLong(patient.getString("patientId")));
                userId = Math.max(userId, Long.parseLong(patient.getString("userId")));
            }
            JSONObject patient = new JSONObject(new LinkedHashMap<>());
            patient.put("patientId", String.valueOf(id + 1));
            patient.put("userId", String.valueOf(userId + 1));
            patient.put("patientName", name);
            char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            patient.put("headCase", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            patient.put("sex", sex);
            patient.put("age", age);
            patient.put("applicationCode", applicationCode);
            patient.put("imAccount", "pat" + (userId + 1));
            server.patients.put(patient.getString("patientId"), patient);
            bind(doctor, patient.getString("patientId"), System.currentTimeMillis());
            return patient.getString("patientId");
        }
    }

    private static List<JSONObject> bindings(JSONObject doctor) {
        List<JSONObject> list = new ArrayList<>();
        for (Object b : MyMethods.list(doctor, "patients")) {
            list.add((JSONObject) b);
        }
        return list;
    }

    /** The doctor's patients in the group (0: those in no group). */
    private static List<JSONObject> members(JSONObject doctor, int groupId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject binding : bindings(doctor)) {
            JSONArray ids = binding.getJSONArray("groupIds");
            if (groupId == 0 ? ids.isEmpty() : ids.contains(groupId)) {
                list.add(binding);
            }
        }
        return list;
    }

    static JSONObject binding(JSONObject doctor, String patientId) {
        for (JSONObject binding : bindings(doctor)) {
            if (binding.getString("patientId").equals(patientId)) {
                return binding;
            }
        }
        throw new StubServer.ApiError(20060001, "患者不存在或未与您绑定");
    }

    /** One of the doctor's own groups; the implicit ones (-1, 0) and unknown ids are refused. */
    private static JSONObject group(JSONObject doctor, int groupId) {
        if (groupId == -1 || groupId == 0) {
            throw new StubServer.ApiError(20060006, "默认分组不能修改");
        }
        for (Object g : MyMethods.list(doctor, "groups")) {
            if (((JSONObject) g).getIntValue("id") == groupId) {
                return (JSONObject) g;
            }
        }
        throw new StubServer.ApiError(20060007, "分组不存在");
    }

    /** A group name that is filled in, short enough and not used by another of the doctor's groups. */
    private static String groupName(JSONObject doctor, String name, int exceptId) {
        name = name.trim();
        if (name.isEmpty()) {
            throw new StubServer.ApiError(20060008, "组名不能为空");
        }
        if (name.codePointCount(0, name.length()) > MAX_GROUP_NAME || name.codePoints().anyMatch(c -> c > 0xFFFF)) {
            throw new StubServer.ApiError(20060008, "组名最多" + MAX_GROUP_NAME + "个字，且不能包含表情符号");
        }
        if (name.equals("全部患者") || name.equals("未分组")) {
            throw new StubServer.ApiError(20060009, "分组名称已存在");
        }
        for (Object g : MyMethods.list(doctor, "groups")) {
            if (name.equals(((JSONObject) g).getString("groupName")) && ((JSONObject) g).getIntValue("id") != exceptId) {
                throw new StubServer.ApiError(20060009, "分组名称已存在");
            }
        }
        return name;
    }

    private static JSONObject addGroup(JSONObject doctor, String name, int maxGroups) {
        JSONArray groups = MyMethods.list(doctor, "groups");
        if (groups.size() >= maxGroups) {
            throw new StubServer.ApiError(20060010, "最多创建" + maxGroups + "个分组");
        }
        JSONObject group = new JSONObject(new LinkedHashMap<>());
        group.put("id", NEXT_GROUP.getAndIncrement());
        group.put("groupName", name);
        group.put("createTime", System.currentTimeMillis());
        groups.add(group);
        return group;
    }

    private static void addMember(JSONObject doctor, JSONObject binding, int groupId) {
        if (!binding.getJSONArray("groupIds").contains(groupId)) {
            binding.getJSONArray("groupIds").add(groupId);
        }
    }

    /** The patientIds of a JSON list of {patientId, userId, groupRemark}, each one bound to the doctor. */
    private static List<String> patientIds(JSONObject doctor, String json) {
        List<String> ids = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return ids;
        }
        JSONArray list;
        try {
            list = JSON.parseArray(json);
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(20000002, "参数users格式错误");
        }
        for (int i = 0; list != null && i < list.size(); i++) {
            String id = list.getJSONObject(i).getString("patientId");
            binding(doctor, id);
            ids.add(id);
        }
        return ids;
    }

    private static int firstGroup(JSONObject binding) {
        JSONArray ids = binding.getJSONArray("groupIds");
        return ids.isEmpty() ? 0 : ids.getIntValue(0);
    }

    private static JSONObject groupBean(int id, String name, int count) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>());
        bean.put("id", id);
        bean.put("groupName", name);
        bean.put("countPatient", count);
        return bean;
    }

    /** The PatientBean row of a bound patient. */
    static JSONObject patientRow(StubServer server, JSONObject doctor, JSONObject binding) {
        JSONObject patient = server.patients.get(binding.getString("patientId"));
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", patient.getString("patientId"));
        row.put("patientId", patient.getString("patientId"));
        row.put("userId", patient.getString("userId"));
        row.put("patientName", patient.getString("patientName"));
        row.put("headCase", patient.getString("headCase") == null ? "#" : patient.getString("headCase"));
        row.put("sex", patient.getIntValue("sex"));
        row.put("gender", patient.getIntValue("sex"));
        row.put("age", String.valueOf(patient.getIntValue("age")));
        row.put("ageStr", patient.getIntValue("age") + "岁");
        row.put("city", patient.getString("city"));
        row.put("imAccount", patient.getString("imAccount"));
        row.put("bindTime", binding.getLongValue("bindTime"));
        row.put("groupRemark", binding.getString("groupRemark"));
        row.put("completeStatus", binding.getIntValue("completeStatus"));
        return row;
    }
}
