/*
 * Defines the Room database behind FesDatabase: it creates, drops, validates, watches and clears
 * 40 entity tables plus Room's own master table, and hands out three lazily built DAOs. Room calls
 * createOpenHelper while building the database, and the returned helper runs the RoomOpenHelper
 * callbacks below when a connection is first opened: createAllTables on a new file, dropAllTables
 * for a destructive migration, onValidateSchema after migrations, and onOpen every time. The same
 * 40 table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a table added, renamed or reshaped in one place
 * has to change in all five. The DAO getters pass this instance to the DAO implementations they
 * construct.
 */
package com.dalnevan.dataMapper.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalnevan.dataMapper.repository.lottery.local.LotteryDao;
import com.dalnevan.dataMapper.repository.lottery.local.LotteryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete FesDatabase holding the schema callbacks, the invalidation tracker setup, the bulk
 * clear and one cached DAO of each kind per database instance. The validation messages below name
 * the entity class behind each table, so a schema change here and the entity class it mirrors go
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FesDatabase_Impl extends FesDatabase {
  // Cached FesDao, filled on the first call to fesDao(). It is volatile so that a thread reading
  // it outside the lock sees either null or a fully constructed object, which the double-checked
  // locking in fesDao() depends on. Nothing in this class resets it.
  private volatile FesDao _fesDao;

  // Cached AddOnDao with the same lazy, volatile scheme as _fesDao; addOnDao() builds it once, and
  // the same AddOnDao_Impl then serves this database instance for as long as the instance lives.
  private volatile AddOnDao _addOnDao;

  // Cached LotteryDao, built by lotteryDao(). Unlike the other two DAOs, its interface and
  // implementation come from the lottery repository package imported above, yet they share this
  // database instance and its monitor.
  private volatile LotteryDao _lotteryDao;

  // Room calls this while building the database. It wraps a RoomOpenHelper (schema version,
  // create, drop, open and validation logic, and two hash strings) into a SupportSQLiteOpenHelper
  // made by the configured factory. No SQL runs here; every callback below fires only once a
  // connection is actually opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 21 passed to the delegate is the schema version; opening a file stored at a lower
    // version makes RoomOpenHelper look for migrations. The first hash string passed after the
    // delegate must be the same text that createAllTables inserts into room_master_table, or the
    // identity check on open rejects the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Every statement uses IF NOT EXISTS, so running this on a file that already holds some of
      // the tables leaves those untouched instead of failing. RoomOpenHelper runs it on a new file
      // and again after dropAllTables. Each column's name, type, NOT NULL flag and key must match
      // what onValidateSchema expects, or validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // fes_info_table is keyed by an autoincrement uuid, so the id from the data is stored but
        // not unique: two rows with id 5 can coexist and an insert never conflicts on id. Flags
        // such as all_night, is_show_end_time and is_custom_artist_order are INTEGER NOT NULL, the
        // SQLite way of holding booleans, so every insert has to supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fes_info_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `revision` INTEGER, `am_revision` INTEGER, `venue_identifier` TEXT, `extra_info` TEXT, `map_box_selected` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start_at` TEXT NOT NULL, `end_at` TEXT NOT NULL, `image` TEXT, `web_url` TEXT, `purchase_url` TEXT, `all_night` INTEGER NOT NULL, `twitter_hash_tag` TEXT, `official_twitter_account` TEXT, `only_show_official_tweet` INTEGER, `spotify_playlist_id` TEXT, `is_show_end_time` INTEGER NOT NULL, `rss_url` TEXT, `is_custom_artist_order` INTEGER NOT NULL)");
        // Artists keep name_search in a column separate from name, alongside furigana, so any
        // search over name_search returns only what the inserting code wrote there. can_play,
        // is_favorite and ordering are NOT NULL integers; every social and media link column may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artist_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_search` TEXT, `display_name` TEXT, `short_name` TEXT, `image` TEXT, `spotify_id` TEXT, `eplus_id` TEXT, `description` TEXT, `can_play` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `official_site` TEXT, `facebook_url` TEXT, `twitter_url` TEXT, `instagram_url` TEXT, `flash_report_url` TEXT, `furigana` TEXT, `ordering` INTEGER NOT NULL)");
        // Stages keep color_code and bg_color_code as TEXT, so any conversion into a colour value
        // happens in the reading code. ordering is required while image_key and content_type may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stage_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_key` TEXT, `color_code` TEXT, `bg_color_code` TEXT, `ordering` INTEGER NOT NULL, `content_type` TEXT)");
        // A slot's start is split into start_at_hour and start_at_minute with a length in
        // lifetime_minute, so its end is derived: 13 h 40 plus 50 minutes gives 14:30. artist_ids
        // is a single TEXT NOT NULL column, so a slot's performers live in one string rather than
        // in a join table. The lottery_* columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `lottery_timetable_status` TEXT, `lottery_application_status` TEXT, `lottery_sale_id` INTEGER, `id` INTEGER NOT NULL, `performance_date` TEXT NOT NULL, `stage_id` INTEGER NOT NULL, `start_at_hour` INTEGER NOT NULL, `start_at_minute` INTEGER NOT NULL, `lifetime_minute` INTEGER NOT NULL, `is_cancelled` INTEGER NOT NULL, `artist_ids` TEXT NOT NULL, `watched` INTEGER NOT NULL)");
        // One row per performance_date with an is_custom_lineup_order flag. There is no id column,
        // so rows are told apart only by uuid and by the date text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineup_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `performance_date` TEXT NOT NULL, `is_custom_lineup_order` INTEGER NOT NULL)");
        // Lineup entries point to a day only through the nullable date_lineup text, with no
        // foreign key, so deleting a lineup_table row leaves its entries in place. headliner_no is
        // nullable, so an entry without a headliner number stores NULL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineup_child_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_lineup` TEXT, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `headliner_no` INTEGER)");
        // Same artist entries as lineup_child_table but without date_lineup and without an
        // ordering column, so these rows carry no stored position of their own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineup_no_date_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `headliner_no` INTEGER)");
        // Records watched events as a bare event_id per venue. Only uuid is unique, so the schema
        // lets the same event_id be stored twice for one venue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_watch_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `venue_identifier` TEXT)");
        // Same shape as user_watch_table, keyed to artist_id instead. Duplicates of one artist_id
        // are allowed by the schema, so one favourite can appear in several rows unless writers
        // check first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_favorite_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_id` INTEGER NOT NULL, `venue_identifier` TEXT)");
        // Places a point on a floor with location_x and location_y as REAL NOT NULL. point_type is
        // required TEXT, so the type names written here must match exactly whatever readers
        // compare them against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_mapping_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `floor_id` INTEGER NOT NULL, `point_id` INTEGER NOT NULL, `point_type` TEXT NOT NULL, `location_x` REAL NOT NULL, `location_y` REAL NOT NULL)");
        // Unlike most tables here, catalog_table lets ordering be NULL; in an ascending sort
        // SQLite puts NULLs before every number, so unordered catalogs come first. local_resource
        // and only_list are required flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `image` TEXT, `color_code` TEXT, `icon_favorite` TEXT, `ordering` INTEGER, `local_resource` INTEGER NOT NULL, `slug` TEXT, `only_list` INTEGER NOT NULL)");
        // Each custom category names its catalog through catalog_id, a plain NOT NULL integer with
        // no foreign key, so deleting a catalog leaves its categories behind.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_category_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL)");
        // price is TEXT NOT NULL, so amounts are kept exactly as written, formatting included.
        // Each menu row belongs to a custom point only through custom_point_id, with no constraint
        // tying the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_menu_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `custom_point_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `image` TEXT, `ordering` INTEGER NOT NULL)");
        // custom_category_id is nullable while catalog_id is required, so a custom point may sit
        // directly under a catalog with no category. description is NOT NULL, so a missing
        // description has to be stored as some string rather than NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_point_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `custom_category_id` INTEGER, `description` TEXT NOT NULL, `image` TEXT, `image_key` TEXT, `catalog_id` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `official_site` TEXT, `twitter_url` TEXT, `facebook_url` TEXT, `instagram_url` TEXT)");
        // map_image is required but image_width and image_height are nullable, so code that scales
        // point positions against a floor's size has to cope with a floor whose size is unknown.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `floor_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `map_image` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `image_width` INTEGER, `image_height` INTEGER, `content_type` TEXT)");
        // The smallest of the catalogue tables: id, name and a required ordering for each venue,
        // with no link to other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_category_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ordering` INTEGER NOT NULL)");
        // Mirrors custom_menu_table column for column, with food_point_id in place of
        // custom_point_id; the two tables are separate, so changing one menu shape does not change
        // the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_menu_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `food_point_id` INTEGER NOT NULL, `price` TEXT NOT NULL, `image` TEXT, `ordering` INTEGER NOT NULL)");
        // Differs from custom_point_table in that food_category_id is NOT NULL and there is no
        // image_key or catalog_id, so every food point has to belong to a category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_point_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `food_category_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT, `ordering` INTEGER NOT NULL, `official_site` TEXT, `twitter_url` TEXT, `facebook_url` TEXT, `instagram_url` TEXT)");
        // Congestion points need an id and an ordering, but name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `congestion_point_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `name` TEXT)");
        // id is TEXT here, not INTEGER as in most tables, so ids are compared as strings.
        // is_used_url is a required flag stored next to both transition_url and
        // transition_app_screen; type and icon may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `button_info_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT, `transition_url` TEXT, `transition_app_screen` TEXT, `is_used_url` INTEGER NOT NULL, `icon` TEXT, `ordering` INTEGER NOT NULL, `venue_identifier` TEXT)");
        // Same transition columns as button_info_table without type, and with icon after ordering.
        // Column position does not matter to onValidateSchema, which matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_info_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `transition_url` TEXT, `transition_app_screen` TEXT, `is_used_url` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `icon` TEXT, `venue_identifier` TEXT)");
        // Unlike the uuid tables, news rows use the data's own id as PRIMARY KEY, so inserting an
        // id that is already present is a key conflict and the DAO's conflict strategy decides
        // whether the old row is replaced or the insert fails. has_read is the only column not
        // shared with flash_report_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promoter_news_table` (`venue_identifier` TEXT, `id` INTEGER NOT NULL, `festival_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `publish_date` TEXT, `description` TEXT, `link` TEXT NOT NULL, `image` TEXT, `updated_at` TEXT NOT NULL, `tags` TEXT, `html` TEXT, `has_video_link` INTEGER NOT NULL, `has_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same layout and id key as promoter_news_table minus has_read, so report rows carry no
        // read state of their own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flash_report_table` (`venue_identifier` TEXT, `id` INTEGER NOT NULL, `festival_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `publish_date` TEXT, `description` TEXT, `link` TEXT NOT NULL, `image` TEXT, `updated_at` TEXT NOT NULL, `tags` TEXT, `html` TEXT, `has_video_link` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Video ids are TEXT while artist_id is an INTEGER, and url, image_key and title are all
        // required. show_app is a NOT NULL flag and ordering fixes each video's position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artist_video_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` TEXT NOT NULL, `artist_id` INTEGER NOT NULL, `url` TEXT NOT NULL, `image_key` TEXT NOT NULL, `title` TEXT NOT NULL, `show_app` INTEGER NOT NULL, `ordering` INTEGER NOT NULL)");
        // Holds the last-updated values for flash reports and promoter news as TEXT per venue.
        // With only a uuid key, nothing stops two rows for one venue_identifier, so readers have
        // to pick one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_on_data` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flash_report_last_updated` TEXT, `promoter_news_last_updated` TEXT, `venue_identifier` TEXT)");
        // Ticket categories are keyed by their own id; name, ordering and type are all required,
        // with type stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_category` (`venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ticket_type is the parent side of ticket_type_code's foreign key, which works because
        // its id is the PRIMARY KEY; SQLite requires a referenced column to be a primary key or
        // uniquely indexed. ticket_category_id carries no foreign key of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type` (`id` INTEGER NOT NULL, `ticket_category_id` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `venue_identifier` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type_code` (`id` TEXT NOT NULL, `ticket_type_id` INTEGER NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`ticket_type_id`) REFERENCES `ticket_type`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column so cascade deletes and lookups by ticket_type_id avoid scanning
        // the whole of ticket_type_code. onValidateSchema expects exactly this name as a
        // non-unique index, so renaming it or making it unique fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_type_code_ticket_type_id` ON `ticket_type_code` (`ticket_type_id`)");
        // A food point favourite records created_at as an INTEGER and the point's food_id. There
        // is no venue_identifier, so these favourites are not split by venue as most other tables
        // are.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_point_favorite` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `food_id` INTEGER NOT NULL)");
        // Same layout as food_point_favorite but pointing to custom_point_id; again without
        // venue_identifier and without any uniqueness beyond uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_point_favorite` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `custom_point_id` INTEGER NOT NULL)");
        // map_box rows need an id, an ordering and the is_overlay_map flag; name may be null here,
        // unlike in the floor tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_box` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `ordering` INTEGER NOT NULL, `is_overlay_map` INTEGER NOT NULL)");
        // floor_map_box repeats every floor_table column and adds area_map_id, is_default,
        // rotate_degree, background_color and coordinate_source, so the two floor shapes live in
        // separate tables. rotate_degree is a nullable REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `floor_map_box` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `map_image` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `image_width` INTEGER, `image_height` INTEGER, `content_type` TEXT, `area_map_id` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `rotate_degree` REAL, `background_color` TEXT, `coordinate_source` TEXT)");
        // Shares the point columns of point_mapping_table but has no location_x or location_y; it
        // keeps a nullable coordinate_source text instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_mapping_mapbox` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `floor_id` INTEGER NOT NULL, `point_id` INTEGER NOT NULL, `point_type` TEXT NOT NULL, `coordinate_source` TEXT)");
        // Each sample stores time as TEXT and latitude and longitude as REAL NOT NULL. With an
        // autoincrement uuid, samples accumulate until something deletes them; clearAllTables
        // removes all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gps_tracking_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `time` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        // event_json holds a whole event as one TEXT value next to its event_id, also TEXT, so a
        // row can be read back without joining other tables. Every column except uuid may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_next_alert` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_json` TEXT, `venue_identifier` TEXT, `event_id` TEXT)");
        // Nearly every ticket column is nullable, including the is_applied, is_disabled and
        // is_serial_number flags, so each of them can be NULL, 0 or 1. festival_id is TEXT here
        // but INTEGER in the lottery detail and result tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lottery_ticket_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `event_date` TEXT, `code` TEXT, `is_serial_number` INTEGER, `festival_id` TEXT, `kogyo_code` TEXT, `tx_type_text` TEXT, `venue_open_text` TEXT, `event_start_text_1` TEXT, `is_applied` INTEGER, `is_disabled` INTEGER, `venue_identifier` TEXT, `lottery_sale_id` INTEGER, `lottery_sale_timetable_id` INTEGER)");
        // Sale dates and time_slots are plain TEXT and read_term is a nullable INTEGER, so only
        // uuid and id are guaranteed on a lottery_sale_table row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lottery_sale_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `lottery_application_status` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `comment` TEXT, `start_at` TEXT, `end_at` TEXT, `disclosure_date` TEXT, `lottery_date` TEXT, `time_slots` TEXT, `read_term` INTEGER)");
        // Keyed by venue_identifier itself, TEXT NOT NULL PRIMARY KEY, so there is at most one row
        // per venue and writing another row for the same venue is a key conflict. step and
        // is_completed are required; postCode is the only camelCase column name, and queries must
        // spell it that way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_medical_table` (`venue_identifier` TEXT NOT NULL, `id` TEXT, `phone_number` TEXT, `image_key` TEXT, `family_name` TEXT, `name` TEXT, `furigana_family_name` TEXT, `furigana_name` TEXT, `postCode` TEXT, `prefecture` TEXT, `normalized_address` TEXT, `email` TEXT, `apartment_name` TEXT, `city` TEXT, `step` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`venue_identifier`))");
        // lottery_detail_table and lottery_result_table have identical columns. tickets is one
        // nullable TEXT, so a row's tickets are stored as a single string; timetable_id and
        // stage_id are plain integers with no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lottery_detail_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `festival_id` INTEGER NOT NULL, `lottery_sale_id` INTEGER NOT NULL, `timetable_id` INTEGER NOT NULL, `performance_date` TEXT NOT NULL, `start_at` TEXT NOT NULL, `lifetime_minute` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `tickets` TEXT, `status` TEXT)");
        // Same twelve columns as lottery_detail_table, kept in a table of its own so results and
        // details can be written and cleared separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lottery_result_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `festival_id` INTEGER NOT NULL, `lottery_sale_id` INTEGER NOT NULL, `timetable_id` INTEGER NOT NULL, `performance_date` TEXT NOT NULL, `start_at` TEXT NOT NULL, `lifetime_minute` INTEGER NOT NULL, `stage_id` INTEGER NOT NULL, `tickets` TEXT, `status` TEXT)");
        // Room's own bookkeeping table. It is not among the 40 entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker never touch it, which keeps the stored
        // identity hash in place across a destructive drop or a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one master row under this fixed id, so running
        // createAllTables again overwrites the hash instead of adding a second row. The text must
        // equal the first hash string passed to RoomOpenHelper, or opening the file fails the
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df44c43d5506da25c3e4773cceb8037b')");
      }

      // RoomOpenHelper calls this for a destructive migration, when no migration path reaches the
      // new version and the builder allowed dropping; createAllTables follows, so every stored row
      // in the entity tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in creation order. IF EXISTS lets a file that lacks some of them, for
        // instance one written under an older schema, still be wiped without an error.
        _db.execSQL("DROP TABLE IF EXISTS `fes_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `artist_table`");
        _db.execSQL("DROP TABLE IF EXISTS `stage_table`");
        _db.execSQL("DROP TABLE IF EXISTS `timetable_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lineup_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lineup_child_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lineup_no_date_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_watch_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_favorite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `point_mapping_table`");
        _db.execSQL("DROP TABLE IF EXISTS `catalog_table`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_menu_table`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `floor_table`");
        _db.execSQL("DROP TABLE IF EXISTS `food_category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `food_menu_table`");
        _db.execSQL("DROP TABLE IF EXISTS `food_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `congestion_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `button_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `promoter_news_table`");
        _db.execSQL("DROP TABLE IF EXISTS `flash_report_table`");
        _db.execSQL("DROP TABLE IF EXISTS `artist_video_table`");
        _db.execSQL("DROP TABLE IF EXISTS `add_on_data`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_category`");
        // ticket_type goes before its child ticket_type_code. If foreign keys are on for this
        // connection, the implicit delete that DROP TABLE performs cascades into ticket_type_code;
        // either way the child table is dropped on the next line.
        _db.execSQL("DROP TABLE IF EXISTS `ticket_type`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_type_code`");
        _db.execSQL("DROP TABLE IF EXISTS `food_point_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_point_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `map_box`");
        _db.execSQL("DROP TABLE IF EXISTS `floor_map_box`");
        _db.execSQL("DROP TABLE IF EXISTS `point_mapping_mapbox`");
        _db.execSQL("DROP TABLE IF EXISTS `gps_tracking_table`");
        _db.execSQL("DROP TABLE IF EXISTS `table_next_alert`");
        _db.execSQL("DROP TABLE IF EXISTS `lottery_ticket_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lottery_sale_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_medical_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lottery_detail_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lottery_result_table`");
        // Callbacks registered on the builder hear about the destructive migration only after
        // every table is gone. The list may be null, which the guard handles, and indexing by
        // position walks it without creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper runs this after createAllTables on a brand-new file, so builder callbacks
      // that seed data here find every table already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is set first so the
      // superclass and tracker use this connection; foreign keys are then switched on before the
      // tracker starts and before any callback, so statements a callback issues are already
      // checked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection unless asked. Without this line
        // the CASCADE on ticket_type_code would never fire and codes naming a missing ticket_type
        // could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection, so observers of the
        // tables listed in createInvalidationTracker receive change notices once writes commit.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the sync triggers Room keeps for full-text
      // tables, so migrations start without those triggers in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations and a passing validation; it does nothing here, so a migrated file
      // goes straight on to the identity update and onOpen.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table as a TableInfo and compares it with what
      // TableInfo.read finds in the file, table by table in creation order. It returns at the
      // first mismatch, so a broken later table is only reported once every earlier one matches;
      // RoomOpenHelper throws when the result is invalid, carrying this message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL, primary-key position, default value and
        // origin. For uuid that is INTEGER, required, key position 1, matching "uuid INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL" above; every other column has position 0. The map is
        // sized for its 21 columns.
        final HashMap<String, TableInfo.Column> _columnsFesInfoTable = new HashMap<String, TableInfo.Column>(21);
        _columnsFesInfoTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("revision", new TableInfo.Column("revision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("am_revision", new TableInfo.Column("am_revision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("extra_info", new TableInfo.Column("extra_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("map_box_selected", new TableInfo.Column("map_box_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("start_at", new TableInfo.Column("start_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("end_at", new TableInfo.Column("end_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("web_url", new TableInfo.Column("web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("purchase_url", new TableInfo.Column("purchase_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("all_night", new TableInfo.Column("all_night", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("twitter_hash_tag", new TableInfo.Column("twitter_hash_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("official_twitter_account", new TableInfo.Column("official_twitter_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("only_show_official_tweet", new TableInfo.Column("only_show_official_tweet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("spotify_playlist_id", new TableInfo.Column("spotify_playlist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("is_show_end_time", new TableInfo.Column("is_show_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("rss_url", new TableInfo.Column("rss_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFesInfoTable.put("is_custom_artist_order", new TableInfo.Column("is_custom_artist_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because fes_info_table declares no foreign keys and no indices; an
        // extra index found in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFesInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFesInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFesInfoTable = new TableInfo("fes_info_table", _columnsFesInfoTable, _foreignKeysFesInfoTable, _indicesFesInfoTable);
        final TableInfo _existingFesInfoTable = TableInfo.read(_db, "fes_info_table");
        if (! _infoFesInfoTable.equals(_existingFesInfoTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts, so a mismatch can be traced to the entity field or SQL column that diverged.
          return new RoomOpenHelper.ValidationResult(false, "fes_info_table(com.dalnevan.dataMapper.models.response.DMFesInfo).\n"
                  + " Expected:\n" + _infoFesInfoTable + "\n"
                  + " Found:\n" + _existingFesInfoTable);
        }
        // Twenty columns. Apart from the uuid key, only id, name, can_play, is_favorite and
        // ordering are required; making any other column NOT NULL in the SQL above without
        // changing its entry here would make this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsArtistTable = new HashMap<String, TableInfo.Column>(20);
        _columnsArtistTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("name_search", new TableInfo.Column("name_search", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("spotify_id", new TableInfo.Column("spotify_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("eplus_id", new TableInfo.Column("eplus_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("can_play", new TableInfo.Column("can_play", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("official_site", new TableInfo.Column("official_site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("facebook_url", new TableInfo.Column("facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("twitter_url", new TableInfo.Column("twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("instagram_url", new TableInfo.Column("instagram_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("flash_report_url", new TableInfo.Column("flash_report_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("furigana", new TableInfo.Column("furigana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistTable = new TableInfo("artist_table", _columnsArtistTable, _foreignKeysArtistTable, _indicesArtistTable);
        final TableInfo _existingArtistTable = TableInfo.read(_db, "artist_table");
        if (! _infoArtistTable.equals(_existingArtistTable)) {
          return new RoomOpenHelper.ValidationResult(false, "artist_table(com.dalnevan.dataMapper.models.response.DMArtist).\n"
                  + " Expected:\n" + _infoArtistTable + "\n"
                  + " Found:\n" + _existingArtistTable);
        }
        // Nine columns expected. A file whose stage_table lacks content_type, for example, stops
        // validation here, and none of the tables after it are checked.
        final HashMap<String, TableInfo.Column> _columnsStageTable = new HashMap<String, TableInfo.Column>(9);
        _columnsStageTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("image_key", new TableInfo.Column("image_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("bg_color_code", new TableInfo.Column("bg_color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStageTable.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageTable = new TableInfo("stage_table", _columnsStageTable, _foreignKeysStageTable, _indicesStageTable);
        final TableInfo _existingStageTable = TableInfo.read(_db, "stage_table");
        if (! _infoStageTable.equals(_existingStageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "stage_table(com.dalnevan.dataMapper.models.response.DMStage).\n"
                  + " Expected:\n" + _infoStageTable + "\n"
                  + " Found:\n" + _existingStageTable);
        }
        // Fourteen columns. artist_ids is expected as TEXT NOT NULL, while the three lottery
        // columns are nullable, matching the CREATE statement for timetable_table.
        final HashMap<String, TableInfo.Column> _columnsTimetableTable = new HashMap<String, TableInfo.Column>(14);
        _columnsTimetableTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("lottery_timetable_status", new TableInfo.Column("lottery_timetable_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("lottery_application_status", new TableInfo.Column("lottery_application_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("lottery_sale_id", new TableInfo.Column("lottery_sale_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("performance_date", new TableInfo.Column("performance_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("stage_id", new TableInfo.Column("stage_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("start_at_hour", new TableInfo.Column("start_at_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("start_at_minute", new TableInfo.Column("start_at_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("lifetime_minute", new TableInfo.Column("lifetime_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("is_cancelled", new TableInfo.Column("is_cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("artist_ids", new TableInfo.Column("artist_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimetableTable.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimetableTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimetableTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimetableTable = new TableInfo("timetable_table", _columnsTimetableTable, _foreignKeysTimetableTable, _indicesTimetableTable);
        final TableInfo _existingTimetableTable = TableInfo.read(_db, "timetable_table");
        if (! _infoTimetableTable.equals(_existingTimetableTable)) {
          return new RoomOpenHelper.ValidationResult(false, "timetable_table(com.dalnevan.dataMapper.models.response.DMTimeTable).\n"
                  + " Expected:\n" + _infoTimetableTable + "\n"
                  + " Found:\n" + _existingTimetableTable);
        }
        // Four columns, with uuid as the only key and performance_date and is_custom_lineup_order
        // both required.
        final HashMap<String, TableInfo.Column> _columnsLineupTable = new HashMap<String, TableInfo.Column>(4);
        _columnsLineupTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupTable.put("performance_date", new TableInfo.Column("performance_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupTable.put("is_custom_lineup_order", new TableInfo.Column("is_custom_lineup_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineupTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineupTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineupTable = new TableInfo("lineup_table", _columnsLineupTable, _foreignKeysLineupTable, _indicesLineupTable);
        final TableInfo _existingLineupTable = TableInfo.read(_db, "lineup_table");
        if (! _infoLineupTable.equals(_existingLineupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lineup_table(com.dalnevan.dataMapper.models.response.DMLineUp).\n"
                  + " Expected:\n" + _infoLineupTable + "\n"
                  + " Found:\n" + _existingLineupTable);
        }
        // Seven columns; date_lineup and headliner_no are the nullable ones, and no foreign key is
        // expected even though date_lineup refers to a lineup day.
        final HashMap<String, TableInfo.Column> _columnsLineupChildTable = new HashMap<String, TableInfo.Column>(7);
        _columnsLineupChildTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupChildTable.put("date_lineup", new TableInfo.Column("date_lineup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupChildTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupChildTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupChildTable.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupChildTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupChildTable.put("headliner_no", new TableInfo.Column("headliner_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineupChildTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineupChildTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineupChildTable = new TableInfo("lineup_child_table", _columnsLineupChildTable, _foreignKeysLineupChildTable, _indicesLineupChildTable);
        final TableInfo _existingLineupChildTable = TableInfo.read(_db, "lineup_child_table");
        if (! _infoLineupChildTable.equals(_existingLineupChildTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lineup_child_table(com.dalnevan.dataMapper.models.response.DMLineUpItem).\n"
                  + " Expected:\n" + _infoLineupChildTable + "\n"
                  + " Found:\n" + _existingLineupChildTable);
        }
        // Five columns: the lineup_child_table layout minus date_lineup and ordering.
        final HashMap<String, TableInfo.Column> _columnsLineupNoDateTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLineupNoDateTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupNoDateTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupNoDateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupNoDateTable.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineupNoDateTable.put("headliner_no", new TableInfo.Column("headliner_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineupNoDateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineupNoDateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineupNoDateTable = new TableInfo("lineup_no_date_table", _columnsLineupNoDateTable, _foreignKeysLineupNoDateTable, _indicesLineupNoDateTable);
        final TableInfo _existingLineupNoDateTable = TableInfo.read(_db, "lineup_no_date_table");
        if (! _infoLineupNoDateTable.equals(_existingLineupNoDateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lineup_no_date_table(com.dalnevan.dataMapper.models.response.DMLineUpNoDate).\n"
                  + " Expected:\n" + _infoLineupNoDateTable + "\n"
                  + " Found:\n" + _existingLineupNoDateTable);
        }
        // Three columns. The message names UserWatch in the models package rather than the
        // response models used by most of the earlier tables.
        final HashMap<String, TableInfo.Column> _columnsUserWatchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserWatchTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWatchTable.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWatchTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWatchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWatchTable = new TableInfo("user_watch_table", _columnsUserWatchTable, _foreignKeysUserWatchTable, _indicesUserWatchTable);
        final TableInfo _existingUserWatchTable = TableInfo.read(_db, "user_watch_table");
        if (! _infoUserWatchTable.equals(_existingUserWatchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_watch_table(com.dalnevan.dataMapper.models.UserWatch).\n"
                  + " Expected:\n" + _infoUserWatchTable + "\n"
                  + " Found:\n" + _existingUserWatchTable);
        }
        // Three columns, mirroring user_watch_table with artist_id in place of event_id.
        final HashMap<String, TableInfo.Column> _columnsUserFavoriteTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserFavoriteTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavoriteTable.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFavoriteTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFavoriteTable = new TableInfo("user_favorite_table", _columnsUserFavoriteTable, _foreignKeysUserFavoriteTable, _indicesUserFavoriteTable);
        final TableInfo _existingUserFavoriteTable = TableInfo.read(_db, "user_favorite_table");
        if (! _infoUserFavoriteTable.equals(_existingUserFavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_favorite_table(com.dalnevan.dataMapper.models.UserFavorite).\n"
                  + " Expected:\n" + _infoUserFavoriteTable + "\n"
                  + " Found:\n" + _existingUserFavoriteTable);
        }
        // Seven columns, with location_x and location_y expected as REAL NOT NULL; storing them as
        // INTEGER in the SQL would not match.
        final HashMap<String, TableInfo.Column> _columnsPointMappingTable = new HashMap<String, TableInfo.Column>(7);
        _columnsPointMappingTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingTable.put("floor_id", new TableInfo.Column("floor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingTable.put("point_id", new TableInfo.Column("point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingTable.put("point_type", new TableInfo.Column("point_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingTable.put("location_x", new TableInfo.Column("location_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingTable.put("location_y", new TableInfo.Column("location_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointMappingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointMappingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointMappingTable = new TableInfo("point_mapping_table", _columnsPointMappingTable, _foreignKeysPointMappingTable, _indicesPointMappingTable);
        final TableInfo _existingPointMappingTable = TableInfo.read(_db, "point_mapping_table");
        if (! _infoPointMappingTable.equals(_existingPointMappingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_mapping_table(com.dalnevan.dataMapper.models.entity.PointMappingMapNormal).\n"
                  + " Expected:\n" + _infoPointMappingTable + "\n"
                  + " Found:\n" + _existingPointMappingTable);
        }
        // Twelve columns. ordering is expected with NOT NULL false here, the one table in this
        // group where it is optional.
        final HashMap<String, TableInfo.Column> _columnsCatalogTable = new HashMap<String, TableInfo.Column>(12);
        _columnsCatalogTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("icon_favorite", new TableInfo.Column("icon_favorite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("local_resource", new TableInfo.Column("local_resource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogTable.put("only_list", new TableInfo.Column("only_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogTable = new TableInfo("catalog_table", _columnsCatalogTable, _foreignKeysCatalogTable, _indicesCatalogTable);
        final TableInfo _existingCatalogTable = TableInfo.read(_db, "catalog_table");
        if (! _infoCatalogTable.equals(_existingCatalogTable)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_table(com.dalnevan.dataMapper.models.response.DMCatalog).\n"
                  + " Expected:\n" + _infoCatalogTable + "\n"
                  + " Found:\n" + _existingCatalogTable);
        }
        // Six columns; catalog_id is a required integer but appears in no foreign key set.
        final HashMap<String, TableInfo.Column> _columnsCustomCategoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCustomCategoryTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryTable.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomCategoryTable = new TableInfo("custom_category_table", _columnsCustomCategoryTable, _foreignKeysCustomCategoryTable, _indicesCustomCategoryTable);
        final TableInfo _existingCustomCategoryTable = TableInfo.read(_db, "custom_category_table");
        if (! _infoCustomCategoryTable.equals(_existingCustomCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_category_table(com.dalnevan.dataMapper.models.response.DMCustomCategory).\n"
                  + " Expected:\n" + _infoCustomCategoryTable + "\n"
                  + " Found:\n" + _existingCustomCategoryTable);
        }
        // Eight columns, with price as TEXT NOT NULL and image as the only nullable column besides
        // venue_identifier.
        final HashMap<String, TableInfo.Column> _columnsCustomMenuTable = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomMenuTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("custom_point_id", new TableInfo.Column("custom_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomMenuTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomMenuTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomMenuTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomMenuTable = new TableInfo("custom_menu_table", _columnsCustomMenuTable, _foreignKeysCustomMenuTable, _indicesCustomMenuTable);
        final TableInfo _existingCustomMenuTable = TableInfo.read(_db, "custom_menu_table");
        if (! _infoCustomMenuTable.equals(_existingCustomMenuTable)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_menu_table(com.dalnevan.dataMapper.models.response.DMCustomMenu).\n"
                  + " Expected:\n" + _infoCustomMenuTable + "\n"
                  + " Found:\n" + _existingCustomMenuTable);
        }
        // Fourteen columns; custom_category_id is expected nullable while catalog_id is required,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCustomPointTable = new HashMap<String, TableInfo.Column>(14);
        _columnsCustomPointTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("custom_category_id", new TableInfo.Column("custom_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("image_key", new TableInfo.Column("image_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("catalog_id", new TableInfo.Column("catalog_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("official_site", new TableInfo.Column("official_site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("twitter_url", new TableInfo.Column("twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("facebook_url", new TableInfo.Column("facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointTable.put("instagram_url", new TableInfo.Column("instagram_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomPointTable = new TableInfo("custom_point_table", _columnsCustomPointTable, _foreignKeysCustomPointTable, _indicesCustomPointTable);
        final TableInfo _existingCustomPointTable = TableInfo.read(_db, "custom_point_table");
        if (! _infoCustomPointTable.equals(_existingCustomPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_point_table(com.dalnevan.dataMapper.models.response.DMCustomPoint).\n"
                  + " Expected:\n" + _infoCustomPointTable + "\n"
                  + " Found:\n" + _existingCustomPointTable);
        }
        // Nine columns; image_width and image_height are the nullable integers, while map_image is
        // required text.
        final HashMap<String, TableInfo.Column> _columnsFloorTable = new HashMap<String, TableInfo.Column>(9);
        _columnsFloorTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("map_image", new TableInfo.Column("map_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorTable.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFloorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFloorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloorTable = new TableInfo("floor_table", _columnsFloorTable, _foreignKeysFloorTable, _indicesFloorTable);
        final TableInfo _existingFloorTable = TableInfo.read(_db, "floor_table");
        if (! _infoFloorTable.equals(_existingFloorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "floor_table(com.dalnevan.dataMapper.models.entity.FloorMapNormal).\n"
                  + " Expected:\n" + _infoFloorTable + "\n"
                  + " Found:\n" + _existingFloorTable);
        }
        // Five columns, every one required except venue_identifier.
        final HashMap<String, TableInfo.Column> _columnsFoodCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsFoodCategoryTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategoryTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategoryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategoryTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCategoryTable = new TableInfo("food_category_table", _columnsFoodCategoryTable, _foreignKeysFoodCategoryTable, _indicesFoodCategoryTable);
        final TableInfo _existingFoodCategoryTable = TableInfo.read(_db, "food_category_table");
        if (! _infoFoodCategoryTable.equals(_existingFoodCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "food_category_table(com.dalnevan.dataMapper.models.response.DMFoodCategory).\n"
                  + " Expected:\n" + _infoFoodCategoryTable + "\n"
                  + " Found:\n" + _existingFoodCategoryTable);
        }
        // Eight columns, the same as custom_menu_table with food_point_id in place of
        // custom_point_id.
        final HashMap<String, TableInfo.Column> _columnsFoodMenuTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodMenuTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("food_point_id", new TableInfo.Column("food_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMenuTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodMenuTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodMenuTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodMenuTable = new TableInfo("food_menu_table", _columnsFoodMenuTable, _foreignKeysFoodMenuTable, _indicesFoodMenuTable);
        final TableInfo _existingFoodMenuTable = TableInfo.read(_db, "food_menu_table");
        if (! _infoFoodMenuTable.equals(_existingFoodMenuTable)) {
          return new RoomOpenHelper.ValidationResult(false, "food_menu_table(com.dalnevan.dataMapper.models.response.DMFoodMenu).\n"
                  + " Expected:\n" + _infoFoodMenuTable + "\n"
                  + " Found:\n" + _existingFoodMenuTable);
        }
        // Twelve columns; food_category_id is expected NOT NULL here, unlike the category link in
        // custom_point_table.
        final HashMap<String, TableInfo.Column> _columnsFoodPointTable = new HashMap<String, TableInfo.Column>(12);
        _columnsFoodPointTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("food_category_id", new TableInfo.Column("food_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("official_site", new TableInfo.Column("official_site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("twitter_url", new TableInfo.Column("twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("facebook_url", new TableInfo.Column("facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointTable.put("instagram_url", new TableInfo.Column("instagram_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodPointTable = new TableInfo("food_point_table", _columnsFoodPointTable, _foreignKeysFoodPointTable, _indicesFoodPointTable);
        final TableInfo _existingFoodPointTable = TableInfo.read(_db, "food_point_table");
        if (! _infoFoodPointTable.equals(_existingFoodPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "food_point_table(com.dalnevan.dataMapper.models.response.DMFoodPoint).\n"
                  + " Expected:\n" + _infoFoodPointTable + "\n"
                  + " Found:\n" + _existingFoodPointTable);
        }
        // Five columns, with name the only optional content column.
        final HashMap<String, TableInfo.Column> _columnsCongestionPointTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCongestionPointTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCongestionPointTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCongestionPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCongestionPointTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCongestionPointTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCongestionPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCongestionPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCongestionPointTable = new TableInfo("congestion_point_table", _columnsCongestionPointTable, _foreignKeysCongestionPointTable, _indicesCongestionPointTable);
        final TableInfo _existingCongestionPointTable = TableInfo.read(_db, "congestion_point_table");
        if (! _infoCongestionPointTable.equals(_existingCongestionPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "congestion_point_table(com.dalnevan.dataMapper.models.response.DMCongestionPoint).\n"
                  + " Expected:\n" + _infoCongestionPointTable + "\n"
                  + " Found:\n" + _existingCongestionPointTable);
        }
        // Ten columns. id is expected as TEXT, not INTEGER, and is_used_url and ordering are the
        // required integers.
        final HashMap<String, TableInfo.Column> _columnsButtonInfoTable = new HashMap<String, TableInfo.Column>(10);
        _columnsButtonInfoTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("transition_url", new TableInfo.Column("transition_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("transition_app_screen", new TableInfo.Column("transition_app_screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("is_used_url", new TableInfo.Column("is_used_url", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsButtonInfoTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysButtonInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesButtonInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoButtonInfoTable = new TableInfo("button_info_table", _columnsButtonInfoTable, _foreignKeysButtonInfoTable, _indicesButtonInfoTable);
        final TableInfo _existingButtonInfoTable = TableInfo.read(_db, "button_info_table");
        if (! _infoButtonInfoTable.equals(_existingButtonInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "button_info_table(com.dalnevan.dataMapper.models.response.DMButtonInfo).\n"
                  + " Expected:\n" + _infoButtonInfoTable + "\n"
                  + " Found:\n" + _existingButtonInfoTable);
        }
        // Nine columns. Map order is irrelevant because columns are matched by name, so icon
        // sitting after ordering does not matter.
        final HashMap<String, TableInfo.Column> _columnsBannerInfoTable = new HashMap<String, TableInfo.Column>(9);
        _columnsBannerInfoTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("transition_url", new TableInfo.Column("transition_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("transition_app_screen", new TableInfo.Column("transition_app_screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("is_used_url", new TableInfo.Column("is_used_url", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerInfoTable = new TableInfo("banner_info_table", _columnsBannerInfoTable, _foreignKeysBannerInfoTable, _indicesBannerInfoTable);
        final TableInfo _existingBannerInfoTable = TableInfo.read(_db, "banner_info_table");
        if (! _infoBannerInfoTable.equals(_existingBannerInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_info_table(com.dalnevan.dataMapper.models.response.DMBannerInfo).\n"
                  + " Expected:\n" + _infoBannerInfoTable + "\n"
                  + " Found:\n" + _existingBannerInfoTable);
        }
        // Thirteen columns. The key here is id at position 1 and there is no uuid; listing
        // venue_identifier first makes no difference because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsPromoterNewsTable = new HashMap<String, TableInfo.Column>(13);
        _columnsPromoterNewsTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("festival_id", new TableInfo.Column("festival_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("has_video_link", new TableInfo.Column("has_video_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoterNewsTable.put("has_read", new TableInfo.Column("has_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoterNewsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoterNewsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoterNewsTable = new TableInfo("promoter_news_table", _columnsPromoterNewsTable, _foreignKeysPromoterNewsTable, _indicesPromoterNewsTable);
        final TableInfo _existingPromoterNewsTable = TableInfo.read(_db, "promoter_news_table");
        if (! _infoPromoterNewsTable.equals(_existingPromoterNewsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "promoter_news_table(com.dalnevan.dataMapper.network.response.PromoterNews).\n"
                  + " Expected:\n" + _infoPromoterNewsTable + "\n"
                  + " Found:\n" + _existingPromoterNewsTable);
        }
        // Twelve columns: the promoter_news_table layout without has_read, again with id at key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsFlashReportTable = new HashMap<String, TableInfo.Column>(12);
        _columnsFlashReportTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("festival_id", new TableInfo.Column("festival_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashReportTable.put("has_video_link", new TableInfo.Column("has_video_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlashReportTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlashReportTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashReportTable = new TableInfo("flash_report_table", _columnsFlashReportTable, _foreignKeysFlashReportTable, _indicesFlashReportTable);
        final TableInfo _existingFlashReportTable = TableInfo.read(_db, "flash_report_table");
        if (! _infoFlashReportTable.equals(_existingFlashReportTable)) {
          return new RoomOpenHelper.ValidationResult(false, "flash_report_table(com.dalnevan.dataMapper.network.response.FlashReport).\n"
                  + " Expected:\n" + _infoFlashReportTable + "\n"
                  + " Found:\n" + _existingFlashReportTable);
        }
        // Nine columns. id is expected as TEXT while artist_id is an INTEGER; url, image_key and
        // title are required.
        final HashMap<String, TableInfo.Column> _columnsArtistVideoTable = new HashMap<String, TableInfo.Column>(9);
        _columnsArtistVideoTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("image_key", new TableInfo.Column("image_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("show_app", new TableInfo.Column("show_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtistVideoTable.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistVideoTable = new TableInfo("artist_video_table", _columnsArtistVideoTable, _foreignKeysArtistVideoTable, _indicesArtistVideoTable);
        final TableInfo _existingArtistVideoTable = TableInfo.read(_db, "artist_video_table");
        if (! _infoArtistVideoTable.equals(_existingArtistVideoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "artist_video_table(com.dalnevan.dataMapper.models.response.ArtistVideo).\n"
                  + " Expected:\n" + _infoArtistVideoTable + "\n"
                  + " Found:\n" + _existingArtistVideoTable);
        }
        // Four columns; both last-updated values are optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsAddOnData = new HashMap<String, TableInfo.Column>(4);
        _columnsAddOnData.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnData.put("flash_report_last_updated", new TableInfo.Column("flash_report_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnData.put("promoter_news_last_updated", new TableInfo.Column("promoter_news_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddOnData.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddOnData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddOnData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddOnData = new TableInfo("add_on_data", _columnsAddOnData, _foreignKeysAddOnData, _indicesAddOnData);
        final TableInfo _existingAddOnData = TableInfo.read(_db, "add_on_data");
        if (! _infoAddOnData.equals(_existingAddOnData)) {
          return new RoomOpenHelper.ValidationResult(false, "add_on_data(com.dalnevan.dataMapper.models.AddOnData).\n"
                  + " Expected:\n" + _infoAddOnData + "\n"
                  + " Found:\n" + _existingAddOnData);
        }
        // Five columns with id as the key; name, ordering and type are all required.
        final HashMap<String, TableInfo.Column> _columnsTicketCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsTicketCategory.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketCategory = new TableInfo("ticket_category", _columnsTicketCategory, _foreignKeysTicketCategory, _indicesTicketCategory);
        final TableInfo _existingTicketCategory = TableInfo.read(_db, "ticket_category");
        if (! _infoTicketCategory.equals(_existingTicketCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_category(com.dalnevan.dataMapper.models.TicketCategory).\n"
                  + " Expected:\n" + _infoTicketCategory + "\n"
                  + " Found:\n" + _existingTicketCategory);
        }
        // Four columns with id as the key. No foreign key is expected on ticket_type itself,
        // because the relation is declared only from the child side.
        final HashMap<String, TableInfo.Column> _columnsTicketType = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("ticket_category_id", new TableInfo.Column("ticket_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketType = new TableInfo("ticket_type", _columnsTicketType, _foreignKeysTicketType, _indicesTicketType);
        final TableInfo _existingTicketType = TableInfo.read(_db, "ticket_type");
        if (! _infoTicketType.equals(_existingTicketType)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_type(com.dalnevan.dataMapper.models.TicketTypeDetail).\n"
                  + " Expected:\n" + _infoTicketType + "\n"
                  + " Found:\n" + _existingTicketType);
        }
        // Three columns, with the TEXT id at key position 1; this is the only table whose foreign
        // key and index sets are not empty.
        final HashMap<String, TableInfo.Column> _columnsTicketTypeCode = new HashMap<String, TableInfo.Column>(3);
        _columnsTicketTypeCode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeCode.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTypeCode.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTypeCode = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, ON DELETE action, ON UPDATE action, local columns
        // and referenced columns, which must mirror the FOREIGN KEY clause above: CASCADE on
        // delete and NO ACTION on update.
        _foreignKeysTicketTypeCode.add(new TableInfo.ForeignKey("ticket_type", "CASCADE", "NO ACTION",Arrays.asList("ticket_type_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicketTypeCode = new HashSet<TableInfo.Index>(1);
        // Expected index: not unique and on ticket_type_id alone, so several codes may share one
        // ticket type. A unique index in the file would not match.
        _indicesTicketTypeCode.add(new TableInfo.Index("index_ticket_type_code_ticket_type_id", false, Arrays.asList("ticket_type_id")));
        final TableInfo _infoTicketTypeCode = new TableInfo("ticket_type_code", _columnsTicketTypeCode, _foreignKeysTicketTypeCode, _indicesTicketTypeCode);
        final TableInfo _existingTicketTypeCode = TableInfo.read(_db, "ticket_type_code");
        if (! _infoTicketTypeCode.equals(_existingTicketTypeCode)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_type_code(com.dalnevan.dataMapper.models.TicketTypeCode).\n"
                  + " Expected:\n" + _infoTicketTypeCode + "\n"
                  + " Found:\n" + _existingTicketTypeCode);
        }
        // Three columns with created_at and food_id both required; no venue column is expected.
        final HashMap<String, TableInfo.Column> _columnsFoodPointFavorite = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodPointFavorite.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointFavorite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodPointFavorite.put("food_id", new TableInfo.Column("food_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodPointFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodPointFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodPointFavorite = new TableInfo("food_point_favorite", _columnsFoodPointFavorite, _foreignKeysFoodPointFavorite, _indicesFoodPointFavorite);
        final TableInfo _existingFoodPointFavorite = TableInfo.read(_db, "food_point_favorite");
        if (! _infoFoodPointFavorite.equals(_existingFoodPointFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "food_point_favorite(com.dalnevan.dataMapper.models.FoodPointFavorite).\n"
                  + " Expected:\n" + _infoFoodPointFavorite + "\n"
                  + " Found:\n" + _existingFoodPointFavorite);
        }
        // Three columns, mirroring food_point_favorite with custom_point_id in place of food_id.
        final HashMap<String, TableInfo.Column> _columnsCustomPointFavorite = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomPointFavorite.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointFavorite.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomPointFavorite.put("custom_point_id", new TableInfo.Column("custom_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomPointFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomPointFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomPointFavorite = new TableInfo("custom_point_favorite", _columnsCustomPointFavorite, _foreignKeysCustomPointFavorite, _indicesCustomPointFavorite);
        final TableInfo _existingCustomPointFavorite = TableInfo.read(_db, "custom_point_favorite");
        if (! _infoCustomPointFavorite.equals(_existingCustomPointFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_point_favorite(com.dalnevan.dataMapper.models.CustomPointFavorite).\n"
                  + " Expected:\n" + _infoCustomPointFavorite + "\n"
                  + " Found:\n" + _existingCustomPointFavorite);
        }
        // Six columns; name is optional here, while ordering and is_overlay_map are required.
        final HashMap<String, TableInfo.Column> _columnsMapBox = new HashMap<String, TableInfo.Column>(6);
        _columnsMapBox.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapBox.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapBox.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapBox.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapBox.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapBox.put("is_overlay_map", new TableInfo.Column("is_overlay_map", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapBox = new TableInfo("map_box", _columnsMapBox, _foreignKeysMapBox, _indicesMapBox);
        final TableInfo _existingMapBox = TableInfo.read(_db, "map_box");
        if (! _infoMapBox.equals(_existingMapBox)) {
          return new RoomOpenHelper.ValidationResult(false, "map_box(com.dalnevan.dataMapper.models.entity.MapBox).\n"
                  + " Expected:\n" + _infoMapBox + "\n"
                  + " Found:\n" + _existingMapBox);
        }
        // Fourteen columns: all nine floor_table columns plus area_map_id and is_default
        // (required), rotate_degree as a nullable REAL, and background_color and coordinate_source
        // as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFloorMapBox = new HashMap<String, TableInfo.Column>(14);
        _columnsFloorMapBox.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("map_image", new TableInfo.Column("map_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("image_width", new TableInfo.Column("image_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("image_height", new TableInfo.Column("image_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("area_map_id", new TableInfo.Column("area_map_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("rotate_degree", new TableInfo.Column("rotate_degree", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloorMapBox.put("coordinate_source", new TableInfo.Column("coordinate_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFloorMapBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFloorMapBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloorMapBox = new TableInfo("floor_map_box", _columnsFloorMapBox, _foreignKeysFloorMapBox, _indicesFloorMapBox);
        final TableInfo _existingFloorMapBox = TableInfo.read(_db, "floor_map_box");
        if (! _infoFloorMapBox.equals(_existingFloorMapBox)) {
          return new RoomOpenHelper.ValidationResult(false, "floor_map_box(com.dalnevan.dataMapper.models.entity.FloorMapBox).\n"
                  + " Expected:\n" + _infoFloorMapBox + "\n"
                  + " Found:\n" + _existingFloorMapBox);
        }
        // Six columns, without the location columns of point_mapping_table and with a nullable
        // coordinate_source.
        final HashMap<String, TableInfo.Column> _columnsPointMappingMapbox = new HashMap<String, TableInfo.Column>(6);
        _columnsPointMappingMapbox.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingMapbox.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingMapbox.put("floor_id", new TableInfo.Column("floor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingMapbox.put("point_id", new TableInfo.Column("point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingMapbox.put("point_type", new TableInfo.Column("point_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointMappingMapbox.put("coordinate_source", new TableInfo.Column("coordinate_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointMappingMapbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointMappingMapbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointMappingMapbox = new TableInfo("point_mapping_mapbox", _columnsPointMappingMapbox, _foreignKeysPointMappingMapbox, _indicesPointMappingMapbox);
        final TableInfo _existingPointMappingMapbox = TableInfo.read(_db, "point_mapping_mapbox");
        if (! _infoPointMappingMapbox.equals(_existingPointMappingMapbox)) {
          return new RoomOpenHelper.ValidationResult(false, "point_mapping_mapbox(com.dalnevan.dataMapper.models.entity.PointMappingMapBox).\n"
                  + " Expected:\n" + _infoPointMappingMapbox + "\n"
                  + " Found:\n" + _existingPointMappingMapbox);
        }
        // Five columns; time is required TEXT and latitude and longitude are required REAL values.
        final HashMap<String, TableInfo.Column> _columnsGpsTrackingTable = new HashMap<String, TableInfo.Column>(5);
        _columnsGpsTrackingTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackingTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackingTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackingTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsTrackingTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsTrackingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsTrackingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsTrackingTable = new TableInfo("gps_tracking_table", _columnsGpsTrackingTable, _foreignKeysGpsTrackingTable, _indicesGpsTrackingTable);
        final TableInfo _existingGpsTrackingTable = TableInfo.read(_db, "gps_tracking_table");
        if (! _infoGpsTrackingTable.equals(_existingGpsTrackingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gps_tracking_table(com.dalnevan.dataMapper.models.response.DMGpsTracking).\n"
                  + " Expected:\n" + _infoGpsTrackingTable + "\n"
                  + " Found:\n" + _existingGpsTrackingTable);
        }
        // Four columns; every column except the uuid key may be null, event_id included.
        final HashMap<String, TableInfo.Column> _columnsTableNextAlert = new HashMap<String, TableInfo.Column>(4);
        _columnsTableNextAlert.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNextAlert.put("event_json", new TableInfo.Column("event_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNextAlert.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNextAlert.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableNextAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableNextAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableNextAlert = new TableInfo("table_next_alert", _columnsTableNextAlert, _foreignKeysTableNextAlert, _indicesTableNextAlert);
        final TableInfo _existingTableNextAlert = TableInfo.read(_db, "table_next_alert");
        if (! _infoTableNextAlert.equals(_existingTableNextAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "table_next_alert(com.dalnevan.dataMapper.models.response.DMNextAlert).\n"
                  + " Expected:\n" + _infoTableNextAlert + "\n"
                  + " Found:\n" + _existingTableNextAlert);
        }
        // Fifteen columns, of which only uuid and the TEXT id are required; every flag and
        // reference column is expected nullable.
        final HashMap<String, TableInfo.Column> _columnsLotteryTicketTable = new HashMap<String, TableInfo.Column>(15);
        _columnsLotteryTicketTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("event_date", new TableInfo.Column("event_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("is_serial_number", new TableInfo.Column("is_serial_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("festival_id", new TableInfo.Column("festival_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("kogyo_code", new TableInfo.Column("kogyo_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("tx_type_text", new TableInfo.Column("tx_type_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("venue_open_text", new TableInfo.Column("venue_open_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("event_start_text_1", new TableInfo.Column("event_start_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("is_applied", new TableInfo.Column("is_applied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("lottery_sale_id", new TableInfo.Column("lottery_sale_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryTicketTable.put("lottery_sale_timetable_id", new TableInfo.Column("lottery_sale_timetable_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLotteryTicketTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLotteryTicketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLotteryTicketTable = new TableInfo("lottery_ticket_table", _columnsLotteryTicketTable, _foreignKeysLotteryTicketTable, _indicesLotteryTicketTable);
        final TableInfo _existingLotteryTicketTable = TableInfo.read(_db, "lottery_ticket_table");
        if (! _infoLotteryTicketTable.equals(_existingLotteryTicketTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lottery_ticket_table(com.dalnevan.dataMapper.models.entity.DMTicket).\n"
                  + " Expected:\n" + _infoLotteryTicketTable + "\n"
                  + " Found:\n" + _existingLotteryTicketTable);
        }
        // Twelve columns; as with tickets, only uuid and id are required and every date is
        // optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsLotterySaleTable = new HashMap<String, TableInfo.Column>(12);
        _columnsLotterySaleTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("lottery_application_status", new TableInfo.Column("lottery_application_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("disclosure_date", new TableInfo.Column("disclosure_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("lottery_date", new TableInfo.Column("lottery_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("time_slots", new TableInfo.Column("time_slots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotterySaleTable.put("read_term", new TableInfo.Column("read_term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLotterySaleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLotterySaleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLotterySaleTable = new TableInfo("lottery_sale_table", _columnsLotterySaleTable, _foreignKeysLotterySaleTable, _indicesLotterySaleTable);
        final TableInfo _existingLotterySaleTable = TableInfo.read(_db, "lottery_sale_table");
        if (! _infoLotterySaleTable.equals(_existingLotterySaleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lottery_sale_table(com.dalnevan.dataMapper.models.response.DMLotterySale).\n"
                  + " Expected:\n" + _infoLotterySaleTable + "\n"
                  + " Found:\n" + _existingLotterySaleTable);
        }
        // Sixteen columns. venue_identifier is the key and NOT NULL here; apart from it only step
        // and is_completed are required, and postCode must appear with exactly this spelling.
        final HashMap<String, TableInfo.Column> _columnsUserMedicalTable = new HashMap<String, TableInfo.Column>(16);
        _columnsUserMedicalTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("image_key", new TableInfo.Column("image_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("furigana_family_name", new TableInfo.Column("furigana_family_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("furigana_name", new TableInfo.Column("furigana_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("postCode", new TableInfo.Column("postCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("prefecture", new TableInfo.Column("prefecture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("normalized_address", new TableInfo.Column("normalized_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("apartment_name", new TableInfo.Column("apartment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalTable.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMedicalTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMedicalTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMedicalTable = new TableInfo("user_medical_table", _columnsUserMedicalTable, _foreignKeysUserMedicalTable, _indicesUserMedicalTable);
        final TableInfo _existingUserMedicalTable = TableInfo.read(_db, "user_medical_table");
        if (! _infoUserMedicalTable.equals(_existingUserMedicalTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_medical_table(com.dalnevan.dataMapper.models.entity.DMUserMedical).\n"
                  + " Expected:\n" + _infoUserMedicalTable + "\n"
                  + " Found:\n" + _existingUserMedicalTable);
        }
        // Twelve columns; every identifier, the date, start_at and lifetime_minute are required,
        // and only tickets and status are optional.
        final HashMap<String, TableInfo.Column> _columnsLotteryDetailTable = new HashMap<String, TableInfo.Column>(12);
        _columnsLotteryDetailTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("festival_id", new TableInfo.Column("festival_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("lottery_sale_id", new TableInfo.Column("lottery_sale_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("timetable_id", new TableInfo.Column("timetable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("performance_date", new TableInfo.Column("performance_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("start_at", new TableInfo.Column("start_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("lifetime_minute", new TableInfo.Column("lifetime_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("stage_id", new TableInfo.Column("stage_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("tickets", new TableInfo.Column("tickets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryDetailTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLotteryDetailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLotteryDetailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLotteryDetailTable = new TableInfo("lottery_detail_table", _columnsLotteryDetailTable, _foreignKeysLotteryDetailTable, _indicesLotteryDetailTable);
        final TableInfo _existingLotteryDetailTable = TableInfo.read(_db, "lottery_detail_table");
        if (! _infoLotteryDetailTable.equals(_existingLotteryDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lottery_detail_table(com.dalnevan.dataMapper.models.entity.DMLotteryDetail).\n"
                  + " Expected:\n" + _infoLotteryDetailTable + "\n"
                  + " Found:\n" + _existingLotteryDetailTable);
        }
        // The same twelve columns as lottery_detail_table, checked separately because the two
        // tables are separate entities.
        final HashMap<String, TableInfo.Column> _columnsLotteryResultTable = new HashMap<String, TableInfo.Column>(12);
        _columnsLotteryResultTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("venue_identifier", new TableInfo.Column("venue_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("festival_id", new TableInfo.Column("festival_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("lottery_sale_id", new TableInfo.Column("lottery_sale_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("timetable_id", new TableInfo.Column("timetable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("performance_date", new TableInfo.Column("performance_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("start_at", new TableInfo.Column("start_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("lifetime_minute", new TableInfo.Column("lifetime_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("stage_id", new TableInfo.Column("stage_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("tickets", new TableInfo.Column("tickets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLotteryResultTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLotteryResultTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLotteryResultTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLotteryResultTable = new TableInfo("lottery_result_table", _columnsLotteryResultTable, _foreignKeysLotteryResultTable, _indicesLotteryResultTable);
        final TableInfo _existingLotteryResultTable = TableInfo.read(_db, "lottery_result_table");
        if (! _infoLotteryResultTable.equals(_existingLotteryResultTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lottery_result_table(com.dalnevan.dataMapper.models.entity.DMLotteryResult).\n"
                  + " Expected:\n" + _infoLotteryResultTable + "\n"
                  + " Found:\n" + _existingLotteryResultTable);
        }
        // Reached only when all 40 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df44c43d5506da25c3e4773cceb8037b", "55ff51cc647dfe38b0ab7e48ccbc085d");
    // Packs the context, the database file name and the RoomOpenHelper callback into the
    // configuration the helper factory needs; the factory taken from the Room configuration
    // decides which SQLite implementation actually backs the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file; the callbacks above first run on a
    // getWritableDatabase or getReadableDatabase call, such as the one at the start of
    // clearAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch: the same 40 names as createAllTables, with no shadow
  // tables and no views. Observing a name missing from this list is rejected by the tracker, so a
  // new table must be added here before queries can watch it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table stands in for another for change tracking, and no view maps
    // onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fes_info_table","artist_table","stage_table","timetable_table","lineup_table","lineup_child_table","lineup_no_date_table","user_watch_table","user_favorite_table","point_mapping_table","catalog_table","custom_category_table","custom_menu_table","custom_point_table","floor_table","food_category_table","food_menu_table","food_point_table","congestion_point_table","button_info_table","banner_info_table","promoter_news_table","flash_report_table","artist_video_table","add_on_data","ticket_category","ticket_type","ticket_type_code","food_point_favorite","custom_point_favorite","map_box","floor_map_box","point_mapping_mapbox","gps_tracking_table","table_next_alert","lottery_ticket_table","lottery_sale_table","user_medical_table","lottery_detail_table","lottery_result_table");
  }

  // Deletes every row from the 40 entity tables in one transaction, keeping the tables themselves
  // and room_master_table, then checkpoints and compacts the file. assertNotMainThread throws if
  // this is called on the main thread, unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21, Lollipop, is the dividing line: on newer devices foreign keys stay on and their
    // checks are deferred until commit; on older devices enforcement is switched off for the whole
    // clear instead.
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferring inside the transaction means a row left without its parent between two DELETEs
      // is not an error; the check runs at commit, when every table is empty and nothing can
      // violate it.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletion follows creation order. ticket_type is emptied before ticket_type_code; when
      // foreign keys are on, the cascade has already removed the codes, so the explicit delete of
      // ticket_type_code finds little or nothing left.
      _db.execSQL("DELETE FROM `fes_info_table`");
      _db.execSQL("DELETE FROM `artist_table`");
      _db.execSQL("DELETE FROM `stage_table`");
      _db.execSQL("DELETE FROM `timetable_table`");
      _db.execSQL("DELETE FROM `lineup_table`");
      _db.execSQL("DELETE FROM `lineup_child_table`");
      _db.execSQL("DELETE FROM `lineup_no_date_table`");
      _db.execSQL("DELETE FROM `user_watch_table`");
      _db.execSQL("DELETE FROM `user_favorite_table`");
      _db.execSQL("DELETE FROM `point_mapping_table`");
      _db.execSQL("DELETE FROM `catalog_table`");
      _db.execSQL("DELETE FROM `custom_category_table`");
      _db.execSQL("DELETE FROM `custom_menu_table`");
      _db.execSQL("DELETE FROM `custom_point_table`");
      _db.execSQL("DELETE FROM `floor_table`");
      _db.execSQL("DELETE FROM `food_category_table`");
      _db.execSQL("DELETE FROM `food_menu_table`");
      _db.execSQL("DELETE FROM `food_point_table`");
      _db.execSQL("DELETE FROM `congestion_point_table`");
      _db.execSQL("DELETE FROM `button_info_table`");
      _db.execSQL("DELETE FROM `banner_info_table`");
      _db.execSQL("DELETE FROM `promoter_news_table`");
      _db.execSQL("DELETE FROM `flash_report_table`");
      _db.execSQL("DELETE FROM `artist_video_table`");
      _db.execSQL("DELETE FROM `add_on_data`");
      _db.execSQL("DELETE FROM `ticket_category`");
      _db.execSQL("DELETE FROM `ticket_type`");
      _db.execSQL("DELETE FROM `ticket_type_code`");
      _db.execSQL("DELETE FROM `food_point_favorite`");
      _db.execSQL("DELETE FROM `custom_point_favorite`");
      _db.execSQL("DELETE FROM `map_box`");
      _db.execSQL("DELETE FROM `floor_map_box`");
      _db.execSQL("DELETE FROM `point_mapping_mapbox`");
      _db.execSQL("DELETE FROM `gps_tracking_table`");
      _db.execSQL("DELETE FROM `table_next_alert`");
      _db.execSQL("DELETE FROM `lottery_ticket_table`");
      _db.execSQL("DELETE FROM `lottery_sale_table`");
      _db.execSQL("DELETE FROM `user_medical_table`");
      _db.execSQL("DELETE FROM `lottery_detail_table`");
      _db.execSQL("DELETE FROM `lottery_result_table`");
      // Marking success before the finally block means endTransaction commits. An exception from
      // any DELETE skips this line, so endTransaction rolls back and no table is left half
      // cleared.
      super.setTransactionSuccessful();
    } finally {
      // If the caller already holds a transaction, this only ends the nested level and nothing is
      // committed until the outer transaction ends.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. For example, calling clearAllTables inside runInTransaction empties the tables
      // but leaves the file at its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns the cached DAO quickly, and only while it is
  // still null does a thread lock the database object and check again. If two threads race on
  // first use, both get the same FesDao_Impl.
  @Override
  public FesDao fesDao() {
    if (_fesDao != null) {
      return _fesDao;
    } else {
      // Locking on this instance is shared with the other two DAO getters, so first calls to
      // different getters briefly wait on each other.
      synchronized(this) {
        // The second null test is what stops a thread that was waiting on the monitor from
        // building another FesDao_Impl after a different thread already stored one.
        if(_fesDao == null) {
          _fesDao = new FesDao_Impl(this);
        }
        return _fesDao;
      }
    }
  }

  // Same lazy, double-checked pattern as fesDao, on the same monitor; the AddOnDao_Impl built here
  // receives this database instance.
  @Override
  public AddOnDao addOnDao() {
    if (_addOnDao != null) {
      return _addOnDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock for the same reason as in fesDao: a thread that waited
        // must not replace an instance another thread already built.
        if(_addOnDao == null) {
          _addOnDao = new AddOnDao_Impl(this);
        }
        return _addOnDao;
      }
    }
  }

  // Same lazy, double-checked pattern, returning a LotteryDao_Impl from the lottery repository
  // package that shares this database instance.
  @Override
  public LotteryDao lotteryDao() {
    if (_lotteryDao != null) {
      return _lotteryDao;
    } else {
      synchronized(this) {
        // The inner null test stops a second LotteryDao_Impl from replacing one that another
        // thread stored while this thread waited for the lock.
        if(_lotteryDao == null) {
          _lotteryDao = new LotteryDao_Impl(this);
        }
        return _lotteryDao;
      }
    }
  }
}
