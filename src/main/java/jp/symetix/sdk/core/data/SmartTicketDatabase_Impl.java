/*
 * Defines and opens the local SQLite store through Room for orders, the tickets under each order,
 * delivery records, download state and event images, at schema version 4. createOpenHelper hands
 * Room a delegate that creates the five tables, drops them for destructive migration, turns on
 * foreign keys at each open, and checks the file's real schema against the expected one. Room
 * calls that delegate while opening, so onOpen must run before any query that relies on cascades
 * or change tracking. The invalidation tracker watches the same five tables, and clearAllTables
 * empties them under one transaction. The DAO is built lazily and shared by all callers of this
 * database object.
 */
package jp.symetix.sdk.core.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jp.symetix.sdk.core.repository.local.SmartTicketDao;
import jp.symetix.sdk.core.repository.local.SmartTicketDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartTicketDatabase_Impl extends SmartTicketDatabase {
  // Holds the single DAO for this database; volatile so a thread that skips the lock in
  // smartTicketDao still sees a fully built instance.
  private volatile SmartTicketDao _smartTicketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version argument is the schema version Room compares with the file's stored
    // version to decide between create, migrate and open. The two strings after the delegate go to
    // RoomOpenHelper as identity checks.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Both foreign keys cascade, so deleting or renumbering an order or a delivery row deletes
        // or rewrites the tickets that point to it. distribute_id may be NULL, and SQLite does not
        // check a NULL child key, so a ticket needs no delivery row. Every NOT NULL, type and key
        // here must match the validation map below, or every open fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_tickets` (`order_num` TEXT NOT NULL, `sptx_id` TEXT NOT NULL, `invalid_flag` INTEGER, `sample_data_flag` INTEGER, `num_sptx` INTEGER, `gatepass_flag` INTEGER, `refund_status` INTEGER, `sales_id` TEXT, `client_code` TEXT, `mail_address_1` TEXT, `mail_address_2` TEXT, `not_distribute_flag` INTEGER, `tx_barcode_num` TEXT, `gatepass_ok_from` TEXT, `gatepass_ok_to` TEXT, `tx_type` TEXT, `tx_type_text` TEXT, `seat_info_text` TEXT, `seat_row_text` TEXT, `seat_num_text` TEXT, `tx_price` TEXT, `tx_price_event_day` TEXT, `tx_info_detail_main` TEXT, `tx_info_detail_copy` TEXT, `resale_ban_info` TEXT, `contact_info` TEXT, `tx_refund_code` TEXT, `tx_refund_ok_from` TEXT, `tx_refund_ok_to` TEXT, `gatepassed_at` TEXT, `gp_connect_success_flag` INTEGER, `ticket_refund_date` TEXT, `distribute_id` INTEGER, `gatepass_updated_at` TEXT, `order_name` TEXT, `color_pattern` TEXT NOT NULL, `time` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`order_num`) REFERENCES `smart_ticket_orders`(`order_num`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distribute_id`) REFERENCES `distributes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexes the child column of each foreign key so cascades and lookups by order do not
        // scan the whole ticket table; the names must match the index set checked in
        // onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_smart_tickets_order_num` ON `smart_tickets` (`order_num`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_smart_tickets_distribute_id` ON `smart_tickets` (`distribute_id`)");
        // Created after smart_tickets, which already names it. SQLite allows this because foreign
        // keys are only resolved when rows change, not at CREATE time. order_num is the text
        // primary key that tickets point to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_ticket_orders` (`show_id` TEXT, `kogyo_code` TEXT, `kogyo_sub_code` TEXT, `koen_code` TEXT, `uketsuke_info_code` TEXT, `sample_data_flag` INTEGER, `num_sptx` INTEGER, `payment_code` INTEGER, `event_type` INTEGER, `event_datetime` TEXT NOT NULL, `term_event_from` TEXT, `term_event_to` TEXT, `event_name_1` TEXT, `event_name_2` TEXT, `venue_name` TEXT, `event_date_text` TEXT, `venue_open_text` TEXT, `event_start_text_1` TEXT, `event_end_text_1` TEXT, `event_start_text_2` TEXT, `event_end_text_2` TEXT, `event_status` INTEGER, `picture_updated_at` TEXT, `event_stop_info_open` TEXT, `event_stop_info` TEXT, `tx_refund_code` TEXT, `tx_refund_ok_from` TEXT, `tx_refund_ok_to` TEXT, `read_detail_flag` INTEGER, `read_refund_reason_flag` INTEGER, `snapshot_at` TEXT, `never_visible_gp_dialog_flag` INTEGER, `order_status` INTEGER, `order_name` TEXT, `sms_auth_flag` INTEGER, `num_tel_num` INTEGER, `image_url` TEXT, `order_num` TEXT NOT NULL, `event_id` TEXT, `tour_code` TEXT, PRIMARY KEY(`order_num`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `distributes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distribute_date` TEXT, `mail_address` TEXT, `time` TEXT)");
        // Rows are keyed by a text key, so each key holds one download record; a second insert
        // with the same key depends on the DAO's conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_smart_tickets` (`key` TEXT NOT NULL, `token` TEXT, `wait` INTEGER, `retry_wait` INTEGER, `retry` INTEGER, `download_count` INTEGER, `last_download_time` TEXT, PRIMARY KEY(`key`))");
        // Keyed by event_id alone and linked to no other table by a foreign key, so its rows are
        // neither removed nor changed when orders change.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_image` (`event_id` TEXT NOT NULL, `image_url` TEXT, `picture_updated_at` TEXT, PRIMARY KEY(`event_id`))");
        // Room keeps its schema identity in this table; the statement is safe to repeat because of
        // IF NOT EXISTS.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. The string must equal the first
        // identity argument passed to RoomOpenHelper, or Room treats the file as holding a
        // different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'add1ed6de40c8bb275df0747a47d9d55')");
      }

      // Called for destructive migration. smart_tickets, which holds both foreign keys, is dropped
      // before the tables it references.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `smart_tickets`");
        db.execSQL("DROP TABLE IF EXISTS `smart_ticket_orders`");
        db.execSQL("DROP TABLE IF EXISTS `distributes`");
        db.execSQL("DROP TABLE IF EXISTS `download_smart_tickets`");
        db.execSQL("DROP TABLE IF EXISTS `event_image`");
        // Registered callbacks hear of the wipe only after all five tables are gone; mCallbacks is
        // null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file was just created, after createAllTables, so callbacks may seed the
      // fresh tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first so RoomDatabase methods called by the tracker or by callbacks already use
        // this connection.
        mDatabase = db;
        // SQLite turns off foreign key checks on each new connection by default. Without this line
        // the cascades and references declared in smart_tickets would not be enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Needs the open connection to set up change tracking for the tables given in
        // createInvalidationTracker, so it comes after mDatabase is set.
        internalInitInvalidationTracker(db);
        // Callbacks run last so they see a connection with foreign keys and change tracking
        // already set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the FTS sync triggers Room keeps before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, since the schema has no FTS tables or views whose triggers would need to be
      // rebuilt after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each table, reads the real one with TableInfo.read, and
      // compares them with equals in a fixed order. The first mismatch returns an invalid result
      // whose message shows both sides, and the open fails. Later tables are not checked once one
      // fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null, position in the primary key (0 if not part
        // of it), default value and origin. For example, order_num is TEXT and NOT NULL in the
        // CREATE statement, so it reads "TEXT", true, 0. id is the whole primary key, so it has
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsSmartTickets = new HashMap<String, TableInfo.Column>(38);
        _columnsSmartTickets.put("order_num", new TableInfo.Column("order_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("sptx_id", new TableInfo.Column("sptx_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("invalid_flag", new TableInfo.Column("invalid_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("sample_data_flag", new TableInfo.Column("sample_data_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("num_sptx", new TableInfo.Column("num_sptx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("gatepass_flag", new TableInfo.Column("gatepass_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("refund_status", new TableInfo.Column("refund_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("sales_id", new TableInfo.Column("sales_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("mail_address_1", new TableInfo.Column("mail_address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("mail_address_2", new TableInfo.Column("mail_address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("not_distribute_flag", new TableInfo.Column("not_distribute_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_barcode_num", new TableInfo.Column("tx_barcode_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("gatepass_ok_from", new TableInfo.Column("gatepass_ok_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("gatepass_ok_to", new TableInfo.Column("gatepass_ok_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_type", new TableInfo.Column("tx_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_type_text", new TableInfo.Column("tx_type_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("seat_info_text", new TableInfo.Column("seat_info_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("seat_row_text", new TableInfo.Column("seat_row_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("seat_num_text", new TableInfo.Column("seat_num_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_price", new TableInfo.Column("tx_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_price_event_day", new TableInfo.Column("tx_price_event_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_info_detail_main", new TableInfo.Column("tx_info_detail_main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_info_detail_copy", new TableInfo.Column("tx_info_detail_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("resale_ban_info", new TableInfo.Column("resale_ban_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("contact_info", new TableInfo.Column("contact_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_refund_code", new TableInfo.Column("tx_refund_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_refund_ok_from", new TableInfo.Column("tx_refund_ok_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("tx_refund_ok_to", new TableInfo.Column("tx_refund_ok_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("gatepassed_at", new TableInfo.Column("gatepassed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("gp_connect_success_flag", new TableInfo.Column("gp_connect_success_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("ticket_refund_date", new TableInfo.Column("ticket_refund_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("distribute_id", new TableInfo.Column("distribute_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("gatepass_updated_at", new TableInfo.Column("gatepass_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("order_name", new TableInfo.Column("order_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // color_pattern is the only NOT NULL column besides order_num, sptx_id and id; a migration
        // that adds it must give it a value for existing rows.
        _columnsSmartTickets.put("color_pattern", new TableInfo.Column("color_pattern", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey equality covers the referenced table, the ON DELETE and ON UPDATE actions,
        // and both column lists. Changing CASCADE in the CREATE statement without changing it here
        // fails every open.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartTickets = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSmartTickets.add(new TableInfo.ForeignKey("smart_ticket_orders", "CASCADE", "CASCADE", Arrays.asList("order_num"), Arrays.asList("order_num")));
        _foreignKeysSmartTickets.add(new TableInfo.ForeignKey("distributes", "CASCADE", "CASCADE", Arrays.asList("distribute_id"), Arrays.asList("id")));
        // Both indexes are declared not unique (false), to match the plain CREATE INDEX
        // statements.
        final HashSet<TableInfo.Index> _indicesSmartTickets = new HashSet<TableInfo.Index>(2);
        _indicesSmartTickets.add(new TableInfo.Index("index_smart_tickets_order_num", false, Arrays.asList("order_num")));
        _indicesSmartTickets.add(new TableInfo.Index("index_smart_tickets_distribute_id", false, Arrays.asList("distribute_id")));
        final TableInfo _infoSmartTickets = new TableInfo("smart_tickets", _columnsSmartTickets, _foreignKeysSmartTickets, _indicesSmartTickets);
        // If the table is missing, the description read back has no columns and will not equal the
        // expected one, so validation fails rather than throwing.
        final TableInfo _existingSmartTickets = TableInfo.read(db, "smart_tickets");
        if (!_infoSmartTickets.equals(_existingSmartTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "smart_tickets(jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket).\n"
                  + " Expected:\n" + _infoSmartTickets + "\n"
                  + " Found:\n" + _existingSmartTickets);
        }
        // order_num is the whole primary key (position 1), and event_datetime is the only other
        // NOT NULL column. The empty foreign-key and index sets mean an index added to this table
        // by a migration would also fail validation.
        final HashMap<String, TableInfo.Column> _columnsSmartTicketOrders = new HashMap<String, TableInfo.Column>(40);
        _columnsSmartTicketOrders.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("kogyo_code", new TableInfo.Column("kogyo_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("kogyo_sub_code", new TableInfo.Column("kogyo_sub_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("koen_code", new TableInfo.Column("koen_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("uketsuke_info_code", new TableInfo.Column("uketsuke_info_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("sample_data_flag", new TableInfo.Column("sample_data_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("num_sptx", new TableInfo.Column("num_sptx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("payment_code", new TableInfo.Column("payment_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_type", new TableInfo.Column("event_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_datetime", new TableInfo.Column("event_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("term_event_from", new TableInfo.Column("term_event_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("term_event_to", new TableInfo.Column("term_event_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_name_1", new TableInfo.Column("event_name_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_name_2", new TableInfo.Column("event_name_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_date_text", new TableInfo.Column("event_date_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("venue_open_text", new TableInfo.Column("venue_open_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_start_text_1", new TableInfo.Column("event_start_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_end_text_1", new TableInfo.Column("event_end_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_start_text_2", new TableInfo.Column("event_start_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_end_text_2", new TableInfo.Column("event_end_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_status", new TableInfo.Column("event_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("picture_updated_at", new TableInfo.Column("picture_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_stop_info_open", new TableInfo.Column("event_stop_info_open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_stop_info", new TableInfo.Column("event_stop_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("tx_refund_code", new TableInfo.Column("tx_refund_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("tx_refund_ok_from", new TableInfo.Column("tx_refund_ok_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("tx_refund_ok_to", new TableInfo.Column("tx_refund_ok_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("read_detail_flag", new TableInfo.Column("read_detail_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("read_refund_reason_flag", new TableInfo.Column("read_refund_reason_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("snapshot_at", new TableInfo.Column("snapshot_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("never_visible_gp_dialog_flag", new TableInfo.Column("never_visible_gp_dialog_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("order_status", new TableInfo.Column("order_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("order_name", new TableInfo.Column("order_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("sms_auth_flag", new TableInfo.Column("sms_auth_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("num_tel_num", new TableInfo.Column("num_tel_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("order_num", new TableInfo.Column("order_num", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTicketOrders.put("tour_code", new TableInfo.Column("tour_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartTicketOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartTicketOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartTicketOrders = new TableInfo("smart_ticket_orders", _columnsSmartTicketOrders, _foreignKeysSmartTicketOrders, _indicesSmartTicketOrders);
        final TableInfo _existingSmartTicketOrders = TableInfo.read(db, "smart_ticket_orders");
        if (!_infoSmartTicketOrders.equals(_existingSmartTicketOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "smart_ticket_orders(jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder).\n"
                  + " Expected:\n" + _infoSmartTicketOrders + "\n"
                  + " Found:\n" + _existingSmartTicketOrders);
        }
        // id is the integer primary key that smart_tickets.distribute_id references.
        final HashMap<String, TableInfo.Column> _columnsDistributes = new HashMap<String, TableInfo.Column>(4);
        _columnsDistributes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributes.put("distribute_date", new TableInfo.Column("distribute_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributes.put("mail_address", new TableInfo.Column("mail_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistributes.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistributes = new TableInfo("distributes", _columnsDistributes, _foreignKeysDistributes, _indicesDistributes);
        final TableInfo _existingDistributes = TableInfo.read(db, "distributes");
        if (!_infoDistributes.equals(_existingDistributes)) {
          return new RoomOpenHelper.ValidationResult(false, "distributes(jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute).\n"
                  + " Expected:\n" + _infoDistributes + "\n"
                  + " Found:\n" + _existingDistributes);
        }
        // key is the text primary key. The three wait and retry counters and download_count are
        // nullable integers, so a row may hold NULL instead of zero.
        final HashMap<String, TableInfo.Column> _columnsDownloadSmartTickets = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadSmartTickets.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSmartTickets.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSmartTickets.put("wait", new TableInfo.Column("wait", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSmartTickets.put("retry_wait", new TableInfo.Column("retry_wait", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSmartTickets.put("retry", new TableInfo.Column("retry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSmartTickets.put("download_count", new TableInfo.Column("download_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSmartTickets.put("last_download_time", new TableInfo.Column("last_download_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadSmartTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadSmartTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadSmartTickets = new TableInfo("download_smart_tickets", _columnsDownloadSmartTickets, _foreignKeysDownloadSmartTickets, _indicesDownloadSmartTickets);
        final TableInfo _existingDownloadSmartTickets = TableInfo.read(db, "download_smart_tickets");
        if (!_infoDownloadSmartTickets.equals(_existingDownloadSmartTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "download_smart_tickets(jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket).\n"
                  + " Expected:\n" + _infoDownloadSmartTickets + "\n"
                  + " Found:\n" + _existingDownloadSmartTickets);
        }
        // event_id is the text primary key; both other columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsEventImage = new HashMap<String, TableInfo.Column>(3);
        _columnsEventImage.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventImage.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventImage.put("picture_updated_at", new TableInfo.Column("picture_updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventImage = new TableInfo("event_image", _columnsEventImage, _foreignKeysEventImage, _indicesEventImage);
        final TableInfo _existingEventImage = TableInfo.read(db, "event_image");
        if (!_infoEventImage.equals(_existingEventImage)) {
          return new RoomOpenHelper.ValidationResult(false, "event_image(jp.symetix.sdk.core.model.entity.smartTicket.EventImage).\n"
                  + " Expected:\n" + _infoEventImage + "\n"
                  + " Found:\n" + _existingEventImage);
        }
        // Reached only when all five tables matched; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "add1ed6de40c8bb275df0747a47d9d55", "3a286dc20a7e89ef66ff035f81236e08");
    // The file name comes from Room's configuration. With a null name the helper opens an
    // in-memory database, which is gone once it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory set in Room's configuration builds the helper. Opening, and so the delegate
    // above, runs on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. The maps are empty because there are no FTS
  // shadow tables or views. A table name left out or misspelled here means writes to it never
  // reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "smart_tickets","smart_ticket_orders","distributes","download_smart_tickets","event_image");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child rows are deleted first. Deleting orders and delivery rows afterwards would also
      // cascade to tickets, but none are left.
      _db.execSQL("DELETE FROM `smart_tickets`");
      _db.execSQL("DELETE FROM `smart_ticket_orders`");
      _db.execSQL("DELETE FROM `distributes`");
      _db.execSQL("DELETE FROM `download_smart_tickets`");
      _db.execSQL("DELETE FROM `event_image`");
      // Marked successful only if all five deletes ran. An exception skips this, and
      // endTransaction then rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, and on older devices turns foreign keys back on even when a
      // delete failed.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies the write-ahead log into the main file; the cursor it returns
      // is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller holds an outer transaction, the
      // space is not reclaimed and no error is raised.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read handles the common case. Inside the lock the field
  // is tested again so two threads that both saw null still build only one DAO, and every caller
  // gets that same instance.
  @Override
  public SmartTicketDao smartTicketDao() {
    if (_smartTicketDao != null) {
      return _smartTicketDao;
    } else {
      synchronized(this) {
        if(_smartTicketDao == null) {
          _smartTicketDao = new SmartTicketDao_Impl(this);
        }
        return _smartTicketDao;
      }
    }
  }
}
