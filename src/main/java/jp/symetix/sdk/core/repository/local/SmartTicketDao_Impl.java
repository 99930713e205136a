/*
 * Implements SmartTicketDao by hand on one RoomDatabase. Reads turn a Cursor into model objects
 * through row builders, and writes compile a statement and bind values by position. Row queries
 * select through columns(), so each table's values come back under an alias prefix (t_, o_, d_,
 * w_, e_), and the builders look them up by that name. Writes go through write() or writeUnit(),
 * one transaction each. Suspend reads go through read(), and observed reads go through flow() or
 * live(), which rerun the query whenever a listed table changes. Values are converted to their
 * stored form in sqlValue(), and list arguments are spread into IN placeholders by marks() and
 * flatten(), which must see the same lists.
 */
package jp.symetix.sdk.core.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.symetix.sdk.core.model.entity.smartTicket.EventImage;
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketColor;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrderAndEventImage;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder;
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * SmartTicketDao against the schema that SmartTicketDatabase_Impl creates: smart_tickets (t),
 * smart_ticket_orders (o), distributes (d), download_smart_tickets and event_image. A ticket's
 * event date, order and event status, SMS and phone settings are its order's; a ticket's
 * distribute is the one its distribute_id names. Rows are active while they exist. Date-times
 * are stored as text that sorts in time order (yyyy-MM-dd'T'HH:mm:ss.SSS); a ticket's colour by
 * its name. Every value is bound as a parameter. The schema keeps no scheduled distribute date and
 * no refund flag: conditions on them are left out, and a refund is its ticket_refund_date.
 * The tickets a sync sends are every kept ticket of its events to come (the sync updates their
 * flags, refunds and gifts); distributable tickets are valid ones not given yet.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartTicketDao_Impl implements SmartTicketDao {
  // Both sqlValue() and dateTime() use this pattern, so a stored value must carry all three
  // millisecond digits; text without them makes LocalDateTime.parse throw DateTimeParseException
  // when the row is read.
  private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

  // The 38 ticket columns, in the order ticketValues() fills them. insert() binds by position, so
  // adding or moving a name here needs the same change in ticketValues(), and a new column also
  // needs reading in ticket().
  private static final String[] TICKET = {"order_num", "sptx_id", "invalid_flag", "sample_data_flag", "num_sptx", "gatepass_flag", "refund_status", "sales_id", "client_code", "mail_address_1", "mail_address_2", "not_distribute_flag", "tx_barcode_num", "gatepass_ok_from", "gatepass_ok_to", "tx_type", "tx_type_text", "seat_info_text", "seat_row_text", "seat_num_text", "tx_price", "tx_price_event_day", "tx_info_detail_main", "tx_info_detail_copy", "resale_ban_info", "contact_info", "tx_refund_code", "tx_refund_ok_from", "tx_refund_ok_to", "gatepassed_at", "gp_connect_success_flag", "ticket_refund_date", "distribute_id", "gatepass_updated_at", "order_name", "color_pattern", "time", "id"};

  // The 40 order columns, matching orderValues() element by element. updateSmartTicketOrder() also
  // builds its SET list from this order and appends order_num after the last value.
  private static final String[] ORDER = {"show_id", "kogyo_code", "kogyo_sub_code", "koen_code", "uketsuke_info_code", "sample_data_flag", "num_sptx", "payment_code", "event_type", "event_datetime", "term_event_from", "term_event_to", "event_name_1", "event_name_2", "venue_name", "event_date_text", "venue_open_text", "event_start_text_1", "event_end_text_1", "event_start_text_2", "event_end_text_2", "event_status", "picture_updated_at", "event_stop_info_open", "event_stop_info", "tx_refund_code", "tx_refund_ok_from", "tx_refund_ok_to", "read_detail_flag", "read_refund_reason_flag", "snapshot_at", "never_visible_gp_dialog_flag", "order_status", "order_name", "sms_auth_flag", "num_tel_num", "image_url", "order_num", "event_id", "tour_code"};

  // Distribute columns, in the order distributeValues() fills them; distribute() reads them back
  // under the d_ prefix.
  private static final String[] DISTRIBUTE = {"id", "distribute_date", "mail_address", "time"};

  // Download columns; insertDownloadSmartTicket() builds its values inline in this order, and
  // downloads() reads them under the w_ prefix.
  private static final String[] DOWNLOAD = {"key", "token", "wait", "retry_wait", "retry", "download_count", "last_download_time"};

  // Event image columns; insertEventImages() writes them in this order, and image() reads them
  // under the e_ prefix.
  private static final String[] IMAGE = {"event_id", "image_url", "picture_updated_at"};

  // Table names that are passed to flow() and live() as the tables to watch, and to insert() as
  // targets.
  private static final String TICKETS = "smart_tickets";
  private static final String ORDERS = "smart_ticket_orders";
  private static final String DISTRIBUTES = "distributes";
  private static final String DOWNLOADS = "download_smart_tickets";
  private static final String IMAGES = "event_image";

  /** A ticket with its order and distribute: the columns of each under the prefix t_, o_, d_. */
  private static final String JOINED = "SELECT " + columns("t", TICKET) + ", " + columns("o", ORDER) + ", " + columns("d", DISTRIBUTE)
      + " FROM smart_tickets t INNER JOIN smart_ticket_orders o ON o.order_num = t.order_num ";
  // Keeps tickets that have no distribute: their d_ columns come back NULL, and joined() then
  // gives a null distribute. JOINED selects d columns but never joins d, so it only works with
  // this join or INNER_DISTRIBUTE appended.
  private static final String LEFT_DISTRIBUTE = JOINED + "LEFT JOIN distributes d ON d.id = t.distribute_id ";
  // Keeps only tickets whose distribute_id names an existing distribute row.
  private static final String INNER_DISTRIBUTE = JOINED + "INNER JOIN distributes d ON d.id = t.distribute_id ";

  /** Orders with their event image, one row an order, for the lists of orders by ticket state. */
  private static final String ORDERS_WITH_IMAGE = "SELECT DISTINCT " + columns("o", ORDER) + ", " + columns("e", IMAGE)
      + " FROM smart_ticket_orders o INNER JOIN smart_tickets t ON t.order_num = o.order_num LEFT JOIN event_image e ON e.event_id = o.event_id ";

  // Selects ticket columns only. The order join lets callers filter and sort by order columns, and
  // it drops any ticket whose order_num has no order row.
  private static final String TICKETS_BY_EVENT = "SELECT " + columns("t", TICKET) + " FROM smart_tickets t INNER JOIN smart_ticket_orders o ON o.order_num = t.order_num ";

  // Every query, statement, transaction and invalidation observer in this class works on this one
  // database.
  private final RoomDatabase __db;

  public SmartTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // ------------------------------------------------------------------ inserts and updates

  @Override
  public Object insertSmartTicket(final SmartTicket smartTicket, final Continuation<? super Unit> continuation) {
    // With OR REPLACE, a ticket that conflicts with an existing key replaces that row instead of
    // failing.
    return writeUnit(continuation, () -> insert("OR REPLACE", TICKETS, TICKET, ticketValues(smartTicket)));
  }

  @Override
  public Object insertSmartTicketOrder(final SmartTicketOrder smartTicketOrder, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> insert("OR REPLACE", ORDERS, ORDER, orderValues(smartTicketOrder)));
  }

  @Override
  public Object updateSmartTicketOrder(final SmartTicketOrder smartTicketOrder, final Continuation<? super Unit> continuation) {
    // Rewrites every ORDER column, order_num included, of the row whose order_num matches. With 40
    // columns the statement has 41 placeholders: args holds the 40 values followed by the order
    // number for the WHERE, so args[40] is getOrderNum().
    return writeUnit(continuation, () -> {
      StringBuilder set = new StringBuilder();
      for (String c : ORDER) set.append(set.length() == 0 ? "" : ",").append('`').append(c).append("` = ?");
      Object[] values = orderValues(smartTicketOrder);
      Object[] args = new Object[values.length + 1];
      System.arraycopy(values, 0, args, 0, values.length);
      args[values.length] = smartTicketOrder.getOrderNum();
      return update("UPDATE smart_ticket_orders SET " + set + " WHERE order_num = ?", args);
    });
  }

  @Override
  public Object updateStatusSmartTicketOrder(final String orderNum, final int orderStatus, final Continuation<? super Integer> continuation) {
    // Returns the number of orders changed, which is 0 when no order has that number.
    return write(continuation, () -> update("UPDATE smart_ticket_orders SET order_status = ? WHERE order_num = ?", orderStatus, orderNum));
  }

  @Override
  public Object insertDistribute(final SmartTicketDistribute distribute, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> insert("OR REPLACE", DISTRIBUTES, DISTRIBUTE, distributeValues(distribute)));
  }

  @Override
  public Object insertDistributed(final SmartTicketDistribute smartTicketDistribute, final Continuation<? super Long> continuation) {
    // Unlike insertDistribute(), a conflict aborts instead of replacing. The exception means
    // write() never reaches setTransactionSuccessful, so nothing is committed. On success the Long
    // is the rowid that executeInsert() returns for the new distribute.
    return write(continuation, () -> insert("OR ABORT", DISTRIBUTES, DISTRIBUTE, distributeValues(smartTicketDistribute)));
  }

  @Override
  public Object removeEmptySmartTicketDistribute(final Continuation<? super Unit> continuation) {
    // Deletes distributes that no ticket points at. The IS NOT NULL filter matters: NOT IN against
    // a list holding a NULL is never true, so a single ungiven ticket would otherwise stop every
    // delete.
    return writeUnit(continuation, () -> update("DELETE FROM distributes WHERE id NOT IN (SELECT distribute_id FROM smart_tickets WHERE distribute_id IS NOT NULL)"));
  }

  @Override
  public Object removeEmptySmartTicketOrder(final Continuation<? super Unit> continuation) {
    // Deletes orders that no ticket refers to any more.
    return writeUnit(continuation, () -> update("DELETE FROM smart_ticket_orders WHERE order_num NOT IN (SELECT order_num FROM smart_tickets)"));
  }

  @Override
  public Object insertEventImages(final List<EventImage> eventImage, final Continuation<? super Unit> continuation) {
    // All images go in under one transaction. Each image replaces any row it conflicts with, and
    // an empty list writes nothing.
    return writeUnit(continuation, () -> {
      for (EventImage image : eventImage) {
        insert("OR REPLACE", IMAGES, IMAGE, new Object[] {image.getEventId(), image.getImageUrl(), image.getPictureUpdatedAt()});
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public Object updateDownloadSmartTicket(final String key, final int downloadCount, final Continuation<? super Integer> continuation) {
    // Returns how many download rows matched. The key column is quoted because KEY is an SQL
    // keyword.
    return write(continuation, () -> update("UPDATE download_smart_tickets SET download_count = ? WHERE `key` = ?", downloadCount, key));
  }

  @Override
  public Object deleteDownloadSmartTicket(final String key, final Continuation<? super Integer> continuation) {
    return write(continuation, () -> update("DELETE FROM download_smart_tickets WHERE `key` = ?", key));
  }

  @Override
  public Object insertDownloadSmartTicket(final DownloadSmartTicket downloadSmartTicket, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> insert("OR REPLACE", DOWNLOADS, DOWNLOAD, new Object[] {
        downloadSmartTicket.getKey(), downloadSmartTicket.getToken(), downloadSmartTicket.getWait(), downloadSmartTicket.getRetryWait(),
        downloadSmartTicket.getRetry(), downloadSmartTicket.getDownloadCount(), downloadSmartTicket.getLastDownloadTime()}));
  }

  @Override
  public Object updateReedSmartTicketOrder(final String orderNum, final int readDetailFlag, final Continuation<? super Integer> continuation) {
    return write(continuation, () -> update("UPDATE smart_ticket_orders SET read_detail_flag = ? WHERE order_num = ?", readDetailFlag, orderNum));
  }

  @Override
  public Object updateReadRefundReason(final String orderNum, final int value, final Continuation<? super Integer> continuation) {
    // Only moves the flag off 0, so the count tells a first read from a repeat: it is 1 the first
    // time, and 0 once the flag is set or when no order has that number.
    return write(continuation, () -> update("UPDATE smart_ticket_orders SET read_refund_reason_flag = ? WHERE order_num = ? AND read_refund_reason_flag = 0", value, orderNum));
  }

  @Override
  public Object setNullDistributesFromSptxIds(final List<String> sptxIds, final Continuation<? super Unit> continuation) {
    // marks() writes one ? per id and update() spreads the list into those placeholders, so both
    // must be given the same list.
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET distribute_id = NULL WHERE sptx_id IN (" + marks(sptxIds) + ")", sptxIds));
  }

  @Override
  public Object updateSmartTicketRefund(final List<String> sptxIds, final LocalDateTime ticketRefundDate, final Continuation<? super Unit> continuation) {
    // Arguments bind as the date and then the ids: for ids A and B the statement has three
    // placeholders, filled with the date text, A and B.
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET ticket_refund_date = ? WHERE sptx_id IN (" + marks(sptxIds) + ")", ticketRefundDate, sptxIds));
  }

  @Override
  public Object updateSmartTicketDistribute(final int distributeId, final List<String> sptxIds, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET distribute_id = ? WHERE sptx_id IN (" + marks(sptxIds) + ")", distributeId, sptxIds));
  }

  @Override
  public Object insertDistributedForTickets(final SmartTicketDistribute smartTicketDistribute, final List<String> sptxIds, final Continuation<? super Unit> continuation) {
    // Runs the interface's default body for this method inside a Room transaction, so every write
    // it makes through this DAO commits together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SmartTicketDao.DefaultImpls.insertDistributedForTickets(SmartTicketDao_Impl.this, smartTicketDistribute, sptxIds, __cont), continuation);
  }

  @Override
  public Object updateSmartTickets(final int distributeId, final List<Integer> listIds, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET distribute_id = ? WHERE id IN (" + marks(listIds) + ")", distributeId, listIds));
  }

  @Override
  public Object updateSmartTicketDistributeIfNull(final int distributeId, final List<Integer> ids, final Continuation<? super Unit> continuation) {
    // Skips tickets that are already in a distribute: for ids 1, 2 and 3 with ticket 2 already
    // given, only tickets 1 and 3 take the new distribute_id.
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET distribute_id = ? WHERE id IN (" + marks(ids) + ") AND distribute_id IS NULL", distributeId, ids));
  }

  @Override
  public Object updateSmartTicketOrder(final String orderNum, final int orderStatus, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> update("UPDATE smart_ticket_orders SET order_status = ? WHERE order_num = ?", orderStatus, orderNum));
  }

  @Override
  public Object removeDistributeIdOfDownloadedTickets(final List<Integer> listIds, final Continuation<? super Unit> continuation) {
    // The ids are distribute ids, not ticket ids. Every ticket of those distributes is released,
    // while the distribute rows stay until removeEmptySmartTicketDistribute() clears them.
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET distribute_id = NULL WHERE distribute_id IN (" + marks(listIds) + ")", listIds));
  }

  @Override
  public Object deleteSmartTicket(final int id, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> update("DELETE FROM smart_tickets WHERE id = ?", id));
  }

  @Override
  public Object deleteDistribute(final int distributeId, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> update("DELETE FROM distributes WHERE id = ?", distributeId));
  }

  @Override
  public Object deleteDistributeById(final Integer distributeId, final Continuation<? super Unit> continuation) {
    // Uses the same statement as deleteDistribute(). A null id binds NULL, and id = NULL is never
    // true, so nothing is deleted.
    return writeUnit(continuation, () -> update("DELETE FROM distributes WHERE id = ?", distributeId));
  }

  @Override
  public Object removeSmartTicketOrderByOrderNum(final String orderNum, final Continuation<? super Integer> continuation) {
    // Returns how many orders were deleted; the order's tickets are not touched here.
    return write(continuation, () -> update("DELETE FROM smart_ticket_orders WHERE order_num = ?", orderNum));
  }

  @Override
  public Object updateGatePassSmartTicket(final List<Integer> ids, final LocalDateTime gatepassedAt, final int gatepassFlag, final Continuation<? super Unit> continuation) {
    // Binds the flag, then the date, then each id, matching the SET list and then the IN list.
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET gatepass_flag = ?, gatepassed_at = ? WHERE id IN (" + marks(ids) + ")", gatepassFlag, gatepassedAt, ids));
  }

  @Override
  public Object unGatePassSampleTickets(final Continuation<? super Unit> continuation) {
    // Changes sample rows only, clearing both the gate-pass flag and the pass time.
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET gatepass_flag = 0, gatepassed_at = NULL WHERE sample_data_flag = 1"));
  }

  @Override
  public Object updateGatePassConnectSuccessTicket(final int id, final int gpConnectSuccessFlag, final Continuation<? super Unit> continuation) {
    return writeUnit(continuation, () -> update("UPDATE smart_tickets SET gp_connect_success_flag = ? WHERE id = ?", gpConnectSuccessFlag, id));
  }

  // ------------------------------------------------------------------ orders

  @Override
  public Object getSmartTicketByOrderNumber(final String orderNum, final Continuation<? super SmartTicketOrder> continuation) {
    // first() gives null when no order has that number.
    return read(continuation, () -> first(orders("SELECT " + columns("o", ORDER) + " FROM smart_ticket_orders o WHERE o.order_num = ?", orderNum)));
  }

  @Override
  public Flow<SmartTicketOrder> findSmartTicketOrdersByOrderNum(final String orderNum) {
    // Queries again and emits after every change to smart_ticket_orders; it emits null while no
    // order has that number.
    return flow(() -> first(orders("SELECT " + columns("o", ORDER) + " FROM smart_ticket_orders o WHERE o.order_num = ?", orderNum)), ORDERS);
  }

  @Override
  public Object getSmartTicketOrdersSync(final Continuation<? super List<SmartTicketOrder>> continuation) {
    // Sorts by the event date-time text, which follows time order under DATE_TIME, and then by the
    // first event name for orders at the same time.
    return read(continuation, () -> orders("SELECT " + columns("o", ORDER) + " FROM smart_ticket_orders o ORDER BY o.event_datetime, o.event_name_1 ASC"));
  }

  @Override
  public LiveData<List<SmartTicketOrder>> getSmartTicketOrders() {
    // Gives the same rows as getSmartTicketOrdersSync(), recomputed whenever smart_ticket_orders
    // changes while observed.
    return live(() -> orders("SELECT " + columns("o", ORDER) + " FROM smart_ticket_orders o ORDER BY o.event_datetime, o.event_name_1 ASC"), ORDERS);
  }

  @Override
  public Object getSmartTicketOrdersHasNoImage(final Continuation<? super List<SmartTicketOrder>> continuation) {
    return read(continuation, () -> orders("SELECT " + columns("o", ORDER) + " FROM smart_ticket_orders o WHERE o.event_id NOT IN (SELECT event_id FROM event_image)"));
  }

  @Override
  public Flow<Integer> getSmartTicketWithOutSampleOrderCount() {
    return flow(() -> count("SELECT COUNT(*) FROM smart_ticket_orders WHERE sample_data_flag = 0"), ORDERS);
  }

  @Override
  public Flow<Integer> getSmartTicketOrderCount() {
    return flow(() -> count("SELECT COUNT(*) FROM smart_ticket_orders"), ORDERS);
  }

  @Override
  public Flow<Integer> getUnReadSmartTicketCount(final List<Integer> eventStatus) {
    // An empty status list makes IN () match nothing, so the count is 0.
    return flow(() -> count("SELECT COUNT(*) FROM smart_ticket_orders WHERE read_detail_flag = 0 AND event_status IN (" + marks(eventStatus) + ")", eventStatus), ORDERS);
  }

  @Override
  public LiveData<List<SmartTicketOrderAndEventImage>> getGatePassBeforeSmartTickets(final List<Integer> orderStatus, final int sampleDataFlag, final int invalidFlagEq,
      final int gatepassFlag, final LocalDateTime gatepassedAtGe, final LocalDateTime gatepassOkFromGe) {
    // DISTINCT folds the one-row-per-ticket join back to one row per order: an order with three
    // matching tickets yields a single row, and the order is listed if any one of its tickets
    // passes. A ticket passes when its flag differs from gatepassFlag or it passed at or after
    // gatepassedAtGe, and its window must open at or after gatepassOkFromGe. A NULL time fails
    // every comparison.
    return live(() -> ordersWithImage(ORDERS_WITH_IMAGE + "WHERE o.order_status IN (" + marks(orderStatus) + ") AND t.sample_data_flag = ? AND t.invalid_flag = ?"
        + " AND (t.gatepass_flag != ? OR t.gatepassed_at >= ?) AND t.gatepass_ok_from >= ? ORDER BY o.event_datetime ASC",
        orderStatus, sampleDataFlag, invalidFlagEq, gatepassFlag, gatepassedAtGe, gatepassOkFromGe), ORDERS, TICKETS, IMAGES);
  }

  @Override
  public LiveData<List<SmartTicketOrderAndEventImage>> getGatePassOkSmartTickets(final List<Integer> orderStatus, final int sampleDataFlag, final int invalidFlagEq,
      final int gatepassFlag, final LocalDateTime gatepassedAtGe, final LocalDateTime gatepassOkFromLe, final LocalDateTime gatepassOkToGe) {
    // Uses the same filters as above, but the window must meet both bounds: it opened by
    // gatepassOkFromLe and is still open at gatepassOkToGe.
    return live(() -> ordersWithImage(ORDERS_WITH_IMAGE + "WHERE o.order_status IN (" + marks(orderStatus) + ") AND t.sample_data_flag = ? AND t.invalid_flag = ?"
        + " AND (t.gatepass_flag != ? OR t.gatepassed_at >= ?) AND t.gatepass_ok_from <= ? AND t.gatepass_ok_to >= ? ORDER BY o.event_datetime ASC",
        orderStatus, sampleDataFlag, invalidFlagEq, gatepassFlag, gatepassedAtGe, gatepassOkFromLe, gatepassOkToGe), ORDERS, TICKETS, IMAGES);
  }

  @Override
  public LiveData<List<SmartTicketOrderAndEventImage>> getUnUsedSmartTickets(final List<Integer> orderStatus, final int sampleDataFlag, final int invalidFlagEq,
      final int gatepassFlag, final LocalDateTime gatepassedAtGe, final LocalDateTime gatepassOkToLe) {
    // Selects tickets whose window closed by gatepassOkToLe and that pass the same flag test.
    return live(() -> ordersWithImage(ORDERS_WITH_IMAGE + "WHERE o.order_status IN (" + marks(orderStatus) + ") AND t.sample_data_flag = ? AND t.invalid_flag = ?"
        + " AND (t.gatepass_flag != ? OR t.gatepassed_at >= ?) AND t.gatepass_ok_to <= ? ORDER BY o.event_datetime ASC",
        orderStatus, sampleDataFlag, invalidFlagEq, gatepassFlag, gatepassedAtGe, gatepassOkToLe), ORDERS, TICKETS, IMAGES);
  }

  @Override
  public LiveData<List<SmartTicketOrderAndEventImage>> getUsedSmartTickets(final List<Integer> orderStatus, final LocalDateTime gatepassedAt, final int sampleDataFlagEq) {
    // A NULL gatepassed_at never compares below the bound, so tickets that never passed stay out;
    // the newest events come first.
    return live(() -> ordersWithImage(ORDERS_WITH_IMAGE + "WHERE o.order_status IN (" + marks(orderStatus) + ") AND t.gatepassed_at < ? AND t.sample_data_flag = ?"
        + " ORDER BY o.event_datetime DESC", orderStatus, gatepassedAt, sampleDataFlagEq), ORDERS, TICKETS, IMAGES);
  }

  @Override
  public LiveData<List<SmartTicketOrderAndEventImage>> getInvalidSmartTickets(final List<Integer> orderStatus, final int sampleDataFlag) {
    // The parentheses keep the sample filter on both branches. Without them AND binds tighter, and
    // orders matched by status would skip the sample filter.
    return live(() -> ordersWithImage(ORDERS_WITH_IMAGE + "WHERE (o.order_status IN (" + marks(orderStatus) + ") OR t.invalid_flag = 1) AND t.sample_data_flag = ?"
        + " ORDER BY o.event_datetime DESC", orderStatus, sampleDataFlag), ORDERS, TICKETS, IMAGES);
  }

  @Override
  public LiveData<List<SmartTicketOrderAndEventImage>> getSampleSmartTickets(final List<Integer> orderStatus, final int sampleDataFlagEq, final int invalidFlag) {
    return live(() -> ordersWithImage(ORDERS_WITH_IMAGE + "WHERE o.order_status IN (" + marks(orderStatus) + ") AND t.sample_data_flag = ? AND t.invalid_flag = ?"
        + " ORDER BY o.event_datetime ASC", orderStatus, sampleDataFlagEq, invalidFlag), ORDERS, TICKETS, IMAGES);
  }

  // ------------------------------------------------------------------ tickets

  @Override
  public Object getSmartTicket(final int id, final Continuation<? super SmartTicket> continuation) {
    // Gives null when no ticket has that id.
    return read(continuation, () -> first(tickets("SELECT " + columns("t", TICKET) + " FROM smart_tickets t WHERE t.id = ?", id)));
  }

  @Override
  public LiveData<List<SmartTicket>> getSmartTickets() {
    // Watches both tables, because the sort reads the order's event date-time.
    return live(() -> tickets(TICKETS_BY_EVENT + "ORDER BY o.event_datetime ASC"), TICKETS, ORDERS);
  }

  @Override
  public Object getSmartTickets(final String orderNum, final Continuation<? super List<SmartTicket>> continuation) {
    return read(continuation, () -> tickets(TICKETS_BY_EVENT + "WHERE t.order_num = ? ORDER BY o.event_datetime ASC", orderNum));
  }

  @Override
  public Object findRawSmartTicketOrdersByOrderNum(final String orderNum, final Continuation<? super List<SmartTicket>> continuation) {
    // Runs the same query as getSmartTickets(orderNum).
    return read(continuation, () -> tickets(TICKETS_BY_EVENT + "WHERE t.order_num = ? ORDER BY o.event_datetime ASC", orderNum));
  }

  @Override
  public Flow<List<SmartTicket>> findSmsAuthAndMultipleTickets(final int smsAuthFlagEq, final int numTelNumGt, final int eventStatusNotEq, final int orderStatusEq,
      final String orderNum, final int sampleDataFlagEq, final LocalDateTime date) {
    // IS works like = for a non-null orderNum. A null one would match tickets with a NULL
    // order_num, but the inner join on order_num drops those, so the list is empty. Arguments
    // follow the SQL's placeholders in order.
    return flow(() -> tickets(TICKETS_BY_EVENT + "WHERE o.sms_auth_flag = ? AND o.num_tel_num > ? AND o.event_status != ? AND o.order_status = ?"
        + " AND t.order_num IS ? AND t.sample_data_flag = ? ORDER BY o.event_datetime ASC",
        smsAuthFlagEq, numTelNumGt, eventStatusNotEq, orderStatusEq, orderNum, sampleDataFlagEq), TICKETS, ORDERS);
  }

  @Override
  public LiveData<List<SmartTicket>> findValidTicketsByOrderNum(final String orderNum) {
    return live(() -> tickets(TICKETS_BY_EVENT + "WHERE t.order_num = ? AND t.invalid_flag = 0 ORDER BY o.event_datetime ASC", orderNum), TICKETS, ORDERS);
  }

  @Override
  public Object countSampleTicketByOrderNum(final String orderNum, final int sampleDataFlagEq, final Continuation<? super Integer> continuation) {
    return read(continuation, () -> count("SELECT COUNT(*) FROM smart_tickets WHERE order_num = ? AND sample_data_flag = ?", orderNum, sampleDataFlagEq));
  }

  @Override
  public Object getFirstSmartTicket(final String sptxId, final Continuation<? super SmartTicket> continuation) {
    // LIMIT 1 stops at the first matching row; first() gives null when there is none.
    return read(continuation, () -> first(tickets("SELECT " + columns("t", TICKET) + " FROM smart_tickets t WHERE t.sptx_id = ? LIMIT 1", sptxId)));
  }

  @Override
  public Object selectSmartTicketsFromSptxIds(final List<String> sptxIds, final Continuation<? super List<SmartTicket>> continuation) {
    return read(continuation, () -> tickets("SELECT " + columns("t", TICKET) + " FROM smart_tickets t WHERE t.sptx_id IN (" + marks(sptxIds) + ")", sptxIds));
  }

  @Override
  public Object countGatePassNotConnectTicket(final int sampleDataFlagEq, final int gatepassFlagEq, final int gpConnectSuccessFlagNotEq, final Continuation<? super Integer> continuation) {
    // invalid_flag is fixed at 0, so invalid tickets are never counted.
    return read(continuation, () -> count("SELECT COUNT(*) FROM smart_tickets WHERE sample_data_flag = ? AND gatepass_flag = ? AND invalid_flag = 0 AND gp_connect_success_flag != ?",
        sampleDataFlagEq, gatepassFlagEq, gpConnectSuccessFlagNotEq));
  }

  // ------------------------------------------------------------------ tickets with order and distribute

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findSmartTicketsByOrderNum(final String orderNum) {
    // Sorting by ticket id after the event date keeps the tickets of one order in a stable order
    // across emissions.
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.order_num = ? ORDER BY o.event_datetime, t.id ASC", orderNum), TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findSampleTicketByOrderNum(final String orderNum, final int sampleDataFlagEq) {
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.order_num = ? AND t.sample_data_flag = ? ORDER BY o.event_datetime, t.id ASC", orderNum, sampleDataFlagEq),
        TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findValidTicketsByOrderNum(final String orderNum, final int invalidFlagEq) {
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.order_num = ? AND t.invalid_flag = ? ORDER BY o.event_datetime, t.id ASC", orderNum, invalidFlagEq),
        TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findRefundPossibleTicketByOrderNum(final String orderNumEq, final int invalidFlagEq, final String txRefundCodeEq,
      final LocalDateTime txRefundOkFromLe, final LocalDateTime txRefundOkToGe) {
    // The refund window is the ticket's own tx_refund_ok_from and tx_refund_ok_to, not the order's
    // columns of the same name. A ticket with either bound NULL is never returned.
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.order_num = ? AND t.invalid_flag = ? AND t.tx_refund_code = ? AND t.tx_refund_ok_from <= ? AND t.tx_refund_ok_to >= ?"
        + " ORDER BY o.event_datetime, t.id ASC", orderNumEq, invalidFlagEq, txRefundCodeEq, txRefundOkFromLe, txRefundOkToGe), TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findSynchronizedTicket(final int sampleDataFlagEq, final LocalDateTimeNonMilliSecond eventDatetimeGe) {
    // The bound LocalDateTimeNonMilliSecond is written with .000 milliseconds, so the comparison
    // works on whole seconds. With no ORDER BY, rows come in whatever order SQLite returns.
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.sample_data_flag = ? AND o.event_datetime >= ?", sampleDataFlagEq, eventDatetimeGe), TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Object findSynchronizedTicketSync(final int sampleDataFlagEq, final LocalDateTimeNonMilliSecond eventDatetimeGe,
      final Continuation<? super List<SmartTicketWithDistributionAndOrder>> continuation) {
    return read(continuation, () -> joined(LEFT_DISTRIBUTE + "WHERE t.sample_data_flag = ? AND o.event_datetime >= ?", sampleDataFlagEq, eventDatetimeGe));
  }

  @Override
  public Object findDistributableTickets(final Continuation<? super List<SmartTicketWithDistributionAndOrder>> continuation) {
    // Has no sample filter, so sample tickets that meet these conditions are included.
    return read(continuation, () -> joined(LEFT_DISTRIBUTE + "WHERE t.distribute_id IS NULL AND t.invalid_flag = 0"));
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findDistributableTicketByOrderNum(final String orderNum, final int notDistributeFlagEq, final int sampleDataFlagEq,
      final int invalidFlagEq, final int gatepassFlagEq) {
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.distribute_id IS NULL AND t.order_num = ? AND t.not_distribute_flag = ? AND t.sample_data_flag = ? AND t.invalid_flag = ? AND t.gatepass_flag = ?",
        orderNum, notDistributeFlagEq, sampleDataFlagEq, invalidFlagEq, gatepassFlagEq), TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findTicketsByDistributeId(final int distributeId, final int notDistributeFlagEq, final int invalidFlagEq) {
    // The inner join keeps only tickets whose distribute row still exists, so d.id = ? selects the
    // tickets of that distribute.
    return flow(() -> joined(INNER_DISTRIBUTE + "WHERE d.id = ? AND t.not_distribute_flag = ? AND t.invalid_flag = ?", distributeId, notDistributeFlagEq, invalidFlagEq),
        TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Object getAllSmartTicketOrderSync(final List<String> sptxIds, final Continuation<? super List<SmartTicketWithDistributionAndOrder>> continuation) {
    return read(continuation, () -> joined(LEFT_DISTRIBUTE + "WHERE t.sptx_id IN (" + marks(sptxIds) + ")", sptxIds));
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findRemindSmartTickets(final int sampleDataFlagEq, final int orderStatusEq, final int eventStatusNotEq,
      final int eventTypeEq, final LocalDateTime eventDatetimeLe) {
    // Selects only orders of one event type whose event date-time is at or before the bound,
    // earliest first.
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.sample_data_flag = ? AND o.order_status = ? AND o.event_status != ? AND o.event_type = ? AND o.event_datetime <= ?"
        + " ORDER BY o.event_datetime ASC", sampleDataFlagEq, orderStatusEq, eventStatusNotEq, eventTypeEq, eventDatetimeLe), TICKETS, ORDERS, DISTRIBUTES);
  }

  @Override
  public Object findGatePassNotConnectTicket(final int gatepassFlagEq, final int sampleDataFlagEq, final int gpConnectSuccessFlag,
      final Continuation<? super List<SmartTicketWithDistributionAndOrder>> continuation) {
    // Takes tickets whose connect flag equals the argument. Ties on date fall back to order number
    // and then ticket id, so the list order is fixed.
    return read(continuation, () -> joined(LEFT_DISTRIBUTE + "WHERE t.gatepass_flag = ? AND t.invalid_flag = 0 AND t.sample_data_flag = ? AND t.gp_connect_success_flag = ?"
        + " ORDER BY o.event_datetime, o.order_num, t.sptx_id ASC", gatepassFlagEq, sampleDataFlagEq, gpConnectSuccessFlag));
  }

  @Override
  public Flow<List<SmartTicketWithDistributionAndOrder>> findGatePassNotConnectTicketFlow(final int sampleDataFlagEq, final int gatepassFlagEq, final int gpConnectSuccessFlagNotEq) {
    // Unlike findGatePassNotConnectTicket(), the connect flag must differ from the argument. The
    // sample flag comes first in the parameters but second in the SQL, so the argument list is
    // reordered to match the placeholders.
    return flow(() -> joined(LEFT_DISTRIBUTE + "WHERE t.gatepass_flag = ? AND t.invalid_flag = 0 AND t.sample_data_flag = ? AND t.gp_connect_success_flag != ?"
        + " ORDER BY o.event_datetime, o.order_num, t.sptx_id ASC", gatepassFlagEq, sampleDataFlagEq, gpConnectSuccessFlagNotEq), TICKETS, ORDERS, DISTRIBUTES);
  }

  // ------------------------------------------------------------------ distributes, downloads, images

  @Override
  public Object selectDistributed(final int id, final Continuation<? super SmartTicketDistribute> continuation) {
    return read(continuation, () -> {
      // Reads the d_ names that columns("d", …) produced; gives null when no distribute has that
      // id.
      try (Cursor c = query("SELECT " + columns("d", DISTRIBUTE) + " FROM distributes d WHERE d.id = ?", id)) {
        return c.moveToFirst() ? distribute(c) : null;
      }
    });
  }

  @Override
  public Object getRawDownLoadSmartTicketCount(final Continuation<? super Integer> continuation) {
    return read(continuation, () -> count("SELECT COUNT(*) FROM download_smart_tickets"));
  }

  @Override
  public Flow<Integer> getDownLoadSmartTicketCount() {
    // Emits the count again after every change to download_smart_tickets.
    return flow(() -> count("SELECT COUNT(*) FROM download_smart_tickets"), DOWNLOADS);
  }

  @Override
  public Object getDownLoadSmartTickets(final Continuation<? super List<DownloadSmartTicket>> continuation) {
    // The w_ prefix is the one downloads() looks up.
    return read(continuation, () -> downloads("SELECT " + columns("w", DOWNLOAD) + " FROM download_smart_tickets w"));
  }

  @Override
  public Object getDownLoadSmartTicketByKey(final String key, final Continuation<? super DownloadSmartTicket> continuation) {
    return read(continuation, () -> first(downloads("SELECT " + columns("w", DOWNLOAD) + " FROM download_smart_tickets w WHERE w.`key` = ? LIMIT 1", key)));
  }

  @Override
  public Object getAllEventImagesByEventIds(final List<String> eventIds, final Continuation<? super List<EventImage>> continuation) {
    return read(continuation, () -> images(eventIds));
  }

  @Override
  public Flow<EventImage> getEventImagesByEventIds(final List<String> eventIds) {
    // Emits only the first matching image, or null if there is none. With several ids the other
    // images are dropped, and with no ORDER BY the first one is not fixed.
    return flow(() -> first(images(eventIds)), IMAGES);
  }

  // ------------------------------------------------------------------ rows

  private static String columns(String alias, String[] names) {
    // For alias d and the names id and time, this gives d.`id` AS `d_id`, d.`time` AS `d_time`.
    // The prefix keeps names unique in joined rows, because tickets and orders share columns such
    // as order_num and sample_data_flag.
    StringBuilder out = new StringBuilder();
    for (String n : names) {
      out.append(out.length() == 0 ? "" : ", ").append(alias).append(".`").append(n).append("` AS `").append(alias).append('_').append(n).append('`');
    }
    return out.toString();
  }

  // Keeps the TICKET order, since insert() binds by position. The colour is stored as its enum
  // name and read back with valueOf(). An id of 0 is bound as NULL, and any other id is bound as
  // given.
  private static Object[] ticketValues(SmartTicket t) {
    return new Object[] {t.getOrderNum(), t.getSptxId(), t.getInvalidFlag(), t.getSampleDataFlag(), t.getNumSptx(), t.getGatepassFlag(), t.getRefundStatus(),
        t.getSalesId(), t.getClientCode(), t.getMailAddress1(), t.getMailAddress2(), t.getNotDistributeFlag(), t.getTxBarcodeNum(), t.getGatepassOkFrom(),
        t.getGatepassOkTo(), t.getTxType(), t.getTxTypeText(), t.getSeatInfoText(), t.getSeatRowText(), t.getSeatNumText(), t.getTxPrice(),
        t.getTxPriceEventDay(), t.getTxInfoDetailMain(), t.getTxInfoDetailCopy(), t.getResaleBanInfo(), t.getContactInfo(), t.getTxRefundCode(),
        t.getTxRefundOkFrom(), t.getTxRefundOkTo(), t.getGatepassedAt(), t.getGpConnectSuccessFlag(), t.getTicketRefundDate(), t.getDistribute(),
        t.getGatepassUpdatedAt(), t.getOrderName(), t.getColorPattern().name(), t.getTime(), t.getId() == 0 ? null : t.getId()};
  }

  private static Object[] orderValues(SmartTicketOrder o) {
    // Keeps the ORDER order; the event date-time goes through sqlValue() like every other
    // date-time.
    return new Object[] {o.getShowId(), o.getKogyoCode(), o.getKogyoSubCode(), o.getKoenCode(), o.getUketsukeInfoCode(), o.getSampleDataFlag(), o.getNumSptx(),
        o.getPaymentCode(), o.getEventType(), o.getEventDatetime(), o.getTermEventFrom(), o.getTermEventTo(), o.getEventName1(), o.getEventName2(),
        o.getVenueName(), o.getEventDateText(), o.getVenueOpenText(), o.getEventStartText1(), o.getEventEndText1(), o.getEventStartText2(),
        o.getEventEndText2(), o.getEventStatus(), o.getPictureUpdatedAt(), o.getEventStopInfoOpen(), o.getEventStopInfo(), o.getTxRefundCode(),
        o.getTxRefundOkFrom(), o.getTxRefundOkTo(), o.getReadDetailFlag(), o.getReadRefundReasonFlag(), o.getSnapshotAt(), o.getNeverVisibleGpDialogFlag(),
        o.getOrderStatus(), o.getOrderName(), o.getSmsAuthFlag(), o.getNumTelNum(), o.getImageUrl(), o.getOrderNum(), o.getEventId(), o.getTourCode()};
  }

  private static Object[] distributeValues(SmartTicketDistribute d) {
    // An id of 0 is bound as NULL, and any other id is bound as given.
    return new Object[] {d.getId() == 0 ? null : d.getId(), d.getDistributeDate(), d.getMailAddress(), d.getTime()};
  }

  private static String str(Cursor c, String column) {
    // getColumnIndexOrThrow throws IllegalArgumentException when the query did not select the
    // column, so a missing or wrong prefix fails here instead of reading another column.
    int i = c.getColumnIndexOrThrow(column);
    return c.isNull(i) ? null : c.getString(i);
  }

  private static Integer integer(Cursor c, String column) {
    int i = c.getColumnIndexOrThrow(column);
    // SQL NULL becomes null rather than the 0 that getInt() would return.
    return c.isNull(i) ? null : c.getInt(i);
  }

  private static LocalDateTime dateTime(Cursor c, String column) {
    String value = str(c, column);
    // Needs the exact DATE_TIME text; NULL gives null.
    return value == null ? null : LocalDateTime.parse(value, DATE_TIME);
  }

  private static SmartTicket ticket(Cursor c, String p) {
    // Every column is looked up by its prefixed name, so p must match the alias the query used. A
    // NULL or unknown colour name makes SmartTicketColor.valueOf throw.
    return new SmartTicket(str(c, p + "order_num"), str(c, p + "sptx_id"), integer(c, p + "invalid_flag"), integer(c, p + "sample_data_flag"),
        integer(c, p + "num_sptx"), integer(c, p + "gatepass_flag"), integer(c, p + "refund_status"), str(c, p + "sales_id"), str(c, p + "client_code"),
        str(c, p + "mail_address_1"), str(c, p + "mail_address_2"), integer(c, p + "not_distribute_flag"), str(c, p + "tx_barcode_num"),
        dateTime(c, p + "gatepass_ok_from"), dateTime(c, p + "gatepass_ok_to"), str(c, p + "tx_type"), str(c, p + "tx_type_text"),
        str(c, p + "seat_info_text"), str(c, p + "seat_row_text"), str(c, p + "seat_num_text"), str(c, p + "tx_price"), str(c, p + "tx_price_event_day"),
        str(c, p + "tx_info_detail_main"), str(c, p + "tx_info_detail_copy"), str(c, p + "resale_ban_info"), str(c, p + "contact_info"),
        str(c, p + "tx_refund_code"), dateTime(c, p + "tx_refund_ok_from"), dateTime(c, p + "tx_refund_ok_to"), dateTime(c, p + "gatepassed_at"),
        integer(c, p + "gp_connect_success_flag"), dateTime(c, p + "ticket_refund_date"), integer(c, p + "distribute_id"),
        dateTime(c, p + "gatepass_updated_at"), str(c, p + "order_name"), SmartTicketColor.valueOf(str(c, p + "color_pattern")), str(c, p + "time"),
        integer(c, p + "id"));
  }

  private static SmartTicketOrder order(Cursor c, String p) {
    // The event date-time is cut to whole seconds by the wrapper. A NULL event_datetime makes that
    // wrapping throw, so every order row read here needs one.
    return new SmartTicketOrder(str(c, p + "show_id"), str(c, p + "kogyo_code"), str(c, p + "kogyo_sub_code"), str(c, p + "koen_code"),
        str(c, p + "uketsuke_info_code"), integer(c, p + "sample_data_flag"), integer(c, p + "num_sptx"), integer(c, p + "payment_code"),
        integer(c, p + "event_type"), new LocalDateTimeNonMilliSecond(dateTime(c, p + "event_datetime")), str(c, p + "term_event_from"),
        str(c, p + "term_event_to"), str(c, p + "event_name_1"), str(c, p + "event_name_2"), str(c, p + "venue_name"), str(c, p + "event_date_text"),
        str(c, p + "venue_open_text"), str(c, p + "event_start_text_1"), str(c, p + "event_end_text_1"), str(c, p + "event_start_text_2"),
        str(c, p + "event_end_text_2"), integer(c, p + "event_status"), dateTime(c, p + "picture_updated_at"), dateTime(c, p + "event_stop_info_open"),
        str(c, p + "event_stop_info"), str(c, p + "tx_refund_code"), dateTime(c, p + "tx_refund_ok_from"), dateTime(c, p + "tx_refund_ok_to"),
        integer(c, p + "read_detail_flag"), integer(c, p + "read_refund_reason_flag"), dateTime(c, p + "snapshot_at"),
        integer(c, p + "never_visible_gp_dialog_flag"), integer(c, p + "order_status"), str(c, p + "order_name"), integer(c, p + "sms_auth_flag"),
        integer(c, p + "num_tel_num"), str(c, p + "image_url"), str(c, p + "order_num"), str(c, p + "event_id"), str(c, p + "tour_code"));
  }

  private static SmartTicketDistribute distribute(Cursor c) {
    // Uses a fixed d_ prefix, unlike ticket() and order(), so distributes must always be selected
    // through columns("d", …).
    return new SmartTicketDistribute(integer(c, "d_id"), dateTime(c, "d_distribute_date"), str(c, "d_mail_address"), dateTime(c, "d_time"));
  }

  private static EventImage image(Cursor c) {
    // Reads the fixed e_ names that columns("e", IMAGE) produces.
    EventImage image = new EventImage();
    image.setEventId(str(c, "e_event_id"));
    image.setImageUrl(str(c, "e_image_url"));
    image.setPictureUpdatedAt(dateTime(c, "e_picture_updated_at"));
    return image;
  }

  private List<SmartTicket> tickets(String sql, Object... args) {
    List<SmartTicket> out = new ArrayList<>();
    // try-with-resources closes the cursor even when a row fails to convert. No rows give an empty
    // list, never null.
    try (Cursor c = query(sql, args)) {
      while (c.moveToNext()) out.add(ticket(c, "t_"));
    }
    return out;
  }

  private List<SmartTicketOrder> orders(String sql, Object... args) {
    List<SmartTicketOrder> out = new ArrayList<>();
    try (Cursor c = query(sql, args)) {
      while (c.moveToNext()) out.add(order(c, "o_"));
    }
    return out;
  }

  private List<SmartTicketOrderAndEventImage> ordersWithImage(String sql, Object... args) {
    List<SmartTicketOrderAndEventImage> out = new ArrayList<>();
    try (Cursor c = query(sql, args)) {
      while (c.moveToNext()) out.add(new SmartTicketOrderAndEventImage(order(c, "o_"), c.isNull(c.getColumnIndexOrThrow("e_event_id")) ? null : image(c)));
    }
    return out;
  }

  private List<SmartTicketWithDistributionAndOrder> joined(String sql, Object... args) {
    List<SmartTicketWithDistributionAndOrder> out = new ArrayList<>();
    try (Cursor c = query(sql, args)) {
      while (c.moveToNext()) {
        // A NULL d_id means the LEFT JOIN found no distribute, so the ticket gets a null
        // distribute.
        out.add(new SmartTicketWithDistributionAndOrder(ticket(c, "t_"), c.isNull(c.getColumnIndexOrThrow("d_id")) ? null : distribute(c), order(c, "o_")));
      }
    }
    return out;
  }

  private List<DownloadSmartTicket> downloads(String sql, Object... args) {
    List<DownloadSmartTicket> out = new ArrayList<>();
    try (Cursor c = query(sql, args)) {
      while (c.moveToNext()) {
        out.add(new DownloadSmartTicket(str(c, "w_key"), str(c, "w_token"), integer(c, "w_wait"), integer(c, "w_retry_wait"), integer(c, "w_retry"),
            integer(c, "w_download_count"), dateTime(c, "w_last_download_time")));
      }
    }
    return out;
  }

  private List<EventImage> images(List<String> eventIds) {
    List<EventImage> out = new ArrayList<>();
    try (Cursor c = query("SELECT " + columns("e", IMAGE) + " FROM event_image e WHERE e.event_id IN (" + marks(eventIds) + ")", eventIds)) {
      while (c.moveToNext()) out.add(image(c));
    }
    return out;
  }

  private Integer count(String sql, Object... args) {
    try (Cursor c = query(sql, args)) {
      // COUNT(*) always yields one row; the 0 covers a cursor that has none.
      return c.moveToFirst() ? c.getInt(0) : 0;
    }
  }

  private static <T> T first(List<T> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  // ------------------------------------------------------------------ statements

  /** One "?" for each element of a list bound with IN. */
  private static String marks(List<?> values) {
    // Three values give ?,?,? and an empty list gives IN (), which SQLite treats as an empty set
    // that matches nothing. SQLite caps the number of placeholders per statement, so a very long
    // list fails.
    return String.join(",", Collections.nCopies(values.size(), "?"));
  }

  /** The arguments in order, each element of a list argument in its place. */
  private static Object[] flatten(Object... args) {
    List<Object> out = new ArrayList<>();
    for (Object a : args) {
      // The arguments (date, [A, B]) become [date, A, B], which lines up with SQL whose IN list
      // marks() sized to two. A list nested inside a list is not spread further.
      if (a instanceof List) out.addAll((List<Object>) a);
      else out.add(a);
    }
    return out.toArray();
  }

  private static Object sqlValue(Object value) {
    // Date-times become the DATE_TIME text they are stored as, so SQL comparisons run on matching
    // strings; booleans become 1 or 0.
    if (value instanceof LocalDateTime) return ((LocalDateTime) value).format(DATE_TIME);
    if (value instanceof LocalDateTimeNonMilliSecond) return ((LocalDateTimeNonMilliSecond) value).getLocalDateTime().format(DATE_TIME);
    if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
    return value;
  }

  private static void bind(SupportSQLiteStatement statement, Object[] args) {
    for (int i = 0; i < args.length; i++) {
      Object value = sqlValue(args[i]);
      // Indices start at 1. Integer and Long bind as integers, and anything else binds through
      // toString().
      if (value == null) statement.bindNull(i + 1);
      else if (value instanceof Integer || value instanceof Long) statement.bindLong(i + 1, ((Number) value).longValue());
      else statement.bindString(i + 1, value.toString());
    }
  }

  private Cursor query(String sql, Object... args) {
    Object[] flat = flatten(args);
    // Converted first, so SimpleSQLiteQuery receives only strings, numbers and nulls.
    for (int i = 0; i < flat.length; i++) flat[i] = sqlValue(flat[i]);
    return __db.query(new SimpleSQLiteQuery(sql, flat));
  }

  private long insert(String conflict, String table, String[] columns, Object[] values) {
    StringBuilder names = new StringBuilder();
    for (String c : columns) names.append(names.length() == 0 ? "" : ",").append('`').append(c).append('`');
    // With OR REPLACE and DISTRIBUTE this reads INSERT OR REPLACE INTO `distributes`
    // (`id`,`distribute_date`,`mail_address`,`time`) VALUES (?,?,?,?). The values array must be
    // exactly as long as columns.
    SupportSQLiteStatement statement = __db.compileStatement("INSERT " + conflict + " INTO `" + table + "` (" + names + ") VALUES ("
        + String.join(",", Collections.nCopies(columns.length, "?")) + ")");
    bind(statement, values);
    // Returns the new row's rowid, which insertDistributed() hands back.
    return statement.executeInsert();
  }

  private int update(String sql, Object... args) {
    SupportSQLiteStatement statement = __db.compileStatement(sql);
    bind(statement, flatten(args));
    // Also runs the DELETE statements; the result is the number of rows changed.
    return statement.executeUpdateDelete();
  }

  /** A write in its own transaction, off the main thread; the tables' observers hear of it. */
  private <T> Object write(Continuation<? super T> continuation, Callable<?> work) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // If work throws, setTransactionSuccessful is skipped and endTransaction rolls everything
      // back; the exception then reaches the suspended caller.
      __db.beginTransaction();
      try {
        Object result = work.call();
        __db.setTransactionSuccessful();
        return result;
      } finally {
        __db.endTransaction();
      }
    }, (Continuation<Object>) continuation);
  }

  // Drops the row count or rowid, so the suspend function returns Unit.
  private Object writeUnit(Continuation<? super Unit> continuation, Callable<?> work) {
    return write(continuation, () -> {
      work.call();
      return Unit.INSTANCE;
    });
  }

  private <T> Object read(Continuation<? super T> continuation, Callable<?> work) {
    // Runs without a transaction; each read here is a single statement, so it sees one state of
    // the database.
    return CoroutinesRoom.execute(__db, false, (Callable<Object>) work, (Continuation<Object>) continuation);
  }

  private <T> Flow<T> flow(Callable<T> work, String... tables) {
    // Emits once on collection and again after each change to a listed table. A table the query
    // reads but that is left out of the list would not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, tables, work);
  }

  private <T> LiveData<T> live(Callable<T> work, String... tables) {
    // Runs the query while observed and reruns it when a listed table changes, so every table the
    // query reads must be listed here too.
    return __db.getInvalidationTracker().createLiveData(tables, false, work);
  }
}
