/*
 * Implements the event store's Room data access: replace-on-conflict inserts, whole-table and
 * per-event deletes, one ticket-order update, and reads returned as LiveData, a Flow or suspend
 * results. Each insert, delete and update runs on Room's transaction executor inside its own
 * transaction. Three methods instead wrap the interface's default bodies in one outer transaction,
 * so the DAO calls made there nest inside it. Reads that build nested objects work in three steps:
 * query the parent table and collect its keys, batch-load the child rows by those keys, then
 * rewind the cursor and attach children to parents.
 */
package jp.symetix.edsdk.common.core.room;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import jp.symetix.edsdk.common.core.model.api.EventApi;
import jp.symetix.edsdk.common.core.model.entity.DeepEvent;
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder;
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder;
import jp.symetix.edsdk.common.core.model.entity.Event;
import jp.symetix.edsdk.common.core.model.entity.EventDetail;
import jp.symetix.edsdk.common.core.model.entity.EventGroup;
import jp.symetix.edsdk.common.core.model.entity.EventImage;
import jp.symetix.edsdk.common.core.model.entity.EventMapping;
import jp.symetix.edsdk.common.core.model.entity.EventPreSale;
import jp.symetix.edsdk.common.core.model.entity.EventSale;
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder;
import jp.symetix.edsdk.common.core.model.entity.Holiday;
import jp.symetix.edsdk.common.core.model.entity.MasterConfig;
import jp.symetix.edsdk.common.core.model.entity.SeatOrder;
import jp.symetix.edsdk.common.core.model.entity.SeatTypeStatusGroup;
import jp.symetix.edsdk.common.core.model.entity.TicketOrder;
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * The unchecked suppression covers the raw Map cast used when batch results are copied back in the
 * events relation loader. Every field below is built once in the constructor and then shared by
 * all calls on this instance, including calls from different threads that Room's executors may
 * use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The single database that every statement, transaction and invalidation-tracker query in this
  // class goes through. The adapters and shared statements are tied to it at construction and
  // cannot be moved to another database.
  private final RoomDatabase __db;

  // Each insertion adapter owns one INSERT OR REPLACE statement and a bind routine that copies
  // entity getters into positional parameters. Inserting a list reuses that one compiled statement
  // for every element, binding and executing it once per entity.
  private final EntityInsertionAdapter<Holiday> __insertionAdapterOfHoliday;

  private final EntityInsertionAdapter<MasterConfig> __insertionAdapterOfMasterConfig;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<EventImage> __insertionAdapterOfEventImage;

  private final EntityInsertionAdapter<EventSale> __insertionAdapterOfEventSale;

  private final EntityInsertionAdapter<EventSaleOrder> __insertionAdapterOfEventSaleOrder;

  private final EntityInsertionAdapter<TicketOrder> __insertionAdapterOfTicketOrder;

  private final EntityInsertionAdapter<TicketOrderDetail> __insertionAdapterOfTicketOrderDetail;

  private final EntityInsertionAdapter<EventMapping> __insertionAdapterOfEventMapping;

  // Each shared statement holds one fixed DELETE or UPDATE. It is handed out through acquire and
  // must be given back through release, otherwise later callers cannot reuse the compiled
  // statement and each of them compiles its own copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventImages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedSales;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventSaleOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTicketOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSales;

  // Only wires the statement holders to the database. SQL is compiled lazily on the first acquire
  // or insert, not here, so building this object runs no queries.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoliday = new EntityInsertionAdapter<Holiday>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0 and passes any other id through
        // unchanged. With OR REPLACE, a row that conflicts with a stored row on a unique key
        // deletes that row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `holiday` (`id`,`date`,`year`,`month`,`day`,`weekday`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Holiday value) {
        // Parameters are 1-based and follow the column list above: id 1, date 2, year 3, month 4,
        // day 5, weekday 6. Android's bindString throws on a null value, which is why each
        // nullable string has an explicit bindNull branch.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear());
        }
        if (value.getMonth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMonth());
        }
        if (value.getDay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDay());
        }
        // weekday is a primitive int, so there is no null case and the value is always written.
        stmt.bindLong(6, value.getWeekday());
      }
    };
    this.__insertionAdapterOfMasterConfig = new EntityInsertionAdapter<MasterConfig>(__db) {
      @Override
      public String createQuery() {
        // Both columns are plain strings. A null key or value is stored as SQL NULL rather than as
        // an empty string.
        return "INSERT OR REPLACE INTO `master_config` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterConfig value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The order of the 18 columns fixes the parameter numbers used in bind below. Positions 7
        // (date_type), 15 (venue_id) and 17 (prefecture_id) are numeric and all others are text.
        // The id here is a string, so no nullif mapping is applied.
        return "INSERT OR REPLACE INTO `events` (`id`,`date_term`,`start_date`,`end_date`,`start_time`,`start_time_name`,`date_type`,`end_time`,`end_time_name`,`open_time`,`open_time_name`,`tour_id`,`name1`,`name2`,`venue_id`,`venue_name`,`prefecture_id`,`prefecture_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDateTerm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateTerm());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getStartTimeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTimeName());
        }
        // date_type is a primitive int and is always written. The numeric columns that follow,
        // venue and prefecture ids, are nullable instead.
        stmt.bindLong(7, value.getDateType());
        if (value.getEndTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndTime());
        }
        if (value.getEndTimeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTimeName());
        }
        if (value.getOpenTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOpenTime());
        }
        if (value.getOpenTimeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpenTimeName());
        }
        if (value.getTourId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTourId());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getName2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName2());
        }
        // venueId and prefectureId are nullable Integers. Null goes in as SQL NULL and any other
        // value is widened to a long, so 42 is stored as 42. The Event readers below turn NULL
        // back into null.
        if (value.getVenueId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getVenueId());
        }
        if (value.getVenueName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVenueName());
        }
        if (value.getPrefectureId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPrefectureId());
        }
        if (value.getPrefectureName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrefectureName());
        }
      }
    };
    this.__insertionAdapterOfEventImage = new EntityInsertionAdapter<EventImage>(__db) {
      @Override
      public String createQuery() {
        // An image id of 0 is stored as NULL through nullif, just like in the holiday table.
        return "INSERT OR REPLACE INTO `event_images` (`id`,`url`,`credit`,`type`,`event_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventImage value) {
        // The id is a primitive int, so it is bound directly. The SQL then maps the value 0 to
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getCredit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCredit());
        }
        // type is a primitive int and is always written. The events loader reads it back as 0 when
        // the column is absent from a result.
        stmt.bindLong(4, value.getType());
        if (value.getEventId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventId());
        }
      }
    };
    this.__insertionAdapterOfEventSale = new EntityInsertionAdapter<EventSale>(__db) {
      @Override
      public String createQuery() {
        // The 15 event_sales columns. id is a string bound at position 1; sale_id and event_id
        // follow at positions 2 and 3.
        return "INSERT OR REPLACE INTO `event_sales` (`id`,`sale_id`,`event_id`,`sale_name`,`sale_start_datetime`,`sale_end_datetime`,`sale_public_start_datetime`,`sale_public_end_datetime`,`sale_status`,`seat_selection_type`,`is_smart_ticket`,`commission_benefit_type`,`description`,`sale_method_id`,`sale_method_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSale value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSaleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaleId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getSaleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaleName());
        }
        if (value.getSaleStartDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSaleStartDateTime());
        }
        if (value.getSaleEndDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaleEndDateTime());
        }
        if (value.getSalePublicStartDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSalePublicStartDateTime());
        }
        if (value.getSalePublicEndDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSalePublicEndDateTime());
        }
        // sale_status, seat_selection_type and commission_benefit_type are primitives and are
        // always bound. Only the string columns around them can be NULL.
        stmt.bindLong(9, value.getSaleStatus());
        stmt.bindLong(10, value.getSeatSelectionType());
        // SQLite has no boolean column type, so true is stored as 1 and false as 0. The sales
        // loader reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.isSmartTicket() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getCommissionBenefitType());
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getSaleMethodId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSaleMethodId());
        }
        if (value.getSaleMethodName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSaleMethodName());
        }
      }
    };
    this.__insertionAdapterOfEventSaleOrder = new EntityInsertionAdapter<EventSaleOrder>(__db) {
      @Override
      public String createQuery() {
        // Nine columns. id is numeric, and there is no nullif here, so an id of 0 is stored as 0
        // rather than NULL.
        return "INSERT OR REPLACE INTO `event_sale_order` (`id`,`sale_id`,`event_id`,`sale_method_id`,`payment_method_id`,`delivery_method_id`,`shipping_address_id`,`credit_card_id`,`allow_same_event_sale`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSaleOrder value) {
        // Bound directly as a long. A second order written with the same id replaces the first
        // through OR REPLACE.
        stmt.bindLong(1, value.getId());
        if (value.getSaleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSaleId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getSaleMethodId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaleMethodId());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(5);
        } else {
          // payment_method_id and delivery_method_id are nullable Integers stored as longs. The
          // sale order readers map NULL back to null.
          stmt.bindLong(5, value.getPaymentMethodId());
        }
        if (value.getDeliveryMethodId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeliveryMethodId());
        }
        if (value.getShippingAddressId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShippingAddressId());
        }
        if (value.getCreditCardId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreditCardId());
        }
        // A three-state Boolean becomes NULL, 1 or 0. getDeepEventSaleOrder maps NULL to null and
        // any non-zero value to true, so all three states survive a round trip.
        final Integer _tmp;
        if (value.getAllowSameEventSale() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAllowSameEventSale() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    this.__insertionAdapterOfTicketOrder = new EntityInsertionAdapter<TicketOrder>(__db) {
      @Override
      public String createQuery() {
        // hope_order is listed first, so it takes parameter 1 and the string id takes parameter 2.
        // bind must follow this order exactly.
        return "INSERT OR REPLACE INTO `ticket_order` (`hope_order`,`id`,`event_sale_order_id`,`seat_type_id`,`seat_type_name`,`sale_name`,`event_id`,`seat_type_class_id`,`seat_type_area_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketOrder value) {
        // hope_order and event_sale_order_id are primitive ints and are always written.
        // event_sale_order_id is the column the ticket order loader below groups rows by.
        stmt.bindLong(1, value.getHopeOrder());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // This value ties a ticket order to its event_sale_order row. getDeepEventSaleOrder relies
        // on it to find the orders that belong to a sale order.
        stmt.bindLong(3, value.getEventSaleOrderId());
        if (value.getSeatTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatTypeId());
        }
        if (value.getSeatTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeatTypeName());
        }
        if (value.getSaleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaleName());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventId());
        }
        if (value.getSeatTypeClassId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeatTypeClassId());
        }
        if (value.getSeatTypeAreaId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeatTypeAreaId());
        }
      }
    };
    this.__insertionAdapterOfTicketOrderDetail = new EntityInsertionAdapter<TicketOrderDetail>(__db) {
      @Override
      public String createQuery() {
        // ticket_order_id at position 2 is the key the detail loader groups by. price is nullable
        // and quantity is a primitive.
        return "INSERT OR REPLACE INTO `ticket_order_detail` (`id`,`ticket_order_id`,`ticket_id`,`ticket_class_id`,`ticket_class_name`,`price`,`quantity`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketOrderDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTicketOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTicketOrderId());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTicketId());
        }
        if (value.getTicketClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketClassId());
        }
        if (value.getTicketClassName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketClassName());
        }
        // A null price is stored as NULL, and the detail loader reads NULL back as a null Integer.
        // quantity is always written.
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrice());
        }
        stmt.bindLong(7, value.getQuantity());
      }
    };
    this.__insertionAdapterOfEventMapping = new EntityInsertionAdapter<EventMapping>(__db) {
      @Override
      public String createQuery() {
        // Both mapping columns are quoted with the exact case mappingId and eventId. The group and
        // first-event queries filter on these names.
        return "INSERT OR REPLACE INTO `event_mapping` (`id`,`mappingId`,`eventId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventMapping value) {
        // An id of 0 becomes NULL through nullif in the statement above.
        stmt.bindLong(1, value.getId());
        if (value.getMappingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMappingId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
      }
    };
    // Removes every row of events and nothing else. Images and sales are cleared separately, by
    // event id.
    this.__preparedStmtOfDeleteEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
    // Removes every mapping row. After this, getFirstEvent and getListEventGroup find no events
    // until new mappings are inserted.
    this.__preparedStmtOfDeleteEventMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_mapping";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the images of one event. The bound id compares with =, so binding NULL matches
        // no row, because NULL = NULL is not true in SQL.
        final String _query = "DELETE FROM event_images where event_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRelatedSales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same per-event pattern as image deletion, applied to event_sales. A null event id
        // removes nothing.
        final String _query = "DELETE FROM event_sales where event_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventSaleOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all sale orders. Ticket orders are cleared by their own statements.
        final String _query = "DELETE FROM event_sale_order";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new hope_order and parameter 2 the ticket order id. An id that
        // matches no row updates nothing and raises no error.
        final String _query = "UPDATE ticket_order SET hope_order =? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTicketOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one ticket order by its string id. Its detail rows in ticket_order_detail are
        // left as they are by this statement.
        final String _query = "DELETE FROM ticket_order where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTicketOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_order";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the sales table that the group, pre-sale and seat-total queries read.
        final String _query = "DELETE FROM sales";
        return _query;
      }
    };
  }

  // The continuation makes this a suspend call. Passing true runs the callable on Room's
  // transaction executor. The explicit transaction means the whole list is written or none of it,
  // because endTransaction without a preceding setTransactionSuccessful rolls back.
  @Override
  public Object insertHolidays(final List<Holiday> holidays, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHoliday.insert(holidays);
          // Reached only if every row was inserted. An exception skips this line, so the
          // endTransaction in the finally block rolls back the partial batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // The same transactional batch insert as holidays, for key and value rows. Rows that conflict on
  // a unique key replace the stored ones.
  @Override
  public Object insertMasterConfigs(final List<MasterConfig> masterConfig,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMasterConfig.insert(masterConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes a single event inside its own transaction. When called from a running transaction, this
  // transaction nests inside the outer one.
  @Override
  public Object insert(final Event event, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes all images at once. An empty list commits an empty transaction and changes nothing.
  @Override
  public Object insertAllEventImages(final List<EventImage> images,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventImage.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes the given EventSale rows to event_sales in one transaction. Rows that conflict on a
  // unique key replace the stored rows.
  @Override
  public Object insertAllRelatedSales(final List<EventSale> images,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventSale.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes one sale order. Its id becomes the key that the deep sale order readers later use to
  // find ticket and seat orders.
  @Override
  public Object insertEventSaleOrder(final EventSaleOrder eventSaleOrder,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventSaleOrder.insert(eventSaleOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes one ticket order. The column order in the adapter means hope_order is bound first.
  @Override
  public Object insertTicketOrder(final TicketOrder ticketOrder,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketOrder.insert(ticketOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes all detail rows in one transaction. Each row's ticket_order_id links it to a ticket
  // order for the detail loader.
  @Override
  public Object insertTicketOrderDetail(final List<TicketOrderDetail> ticketOrderDetails,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketOrderDetail.insert(ticketOrderDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Writes mapping rows. Ids of 0 are written as NULL through nullif.
  @Override
  public Object insertEventMapping(final List<EventMapping> eventMapping,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventMapping.insert(eventMapping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Runs the interface's default insertAllEvents body as a suspend block inside one Room
  // transaction. Whatever DAO calls that body makes run inside this transaction, and their own
  // begin and end pairs nest inside it, so a failure in any of them rolls back the whole call.
  @Override
  public Object insertAllEvents(final List<EventApi> events, Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> __cont) {
            // Passing this instance lets the default body call back into the insert and delete
            // methods of this class.
            return EventDao.DefaultImpls.insertAllEvents(EventDao_Impl.this, events, __cont);
          }
        }, p1);
  }

  @Override
  public Object insertEventApi(final EventApi eventApi, Continuation<? super Unit> p1) {
    // The same wrapping for a single EventApi. All writes made by the default body commit together
    // or not at all.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> __cont) {
            return EventDao.DefaultImpls.insertEventApi(EventDao_Impl.this, eventApi, __cont);
          }
        }, p1);
  }

  @Override
  public Object deleteAllOldData(Continuation<? super Unit> p0) {
    // Runs the default cleanup body in one transaction, so readers never see the tables half
    // cleared once it commits.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> __cont) {
            return EventDao.DefaultImpls.deleteAllOldData(EventDao_Impl.this, __cont);
          }
        }, p0);
  }

  // The statement is acquired before the transaction and released after endTransaction in the
  // finally block, so it is returned even when the delete throws.
  @Override
  public Object deleteEvents(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvents.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded. The method reports only completion,
          // or an exception.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEvents.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object deleteEventMapping(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventMapping.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEventMapping.release(_stmt);
        }
      }
    }, p0);
  }

  // The event id is bound before the transaction opens. Binding touches only the acquired
  // statement and not the database.
  @Override
  public Object deleteEventImages(final String eventId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventImages.acquire();
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended first and the statement released second. If the release came
          // first, another caller could rebind the statement while it was still in use.
          __db.endTransaction();
          __preparedStmtOfDeleteEventImages.release(_stmt);
        }
      }
    }, p1);
  }

  // Removes the sales of one event. A null id removes nothing, because the WHERE clause compares
  // with =.
  @Override
  public Object deleteRelatedSales(final String eventId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedSales.acquire();
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRelatedSales.release(_stmt);
        }
      }
    }, p1);
  }

  // Clears event_sale_order in one statement. Rows in ticket_order and seat_order that point at
  // the cleared ids are not touched here.
  @Override
  public Object deleteEventSaleOrder(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventSaleOrder.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEventSaleOrder.release(_stmt);
        }
      }
    }, p0);
  }

  // Binding order follows the SQL text. hopeOrder goes to the first ?, in SET, and ticketId to the
  // second, in WHERE.
  @Override
  public Object updateTicketOrder(final String ticketId, final int hopeOrder,
      Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketOrder.acquire();
        int _argIndex = 1;
        // The int hopeOrder is widened to a long, so a value such as 3 is stored as 3.
        _stmt.bindLong(_argIndex, hopeOrder);
        _argIndex = 2;
        if (ticketId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ticketId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTicketOrder.release(_stmt);
        }
      }
    }, p2);
  }

  // Deletes one ticket order. A null id deletes nothing.
  @Override
  public Object deleteTicketOrder(final String id, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketOrder.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTicketOrder.release(_stmt);
        }
      }
    }, p1);
  }

  // Clears the whole ticket_order table. The pre-sale query then treats every seat type as not yet
  // ordered.
  @Override
  public Object deleteAllTicketOrder(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTicketOrder.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTicketOrder.release(_stmt);
        }
      }
    }, p0);
  }

  // Clears sales in its own transaction, apart from the events and mapping deletes.
  @Override
  public Object deleteSales(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSales.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSales.release(_stmt);
        }
      }
    }, p0);
  }

  // Returns LiveData that re-runs the query whenever the events table is invalidated while the
  // LiveData is observed. The false flag means each run uses the plain query executor, with no
  // surrounding transaction.
  @Override
  public LiveData<List<Event>> getEvents() {
    final String _sql = "SELECT * FROM events";
    // A pooled query with zero arguments. It is held for the lifetime of the LiveData and goes
    // back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // No cursor copy is requested because this cursor is read once, forward only, with no
        // other queries in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow fails right
          // away if the result lacks a column, instead of reading from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
          final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
          final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
          final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
          final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
          // Sizing the list by the row count avoids regrowth. An empty table gives an empty list,
          // never null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDateTerm;
            _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpStartTimeName;
            _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
            final int _tmpDateType;
            _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpEndTimeName;
            _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
            final String _tmpOpenTime;
            _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
            final String _tmpOpenTimeName;
            _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
            final String _tmpTourId;
            _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpName2;
            _tmpName2 = _cursor.getString(_cursorIndexOfName2);
            // venue_id is checked for NULL first because getInt has no way to report a missing
            // value. NULL becomes a null Integer and a stored 42 becomes 42.
            final Integer _tmpVenueId;
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            }
            final String _tmpVenueName;
            _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
            final Integer _tmpPrefectureId;
            if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
              _tmpPrefectureId = null;
            } else {
              _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
            }
            final String _tmpPrefectureName;
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
            _item = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is garbage-collected. The LiveData may run the
      // callable many times, so releasing after the first run would break every later refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches images, sales and events, so a change in any of them recomputes the whole list.
  // Running inside a transaction means the parent read and the two child batch reads all see the
  // same data.
  @Override
  public LiveData<List<DeepEvent>> getDeepEvents() {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_images","event_sales","events"}, true, new Callable<List<DeepEvent>>() {
      @Override
      public List<DeepEvent> call() throws Exception {
        __db.beginTransaction();
        try {
          // true asks DBUtil to copy the rows into memory if they exceed one cursor window. This
          // keeps the rewind and second pass reliable while the child queries run in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
            final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
            final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
            final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
            final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
            final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
            final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
            final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
            // Two maps keyed by event id. The first pass fills them with empty lists, the loaders
            // append children into those same lists, and the second pass reads them back.
            final ArrayMap<String, ArrayList<EventImage>> _collectionImage = new ArrayMap<String, ArrayList<EventImage>>();
            final ArrayMap<String, ArrayList<EventSale>> _collectionEventSale = new ArrayMap<String, ArrayList<EventSale>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL id get no map entry. Such an event therefore ends up with empty
              // image and sale lists, not missing ones.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<EventImage> _tmpImageCollection = _collectionImage.get(_tmpKey);
                if (_tmpImageCollection == null) {
                  _tmpImageCollection = new ArrayList<EventImage>();
                  _collectionImage.put(_tmpKey, _tmpImageCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<EventSale> _tmpEventSaleCollection = _collectionEventSale.get(_tmpKey_1);
                if (_tmpEventSaleCollection == null) {
                  _tmpEventSaleCollection = new ArrayList<EventSale>();
                  _collectionEventSale.put(_tmpKey_1, _tmpEventSaleCollection);
                }
              }
            }
            // Rewinds to before the first row. Without this, the second loop's moveToNext would
            // return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // The child loads run between the two passes and fill the lists in place, one query
            // per 999 keys. With 1500 events, each child table is queried twice, for 999 keys and
            // then 501.
            __fetchRelationshipeventImagesAsjpEplusEdsdkCommonCoreModelEntityEventImage(_collectionImage);
            __fetchRelationshipeventSalesAsjpEplusEdsdkCommonCoreModelEntityEventSale(_collectionEventSale);
            final List<DeepEvent> _result = new ArrayList<DeepEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DeepEvent _item;
              final Event _tmpEvent;
              // The Event is null only when all 18 columns of the row are NULL. A row with any
              // value, for example just an id, produces an Event.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDateTerm) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfStartTimeName) && _cursor.isNull(_cursorIndexOfDateType) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEndTimeName) && _cursor.isNull(_cursorIndexOfOpenTime) && _cursor.isNull(_cursorIndexOfOpenTimeName) && _cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName2) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfVenueName) && _cursor.isNull(_cursorIndexOfPrefectureId) && _cursor.isNull(_cursorIndexOfPrefectureName))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpDateTerm;
                _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                final String _tmpStartTime;
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                final String _tmpStartTimeName;
                _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
                final int _tmpDateType;
                _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
                final String _tmpEndTime;
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                final String _tmpEndTimeName;
                _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
                final String _tmpOpenTime;
                _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
                final String _tmpOpenTimeName;
                _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
                final String _tmpTourId;
                _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpName2;
                _tmpName2 = _cursor.getString(_cursorIndexOfName2);
                final Integer _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
                }
                final String _tmpVenueName;
                _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
                final Integer _tmpPrefectureId;
                if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
                  _tmpPrefectureId = null;
                } else {
                  _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
                }
                final String _tmpPrefectureName;
                _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
                _tmpEvent = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
              }  else  {
                _tmpEvent = null;
              }
              final ArrayList<EventImage> _tmpImageCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImageCollection_1 = _collectionImage.get(_tmpKey_2);
              } else {
                _tmpImageCollection_1 = null;
              }
              // The DeepEvent is built empty and filled through setters, not through a
              // constructor.
              _item = new DeepEvent();
              final ArrayList<EventSale> _tmpEventSaleCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpEventSaleCollection_1 = _collectionEventSale.get(_tmpKey_3);
              } else {
                _tmpEventSaleCollection_1 = null;
              }
              // A missing list, which happens only for a NULL id, is replaced with a fresh empty
              // list. The sale and image lists of a DeepEvent are therefore non-null.
              if(_tmpEventSaleCollection_1 == null) {
                _item.setEventSale(new ArrayList<EventSale>());
              } else  {
                ArrayList<EventSale> _extremeValue_eventSale = _tmpEventSaleCollection_1;
                _item.setEventSale(_extremeValue_eventSale);
              }
              _item.setEvent(_tmpEvent);
              if(_tmpImageCollection_1 == null) {
                _item.setImage(new ArrayList<EventImage>());
              } else  {
                ArrayList<EventImage> _extremeValue_image_1 = _tmpImageCollection_1;
                _item.setImage(_extremeValue_image_1);
              }
              _result.add(_item);
            }
            // Marked successful only after every row is built. The transaction only reads data, so
            // ending it changes nothing.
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
        // As in every observable read here, the pooled query outlives each run and is returned
        // only when the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EventDetail>> getListEventDetails() {
    // An implicit join that gives one EventDetail per event_sales row matched to its event. An
    // event with three sales appears three times, and an event with no sales does not appear at
    // all. Only six sale columns are added to events.*.
    final String _sql = "\n"
            + "                select events.*,\n"
            + "                       event_sales.sale_method_id,\n"
            + "                       event_sales.sale_method_name,\n"
            + "                       event_sales.sale_status,\n"
            + "                       event_sales.sale_id,\n"
            + "                       event_sales.sale_start_datetime,\n"
            + "                       event_sales.sale_end_datetime\n"
            + "                from events, event_sales \n"
            + "                where events.id=event_sales.event_id\n"
            + "              ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // event_images is tracked even though the SQL does not read it, because the image relation
    // attached below does. An image change must refresh the details too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_images","events","event_sales"}, true, new Callable<List<EventDetail>>() {
      @Override
      public List<EventDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
            final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
            final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
            final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
            final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
            final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
            final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
            final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
            // The six sale columns are found by name. None of them is also a column of events, so
            // none is hidden by events.*.
            final int _cursorIndexOfSaleMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_method_id");
            final int _cursorIndexOfSaleMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_method_name");
            final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_status");
            final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
            final int _cursorIndexOfSaleStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_start_datetime");
            final int _cursorIndexOfSaleEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_end_datetime");
            final ArrayMap<String, ArrayList<EventImage>> _collectionImage = new ArrayMap<String, ArrayList<EventImage>>();
            // Keys are read with no NULL check. The join condition events.id =
            // event_sales.event_id already drops any row whose id is NULL, because NULL never
            // equals anything.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<EventImage> _tmpImageCollection = _collectionImage.get(_tmpKey);
              if (_tmpImageCollection == null) {
                _tmpImageCollection = new ArrayList<EventImage>();
                _collectionImage.put(_tmpKey, _tmpImageCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Only images are attached. Because the map is keyed by event id, repeated rows for
            // the same event share one image list object.
            __fetchRelationshipeventImagesAsjpEplusEdsdkCommonCoreModelEntityEventImage(_collectionImage);
            final List<EventDetail> _result = new ArrayList<EventDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EventDetail _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpDateTerm;
              _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpEndDate;
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              final String _tmpStartTime;
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              final String _tmpStartTimeName;
              _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
              final int _tmpDateType;
              _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
              final String _tmpEndTime;
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              final String _tmpEndTimeName;
              _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
              final String _tmpOpenTime;
              _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
              final String _tmpOpenTimeName;
              _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
              final String _tmpTourId;
              _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpName2;
              _tmpName2 = _cursor.getString(_cursorIndexOfName2);
              // venue_id and prefecture_id are read with getInt and no NULL branch, because
              // EventDetail takes them as plain ints.
              final int _tmpVenueId;
              _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
              final String _tmpVenueName;
              _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
              final int _tmpPrefectureId;
              _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
              final String _tmpPrefectureName;
              _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
              final int _tmpSaleStatus;
              _tmpSaleStatus = _cursor.getInt(_cursorIndexOfSaleStatus);
              final String _tmpSaleId;
              _tmpSaleId = _cursor.getString(_cursorIndexOfSaleId);
              final String _tmpSaleMethodId;
              _tmpSaleMethodId = _cursor.getString(_cursorIndexOfSaleMethodId);
              final String _tmpSaleMethodName;
              _tmpSaleMethodName = _cursor.getString(_cursorIndexOfSaleMethodName);
              final String _tmpSaleStartDateTime;
              _tmpSaleStartDateTime = _cursor.getString(_cursorIndexOfSaleStartDatetime);
              final String _tmpSaleEndDateTime;
              _tmpSaleEndDateTime = _cursor.getString(_cursorIndexOfSaleEndDatetime);
              final ArrayList<EventImage> _tmpImageCollection_1;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpImageCollection_1 = _collectionImage.get(_tmpKey_1);
              // A missing image list becomes a new empty list, so every EventDetail gets a
              // non-null list.
              if(_tmpImageCollection_1 == null) {
                _item = new EventDetail(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName,_tmpSaleStatus,_tmpSaleId,_tmpSaleMethodId,_tmpSaleMethodName,_tmpSaleStartDateTime,_tmpSaleEndDateTime,new ArrayList<EventImage>());
              } else  {
                ArrayList<EventImage> _extremeValue_image = _tmpImageCollection_1;
                _item = new EventDetail(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName,_tmpSaleStatus,_tmpSaleId,_tmpSaleMethodId,_tmpSaleMethodName,_tmpSaleStartDateTime,_tmpSaleEndDateTime,_extremeValue_image);
              }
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

  @Override
  public LiveData<List<EventGroup>> getListEventGroup(final String mappingId) {
    // Groups sales by event and group for the events mapped to mappingId. group_concat joins each
    // group's sale ids with commas, in no guaranteed order. The correlated subquery picks one sale
    // of the same event and group. Its CASE yields status itself for each value, so the lowest
    // status wins, and it returns status, start and end joined by commas. Rows sort by the event's
    // whole-day span, then start date, end date and event_start_time, so a one-day event comes
    // before a three-day one.
    final String _sql = "\n"
            + "               Select events.id,sales.[group], group_concat(sales.id) as group_sale_id,\n"
            + "                (Select sub_sales.status || ',' || sub_sales.start_datetime || ',' || sub_sales.end_datetime\n"
            + "                from sales as sub_sales where sub_sales.event_id = events.id and sub_sales.[group] = sales.[group]\n"
            + "                 order by (CASE sub_sales.status \n"
            + "                        WHEN 1 THEN 1\n"
            + "\t\t\t\t\t    WHEN 2 THEN 2\n"
            + "\t\t\t\t\t    ELSE status\n"
            + "                        END) LIMIT 1) as multiple_columns\n"
            + "                From sales, events\n"
            + "                Where events.id = sales.event_id\n"
            + "                and events.id in (Select event_mapping.eventId from event_mapping where event_mapping.mappingId = ?)\n"
            + "                group by sales.event_id, sales.[group]\n"
            + "                order by (Cast ((JulianDay(events.end_date) - JulianDay(events.start_date)) As Integer)), events.start_date, events.end_date, event_start_time\n"
            + "              ";
    // One argument, the mapping id, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mappingId is bound as NULL. mappingId = NULL never matches, so the list is empty.
    if (mappingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mappingId);
    }
    // The sales and event_mapping tables are tracked along with events, since each of them changes
    // the grouping.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events","sales","event_mapping"}, true, new Callable<List<EventGroup>>() {
      @Override
      public List<EventGroup> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The SQL writes [group] in brackets because group is a keyword, but the result
            // column's name is the plain word group.
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfGroupSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_sale_id");
            final int _cursorIndexOfMultipleColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_columns");
            // Values start as null. The events loader replaces each key's value with its Event. An
            // id with no events row keeps null, and that null is what its EventGroup receives.
            final ArrayMap<String, Event> _collectionEvent = new ArrayMap<String, Event>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionEvent.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // One batched query loads every distinct event in the result, however many groups each
            // event has.
            __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(_collectionEvent);
            final List<EventGroup> _result = new ArrayList<EventGroup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EventGroup _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              final String _tmpGroupSaleId;
              _tmpGroupSaleId = _cursor.getString(_cursorIndexOfGroupSaleId);
              final String _tmpMultipleColumns;
              _tmpMultipleColumns = _cursor.getString(_cursorIndexOfMultipleColumns);
              final Event _tmpEvent;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // Several groups of the same event share one Event instance from the map.
              _tmpEvent = _collectionEvent.get(_tmpKey_1);
              _item = new EventGroup(_tmpId,_tmpGroup,_tmpGroupSaleId,_tmpMultipleColumns,_tmpEvent);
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

  @Override
  public LiveData<List<EventPreSale>> getListRelativeEventGroup(final String saleId) {
    // Lists event, group and status for sales with the given sale_id. A sale is kept only if it
    // has at least one seat type not already ordered for that event. For example, with seat types
    // A and B and a ticket order holding A, the count is 1 and the row is kept; with orders
    // holding both, the count is 0 and the row is dropped. Sorting follows the group query above.
    final String _sql = "\n"
            + "                Select events.id,sales.[group],sales.status\n"
            + "                From sales, events\n"
            + "                Where events.id = sales.event_id and sale_id = ?\n"
            + "                And (\n"
            + "                Select count(*) from seat_types \n"
            + "                where seat_types.sale_id = sales.id\n"
            + "                and seat_types.seat_type_id not in (select ticket_order.seat_type_id from ticket_order where ticket_order.event_id = events.id)\n"
            + "                ) >= 1\n"
            + "                order by (Cast ((JulianDay(events.end_date) - JulianDay(events.start_date)) As Integer)), events.start_date, events.end_date, event_start_time\n"
            + "              ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (saleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleId);
    }
    // seat_types and ticket_order are tracked because they decide which sales pass the count
    // filter. A new ticket order can remove a row from this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events","sales","seat_types","ticket_order"}, true, new Callable<List<EventPreSale>>() {
      @Override
      public List<EventPreSale> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final ArrayMap<String, Event> _collectionEvent = new ArrayMap<String, Event>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _collectionEvent.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // The same event loader as in the group query. Events missing from the table leave a
            // null Event in their EventPreSale.
            __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(_collectionEvent);
            final List<EventPreSale> _result = new ArrayList<EventPreSale>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EventPreSale _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Event _tmpEvent;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpEvent = _collectionEvent.get(_tmpKey_1);
              _item = new EventPreSale(_tmpId,_tmpGroup,_tmpStatus,_tmpEvent);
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

  @Override
  public Object getTotalSeatTypeStatus(final List<String> saleIds,
      Continuation<? super List<SeatTypeStatusGroup>> p1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // Counts seat types of sales with status 0 whose own status is below 2, giving one row per
    // seat status. For example, seat statuses 0, 0, 1 and 3 under open sales give the rows (0, 2)
    // and (1, 1), and the 3 is filtered out.
    _stringBuilder.append("                select seat_types.status as status, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                count(seat_types.status) as total");
    _stringBuilder.append("\n");
    _stringBuilder.append("                from sales, seat_types ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                where sales.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                in (");
    // The list size sets both the number of placeholders and the argument count, so they always
    // match. Three ids give in (?,?,?), bound at positions 1 to 3.
    final int _inputSize = saleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                and sales.id = seat_types.sale_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("                and sales.status = 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("                and seat_types.status < 2");
    _stringBuilder.append("\n");
    _stringBuilder.append("                group by seat_types.status");
    _stringBuilder.append("\n");
    _stringBuilder.append("              ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in iteration order. A null entry is bound as NULL and matches no sale.
    for (String _item : saleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A one-shot suspend query, unlike the LiveData reads. It runs on the transaction executor
    // inside its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<SeatTypeStatusGroup>>() {
      @Override
      public List<SeatTypeStatusGroup> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final List<SeatTypeStatusGroup> _result = new ArrayList<SeatTypeStatusGroup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SeatTypeStatusGroup _item_1;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpTotal;
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
              _item_1 = new SeatTypeStatusGroup(_tmpStatus,_tmpTotal);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after the single run, because nothing will run this statement again.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public LiveData<Event> getEventById(final String eventId) {
    // Selects events.* for one id. A null or unknown id gives no row.
    final String _sql = "select events.* from events where events.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // Unlike getEvent below, this read runs inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, true, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
            final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
            final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
            final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
            final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
            final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
            final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
            final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
            final Event _result;
            // Only the first matching row is used. No row yields null, which the LiveData emits as
            // its value.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpDateTerm;
              _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpEndDate;
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              final String _tmpStartTime;
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
              final String _tmpStartTimeName;
              _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
              final int _tmpDateType;
              _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
              final String _tmpEndTime;
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
              final String _tmpEndTimeName;
              _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
              final String _tmpOpenTime;
              _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
              final String _tmpOpenTimeName;
              _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
              final String _tmpTourId;
              _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpName2;
              _tmpName2 = _cursor.getString(_cursorIndexOfName2);
              final Integer _tmpVenueId;
              if (_cursor.isNull(_cursorIndexOfVenueId)) {
                _tmpVenueId = null;
              } else {
                _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
              }
              final String _tmpVenueName;
              _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
              final Integer _tmpPrefectureId;
              if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
                _tmpPrefectureId = null;
              } else {
                _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
              }
              final String _tmpPrefectureName;
              _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
              _result = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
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

  @Override
  public LiveData<Event> getEvent(final String eventId) {
    // The same lookup as getEventById, but without a transaction, so each refresh is a plain
    // query.
    final String _sql = "SELECT * FROM events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
          final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
          final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
          final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
          final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
          final Event _result;
          // The first row is mapped, or null is returned if none matched.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDateTerm;
            _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpStartTimeName;
            _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
            final int _tmpDateType;
            _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpEndTimeName;
            _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
            final String _tmpOpenTime;
            _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
            final String _tmpOpenTimeName;
            _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
            final String _tmpTourId;
            _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpName2;
            _tmpName2 = _cursor.getString(_cursorIndexOfName2);
            final Integer _tmpVenueId;
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            }
            final String _tmpVenueName;
            _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
            final Integer _tmpPrefectureId;
            if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
              _tmpPrefectureId = null;
            } else {
              _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
            }
            final String _tmpPrefectureName;
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
            _result = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Event> getFirstEvent(final String mappingId) {
    // The scalar subquery yields the eventId of one mapping row with that mappingId, the first one
    // SQLite returns. So at most one event is produced even when the mapping covers several
    // events, and LIMIT 1 also caps the outer query.
    final String _sql = "SELECT * FROM events where events.id = (select eventId from event_mapping where mappingId =?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mappingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mappingId);
    }
    // Watches event_mapping as well as events, because a remapping can change which event is
    // first.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events","event_mapping"}, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
          final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
          final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
          final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
          final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
          final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
          final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
          final Event _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDateTerm;
            _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpStartTimeName;
            _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
            final int _tmpDateType;
            _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpEndTimeName;
            _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
            final String _tmpOpenTime;
            _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
            final String _tmpOpenTimeName;
            _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
            final String _tmpTourId;
            _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpName2;
            _tmpName2 = _cursor.getString(_cursorIndexOfName2);
            final Integer _tmpVenueId;
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            }
            final String _tmpVenueName;
            _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
            final Integer _tmpPrefectureId;
            if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
              _tmpPrefectureId = null;
            } else {
              _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
            }
            final String _tmpPrefectureName;
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
            _result = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The single-event version of getDeepEvents. Children are batch-loaded for the matching row
  // before the result is built.
  @Override
  public LiveData<DeepEvent> getDeepEvent(final String eventId) {
    final String _sql = "SELECT * FROM events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The same three tables are tracked as in getDeepEvents, so any image, sale or event change
    // refreshes this value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_images","event_sales","events"}, true, new Callable<DeepEvent>() {
      @Override
      public DeepEvent call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "date_term");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_name");
            final int _cursorIndexOfDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_type");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time_name");
            final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
            final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time_name");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
            final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            final int _cursorIndexOfVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_id");
            final int _cursorIndexOfVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "venue_name");
            final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_id");
            final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefecture_name");
            final ArrayMap<String, ArrayList<EventImage>> _collectionImage = new ArrayMap<String, ArrayList<EventImage>>();
            final ArrayMap<String, ArrayList<EventSale>> _collectionEventSale = new ArrayMap<String, ArrayList<EventSale>>();
            // Because of the id filter, this pass sees at most one key, so the child loaders run
            // one query each.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<EventImage> _tmpImageCollection = _collectionImage.get(_tmpKey);
                if (_tmpImageCollection == null) {
                  _tmpImageCollection = new ArrayList<EventImage>();
                  _collectionImage.put(_tmpKey, _tmpImageCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<EventSale> _tmpEventSaleCollection = _collectionEventSale.get(_tmpKey_1);
                if (_tmpEventSaleCollection == null) {
                  _tmpEventSaleCollection = new ArrayList<EventSale>();
                  _collectionEventSale.put(_tmpKey_1, _tmpEventSaleCollection);
                }
              }
            }
            // Rewinds so that moveToFirst below starts again at row 0 after the key pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventImagesAsjpEplusEdsdkCommonCoreModelEntityEventImage(_collectionImage);
            __fetchRelationshipeventSalesAsjpEplusEdsdkCommonCoreModelEntityEventSale(_collectionEventSale);
            final DeepEvent _result;
            // Because the query filters on id, the first row is the event. No row yields null
            // instead of an empty DeepEvent.
            if(_cursor.moveToFirst()) {
              final Event _tmpEvent;
              // As in the list version, the Event is null only if all 18 columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDateTerm) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfStartTimeName) && _cursor.isNull(_cursorIndexOfDateType) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEndTimeName) && _cursor.isNull(_cursorIndexOfOpenTime) && _cursor.isNull(_cursorIndexOfOpenTimeName) && _cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName2) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfVenueName) && _cursor.isNull(_cursorIndexOfPrefectureId) && _cursor.isNull(_cursorIndexOfPrefectureName))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpDateTerm;
                _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                final String _tmpStartTime;
                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                final String _tmpStartTimeName;
                _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
                final int _tmpDateType;
                _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
                final String _tmpEndTime;
                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                final String _tmpEndTimeName;
                _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
                final String _tmpOpenTime;
                _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
                final String _tmpOpenTimeName;
                _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
                final String _tmpTourId;
                _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpName2;
                _tmpName2 = _cursor.getString(_cursorIndexOfName2);
                final Integer _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
                }
                final String _tmpVenueName;
                _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
                final Integer _tmpPrefectureId;
                if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
                  _tmpPrefectureId = null;
                } else {
                  _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
                }
                final String _tmpPrefectureName;
                _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
                _tmpEvent = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
              }  else  {
                _tmpEvent = null;
              }
              final ArrayList<EventImage> _tmpImageCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImageCollection_1 = _collectionImage.get(_tmpKey_2);
              } else {
                _tmpImageCollection_1 = null;
              }
              _result = new DeepEvent();
              final ArrayList<EventSale> _tmpEventSaleCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpEventSaleCollection_1 = _collectionEventSale.get(_tmpKey_3);
              } else {
                _tmpEventSaleCollection_1 = null;
              }
              // The sale and image lists are replaced with empty ones when no key was collected,
              // so both are non-null whenever a DeepEvent is returned.
              if(_tmpEventSaleCollection_1 == null) {
                _result.setEventSale(new ArrayList<EventSale>());
              } else  {
                ArrayList<EventSale> _extremeValue_eventSale = _tmpEventSaleCollection_1;
                _result.setEventSale(_extremeValue_eventSale);
              }
              _result.setEvent(_tmpEvent);
              if(_tmpImageCollection_1 == null) {
                _result.setImage(new ArrayList<EventImage>());
              } else  {
                ArrayList<EventImage> _extremeValue_image_1 = _tmpImageCollection_1;
                _result.setImage(_extremeValue_image_1);
              }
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

  @Override
  public LiveData<EventImage> getEventImages() {
    // Reads the whole table, but only the first row becomes the result, or null when the table is
    // empty.
    final String _sql = "SELECT * FROM event_images";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_images"}, false, new Callable<EventImage>() {
      @Override
      public EventImage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final EventImage _result;
          if(_cursor.moveToFirst()) {
            // The id column is not passed to the constructor. It is applied through setId after
            // the object is built.
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpCredit;
            _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _result = new EventImage(_tmpUrl,_tmpCredit,_tmpType,_tmpEventId);
            // The image id is set after construction, read with getInt.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Holiday>> getHolidays() {
    final String _sql = "SELECT * FROM holiday";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs in a transaction even though it reads only one table. Each refresh returns every
    // holiday row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holiday"}, true, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
            final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Holiday _item;
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              final String _tmpYear;
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
              final String _tmpMonth;
              _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
              final String _tmpDay;
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
              final int _tmpWeekday;
              _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
              // Holiday is built without its id, which is set on the next lines.
              _item = new Holiday(_tmpDate,_tmpYear,_tmpMonth,_tmpDay,_tmpWeekday);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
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

  // A one-shot suspend lookup. Passing false keeps it off the transaction executor, and no
  // transaction is opened.
  @Override
  public Object getMasterConfigByKey(final String key, Continuation<? super MasterConfig> p1) {
    // [key] is bracket-quoted because key is a SQLite keyword. A null key is bound as NULL and
    // matches nothing, so the result is null.
    final String _sql = "SELECT * FROM master_config where [key] = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<MasterConfig>() {
      @Override
      public MasterConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final MasterConfig _result;
          // Only the first row is used. If several rows share the key, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result = new MasterConfig(_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single use, since the query does not outlive the call.
          _statement.release();
        }
      }
    }, p1);
  }

  // A Flow that queries when collected and again whenever master_config changes. The pooled query
  // is held until the callable is finalized.
  @Override
  public Flow<List<MasterConfig>> getMasterConfigs() {
    final String _sql = "SELECT * FROM master_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction, unlike most reads here.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"master_config"}, new Callable<List<MasterConfig>>() {
      @Override
      public List<MasterConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<MasterConfig> _result = new ArrayList<MasterConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterConfig _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new MasterConfig(_tmpKey,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every ticket order with its Event and its detail rows, as a one-shot suspend call inside
  // one transaction.
  @Override
  public Object getTicketOrders(Continuation<? super List<DeepTicketOrder>> p0) {
    final String _sql = "SELECT * FROM ticket_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, true, new Callable<List<DeepTicketOrder>>() {
      @Override
      public List<DeepTicketOrder> call() throws Exception {
        __db.beginTransaction();
        try {
          // Copying is allowed because this cursor is rewound and read again after the two
          // relation queries.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHopeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "hope_order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventSaleOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_sale_order_id");
            final int _cursorIndexOfSeatTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_id");
            final int _cursorIndexOfSeatTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_name");
            final int _cursorIndexOfSaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_name");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfSeatTypeClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_class_id");
            final int _cursorIndexOfSeatTypeAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_area_id");
            final ArrayMap<String, Event> _collectionEvent = new ArrayMap<String, Event>();
            final ArrayMap<String, ArrayList<TicketOrderDetail>> _collectionTicketOrderDetail = new ArrayMap<String, ArrayList<TicketOrderDetail>>();
            while (_cursor.moveToNext()) {
              // Event keys come from event_id and detail keys from the order's own id. Two orders
              // for the same event share one map entry, and therefore one Event object.
              final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              _collectionEvent.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<TicketOrderDetail> _tmpTicketOrderDetailCollection = _collectionTicketOrderDetail.get(_tmpKey_1);
              if (_tmpTicketOrderDetailCollection == null) {
                _tmpTicketOrderDetailCollection = new ArrayList<TicketOrderDetail>();
                _collectionTicketOrderDetail.put(_tmpKey_1, _tmpTicketOrderDetailCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Events are loaded by id into the null-valued map, and details are appended into the
            // per-order lists.
            __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(_collectionEvent);
            __fetchRelationshipticketOrderDetailAsjpEplusEdsdkCommonCoreModelEntityTicketOrderDetail(_collectionTicketOrderDetail);
            final List<DeepTicketOrder> _result = new ArrayList<DeepTicketOrder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DeepTicketOrder _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpEventSaleOrderId;
              _tmpEventSaleOrderId = _cursor.getInt(_cursorIndexOfEventSaleOrderId);
              final String _tmpSeatTypeId;
              _tmpSeatTypeId = _cursor.getString(_cursorIndexOfSeatTypeId);
              final String _tmpSeatTypeName;
              _tmpSeatTypeName = _cursor.getString(_cursorIndexOfSeatTypeName);
              final String _tmpSaleName;
              _tmpSaleName = _cursor.getString(_cursorIndexOfSaleName);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpSeatTypeClassId;
              _tmpSeatTypeClassId = _cursor.getString(_cursorIndexOfSeatTypeClassId);
              final String _tmpSeatTypeAreaId;
              _tmpSeatTypeAreaId = _cursor.getString(_cursorIndexOfSeatTypeAreaId);
              final Event _tmpEvent;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfEventId);
              _tmpEvent = _collectionEvent.get(_tmpKey_2);
              final ArrayList<TicketOrderDetail> _tmpTicketOrderDetailCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpTicketOrderDetailCollection_1 = _collectionTicketOrderDetail.get(_tmpKey_3);
              if(_tmpTicketOrderDetailCollection_1 == null) {
                // The constructor takes the id last and has no hope_order parameter. hope_order is
                // applied through the setter after construction.
                _item = new DeepTicketOrder(_tmpEventSaleOrderId,_tmpSeatTypeId,_tmpSeatTypeName,_tmpSaleName,_tmpEventId,_tmpSeatTypeClassId,_tmpSeatTypeAreaId,_tmpEvent,new ArrayList<TicketOrderDetail>(),_tmpId);
              } else  {
                ArrayList<TicketOrderDetail> _extremeValue_ticketOrderDetail = _tmpTicketOrderDetailCollection_1;
                _item = new DeepTicketOrder(_tmpEventSaleOrderId,_tmpSeatTypeId,_tmpSeatTypeName,_tmpSaleName,_tmpEventId,_tmpSeatTypeClassId,_tmpSeatTypeAreaId,_tmpEvent,_extremeValue_ticketOrderDetail,_tmpId);
              }
              final int _tmpHopeOrder;
              _tmpHopeOrder = _cursor.getInt(_cursorIndexOfHopeOrder);
              _item.setHopeOrder(_tmpHopeOrder);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released together with the cursor because this is a one-shot call.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p0);
  }

  // Numeric sale order ids key the child maps. The tracked tables include events and
  // ticket_order_detail because the nested ticket loader reads them too.
  @Override
  public LiveData<DeepEventSaleOrder> getDeepEventSaleOrder(final int eventSaleOrderId) {
    final String _sql = "SELECT * FROM event_sale_order WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long. A missing id makes the LiveData emit null.
    _statement.bindLong(_argIndex, eventSaleOrderId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"events","ticket_order_detail","ticket_order","seat_order","event_sale_order"}, true, new Callable<DeepEventSaleOrder>() {
      @Override
      public DeepEventSaleOrder call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfSaleMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_method_id");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
            final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_id");
            final int _cursorIndexOfShippingAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address_id");
            final int _cursorIndexOfCreditCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
            final int _cursorIndexOfAllowSameEventSale = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_same_event_sale");
            // LongSparseArray maps primitive long keys directly, without boxing them. Both maps
            // get one empty list per sale order id.
            final LongSparseArray<ArrayList<DeepTicketOrder>> _collectionTicketOrder = new LongSparseArray<ArrayList<DeepTicketOrder>>();
            final LongSparseArray<ArrayList<SeatOrder>> _collectionSeatOrder = new LongSparseArray<ArrayList<SeatOrder>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DeepTicketOrder> _tmpTicketOrderCollection = _collectionTicketOrder.get(_tmpKey);
              if (_tmpTicketOrderCollection == null) {
                _tmpTicketOrderCollection = new ArrayList<DeepTicketOrder>();
                _collectionTicketOrder.put(_tmpKey, _tmpTicketOrderCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SeatOrder> _tmpSeatOrderCollection = _collectionSeatOrder.get(_tmpKey_1);
              if (_tmpSeatOrderCollection == null) {
                _tmpSeatOrderCollection = new ArrayList<SeatOrder>();
                _collectionSeatOrder.put(_tmpKey_1, _tmpSeatOrderCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Ticket orders are loaded first, and that loader itself loads events and details. So
            // for up to 999 keys this read runs five queries in all: sale order, ticket orders,
            // events, details and seat orders.
            __fetchRelationshipticketOrderAsjpEplusEdsdkCommonCoreModelEntityDeepTicketOrder(_collectionTicketOrder);
            __fetchRelationshipseatOrderAsjpEplusEdsdkCommonCoreModelEntitySeatOrder(_collectionSeatOrder);
            final DeepEventSaleOrder _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpSaleId;
              _tmpSaleId = _cursor.getString(_cursorIndexOfSaleId);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpSaleMethodId;
              _tmpSaleMethodId = _cursor.getString(_cursorIndexOfSaleMethodId);
              final Integer _tmpPaymentMethodId;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                _tmpPaymentMethodId = null;
              } else {
                _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
              }
              final Integer _tmpDeliveryMethodId;
              if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
                _tmpDeliveryMethodId = null;
              } else {
                _tmpDeliveryMethodId = _cursor.getInt(_cursorIndexOfDeliveryMethodId);
              }
              final String _tmpShippingAddressId;
              _tmpShippingAddressId = _cursor.getString(_cursorIndexOfShippingAddressId);
              final String _tmpCreditCardId;
              _tmpCreditCardId = _cursor.getString(_cursorIndexOfCreditCardId);
              final Boolean _tmpAllowSameEventSale;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAllowSameEventSale)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAllowSameEventSale);
              }
              // NULL stays null, 0 becomes false, and any other number, for example 1, becomes
              // true.
              _tmpAllowSameEventSale = _tmp == null ? null : _tmp != 0;
              final ArrayList<DeepTicketOrder> _tmpTicketOrderCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpTicketOrderCollection_1 = _collectionTicketOrder.get(_tmpKey_2);
              final ArrayList<SeatOrder> _tmpSeatOrderCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpSeatOrderCollection_1 = _collectionSeatOrder.get(_tmpKey_3);
              // The branches guarantee that both lists passed to DeepEventSaleOrder are non-null,
              // using new empty lists where no entry exists.
              if(_tmpTicketOrderCollection_1 == null) {
                _result = new DeepEventSaleOrder(_tmpId,_tmpSaleId,_tmpEventId,_tmpSaleMethodId,_tmpPaymentMethodId,_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpCreditCardId,_tmpAllowSameEventSale,new ArrayList<DeepTicketOrder>(),_tmpSeatOrderCollection_1 == null ? new ArrayList<SeatOrder>() : _tmpSeatOrderCollection_1);
              } else  {
                ArrayList<DeepTicketOrder> _extremeValue_ticketOrder = _tmpTicketOrderCollection_1;
                if(_tmpSeatOrderCollection_1 == null) {
                  _result = new DeepEventSaleOrder(_tmpId,_tmpSaleId,_tmpEventId,_tmpSaleMethodId,_tmpPaymentMethodId,_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpCreditCardId,_tmpAllowSameEventSale,_extremeValue_ticketOrder,new ArrayList<SeatOrder>());
                } else  {
                  ArrayList<SeatOrder> _extremeValue_seatOrder = _tmpSeatOrderCollection_1;
                  _result = new DeepEventSaleOrder(_tmpId,_tmpSaleId,_tmpEventId,_tmpSaleMethodId,_tmpPaymentMethodId,_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpCreditCardId,_tmpAllowSameEventSale,_extremeValue_ticketOrder,_extremeValue_seatOrder);
                }
              }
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

  // The same assembly as getDeepEventSaleOrder, but as a one-shot suspend call that returns the
  // value once instead of observing it.
  @Override
  public Object getDeepEventSaleOrderNoLiveData(final int eventSaleOrderId,
      Continuation<? super DeepEventSaleOrder> p1) {
    final String _sql = "SELECT * FROM event_sale_order WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventSaleOrderId);
    // Runs on the transaction executor, and the nested relation queries share this transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<DeepEventSaleOrder>() {
      @Override
      public DeepEventSaleOrder call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfSaleMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_method_id");
            final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
            final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_id");
            final int _cursorIndexOfShippingAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_address_id");
            final int _cursorIndexOfCreditCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_card_id");
            final int _cursorIndexOfAllowSameEventSale = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_same_event_sale");
            final LongSparseArray<ArrayList<DeepTicketOrder>> _collectionTicketOrder = new LongSparseArray<ArrayList<DeepTicketOrder>>();
            final LongSparseArray<ArrayList<SeatOrder>> _collectionSeatOrder = new LongSparseArray<ArrayList<SeatOrder>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DeepTicketOrder> _tmpTicketOrderCollection = _collectionTicketOrder.get(_tmpKey);
              if (_tmpTicketOrderCollection == null) {
                _tmpTicketOrderCollection = new ArrayList<DeepTicketOrder>();
                _collectionTicketOrder.put(_tmpKey, _tmpTicketOrderCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SeatOrder> _tmpSeatOrderCollection = _collectionSeatOrder.get(_tmpKey_1);
              if (_tmpSeatOrderCollection == null) {
                _tmpSeatOrderCollection = new ArrayList<SeatOrder>();
                _collectionSeatOrder.put(_tmpKey_1, _tmpSeatOrderCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipticketOrderAsjpEplusEdsdkCommonCoreModelEntityDeepTicketOrder(_collectionTicketOrder);
            __fetchRelationshipseatOrderAsjpEplusEdsdkCommonCoreModelEntitySeatOrder(_collectionSeatOrder);
            final DeepEventSaleOrder _result;
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpSaleId;
              _tmpSaleId = _cursor.getString(_cursorIndexOfSaleId);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpSaleMethodId;
              _tmpSaleMethodId = _cursor.getString(_cursorIndexOfSaleMethodId);
              final Integer _tmpPaymentMethodId;
              if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                _tmpPaymentMethodId = null;
              } else {
                _tmpPaymentMethodId = _cursor.getInt(_cursorIndexOfPaymentMethodId);
              }
              final Integer _tmpDeliveryMethodId;
              if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
                _tmpDeliveryMethodId = null;
              } else {
                _tmpDeliveryMethodId = _cursor.getInt(_cursorIndexOfDeliveryMethodId);
              }
              final String _tmpShippingAddressId;
              _tmpShippingAddressId = _cursor.getString(_cursorIndexOfShippingAddressId);
              final String _tmpCreditCardId;
              _tmpCreditCardId = _cursor.getString(_cursorIndexOfCreditCardId);
              final Boolean _tmpAllowSameEventSale;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAllowSameEventSale)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAllowSameEventSale);
              }
              _tmpAllowSameEventSale = _tmp == null ? null : _tmp != 0;
              final ArrayList<DeepTicketOrder> _tmpTicketOrderCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpTicketOrderCollection_1 = _collectionTicketOrder.get(_tmpKey_2);
              final ArrayList<SeatOrder> _tmpSeatOrderCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpSeatOrderCollection_1 = _collectionSeatOrder.get(_tmpKey_3);
              if(_tmpTicketOrderCollection_1 == null) {
                _result = new DeepEventSaleOrder(_tmpId,_tmpSaleId,_tmpEventId,_tmpSaleMethodId,_tmpPaymentMethodId,_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpCreditCardId,_tmpAllowSameEventSale,new ArrayList<DeepTicketOrder>(),_tmpSeatOrderCollection_1 == null ? new ArrayList<SeatOrder>() : _tmpSeatOrderCollection_1);
              } else  {
                ArrayList<DeepTicketOrder> _extremeValue_ticketOrder = _tmpTicketOrderCollection_1;
                if(_tmpSeatOrderCollection_1 == null) {
                  _result = new DeepEventSaleOrder(_tmpId,_tmpSaleId,_tmpEventId,_tmpSaleMethodId,_tmpPaymentMethodId,_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpCreditCardId,_tmpAllowSameEventSale,_extremeValue_ticketOrder,new ArrayList<SeatOrder>());
                } else  {
                  ArrayList<SeatOrder> _extremeValue_seatOrder = _tmpSeatOrderCollection_1;
                  _result = new DeepEventSaleOrder(_tmpId,_tmpSaleId,_tmpEventId,_tmpSaleMethodId,_tmpPaymentMethodId,_tmpDeliveryMethodId,_tmpShippingAddressId,_tmpCreditCardId,_tmpAllowSameEventSale,_extremeValue_ticketOrder,_extremeValue_seatOrder);
                }
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right away because the query is not reused after this call.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Fills the caller's lists in place: each event_images row is appended to the list stored under
  // its event_id. An empty map returns without running a query.
  private void __fetchRelationshipeventImagesAsjpEplusEdsdkCommonCoreModelEntityEventImage(
      final ArrayMap<String, ArrayList<EventImage>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into batches of 999, matching SQLite's classic limit on bound
    // parameters. For example, 2500 keys give three queries of 999, 999 and 502 keys. The
    // recursive calls receive maps of at most 999 entries, so they skip this branch. The lists are
    // shared references, so results reach the caller with no copy-back.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<EventImage>> _tmpInnerMap = new ArrayMap<String, ArrayList<EventImage>>(999);
      int __tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipeventImagesAsjpEplusEdsdkCommonCoreModelEntityEventImage(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<EventImage>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipeventImagesAsjpEplusEdsdkCommonCoreModelEntityEventImage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, and the IN list gets one placeholder per key.
    _stringBuilder.append("SELECT `id`,`url`,`credit`,`type`,`event_id` FROM `event_images` WHERE `event_id` IN (");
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
      _argIndex ++;
    }
    // Read once, forward only, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is missing, nothing is
      // attached and the parent lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndex(_cursor, "credit");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_cursor, "event_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Images with a NULL event_id cannot belong to any parent and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The list returned here is the caller's own list, so appending to it fills the parent
        // object's collection directly.
        final ArrayList<EventImage> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EventImage _item_1;
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpCredit;
          if (_cursorIndexOfCredit == -1) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _cursor.getString(_cursorIndexOfCredit);
          }
          final int _tmpType;
          // Missing columns fall back to defaults: null for strings and 0 for ints.
          if (_cursorIndexOfType == -1) {
            _tmpType = 0;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpEventId;
          if (_cursorIndexOfEventId == -1) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          }
          _item_1 = new EventImage(_tmpUrl,_tmpCredit,_tmpType,_tmpEventId);
          // The id is applied only if the column exists. Otherwise the image keeps its constructor
          // default.
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The sales counterpart of the image loader. It appends each event_sales row to the list keyed
  // by its event_id, in batches of at most 999 keys.
  private void __fetchRelationshipeventSalesAsjpEplusEdsdkCommonCoreModelEntityEventSale(
      final ArrayMap<String, ArrayList<EventSale>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same batching as for images. The batch maps share the caller's list objects, so no
    // results need to be copied back.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<EventSale>> _tmpInnerMap = new ArrayMap<String, ArrayList<EventSale>>(999);
      int __tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipeventSalesAsjpEplusEdsdkCommonCoreModelEntityEventSale(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<EventSale>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipeventSalesAsjpEplusEdsdkCommonCoreModelEntityEventSale(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`sale_id`,`event_id`,`sale_name`,`sale_start_datetime`,`sale_end_datetime`,`sale_public_start_datetime`,`sale_public_end_datetime`,`sale_status`,`seat_selection_type`,`is_smart_ticket`,`commission_benefit_type`,`description`,`sale_method_id`,`sale_method_name` FROM `event_sales` WHERE `event_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an event_id column no row can be matched, so the method returns and the lists stay
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSaleId = CursorUtil.getColumnIndex(_cursor, "sale_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_cursor, "event_id");
      final int _cursorIndexOfSaleName = CursorUtil.getColumnIndex(_cursor, "sale_name");
      final int _cursorIndexOfSaleStartDateTime = CursorUtil.getColumnIndex(_cursor, "sale_start_datetime");
      final int _cursorIndexOfSaleEndDateTime = CursorUtil.getColumnIndex(_cursor, "sale_end_datetime");
      final int _cursorIndexOfSalePublicStartDateTime = CursorUtil.getColumnIndex(_cursor, "sale_public_start_datetime");
      final int _cursorIndexOfSalePublicEndDateTime = CursorUtil.getColumnIndex(_cursor, "sale_public_end_datetime");
      final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndex(_cursor, "sale_status");
      final int _cursorIndexOfSeatSelectionType = CursorUtil.getColumnIndex(_cursor, "seat_selection_type");
      final int _cursorIndexOfIsSmartTicket = CursorUtil.getColumnIndex(_cursor, "is_smart_ticket");
      final int _cursorIndexOfCommissionBenefitType = CursorUtil.getColumnIndex(_cursor, "commission_benefit_type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfSaleMethodId = CursorUtil.getColumnIndex(_cursor, "sale_method_id");
      final int _cursorIndexOfSaleMethodName = CursorUtil.getColumnIndex(_cursor, "sale_method_name");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Sales with a NULL event_id are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<EventSale> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EventSale _item_1;
          final String _tmpSaleId;
          if (_cursorIndexOfSaleId == -1) {
            _tmpSaleId = null;
          } else {
            _tmpSaleId = _cursor.getString(_cursorIndexOfSaleId);
          }
          final String _tmpEventId;
          if (_cursorIndexOfEventId == -1) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          }
          final String _tmpSaleName;
          if (_cursorIndexOfSaleName == -1) {
            _tmpSaleName = null;
          } else {
            _tmpSaleName = _cursor.getString(_cursorIndexOfSaleName);
          }
          final String _tmpSaleStartDateTime;
          if (_cursorIndexOfSaleStartDateTime == -1) {
            _tmpSaleStartDateTime = null;
          } else {
            _tmpSaleStartDateTime = _cursor.getString(_cursorIndexOfSaleStartDateTime);
          }
          final String _tmpSaleEndDateTime;
          if (_cursorIndexOfSaleEndDateTime == -1) {
            _tmpSaleEndDateTime = null;
          } else {
            _tmpSaleEndDateTime = _cursor.getString(_cursorIndexOfSaleEndDateTime);
          }
          final String _tmpSalePublicStartDateTime;
          if (_cursorIndexOfSalePublicStartDateTime == -1) {
            _tmpSalePublicStartDateTime = null;
          } else {
            _tmpSalePublicStartDateTime = _cursor.getString(_cursorIndexOfSalePublicStartDateTime);
          }
          final String _tmpSalePublicEndDateTime;
          if (_cursorIndexOfSalePublicEndDateTime == -1) {
            _tmpSalePublicEndDateTime = null;
          } else {
            _tmpSalePublicEndDateTime = _cursor.getString(_cursorIndexOfSalePublicEndDateTime);
          }
          final int _tmpSaleStatus;
          if (_cursorIndexOfSaleStatus == -1) {
            _tmpSaleStatus = 0;
          } else {
            _tmpSaleStatus = _cursor.getInt(_cursorIndexOfSaleStatus);
          }
          final int _tmpSeatSelectionType;
          if (_cursorIndexOfSeatSelectionType == -1) {
            _tmpSeatSelectionType = 0;
          } else {
            _tmpSeatSelectionType = _cursor.getInt(_cursorIndexOfSeatSelectionType);
          }
          final boolean _tmpIsSmartTicket;
          final int _tmp;
          if (_cursorIndexOfIsSmartTicket == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsSmartTicket);
          }
          // The stored 0 or 1 becomes a boolean. A missing column reads as false.
          _tmpIsSmartTicket = _tmp != 0;
          final int _tmpCommissionBenefitType;
          if (_cursorIndexOfCommissionBenefitType == -1) {
            _tmpCommissionBenefitType = 0;
          } else {
            _tmpCommissionBenefitType = _cursor.getInt(_cursorIndexOfCommissionBenefitType);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSaleMethodId;
          if (_cursorIndexOfSaleMethodId == -1) {
            _tmpSaleMethodId = null;
          } else {
            _tmpSaleMethodId = _cursor.getString(_cursorIndexOfSaleMethodId);
          }
          final String _tmpSaleMethodName;
          if (_cursorIndexOfSaleMethodName == -1) {
            _tmpSaleMethodName = null;
          } else {
            _tmpSaleMethodName = _cursor.getString(_cursorIndexOfSaleMethodName);
          }
          _item_1 = new EventSale(_tmpSaleId,_tmpEventId,_tmpSaleName,_tmpSaleStartDateTime,_tmpSaleEndDateTime,_tmpSalePublicStartDateTime,_tmpSalePublicEndDateTime,_tmpSaleStatus,_tmpSeatSelectionType,_tmpIsSmartTicket,_tmpCommissionBenefitType,_tmpDescription,_tmpSaleMethodId,_tmpSaleMethodName);
          // The string id is set after construction, because the EventSale constructor has no id
          // parameter.
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Unlike the list loaders, this one replaces the map's values: each key's null value is swapped
  // for the Event whose id matches it. Keys with no events row keep null.
  private void __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(
      final ArrayMap<String, Event> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, Event> _tmpInnerMap = new ArrayMap<String, Event>(999);
      int __tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch copies only the keys, with null values, since the values are about to be
        // replaced.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(_tmpInnerMap);
          // The batch's Event values must be copied back because the recursion fills the inner
          // map, not the caller's. Every key in the batch already exists in _map, so putAll only
          // swaps values, and the index-based walk stays valid.
          _map.putAll((Map<String, Event>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Event>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(_tmpInnerMap);
        _map.putAll((Map<String, Event>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`date_term`,`start_date`,`end_date`,`start_time`,`start_time_name`,`date_type`,`end_time`,`end_time_name`,`open_time`,`open_time_name`,`tour_id`,`name1`,`name2`,`venue_id`,`venue_name`,`prefecture_id`,`prefecture_name` FROM `events` WHERE `id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column doubles as the Event's own id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDateTerm = CursorUtil.getColumnIndex(_cursor, "date_term");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "end_date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "start_time");
      final int _cursorIndexOfStartTimeName = CursorUtil.getColumnIndex(_cursor, "start_time_name");
      final int _cursorIndexOfDateType = CursorUtil.getColumnIndex(_cursor, "date_type");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "end_time");
      final int _cursorIndexOfEndTimeName = CursorUtil.getColumnIndex(_cursor, "end_time_name");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndex(_cursor, "open_time");
      final int _cursorIndexOfOpenTimeName = CursorUtil.getColumnIndex(_cursor, "open_time_name");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndex(_cursor, "tour_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name1");
      final int _cursorIndexOfName2 = CursorUtil.getColumnIndex(_cursor, "name2");
      final int _cursorIndexOfVenueId = CursorUtil.getColumnIndex(_cursor, "venue_id");
      final int _cursorIndexOfVenueName = CursorUtil.getColumnIndex(_cursor, "venue_name");
      final int _cursorIndexOfPrefectureId = CursorUtil.getColumnIndex(_cursor, "prefecture_id");
      final int _cursorIndexOfPrefectureName = CursorUtil.getColumnIndex(_cursor, "prefecture_name");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used here, not get != null, because every value starts as null.
        if (_map.containsKey(_tmpKey)) {
          final Event _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpDateTerm;
          if (_cursorIndexOfDateTerm == -1) {
            _tmpDateTerm = null;
          } else {
            _tmpDateTerm = _cursor.getString(_cursorIndexOfDateTerm);
          }
          final String _tmpStartDate;
          if (_cursorIndexOfStartDate == -1) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursorIndexOfEndDate == -1) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpStartTime;
          if (_cursorIndexOfStartTime == -1) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpStartTimeName;
          if (_cursorIndexOfStartTimeName == -1) {
            _tmpStartTimeName = null;
          } else {
            _tmpStartTimeName = _cursor.getString(_cursorIndexOfStartTimeName);
          }
          final int _tmpDateType;
          if (_cursorIndexOfDateType == -1) {
            _tmpDateType = 0;
          } else {
            _tmpDateType = _cursor.getInt(_cursorIndexOfDateType);
          }
          final String _tmpEndTime;
          if (_cursorIndexOfEndTime == -1) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final String _tmpEndTimeName;
          if (_cursorIndexOfEndTimeName == -1) {
            _tmpEndTimeName = null;
          } else {
            _tmpEndTimeName = _cursor.getString(_cursorIndexOfEndTimeName);
          }
          final String _tmpOpenTime;
          if (_cursorIndexOfOpenTime == -1) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
          }
          final String _tmpOpenTimeName;
          if (_cursorIndexOfOpenTimeName == -1) {
            _tmpOpenTimeName = null;
          } else {
            _tmpOpenTimeName = _cursor.getString(_cursorIndexOfOpenTimeName);
          }
          final String _tmpTourId;
          if (_cursorIndexOfTourId == -1) {
            _tmpTourId = null;
          } else {
            _tmpTourId = _cursor.getString(_cursorIndexOfTourId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpName2;
          if (_cursorIndexOfName2 == -1) {
            _tmpName2 = null;
          } else {
            _tmpName2 = _cursor.getString(_cursorIndexOfName2);
          }
          // The nested checks separate a column missing from the result, which gives null, from a
          // NULL stored value, which also gives null. Any other value becomes its Integer.
          final Integer _tmpVenueId;
          if (_cursorIndexOfVenueId != -1) {
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getInt(_cursorIndexOfVenueId);
            }
          } else {
            _tmpVenueId = null;
          }
          final String _tmpVenueName;
          if (_cursorIndexOfVenueName == -1) {
            _tmpVenueName = null;
          } else {
            _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
          }
          final Integer _tmpPrefectureId;
          if (_cursorIndexOfPrefectureId != -1) {
            if (_cursor.isNull(_cursorIndexOfPrefectureId)) {
              _tmpPrefectureId = null;
            } else {
              _tmpPrefectureId = _cursor.getInt(_cursorIndexOfPrefectureId);
            }
          } else {
            _tmpPrefectureId = null;
          }
          final String _tmpPrefectureName;
          if (_cursorIndexOfPrefectureName == -1) {
            _tmpPrefectureName = null;
          } else {
            _tmpPrefectureName = _cursor.getString(_cursorIndexOfPrefectureName);
          }
          _item_1 = new Event(_tmpId,_tmpDateTerm,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpStartTimeName,_tmpDateType,_tmpEndTime,_tmpEndTimeName,_tmpOpenTime,_tmpOpenTimeName,_tmpTourId,_tmpName,_tmpName2,_tmpVenueId,_tmpVenueName,_tmpPrefectureId,_tmpPrefectureName);
          // Replaces the null placeholder. A duplicate id in the result would overwrite the
          // previous Event with an equal one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ticket_order_detail rows to the list keyed by their ticket_order_id, in batches of at
  // most 999 keys.
  private void __fetchRelationshipticketOrderDetailAsjpEplusEdsdkCommonCoreModelEntityTicketOrderDetail(
      final ArrayMap<String, ArrayList<TicketOrderDetail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TicketOrderDetail>> _tmpInnerMap = new ArrayMap<String, ArrayList<TicketOrderDetail>>(999);
      int __tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipticketOrderDetailAsjpEplusEdsdkCommonCoreModelEntityTicketOrderDetail(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TicketOrderDetail>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipticketOrderDetailAsjpEplusEdsdkCommonCoreModelEntityTicketOrderDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ticket_order_id`,`ticket_id`,`ticket_class_id`,`ticket_class_name`,`price`,`quantity` FROM `ticket_order_detail` WHERE `ticket_order_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTicketOrderId = CursorUtil.getColumnIndex(_cursor, "ticket_order_id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndex(_cursor, "ticket_id");
      final int _cursorIndexOfTicketClassId = CursorUtil.getColumnIndex(_cursor, "ticket_class_id");
      final int _cursorIndexOfTicketClassName = CursorUtil.getColumnIndex(_cursor, "ticket_class_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read with no NULL check. A NULL key looks up the null entry, which exists
        // only if a parent order had a NULL id.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TicketOrderDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TicketOrderDetail _item_1;
          final String _tmpTicketOrderId;
          if (_cursorIndexOfTicketOrderId == -1) {
            _tmpTicketOrderId = null;
          } else {
            _tmpTicketOrderId = _cursor.getString(_cursorIndexOfTicketOrderId);
          }
          final String _tmpTicketId;
          if (_cursorIndexOfTicketId == -1) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
          }
          final String _tmpTicketClassId;
          if (_cursorIndexOfTicketClassId == -1) {
            _tmpTicketClassId = null;
          } else {
            _tmpTicketClassId = _cursor.getString(_cursorIndexOfTicketClassId);
          }
          final String _tmpTicketClassName;
          if (_cursorIndexOfTicketClassName == -1) {
            _tmpTicketClassName = null;
          } else {
            _tmpTicketClassName = _cursor.getString(_cursorIndexOfTicketClassName);
          }
          // A NULL price becomes a null Integer, and so does a missing column. quantity falls back
          // to 0 instead.
          final Integer _tmpPrice;
          if (_cursorIndexOfPrice != -1) {
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
          } else {
            _tmpPrice = null;
          }
          final int _tmpQuantity;
          if (_cursorIndexOfQuantity == -1) {
            _tmpQuantity = 0;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          _item_1 = new TicketOrderDetail(_tmpTicketOrderId,_tmpTicketId,_tmpTicketClassId,_tmpTicketClassName,_tmpPrice,_tmpQuantity);
          // The detail id is set after construction, because the constructor has no id parameter.
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ticket orders to the lists keyed by their numeric event_sale_order_id. Each ticket
  // order is then completed with its Event and its detail rows through two further batched loads.
  private void __fetchRelationshipticketOrderAsjpEplusEdsdkCommonCoreModelEntityDeepTicketOrder(
      final LongSparseArray<ArrayList<DeepTicketOrder>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same 999-key batching, using LongSparseArray index access. Each batch appends into the
    // caller's shared lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<DeepTicketOrder>> _tmpInnerMap = new LongSparseArray<ArrayList<DeepTicketOrder>>(999);
      int __tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipticketOrderAsjpEplusEdsdkCommonCoreModelEntityDeepTicketOrder(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DeepTicketOrder>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipticketOrderAsjpEplusEdsdkCommonCoreModelEntityDeepTicketOrder(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `hope_order`,`event_sale_order_id`,`seat_type_id`,`seat_type_name`,`sale_name`,`event_id`,`seat_type_class_id`,`seat_type_area_id`,`id` FROM `ticket_order` WHERE `event_sale_order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound as longs in the array's index order, which LongSparseArray keeps sorted by
    // key.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A copy is allowed because the cursor is read twice, with the event and detail queries in
    // between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_sale_order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHopeOrder = CursorUtil.getColumnIndex(_cursor, "hope_order");
      final int _cursorIndexOfEventSaleOrderId = CursorUtil.getColumnIndex(_cursor, "event_sale_order_id");
      final int _cursorIndexOfSeatTypeId = CursorUtil.getColumnIndex(_cursor, "seat_type_id");
      final int _cursorIndexOfSeatTypeName = CursorUtil.getColumnIndex(_cursor, "seat_type_name");
      final int _cursorIndexOfSaleName = CursorUtil.getColumnIndex(_cursor, "sale_name");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(_cursor, "event_id");
      final int _cursorIndexOfSeatTypeClassId = CursorUtil.getColumnIndex(_cursor, "seat_type_class_id");
      final int _cursorIndexOfSeatTypeAreaId = CursorUtil.getColumnIndex(_cursor, "seat_type_area_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final ArrayMap<String, Event> _collectionEvent = new ArrayMap<String, Event>();
      final ArrayMap<String, ArrayList<TicketOrderDetail>> _collectionTicketOrderDetail = new ArrayMap<String, ArrayList<TicketOrderDetail>>();
      // The first pass collects the event ids and the ticket order ids for the two nested
      // relations.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
        _collectionEvent.put(_tmpKey, null);
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        ArrayList<TicketOrderDetail> _tmpTicketOrderDetailCollection = _collectionTicketOrderDetail.get(_tmpKey_1);
        if (_tmpTicketOrderDetailCollection == null) {
          _tmpTicketOrderDetailCollection = new ArrayList<TicketOrderDetail>();
          _collectionTicketOrderDetail.put(_tmpKey_1, _tmpTicketOrderDetailCollection);
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipeventsAsjpEplusEdsdkCommonCoreModelEntityEvent(_collectionEvent);
      __fetchRelationshipticketOrderDetailAsjpEplusEdsdkCommonCoreModelEntityTicketOrderDetail(_collectionTicketOrderDetail);
      while (_cursor.moveToNext()) {
        // Rows are matched to parents by the long value of event_sale_order_id. A row whose key
        // has no entry is skipped.
        final ArrayList<DeepTicketOrder> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DeepTicketOrder _item_1;
          final int _tmpEventSaleOrderId;
          if (_cursorIndexOfEventSaleOrderId == -1) {
            _tmpEventSaleOrderId = 0;
          } else {
            _tmpEventSaleOrderId = _cursor.getInt(_cursorIndexOfEventSaleOrderId);
          }
          final String _tmpSeatTypeId;
          if (_cursorIndexOfSeatTypeId == -1) {
            _tmpSeatTypeId = null;
          } else {
            _tmpSeatTypeId = _cursor.getString(_cursorIndexOfSeatTypeId);
          }
          final String _tmpSeatTypeName;
          if (_cursorIndexOfSeatTypeName == -1) {
            _tmpSeatTypeName = null;
          } else {
            _tmpSeatTypeName = _cursor.getString(_cursorIndexOfSeatTypeName);
          }
          final String _tmpSaleName;
          if (_cursorIndexOfSaleName == -1) {
            _tmpSaleName = null;
          } else {
            _tmpSaleName = _cursor.getString(_cursorIndexOfSaleName);
          }
          final String _tmpEventId;
          if (_cursorIndexOfEventId == -1) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          }
          final String _tmpSeatTypeClassId;
          if (_cursorIndexOfSeatTypeClassId == -1) {
            _tmpSeatTypeClassId = null;
          } else {
            _tmpSeatTypeClassId = _cursor.getString(_cursorIndexOfSeatTypeClassId);
          }
          final String _tmpSeatTypeAreaId;
          if (_cursorIndexOfSeatTypeAreaId == -1) {
            _tmpSeatTypeAreaId = null;
          } else {
            _tmpSeatTypeAreaId = _cursor.getString(_cursorIndexOfSeatTypeAreaId);
          }
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final Event _tmpEvent;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfEventId);
          _tmpEvent = _collectionEvent.get(_tmpKey_2);
          final ArrayList<TicketOrderDetail> _tmpTicketOrderDetailCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          _tmpTicketOrderDetailCollection_1 = _collectionTicketOrderDetail.get(_tmpKey_3);
          if(_tmpTicketOrderDetailCollection_1 == null) {
            _item_1 = new DeepTicketOrder(_tmpEventSaleOrderId,_tmpSeatTypeId,_tmpSeatTypeName,_tmpSaleName,_tmpEventId,_tmpSeatTypeClassId,_tmpSeatTypeAreaId,_tmpEvent,new ArrayList<TicketOrderDetail>(),_tmpId);
          } else  {
            ArrayList<TicketOrderDetail> _extremeValue_ticketOrderDetail = _tmpTicketOrderDetailCollection_1;
            _item_1 = new DeepTicketOrder(_tmpEventSaleOrderId,_tmpSeatTypeId,_tmpSeatTypeName,_tmpSaleName,_tmpEventId,_tmpSeatTypeClassId,_tmpSeatTypeAreaId,_tmpEvent,_extremeValue_ticketOrderDetail,_tmpId);
          }
          // hope_order is applied through the setter only when the column is present. Otherwise
          // the constructor's default stays.
          if (_cursorIndexOfHopeOrder != -1) {
            final int _tmpHopeOrder;
            _tmpHopeOrder = _cursor.getInt(_cursorIndexOfHopeOrder);
            _item_1.setHopeOrder(_tmpHopeOrder);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends seat_order rows to the lists keyed by their numeric event_sale_order_id, in batches of
  // at most 999 keys. No further relations are loaded.
  private void __fetchRelationshipseatOrderAsjpEplusEdsdkCommonCoreModelEntitySeatOrder(
      final LongSparseArray<ArrayList<SeatOrder>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SeatOrder>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatOrder>>(999);
      int __tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipseatOrderAsjpEplusEdsdkCommonCoreModelEntitySeatOrder(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatOrder>>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipseatOrderAsjpEplusEdsdkCommonCoreModelEntitySeatOrder(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`event_sale_order_id`,`seat_type_class_id`,`seat_type_name`,`seat_area_name`,`seat_type_area_id`,`seat_type_id`,`display_block_id`,`sale_block_id`,`seat_num`,`row`,`ticket_class_id` FROM `seat_order` WHERE `event_sale_order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Read once, so no copy is requested, unlike the ticket order loader.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_sale_order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfEventSaleOrderId = CursorUtil.getColumnIndex(_cursor, "event_sale_order_id");
      final int _cursorIndexOfSeatTypeClassId = CursorUtil.getColumnIndex(_cursor, "seat_type_class_id");
      final int _cursorIndexOfSeatTypeName = CursorUtil.getColumnIndex(_cursor, "seat_type_name");
      final int _cursorIndexOfSeatAreaName = CursorUtil.getColumnIndex(_cursor, "seat_area_name");
      final int _cursorIndexOfSeatTypeAreaId = CursorUtil.getColumnIndex(_cursor, "seat_type_area_id");
      final int _cursorIndexOfSeatTypeId = CursorUtil.getColumnIndex(_cursor, "seat_type_id");
      final int _cursorIndexOfDisplayBlockId = CursorUtil.getColumnIndex(_cursor, "display_block_id");
      final int _cursorIndexOfSaleBlockId = CursorUtil.getColumnIndex(_cursor, "sale_block_id");
      final int _cursorIndexOfSeatNum = CursorUtil.getColumnIndex(_cursor, "seat_num");
      final int _cursorIndexOfRow = CursorUtil.getColumnIndex(_cursor, "row");
      final int _cursorIndexOfTicketClassId = CursorUtil.getColumnIndex(_cursor, "ticket_class_id");
      while (_cursor.moveToNext()) {
        // A row is matched to its parent list by the long value of event_sale_order_id.
        final ArrayList<SeatOrder> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final SeatOrder _item_1;
          final int _tmpEventSaleOrderId;
          if (_cursorIndexOfEventSaleOrderId == -1) {
            _tmpEventSaleOrderId = 0;
          } else {
            _tmpEventSaleOrderId = _cursor.getInt(_cursorIndexOfEventSaleOrderId);
          }
          final String _tmpSeatTypeClassId;
          if (_cursorIndexOfSeatTypeClassId == -1) {
            _tmpSeatTypeClassId = null;
          } else {
            _tmpSeatTypeClassId = _cursor.getString(_cursorIndexOfSeatTypeClassId);
          }
          final String _tmpSeatTypeName;
          if (_cursorIndexOfSeatTypeName == -1) {
            _tmpSeatTypeName = null;
          } else {
            _tmpSeatTypeName = _cursor.getString(_cursorIndexOfSeatTypeName);
          }
          final String _tmpSeatAreaName;
          if (_cursorIndexOfSeatAreaName == -1) {
            _tmpSeatAreaName = null;
          } else {
            _tmpSeatAreaName = _cursor.getString(_cursorIndexOfSeatAreaName);
          }
          final String _tmpSeatTypeAreaId;
          if (_cursorIndexOfSeatTypeAreaId == -1) {
            _tmpSeatTypeAreaId = null;
          } else {
            _tmpSeatTypeAreaId = _cursor.getString(_cursorIndexOfSeatTypeAreaId);
          }
          final String _tmpSeatTypeId;
          if (_cursorIndexOfSeatTypeId == -1) {
            _tmpSeatTypeId = null;
          } else {
            _tmpSeatTypeId = _cursor.getString(_cursorIndexOfSeatTypeId);
          }
          final String _tmpDisplayBlockId;
          if (_cursorIndexOfDisplayBlockId == -1) {
            _tmpDisplayBlockId = null;
          } else {
            _tmpDisplayBlockId = _cursor.getString(_cursorIndexOfDisplayBlockId);
          }
          final String _tmpSaleBlockId;
          if (_cursorIndexOfSaleBlockId == -1) {
            _tmpSaleBlockId = null;
          } else {
            _tmpSaleBlockId = _cursor.getString(_cursorIndexOfSaleBlockId);
          }
          final int _tmpSeatNum;
          // seat_num and row fall back to 0 when their columns are missing, and the id strings
          // fall back to null.
          if (_cursorIndexOfSeatNum == -1) {
            _tmpSeatNum = 0;
          } else {
            _tmpSeatNum = _cursor.getInt(_cursorIndexOfSeatNum);
          }
          final int _tmpRow;
          if (_cursorIndexOfRow == -1) {
            _tmpRow = 0;
          } else {
            _tmpRow = _cursor.getInt(_cursorIndexOfRow);
          }
          final String _tmpTicketClassId;
          if (_cursorIndexOfTicketClassId == -1) {
            _tmpTicketClassId = null;
          } else {
            _tmpTicketClassId = _cursor.getString(_cursorIndexOfTicketClassId);
          }
          _item_1 = new SeatOrder(_tmpEventSaleOrderId,_tmpSeatTypeClassId,_tmpSeatTypeName,_tmpSeatAreaName,_tmpSeatTypeAreaId,_tmpSeatTypeId,_tmpDisplayBlockId,_tmpSaleBlockId,_tmpSeatNum,_tmpRow,_tmpTicketClassId);
          // The seat order id is set after construction, and only when the id column exists.
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
