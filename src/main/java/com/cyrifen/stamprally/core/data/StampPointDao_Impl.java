/*
 * Writes, updates and reads stamp points and their check-ins through Room. The constructor
 * prepares two insertion adapters and three shared statements, which later calls acquire and
 * release. Every method except deleteAllPoint suspends and runs its Callable through
 * CoroutinesRoom.execute, with writes in a transaction and reads without one. The three reads bind
 * their own query and hand it to queryPoints, which turns each row into a StampPoint and releases
 * the query. Points are inserted with OR IGNORE while check-ins are replaced, and
 * updateCheckInPoint sets isDone by point and rally id.
 */
package com.cyrifen.stamprally.core.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrifen.stamprally.core.model.entity.StampPoint;
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Room DAO for stamp_point (keyed by "rallyId-pointId") and stamp_point_check_in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StampPointDao_Impl implements StampPointDao {
  private final RoomDatabase __db;

  // Prepares the point insert once; the adapter reuses its compiled statement across calls.
  private final EntityInsertionAdapter<StampPoint> __insertionAdapterOfStampPoint;

  // Prepares the check-in insert, which replaces on conflict rather than ignoring.
  private final EntityInsertionAdapter<StampPointCheckIn> __insertionAdapterOfStampPointCheckIn;

  // Each SharedSQLiteStatement compiles its SQL on the first acquire and hands the same statement
  // out again after release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPoint;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPointCheckIn;

  public StampPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampPoint = new EntityInsertionAdapter<StampPoint>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row with the same id untouched, so inserting a point list
        // again keeps the earlier isDone values.
        return "INSERT OR IGNORE INTO `stamp_point` (`id`,`stamp_point_id`,`name`,`is_valid`,`explanation`,`beacon_id`,`beacon_major`,`beacon_minor`,`image_origin_path`,`created_at`,`updated_at`,`stamp_rally_id`,`isDone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampPoint value) {
        // Nullable strings go through bindString below, which binds NULL for null.
        bindString(stmt, 1, value.get_id());
        bindString(stmt, 2, value.getStampPointId());
        bindString(stmt, 3, value.getName());
        // Booleans are stored as 1 or 0; queryPoints reads any non-zero value as true.
        stmt.bindLong(4, value.isValid() ? 1 : 0);
        bindString(stmt, 5, value.getExplanation());
        bindString(stmt, 6, value.getBeaconId());
        bindString(stmt, 7, value.getBeaconMajor());
        bindString(stmt, 8, value.getBeaconMinor());
        bindString(stmt, 9, value.getImageOriginPath());
        bindString(stmt, 10, value.getCreatedAt());
        bindString(stmt, 11, value.getUpdatedAt());
        bindString(stmt, 12, value.getStampRallyId());
        stmt.bindLong(13, value.isDone() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfStampPointCheckIn = new EntityInsertionAdapter<StampPointCheckIn>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a check-in with an existing id overwrites that row, for example with a
        // later is_check_in and updated_at for the same id.
        return "INSERT OR REPLACE INTO `stamp_point_check_in` (`id`,`stamp_point_id`,`stamp_rally_id`,`is_check_in`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StampPointCheckIn value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getStampPointId());
        bindString(stmt, 3, value.getStampRallyId());
        // isChecked fills is_check_in and getTime fills updated_at.
        stmt.bindLong(4, value.isChecked() ? 1 : 0);
        bindString(stmt, 5, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAllPoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stamp_point";
      }
    };
    this.__preparedStmtOfUpdateCheckInPoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by stamp_point_id and stamp_rally_id, not by the id key, so every row with that
        // pair is changed.
        return "UPDATE stamp_point SET isDone = ? WHERE stamp_point_id = ? AND stamp_rally_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllPointCheckIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM stamp_point_check_in";
      }
    };
  }

  // Null-aware bind shared by the adapters and queries: null gives NULL, and anything else binds
  // as text.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertAll(final List<? extends StampPoint> stampRally,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list. A repeated id keeps the first row inserted, and
          // any other failure rolls back the whole list.
          __insertionAdapterOfStampPoint.insert(stampRally);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertPointCheckIn(final StampPointCheckIn stampPointCheckIn,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside its own transaction, so the check-in row is written fully or not at all.
          __insertionAdapterOfStampPointCheckIn.insert(stampPointCheckIn);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAllPoint() {
    // Not suspending, so it runs on the caller's thread. The assertion throws if it is called from
    // within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPoint.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is free for the next call, even after a
      // failure.
      __preparedStmtOfDeleteAllPoint.release(_stmt);
    }
  }

  @Override
  public Object updateCheckInPoint(final String idPoint, final String idStampRally,
      final boolean isDone, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInPoint.acquire();
        // Arguments bind in placeholder order: isDone as 1/0, then the point id, then the rally
        // id.
        _stmt.bindLong(1, isDone ? 1 : 0);
        bindString(_stmt, 2, idPoint);
        bindString(_stmt, 3, idStampRally);
        __db.beginTransaction();
        try {
          // Returns the number of rows changed. 0 means no point has that pair, for example an
          // unknown id, or a null argument since = NULL never matches.
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCheckInPoint.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllPointCheckIn(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every check-in row but leaves stamp_point and its isDone flags unchanged.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPointCheckIn.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllPointCheckIn.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllStampPoint(final String idStampRally,
      final Continuation<? super List<? extends StampPoint>> continuation) {
    // Acquired and bound on the caller's thread before execute; queryPoints releases it after
    // reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stamp_point WHERE stamp_rally_id = ?", 1);
    // A null rally id binds NULL, and stamp_rally_id = NULL matches no row, so the result is an
    // empty list.
    if (idStampRally == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idStampRally);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<StampPoint>>() {
      @Override
      public List<StampPoint> call() throws Exception {
        return queryPoints(_statement);
      }
    }, continuation);
  }

  @Override
  public Object getAllStampPointCheckIn(final String idStampRally, final boolean isDone,
      final Continuation<? super List<? extends StampPoint>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stamp_point WHERE stamp_rally_id = ? AND isDone = ?", 2);
    if (idStampRally == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idStampRally);
    }
    // isDone binds as 1 or 0 to match how inserts store it, so true returns only the checked-in
    // points of that rally.
    _statement.bindLong(2, isDone ? 1 : 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StampPoint>>() {
      @Override
      public List<StampPoint> call() throws Exception {
        return queryPoints(_statement);
      }
    }, continuation);
  }

  @Override
  public Object getStampPoint(final String idPoint, final String idStampRally,
      final Continuation<? super StampPoint> continuation) {
    // Binds the point id, then the rally id, to the two placeholders, with NULL for a null value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stamp_point WHERE stamp_point_id = ? AND stamp_rally_id = ?", 2);
    if (idPoint == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, idPoint);
    }
    if (idStampRally == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, idStampRally);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<StampPoint>() {
      @Override
      public StampPoint call() throws Exception {
        final List<StampPoint> _points = queryPoints(_statement);
        // No row gives null. When several rows match, the first one returned is kept, and without
        // ORDER BY the query does not fix which one that is.
        return _points.isEmpty() ? null : _points.get(0);
      }
    }, continuation);
  }

  private List<StampPoint> queryPoints(RoomSQLiteQuery _statement) {
    // Shared by the three reads: it runs without a transaction, and in finally it closes the
    // cursor and releases the query, so each query object serves one read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStampPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_point_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
      final int _cursorIndexOfBeaconMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_major");
      final int _cursorIndexOfBeaconMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_minor");
      final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_origin_path");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_id");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      // Sized to the row count; no match gives an empty list, never null.
      final List<StampPoint> _result = new ArrayList<StampPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Built with the no-argument constructor and filled through setters, one per column.
        final StampPoint _item = new StampPoint();
        _item.set_id(_cursor.getString(_cursorIndexOfId));
        _item.setStampPointId(_cursor.getString(_cursorIndexOfStampPointId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        // is_valid and isDone come back from their stored 1/0 form.
        _item.setValid(_cursor.getInt(_cursorIndexOfIsValid) != 0);
        _item.setExplanation(_cursor.getString(_cursorIndexOfExplanation));
        _item.setBeaconId(_cursor.getString(_cursorIndexOfBeaconId));
        _item.setBeaconMajor(_cursor.getString(_cursorIndexOfBeaconMajor));
        _item.setBeaconMinor(_cursor.getString(_cursorIndexOfBeaconMinor));
        _item.setImageOriginPath(_cursor.getString(_cursorIndexOfImageOriginPath));
        _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setStampRallyId(_cursor.getString(_cursorIndexOfStampRallyId));
        _item.setDone(_cursor.getInt(_cursorIndexOfIsDone) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter instances need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
