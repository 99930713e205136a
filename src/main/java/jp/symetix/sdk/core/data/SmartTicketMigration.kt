/*
 * Each Migration object runs one CREATE TABLE IF NOT EXISTS statement. When they are given to
 * Room's builder, a version-1 file runs all three in turn, and IF NOT EXISTS leaves any existing
 * table untouched.
 */
package jp.symetix.sdk.core.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps of smart_ticket.db up to version 4: version 2 keeps the downloads still to be made,
 * version 3 the event images, version 4 the distributions.
 */
object SmartTicketMigration {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Column names, types and nullability must match what Room expects for the entity, or
            // Room's schema check fails when the database is opened.
            database.execSQL("CREATE TABLE IF NOT EXISTS `download_smart_tickets` (`key` TEXT NOT NULL, `token` TEXT, `wait` INTEGER, `retry_wait` INTEGER, `retry` INTEGER, `download_count` INTEGER, `last_download_time` TEXT, PRIMARY KEY(`key`))")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `event_image` (`event_id` TEXT NOT NULL, `image_url` TEXT, `picture_updated_at` TEXT, PRIMARY KEY(`event_id`))")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The id is filled in by SQLite on insert, so rows need no key of their own.
            database.execSQL("CREATE TABLE IF NOT EXISTS `distributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distribute_date` TEXT, `mail_address` TEXT, `time` TEXT)")
        }
    }
}
