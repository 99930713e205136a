/*
 * Implements SaleDao on a RoomDatabase. EntityInsertionAdapters write whole rows with INSERT OR
 * REPLACE, SharedSQLiteStatements run the fixed UPDATE and DELETE statements, and reads go through
 * __query, __list and the __s, __i and __b column readers. Writes are wrapped by __insert or
 * __executeShared, which open a transaction on Room's coroutine executor. Reads that build
 * DeepSale or DeepSeatType issue one query per relation inside __inTransaction, so all their rows
 * come from one state of the database. LiveData and Flow readers name the tables they watch, and a
 * write to any of those tables reruns the query.
 */
package jp.symetix.edsdk.common.core.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.symetix.edsdk.common.core.model.api.SaleApi;
import jp.symetix.edsdk.common.core.model.entity.Contact;
import jp.symetix.edsdk.common.core.model.entity.DeepSale;
import jp.symetix.edsdk.common.core.model.entity.DeepSeatType;
import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale;
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod;
import jp.symetix.edsdk.common.core.model.entity.Event;
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder;
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod;
import jp.symetix.edsdk.common.core.model.entity.RegionAddress;
import jp.symetix.edsdk.common.core.model.entity.Sale;
import jp.symetix.edsdk.common.core.model.entity.SaleImage;
import jp.symetix.edsdk.common.core.model.entity.SeatOrder;
import jp.symetix.edsdk.common.core.model.entity.SeatType;
import jp.symetix.edsdk.common.core.model.entity.TicketClass;
import jp.symetix.edsdk.common.core.model.response.RegionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Room's generated SaleDao implementation, written by hand against the kept schema of
 * CommonDatabase_Impl (the DAO's SQL names sales.sale_detail_id, seat_type, delivery_method,
 * addresses and EventSaleOrder; the schema holds sales.id, seat_types, delivery_methods, regions and
 * event_sale_order, and the relations of DeepSale/DeepSeatType hang on sale_id / seat_type_id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleDao_Impl implements SaleDao {
  // The database that every adapter, statement and query is bound to. Transactions and
  // invalidation tracking for the LiveData and Flow readers also go through it.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE query with a bind method that fills its
  // placeholders in column order. The adapter keeps one compiled statement and reuses it for every
  // row it inserts.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<EventSaleOrder> __insertionAdapterOfEventSaleOrder;

  private final EntityInsertionAdapter<Sale> __insertionAdapterOfSale;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  private final EntityInsertionAdapter<SeatOrder> __insertionAdapterOfSeatOrder;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final EntityInsertionAdapter<DeliveryMethod> __insertionAdapterOfDeliveryMethod;

  private final EntityInsertionAdapter<SaleImage> __insertionAdapterOfSaleImage;

  private final EntityInsertionAdapter<TicketClass> __insertionAdapterOfTicketClass;

  private final EntityInsertionAdapter<SeatType> __insertionAdapterOfSeatType;

  private final EntityInsertionAdapter<RegionAddress> __insertionAdapterOfRegionAddress;

  // Each shared statement holds one fixed SQL string built by __statement. acquire and release let
  // successive calls reuse one compiled statement, which is why __executeShared releases it in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSaleOrder;

  private final SharedSQLiteStatement __preparedStmtOfAllowSameEventSale;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSales;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeatOrders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegionAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSaleImages;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentSaleOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliverySaleOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSaleOrder_1;

  // Builds all adapters and shared statements once, so every DAO call reuses the same objects.
  public SaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that inserting an event whose id already exists deletes the old
        // row and writes the new one. Columns not bound here are not kept from the old row.
        return "INSERT OR REPLACE INTO `events` (`id`,`date_term`,`start_date`,`end_date`,`start_time`,`start_time_name`,`date_type`,`end_time`,`end_time_name`,`open_time`,`open_time_name`,`tour_id`,`name1`,`name2`,`venue_id`,`venue_name`,`prefecture_id`,`prefecture_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // A null String is bound as NULL, because bindString does not accept null. Each nullable
        // column of the event row gets the same test.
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
        // dateType is an Int and is bound with no null check. The nullable Int ids for venue and
        // prefecture are unboxed into bindLong only after their null test.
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
    this.__insertionAdapterOfEventSaleOrder = new EntityInsertionAdapter<EventSaleOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_sale_order` (`id`,`sale_id`,`event_id`,`sale_method_id`,`payment_method_id`,`delivery_method_id`,`shipping_address_id`,`credit_card_id`,`allow_same_event_sale`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSaleOrder value) {
        // The id is bound as it is, with no null check and without the nullif that contacts and
        // sale images use, so an id of 0 is written as 0.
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
        // The nullable Boolean is stored in three states. Null stays NULL, true becomes 1 and
        // false becomes 0. The readers map NULL back to null, not to false.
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
    this.__insertionAdapterOfSale = new EntityInsertionAdapter<Sale>(__db) {
      @Override
      public String createQuery() {
        // The 43 columns here and the 43 binds below must stay in the same order. Column 1 is the
        // row's id and column 2 is the sale's own sale_id; the reader keeps the two apart the same
        // way.
        return "INSERT OR REPLACE INTO `sales` (`id`,`sale_id`,`name`,`start_datetime`,`end_datetime`,`public_start_datetime`,`public_end_datetime`,`max_number_ticket`,`max_number_hope`,`is_convenience_store_free`,`is_convenience_store_discount`,`is_smart_ticket`,`commission_benefit_type`,`status`,`seat_selection_type`,`description`,`url`,`is_whitelist`,`group_sort`,`sale_method_id`,`sale_method_name`,`group`,`has_consent`,`event_id`,`event_date_term`,`event_start_date`,`event_end_date`,`event_start_time`,`event_start_time_name`,`event_end_time`,`event_end_time_name`,`event_open_time`,`event_open_time_name`,`event_date_type`,`event_is_display_time`,`event_display_date`,`tour_id`,`tour_name1`,`tour_name2`,`sale_event_notes`,`sale_infos`,`sale_age_limit`,`sale_ticket_notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sale value) {
        // __bindString turns a null into NULL. The Int fields below are bound with no null check,
        // and the Booleans are bound as 1 or 0.
        __bindString(stmt, 1, value.getId());
        __bindString(stmt, 2, value.getSaleId());
        __bindString(stmt, 3, value.getName());
        __bindString(stmt, 4, value.getStartDateTime());
        __bindString(stmt, 5, value.getEndDateTime());
        __bindString(stmt, 6, value.getPublicStartDateTime());
        __bindString(stmt, 7, value.getPublicEndDateTime());
        stmt.bindLong(8, value.getMaxNumberTicket());
        stmt.bindLong(9, value.getMaxNumberHope());
        // Booleans are stored as 1 or 0, and __b reads any non-zero value back as true, so a
        // stored 2 would also read as true.
        stmt.bindLong(10, value.isConvenienceStoreFree() ? 1 : 0);
        stmt.bindLong(11, value.isConvenienceStoreDiscount() ? 1 : 0);
        stmt.bindLong(12, value.isSmartTicket() ? 1 : 0);
        stmt.bindLong(13, value.getCommissionBenefitType());
        stmt.bindLong(14, value.getStatus());
        stmt.bindLong(15, value.getSeatSelectionType());
        __bindString(stmt, 16, value.getDescription());
        __bindString(stmt, 17, value.getUrl());
        stmt.bindLong(18, value.isWhitelist() ? 1 : 0);
        stmt.bindLong(19, value.getGroupSort());
        __bindString(stmt, 20, value.getSaleMethodId());
        __bindString(stmt, 21, value.getSaleMethodName());
        stmt.bindLong(22, value.getGroup());
        stmt.bindLong(23, value.getHasConsent() ? 1 : 0);
        __bindString(stmt, 24, value.getEventId());
        __bindString(stmt, 25, value.getEventDateTerm());
        __bindString(stmt, 26, value.getEventStartDate());
        __bindString(stmt, 27, value.getEventEndDate());
        __bindString(stmt, 28, value.getEventStartTime());
        __bindString(stmt, 29, value.getEventStartTimeName());
        __bindString(stmt, 30, value.getEventEndTime());
        __bindString(stmt, 31, value.getEventEndTimeName());
        __bindString(stmt, 32, value.getEventOpenTime());
        __bindString(stmt, 33, value.getEventOpenTimeName());
        stmt.bindLong(34, value.getEventDateType());
        stmt.bindLong(35, value.getEventIsDisplayTime() ? 1 : 0);
        __bindString(stmt, 36, value.getEventDisplayDate());
        __bindString(stmt, 37, value.getTourId());
        __bindString(stmt, 38, value.getTourName1());
        __bindString(stmt, 39, value.getTourName2());
        __bindString(stmt, 40, value.getSaleEventNotes());
        __bindString(stmt, 41, value.getSaleInfos());
        __bindString(stmt, 42, value.getSaleAgeLimit());
        __bindString(stmt, 43, value.getSaleTicketNotes());
      }
    };
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_methods` (`id`,`payment_method_id`,`sale_id`,`name`,`description`,`refund_fee`,`commission_fee`,`commission_added_amount`,`fee`,`payment_detail_id`,`payment_detail_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
        __bindString(stmt, 1, value.getId());
        stmt.bindLong(2, value.getPaymentMethodId());
        __bindString(stmt, 3, value.getSaleId());
        __bindString(stmt, 4, value.getName());
        __bindString(stmt, 5, value.getDescription());
        stmt.bindLong(6, value.getRefundFee());
        stmt.bindLong(7, value.getCommissionFee());
        stmt.bindLong(8, value.getCommissionAddedAmount());
        stmt.bindLong(9, value.getFee());
        stmt.bindLong(10, value.getPaymentDetailId());
        __bindString(stmt, 11, value.getPaymentDetailName());
      }
    };
    // Each seat order row carries the numeric event_sale_order_id of its order. deleteSeatOrders
    // later removes the rows whose seat_type_id is NULL.
    this.__insertionAdapterOfSeatOrder = new EntityInsertionAdapter<SeatOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seat_order` (`id`,`event_sale_order_id`,`seat_type_class_id`,`seat_type_name`,`seat_area_name`,`seat_type_area_id`,`seat_type_id`,`display_block_id`,`sale_block_id`,`seat_num`,`row`,`ticket_class_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatOrder value) {
        __bindString(stmt, 1, value.getId());
        stmt.bindLong(2, value.getEventSaleOrderId());
        __bindString(stmt, 3, value.getSeatTypeClassId());
        __bindString(stmt, 4, value.getSeatTypeName());
        __bindString(stmt, 5, value.getSeatAreaName());
        __bindString(stmt, 6, value.getSeatTypeAreaId());
        __bindString(stmt, 7, value.getSeatTypeId());
        __bindString(stmt, 8, value.getDisplayBlockId());
        __bindString(stmt, 9, value.getSaleBlockId());
        stmt.bindLong(10, value.getSeatNum());
        stmt.bindLong(11, value.getRow());
        __bindString(stmt, 12, value.getTicketClassId());
      }
    };
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the id for a Contact that
        // has none, while a non-zero id targets that row. Two new contacts that both have id 0
        // therefore become two rows, not one.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`phone`,`url`,`note`,`sale_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getName());
        __bindString(stmt, 3, value.getPhone());
        __bindString(stmt, 4, value.getUrl());
        __bindString(stmt, 5, value.getNote());
        __bindString(stmt, 6, value.getSaleId());
      }
    };
    this.__insertionAdapterOfDeliveryMethod = new EntityInsertionAdapter<DeliveryMethod>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `delivery_methods` (`id`,`delivery_method_id`,`name`,`fee`,`convenience_store_fee`,`comment`,`note`,`sale_id`,`name_and_free`,`display_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryMethod value) {
        __bindString(stmt, 1, value.getId());
        stmt.bindLong(2, value.getDeliveryMethodId());
        __bindString(stmt, 3, value.getName());
        stmt.bindLong(4, value.getFee());
        stmt.bindLong(5, value.getConvenienceStoreFee());
        __bindString(stmt, 6, value.getComment());
        __bindString(stmt, 7, value.getNote());
        __bindString(stmt, 8, value.getSaleId());
        // The DeliveryMethod's nameAndFee goes into the name_and_free column, and the reader
        // passes that column back to the same constructor position.
        __bindString(stmt, 9, value.getNameAndFee());
        stmt.bindLong(10, value.getDisplayOrder());
      }
    };
    this.__insertionAdapterOfSaleImage = new EntityInsertionAdapter<SaleImage>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as contacts: a SaleImage with id 0 is given a new id by the database.
        return "INSERT OR REPLACE INTO `sale_images` (`id`,`url`,`credit`,`type`,`sale_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaleImage value) {
        stmt.bindLong(1, value.getId());
        __bindString(stmt, 2, value.getUrl());
        __bindString(stmt, 3, value.getCredit());
        stmt.bindLong(4, value.getType());
        __bindString(stmt, 5, value.getSaleId());
      }
    };
    this.__insertionAdapterOfTicketClass = new EntityInsertionAdapter<TicketClass>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_classes` (`id`,`ticket_id`,`seat_type_id`,`name`,`price`,`quantity`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketClass value) {
        __bindString(stmt, 1, value.getId());
        __bindString(stmt, 2, value.getTicketId());
        __bindString(stmt, 3, value.getSeatTypeId());
        __bindString(stmt, 4, value.getName());
        stmt.bindLong(5, value.getPrice());
        stmt.bindLong(6, value.getQuantity());
      }
    };
    this.__insertionAdapterOfSeatType = new EntityInsertionAdapter<SeatType>(__db) {
      @Override
      public String createQuery() {
        // limit is an SQL keyword, so the backquotes around the column names are required in this
        // statement.
        return "INSERT OR REPLACE INTO `seat_types` (`id`,`seat_type_id`,`sale_id`,`sale_id_origin`,`name`,`class_id`,`limit`,`upper_limit`,`lower_limit`,`unit`,`charge_fee`,`status`,`seat_area_id`,`seat_area_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatType value) {
        __bindString(stmt, 1, value.getId());
        __bindString(stmt, 2, value.getSeatTypeId());
        __bindString(stmt, 3, value.getSaleId());
        __bindString(stmt, 4, value.getSaleIdOrigin());
        __bindString(stmt, 5, value.getName());
        __bindString(stmt, 6, value.getClassId());
        stmt.bindLong(7, value.getLimit());
        stmt.bindLong(8, value.getUpperLimit());
        stmt.bindLong(9, value.getLowerLimit());
        stmt.bindLong(10, value.getUnit());
        stmt.bindLong(11, value.getChargeFee());
        stmt.bindLong(12, value.getStatus());
        __bindString(stmt, 13, value.getSeatAreaId());
        __bindString(stmt, 14, value.getSeatAreaName());
      }
    };
    this.__insertionAdapterOfRegionAddress = new EntityInsertionAdapter<RegionAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `regions` (`id`,`name`,`en_name`,`region`,`region_aggregation`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionAddress value) {
        __bindString(stmt, 1, value.getId());
        __bindString(stmt, 2, value.getName());
        __bindString(stmt, 3, value.getEn_name());
        __bindString(stmt, 4, value.getRegion());
        __bindString(stmt, 5, value.getRegion_aggregation());
      }
    };
    // This statement has no WHERE clause, and neither do the three update statements at the end.
    // Each of them writes every row of event_sale_order, not one order.
    this.__preparedStmtOfUpdateSaleOrder = __statement(__db, "update event_sale_order set sale_method_id=?, sale_id=?, event_id=?");
    this.__preparedStmtOfAllowSameEventSale = __statement(__db, "UPDATE event_sale_order SET allow_same_event_sale=?");
    // Removes the delivery_methods rows whose sale_id is NULL. This is what deleteSales runs, and
    // it leaves the sales table unchanged.
    this.__preparedStmtOfDeleteSales = __statement(__db, "DELETE FROM delivery_methods where sale_id is null");
    // These two remove only rows whose key column is NULL: events by id, and seat_order by
    // seat_type_id.
    this.__preparedStmtOfDeleteEvents = __statement(__db, "DELETE FROM events where id is null");
    this.__preparedStmtOfDeleteSeatOrders = __statement(__db, "DELETE FROM seat_order where seat_type_id is null");
    // The only unconditional delete here: it empties regions.
    this.__preparedStmtOfDeleteAllRegionAddress = __statement(__db, "DELETE FROM regions");
    this.__preparedStmtOfDeleteSaleImages = __statement(__db, "DELETE FROM sale_images where sale_id=?");
    this.__preparedStmtOfUpdatePaymentSaleOrder = __statement(__db, "update event_sale_order set payment_method_id=?, credit_card_id=?");
    this.__preparedStmtOfUpdateDeliverySaleOrder = __statement(__db, "update event_sale_order set delivery_method_id=?, shipping_address_id=?");
    this.__preparedStmtOfUpdateSaleOrder_1 = __statement(__db, "update event_sale_order set delivery_method_id=?, payment_method_id=?, shipping_address_id=?, credit_card_id=?");
  }

  // Wraps a fixed SQL string in a SharedSQLiteStatement, so each prepared statement above needs no
  // subclass of its own.
  private static SharedSQLiteStatement __statement(final RoomDatabase __db, final String _sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _sql;
      }
    };
  }

  // Binds NULL for a null String, because bindString takes no null. Every adapter's bind except
  // those for events and orders uses it.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bindLong(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Runs one shared write statement in a transaction; bind fills its arguments.
  private Object __executeShared(final SharedSQLiteStatement _shared, final Object[] _args, Continuation<? super Unit> _cont) {
    // With true, CoroutinesRoom runs the body on Room's transaction executor and suspends the
    // caller until it ends. The Object returned is the coroutine result or the suspension marker
    // that a suspend function must return.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = _shared.acquire();
        // Arguments bind by position starting at 1. A null binds as NULL, an Integer through
        // bindLong, and anything else as its toString. A Boolean would therefore bind as the text
        // true or false, which is why allowSameEventSale turns it into 1 or 0 first.
        for (int _i = 0; _i < _args.length; _i++) {
          final Object _arg = _args[_i];
          if (_arg == null) {
            _stmt.bindNull(_i + 1);
          } else if (_arg instanceof Integer) {
            _stmt.bindLong(_i + 1, (Integer) _arg);
          } else {
            _stmt.bindString(_i + 1, _arg.toString());
          }
        }
        // The statement is bound before the transaction starts. The finally block ends the
        // transaction, which rolls it back when executeUpdateDelete threw, and then releases the
        // statement for the next call.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _shared.release(_stmt);
        }
      }
    }, _cont);
  }

  // Inserts either a whole list or one entity in a transaction. A non-null _list wins and _one is
  // ignored, so single-entity callers pass null as the list.
  private <T> Object __insert(final EntityInsertionAdapter<T> _adapter, final Iterable<? extends T> _list, final T _one, Continuation<? super Unit> _cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          if (_list != null) {
            _adapter.insert(_list);
          } else {
            _adapter.insert(_one);
          }
          // If the adapter throws on any row, this line is skipped and endTransaction rolls back,
          // so a list is written entirely or not at all.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _cont);
  }

  @Override
  public Object insertEventSaleOrder(final EventSaleOrder eventSaleOrder, final Continuation<? super Unit> p1) {
    // Passes null as the list, so __insert takes its single-entity branch.
    return __insert(__insertionAdapterOfEventSaleOrder, null, eventSaleOrder, p1);
  }

  @Override
  public Object insertAllPaymentMethods(final List<PaymentMethod> tickets, final Continuation<? super Unit> p1) {
    // The parameter name tickets notwithstanding, these are payment methods, all inserted in one
    // transaction.
    return __insert(__insertionAdapterOfPaymentMethod, tickets, null, p1);
  }

  @Override
  public Object insertSeatOrders(final List<SeatOrder> seatOrders, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfSeatOrder, seatOrders, null, p1);
  }

  @Override
  public Object insertAllContacts(final List<Contact> tickets, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfContact, tickets, null, p1);
  }

  @Override
  public Object insertAllDeliveries(final List<DeliveryMethod> tickets, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfDeliveryMethod, tickets, null, p1);
  }

  @Override
  public Object insertAllSaleImages(final List<SaleImage> images, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfSaleImage, images, null, p1);
  }

  @Override
  public Object insertAllTicketClasses(final List<TicketClass> tickets, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfTicketClass, tickets, null, p1);
  }

  @Override
  public Object insertAllSeatTypes(final List<SeatType> tickets, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfSeatType, tickets, null, p1);
  }

  @Override
  public Object insertAllRegionAddresses(final List<RegionAddress> regionAddress, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfRegionAddress, regionAddress, null, p1);
  }

  @Override
  public Object insert(final Sale sale, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfSale, null, sale, p1);
  }

  @Override
  public Object insertEvent(final Event event, final Continuation<? super Unit> p1) {
    return __insert(__insertionAdapterOfEvent, null, event, p1);
  }

  @Override
  public Object updateSaleOrder(final String saleId, final String eventId, final String saleMethodId, final Continuation<? super Unit> p3) {
    // Arguments follow the SQL's placeholder order, not the parameter order: saleMethodId, then
    // saleId, then eventId. Called with ("S1", "E1", "M1"), every order row gets sale_method_id
    // M1, sale_id S1 and event_id E1.
    return __executeShared(__preparedStmtOfUpdateSaleOrder, new Object[]{saleMethodId, saleId, eventId}, p3);
  }

  @Override
  public Object allowSameEventSale(final Boolean allowSameEventSale, final Continuation<? super Unit> p1) {
    // true becomes 1, false 0 and null stays null before binding, because __executeShared binds
    // only Integers as numbers. For example, true is written as 1, not as the text true.
    final Integer _tmp = allowSameEventSale == null ? null : (allowSameEventSale ? 1 : 0);
    return __executeShared(__preparedStmtOfAllowSameEventSale, new Object[]{_tmp}, p1);
  }

  @Override
  public Object deleteSales(final Continuation<? super Unit> p0) {
    // The delete statements take no arguments, so an empty array is passed and the bind loop does
    // nothing.
    return __executeShared(__preparedStmtOfDeleteSales, new Object[0], p0);
  }

  @Override
  public Object deleteEvents(final Continuation<? super Unit> p0) {
    return __executeShared(__preparedStmtOfDeleteEvents, new Object[0], p0);
  }

  @Override
  public Object deleteSeatOrders(final Continuation<? super Unit> p0) {
    return __executeShared(__preparedStmtOfDeleteSeatOrders, new Object[0], p0);
  }

  @Override
  public Object deleteAllRegionAddress(final Continuation<? super Unit> p0) {
    return __executeShared(__preparedStmtOfDeleteAllRegionAddress, new Object[0], p0);
  }

  @Override
  public Object deleteSaleImages(final String saleId, final Continuation<? super Unit> p1) {
    // The sale id fills the one placeholder. A null saleId binds NULL, and sale_id=NULL matches no
    // row in SQL, so nothing is deleted.
    return __executeShared(__preparedStmtOfDeleteSaleImages, new Object[]{saleId}, p1);
  }

  @Override
  public Object updatePaymentSaleOrder(final Integer paymentMethodId, final String creditCardId, final Continuation<? super Unit> p2) {
    // A null paymentMethodId or creditCardId is written as NULL, so passing null clears that
    // column in every order row.
    return __executeShared(__preparedStmtOfUpdatePaymentSaleOrder, new Object[]{paymentMethodId, creditCardId}, p2);
  }

  @Override
  public Object updateDeliverySaleOrder(final Integer deliveryMethodId, final String addressId, final Continuation<? super Unit> p2) {
    return __executeShared(__preparedStmtOfUpdateDeliverySaleOrder, new Object[]{deliveryMethodId, addressId}, p2);
  }

  @Override
  public Object updateSaleOrder(final Integer paymentMethodId, final String creditCardId, final Integer deliveryMethodId, final String addressId, final Continuation<? super Unit> p4) {
    // Reordered to the SQL's placeholders: delivery method, payment method, address, then card.
    // For (1, "C", 2, "A"), the rows get delivery_method_id 2, payment_method_id 1,
    // shipping_address_id A and credit_card_id C.
    return __executeShared(__preparedStmtOfUpdateSaleOrder_1, new Object[]{deliveryMethodId, paymentMethodId, addressId, creditCardId}, p4);
  }

  @Override
  public Object insertSaleApi(final SaleApi saleApi, final boolean insertEventFromSale, final Continuation<? super Unit> p2) {
    // Runs the body that SaleDao declares for this method, with this DAO as receiver, so its
    // writes come back to the methods here. Unlike insertSeatOrders and insertAllSales below, no
    // transaction is opened around it, so each of its writes commits on its own.
    return SaleDao.DefaultImpls.insertSaleApi(SaleDao_Impl.this, saleApi, insertEventFromSale, p2);
  }

  @Override
  public Object insertAllRegionAddressesApi(final List<RegionResponse> regionResponse, final Continuation<? super Unit> p1) {
    // Same delegation as insertSaleApi, also with no enclosing transaction.
    return SaleDao.DefaultImpls.insertAllRegionAddressesApi(SaleDao_Impl.this, regionResponse, p1);
  }

  @Override
  public Object insertSeatOrders(final String eventId, final String saleId, final String saleMethodId, final List<SeatOrder> seatOrders, final Continuation<? super Unit> p4) {
    // withTransaction opens one transaction for the whole interface body. The writes it makes
    // through __insert and __executeShared join that transaction, so they commit together or are
    // all rolled back when one of them throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> __cont) {
            return SaleDao.DefaultImpls.insertSeatOrders(SaleDao_Impl.this, eventId, saleId, saleMethodId, seatOrders, __cont);
          }
        }, p4);
  }

  @Override
  public Object insertAllSales(final List<SaleApi> salesApi, final boolean insertEventFromSale, final Continuation<? super Unit> p2) {
    // Same transaction wrapping as insertSeatOrders, so a failure on one sale of salesApi leaves
    // none of the list written.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(final Continuation<? super Unit> __cont) {
            return SaleDao.DefaultImpls.insertAllSales(SaleDao_Impl.this, salesApi, insertEventFromSale, __cont);
          }
        }, p2);
  }

  // Takes a pooled RoomSQLiteQuery sized to the number of arguments and binds them with the same
  // rules as __executeShared. The caller must release it, which __list does in its finally block.
  private static RoomSQLiteQuery __query(final String _sql, final Object... _args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _args.length);
    for (int _i = 0; _i < _args.length; _i++) {
      final Object _arg = _args[_i];
      if (_arg == null) {
        _statement.bindNull(_i + 1);
      } else if (_arg instanceof Integer) {
        _statement.bindLong(_i + 1, (Integer) _arg);
      } else {
        _statement.bindString(_i + 1, _arg.toString());
      }
    }
    return _statement;
  }

  // Reads a nullable text column by name. getColumnIndexOrThrow throws when the cursor has no such
  // column, so every query read through a converter must select each column that converter reads;
  // SELECT * and SELECT t.* do.
  private static String __s(Cursor c, String column) {
    final int _i = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(_i) ? null : c.getString(_i);
  }

  // Reads an int column with no isNull check, unlike __s.
  private static int __i(Cursor c, String column) {
    return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column));
  }

  // Any non-zero value reads as true, matching the 1 and 0 that the binds write.
  private static boolean __b(Cursor c, String column) {
    return __i(c, column) != 0;
  }

  // The Sale constructor takes every column except id, in table order, and id is set afterwards.
  // Adding or moving a column therefore means changing both the insert's bind and this reader.
  private Sale __entityCursorConverter_Sale(Cursor c) {
    final Sale _item = new Sale(__s(c, "sale_id"), __s(c, "name"), __s(c, "start_datetime"), __s(c, "end_datetime"), __s(c, "public_start_datetime"), __s(c, "public_end_datetime"), __i(c, "max_number_ticket"), __i(c, "max_number_hope"), __b(c, "is_convenience_store_free"), __b(c, "is_convenience_store_discount"), __b(c, "is_smart_ticket"), __i(c, "commission_benefit_type"), __i(c, "status"), __i(c, "seat_selection_type"), __s(c, "description"), __s(c, "url"), __b(c, "is_whitelist"), __i(c, "group_sort"), __s(c, "sale_method_id"), __s(c, "sale_method_name"), __i(c, "group"), __b(c, "has_consent"), __s(c, "event_id"), __s(c, "event_date_term"), __s(c, "event_start_date"), __s(c, "event_end_date"), __s(c, "event_start_time"), __s(c, "event_start_time_name"), __s(c, "event_end_time"), __s(c, "event_end_time_name"), __s(c, "event_open_time"), __s(c, "event_open_time_name"), __i(c, "event_date_type"), __b(c, "event_is_display_time"), __s(c, "event_display_date"), __s(c, "tour_id"), __s(c, "tour_name1"), __s(c, "tour_name2"), __s(c, "sale_event_notes"), __s(c, "sale_infos"), __s(c, "sale_age_limit"), __s(c, "sale_ticket_notes"));
    _item.setId(__s(c, "id"));
    return _item;
  }

  // The same pattern for SeatType: the constructor takes the columns and the setter takes the text
  // id.
  private SeatType __entityCursorConverter_SeatType(Cursor c) {
    final SeatType _item = new SeatType(__s(c, "seat_type_id"), __s(c, "sale_id"), __s(c, "sale_id_origin"), __s(c, "name"), __s(c, "class_id"), __i(c, "limit"), __i(c, "upper_limit"), __i(c, "lower_limit"), __i(c, "unit"), __i(c, "charge_fee"), __i(c, "status"), __s(c, "seat_area_id"), __s(c, "seat_area_name"));
    _item.setId(__s(c, "id"));
    return _item;
  }

  private DeliveryMethod __entityCursorConverter_DeliveryMethod(Cursor c) {
    final DeliveryMethod _item = new DeliveryMethod(__i(c, "delivery_method_id"), __s(c, "name"), __i(c, "fee"), __i(c, "convenience_store_fee"), __s(c, "comment"), __s(c, "note"), __s(c, "sale_id"), __s(c, "name_and_free"), __i(c, "display_order"));
    _item.setId(__s(c, "id"));
    return _item;
  }

  private PaymentMethod __entityCursorConverter_PaymentMethod(Cursor c) {
    final PaymentMethod _item = new PaymentMethod(__i(c, "payment_method_id"), __s(c, "sale_id"), __s(c, "name"), __s(c, "description"), __i(c, "refund_fee"), __i(c, "commission_fee"), __i(c, "commission_added_amount"), __i(c, "fee"), __i(c, "payment_detail_id"), __s(c, "payment_detail_name"));
    _item.setId(__s(c, "id"));
    return _item;
  }

  // Runs a query and turns each row into the entity chosen by _kind: 0 Sale, 1 SeatType, 2
  // DeliveryMethod, 3 PaymentMethod, 4 Contact, 5 SaleImage, 6 TicketClass, and any other value
  // RegionAddress. The list is cast to T unchecked, so a kind that does not match the caller's T
  // shows up as a ClassCastException only when an element is used.
  private <T> List<T> __list(final RoomSQLiteQuery _statement, final int _kind) {
    // The cursor is not copied (false), and no cancellation signal is passed (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list, which the single-row callers turn into null.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Object _item;
        switch (_kind) {
          case 0: _item = __entityCursorConverter_Sale(_cursor); break;
          case 1: _item = __entityCursorConverter_SeatType(_cursor); break;
          case 2: _item = __entityCursorConverter_DeliveryMethod(_cursor); break;
          case 3: _item = __entityCursorConverter_PaymentMethod(_cursor); break;
          case 4: {
            final Contact _c = new Contact(__s(_cursor, "name"), __s(_cursor, "phone"), __s(_cursor, "url"), __s(_cursor, "note"), __s(_cursor, "sale_id"));
            // Contact and SaleImage ids are ints read with __i, while the other entities read
            // their id as text with __s.
            _c.setId(__i(_cursor, "id"));
            _item = _c;
            break;
          }
          case 5: {
            final SaleImage _im = new SaleImage(__s(_cursor, "url"), __s(_cursor, "credit"), __i(_cursor, "type"), __s(_cursor, "sale_id"));
            _im.setId(__i(_cursor, "id"));
            _item = _im;
            break;
          }
          case 6: {
            final TicketClass _t = new TicketClass(__s(_cursor, "ticket_id"), __s(_cursor, "seat_type_id"), __s(_cursor, "name"), __i(_cursor, "price"), __i(_cursor, "quantity"));
            _t.setId(__s(_cursor, "id"));
            _item = _t;
            break;
          }
          // The default branch serves kind 7, which getListRegions passes.
          default: _item = new RegionAddress(__s(_cursor, "id"), __s(_cursor, "name"), __s(_cursor, "en_name"), __s(_cursor, "region"), __s(_cursor, "region_aggregation"));
        }
        _result.add((T) _item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The relation of DeepSeatType: its ticket classes by seat_types.id.
  private DeepSeatType __deepSeatType(SeatType s) {
    // Ticket classes are matched on seat_types.id, not on the seat type's seat_type_id column.
    // This costs one query per seat type.
    final List<TicketClass> _classes = __list(__query("SELECT * FROM ticket_classes WHERE seat_type_id=?", s.getId()), 6);
    return new DeepSeatType(s.getId(), s.getSeatTypeId(), s.getSaleId(), s.getSaleIdOrigin(), s.getName(), s.getClassId(), s.getLimit(), s.getUpperLimit(), s.getLowerLimit(), s.getUnit(), s.getChargeFee(), s.getStatus(), s.getSeatAreaId(), s.getSeatAreaName(), _classes);
  }

  // The relations of DeepSale: images, seat types, contacts, deliveries and payments by sales.id.
  private DeepSale __deepSale(Sale s) {
    // The sale's row id links all five relations, and its seat types are expanded one by one. A
    // sale with three seat types therefore costs 5 + 3 = 8 queries.
    final String _id = s.getId();
    final List<SaleImage> _images = __list(__query("SELECT * FROM sale_images WHERE sale_id=?", _id), 5);
    final List<SeatType> _seatTypes = __list(__query("SELECT * FROM seat_types WHERE sale_id=?", _id), 1);
    final List<DeepSeatType> _deepSeatTypes = new ArrayList<DeepSeatType>();
    for (SeatType _st : _seatTypes) {
      _deepSeatTypes.add(__deepSeatType(_st));
    }
    final List<Contact> _contacts = __list(__query("SELECT * FROM contacts WHERE sale_id=?", _id), 4);
    // Only the deliveries are ordered, by display_order. The other relations come back in whatever
    // order SQLite returns them.
    final List<DeliveryMethod> _deliveries = __list(__query("SELECT * FROM delivery_methods WHERE sale_id=? ORDER BY display_order", _id), 2);
    final List<PaymentMethod> _payments = __list(__query("SELECT * FROM payment_methods WHERE sale_id=?", _id), 3);
    return new DeepSale(_id, s.getSaleId(), s.getName(), s.getStartDateTime(), s.getEndDateTime(), s.getPublicStartDateTime(), s.getPublicEndDateTime(), s.getMaxNumberTicket(), s.getMaxNumberHope(), s.isConvenienceStoreFree(), s.isConvenienceStoreDiscount(), s.isSmartTicket(), s.getCommissionBenefitType(), s.getStatus(), s.getSeatSelectionType(), s.getDescription(), s.getUrl(), s.isWhitelist(), s.getGroupSort(), s.getSaleMethodId(), s.getSaleMethodName(), s.getGroup(), s.getHasConsent(), s.getEventId(), s.getEventDateTerm(), s.getEventStartDate(), s.getEventEndDate(), s.getEventStartTime(), s.getEventStartTimeName(), s.getEventEndTime(), s.getEventEndTimeName(), s.getEventOpenTime(), s.getEventOpenTimeName(), s.getEventDateType(), s.getEventIsDisplayTime(), s.getEventDisplayDate(), s.getTourId(), s.getTourName1(), s.getTourName2(), s.getSaleEventNotes(), s.getSaleInfos(), s.getSaleAgeLimit(), s.getSaleTicketNotes(), _images, _deepSeatTypes, _contacts, _deliveries, _payments);
  }

  // Wraps a read in begin, success and end, so the several queries of one read see one state of
  // the database. If the body throws, success is never marked, endTransaction rolls back, and the
  // exception reaches the caller.
  private <T> Callable<T> __inTransaction(final Callable<T> _body) {
    return new Callable<T>() {
      @Override
      public T call() throws Exception {
        __db.beginTransaction();
        try {
          final T _result = _body.call();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    };
  }

  // Tables whose writes rerun the DeepSale readers and getDeepSeatTypeAndSales. regions,
  // event_sale_order and seat_order are not among them, so writes to those tables do not refresh
  // these readers.
  private static final String[] __SALE_TABLES = new String[]{"sales", "sale_images", "seat_types", "ticket_classes", "contacts", "delivery_methods", "payment_methods", "events"};

  @Override
  public Object getSaleByIdNoLiveData(final String eventSaleId, final Continuation<? super Sale> p1) {
    // The true flag runs the read on the transaction executor, and __inTransaction opens the
    // transaction. The result is the first row with that id, or null when there is none.
    return CoroutinesRoom.execute(__db, true, __inTransaction(new Callable<Sale>() {
      @Override
      public Sale call() throws Exception {
        final List<Sale> _list = __list(__query("SELECT * FROM sales WHERE id=?", eventSaleId), 0);
        return _list.isEmpty() ? null : _list.get(0);
      }
    }), p1);
  }

  @Override
  public LiveData<Sale> getSaleById(final String eventSaleId) {
    // Watches only sales. The LiveData reruns the query when sales changes while it is observed,
    // and holds null when no row has that id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sales"}, true, __inTransaction(new Callable<Sale>() {
      @Override
      public Sale call() throws Exception {
        final List<Sale> _list = __list(__query("SELECT * FROM sales WHERE id=?", eventSaleId), 0);
        return _list.isEmpty() ? null : _list.get(0);
      }
    }));
  }

  @Override
  public Flow<List<DeepSeatTypeSale>> getDeepSeatTypeAndSales() {
    // Emits a new list whenever any table of __SALE_TABLES changes.
    return CoroutinesRoom.createFlow(__db, true, __SALE_TABLES, __inTransaction(new Callable<List<DeepSeatTypeSale>>() {
      @Override
      public List<DeepSeatTypeSale> call() throws Exception {
        final List<SeatType> _seatTypes = __list(__query("SELECT * FROM seat_types"), 1);
        final List<DeepSeatTypeSale> _result = new ArrayList<DeepSeatTypeSale>();
        for (SeatType _st : _seatTypes) {
          // Each seat type's sale is looked up by the seat type's sale_id, and a seat type whose
          // sale row is missing is left out. Three seat types with one such orphan give two
          // results.
          final List<Sale> _sales = __list(__query("SELECT * FROM sales WHERE id=?", _st.getSaleId()), 0);
          if (!_sales.isEmpty()) {
            _result.add(new DeepSeatTypeSale(_st, __deepSale(_sales.get(0))));
          }
        }
        return _result;
      }
    }));
  }

  @Override
  public LiveData<DeepSeatType> getDeepSeatTypeById(final String seatTypeId) {
    // The watched tables are those that the query's joins and EXISTS checks read, plus
    // ticket_classes. sale_images is not watched, and the DeepSeatType built here carries no
    // images.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seat_types", "ticket_classes", "contacts", "delivery_methods", "sales", "events", "payment_methods"}, true, __inTransaction(new Callable<DeepSeatType>() {
      @Override
      public DeepSeatType call() throws Exception {
        // Yields the seat type only when its sale and that sale's event are stored and the sale
        // has at least one contact, delivery and payment row. Otherwise the LiveData holds null.
        final List<SeatType> _list = __list(__query("SELECT t.* FROM seat_types t JOIN sales a ON a.id = t.sale_id JOIN events b ON b.id = a.event_id WHERE t.id=? AND EXISTS (SELECT 1 FROM contacts c WHERE c.sale_id = t.sale_id) AND EXISTS (SELECT 1 FROM delivery_methods d WHERE d.sale_id = t.sale_id) AND EXISTS (SELECT 1 FROM payment_methods p WHERE p.sale_id = t.sale_id)", seatTypeId), 1);
        return _list.isEmpty() ? null : __deepSeatType(_list.get(0));
      }
    }));
  }

  @Override
  public LiveData<List<RegionAddress>> getListRegions() {
    // A single query, so it runs without a transaction (false).
    return __db.getInvalidationTracker().createLiveData(new String[]{"regions"}, false, new Callable<List<RegionAddress>>() {
      @Override
      public List<RegionAddress> call() throws Exception {
        return __list(__query("select * from regions"), 7);
      }
    });
  }

  // The inner joins of the DAO's query keep only sales that have a seat type, payment, contact and
  // delivery row and whose event is stored.
  private static final String __DEEP_SALE_SQL = "SELECT * FROM sales a WHERE EXISTS (SELECT 1 FROM seat_types t WHERE t.sale_id = a.id) AND EXISTS (SELECT 1 FROM payment_methods p WHERE p.sale_id = a.id) AND EXISTS (SELECT 1 FROM contacts c WHERE c.sale_id = a.id) AND EXISTS (SELECT 1 FROM delivery_methods d WHERE d.sale_id = a.id) AND EXISTS (SELECT 1 FROM events e WHERE e.id = a.event_id)";

  @Override
  public LiveData<List<DeepSale>> getDeepSale(final String eventId) {
    // __DEEP_SALE_SQL ends in a condition, so appending " AND a.event_id=?" narrows it further.
    // For event E1 the list holds E1's sales that pass every EXISTS check, each expanded with its
    // relations by __deepSale.
    return __db.getInvalidationTracker().createLiveData(__SALE_TABLES, true, __inTransaction(new Callable<List<DeepSale>>() {
      @Override
      public List<DeepSale> call() throws Exception {
        final List<Sale> _sales = __list(__query(__DEEP_SALE_SQL + " AND a.event_id=?", eventId), 0);
        final List<DeepSale> _result = new ArrayList<DeepSale>();
        for (Sale _s : _sales) {
          _result.add(__deepSale(_s));
        }
        return _result;
      }
    }));
  }

  @Override
  public LiveData<DeepSale> getDeepSaleBySaleId(final String saleId) {
    return __db.getInvalidationTracker().createLiveData(__SALE_TABLES, true, __inTransaction(new Callable<DeepSale>() {
      @Override
      public DeepSale call() throws Exception {
        // LIMIT 1 keeps at most one sale. A sale that is missing or fails an EXISTS check gives
        // null.
        final List<Sale> _sales = __list(__query(__DEEP_SALE_SQL + " AND a.id=? LIMIT 1", saleId), 0);
        return _sales.isEmpty() ? null : __deepSale(_sales.get(0));
      }
    }));
  }

  @Override
  public Object getDeliveryMethodNoLiveData(final int delivery_method_id, final Continuation<? super DeliveryMethod> p1) {
    // Matches delivery_method_id across all sales. With no ORDER BY, when several sales share that
    // id, which row comes first is up to SQLite.
    return CoroutinesRoom.execute(__db, false, new Callable<DeliveryMethod>() {
      @Override
      public DeliveryMethod call() throws Exception {
        // The int is boxed to an Integer, so __query binds it through bindLong.
        final List<DeliveryMethod> _list = __list(__query("select * from delivery_methods where delivery_method_id=?", delivery_method_id), 2);
        return _list.isEmpty() ? null : _list.get(0);
      }
    }, p1);
  }

  @Override
  public Object getListDeliveryNoLiveData(final String saleEventId, final Continuation<? super List<DeliveryMethod>> p1) {
    return CoroutinesRoom.execute(__db, true, __inTransaction(new Callable<List<DeliveryMethod>>() {
      @Override
      public List<DeliveryMethod> call() throws Exception {
        // Unlike the deliveries of a DeepSale, this list has no ORDER BY display_order.
        return __list(__query("SELECT * FROM delivery_methods where sale_id=?", saleEventId), 2);
      }
    }), p1);
  }

  @Override
  public LiveData<List<DeliveryMethod>> getListDelivery(final String saleId) {
    // Watches delivery_methods only, so it reruns on a delivery write for any sale, not just this
    // one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"delivery_methods"}, true, __inTransaction(new Callable<List<DeliveryMethod>>() {
      @Override
      public List<DeliveryMethod> call() throws Exception {
        return __list(__query("SELECT * FROM delivery_methods where sale_id=?", saleId), 2);
      }
    }));
  }

  @Override
  public Object getListPaymentNoLiveData(final String saleId, final Continuation<? super List<PaymentMethod>> p1) {
    // The payment reads mirror the delivery reads: they filter by sale_id, come back unordered,
    // and the LiveData form watches payment_methods only.
    return CoroutinesRoom.execute(__db, true, __inTransaction(new Callable<List<PaymentMethod>>() {
      @Override
      public List<PaymentMethod> call() throws Exception {
        return __list(__query("SELECT * FROM payment_methods where sale_id=?", saleId), 3);
      }
    }), p1);
  }

  @Override
  public LiveData<List<PaymentMethod>> getListPayment(final String saleId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_methods"}, true, __inTransaction(new Callable<List<PaymentMethod>>() {
      @Override
      public List<PaymentMethod> call() throws Exception {
        return __list(__query("SELECT * FROM payment_methods where sale_id=?", saleId), 3);
      }
    }));
  }

  // This DAO asks Room for no type converters, because it turns Booleans into 1 and 0 in its own
  // binds and readers.
  public static List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
