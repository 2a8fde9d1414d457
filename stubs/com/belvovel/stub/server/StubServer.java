/*
 * Stand-in for the app's backend gateway, which can't be had here. A small HTTP server on a free port of this
 * machine that answers the gateway's calls from in-memory state seeded from seed.json:
 *   GET|POST api/v1/?method=ddhy.…&bizContent={json}&t&v&sign  ->  {"code":0,"msg":"success","result":…}
 *   POST api/image/upload (image upload), GET files/<name> (uploaded files), GET h5/<page> (plain H5 pages),
 *   POST logan/upload (one day's log file, the global config's logServerHost).
 * Each area of the app registers the methods its screens send in its own *Methods class (see register()).
 * The test runner and the launcher start one server per JVM; AppConfig reaches it through -Ddtpdoctor.server.
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** One gateway method: gets the call, returns the "result" value (any fastjson-serialisable object). */
    public interface Method {
        Object call(Call call);
    }

    /** Answers a call with {"code":code,"msg":msg} (and no result, or the result given). */
    public static class ApiError extends RuntimeException {
        final int code;
        final Object result;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object result) {
            super(msg);
            this.code = code;
            this.result = result;
        }
    }

    /** One incoming gateway call. */
    public final class Call {
        public final String method;
        public final JSONObject biz;
        public final String token;

        Call(String method, JSONObject biz, String token) {
            this.method = method;
            this.biz = biz;
            this.token = token;
        }

        /** The doctor account behind the call's loginToken header; an unknown token is refused as the gateway does. */
        public JSONObject doctor() {
            if (token != null && kicked.containsKey(token)) {
                throw new ApiError(10007, "账号已在其他设备登录");
            }
            String id = token == null ? null : sessions.get(token);
            JSONObject doctor = id == null ? null : doctors.get(id);
            if (doctor == null) {
                throw new ApiError(10001, "登录已失效，请重新登录");
            }
            if (doctor.getIntValue("userStatus") == 4) {
                throw new ApiError(10002, "账号已被禁用");
            }
            return doctor;
        }

        /** A required string field of bizContent. */
        public String need(String key) {
            String value = biz.getString(key);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(20000001, "缺少参数" + key);
            }
            return value;
        }

        /** A required whole-number field of bizContent (sent as a number or a string). */
        public int needInt(String key) {
            String value = need(key).trim();
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiError(20000002, "参数" + key + "格式错误");
            }
        }

        /** The paging fields page (from 1) and limit (1..1000) of bizContent, defaulting to 1 and 20. */
        public int[] paging() {
            int page = biz.containsKey("page") ? needInt("page") : 1;
            int limit = biz.containsKey("limit") ? needInt("limit") : 20;
            if (page < 1 || limit < 1 || limit > 1000) {
                throw new ApiError(20000002, "分页参数错误");
            }
            return new int[]{page, limit};
        }
    }

    /** The IM service the backend sends chat messages through (NimServer registers when the app's IM SDK starts). */
    public interface ImService {
        /** A custom card (attachJson as the app packs it, {"type":…,"data":{…}}) from one IM account to another. */
        void sendCard(String fromAccount, String toAccount, String attachJson);
    }

    private static StubServer instance;

    private final HttpServer http;
    /** Calls being answered now, and when the last one ended (awaitQuiet). */
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;
    private final Map<String, Method> methods = new ConcurrentHashMap<>();
    /** Doctor accounts by user id (the seeded one and those that register). */
    public final Map<String, JSONObject> doctors = new ConcurrentHashMap<>();
    /** Login tokens to user ids. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Tokens ended by a login of the same account elsewhere, to their user ids. */
    final Map<String, String> kicked = new ConcurrentHashMap<>();
    /** The verification codes sent by SMS or voice call. */
    SmsCodes sms = new SmsCodes();
    /** Notices of the message centre (see MainMethods). */
    final List<JSONObject> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Patients by patientId (see PatientMethods). */
    final Map<String, JSONObject> patients = new ConcurrentHashMap<>();
    /** Prescriptions the doctors have written (see MainMethods). */
    final List<JSONObject> prescriptions = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Log files uploaded to logan/upload (global config logServerHost), by "unionId/fileDate". */
    final Map<String, byte[]> logs = new ConcurrentHashMap<>();
    /** The IM service, once the app's IM SDK has started (none after a reset). */
    public volatile ImService im;
    /** Every call received, in order (method names), for the launcher's log. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    public JSONObject seed;

    /** Starts the server once per JVM and returns it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        seed = readSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        register();
        http.createContext("/api/v1/", this::gateway);
        http.createContext("/api/image/upload", this::upload);
        http.createContext("/files/", this::file);
        http.createContext("/h5/", this::page);
        http.createContext("/logan/upload", this::logUpload);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(exchange -> pool.execute(() -> {
            answering.incrementAndGet();
            try {
                exchange.run();
            } finally {
                lastAnswered = System.currentTimeMillis();
                answering.decrementAndGet();
            }
        }));
        http.start();
    }

    private static JSONObject readSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Waits, up to max ms, until no call is being answered and none has ended for quiet ms: the calls an app still had
     * out when its test ended get their answers before the next test's app starts and the server is reset.
     */
    public void awaitQuiet(long quiet, long max) throws InterruptedException {
        long end = System.currentTimeMillis() + max;
        while (System.currentTimeMillis() < end
                && (answering.get() > 0 || System.currentTimeMillis() - lastAnswered < quiet)) {
            Thread.sleep(20);
        }
    }

    /** Back to the seeded state, as a newly started server (the tests' host calls it before each test's app). */
    public synchronized void reset() {
        try {
            seed = readSeed();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        methods.clear();
        doctors.clear();
        sessions.clear();
        kicked.clear();
        sms = new SmsCodes();
        notices.clear();
        patients.clear();
        prescriptions.clear();
        files.clear();
        logs.clear();
        received.clear();
        im = null;
        register();
    }

    /** Each area adds its methods here. */
    private void register() {
        CoreMethods.register(this);
        LoginMethods.register(this);
        MainMethods.register(this);
        MyMethods.register(this);
        IdentifyMethods.register(this);
        PatientMethods.register(this);
        EduMethods.register(this);
        RxMethods.register(this);
        ImMethods.register(this);
    }

    /** The verification code last sent to phone (by SMS or voice) while it can still be used, else null. */
    public String smsCode(String phone) {
        return sms.latest(phone);
    }

    /**
     * Posts a notice to a doctor (userId) or to every doctor (userId null) in a group of the message centre
     * ("sysInfo" or "personInfo"); url may be null. Returns the notice's msgId.
     */
    public synchronized int addNotice(String userId, String groupCode, String title, String content, String url) {
        int id = 0;
        for (JSONObject notice : notices) {
            id = Math.max(id, notice.getIntValue("id"));
        }
        JSONObject notice = new JSONObject(new LinkedHashMap<>());
        notice.put("id", ++id);
        notice.put("groupCode", groupCode);
        notice.put("userId", userId);
        notice.put("title", title);
        notice.put("subhead", title);
        notice.put("content", content);
        notice.put("url", url);
        notice.put("jumpType", url == null ? 0 : 1);
        notice.put("effectiveTime", System.currentTimeMillis());
        notices.add(notice);
        return id;
    }

    /**
     * Adds a banner at a position ("launchAds", "homepageTop", "homepagePopup": a popup is shown to each doctor
     * once): a solid image of the colour rgb ("RRGGBB") that opens url when tapped.
     */
    public void addBanner(String position, String title, String rgb, String url) {
        com.alibaba.fastjson.JSONArray banners = seed.getJSONArray("banners");
        synchronized (banners) {
            // A name never used before: Glide's cache outlives a reset of the server.
            String image = "banner-" + java.util.UUID.randomUUID().toString().replace("-", "") + ".png";
            files.put(image, CoreMethods.png(rgb));
            JSONObject banner = new JSONObject(new LinkedHashMap<>());
            banner.put("position", position);
            banner.put("title", title);
            banner.put("image", image);
            banner.put("color", rgb);
            banner.put("jumpType", 1);
            banner.put("url", url);
            banners.add(banner);
        }
    }

    /** Publishes a new app release for the version check (versionCode as in the manifest, e.g. 2511). */
    public void publishVersion(int versionCode, boolean force, List<String> description) {
        JSONObject version = seed.getJSONObject("main").getJSONObject("version");
        synchronized (version) {
            version.put("versionCode", String.valueOf(versionCode));
            version.put("fourceUpGradeFlag", force);
            version.put("description", new ArrayList<>(description));
        }
    }

    /**
     * The service staff's review of one certificate of a doctor (auditType 1 licence, 2 qualification, 3 title,
     * 4 badge, 5 real name, 6 avatar, 7 signature, 8 good-at, 9 introduction): approved, or rejected with reason.
     */
    public void reviewAudit(String userId, int auditType, boolean approve, String reason) {
        IdentifyMethods.review(doctors.get(userId), auditType, approve, reason);
    }

    /** The service staff's review of a doctor's registration: verified (status 3), or rejected with reason. */
    public void reviewDoctor(String userId, boolean approve, String reason) {
        IdentifyMethods.reviewRegistration(doctors.get(userId), approve, reason);
    }

    /** Makes the doctor's next face-verification result a failure with the reason. */
    public void failNextFaceVerify(String userId, String reason) {
        IdentifyMethods.failNextFaceVerify(doctors.get(userId), reason);
    }

    /** The doctor's account status the app keys on (1 unverified, 2 in review, 3 verified), -1 if unknown. */
    public int doctorStatus(String userId) {
        JSONObject doctor = doctors.get(userId);
        return doctor == null ? -1 : doctor.getIntValue("userBusinessStatus");
    }

    /** The user id of the doctor account with that phone, or null. */
    public String doctorId(String phone) {
        JSONObject doctor = LoginMethods.byPhone(this, phone);
        return doctor == null ? null : doctor.getString("userId");
    }

    /**
     * A new patient (sex 1 male, 2 female; applicationCode "dtppatient", or "ddkypatient" for the online clinic)
     * binds to the doctor now, as by scanning the doctor's QR code. Returns the patientId.
     */
    public String bindNewPatient(String doctorId, String name, int sex, int age, String applicationCode) {
        return PatientMethods.newPatient(this, doctors.get(doctorId), name, sex, age, applicationCode);
    }

    /** The patient's IM account (the account of the patient's user), or null. */
    public String patientImAccount(String patientId) {
        JSONObject patient = patients.get(patientId);
        return patient == null ? null : patient.getString("imAccount");
    }

    /** The bound patient starts and pays for an inquiry with the doctor; it waits for the doctor. Returns the askId. */
    public String startInquiry(String doctorId, String patientId, String askCtx) {
        return ImMethods.start(this, doctors.get(doctorId), patientId, askCtx);
    }

    /** The doctor's inquiry as the app reads it (frontStatus, remainingTime, diagnosis, advice ...), or null. */
    public Map<String, Object> inquiry(String doctorId, String askId) {
        JSONObject bean = ImMethods.find(doctors.get(doctorId), askId);
        return bean == null ? null : new LinkedHashMap<>(bean);
    }

    /**
     * The bound patient asks the doctor for these drugs (kind "snapshot") or to renew a prescription of them (kind
     * "apply"). Returns the snapshotCode / applyCode the patient's chat card carries.
     */
    public String patientApply(String doctorId, String patientId, String kind, List<String> skuIds) {
        return ImMethods.apply(this, doctors.get(doctorId), patientId, kind, skuIds);
    }

    /** The names (skuName) of the doctor's auto-renewal drugs, in the order they were added. */
    public List<String> autoRenewalDrugs(String doctorId) {
        List<String> names = new ArrayList<>();
        for (Object id : MyMethods.list(doctors.get(doctorId), "autoDrugs")) {
            for (Object drug : seed.getJSONObject("rx").getJSONArray("drugs")) {
                if (id.equals(((JSONObject) drug).getString("skuId"))) {
                    names.add(((JSONObject) drug).getString("skuName"));
                }
            }
        }
        return names;
    }

    /** The doctor's points that can be exchanged now, in cents (-1 for an unknown doctor). */
    public int availablePoints(String userId) {
        JSONObject doctor = doctors.get(userId);
        return doctor == null ? -1 : MyMethods.available(doctor);
    }

    /** The names of the patients the doctor (userId) has sent the questionnaire to, last sent first. */
    public List<String> surveyPatients(String userId, int surveyId) {
        return EduMethods.surveyPatients(doctors.get(userId), surveyId);
    }

    /** The doctor's group messages, newest first, each as "text|patientId,patientId,…". */
    public List<String> groupMessages(String userId) {
        return EduMethods.groupMessages(doctors.get(userId));
    }

    /** The uploaded log files, each as "unionId/fileDate" (unionId is the doctor's user id, empty if none). */
    public java.util.Set<String> logUploads() {
        return logs.keySet();
    }

    /** The text of the log file uploaded as "unionId/fileDate", or null. */
    public String logUpload(String key) {
        byte[] data = logs.get(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** One page of rows as the gateway pages lists: {"total","totalPage","rows"}. */
    static JSONObject page(List<?> all, int[] paging) {
        int page = paging[0];
        int limit = paging[1];
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("total", all.size());
        result.put("totalPage", (all.size() + limit - 1) / limit);
        int from = Math.min(all.size(), (page - 1) * limit);
        result.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
        return result;
    }

    public void on(String method, Method handler) {
        methods.put(method, handler);
    }

    /** The handler of a gateway method, or null (a test may wrap it, e.g. to answer late). */
    public Method handler(String method) {
        return methods.get(method);
    }

    /** "http://127.0.0.1:port/" */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    private void gateway(HttpExchange ex) throws IOException {
        Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            params.putAll(parse(new String(read(ex), StandardCharsets.UTF_8)));
        }
        String name = params.get("method");
        received.add(name);
        JSONObject body = new JSONObject(new LinkedHashMap<>());
        Method handler = name == null ? null : methods.get(name);
        if (handler == null) {
            body.put("code", 40400000);
            body.put("msg", "unknown method " + name);
        } else {
            String biz = params.get("bizContent");
            try {
                JSONObject bizJson = biz == null || biz.isEmpty() ? new JSONObject() : JSON.parseObject(biz);
                Object result = handler.call(new Call(name, bizJson == null ? new JSONObject() : bizJson,
                        ex.getRequestHeaders().getFirst("loginToken")));
                body.put("code", 0);
                body.put("msg", "success");
                body.put("result", result);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("msg", e.getMessage());
                body.put("result", e.result);
            } catch (RuntimeException e) {
                body.put("code", 50000000);
                body.put("msg", "server error: " + e);
            }
        }
        send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Body {"imgs":[base64 image, …]} -> result {"imgList":[url of each stored image, …]}. */
    private void upload(HttpExchange ex) throws IOException {
        received.add("upload");
        JSONObject body = new JSONObject(new LinkedHashMap<>());
        List<String> urls = new ArrayList<>();
        try {
            JSONObject request = JSON.parseObject(new String(read(ex), StandardCharsets.UTF_8));
            com.alibaba.fastjson.JSONArray imgs = request == null ? null : request.getJSONArray("imgs");
            if (imgs == null || imgs.isEmpty()) {
                throw new ApiError(20000001, "缺少参数imgs");
            }
            for (int i = 0; i < imgs.size(); i++) {
                String text = imgs.getString(i);
                byte[] data = java.util.Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
                if (data.length == 0) {
                    throw new ApiError(20000002, "图片内容为空");
                }
                String name = "upload-" + java.util.UUID.randomUUID().toString().replace("-", "") + (isPng(data) ? ".png" : ".jpg");
                files.put(name, data);
                urls.add(baseUrl() + "files/" + name);
            }
            JSONObject result = new JSONObject();
            result.put("imgList", urls);
            body.put("code", 0);
            body.put("msg", "success");
            body.put("result", result);
        } catch (ApiError e) {
            body.put("code", e.code);
            body.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            body.put("code", 20000002);
            body.put("msg", "图片格式错误");
        }
        send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Logan's upload: body = one day's log file, headers fileDate, unionId, deviceId, appId ... -> 200, or 400. */
    private void logUpload(HttpExchange ex) throws IOException {
        received.add("logan/upload");
        byte[] data = read(ex);
        String date = ex.getRequestHeaders().getFirst("fileDate");
        if (!"POST".equals(ex.getRequestMethod()) || data.length == 0 || date == null || date.isEmpty()) {
            send(ex, 400, "application/json;charset=utf-8", "{\"code\":400,\"msg\":\"no log\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String unionId = ex.getRequestHeaders().getFirst("unionId");
        logs.put((unionId == null ? "" : unionId) + "/" + date, data);
        send(ex, 200, "application/json;charset=utf-8", "{\"code\":200,\"msg\":\"success\"}".getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        byte[] data = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        if (data == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, isPng(data) ? "image/png" : "image/jpeg", data);
        }
    }

    private static boolean isPng(byte[] data) {
        return data.length > 4 && data[0] == (byte) 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
    }

    private void page(HttpExchange ex) throws IOException {
        String html = "<html><body><h1>" + ex.getRequestURI().getPath() + "</h1></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
