/*
 * Stores and reads the rows of beacon_notifications through Room as suspending calls. Each public
 * method wraps its work in a Callable run by CoroutinesRoom.execute, which resumes the caller with
 * the result. Writes pass true so they run as transactions, and the read passes false. Inserts go
 * through one reusable insertion adapter that replaces rows with the same uniqueid. getAll builds
 * one BeaconNotification per row, and delete compiles a statement sized to its list.
 */
package com.cyrifen.stamprally.core.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrifen.stamprally.core.model.entity.BeaconNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Room DAO for beacon_notifications: the last push made for each externally registered beacon
 * region; updated_at is stored as text through TimeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconDao_Impl implements BeaconDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeaconNotification> __insertionAdapterOfBeaconNotification;

  // Used in both directions: Date to text when inserting, text to Date in getAll.
  private final TimeConverter __timeConverter = new TimeConverter();

  public BeaconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconNotification = new EntityInsertionAdapter<BeaconNotification>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing uniqueid overwrite that row, for
        // example to refresh updated_at.
        return "INSERT OR REPLACE INTO `beacon_notifications` (`uniqueid`,`uuid`,`major`,`minor`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconNotification value) {
        // Unlike StampPointDao_Impl, there is no null branch here; every column of this table is
        // NOT NULL.
        stmt.bindString(1, value.getUniqueid());
        stmt.bindString(2, value.getUuid());
        stmt.bindString(3, value.getMajor());
        stmt.bindString(4, value.getMinor());
        stmt.bindString(5, __timeConverter.dateToString(value.getUpdatedAt()));
      }
    };
  }

  @Override
  public Object insert(final BeaconNotification beaconNotification,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if insert returns. An exception skips
        // setTransactionSuccessful, and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBeaconNotification.insert(beaconNotification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<BeaconNotification> beaconNotifications,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so one failing row rolls back every row. When a
          // uniqueid repeats in the list, the last one stays stored.
          __insertionAdapterOfBeaconNotification.insert(beaconNotifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<BeaconNotification>> continuation) {
    final String _sql = "SELECT * FROM beacon_notifications";
    // Pooled query with no arguments; it goes back to the pool in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BeaconNotification>>() {
      @Override
      public List<BeaconNotification> call() throws Exception {
        // Runs without a transaction; the cursor is closed in finally even if building a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once; a missing column makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<BeaconNotification> _result = new ArrayList<BeaconNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Date _tmpUpdatedAt = __timeConverter.stringToDate(_cursor.getString(_cursorIndexOfUpdatedAt));
            final BeaconNotification _item = new BeaconNotification(
                _cursor.getString(_cursorIndexOfUniqueid),
                _cursor.getString(_cursorIndexOfUuid),
                _cursor.getString(_cursorIndexOfMajor),
                _cursor.getString(_cursorIndexOfMinor),
                _tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<String> uniqueids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built on each call because it needs one placeholder per id: three ids give IN
        // (?,?,?).
        _stringBuilder.append("DELETE FROM beacon_notifications WHERE uniqueid IN (");
        final int _inputSize = uniqueids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uniqueids) {
          // A null id binds NULL, and uniqueid = NULL is never true, so that entry deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction begins; only the delete itself runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No converter instances are needed from the builder; TimeConverter is created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
