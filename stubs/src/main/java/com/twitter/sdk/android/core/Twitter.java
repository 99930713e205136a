/*
 * Twitter Kit stand-in (com.twitter.sdk.android core/tweetui are served by no registry here).
 * Own code written from the SNS screen's calls, talking to the local stand-in server
 * stubs.server.TwitterServer at the base URL the "twitter.api.base_url" system property sets.
 */
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the configuration given by initialize() and makes the API calls: a guest (app-only)
 * token is fetched with the consumer key and secret on the first call, then each GET carries it.
 */
public class Twitter {
    /** Setting that points the API at a server (the stand-in's base URL). */
    public static final String BASE_URL_PROPERTY = "twitter.api.base_url";

    private static volatile Twitter instance;

    private final TwitterConfig config;
    private final Gson gson = new Gson();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String bearerToken;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    public static void initialize(TwitterConfig config) {
        instance = new Twitter(config);
    }

    public static Twitter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public static Logger getLogger() {
        return instance == null ? new DefaultLogger(android.util.Log.INFO) : instance.config.logger;
    }

    static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new TwitterException("No Twitter API base URL set (" + BASE_URL_PROPERTY + ")");
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** GET path?query on a background thread; parses the body as type; answers on the main thread. */
    public <T> void get(final String pathAndQuery, final Type type, final Callback<T> callback) {
        // An answer from a server that is no longer the one set (the app was started anew against
        // another) is not delivered.
        final String server = System.getProperty(BASE_URL_PROPERTY);
        executor.execute(() -> {
            try {
                String body = request("GET", pathAndQuery, ensureToken(), null);
                final T data = gson.fromJson(body, type);
                post(server, () -> callback.success(new Result<>(data)));
            } catch (final TwitterException e) {
                config.logger.e("Twitter", "call failed: " + pathAndQuery, e);
                post(server, () -> callback.failure(e));
            } catch (final RuntimeException e) {
                post(server, () -> callback.failure(new TwitterException(e.getMessage(), e)));
            }
        });
    }

    private void post(String server, Runnable answer) {
        mainHandler.post(() -> {
            if (java.util.Objects.equals(server, System.getProperty(BASE_URL_PROPERTY))) {
                answer.run();
            }
        });
    }

    private synchronized String ensureToken() {
        if (bearerToken == null) {
            TwitterAuthConfig auth = config.authConfig;
            String key = auth == null ? null : auth.getConsumerKey();
            String secret = auth == null ? null : auth.getConsumerSecret();
            String basic = Base64.encodeToString(((key == null ? "" : key) + ":" + (secret == null ? "" : secret))
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String body = request("POST", "/oauth2/token", null, "Basic " + basic);
            bearerToken = gson.fromJson(body, JsonObject.class).get("access_token").getAsString();
        }
        return bearerToken;
    }

    private String request(String method, String pathAndQuery, String bearer, String basic) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(baseUrl() + pathAndQuery).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Authorization", bearer != null ? "Bearer " + bearer : basic);
            if ("POST".equals(method)) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write("grant_type=client_credentials".getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = read(in);
            if (code >= 400) {
                if (code == 401) {
                    bearerToken = null;
                }
                throw new TwitterApiException(code, text);
            }
            if (config.debug) {
                config.logger.d("Twitter", method + " " + pathAndQuery + " -> " + code);
            }
            return text;
        } catch (IOException e) {
            throw new TwitterException("Network error: " + e.getMessage(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = s.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
