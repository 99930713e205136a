/*
 * The priority-area lottery of the stand-in FesServer: one lottery sale of the main festival over
 * three timetable slots, whose phase (before, accepting, waiting, drawn) follows the server clock,
 * and the serial numbers that count as tickets. The draw is computed: odd slot ids win, and a won
 * slot's tickets get numbers in its stage's front block.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class LotteryData {

    static final int SALE_ID = 501;
    private static final List<Integer> SLOTS = Arrays.asList(102, 103, 105);
    /** Slots a caller adds to the sale for a while: id to day, hour, minute, lifetime. */
    private static final Map<Integer, int[]> ADDED = new ConcurrentHashMap<>();
    private static final long HOUR = 3_600_000L;
    private static final long START = System.currentTimeMillis() - HOUR;
    private static final long END = START + 48 * HOUR;
    private static final long LOTTERY = END + HOUR;
    private static final long DISCLOSURE = LOTTERY + HOUR;

    private LotteryData() {
    }

    static List<Integer> timetableIds() {
        List<Integer> ids = new ArrayList<>(SLOTS);
        ids.addAll(ADDED.keySet());
        return ids;
    }

    static void addSlot(int id, int day, int hour, int minute, int lifetime) {
        ADDED.put(id, new int[]{day, hour, minute, lifetime});
    }

    static void removeSlot(int id) {
        ADDED.remove(id);
    }

    /** Day, start minute of that day and lifetime of a slot. */
    private static int[] slotTime(int slot) {
        int[] added = ADDED.get(slot);
        if (added != null) return new int[]{added[0], added[1] * 60 + added[2], added[3]};
        Object[] row = FestivalData.timetableRow(slot);
        return new int[]{(int) row[2], (int) row[3] * 60 + (int) row[4], (int) row[5]};
    }

    /** The festival day a slot is performed on. */
    static int day(int slot) {
        return slotTime(slot)[0];
    }

    /** Whether two slots are performed at once: the same day, each starting before the other ends. */
    static boolean overlaps(int slot, int other) {
        int[] a = slotTime(slot), b = slotTime(other);
        return a[0] == b[0] && a[1] < b[1] + b[2] && b[1] < a[1] + a[2];
    }

    /** Whether the draw is done and this applied slot won. */
    static boolean won(int slot, long now) {
        return now >= LOTTERY && slot % 2 == 1;
    }

    static boolean isAccepting(long now) {
        return now >= START && now < END;
    }

    /** A serial is a ticket when it is "SN" and six digits whose sum is even. */
    static boolean isValidSerial(String serial) {
        if (serial == null || !serial.matches("SN\\d{6}")) return false;
        int sum = 0;
        for (char c : serial.substring(2).toCharArray()) sum += c - '0';
        return sum % 2 == 0;
    }

    static JsonObject ticket(String serial) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", serial);
        ticket.addProperty("event_date", FestivalData.day(1));
        ticket.addProperty("code", serial);
        ticket.addProperty("is_serial_number", 1);
        ticket.addProperty("festival_id", "1");
        ticket.addProperty("kogyo_code", "K" + serial.substring(2));
        ticket.addProperty("tx_type_text", "1-day");
        ticket.addProperty("venue_open_text", "10:00");
        ticket.addProperty("event_start_text_1", "11:00 開演");
        ticket.addProperty("is_disabled", 0);
        return ticket;
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return format.format(new Date(millis));
    }

    private static String phase(long now) {
        if (now < START) return "before-lottery";
        if (now < END) return "lottery-time";
        if (now < LOTTERY) return "wait-result";
        return "done";
    }

    static JsonObject sale(String venue, long now, Map<Integer, Set<String>> applications) {
        JsonObject sale = new JsonObject();
        sale.addProperty("id", SALE_ID);
        sale.addProperty("name", "Front area lottery");
        sale.addProperty("start_at", time(START));
        sale.addProperty("end_at", time(END));
        sale.addProperty("disclosure_date", time(DISCLOSURE));
        sale.addProperty("lottery_date", time(LOTTERY));
        sale.addProperty("number_apps", applications.size());
        sale.addProperty("lottery_status", phase(now));
        int won = 0;
        if (now >= LOTTERY) for (int slot : applications.keySet()) if (slot % 2 == 1) won++;
        sale.addProperty("number_win", won);
        return sale;
    }

    static JsonArray cachedSales() {
        JsonArray sales = new JsonArray();
        JsonObject sale = new JsonObject();
        sale.addProperty("id", SALE_ID);
        sale.addProperty("name", "Front area lottery");
        sale.addProperty("comment", "Apply with your ticket serials");
        sale.addProperty("start_at", time(START));
        sale.addProperty("end_at", time(END));
        sale.addProperty("disclosure_date", time(DISCLOSURE));
        sale.addProperty("lottery_date", time(LOTTERY));
        JsonArray slots = new JsonArray();
        SLOTS.forEach(slots::add);
        sale.add("time_slots", slots);
        sales.add(sale);
        return sales;
    }

    /** The state of one slot for this user, as the lottery timetable status names it. */
    private static String slotStatus(int slot, long now, Map<Integer, Set<String>> applications) {
        boolean applied = applications.containsKey(slot);
        if (now < START) return "before-lottery";
        if (now < END) return applied ? "can-cancel" : "NONE";
        if (now < LOTTERY) return applied ? "wait-result" : "NONE";
        if (!applied) return "NONE";
        return slot % 2 == 1 ? "win" : "lose";
    }

    static JsonObject detail(String venue, long now, Map<Integer, Set<String>> applications, List<String> statuses) {
        JsonObject result = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("id", SALE_ID);
        info.addProperty("name", "Front area lottery");
        info.addProperty("start_at", time(START));
        info.addProperty("end_at", time(END));
        result.add("lottery_sales", info);
        JsonArray items = new JsonArray();
        for (int slot : SLOTS) {
            String status = slotStatus(slot, now, applications);
            if (statuses != null && !statuses.contains(status)) continue;
            Object[] row = FestivalData.timetableRow(slot);
            JsonObject item = new JsonObject();
            item.addProperty("id", slot);
            item.addProperty("festival_id", 1);
            item.addProperty("lottery_sale_id", SALE_ID);
            item.addProperty("timetable_id", slot);
            item.addProperty("performance_date", FestivalData.day((int) row[2]));
            item.addProperty("start_at", String.format(Locale.ROOT, "%02d:%02d", (int) row[3], (int) row[4]));
            item.addProperty("lifetime_minute", (int) row[5]);
            item.addProperty("stage_id", (int) row[1]);
            JsonArray tickets = new JsonArray();
            Set<String> applied = applications.get(slot);
            if (applied != null) {
                int number = 0;
                for (String serial : applied) {
                    JsonObject ticket = new JsonObject();
                    ticket.add("info", ticket(serial));
                    ticket.addProperty("status", status.equals("win") ? "win" : status.equals("lose") ? "lose" : "valid");
                    if (status.equals("win")) ticket.add("block", block((int) row[1], ++number));
                    tickets.add(ticket);
                }
            }
            item.add("tickets", tickets);
            item.addProperty("status", status);
            items.add(item);
        }
        result.add("items", items);
        return result;
    }

    /** The block a won ticket enters: the front block of the slot's stage, numbered in the order the tickets were applied. */
    private static JsonObject block(int stage, int number) {
        JsonObject block = new JsonObject();
        block.addProperty("name", "Front block " + (char) ('A' + stage - 11));
        block.addProperty("reference", number);
        return block;
    }

    /** A few postcodes of the festival's region: prefecture, city and area in English, then the same in Japanese. */
    static String[] address(String postCode) {
        switch (postCode == null ? "" : postCode.replace("-", "")) {
            case "1000001":
                return new String[]{"Tokyo", "Chiyoda", "Chiyoda", "東京都", "千代田区", "千代田"};
            case "2310023":
                return new String[]{"Kanagawa", "Yokohama", "Yamashita-cho", "神奈川県", "横浜市中区", "山下町"};
            case "5300001":
                return new String[]{"Osaka", "Osaka", "Umeda", "大阪府", "大阪市北区", "梅田"};
            default:
                return null;
        }
    }
}
