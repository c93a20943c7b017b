/*
 * Backend stand-in for the app (not part of the app): a small working HTTP server on 127.0.0.1
 * that serves every endpoint the app's Retrofit services call, from its own in-memory state.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The stub server: routes requests to {@link Store}. Enveloped answers are
 * {"code":"SUCCESS","message":"ok","data":...}; the LoginService endpoints and GET /user/userInfo
 * answer bare JSON; failures are HTTP 4xx with {"code":"ERROR","message":...}; a paid course
 * without VIP is HTTP 200 with code USER_IS_NOT_VIP, a test submission with nothing answered HTTP
 * 200 with code ERROR. The token comes in
 * "Authorization: Bearer &lt;t&gt;" (or a "token" header); user endpoints answer 401 without one.
 * Files (uploads, course videos, attachments) are served under /files/, pictures under /img/,
 * pages under /pages/.
 *
 * <p>In-process use: {@code StubServer s = StubServer.start(0); s.getPort(); s.stop();}. The seed
 * is stubs/server/data/seed.json, looked up from the working directory and the class location
 * upwards, or given by the system property stubserver.seed.
 */
public final class StubServer {

    /** A route: answers a request. */
    private interface Route {
        Reply handle(Req r) throws IOException;
    }

    private static final Pattern RELATED = Pattern.compile("/userTypes/([^/]+)/relatedCategories");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Path files;
    private final Map<String, Route> routes = new HashMap<>();
    private volatile int fileRate;

