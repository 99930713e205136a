/*
 * Stores and reads stamp rallies in SQLite through Room. The constructor builds one insertion
 * adapter and four reusable statements against the shared RoomDatabase, and the write methods use
 * them. The read methods map cursor rows onto StampRally and StampPoint objects column by column.
 * Suspending methods hand their work to CoroutinesRoom, while the LiveData and Flow readers re-run
 * their query whenever the tables they name change. Two in-progress readers collect keys from a
 * first cursor pass, fill lookup maps through the private fetch helpers, then rewind and walk the
 * cursor again to pair each row with its related objects.
 */
package com.cyrifen.stamprally.core.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrifen.stamprally.core.model.entity.StampPoint;
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn;
import com.cyrifen.stamprally.core.model.entity.StampPointWithCheckIn;
import com.cyrifen.stamprally.core.model.entity.StampRally;
import com.cyrifen.stamprally.core.model.entity.StampRallyWithStampPoints;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements StampRallyDao. Its only state is the fields set at construction. Every method runs
 * its SQL through the RoomDatabase given to the constructor, and each statement it borrows is
 * handed back in a finally block or a finalizer.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StampRallyDao_Impl implements StampRallyDao {
  // The database behind every statement, transaction and invalidation observer in this class. It
  // is also passed to the adapter and to each shared statement so they compile their SQL against
  // it.
  private final RoomDatabase __db;

  // Holds the cached INSERT OR REPLACE statement used by both insert and insertAll. A change to
  // the column list must be made in createQuery and bind together, because binding is purely by
  // position.
  private final EntityInsertionAdapter<StampRally> __insertionAdapterOfStampRally;

  // Turns a Date into the string bound for the date comparisons in deleteNotUseStampRally and the
  // three in-progress readers. Whatever it returns is bound as text, and a null result is bound as
  // SQL NULL.
  private final TimeConverter __timeConverter = new TimeConverter();

  // acquire hands out the cached compiled statement when it is free and a fresh one otherwise.
  // Each caller must release it after use so the cached copy becomes available again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStampRally;

  // Shared statement for the date-bounded delete. Its single placeholder is rebound on every use,
  // so the previous caller's value never leaks into the next run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotUseStampRally;

  // Shared statement for setting the completion flag; placeholder 1 is the flag and placeholder 2
  // the rally id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompleteRally;

  // Shared statement for setting the prize flag; it has the same placeholder layout as the
  // completion update.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGotPrizeRally;

  // Only creates the adapter and the statement wrappers. No SQL is compiled here; each createQuery
  // runs the first time its statement is acquired.
  public StampRallyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the SQL text and the mapping from a StampRally onto the
    // statement's seventeen placeholders.
    this.__insertionAdapterOfStampRally = new EntityInsertionAdapter<StampRally>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders are filled by position in bind, so their order must match
        // this column list: slot 9 is the explanation column but receives getNotice. Under OR
        // REPLACE, a row that hits a unique constraint deletes the conflicting row and is written
        // in its place instead of failing.
        return "INSERT OR REPLACE INTO `stamp_rally` (`id`,`app_id`,`start_datetime`,`finish_datetime`,`name`,`is_valid`,`background_color`,`line_color`,`explanation`,`exchange_notice`,`complete_message`,`final_message`,`image_origin_path`,`created_at`,`updated_at`,`isGotPrize`,`isCompleteRally`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before the insert runs. Indexes are 1-based and follow the column
      // order of createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, StampRally value) {
        // Every nullable property is checked first and bound as SQL NULL when absent, because the
        // typed bind calls cannot carry a missing value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          // app_id is bound as an integer. The boxed Integer is unboxed only after the null test
          // above, so a null appId stores NULL rather than throwing.
          stmt.bindLong(2, value.getAppId());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDatetime());
        }
        if (value.getFinishDatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFinishDatetime());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackgroundColor());
        }
        if (value.getLineColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLineColor());
        }
        if (value.getNotice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotice());
        }
        if (value.getExchangeNotice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExchangeNotice());
        }
        if (value.getCompleteMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompleteMessage());
        }
        if (value.getFinalMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFinalMessage());
        }
        if (value.getImageOriginPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageOriginPath());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
        // The two flags fill the last slots, 16 and 17, matching the tail of the column list.
        // Swapping them here would silently swap the stored prize and completion states.
        final int _tmp_1;
        _tmp_1 = value.isGotPrize() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCompleteRally() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    // Deletes every row of stamp_rally, with no condition and no parameters.
    this.__preparedStmtOfDeleteAllStampRally = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stamp_rally";
        return _query;
      }
    };
    // Deletes rallies whose finish_datetime compares lower than the bound date string. A row whose
    // finish_datetime is NULL is never removed, because a comparison with NULL is not true.
    this.__preparedStmtOfDeleteNotUseStampRally = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stamp_rally WHERE finish_datetime < ?";
        return _query;
      }
    };
    // Sets the completion flag on the row whose id equals placeholder 2.
    this.__preparedStmtOfUpdateCompleteRally = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stamp_rally SET isCompleteRally = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets the prize flag on the row whose id equals placeholder 2.
    this.__preparedStmtOfUpdateGotPrizeRally = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stamp_rally SET isGotPrize = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StampRally stampRally) {
    // Blocking insert on the caller's thread. The assert rejects calls made inside a suspending
    // Room transaction, where this blocking transaction must not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The explicit transaction commits only if setTransactionSuccessful is reached. If the
      // adapter throws, endTransaction in the finally block rolls the insert back.
      __insertionAdapterOfStampRally.insert(stampRally);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<StampRally> stampRally,
      Continuation<? super Unit> continuation) {
    // Suspends the caller and runs the Callable through CoroutinesRoom; true selects Room's
    // transaction dispatcher. The adapter's Iterable insert binds and executes once per element
    // inside one transaction, so the whole list commits together or not at all. An empty list
    // writes nothing and still returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStampRally.insert(stampRally);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspending Kotlin signature expects, since the
          // Continuation is typed for Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAllStampRally() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction. This order keeps it from being handed to another caller while it is still
    // executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStampRally.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; callers cannot tell whether the table was
      // already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStampRally.release(_stmt);
    }
  }

  @Override
  public Object deleteNotUseStampRally(final Date currentDate,
      Continuation<? super Unit> continuation) {
    // Runs as a suspending call in a transaction. Example: with a stored finish value "B", a bound
    // "C" deletes the row and a bound "A" keeps it, since values are compared in SQLite's ordering
    // of the stored data. A null conversion of currentDate binds NULL, so nothing is deleted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotUseStampRally.acquire();
        int _argIndex = 1;
        // The date is converted inside the Callable, so the conversion runs on Room's dispatcher
        // rather than on the calling thread.
        final String _tmp = __timeConverter.dateToString(currentDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // The bound statement is executed inside its own transaction. The statement is released
        // after endTransaction, in the finally block, even when the delete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotUseStampRally.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCompleteRally(final String idRally, final boolean isComplete,
      Continuation<? super Integer> continuation) {
    // Returns the count from executeUpdateDelete, the number of rows changed. For example, it is 1
    // when exactly one rally has idRally, and 0 when none does or idRally is null, because id =
    // NULL never matches.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleteRally.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, the same encoding the insert adapter writes.
        final int _tmp = isComplete ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (idRally == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idRally);
        }
        __db.beginTransaction();
        try {
          // The count is boxed into the Integer result before the transaction is marked
          // successful, so the caller only sees it if the update commits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the cached statement even when the update throws, so
          // later calls can reuse it.
          __preparedStmtOfUpdateCompleteRally.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGotPrizeRally(final String idRally, final boolean isGotPrize,
      Continuation<? super Integer> continuation) {
    // Same flow as updateCompleteRally, applied to the prize flag. It returns 0 when no row has
    // idRally or idRally is null.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGotPrizeRally.acquire();
        int _argIndex = 1;
        final int _tmp = isGotPrize ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (idRally == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idRally);
        }
        __db.beginTransaction();
        try {
          // Rows changed by the UPDATE; a value of 1 means exactly one rally carried this id.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Hands the shared statement back after the transaction ends, whatever the outcome.
          __preparedStmtOfUpdateGotPrizeRally.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns LiveData refreshed by Room's invalidation tracker. While the LiveData is observed, the
  // Callable re-runs after every change to stamp_rally and each run builds a new list. The false
  // flag runs the query outside a transaction, and an empty table yields an empty list rather than
  // null.
  @Override
  public LiveData<List<StampRally>> getAllStampRally() {
    final String _sql = "SELECT * FROM stamp_rally ";
    // Acquired once with no arguments and kept for the whole life of the LiveData, because every
    // refresh re-runs this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"stamp_rally"}, false, new Callable<List<StampRally>>() {
      @Override
      public List<StampRally> call() throws Exception {
        // No cursor copy is requested, because the rows are read in a single forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if SELECT * stops returning a column the mapping
          // needs. The lookups happen once per run, not once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
          final int _cursorIndexOfFinishDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_datetime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfLineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "line_color");
          // The explanation column fills the notice property of StampRally.
          final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfExchangeNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_notice");
          final int _cursorIndexOfCompleteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_message");
          final int _cursorIndexOfFinalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "final_message");
          final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_origin_path");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsGotPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "isGotPrize");
          final int _cursorIndexOfIsCompleteRally = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleteRally");
          // Pre-sized to the row count, so the list never resizes while it is filled.
          final List<StampRally> _result = new ArrayList<StampRally>(_cursor.getCount());
          // One StampRally per row, built with the no-argument constructor and filled through
          // setters.
          while(_cursor.moveToNext()) {
            final StampRally _item;
            _item = new StampRally();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpAppId;
            // app_id is read into a boxed Integer, so a NULL stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            }
            _item.setAppId(_tmpAppId);
            final String _tmpStartDatetime;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            _item.setStartDatetime(_tmpStartDatetime);
            final String _tmpFinishDatetime;
            if (_cursor.isNull(_cursorIndexOfFinishDatetime)) {
              _tmpFinishDatetime = null;
            } else {
              _tmpFinishDatetime = _cursor.getString(_cursorIndexOfFinishDatetime);
            }
            _item.setFinishDatetime(_tmpFinishDatetime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpIsValid;
            final int _tmp;
            // Flag columns are read with getInt and compared with 0; any non-zero value counts as
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp != 0;
            _item.setValid(_tmpIsValid);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpLineColor;
            if (_cursor.isNull(_cursorIndexOfLineColor)) {
              _tmpLineColor = null;
            } else {
              _tmpLineColor = _cursor.getString(_cursorIndexOfLineColor);
            }
            _item.setLineColor(_tmpLineColor);
            final String _tmpNotice;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _tmpNotice = null;
            } else {
              _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
            }
            _item.setNotice(_tmpNotice);
            final String _tmpExchangeNotice;
            if (_cursor.isNull(_cursorIndexOfExchangeNotice)) {
              _tmpExchangeNotice = null;
            } else {
              _tmpExchangeNotice = _cursor.getString(_cursorIndexOfExchangeNotice);
            }
            _item.setExchangeNotice(_tmpExchangeNotice);
            final String _tmpCompleteMessage;
            if (_cursor.isNull(_cursorIndexOfCompleteMessage)) {
              _tmpCompleteMessage = null;
            } else {
              _tmpCompleteMessage = _cursor.getString(_cursorIndexOfCompleteMessage);
            }
            _item.setCompleteMessage(_tmpCompleteMessage);
            final String _tmpFinalMessage;
            if (_cursor.isNull(_cursorIndexOfFinalMessage)) {
              _tmpFinalMessage = null;
            } else {
              _tmpFinalMessage = _cursor.getString(_cursorIndexOfFinalMessage);
            }
            _item.setFinalMessage(_tmpFinalMessage);
            final String _tmpImageOriginPath;
            if (_cursor.isNull(_cursorIndexOfImageOriginPath)) {
              _tmpImageOriginPath = null;
            } else {
              _tmpImageOriginPath = _cursor.getString(_cursorIndexOfImageOriginPath);
            }
            _item.setImageOriginPath(_tmpImageOriginPath);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final boolean _tmpIsGotPrize;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGotPrize);
            _tmpIsGotPrize = _tmp_1 != 0;
            _item.setGotPrize(_tmpIsGotPrize);
            final boolean _tmpIsCompleteRally;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleteRally);
            _tmpIsCompleteRally = _tmp_2 != 0;
            _item.setCompleteRally(_tmpIsCompleteRally);
            _result.add(_item);
          }
          // A new list is returned on each run, so observers never see an earlier list change
          // after delivery.
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed column lookup.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the Callable object is collected, since the LiveData
      // may call it again for as long as it lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTimeStampRallyInProgress(final Date date,
      Continuation<? super StampRallyWithStampPoints> continuation) {
    // BETWEEN is inclusive at both ends, so a date equal to a rally's start or finish value still
    // matches.
    final String _sql = "SELECT * FROM stamp_rally WHERE ? BETWEEN start_datetime AND finish_datetime ";
    // Unlike the observable readers, this one-shot statement is released in the finally block
    // after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is converted and bound on the calling thread before the work is dispatched. A null
    // conversion binds NULL, no row satisfies the BETWEEN test, and the method returns null.
    final String _tmp = __timeConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Runs in a transaction so that the rally rows and the stamp_point rows read by
    // fetchStampPoints come from the same database state. When several rallies match, points are
    // fetched for all their ids, but only the first row becomes the result.
    return CoroutinesRoom.execute(__db, true, new Callable<StampRallyWithStampPoints>() {
      @Override
      public StampRallyWithStampPoints call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy the rows into memory when they do not all fit the
          // cursor window. This matters here because the cursor is walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfFinishDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_datetime");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfLineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "line_color");
            final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfExchangeNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_notice");
            final int _cursorIndexOfCompleteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_message");
            final int _cursorIndexOfFinalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "final_message");
            final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_origin_path");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsGotPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "isGotPrize");
            final int _cursorIndexOfIsCompleteRally = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleteRally");
            // Maps each rally id to the list its stamp points will go into. The keys are filled by
            // the first pass and the lists by fetchStampPoints.
            final ArrayMap<String, ArrayList<StampPoint>> _collectionStampSpots = new ArrayMap<String, ArrayList<StampPoint>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // A row with a null id gets no entry, so nothing is looked up for it in stamp_point.
              // A repeated id reuses the list already stored.
              if (_tmpKey != null) {
                ArrayList<StampPoint> _tmpSpotsCollection = _collectionStampSpots.get(_tmpKey);
                if (_tmpSpotsCollection == null) {
                  _tmpSpotsCollection = new ArrayList<StampPoint>();
                  _collectionStampSpots.put(_tmpKey, _tmpSpotsCollection);
                }
              }
            }
            // The first loop leaves the cursor past the last row, so it is rewound before the
            // second read.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. The same list objects are later wrapped into the result,
            // so no copy is made.
            fetchStampPoints(_collectionStampSpots);
            final StampRallyWithStampPoints _result;
            // Only the first matching row is turned into the result. Without an ORDER BY, which
            // rally comes first depends on SQLite's scan order.
            if(_cursor.moveToFirst()) {
              final StampRally _tmpStampRally;
              // The rally is built only when at least one of its columns is non-null. A row whose
              // columns are all NULL gives a null StampRally, but the wrapper is still created.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfFinishDatetime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsValid) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfLineColor) && _cursor.isNull(_cursorIndexOfNotice) && _cursor.isNull(_cursorIndexOfExchangeNotice) && _cursor.isNull(_cursorIndexOfCompleteMessage) && _cursor.isNull(_cursorIndexOfFinalMessage) && _cursor.isNull(_cursorIndexOfImageOriginPath) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfIsGotPrize) && _cursor.isNull(_cursorIndexOfIsCompleteRally))) {
                _tmpStampRally = new StampRally();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpStampRally.setId(_tmpId);
                final Integer _tmpAppId;
                if (_cursor.isNull(_cursorIndexOfAppId)) {
                  _tmpAppId = null;
                } else {
                  _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                }
                _tmpStampRally.setAppId(_tmpAppId);
                final String _tmpStartDatetime;
                if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                  _tmpStartDatetime = null;
                } else {
                  _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                }
                _tmpStampRally.setStartDatetime(_tmpStartDatetime);
                final String _tmpFinishDatetime;
                if (_cursor.isNull(_cursorIndexOfFinishDatetime)) {
                  _tmpFinishDatetime = null;
                } else {
                  _tmpFinishDatetime = _cursor.getString(_cursorIndexOfFinishDatetime);
                }
                _tmpStampRally.setFinishDatetime(_tmpFinishDatetime);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpStampRally.setName(_tmpName);
                final boolean _tmpIsValid;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
                _tmpIsValid = _tmp_1 != 0;
                _tmpStampRally.setValid(_tmpIsValid);
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpBackgroundColor = null;
                } else {
                  _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpStampRally.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpLineColor;
                if (_cursor.isNull(_cursorIndexOfLineColor)) {
                  _tmpLineColor = null;
                } else {
                  _tmpLineColor = _cursor.getString(_cursorIndexOfLineColor);
                }
                _tmpStampRally.setLineColor(_tmpLineColor);
                final String _tmpNotice;
                if (_cursor.isNull(_cursorIndexOfNotice)) {
                  _tmpNotice = null;
                } else {
                  _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                }
                _tmpStampRally.setNotice(_tmpNotice);
                final String _tmpExchangeNotice;
                if (_cursor.isNull(_cursorIndexOfExchangeNotice)) {
                  _tmpExchangeNotice = null;
                } else {
                  _tmpExchangeNotice = _cursor.getString(_cursorIndexOfExchangeNotice);
                }
                _tmpStampRally.setExchangeNotice(_tmpExchangeNotice);
                final String _tmpCompleteMessage;
                if (_cursor.isNull(_cursorIndexOfCompleteMessage)) {
                  _tmpCompleteMessage = null;
                } else {
                  _tmpCompleteMessage = _cursor.getString(_cursorIndexOfCompleteMessage);
                }
                _tmpStampRally.setCompleteMessage(_tmpCompleteMessage);
                final String _tmpFinalMessage;
                if (_cursor.isNull(_cursorIndexOfFinalMessage)) {
                  _tmpFinalMessage = null;
                } else {
                  _tmpFinalMessage = _cursor.getString(_cursorIndexOfFinalMessage);
                }
                _tmpStampRally.setFinalMessage(_tmpFinalMessage);
                final String _tmpImageOriginPath;
                if (_cursor.isNull(_cursorIndexOfImageOriginPath)) {
                  _tmpImageOriginPath = null;
                } else {
                  _tmpImageOriginPath = _cursor.getString(_cursorIndexOfImageOriginPath);
                }
                _tmpStampRally.setImageOriginPath(_tmpImageOriginPath);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpStampRally.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmpUpdatedAt = null;
                } else {
                  _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpStampRally.setUpdatedAt(_tmpUpdatedAt);
                final boolean _tmpIsGotPrize;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGotPrize);
                _tmpIsGotPrize = _tmp_2 != 0;
                _tmpStampRally.setGotPrize(_tmpIsGotPrize);
                final boolean _tmpIsCompleteRally;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleteRally);
                _tmpIsCompleteRally = _tmp_3 != 0;
                _tmpStampRally.setCompleteRally(_tmpIsCompleteRally);
              }  else  {
                _tmpStampRally = null;
              }
              // Looks up the first row's point list by id. A null id or a missing entry falls back
              // to a new empty list, so the wrapper never receives a null list.
              ArrayList<StampPoint> _tmpSpotsCollection_1 = null;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpSpotsCollection_1 = _collectionStampSpots.get(_tmpKey_1);
              }
              if (_tmpSpotsCollection_1 == null) {
                _tmpSpotsCollection_1 = new ArrayList<StampPoint>();
              }
              // The wrapper pairs the rally with the point list that fetchStampPoints filled for
              // its id.
              _result = new StampRallyWithStampPoints(_tmpStampRally,_tmpSpotsCollection_1);
            } else {
              // No rally brackets the date, so the method returns null instead of an empty
              // wrapper.
              _result = null;
            }
            // Marks the read-only transaction successful so endTransaction commits rather than
            // rolls back. If the mapping throws first, this step is skipped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released here because this query runs exactly once. The cursor is closed first, then
            // the statement goes back to the pool.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<StampPointWithCheckIn>> getStampRallyInProgressFlow(final Date date) {
    // Selects only the columns of s2, the stamp_point side, so the rally and the check-in are
    // fetched by key afterwards. Both joins are LEFT OUTER, so an in-progress rally with no stamp
    // points still yields one row, with every s2 column NULL.
    final String _sql = "\n"
            + "                SELECT  `s2`.*\n"
            + "                FROM `stamp_rally` AS `s1`\n"
            + "                LEFT OUTER JOIN `stamp_point` AS `s2` ON `s1`.`id` = `s2`.`stamp_rally_id`\n"
            + "                LEFT OUTER JOIN `stamp_point_check_in` AS `s3` ON `s2`.id = `s3`.`id`\n"
            + "                WHERE ? BETWEEN `s1`.`start_datetime` AND `s1`.`finish_datetime`\n"
            + "                ";
    // Shared by every re-run of the Flow and released only in finalize below. The date is bound
    // once here, so later emissions keep testing against that same date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __timeConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // createFlow re-runs the Callable inside a transaction whenever Room's invalidation tracker
    // reports a change in stamp_rally, stamp_point_check_in or stamp_point.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"stamp_rally","stamp_point_check_in","stamp_point"}, new Callable<List<StampPointWithCheckIn>>() {
      @Override
      public List<StampPointWithCheckIn> call() throws Exception {
        __db.beginTransaction();
        try {
          // A cursor copy is allowed because the rows are read in two passes, one for keys and one
          // for mapping.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These are stamp_point column names. Here the explanation column feeds
            // setExplanation, not a notice property.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStampSpotId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_point_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
            final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
            final int _cursorIndexOfBeaconMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_major");
            final int _cursorIndexOfBeaconMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_minor");
            final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_origin_path");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_rally_id");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
            // Both maps start with a null value for each key. The fetch helpers replace each value
            // with the matching object, and a key that finds no row stays mapped to null.
            final ArrayMap<String, StampRally> _collectionStampRally = new ArrayMap<String, StampRally>();
            final ArrayMap<String, StampPointCheckIn> _collectionStampPointCheckIn = new ArrayMap<String, StampPointCheckIn>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfStampRallyId);
              }
              // Null keys are stored too, since ArrayMap accepts one. fetchStampRallies binds a
              // null key as SQL NULL, which matches no id, so that entry stays null.
              _collectionStampRally.put(_tmpKey, null);
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // The stamp point's own id is the check-in key. fetchStampPointCheckIns compares it
              // against the id column of stamp_point_check_in.
              _collectionStampPointCheckIn.put(_tmpKey_1, null);
            }
            // Rewinds after the key pass, so the mapping loop below starts from the first row
            // again.
            _cursor.moveToPosition(-1);
            // Both lookups run on the same connection inside the open transaction, so they see the
            // same state as the cursor.
            fetchStampRallies(_collectionStampRally);
            fetchStampPointCheckIns(_collectionStampPointCheckIn);
            final List<StampPointWithCheckIn> _result;
            // One item is added per cursor row, so the list ends with exactly getCount entries.
            // Rows are not grouped by rally.
            _result = new ArrayList<StampPointWithCheckIn>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final StampPointWithCheckIn _item;
              final StampPoint _tmpStampPoint;
              // An all-NULL row comes from an in-progress rally without points and yields a null
              // StampPoint. Its null stamp_rally_id then finds no rally below, so that item also
              // carries a null rally.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStampSpotId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsValid) && _cursor.isNull(_cursorIndexOfNotice) && _cursor.isNull(_cursorIndexOfBeaconId) && _cursor.isNull(_cursorIndexOfBeaconMajor) && _cursor.isNull(_cursorIndexOfBeaconMinor) && _cursor.isNull(_cursorIndexOfImageOriginPath) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfStampRallyId) && _cursor.isNull(_cursorIndexOfDone))) {
                _tmpStampPoint = new StampPoint();
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpStampPoint.set_id(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfStampSpotId)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfStampSpotId);
                }
                _tmpStampPoint.setStampPointId(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _tmpStampPoint.setName(_tmp_3);
                final boolean _tmp_4;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsValid);
                _tmp_4 = _tmp_5 != 0;
                _tmpStampPoint.setValid(_tmp_4);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfNotice)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfNotice);
                }
                _tmpStampPoint.setExplanation(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfBeaconId)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfBeaconId);
                }
                _tmpStampPoint.setBeaconId(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfBeaconMajor)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfBeaconMajor);
                }
                _tmpStampPoint.setBeaconMajor(_tmp_8);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfBeaconMinor)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfBeaconMinor);
                }
                _tmpStampPoint.setBeaconMinor(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfImageOriginPath)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfImageOriginPath);
                }
                _tmpStampPoint.setImageOriginPath(_tmp_10);
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpStampPoint.setCreatedAt(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpStampPoint.setUpdatedAt(_tmp_12);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfStampRallyId);
                }
                _tmpStampPoint.setStampRallyId(_tmp_13);
                final boolean _tmp_14;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfDone);
                _tmp_14 = _tmp_15 != 0;
                // isDone is read like the other flags: zero is false and any other value is true.
                _tmpStampPoint.setDone(_tmp_14);
              }  else  {
                _tmpStampPoint = null;
              }
              final StampRally _tmpStampRally_1;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfStampRallyId);
              }
              // get returns null when fetchStampRallies found no row for the key, including the
              // null key.
              _tmpStampRally_1 = _collectionStampRally.get(_tmpKey_2);
              final StampPointCheckIn _tmpStampPointCheckIn;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              // The check-in is null unless a stamp_point_check_in row has the same id as this
              // point.
              _tmpStampPointCheckIn = _collectionStampPointCheckIn.get(_tmpKey_3);
              _item = new StampPointWithCheckIn(_tmpStampPoint,_tmpStampRally_1,_tmpStampPointCheckIn);
              _result.add(_item);
            }
            // Marks the read-only transaction successful before returning. The cursor is closed in
            // the inner finally and the transaction ends in the outer one.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Keeps the pooled query alive for the life of the Flow's Callable, because every emission
      // re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getStampRallyInProgress(final Date date,
      Continuation<? super StampRally> continuation) {
    // Same date test as getTimeStampRallyInProgress, but it returns the bare rally from the first
    // matching row, without stamp points.
    final String _sql = "SELECT * FROM stamp_rally WHERE ? BETWEEN start_datetime AND finish_datetime ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __timeConverter.dateToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The false flag runs the query outside a transaction. A single plain read needs no
    // consistency with a second query.
    return CoroutinesRoom.execute(__db, false, new Callable<StampRally>() {
      @Override
      public StampRally call() throws Exception {
        // Only the first row is read, so no in-memory copy of the cursor is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
          final int _cursorIndexOfFinishDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_datetime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfLineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "line_color");
          final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfExchangeNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_notice");
          final int _cursorIndexOfCompleteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_message");
          final int _cursorIndexOfFinalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "final_message");
          final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_origin_path");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsGotPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "isGotPrize");
          final int _cursorIndexOfIsCompleteRally = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleteRally");
          final StampRally _result;
          // Further matching rows are ignored. Without an ORDER BY, which one is first depends on
          // SQLite's scan order.
          if(_cursor.moveToFirst()) {
            _result = new StampRally();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            }
            _result.setAppId(_tmpAppId);
            final String _tmpStartDatetime;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            _result.setStartDatetime(_tmpStartDatetime);
            final String _tmpFinishDatetime;
            if (_cursor.isNull(_cursorIndexOfFinishDatetime)) {
              _tmpFinishDatetime = null;
            } else {
              _tmpFinishDatetime = _cursor.getString(_cursorIndexOfFinishDatetime);
            }
            _result.setFinishDatetime(_tmpFinishDatetime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpIsValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_1 != 0;
            _result.setValid(_tmpIsValid);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _result.setBackgroundColor(_tmpBackgroundColor);
            final String _tmpLineColor;
            if (_cursor.isNull(_cursorIndexOfLineColor)) {
              _tmpLineColor = null;
            } else {
              _tmpLineColor = _cursor.getString(_cursorIndexOfLineColor);
            }
            _result.setLineColor(_tmpLineColor);
            final String _tmpNotice;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _tmpNotice = null;
            } else {
              _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
            }
            _result.setNotice(_tmpNotice);
            final String _tmpExchangeNotice;
            if (_cursor.isNull(_cursorIndexOfExchangeNotice)) {
              _tmpExchangeNotice = null;
            } else {
              _tmpExchangeNotice = _cursor.getString(_cursorIndexOfExchangeNotice);
            }
            _result.setExchangeNotice(_tmpExchangeNotice);
            final String _tmpCompleteMessage;
            if (_cursor.isNull(_cursorIndexOfCompleteMessage)) {
              _tmpCompleteMessage = null;
            } else {
              _tmpCompleteMessage = _cursor.getString(_cursorIndexOfCompleteMessage);
            }
            _result.setCompleteMessage(_tmpCompleteMessage);
            final String _tmpFinalMessage;
            if (_cursor.isNull(_cursorIndexOfFinalMessage)) {
              _tmpFinalMessage = null;
            } else {
              _tmpFinalMessage = _cursor.getString(_cursorIndexOfFinalMessage);
            }
            _result.setFinalMessage(_tmpFinalMessage);
            final String _tmpImageOriginPath;
            if (_cursor.isNull(_cursorIndexOfImageOriginPath)) {
              _tmpImageOriginPath = null;
            } else {
              _tmpImageOriginPath = _cursor.getString(_cursorIndexOfImageOriginPath);
            }
            _result.setImageOriginPath(_tmpImageOriginPath);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final boolean _tmpIsGotPrize;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGotPrize);
            _tmpIsGotPrize = _tmp_2 != 0;
            _result.setGotPrize(_tmpIsGotPrize);
            final boolean _tmpIsCompleteRally;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompleteRally);
            _tmpIsCompleteRally = _tmp_3 != 0;
            _result.setCompleteRally(_tmpIsCompleteRally);
          } else {
            // null means no rally brackets the date, or the date converted to null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released straight after the single run, since a suspending one-shot query is never
          // re-run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Adds to each list in _map the stamp_point rows whose stamp_rally_id equals that list's key. It
  // sends one IN query with a placeholder per key, or recurses on chunks above the bind parameter
  // limit. It reads within whatever transaction the caller holds.
  private void fetchStampPoints(
      @NonNull final ArrayMap<String, ArrayList<StampPoint>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fill, so the method returns before any SQL is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter limit is not exceeded.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map holds the same list objects as _map, so points added during a chunk land in
      // the caller's lists and nothing has to be copied back. Example, if the limit were 999:
      // 2,100 keys run as chunks of 999, 999 and 102.
      final ArrayMap<String, ArrayList<StampPoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<StampPoint>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchStampPoints(_tmpInnerMap);
          // Clearing empties only the chunk map; the lists stay reachable through _map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk, such as the 102 keys in the example above. It is skipped
      // when the key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        fetchStampPoints(_tmpInnerMap);
      }
      // Every chunk has been handled by the recursive calls, so the single-query path below is
      // skipped.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so the cursor layout depends on this string rather than
    // on the table's column order.
    _stringBuilder.append("SELECT `id`,`stamp_point_id`,`name`,`is_valid`,`explanation`,`beacon_id`,`beacon_major`,`beacon_minor`,`image_origin_path`,`created_at`,`updated_at`,`stamp_rally_id`,`isDone` FROM `stamp_point` WHERE `stamp_rally_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas; three keys give ?,?,?.
    // _argCount must equal that number when the query is acquired.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Order does not matter for IN; only the count must match the
    // placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No cursor copy is requested, since each row is read once and appended.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, nothing can be matched, so the method returns and the finally
      // block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stamp_rally_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 instead of throwing. Each setter below is guarded, and a missing
      // column leaves that StampPoint property at its default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStampSpotId = CursorUtil.getColumnIndex(_cursor, "stamp_point_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndex(_cursor, "is_valid");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "explanation");
      final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndex(_cursor, "beacon_id");
      final int _cursorIndexOfBeaconMajor = CursorUtil.getColumnIndex(_cursor, "beacon_major");
      final int _cursorIndexOfBeaconMinor = CursorUtil.getColumnIndex(_cursor, "beacon_minor");
      final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndex(_cursor, "image_origin_path");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndex(_cursor, "stamp_rally_id");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndex(_cursor, "isDone");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose stamp_rally_id is null or not in the map are skipped. Several rows with the
        // same key all append to that key's list, in cursor order.
        if (_tmpKey != null) {
          final ArrayList<StampPoint> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final StampPoint _item_1;
            _item_1 = new StampPoint();
            if (_cursorIndexOfId != -1) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfId);
              }
              _item_1.set_id(_tmp);
            }
            if (_cursorIndexOfStampSpotId != -1) {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStampSpotId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStampSpotId);
              }
              _item_1.setStampPointId(_tmp_1);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfName);
              }
              _item_1.setName(_tmp_2);
            }
            if (_cursorIndexOfIsValid != -1) {
              final boolean _tmp_3;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsValid);
              _tmp_3 = _tmp_4 != 0;
              _item_1.setValid(_tmp_3);
            }
            if (_cursorIndexOfNotice != -1) {
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfNotice)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfNotice);
              }
              _item_1.setExplanation(_tmp_5);
            }
            if (_cursorIndexOfBeaconId != -1) {
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfBeaconId)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfBeaconId);
              }
              _item_1.setBeaconId(_tmp_6);
            }
            if (_cursorIndexOfBeaconMajor != -1) {
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfBeaconMajor)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfBeaconMajor);
              }
              _item_1.setBeaconMajor(_tmp_7);
            }
            if (_cursorIndexOfBeaconMinor != -1) {
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfBeaconMinor)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfBeaconMinor);
              }
              _item_1.setBeaconMinor(_tmp_8);
            }
            if (_cursorIndexOfImageOriginPath != -1) {
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImageOriginPath)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImageOriginPath);
              }
              _item_1.setImageOriginPath(_tmp_9);
            }
            if (_cursorIndexOfCreatedAt != -1) {
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_1.setCreatedAt(_tmp_10);
            }
            if (_cursorIndexOfUpdatedAt != -1) {
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_1.setUpdatedAt(_tmp_11);
            }
            if (_cursorIndexOfStampRallyId != -1) {
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfStampRallyId)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfStampRallyId);
              }
              _item_1.setStampRallyId(_tmp_12);
            }
            if (_cursorIndexOfDone != -1) {
              final boolean _tmp_13;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfDone);
              _tmp_13 = _tmp_14 != 0;
              _item_1.setDone(_tmp_13);
            }
            // Appends to the caller-owned list. The list was created before this call and keeps
            // its identity.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Replaces each null value in _map with the stamp_rally row whose id equals the key; a key with
  // no matching row keeps its null. The chunking follows fetchStampPoints, but the values here are
  // new objects, so each chunk's results are copied back.
  private void fetchStampRallies(@NonNull final ArrayMap<String, StampRally> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter limit is not exceeded.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final ArrayMap<String, StampRally> _tmpInnerMap = new ArrayMap<String, StampRally>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied. Its value stays null until the recursive call puts the fetched
        // rally there.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchStampRallies(_tmpInnerMap);
          // Every chunk key already exists in _map, so putAll only replaces values. Neither the
          // size nor the positions read through keyAt change while the loop runs.
          _map.putAll((Map<? extends String, ? extends StampRally>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchStampRallies(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends StampRally>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list matches against id. Each key bound as NULL matches nothing, so its entry stays
    // null.
    _stringBuilder.append("SELECT `id`,`app_id`,`start_datetime`,`finish_datetime`,`name`,`is_valid`,`background_color`,`line_color`,`explanation`,`exchange_notice`,`complete_message`,`final_message`,`image_origin_path`,`created_at`,`updated_at`,`isGotPrize`,`isCompleteRally` FROM `stamp_rally` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The id column serves as the match key and is also read into the rally's id below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");
      final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndex(_cursor, "start_datetime");
      final int _cursorIndexOfFinishDatetime = CursorUtil.getColumnIndex(_cursor, "finish_datetime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndex(_cursor, "is_valid");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndex(_cursor, "background_color");
      final int _cursorIndexOfLineColor = CursorUtil.getColumnIndex(_cursor, "line_color");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "explanation");
      final int _cursorIndexOfExchangeNotice = CursorUtil.getColumnIndex(_cursor, "exchange_notice");
      final int _cursorIndexOfCompleteMessage = CursorUtil.getColumnIndex(_cursor, "complete_message");
      final int _cursorIndexOfFinalMessage = CursorUtil.getColumnIndex(_cursor, "final_message");
      final int _cursorIndexOfImageOriginPath = CursorUtil.getColumnIndex(_cursor, "image_origin_path");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _cursorIndexOfIsGotPrize = CursorUtil.getColumnIndex(_cursor, "isGotPrize");
      final int _cursorIndexOfIsCompleteRally = CursorUtil.getColumnIndex(_cursor, "isCompleteRally");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // containsKey is required here, because every expected key still maps to null. Rows for
        // ids not asked for are skipped, and when two rows share an id the later one wins at put.
        if (_map.containsKey(_tmpKey)) {
          final StampRally _item_1;
          // A new StampRally per matched row, filled only from the columns the cursor actually
          // has.
          _item_1 = new StampRally();
          if (_cursorIndexOfId != -1) {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmp);
          }
          if (_cursorIndexOfAppId != -1) {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAppId);
            }
            _item_1.setAppId(_tmp_1);
          }
          if (_cursorIndexOfStartDatetime != -1) {
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            _item_1.setStartDatetime(_tmp_2);
          }
          if (_cursorIndexOfFinishDatetime != -1) {
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFinishDatetime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFinishDatetime);
            }
            _item_1.setFinishDatetime(_tmp_3);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmp_4);
          }
          if (_cursorIndexOfIsValid != -1) {
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmp_5 = _tmp_6 != 0;
            _item_1.setValid(_tmp_5);
          }
          if (_cursorIndexOfBackgroundColor != -1) {
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _item_1.setBackgroundColor(_tmp_7);
          }
          if (_cursorIndexOfLineColor != -1) {
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLineColor)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLineColor);
            }
            _item_1.setLineColor(_tmp_8);
          }
          if (_cursorIndexOfNotice != -1) {
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfNotice);
            }
            _item_1.setNotice(_tmp_9);
          }
          if (_cursorIndexOfExchangeNotice != -1) {
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfExchangeNotice)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfExchangeNotice);
            }
            _item_1.setExchangeNotice(_tmp_10);
          }
          if (_cursorIndexOfCompleteMessage != -1) {
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCompleteMessage)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCompleteMessage);
            }
            _item_1.setCompleteMessage(_tmp_11);
          }
          if (_cursorIndexOfFinalMessage != -1) {
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfFinalMessage)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfFinalMessage);
            }
            _item_1.setFinalMessage(_tmp_12);
          }
          if (_cursorIndexOfImageOriginPath != -1) {
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfImageOriginPath)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfImageOriginPath);
            }
            _item_1.setImageOriginPath(_tmp_13);
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmp_14);
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmp_15);
          }
          if (_cursorIndexOfIsGotPrize != -1) {
            final boolean _tmp_16;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsGotPrize);
            _tmp_16 = _tmp_17 != 0;
            _item_1.setGotPrize(_tmp_16);
          }
          if (_cursorIndexOfIsCompleteRally != -1) {
            final boolean _tmp_18;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsCompleteRally);
            _tmp_18 = _tmp_19 != 0;
            _item_1.setCompleteRally(_tmp_18);
          }
          // Overwrites the null placeholder for this id. The caller later reads it back with get.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same fill-in pattern as fetchStampRallies, for stamp_point_check_in rows matched on
  // their id column. Each matched row becomes a StampPointCheckIn built through its five-argument
  // constructor instead of setters.
  private void fetchStampPointCheckIns(
      @NonNull final ArrayMap<String, StampPointCheckIn> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the bind parameter limit is not exceeded.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final ArrayMap<String, StampPointCheckIn> _tmpInnerMap = new ArrayMap<String, StampPointCheckIn>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The key is copied with a null value. The recursive call fills it, and putAll below
        // copies it back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchStampPointCheckIns(_tmpInnerMap);
          // Every chunk key already exists in _map, so this only replaces values and leaves the
          // loop's index positions unchanged.
          _map.putAll((Map<? extends String, ? extends StampPointCheckIn>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchStampPointCheckIns(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends StampPointCheckIn>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads five columns. The id column is both the match key and the first constructor argument.
    _stringBuilder.append("SELECT `id`,`stamp_point_id`,`stamp_rally_id`,`is_check_in`,`updated_at` FROM `stamp_point_check_in` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column nothing can be matched, so the method returns and the finally block
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfStampPointId = CursorUtil.getColumnIndex(_cursor, "stamp_point_id");
      final int _cursorIndexOfStampRallyId = CursorUtil.getColumnIndex(_cursor, "stamp_rally_id");
      final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndex(_cursor, "is_check_in");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows for ids outside the requested set are skipped. A later row with the same id
        // replaces an earlier one.
        if (_map.containsKey(_tmpKey)) {
          final StampPointCheckIn _item_1;
          final String _tmpId;
          // A column missing from the cursor falls back to null, or to false for the check-in
          // flag, before the constructor runs.
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpStampPointId;
          if (_cursorIndexOfStampPointId == -1) {
            _tmpStampPointId = null;
          } else {
            _tmpStampPointId = _cursor.getString(_cursorIndexOfStampPointId);
          }
          final String _tmpStampRallyId;
          if (_cursorIndexOfStampRallyId == -1) {
            _tmpStampRallyId = null;
          } else {
            _tmpStampRallyId = _cursor.getString(_cursorIndexOfStampRallyId);
          }
          final boolean _tmpIsCheckIn;
          if (_cursorIndexOfIsCheckIn == -1) {
            _tmpIsCheckIn = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCheckIn);
            _tmpIsCheckIn = _tmp != 0;
          }
          final String _tmpUpdatedAt;
          if (_cursorIndexOfUpdatedAt == -1) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          // Arguments go in the order id, stamp point id, rally id, check-in flag, updated value.
          // The object replaces the null placeholder under its key.
          _item_1 = new StampPointCheckIn(_tmpId,_tmpStampPointId,_tmpStampRallyId,_tmpIsCheckIn,_tmpUpdatedAt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally frees the cursor whether the loop finishes, returns early or throws.
      _cursor.close();
    }
  }
}
