/*
 * The festival data set the stand-in FesServer serves: two festivals whose two days start
 * tomorrow (dates computed from the clock), with artists, stages, a timetable, line-ups, food and
 * custom points on two floors, congestion cameras, songs and SPICE articles.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the festival JSON that FesServer serves from fixed tables of artists and timetable slots,
 * with every date taken from the current clock plus the shared dayShift, so the festival always
 * begins the day after the request. detail assembles one venue's whole record and reads the shared
 * cancelled set to flag timetable slots. Its extra data gives the second festival the same ids
 * plus 1000 and adds a Mapbox map. The other lookups serve per-request calls, and congestion
 * derives each camera's level, 1 to 3, from the quarter hour of the given time.
 */
final class FestivalData {

    private FestivalData() {
    }

    private static final String[][] ARTISTS = {
            // id, name, kana, eplus id, festival
            {"1", "Aurora Lines", "オーロラ", "EP001", FesServer.FESTIVAL},
            {"2", "Blue Harbor", "ブルー", "EP002", FesServer.FESTIVAL},
            {"3", "Crimson Field", "クリムゾン", "EP003", FesServer.FESTIVAL},
            {"4", "Delta Echo", "デルタ", "EP004", FesServer.FESTIVAL},
            {"5", "Evening Tide", "イブニング", "EP005", FesServer.FESTIVAL_B},
            {"6", "Fjord Lights", "フィヨルド", "EP006", FesServer.FESTIVAL_B},
    };

    /** id, stage, day (1 or 2), hour, minute, lifetime, artist ids, festival. */
    private static final Object[][] TIMETABLE = {
            {101, 11, 1, 12, 0, 45, new int[]{1}, FesServer.FESTIVAL},
            {102, 11, 1, 14, 0, 60, new int[]{2}, FesServer.FESTIVAL},
            {103, 12, 1, 13, 0, 50, new int[]{3, 4}, FesServer.FESTIVAL},
            {104, 11, 2, 12, 30, 45, new int[]{4}, FesServer.FESTIVAL},
            {105, 12, 2, 15, 0, 60, new int[]{1}, FesServer.FESTIVAL},
            {106, 12, 2, 23, 30, 90, new int[]{2, 3}, FesServer.FESTIVAL},
            {107, 13, 1, 18, 0, 60, new int[]{5}, FesServer.FESTIVAL_B},
            {108, 13, 2, 19, 0, 60, new int[]{6}, FesServer.FESTIVAL_B},
    };

    /** Days by which the festivals are moved (FesServer.shiftFestivalDays). */
    static volatile int dayShift;

