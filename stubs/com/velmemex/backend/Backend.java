// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on this machine (127.0.0.1, the port of
// BuildConfig.BaseUrl), with its state in memory seeded from data.json beside this file.
package com.velmemex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velmemex.educationapp.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: a plain HTTP server on 127.0.0.1 at the port of {@code BuildConfig.BaseUrl}, answering the app's
 * Retrofit calls (paths of {@code HttpRequestUrlGlobal}) from in-memory state seeded from {@code data.json} beside this file.
 * Every answer is computed from the request and that state; nothing is canned.
 *
 * <h3>Start</h3>
 * {@code Backend.start()} (idempotent; tests and the launcher call it) returns the running instance. {@code reset()} reloads
 * the state from data.json and forgets sessions and issued codes (use it in a test's {@code @Before} when you change state).
 * When Robolectric loads this class again in another sandbox, the new instance takes over the same port.
 *
 * <h3>Adding your area's endpoints</h3>
 * Write {@code stubs/com/velmemex/backend/<Area>Endpoints.java} with {@code static void register(Backend b)} and add one
 * line for it in {@code registerAll(Backend)}. In register, map paths (no leading slash, exactly as in the service's
 * {@code @POST}) to handlers:
 * <pre>
 * b.post("Training/getTrainingInstitution", c -&gt; {
 *     JsonObject inst = b.object("institution");
 *     if (c.integer("TrainingInstitutionId") != inst.get("TrainingInstitutionId").getAsInt()) {
 *         return Backend.fail(20001, "机构不存在");
 *     }
 *     JsonObject info = new JsonObject();
 *     info.addProperty("TrainingInstitutionName", inst.get("TrainingInstitutionName").getAsString());
 *     return Backend.ok(info);
 * });
 * b.post("Course/SubmitSelectedClass", c -&gt; {
 *     JsonObject user = c.user();               // signed-in user from the body's Token; else answers 20007
 *     user.addProperty("SelectClassId", c.integer("ClassId"));
 *     return Backend.ok(new JsonObject());
 * });
 * </pre>
 * A handler gets a {@link Call}: {@code c.body()} (the JSON body as a Gson JsonObject), {@code c.str/integer/bool(name)}
 * (body field, else query parameter), {@code c.as(Class)} (body read into a bean), {@code c.user()} / {@code c.userOrNull()}
 * (the user record whose current token is the body's {@code Token}), {@code c.query(name)}, {@code c.bytes()} (raw body, e.g.
 * multipart). It returns {@link #ok(Object)} / {@link #ok(Object, String)} / {@link #fail(int, String)} (BaseResponse's JSON:
 * {@code {"Msg","ResultCode","Message","Info"}}; info may be a bean, a Map/List or a Gson tree), or {@link #text(String, String)}
 * for a non-JSON answer. {@code throw new Backend.Failure(code, message)} anywhere answers {@code fail(code, message)}.
 * Handlers run one at a time (single server thread), so they may change the state freely. {@code b.get(path, h)} serves GETs.
 *
 * <h3>Adding data</h3>
 * Add your area's seed data as new top-level keys of data.json (one file; e.g. {@code "chapters": [...]}) and read it
 * with {@link #list(String)} (a JsonArray of JsonObjects), {@link #object(String)}, {@link #find(String, String, Object)},
 * {@link #nextId(String, String)}. Field names: PascalCase like the app's beans, so records can often be returned as they are.
 * Keys used so far: institution, users (Phone/PassWord plain in the file, MD5 in memory as the app sends it; ClassIds,
 * SelectClassId, OpenId), classes, androidVersion, crashReports (created when needed).
 *
 * <h3>Static pages (H5)</h3>
 * GET {@code h5/<name>} serves the file {@code stubs/com/velmemex/backend/h5/<name>} (or {@code <name>.html}); put pages there.
 */
public final class Backend {
    private static final String GLOBAL_KEY = "com.velmemex.backend.server";
    private static Backend instance;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    /** userId -> current token (one session per user: a new sign-in ends the older one). */
    private final Map<Integer, String> sessions = new HashMap<>();
    /** phone -> the last verification code issued for it. */
    private final Map<String, String> codes = new HashMap<>();
    private final File dir;
    private JsonObject data;
    private int sessionCounter;

    /** Computes the answer to one request. */
    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** Thrown by a handler (or by {@link Call#user()}) to answer {@code fail(code, message)}. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer. */
    public static final class Text {
        final String contentType;
        final byte[] body;

        Text(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static void registerAll(Backend b) {
        AccountEndpoints.register(b);
        LiveEndpoints.register(b);
        CourseEndpoints.register(b);
        BaseEndpoints.register(b);
        HomeEndpoints.register(b);
        ExamEndpoints.register(b);
        UserEndpoints.register(b);
        StudyEndpoints.register(b);
        EvaluationEndpoints.register(b);
    }

    private Backend() {
        dir = findDir();
        load();
        registerAll(this);
    }

    /** Starts the server once (later calls return the running instance). */
    public static synchronized Backend start() {
        if (instance == null) {
            Backend b = new Backend();
            b.listen();
            instance = b;
        } else if (System.getProperties().get(GLOBAL_KEY + ".owner") != instance) {
            // Another Robolectric sandbox took the server over since: answer from this sandbox's state again.
            instance.listen();
        }
        System.getProperties().put(GLOBAL_KEY + ".owner", instance);
        return instance;
    }

    /** Reloads the state from data.json; forgets sessions and issued codes. */
    public synchronized void reset() {
        sessions.clear();
        codes.clear();
        load();
    }

    public static int port() {
        return URI.create(BuildConfig.BaseUrl).getPort();
    }

    private void listen() {
        try {
            Object running = System.getProperties().get(GLOBAL_KEY);
            HttpServer server;
            if (running instanceof HttpServer) {
                server = (HttpServer) running;
                server.removeContext("/");
            } else {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
                server.setExecutor(Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                System.getProperties().put(GLOBAL_KEY, server);
            }
            server.createContext("/", this::serve);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port(), e);
        }
    }

    // ---------------------------------------------------------------- routes

    /** Answers POST {@code path} (no leading slash, as in the service's @POST). */
    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** Answers GET {@code path}. */
    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    // ---------------------------------------------------------------- answers

    /** BaseResponse success with the given info. */
    public static JsonObject ok(Object info) {
        return ok(info, "操作成功");
    }

    public static JsonObject ok(Object info, String message) {
        return answer(true, 0, message, info);
    }

    /** BaseResponse failure. */
    public static JsonObject fail(int resultCode, String message) {
        return answer(false, resultCode, message, null);
    }

    private static JsonObject answer(boolean msg, int code, String message, Object info) {
        JsonObject o = new JsonObject();
        o.addProperty("Msg", msg);
        o.addProperty("ResultCode", code);
        o.addProperty("Message", message);
        o.add("Info", info == null ? JsonNull.INSTANCE
                : info instanceof JsonElement ? (JsonElement) info : new Gson().toJsonTree(info));
        return o;
    }

    public static Text text(String contentType, String body) {
        return new Text(contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- state

    /** The whole state (data.json's tree, changed in place). */
    public JsonObject data() {
        return data;
    }

    /** The array under a top-level key (created empty when missing). */
    public JsonArray list(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The object under a top-level key (created empty when missing). */
    public JsonObject object(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) {
            data.add(key, new JsonObject());
        }
        return data.getAsJsonObject(key);
    }

    /** First record of list {@code key} whose {@code field} equals {@code value} (compared as text); null if none. */
    public JsonObject find(String key, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement f = o.get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest {@code idField} in list {@code key}. */
    public int nextId(String key, String idField) {
        int max = 0;
        for (JsonElement e : list(key)) {
            JsonElement id = e.getAsJsonObject().get(idField);
            if (id != null && !id.isJsonNull()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    public Gson gson() {
        return gson;
    }

    // ---------------------------------------------------------------- users, sessions, codes

    /** Starts a new session for the user (an older one ends) and returns its token. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "") + (++sessionCounter);
        sessions.put(user.get("UserId").getAsInt(), token);
        return token;
    }

    /** Ends the user's session. */
    public void signOut(JsonObject user) {
        sessions.remove(user.get("UserId").getAsInt());
    }

    /** The user whose current token this is; without one the answer is fail(20007). */
    public JsonObject signedIn(String token) {
        JsonObject u = userByToken(token);
        if (u == null) {
            throw new Failure(20007, "您的账号已在其他设备登录或登录已失效，请重新登录");
        }
        return u;
    }

    /** The user whose current session has this token; null if none (never signed in, or signed in elsewhere since). */
    public JsonObject userByToken(String token) {
        if (token == null) {
            return null;
        }
        for (Map.Entry<Integer, String> s : sessions.entrySet()) {
            if (s.getValue().equals(token)) {
                return find("users", "UserId", s.getKey());
            }
        }
        return null;
    }

    /** Issues a new 6-digit code for the phone (replacing an older one) and returns it. */
    public String issueCode(String phone) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        codes.put(phone, code);
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return code;
    }

    /** The code last issued for the phone (null if none): tests and the launcher read it here. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /**
     * The extras JSON of the push this backend sends to a user (the app's JPush alias is its UserId) for a message type
     * and id: types 2 (live) and 4 (live appointment) name a live, ObjectName the live as pushed; the others one of the
     * user's messages, ObjectName its title. Null when it holds no such object (the launcher reads pushes here).
     */
    public synchronized String pushExtras(int userId, int type, int id) {
        JsonObject user = find("users", "UserId", userId);
        JsonObject message = find("messages", "MessageId", id);
        JsonObject object = type == 2 || type == 4 ? LiveEndpoints.pushed(this, user, id)
                : message != null && message.get("UserId").getAsInt() == userId ? message : null;
        if (object == null) {
            return null;
        }
        JsonObject extras = new JsonObject();
        extras.add("TrainingInstitutionId", object("institution").get("TrainingInstitutionId"));
        extras.addProperty("MessageType", type);
        extras.addProperty("MessageId", id);
        extras.addProperty("ObjectName", object == message ? message.get("Title").getAsString() : gson.toJson(object));
        return gson.toJson(extras);
    }

    /** True when {@code code} is the code issued for the phone; a matching code is used up. */
    public boolean useCode(String phone, String code) {
        if (code == null || phone == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Upper-case hex MD5, as the app's EncryptUtils sends passwords. */
    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- one request

    /** One request: its path, query, body and the state helpers. */
    public final class Call {
        public final String method;
        public final String path;
        public final HttpExchange exchange;
        private final Map<String, String> query;
        private final byte[] raw;
        private JsonObject body;

        Call(HttpExchange exchange, String path, byte[] raw) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.raw = raw;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        }

        public byte[] bytes() {
            return raw;
        }

        /** The JSON body (an empty object when the body is not JSON). */
        public JsonObject body() {
            if (body == null) {
                try {
                    JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                    body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException ex) {
                    body = new JsonObject();
                }
            }
            return body;
        }

        /** The body read into a bean (e.g. the app's request class). */
        public <T> T as(Class<T> type) {
            return gson.fromJson(body(), type);
        }

        public String query(String name) {
            return query.get(name);
        }

        /** Body field as text, else the query parameter; null if neither. */
        public String str(String name) {
            JsonElement e = body().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        /** Body field (or query parameter) as int; 0 if missing. */
        public int integer(String name) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public boolean bool(String name) {
            return Boolean.parseBoolean(str(name));
        }

        /** The request's Token (body field "Token", else query "Token"/"token"). */
        public String token() {
            String t = str("Token");
            return t != null ? t : query.get("token");
        }

        /** The signed-in user of this request's Token, or null. */
        public JsonObject userOrNull() {
            return userByToken(token());
        }

        /** The signed-in user of this request's Token; without one the answer is fail(20007). */
        public JsonObject user() {
            return signedIn(token());
        }

        public Backend backend() {
            return Backend.this;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            byte[] raw = readAll(ex.getRequestBody());
            Object result;
            int status = 200;
            synchronized (this) {
                Handler h = routes.get(ex.getRequestMethod() + " " + path);
                if (h == null && "GET".equals(ex.getRequestMethod()) && path.startsWith("h5/")) {
                    result = page(path.substring(3));
                } else if (h == null) {
                    System.out.println("[backend] no endpoint for " + ex.getRequestMethod() + " " + path);
                    result = text("text/plain; charset=utf-8", "no endpoint " + path);
                    status = 404;
                } else {
                    Call c = new Call(ex, path, raw);
                    try {
                        result = h.handle(c);
                    } catch (Failure f) {
                        result = fail(f.code, f.getMessage());
                    }
                }
            }
            if (result instanceof Text && ((Text) result).contentType == null) {
                status = 404;
                result = text("text/plain; charset=utf-8", "not found " + path);
            }
            Text out = result instanceof Text ? (Text) result
                    : new Text("application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", out.contentType);
            ex.sendResponseHeaders(status, out.body.length == 0 ? -1 : out.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out.body);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            byte[] msg = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(msg);
            }
        } finally {
            ex.close();
        }
    }

    private Text page(String name) throws IOException {
        File f = new File(new File(dir, "h5"), name);
        if (!f.isFile()) {
            f = new File(new File(dir, "h5"), name + ".html");
        }
        if (!f.isFile() || name.contains("..")) {
            return new Text(null, new byte[0]);
        }
        String n = f.getName();
        String type = n.endsWith(".html") ? "text/html; charset=utf-8" : n.endsWith(".js") ? "application/javascript"
                : n.endsWith(".css") ? "text/css" : n.endsWith(".png") ? "image/png" : n.endsWith(".json")
                ? "application/json; charset=utf-8" : "application/octet-stream";
        return new Text(type, Files.readAllBytes(f.toPath()));
    }

    // ---------------------------------------------------------------- seed

    private void load() {
        File file = new File(dir, "data.json");
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + file, e);
        }
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("PassWord") && !u.get("PassWord").isJsonNull()) {
                u.addProperty("PassWord", md5(u.get("PassWord").getAsString()));
            }
        }
    }

    /** stubs/com/velmemex/backend under the project dir (the working dir of mvn test / exec:java, or a parent of it). */
    private static File findDir() {
        String rel = "stubs/com/velmemex/backend";
        for (String start : new String[]{System.getProperty("basedir"), System.getProperty("user.dir")}) {
            for (File d = start == null ? null : new File(start).getAbsoluteFile(); d != null; d = d.getParentFile()) {
                if (new File(new File(d, rel), "data.json").isFile()) {
                    return new File(d, rel);
                }
            }
        }
        throw new IllegalStateException("backend stand-in: " + rel + "/data.json not found from " + System.getProperty("user.dir"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> m = new LinkedHashMap<>();
        if (rawQuery == null) {
            return m;
        }
        for (String pair : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return m;
    }
}
