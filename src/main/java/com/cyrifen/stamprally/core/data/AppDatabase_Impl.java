/*
 * Opens the stamp-rally SQLite database through Room and hands out one DAO of each kind.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and opens the schema.
 * createInvalidationTracker tells Room which tables to watch, so observers of them are notified
 * after writes. clearAllTables empties the four tables. The three DAO getters build their
 * implementation on the first call and return that same instance afterwards.
 */
package com.cyrifen.stamprally.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database of the stamp rally, schema version 6: stamp_rally, stamp_point,
 * stamp_point_check_in and beacon_notifications, with the columns the kept StampRallyDao_Impl
 * reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so that a DAO published under the lock by one thread is seen fully
  // built by threads that read it without the lock.
  private volatile BeaconDao _beaconDao;

  private volatile StampRallyDao _stampRallyDao;

  private volatile StampPointDao _stampPointDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(6) ties these callbacks to schema version 6. RoomOpenHelper compares the version,
    // and the identity hash stored in room_master_table, with the ones passed here when the file
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_notifications` (`uniqueid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `major` TEXT NOT NULL, `minor` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`uniqueid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_rally` (`id` TEXT NOT NULL, `app_id` INTEGER, `start_datetime` TEXT, `finish_datetime` TEXT, `name` TEXT, `is_valid` INTEGER NOT NULL, `background_color` TEXT, `line_color` TEXT, `explanation` TEXT, `exchange_notice` TEXT, `complete_message` TEXT, `final_message` TEXT, `image_origin_path` TEXT, `created_at` TEXT, `updated_at` TEXT, `isGotPrize` INTEGER NOT NULL, `isCompleteRally` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_point` (`id` TEXT NOT NULL, `stamp_point_id` TEXT, `name` TEXT, `is_valid` INTEGER NOT NULL, `explanation` TEXT, `beacon_id` TEXT, `beacon_major` TEXT, `beacon_minor` TEXT, `image_origin_path` TEXT, `created_at` TEXT, `updated_at` TEXT, `stamp_rally_id` TEXT, `isDone` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stamp_point_check_in` (`id` TEXT NOT NULL, `stamp_point_id` TEXT, `stamp_rally_id` TEXT, `is_check_in` INTEGER NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first string passed to RoomOpenHelper below, or the
        // next open sees a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2f6c1a7d1b84c0e9a3f5b6c7d8e9f06')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the schema destructively; callbacks are told afterwards so they
        // can react to the lost rows.
        _db.execSQL("DROP TABLE IF EXISTS `beacon_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `stamp_rally`");
        _db.execSQL("DROP TABLE IF EXISTS `stamp_point`");
        _db.execSQL("DROP TABLE IF EXISTS `stamp_point_check_in`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // queries made from onOpen callbacks already have tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2f6c1a7d1b84c0e9a3f5b6c7d8e9f06", "5b0c3e8f2a7d4b91c6e0f1a2b3c4d5e6");
    // The file name and callbacks come from the Room builder's configuration, and the factory
    // chosen there opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four tables are watched; there are no FTS shadow tables or views, so both maps
    // are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "beacon_notifications","stamp_rally","stamp_point","stamp_point_check_in");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or, on failure, none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `beacon_notifications`");
      _db.execSQL("DELETE FROM `stamp_rally`");
      _db.execSQL("DELETE FROM `stamp_point`");
      _db.execSQL("DELETE FROM `stamp_point_check_in`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed. Unless an outer transaction is still
      // open, VACUUM then shrinks the file, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters that must be supplied to the builder; every list here
    // is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BeaconDao.class, BeaconDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StampRallyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StampPointDao.class, StampPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BeaconDao getBeaconDao() {
    // Once the DAO exists this fast path skips locking; the second null check inside the lock
    // stops two threads from each creating one.
    if (_beaconDao != null) {
      return _beaconDao;
    } else {
      synchronized(this) {
        if(_beaconDao == null) {
          _beaconDao = new BeaconDao_Impl(this);
        }
        return _beaconDao;
      }
    }
  }

  @Override
  public StampRallyDao getStampRallyDao() {
    // Same lazy single instance as getBeaconDao.
    if (_stampRallyDao != null) {
      return _stampRallyDao;
    } else {
      synchronized(this) {
        if(_stampRallyDao == null) {
          _stampRallyDao = new StampRallyDao_Impl(this);
        }
        return _stampRallyDao;
      }
    }
  }

  @Override
  public StampPointDao getStampPointDao() {
    // Same lazy single instance as getBeaconDao.
    if (_stampPointDao != null) {
      return _stampPointDao;
    } else {
      synchronized(this) {
        if(_stampPointDao == null) {
          _stampPointDao = new StampPointDao_Impl(this);
        }
        return _stampPointDao;
      }
    }
  }
}