    /** Timetable ids of the performances the organiser has cancelled (FesServer.setCancelled). */
    static final Set<Integer> cancelled = ConcurrentHashMap.newKeySet();

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset + dayShift);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    static boolean exists(String kind, int id) {
        switch (kind) {
            case "artists":
                return id >= 1 && id <= ARTISTS.length;
            case "food_points":
                return id == 41 || id == 42;
            case "custom_points":
                return id == 81;
            case "timetable":
                for (Object[] row : TIMETABLE) if ((int) row[0] == id) return true;
                return false;
            default:
                return false;
        }
    }

    /** The timetable row with this id: id, stage, day, hour, minute, lifetime, artists, festival. */
    static Object[] timetableRow(int id) {
        for (Object[] row : TIMETABLE) if ((int) row[0] == id) return row;
        return null;
    }

    static List<Integer> artistIds(String venue) {
        List<Integer> ids = new ArrayList<>();
        for (String[] artist : ARTISTS) if (artist[4].equals(venue)) ids.add(Integer.parseInt(artist[0]));
        return ids;
    }

    /** The festival venue as served, with the rows of its data set (FesServer.FESTIVAL or FESTIVAL_B). */
    static JsonObject detail(String venue, String dataSet, int[] revision, String baseUrl) {
        boolean main = dataSet.equals(FesServer.FESTIVAL);
        JsonObject item = new JsonObject();
        item.addProperty("venue_identifier", venue);
        item.addProperty("revision", revision[0]);

        JsonObject info = new JsonObject();
        info.addProperty("id", main ? 1 : 2);
        info.addProperty("name", main ? "Harbor Sound Festival 2026" : "Fjord Night 2026");
        info.addProperty("start_at", day(1) + " 10:00:00");
        info.addProperty("end_at", day(2) + " 23:00:00");
        info.addProperty("image", baseUrl + "images/festival" + (main ? 1 : 2) + ".png");
        info.addProperty("web_url", baseUrl + "web/" + venue);
        info.addProperty("purchase_url", baseUrl + "web/" + venue + "/tickets");
        info.addProperty("all_night", false);
        info.addProperty("twitter_hash_tag", "#" + venue);
        info.addProperty("official_twitter_account", venue);
        info.addProperty("only_show_official_tweet", 0);
        info.addProperty("spotify_playlist_id", "pl-" + venue);
        info.addProperty("is_show_end_time", 1);
        info.addProperty("rss_url", baseUrl + "rss/" + venue);
        info.addProperty("is_custom_artist_order", 0);
        JsonObject extraInfo = new JsonObject();
        extraInfo.addProperty("use_congestion", "1");
        extraInfo.addProperty("use_food", "1");
        extraInfo.addProperty("lottery_ticket", main ? "1" : "0");
        // The festival's pages the settings link to (the keys the app's festival configs list), on this server.
        for (String page : new String[]{"faq_url", "outline_event_url", "message_url", "notice_url", "term_url",
                "official_site", "twitter", "facebook", "instagram"}) {
            extraInfo.addProperty("st_" + page, baseUrl + "web/" + venue + "/" + page.replace("_url", ""));
        }
        // The ticket service's member pages the settings link to.
        for (String page : new String[]{"customer_support", "member_info_change", "terms_of_service",
                "privacy_protection", "commercial_transaction_law"}) {
            extraInfo.addProperty("eplus_" + page + "_url", baseUrl + "web/eplus/" + page);
        }
        info.add("extra_info", extraInfo);
        item.add("festival_info", info);

        JsonArray artists = new JsonArray();
        for (String[] a : ARTISTS) {
            if (!a[4].equals(dataSet)) continue;
            int id = Integer.parseInt(a[0]);
            JsonObject artist = new JsonObject();
            artist.addProperty("id", id);
            artist.addProperty("name", a[1]);
            artist.addProperty("name_search", a[1].toLowerCase(Locale.ROOT));
            artist.addProperty("display_name", a[1]);
            artist.addProperty("short_name", a[1].split(" ")[0]);
            artist.addProperty("image", baseUrl + "images/artist" + id + ".png");
            artist.addProperty("spotify_id", "sp" + id);
            artist.addProperty("eplus_id", a[3]);
            artist.addProperty("description", a[1] + " plays " + venue + ".");
            artist.addProperty("can_play", true);
            artist.addProperty("official_site", baseUrl + "artists/" + id);
            artist.addProperty("furigana", a[2]);
            artist.addProperty("ordering", id);
            JsonArray videos = new JsonArray();
            JsonObject video = new JsonObject();
            video.addProperty("id", "v" + id);
            video.addProperty("artist_id", id);
            video.addProperty("url", "https://youtu.be/v" + id + "live");
            video.addProperty("image_key", "video" + id);
            video.addProperty("title", a[1] + " live");
            video.addProperty("show_app", true);
            video.addProperty("ordering", 1);
            videos.add(video);
            artist.add("videos", videos);
            artists.add(artist);
        }
        item.add("artists", artists);

        JsonArray stages = new JsonArray();
        int[][] stageRows = main ? new int[][]{{11, 1}, {12, 2}} : new int[][]{{13, 1}};
        for (int[] s : stageRows) {
            JsonObject stage = new JsonObject();
            stage.addProperty("id", s[0]);
            stage.addProperty("name", s[0] == 11 ? "Sea Stage" : s[0] == 12 ? "Forest Stage" : "Night Stage");
            stage.addProperty("image_key", "stage" + s[0]);
            stage.addProperty("color_code", s[0] == 11 ? "#1E88E5" : s[0] == 12 ? "#43A047" : "#8E24AA");
            stage.addProperty("bg_color_code", "#FFFFFF");
            stage.addProperty("ordering", s[1]);
            stage.addProperty("content_type", "image/png");
            stages.add(stage);
        }
        item.add("stages", stages);

        JsonArray timetable = new JsonArray();
        JsonArray lineups = new JsonArray();
        JsonObject[] lineupByDay = new JsonObject[3];
        for (Object[] row : TIMETABLE) {
            if (!row[7].equals(dataSet)) continue;
            int dayNo = (int) row[2];
            JsonObject event = new JsonObject();
            event.addProperty("id", (int) row[0]);
            // A slot's performance date comes with a midnight time, as its readers expect (they
            // parse it as "yyyy-MM-dd HH:mm:ss" or strip " 00:00:00").
            event.addProperty("performance_date", day(dayNo) + " 00:00:00");
            event.addProperty("stage_id", (int) row[1]);
            event.addProperty("start_at_hour", (int) row[3]);
            event.addProperty("start_at_minute", (int) row[4]);
            event.addProperty("lifetime_minute", (int) row[5]);
            event.addProperty("is_cancelled", cancelled.contains((int) row[0]) ? 1 : 0);
            JsonArray ids = new JsonArray();
            for (int id : (int[]) row[6]) ids.add(id);
            event.add("artist_ids", ids);
            timetable.add(event);
            if (lineupByDay[dayNo] == null) {
                JsonObject lineup = new JsonObject();
                lineup.addProperty("performance_date", day(dayNo));
                lineup.addProperty("is_custom_lineup_order", 0);
                lineup.add("items", new JsonArray());
                lineupByDay[dayNo] = lineup;
                lineups.add(lineup);
            }
            for (int artistId : (int[]) row[6]) {
                JsonArray items = lineupByDay[dayNo].getAsJsonArray("items");
                JsonObject lineupItem = new JsonObject();
                lineupItem.addProperty("id", (int) row[0] * 10 + artistId);
                lineupItem.addProperty("artist_id", artistId);
                lineupItem.addProperty("ordering", items.size() + 1);
                lineupItem.addProperty("headliner_no", items.size() == 0 ? 1 : 2);
                items.add(lineupItem);
            }
        }
        item.add("timetable", timetable);
        item.add("lineup", lineups);
        JsonArray noDate = new JsonArray();
        List<Integer> ids = artistIds(dataSet);
        for (int i = 0; i < ids.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", 300 + ids.get(i));
            entry.addProperty("artist_id", ids.get(i));
            entry.addProperty("headliner_no", i + 1);
            noDate.add(entry);
        }
        item.add("lineup_no_date", noDate);

        JsonArray buttons = new JsonArray();
        // transition_app_screen: the app-screen codes the app opens (area map, timetable, promoter news).
        String[][] buttonRows = {{"b1", "Area map", "AM10"}, {"b2", "Timetable", "TT10"}, {"b3", "News", "PI10"}};
        for (int i = 0; i < buttonRows.length; i++) {
            JsonObject button = new JsonObject();
            button.addProperty("id", buttonRows[i][0] + venue);
            button.addProperty("name", buttonRows[i][1]);
            button.addProperty("type", "app");
            button.addProperty("transition_app_screen", buttonRows[i][2]);
            button.addProperty("icon", baseUrl + "images/icon_" + buttonRows[i][2] + ".png");
            button.addProperty("is_used_url", 0);
            button.addProperty("ordering", i + 1);
            buttons.add(button);
        }
        item.add("button_info", buttons);
        JsonArray banners = new JsonArray();
        JsonObject banner = new JsonObject();
        banner.addProperty("id", "banner-" + venue);
        banner.addProperty("name", "Tickets on sale");
        banner.addProperty("transition_url", baseUrl + "web/" + venue + "/tickets");
        banner.addProperty("is_used_url", 1);
        banner.addProperty("ordering", 1);
        banner.addProperty("icon", baseUrl + "images/banner.png");
        banners.add(banner);
        item.add("banner_info", banners);

        JsonArray categories = new JsonArray();
        JsonObject category = new JsonObject();
        category.addProperty("id", main ? 1 : 2);
        category.addProperty("name", "1-day ticket");
        category.addProperty("ordering", 1);
        category.addProperty("type", "ticket");
        categories.add(category);
        item.add("ticket_category", categories);
        JsonArray types = new JsonArray();
        JsonObject type = new JsonObject();
        type.addProperty("id", main ? 1 : 2);
        type.addProperty("ticket_category_id", main ? 1 : 2);
        JsonArray codes = new JsonArray();
        JsonObject code = new JsonObject();
        code.addProperty("code", "TK" + venue.toUpperCase(Locale.ROOT));
        codes.add(code);
        type.add("codes", codes);
        type.addProperty("ordering", 1);
        types.add(type);
        item.add("ticket_type", types);
        if (main) {
            item.add("lottery_sales", LotteryData.cachedSales());
        }
        item.add("extra_data", extraData(venue, main, baseUrl));
        return item;
    }

    private static JsonObject extraData(String venue, boolean main, String baseUrl) {
        JsonObject extra = new JsonObject();
        int offset = main ? 0 : 1000;
        JsonArray foodCategories = new JsonArray();
        foodCategories.add(named(31 + offset, "Street food", 1));
        extra.add("food_categories", foodCategories);
        JsonArray foodPoints = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject point = named(41 + i + offset, i == 0 ? "Harbor Ramen" : "Forest Curry", i + 1);
            point.addProperty("food_category_id", 31 + offset);
            point.addProperty("description", "Hot meals near the stage");
            point.addProperty("image", baseUrl + "images/food" + (41 + i) + ".png");
            if (i == 0) point.addProperty("official_site", baseUrl + "shops/harbor-ramen");
            foodPoints.add(point);
        }
        extra.add("food_points", foodPoints);
        JsonArray foodMenu = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject menu = named(51 + i + offset, i == 0 ? "Shoyu ramen" : "Chicken curry", 1);
            menu.addProperty("food_point_id", 41 + i + offset);
            menu.addProperty("price", i == 0 ? "900" : "1000");
            foodMenu.add(menu);
        }
        extra.add("food_menu", foodMenu);
        JsonArray catalogs = new JsonArray();
        JsonObject catalog = named(71 + offset, "Facilities", 1);
        catalog.addProperty("slug", "facilities");
        catalog.addProperty("only_list", 0);
        catalog.addProperty("color_code", "#FB8C00");
        catalogs.add(catalog);
        extra.add("catalogs", catalogs);
        JsonArray customCategories = new JsonArray();
        JsonObject customCategory = named(61 + offset, "Toilets", 1);
        customCategory.addProperty("catalog_id", 71 + offset);
        customCategories.add(customCategory);
        extra.add("custom_categories", customCategories);
        JsonArray customPoints = new JsonArray();
        JsonObject customPoint = named(81 + offset, "Toilet A", 1);
        customPoint.addProperty("custom_category_id", 61 + offset);
        customPoint.addProperty("description", "Next to the sea stage");
        customPoint.addProperty("catalog_id", 71 + offset);
        customPoints.add(customPoint);
        extra.add("custom_points", customPoints);
        JsonArray customMenus = new JsonArray();
        JsonObject customMenu = named(91 + offset, "Accessible toilet", 1);
        customMenu.addProperty("custom_point_id", 81 + offset);
        customMenu.addProperty("price", "0");
        customMenus.add(customMenu);
        extra.add("custom_menus", customMenus);
        JsonArray congestion = new JsonArray();
        congestion.add(named(95 + offset, "Main gate", 1));
        congestion.add(named(96 + offset, "Sea stage front", 2));
        extra.add("congestion_points", congestion);
        JsonArray floors = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject floor = named(21 + i + offset, i == 0 ? "Ground" : "Upper deck", i + 1);
            floor.addProperty("map_image", baseUrl + "images/floor" + (i + 1) + ".png");
            floor.addProperty("image_width", 64);
            floor.addProperty("image_height", 48);
            floor.addProperty("content_type", "image/png");
            floors.add(floor);
        }
        extra.add("floors", floors);
        JsonArray areaMapping = new JsonArray();
        int[][] mappings = main
                ? new int[][]{{11, 21, 0}, {12, 22, 0}, {41, 21, 1}, {42, 22, 1}, {31, 21, 2}, {95, 21, 3}, {96, 21, 3}, {61, 21, 4}}
                : new int[][]{{13, 21, 0}};
        String[] types = {"stage", "food_point", "food_category", "congestion_point", "catalog_category"};
        for (int[] m : mappings) {
            JsonObject mapping = new JsonObject();
            mapping.addProperty("floor_id", m[1] + offset);
            mapping.addProperty("point_id", m[0] + (m[2] == 0 ? 0 : offset));
            mapping.addProperty("point_type", types[m[2]]);
            // In the floor image's pixels (64 x 48), as the map draws them; a food point lies below
            // the stage that shares its x, so neither pin hides the other.
            mapping.addProperty("location_x", 6.4 * (m[0] % 10 + 1));
            mapping.addProperty("location_y", m[2] == 1 ? 36 : 24);
            areaMapping.add(mapping);
        }
        extra.add("area_point_mapping", areaMapping);
        JsonArray customMapping = new JsonArray();
        JsonObject mapping = new JsonObject();
        mapping.addProperty("floor_id", 21 + offset);
        mapping.addProperty("point_id", 81 + offset);
        mapping.addProperty("point_type", "other_type");
        mapping.addProperty("location_x", 44.8);
        mapping.addProperty("location_y", 14.4);
        customMapping.add(mapping);
        extra.add("custom_point_mapping", customMapping);
        extra.addProperty("area_map_revision", 1);
        if (!main) {
            mapBox(extra, offset, baseUrl);
        }
        return extra;
    }

    /**
     * Fjord Night selects a Mapbox area map: its two floors lie over the map at their corners
     * (top-left, top-right, bottom-right, bottom-left) and its points at coordinates on them.
     */
    private static void mapBox(JsonObject extra, int offset, String baseUrl) {
        int mapBoxId = 501 + offset;
        JsonArray mapBoxes = new JsonArray();
        JsonObject mapBox = named(mapBoxId, "Fjord venue", 1);
        mapBox.addProperty("is_overlay_map", false);
        mapBoxes.add(mapBox);
        extra.add("map_boxes", mapBoxes);
        extra.addProperty("default_map_box_area_map_id", mapBoxId);
        double north = 60.3920, west = 5.3200, south = 60.3900, east = 5.3240;
        JsonArray floors = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject floor = named(521 + i + offset, i == 0 ? "Fjord hall" : "Roof terrace", i + 1);
            floor.addProperty("map_image", baseUrl + "images/floor" + (i + 1) + ".png");
            floor.addProperty("image_width", 64);
            floor.addProperty("image_height", 48);
            floor.addProperty("content_type", "image/png");
            floor.addProperty("area_map_id", mapBoxId);
            floor.addProperty("is_default", i == 0);
            floor.addProperty("rotate_degree", 0.0);
            floor.add("coordinates", coordinates(north, west, north, east, south, east, south, west));
            floors.add(floor);
        }
        extra.add("map_box_floors", floors);
        // the hall: stage 13, food point 1041, its category, a congestion camera and the toilets'
        // category; the roof: food point 1042
        int[][] points = {{13, 521, 0}, {41 + offset, 521, 1}, {42 + offset, 522, 1}, {31 + offset, 521, 2},
                {95 + offset, 521, 3}, {61 + offset, 521, 4}};
        String[] types = {"stage", "food_point", "food_category", "congestion_point", "catalog_category"};
        JsonArray mapping = new JsonArray();
        JsonArray categoryMapping = new JsonArray();
        for (int[] p : points) {
            JsonObject point = new JsonObject();
            point.addProperty("floor_id", p[1] + offset);
            point.addProperty("point_id", p[0]);
            point.addProperty("point_type", types[p[2]]);
            double lat = south + (north - south) * (p[0] % 10) / 10, lng = west + (east - west) / 2;
            point.add("coordinates", coordinates(lat, lng));
            (p[2] == 2 || p[2] == 4 ? categoryMapping : mapping).add(point);
        }
        extra.add("map_box_point_mapping", mapping);
        extra.add("map_box_point_category_mapping", categoryMapping);
        JsonArray customMapping = new JsonArray();
        JsonObject custom = new JsonObject();
        custom.addProperty("floor_id", 521 + offset);
        custom.addProperty("point_id", 81 + offset);
        custom.addProperty("point_type", "other_type");
        custom.add("coordinates", coordinates(south + (north - south) * 0.3, west + (east - west) * 0.7));
        customMapping.add(custom);
        extra.add("mapbox_custom_point_mapping", customMapping);
    }

    private static JsonArray coordinates(double... latLngs) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < latLngs.length; i += 2) {
            JsonObject coordinate = new JsonObject();
            coordinate.addProperty("lat", latLngs[i]);
            coordinate.addProperty("lng", latLngs[i + 1]);
            list.add(coordinate);
        }
        return list;
    }

    private static JsonObject named(int id, String name, int ordering) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        object.addProperty("name", name);
        object.addProperty("ordering", ordering);
        return object;
    }

    /** Congestion of each camera: the level moves with the quarter hour. */
    static JsonArray congestion(String venue, long now) {
        JsonArray items = new JsonArray();
        int offset = venue.equals(FesServer.FESTIVAL) ? 0 : 1000;
        for (int id : new int[]{95 + offset, 96 + offset}) {
            JsonObject item = new JsonObject();
            item.addProperty("congestion_point_id", id);
            item.addProperty("ordering", id % 10);
            item.addProperty("name", id % 10 == 5 ? "Main gate" : "Sea stage front");
            item.addProperty("level", (int) ((now / 900_000L + id) % 3) + 1);
            item.addProperty("description", "Camera " + id);
            item.addProperty("is_show", 1);
            item.addProperty("last_updated_at",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date(now)));
            item.addProperty("mapType", 0);
            items.add(item);
        }
        return items;
    }

    static JsonArray songs(int artistId) {
        JsonArray songs = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject song = new JsonObject();
            song.addProperty("id", "s" + artistId + "-" + i);
            song.addProperty("name", ARTISTS[artistId - 1][1] + " song " + i);
            song.addProperty("preview_url", "https://preview.invalid/s" + artistId + "-" + i);
            song.addProperty("duration_ms", 180000.0 + i * 1000);
            song.addProperty("artist_id", artistId);
            songs.add(song);
        }
        return songs;
    }

    /** SPICE articles about the artist with this e+ id, newest first. */
    static JsonArray articles(String ePlusId, int limit, String baseUrl) {
        JsonArray news = new JsonArray();
        boolean known = Arrays.stream(ARTISTS).anyMatch(a -> a[3].equals(ePlusId));
        if (!known) return news;
        for (int i = 1; i <= Math.min(3, limit); i++) {
            JsonObject article = new JsonObject();
            article.addProperty("id", ePlusId.hashCode() % 1000 * 10 + i);
            article.addProperty("title", "Interview " + i + " with " + ePlusId);
            article.addProperty("url", baseUrl + "spice/articles/" + ePlusId + "/" + i);
            article.addProperty("published_at", day(-i) + " 09:00:00");
            JsonObject media = new JsonObject();
            media.addProperty("id", i);
            media.addProperty("type", "image");
            media.addProperty("image_url", baseUrl + "images/article" + i + ".png");
            article.add("index_media", media);
            news.add(article);
        }
        return news;
    }
}
