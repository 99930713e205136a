/*
 * Stand-in for the Twitter API the SNS tab reads through Twitter Kit (the real service is not to
 * be had here). Plain Java on com.sun.net.httpserver, bound to 127.0.0.1 on a free port; the app's
 * Twitter Kit stand-in is pointed at baseUrl() through the "twitter.api.base_url" setting.
 * Real state: accounts post tweets (POST /1.1/statuses/update.json), which get rising ids and a
 * creation time; guest tokens are issued for a consumer key/secret (POST /oauth2/token) and every
 * read needs one. Reads are computed from the stored tweets:
 *   GET /1.1/search/tweets.json?q=#a OR #b&count=&since_id=&max_id=   (terms ORed, case-insensitive)
 *   GET /1.1/statuses/user_timeline.json?screen_name=&count=&since_id=&max_id=  (404: no such account)
 * both newest first, since_id exclusive, max_id inclusive.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Keeps posted tweets, per-account numeric user ids and issued bearer tokens in memory, and
 * answers the Twitter HTTP calls from them. start() must run before baseUrl(), and post() may also
 * be called directly to seed tweets; each incoming request goes through handle(), which merges
 * query and form parameters, issues tokens, checks the bearer token, then filters and pages the
 * stored tweets into JSON.
 */
public class TwitterServer {

    private static final class StoredTweet {
        final long id;
        final String createdAt;
        final String text;
        final String screenName;

        StoredTweet(long id, String createdAt, String text, String screenName) {
            this.id = id;
            this.createdAt = createdAt;
            this.text = text;
            this.screenName = screenName;
        }
    }

    private final Gson gson = new Gson();
    private final List<StoredTweet> tweets = new ArrayList<>();
    private final Map<String, Long> userIds = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private long nextTweetId = 1000;
    private HttpServer server;

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Posts a tweet as screenName (what POST /1.1/statuses/update.json does); returns its id. */
    public synchronized long post(String screenName, String text) {
        if (!userIds.containsKey(screenName)) {
            userIds.put(screenName, (long) (userIds.size() + 1));
        }
        SimpleDateFormat f = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long id = nextTweetId++;
        tweets.add(new StoredTweet(id, f.format(new Date()), text, screenName));
        return id;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(parse(readBody(ex.getRequestBody())));
            }
            if (path.equals("/oauth2/token")) {
                token(ex, q);
                return;
            }
            if (!authorised(ex)) {
                send(ex, 401, error(89, "Invalid or expired token."));
                return;
            }
            switch (path) {
                case "/1.1/search/tweets.json": {
                    JsonObject body = new JsonObject();
                    body.add("statuses", page(matching(q.get("q")), q));
                    send(ex, 200, body.toString());
                    break;
                }
                case "/1.1/statuses/user_timeline.json": {
                    String name = q.get("screen_name");
                    List<StoredTweet> own;
                    synchronized (this) {
                        if (name == null || !userIds.containsKey(name)) {
                            send(ex, 404, error(34, "Sorry, that page does not exist."));
                            return;
                        }
                        own = new ArrayList<>();
                        for (StoredTweet t : tweets) {
                            if (t.screenName.equalsIgnoreCase(name)) {
                                own.add(t);
                            }
                        }
                    }
                    send(ex, 200, page(own, q).toString());
                    break;
                }
                case "/1.1/statuses/update.json": {
                    String name = q.get("screen_name");
                    String status = q.get("status");
                    if (name == null || status == null || status.isEmpty()) {
                        send(ex, 400, error(170, "Missing required parameter: status."));
                        return;
                    }
                    // The author comes from the screen_name parameter under an app bearer token,
                    // whereas the real update.json needs a user-context OAuth signature and posts
                    // as that user.
                    long id = post(name, status);
                    send(ex, 200, gson.toJson(toJson(find(id))));
                    break;
                }
                default:
                    send(ex, 404, error(34, "Sorry, that page does not exist."));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(131, "Internal error: " + e));
        }
    }

    private void token(HttpExchange ex, Map<String, String> q) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String decoded = "";
        if (auth != null && auth.startsWith("Basic ")) {
            decoded = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
        }
        int colon = decoded.indexOf(':');
        // Any non-empty key and secret pair gets a token here, unlike the real service, which
        // rejects consumer credentials it does not recognise.
        if (!"client_credentials".equals(q.get("grant_type")) || colon <= 0 || colon == decoded.length() - 1) {
            send(ex, 403, error(99, "Unable to verify your credentials"));
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            tokens.add(token);
        }
        JsonObject body = new JsonObject();
        body.addProperty("token_type", "bearer");
        body.addProperty("access_token", token);
        send(ex, 200, body.toString());
    }

    private synchronized boolean authorised(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7));
    }

    /** Tweets whose text holds any of the query's terms ("#a OR #b"), case-insensitive. */
    private synchronized List<StoredTweet> matching(String query) {
        List<StoredTweet> out = new ArrayList<>();
        if (query == null || query.trim().isEmpty()) {
            return out;
        }
        List<String> terms = new ArrayList<>();
        for (String term : query.split("\\s+OR\\s+")) {
            if (!term.trim().isEmpty()) {
                terms.add(term.trim().toLowerCase(Locale.ROOT));
            }
        }
        for (StoredTweet t : tweets) {
            String text = t.text.toLowerCase(Locale.ROOT);
            for (String term : terms) {
                // A term matches as a plain substring, so "#a" also hits "#abc", while real search
                // matches whole hashtags and words.
                if (text.contains(term)) {
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    private synchronized StoredTweet find(long id) {
        for (StoredTweet t : tweets) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    /** Newest first, since_id exclusive, max_id inclusive, at most count (default 15). */
    private synchronized JsonArray page(List<StoredTweet> list, Map<String, String> q) {
        long since = q.containsKey("since_id") ? Long.parseLong(q.get("since_id")) : Long.MIN_VALUE;
        long max = q.containsKey("max_id") ? Long.parseLong(q.get("max_id")) : Long.MAX_VALUE;
        // No upper limit is put on count here, unlike the real API, which caps the number of
        // tweets per request.
        int count = q.containsKey("count") ? Integer.parseInt(q.get("count")) : 15;
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0 && out.size() < count; i--) {
            StoredTweet t = list.get(i);
            if (t.id > since && t.id <= max) {
                out.add(toJson(t));
            }
        }
        return out;
    }

    /**
     * Only id, created_at, text and a minimal user are emitted, whereas real tweet objects also
     * carry fields such as id_str and entities.
     */
    private JsonObject toJson(StoredTweet t) {
        JsonObject user = new JsonObject();
        user.addProperty("id", userIds.get(t.screenName));
        user.addProperty("name", t.screenName);
        user.addProperty("screen_name", t.screenName);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("created_at", t.createdAt);
        o.addProperty("text", t.text);
        o.add("user", user);
        return o;
    }

    private static String error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body.toString();
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(k, v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
