/*
 * Backend stand-in for the app (not part of the app): the stub server's state and rules.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * In-memory state of the stub server: the seeded catalogue plus users, tokens, SMS codes,
 * records (bookmarks and learning history), test submissions, orders and reports. Every public
 * operation is synchronized; results are plain maps and lists shaped like the app's beans.
 */
final class Store {

    /** A failed request: HTTP status, envelope code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Fail(int status, String message) {
            this(status, "ERROR", message);
        }

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class User {
        long id;
        String phone = "";
        boolean guest;
        String nickname = "";
        String avatar = "";
        String gender = "";
        String location = "";
        int careerId;
        String careerName = "";
        String typeCode = "";
        String typeName = "";
        /** Chosen interest categories, kept per identity type. */
        final Map<String, List<Integer>> interests = new HashMap<>();
        boolean idVerified;
        String idCardName = "";
        long vipUntil;
    }

    static final class Record {
        long userId;
        String bizType;
        int bizId;
        long time;
    }

    static final class Answer {
        int testId;
        String answer;
        boolean correct;
    }

    static final class Submission {
        int id;
        long userId;
        int cateId;
        final List<Answer> answers = new ArrayList<>();
        int score;
        int failCount;
        int feeTime;
        long createTime;
    }

    static final class Order {
        String orderNo;
        long userId;
        int spuId;
        boolean paid;
    }

    private static final long DAY = 86_400_000L;
    private static final String LETTERS = "ABCDEF";

    private final String base;
    private final Path files;
    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private long clock;

    private final Map<Integer, Seed.Category> categories = new LinkedHashMap<>();
    private final Map<Integer, Seed.Course> courses = new LinkedHashMap<>();
    private final Map<String, Seed.Course> coursesByVideo = new HashMap<>();
    private final Map<Integer, Seed.News> news = new LinkedHashMap<>();
    private final Map<Integer, Seed.TestCategory> testCategories = new LinkedHashMap<>();
    private final Map<Integer, Seed.Question> questions = new LinkedHashMap<>();
    private final Map<Integer, Seed.TestCategory> questionCategory = new HashMap<>();
    private final Map<Integer, Seed.Career> careers = new LinkedHashMap<>();
    private final Map<String, Seed.UserType> userTypes = new LinkedHashMap<>();
    private final Map<Integer, Seed.Plan> plans = new LinkedHashMap<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Long> bizTokens = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<Integer, Submission> submissions = new LinkedHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private long nextUserId = 1;
    private int nextSubmissionId = 1;
    private int orderSeq;

    /**
     * Loads the seed (with "${base}" replaced by the server address, ending in '/') and writes
     * the generated videos and attachments into the files folder.
     */
    Store(String base, Path seedFile, Path files) throws IOException {
        this.base = base;
        this.files = files;
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("${base}", base);
        seed = Json.GSON.fromJson(text, Seed.class);
        if (seed.abilities.size() != 5) {
            throw new IllegalStateException("seed.json: abilities must hold exactly 5 names");
        }
        long start = System.currentTimeMillis();
        for (Seed.Category c : seed.categories) {
            categories.put(c.id, c);
        }
        Files.createDirectories(files.resolve("videos"));
        Files.createDirectories(files.resolve("docs"));
        Files.createDirectories(files.resolve("uploads"));
        for (Seed.Course c : seed.courses) {
            checkAbility(c.ability);
            c.onlineTime = start - c.onlineDaysAgo * DAY - c.id * 60_000L;
            courses.put(c.id, c);
            coursesByVideo.put(c.videoId, c);
            Files.write(files.resolve("videos/" + c.videoId + ".mp4"), Assets.video(c.title));
        }
        for (Seed.News n : seed.news) {
            n.onlineTime = start - n.onlineDaysAgo * DAY - n.id * 60_000L;
            n.expireTime = start + n.expireInDays * DAY;
            if (n.attachment != null) {
                boolean pdf = n.attachment.fileName.toLowerCase(Locale.ROOT).endsWith(".pdf");
                String name = "docs/news-" + n.id + (pdf ? ".pdf" : ".doc");
                Files.write(files.resolve(name), pdf ? Assets.pdf(n.attachment.text) : Assets.rtf(n.attachment.text));
                n.docUrl = base + "files/" + name;
            }
            news.put(n.id, n);
        }
        for (Seed.TestCategory t : seed.testCategories) {
            checkAbility(t.ability);
            testCategories.put(t.id, t);
            for (Seed.Question q : t.questions) {
                questions.put(q.id, q);
                questionCategory.put(q.id, t);
            }
        }
        for (Seed.Career c : seed.careers) {
            careers.put(c.id, c);
        }
        for (Seed.UserType t : seed.userTypes) {
            userTypes.put(t.code, t);
        }
        for (Seed.Plan p : seed.vipPlans) {
            plans.put(p.spuId, p);
        }
    }

    private void checkAbility(String ability) {
        if (!seed.abilities.contains(ability)) {
            throw new IllegalStateException("seed.json: unknown ability " + ability);
        }
    }

    synchronized String page(String name) {
        return seed.pages.get(name);
    }

    // ---------------------------------------------------------------- sign-in and tokens

    synchronized void sendSmsCode(String phone) {
        if (phone.isEmpty()) {
            throw new Fail(400, "请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        lastSms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Phone + SMS code: signs in, registering the phone on first use. The code is single-use. */
    synchronized Map<String, Object> auth(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Fail(400, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = null;
        for (User u : users.values()) {
            if (!u.guest && u.phone.equals(phone)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser();
            user.phone = phone;
        }
        return Json.obj("accessToken", issueToken(user.id));
    }

    synchronized Map<String, Object> guestAuth() {
        User u = newUser();
        u.guest = true;
        u.nickname = seed.guest.nickname;
        u.avatar = seed.guest.avatar;
        u.careerName = seed.guest.career;
        u.location = seed.guest.location;
        u.typeCode = seed.guest.typeCode;
        u.typeName = seed.guest.typeName;
        return Json.obj("accessToken", issueToken(u.id));
    }

    /**
     * A phone that registered earlier: a complete profile with the first career and identity
     * type of the seed and that type's interest categories. Signing in with it skips the
     * registration steps.
     */
    synchronized void registerUser(String phone, String nickname) {
        User u = newUser();
        u.phone = phone;
        u.nickname = nickname;
        u.avatar = base + "img/avatar-" + phone + ".png";
        u.gender = "MALE";
        u.location = "广东-深圳";
        Seed.Career career = careers.values().iterator().next();
        u.careerId = career.id;
        u.careerName = career.name;
        Seed.UserType type = userTypes.values().iterator().next();
        u.typeCode = type.code;
        u.typeName = type.name;
        u.interests.put(type.code, new ArrayList<>(type.categories));
    }

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    private String issueToken(long userId) {
        String token = hex(16);
        tokens.put(token, userId);
        return token;
    }

    /** The user id a token belongs to, or null. */
    synchronized Long userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized void logout(String token) {
        tokens.remove(token);
    }

    /** Deletes the account with everything recorded for it and ends all its tokens. */
    synchronized void closeUser(long uid) {
        users.remove(uid);
        tokens.values().removeIf(id -> id == uid);
        bizTokens.values().removeIf(id -> id == uid);
        records.removeIf(r -> r.userId == uid);
        submissions.values().removeIf(s -> s.userId == uid);
        orders.values().removeIf(o -> o.userId == uid);
        reports.removeIf(r -> Long.valueOf(uid).equals(r.get("userId")));
    }

    private User user(long uid) {
        User u = users.get(uid);
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }

    // ---------------------------------------------------------------- profile

    synchronized Map<String, Object> userInfo(long uid) {
        return userJson(user(uid));
    }

    /** PerfectInfoItem: avatar, careerId, location, nickname, gender; empty values keep the old ones. */
    synchronized Map<String, Object> perfectInfo(long uid, JsonObject body) {
        User u = user(uid);
        int careerId = Json.num(body, "careerId");
        if (careerId != 0) {
            Seed.Career career = careers.get(careerId);
            if (career == null) {
                throw new Fail(400, "职业不存在");
            }
            u.careerId = career.id;
            u.careerName = career.name;
        }
        u.avatar = orOld(Json.str(body, "avatar", "avatarPath"), u.avatar);
        u.nickname = orOld(Json.str(body, "nickname", "nickName"), u.nickname);
        u.location = orOld(Json.str(body, "location"), u.location);
        u.gender = orOld(Json.str(body, "gender"), u.gender);
        return userJson(u);
    }

    private static String orOld(String value, String old) {
        return value.isEmpty() ? old : value;
    }

    synchronized Map<String, Object> typeOfIdentity(long uid, String code) {
        User u = user(uid);
        Seed.UserType type = userTypes.get(code);
        if (type == null) {
            throw new Fail(400, "身份类型不存在");
        }
        u.typeCode = type.code;
        u.typeName = type.name;
        return userJson(u);
    }

    /**
     * Stores the interests for the user's current identity. Takes
     * {"beInterestedInCategoryIds":[..]}, a bare array, or objects carrying categoryId.
     */
    synchronized Map<String, Object> beInterestedIn(long uid, JsonElement body) {
        User u = user(uid);
        JsonElement list = body;
        if (body.isJsonObject()) {
            JsonObject o = body.getAsJsonObject();
            list = o.has("beInterestedInCategoryIds") ? o.get("beInterestedInCategoryIds") : o.get("beInterestedIn");
        }
        if (list == null || !list.isJsonArray()) {
            throw new Fail(400, "缺少兴趣分类");
        }
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement e : (JsonArray) list) {
            int id = e.isJsonObject() ? Json.num(e.getAsJsonObject(), "categoryId", "id")
                    : Json.num(e.getAsJsonPrimitive(), "categoryId");
            if (!categories.containsKey(id)) {
                throw new Fail(400, "兴趣分类不存在: " + id);
            }
            ids.add(id);
        }
        u.interests.put(u.typeCode, new ArrayList<>(ids));
        return userJson(u);
    }

    synchronized List<Object> relatedCategories(String code) {
        Seed.UserType type = userTypes.get(code);
        if (type == null) {
            throw new Fail(404, "身份类型不存在");
        }
        List<Object> out = new ArrayList<>();
        for (int id : type.categories) {
            out.add(interestJson(id));
        }
        return out;
    }

    synchronized List<Object> careers() {
        List<Object> out = new ArrayList<>();
        for (Seed.Career c : careers.values()) {
            out.add(Json.obj("id", c.id, "code", c.code, "name", c.name));
        }
        return out;
    }

    synchronized List<Object> userTypes() {
        List<Object> out = new ArrayList<>();
        for (Seed.UserType t : userTypes.values()) {
            out.add(Json.obj("code", t.code, "name", t.name));
        }
        return out;
    }

    /** Saves an uploaded file under uploads/ and answers its path and URL. */
    synchronized Map<String, Object> upload(long uid, String fileName, String contentType, byte[] data) throws IOException {
        user(uid);
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "";
        if (!ext.matches("[A-Za-z0-9]{1,5}")) {
            ext = contentType.startsWith("image/") ? contentType.substring(6).replaceAll("[^A-Za-z0-9]", "") : "bin";
        }
        String path = "uploads/" + hex(8) + "." + ext.toLowerCase(Locale.ROOT);
        Files.write(files.resolve(path), data);
        return Json.obj("path", path, "url", base + "files/" + path);
    }

    synchronized Map<String, Object> faceBizToken(long uid, JsonObject body) {
        User u = user(uid);
        String name = Json.str(body, "idCardName");
        if (name.isEmpty() || Json.str(body, "idCardNumber").isEmpty()) {
            throw new Fail(400, "请填写姓名和身份证号");
        }
        String bizToken = hex(16);
        bizTokens.put(bizToken, uid);
        u.idCardName = name;
        return Json.obj("bizToken", bizToken);
    }

    /** Marks the user verified when the bizToken is one this user was given. */
    synchronized void faceVerify(long uid, String bizToken) {
        User u = user(uid);
        Long owner = bizTokens.get(bizToken);
        if (owner == null || owner != uid) {
            throw new Fail(400, "bizToken无效");
        }
        bizTokens.remove(bizToken);
        u.idVerified = true;
    }

    private Map<String, Object> userJson(User u) {
        List<Object> interests = new ArrayList<>();
        for (int id : u.interests.getOrDefault(u.typeCode, Collections.<Integer>emptyList())) {
            interests.add(interestJson(id));
        }
        Object vip = null;
        if (u.vipUntil != 0) {
            boolean expired = !isVip(u);
            vip = Json.obj("expiredAt", new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipUntil)),
                    "isExpired", expired, "expired", expired);
        }
        String avatarUrl = u.avatar.isEmpty() || u.avatar.startsWith("http") ? u.avatar : base + "files/" + u.avatar;
        return Json.obj("id", u.id, "phone", u.phone, "nickname", u.nickname, "avatar", u.avatar,
                "avatarUrl", avatarUrl, "gender", u.gender, "location", u.location,
                "career", Json.obj("id", u.careerId, "career", u.careerName),
                "typeOfIdentity", Json.obj("typeCodeOfIdentity", u.typeCode, "typeOfIdentity", u.typeName),
                "beInterestedIn", interests, "vip", vip,
                "isGuest", u.guest, "guest", u.guest, "idVerified", u.idVerified, "isIdVerified", u.idVerified);
    }

    private Map<String, Object> interestJson(int categoryId) {
        return Json.obj("categoryId", categoryId, "categoryName", categories.get(categoryId).name);
    }

    private static boolean isVip(User u) {
        return u.vipUntil > System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- records and reports

    /** Upserts a record (the time moves to now, so the latest comes first). */
    synchronized void addRecord(long uid, JsonObject body) {
        user(uid);
        String type = Json.str(body, "bizType");
        int id = Json.num(body, "bizId");
        checkTarget(type, id);
        Record r = findRecord(uid, type, id);
        if (r == null) {
            r = new Record();
            r.userId = uid;
            r.bizType = type;
            r.bizId = id;
            records.add(r);
        }
        r.time = tick();
    }

    synchronized void delRecord(long uid, JsonObject body) {
        user(uid);
        String type = Json.str(body, "bizType");
        int id = Json.num(body, "bizId");
        checkTarget(type, id);
        records.remove(findRecord(uid, type, id));
    }

    private void checkTarget(String type, int id) {
        boolean exists;
        switch (type) {
            case "COLLECTION_NEWS":
                exists = news.containsKey(id);
                break;
            case "COLLECTION_COURSE":
            case "HISTORY_COURSE":
                exists = courses.containsKey(id);
                break;
            case "COLLECTION_TEST":
            case "HISTORY_TEST":
                exists = questions.containsKey(id);
                break;
            default:
                throw new Fail(400, "未知的bizType: " + type);
        }
        if (!exists) {
            throw new Fail(404, "内容不存在: " + id);
        }
    }

    private Record findRecord(long uid, String type, int id) {
        for (Record r : records) {
            if (r.userId == uid && r.bizType.equals(type) && r.bizId == id) {
                return r;
            }
        }
        return null;
    }

    private boolean has(Long uid, String type, int id) {
        return uid != null && findRecord(uid, type, id) != null;
    }

    /** bizIds of one record type for the user, newest first. */
    private List<Integer> recordIds(long uid, String type) {
        List<Record> mine = new ArrayList<>();
        for (Record r : records) {
            if (r.userId == uid && r.bizType.equals(type)) {
                mine.add(r);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        List<Integer> ids = new ArrayList<>();
        for (Record r : mine) {
            ids.add(r.bizId);
        }
        return ids;
    }

    /** Six counters in the order ProfileFragment reads them (index 2 is not shown). */
    synchronized List<Object> statistics(long uid) {
        user(uid);
        List<Object> out = new ArrayList<>();
        out.add(Json.obj("bizType", "HISTORY_COURSE", "count", recordIds(uid, "HISTORY_COURSE").size()));
        out.add(Json.obj("bizType", "HISTORY_CATETEST", "count", submissionsOf(uid).size()));
        out.add(Json.obj("bizType", "HISTORY_TEST", "count", recordIds(uid, "HISTORY_TEST").size()));
        out.add(Json.obj("bizType", "COLLECTION_COURSE", "count", recordIds(uid, "COLLECTION_COURSE").size()));
        out.add(Json.obj("bizType", "COLLECTION_TEST", "count", recordIds(uid, "COLLECTION_TEST").size()));
        out.add(Json.obj("bizType", "COLLECTION_NEWS", "count", recordIds(uid, "COLLECTION_NEWS").size()));
        return out;
    }

    synchronized List<Object> collectedCourses(long uid, int current, int size) {
        return courseList(uid, recordIds(uid, "COLLECTION_COURSE"), current, size);
    }

    synchronized List<Object> learnedCourses(long uid, int current, int size) {
        return courseList(uid, recordIds(uid, "HISTORY_COURSE"), current, size);
    }

    private List<Object> courseList(long uid, List<Integer> ids, int current, int size) {
        List<Object> out = new ArrayList<>();
        for (int id : page(ids, current, size)) {
            out.add(courseJson(courses.get(id), uid));
        }
        return out;
    }

    synchronized List<Object> collectedNews(long uid, int current, int size) {
        List<Object> out = new ArrayList<>();
        for (int id : page(recordIds(uid, "COLLECTION_NEWS"), current, size)) {
            out.add(newsJson(news.get(id), uid));
        }
        return out;
    }

    synchronized List<Object> collectedTests(long uid, int current, int size) {
        List<Object> out = new ArrayList<>();
        for (int id : page(recordIds(uid, "COLLECTION_TEST"), current, size)) {
            out.add(questionJson(questions.get(id), uid));
        }
        return out;
    }

    /** A content error report ("纠错"): bizType TEST (question id) or COURSE (course id). */
    synchronized void reportError(long uid, JsonObject body) {
        user(uid);
        String type = Json.str(body, "bizType");
        int id = Json.num(body, "bizId");
        if (!("TEST".equals(type) && questions.containsKey(id) || "COURSE".equals(type) && courses.containsKey(id))) {
            throw new Fail(400, "纠错对象不存在");
        }
        reports.add(Json.obj("kind", "error", "userId", uid, "bizType", type, "bizId", id, "time", tick()));
    }

    synchronized void feedback(long uid, JsonObject body) {
        user(uid);
        String content = Json.str(body, "content");
        if (content.isEmpty()) {
            throw new Fail(400, "请填写反馈内容");
        }
        reports.add(Json.obj("kind", "feedback", "userId", uid, "content", content,
                "contact", Json.str(body, "contact"), "time", tick()));
    }

    synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    // ---------------------------------------------------------------- config, banners, news

    synchronized Map<String, String> config() {
        return seed.config;
    }

    synchronized List<Object> banners(String type) {
        List<Object> out = new ArrayList<>();
        List<Seed.Banner> list = seed.banners.get(type);
        if (list != null) {
            for (Seed.Banner b : list) {
                out.add(Json.obj("coverUrl", b.cover, "jumpToUrl", b.link == null ? "" : b.link));
            }
        }
        return out;
    }

    synchronized List<Object> newsTypes() {
        List<Object> out = new ArrayList<>();
        for (Seed.NewsType t : seed.newsTypes) {
            out.add(Json.obj("code", t.code, "desc", t.name));
        }
        return out;
    }

    /** Pinned first, then newest first; an empty type means all types. */
    synchronized List<Object> newsPage(Long uid, String type, int current, int size) {
        List<Seed.News> list = new ArrayList<>();
        for (Seed.News n : news.values()) {
            if (type == null || type.isEmpty() || type.equals(n.type)) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparing((Seed.News n) -> !n.top).thenComparing(n -> -n.onlineTime));
        List<Object> out = new ArrayList<>();
        for (Seed.News n : page(list, current, size)) {
            out.add(newsJson(n, uid));
        }
        return out;
    }

    private Map<String, Object> newsJson(Seed.News n, Long uid) {
        return Json.obj("newsId", n.id, "title", n.title, "content", n.content, "docUrl", n.docUrl,
                "fileName", n.attachment == null ? "" : n.attachment.fileName,
                "imageUrl", n.image == null ? "" : n.image, "isTop", n.top, "newsType", n.type,
                "onlineTime", n.onlineTime, "expireTime", n.expireTime, "releaseCompany", n.company,
                "isCollect", has(uid, "COLLECTION_NEWS", n.id));
    }

    // ---------------------------------------------------------------- courses

    private List<Seed.Course> newestCourses() {
        List<Seed.Course> list = new ArrayList<>(courses.values());
        list.sort((a, b) -> Long.compare(b.onlineTime, a.onlineTime));
        return list;
    }

    private boolean inTree(int cateId, int ancestor) {
        for (Seed.Category c = categories.get(cateId); c != null; c = categories.get(c.parentId)) {
            if (c.id == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Courses in the user's interest categories first, then the rest; newest first in each. */
    synchronized List<Object> recommendPage(Long uid, int current, int size) {
        User u = uid == null ? null : users.get(uid);
        List<Integer> interests = u == null ? Collections.<Integer>emptyList()
                : u.interests.getOrDefault(u.typeCode, Collections.<Integer>emptyList());
        List<Seed.Course> liked = new ArrayList<>();
        List<Seed.Course> rest = new ArrayList<>();
        for (Seed.Course c : newestCourses()) {
            boolean match = false;
            for (int id : interests) {
                match |= inTree(c.cateId, id);
            }
            (match ? liked : rest).add(c);
        }
        liked.addAll(rest);
        return courseJsonList(page(liked, current, size), uid);
    }

    /** Courses of a category and all its sub-categories. */
    synchronized List<Object> categoryPage(Long uid, int categoryId, int current, int size) {
        if (!categories.containsKey(categoryId)) {
            throw new Fail(404, "分类不存在");
        }
        List<Seed.Course> list = new ArrayList<>();
        for (Seed.Course c : newestCourses()) {
            if (inTree(c.cateId, categoryId)) {
                list.add(c);
            }
        }
        return courseJsonList(page(list, current, size), uid);
    }

    synchronized List<Object> searchPage(Long uid, String key, int current, int size) {
        List<Seed.Course> list = new ArrayList<>();
        for (Seed.Course c : newestCourses()) {
            if (matches(c.title, key) || matches(c.desc, key) || matches(c.lecturer, key)) {
                list.add(c);
            }
        }
        return courseJsonList(page(list, current, size), uid);
    }

    /** Up to 10 course titles containing the key (all titles for an empty key). */
    synchronized List<String> searchTags(String key) {
        List<String> out = new ArrayList<>();
        for (Seed.Course c : newestCourses()) {
            if (out.size() < 10 && matches(c.title, key)) {
                out.add(c.title);
            }
        }
        return out;
    }

    private static boolean matches(String text, String key) {
        return key == null || key.isEmpty() || text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    private List<Object> courseJsonList(List<Seed.Course> list, Long uid) {
        List<Object> out = new ArrayList<>();
        for (Seed.Course c : list) {
            out.add(courseJson(c, uid));
        }
        return out;
    }

    private Map<String, Object> courseJson(Seed.Course c, Long uid) {
        return Json.obj("courseId", c.id, "cateId", c.cateId, "videoId", c.videoId, "title", c.title,
                "desc", c.desc, "lecturer", c.lecturer, "coverURL", c.cover,
                "duration", String.valueOf(c.duration), "difficultyRatio", String.valueOf(c.difficulty),
                "onlineTime", c.onlineTime, "playCount", c.playCount, "isFree", c.free,
                "isCollect", has(uid, "COLLECTION_COURSE", c.id));
    }

    synchronized List<Object> firstCategories() {
        List<Object> out = new ArrayList<>();
        for (Seed.Category c : categories.values()) {
            if (c.parentId == 0) {
                out.add(Json.obj("cateId", c.id, "cateName", c.name));
            }
        }
        return out;
    }

    /** Second-level categories, under one first-level category when it is given. */
    synchronized List<Object> secondCategories(Integer firstCateId, int current, int size) {
        List<Seed.Category> list = new ArrayList<>();
        for (Seed.Category c : categories.values()) {
            Seed.Category parent = categories.get(c.parentId);
            if (parent != null && parent.parentId == 0 && (firstCateId == null || firstCateId == parent.id)) {
                list.add(c);
            }
        }
        return categoryJsonList(page(list, current, size));
    }

    synchronized List<Object> childCategories(int parentId) {
        List<Seed.Category> list = new ArrayList<>();
        for (Seed.Category c : categories.values()) {
            if (c.parentId == parentId && parentId != 0) {
                list.add(c);
            }
        }
        return categoryJsonList(list);
    }

    /** videoCount and videoPlayCount are counted over the whole sub-tree. */
    private List<Object> categoryJsonList(List<Seed.Category> list) {
        List<Object> out = new ArrayList<>();
        for (Seed.Category cat : list) {
            int count = 0;
            int plays = 0;
            for (Seed.Course c : courses.values()) {
                if (inTree(c.cateId, cat.id)) {
                    count++;
                    plays += c.playCount;
                }
            }
            out.add(Json.obj("cateId", cat.id, "cateName", cat.name, "coverUrl", cat.cover,
                    "videoCount", count, "videoPlayCount", plays));
        }
        return out;
    }

    /** Free course or VIP user: the URL of the course's video file (and one more play). */
    synchronized String playUrl(Long uid, String videoId) {
        Seed.Course c = coursesByVideo.get(videoId);
        if (c == null) {
            throw new Fail(404, "视频不存在");
        }
        User u = uid == null ? null : users.get(uid);
        if (!c.free && (u == null || !isVip(u))) {
            throw new Fail(200, "USER_IS_NOT_VIP", "该课程为会员课程，开通会员后即可观看");
        }
        c.playCount++;
        return base + "files/videos/" + c.videoId + ".mp4";
    }

    // ---------------------------------------------------------------- tests

    synchronized List<Object> testCategoryPage(int current, int size) {
        List<Object> out = new ArrayList<>();
        for (Seed.TestCategory t : page(new ArrayList<>(testCategories.values()), current, size)) {
            out.add(Json.obj("cateId", t.id, "cateName", t.name, "coverUrl", t.cover, "testCount", t.questions.size()));
        }
        return out;
    }

    private Seed.TestCategory testCategory(int cateId) {
        Seed.TestCategory t = testCategories.get(cateId);
        if (t == null) {
            throw new Fail(404, "测评分类不存在");
        }
        return t;
    }

    /** The category for a smart test: one never tried first, else the lowest accuracy. */
    synchronized int recommendedTestCategory(Long uid) {
        Seed.TestCategory best = null;
        double bestRate = 2;
        for (Seed.TestCategory t : testCategories.values()) {
            int answered = 0;
            int correct = 0;
            if (uid != null) {
                for (Submission s : submissionsOf(uid)) {
                    for (Answer a : s.answers) {
                        if (questionCategory.get(a.testId) == t) {
                            answered++;
                            correct += a.correct ? 1 : 0;
                        }
                    }
                }
            }
            double rate = answered == 0 ? -1 : (double) correct / answered;
            if (rate < bestRate) {
                best = t;
                bestRate = rate;
            }
        }
        return best.id;
    }

    /** Questions of a category in catalogue order, at most count. */
    synchronized List<Object> questions(Long uid, int cateId, int count) {
        List<Object> out = new ArrayList<>();
        for (Seed.Question q : testCategory(cateId).questions) {
            if (out.size() < count) {
                out.add(questionJson(q, uid));
            }
        }
        return out;
    }

    /** Smart test: last answered wrong first, then never answered, then last answered right. */
    synchronized List<Object> recommendedQuestions(Long uid, int cateId, int count) {
        Map<Integer, Boolean> last = new HashMap<>();
        if (uid != null) {
            for (Submission s : submissionsOf(uid)) { // oldest first, so the latest result wins
                for (Answer a : s.answers) {
                    last.put(a.testId, a.correct);
                }
            }
        }
        List<Seed.Question> list = new ArrayList<>(testCategory(cateId).questions);
        list.sort(Comparator.comparing((Seed.Question q) -> {
            Boolean correct = last.get(q.id);
            return correct == null ? 1 : correct ? 2 : 0;
        }));
        List<Object> out = new ArrayList<>();
        for (Seed.Question q : list) {
            if (out.size() < count) {
                out.add(questionJson(q, uid));
            }
        }
        return out;
    }

    private Map<String, Object> questionJson(Seed.Question q, Long uid) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < q.options.size(); i++) {
            options.add(Json.obj("key", String.valueOf(LETTERS.charAt(i)), "value", q.options.get(i), "valueUrl", ""));
        }
        return Json.obj("testId", q.id, "title", q.title, "type", q.type,
                "cateName", questionCategory.get(q.id).name, "desc", q.desc == null ? "" : q.desc,
                "titleUrl", q.image == null ? "" : q.image, "option", options,
                "isCollect", has(uid, "COLLECTION_TEST", q.id));
    }

    /** The letters A..F in an answer, whatever the order or separators. */
    private static Set<Character> letters(String answer) {
        Set<Character> set = new TreeSet<>();
        for (char c : answer.toUpperCase(Locale.ROOT).toCharArray()) {
            if (LETTERS.indexOf(c) >= 0) {
                set.add(c);
            }
        }
        return set;
    }

    private static String joined(Set<Character> letters) {
        StringBuilder sb = new StringBuilder();
        for (char c : letters) {
            sb.append(sb.length() == 0 ? "" : ",").append(c);
        }
        return sb.toString();
    }

    /**
     * Scores a CommitAnswerItem: an answer is right when its letter set equals the correct set.
     * A submission with no question answered is refused the way the app reads a refusal here:
     * HTTP 200 with code ERROR and the reason.
     */
    synchronized Map<String, Object> submit(long uid, JsonObject body) {
        user(uid);
        Seed.TestCategory cat = testCategory(Json.num(body, "cateId"));
        JsonElement list = body.get("answerList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Fail(400, "没有可提交的答案");
        }
        Submission s = new Submission();
        int correct = 0;
        boolean answered = false;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                throw new Fail(400, "答案格式错误");
            }
            Answer a = new Answer();
            a.testId = Json.num(e.getAsJsonObject(), "testId");
            a.answer = Json.str(e.getAsJsonObject(), "answer");
            Seed.Question q = questions.get(a.testId);
            if (q == null) {
                throw new Fail(400, "题目不存在: " + a.testId);
            }
            Set<Character> given = letters(a.answer);
            a.correct = !given.isEmpty() && given.equals(letters(q.answer));
            correct += a.correct ? 1 : 0;
            answered |= !given.isEmpty();
            s.answers.add(a);
        }
        if (!answered) {
            throw new Fail(200, "ERROR", "请至少作答一题后再提交");
        }
        s.id = nextSubmissionId++;
        s.userId = uid;
        s.cateId = cat.id;
        s.score = Math.round(100f * correct / s.answers.size());
        s.failCount = s.answers.size() - correct;
        s.feeTime = Math.max(0, Json.num(body, "feeTime"));
        s.createTime = tick();
        submissions.put(s.id, s);
        return resultJson(s);
    }

    private Map<String, Object> resultJson(Submission s) {
        Seed.TestCategory cat = testCategories.get(s.cateId);
        return Json.obj("cateTestId", s.id, "cateId", s.cateId, "cateName", cat.name, "coverUrl", cat.cover,
                "score", s.score, "totalCount", s.answers.size(), "failCount", s.failCount,
                "feeTime", s.feeTime, "createTime", s.createTime);
    }

    /** One entry per submitted question, in submitted order. */
    synchronized List<Object> analysis(long uid, int cateTestId) {
        Submission s = submissions.get(cateTestId);
        if (s == null || s.userId != uid) {
            throw new Fail(404, "测评记录不存在");
        }
        List<Object> out = new ArrayList<>();
        for (Answer a : s.answers) {
            Seed.Question q = questions.get(a.testId);
            Map<String, Object> item = questionJson(q, uid);
            item.put("answer", joined(letters(q.answer)));
            item.put("submitAnswer", a.answer);
            item.put("isSuccess", a.correct);
            item.put("success", a.correct);
            item.put("testSyc", q.analysis == null ? "" : q.analysis);
            out.add(item);
        }
        return out;
    }

    /** The user's submissions, oldest first. */
    private List<Submission> submissionsOf(long uid) {
        List<Submission> out = new ArrayList<>();
        for (Submission s : submissions.values()) {
            if (s.userId == uid) {
                out.add(s);
            }
        }
        return out;
    }

    synchronized List<Object> testHistory(long uid, int current, int size) {
        user(uid);
        List<Submission> list = submissionsOf(uid);
        Collections.reverse(list);
        List<Object> out = new ArrayList<>();
        for (Submission s : page(list, current, size)) {
            out.add(resultJson(s));
        }
        return out;
    }

    // ---------------------------------------------------------------- capability

    /** One user's figures; per ability: 80% answer accuracy + 20% share of its courses learned. */
    private final class Stats {
        int tests;
        int videos;
        float score;
        final float[] abilityScore = new float[5];
        final int[] abilityTests = new int[5];
        final int[] abilityVideos = new int[5];

        Stats(long uid) {
            int[] answered = new int[5];
            int[] correct = new int[5];
            int sum = 0;
            for (Submission s : submissionsOf(uid)) {
                tests++;
                sum += s.score;
                abilityTests[ability(testCategories.get(s.cateId).ability)]++;
                for (Answer a : s.answers) {
                    int i = ability(questionCategory.get(a.testId).ability);
                    answered[i]++;
                    correct[i] += a.correct ? 1 : 0;
                }
            }
            score = tests == 0 ? 0 : Math.round(10f * sum / tests) / 10f;
            for (int id : recordIds(uid, "HISTORY_COURSE")) {
                videos++;
                abilityVideos[ability(courses.get(id).ability)]++;
            }
            for (int i = 0; i < 5; i++) {
                int total = 0;
                for (Seed.Course c : courses.values()) {
                    total += ability(c.ability) == i ? 1 : 0;
                }
                float accuracy = answered[i] == 0 ? 0 : 100f * correct[i] / answered[i];
                float learned = total == 0 ? 0 : 100f * abilityVideos[i] / total;
                abilityScore[i] = Math.round(0.8f * accuracy + 0.2f * learned);
            }
        }
    }

    private int ability(String name) {
        return seed.abilities.indexOf(name);
    }

    /** Stats of every user who has taken a test or learned a course. */
    private Map<Long, Stats> activeStats() {
        Map<Long, Stats> out = new LinkedHashMap<>();
        for (long uid : users.keySet()) {
            Stats st = new Stats(uid);
            if (st.tests > 0 || st.videos > 0) {
                out.put(uid, st);
            }
        }
        return out;
    }

    /** The user's figures; each ratio is the share of other active users the user is ahead of. */
    synchronized Map<String, Object> capability(long uid) {
        user(uid);
        Stats me = new Stats(uid);
        Map<Long, Stats> others = activeStats();
        others.remove(uid);
        float scoreRatio = 0;
        float testRatio = 0;
        float videoRatio = 0;
        for (Stats o : others.values()) {
            scoreRatio += o.score < me.score ? 1 : 0;
            testRatio += o.tests < me.tests ? 1 : 0;
            videoRatio += o.videos < me.videos ? 1 : 0;
        }
        int n = others.size();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(Json.obj("ability", seed.abilities.get(i), "score", me.abilityScore[i],
                    "testCount", me.abilityTests[i], "videoCount", me.abilityVideos[i]));
        }
        return capabilityJson(me.score, n == 0 ? (me.score > 0 ? 1 : 0) : scoreRatio / n,
                me.tests, n == 0 ? (me.tests > 0 ? 1 : 0) : testRatio / n,
                me.videos, n == 0 ? (me.videos > 0 ? 1 : 0) : videoRatio / n, items);
    }

    /**
     * All active users: mean test score (over users who took tests), total tests and courses,
     * ratios = mean score / 100 and the shares of users who took tests / learned courses, and
     * per ability the mean score with total counts.
     */
    synchronized Map<String, Object> capabilityAll() {
        Map<Long, Stats> all = activeStats();
        int n = all.size();
        int tests = 0;
        int videos = 0;
        int testers = 0;
        int learners = 0;
        float scoreSum = 0;
        float[] abilityScore = new float[5];
        int[] abilityTests = new int[5];
        int[] abilityVideos = new int[5];
        for (Stats st : all.values()) {
            tests += st.tests;
            videos += st.videos;
            testers += st.tests > 0 ? 1 : 0;
            learners += st.videos > 0 ? 1 : 0;
            scoreSum += st.tests > 0 ? st.score : 0;
            for (int i = 0; i < 5; i++) {
                abilityScore[i] += st.abilityScore[i];
                abilityTests[i] += st.abilityTests[i];
                abilityVideos[i] += st.abilityVideos[i];
            }
        }
        float score = testers == 0 ? 0 : Math.round(10f * scoreSum / testers) / 10f;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(Json.obj("ability", seed.abilities.get(i), "score", n == 0 ? 0 : Math.round(abilityScore[i] / n),
                    "testCount", abilityTests[i], "videoCount", abilityVideos[i]));
        }
        return capabilityJson(score, score / 100, tests, n == 0 ? 0 : (float) testers / n,
                videos, n == 0 ? 0 : (float) learners / n, items);
    }

    private static Map<String, Object> capabilityJson(float score, float scoreRatio, int tests, float testRatio,
                                                      int videos, float videoRatio, List<Object> items) {
        return Json.obj("score", score, "scoreRatio", scoreRatio, "testCount", tests, "testCountRatio", testRatio,
                "videoCount", videos, "videoCountRatio", videoRatio, "itemList", items);
    }

    // ---------------------------------------------------------------- VIP and billing

    synchronized Map<String, Object> vipContent() {
        List<Object> pay = new ArrayList<>();
        for (Seed.Plan p : plans.values()) {
            pay.add(Json.obj("spuId", p.spuId, "spuName", p.name, "spuPrice", p.price));
        }
        List<Object> power = new ArrayList<>();
        for (Seed.Power p : seed.vipPower) {
            power.add(Json.obj("cover", p.cover, "doc", p.doc));
        }
        return Json.obj("pay", pay, "power", power);
    }

    /** Creates an unpaid order and answers the fields the app hands to the payment SDK. */
    synchronized Map<String, Object> unifiedOrder(long uid, int spuId) {
        user(uid);
        if (!plans.containsKey(spuId)) {
            throw new Fail(400, "套餐不存在");
        }
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", ++orderSeq % 10000);
        o.userId = uid;
        o.spuId = spuId;
        orders.put(o.orderNo, o);
        // The prepay id is made here from random hex with a "wx" prefix. WeChat Pay issues real
        // prepay ids from its own order API, so its SDK cannot complete a payment with this one.
        String prepayId = "wx" + hex(14);
        String nonce = hex(16);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // paySign is an upper-cased SHA-256 hex of the app id, partner id, prepay id, nonce and
        // timestamp joined with no separators. WeChat Pay instead signs the sorted key=value
        // parameters with the merchant key, or with an RSA key, so its check would reject this
        // value.
        String sign = sha256(seed.payAppId + seed.payPartnerId + prepayId + nonce + timeStamp).toUpperCase(Locale.ROOT);
        return Json.obj("appId", seed.payAppId, "partnerid", seed.payPartnerId, "prepayid", prepayId,
                "package", "Sign=WXPay", "packageX", "Sign=WXPay", "nonceStr", nonce, "timeStamp", timeStamp,
                "paySign", sign, "extdata", Json.GSON.toJson(Json.obj("orderNo", o.orderNo)));
    }

    /** Answers the order's status; the server never marks an order paid by itself. */
    synchronized Map<String, Object> payCallback(long uid, String orderNo) {
        User u = user(uid);
        Order o = orders.get(orderNo);
        if (o == null || o.userId != uid) {
            throw new Fail(404, "订单不存在");
        }
        return Json.obj("payStatus", o.paid ? "TRADE_SUCCESS" : "NOTPAY", "user", userJson(u));
    }

    /** For tests only: marks an order paid and extends its user's VIP by the plan's days. */
    synchronized boolean markOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) {
            return false;
        }
        User u = users.get(o.userId);
        if (!o.paid && u != null) {
            u.vipUntil = Math.max(System.currentTimeMillis(), u.vipUntil) + plans.get(o.spuId).days * DAY;
        }
        o.paid = true;
        return true;
    }

    // ---------------------------------------------------------------- helpers

    /** Page of a list: current is 1-based; past the end gives an empty list. */
    private static <T> List<T> page(List<T> list, int current, int size) {
        int from = (Math.max(current, 1) - 1) * size;
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** A strictly increasing clock, so "newest first" is stable within one millisecond. */
    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
