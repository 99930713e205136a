/*
 * Stores per-venue add-on content in three SQLite tables through Room. An add_on_data row per
 * venue holds last-updated markers, and promoter news and flash report rows are keyed by venue
 * identifier. The constructor builds one adapter or shared statement per write. Each write binds
 * its parameters and runs between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls it back. Blocking methods first assert that no suspending
 * transaction is open. Suspend methods pass their work to CoroutinesRoom.execute or
 * withTransaction along with the caller's Continuation, and every read maps cursor columns by name
 * into model objects, then releases cursor and query in finally.
 */
package com.dalnevan.dataMapper.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnevan.dataMapper.models.AddOnData;
import com.dalnevan.dataMapper.network.response.FlashReport;
import com.dalnevan.dataMapper.network.response.PromoterNews;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddOnDao_Impl implements AddOnDao {
  // Database that every adapter, shared statement and query in this class compiles against and
  // takes its transactions from.
  private final RoomDatabase __db;

  // Inserts one AddOnData with INSERT OR IGNORE, so a row that conflicts with an existing
  // constraint is skipped instead of overwriting the stored one.
  private final EntityInsertionAdapter<AddOnData> __insertionAdapterOfAddOnData;

  // Promoter news and flash report inserts use INSERT OR REPLACE, so a conflicting stored row is
  // replaced by the incoming one.
  private final EntityInsertionAdapter<PromoterNews> __insertionAdapterOfPromoterNews;

  private final EntityInsertionAdapter<FlashReport> __insertionAdapterOfFlashReport;

  // Rewrites an existing add_on_data row, matched by its uuid.
  private final EntityDeletionOrUpdateAdapter<AddOnData> __updateAdapterOfAddOnData;

  // The three shared statements are compiled once and reused; each use must acquire a statement,
  // bind it, execute it and release it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePromoterNews;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFlashReport;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePromoterNewsStatusAsHasRead;

  public AddOnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddOnData = new EntityInsertionAdapter<AddOnData>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a uuid of 0 to SQLite as NULL, while any other uuid is stored as given.
        return "INSERT OR IGNORE INTO `add_on_data` (`uuid`,`flash_report_last_updated`,`promoter_news_last_updated`,`venue_identifier`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddOnData value) {
        // Bind positions must follow the column order in createQuery: 1 uuid, 2 flash report
        // marker, 3 promoter news marker, 4 venue identifier.
        stmt.bindLong(1, value.getUuid());
        if (value.getFlashReportLastUpdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlashReportLastUpdated());
        }
        if (value.getPromoterNewsLastUpdated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPromoterNewsLastUpdated());
        }
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVenueIdentifier());
        }
      }
    };
    this.__insertionAdapterOfPromoterNews = new EntityInsertionAdapter<PromoterNews>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders; bind below must fill positions 1 to 13 in this exact column
        // order.
        return "INSERT OR REPLACE INTO `promoter_news_table` (`venue_identifier`,`id`,`festival_id`,`title`,`publish_date`,`description`,`link`,`image`,`updated_at`,`tags`,`html`,`has_video_link`,`has_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoterNews value) {
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVenueIdentifier());
        }
        // id and festival_id are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getFestivalId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        final String _tmp;
        // The tag list is turned into a single string by StringListConverter, and a null result is
        // stored as NULL.
        _tmp = StringListConverter.toString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getHtml() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHtml());
        }
        final int _tmp_1;
        // The boolean is stored as integer 1 or 0; the readers turn any nonzero value back into
        // true.
        _tmp_1 = value.getHasVideoLink() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // has_read comes from the incoming object, so replacing an existing news row also replaces
        // its stored read flag with the incoming value.
        stmt.bindLong(13, value.getHasRead());
      }
    };
    this.__insertionAdapterOfFlashReport = new EntityInsertionAdapter<FlashReport>(__db) {
      @Override
      public String createQuery() {
        // Same layout as promoter news minus has_read, so only twelve positions are bound.
        return "INSERT OR REPLACE INTO `flash_report_table` (`venue_identifier`,`id`,`festival_id`,`title`,`publish_date`,`description`,`link`,`image`,`updated_at`,`tags`,`html`,`has_video_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashReport value) {
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVenueIdentifier());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getFestivalId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        if (value.getImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImage());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        final String _tmp;
        _tmp = StringListConverter.toString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getHtml() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHtml());
        }
        final int _tmp_1;
        _tmp_1 = value.getHasVideoLink() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__updateAdapterOfAddOnData = new EntityDeletionOrUpdateAdapter<AddOnData>(__db) {
      @Override
      public String createQuery() {
        // uuid appears both in SET and in WHERE. With the same value bound to both, the key stays
        // unchanged, and if no row has that uuid nothing is written.
        return "UPDATE OR REPLACE `add_on_data` SET `uuid` = ?,`flash_report_last_updated` = ?,`promoter_news_last_updated` = ?,`venue_identifier` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddOnData value) {
        stmt.bindLong(1, value.getUuid());
        if (value.getFlashReportLastUpdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlashReportLastUpdated());
        }
        if (value.getPromoterNewsLastUpdated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPromoterNewsLastUpdated());
        }
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVenueIdentifier());
        }
        // Position 5 is the WHERE key; it must be the same uuid bound at position 1.
        stmt.bindLong(5, value.getUuid());
      }
    };
    this.__preparedStmtOfDeletePromoterNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a NULL argument the comparison is never true, so no rows are deleted.
        final String _query = "DELETE FROM promoter_news_table WHERE venue_identifier == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFlashReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM flash_report_table WHERE venue_identifier == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePromoterNewsStatusAsHasRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters only by id and not by venue, so every row with that id gets the new has_read
        // value.
        final String _query = "UPDATE promoter_news_table SET has_read=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertAddOnData(final AddOnData addOnData) {
    // This blocking method uses the calling thread's own transaction, so it fails fast when called
    // while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that insertAndReturnId reports for the insert.
      long _result = __insertionAdapterOfAddOnData.insertAndReturnId(addOnData);
      // endTransaction commits only if this mark was reached; an exception thrown by the insert
      // skips it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertPromoterNews(final List<PromoterNews> items,
      Continuation<? super Unit> completion) {
    // The true flag runs the callable as a transaction-aware job, and the caller suspends until it
    // finishes; the Unit result completes the Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every row is committed or none
          // is; an empty list writes nothing.
          __insertionAdapterOfPromoterNews.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object insertFlashReport(final List<FlashReport> items,
      Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same single-transaction batch as insertPromoterNews, but written to
          // flash_report_table.
          __insertionAdapterOfFlashReport.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public void updateAddOnData(final AddOnData addOnData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but this method discards that count.
      __updateAdapterOfAddOnData.handle(addOnData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updatePromoterNews(final String venueIdentifier, final List<PromoterNews> items,
      final String lastUpdate, Continuation<? super Unit> completion) {
    // Runs the interface's default updatePromoterNews body inside one suspending transaction, so
    // every DAO call it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> completion) {
        return AddOnDao.DefaultImpls.updatePromoterNews(AddOnDao_Impl.this, venueIdentifier, items, lastUpdate, completion);
      }
    }, completion);
  }

  @Override
  public Object updateFlashReport(final String venueIdentifier, final List<FlashReport> items,
      final String lastUpdate, Continuation<? super Unit> completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> completion) {
        // Same wrapping as updatePromoterNews: the default updateFlashReport body runs as one
        // transaction.
        return AddOnDao.DefaultImpls.updateFlashReport(AddOnDao_Impl.this, venueIdentifier, items, lastUpdate, completion);
      }
    }, completion);
  }

  @Override
  public Object deletePromoterNews(final String venueIdentifier,
      Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts and released in finally, so
        // it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePromoterNews.acquire();
        int _argIndex = 1;
        // A null venue is bound as NULL, and the WHERE comparison then matches nothing, so the
        // call succeeds without deleting rows.
        if (venueIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, venueIdentifier);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is never handed out again while
          // its transaction is still open.
          __preparedStmtOfDeletePromoterNews.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Object deleteFlashReport(final String venueIdentifier,
      Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFlashReport.acquire();
        int _argIndex = 1;
        // Same null handling as deletePromoterNews: a null venue deletes no flash reports.
        if (venueIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, venueIdentifier);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFlashReport.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public void updatePromoterNewsStatusAsHasRead(int hasRead, int id) {
    // Blocking call guarded like insertAddOnData. For example, hasRead 1 with id 42 marks every
    // stored row with id 42, whatever its venue.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePromoterNewsStatusAsHasRead.acquire();
    int _argIndex = 1;
    // hasRead is stored as given; amountPromoterNewsHasNotRead counts only rows whose value is
    // exactly 0.
    _stmt.bindLong(_argIndex, hasRead);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePromoterNewsStatusAsHasRead.release(_stmt);
    }
  }

  @Override
  public List<PromoterNews> getPromoterNews(final String venueIdentifier) {
    final String _sql = "SELECT * FROM promoter_news_table WHERE venue_identifier = ?";
    // Takes a pooled query with one argument slot; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null venue binds NULL, and "= NULL" matches no rows, so the result is an empty list rather
    // than every row.
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a column missing from the table throws here before any
      // row is read.
      final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfHasVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_video_link");
      final int _cursorIndexOfHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
      // Sized to the row count, so an empty result yields an empty list, never null.
      final List<PromoterNews> _result = new ArrayList<PromoterNews>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromoterNews _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFestivalId;
        _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final List<String> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        // StringListConverter rebuilds the tag list from the single stored string that bind wrote.
        _tmpTags = StringListConverter.toList(_tmp);
        final String _tmpHtml;
        _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        final boolean _tmpHasVideoLink;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasVideoLink);
        _tmpHasVideoLink = _tmp_1 != 0;
        final int _tmpHasRead;
        _tmpHasRead = _cursor.getInt(_cursorIndexOfHasRead);
        // venue_identifier is not a constructor argument, so it is set on the object after
        // construction.
        _item = new PromoterNews(_tmpId,_tmpFestivalId,_tmpTitle,_tmpPublishDate,_tmpDescription,_tmpLink,_tmpImage,_tmpUpdatedAt,_tmpTags,_tmpHtml,_tmpHasVideoLink,_tmpHasRead);
        final String _tmpVenueIdentifier;
        _tmpVenueIdentifier = _cursor.getString(_cursorIndexOfVenueIdentifier);
        _item.setVenueIdentifier(_tmpVenueIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int amountPromoterNewsHasNotRead(final String venueIdentifier) {
    // Counts only rows with has_read exactly 0. For example, rows with has_read 0, 1 and 0 for the
    // venue give 2.
    final String _sql = "SELECT COUNT(id) FROM promoter_news_table WHERE has_read = 0 AND venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns one row even when nothing matches, so the else branch returning 0 covers
      // only a cursor with no rows.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FlashReport> getFlashReport(final String venueIdentifier) {
    // Same mapping as getPromoterNews, but without has_read, since flash reports have no read
    // flag.
    final String _sql = "SELECT * FROM flash_report_table WHERE venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfHasVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "has_video_link");
      // A null or unknown venue yields an empty list.
      final List<FlashReport> _result = new ArrayList<FlashReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlashReport _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFestivalId;
        _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final List<String> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = StringListConverter.toList(_tmp);
        final String _tmpHtml;
        _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        final boolean _tmpHasVideoLink;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasVideoLink);
        _tmpHasVideoLink = _tmp_1 != 0;
        // As with news, the venue is set through the setter after the object is built.
        _item = new FlashReport(_tmpId,_tmpFestivalId,_tmpTitle,_tmpPublishDate,_tmpDescription,_tmpLink,_tmpImage,_tmpUpdatedAt,_tmpTags,_tmpHtml,_tmpHasVideoLink);
        final String _tmpVenueIdentifier;
        _tmpVenueIdentifier = _cursor.getString(_cursorIndexOfVenueIdentifier);
        _item.setVenueIdentifier(_tmpVenueIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddOnData getAddOnData(final String venueIdentifier) {
    // Looks up a venue's marker row by venue_identifier, not by its uuid key.
    final String _sql = "SELECT * FROM add_on_data WHERE venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFlashReportLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_report_last_updated");
      final int _cursorIndexOfPromoterNewsLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "promoter_news_last_updated");
      final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
      final AddOnData _result;
      // Only the first matching row is mapped, so any other rows with the same venue are ignored;
      // no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpFlashReportLastUpdated;
        _tmpFlashReportLastUpdated = _cursor.getString(_cursorIndexOfFlashReportLastUpdated);
        final String _tmpPromoterNewsLastUpdated;
        _tmpPromoterNewsLastUpdated = _cursor.getString(_cursorIndexOfPromoterNewsLastUpdated);
        final String _tmpVenueIdentifier;
        _tmpVenueIdentifier = _cursor.getString(_cursorIndexOfVenueIdentifier);
        // uuid is not a constructor argument; it is read and set afterwards so that a later
        // updateAddOnData matches this row.
        _result = new AddOnData(_tmpFlashReportLastUpdated,_tmpPromoterNewsLastUpdated,_tmpVenueIdentifier);
        final int _tmpUuid;
        _tmpUuid = _cursor.getInt(_cursorIndexOfUuid);
        _result.setUuid(_tmpUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
