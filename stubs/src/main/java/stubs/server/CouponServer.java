/*
 * Stand-in for the coupon lottery server that com.cyrifen.lottery talks to under api/v1/. It keeps
 * real state: the lotteries (code, number of winning coupons left, the win and out texts), each
 * device's draw per lottery, and which won coupons were used.
 *   GET  api/v1/lotteries/{code}/coupon?device_id=  draws once per device (a win while winning
 *        coupons are left, else out) and answers the same coupon afterwards; 404 for an unknown code
 *   POST api/v1/coupons/{tracking code}/use {"device_id"}  uses a won coupon once; 400 when it is
 *        used already or belongs to another device, 404 for an unknown code
 * Replies are {"data": {"coupon": {...}, "tracking_code", "is_used"}}. Binds 127.0.0.1 on a free port.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CouponServer {

    private static final class Lottery {
        final String code;
        int winsLeft;
        final String winContent;
        final String outContent;

        Lottery(String code, int winsLeft, String winContent, String outContent) {
            this.code = code;
            this.winsLeft = winsLeft;
            this.winContent = winContent;
            this.outContent = outContent;
        }
    }

    private static final class Draw {
        final String lotteryCode;
        final String deviceId;
        final boolean win;
        final String trackingCode;
        boolean used;

        Draw(String lotteryCode, String deviceId, boolean win, String trackingCode) {
            this.lotteryCode = lotteryCode;
            this.deviceId = deviceId;
            this.win = win;
            this.trackingCode = trackingCode;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Lottery> lotteries = new HashMap<>();
    private final Map<String, Draw> draws = new HashMap<>();
    private final Map<String, Draw> drawsByTrackingCode = new HashMap<>();
    private int issued;
    private HttpServer server;

    public synchronized void addLottery(String code, int winningCoupons, String winContent, String outContent) {
        lotteries.put(code, new Lottery(code, winningCoupons, winContent, outContent));
    }

    public synchronized boolean isUsed(String trackingCode) {
        Draw draw = drawsByTrackingCode.get(trackingCode);
        return draw != null && draw.used;
    }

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
        String[] path = exchange.getRequestURI().getPath().substring("/api/v1/".length()).split("/");
        String method = exchange.getRequestMethod();
        synchronized (this) {
            if (method.equals("GET") && path.length == 3 && path[0].equals("lotteries") && path[2].equals("coupon")) {
                String deviceId = query(exchange, "device_id");
                Lottery lottery = lotteries.get(path[1]);
                if (lottery == null || deviceId == null) {
                    send(exchange, 404, map("error", "lottery not found"));
                    return;
                }
                Draw draw = draws.get(lottery.code + "/" + deviceId);
                if (draw == null) {
                    boolean win = lottery.winsLeft > 0;
                    String trackingCode = null;
                    if (win) {
                        lottery.winsLeft--;
                        trackingCode = String.format("%s-%04d", lottery.code, ++issued);
                    }
                    draw = new Draw(lottery.code, deviceId, win, trackingCode);
                    draws.put(lottery.code + "/" + deviceId, draw);
                    if (trackingCode != null) drawsByTrackingCode.put(trackingCode, draw);
                }
                send(exchange, 200, map("data", detail(draw)));
            } else if (method.equals("POST") && path.length == 3 && path[0].equals("coupons") && path[2].equals("use")) {
                JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                String deviceId = body != null && body.has("device_id") ? body.get("device_id").getAsString() : null;
                Draw draw = drawsByTrackingCode.get(path[1]);
                if (draw == null) {
                    send(exchange, 404, map("error", "coupon not found"));
                } else if (draw.used || !draw.deviceId.equals(deviceId)) {
                    send(exchange, 400, map("error", draw.used ? "coupon already used" : "not this device's coupon"));
                } else {
                    draw.used = true;
                    send(exchange, 200, map("data", detail(draw)));
                }
            } else {
                send(exchange, 404, map("error", "not found"));
            }
        }
    }

    private Map<String, Object> detail(Draw draw) {
        Lottery lottery = lotteries.get(draw.lotteryCode);
        Map<String, Object> coupon = map(
                "coupon_type", draw.win ? "win" : "out",
                "title", draw.win ? "当選" : "はずれ",
                "content", draw.win ? lottery.winContent : lottery.outContent,
                "description", draw.win ? "<p>スタッフにこの画面を見せてください</p>" : "<p>またの挑戦をお待ちしています</p>");
        Map<String, Object> detail = map("coupon", coupon, "is_used", draw.used);
        if (draw.trackingCode != null) detail.put("tracking_code", draw.trackingCode);
        return detail;
    }

    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
