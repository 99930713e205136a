/*
 * Stand-in for the stamp-rally server that the beacon stamp rally SDK (com.cyrifen.stamprally)
 * talks to under api/v1/. It keeps real state: the rallies and their points (set up by the run or
 * the test), a data version per rally, each device's check-ins and completed rallies. Every call
 * must carry the token "appKey:time:HMAC-SHA256(appSecret, appKey:time:appSecret)"; errors are
 * {"meta":{"status","message","errors":{...}}}. Binds 127.0.0.1 on a free port.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StampRallyServer {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** A rally as the server stores it. */
    public static final class Rally {
        final String id;
        final String name;
        final Date start;
        final Date finish;
        final String passcode;
        final List<Point> points = new ArrayList<>();
        int version = 1;
        String explanation = "<p>スタンプを集めよう</p>";
        String exchangeNotice = "景品はインフォメーションでお受け取りください。";
        String lineColor = "#E95504";
        String backgroundColor = "#FFF3E0";

        Rally(String id, String name, Date start, Date finish, String passcode) {
            this.id = id;
            this.name = name;
            this.start = start;
            this.finish = finish;
            this.passcode = passcode;
        }
    }

    /** A stamp point and its beacon. */
    public static final class Point {
        final String id;
        final String rallyId;
        final String name;
        final String uuid;
        final int major;
        final int minor;

        Point(String id, String rallyId, String name, String uuid, int major, int minor) {
            this.id = id;
            this.rallyId = rallyId;
            this.name = name;
            this.uuid = uuid;
            this.major = major;
            this.minor = minor;
        }
    }

    private final String appKey;
    private final String appSecret;
    private final Gson gson = new Gson();
    private final Map<String, Rally> rallies = new LinkedHashMap<>();
    private final Map<String, Set<String>> checkIns = new HashMap<>();
    private final Map<String, Set<String>> completed = new HashMap<>();
    private HttpServer server;

    public StampRallyServer(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public synchronized Rally addRally(String id, String name, Date start, Date finish, String passcode) {
        Rally rally = new Rally(id, name, start, finish, passcode);
        rallies.put(id, rally);
        return rally;
    }

    /** Adds a point to a rally; the rally's data version goes up. */
    public synchronized void addPoint(String rallyId, String pointId, String name, String uuid, int major, int minor) {
        Rally rally = rallies.get(rallyId);
        rally.points.add(new Point(pointId, rallyId, name, uuid, major, minor));
        rally.version++;
    }

    /** A check-in this device made before (e.g. from an earlier install). */
    public synchronized void addCheckIn(String deviceId, String rallyId, String pointId) {
        checkIns.computeIfAbsent(deviceId, k -> new HashSet<>()).add(rallyId + "/" + pointId);
    }

    public synchronized boolean isCheckedIn(String deviceId, String rallyId, String pointId) {
        Set<String> set = checkIns.get(deviceId);
        return set != null && set.contains(rallyId + "/" + pointId);
    }

    public synchronized boolean isCompleted(String deviceId, String rallyId) {
        Set<String> set = completed.get(deviceId);
        return set != null && set.contains(rallyId);
    }

    /** Starts the server and returns its base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                error(exchange, 401, "認証に失敗しました", null);
                return;
            }
            String[] path = exchange.getRequestURI().getPath().substring("/api/v1/".length()).split("/");
            String method = exchange.getRequestMethod();
            synchronized (this) {
                if (method.equals("GET") && path.length == 1 && path[0].equals("stamp-rallies")) {
                    List<Object> list = new ArrayList<>();
                    for (Rally rally : rallies.values()) list.add(rallyJson(rally));
                    ok(exchange, map("stamp_rallies", list));
                } else if (method.equals("GET") && path.length == 2 && path[0].equals("stamp-points")) {
                    Point point = findPoint(path[1]);
                    if (point == null) error(exchange, 404, "スタンプポイントが見つかりません", null);
                    else ok(exchange, map("stamp_point", pointJson(point)));
                } else if (method.equals("GET") && path.length == 2 && path[0].equals("versions")) {
                    Rally rally = rallies.get(path[1]);
                    if (rally == null) error(exchange, 404, "スタンプラリーが見つかりません", null);
                    else ok(exchange, map("version", map("app_version", rally.version, "stamp_rally_id", rally.id)));
                } else if (method.equals("POST") && path.length == 3 && path[0].equals("stamp-points") && path[2].equals("check-in")) {
                    checkIn(exchange, path[1], body(exchange));
                } else if (method.equals("POST") && path.length == 3 && path[0].equals("stamp-rallies") && path[2].equals("complete")) {
                    complete(exchange, path[1], body(exchange));
                } else {
                    error(exchange, 404, "Not found", null);
                }
            }
        } catch (RuntimeException e) {
            error(exchange, 500, String.valueOf(e), null);
        }
    }

    private void checkIn(HttpExchange exchange, String pointId, JsonObject body) throws IOException {
        String rallyId = string(body, "stamp_rally_id");
        String deviceId = string(body, "device_id");
        Rally rally = rallies.get(rallyId);
        Point point = rally == null ? null : findPoint(rally, pointId);
        if (point == null) {
            error(exchange, 404, "スタンプポイントが見つかりません", null);
        } else if (!running(rally)) {
            error(exchange, 400, "スタンプラリーの期間外です", map("stamp_rally_id", "期間外です"));
        } else if (deviceId == null || deviceId.isEmpty()) {
            error(exchange, 400, "端末IDがありません", map("device_id", "必須です"));
        } else if (isCheckedIn(deviceId, rallyId, pointId)) {
            error(exchange, 400, "チェックイン済みです", map("is_checked_in", true));
        } else {
            addCheckIn(deviceId, rallyId, pointId);
            ok(exchange, map("is_checked_in", true));
        }
    }

    private void complete(HttpExchange exchange, String rallyId, JsonObject body) throws IOException {
        String deviceId = string(body, "device_id");
        Rally rally = rallies.get(rallyId);
        if (rally == null) {
            error(exchange, 404, "スタンプラリーが見つかりません", null);
            return;
        }
        int checked = 0;
        for (Point point : rally.points) if (isCheckedIn(deviceId, rallyId, point.id)) checked++;
        if (!running(rally)) {
            error(exchange, 400, "スタンプラリーの期間外です", map("stamp_rally_id", "期間外です"));
        } else if (checked < rally.points.size()) {
            error(exchange, 400, "スタンプがそろっていません", map("stamp_rally_id", "スタンプがそろっていません"));
        } else if (isCompleted(deviceId, rallyId)) {
            error(exchange, 400, "景品は受け取り済みです", map("stamp_rally_id", "景品は受け取り済みです"));
        } else if (!rally.passcode.equals(string(body, "password_code"))) {
            error(exchange, 400, "パスコードが違います", map("password_code", "パスコードが違います"));
        } else {
            completed.computeIfAbsent(deviceId, k -> new HashSet<>()).add(rallyId);
            ok(exchange, map("is_completed", true));
        }
    }

    private boolean authorized(String token) {
        if (token == null) return false;
        String[] parts = token.split(":");
        return parts.length == 3 && parts[0].equals(appKey)
                && parts[2].equals(hmac(appKey + ":" + parts[1] + ":" + appSecret));
    }

    private String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean running(Rally rally) {
        Date now = new Date();
        return !now.before(rally.start) && !now.after(rally.finish);
    }

    private Point findPoint(String pointId) {
        for (Rally rally : rallies.values()) {
            Point point = findPoint(rally, pointId);
            if (point != null) return point;
        }
        return null;
    }

    private static Point findPoint(Rally rally, String pointId) {
        for (Point point : rally.points) if (point.id.equals(pointId)) return point;
        return null;
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.JAPAN).format(date);
    }

    private Map<String, Object> rallyJson(Rally rally) {
        List<Object> points = new ArrayList<>();
        for (Point point : rally.points) points.add(pointJson(point));
        Map<String, Object> json = map("id", rally.id, "app_id", 1, "name", rally.name,
                "background_color", rally.backgroundColor, "line_color", rally.lineColor,
                "start_datetime", format(rally.start), "finish_datetime", format(rally.finish),
                "explanation", rally.explanation, "complete_message", "スタンプがそろいました！",
                "final_message", "景品を受け取りました", "exchange_notice", rally.exchangeNotice,
                "is_valid", true);
        json.put("stamp_points", points);
        return json;
    }

    private static Map<String, Object> pointJson(Point point) {
        return map("id", point.id, "stamp_rally_id", point.rallyId, "name", point.name, "is_valid", true,
                "explanation", point.name + "のスタンプポイントです", "beacon_id", point.uuid,
                "beacon_major", String.valueOf(point.major), "beacon_minor", String.valueOf(point.minor));
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject json = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            return json == null ? new JsonObject() : json;
        }
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private void ok(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, gson.toJson(body));
    }

    private void error(HttpExchange exchange, int status, String message, Object errors) throws IOException {
        Map<String, Object> meta = map("status", status, "message", message);
        if (errors != null) meta.put("errors", errors);
        send(exchange, status, gson.toJson(map("meta", meta)));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