    private StubServer(HttpServer http, Store store, Path files) {
        this.http = http;
        this.store = store;
        this.files = files;
        this.pool = Executors.newFixedThreadPool(8, runnable -> {
            Thread t = new Thread(runnable, "stub-server");
            t.setDaemon(true);
            return t;
        });
        addRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port, see {@link #getPort()}). */
    public static StubServer start(int port) throws IOException {
        Path seed = findSeed();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server;
        try {
            Path files = Files.createTempDirectory("stubserver-files");
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            server = new StubServer(http, new Store(base, seed, files), files);
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        http.start();
        return server;
    }

    /** Runs the server until the process ends: port from args[0], default 18080. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub server listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Stops listening and deletes the files folder. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> walk = Files.walk(files)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // the temp folder is gone already
        }
    }

    /** The last SMS code generated for the phone (it is also printed to stdout), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** For the start and tests: sends files (/files/...) at this many bytes a second, 0 = at once. */
    public void setFileRate(int bytesPerSecond) {
        fileRate = bytesPerSecond;
    }

    /** For the start and tests: a phone registered earlier, with a complete profile. */
    public void registerUser(String phone, String nickname) {
        store.registerUser(phone, nickname);
    }

    /** For tests only: marks an order paid (its user's VIP is extended); false if unknown. */
    public boolean markOrderPaid(String orderNo) {
        return store.markOrderPaid(orderNo);
    }

    /** For tests only: the stored feedback and content error reports, oldest first. */
    public List<Map<String, Object>> reports() {
        return store.reports();
    }

    private static Path findSeed() throws IOException {
        String property = System.getProperty("stubserver.seed");
        if (property != null) {
            return Paths.get(property);
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // no code source: the working directory has to do
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path seed = dir.resolve("stubs/server/data/seed.json");
                if (Files.isRegularFile(seed)) {
                    return seed;
                }
            }
        }
        throw new NoSuchFileException("stubs/server/data/seed.json (set -Dstubserver.seed=<path>)");
    }

    // ---------------------------------------------------------------- routes

    private void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    private void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    private void addRoutes() {
        Store s = store;
        // MainService
        get("/app/config/url", r -> ok(s.config()));
        get("/app/banners", r -> ok(s.banners(r.q("bannerType"))));
        get("/user/userInfo", r -> bare(s.userInfo(r.user())));
        post("/app/record/add", r -> {
            s.addRecord(r.user(), r.json());
            return ok(null);
        });
        post("/app/record/del", r -> {
            s.delRecord(r.user(), r.json());
            return ok(null);
        });
        post("/app/content/error/add", r -> {
            s.reportError(r.user(), r.json());
            return ok(null);
        });
        // ConsultService
        get("/app/news/listNewsType", r -> ok(s.newsTypes()));
        get("/app/news/lastPage", r -> ok(s.newsPage(r.userId, r.q("newsType"), r.current(), r.size())));
        post("/app/feedBacks", r -> {
            s.feedback(r.user(), r.json());
            return ok(null);
        });
        // CourseService
        get("/app/video/recPage", r -> ok(s.recommendPage(r.userId, r.current(), r.size())));
        get("/app/video/supPage", r -> ok(s.categoryPage(r.userId, r.num("categoryId", 0), r.current(), r.size())));
        get("/app/video/searchPage", r -> ok(s.searchPage(r.userId, r.q("searchKey"), r.current(), r.size())));
        get("/app/video/search", r -> ok(s.searchTags(r.q("searchKey"))));
        get("/app/video/getFirstCate", r -> ok(s.firstCategories()));
        get("/app/video/listCountByParentId", r -> ok(s.secondCategories(
                r.q("firstCateId") == null ? null : r.num("firstCateId", 0), r.current(), r.size())));
        get("/app/video/listVideoCateByParentId", r -> ok(s.childCategories(r.num("parentId", 0))));
        get("/app/video/getPlayURL", r -> ok(s.playUrl(r.userId, r.q("videoId"))));
        // OnlineTestService
        get("/app/test/catePage", r -> ok(s.testCategoryPage(r.current(), r.size())));
        get("/app/test/recCateId", r -> ok(s.recommendedTestCategory(r.userId)));
        get("/app/test/recList", r -> ok(s.recommendedQuestions(r.userId, r.num("cateId", 0), r.num("count", 140))));
        get("/app/test/list", r -> ok(s.questions(r.userId, r.num("cateId", 0), r.num("count", 140))));
        post("/app/test/submit", r -> ok(s.submit(r.user(), r.json())));
        get("/app/test/syc", r -> ok(s.analysis(r.user(), r.num("cateTestId", 0))));
        // CapabilityService
        get("/app/ability/score", r -> ok(s.capability(r.user())));
        get("/app/ability/score/all", r -> ok(s.capabilityAll()));
        // ProfileService
        get("/app/record/collection/test/page", r -> ok(s.collectedTests(r.user(), r.current(), r.size())));
        get("/app/record/collection/news/page", r -> ok(s.collectedNews(r.user(), r.current(), r.size())));
        get("/app/record/collection/course/page", r -> ok(s.collectedCourses(r.user(), r.current(), r.size())));
        get("/app/record/history/course/page", r -> ok(s.learnedCourses(r.user(), r.current(), r.size())));
        get("/app/record/history/catetest/page", r -> ok(s.testHistory(r.user(), r.current(), r.size())));
        get("/app/record/statistics", r -> ok(s.statistics(r.user())));
        get("/app/record/doc", r -> ok(s.vipContent()));
        post("/user/logout", r -> {
            r.user();
            s.logout(r.token);
            return ok(null);
        });
        routes.put("DELETE /user/close", r -> {
            s.closeUser(r.user());
            return ok(null);
        });
        // PayService
        post("/app/pay/unifiedOrder", r -> ok(s.unifiedOrder(r.user(), r.num("spuId", 0))));
        post("/app/pay/callBack", r -> ok(s.payCallback(r.user(), r.q("orderNo"))));
        // LoginService (bare bodies)
        routes.put("PUT /user/register/msgAuthCode", r -> {
            s.sendSmsCode(Json.str(r.json(), "phone"));
            return ok(null);
        });
        post("/user/auth", r -> {
            JsonObject body = r.json();
            return bare(s.auth(Json.str(body, "phone"), Json.str(body, "code")));
        });
        post("/user/guest/auth", r -> bare(s.guestAuth()));
        post("/oss/upload", r -> {
            long uid = r.user();
            Part file = r.parts().get("file");
            if (file == null) {
                throw new Store.Fail(400, "缺少文件");
            }
            return bare(s.upload(uid, file.fileName, file.contentType, file.data));
        });
        get("/careers", r -> bare(s.careers()));
        post("/user/userInfo", r -> bare(s.perfectInfo(r.user(), r.json())));
        get("/userTypes", r -> bare(s.userTypes()));
        post("/user/typeOfIdentity", r -> bare(s.typeOfIdentity(r.user(), Json.str(r.json(), "typeCodeOfIdentity"))));
        post("/user/beInterestedIn", r -> bare(s.beInterestedIn(r.user(), Json.parse(r.body))));
        post("/user/faceId/bizToken", r -> bare(s.faceBizToken(r.user(), r.json())));
        post("/user/faceId/verify", r -> {
            long uid = r.user();
            Part token = r.parts().get("bizToken");
            s.faceVerify(uid, token == null ? "" : new String(token.data, StandardCharsets.UTF_8).trim());
            return ok(null);
        });
    }

    private Reply dispatch(Req r) throws IOException {
        String method = "HEAD".equals(r.method) ? "GET" : r.method;
        Route route = routes.get(method + " " + r.path);
        if (route != null) {
            return route.handle(r);
        }
        if ("GET".equals(method)) {
            if (r.path.startsWith("/files/")) {
                Path file = files.resolve(r.path.substring(7)).normalize();
                if (file.startsWith(files) && Files.isRegularFile(file)) {
                    return new Reply(200, contentType(file.toString()), Files.readAllBytes(file));
                }
            } else if (r.path.startsWith("/img/") && r.path.endsWith(".png")) {
                return new Reply(200, "image/png", Assets.picture(r.path.substring(5)));
            } else if (r.path.startsWith("/pages/") && store.page(r.path.substring(7)) != null) {
                return new Reply(200, "text/html; charset=utf-8",
                        store.page(r.path.substring(7)).getBytes(StandardCharsets.UTF_8));
            }
            Matcher m = RELATED.matcher(r.path);
            if (m.matches()) {
                return bare(store.relatedCategories(m.group(1)));
            }
        }
        throw new Store.Fail(404, "接口不存在: " + r.method + " " + r.path);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".pdf")) {
            return "application/pdf";
        } else if (n.endsWith(".doc")) {
            return "application/msword";
        }
        return "application/octet-stream";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Req(exchange, store));
        } catch (Store.Fail f) {
            reply = new Reply(f.status, Json.envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, Json.envelope("ERROR", "服务器内部错误", null));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (head) {
            // The length a GET would send (downloaders ask for it so); HEAD has to set it itself.
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
        }
        exchange.sendResponseHeaders(reply.status, head ? -1 : reply.body.length == 0 ? -1 : reply.body.length);
        if (!head && reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                int rate = exchange.getRequestURI().getPath().startsWith("/files/") ? fileRate : 0;
                for (int off = 0, chunk = rate > 0 ? Math.max(1, rate / 10) : reply.body.length;
                     off < reply.body.length; off += chunk) {
                    out.write(reply.body, off, Math.min(chunk, reply.body.length - off));
                    if (rate > 0) {
                        out.flush();
                        pause(100);
                    }
                }
            }
        }
        exchange.close();
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Reply ok(Object data) {
        return new Reply(200, Json.envelope("SUCCESS", "ok", data));
    }

    private static Reply bare(Object body) {
        return new Reply(200, body);
    }

    /** A response: status, content type and bytes. */
    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, Object json) {
            this(status, "application/json; charset=utf-8", Json.bytes(json));
        }

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName = "";
        String contentType = "";
        byte[] data;
    }

    /** A parsed request: method, path, query, body and the user the token belongs to. */
    private static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Headers headers;
        final byte[] body;
        final String token;
        final Long userId;

        Req(HttpExchange exchange, Store store) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            body = readAll(exchange.getRequestBody());
            String auth = headers.getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = auth.substring(7).trim();
            } else {
                token = headers.getFirst("token");
            }
            userId = store.userForToken(token);
        }

        /** The signed-in user; 401 without a valid token. */
        long user() {
            if (userId == null) {
                throw new Store.Fail(401, "请先登录");
            }
            return userId;
        }

        String q(String name) {
            return query.get(name);
        }

        int num(String name, int fallback) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Store.Fail(400, name + " 应为数字");
            }
        }

        int current() {
            return num("current", 1);
        }

        int size() {
            return num("pageSize", 10);
        }

        JsonObject json() {
            return Json.object(body);
        }

        /** Parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            String type = headers.getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                throw new Store.Fail(400, "需要multipart/form-data");
            }
            String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new HashMap<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break; // closing delimiter
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                int end = next - 2; // CRLF before the delimiter
                part.data = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, part.data, 0, part.data.length);
                String name = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        String fileName = attribute(line, "filename");
                        part.fileName = fileName == null ? "" : fileName;
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    parts.put(name, part);
                }
                pos = next;
            }
            return parts;
        }

        private static String attribute(String line, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static String decode(String s) throws UnsupportedEncodingException {
            return URLDecoder.decode(s, "UTF-8");
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
