/*
 * Defines the SQLite schema behind CloakDatabase and wires it into Room's open, migrate and
 * validate lifecycle. createOpenHelper builds one RoomOpenHelper callback whose delegate can
 * create, drop and check 21 application tables, plus a bookkeeping table holding an identity hash.
 * The helper compares that stored hash against the one passed to RoomOpenHelper when it opens the
 * file. createInvalidationTracker names the same 21 tables so Room can watch them for changes.
 * clearAllTables empties every table in one transaction while handling foreign keys. cloakDao
 * lazily creates a single DAO bound to this database.
 */
package jp.symetix.efcmc.core.data;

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

import jp.symetix.efcmc.core.repository.local.CloakDao;
import jp.symetix.efcmc.core.repository.local.CloakDao_Impl;

/**
 * Concrete database class: the SQL text, the expected TableInfo descriptions, the invalidation
 * table list and clearAllTables all name the same 21 tables, so adding, renaming or removing a
 * table means editing each of those places together.
 */
public final class CloakDatabase_Impl extends CloakDatabase {
  /**
   * Holds the single DAO created on first use by cloakDao. The field is volatile so a thread that
   * reads it outside the lock sees a fully built object, which the double-checked locking in
   * cloakDao depends on.
   */
  private volatile CloakDao _cloakDao;

