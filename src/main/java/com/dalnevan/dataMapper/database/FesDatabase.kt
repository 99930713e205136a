/*
 * Defines the app's Room database: the entity list and schema version 21 on the class annotation,
 * three DAO getters, and a companion that builds the database with a chain of hand-written SQL
 * migrations. Callers get an instance from initDatabase. Room then runs whichever migrations lead
 * from the version stored in the file up to 21, and it does so when the database is first opened.
 * Each Migration is a standalone object whose migrate issues raw DDL. After the last step Room
 * checks the resulting tables against the entity classes, so the SQL here and the entity
 * annotations must describe the same schema.
 */
package com.dalnevan.dataMapper.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalnevan.dataMapper.repository.lottery.local.LotteryDao

//DBクラス
@Database(entities = [
    com.dalnevan.dataMapper.models.response.DMFesInfo::class,
    com.dalnevan.dataMapper.models.response.DMArtist::class,
    com.dalnevan.dataMapper.models.response.DMStage::class,
    com.dalnevan.dataMapper.models.response.DMTimeTable::class,
    com.dalnevan.dataMapper.models.response.DMLineUp::class,
    com.dalnevan.dataMapper.models.response.DMLineUpItem::class,
    com.dalnevan.dataMapper.models.response.DMLineUpNoDate::class,
    com.dalnevan.dataMapper.models.UserWatch::class,
    com.dalnevan.dataMapper.models.UserFavorite::class,
    com.dalnevan.dataMapper.models.entity.PointMappingMapNormal::class,
    com.dalnevan.dataMapper.models.response.DMCatalog::class,
    com.dalnevan.dataMapper.models.response.DMCustomCategory::class,
    com.dalnevan.dataMapper.models.response.DMCustomMenu::class,
    com.dalnevan.dataMapper.models.response.DMCustomPoint::class,
    com.dalnevan.dataMapper.models.entity.FloorMapNormal::class,
    com.dalnevan.dataMapper.models.response.DMFoodCategory::class,
    com.dalnevan.dataMapper.models.response.DMFoodMenu::class,
    com.dalnevan.dataMapper.models.response.DMFoodPoint::class,
    com.dalnevan.dataMapper.models.response.DMCongestionPoint::class,
    com.dalnevan.dataMapper.models.response.DMButtonInfo::class,
    com.dalnevan.dataMapper.models.response.DMBannerInfo::class,
    com.dalnevan.dataMapper.network.response.PromoterNews::class,
    com.dalnevan.dataMapper.network.response.FlashReport::class,
    com.dalnevan.dataMapper.models.response.ArtistVideo::class,
    com.dalnevan.dataMapper.models.AddOnData::class,
    com.dalnevan.dataMapper.models.TicketCategory::class,
    com.dalnevan.dataMapper.models.TicketTypeDetail::class,
    com.dalnevan.dataMapper.models.TicketTypeCode::class,
    com.dalnevan.dataMapper.models.FoodPointFavorite::class,
    com.dalnevan.dataMapper.models.CustomPointFavorite::class,
    com.dalnevan.dataMapper.models.entity.MapBox::class,
    com.dalnevan.dataMapper.models.entity.FloorMapBox::class,
    com.dalnevan.dataMapper.models.entity.PointMappingMapBox::class,
    com.dalnevan.dataMapper.models.response.DMGpsTracking::class,
    com.dalnevan.dataMapper.models.response.DMNextAlert::class,
    com.dalnevan.dataMapper.models.entity.DMTicket::class,
    com.dalnevan.dataMapper.models.response.DMLotterySale::class,
    com.dalnevan.dataMapper.models.entity.DMUserMedical::class,
    com.dalnevan.dataMapper.models.entity.DMLotteryDetail::class,
    com.dalnevan.dataMapper.models.entity.DMLotteryResult::class
], version = 21, exportSchema = true)
/**
 * The database file is stamped with version 21. Raising it requires a Migration ending at the new
 * number, registered in initDatabase; otherwise Room throws when it opens an older file.
 * exportSchema makes Room write each version's schema as JSON at build time. Converter supplies
 * the conversions Room applies to entity field types that SQLite cannot store directly.
 */
