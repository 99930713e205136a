/*
 * Implements LotteryDao on a RoomDatabase by mapping ticket, medical-interview user, lottery
 * detail, lottery result and lottery sale rows to and from their entity classes. The constructor
 * builds insertion adapters, update adapters and shared DELETE statements once, all tied to the
 * same database, and each single-step write method runs one of them inside its own transaction
 * through CoroutinesRoom.execute. Multi-step operations call the bodies defined on LotteryDao
 * itself, wrapped in withTransaction so every adapter call they make commits or rolls back
 * together. Reads bind their arguments once into a RoomSQLiteQuery and return a Flow or LiveData
 * that reruns that same statement whenever a listed table changes; getDMLotteryResultById instead
 * returns one suspending result.
 */
package com.dalnevan.dataMapper.repository.lottery.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnevan.dataMapper.database.IntListConverter;
import com.dalnevan.dataMapper.database.LotteryStatusConverter;
import com.dalnevan.dataMapper.models.entity.DMLotteryDetail;
import com.dalnevan.dataMapper.models.entity.DMLotteryResult;
import com.dalnevan.dataMapper.models.entity.DMTicket;
import com.dalnevan.dataMapper.models.entity.DMUserMedical;
import com.dalnevan.dataMapper.models.response.DMLotterySale;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method below matches a declaration on LotteryDao. The adapters and statements held
 * in fields are created once in the constructor and reused for the life of this object, so all of
 * them share the one database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LotteryDao_Impl implements LotteryDao {
  // The single database that every adapter, shared statement, transaction and invalidation-tracker
  // query in this class goes through; read methods also call beginTransaction and endTransaction
  // on it directly.
  private final RoomDatabase __db;

  // Writes DMTicket rows with INSERT OR REPLACE; it is used by insertTicket directly and, through
  // this object, by the insertTickets body on LotteryDao.
  private final EntityInsertionAdapter<DMTicket> __insertionAdapterOfDMTicket;

  // Used only by getLotterySaleInfo to turn the stored lottery_application_status text back into
  // the value expected by DMLotterySale.setLotteryApplicationStatus. It is held per instance
  // because toLotteryStatus is called on an object, whereas IntListConverter.toList is called
  // statically.
  private final LotteryStatusConverter __lotteryStatusConverter = new LotteryStatusConverter();

  // Writes whole DMUserMedical rows with INSERT OR REPLACE. Unlike the ticket, detail and result
  // inserts, its SQL has no nullif on the first column, so venue_identifier is stored exactly as
  // given.
  private final EntityInsertionAdapter<DMUserMedical> __insertionAdapterOfDMUserMedical;

  // Writes DMLotteryDetail rows. insertLotterySaleDetails passes it a list, and the adapter reuses
  // one bound statement for each element.
  private final EntityInsertionAdapter<DMLotteryDetail> __insertionAdapterOfDMLotteryDetail;

  // Writes DMLotteryResult rows for both insertLotteryResult and insertLotteryResults. Its column
  // list matches the detail adapter's column list exactly.
  private final EntityInsertionAdapter<DMLotteryResult> __insertionAdapterOfDMLotteryResult;

  // Updates a DMUserMedical row by overwriting every column of the row whose venue_identifier
  // equals the entity's own venue_identifier.
  private final EntityDeletionOrUpdateAdapter<DMUserMedical> __updateAdapterOfDMUserMedical;

  // Updates DMLotteryResult rows matched by uuid. updateAllLotteryResult uses it, and an entity
  // whose uuid matches no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<DMLotteryResult> __updateAdapterOfDMLotteryResult;

  // Each SharedSQLiteStatement hands out one compiled DELETE that is reused while it is free.
  // Callers must pair acquire with release, and the remove methods do this in their finally blocks
  // so that a failing delete still returns the statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveOldTicketsBy;

  // Deletes the medical-interview row or rows of one venue, keyed on venue_identifier alone.
  private final SharedSQLiteStatement __preparedStmtOfRemoveCurrentDataUserMedicalInterview;

  // Deletes every detail row of one lottery sale at one venue. It uses the same filter as
  // getLotterySaleDetails, so an open Flow from that query re-emits without those rows.
  private final SharedSQLiteStatement __preparedStmtOfRemoveLotterySaleDetails;

  // Also deletes from lottery_detail_table, but it matches the detail's own id instead of
  // lottery_sale_id, so it removes a single timetable entry rather than a whole sale.
  private final SharedSQLiteStatement __preparedStmtOfRemoveLotteryTimeTableDetail;

  // Removes results for one venue only. The statement below it removes results for every venue, so
  // these two must not be swapped.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLotteryResult;

  // Unconditional DELETE with no bound arguments: it empties lottery_result_table for all venues.
  private final SharedSQLiteStatement __preparedStmtOfClearAllLotteryResult;

  // Builds every adapter and shared statement against the given database. None of them compiles
  // SQL here; each one supplies its query through createQuery so the statement can be prepared
  // when it is first used.
  public LotteryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDMTicket = new EntityInsertionAdapter<DMTicket>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns in the same order as the bind calls below. INSERT OR REPLACE removes any
        // row that conflicts on a unique key before inserting. nullif(?, 0) turns a uuid of 0 into
        // NULL, so an entity that still holds 0 does not store 0 as its uuid.
        return "INSERT OR REPLACE INTO `lottery_ticket_table` (`uuid`,`id`,`event_date`,`code`,`is_serial_number`,`festival_id`,`kogyo_code`,`tx_type_text`,`venue_open_text`,`event_start_text_1`,`is_applied`,`is_disabled`,`venue_identifier`,`lottery_sale_id`,`lottery_sale_timetable_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMTicket value) {
        // uuid is a primitive and is always bound. For example, a new DMTicket with uuid 0 reaches
        // SQL as nullif(0, 0), which is NULL, while uuid 42 stays 42.
        stmt.bindLong(1, value.getUuid());
        // A Java null has to go through bindNull because bindString needs a non-null value, so
        // each nullable field gets this check and is stored as SQL NULL when it is null.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getEventDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventDate());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        // isSerialNumber, isApplied and isDisabled are nullable Integers rather than booleans.
        // They are unboxed by bindLong only after the null check, so a null becomes NULL and any
        // number is stored unchanged.
        if (value.isSerialNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.isSerialNumber());
        }
        if (value.getFestivalID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFestivalID());
        }
        if (value.getKogyoCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKogyoCode());
        }
        if (value.getTxTypeText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTxTypeText());
        }
        if (value.getVenueOpenText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVenueOpenText());
        }
        if (value.getEventStartText1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventStartText1());
        }
        if (value.isApplied() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isApplied());
        }
        if (value.isDisabled() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.isDisabled());
        }
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVenueIdentifier());
        }
        // Parameter 14 is lottery_sale_id and parameter 15 is lottery_sale_timetable_id.
        // fetchAllTickets and removeOldTicketsBy filter on both columns, so swapping them here
        // would hide the stored tickets from those two methods.
        if (value.getLotterySaleId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLotterySaleId());
        }
        if (value.getLotterySaleTimetableId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLotterySaleTimetableId());
        }
      }
    };
    this.__insertionAdapterOfDMUserMedical = new EntityInsertionAdapter<DMUserMedical>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns with venue_identifier first. A repeated insert that conflicts on a
        // unique key replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `user_medical_table` (`venue_identifier`,`id`,`phone_number`,`image_key`,`family_name`,`name`,`furigana_family_name`,`furigana_name`,`postCode`,`prefecture`,`normalized_address`,`email`,`apartment_name`,`city`,`step`,`is_completed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMUserMedical value) {
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVenueIdentifier());
        }
        // getMedicalId fills the column named id, so the entity's property name and the column
        // name differ.
        if (value.getMedicalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicalId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getImageKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageKey());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFamilyName());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getFuriganaFamilyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuriganaFamilyName());
        }
        if (value.getFuriganaName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFuriganaName());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostCode());
        }
        if (value.getPrefecture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrefecture());
        }
        // getAddress is stored in normalized_address, and fetchUserMedicalInfo reads it back from
        // that column.
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApartmentName());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getStep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStep());
        }
        // isCompleted is a primitive boolean, so it is always bound, never NULL: true is stored as
        // 1 and false as 0.
        final int _tmp_2;
        _tmp_2 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
      }
    };
    this.__insertionAdapterOfDMLotteryDetail = new EntityInsertionAdapter<DMLotteryDetail>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns, and uuid again passes through nullif(?, 0). The layout is identical to
        // lottery_result_table, so the detail and result adapters bind the same way.
        return "INSERT OR REPLACE INTO `lottery_detail_table` (`uuid`,`venue_identifier`,`id`,`festival_id`,`lottery_sale_id`,`timetable_id`,`performance_date`,`start_at`,`lifetime_minute`,`stage_id`,`tickets`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMLotteryDetail value) {
        stmt.bindLong(1, value.getUuid());
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueIdentifier());
        }
        // id, festival id, lottery sale id and timetable id are primitives and are bound without
        // null checks, so they can never be stored as NULL from this adapter.
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getFestivalId());
        stmt.bindLong(5, value.getLotterySaleId());
        stmt.bindLong(6, value.getTimetableId());
        if (value.getPerformanceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformanceDate());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartAt());
        }
        // lifetime_minute and stage_id are also primitives and are always bound as integers.
        stmt.bindLong(9, value.getLifetimeMinute());
        stmt.bindLong(10, value.getStageId());
        // tickets is a plain string column. Any structure inside the string is left to
        // DMLotteryDetail and its callers.
        if (value.getTickets() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTickets());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfDMLotteryResult = new EntityInsertionAdapter<DMLotteryResult>(__db) {
      @Override
      public String createQuery() {
        // Same column set and nullif handling as the detail insert, but for lottery_result_table.
        // A result row whose uuid was set by an earlier read replaces that stored row.
        return "INSERT OR REPLACE INTO `lottery_result_table` (`uuid`,`venue_identifier`,`id`,`festival_id`,`lottery_sale_id`,`timetable_id`,`performance_date`,`start_at`,`lifetime_minute`,`stage_id`,`tickets`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMLotteryResult value) {
        // A uuid taken from a previously read DMLotteryResult is non-zero, so nullif keeps it and
        // the insert targets that existing uuid.
        stmt.bindLong(1, value.getUuid());
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueIdentifier());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getFestivalId());
        stmt.bindLong(5, value.getLotterySaleId());
        stmt.bindLong(6, value.getTimetableId());
        if (value.getPerformanceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformanceDate());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartAt());
        }
        stmt.bindLong(9, value.getLifetimeMinute());
        stmt.bindLong(10, value.getStageId());
        if (value.getTickets() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTickets());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
      }
    };
    this.__updateAdapterOfDMUserMedical = new EntityDeletionOrUpdateAdapter<DMUserMedical>(__db) {
      @Override
      public String createQuery() {
        // Seventeen parameters: sixteen SET values followed by the WHERE value. OR REPLACE means
        // that if the new values collide with another row's unique key, the colliding row is
        // deleted rather than the update failing.
        return "UPDATE OR REPLACE `user_medical_table` SET `venue_identifier` = ?,`id` = ?,`phone_number` = ?,`image_key` = ?,`family_name` = ?,`name` = ?,`furigana_family_name` = ?,`furigana_name` = ?,`postCode` = ?,`prefecture` = ?,`normalized_address` = ?,`email` = ?,`apartment_name` = ?,`city` = ?,`step` = ?,`is_completed` = ? WHERE `venue_identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMUserMedical value) {
        // venue_identifier is written into SET as well, but since the WHERE clause uses the same
        // value, the row's key stays unchanged.
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVenueIdentifier());
        }
        if (value.getMedicalId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicalId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getImageKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageKey());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFamilyName());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getFuriganaFamilyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuriganaFamilyName());
        }
        if (value.getFuriganaName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFuriganaName());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostCode());
        }
        if (value.getPrefecture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrefecture());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApartmentName());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getStep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStep());
        }
        final int _tmp_2;
        _tmp_2 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // Parameter 17 repeats the venue identifier for the WHERE clause. If it is null, bindNull
        // makes venue_identifier = NULL, which matches no row, so the update changes nothing.
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVenueIdentifier());
        }
      }
    };
    this.__updateAdapterOfDMLotteryResult = new EntityDeletionOrUpdateAdapter<DMLotteryResult>(__db) {
      @Override
      public String createQuery() {
        // Thirteen parameters: twelve SET values and the uuid for the WHERE clause. There is no
        // nullif here, so a uuid of 0 is matched literally.
        return "UPDATE OR REPLACE `lottery_result_table` SET `uuid` = ?,`venue_identifier` = ?,`id` = ?,`festival_id` = ?,`lottery_sale_id` = ?,`timetable_id` = ?,`performance_date` = ?,`start_at` = ?,`lifetime_minute` = ?,`stage_id` = ?,`tickets` = ?,`status` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMLotteryResult value) {
        // Parameters 1 to 12 follow the column order of the SQL above. The bind order is the same
        // as the insert adapter's, apart from the trailing WHERE parameter.
        stmt.bindLong(1, value.getUuid());
        if (value.getVenueIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueIdentifier());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getFestivalId());
        stmt.bindLong(5, value.getLotterySaleId());
        stmt.bindLong(6, value.getTimetableId());
        if (value.getPerformanceDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformanceDate());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartAt());
        }
        stmt.bindLong(9, value.getLifetimeMinute());
        stmt.bindLong(10, value.getStageId());
        if (value.getTickets() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTickets());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        // The WHERE uuid is bound from the same getter as parameter 1, so the row keeps its uuid
        // after the update.
        stmt.bindLong(13, value.getUuid());
      }
    };
    this.__preparedStmtOfRemoveOldTicketsBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is venue, then timetable id, then sale id. removeOldTicketsBy
        // receives the two ids in the opposite order, so it binds them by position to match this
        // query.
        final String _query = "DELETE FROM lottery_ticket_table WHERE venue_identifier = ? and lottery_sale_timetable_id = ? and lottery_sale_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCurrentDataUserMedicalInterview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder: every medical-interview row for the venue is removed.
        final String _query = "DELETE FROM user_medical_table WHERE venue_identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLotterySaleDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sale-wide delete. insertAllLotterySaleDetails on LotteryDao receives the same sale id
        // and venue, so its body can clear old rows with this query before inserting new ones.
        final String _query = "DELETE FROM lottery_detail_table WHERE venue_identifier = ? AND lottery_sale_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLotteryTimeTableDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the detail's id column, not timetable_id, so callers must pass the id of the
        // detail row itself.
        final String _query = "DELETE FROM lottery_detail_table WHERE venue_identifier = ? AND id =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllLotteryResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows for the bound venue are deleted; results for other venues stay.
        final String _query = "DELETE FROM lottery_result_table WHERE venue_identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllLotteryResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and nothing to bind, so clearAllLotteryResult never calls a bind method.
        final String _query = "DELETE FROM lottery_result_table";
        return _query;
      }
    };
  }

  // Suspends until the insert finishes and returns the row id reported by insertAndReturnId for
  // the ticket row just written.
  @Override
  public Object insertTicket(final DMTicket ticket, Continuation<? super Long> p1) {
    // The true flag asks Room to run the callable as a transaction, off the caller's thread. The
    // callable still opens its own transaction so the write commits as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Inside the transaction, the delete that an OR REPLACE conflict triggers and the new
        // insert both land together or not at all.
        __db.beginTransaction();
        try {
          // With INSERT OR REPLACE, a replaced ticket gets a new row, and _result is the id of
          // that new row.
          long _result = __insertionAdapterOfDMTicket.insertAndReturnId(ticket);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran first. An exception from
          // the insert skips that call, so this line rolls the work back and the exception reaches
          // the caller.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Same pattern as insertTicket for a DMUserMedical row. The returned Long is the id reported for
  // the inserted row, not the venue identifier.
  @Override
  public Object insertUser(final DMUserMedical user, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDMUserMedical.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes the whole list in one transaction, so if any element fails, the rows inserted before it
  // are undone as well.
  @Override
  public Object insertLotterySaleDetails(final List<DMLotteryDetail> lotterySaleDetails,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(list) binds and runs the same statement once for each element. An empty list
          // writes nothing, but still opens and commits an empty transaction.
          __insertionAdapterOfDMLotteryDetail.insert(lotterySaleDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Single-result variant. It shares its adapter with insertLotteryResults, so both methods insert
  // identical rows.
  @Override
  public Object insertLotteryResult(final DMLotteryResult lotteryResult,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDMLotteryResult.insert(lotteryResult);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Bulk result insert in one transaction. A duplicate unique key within the list is resolved by
  // OR REPLACE, so the element that comes later in the list is the one kept.
  @Override
  public Object insertLotteryResults(final List<DMLotteryResult> lotteryResults,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDMLotteryResult.insert(lotteryResults);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Overwrites the row whose venue_identifier matches user.getVenueIdentifier(). handle returns
  // the number of changed rows, which is dropped here, so a missing row passes without notice.
  @Override
  public Object updateUser(final DMUserMedical user, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When no row exists for the venue, nothing is written. upsertUser on LotteryDao runs
          // inside withTransaction and can call updateUser and insertUser as one unit.
          __updateAdapterOfDMUserMedical.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Updates each result by uuid within a single transaction, so either every matching row changes
  // or, if one throws, none do.
  @Override
  public Object updateAllLotteryResult(final List<DMLotteryResult> lotteryResults,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple returns the total number of rows changed, and that total is ignored
          // here.
          __updateAdapterOfDMLotteryResult.handleMultiple(lotteryResults);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // The arguments arrive as (venue, sale id, timetable id), while the SQL expects (venue,
  // timetable id, sale id). For example, removeOldTicketsBy("v", 5, 9) binds "v", then 9, then 5.
  @Override
  public Object removeOldTicketsBy(final String venueIdentifier, final int lotterySaleId,
      final int lotterySaleTimeTableId, Continuation<? super Unit> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared statement if no one else holds it; otherwise it returns a
        // fresh compiled copy. The statement must be released when the call is done.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldTicketsBy.acquire();
        int _argIndex = 1;
        if (venueIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, venueIdentifier);
        }
        _argIndex = 2;
        // Position 2 is lottery_sale_timetable_id, so it receives lotterySaleTimeTableId even
        // though that value is the method's third argument.
        _stmt.bindLong(_argIndex, lotterySaleTimeTableId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lotterySaleId);
        // Binding takes place before the transaction begins; only executeUpdateDelete runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction and also in the failure path, so the
          // next remove call can reuse it instead of compiling a new one.
          __preparedStmtOfRemoveOldTicketsBy.release(_stmt);
        }
      }
    }, p3);
  }

  // Removes the venue's medical-interview data. A null venue binds NULL, and since
  // venue_identifier = NULL matches no row, nothing is deleted in that case.
  @Override
  public Object removeCurrentDataUserMedicalInterview(final String venueIdentifier,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCurrentDataUserMedicalInterview.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfRemoveCurrentDataUserMedicalInterview.release(_stmt);
        }
      }
    }, p1);
  }

  // The parameter order (sale id, venue) is the reverse of the SQL order. The venue goes to
  // position 1 and the sale id to position 2.
  @Override
  public Object removeLotterySaleDetails(final int lotterySaleId, final String venueIdentifier,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLotterySaleDetails.acquire();
        int _argIndex = 1;
        if (venueIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, venueIdentifier);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lotterySaleId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveLotterySaleDetails.release(_stmt);
        }
      }
    }, p2);
  }

  // id is the detail row's own id column. To remove all rows for a sale, removeLotterySaleDetails
  // is the method to use instead.
  @Override
  public Object removeLotteryTimeTableDetail(final int id, final String venueIdentifier,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLotteryTimeTableDetail.acquire();
        int _argIndex = 1;
        if (venueIdentifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, venueIdentifier);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveLotteryTimeTableDetail.release(_stmt);
        }
      }
    }, p2);
  }

  // Deletes one venue's results. getLotteryResults and getAllLotteryResults Flows for that venue
  // then re-emit with fewer rows.
  @Override
  public Object removeAllLotteryResult(final String venueIdentifier, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLotteryResult.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfRemoveAllLotteryResult.release(_stmt);
        }
      }
    }, p1);
  }

  // Clears every result row for every venue. The statement has no placeholders, so it is executed
  // right after acquire.
  @Override
  public Object clearAllLotteryResult(Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllLotteryResult.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllLotteryResult.release(_stmt);
        }
      }
    }, p1);
  }

  // Runs the insertTickets body defined on LotteryDao inside withTransaction, so all of the DAO
  // calls it makes share one transaction. If the body throws, withTransaction rolls all of them
  // back.
  @Override
  public Object insertTickets(final List<DMTicket> tickets, Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) 
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> p1) {
            // Passing LotteryDao_Impl.this means the body's own DAO calls come back into this
            // class, and each of them joins the transaction already open instead of starting a
            // separate one.
            return LotteryDao.DefaultImpls.insertTickets(LotteryDao_Impl.this,
                    tickets,
                    p1);
          }
        }, p1);
  }

  // upsertUser's logic is in LotteryDao's body. Wrapping it means its update and insert steps
  // cannot be seen half-done by another reader.
  @Override
  public Object upsertUser(final DMUserMedical user, Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) 
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> p1) {
            return LotteryDao.DefaultImpls.upsertUser(LotteryDao_Impl.this,
                    user,
                    p1);
          }
        }, p1);
  }

  // Forwards all three arguments unchanged. Running the body in one transaction keeps any delete
  // and insert it performs for the sale together.
  @Override
  public Object insertAllLotterySaleDetails(final List<DMLotteryDetail> lotterySaleDetails,
      final int lotterySaleId, final String venueIdentifier, Continuation<? super Unit> p3) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) 
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> p1) {
            return LotteryDao.DefaultImpls.insertAllLotterySaleDetails(LotteryDao_Impl.this,
                    lotterySaleDetails,
                    lotterySaleId,
                    venueIdentifier,
                    p1);
          }
        }, p3);
  }

  // The result list and the venue reach the interface body as given. Any clearing and inserting it
  // performs through this object commit together.
  @Override
  public Object insertAllLotteryResult(final List<DMLotteryResult> lotteryResults,
      final String venueIdentifier, Continuation<? super Unit> p2) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) 
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> p1) {
            return LotteryDao.DefaultImpls.insertAllLotteryResult(LotteryDao_Impl.this,
                    lotteryResults,
                    venueIdentifier,
                    p1);
          }
        }, p2);
  }

  // Same wrapping for updateOrInsertAllLotteryResult. Both the update path (by uuid) and the
  // insert path it may take through this class run inside the single outer transaction.
  @Override
  public Object updateOrInsertAllLotteryResult(final List<DMLotteryResult> lotteryResults,
      final String venueIdentifier, Continuation<? super Unit> p2) {
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) 
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> p1) {
            return LotteryDao.DefaultImpls.updateOrInsertAllLotteryResult(LotteryDao_Impl.this,
                    lotteryResults,
                    venueIdentifier,
                    p1);
          }
        }, p2);
  }

  // Returns a Flow that emits the matching tickets when it is first collected and again after each
  // change to lottery_ticket_table. The arguments are bound once here, not on every emission.
  @Override
  public Flow<List<DMTicket>> fetchAllTickets(final String venueIdentifier,
      final int lotterySaleId, final int lotterySaleTimetableId) {
    final String _sql = "SELECT * FROM `lottery_ticket_table` where  venue_identifier = ? and lottery_sale_timetable_id = ? and lottery_sale_id = ?";
    // The query is acquired with room for three arguments. The same bound statement is reused by
    // every re-query of this Flow until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    _argIndex = 2;
    // Position 2 is the timetable id and position 3 is the sale id, which is the same ordering
    // removeOldTicketsBy uses for its delete.
    _statement.bindLong(_argIndex, lotterySaleTimetableId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lotterySaleId);
    // Only lottery_ticket_table is observed, so writes to any other table never make this Flow
    // re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"lottery_ticket_table"}, new Callable<List<DMTicket>>() {
      @Override
      public List<DMTicket> call() throws Exception {
        // Each read runs in a transaction and commits after the whole cursor is mapped, so every
        // row in one emission comes from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once per query rather than once per row.
            // getColumnIndexOrThrow fails if a column is missing from the result.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfIsSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "is_serial_number");
            final int _cursorIndexOfFestivalID = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
            final int _cursorIndexOfKogyoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "kogyo_code");
            final int _cursorIndexOfTxTypeText = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_type_text");
            final int _cursorIndexOfVenueOpenText = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_open_text");
            final int _cursorIndexOfEventStartText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start_text_1");
            final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "is_applied");
            final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled");
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfLotterySaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_sale_id");
            final int _cursorIndexOfLotterySaleTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_sale_timetable_id");
            // The list is pre-sized to the cursor's row count. No matching rows gives an empty
            // list, not null.
            final List<DMTicket> _result = new ArrayList<DMTicket>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DMTicket _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEventDate;
              _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final Integer _tmpIsSerialNumber;
              // Nullable Integer columns are checked with isNull first, so a stored NULL comes
              // back as null rather than as a number.
              if (_cursor.isNull(_cursorIndexOfIsSerialNumber)) {
                _tmpIsSerialNumber = null;
              } else {
                _tmpIsSerialNumber = _cursor.getInt(_cursorIndexOfIsSerialNumber);
              }
              final String _tmpFestivalID;
              _tmpFestivalID = _cursor.getString(_cursorIndexOfFestivalID);
              final String _tmpKogyoCode;
              _tmpKogyoCode = _cursor.getString(_cursorIndexOfKogyoCode);
              final String _tmpTxTypeText;
              _tmpTxTypeText = _cursor.getString(_cursorIndexOfTxTypeText);
              final String _tmpVenueOpenText;
              _tmpVenueOpenText = _cursor.getString(_cursorIndexOfVenueOpenText);
              final String _tmpEventStartText1;
              _tmpEventStartText1 = _cursor.getString(_cursorIndexOfEventStartText1);
              final Integer _tmpIsApplied;
              if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                _tmpIsApplied = null;
              } else {
                _tmpIsApplied = _cursor.getInt(_cursorIndexOfIsApplied);
              }
              final Integer _tmpIsDisabled;
              if (_cursor.isNull(_cursorIndexOfIsDisabled)) {
                _tmpIsDisabled = null;
              } else {
                _tmpIsDisabled = _cursor.getInt(_cursorIndexOfIsDisabled);
              }
              final String _tmpVenueIdentifier;
              _tmpVenueIdentifier = _cursor.getString(_cursorIndexOfVenueIdentifier);
              final Integer _tmpLotterySaleId;
              if (_cursor.isNull(_cursorIndexOfLotterySaleId)) {
                _tmpLotterySaleId = null;
              } else {
                _tmpLotterySaleId = _cursor.getInt(_cursorIndexOfLotterySaleId);
              }
              final Integer _tmpLotterySaleTimetableId;
              if (_cursor.isNull(_cursorIndexOfLotterySaleTimetableId)) {
                _tmpLotterySaleTimetableId = null;
              } else {
                _tmpLotterySaleTimetableId = _cursor.getInt(_cursorIndexOfLotterySaleTimetableId);
              }
              // The DMTicket constructor does not take uuid, so uuid has to be set after
              // construction, as the next line does.
              _item = new DMTicket(_tmpId,_tmpEventDate,_tmpCode,_tmpIsSerialNumber,_tmpFestivalID,_tmpKogyoCode,_tmpTxTypeText,_tmpVenueOpenText,_tmpEventStartText1,_tmpIsApplied,_tmpIsDisabled,_tmpVenueIdentifier,_tmpLotterySaleId,_tmpLotterySaleTimetableId);
              // uuid is read with getInt even though it was written with bindLong, so values above
              // the int range would not come back intact.
              _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is released when the callable is garbage-collected, not after each
      // query, because every re-emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the venue's medical-interview row and re-emits after each change to user_medical_table.
  @Override
  public Flow<DMUserMedical> fetchUserMedicalInfo(final String venueIdentifier) {
    final String _sql = "SELECT * FROM `user_medical_table` where venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"user_medical_table"}, new Callable<DMUserMedical>() {
      @Override
      public DMUserMedical call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "image_key");
            final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFuriganaFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "furigana_family_name");
            final int _cursorIndexOfFuriganaName = CursorUtil.getColumnIndexOrThrow(_cursor, "furigana_name");
            final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
            final int _cursorIndexOfPrefecture = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_address");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment_name");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
            final DMUserMedical _result;
            // Only the first row is mapped. If the venue has no row, the Flow emits null.
            if(_cursor.moveToFirst()) {
              final String _tmpVenueIdentifier;
              _tmpVenueIdentifier = _cursor.getString(_cursorIndexOfVenueIdentifier);
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final String _tmpImageKey;
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
              final String _tmpFamilyName;
              _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpFuriganaFamilyName;
              _tmpFuriganaFamilyName = _cursor.getString(_cursorIndexOfFuriganaFamilyName);
              final String _tmpFuriganaName;
              _tmpFuriganaName = _cursor.getString(_cursorIndexOfFuriganaName);
              final String _tmpPostCode;
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
              final String _tmpPrefecture;
              _tmpPrefecture = _cursor.getString(_cursorIndexOfPrefecture);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpApartmentName;
              _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpStep;
              _tmpStep = _cursor.getString(_cursorIndexOfStep);
              // is_completed is read as an int, and any nonzero value counts as complete; for
              // example, 1 gives true and 0 gives false.
              final boolean _tmpIsCompleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
              _tmpIsCompleted = _tmp != 0;
              _result = new DMUserMedical(_tmpVenueIdentifier,_tmpId,_tmpPhoneNumber,_tmpImageKey,_tmpFamilyName,_tmpName,_tmpFuriganaFamilyName,_tmpFuriganaName,_tmpPostCode,_tmpPrefecture,_tmpAddress,_tmpEmail,_tmpApartmentName,_tmpCity,_tmpStep,_tmpIsCompleted);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A lighter query than fetchUserMedicalInfo: it reads only is_completed, but re-runs whenever
  // anything in user_medical_table changes.
  @Override
  public Flow<Boolean> isCompleteMedicalInterview(final String venueIdentifier) {
    final String _sql = "SELECT is_completed FROM `user_medical_table` where venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"user_medical_table"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Boolean _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              // Column 0 is used because the SELECT lists only is_completed.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              // There are three possible emissions: null for a NULL column, true for any nonzero
              // value and false for 0. A missing row also yields null, as the else branch shows.
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the detail rows for one sale at one venue, using the same filter that the sale-wide
  // delete matches.
  @Override
  public Flow<List<DMLotteryDetail>> getLotterySaleDetails(final int lotterySaleId,
      final String venueIdentifier) {
    final String _sql = "SELECT * FROM lottery_detail_table WHERE venue_identifier = ? AND lottery_sale_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    _argIndex = 2;
    // Position 2 is the sale id, even though the method takes it as its first argument.
    _statement.bindLong(_argIndex, lotterySaleId);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"lottery_detail_table"}, new Callable<List<DMLotteryDetail>>() {
      @Override
      public List<DMLotteryDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
            final int _cursorIndexOfLotterySaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_sale_id");
            final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_id");
            final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_date");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfLifetimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetime_minute");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
            final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<DMLotteryDetail> _result = new ArrayList<DMLotteryDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DMLotteryDetail _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFestivalId;
              _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
              final int _tmpLotterySaleId;
              _tmpLotterySaleId = _cursor.getInt(_cursorIndexOfLotterySaleId);
              final int _tmpTimetableId;
              _tmpTimetableId = _cursor.getInt(_cursorIndexOfTimetableId);
              final String _tmpPerformanceDate;
              _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
              final String _tmpStartAt;
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              final int _tmpLifetimeMinute;
              _tmpLifetimeMinute = _cursor.getInt(_cursorIndexOfLifetimeMinute);
              final int _tmpStageId;
              _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
              final String _tmpTickets;
              _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              // The constructor leaves out uuid and venue_identifier, so both are set right after
              // it.
              _item = new DMLotteryDetail(_tmpId,_tmpFestivalId,_tmpLotterySaleId,_tmpTimetableId,_tmpPerformanceDate,_tmpStartAt,_tmpLifetimeMinute,_tmpStageId,_tmpTickets,_tmpStatus);
              _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
              _item.setVenueIdentifier(_cursor.getString(_cursorIndexOfVenueIdentifier));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Unlike the other reads, this one returns LiveData. It reads lottery_sale_table, which none of
  // this class's write methods change.
  @Override
  public LiveData<DMLotterySale> getLotterySaleInfo(final int id, final String venueIdentifier) {
    final String _sql = "SELECT * FROM lottery_sale_table WHERE venue_identifier = ? AND id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The invalidation tracker reruns the callable after each change to lottery_sale_table while
    // the LiveData is observed. The true flag runs the query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lottery_sale_table"}, true, new Callable<DMLotterySale>() {
      @Override
      public DMLotterySale call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfLotteryApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_application_status");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfDisclosureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "disclosure_date");
            final int _cursorIndexOfLotteryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_date");
            final int _cursorIndexOfTimeSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "time_slots");
            final int _cursorIndexOfReadTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "read_term");
            final DMLotterySale _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpComment;
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
              final String _tmpStartAt;
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              final String _tmpEndAt;
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
              final String _tmpDisclosureDate;
              _tmpDisclosureDate = _cursor.getString(_cursorIndexOfDisclosureDate);
              final String _tmpLotteryDate;
              _tmpLotteryDate = _cursor.getString(_cursorIndexOfLotteryDate);
              final List<Integer> _tmpTimeSlots;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTimeSlots);
              // time_slots is stored as a single string and converted back into a list of integers
              // by IntListConverter.
              _tmpTimeSlots = IntListConverter.toList(_tmp);
              final Boolean _tmpReadTerm;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfReadTerm)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfReadTerm);
              }
              // read_term is tri-state: NULL gives null, 0 gives false and any other value gives
              // true.
              _tmpReadTerm = _tmp_1 == null ? null : _tmp_1 != 0;
              _result = new DMLotterySale(_tmpId,_tmpName,_tmpComment,_tmpStartAt,_tmpEndAt,_tmpDisclosureDate,_tmpLotteryDate,_tmpTimeSlots,_tmpReadTerm);
              _result.setUuid(_cursor.getInt(_cursorIndexOfUuid));
              _result.setVenueIdentifier(_cursor.getString(_cursorIndexOfVenueIdentifier));
              final String _tmpLotteryApplicationStatus;
              _tmpLotteryApplicationStatus = _cursor.getString(_cursorIndexOfLotteryApplicationStatus);
              // The status column is stored as text and mapped back to its typed value through the
              // instance converter before it is set on the result.
              _result.setLotteryApplicationStatus(__lotteryStatusConverter.toLotteryStatus(_tmpLotteryApplicationStatus));
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds its SQL for each call because the IN list has one placeholder per status. status must
  // not be null, since status.size() is read before anything else.
  @Override
  public Flow<List<DMLotteryResult>> getLotteryResults(final String venueIdentifier,
      final List<String> status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM lottery_result_table WHERE venue_identifier = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status IN (");
    final int _inputSize = status.size();
    // This appends comma-separated question marks. For example, the statuses ["A","B"] give "...
    // AND status IN (?,?)". An empty list gives IN (), which SQLite treats as an empty set, so no
    // rows match.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder is for the venue and the rest are for the statuses; with two statuses,
    // _argCount is 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    // Statuses are bound from position 2 in list order, and any null element binds NULL, which
    // matches nothing in an IN test.
    _argIndex = 2;
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the bound venue and statuses are re-queried on each change. Changing the filter
    // requires calling this method again to get a new Flow.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"lottery_result_table"}, new Callable<List<DMLotteryResult>>() {
      @Override
      public List<DMLotteryResult> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
            final int _cursorIndexOfLotterySaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_sale_id");
            final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_id");
            final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_date");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfLifetimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetime_minute");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
            final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<DMLotteryResult> _result = new ArrayList<DMLotteryResult>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DMLotteryResult _item_1;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFestivalId;
              _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
              final int _tmpLotterySaleId;
              _tmpLotterySaleId = _cursor.getInt(_cursorIndexOfLotterySaleId);
              final int _tmpTimetableId;
              _tmpTimetableId = _cursor.getInt(_cursorIndexOfTimetableId);
              final String _tmpPerformanceDate;
              _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
              final String _tmpStartAt;
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              final int _tmpLifetimeMinute;
              _tmpLifetimeMinute = _cursor.getInt(_cursorIndexOfLifetimeMinute);
              final int _tmpStageId;
              _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
              final String _tmpTickets;
              _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item_1 = new DMLotteryResult(_tmpId,_tmpFestivalId,_tmpLotterySaleId,_tmpTimetableId,_tmpPerformanceDate,_tmpStartAt,_tmpLifetimeMinute,_tmpStageId,_tmpTickets,_tmpStatus);
              _item_1.setUuid(_cursor.getInt(_cursorIndexOfUuid));
              _item_1.setVenueIdentifier(_cursor.getString(_cursorIndexOfVenueIdentifier));
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping as getLotteryResults without the status filter, so every result for the venue is
  // emitted.
  @Override
  public Flow<List<DMLotteryResult>> getAllLotteryResults(final String venueIdentifier) {
    final String _sql = "SELECT * FROM lottery_result_table WHERE venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"lottery_result_table"}, new Callable<List<DMLotteryResult>>() {
      @Override
      public List<DMLotteryResult> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
            final int _cursorIndexOfLotterySaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_sale_id");
            final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_id");
            final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_date");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfLifetimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetime_minute");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
            final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<DMLotteryResult> _result = new ArrayList<DMLotteryResult>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DMLotteryResult _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFestivalId;
              _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
              final int _tmpLotterySaleId;
              _tmpLotterySaleId = _cursor.getInt(_cursorIndexOfLotterySaleId);
              final int _tmpTimetableId;
              _tmpTimetableId = _cursor.getInt(_cursorIndexOfTimetableId);
              final String _tmpPerformanceDate;
              _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
              final String _tmpStartAt;
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              final int _tmpLifetimeMinute;
              _tmpLifetimeMinute = _cursor.getInt(_cursorIndexOfLifetimeMinute);
              final int _tmpStageId;
              _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
              final String _tmpTickets;
              _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item = new DMLotteryResult(_tmpId,_tmpFestivalId,_tmpLotterySaleId,_tmpTimetableId,_tmpPerformanceDate,_tmpStartAt,_tmpLifetimeMinute,_tmpStageId,_tmpTickets,_tmpStatus);
              _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
              _item.setVenueIdentifier(_cursor.getString(_cursorIndexOfVenueIdentifier));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot suspending read rather than a Flow. It returns a list because the query can match
  // several rows, and the list is empty when none match.
  @Override
  public Object getDMLotteryResultById(final int id, final String venueIdentifier,
      Continuation<? super List<DMLotteryResult>> p2) {
    final String _sql = "SELECT * from lottery_result_table WHERE id= ? AND venue_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In this SQL, id comes before venue_identifier, so id is bound at position 1, which is the
    // reverse of the other queries.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (venueIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, venueIdentifier);
    }
    // With the true flag, Room runs the callable as a transaction. The result is delivered once,
    // with no observation of the table.
    return CoroutinesRoom.execute(__db, true, new Callable<List<DMLotteryResult>>() {
      @Override
      public List<DMLotteryResult> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfVenueIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_identifier");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFestivalId = CursorUtil.getColumnIndexOrThrow(_cursor, "festival_id");
            final int _cursorIndexOfLotterySaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "lottery_sale_id");
            final int _cursorIndexOfTimetableId = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable_id");
            final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performance_date");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfLifetimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetime_minute");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
            final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<DMLotteryResult> _result = new ArrayList<DMLotteryResult>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DMLotteryResult _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpFestivalId;
              _tmpFestivalId = _cursor.getInt(_cursorIndexOfFestivalId);
              final int _tmpLotterySaleId;
              _tmpLotterySaleId = _cursor.getInt(_cursorIndexOfLotterySaleId);
              final int _tmpTimetableId;
              _tmpTimetableId = _cursor.getInt(_cursorIndexOfTimetableId);
              final String _tmpPerformanceDate;
              _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
              final String _tmpStartAt;
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              final int _tmpLifetimeMinute;
              _tmpLifetimeMinute = _cursor.getInt(_cursorIndexOfLifetimeMinute);
              final int _tmpStageId;
              _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
              final String _tmpTickets;
              _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item = new DMLotteryResult(_tmpId,_tmpFestivalId,_tmpLotterySaleId,_tmpTimetableId,_tmpPerformanceDate,_tmpStartAt,_tmpLifetimeMinute,_tmpStageId,_tmpTickets,_tmpStatus);
              _item.setUuid(_cursor.getInt(_cursorIndexOfUuid));
              _item.setVenueIdentifier(_cursor.getString(_cursorIndexOfVenueIdentifier));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released as soon as the cursor closes, because this query runs only
            // once and nothing reuses it.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }
}
