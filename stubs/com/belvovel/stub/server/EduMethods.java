/*
 * Stand-in backend, education part (see StubServer): patient-education articles by category (channel 23) and the
 * academic channel, the doctor's favourite articles, live entries, questionnaires with the surveys a doctor sends
 * to patients (one record per patient, with the patient's answers once submitted) and group messages. Seeded from
 * seed.json "edu".
 *
 * Articles and live entries are shared by every doctor. The doctor account holds "favourites" ({id, articleId, time},
 * newest last), "surveyRecords" (one per patient and send: {id, surveyId, titile, patientId, patientUserId,
 * patientName, patientSex, patientAgeStr, sendContent, sendSource ("0" from the questionnaire screens, "1" from a
 * chat), sendTime, submitTime (0 until the patient submits), dealStatus (1 not filled, 2 filled), answers}) and
 * "groupMessages" ({id, doctorName, context, patientIds, sendNum, createTime}).
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class EduMethods {

    static final int MAX_GROUP_MESSAGE = 120;
    private static final AtomicInteger NEXT_RECORD = new AtomicInteger(1);
    private static final AtomicInteger NEXT_MESSAGE = new AtomicInteger(1);
    private static final AtomicInteger NEXT_FAVOURITE = new AtomicInteger(70001);

    private EduMethods() {
    }

    static void register(StubServer server) {
        JSONObject seed = server.seed.getJSONObject("edu");
        int channelId = seed.getIntValue("channelId");
        long now = System.currentTimeMillis();
        JSONArray categories = seed.getJSONArray("categories");
        Map<Integer, JSONObject> articles = new LinkedHashMap<>();
        for (Object o : seed.getJSONArray("articles")) {
            JSONObject article = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            String cover = "cover-" + article.getIntValue("id") + ".png";
            server.files.put(cover, CoreMethods.png((String) article.remove("color")));
            article.put("cover", server.baseUrl() + "files/" + cover);
            article.put("createTime", now - ((Integer) article.remove("minutesAgo")) * 60000L);
            articles.put(article.getIntValue("id"), article);
        }
        List<JSONObject> lives = new ArrayList<>();
        for (Object o : seed.getJSONArray("lives")) {
            JSONObject live = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            String cover = "live-" + live.getIntValue("id") + ".png";
            server.files.put(cover, CoreMethods.png((String) live.remove("color")));
            live.put("cover", server.baseUrl() + "files/" + cover);
            live.put("channelId", 0);
            live.put("liveStartTime", now + ((Integer) live.remove("startInMinutes")) * 60000L);
            live.put("liveEndTime", now + ((Integer) live.remove("endInMinutes")) * 60000L);
            live.put("url", server.baseUrl() + "h5/live/" + live.getIntValue("id") + ".m3u8");
            lives.add(live);
        }
        Map<Integer, JSONObject> questionnaires = new LinkedHashMap<>();
        for (Object o : seed.getJSONArray("questionnaires")) {
            JSONObject survey = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            survey.put("createTime", now - ((Integer) survey.remove("minutesAgo")) * 60000L);
            survey.put("updateTime", survey.getLongValue("createTime"));
            questionnaires.put(survey.getIntValue("id"), survey);
        }
        for (Object o : seed.getJSONArray("favourites")) {
            JSONObject favourite = (JSONObject) o;
            JSONObject entry = new JSONObject(new LinkedHashMap<>());
            entry.put("id", NEXT_FAVOURITE.getAndIncrement());
            entry.put("articleId", favourite.getIntValue("articleId"));
            entry.put("time", now - favourite.getIntValue("minutesAgo") * 60000L);
            MyMethods.list(server.doctors.get(favourite.getString("doctorId")), "favourites").add(entry);
        }
        for (Object o : seed.getJSONArray("surveyRecords")) {
            JSONObject seeded = (JSONObject) o;
            JSONObject doctor = server.doctors.get(seeded.getString("doctorId"));
            JSONObject record = newRecord(server, doctor, questionnaires.get(seeded.getIntValue("surveyId")),
                    seeded.getString("patientId"), seeded.getString("sendContent"), seeded.getString("sendSource"),
                    now - seeded.getIntValue("sentMinutesAgo") * 60000L);
            if (seeded.containsKey("submittedMinutesAgo")) {
                submit(record, questionnaires.get(record.getIntValue("surveyId")), seeded.getJSONArray("answers").toJavaList(String.class),
                        now - seeded.getIntValue("submittedMinutesAgo") * 60000L);
            }
        }
        for (Object o : seed.getJSONArray("groupMessages")) {
            JSONObject seeded = (JSONObject) o;
            JSONObject doctor = server.doctors.get(seeded.getString("doctorId"));
            addGroupMessage(doctor, doctor.getString("name"), seeded.getString("context"),
                    seeded.getJSONArray("patientIds").toJavaList(String.class), now - seeded.getIntValue("minutesAgo") * 60000L);
        }

        // {channelId} -> the channel's categories [Cls {id, clsName}]
        server.on("ddhy.cms.article.getCls", call -> {
            call.doctor();
            if (call.needInt("channelId") != channelId) {
                throw new StubServer.ApiError(20070001, "栏目不存在");
            }
            return categories;
        });

        // {channelId, clsId, limit, page} -> one page of the category's articles, newest first [LiveBottomBean]
        server.on("ddhy.cms.article.getArticlePage", call -> {
            call.doctor();
            if (call.needInt("channelId") != channelId) {
                throw new StubServer.ApiError(20070001, "栏目不存在");
            }
            int clsId = call.needInt("clsId");
            if (categories.stream().noneMatch(c -> ((JSONObject) c).getIntValue("id") == clsId)) {
                throw new StubServer.ApiError(20070001, "分类不存在");
            }
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject article : newestFirst(articles)) {
                if ("education".equals(article.getString("channel")) && article.getIntValue("clsId") == clsId) {
                    rows.add(articleBean(server, article));
                }
            }
            return rows(rows, paging);
        });

        // {channelNameEn ("academic", "education"), limit, page} -> {total, totalPage, rows of LiveBottomBean}
        server.on("ddhy.cms.article.getArticleListPage", call -> {
            call.doctor();
            String channel = call.need("channelNameEn");
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject article : newestFirst(articles)) {
                if (channel.equals(article.getString("channel"))) {
                    rows.add(articleBean(server, article));
                }
            }
            return StubServer.page(rows, paging);
        });

        // {articleId} -> the article with its share link and whether the doctor has it among the favourites
        server.on("ddhy.cms.article.findShareArticleGatherByid", call -> {
            JSONObject doctor = call.doctor();
            JSONObject bean = articleBean(server, article(articles, call.needInt("articleId")));
            bean.put("shareUrl", bean.getString("url") + "&share=1");
            bean.put("iscollection", favourite(doctor, bean.getIntValue("id")) == null ? "0" : "1");
            return bean;
        });

        // {limit, page} -> the doctor's favourite articles, last added first [LiveBottomBean with the favourite's own id,
        // bizId (the article id), bizTitle]
        server.on("ddhy.cms.doctor.collectionList", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            JSONArray favourites = MyMethods.list(doctor, "favourites");
            synchronized (doctor) {
                for (int i = favourites.size() - 1; i >= 0; i--) {
                    JSONObject bean = articleBean(server, articles.get(favourites.getJSONObject(i).getIntValue("articleId")));
                    bean.put("id", favourites.getJSONObject(i).getIntValue("id"));
                    bean.put("bizId", bean.getString("articleId"));
                    bean.put("bizTitle", bean.getString("title"));
                    bean.put("createTime", favourites.getJSONObject(i).getLongValue("time"));
                    rows.add(bean);
                }
            }
            return rows(rows, paging);
        });

        // {bizId (article id)} -> adds the article to the doctor's favourites
        server.on("ddhy.cms.doctor.addCollection", call -> {
            JSONObject doctor = call.doctor();
            int articleId = article(articles, call.needInt("bizId")).getIntValue("id");
            synchronized (doctor) {
                if (favourite(doctor, articleId) != null) {
                    throw new StubServer.ApiError(20070003, "您已收藏过该文章");
                }
                JSONObject entry = new JSONObject(new LinkedHashMap<>());
                entry.put("id", NEXT_FAVOURITE.getAndIncrement());
                entry.put("articleId", articleId);
                entry.put("time", System.currentTimeMillis());
                MyMethods.list(doctor, "favourites").add(entry);
            }
            return null;
        });

        // {bizId (article id)} -> takes the article out of the doctor's favourites
        server.on("ddhy.cms.doctor.delCollection", call -> {
            JSONObject doctor = call.doctor();
            int articleId = call.needInt("bizId");
            synchronized (doctor) {
                JSONObject entry = favourite(doctor, articleId);
                if (entry == null) {
                    throw new StubServer.ApiError(20070004, "您未收藏该文章");
                }
                MyMethods.list(doctor, "favourites").remove(entry);
            }
            return null;
        });

        // {channelNameEn "live", isrecommend (optional), limit, page} -> {total, totalPage, rows of LiveTopBean}: on air
        // first, then coming, then replays; liveStatus 1 coming, 2 on air, 3 replay
        server.on("ddhy.cms.live.getLiveList", call -> {
            call.doctor();
            if (!"live".equals(call.need("channelNameEn"))) {
                throw new StubServer.ApiError(20070001, "栏目不存在");
            }
            String recommend = call.biz.getString("isrecommend");
            int[] paging = call.paging();
            long time = System.currentTimeMillis();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject live : lives) {
                if (recommend == null || recommend.isEmpty() || recommend.equals(live.getString("isrecommend"))) {
                    JSONObject row = new JSONObject(new LinkedHashMap<>(live));
                    row.put("liveStatus", time < live.getLongValue("liveStartTime") ? 1 : time < live.getLongValue("liveEndTime") ? 2 : 3);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingInt((JSONObject row) -> new int[]{0, 1, 0, 2}[row.getIntValue("liveStatus")])
                    .thenComparing(Comparator.comparingLong((JSONObject row) -> row.getLongValue("liveStartTime")).reversed()));
            return StubServer.page(rows, paging);
        });

        // {limit, page} -> the questionnaires that can be sent, newest first [Question], sendNum = the doctor's sends
        server.on("ddhy.questionnaire.doctor.listAllquestionnaire", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject survey : newestFirst(questionnaires)) {
                if (survey.getIntValue("surveyStatus") == 1) {
                    rows.add(questionBean(doctor, survey));
                }
            }
            return rows(rows, paging);
        });

        // {limit, page} -> the questionnaires the doctor has sent (withdrawn ones too), last sent first [Question]
        server.on("ddhy.questionnaire.doctor.listUsedquestionnaire", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<Integer> ids = new ArrayList<>();
            List<JSONObject> records = records(doctor, 0);
            records.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("sendTime")).reversed());
            for (JSONObject record : records) {
                if (!ids.contains(record.getIntValue("surveyId"))) {
                    ids.add(record.getIntValue("surveyId"));
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (int id : ids) {
                rows.add(questionBean(doctor, questionnaires.get(id)));
            }
            return rows(rows, paging);
        });

        // {surveyId} -> true when the doctor has sent the questionnaire to anyone
        server.on("ddhy.questionnaire.doctor.surveyIsSend", call -> {
            JSONObject doctor = call.doctor();
            return !records(doctor, survey(questionnaires, call.needInt("surveyId")).getIntValue("id")).isEmpty();
        });

        // {surveyId, patientList [PatientItemPost {patientId, patientUserId, patientName, patientSex, patientAgeStr}],
        // sendContent, sendSource ("0" questionnaire screens, "1" chat), doctorName} -> one record per patient
        server.on("ddhy.questionnaire.doctor.sendSurvey", call -> {
            JSONObject doctor = call.doctor();
            JSONObject survey = survey(questionnaires, call.needInt("surveyId"));
            String source = call.need("sendSource");
            if (!source.equals("0") && !source.equals("1")) {
                throw new StubServer.ApiError(20000002, "参数sendSource错误");
            }
            if (survey.getIntValue("surveyStatus") != 1) {
                throw new StubServer.ApiError(20080002, "该问卷已下架");
            }
            String content = call.biz.getString("sendContent") == null ? "" : call.biz.getString("sendContent").trim();
            if (source.equals("0") && content.isEmpty()) {
                throw new StubServer.ApiError(20000001, "缺少参数sendContent");
            }
            List<String> patientIds = patientIds(doctor, call.biz.getJSONArray("patientList"));
            long time = System.currentTimeMillis();
            for (String patientId : patientIds) {
                newRecord(server, doctor, survey, patientId, content, source, time);
            }
            return null;
        });

        // {surveyId} -> QuestionCount {sendCount, submitCount} of the doctor's sends
        server.on("ddhy.questionnaire.doctor.dealStatusCount", call -> {
            JSONObject doctor = call.doctor();
            List<JSONObject> records = records(doctor, survey(questionnaires, call.needInt("surveyId")).getIntValue("id"));
            JSONObject count = new JSONObject(new LinkedHashMap<>());
            count.put("sendCount", records.size());
            count.put("submitCount", records.stream().filter(r -> r.getIntValue("dealStatus") == 2).count());
            return count;
        });

        // {surveyId, limit, page} -> the doctor's records of the questionnaire, last sent first [QuestionPatient]
        server.on("ddhy.questionnaire.doctor.listSurveyRecord", call -> {
            JSONObject doctor = call.doctor();
            List<JSONObject> records = records(doctor, survey(questionnaires, call.needInt("surveyId")).getIntValue("id"));
            int[] paging = call.paging();
            records.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("sendTime")).reversed()
                    .thenComparing(Comparator.comparingInt((JSONObject r) -> r.getIntValue("id")).reversed()));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject record : records) {
                rows.add(recordBean(record, false));
            }
            return rows(rows, paging);
        });

        // {surveyRecordId} -> one record with the patient's answers [QuestionPatient + answers]
        server.on("ddhy.questionnaire.doctor.getSurveyRecord", call -> {
            JSONObject doctor = call.doctor();
            int id = call.needInt("surveyRecordId");
            for (JSONObject record : records(doctor, 0)) {
                if (record.getIntValue("id") == id) {
                    return recordBean(record, true);
                }
            }
            throw new StubServer.ApiError(20080003, "问卷记录不存在");
        });

        // {doctorName, context, patientList [PatientItemP {userId, patientName, patientId}]} -> a group message
        server.on("ddhy.user.doctor.sendGroupMessage", call -> {
            JSONObject doctor = call.doctor();
            String context = call.need("context").trim();
            if (context.length() > MAX_GROUP_MESSAGE) {
                throw new StubServer.ApiError(20080004, "群发内容不能超过" + MAX_GROUP_MESSAGE + "个字");
            }
            List<String> patientIds = patientIds(doctor, call.biz.getJSONArray("patientList"));
            String name = call.biz.getString("doctorName") == null ? doctor.getString("name") : call.biz.getString("doctorName");
            addGroupMessage(doctor, name, context, patientIds, System.currentTimeMillis());
            return null;
        });

        // {limit, page} -> the doctor's group messages, newest first [MessageHisBean]
        server.on("ddhy.user.doctor.getgroupMessage", call -> {
            JSONObject doctor = call.doctor();
            int[] paging = call.paging();
            List<JSONObject> rows = new ArrayList<>();
            JSONArray messages = MyMethods.list(doctor, "groupMessages");
            synchronized (doctor) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JSONObject row = new JSONObject(new LinkedHashMap<>(messages.getJSONObject(i)));
                    row.remove("patientIds");
                    rows.add(row);
                }
            }
            return rows(rows, paging);
        });
    }

    /** The names of the patients the doctor has sent the questionnaire to, last sent first (test accessor). */
    static List<String> surveyPatients(JSONObject doctor, int surveyId) {
        List<JSONObject> records = records(doctor, surveyId);
        List<String> names = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            names.add(records.get(i).getString("patientName"));
        }
        return names;
    }

    /** The doctor's group messages, newest first: text and recipient patientIds joined by "," (test accessor). */
    static List<String> groupMessages(JSONObject doctor) {
        List<String> list = new ArrayList<>();
        JSONArray messages = MyMethods.list(doctor, "groupMessages");
        synchronized (doctor) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                JSONObject message = messages.getJSONObject(i);
                list.add(message.getString("context") + "|" + String.join(",", message.getJSONArray("patientIds").toJavaList(String.class)));
            }
        }
        return list;
    }

    private static List<JSONObject> newestFirst(Map<Integer, JSONObject> items) {
        List<JSONObject> list = new ArrayList<>(items.values());
        list.sort(Comparator.comparingLong((JSONObject item) -> item.getLongValue("createTime")).reversed());
        return list;
    }

    /** One page of a list returned as a plain array, as the list methods of this part answer. */
    private static Object rows(List<JSONObject> all, int[] paging) {
        return StubServer.page(all, paging).get("rows");
    }

    private static JSONObject article(Map<Integer, JSONObject> articles, int id) {
        JSONObject article = articles.get(id);
        if (article == null) {
            throw new StubServer.ApiError(20070002, "文章不存在");
        }
        return article;
    }

    /** The LiveBottomBean of an article. */
    private static JSONObject articleBean(StubServer server, JSONObject article) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>());
        bean.put("id", article.getIntValue("id"));
        bean.put("articleId", String.valueOf(article.getIntValue("id")));
        bean.put("title", article.getString("title"));
        bean.put("author", article.getString("author"));
        bean.put("detail", article.getString("detail"));
        bean.put("cover", article.getString("cover"));
        bean.put("readNum", article.getIntValue("readNum"));
        bean.put("createTime", article.getLongValue("createTime"));
        bean.put("url", server.baseUrl() + "h5/oside/academicnewsdetail.html?newsId=" + article.getIntValue("id"));
        return bean;
    }

    private static JSONObject favourite(JSONObject doctor, int articleId) {
        synchronized (doctor) {
            for (Object o : MyMethods.list(doctor, "favourites")) {
                if (((JSONObject) o).getIntValue("articleId") == articleId) {
                    return (JSONObject) o;
                }
            }
            return null;
        }
    }

    private static JSONObject survey(Map<Integer, JSONObject> questionnaires, int id) {
        JSONObject survey = questionnaires.get(id);
        if (survey == null) {
            throw new StubServer.ApiError(20080001, "问卷不存在");
        }
        return survey;
    }

    /** The Question bean of a questionnaire, with the number of the doctor's sends. */
    private static JSONObject questionBean(JSONObject doctor, JSONObject survey) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>(survey));
        bean.remove("questions");
        bean.put("sendNum", records(doctor, survey.getIntValue("id")).size());
        return bean;
    }

    /** The doctor's survey records of one questionnaire (all of them for surveyId 0), oldest first. */
    private static List<JSONObject> records(JSONObject doctor, int surveyId) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray records = MyMethods.list(doctor, "surveyRecords");
        synchronized (doctor) {
            for (Object o : records) {
                if (surveyId == 0 || ((JSONObject) o).getIntValue("surveyId") == surveyId) {
                    list.add((JSONObject) o);
                }
            }
        }
        return list;
    }

    private static JSONObject newRecord(StubServer server, JSONObject doctor, JSONObject survey, String patientId,
                                        String content, String source, long time) {
        JSONObject row = PatientMethods.patientRow(server, doctor, PatientMethods.binding(doctor, patientId));
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.put("id", NEXT_RECORD.getAndIncrement());
        record.put("surveyId", survey.getIntValue("id"));
        record.put("titile", survey.getString("titile"));
        record.put("patientId", Integer.parseInt(patientId));
        record.put("patientUserId", Integer.parseInt(row.getString("userId")));
        record.put("patientName", row.getString("patientName"));
        record.put("remark", row.getString("groupRemark"));
        record.put("patientSex", row.getIntValue("sex"));
        record.put("patientAgeStr", row.getString("ageStr"));
        record.put("sendContent", content);
        record.put("sendSource", source);
        record.put("sendTime", time);
        record.put("submitTime", 0L);
        record.put("dealStatus", 1);
        synchronized (doctor) {
            MyMethods.list(doctor, "surveyRecords").add(record);
        }
        return record;
    }

    /** The patient submits the answers (one per question of the questionnaire). */
    private static void submit(JSONObject record, JSONObject survey, List<String> answers, long time) {
        List<String> questions = survey.getJSONArray("questions").toJavaList(String.class);
        if (answers.size() != questions.size()) {
            throw new IllegalArgumentException("one answer per question expected");
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            JSONObject answer = new JSONObject(new LinkedHashMap<>());
            answer.put("question", questions.get(i));
            answer.put("answer", answers.get(i));
            list.add(answer);
        }
        record.put("answers", list);
        record.put("submitTime", time);
        record.put("dealStatus", 2);
    }

    /** The QuestionPatient bean of a record (with the answers for the one-record answer). */
    private static JSONObject recordBean(JSONObject record, boolean withAnswers) {
        JSONObject bean = new JSONObject(new LinkedHashMap<>(record));
        bean.put("surveyRecordId", record.getIntValue("id"));
        if (!withAnswers) {
            bean.remove("answers");
        }
        return bean;
    }

    /** The patientIds of a patient list ({patientId, …}), each one bound to the doctor; an empty list is refused. */
    private static List<String> patientIds(JSONObject doctor, JSONArray patientList) {
        if (patientList == null || patientList.isEmpty()) {
            throw new StubServer.ApiError(20080005, "请选择患者");
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < patientList.size(); i++) {
            String id = patientList.getJSONObject(i).getString("patientId");
            if (id == null || id.trim().isEmpty()) {
                throw new StubServer.ApiError(20000001, "缺少参数patientId");
            }
            PatientMethods.binding(doctor, id.trim());
            if (!ids.contains(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static void addGroupMessage(JSONObject doctor, String doctorName, String context, List<String> patientIds, long time) {
        for (String id : patientIds) {
            PatientMethods.binding(doctor, id);
        }
        JSONObject message = new JSONObject(new LinkedHashMap<>());
        message.put("id", NEXT_MESSAGE.getAndIncrement());
        message.put("doctorName", doctorName);
        message.put("context", context);
        message.put("patientIds", new JSONArray(new ArrayList<>(patientIds)));
        message.put("sendNum", patientIds.size());
        message.put("createTime", time);
        synchronized (doctor) {
            MyMethods.list(doctor, "groupMessages").add(message);
        }
    }
}