  /**
   * Builds the SQLite open helper from Room's configuration and hands it the callback below, so
   * table creation, migration hooks, schema validation and connection setup all run through the
   * delegate defined here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to the Delegate constructor is the schema version Room compares with the
    // file's stored version to decide between create, open and migrate. The two strings passed
    // after the delegate are the identity hashes RoomOpenHelper checks against the value stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
      // Runs on a brand-new database file. Every statement uses IF NOT EXISTS, so running it over
      // tables that already exist leaves them and their data alone instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Key-value store: each key is the primary key, so writing an existing key twice needs
        // REPLACE or UPDATE, and neither column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_config` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credit_cards` (`id` TEXT NOT NULL, `brand_code` TEXT NOT NULL, `card_number_mask` TEXT NOT NULL, `brand_sub_code` TEXT, `brand_name` TEXT NOT NULL, `brand_name_detail` TEXT NOT NULL, `exp_month` TEXT, `exp_year` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `short_description` TEXT, `full_description` TEXT, `price` INTEGER, `amount` INTEGER, `max_qty` INTEGER, `min_qty` INTEGER, `variation_options` TEXT NOT NULL, `is_show_out_of_stock_banner` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each cart row must point at an existing shopping_cart_orders id once foreign keys are
        // on. SQLite allows the reference before that table is created, because the constraint is
        // only checked on insert, update and delete. ON DELETE CASCADE means deleting order 5 also
        // deletes every cart row whose shopping_cart_order_id is 5, and those deletions cascade
        // further into shopping_cart_variant and mini_cart_amount_order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_carts` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_variant_option_Id` TEXT, `amount` INTEGER NOT NULL, `price` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `shopping_cart_order_id` INTEGER NOT NULL, `out_of_stock` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`shopping_cart_order_id`) REFERENCES `shopping_cart_orders`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index so lookups of cart rows by product do not scan the whole table; several
        // cart rows may share one product.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_carts_product_id` ON `shopping_carts` (`product_id`)");
        // Indexing the child side of the foreign key lets SQLite find the cart rows to cascade
        // when an order row is deleted or its id changes, instead of scanning shopping_carts each
        // time.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_carts_shopping_cart_order_id` ON `shopping_carts` (`shopping_cart_order_id`)");
        // Parent table for shopping_carts. Its id is an INTEGER while every other table keys on
        // TEXT, and all of its reference columns are nullable with no foreign keys, so an order
        // row can exist before payment, delivery or address choices are made.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_cart_orders` (`id` INTEGER NOT NULL, `credit_card_id` TEXT, `payment_id` TEXT, `delivery_type_id` TEXT, `shipping_id` TEXT, `shipping_address_id` TEXT, `delivery_date_expected_id` TEXT, `delivery_date_expected_text` TEXT, `delivery_time_id` TEXT, `delivery_time_text` TEXT, PRIMARY KEY(`id`))");
        // Second level of the cart cascade: deleting a cart row, directly or through its order,
        // removes its variant rows too. product_id here has no foreign key, so removing a product
        // does not remove these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_cart_variant` (`shopping_cart_variant_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `option_id` TEXT NOT NULL, `variant_id` TEXT NOT NULL, `shopping_cart_id` TEXT NOT NULL, PRIMARY KEY(`shopping_cart_variant_id`), FOREIGN KEY(`shopping_cart_id`) REFERENCES `shopping_carts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Composite index in the column order shown; it only speeds up queries that filter on
        // shopping_cart_variant_id first, and the validation code expects exactly this order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_cart_variant_shopping_cart_variant_id_option_id_variant_id` ON `shopping_cart_variant` (`shopping_cart_variant_id`, `option_id`, `variant_id`)");
        // Lets the cascade from shopping_carts find the matching variant rows by shopping_cart_id
        // without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_shopping_cart_variant_shopping_cart_id` ON `shopping_cart_variant` (`shopping_cart_id`)");
        // The column named order is back-quoted because ORDER is an SQL keyword; any hand-written
        // query against this table must quote it the same way. Rows cascade away with their cart
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mini_cart_amount_order` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `shopping_cart_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`shopping_cart_id`) REFERENCES `shopping_carts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mini_cart_amount_order_shopping_cart_id` ON `mini_cart_amount_order` (`shopping_cart_id`)");
        // A single-column table of ids; since id is the primary key, inserting the same id twice
        // fails unless the insert uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku_product` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Categories form a tree through parent_id, but there is no foreign key on it, so a child
        // can name a parent that is absent and deleting a parent does not touch its children.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `id_path` TEXT, `parent_id` TEXT, `level` TEXT, `position` INTEGER, `position_product` INTEGER, PRIMARY KEY(`id`))");
        // Speeds up fetching the children of one category by parent_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_parent_id` ON `categories` (`parent_id`)");
        // Images belong to a product and cascade with it: deleting product A deletes its images,
        // and changing products.id from A to B rewrites their product_id to B. variant_id is
        // nullable and has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` TEXT NOT NULL, `image_id` TEXT NOT NULL, `position` INTEGER, `type` TEXT, `url` TEXT, `product_id` TEXT NOT NULL, `is_default_image` INTEGER NOT NULL, `variant_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // One index covers lookups by product_id alone and by product_id plus variant_id, since
        // product_id is its leading column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_images_product_id_variant_id` ON `images` (`product_id`, `variant_id`)");
        // Link table between products and sets; deleting either the product or the set deletes the
        // link row. sets is created further down, which SQLite accepts because references are
        // resolved at write time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_set` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `set_id` TEXT NOT NULL, `position_item` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`set_id`) REFERENCES `sets`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for cascading from products and for finding sets of one product.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_set_product_id` ON `product_set` (`product_id`)");
        // Index for cascading from sets and for listing the products in one set.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_set_set_id` ON `product_set` (`set_id`)");
        // Variant rows cascade with their product. variant_id and option_id are required text but
        // reference no table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_variant` (`id` TEXT NOT NULL, `variant_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `option_id` TEXT NOT NULL, `option_type` TEXT, `name` TEXT, `price` INTEGER, `amount` INTEGER, `position` INTEGER, `color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Three separate single-column indexes, one per lookup column; a query filtering on two of
        // them can use only one.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_variant_variant_id` ON `product_variant` (`variant_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_variant_product_id` ON `product_variant` (`product_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_variant_option_id` ON `product_variant` (`option_id`)");
        // Parent of product_set; name and position may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sets` (`id` TEXT NOT NULL, `name` TEXT, `position` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by product_id, so a product can appear at most once here. There is no foreign key,
        // so these rows survive deletion of the product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`product_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
        // Link table between products and categories with a per-link position_product; deleting
        // either side removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `position_product` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_category_product_id` ON `product_category` (`product_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_category_category_id` ON `product_category` (`category_id`)");
        // Parent of product_sub_feature; only the id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_features` (`id` TEXT NOT NULL, `name` TEXT, `position` INTEGER, PRIMARY KEY(`id`))");
        // Link table between products and sub_features, cascading from both sides like
        // product_set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_sub_feature` (`id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `sub_feature_id` TEXT NOT NULL, `position_item` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`sub_feature_id`) REFERENCES `sub_features`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_sub_feature_product_id` ON `product_sub_feature` (`product_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_sub_feature_sub_feature_id` ON `product_sub_feature` (`sub_feature_id`)");
        // Columns such as payments, shipping and delivery_times are plain TEXT, so any structured
        // values must be turned into strings before they are stored and parsed when read.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_types` (`payments` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `work_name` TEXT NOT NULL, `start_time` TEXT, `end_time` TEXT, `status` TEXT NOT NULL, `shipping` TEXT NOT NULL, `delivery_times` TEXT, PRIMARY KEY(`id`))");
        // Standalone lookup table with no relations; every column except id accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_regions` (`id` TEXT NOT NULL, `name` TEXT, `en_name` TEXT, `region` TEXT, `region_aggregation` TEXT, PRIMARY KEY(`id`))");
        // Keyed by shipping_address_id; shopping_cart_orders.shipping_address_id is not tied to it
        // by any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shipping_address` (`shipping_address_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `postal_code` TEXT NOT NULL, `prefecture_code` TEXT NOT NULL, `prefecture_name` TEXT NOT NULL, `city` TEXT NOT NULL, `street_address` TEXT NOT NULL, `apartment_name` TEXT, `number_phone` TEXT NOT NULL, PRIMARY KEY(`shipping_address_id`))");
        // Stores an ordering position per id; position is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_recommendation` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table; it is not one of the 21 application tables, so
        // dropAllTables, clearAllTables and the invalidation tracker leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in row 42 with INSERT OR REPLACE so re-running creation
        // overwrites rather than duplicates it. The value matches the first hash given to
        // RoomOpenHelper below; if the two differ, the stored file is not treated as this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd04f6eefb4592b3792a4d702e9ca3ed6')");
      }

      // Removes every application table in declaration order with IF EXISTS, so tables that were
      // never created are skipped. room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `master_config`");
        _db.execSQL("DROP TABLE IF EXISTS `credit_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_carts`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_cart_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_cart_variant`");
        _db.execSQL("DROP TABLE IF EXISTS `mini_cart_amount_order`");
        _db.execSQL("DROP TABLE IF EXISTS `sku_product`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `images`");
        _db.execSQL("DROP TABLE IF EXISTS `product_set`");
        _db.execSQL("DROP TABLE IF EXISTS `product_variant`");
        _db.execSQL("DROP TABLE IF EXISTS `sets`");
        _db.execSQL("DROP TABLE IF EXISTS `features`");
        _db.execSQL("DROP TABLE IF EXISTS `product_category`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_features`");
        _db.execSQL("DROP TABLE IF EXISTS `product_sub_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_types`");
        _db.execSQL("DROP TABLE IF EXISTS `address_regions`");
        _db.execSQL("DROP TABLE IF EXISTS `shipping_address`");
        _db.execSQL("DROP TABLE IF EXISTS `product_recommendation`");
        // mCallbacks may be null when no callbacks were registered, so each callback loop is
        // guarded before reading its size.
        if (mCallbacks != null) {
          // The size is read once before looping; callbacks are told about the destructive reset
          // only after all tables are gone, in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards the creation event to registered callbacks; table creation is handled by
      // createAllTables, not here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The steps run in order: store the database handle, turn on foreign
      // keys, set up change tracking, then notify callbacks, so callbacks see a connection that is
      // already configured.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle in the inherited mDatabase field so the base class can use the open
        // connection.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off by default on each connection, so without this
        // the CASCADE rules declared above would never run and orphan rows could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the inherited invalidation tracker on this connection, using the table list
        // returned by createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the triggers Room uses to keep full-text search tables in sync before a migration
      // runs; this schema declares no full-text tables, as the empty shadow-table map below also
      // shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each of the 21 tables in turn by building the expected TableInfo (columns, foreign
      // keys, indexes) and comparing it with what TableInfo.read finds in the file. It returns at
      // the first mismatch, so only one table is reported even if several differ; a missing table
      // reads back as an empty description and also fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity equals the column count. Column arguments are name, declared type,
        // NOT NULL flag, position in the primary key, default value and where the column came
        // from. Here key has position 1, making it the sole key column, while value has 0 and is
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsMasterConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsMasterConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still have to be built: equality covers foreign keys and indexes, so a table
        // that gained an index in the file would fail against these empty sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterConfig = new TableInfo("master_config", _columnsMasterConfig, _foreignKeysMasterConfig, _indicesMasterConfig);
        // Reads the table as it exists in the opened file for comparison with the expected
        // description.
        final TableInfo _existingMasterConfig = TableInfo.read(_db, "master_config");
        // Equality covers the table name, columns, foreign keys and indexes; a change to any
        // single column's type, nullability or key position makes the whole table fail.
        if (!_infoMasterConfig.equals(_existingMasterConfig)) {
          // The failure message names the table, the entity class in parentheses, and both
          // descriptions so a maintainer can see which part differs.
          return new RoomOpenHelper.ValidationResult(false, "master_config(jp.symetix.efcmc.core.model.entity.MasterConfig).\n"
                  + " Expected:\n" + _infoMasterConfig + "\n"
                  + " Found:\n" + _existingMasterConfig);
        }
        // Three of the eight columns (brand_sub_code, exp_month, exp_year) have a false NOT NULL
        // flag, matching the nullable columns in the CREATE TABLE text; both descriptions must
        // change together.
        final HashMap<String, TableInfo.Column> _columnsCreditCards = new HashMap<String, TableInfo.Column>(8);
        _columnsCreditCards.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_code", new TableInfo.Column("brand_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("card_number_mask", new TableInfo.Column("card_number_mask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_sub_code", new TableInfo.Column("brand_sub_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_name", new TableInfo.Column("brand_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("brand_name_detail", new TableInfo.Column("brand_name_detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("exp_month", new TableInfo.Column("exp_month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("exp_year", new TableInfo.Column("exp_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditCards = new TableInfo("credit_cards", _columnsCreditCards, _foreignKeysCreditCards, _indicesCreditCards);
        final TableInfo _existingCreditCards = TableInfo.read(_db, "credit_cards");
        if (!_infoCreditCards.equals(_existingCreditCards)) {
          return new RoomOpenHelper.ValidationResult(false, "credit_cards(jp.symetix.efcmc.core.model.entity.CreditCard).\n"
                  + " Expected:\n" + _infoCreditCards + "\n"
                  + " Found:\n" + _existingCreditCards);
        }
        // Numeric fields such as price, amount, max_qty and min_qty are nullable INTEGER, while
        // is_show_out_of_stock_banner is NOT NULL INTEGER, matching the SQL above.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(10);
        _columnsProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("full_description", new TableInfo.Column("full_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("max_qty", new TableInfo.Column("max_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("min_qty", new TableInfo.Column("min_qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("variation_options", new TableInfo.Column("variation_options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_show_out_of_stock_banner", new TableInfo.Column("is_show_out_of_stock_banner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(jp.symetix.efcmc.core.model.entity.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // The only table here that both references another table and carries two indexes, so the
        // expected foreign key and index sets each have entries.
        final HashMap<String, TableInfo.Column> _columnsShoppingCarts = new HashMap<String, TableInfo.Column>(8);
        _columnsShoppingCarts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("product_variant_option_Id", new TableInfo.Column("product_variant_option_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("shopping_cart_order_id", new TableInfo.Column("shopping_cart_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCarts.put("out_of_stock", new TableInfo.Column("out_of_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCarts = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. Both actions are CASCADE, matching
        // the SQL clause.
        _foreignKeysShoppingCarts.add(new TableInfo.ForeignKey("shopping_cart_orders", "CASCADE", "CASCADE", Arrays.asList("shopping_cart_order_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesShoppingCarts = new HashSet<TableInfo.Index>(2);
        // Index arguments are the index name, a uniqueness flag (false here) and the indexed
        // columns in order; the name must equal the one in the CREATE INDEX statement.
        _indicesShoppingCarts.add(new TableInfo.Index("index_shopping_carts_product_id", false, Arrays.asList("product_id")));
        _indicesShoppingCarts.add(new TableInfo.Index("index_shopping_carts_shopping_cart_order_id", false, Arrays.asList("shopping_cart_order_id")));
        final TableInfo _infoShoppingCarts = new TableInfo("shopping_carts", _columnsShoppingCarts, _foreignKeysShoppingCarts, _indicesShoppingCarts);
        final TableInfo _existingShoppingCarts = TableInfo.read(_db, "shopping_carts");
        if (!_infoShoppingCarts.equals(_existingShoppingCarts)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_carts(jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCart).\n"
                  + " Expected:\n" + _infoShoppingCarts + "\n"
                  + " Found:\n" + _existingShoppingCarts);
        }
        // id is INTEGER with key position 1; every other column is nullable TEXT, so an order row
        // with only an id passes these rules.
        final HashMap<String, TableInfo.Column> _columnsShoppingCartOrders = new HashMap<String, TableInfo.Column>(10);
        _columnsShoppingCartOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("credit_card_id", new TableInfo.Column("credit_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("payment_id", new TableInfo.Column("payment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("delivery_type_id", new TableInfo.Column("delivery_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("shipping_id", new TableInfo.Column("shipping_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("shipping_address_id", new TableInfo.Column("shipping_address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("delivery_date_expected_id", new TableInfo.Column("delivery_date_expected_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("delivery_date_expected_text", new TableInfo.Column("delivery_date_expected_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("delivery_time_id", new TableInfo.Column("delivery_time_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartOrders.put("delivery_time_text", new TableInfo.Column("delivery_time_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCartOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCartOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCartOrders = new TableInfo("shopping_cart_orders", _columnsShoppingCartOrders, _foreignKeysShoppingCartOrders, _indicesShoppingCartOrders);
        final TableInfo _existingShoppingCartOrders = TableInfo.read(_db, "shopping_cart_orders");
        if (!_infoShoppingCartOrders.equals(_existingShoppingCartOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_cart_orders(jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartOrder).\n"
                  + " Expected:\n" + _infoShoppingCartOrders + "\n"
                  + " Found:\n" + _existingShoppingCartOrders);
        }
        // The primary key column here is shopping_cart_variant_id rather than id, and all five
        // columns are required.
        final HashMap<String, TableInfo.Column> _columnsShoppingCartVariant = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppingCartVariant.put("shopping_cart_variant_id", new TableInfo.Column("shopping_cart_variant_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartVariant.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartVariant.put("option_id", new TableInfo.Column("option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartVariant.put("variant_id", new TableInfo.Column("variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCartVariant.put("shopping_cart_id", new TableInfo.Column("shopping_cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCartVariant = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysShoppingCartVariant.add(new TableInfo.ForeignKey("shopping_carts", "CASCADE", "CASCADE", Arrays.asList("shopping_cart_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesShoppingCartVariant = new HashSet<TableInfo.Index>(2);
        // The column list order must match the CREATE INDEX order exactly; listing the same three
        // columns in another order would count as a different index and fail the check.
        _indicesShoppingCartVariant.add(new TableInfo.Index("index_shopping_cart_variant_shopping_cart_variant_id_option_id_variant_id", false, Arrays.asList("shopping_cart_variant_id", "option_id", "variant_id")));
        _indicesShoppingCartVariant.add(new TableInfo.Index("index_shopping_cart_variant_shopping_cart_id", false, Arrays.asList("shopping_cart_id")));
        final TableInfo _infoShoppingCartVariant = new TableInfo("shopping_cart_variant", _columnsShoppingCartVariant, _foreignKeysShoppingCartVariant, _indicesShoppingCartVariant);
        final TableInfo _existingShoppingCartVariant = TableInfo.read(_db, "shopping_cart_variant");
        if (!_infoShoppingCartVariant.equals(_existingShoppingCartVariant)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_cart_variant(jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartVariant).\n"
                  + " Expected:\n" + _infoShoppingCartVariant + "\n"
                  + " Found:\n" + _existingShoppingCartVariant);
        }
        // The map key is the plain word order; quoting is only needed inside SQL text, not in this
        // description.
        final HashMap<String, TableInfo.Column> _columnsMiniCartAmountOrder = new HashMap<String, TableInfo.Column>(3);
        _columnsMiniCartAmountOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniCartAmountOrder.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiniCartAmountOrder.put("shopping_cart_id", new TableInfo.Column("shopping_cart_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMiniCartAmountOrder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMiniCartAmountOrder.add(new TableInfo.ForeignKey("shopping_carts", "CASCADE", "CASCADE", Arrays.asList("shopping_cart_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMiniCartAmountOrder = new HashSet<TableInfo.Index>(1);
        _indicesMiniCartAmountOrder.add(new TableInfo.Index("index_mini_cart_amount_order_shopping_cart_id", false, Arrays.asList("shopping_cart_id")));
        final TableInfo _infoMiniCartAmountOrder = new TableInfo("mini_cart_amount_order", _columnsMiniCartAmountOrder, _foreignKeysMiniCartAmountOrder, _indicesMiniCartAmountOrder);
        final TableInfo _existingMiniCartAmountOrder = TableInfo.read(_db, "mini_cart_amount_order");
        if (!_infoMiniCartAmountOrder.equals(_existingMiniCartAmountOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "mini_cart_amount_order(jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder).\n"
                  + " Expected:\n" + _infoMiniCartAmountOrder + "\n"
                  + " Found:\n" + _existingMiniCartAmountOrder);
        }
        // The smallest table here: a single primary key column with no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsSkuProduct = new HashMap<String, TableInfo.Column>(1);
        _columnsSkuProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuProduct = new TableInfo("sku_product", _columnsSkuProduct, _foreignKeysSkuProduct, _indicesSkuProduct);
        final TableInfo _existingSkuProduct = TableInfo.read(_db, "sku_product");
        if (!_infoSkuProduct.equals(_existingSkuProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "sku_product(jp.symetix.efcmc.core.model.entity.shoppingCart.SkuProduct).\n"
                  + " Expected:\n" + _infoSkuProduct + "\n"
                  + " Found:\n" + _existingSkuProduct);
        }
        // Although parent_id points at other categories by meaning, only an index is declared for
        // it and the foreign key set stays empty, matching the SQL.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("id_path", new TableInfo.Column("id_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("position_product", new TableInfo.Column("position_product", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(1);
        _indicesCategories.add(new TableInfo.Index("index_categories_parent_id", false, Arrays.asList("parent_id")));
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(jp.symetix.efcmc.core.model.entity.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // is_default_image is a required INTEGER; booleans in SQLite are stored as integers, and
        // this one cannot be NULL.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(8);
        _columnsImages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("is_default_image", new TableInfo.Column("is_default_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("variant_id", new TableInfo.Column("variant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysImages.add(new TableInfo.ForeignKey("products", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(1);
        // Two-column index with product_id first, in the same order as its CREATE INDEX statement.
        _indicesImages.add(new TableInfo.Index("index_images_product_id_variant_id", false, Arrays.asList("product_id", "variant_id")));
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(_db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images(jp.symetix.efcmc.core.model.entity.Image).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // This table has two foreign keys, one to products and one to sets, each with CASCADE on
        // delete and on update.
        final HashMap<String, TableInfo.Column> _columnsProductSet = new HashMap<String, TableInfo.Column>(4);
        _columnsProductSet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSet.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSet.put("set_id", new TableInfo.Column("set_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSet.put("position_item", new TableInfo.Column("position_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSet = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProductSet.add(new TableInfo.ForeignKey("products", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        _foreignKeysProductSet.add(new TableInfo.ForeignKey("sets", "CASCADE", "CASCADE", Arrays.asList("set_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductSet = new HashSet<TableInfo.Index>(2);
        _indicesProductSet.add(new TableInfo.Index("index_product_set_product_id", false, Arrays.asList("product_id")));
        _indicesProductSet.add(new TableInfo.Index("index_product_set_set_id", false, Arrays.asList("set_id")));
        final TableInfo _infoProductSet = new TableInfo("product_set", _columnsProductSet, _foreignKeysProductSet, _indicesProductSet);
        final TableInfo _existingProductSet = TableInfo.read(_db, "product_set");
        if (!_infoProductSet.equals(_existingProductSet)) {
          return new RoomOpenHelper.ValidationResult(false, "product_set(jp.symetix.efcmc.core.model.entity.ProductSet).\n"
                  + " Expected:\n" + _infoProductSet + "\n"
                  + " Found:\n" + _existingProductSet);
        }
        // Ten columns, one foreign key to products and three single-column indexes, matching the
        // CREATE TABLE and three CREATE INDEX statements above.
        final HashMap<String, TableInfo.Column> _columnsProductVariant = new HashMap<String, TableInfo.Column>(10);
        _columnsProductVariant.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("variant_id", new TableInfo.Column("variant_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("option_id", new TableInfo.Column("option_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("option_type", new TableInfo.Column("option_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariant.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductVariant = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductVariant.add(new TableInfo.ForeignKey("products", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductVariant = new HashSet<TableInfo.Index>(3);
        _indicesProductVariant.add(new TableInfo.Index("index_product_variant_variant_id", false, Arrays.asList("variant_id")));
        _indicesProductVariant.add(new TableInfo.Index("index_product_variant_product_id", false, Arrays.asList("product_id")));
        _indicesProductVariant.add(new TableInfo.Index("index_product_variant_option_id", false, Arrays.asList("option_id")));
        final TableInfo _infoProductVariant = new TableInfo("product_variant", _columnsProductVariant, _foreignKeysProductVariant, _indicesProductVariant);
        final TableInfo _existingProductVariant = TableInfo.read(_db, "product_variant");
        if (!_infoProductVariant.equals(_existingProductVariant)) {
          return new RoomOpenHelper.ValidationResult(false, "product_variant(jp.symetix.efcmc.core.model.entity.ProductVariant).\n"
                  + " Expected:\n" + _infoProductVariant + "\n"
                  + " Found:\n" + _existingProductVariant);
        }
        // Referenced by product_set but declares no references of its own.
        final HashMap<String, TableInfo.Column> _columnsSets = new HashMap<String, TableInfo.Column>(3);
        _columnsSets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSets.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSets = new TableInfo("sets", _columnsSets, _foreignKeysSets, _indicesSets);
        final TableInfo _existingSets = TableInfo.read(_db, "sets");
        if (!_infoSets.equals(_existingSets)) {
          return new RoomOpenHelper.ValidationResult(false, "sets(jp.symetix.efcmc.core.model.entity.Set).\n"
                  + " Expected:\n" + _infoSets + "\n"
                  + " Found:\n" + _existingSets);
        }
        // product_id is the primary key here (position 1) and position is a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFeatures = new HashMap<String, TableInfo.Column>(2);
        _columnsFeatures.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatures = new TableInfo("features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures);
        final TableInfo _existingFeatures = TableInfo.read(_db, "features");
        if (!_infoFeatures.equals(_existingFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "features(jp.symetix.efcmc.core.model.entity.Feature).\n"
                  + " Expected:\n" + _infoFeatures + "\n"
                  + " Found:\n" + _existingFeatures);
        }
        // Same shape as product_set, but the second foreign key points at categories.
        final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsProductCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategory.put("position_product", new TableInfo.Column("position_product", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategory = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProductCategory.add(new TableInfo.ForeignKey("products", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        _foreignKeysProductCategory.add(new TableInfo.ForeignKey("categories", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(2);
        _indicesProductCategory.add(new TableInfo.Index("index_product_category_product_id", false, Arrays.asList("product_id")));
        _indicesProductCategory.add(new TableInfo.Index("index_product_category_category_id", false, Arrays.asList("category_id")));
        final TableInfo _infoProductCategory = new TableInfo("product_category", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final TableInfo _existingProductCategory = TableInfo.read(_db, "product_category");
        if (!_infoProductCategory.equals(_existingProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "product_category(jp.symetix.efcmc.core.model.entity.ProductCategory).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        // Referenced by product_sub_feature; has no foreign keys or indexes of its own.
        final HashMap<String, TableInfo.Column> _columnsSubFeatures = new HashMap<String, TableInfo.Column>(3);
        _columnsSubFeatures.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubFeatures.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubFeatures.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubFeatures = new TableInfo("sub_features", _columnsSubFeatures, _foreignKeysSubFeatures, _indicesSubFeatures);
        final TableInfo _existingSubFeatures = TableInfo.read(_db, "sub_features");
        if (!_infoSubFeatures.equals(_existingSubFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_features(jp.symetix.efcmc.core.model.entity.SubFeature).\n"
                  + " Expected:\n" + _infoSubFeatures + "\n"
                  + " Found:\n" + _existingSubFeatures);
        }
        // Two foreign keys, to products and sub_features, each with its own index on the local
        // column.
        final HashMap<String, TableInfo.Column> _columnsProductSubFeature = new HashMap<String, TableInfo.Column>(4);
        _columnsProductSubFeature.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubFeature.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubFeature.put("sub_feature_id", new TableInfo.Column("sub_feature_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSubFeature.put("position_item", new TableInfo.Column("position_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSubFeature = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProductSubFeature.add(new TableInfo.ForeignKey("products", "CASCADE", "CASCADE", Arrays.asList("product_id"), Arrays.asList("id")));
        _foreignKeysProductSubFeature.add(new TableInfo.ForeignKey("sub_features", "CASCADE", "CASCADE", Arrays.asList("sub_feature_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductSubFeature = new HashSet<TableInfo.Index>(2);
        _indicesProductSubFeature.add(new TableInfo.Index("index_product_sub_feature_product_id", false, Arrays.asList("product_id")));
        _indicesProductSubFeature.add(new TableInfo.Index("index_product_sub_feature_sub_feature_id", false, Arrays.asList("sub_feature_id")));
        final TableInfo _infoProductSubFeature = new TableInfo("product_sub_feature", _columnsProductSubFeature, _foreignKeysProductSubFeature, _indicesProductSubFeature);
        final TableInfo _existingProductSubFeature = TableInfo.read(_db, "product_sub_feature");
        if (!_infoProductSubFeature.equals(_existingProductSubFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "product_sub_feature(jp.symetix.efcmc.core.model.entity.ProductSubFeature).\n"
                  + " Expected:\n" + _infoProductSubFeature + "\n"
                  + " Found:\n" + _existingProductSubFeature);
        }
        // payments is added before id, following the CREATE TABLE order; insertion order into the
        // map does not matter, but id is still the only column with key position 1.
        final HashMap<String, TableInfo.Column> _columnsDeliveryTypes = new HashMap<String, TableInfo.Column>(10);
        _columnsDeliveryTypes.put("payments", new TableInfo.Column("payments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("shipping", new TableInfo.Column("shipping", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryTypes.put("delivery_times", new TableInfo.Column("delivery_times", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryTypes = new TableInfo("delivery_types", _columnsDeliveryTypes, _foreignKeysDeliveryTypes, _indicesDeliveryTypes);
        final TableInfo _existingDeliveryTypes = TableInfo.read(_db, "delivery_types");
        if (!_infoDeliveryTypes.equals(_existingDeliveryTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_types(jp.symetix.efcmc.core.model.entity.DeliveryType).\n"
                  + " Expected:\n" + _infoDeliveryTypes + "\n"
                  + " Found:\n" + _existingDeliveryTypes);
        }
        // Only id is required; the other four text columns accept NULL.
        final HashMap<String, TableInfo.Column> _columnsAddressRegions = new HashMap<String, TableInfo.Column>(5);
        _columnsAddressRegions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRegions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRegions.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRegions.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressRegions.put("region_aggregation", new TableInfo.Column("region_aggregation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressRegions = new TableInfo("address_regions", _columnsAddressRegions, _foreignKeysAddressRegions, _indicesAddressRegions);
        final TableInfo _existingAddressRegions = TableInfo.read(_db, "address_regions");
        if (!_infoAddressRegions.equals(_existingAddressRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "address_regions(jp.symetix.efcmc.core.model.entity.RegionAddress).\n"
                  + " Expected:\n" + _infoAddressRegions + "\n"
                  + " Found:\n" + _existingAddressRegions);
        }
        // Eight of ten columns are NOT NULL; only apartment_name may be NULL besides the key being
        // required.
        final HashMap<String, TableInfo.Column> _columnsShippingAddress = new HashMap<String, TableInfo.Column>(10);
        _columnsShippingAddress.put("shipping_address_id", new TableInfo.Column("shipping_address_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("postal_code", new TableInfo.Column("postal_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("prefecture_code", new TableInfo.Column("prefecture_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("prefecture_name", new TableInfo.Column("prefecture_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("street_address", new TableInfo.Column("street_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("apartment_name", new TableInfo.Column("apartment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("number_phone", new TableInfo.Column("number_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingAddress = new TableInfo("shipping_address", _columnsShippingAddress, _foreignKeysShippingAddress, _indicesShippingAddress);
        final TableInfo _existingShippingAddress = TableInfo.read(_db, "shipping_address");
        if (!_infoShippingAddress.equals(_existingShippingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "shipping_address(jp.symetix.efcmc.core.model.entity.ShippingAddress).\n"
                  + " Expected:\n" + _infoShippingAddress + "\n"
                  + " Found:\n" + _existingShippingAddress);
        }
        // Last table checked; both columns are required.
        final HashMap<String, TableInfo.Column> _columnsProductRecommendation = new HashMap<String, TableInfo.Column>(2);
        _columnsProductRecommendation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductRecommendation.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductRecommendation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductRecommendation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductRecommendation = new TableInfo("product_recommendation", _columnsProductRecommendation, _foreignKeysProductRecommendation, _indicesProductRecommendation);
        final TableInfo _existingProductRecommendation = TableInfo.read(_db, "product_recommendation");
        if (!_infoProductRecommendation.equals(_existingProductRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "product_recommendation(jp.symetix.efcmc.core.model.entity.ProductRecommendation).\n"
                  + " Expected:\n" + _infoProductRecommendation + "\n"
                  + " Found:\n" + _existingProductRecommendation);
        }
        // Reached only when all 21 tables matched, so the open can go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d04f6eefb4592b3792a4d702e9ca3ed6", "29d2391409cc50c2320d6131ab0f65f5");
    // Builds the low-level open configuration from the application context and database name taken
    // from Room's configuration, with the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from Room's configuration decides which SQLite open helper is used; this class
    // only supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which tables to watch so observers can be told when their rows change. Every table
   * the DAO reads must be listed here, or queries on it will not refresh after writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist in this schema, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "master_config","credit_cards","products","shopping_carts","shopping_cart_orders","shopping_cart_variant","mini_cart_amount_order","sku_product","categories","images","product_set","product_variant","sets","features","product_category","sub_features","product_sub_feature","delivery_types","address_regions","shipping_address","product_recommendation");
  }

  /**
   * Deletes every row from all 21 tables while keeping the tables, then compacts the file. It must
   * run off the main thread and opens the writable database itself.
   */
  @Override
  public void clearAllTables() {
    // Fails fast if called on the main thread, since many deletions plus a checkpoint and VACUUM
    // could block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses how to stop foreign keys from failing the deletes partway: deferring checks on API
    // 21 and higher, or turning them off entirely on older versions.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletions share one transaction, so a failure in any DELETE undoes them all when
      // endTransaction runs without a success mark.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral lasts only for this transaction and postpones foreign key checks to commit
        // time, when every table is empty and no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletion order ignores dependencies, such as products before images; that works only
      // because checks are deferred or disabled. With foreign keys still active, cascades may
      // already have emptied some child tables before their own DELETE runs, which is harmless.
      _db.execSQL("DELETE FROM `master_config`");
      _db.execSQL("DELETE FROM `credit_cards`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `shopping_carts`");
      _db.execSQL("DELETE FROM `shopping_cart_orders`");
      _db.execSQL("DELETE FROM `shopping_cart_variant`");
      _db.execSQL("DELETE FROM `mini_cart_amount_order`");
      _db.execSQL("DELETE FROM `sku_product`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `product_set`");
      _db.execSQL("DELETE FROM `product_variant`");
      _db.execSQL("DELETE FROM `sets`");
      _db.execSQL("DELETE FROM `features`");
      _db.execSQL("DELETE FROM `product_category`");
      _db.execSQL("DELETE FROM `sub_features`");
      _db.execSQL("DELETE FROM `product_sub_feature`");
      _db.execSQL("DELETE FROM `delivery_types`");
      _db.execSQL("DELETE FROM `address_regions`");
      _db.execSQL("DELETE FROM `shipping_address`");
      _db.execSQL("DELETE FROM `product_recommendation`");
      // Marks the transaction for commit; skipped if any DELETE threw, so the rows are kept.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed and, on
      // older versions, foreign keys are always switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if a caller's outer transaction
      // is still open; it rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the same DAO instance on every call after the first, creating it on first use with
   * this database.
   */
  @Override
  public CloakDao cloakDao() {
    // Fast path without locking once the DAO exists; safe to read only because the field is
    // volatile.
    if (_cloakDao != null) {
      return _cloakDao;
    } else {
      // Two threads may both see null above; locking on this database makes sure only one of them
      // builds the DAO.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO while
        // this one waited; skipping this check would create a second instance.
        if(_cloakDao == null) {
          _cloakDao = new CloakDao_Impl(this);
        }
        return _cloakDao;
      }
    }
  }
}