@TypeConverters(Converter::class)
abstract class FesDatabase: RoomDatabase(){
    // Room generates the body of each abstract DAO getter, and all three DAOs work against this
    // same database instance.
    abstract fun fesDao(): FesDao
    abstract fun addOnDao(): AddOnDao
    abstract fun lotteryDao() : LotteryDao

    // Properties here are initialized when the companion is first loaded, in declaration order,
    // before initDatabase can run. That is why initDatabase may refer to migrations declared below
    // it.
    companion object{
        /**
         * This is the name of the SQLite file in the app's databases directory. Changing it makes
         * Room create a new empty file instead of migrating the existing one.
         */
        private const val DB_NAME = "fes_database"

        /**
         * Builds a FesDatabase on the given context with every migration registered. Each call
         * constructs a new instance and no field here keeps it, so reuse depends on the caller.
         * build itself does not run the migrations or the schema check; those happen on first
         * access to the database.
         */
        fun initDatabase(context:Context):FesDatabase{
            // The lock is the companion object, so concurrent calls build one after another rather
            // than at the same time.
            synchronized(this){
                // Registration order does not matter, because Room indexes migrations by their
                // start and end versions. On upgrade, Room takes from each version the step that
                // reaches the highest version not beyond 21. From version 1 that is MIGRATION_1_6
                // rather than MIGRATION_1_2, so a version-1 file goes to 6 in one step and then 7,
                // 8 and on up to 21. Files at versions 2 to 5 walk the single steps up to 6. A gap
                // in the chain would make opening a file below the gap throw.
                return Room.databaseBuilder(context,
                    FesDatabase::class.java, DB_NAME)
                    .addMigrations(MIGRATION_1_6,
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13,
                        MIGRATION_13_14,
                        MIGRATION_14_15,
                        MIGRATION_15_16,
                        MIGRATION_16_17,
                        MIGRATION_17_18,
                        MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21
                    )
                    .build()
            }
        }


        // DB version1 からバージョン2へのマイグレーションです
        private val MIGRATION_1_2 = object : Migration(1,2){
            // Adds the two favorite tables for food points and custom points. A plain CREATE TABLE
            // fails if the table already exists, which aborts the migration; some later steps use
            // IF NOT EXISTS instead.
            override fun migrate(database: SupportSQLiteDatabase) {
                // uuid is an AUTOINCREMENT key, so ids are not reused after deletes. created_at
                // and food_id must be set on every insert.
                database.execSQL("CREATE TABLE `food_point_favorite` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `food_id` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE `custom_point_favorite` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `custom_point_id` INTEGER NOT NULL)")
            }
        }

        // DB version2 からバージョン3へのマイグレーションです
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // Adds columns to five existing tables. SQLite only accepts ADD COLUMN with NOT NULL
            // when a non-null DEFAULT is given. That is why the flag and ordering columns carry
            // DEFAULT 0 while the TEXT columns stay nullable. Existing rows read 0 or NULL in the
            // new columns.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE catalog_table ADD COLUMN icon_favorite TEXT")
                database.execSQL("ALTER TABLE fes_info_table ADD COLUMN is_custom_artist_order INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE fes_info_table ADD COLUMN is_custom_lineup_order INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE artist_table ADD COLUMN furigana TEXT")
                database.execSQL("ALTER TABLE artist_table ADD COLUMN ordering INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE stage_table ADD COLUMN content_type TEXT")
                database.execSQL("ALTER TABLE floor_table ADD COLUMN content_type TEXT")
            }
        }

        // DB version3 からバージョン4へのマイグレーションです
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            // Gives lineup_table its own is_custom_lineup_order flag, set to 0 on existing rows.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE lineup_table ADD COLUMN is_custom_lineup_order INTEGER NOT NULL DEFAULT 0")
            }
        }

        // DB version4 からバージョン5へのマイグレーションです
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            // Rebuilds fes_info_table because ALTER TABLE here cannot remove a column. The new
            // table lists every column except is_custom_lineup_order, which MIGRATION_2_3 had
            // added. So that flag leaves fes_info_table, while lineup_table keeps the copy added
            // in MIGRATION_3_4. Afterwards map_box_selected is added and the three map box tables
            // are created.
            override fun migrate(database: SupportSQLiteDatabase) {
                // spotify_playlist_id and the other NOT NULL columns have no default. Every copied
                // row must therefore already hold a value in them, or the INSERT below fails and
                // the migration throws.
                database.execSQL("CREATE TABLE IF NOT EXISTS fes_info_table_new (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        " `revision` INTEGER, " +
                        " `am_revision` INTEGER, " +
                        " `venue_identifier` TEXT, " +
                        " `extra_info` TEXT, " +
                        " `id` INTEGER NOT NULL, " +
                        " `name` TEXT NOT NULL, " +
                        " `start_at` TEXT NOT NULL, " +
                        " `end_at` TEXT NOT NULL, " +
                        " `image` TEXT, " +
                        " `web_url` TEXT , " +
                        " `purchase_url` TEXT, " +
                        " `all_night` INTEGER NOT NULL, " +
                        " `twitter_hash_tag` TEXT, " +
                        " `official_twitter_account` TEXT, " +
                        " `only_show_official_tweet` INTEGER, " +
                        " `spotify_playlist_id` TEXT NOT NULL, " +
                        " `is_show_end_time` INTEGER NOT NULL, " +
                        " `rss_url` TEXT, " +
                        " `is_custom_artist_order` INTEGER NOT NULL)")

                // Copies every row and keeps its uuid, so primary keys stay the same. The two
                // column lists are matched by position and must name the same columns in the same
                // order. is_custom_lineup_order appears in neither list, which is how it is left
                // behind.
                database.execSQL("INSERT INTO fes_info_table_new (uuid, id, name, start_at, end_at, image, web_url, purchase_url, all_night, twitter_hash_tag, official_twitter_account, only_show_official_tweet, spotify_playlist_id , is_show_end_time, rss_url , is_custom_artist_order, revision, am_revision, venue_identifier, extra_info  ) SELECT uuid, id, name, start_at, end_at, image, web_url, purchase_url, all_night, twitter_hash_tag, official_twitter_account, only_show_official_tweet, spotify_playlist_id , is_show_end_time, rss_url , is_custom_artist_order, revision, am_revision, venue_identifier, extra_info FROM fes_info_table")
                // The old table must be dropped before the rename, since RENAME TO fails while a
                // table named fes_info_table still exists.
                database.execSQL("DROP TABLE fes_info_table")
                database.execSQL("ALTER TABLE fes_info_table_new RENAME TO fes_info_table")
                // Added after the rename so it lands on the rebuilt table. DEFAULT NULL leaves it
                // unset on every existing row.
                database.execSQL("ALTER TABLE fes_info_table ADD COLUMN map_box_selected INTEGER DEFAULT NULL")
                // The three new map box tables start empty. Like the other tables they have
                // venue_identifier and an autoincrement uuid key.
                database.execSQL("CREATE TABLE `map_box` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `ordering` INTEGER NOT NULL, `is_overlay_map` INTEGER NOT NULL)")
                // area_map_id, is_default, name and map_image are NOT NULL with no default. An
                // empty new table accepts that, but every later insert must supply them.
                database.execSQL("CREATE TABLE `floor_map_box` (`coordinate_source` TEXT, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `map_image` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `image_width` INTEGER, `image_height` INTEGER, `content_type` TEXT, `area_map_id` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `rotate_degree` REAL, `background_color` TEXT)")
                database.execSQL("CREATE TABLE `point_mapping_mapbox` (`coordinate_source` TEXT, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `floor_id` INTEGER NOT NULL, `point_id` INTEGER NOT NULL, `point_type` TEXT NOT NULL)")
            }
        }

        // DB version5 からバージョン6へのマイグレーションです
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            // Creates the GPS log table. latitude, longitude and time are required, and
            // venue_identifier may be NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `gps_tracking_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT NOT NULL, `venue_identifier` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
            }
        }
        // DB version1 からバージョン6へのマイグレーションです
        private val MIGRATION_1_6 = object : Migration(1,6){
            // Takes version 1 straight to 6, which Room prefers over walking the single steps. It
            // repeats the creates and ADD COLUMNs of MIGRATION_1_2 through MIGRATION_5_6 but does
            // not rebuild fes_info_table. There it adds only is_custom_artist_order and
            // map_box_selected, leaving out the is_custom_lineup_order column that MIGRATION_4_5
            // removes. A change to any of those five steps has to be repeated here, or files
            // starting at version 1 and version 2 end at different schemas.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `food_point_favorite` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `food_id` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE `custom_point_favorite` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `custom_point_id` INTEGER NOT NULL)")
                database.execSQL("ALTER TABLE catalog_table ADD COLUMN icon_favorite TEXT")
                database.execSQL("ALTER TABLE fes_info_table ADD COLUMN is_custom_artist_order INTEGER NOT NULL DEFAULT 0")
                // Added with DEFAULT NULL, the same way MIGRATION_4_5 adds it after its rebuild.
                database.execSQL("ALTER TABLE fes_info_table ADD COLUMN map_box_selected INTEGER DEFAULT NULL")
                database.execSQL("ALTER TABLE artist_table ADD COLUMN furigana TEXT")
                database.execSQL("ALTER TABLE artist_table ADD COLUMN ordering INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE stage_table ADD COLUMN content_type TEXT")
                database.execSQL("ALTER TABLE floor_table ADD COLUMN content_type TEXT")
                database.execSQL("ALTER TABLE lineup_table ADD COLUMN is_custom_lineup_order INTEGER NOT NULL DEFAULT 0")
                database.execSQL("CREATE TABLE `map_box` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `ordering` INTEGER NOT NULL, `is_overlay_map` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE `floor_map_box` (`coordinate_source` TEXT, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `map_image` TEXT NOT NULL, `ordering` INTEGER NOT NULL, `image_width` INTEGER, `image_height` INTEGER, `content_type` TEXT, `area_map_id` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `rotate_degree` REAL, `background_color` TEXT)")
                database.execSQL("CREATE TABLE `point_mapping_mapbox` (`coordinate_source` TEXT, `uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `floor_id` INTEGER NOT NULL, `point_id` INTEGER NOT NULL, `point_type` TEXT NOT NULL)")
                database.execSQL("CREATE TABLE `gps_tracking_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT NOT NULL, `venue_identifier` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
            }
        }

        // DB version6 からバージョン7へのマイグレーションです
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            // Adds a nullable slug column to catalog_table; existing rows get NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE catalog_table ADD COLUMN slug TEXT")
            }
        }

        // DB version7 からバージョン8へのマイグレーションです
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            // Adds a nullable icon column to button_info_table. Its DEFAULT NULL gives existing
            // rows the same value as leaving the default out.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE button_info_table ADD COLUMN icon TEXT DEFAULT NULL")
            }
        }

        // DB version8 からバージョン9へのマイグレーションです
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            // Adds the same four nullable link columns to food_point_table and custom_point_table.
            // Every existing row gets NULL in all eight new columns.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE food_point_table ADD COLUMN official_site TEXT")
                database.execSQL("ALTER TABLE food_point_table ADD COLUMN twitter_url TEXT")
                database.execSQL("ALTER TABLE food_point_table ADD COLUMN facebook_url TEXT")
                database.execSQL("ALTER TABLE food_point_table ADD COLUMN instagram_url TEXT")
                database.execSQL("ALTER TABLE custom_point_table ADD COLUMN official_site TEXT")
                database.execSQL("ALTER TABLE custom_point_table ADD COLUMN twitter_url TEXT")
                database.execSQL("ALTER TABLE custom_point_table ADD COLUMN facebook_url TEXT")
                database.execSQL("ALTER TABLE custom_point_table ADD COLUMN instagram_url TEXT")
            }
        }



        // DB version9 からバージョン10へのマイグレーションです
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            // Second rebuild of fes_info_table. Compared with the table MIGRATION_4_5 builds, the
            // only change is spotify_playlist_id, which goes from NOT NULL to DEFAULT NULL and so
            // becomes nullable. SQLite cannot relax a NOT NULL constraint in place, hence the
            // create, copy, drop and rename.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS fes_info_table_new (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        " `revision` INTEGER, " +
                        " `am_revision` INTEGER, " +
                        " `venue_identifier` TEXT, " +
                        " `extra_info` TEXT, " +
                        " `id` INTEGER NOT NULL, " +
                        " `name` TEXT NOT NULL, " +
                        " `start_at` TEXT NOT NULL, " +
                        " `end_at` TEXT NOT NULL, " +
                        " `image` TEXT, " +
                        " `web_url` TEXT , " +
                        " `purchase_url` TEXT, " +
                        " `all_night` INTEGER NOT NULL, " +
                        " `twitter_hash_tag` TEXT, " +
                        " `official_twitter_account` TEXT, " +
                        " `only_show_official_tweet` INTEGER, " +
                        " `spotify_playlist_id` TEXT DEFAULT NULL, " +
                        " `is_show_end_time` INTEGER NOT NULL, " +
                        " `rss_url` TEXT, " +
                        " `is_custom_artist_order` INTEGER NOT NULL, " +
                        " `map_box_selected` INTEGER DEFAULT NULL" +
                        ")")

                // Same copy as in MIGRATION_4_5, with map_box_selected added to both lists. uuid
                // values are kept, and every listed column carries its data over.
                database.execSQL("INSERT INTO fes_info_table_new (uuid, id, name, start_at, end_at, image, web_url, purchase_url, all_night, twitter_hash_tag, official_twitter_account, only_show_official_tweet, spotify_playlist_id , is_show_end_time, rss_url , is_custom_artist_order, map_box_selected, revision, am_revision, venue_identifier, extra_info  ) SELECT uuid, id, name, start_at, end_at, image, web_url, purchase_url, all_night, twitter_hash_tag, official_twitter_account, only_show_official_tweet, spotify_playlist_id , is_show_end_time, rss_url , is_custom_artist_order, map_box_selected, revision, am_revision, venue_identifier, extra_info FROM fes_info_table")
                // Drops before renaming, as in MIGRATION_4_5; the new table then takes over the
                // fes_info_table name.
                database.execSQL("DROP TABLE fes_info_table")
                database.execSQL("ALTER TABLE fes_info_table_new RENAME TO fes_info_table")

            }
        }

        // DB version10 からバージョン11へのマイグレーションです
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            // lineup_no_date_table pairs an id with an artist_id and has no date column.
            // headliner_no is nullable.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `lineup_no_date_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue_identifier` TEXT, `id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `headliner_no` INTEGER DEFAULT NULL)")
            }
        }

        // DB version11 からバージョン12へのマイグレーションです（プロモーターお知らせの未既読フラグを追加）
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            // has_read is NOT NULL DEFAULT 0, so every news row already stored starts out as 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE promoter_news_table ADD COLUMN has_read INTEGER NOT NULL DEFAULT 0")
            }
        }

        // DB version12 からバージョン13へのマイグレーションです
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            // Creates banner_info_table. Here id is TEXT NOT NULL rather than INTEGER, while uuid
            // stays the autoincrement key. is_used_url and ordering are required.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE banner_info_table " +
                        "(`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`transition_url` TEXT, " +
                        "`transition_app_screen` TEXT, " +
                        "`is_used_url` INTEGER  NOT NULL, " +
                        "`ordering` INTEGER  NOT NULL, " +
                        "`icon` TEXT, " +
                        "`venue_identifier` TEXT)")
            }
        }

        // DB version13 からバージョン14へのマイグレーションです (Next Alertテーブルとして新規作成)
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            // Creates table_next_alert with only a key and a nullable event_json column.
            // MIGRATION_15_16 and MIGRATION_16_17 later add venue_identifier and event_id, so the
            // full column set exists only from version 17 on.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE table_next_alert " +
                        "(`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`event_json` TEXT DEFAULT NULL)")
            }
        }

        // DB version14 からバージョン15へのマイグレーションです (Catalogにオンリーリストフラグカラムを追加)
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            // only_list is NOT NULL, so it needs DEFAULT 0 to be added to a table that may already
            // hold rows. Existing catalog rows read 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE catalog_table ADD COLUMN only_list INTEGER NOT NULL DEFAULT 0")
            }
        }

        // DB version15 からバージョン16へのマイグレーションです (Next AlertにvenueIdentifierカラムを追加)
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            // Adds a nullable venue_identifier to table_next_alert; alerts already stored get
            // NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE table_next_alert ADD COLUMN venue_identifier TEXT DEFAULT NULL")
            }
        }

        // DB version16 からバージョン17へのマイグレーションです (Next AlertにeventIdカラムを追加)
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            // Adds a nullable event_id column; earlier alerts keep NULL.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE table_next_alert ADD COLUMN event_id TEXT DEFAULT NULL")
            }
        }

        // DB version17 からバージョン18へのマイグレーションです lottery_ticket_table、lottery_sale_table、user_medical_table追加
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            // Creates lottery_ticket_table and lottery_sale_table, adds lottery_timetable_status
            // to timetable_table, and creates user_medical_table. All three creates use IF NOT
            // EXISTS, so a table already present under that name is left untouched. Room's schema
            // check then decides whether its columns are accepted.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Apart from uuid and id, every column is nullable, including the INTEGER flags
                // is_serial_number, is_applied and is_disabled.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lottery_ticket_table` (" +
                                     "`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "`id` TEXT NOT NULL, " +
                                     "`event_date` TEXT, " +
                                     "`code` TEXT, " +
                                     "`is_serial_number` INTEGER, " +
                                     "`festival_id` TEXT, " +
                                     "`kogyo_code` TEXT, " +
                                     "`tx_type_text` TEXT, " +
                                     "`venue_open_text` TEXT, " +
                                     "`event_start_text_1` TEXT, " +
                                     "`is_applied` INTEGER, " +
                                     "`is_disabled` INTEGER, " +
                                     "`venue_identifier` TEXT, " +
                                     "`lottery_sale_id` INTEGER, " +
                                     "`lottery_sale_timetable_id` INTEGER" +
                                     ")")

                // lottery_sale_table is keyed on uuid. id is its only other required column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lottery_sale_table` (" +
                                     "`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "`venue_identifier` TEXT, " +
                                     "`id` INTEGER NOT NULL, " +
                                     "`name` TEXT, " +
                                     "`comment` TEXT, " +
                                     "`start_at` TEXT, " +
                                     "`end_at` TEXT, " +
                                     "`disclosure_date` TEXT, " +
                                     "`lottery_date` TEXT, " +
                                     "`time_slots` TEXT, " +
                                     "`read_term` INTEGER" +
                                     ")")

                // Adds a nullable TEXT column to an existing table, so rows already in
                // timetable_table get NULL.
                database.execSQL("ALTER TABLE `timetable_table` ADD COLUMN `lottery_timetable_status` TEXT")

                // This table has no uuid; venue_identifier is the TEXT primary key. It therefore
                // holds at most one row per venue_identifier, and a second insert with the same
                // value conflicts. step and is_completed are required, and every other column may
                // be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_medical_table` (" +
                                     "`venue_identifier` TEXT NOT NULL, " +
                                     "`id` TEXT, " +
                                     "`phone_number` TEXT, " +
                                     "`image_key` TEXT, " +
                                     "`family_name` TEXT, " +
                                     "`name` TEXT, " +
                                     "`furigana_family_name` TEXT, " +
                                     "`furigana_name` TEXT, " +
                                     "`postCode` TEXT, " +
                                     "`prefecture` TEXT, " +
                                     "`normalized_address` TEXT, " +
                                     "`email` TEXT, " +
                                     "`apartment_name` TEXT, " +
                                     "`city` TEXT, " +
                                     "`step` TEXT NOT NULL, " +
                                     "`is_completed` INTEGER NOT NULL, " +
                                     "PRIMARY KEY(`venue_identifier`)" +
                                     ")")
            }
        }

        // DB version18 からバージョン19へのマイグレーションです lottery_detail_table追加
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            // Adds lottery_detail_table. Its column list is the same one MIGRATION_20_21 later
            // uses for lottery_result_table.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The id columns, performance_date, start_at and lifetime_minute are required;
                // tickets and status are nullable TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lottery_detail_table` (" +
                                     "`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "`venue_identifier` TEXT, " +
                                     "`id` INTEGER NOT NULL, " +
                                     "`festival_id` INTEGER NOT NULL, " +
                                     "`lottery_sale_id` INTEGER NOT NULL, " +
                                     "`timetable_id` INTEGER NOT NULL, " +
                                     "`performance_date` TEXT NOT NULL, " +
                                     "`start_at` TEXT NOT NULL, " +
                                     "`lifetime_minute` INTEGER NOT NULL, " +
                                     "`stage_id` INTEGER NOT NULL, " +
                                     "`tickets` TEXT, " +
                                     "`status` TEXT" +
                                     ")")
            }
        }

        // DB version 19 からバージョン20へのマイグレーションです timetable_tableにlottery_sale_id、lottery_application_status追加
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            // Adds two nullable columns to timetable_table, which now also carries
            // lottery_timetable_status from MIGRATION_17_18. Existing rows get NULL in both.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `timetable_table` ADD COLUMN `lottery_sale_id` INTEGER")
                database.execSQL("ALTER TABLE `timetable_table` ADD COLUMN `lottery_application_status` TEXT")
            }
        }

        // DB version20 からバージョン21へのマイグレーションです lottery_result_table新規作成/lottery_sale_tableにlottery_application_status追加
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            // Last step in the chain, ending at the version 21 on the annotation. Version 22 would
            // need its own Migration(21, 22) registered alongside the others.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same definition as lottery_detail_table from MIGRATION_18_19, under a different
                // table name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lottery_result_table` (" +
                                     "`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                     "`venue_identifier` TEXT, " +
                                     "`id` INTEGER NOT NULL, " +
                                     "`festival_id` INTEGER NOT NULL, " +
                                     "`lottery_sale_id` INTEGER NOT NULL, " +
                                     "`timetable_id` INTEGER NOT NULL, " +
                                     "`performance_date` TEXT NOT NULL, " +
                                     "`start_at` TEXT NOT NULL, " +
                                     "`lifetime_minute` INTEGER NOT NULL, " +
                                     "`stage_id` INTEGER NOT NULL, " +
                                     "`tickets` TEXT, " +
                                     "`status` TEXT" +
                                     ")")
                // Nullable, so existing sale rows get NULL in the new column.
                database.execSQL("ALTER TABLE `lottery_sale_table` ADD COLUMN `lottery_application_status` TEXT")
            }
        }
    }
}
