/*
 * Creates, checks and opens the SQLite schema behind CommonDatabase, and hands out the three DAOs
 * that read and write it. createOpenHelper wraps a RoomOpenHelper delegate in the platform open
 * helper. On a new file the delegate creates all 21 tables. On each open it turns on foreign keys
 * and starts the invalidation tracker. When a stored schema is found it is compared table by table
 * with the expected shape. clearAllTables empties every table in one transaction, and the DAO
 * getters build each DAO once and then return the same instance.
 */
package jp.symetix.edsdk.common.core.room;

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

/**
 * Room database implementation tying together the schema, the open callbacks, the invalidation
 * tracker and the DAO instances. The table list appears in four places: createAllTables,
 * dropAllTables, createInvalidationTracker and clearAllTables. onValidateSchema covers the same
 * tables. Adding or renaming a table means editing all five, or validation fails on open, or the
 * table is never cleared or observed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // Built on first call to eventDao and reused after that. It is volatile so that a thread reading
  // it outside the lock sees a fully built instance once another thread has assigned it.
  private volatile EventDao _eventDao;

  // Built lazily by saleDao under the same volatile, double-checked scheme as _eventDao.
  private volatile SaleDao _saleDao;

  // Built lazily by userDao under the same volatile, double-checked scheme as _eventDao.
  private volatile UserDao _userDao;

  // Called by the Room base class when the database is set up. Returns the helper whose callback
  // creates, validates, migrates and opens the file. Nothing touches the disk here; the callback
  // runs on the first getWritableDatabase or getReadableDatabase call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 35 passed to the delegate is the schema version RoomOpenHelper compares with the file's
    // stored version to decide between create, migrate or plain open. Raising it without a
    // matching migration sends the open down the configured fallback path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // Runs only when the file has no schema yet. Each statement uses IF NOT EXISTS, so rerunning
      // it over partly created tables adds only what is missing. Parent tables are created before
      // the child tables whose foreign keys point at them.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text primary key, so rows are keyed by the id the caller supplies rather than an
        // autoincrement. event_images and event_sales hang off this id with ON DELETE CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `date_term` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `start_time` TEXT, `start_time_name` TEXT, `date_type` INTEGER NOT NULL, `end_time` TEXT, `end_time_name` TEXT, `open_time` TEXT, `open_time_name` TEXT, `tour_id` TEXT, `name1` TEXT, `name2` TEXT, `venue_id` INTEGER, `venue_name` TEXT NOT NULL, `prefecture_id` INTEGER, `prefecture_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Autoincrement id, so inserted images get fresh ids and none are replaced by key. When
        // foreign keys are on, deleting an events row removes its images through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `credit` TEXT NOT NULL, `type` INTEGER NOT NULL, `event_id` TEXT NOT NULL, FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the child column of the foreign key. Without it, each cascade from
        // events and each lookup of images by event would scan the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_images_event_id` ON `event_images` (`event_id`)");
        // Each row stores a sale summary under its own text id and belongs to one event through
        // event_id, cascading on delete. sale_id is a plain column here and is not tied by a
        // foreign key to the sales table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_sales` (`id` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `sale_name` TEXT NOT NULL, `sale_start_datetime` TEXT NOT NULL, `sale_end_datetime` TEXT NOT NULL, `sale_public_start_datetime` TEXT NOT NULL, `sale_public_end_datetime` TEXT NOT NULL, `sale_status` INTEGER NOT NULL, `seat_selection_type` INTEGER NOT NULL, `is_smart_ticket` INTEGER NOT NULL, `commission_benefit_type` INTEGER NOT NULL, `description` TEXT, `sale_method_id` TEXT NOT NULL, `sale_method_name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_sales_event_id` ON `event_sales` (`event_id`)");
        // Widest table, with 43 columns. Besides sale data it repeats event and tour fields in
        // event_ prefixed and tour_ columns instead of joining to events. There is no foreign key
        // to events, so clearing events leaves these rows in place. The `group` column is quoted
        // with backticks because GROUP is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`id` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `name` TEXT NOT NULL, `start_datetime` TEXT NOT NULL, `end_datetime` TEXT, `public_start_datetime` TEXT, `public_end_datetime` TEXT, `max_number_ticket` INTEGER NOT NULL, `max_number_hope` INTEGER NOT NULL, `is_convenience_store_free` INTEGER NOT NULL, `is_convenience_store_discount` INTEGER NOT NULL, `is_smart_ticket` INTEGER NOT NULL, `commission_benefit_type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `seat_selection_type` INTEGER NOT NULL, `description` TEXT, `url` TEXT, `is_whitelist` INTEGER NOT NULL, `group_sort` INTEGER NOT NULL, `sale_method_id` TEXT NOT NULL, `sale_method_name` TEXT NOT NULL, `group` INTEGER NOT NULL, `has_consent` INTEGER NOT NULL, `event_id` TEXT NOT NULL, `event_date_term` TEXT NOT NULL, `event_start_date` TEXT, `event_end_date` TEXT NOT NULL, `event_start_time` TEXT, `event_start_time_name` TEXT, `event_end_time` TEXT, `event_end_time_name` TEXT, `event_open_time` TEXT, `event_open_time_name` TEXT, `event_date_type` INTEGER NOT NULL, `event_is_display_time` INTEGER NOT NULL, `event_display_date` TEXT, `tour_id` TEXT NOT NULL, `tour_name1` TEXT NOT NULL, `tour_name2` TEXT, `sale_event_notes` TEXT NOT NULL, `sale_infos` TEXT NOT NULL, `sale_age_limit` TEXT NOT NULL, `sale_ticket_notes` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite non-unique index in the order (sale_id, event_id). It serves lookups by
        // sale_id alone or by both columns, but not by event_id alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sales_sale_id_event_id` ON `sales` (`sale_id`, `event_id`)");
        // Image rows owned by a sales row through sale_id. They cascade away with their sale, as
        // event_images do with events.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sale_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `credit` TEXT NOT NULL, `type` INTEGER NOT NULL, `sale_id` TEXT NOT NULL, FOREIGN KEY(`sale_id`) REFERENCES `sales`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_images_sale_id` ON `sale_images` (`sale_id`)");
        // Contact rows for a sales row. The id is autoincrement and every column is NOT NULL, so
        // inserts need non-null name, phone, url and note. They cascade on delete of the parent
        // sale.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `url` TEXT NOT NULL, `note` TEXT NOT NULL, `sale_id` TEXT NOT NULL, FOREIGN KEY(`sale_id`) REFERENCES `sales`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_sale_id` ON `contacts` (`sale_id`)");
        // Delivery options per sale, keyed by a text id separate from the numeric
        // delivery_method_id. They are removed with their sales row. The indexed sale_id keeps
        // those cascades and per-sale reads from scanning the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_methods` (`id` TEXT NOT NULL, `delivery_method_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `fee` INTEGER NOT NULL, `convenience_store_fee` INTEGER NOT NULL, `comment` TEXT NOT NULL, `note` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `name_and_free` TEXT NOT NULL, `display_order` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sale_id`) REFERENCES `sales`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_delivery_methods_sale_id` ON `delivery_methods` (`sale_id`)");
        // Payment options per sale. Every column is NOT NULL, fees and amounts are INTEGER, and
        // rows cascade away with their sales row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_methods` (`id` TEXT NOT NULL, `payment_method_id` INTEGER NOT NULL, `sale_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `refund_fee` INTEGER NOT NULL, `commission_fee` INTEGER NOT NULL, `commission_added_amount` INTEGER NOT NULL, `fee` INTEGER NOT NULL, `payment_detail_id` INTEGER NOT NULL, `payment_detail_name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sale_id`) REFERENCES `sales`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_payment_methods_sale_id` ON `payment_methods` (`sale_id`)");
        // Seat types per sale. `limit` is backticked because LIMIT is an SQL keyword. A sale
        // deletion cascades here and then, from these rows, on into ticket_classes. For example,
        // deleting sale S1 with two seat types also removes the ticket classes of both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_types` (`id` TEXT NOT NULL, `seat_type_id` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `sale_id_origin` TEXT NOT NULL, `name` TEXT NOT NULL, `class_id` TEXT NOT NULL, `limit` INTEGER NOT NULL, `upper_limit` INTEGER NOT NULL, `lower_limit` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `charge_fee` INTEGER NOT NULL, `status` INTEGER NOT NULL, `seat_area_id` TEXT NOT NULL, `seat_area_name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sale_id`) REFERENCES `sales`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_seat_types_sale_id` ON `seat_types` (`sale_id`)");
        // Second level of the sale cascade. Each ticket class belongs to a seat_types row and goes
        // when that row goes, so deleting a sale removes seat types and their ticket classes in
        // one statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_classes` (`id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `seat_type_id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`seat_type_id`) REFERENCES `seat_types`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_classes_seat_type_id` ON `ticket_classes` (`seat_type_id`)");
        // Head of the order tree. The id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite
        // picks a rowid when none is given, or the caller's id is used. All other columns are
        // nullable, and none are foreign keys to sales, events, cards or addresses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_sale_order` (`id` INTEGER NOT NULL, `sale_id` TEXT, `event_id` TEXT, `sale_method_id` TEXT, `payment_method_id` INTEGER, `delivery_method_id` INTEGER, `shipping_address_id` TEXT, `credit_card_id` TEXT, `allow_same_event_sale` INTEGER, PRIMARY KEY(`id`))");
        // Ticket lines of an order, cascading from event_sale_order. hope_order is the first
        // column, but id is still the primary key. seat_type_id and event_id are plain text with
        // no foreign key to seat_types or events.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_order` (`hope_order` INTEGER NOT NULL, `id` TEXT NOT NULL, `event_sale_order_id` INTEGER NOT NULL, `seat_type_id` TEXT NOT NULL, `seat_type_name` TEXT, `sale_name` TEXT, `event_id` TEXT NOT NULL, `seat_type_class_id` TEXT NOT NULL, `seat_type_area_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event_sale_order_id`) REFERENCES `event_sale_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_order_event_sale_order_id` ON `ticket_order` (`event_sale_order_id`)");
        // Chosen seats of an order, cascading from event_sale_order like ticket_order. `row` is
        // backticked because ROW is a keyword in newer SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_order` (`id` TEXT NOT NULL, `event_sale_order_id` INTEGER NOT NULL, `seat_type_class_id` TEXT NOT NULL, `seat_type_name` TEXT NOT NULL, `seat_area_name` TEXT NOT NULL, `seat_type_area_id` TEXT NOT NULL, `seat_type_id` TEXT, `display_block_id` TEXT, `sale_block_id` TEXT NOT NULL, `seat_num` INTEGER NOT NULL, `row` INTEGER NOT NULL, `ticket_class_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event_sale_order_id`) REFERENCES `event_sale_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_seat_order_event_sale_order_id` ON `seat_order` (`event_sale_order_id`)");
        // Third level of the order tree. Deleting an event_sale_order row removes its ticket_order
        // rows, and each of those removes its ticket_order_detail rows. price is nullable here,
        // unlike in ticket_classes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_order_detail` (`id` TEXT NOT NULL, `ticket_order_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `ticket_class_id` TEXT NOT NULL, `ticket_class_name` TEXT, `price` INTEGER, `quantity` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`ticket_order_id`) REFERENCES `ticket_order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_order_detail_ticket_order_id` ON `ticket_order_detail` (`ticket_order_id`)");
        // Standalone card table with no foreign keys. Only id and card_number_mask are NOT NULL,
        // and the expiry parts are stored as separate integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_cards` (`id` TEXT NOT NULL, `brand_code` TEXT, `card_number_mask` TEXT NOT NULL, `brand_sub_code` TEXT, `brand_name` TEXT, `brand_name_detail` TEXT, `exp_month` INTEGER, `exp_year` INTEGER, `birthday` TEXT, PRIMARY KEY(`id`))");
        // Standalone address table. Names and postal code are required, and is_profile_address and
        // shippable are NOT NULL integer flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shipping_addresses` (`id` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `street_address` TEXT, `city` TEXT, `is_profile_address` INTEGER NOT NULL, `apartment_name` TEXT, `phone_number` TEXT, `prefecture_name` TEXT, `shippable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holiday dates with an autoincrement id. year, month and day are stored as TEXT, separate
        // from date, and weekday as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `day` TEXT NOT NULL, `weekday` INTEGER NOT NULL)");
        // Key/value store keyed by the text key. Writing a second row with the same key fails
        // unless the DAO uses a replace strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_config` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Autoincrement id with camelCase column names, unlike the snake_case used elsewhere.
        // Validation compares these exact names. Nothing in the schema stops two rows sharing the
        // same mappingId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_mapping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mappingId` TEXT NOT NULL, `eventId` TEXT NOT NULL)");
        // Standalone table keyed by a text id, where every column except id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` TEXT NOT NULL, `name` TEXT, `en_name` TEXT, `region` TEXT, `region_aggregation` TEXT, PRIMARY KEY(`id`))");
        // Standalone table with an INTEGER id and nullable camelCase columns, with no foreign keys
        // to the card, address or method tables it names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_setting` (`id` INTEGER NOT NULL, `deliveryMethodId` INTEGER, `shippingAddressId` TEXT, `paymentMethodId` INTEGER, `creditCardId` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which holds the schema identity read back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed row id 42; INSERT OR REPLACE overwrites that
        // one row. The string must equal the first hash passed to RoomOpenHelper at the end of the
        // delegate, or later opens reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f3d7109aaaea77f8704b376cb0f923f')");
      }

      // Used when a destructive migration or fallback rebuilds the file. It drops all 21 app
      // tables, and their indices go with them. room_master_table is left alone, because the table
      // is rewritten when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `event_images`");
        _db.execSQL("DROP TABLE IF EXISTS `event_sales`");
        _db.execSQL("DROP TABLE IF EXISTS `sales`");
        _db.execSQL("DROP TABLE IF EXISTS `sale_images`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_methods`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_methods`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_types`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `event_sale_order`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_order`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_order`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_order_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `shipping_addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday`");
        _db.execSQL("DROP TABLE IF EXISTS `master_config`");
        _db.execSQL("DROP TABLE IF EXISTS `event_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `regions`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_setting`");
        // After the drop, each registered database callback gets onDestructiveMigration.
        // mCallbacks is null when none were registered, which the check guards against. The index
        // loop walks the list in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards onCreate to registered
      // callbacks, in order, and does nothing when mCallbacks is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate and validation. The order matters:
      // mDatabase is set first so the base class can use it, then foreign keys are enabled, then
      // the tracker is wired, and user callbacks run last on a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this, none of
        // the ON DELETE CASCADE clauses fire, and deleting a sale would leave its images,
        // contacts, methods, seat types and ticket classes behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the triggers and temp table the InvalidationTracker uses to learn which of the
        // tracked tables changed. Observers stay silent until this has run on the open connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps are applied. It removes Room's full-text sync triggers so that
      // schema changes during migration do not trip over them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs on open when the stored version matches or after migrating. For each table it builds
      // the expected TableInfo, reads the real one from the file and compares them. The first
      // mismatch returns false with a message, which makes the open fail. It returns true only if
      // every table matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count, 18 for events. Each put must match a column of the
        // CREATE TABLE statement in name, type affinity, nullability and primary key position.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(18);
        // Arguments: column name, affinity, NOT NULL flag, position in the primary key (1 for the
        // sole key column, 0 for all others), default value (null means none) and where the
        // definition came from.
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date_term", new TableInfo.Column("date_term", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_time is nullable, so the flag is false. Changing nullability here without changing
        // the CREATE statement and migrating makes validation fail on existing files.
        _columnsEvents.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_time_name", new TableInfo.Column("start_time_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("date_type", new TableInfo.Column("date_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_time_name", new TableInfo.Column("end_time_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("open_time", new TableInfo.Column("open_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("open_time_name", new TableInfo.Column("open_time_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("tour_id", new TableInfo.Column("tour_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("venue_id", new TableInfo.Column("venue_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("venue_name", new TableInfo.Column("venue_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("prefecture_id", new TableInfo.Column("prefecture_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("prefecture_name", new TableInfo.Column("prefecture_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // events declares no foreign keys or indices, so both sets start empty. An extra index
        // found in the file would still make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // TableInfo.equals compares name, columns, foreign keys and indices. For example, a file
        // whose events.venue_name allows NULL differs in the NOT NULL flag and fails here.
        if (! _infoEvents.equals(_existingEvents)) {
          // The message names the table and the entity class mapped to it, then prints the
          // expected and the found structures so the differing column or key can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "events(jp.symetix.edsdk.common.core.model.entity.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Five columns for event_images. The INTEGER id has primary key position 1, matching its
        // AUTOINCREMENT declaration.
        final HashMap<String, TableInfo.Column> _columnsEventImages = new HashMap<String, TableInfo.Column>(5);
        _columnsEventImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventImages.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventImages.put("credit", new TableInfo.Column("credit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventImages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventImages.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventImages = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments: parent table, ON DELETE action, ON UPDATE action, child columns, then parent
        // columns in matching order. The actions must read CASCADE and NO ACTION as in the CREATE
        // statement.
        _foreignKeysEventImages.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventImages = new HashSet<TableInfo.Index>(1);
        // Arguments: index name, unique flag (false) and column list. The name must equal the one
        // created in createAllTables, since indices are matched by name too.
        _indicesEventImages.add(new TableInfo.Index("index_event_images_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoEventImages = new TableInfo("event_images", _columnsEventImages, _foreignKeysEventImages, _indicesEventImages);
        final TableInfo _existingEventImages = TableInfo.read(_db, "event_images");
        if (! _infoEventImages.equals(_existingEventImages)) {
          return new RoomOpenHelper.ValidationResult(false, "event_images(jp.symetix.edsdk.common.core.model.entity.EventImage).\n"
                  + " Expected:\n" + _infoEventImages + "\n"
                  + " Found:\n" + _existingEventImages);
        }
        // Fifteen columns for event_sales. Only description is nullable; all other columns must be
        // NOT NULL in the file.
        final HashMap<String, TableInfo.Column> _columnsEventSales = new HashMap<String, TableInfo.Column>(15);
        _columnsEventSales.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_name", new TableInfo.Column("sale_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_start_datetime", new TableInfo.Column("sale_start_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_end_datetime", new TableInfo.Column("sale_end_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_public_start_datetime", new TableInfo.Column("sale_public_start_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_public_end_datetime", new TableInfo.Column("sale_public_end_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_status", new TableInfo.Column("sale_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("seat_selection_type", new TableInfo.Column("seat_selection_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("is_smart_ticket", new TableInfo.Column("is_smart_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("commission_benefit_type", new TableInfo.Column("commission_benefit_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_method_id", new TableInfo.Column("sale_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSales.put("sale_method_name", new TableInfo.Column("sale_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventSales = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the same cascade to events that event_images has.
        _foreignKeysEventSales.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventSales = new HashSet<TableInfo.Index>(1);
        _indicesEventSales.add(new TableInfo.Index("index_event_sales_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoEventSales = new TableInfo("event_sales", _columnsEventSales, _foreignKeysEventSales, _indicesEventSales);
        final TableInfo _existingEventSales = TableInfo.read(_db, "event_sales");
        if (! _infoEventSales.equals(_existingEventSales)) {
          return new RoomOpenHelper.ValidationResult(false, "event_sales(jp.symetix.edsdk.common.core.model.entity.EventSale).\n"
                  + " Expected:\n" + _infoEventSales + "\n"
                  + " Found:\n" + _existingEventSales);
        }
        // Capacity 43, one entry per column of the sales table. Adding a column to the entity
        // means adding it here, in the CREATE statement and in a migration.
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(43);
        _columnsSales.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("start_datetime", new TableInfo.Column("start_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("end_datetime", new TableInfo.Column("end_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("public_start_datetime", new TableInfo.Column("public_start_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("public_end_datetime", new TableInfo.Column("public_end_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("max_number_ticket", new TableInfo.Column("max_number_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("max_number_hope", new TableInfo.Column("max_number_hope", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("is_convenience_store_free", new TableInfo.Column("is_convenience_store_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("is_convenience_store_discount", new TableInfo.Column("is_convenience_store_discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("is_smart_ticket", new TableInfo.Column("is_smart_ticket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("commission_benefit_type", new TableInfo.Column("commission_benefit_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("seat_selection_type", new TableInfo.Column("seat_selection_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("is_whitelist", new TableInfo.Column("is_whitelist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("group_sort", new TableInfo.Column("group_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_method_id", new TableInfo.Column("sale_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_method_name", new TableInfo.Column("sale_method_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Checked under its bare name group; the backticks in the CREATE statement are only SQL
        // quoting.
        _columnsSales.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("has_consent", new TableInfo.Column("has_consent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_date_term", new TableInfo.Column("event_date_term", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_start_date", new TableInfo.Column("event_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_end_date", new TableInfo.Column("event_end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_start_time", new TableInfo.Column("event_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_start_time_name", new TableInfo.Column("event_start_time_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_end_time", new TableInfo.Column("event_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_end_time_name", new TableInfo.Column("event_end_time_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_open_time", new TableInfo.Column("event_open_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_open_time_name", new TableInfo.Column("event_open_time_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_date_type", new TableInfo.Column("event_date_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_is_display_time", new TableInfo.Column("event_is_display_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_display_date", new TableInfo.Column("event_display_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("tour_id", new TableInfo.Column("tour_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("tour_name1", new TableInfo.Column("tour_name1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("tour_name2", new TableInfo.Column("tour_name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_event_notes", new TableInfo.Column("sale_event_notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_infos", new TableInfo.Column("sale_infos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_age_limit", new TableInfo.Column("sale_age_limit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("sale_ticket_notes", new TableInfo.Column("sale_ticket_notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sales has no foreign keys, so it expects an empty set. Its children point at it, not the
        // other way round.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(1);
        // Column order in the list matters: an index on (event_id, sale_id) would not match.
        _indicesSales.add(new TableInfo.Index("index_sales_sale_id_event_id", false, Arrays.asList("sale_id","event_id")));
        final TableInfo _infoSales = new TableInfo("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(_db, "sales");
        if (! _infoSales.equals(_existingSales)) {
          return new RoomOpenHelper.ValidationResult(false, "sales(jp.symetix.edsdk.common.core.model.entity.Sale).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        // Same five-column shape as event_images, but owned through sale_id and checked against
        // the sales parent.
        final HashMap<String, TableInfo.Column> _columnsSaleImages = new HashMap<String, TableInfo.Column>(5);
        _columnsSaleImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleImages.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleImages.put("credit", new TableInfo.Column("credit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleImages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleImages.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSaleImages.add(new TableInfo.ForeignKey("sales", "CASCADE", "NO ACTION",Arrays.asList("sale_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSaleImages = new HashSet<TableInfo.Index>(1);
        _indicesSaleImages.add(new TableInfo.Index("index_sale_images_sale_id", false, Arrays.asList("sale_id")));
        final TableInfo _infoSaleImages = new TableInfo("sale_images", _columnsSaleImages, _foreignKeysSaleImages, _indicesSaleImages);
        final TableInfo _existingSaleImages = TableInfo.read(_db, "sale_images");
        if (! _infoSaleImages.equals(_existingSaleImages)) {
          return new RoomOpenHelper.ValidationResult(false, "sale_images(jp.symetix.edsdk.common.core.model.entity.SaleImage).\n"
                  + " Expected:\n" + _infoSaleImages + "\n"
                  + " Found:\n" + _existingSaleImages);
        }
        // Six NOT NULL columns for contacts, with the autoincrement id as sole key.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(6);
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContacts.add(new TableInfo.ForeignKey("sales", "CASCADE", "NO ACTION",Arrays.asList("sale_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(1);
        _indicesContacts.add(new TableInfo.Index("index_contacts_sale_id", false, Arrays.asList("sale_id")));
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(jp.symetix.edsdk.common.core.model.entity.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Ten columns for delivery_methods, all NOT NULL, with a text primary key.
        final HashMap<String, TableInfo.Column> _columnsDeliveryMethods = new HashMap<String, TableInfo.Column>(10);
        _columnsDeliveryMethods.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("delivery_method_id", new TableInfo.Column("delivery_method_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("fee", new TableInfo.Column("fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("convenience_store_fee", new TableInfo.Column("convenience_store_fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("name_and_free", new TableInfo.Column("name_and_free", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryMethods.put("display_order", new TableInfo.Column("display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryMethods = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDeliveryMethods.add(new TableInfo.ForeignKey("sales", "CASCADE", "NO ACTION",Arrays.asList("sale_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDeliveryMethods = new HashSet<TableInfo.Index>(1);
        _indicesDeliveryMethods.add(new TableInfo.Index("index_delivery_methods_sale_id", false, Arrays.asList("sale_id")));
        final TableInfo _infoDeliveryMethods = new TableInfo("delivery_methods", _columnsDeliveryMethods, _foreignKeysDeliveryMethods, _indicesDeliveryMethods);
        final TableInfo _existingDeliveryMethods = TableInfo.read(_db, "delivery_methods");
        if (! _infoDeliveryMethods.equals(_existingDeliveryMethods)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_methods(jp.symetix.edsdk.common.core.model.entity.DeliveryMethod).\n"
                  + " Expected:\n" + _infoDeliveryMethods + "\n"
                  + " Found:\n" + _existingDeliveryMethods);
        }
        // Eleven NOT NULL columns for payment_methods, holding both a text id and an integer
        // payment_method_id.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethods = new HashMap<String, TableInfo.Column>(11);
        _columnsPaymentMethods.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("payment_method_id", new TableInfo.Column("payment_method_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("refund_fee", new TableInfo.Column("refund_fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("commission_fee", new TableInfo.Column("commission_fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("commission_added_amount", new TableInfo.Column("commission_added_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("fee", new TableInfo.Column("fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("payment_detail_id", new TableInfo.Column("payment_detail_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethods.put("payment_detail_name", new TableInfo.Column("payment_detail_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethods = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPaymentMethods.add(new TableInfo.ForeignKey("sales", "CASCADE", "NO ACTION",Arrays.asList("sale_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPaymentMethods = new HashSet<TableInfo.Index>(1);
        _indicesPaymentMethods.add(new TableInfo.Index("index_payment_methods_sale_id", false, Arrays.asList("sale_id")));
        final TableInfo _infoPaymentMethods = new TableInfo("payment_methods", _columnsPaymentMethods, _foreignKeysPaymentMethods, _indicesPaymentMethods);
        final TableInfo _existingPaymentMethods = TableInfo.read(_db, "payment_methods");
        if (! _infoPaymentMethods.equals(_existingPaymentMethods)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_methods(jp.symetix.edsdk.common.core.model.entity.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentMethods + "\n"
                  + " Found:\n" + _existingPaymentMethods);
        }
        // Fourteen NOT NULL columns for seat_types. limit is checked under its bare name.
        final HashMap<String, TableInfo.Column> _columnsSeatTypes = new HashMap<String, TableInfo.Column>(14);
        _columnsSeatTypes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("sale_id_origin", new TableInfo.Column("sale_id_origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("class_id", new TableInfo.Column("class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("upper_limit", new TableInfo.Column("upper_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("lower_limit", new TableInfo.Column("lower_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("charge_fee", new TableInfo.Column("charge_fee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("seat_area_id", new TableInfo.Column("seat_area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("seat_area_name", new TableInfo.Column("seat_area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatTypes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeatTypes.add(new TableInfo.ForeignKey("sales", "CASCADE", "NO ACTION",Arrays.asList("sale_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeatTypes = new HashSet<TableInfo.Index>(1);
        _indicesSeatTypes.add(new TableInfo.Index("index_seat_types_sale_id", false, Arrays.asList("sale_id")));
        final TableInfo _infoSeatTypes = new TableInfo("seat_types", _columnsSeatTypes, _foreignKeysSeatTypes, _indicesSeatTypes);
        final TableInfo _existingSeatTypes = TableInfo.read(_db, "seat_types");
        if (! _infoSeatTypes.equals(_existingSeatTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_types(jp.symetix.edsdk.common.core.model.entity.SeatType).\n"
                  + " Expected:\n" + _infoSeatTypes + "\n"
                  + " Found:\n" + _existingSeatTypes);
        }
        // ticket_classes is checked for its single cascade to seat_types, keyed on seat_type_id.
        final HashMap<String, TableInfo.Column> _columnsTicketClasses = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketClasses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketClasses.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketClasses.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketClasses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketClasses.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketClasses.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketClasses = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTicketClasses.add(new TableInfo.ForeignKey("seat_types", "CASCADE", "NO ACTION",Arrays.asList("seat_type_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicketClasses = new HashSet<TableInfo.Index>(1);
        _indicesTicketClasses.add(new TableInfo.Index("index_ticket_classes_seat_type_id", false, Arrays.asList("seat_type_id")));
        final TableInfo _infoTicketClasses = new TableInfo("ticket_classes", _columnsTicketClasses, _foreignKeysTicketClasses, _indicesTicketClasses);
        final TableInfo _existingTicketClasses = TableInfo.read(_db, "ticket_classes");
        if (! _infoTicketClasses.equals(_existingTicketClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_classes(jp.symetix.edsdk.common.core.model.entity.TicketClass).\n"
                  + " Expected:\n" + _infoTicketClasses + "\n"
                  + " Found:\n" + _existingTicketClasses);
        }
        // event_sale_order expects a NOT NULL key and eight nullable columns, with no foreign keys
        // and no indices.
        final HashMap<String, TableInfo.Column> _columnsEventSaleOrder = new HashMap<String, TableInfo.Column>(9);
        _columnsEventSaleOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("sale_id", new TableInfo.Column("sale_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("sale_method_id", new TableInfo.Column("sale_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("payment_method_id", new TableInfo.Column("payment_method_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("delivery_method_id", new TableInfo.Column("delivery_method_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("shipping_address_id", new TableInfo.Column("shipping_address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("credit_card_id", new TableInfo.Column("credit_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrder.put("allow_same_event_sale", new TableInfo.Column("allow_same_event_sale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventSaleOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventSaleOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventSaleOrder = new TableInfo("event_sale_order", _columnsEventSaleOrder, _foreignKeysEventSaleOrder, _indicesEventSaleOrder);
        final TableInfo _existingEventSaleOrder = TableInfo.read(_db, "event_sale_order");
        if (! _infoEventSaleOrder.equals(_existingEventSaleOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "event_sale_order(jp.symetix.edsdk.common.core.model.entity.EventSaleOrder).\n"
                  + " Expected:\n" + _infoEventSaleOrder + "\n"
                  + " Found:\n" + _existingEventSaleOrder);
        }
        // Map order does not matter. hope_order comes first but carries key position 0, while id
        // carries position 1.
        final HashMap<String, TableInfo.Column> _columnsTicketOrder = new HashMap<String, TableInfo.Column>(9);
        _columnsTicketOrder.put("hope_order", new TableInfo.Column("hope_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("event_sale_order_id", new TableInfo.Column("event_sale_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("seat_type_name", new TableInfo.Column("seat_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("sale_name", new TableInfo.Column("sale_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("seat_type_class_id", new TableInfo.Column("seat_type_class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("seat_type_area_id", new TableInfo.Column("seat_type_area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketOrder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTicketOrder.add(new TableInfo.ForeignKey("event_sale_order", "CASCADE", "NO ACTION",Arrays.asList("event_sale_order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicketOrder = new HashSet<TableInfo.Index>(1);
        _indicesTicketOrder.add(new TableInfo.Index("index_ticket_order_event_sale_order_id", false, Arrays.asList("event_sale_order_id")));
        final TableInfo _infoTicketOrder = new TableInfo("ticket_order", _columnsTicketOrder, _foreignKeysTicketOrder, _indicesTicketOrder);
        final TableInfo _existingTicketOrder = TableInfo.read(_db, "ticket_order");
        if (! _infoTicketOrder.equals(_existingTicketOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_order(jp.symetix.edsdk.common.core.model.entity.TicketOrder).\n"
                  + " Expected:\n" + _infoTicketOrder + "\n"
                  + " Found:\n" + _existingTicketOrder);
        }
        // Twelve columns for seat_order. seat_type_id and display_block_id are the only nullable
        // ones after the key.
        final HashMap<String, TableInfo.Column> _columnsSeatOrder = new HashMap<String, TableInfo.Column>(12);
        _columnsSeatOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("event_sale_order_id", new TableInfo.Column("event_sale_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("seat_type_class_id", new TableInfo.Column("seat_type_class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("seat_type_name", new TableInfo.Column("seat_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("seat_area_name", new TableInfo.Column("seat_area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("seat_type_area_id", new TableInfo.Column("seat_type_area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("display_block_id", new TableInfo.Column("display_block_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("sale_block_id", new TableInfo.Column("sale_block_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("seat_num", new TableInfo.Column("seat_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrder.put("ticket_class_id", new TableInfo.Column("ticket_class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatOrder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSeatOrder.add(new TableInfo.ForeignKey("event_sale_order", "CASCADE", "NO ACTION",Arrays.asList("event_sale_order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeatOrder = new HashSet<TableInfo.Index>(1);
        _indicesSeatOrder.add(new TableInfo.Index("index_seat_order_event_sale_order_id", false, Arrays.asList("event_sale_order_id")));
        final TableInfo _infoSeatOrder = new TableInfo("seat_order", _columnsSeatOrder, _foreignKeysSeatOrder, _indicesSeatOrder);
        final TableInfo _existingSeatOrder = TableInfo.read(_db, "seat_order");
        if (! _infoSeatOrder.equals(_existingSeatOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_order(jp.symetix.edsdk.common.core.model.entity.SeatOrder).\n"
                  + " Expected:\n" + _infoSeatOrder + "\n"
                  + " Found:\n" + _existingSeatOrder);
        }
        // Seven columns for ticket_order_detail, with ticket_class_name and price nullable. It
        // expects a cascade to ticket_order on ticket_order_id.
        final HashMap<String, TableInfo.Column> _columnsTicketOrderDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsTicketOrderDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrderDetail.put("ticket_order_id", new TableInfo.Column("ticket_order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrderDetail.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrderDetail.put("ticket_class_id", new TableInfo.Column("ticket_class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrderDetail.put("ticket_class_name", new TableInfo.Column("ticket_class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrderDetail.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrderDetail.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketOrderDetail = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTicketOrderDetail.add(new TableInfo.ForeignKey("ticket_order", "CASCADE", "NO ACTION",Arrays.asList("ticket_order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicketOrderDetail = new HashSet<TableInfo.Index>(1);
        _indicesTicketOrderDetail.add(new TableInfo.Index("index_ticket_order_detail_ticket_order_id", false, Arrays.asList("ticket_order_id")));
        final TableInfo _infoTicketOrderDetail = new TableInfo("ticket_order_detail", _columnsTicketOrderDetail, _foreignKeysTicketOrderDetail, _indicesTicketOrderDetail);
        final TableInfo _existingTicketOrderDetail = TableInfo.read(_db, "ticket_order_detail");
        if (! _infoTicketOrderDetail.equals(_existingTicketOrderDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_order_detail(jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail).\n"
                  + " Expected:\n" + _infoTicketOrderDetail + "\n"
                  + " Found:\n" + _existingTicketOrderDetail);
        }
        // Nine columns for credit_cards, none of them keys to other tables.
        final HashMap<String, TableInfo.Column> _columnsCreditCards = new HashMap<String, TableInfo.Column>(9);
        _columnsCreditCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_code", new TableInfo.Column("brand_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("card_number_mask", new TableInfo.Column("card_number_mask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_sub_code", new TableInfo.Column("brand_sub_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_name_detail", new TableInfo.Column("brand_name_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("exp_month", new TableInfo.Column("exp_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("exp_year", new TableInfo.Column("exp_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCards = new TableInfo("credit_cards", _columnsCreditCards, _foreignKeysCreditCards, _indicesCreditCards);
        final TableInfo _existingCreditCards = TableInfo.read(_db, "credit_cards");
        if (! _infoCreditCards.equals(_existingCreditCards)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_cards(jp.symetix.edsdk.common.core.model.entity.CreditCard).\n"
                  + " Expected:\n" + _infoCreditCards + "\n"
                  + " Found:\n" + _existingCreditCards);
        }
        // Eleven columns for shipping_addresses. The two flags, is_profile_address and shippable,
        // are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsShippingAddresses = new HashMap<String, TableInfo.Column>(11);
        _columnsShippingAddresses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("postal_code", new TableInfo.Column("postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("street_address", new TableInfo.Column("street_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("is_profile_address", new TableInfo.Column("is_profile_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("apartment_name", new TableInfo.Column("apartment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("prefecture_name", new TableInfo.Column("prefecture_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddresses.put("shippable", new TableInfo.Column("shippable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingAddresses = new TableInfo("shipping_addresses", _columnsShippingAddresses, _foreignKeysShippingAddresses, _indicesShippingAddresses);
        final TableInfo _existingShippingAddresses = TableInfo.read(_db, "shipping_addresses");
        if (! _infoShippingAddresses.equals(_existingShippingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "shipping_addresses(jp.symetix.edsdk.common.core.model.entity.ShippingAddress).\n"
                  + " Expected:\n" + _infoShippingAddresses + "\n"
                  + " Found:\n" + _existingShippingAddresses);
        }
        // Six NOT NULL columns for holiday, with the autoincrement id as key.
        final HashMap<String, TableInfo.Column> _columnsHoliday = new HashMap<String, TableInfo.Column>(6);
        _columnsHoliday.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoliday.put("weekday", new TableInfo.Column("weekday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoliday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoliday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoliday = new TableInfo("holiday", _columnsHoliday, _foreignKeysHoliday, _indicesHoliday);
        final TableInfo _existingHoliday = TableInfo.read(_db, "holiday");
        if (! _infoHoliday.equals(_existingHoliday)) {
          return new RoomOpenHelper.ValidationResult(false, "holiday(jp.symetix.edsdk.common.core.model.entity.Holiday).\n"
                  + " Expected:\n" + _infoHoliday + "\n"
                  + " Found:\n" + _existingHoliday);
        }
        // Two columns for master_config, with the text key at primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsMasterConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsMasterConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterConfig = new TableInfo("master_config", _columnsMasterConfig, _foreignKeysMasterConfig, _indicesMasterConfig);
        final TableInfo _existingMasterConfig = TableInfo.read(_db, "master_config");
        if (! _infoMasterConfig.equals(_existingMasterConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "master_config(jp.symetix.edsdk.common.core.model.entity.MasterConfig).\n"
                  + " Expected:\n" + _infoMasterConfig + "\n"
                  + " Found:\n" + _existingMasterConfig);
        }
        // Checked under the camelCase names mappingId and eventId exactly as created.
        final HashMap<String, TableInfo.Column> _columnsEventMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsEventMapping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMapping.put("mappingId", new TableInfo.Column("mappingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMapping.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventMapping = new TableInfo("event_mapping", _columnsEventMapping, _foreignKeysEventMapping, _indicesEventMapping);
        final TableInfo _existingEventMapping = TableInfo.read(_db, "event_mapping");
        if (! _infoEventMapping.equals(_existingEventMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "event_mapping(jp.symetix.edsdk.common.core.model.entity.EventMapping).\n"
                  + " Expected:\n" + _infoEventMapping + "\n"
                  + " Found:\n" + _existingEventMapping);
        }
        // Only id is NOT NULL in regions. The error message maps this table to a class whose name
        // differs from the table name.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(5);
        _columnsRegions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("region_aggregation", new TableInfo.Column("region_aggregation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(_db, "regions");
        if (! _infoRegions.equals(_existingRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "regions(jp.symetix.edsdk.common.core.model.entity.RegionAddress).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // Last table checked, with one NOT NULL key and four nullable camelCase columns.
        final HashMap<String, TableInfo.Column> _columnsPurchaseSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsPurchaseSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseSetting.put("deliveryMethodId", new TableInfo.Column("deliveryMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseSetting.put("shippingAddressId", new TableInfo.Column("shippingAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseSetting.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseSetting.put("creditCardId", new TableInfo.Column("creditCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseSetting = new TableInfo("purchase_setting", _columnsPurchaseSetting, _foreignKeysPurchaseSetting, _indicesPurchaseSetting);
        final TableInfo _existingPurchaseSetting = TableInfo.read(_db, "purchase_setting");
        if (! _infoPurchaseSetting.equals(_existingPurchaseSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_setting(jp.symetix.edsdk.common.core.model.entity.PurchaseSetting).\n"
                  + " Expected:\n" + _infoPurchaseSetting + "\n"
                  + " Found:\n" + _existingPurchaseSetting);
        }
        // Reached only when all 21 tables matched, which lets RoomOpenHelper finish opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f3d7109aaaea77f8704b376cb0f923f", "277af703411c840fe2e8ae2b14d9f171");
    // Passes the context, the file name from the configuration and the RoomOpenHelper callback to
    // the platform helper builder. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper. Opening, and so the callback
    // chain above, happens later on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that maps table names to change notifications. There are no shadow tables
  // and no views, so both maps are empty. The listed names must match the real tables, or
  // observers of a missing one never fire.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","event_images","event_sales","sales","sale_images","contacts","delivery_methods","payment_methods","seat_types","ticket_classes","event_sale_order","ticket_order","seat_order","ticket_order_detail","credit_cards","shipping_addresses","holiday","master_config","event_mapping","regions","purchase_setting");
  }

  // Deletes every row in the 21 tables but keeps the schema and room_master_table. It must be
  // called off the main thread.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, since the
    // whole body does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys needs API 21 (LOLLIPOP) or later. For example, on API 19 the flag is
    // false and enforcement is switched off around the deletes instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes run in one transaction, so either every table is emptied or, on a failure,
      // none is.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletion goes in the same order as table creation, parents before children. Deleting
      // events first cascades into event_images and event_sales, so their later DELETEs find fewer
      // rows.
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `event_images`");
      _db.execSQL("DELETE FROM `event_sales`");
      _db.execSQL("DELETE FROM `sales`");
      _db.execSQL("DELETE FROM `sale_images`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `delivery_methods`");
      _db.execSQL("DELETE FROM `payment_methods`");
      _db.execSQL("DELETE FROM `seat_types`");
      _db.execSQL("DELETE FROM `ticket_classes`");
      _db.execSQL("DELETE FROM `event_sale_order`");
      _db.execSQL("DELETE FROM `ticket_order`");
      _db.execSQL("DELETE FROM `seat_order`");
      _db.execSQL("DELETE FROM `ticket_order_detail`");
      _db.execSQL("DELETE FROM `credit_cards`");
      _db.execSQL("DELETE FROM `shipping_addresses`");
      _db.execSQL("DELETE FROM `holiday`");
      _db.execSQL("DELETE FROM `master_config`");
      _db.execSQL("DELETE FROM `event_mapping`");
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `purchase_setting`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so a failed delete still releases it. The commit also
      // fires invalidation for every tracked table.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on old API levels, matching the earlier switch-off even when a
        // delete failed.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so deleted pages are written back to the main file before
      // VACUUM. The cursor is closed right away, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is open. It
      // rebuilds the file to give back the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the first read skips the lock once the DAO exists. On the first calls,
  // the second null check inside synchronized makes sure racing threads build only one
  // EventDao_Impl and all get the same one.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same lazy, once-only construction as eventDao, for the sale DAO.
  @Override
  public SaleDao saleDao() {
    if (_saleDao != null) {
      return _saleDao;
    } else {
      synchronized(this) {
        if(_saleDao == null) {
          _saleDao = new SaleDao_Impl(this);
        }
        return _saleDao;
      }
    }
  }

  // Same lazy, once-only construction as eventDao, locking on this database instance, for the user
  // DAO.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
