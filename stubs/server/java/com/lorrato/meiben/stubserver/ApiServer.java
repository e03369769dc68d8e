/*
 * Stand-in for the app's own API server, which cannot be had. A small JDK HttpServer with an
 * in-memory store seeded from stubserver/seed.json on the class path. It answers every method of
 * MeiYanInterface ("liuxue/index.php?s=api/<method>") and CheckUpdateInterface ("s=public/update"),
 * checks signatures and login tokens, prints SMS codes on its console, takes Qiniu form uploads at
 * "/" and serves the uploaded files (/files/<key>), the placeholder pictures (/img/<name>.png), the
 * course videos (/video/<name>.mp4, two-second plain-colour clips) and the update APK (/apk/update.apk).
 */
package com.lorrato.meiben.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    private static final int PAGE_SIZE = 10;
    private static final String SIGN_KEY = "meiben";
    /** Calls the app sends without a sign; every other call must carry a valid one. */
    private static final Set<String> UNSIGNED = new HashSet<>(Arrays.asList("getQiNiuToken", "getStartAd",
            "getMajor", "getChannelList", "getSatList", "getSatContents", "getBookContents", "getMarketList"));
    private static final Map<String, String> SMS_PURPOSE = new HashMap<>();

    static {
        SMS_PURPOSE.put("2", "register");
        SMS_PURPOSE.put("3", "reset");
        SMS_PURPOSE.put("4", "phone change");
    }

    /** When set, the update check answers this code instead of the data file's. */
    private static volatile String updateCode;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JSONObject seed;
    private final Map<String, JSONObject> users = new TreeMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String data = new String(resource("seed.json"), StandardCharsets.UTF_8).replace("${base}", base);
        seed = JSON.parseObject(data, Feature.OrderedField);
        for (JSONObject u : seedList("users")) {
            users.put(u.getString("id"), u);
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.getString("id")));
        }
        pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
    }

    /** Starts a server with a fresh store on 127.0.0.1:port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** "10105" (optional update) or "10104" (forced update); null goes back to the data file's code. */
    public static void setUpdateCode(String code) {
        updateCode = code;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API server on " + server.base + " (demo account 13800000000 / 123456; SMS codes are printed here)");
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/liuxue/index.php".equals(path)) {
                Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
                Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                JSONObject reply = api(query.get("s"), form, ex.getRequestHeaders().getFirst("token"));
                send(ex, 200, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if ("/".equals(path) && "POST".equals(ex.getRequestMethod())) {
                upload(ex);
            } else if (path.matches("/img/[\\w-]+\\.png")) {
                sendResource(ex, path.substring(1), "image/png");
            } else if (path.matches("/video/[\\w-]+\\.mp4")) {
                sendResource(ex, path.substring(1), "video/mp4");
            } else if ("/apk/update.apk".equals(path)) {
                sendResource(ex, "update.apk", "application/vnd.android.package-archive");
            } else if (path.startsWith("/files/") && storedFile(path.substring(7)) != null) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", storedFile(path.substring(7)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the client went away or the server is stopping
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void sendResource(HttpExchange ex, String name, String type) throws IOException {
        byte[] data = resource(name);
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) {
            return null;
        }
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> map = new TreeMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    // ---- API ----

    private synchronized JSONObject api(String s, Map<String, String> f, String token) {
        JSONObject user = tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
        if ("public/update".equals(s)) {
            return update();
        }
        String m = s != null && s.startsWith("api/") ? s.substring(4) : "";
        boolean signed = !UNSIGNED.contains(m) && !("getCategory".equals(m) && f.isEmpty());
        if (signed && !signOk(f)) {
            return fail(10002, "签名错误");
        }
        switch (m) {
            case "sendSms":
                return sendSms(f.get("auth_type"), f.get("mobile"));
            case "regist":
                return regist(f);
            case "login":
                return login(f.get("mobile"), f.get("password"));
            case "changePswd":
                return changePswd(f.get("auth_code"), f.get("mobile"), f.get("password"));
            case "getStartAd":
                return ok(seed.get("startAd"));
            case "getAdList":
                return ok(where(seedList("ads"), "module_id", f.get("module_id"), "position_id", f.get("position_id")));
            case "getGuwenList":
                return page(views(seedList("advisers"), "id", "name", "avatar", "title", "honor"), f.get("page"));
            case "getGuwenInfo":
                return detail(find("advisers", "id", f.get("adviser_id")), "顾问不存在",
                        "id", "name", "avatar", "description", "honor", "tags");
            case "getMajor":
                return ok(majors());
            case "getCategory":
                String parent = f.containsKey("parent_id") ? f.get("parent_id") : "0";
                return ok(categories(where(seedList("categories"), "parent_id", parent), user));
            case "getCategoryInfo":
                JSONObject category = find("categories", "id", f.get("category_id"));
                return category == null ? fail(1, "专业不存在") : ok(categories(Collections.singletonList(category), user));
            case "getMajorRankList":
                List<JSONObject> ranks = where(seedList("majorRanks"), "parent_id", f.get("parent_id"));
                return ok(views(ranks, "id", "ranking_name", "parent_id"));
            case "getSchoolRank":
            case "getSchoolRankForbes":
                String source = f.get("source") != null ? f.get("source") : m.endsWith("Forbes") ? "Forbes" : "USNews";
                return page(rank(source, f.get("type"), f.get("year")), f.get("page"));
            case "getSchoolInfo":
                return schoolInfo(find("schools", "id", f.get("school_id")), user);
            case "getSchoolAnLiList":
                List<JSONObject> schoolCases = caseViews(where(seedList("cases"), "school_id", f.get("school_id")));
                return schoolCases.isEmpty() ? fail(1, "暂无案例") : ok(schoolCases);
            case "getAnLiList":
                return page(caseViews(casesOfMajor(f.get("major_id"))), f.get("page"));
            case "getAnLiInfo":
                return caseInfo(find("cases", "id", f.get("offer_id")), user);
            case "getChannelList":
                return ok(seedList("channels"));
            case "getChannelPageList":
                return page(articleViews(where(seedList("articles"), "channel_id", f.get("channel_id"))), f.get("page"));
            case "getChannelInfo":
                return articleInfo(find("articles", "id", f.get("article_id")), user);
            case "getCourseInfo":
                return courseInfo(find("courses", "id", f.get("course_id")), user);
            case "getSatList":
                return ok("2".equals(f.get("type")) ? seed.get("books") : seed.get("sat"));
            case "getSatContents":
                return found(seed.getJSONObject("satContents").get(f.get("slid")), "内容不存在");
            case "getBookContents":
                return found(seed.getJSONObject("bookContents").get(f.get("slid")), "书单不存在");
            case "getMarketList":
                return ok(views(where(seedList("market"), "tid", f.get("tid")), "content", "title", "height", "width"));
            default:
                break;
        }
        if (user == null) {
            return fail(10003, "请先登录");
        }
        switch (m) {
            case "changePhone":
                return changePhone(user, f.get("auth_code"), f.get("mobile"));
            case "changeUserData":
                putIfSent(user, f, "gender", "head_img", "nickname");
                return ok("修改成功");
            case "getQiNiuToken":
                return qiniuToken();
            case "addFocusSchool":
            case "cancelFocusSchool":
                return focus(user, "schools", f.get("school_id"), m.startsWith("add"));
            case "addFocusMajor":
            case "cancelFocusMajor":
                return focus(user, "categories", f.get("major_id"), m.startsWith("add"));
            case "addFocusAnLi":
            case "cancelFocusAnLi":
                return focus(user, "cases", f.get("case_id"), m.startsWith("add"));
            case "addFocusZiXun":
            case "cancelFocusZiXun":
                return focus(user, "articles", f.get("article_id"), m.startsWith("add"));
            case "getMyFocusSchoolList":
                List<JSONObject> schools = new ArrayList<>();
                for (JSONObject school : followed(user, "schools")) {
                    schools.add(rankView(school, school.getString("usnews")));
                }
                return page(schools, f.get("page"));
            case "getMyFocusMajorList":
                List<JSONObject> majors = new ArrayList<>();
                for (JSONObject c : followed(user, "categories")) {
                    majors.add(pair("major_id", c.getString("id"), "c_name", c.getString("c_name")));
                }
                return page(majors, f.get("page"));
            case "getMyFocusAnLiList":
                List<JSONObject> cases = new ArrayList<>();
                for (JSONObject c : followed(user, "cases")) {
                    cases.add(view(c, "id", "name", "major", "foreign_major", "foreign_major_rank").fluentPutAll(caseSchool(c)));
                }
                return page(cases, f.get("page"));
            case "getMyFocusCourseList":
                List<JSONObject> courses = new ArrayList<>();
                for (JSONObject c : followed(user, "courses")) {
                    courses.add(pair("course_id", c.getString("id"), "course_name", c.getString("course_name")));
                }
                return page(courses, f.get("page"));
            case "getMyFocusZiXunList":
                List<JSONObject> articles = new ArrayList<>();
                for (JSONObject a : followed(user, "articles")) {
                    articles.add(pair("article_id", a.getString("id"), "subject", a.getString("subject")));
                }
                return page(articles, f.get("page"));
            default:
                return fail(10004, "接口不存在");
        }
    }

    private static boolean signOk(Map<String, String> f) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!"sign".equals(e.getKey())) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return md5(sb + "&key=" + SIGN_KEY).equals(f.get("sign"));
    }

    private static JSONObject reply(int code, Object data, String msg) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        if (data != null) {
            r.put("data", data);
        }
        r.put("msg", msg);
        r.put("result", code == 0 ? "success" : "fail");
        r.put("time", (int) (System.currentTimeMillis() / 1000));
        return r;
    }

    private static JSONObject ok(Object data) {
        return reply(0, data, "请求成功");
    }

    private static JSONObject fail(int code, String msg) {
        return reply(code, msg, msg);
    }

    private static JSONObject found(Object data, String missing) {
        return data == null ? fail(1, missing) : ok(data);
    }

    /** One page of list; past the last page the reply has no "data". */
    private static JSONObject page(List<JSONObject> list, String page) {
        int p;
        try {
            p = Integer.parseInt(page);
        } catch (Exception e) {
            p = 1;
        }
        int from = (p - 1) * PAGE_SIZE;
        if (p < 1 || from >= list.size()) {
            return reply(0, null, "没有更多数据了");
        }
        return ok(new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
    }

    private JSONObject detail(JSONObject item, String missing, String... keys) {
        return item == null ? fail(1, missing) : ok(Collections.singletonList(view(item, keys)));
    }

    // ---- data helpers ----

    private List<JSONObject> seedList(String name) {
        return seed.getJSONArray(name).toJavaList(JSONObject.class);
    }

    private JSONObject find(String list, String key, String value) {
        List<JSONObject> hits = where(seedList(list), key, value);
        return hits.isEmpty() ? null : hits.get(0);
    }

    /** Entries whose key/value pairs all match. */
    private static List<JSONObject> where(List<JSONObject> list, String... pairs) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                match &= String.valueOf(o.get(pairs[i])).equals(pairs[i + 1]);
            }
            if (match) {
                out.add(o);
            }
        }
        return out;
    }

    /** A copy of the named keys ("" when absent). */
    private static JSONObject view(JSONObject src, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String k : keys) {
            Object v = src.get(k);
            out.put(k, v == null ? "" : v);
        }
        return out;
    }

    /** Two literal key/value pairs. */
    private static JSONObject pair(String k1, String v1, String k2, String v2) {
        JSONObject out = new JSONObject(true);
        out.put(k1, v1 == null ? "" : v1);
        out.put(k2, v2 == null ? "" : v2);
        return out;
    }

    private static List<JSONObject> views(List<JSONObject> list, String... keys) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            out.add(view(o, keys));
        }
        return out;
    }

    private static JSONArray ids(JSONObject user, String kind) {
        JSONArray ids = user.getJSONArray(kind);
        if (ids == null) {
            ids = new JSONArray();
            user.put(kind, ids);
        }
        return ids;
    }

    private static String isFocus(JSONObject user, String kind, String id) {
        return user != null && ids(user, kind).contains(id) ? "1" : "0";
    }

    private List<JSONObject> followed(JSONObject user, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : ids(user, kind)) {
            JSONObject item = find(kind, "id", String.valueOf(id));
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    private JSONObject focus(JSONObject user, String kind, String id, boolean add) {
        if (find(kind, "id", id) == null) {
            return fail(1, "内容不存在");
        }
        JSONArray ids = ids(user, kind);
        ids.remove(id);
        if (add) {
            ids.add(0, id);
        }
        String done = add ? "关注成功" : "取消关注成功";
        return reply(0, done, done);
    }

    private static void putIfSent(JSONObject target, Map<String, String> f, String... keys) {
        for (String k : keys) {
            if (f.containsKey(k)) {
                target.put(k, f.get(k));
            }
        }
    }

    private List<JSONObject> majors() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : seedList("categories")) {
            JSONObject m = view(c, "id", "parent_id");
            m.put("major_name", c.getString("c_name"));
            out.add(m);
        }
        return out;
    }

    private static List<JSONObject> categories(List<JSONObject> list, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list) {
            JSONObject v = view(c, "id", "c_name", "parent_id", "description", "occupation", "apply");
            v.put("is_focus", isFocus(user, "categories", c.getString("id")));
            out.add(v);
        }
        return out;
    }

    // ---- schools and cases ----

    private List<JSONObject> rank(final String source, String type, String year) {
        final String field = "Forbes".equals(source) ? "forbes" : "usnews";
        List<JSONObject> hits = new ArrayList<>();
        if (year != null && year.equals(seed.getJSONObject("rankYears").getString(source))) {
            for (JSONObject s : seedList("schools")) {
                if (!"".equals(s.getString(field)) && ("forbes".equals(field) || s.getString("type").equals(type))) {
                    hits.add(s);
                }
            }
        }
        Collections.sort(hits, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Integer.parseInt(a.getString(field)) - Integer.parseInt(b.getString(field));
            }
        });
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : hits) {
            out.add(rankView(s, s.getString(field)));
        }
        return out;
    }

    private static JSONObject rankView(JSONObject school, String sort) {
        JSONObject v = view(school, "id", "school_name", "english_name", "sort", "admit_rate", "img");
        v.put("sort", sort);
        return v;
    }

    private JSONObject schoolInfo(JSONObject s, JSONObject user) {
        if (s == null) {
            return fail(1, "学校不存在");
        }
        JSONObject v = view(s, "school_name", "english_name", "city", "province", "founded_year", "act", "sat",
                "tuition", "character", "admit_rate", "apply_num", "admit_num", "apply_deadline", "toefl", "gpa", "gre",
                "gmat", "t_s_proportion", "tags", "type", "major_ranking", "apply_level");
        v.put("school_id", s.getString("id"));
        String sort = "USNews    " + s.getString("usnews");
        v.put("sort", "".equals(s.getString("forbes")) ? sort : sort + ",Forbes    " + s.getString("forbes"));
        v.put("is_focus", isFocus(user, "schools", s.getString("id")));
        return ok(v);
    }

    /** school_name and school_rank ("综合3", "文理学院2") of a case's school. */
    private JSONObject caseSchool(JSONObject c) {
        JSONObject school = find("schools", "id", c.getString("school_id"));
        JSONObject v = new JSONObject(true);
        v.put("school_name", school.getString("school_name"));
        v.put("school_rank", ("1".equals(school.getString("type")) ? "综合" : "文理学院") + school.getString("usnews"));
        return v;
    }

    private List<JSONObject> casesOfMajor(String majorId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : seedList("cases")) {
            JSONObject major = find("majorRanks", "id", c.getString("major_id"));
            boolean parentMatches = major != null && major.getString("parent_id").equals(majorId);
            if (majorId == null || majorId.equals(c.getString("major_id")) || parentMatches) {
                out.add(c);
            }
        }
        return out;
    }

    private List<JSONObject> caseViews(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list) {
            JSONObject v = view(c, "id", "name", "education", "major", "foreign_major_rank").fluentPutAll(caseSchool(c));
            v.put("foreign_majork", c.getString("foreign_major"));
            out.add(v);
        }
        return out;
    }

    private JSONObject caseInfo(JSONObject c, JSONObject user) {
        if (c == null) {
            return fail(1, "案例不存在");
        }
        JSONObject v = view(c, "name", "major", "major_rank").fluentPutAll(caseSchool(c));
        v.put("is_focus", isFocus(user, "cases", c.getString("id")));
        v.put("article", view(c, "subject", "content"));
        return ok(v);
    }

    // ---- articles and courses ----

    private List<JSONObject> articleViews(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : list) {
            JSONObject v = view(a, "id", "subject", "summary", "thumb_img");
            v.put("article_id", a.getString("id"));
            v.put("channel_name", find("channels", "channel_id", a.getString("channel_id")).getString("channel_name"));
            out.add(v);
        }
        return out;
    }

    private JSONObject articleInfo(JSONObject a, JSONObject user) {
        if (a == null) {
            return fail(1, "资讯不存在");
        }
        JSONObject v = articleViews(Collections.singletonList(a)).get(0);
        v.put("content", a.getString("content"));
        v.put("is_focus", isFocus(user, "articles", a.getString("id")));
        return ok(Collections.singletonList(v));
    }

    /** Opening a course while logged in puts it first among the user's learned courses. */
    private JSONObject courseInfo(JSONObject c, JSONObject user) {
        if (c == null) {
            return fail(1, "课程不存在");
        }
        if (user != null) {
            ids(user, "courses").remove(c.getString("id"));
            ids(user, "courses").add(0, c.getString("id"));
        }
        return ok(Collections.singletonList(view(c, "video_url")));
    }

    // ---- accounts ----

    private JSONObject userByMobile(String mobile) {
        for (JSONObject u : users.values()) {
            if (u.getString("mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private JSONObject sendSms(String type, String mobile) {
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return fail(1, "请输入正确的手机号");
        }
        if (!SMS_PURPOSE.containsKey(type)) {
            return fail(1, "验证码类型错误");
        }
        boolean registered = userByMobile(mobile) != null;
        if (registered && !"3".equals(type)) {
            return fail(1, "该手机号已注册");
        }
        if (!registered && "3".equals(type)) {
            return fail(1, "该手机号未注册");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile + "|" + type, code);
        System.out.println("SMS code for " + mobile + " (" + SMS_PURPOSE.get(type) + "): " + code);
        return ok("验证码已发送");
    }

    /** True once for the code last sent to mobile for type. */
    private boolean takeSms(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code == null || !code.equals(smsCodes.get(key))) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    private JSONObject regist(Map<String, String> f) {
        String mobile = f.get("mobile");
        if (userByMobile(mobile) != null) {
            return fail(1, "该手机号已注册");
        }
        if (f.get("password") == null || f.get("password").length() < 5) {
            return fail(1, "密码至少5位");
        }
        if (!takeSms(mobile, "2", f.get("auth_code"))) {
            return fail(1, "验证码错误");
        }
        String id = String.valueOf(++nextUserId);
        JSONObject u = new JSONObject(true);
        u.put("id", id);
        u.put("mobile", mobile);
        u.put("password", f.get("password"));
        u.put("nickname", "美本用户" + mobile.substring(7));
        u.put("gender", "1");
        u.put("head_img", base + "img/avatar.png");
        u.put("ucenter_id", id);
        u.put("email", "");
        u.put("auth_status", "0");
        u.put("invitecode", f.containsKey("invitecode") ? f.get("invitecode") : "");
        users.put(id, u);
        return ok("注册成功");
    }

    private JSONObject login(String mobile, String password) {
        JSONObject u = userByMobile(mobile);
        if (u == null) {
            return fail(1, "该手机号未注册");
        }
        if (!u.getString("password").equals(password)) {
            return fail(1, "密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getString("id"));
        JSONObject v = view(u, "id", "nickname", "head_img", "mobile", "gender", "ucenter_id", "email", "auth_status");
        v.put("token", token);
        return ok(v);
    }

    private JSONObject changePswd(String code, String mobile, String password) {
        JSONObject u = userByMobile(mobile);
        if (u == null) {
            return fail(1, "该手机号未注册");
        }
        if (password == null || password.length() < 5) {
            return fail(1, "密码至少5位");
        }
        if (!takeSms(mobile, "3", code)) {
            return fail(1, "验证码错误");
        }
        u.put("password", password);
        return ok("密码修改成功");
    }

    private JSONObject changePhone(JSONObject user, String code, String mobile) {
        if (userByMobile(mobile) != null) {
            return fail(1, "该手机号已注册");
        }
        if (!takeSms(mobile, "4", code)) {
            return fail(1, "验证码错误");
        }
        user.put("mobile", mobile);
        return ok("手机号修改成功");
    }

    // ---- update check ----

    private JSONObject update() {
        JSONObject u = seed.getJSONObject("update");
        String code = updateCode != null ? updateCode : u.getString("code");
        if ("0".equals(code)) {
            return reply(0, "已是最新版本", "已是最新版本");
        }
        JSONObject r = fail(Integer.parseInt(code), u.getString("msg"));
        r.put("url", u.getString("url"));
        return r;
    }

    // ---- Qiniu ----

    private JSONObject qiniuToken() {
        JSONObject q = seed.getJSONObject("qiniu");
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        JSONObject policy = new JSONObject(true);
        policy.put("scope", q.getString("bucket"));
        policy.put("deadline", deadline);
        String encoded = b64(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject data = new JSONObject(true);
        data.put("token", q.getString("accessKey") + ":" + b64(hmac(q.getString("secretKey"), encoded)) + ":" + encoded);
        data.put("disable_time", String.valueOf(deadline));
        return ok(data);
    }

    /** A Qiniu form upload: multipart fields token, key and file. */
    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = type != null && type.contains("boundary=")
                ? multipart(readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))
                : new HashMap<String, byte[]>();
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        String error = file == null ? "file is empty" : tokenError(token, key);
        JSONObject r = new JSONObject(true);
        if (error != null) {
            r.put("error", error);
            send(ex, file == null ? 400 : 401, "application/json", r.toJSONString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String hash = etag(file);
        key = key == null ? hash : key;
        synchronized (this) {
            // The key is overwritten even when the token's scope is the bare bucket. Qiniu allows
            // only new keys under such a scope, and it fails an upload whose key already holds
            // different content.
            files.put(key, file);
        }
        r.put("key", key);
        r.put("hash", hash);
        send(ex, 200, "application/json", r.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized byte[] storedFile(String key) {
        return files.get(key);
    }

    /** Null when token is "<accessKey>:<sign>:<policy>" signed with the secret key, unexpired, for this bucket (and key). */
    private String tokenError(String token, String key) {
        JSONObject q = seed.getJSONObject("qiniu");
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(q.getString("accessKey")) || !t[1].equals(b64(hmac(q.getString("secretKey"), t[2])))) {
            return "bad token";
        }
        JSONObject policy;
        try {
            policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return "bad token";
        }
        String scope = policy.getString("scope");
        if (!q.getString("bucket").equals(scope) && !(q.getString("bucket") + ":" + key).equals(scope)) {
            return "scope doesn't match bucket";
        }
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        // Only the policy's scope and deadline are checked before the upload is accepted. Qiniu
        // also enforces the policy's other fields, such as a size limit (fsizeLimit) or
        // insert-only mode, and this stub lets those through.
        return null;
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start > body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int n = headers.indexOf("name=\"");
                if (n >= 0) {
                    String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                    parts.put(name, Arrays.copyOfRange(body, headerEnd + 4, next - 2));
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Qiniu's etag of a file under 4 MB: url-safe base64 of 0x16 followed by the SHA-1. */
    private static String etag(byte[] data) {
        try {
            // The whole file is hashed as one block whatever its size. Qiniu splits files over 4
            // MB into 4 MB blocks and prefixes 0x96 to the SHA-1 of their SHA-1s, so for such
            // files the hash returned here differs from Qiniu's.
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] tagged = new byte[sha1.length + 1];
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, sha1.length);
            return b64(tagged);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
