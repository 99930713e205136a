/*
 * Stand-in for the smart-ticket API of the sale SDK (jp.symetix.sdk.core.api.SmartTicketService).
 * The real service cannot be had here, so this is a small working replacement written from the
 * SDK's calls: a com.sun.net.httpserver server on 127.0.0.1 with a free port, form-encoded POSTs,
 * JSON by gson, and the tickets' state kept in memory: which device holds each ticket, gifts
 * (share, cancel, the receiver's download), refund requests and gate passes.
 *
 * Every 2xx reply carries submit and success; a refused call is {"submit": true, "success": false,
 * "error_code", "error_message", "invalid_fields"}. Ticket payloads use the protocol's own
 * encoding (as the SDK's DecryptEncryptHelper reads it): AES-256/CBC/PKCS5 keyed with the SHA-256
 * of a token (the download token for a download, the device token for the ticket list), Base64 of
 * the IV followed by the cipher text. Dates are yyyyMMddHHmmss. Point the SDK at baseUrl() with
 * SdkManager.baseSmartTicketUrl.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SmartTicketServer implements AutoCloseable {

    /** Path under which the API is served; the base URL ends with it. */
    public static final String API_PATH = "/api/v2/";

    static final String ALREADY_DOWNLOAD = "SA1009E";
    static final String NOT_EXIST_TICKET = "SA1016E";
    static final String NOT_ALLOWED = "SA2001E";
    static final String INVALID_FIELDS = "SA2002E";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** One ticket as the server keeps it. */
    private static final class Ticket {
        final JsonObject fields;
        final String sptxId;
        String holder;
        String giver;
        String giftKey;
        LocalDateTime updatedAt = LocalDateTime.now();

        Ticket(JsonObject fields) {
            this.fields = fields;
            this.sptxId = fields.get("sptx_id").getAsString();
        }
    }

    /** A download key: the tickets it hands out and the device that took them, once taken. */
    private static final class Download {
        final List<Ticket> tickets = new ArrayList<>();
        String device;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String downloadLink;
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final Map<String, Integer> attempts = new LinkedHashMap<>();
    private int nextId = 1;

    /**
     * @param downloadLink the app's smart-ticket deep link (scheme://host), the start of each
     *                     download URL a gift hands out
     */
    public SmartTicketServer(String downloadLink) throws IOException {
        this.downloadLink = downloadLink;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API_PATH, this::handle);
        server.start();
    }

    /** Base URL to hand to SdkManager.baseSmartTicketUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The deep link that downloads the tickets of a key, as the sale site's mail carries it. */
    public String downloadUrl(String key) {
        return downloadLink + "?download_keysmart-tickets=" + URLEncoder.encode(key, StandardCharsets.UTF_8);
    }

    /**
     * Issues an order's smart tickets (one a seat) under a new download key and returns the key.
     * The gate is open from three hours before the start to twelve hours after it.
     */
    public String issue(String orderName, String eventName, String venue, LocalDateTime start,
                        int seats, String price) {
        String key = "K" + hex(8);
        issue(key, orderName, eventName, venue, start, seats, price);
        return key;
    }

    /** Issues an order's tickets under a key the app may already have asked for. */
    public synchronized void issue(String key, String orderName, String eventName, String venue,
                                   LocalDateTime start, int seats, String price) {
        Download download = new Download();
        String orderNum = String.format("%010d", nextId++);
        for (int i = 1; i <= seats; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("order_num", orderNum);
            t.addProperty("invalid_flag", 0);
            t.addProperty("gatepass_flag", 0);
            t.addProperty("refund_status", 0);
            t.addProperty("sample_data_flag", 0);
            t.addProperty("show_id", "S" + orderNum);
            t.addProperty("sales_id", "1");
            t.addProperty("tour_code", "");
            t.addProperty("kogyo_code", "K" + orderNum.substring(6));
            t.addProperty("kogyo_sub_code", "001");
            t.addProperty("koen_code", "001");
            t.addProperty("uketsuke_info_code", "01");
            t.addProperty("payment_code", 1);
            t.addProperty("order_name", orderName);
            t.addProperty("not_distribute_flag", 0);
            t.addProperty("sms_auth_flag", 0);
            t.addProperty("num_sptx", seats);
            t.addProperty("num_tel_num", 0);
            t.addProperty("sptx_id", orderNum + "-" + i);
            t.addProperty("tx_barcode_num", orderNum + String.format("%03d", i));
            t.addProperty("event_type", 0);
            t.addProperty("event_datetime", start.format(DATE));
            t.add("term_event_from", null);
            t.add("term_event_to", null);
            t.addProperty("gatepass_ok_from", start.minusHours(3).format(DATE));
            t.addProperty("gatepass_ok_to", start.plusHours(12).format(DATE));
            t.addProperty("event_name_1", eventName);
            t.add("event_name_2", null);
            t.addProperty("venue_name", venue);
            t.addProperty("event_date_text", start.format(DateTimeFormatter.ofPattern("yyyy/MM/dd (E)", java.util.Locale.JAPANESE)));
            t.addProperty("venue_open_text", start.minusHours(1).format(DateTimeFormatter.ofPattern("H:mm")));
            t.addProperty("event_start_text_1", start.format(DateTimeFormatter.ofPattern("H:mm")));
            t.add("event_end_text_1", null);
            t.add("event_start_text_2", null);
            t.add("event_end_text_2", null);
            t.addProperty("tx_type_text", "一般");
            t.addProperty("seat_info_text", "自由席 " + i);
            t.add("seat_row_text", null);
            t.addProperty("seat_num_text", String.valueOf(i));
            t.addProperty("tx_price", price);
            t.addProperty("tx_price_event_day", "");
            t.add("tx_info_detail_main", null);
            t.add("tx_info_detail_copy", null);
            t.add("resale_ban_info", null);
            t.add("contact_info", null);
            t.addProperty("event_status", 0);
            t.add("event_stop_info_open", null);
            t.add("event_stop_info", null);
            t.add("tx_refund_code", null);
            t.add("tx_refund_ok_from", null);
            t.add("tx_refund_ok_to", null);
            t.add("picture_updated_at", null);
            t.add("gatepassed_at", null);
            t.add("gatepass_updated_at", null);
            t.add("distribute_date", null);
            t.add("distribute_mail_address", null);
            t.add("refund_request_date", null);
            t.addProperty("download_status", 0);
            t.addProperty("color_pattern", String.format("%03d", (nextId - 2) % 10));
            Ticket ticket = new Ticket(t);
            tickets.put(ticket.sptxId, ticket);
            download.tickets.add(ticket);
        }
        downloads.put(key, download);
    }

    /** The tickets (sptx ids) handed out under a download key. */
    public synchronized List<String> ticketsOf(String key) {
        List<String> ids = new ArrayList<>();
        for (Ticket t : downloads.get(key).tickets) ids.add(t.sptxId);
        return ids;
    }

    /** How often the app has asked to download this key. */
    public synchronized int downloadAttempts(String key) {
        return attempts.getOrDefault(key, 0);
    }

    /** The device that holds a ticket now (null before its first download). */
    public synchronized String holderOf(String sptxId) {
        Ticket t = tickets.get(sptxId);
        return t == null ? null : t.holder;
    }

    /** A ticket's field as the server holds it. */
    public synchronized String field(String sptxId, String name) {
        JsonObject f = tickets.get(sptxId).fields;
        return f.get(name).isJsonNull() ? null : f.get(name).getAsString();
    }

    /** The sale site writes a ticket's field as given, e.g. the performance's date text. */
    public synchronized void setField(String sptxId, String name, String value) {
        tickets.get(sptxId).fields.addProperty(name, value);
    }

    /** The organiser cancels the show: each ticket of the order becomes invalid. */
    public synchronized void invalidateOrder(String orderNum) {
        for (Ticket t : tickets.values()) {
            if (t.fields.get("order_num").getAsString().equals(orderNum)) {
                t.fields.addProperty("invalid_flag", 1);
                t.fields.addProperty("event_status", 1);
                t.updatedAt = LocalDateTime.now();
            }
        }
    }

    /** The organiser changes the show and opens refunds of the order's tickets for thirty days. */
    public synchronized void openRefund(String orderNum, String reason) {
        for (Ticket t : tickets.values()) {
            if (t.fields.get("order_num").getAsString().equals(orderNum)) {
                t.fields.addProperty("event_status", 1);
                t.fields.addProperty("event_stop_info", reason);
                t.fields.addProperty("tx_refund_code", "01");
                t.fields.addProperty("tx_refund_ok_from", LocalDateTime.now().minusDays(1).format(DATE));
                t.fields.addProperty("tx_refund_ok_to", LocalDateTime.now().plusDays(30).format(DATE));
                t.updatedAt = LocalDateTime.now();
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(API_PATH.length());
            Map<String, String> form = parseForm(readBody(exchange));
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, new JsonObject());
                return;
            }
            switch (path) {
                case "smart-tickets": sync(exchange, form); return;
                case "smart-tickets/download": download(exchange, form); return;
                case "smart-tickets/share": share(exchange, form); return;
                case "smart-tickets/share/cancel": cancelShare(exchange, form); return;
                case "smart-tickets/refund": refund(exchange, form); return;
                case "smart-tickets/gate-pass": gatePass(exchange, form); return;
                default: send(exchange, 404, new JsonObject());
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            send(exchange, 500, new JsonObject());
        } finally {
            exchange.close();
        }
    }

    private synchronized void download(HttpExchange ex, Map<String, String> form)
            throws IOException, GeneralSecurityException {
        String key = form.getOrDefault("download_key", "");
        String device = form.get("device_token");
        attempts.merge(key, 1, Integer::sum);
        Download download = downloads.get(key);
        if (download == null || device == null || device.isEmpty()) {
            refuse(ex, NOT_EXIST_TICKET, "チケットが見つかりません。", null);
            return;
        }
        if (download.device != null && !download.device.equals(device)) {
            refuse(ex, ALREADY_DOWNLOAD, "このチケットは既にダウンロードされています。", null);
            return;
        }
        download.device = device;
        JsonArray list = new JsonArray();
        for (Ticket t : download.tickets) {
            if (t.giftKey != null && t.giftKey.equals(key)) {
                // The receiver takes a gift: the giver's copy goes at its next sync.
                t.giftKey = null;
                t.fields.addProperty("download_status", 2);
            }
            t.holder = device;
            t.updatedAt = LocalDateTime.now();
            list.add(t.fields);
        }
        JsonObject payload = new JsonObject();
        payload.add("ticket_list", list);
        String token = form.getOrDefault("download_token", "");
        JsonObject reply = ok();
        reply.addProperty("result", encrypt(gson.toJson(payload), token.isEmpty() ? key : token));
        send(ex, 200, reply);
    }

    /**
     * The ticket list: for each ticket the device names, its current state (changed since
     * sync_date, or all without one), or a delete when the device no longer holds it.
     */
    private synchronized void sync(HttpExchange ex, Map<String, String> form)
            throws IOException, GeneralSecurityException {
        String device = form.get("device_token");
        String since = form.get("sync_date");
        LocalDateTime after = since == null || since.isEmpty() ? null : LocalDateTime.parse(since, DATE);
        JsonArray list = new JsonArray();
        for (String id : ticketIds(form)) {
            Ticket t = tickets.get(id);
            boolean held = t != null && device != null
                    && (device.equals(t.holder) || device.equals(t.giver) && t.giftKey != null);
            JsonObject row;
            if (held) {
                if (after != null && !t.updatedAt.isAfter(after)) continue;
                row = t.fields.deepCopy();
                row.addProperty("transaction_cd", 0);
            } else {
                row = new JsonObject();
                row.addProperty("sptx_id", id);
                row.addProperty("transaction_cd", 1);
            }
            list.add(row);
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("sync_date", LocalDateTime.now().format(DATE));
        payload.add("ticket_list", list);
        JsonObject reply = ok();
        reply.addProperty("result", encrypt(gson.toJson(payload), device == null ? "" : device));
        send(ex, 200, reply);
    }

    /** Gives tickets away: they get a new download key, handed back as a download URL. */
    private synchronized void share(HttpExchange ex, Map<String, String> form) throws IOException {
        String device = form.get("device_token");
        String method = form.getOrDefault("distribution_method", "");
        String mail = form.get("distribution_email");
        if (method.equals("1") && (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            Map<String, String> invalid = new LinkedHashMap<>();
            invalid.put("distribution_email", "メールアドレスを正しく入力してください。");
            refuse(ex, INVALID_FIELDS, null, invalid);
            return;
        }
        List<Ticket> gift = heldTickets(form, device);
        if (gift == null) {
            refuse(ex, NOT_ALLOWED, "分配できないチケットが含まれています。", null);
            return;
        }
        for (Ticket t : gift) {
            if (t.giftKey != null || t.fields.get("gatepass_flag").getAsInt() == 1
                    || t.fields.get("invalid_flag").getAsInt() == 1) {
                refuse(ex, NOT_ALLOWED, "分配できないチケットが含まれています。", null);
                return;
            }
        }
        String key = "G" + hex(8);
        Download download = new Download();
        String now = LocalDateTime.now().format(DATE);
        for (Ticket t : gift) {
            t.giver = device;
            t.giftKey = key;
            t.fields.addProperty("download_status", 1);
            t.fields.addProperty("distribute_date", now);
            t.fields.addProperty("distribute_mail_address", mail);
            t.updatedAt = LocalDateTime.now();
            download.tickets.add(t);
        }
        downloads.put(key, download);
        JsonObject result = new JsonObject();
        result.addProperty("download_url", downloadUrl(key));
        result.addProperty("message", mail == null ? gift.size() + "枚のチケットをお渡しします。リンクから受け取ってください。"
                : gift.size() + "枚のチケットを" + mail + "に送りました。");
        JsonObject reply = ok();
        reply.add("result", result);
        send(ex, 200, reply);
    }

    /** Takes a gift back while the receiver has not downloaded it. */
    private synchronized void cancelShare(HttpExchange ex, Map<String, String> form) throws IOException {
        String device = form.get("device_token");
        List<Ticket> gift = new ArrayList<>();
        for (String id : ticketIds(form)) {
            Ticket t = tickets.get(id);
            if (t == null || t.giftKey == null || !t.giver.equals(device)) {
                refuse(ex, NOT_ALLOWED, "既に受け取られたため、分配を取り消せません。", null);
                return;
            }
            gift.add(t);
        }
        for (Ticket t : gift) {
            Download d = downloads.get(t.giftKey);
            if (d != null) d.tickets.remove(t);
            t.giftKey = null;
            t.giver = null;
            t.fields.addProperty("download_status", 0);
            t.fields.add("distribute_date", null);
            t.fields.add("distribute_mail_address", null);
            t.updatedAt = LocalDateTime.now();
        }
        send(ex, 200, ok());
    }

    /** A refund request for held tickets, with the fields its method needs. */
    private synchronized void refund(HttpExchange ex, Map<String, String> form) throws IOException {
        String method = form.getOrDefault("refund_method_type", "");
        String[] needed;
        switch (method) {
            case "0": needed = new String[] {"refund_email"}; break;
            case "1": needed = new String[] {"refund_email", "refund_bank_name", "refund_bank_branch_name",
                    "refund_bank_branch_code", "refund_account_type", "refund_account_number", "refund_account_holder"}; break;
            case "2": needed = new String[] {"refund_email", "refund_posb_office_number", "refund_posb_mark",
                    "refund_posb_number", "refund_posb_holder"}; break;
            case "3": needed = new String[] {"refund_email", "refund_last_name", "refund_first_name",
                    "refund_post_code", "refund_prefectures", "refund_municipality", "refund_house_number"}; break;
            default: needed = new String[] {"refund_method_type"};
        }
        Map<String, String> invalid = new LinkedHashMap<>();
        for (String name : needed) {
            if (form.getOrDefault(name, "").trim().isEmpty()) invalid.put(name, name + "を入力してください。");
        }
        if (!invalid.isEmpty()) {
            refuse(ex, INVALID_FIELDS, null, invalid);
            return;
        }
        List<Ticket> refunded = heldTickets(form, form.get("device_token"));
        if (refunded == null) {
            refuse(ex, NOT_ALLOWED, "払い戻しできないチケットが含まれています。", null);
            return;
        }
        String now = LocalDateTime.now().format(DATE);
        for (Ticket t : refunded) {
            t.fields.addProperty("refund_request_date", now);
            t.fields.addProperty("refund_status", 1);
            t.updatedAt = LocalDateTime.now();
        }
        send(ex, 200, ok());
    }

    /** A gate pass the device recorded, accepted inside the ticket's gate window. */
    private synchronized void gatePass(HttpExchange ex, Map<String, String> form) throws IOException {
        Ticket t = tickets.get(form.getOrDefault("ticket_id", ""));
        String device = form.get("device_token");
        String date = form.getOrDefault("gatepass_date", "");
        if (t == null || device == null || !device.equals(t.holder) || date.isEmpty()) {
            refuse(ex, NOT_EXIST_TICKET, "チケットが見つかりません。", null);
            return;
        }
        LocalDateTime passed = LocalDateTime.parse(date, DATE);
        LocalDateTime from = LocalDateTime.parse(t.fields.get("gatepass_ok_from").getAsString(), DATE);
        LocalDateTime to = LocalDateTime.parse(t.fields.get("gatepass_ok_to").getAsString(), DATE);
        if (passed.isBefore(from) || passed.isAfter(to) || t.fields.get("invalid_flag").getAsInt() == 1) {
            refuse(ex, NOT_ALLOWED, "入場できないチケットです。", null);
            return;
        }
        t.fields.addProperty("gatepass_flag", 1);
        t.fields.addProperty("gatepassed_at", date);
        t.fields.addProperty("gatepass_updated_at", LocalDateTime.now().format(DATE));
        t.updatedAt = LocalDateTime.now();
        send(ex, 200, ok());
    }

    /** The named tickets when the device holds each, else null. */
    private List<Ticket> heldTickets(Map<String, String> form, String device) {
        List<Ticket> out = new ArrayList<>();
        for (String id : ticketIds(form)) {
            Ticket t = tickets.get(id);
            if (t == null || device == null || !device.equals(t.holder)) return null;
            out.add(t);
        }
        return out.isEmpty() ? null : out;
    }

    private static List<String> ticketIds(Map<String, String> form) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; form.containsKey("ticket_list[" + i + "][ticket_id]"); i++) {
            ids.add(form.get("ticket_list[" + i + "][ticket_id]"));
        }
        return ids;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("submit", true);
        reply.addProperty("success", true);
        return reply;
    }

    private void refuse(HttpExchange ex, String code, String message, Map<String, String> invalid) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("submit", true);
        reply.addProperty("success", false);
        reply.addProperty("error_code", code);
        reply.addProperty("error_message", message);
        reply.add("invalid_fields", invalid == null ? null : gson.toJsonTree(invalid));
        send(ex, 200, reply);
    }

    private static String encrypt(String plain, String token) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] text = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + text.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(text, 0, out, iv.length, text.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return form;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
