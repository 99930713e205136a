/*
 * Stand-in for the ticket-sale API that the sale SDK (jp.symetix.sdk) talks to. The real service
 * cannot be had here, so this is a small working replacement written from the SDK's service
 * interfaces (RetrofitAuthenticationService, RetrofitService): a plain com.sun.net.httpserver
 * server on 127.0.0.1 with a free port, JSON by gson, and real state kept in memory (clients,
 * tokens, users, verifications, settings, cards, addresses, events, sales, purchases, orders, QR
 * tickets with their gate state on a QrGateSocketServer).
 * Sign-in is not rebuilt: the token endpoint answers plainly from that state. Point the SDK at it
 * with SdkManager.initBaseSaleUrl(server.baseUrl()).
 *
 * Bodies are {"data": ...}, lists {"data": {"items": [...], "total": n}}; errors are
 * {"error": {"error_id", "code", "message", "errors": [{"field", "message"}]}}, and the token
 * endpoint answers {"error", "error_description"}. A call that needs a user without a valid user
 * token gets 401.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SaleServer implements AutoCloseable {

    /** Path under which the API is served; the base URL ends with it. */
    public static final String API_PATH = "/api/v2/";

    /** Path of the sale site's pages that the SDK opens in its web views. */
    public static final String SITE_PATH = "/site/";

    private static final String[] PREFECTURES = {
        "北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県", "茨城県", "栃木県", "群馬県",
        "埼玉県", "千葉県", "東京都", "神奈川県", "新潟県", "富山県", "石川県", "福井県", "山梨県", "長野県",
        "岐阜県", "静岡県", "愛知県", "三重県", "滋賀県", "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県",
        "鳥取県", "島根県", "岡山県", "広島県", "山口県", "徳島県", "香川県", "愛媛県", "高知県", "福岡県",
        "佐賀県", "長崎県", "熊本県", "大分県", "宮崎県", "鹿児島県", "沖縄県"
    };

    /** First digits of a postal code to prefecture number (1-based), longest prefix wins. */
    private static final String[][] POSTAL_PREFIXES = {
        {"0", "1"}, {"03", "2"}, {"02", "3"}, {"98", "4"}, {"01", "5"}, {"99", "6"}, {"96", "7"},
        {"97", "7"}, {"30", "8"}, {"31", "8"}, {"32", "9"}, {"37", "10"}, {"33", "11"}, {"34", "11"},
        {"35", "11"}, {"36", "11"}, {"26", "12"}, {"27", "12"}, {"28", "12"}, {"29", "12"},
        {"1", "13"}, {"20", "13"}, {"21", "14"}, {"22", "14"}, {"23", "14"}, {"24", "14"},
        {"25", "14"}, {"94", "15"}, {"95", "15"}, {"93", "16"}, {"92", "17"}, {"91", "18"},
        {"40", "19"}, {"38", "20"}, {"39", "20"}, {"50", "21"}, {"41", "22"}, {"42", "22"},
        {"43", "22"}, {"44", "23"}, {"45", "23"}, {"46", "23"}, {"47", "23"}, {"48", "23"},
        {"49", "23"}, {"51", "24"}, {"52", "25"}, {"60", "26"}, {"61", "26"}, {"62", "26"},
        {"53", "27"}, {"54", "27"}, {"55", "27"}, {"56", "27"}, {"57", "27"}, {"58", "27"},
        {"59", "27"}, {"65", "28"}, {"66", "28"}, {"67", "28"}, {"63", "29"}, {"64", "30"},
        {"68", "31"}, {"69", "32"}, {"70", "33"}, {"71", "33"}, {"72", "34"}, {"73", "34"},
        {"74", "35"}, {"75", "35"}, {"77", "36"}, {"76", "37"}, {"79", "38"}, {"78", "39"},
        {"8", "40"}, {"84", "41"}, {"85", "42"}, {"86", "43"}, {"87", "44"}, {"88", "45"},
        {"89", "46"}, {"90", "47"}
    };

    /** The delivery methods by id (1-based: a sale offers 1, or 4 once setDeliveryMethod names it; both send to an address) and the payment methods every sale offers. */
    private static final String[] DELIVERY_METHODS = {"配送", null, null, "配送（ゆうパック）"};
    private static final String[] PAYMENT_METHODS = {"クレジットカード"};

    /** The API's date-times, as the SDK parses them (DateUtils.FormatType.TYPE_20). */
    private static final java.time.format.DateTimeFormatter DATE_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final Map<String, String> appTokens = new ConcurrentHashMap<>();
    private final Map<String, String> userTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> emailHashes = new ConcurrentHashMap<>();
    private final Map<String, String> mailSessions = new ConcurrentHashMap<>();
    private final Map<String, String> phoneHashes = new ConcurrentHashMap<>();
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    private final Map<String, Boolean> verifiedPhones = new ConcurrentHashMap<>();
    private final Map<String, String> socialTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> purchaseSettings = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    private final Map<String, List<String>> fcmTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> events = new LinkedHashMap<>();
    private final Map<String, JsonObject> sales = new LinkedHashMap<>();
    private final Map<String, JsonObject> consents = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> purchases = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> orders = new ConcurrentHashMap<>();
    private int nextId = 1;

    public SaleServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API_PATH, this::handle);
        server.createContext(SITE_PATH, this::site);
        server.start();
    }

    /** Base URL to hand to SdkManager.initBaseSaleUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Registers an app (client id and secret) that may ask for tokens. */
    public synchronized void addClient(String clientId, String secret) {
        clients.put(clientId, secret);
    }

    /**
     * Adds a registered user; login is the email. Gender and birth year may be null, as for a user
     * whose profile is not complete; the user has no address until one is sent.
     */
    public synchronized JsonObject addUser(String email, String password, String phone,
                                           String lastName, String firstName, String birthYear, String gender) {
        JsonObject user = new JsonObject();
        user.addProperty("id", "U" + (nextId++));
        user.addProperty("email", email);
        user.addProperty("mobile_phone_number", phone);
        user.addProperty("last_name", lastName);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name_kana", "");
        user.addProperty("first_name_kana", "");
        user.addProperty("birth_year", birthYear);
        user.addProperty("gender", gender);
        users.put(email, user);
        passwords.put(email, password);
        return user;
    }

    /**
     * A card the user registered on the card company's page (a payment service, not rebuilt): only
     * its masked number and brand are kept. Returns the card's id.
     */
    public synchronized String addCard(String email, String lastDigits) {
        JsonObject card = new JsonObject();
        String id = String.valueOf(nextId++);
        card.addProperty("id", id);
        card.addProperty("brand_code", "VISA");
        card.addProperty("card_number_mask", "************" + lastDigits);
        card.addProperty("brand_name", "VISA");
        card.addProperty("brand_name_detail", "VISA");
        card.addProperty("exp_month", "12");
        card.addProperty("exp_year", "30");
        cards.computeIfAbsent(email, k -> new ArrayList<>()).add(card);
        return id;
    }

    /** The PIN last sent by SMS to this phone number, as the phone would show it. */
    public String lastPin(String phone) {
        return pins.get(phone);
    }

    /**
     * The mail session id that the last confirmation mail to this address carries in its link
     * (the app's register deep link, query mail_session_id), as the mailbox would show it.
     */
    public String mailSessionOf(String email) {
        return mailSessions.get(email);
    }

    /** The user stored under this email, or null. */
    public JsonObject user(String email) {
        return users.get(email);
    }

    /** The FCM tokens a user registered, enabled ones only. */
    public List<String> fcmTokens(String email) {
        return fcmTokens.getOrDefault(email, new ArrayList<>());
    }

    /** Whether this user token is still valid. */
    public boolean isUserTokenValid(String token) {
        return userTokens.containsKey(token);
    }

    /**
     * A social account that logs in as this user: the SNS login page hands out this token.
     */
    public synchronized String linkSocialAccount(String email) {
        String token = "sns-" + newToken();
        socialTokens.put(token, email);
        return token;
    }

    /**
     * Adds an event of a tour with one general sale of reserved seats at the given price (100
     * seats, on sale from yesterday until the day before the event); returns the event id.
     */
    public synchronized String addEvent(String tourId, String name, String date, String venue,
                                        int prefectureId, int price) {
        String eventId = "E" + (nextId++);
        String saleId = "S" + (nextId++);
        JsonObject event = new JsonObject();
        event.addProperty("id", eventId);
        event.addProperty("date_term", date);
        event.addProperty("start_date", date);
        event.addProperty("end_date", date);
        event.addProperty("start_time", "18:00:00");
        event.addProperty("start_time_name", "開演");
        event.addProperty("date_type", 0);
        event.add("end_time", null);
        event.add("end_time_name", null);
        event.addProperty("open_time", "17:00:00");
        event.addProperty("open_time_name", "開場");
        event.addProperty("is_display_time", true);
        event.add("display_date", null);
        JsonObject tour = new JsonObject();
        tour.addProperty("id", tourId);
        tour.addProperty("name1", name);
        tour.add("name2", null);
        tour.add("images", new JsonArray());
        event.add("tour", tour);
        JsonObject venueObj = new JsonObject();
        venueObj.addProperty("id", prefectureId * 100);
        venueObj.addProperty("name", venue);
        venueObj.add("prefecture", prefecture(prefectureId));
        event.add("venue", venueObj);
        event.add("words", new JsonArray());
        event.add("genres", new JsonArray());
        JsonObject sale = new JsonObject();
        sale.addProperty("id", saleId);
        sale.addProperty("name", name + " 一般発売");
        sale.addProperty("group_sort", 1);
        sale.addProperty("start_datetime", LocalDate.now().minusDays(1) + " 10:00:00");
        sale.addProperty("end_datetime", LocalDate.parse(date).minusDays(1) + " 23:59:00");
        sale.addProperty("public_start_datetime", LocalDate.now().minusDays(1) + " 10:00:00");
        sale.addProperty("public_end_datetime", LocalDate.parse(date).minusDays(1) + " 23:59:00");
        sale.addProperty("max_number_ticket", 4);
        sale.addProperty("max_number_hope", 1);
        sale.addProperty("is_convenience_store_free", false);
        sale.addProperty("is_convenience_store_discount", false);
        sale.addProperty("is_smart_ticket", false);
        sale.addProperty("commission_benefit_type", 0);
        sale.addProperty("seat_selection_type", 0);
        sale.addProperty("description", "");
        JsonObject method = new JsonObject();
        method.addProperty("id", "001");
        method.addProperty("name", "先着");
        method.addProperty("group", 0);
        sale.add("sale_method", method);
        JsonArray channels = new JsonArray();
        channels.add("01");
        sale.add("sale_channel_types", channels);
        sale.addProperty("is_whitelist", false);
        sale.addProperty("has_consent", false);
        sale.addProperty("price", price);
        sale.addProperty("stock", 100);
        sales.put(saleId, sale);
        JsonArray eventSales = new JsonArray();
        eventSales.add(sale);
        event.add("sales", eventSales);
        events.put(eventId, event);
        return eventId;
    }

    /** A sale's status as the SDK reads it: 0-1 in its window (with or without seats), 2-3 before, 4-5 after. */
    private static int saleStatus(JsonObject sale) {
        String now = java.time.LocalDateTime.now().format(DATE_TIME);
        int soldOut = sale.get("stock").getAsInt() > 0 ? 0 : 1;
        if (now.compareTo(sale.get("start_datetime").getAsString()) < 0) return 2 + soldOut;
        if (now.compareTo(sale.get("end_datetime").getAsString()) > 0) return 4 + soldOut;
        return soldOut;
    }

    /** Sets how many hopes a sale takes: above one it is a lottery, whose tickets the app collects as hopes. */
    public synchronized void setMaxNumberHope(String saleId, int hopes) {
        sales.get(saleId).addProperty("max_number_hope", hopes);
    }

    /** Sets the one delivery method a sale offers: 1 (the default) or 4. */
    public synchronized void setDeliveryMethod(String saleId, int id) {
        sales.get(saleId).addProperty("delivery_method_id", id);
    }

    /** The id of an event's first sale. */
    public synchronized String saleOf(String eventId) {
        return events.get(eventId).getAsJsonArray("sales").get(0).getAsJsonObject().get("id").getAsString();
    }

    // ---------------------------------------------------------------- site pages

    /**
     * The pages the SDK shows in web views: the social login (a form for the social account, then
     * a redirect to a URL carrying the social token), the privacy policy, the password reminder,
     * an order's smart-ticket page (the link of its ticket mail) and an order's inquiry page.
     */
    private void site(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(SITE_PATH.length());
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + SITE_PATH;
            String inquiry = path.startsWith("orders/") ? inquiryPage(path.substring("orders/".length())) : null;
            if (path.startsWith("sns/") && path.endsWith("/authorize")) {
                String account = query.getOrDefault("account", "");
                if (!account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    sendHtml(ex, 400, "<p>アカウントを入力してください。</p>");
                    return;
                }
                String token = linkSocialAccount(account);
                ex.getResponseHeaders().set("Location", root + "sns/callback?social_token=" + token);
                ex.sendResponseHeaders(302, -1);
            } else if (path.startsWith("sns/") && !path.equals("sns/callback")) {
                String type = path.substring("sns/".length());
                sendHtml(ex, 200, "<h3>" + type + "でログイン</h3><form action=\"" + root + "sns/" + type
                    + "/authorize\"><input name=\"account\" type=\"email\"><button>ログイン</button></form>");
            } else if (path.equals("sns/callback")) {
                sendHtml(ex, 200, "<p>ログインしました。</p>");
            } else if (path.startsWith("qr-share/") && qrShares.containsValue(path.substring("qr-share/".length()))) {
                sendHtml(ex, 200, "<h3>QRチケットの共有</h3><p>共有されたチケットを受け取れます。</p>");
            } else if (path.startsWith("wallet/") && walletTickets.contains(path.substring("wallet/".length()))) {
                sendHtml(ex, 200, "<h3>ウォレットに追加</h3><p>チケット " + path.substring("wallet/".length()) + " をウォレットに追加しました。</p>");
            } else if (path.startsWith("smart-tickets/") && smartTicketLinks.containsKey(path.substring("smart-tickets/".length()))) {
                sendHtml(ex, 200, "<h3>スマチケ</h3><a href=\"" + smartTicketLinks.get(path.substring("smart-tickets/".length()))
                    + "\">チケットを受け取る</a>");
            } else if (inquiry != null) {
                sendHtml(ex, 200, inquiry);
            } else if (path.equals("privacy")) {
                sendHtml(ex, 200, "<h3>個人情報の取り扱い</h3><p>お預かりした情報はチケットの販売にのみ使います。</p>");
            } else if (path.equals("password/forgot")) {
                sendHtml(ex, 200, "<h3>パスワードをお忘れの方</h3><form><input name=\"email\" type=\"email\"><button>送信</button></form>");
            } else {
                sendHtml(ex, 404, "<p>ページが見つかりません。</p>");
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The inquiry page of an order (any user's: order ids are unique) from what the order records:
     * its number, status, performance, tickets and purchase time; null for an unknown order.
     */
    private synchronized String inquiryPage(String orderId) {
        for (List<JsonObject> list : orders.values()) {
            for (JsonObject order : list) {
                if (!order.get("id").getAsString().equals(orderId)) continue;
                JsonObject request = order.getAsJsonArray("requests").get(0).getAsJsonObject();
                StringBuilder page = new StringBuilder("<h3>ご注文についてのお問い合わせ</h3>")
                    .append("<p>注文番号: ").append(orderId).append("（").append(str(order, "status_description")).append("）</p>")
                    .append("<p>").append(str(order, "event_name")).append(" ").append(str(order, "event_additional_name")).append("</p>")
                    .append("<p>公演日: ").append(str(request, "event_start_date")).append(" ")
                    .append(str(request.getAsJsonObject("start_time"), "time1")).append(" ")
                    .append(str(request.getAsJsonObject("start_time"), "name1")).append("</p>");
                for (JsonElement s : request.getAsJsonArray("segments")) {
                    JsonObject segment = s.getAsJsonObject();
                    page.append("<p>").append(str(segment, "name")).append(" ").append(str(segment, "quantity")).append("枚 ")
                        .append(str(segment, "price")).append("円</p>");
                }
                return page.append("<p>購入日時: ").append(str(order, "created_at")).append("</p>")
                    .append("<p>お問い合わせの際は注文番号をお知らせください。</p>").toString();
            }
        }
        return null;
    }

    private static void sendHtml(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(API_PATH.length());
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange);
            route(exchange, method, path, query, body);
        } catch (RuntimeException e) {
            sendError(exchange, 500, "INTERNAL_SERVER_ERROR", e.toString(), null);
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> query, String body)
            throws IOException {
        if (path.equals("oauth/token") && method.equals("POST")) {
            token(ex, parseForm(body));
            return;
        }
        // Everything else needs at least the app token.
        String bearer = bearer(ex);
        boolean appToken = bearer != null && appTokens.containsKey(bearer);
        String userEmail = bearer == null ? null : userTokens.get(bearer);
        if (!appToken && userEmail == null) {
            // RFC 6750 has a 401 for a missing or unknown bearer token carry a WWW-Authenticate
            // header; this stub sends only the JSON error body.
            sendError(ex, 401, "UNAUTHORIZED_ACCESS", "認証が必要です。", null);
            return;
        }
        switch (method + " " + path) {
            case "GET master-configurations": masterConfigurations(ex); return;
            case "GET holidays": holidays(ex); return;
            case "GET prefectures": prefectures(ex); return;
            case "GET areas": areas(ex, query.get("postal_code")); return;
            case "GET term": term(ex); return;
            case "POST verifications/email-addresses": sendEmailVerification(ex, json(body)); return;
            case "POST verifications/users": verifyUser(ex, json(body)); return;
            case "POST verifications/mobile-phone-numbers": sendSms(ex, json(body)); return;
            case "POST verifications/mobile-phone-numbers/verify": checkPin(ex, json(body)); return;
            case "POST verifications/passwords": checkPassword(ex, json(body)); return;
            case "POST users": register(ex, json(body)); return;
            case "POST sns/login": snsLogin(ex, json(body)); return;
            case "GET events": events(ex, query); return;
            case "GET sales": sales(ex, query); return;
            case "GET consents": consent(ex, query.get("event_id"), query.get("sale_id")); return;
            // The SDK lists the ticket check among its public APIs: it comes with the app token.
            case "POST purchases/tickets/verification": verifyTickets(ex, json(body), false); return;
            default: break;
        }
        if (userEmail == null) {
            // This 401 also goes out without the WWW-Authenticate header that RFC 6750 requires.
            sendError(ex, 401, "UNAUTHORIZED_ACCESS", "ログインが必要です。", null);
            return;
        }
        switch (method + " " + path) {
            case "GET me": sendData(ex, users.get(userEmail)); return;
            case "PUT me": updateMe(ex, userEmail, json(body)); return;
            case "POST me/logout": logout(ex, bearer); return;
            case "GET me/permissions": permissions(ex, userEmail); return;
            case "GET me/purchase-settings": sendData(ex, purchaseSettings.get(userEmail)); return;
            case "POST me/purchase-settings": purchaseSettings.put(userEmail, json(body)); sendData(ex, json(body)); return;
            case "GET me/credit-cards": sendItems(ex, cards.getOrDefault(userEmail, new ArrayList<>())); return;
            case "GET me/shipping-addresses": sendItems(ex, addresses.getOrDefault(userEmail, new ArrayList<>())); return;
            case "POST me/shipping-addresses": addAddress(ex, userEmail, json(body)); return;
            case "POST me/fcm-tokens": fcmToken(ex, userEmail, json(body)); return;
            case "POST purchases": purchase(ex, userEmail, json(body)); return;
            case "POST purchases/verification": verifyTickets(ex, json(body), true); return;
            case "POST purchases/calculation": calculate(ex, json(body)); return;
            case "GET orders": orderPage(ex, userEmail, query.get("offset")); return;
            default: break;
        }
        if (qrRoute(ex, method, path, userEmail, query)) return;
        if (method.equals("GET") && path.startsWith("orders/")) {
            for (JsonObject o : orders.getOrDefault(userEmail, new ArrayList<>())) {
                if (o.get("id").getAsString().equals(path.substring("orders/".length()))) {
                    sendData(ex, o);
                    return;
                }
            }
            sendError(ex, 404, "OBJECT_NOT_FOUND", "注文が見つかりません。", null);
            return;
        }
        if (method.equals("GET") && path.startsWith("purchases/") && path.endsWith("/status")) {
            String id = path.substring("purchases/".length(), path.length() - "/status".length());
            JsonObject purchase = purchases.get(id);
            if (purchase == null) {
                sendError(ex, 404, "OBJECT_NOT_FOUND", "購入が見つかりません。", null);
            } else {
                sendData(ex, purchase);
            }
            return;
        }
        sendError(ex, 404, "OBJECT_NOT_FOUND", "Not found: " + method + " " + path, null);
    }

    // ---------------------------------------------------------------- tokens

    private void token(HttpExchange ex, Map<String, String> form) throws IOException {
        String[] basic = basic(ex);
        if (basic == null || !basic[1].equals(clients.get(basic[0]))) {
            // RFC 6749 has a 401 invalid_client answer to Basic client authentication include a
            // WWW-Authenticate header, which this stub leaves out.
            sendTokenError(ex, 401, "invalid_client", "クライアント認証に失敗しました。");
            return;
        }
        String grant = form.getOrDefault("grant_type", "");
        switch (grant) {
            case "client_credentials": {
                String token = newToken();
                appTokens.put(token, basic[0]);
                JsonObject o = new JsonObject();
                o.addProperty("access_token", token);
                o.addProperty("token_type", "bearer");
                // This stub never expires a token, whatever expires_in says. App tokens stay valid
                // for the server's lifetime, user tokens until logout, and refresh tokens until
                // their first use or logout.
                o.addProperty("expires_in", 3600);
                send(ex, 200, o);
                return;
            }
            case "password": {
                String email = loginToEmail(form.get("username"));
                if (email == null || !passwords.get(email).equals(form.get("password"))) {
                    sendTokenError(ex, 400, "invalid_grant", "ログインIDまたはパスワードが違います。");
                    return;
                }
                sendUserToken(ex, email);
                return;
            }
            case "sns": {
                String email = socialTokens.get(form.getOrDefault("social_token", ""));
                if (email == null) {
                    sendTokenError(ex, 400, "invalid_grant", "SNSアカウントが連携されていません。");
                    return;
                }
                sendUserToken(ex, email);
                return;
            }
            case "refresh_token": {
                String email = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                if (email == null) {
                    sendTokenError(ex, 400, "invalid_grant", "再ログインしてください。");
                    return;
                }
                sendUserToken(ex, email);
                return;
            }
            default:
                sendTokenError(ex, 400, "unsupported_grant_type", grant);
        }
    }

    private void sendUserToken(HttpExchange ex, String email) throws IOException {
        String token = newToken();
        String refresh = newToken();
        userTokens.put(token, email);
        refreshTokens.put(refresh, email);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 3600);
        send(ex, 200, o);
    }

    private String loginToEmail(String login) {
        if (login == null) return null;
        if (users.containsKey(login)) return login;
        for (Map.Entry<String, JsonObject> e : users.entrySet()) {
            JsonElement phone = e.getValue().get("mobile_phone_number");
            if (phone != null && !phone.isJsonNull() && phone.getAsString().equals(login)) return e.getKey();
        }
        return null;
    }

    private void logout(HttpExchange ex, String bearer) throws IOException {
        String email = userTokens.remove(bearer);
        refreshTokens.values().removeIf(v -> v.equals(email));
        sendEmpty(ex);
    }

    // ---------------------------------------------------------------- master data

    private void masterConfigurations(HttpExchange ex) throws IOException {
        String site = "http://127.0.0.1:" + server.getAddress().getPort() + SITE_PATH;
        List<JsonObject> items = new ArrayList<>();
        String[][] entries = {
            {"privacy_url", site + "privacy"},
            {"forgot_password_url", site + "password/forgot"},
            {"what_is_cvv_url", site + "help/cvv"},
            {"order_list_url", site + "orders"},
            {"add_new_credit_card_url", site + "cards/new"}
        };
        for (String[] e : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("key", e[0]);
            o.addProperty("value", e[1]);
            items.add(o);
        }
        sendItems(ex, items);
    }

    /** Japan's fixed-date holidays and Happy Monday holidays of this year and the next. */
    private void holidays(HttpExchange ex) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        int year = LocalDate.now().getYear();
        for (int y = year; y <= year + 1; y++) {
            // Japan also observes the vernal and autumnal equinox days and substitute holidays,
            // and this list has none of them.
            int[][] fixed = {{1, 1}, {2, 11}, {2, 23}, {4, 29}, {5, 3}, {5, 4}, {5, 5}, {8, 11}, {11, 3}, {11, 23}};
            for (int[] md : fixed) items.add(holiday(LocalDate.of(y, md[0], md[1])));
            int[][] mondays = {{1, 2}, {7, 3}, {9, 3}, {10, 2}};
            for (int[] mn : mondays) items.add(holiday(nthMonday(y, mn[0], mn[1])));
        }
        sendItems(ex, items);
    }

    private static LocalDate nthMonday(int year, int month, int n) {
        LocalDate d = LocalDate.of(year, month, 1);
        while (d.getDayOfWeek() != DayOfWeek.MONDAY) d = d.plusDays(1);
        return d.plusWeeks(n - 1);
    }

    private static JsonObject holiday(LocalDate d) {
        JsonObject o = new JsonObject();
        o.addProperty("date", d.toString());
        o.addProperty("year", String.valueOf(d.getYear()));
        o.addProperty("month", String.valueOf(d.getMonthValue()));
        o.addProperty("day", String.valueOf(d.getDayOfMonth()));
        o.addProperty("weekday", d.getDayOfWeek().getValue() % 7 + 1);
        return o;
    }

    private void prefectures(HttpExchange ex) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        for (int i = 1; i <= PREFECTURES.length; i++) {
            JsonObject o = prefecture(i);
            o.addProperty("en_name", "pref-" + i);
            o.addProperty("region", region(i));
            o.addProperty("region_aggregation", region(i));
            items.add(o);
        }
        sendItems(ex, items);
    }

    private static String region(int prefecture) {
        if (prefecture == 1) return "北海道";
        if (prefecture <= 7) return "東北";
        if (prefecture <= 14) return "関東";
        if (prefecture <= 23) return "中部";
        if (prefecture <= 30) return "近畿";
        if (prefecture <= 35) return "中国";
        if (prefecture <= 39) return "四国";
        return "九州・沖縄";
    }

    private static JsonObject prefecture(int number) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(number));
        o.addProperty("name", PREFECTURES[number - 1]);
        o.addProperty("name_kana", "");
        return o;
    }

    /** The prefecture (id and name) whose id a body's prefecture names, or null. */
    private static JsonObject prefectureOf(JsonObject body) {
        String id = body.has("prefecture") && body.get("prefecture").isJsonObject() ? str(body.getAsJsonObject("prefecture"), "id") : null;
        if (id == null || !id.matches("\\d+") || Integer.parseInt(id) < 1 || Integer.parseInt(id) > PREFECTURES.length) return null;
        return prefecture(Integer.parseInt(id));
    }

    /** The prefecture of a 7-digit postal code, by its leading digits. */
    private void areas(HttpExchange ex, String postalCode) throws IOException {
        String code = postalCode == null ? "" : postalCode.replace("-", "");
        if (!code.matches("\\d{7}")) {
            sendError(ex, 422, "INVALID_PARAMETER", "郵便番号が正しくありません。", field("postal_code", "7桁の数字で入力してください。"));
            return;
        }
        String best = null;
        for (String[] p : POSTAL_PREFIXES) {
            if (code.startsWith(p[0]) && (best == null || p[0].length() > best.split(":")[0].length())) {
                best = p[0] + ":" + p[1];
            }
        }
        List<JsonObject> items = new ArrayList<>();
        if (best != null) {
            JsonObject o = new JsonObject();
            o.addProperty("postal_code", code);
            o.add("prefecture", prefecture(Integer.parseInt(best.split(":")[1])));
            items.add(o);
        }
        sendItems(ex, items);
    }

    private void term(HttpExchange ex) throws IOException {
        JsonObject term = new JsonObject();
        term.addProperty("term", "<h3>利用規約</h3><p>本サービスの利用には会員登録が必要です。</p>");
        JsonObject data = new JsonObject();
        data.add("eplus_organization_term", term);
        sendData(ex, data);
    }

    // ---------------------------------------------------------------- registration

    private void sendEmailVerification(HttpExchange ex, JsonObject body) throws IOException {
        String email = str(body, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            sendError(ex, 422, "INVALID_PARAMETER", "メールアドレスが正しくありません。", field("email", "メールアドレスが正しくありません。"));
            return;
        }
        String hash = sha256("email:" + email);
        emailHashes.put(hash, email);
        mailSessions.put(email, newToken());
        JsonObject data = new JsonObject();
        data.addProperty("email_hash_code", hash);
        sendData(ex, data);
    }

    private void verifyUser(HttpExchange ex, JsonObject body) throws IOException {
        String email = str(body, "email");
        String phone = str(body, "mobile_phone_number");
        if (email != null && users.containsKey(email)) {
            sendError(ex, 422, "INVALID_PARAMETER", "このメールアドレスは登録済みです。", field("email", "このメールアドレスは登録済みです。"));
            return;
        }
        if (phone != null && loginToEmail(phone) != null) {
            sendError(ex, 422, "INVALID_PARAMETER", "この電話番号は登録済みです。", field("mobile_phone_number", "この電話番号は登録済みです。"));
            return;
        }
        sendEmpty(ex);
    }

    private void sendSms(HttpExchange ex, JsonObject body) throws IOException {
        String phone = str(body, "mobile_phone_number");
        if (phone == null || !phone.matches("0\\d{9,10}")) {
            sendError(ex, 422, "INVALID_PARAMETER", "電話番号が正しくありません。", field("mobile_phone_number", "電話番号が正しくありません。"));
            return;
        }
        String pin = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        pins.put(phone, pin);
        String hash = sha256("phone:" + phone);
        phoneHashes.put(hash, phone);
        verifiedPhones.remove(hash);
        JsonObject data = new JsonObject();
        data.addProperty("phone_hash_code", hash);
        sendData(ex, data);
    }

    private void checkPin(HttpExchange ex, JsonObject body) throws IOException {
        String hash = str(body, "phone_hash_code");
        String phone = hash == null ? null : phoneHashes.get(hash);
        if (phone == null || !String.valueOf(str(body, "code")).equals(pins.get(phone))) {
            sendError(ex, 422, "INVALID_PARAMETER", "認証コードが違います。", field("code", "認証コードが違います。"));
            return;
        }
        verifiedPhones.put(hash, true);
        sendEmpty(ex);
    }

    private synchronized void register(HttpExchange ex, JsonObject body) throws IOException {
        JsonArray errors = new JsonArray();
        String email = str(body, "email");
        String phoneHash = str(body, "phone_hash_code");
        String emailHash = str(body, "email_hash_code");
        String social = str(body, "social_token");
        boolean viaSocial = social != null && !social.isEmpty();
        if (!viaSocial && (emailHash == null || !email.equals(emailHashes.get(emailHash)))) {
            errors.add(field("email", "メールアドレスの確認が済んでいません。").get(0));
        }
        if (phoneHash == null || !verifiedPhones.containsKey(phoneHash)) {
            errors.add(field("mobile_phone_number", "電話番号の確認が済んでいません。").get(0));
        }
        String password = str(body, "password");
        if (password == null || password.length() < 8) {
            errors.add(field("password", "パスワードは8文字以上で入力してください。").get(0));
        }
        if (email == null || users.containsKey(email)) {
            errors.add(field("email", "このメールアドレスは登録済みです。").get(0));
        }
        if (!viaSocial && errors.size() == 0 && (email == null || !String.valueOf(mailSessions.get(email)).equals(str(body, "mail_session_id")))) {
            sendError(ex, 422, "US10-0001", "INVALID_PARAMETER", "メールの確認が済んでいません。", null);
            return;
        }
        if (errors.size() > 0) {
            sendError(ex, 422, "INVALID_PARAMETER", "入力内容を確認してください。", errors);
            return;
        }
        JsonObject user = addUser(email, password, phoneHashes.get(phoneHash),
            str(body, "last_name"), str(body, "first_name"), str(body, "birth_year"), str(body, "gender"));
        for (String key : new String[]{"last_name_kana", "first_name_kana", "postal_code", "city", "street_address", "apartment_name"}) {
            if (body.has(key)) user.add(key, body.get(key));
        }
        if (prefectureOf(body) != null) user.add("prefecture", prefectureOf(body));
        if (viaSocial) socialTokens.put(social, email);
        sendEmpty(ex);
    }

    private void snsLogin(HttpExchange ex, JsonObject body) throws IOException {
        String type = str(body, "type");
        if (type == null) {
            sendError(ex, 422, "INVALID_PARAMETER", "SNSの種類がありません。", field("type", "必須です。"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("login_url", "http://127.0.0.1:" + server.getAddress().getPort()
            + SITE_PATH + "sns/" + type + "?action=" + str(body, "action"));
        sendData(ex, data);
    }

    // ---------------------------------------------------------------- account

    private void updateMe(HttpExchange ex, String email, JsonObject body) throws IOException {
        JsonObject user = users.get(email);
        String birthYear = str(body, "birth_year");
        if (birthYear != null && !birthYear.matches("(19|20)\\d{2}")) {
            sendError(ex, 422, "INVALID_PARAMETER", "生まれ年が正しくありません。", field("birth_year", "生まれ年が正しくありません。"));
            return;
        }
        for (String key : new String[]{"first_name", "first_name_kana", "last_name", "last_name_kana", "birth_year",
            "gender", "postal_code", "city", "street_address", "apartment_name"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) user.add(key, body.get(key));
        }
        sendEmpty(ex);
    }

    /** A new password is at least 8 characters and mixes letters and digits. */
    private void checkPassword(HttpExchange ex, JsonObject body) throws IOException {
        String password = String.valueOf(str(body, "password"));
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            sendError(ex, 422, "INVALID_PARAMETER", "パスワードが正しくありません。", field("password", "パスワードは英字と数字を含む8文字以上で入力してください。"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", true);
        sendData(ex, data);
    }

    /** One-click purchase is allowed once the profile has a birth year and gender. */
    private void permissions(HttpExchange ex, String email) throws IOException {
        JsonObject user = users.get(email);
        boolean complete = str(user, "birth_year") != null && str(user, "gender") != null;
        JsonObject data = new JsonObject();
        data.addProperty("one_click", complete ? "allow" : "deny");
        sendData(ex, data);
    }

    private synchronized void addAddress(HttpExchange ex, String email, JsonObject body) throws IOException {
        String postal = str(body, "postal_code");
        if (postal == null || !postal.replace("-", "").matches("\\d{7}")) {
            sendError(ex, 422, "INVALID_PARAMETER", "郵便番号が正しくありません。", field("postal_code", "7桁の数字で入力してください。"));
            return;
        }
        if (prefectureOf(body) == null) {
            sendError(ex, 422, "INVALID_PARAMETER", "都道府県を選んでください。", field("prefecture", "都道府県を選んでください。"));
            return;
        }
        JsonObject address = body.deepCopy();
        address.add("prefecture", prefectureOf(body));
        String id = "A" + (nextId++);
        address.addProperty("id", id);
        address.addProperty("is_profile_address", false);
        address.addProperty("shippable", true);
        addresses.computeIfAbsent(email, k -> new ArrayList<>()).add(address);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        sendData(ex, data);
    }

    private void fcmToken(HttpExchange ex, String email, JsonObject body) throws IOException {
        String token = str(body, "device_token");
        List<String> list = fcmTokens.computeIfAbsent(email, k -> new ArrayList<>());
        list.remove(token);
        if (body.has("is_enable") && body.get("is_enable").getAsBoolean()) list.add(token);
        sendEmpty(ex);
    }

    // ---------------------------------------------------------------- events, sales, purchases

    private synchronized void events(HttpExchange ex, Map<String, String> query) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        List<String> ids = split(query.get("event_ids"));
        List<String> tours = split(query.get("tour_ids"));
        for (JsonObject e : events.values()) {
            String tourId = e.getAsJsonObject("tour").get("id").getAsString();
            for (JsonElement s : e.getAsJsonArray("sales")) s.getAsJsonObject().addProperty("status", saleStatus(s.getAsJsonObject()));
            if (ids.contains(e.get("id").getAsString()) || tours.contains(tourId)) items.add(e);
        }
        sendItems(ex, items);
    }

    /** Each sale with its event, seat types (one reserved seat class at the sale's price), notes, inquiry contact, delivery and payment methods. */
    private synchronized void sales(HttpExchange ex, Map<String, String> query) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        List<String> eventIds = split(query.get("event_ids"));
        List<String> tours = split(query.get("tour_ids"));
        List<String> saleIds = split(query.get("sale_ids"));
        for (JsonObject e : events.values()) {
            String tourId = e.getAsJsonObject("tour").get("id").getAsString();
            for (JsonElement s : e.getAsJsonArray("sales")) {
                JsonObject sale = s.getAsJsonObject();
                String saleId = sale.get("id").getAsString();
                if (!eventIds.contains(e.get("id").getAsString()) && !tours.contains(tourId) && !saleIds.contains(saleId)) continue;
                sale.addProperty("status", saleStatus(sale));
                JsonObject event = e.deepCopy();
                event.remove("sales");
                JsonObject item = new JsonObject();
                item.add("sale", sale);
                item.add("event", event);
                JsonObject seatType = new JsonObject();
                seatType.addProperty("id", "ST" + saleId);
                seatType.addProperty("name", "指定席");
                seatType.addProperty("class_id", "SC" + saleId);
                seatType.addProperty("limit", sale.get("max_number_ticket").getAsInt());
                seatType.addProperty("upper_limit", Math.min(sale.get("max_number_ticket").getAsInt(), sale.get("stock").getAsInt()));
                seatType.addProperty("lower_limit", 1);
                seatType.addProperty("unit", 1);
                seatType.addProperty("charge_fee", 0);
                int stock = sale.get("stock").getAsInt();
                seatType.addProperty("status", stock == 0 ? 0 : stock < 10 ? 1 : 2);
                JsonObject area = new JsonObject();
                area.addProperty("id", "A" + saleId);
                area.addProperty("name", "アリーナ");
                seatType.add("seat_area", area);
                JsonObject ticketClass = new JsonObject();
                ticketClass.addProperty("id", "TC" + saleId);
                ticketClass.addProperty("name", "一般");
                ticketClass.add("price", sale.get("price"));
                JsonArray classes = new JsonArray();
                classes.add(ticketClass);
                seatType.add("ticket_classes", classes);
                JsonArray seatTypes = new JsonArray();
                seatTypes.add(seatType);
                item.add("seat_types", seatTypes);
                JsonObject note = new JsonObject();
                for (String key : new String[] {"event_notes", "sale_infos", "age_limits", "ticket_notes"}) note.add(key, new JsonArray());
                item.add("note", note);
                JsonObject contact = new JsonObject();
                contact.addProperty("name", "チケットセンター");
                contact.addProperty("phone", "0570-000-000");
                contact.addProperty("url", "");
                contact.addProperty("note", "10:00〜18:00");
                JsonArray contacts = new JsonArray();
                contacts.add(contact);
                item.add("contacts", contacts);
                JsonObject delivery = new JsonObject();
                int deliveryId = sale.has("delivery_method_id") ? sale.get("delivery_method_id").getAsInt() : 1;
                delivery.addProperty("id", deliveryId);
                delivery.addProperty("name", DELIVERY_METHODS[deliveryId - 1]);
                delivery.addProperty("fee", 0);
                delivery.addProperty("convenience_store_fee", 0);
                delivery.addProperty("comment", "");
                delivery.addProperty("note", "");
                delivery.addProperty("display_order", 1);
                JsonArray deliveries = new JsonArray();
                deliveries.add(delivery);
                item.add("delivery_methods", deliveries);
                JsonObject payment = new JsonObject();
                payment.addProperty("id", 1);
                payment.addProperty("name", PAYMENT_METHODS[0]);
                payment.addProperty("description", "");
                for (String key : new String[] {"refund_fee", "commission_fee", "commission_added_amount", "total_fee"}) payment.addProperty(key, 0);
                JsonObject detail = new JsonObject();
                detail.addProperty("id", 1);
                detail.addProperty("name", PAYMENT_METHODS[0]);
                payment.add("payment_detail", detail);
                JsonArray payments = new JsonArray();
                payments.add(payment);
                item.add("payment_methods", payments);
                item.add("url", null);
                items.add(item);
            }
        }
        sendItems(ex, items);
    }

    /** Members must agree to the sale's consent text (HTML, with an agree checkbox) before choosing its tickets. */
    public synchronized void setConsent(String saleId, String html) {
        JsonObject consent = new JsonObject();
        consent.addProperty("title", sales.get(saleId).get("name").getAsString());
        consent.addProperty("type", "html");
        consent.addProperty("html", html);
        consent.add("url", null);
        consent.addProperty("is_checkbox_show", true);
        consents.put(saleId, consent);
        sales.get(saleId).addProperty("has_consent", true);
    }

    /** The consent text of a sale of the event, if the sale has one. */
    private synchronized void consent(HttpExchange ex, String eventId, String saleId) throws IOException {
        JsonObject event = eventId == null ? null : events.get(eventId);
        if (event == null || saleId == null || !consents.containsKey(saleId) || !event.getAsJsonArray("sales").contains(sales.get(saleId))) {
            sendError(ex, 404, "OBJECT_NOT_FOUND", "同意事項が見つかりません。", null);
            return;
        }
        sendData(ex, consents.get(saleId));
    }

    /**
     * A purchase of tickets of one sale, confirmed with the user's password (as sign-in checks it):
     * the amount is the sale's price times the quantities asked for (the tickets of its
     * preferences); it completes at once and becomes an order of the user.
     */
    private synchronized void purchase(HttpExchange ex, String email, JsonObject body) throws IOException {
        String saleId = str(body, "sale_id");
        int quantity = quantity(body);
        if (saleId == null || !sales.containsKey(saleId)) {
            sendError(ex, 422, "INVALID_PARAMETER", "販売が見つかりません。", field("sale_id", "販売が見つかりません。"));
            return;
        }
        if (quantity <= 0) {
            sendError(ex, 422, "INVALID_PARAMETER", "枚数を選んでください。", field("tickets", "枚数を選んでください。"));
            return;
        }
        JsonObject user = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : null;
        if (!passwords.get(email).equals(str(user, "password"))) {
            sendError(ex, 422, "INVALID_PARAMETER", "パスワードが違います。", field("user.password", "パスワードが違います。"));
            return;
        }
        // A card is charged only with its security code.
        JsonObject card = body.has("credit_card") && body.get("credit_card").isJsonObject() ? body.getAsJsonObject("credit_card") : null;
        if (card != null && (str(card, "cvv") == null || !str(card, "cvv").matches("\\d{3,4}"))) {
            sendError(ex, 422, "INVALID_PARAMETER", "セキュリティコードを入力してください。", field("credit_card.cvv", "セキュリティコードを入力してください。"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", placeOrder(email, saleId, quantity, body));
        data.addProperty("status", "pending");
        sendData(ex, data);
    }

    /** The quantity asked for in a purchase body: the tickets of its first preference. */
    private static int quantity(JsonObject body) {
        int quantity = 0;
        if (body.has("preferences") && body.get("preferences").isJsonArray() && body.getAsJsonArray("preferences").size() > 0) {
            JsonObject preference = body.getAsJsonArray("preferences").get(0).getAsJsonObject();
            if (preference.has("tickets") && preference.get("tickets").isJsonArray()) {
                for (JsonElement t : preference.getAsJsonArray("tickets")) {
                    JsonObject o = t.getAsJsonObject();
                    quantity += o.has("quantity") ? o.get("quantity").getAsInt() : 1;
                }
            }
        }
        return quantity;
    }

    /**
     * The sale is on sale with the seats asked for (at least one, at most the sale's limit and its
     * stock); for a whole purchase, delivery and payment methods are chosen as well.
     */
    private synchronized void verifyTickets(HttpExchange ex, JsonObject body, boolean wholePurchase) throws IOException {
        JsonObject sale = sales.get(str(body, "sale_id"));
        int quantity = quantity(body);
        if (sale == null || saleStatus(sale) != 0) {
            sendError(ex, 422, "INVALID_PARAMETER", "この販売は受付期間外です。", field("sale_id", "この販売は受付期間外です。"));
        } else if (quantity <= 0 || quantity > sale.get("max_number_ticket").getAsInt() || quantity > sale.get("stock").getAsInt()) {
            sendError(ex, 422, "INVALID_PARAMETER", "枚数が正しくありません。", field("preferences", "枚数が正しくありません。"));
        } else if (wholePurchase && (str(body, "payment_method_id") == null || str(body, "delivery_method_id") == null)) {
            sendError(ex, 422, "INVALID_PARAMETER", "お支払い方法と受取方法を選んでください。", field("payment_method_id", "お支払い方法と受取方法を選んでください。"));
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("result", true);
            sendData(ex, data);
        }
    }

    /** The price of a purchase: the sale's price times the quantity; delivery and payment cost nothing here. */
    private synchronized void calculate(HttpExchange ex, JsonObject body) throws IOException {
        JsonObject sale = sales.get(str(body, "sale_id"));
        if (sale == null) {
            sendError(ex, 422, "INVALID_PARAMETER", "販売が見つかりません。", field("sale_id", "販売が見つかりません。"));
            return;
        }
        int quantity = quantity(body);
        int price = sale.get("price").getAsInt();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("name", "指定席 一般");
        ticket.addProperty("price", price);
        ticket.addProperty("quantity", quantity);
        JsonArray tickets = new JsonArray();
        tickets.add(ticket);
        JsonObject data = new JsonObject();
        data.addProperty("total", price * quantity);
        data.add("tickets", tickets);
        data.addProperty("ticket_fee", price * quantity);
        data.addProperty("service_fee", 0);
        data.addProperty("delivery_fee", 0);
        data.addProperty("payment_fee", 0);
        data.add("notice", null);
        sendData(ex, data);
    }

    /**
     * Records a completed purchase of a sale's tickets by a user, delivered and paid by the sale's
     * first methods, and returns its id.
     */
    public synchronized String placeOrder(String email, String saleId, int quantity) {
        JsonObject methods = new JsonObject();
        methods.addProperty("delivery_method_id", 1);
        methods.addProperty("payment_method_id", 1);
        return placeOrder(email, saleId, quantity, methods);
    }

    /** The orders of a user, newest first. */
    public synchronized List<JsonObject> ordersOf(String email) {
        return new ArrayList<>(orders.getOrDefault(email, new ArrayList<>()));
    }

    /**
     * Records a completed purchase by a user and returns its id: the purchase (for status polling)
     * and the user's order (newest first in the order history) with the delivery (to the chosen
     * address) and payment (with the chosen card) that the purchase body names.
     */
    private String placeOrder(String email, String saleId, int quantity, JsonObject body) {
        JsonObject sale = sales.get(saleId);
        JsonObject event = null;
        for (JsonObject e : events.values()) {
            for (JsonElement s : e.getAsJsonArray("sales")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(saleId)) event = e;
            }
        }
        String id = "P" + (nextId++);
        int amount = sale.get("price").getAsInt() * quantity;
        sale.addProperty("stock", Math.max(0, sale.get("stock").getAsInt() - quantity));
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", id);
        purchase.addProperty("status", "success");
        purchase.addProperty("amount", amount);
        purchase.addProperty("quantity", quantity);
        JsonObject reason = new JsonObject();
        reason.addProperty("code", "");
        reason.addProperty("message", "");
        reason.addProperty("is_force_webview", false);
        purchase.add("reason", reason);
        purchases.put(id, purchase);

        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("url", "http://127.0.0.1:" + server.getAddress().getPort() + SITE_PATH + "orders/" + id);
        order.addProperty("status_description", "購入済み");
        order.addProperty("status_additional_description", "");
        order.addProperty("created_at", java.time.LocalDateTime.now().format(DATE_TIME));
        JsonObject tour = event.getAsJsonObject("tour");
        order.addProperty("event_name", tour.get("name1").getAsString());
        order.addProperty("event_additional_name", event.getAsJsonObject("venue").get("name").getAsString());
        JsonObject request = new JsonObject();
        request.addProperty("id", event.get("id").getAsString());
        request.addProperty("is_valid_period", false);
        request.addProperty("event_date_info", event.get("start_date").getAsString().replace("-", ""));
        request.add("event_start_date", event.get("start_date"));
        request.add("event_end_date", event.get("end_date"));
        JsonObject venue = new JsonObject();
        venue.addProperty("id", event.getAsJsonObject("venue").get("id").getAsString());
        venue.add("name", event.getAsJsonObject("venue").get("name"));
        venue.add("prefecture", event.getAsJsonObject("venue").getAsJsonObject("prefecture").get("name"));
        request.add("venue", venue);
        JsonObject startTime = new JsonObject();
        startTime.add("name1", event.get("start_time_name"));
        startTime.add("time1", hourMinute(event.get("start_time")));
        request.add("start_time", startTime);
        JsonArray segments = new JsonArray();
        JsonObject segment = new JsonObject();
        segment.add("name", sale.get("name"));
        segment.addProperty("quantity", String.valueOf(quantity));
        segment.addProperty("price", amount);
        segments.add(segment);
        request.add("segments", segments);
        JsonArray requests = new JsonArray();
        requests.add(request);
        order.add("requests", requests);
        JsonObject saleInfo = new JsonObject();
        saleInfo.addProperty("type", sale.getAsJsonObject("sale_method").get("id").getAsString());
        saleInfo.add("name", sale.get("name"));
        order.add("sales", saleInfo);
        order.add("delivery", delivery(email, body));
        JsonObject payment = new JsonObject();
        payment.add("purchased_at", order.get("created_at"));
        payment.addProperty("totals", amount);
        String cardId = body.has("credit_card") && body.get("credit_card").isJsonObject() ? str(body.getAsJsonObject("credit_card"), "id") : null;
        for (JsonObject card : cards.getOrDefault(email, new ArrayList<>())) {
            if (card.get("id").getAsString().equals(cardId)) {
                JsonObject cardInfo = new JsonObject();
                cardInfo.add("name", card.get("brand_name"));
                payment.add("card", cardInfo);
            }
        }
        JsonObject option = new JsonObject();
        option.addProperty("id", str(body, "payment_method_id"));
        option.addProperty("name", methodName(PAYMENT_METHODS, str(body, "payment_method_id")));
        JsonArray options = new JsonArray();
        options.add(option);
        JsonObject convenience = new JsonObject();
        convenience.add("payment_options", options);
        payment.add("convenience", convenience);
        order.add("payment", payment);
        // Its tickets are QR tickets (see qrTicketsOf) until linkSmartTickets issues smart tickets;
        // the detail reads its ticket button beside a smart-ticket entry, here one without a link.
        JsonObject qrTicket = new JsonObject();
        qrTicket.addProperty("url", siteUrl() + "orders/" + id);
        JsonObject ticket = new JsonObject();
        ticket.add("qr_ticket", qrTicket);
        ticket.add("sma_ticket", new JsonObject());
        order.add("ticket", ticket);
        orders.computeIfAbsent(email, k -> new ArrayList<>()).add(0, order);
        return id;
    }

    /** An order's delivery: the method the purchase names, and the address it is sent to. */
    private JsonObject delivery(String email, JsonObject body) {
        JsonObject delivery = new JsonObject();
        delivery.addProperty("id", str(body, "delivery_method_id"));
        delivery.addProperty("name", methodName(DELIVERY_METHODS, str(body, "delivery_method_id")));
        JsonObject sub = new JsonObject();
        for (JsonObject a : addresses.getOrDefault(email, new ArrayList<>())) {
            if (a.get("id").getAsString().equals(str(body, "shipping_address_id"))) {
                sub.addProperty("description", a.getAsJsonObject("prefecture").get("name").getAsString() + str(a, "city")
                    + str(a, "street_address") + " " + str(a, "last_name") + " " + str(a, "first_name"));
            }
        }
        delivery.add("sub_delivery", sub);
        return delivery;
    }

    /** The name of a method by its id, or null for an id no sale offers. */
    private static String methodName(String[] methods, String id) {
        return id != null && id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= methods.length
            ? methods[Integer.parseInt(id) - 1] : null;
    }

    /** The smart-ticket download link per order id that the site's page for the order hands on. */
    private final Map<String, String> smartTicketLinks = new ConcurrentHashMap<>();

    /**
     * Links an order to its issued smart tickets: its detail then names the site's page for them,
     * which hands on the ticket mail's download link.
     */
    public synchronized void linkSmartTickets(String orderId, String downloadLink) {
        smartTicketLinks.put(orderId, downloadLink);
        for (List<JsonObject> list : orders.values()) {
            for (JsonObject order : list) {
                if (!order.get("id").getAsString().equals(orderId)) continue;
                JsonObject smartTicket = new JsonObject();
                smartTicket.addProperty("status", 1);
                smartTicket.addProperty("download_url", siteUrl() + "smart-tickets/" + orderId);
                smartTicket.addProperty("linked_at", java.time.LocalDateTime.now().format(DATE_TIME));
                JsonObject ticket = new JsonObject();
                ticket.add("sma_ticket", smartTicket);
                order.add("ticket", ticket);
            }
        }
    }

    /** One page (from offset, 20 a page) of the user's orders, newest first. */
    private void orderPage(HttpExchange ex, String email, String offset) throws IOException {
        List<JsonObject> all = orders.getOrDefault(email, new ArrayList<>());
        int from = Math.min(all.size(), offset == null ? 0 : Integer.parseInt(offset));
        JsonArray array = new JsonArray();
        for (JsonObject o : all.subList(from, Math.min(all.size(), from + 20))) array.add(o);
        JsonObject data = new JsonObject();
        data.add("items", array);
        data.addProperty("total", all.size());
        sendData(ex, data);
    }

    // ---------------------------------------------------------------- QR tickets

    /** The gate-status WebSocket the QR tickets name as socket_url; their gate state comes from it. */
    private QrGateSocketServer gate;
    /** QR tickets per order id, issued on the first call (one a ticket bought). */
    private final Map<String, JsonArray> qrTickets = new ConcurrentHashMap<>();
    /** Share token per order id. */
    private final Map<String, String> qrShares = new ConcurrentHashMap<>();
    /** Ticket ids whose wallet link was handed out. */
    private final java.util.Set<String> walletTickets = ConcurrentHashMap.newKeySet();

    public void setGateSocket(QrGateSocketServer gate) {
        this.gate = gate;
    }

    /** The GET calls of the QR-ticket screens; false when the path is not one of them. */
    private boolean qrRoute(HttpExchange ex, String method, String path, String email, Map<String, String> query)
            throws IOException {
        String[] parts = path.split("/");
        if (!method.equals("GET") || !(parts[0].equals("qr-orders") || parts[0].equals("tickets"))) return false;
        if (path.equals("qr-orders")) {
            List<JsonObject> all = orders.getOrDefault(email, new ArrayList<>());
            int from = Math.min(all.size(), Integer.parseInt(query.getOrDefault("offset", "0")));
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject o : all.subList(from, Math.min(all.size(), from + 10))) page.add(qrOrder(o));
            sendItems(ex, page);
            return true;
        }
        if (parts.length == 3 && parts[0].equals("tickets") && parts[2].equals("google-wallet")) {
            for (JsonObject o : orders.getOrDefault(email, new ArrayList<>())) {
                for (JsonElement t : qrTicketsOf(email, o.get("id").getAsString())) {
                    JsonObject ticket = t.getAsJsonObject().getAsJsonObject("ticket");
                    if (ticket.get("id").getAsString().equals(parts[1])) {
                        walletTickets.add(parts[1]);
                        JsonObject data = new JsonObject();
                        data.addProperty("google_wallet_url", siteUrl() + "wallet/" + parts[1]);
                        sendData(ex, data);
                        return true;
                    }
                }
            }
            sendError(ex, 404, "OBJECT_NOT_FOUND", "チケットが見つかりません。", null);
            return true;
        }
        JsonObject order = null;
        for (JsonObject o : orders.getOrDefault(email, new ArrayList<>())) {
            if (parts.length == 3 && o.get("id").getAsString().equals(parts[1])) order = o;
        }
        if (order == null) {
            sendError(ex, 404, "OBJECT_NOT_FOUND", "注文が見つかりません。", null);
        } else if (parts[2].equals("tickets")) {
            JsonArray items = new JsonArray();
            for (JsonElement t : qrTicketsOf(email, parts[1])) {
                JsonObject ticket = t.getAsJsonObject().deepCopy();
                ticket.addProperty("gate_passed", gate != null
                    && gate.status(ticket.get("ws_subscribe_id").getAsString()).get("status").getAsString().equals("1"));
                items.add(ticket);
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("socket_url", gate == null ? "" : gate.url());
            sendData(ex, data);
        } else if (parts[2].equals("share-url")) {
            String token = qrShares.computeIfAbsent(parts[1], id -> newToken());
            JsonObject data = new JsonObject();
            data.addProperty("url", siteUrl() + "qr-share/" + token);
            sendData(ex, data);
        } else {
            return false;
        }
        return true;
    }

    private String siteUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + SITE_PATH;
    }

    /** An order as the QR order list shows it: its performance, venue and what was bought. */
    private JsonObject qrOrder(JsonObject order) {
        JsonObject request = order.getAsJsonArray("requests").get(0).getAsJsonObject();
        JsonObject event = events.get(request.get("id").getAsString());
        JsonObject item = new JsonObject();
        item.add("id", order.get("id"));
        item.addProperty("qr_url", siteUrl() + "orders/" + order.get("id").getAsString());
        item.addProperty("seat_type", "指定席");
        item.add("event_name", order.get("event_name"));
        item.add("event_additional_name", order.get("event_additional_name"));
        for (String key : new String[]{"is_valid_period", "event_date_info", "event_start_date", "event_end_date", "start_time"}) {
            item.add(key, request.get(key));
        }
        item.add("tour_images", event.getAsJsonObject("tour").get("images"));
        JsonObject venue = request.getAsJsonObject("venue").deepCopy();
        venue.addProperty("id", Integer.parseInt(venue.get("id").getAsString()));
        item.add("venue", venue);
        JsonObject opening = new JsonObject();
        opening.add("name", event.get("open_time_name"));
        opening.add("time", hourMinute(event.get("open_time")));
        item.add("opening_time", opening);
        JsonArray segments = new JsonArray();
        for (JsonElement s : request.getAsJsonArray("segments")) {
            JsonObject segment = s.getAsJsonObject().deepCopy();
            segment.addProperty("quantity", Integer.parseInt(segment.get("quantity").getAsString()));
            segments.add(segment);
        }
        item.add("segments", segments);
        return item;
    }

    /**
     * The QR tickets of a user's order, issued on the first call: one a ticket bought, each with
     * its own seat, barcode and gate subscribe id (the key of its state on the gate socket).
     */
    public synchronized JsonArray qrTicketsOf(String email, String orderId) {
        return qrTickets.computeIfAbsent(orderId, id -> {
            JsonObject order = null;
            for (JsonObject o : orders.getOrDefault(email, new ArrayList<>())) {
                if (o.get("id").getAsString().equals(orderId)) order = o;
            }
            JsonObject request = order.getAsJsonArray("requests").get(0).getAsJsonObject();
            JsonObject event = events.get(request.get("id").getAsString());
            JsonObject user = users.get(email);
            JsonArray tickets = new JsonArray();
            int quantity = Integer.parseInt(request.getAsJsonArray("segments").get(0).getAsJsonObject().get("quantity").getAsString());
            for (int i = 1; i <= quantity; i++) {
                String ticketId = "Q" + (nextId++);
                JsonObject seat = new JsonObject();
                seat.addProperty("detail", "入場口: 北ゲート");
                seat.addProperty("detail_copy", "");
                seat.addProperty("info", "指定席");
                seat.addProperty("row", "1列");
                seat.addProperty("num", i + "番");
                seat.add("type", request.getAsJsonArray("segments").get(0).getAsJsonObject().get("name"));
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", ticketId);
                ticket.addProperty("barcode_num", String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L));
                ticket.addProperty("contact_info", "お問い合わせ: チケットセンター");
                ticket.addProperty("resale_ban_info", "チケットの転売は禁止されています。");
                ticket.addProperty("invalid_flag", "0");
                ticket.addProperty("barcode_encrypt", orderId + ":" + ticketId + ":" + newToken());
                ticket.add("seat", seat);
                JsonObject delivery = new JsonObject();
                delivery.addProperty("status", "0");
                delivery.addProperty("method", "4");
                delivery.addProperty("start", "");
                delivery.addProperty("finish", "");
                delivery.add("email", null);
                JsonObject customer = new JsonObject();
                customer.add("last_name_kana", user.get("last_name_kana"));
                customer.add("first_name_kana", user.get("first_name_kana"));
                customer.add("order_last_name", user.get("last_name"));
                customer.add("order_first_name", user.get("first_name"));
                JsonObject venue = new JsonObject();
                venue.add("prefecture", request.getAsJsonObject("venue").get("prefecture"));
                venue.add("name", request.getAsJsonObject("venue").get("name"));
                venue.add("open_time", hourMinute(event.get("open_time")));
                venue.addProperty("date_time", event.get("start_date").getAsString() + " " + event.get("start_time").getAsString());
                JsonObject eventInfo = new JsonObject();
                for (String key : new String[]{"id", "date_term", "start_date", "end_date", "start_time_name", "open_time_name"}) {
                    eventInfo.add(key, event.get(key));
                }
                eventInfo.add("start_time", hourMinute(event.get("start_time")));
                eventInfo.add("open_time", hourMinute(event.get("open_time")));
                eventInfo.addProperty("type", event.get("date_type").getAsString());
                JsonObject tour = new JsonObject();
                tour.add("id", event.getAsJsonObject("tour").get("id"));
                tour.add("name1", event.getAsJsonObject("tour").get("name1"));
                tour.addProperty("name2", str(event.getAsJsonObject("tour"), "name2") == null ? "" : str(event.getAsJsonObject("tour"), "name2"));
                tour.add("tour_images", event.getAsJsonObject("tour").get("images"));
                JsonObject qr = new JsonObject();
                qr.add("ticket", ticket);
                qr.add("delivery", delivery);
                qr.add("customer", customer);
                qr.add("venue", venue);
                qr.add("event", eventInfo);
                qr.add("tour", tour);
                qr.addProperty("ws_subscribe_id", "sptx-" + ticketId);
                qr.add("bundles", new JsonArray());
                tickets.add(qr);
            }
            return tickets;
        });
    }

    // ---------------------------------------------------------------- helpers

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> split(String value) {
        List<String> out = new ArrayList<>();
        if (value == null) return out;
        for (String s : value.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /**
     * A performance's time as the order history and the QR answers give it, which the screens
     * show as it comes: "18:00" of the event's "18:00:00".
     */
    private static JsonElement hourMinute(JsonElement time) {
        return time == null || time.isJsonNull() ? time : new JsonPrimitive(time.getAsString().substring(0, 5));
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).getAsString();
    }

    private static JsonArray field(String field, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("field", field);
        e.addProperty("message", message);
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // HTTP treats auth scheme names as case-insensitive, but here only the exact spelling
        // "Bearer " followed by a space is accepted.
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring("Bearer ".length()).trim();
        return token.isEmpty() ? null : token;
    }

    private static String[] basic(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // As with bearer, only the exact spelling "Basic " is matched, although HTTP treats scheme
        // names as case-insensitive.
        if (header == null || !header.startsWith("Basic ")) return null;
        // RFC 6749 form-urlencodes the client id and secret before Basic encoding, but here they
        // are split and compared without decoding. Base64 that will not decode throws
        // IllegalArgumentException, which handle turns into a 500 in the API's error shape instead
        // of an invalid_client answer.
        String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    private static JsonObject json(String body) {
        if (body == null || body.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private void sendData(HttpExchange ex, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.add("data", data);
        send(ex, 200, o);
    }

    private void sendItems(HttpExchange ex, List<JsonObject> items) throws IOException {
        JsonArray array = new JsonArray();
        for (JsonObject i : items) array.add(i);
        JsonObject data = new JsonObject();
        data.add("items", array);
        data.addProperty("total", items.size());
        sendData(ex, data);
    }

    private static void sendEmpty(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(204, -1);
    }

    private void sendError(HttpExchange ex, int status, String code, String message, JsonArray errors) throws IOException {
        sendError(ex, status, "E" + status, code, message, errors);
    }

    private void sendError(HttpExchange ex, int status, String errorId, String code, String message, JsonArray errors) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("error_id", errorId);
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("errors", errors == null ? new JsonArray() : errors);
        JsonObject o = new JsonObject();
        o.add("error", error);
        send(ex, status, o);
    }

    private void sendTokenError(HttpExchange ex, int status, String error, String description) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        send(ex, status, o);
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
