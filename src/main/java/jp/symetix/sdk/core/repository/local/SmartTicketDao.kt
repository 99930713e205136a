/*
 * Room data-access layer for locally stored smart tickets, their orders, distribute records, event
 * images and pending download entries. Most reads keep only rows whose status is 1. Joined reads
 * start from smart_ticket_order and reach smart_ticket_distribute and smart_ticket through LEFT or
 * INNER joins, then map each row into an order, a ticket-with-distribution-and-order relation, or
 * an order-with-image relation. Flow and LiveData results re-run when a table they read changes,
 * while suspend methods run once. Tickets link to distributes through smart_ticket.distributeId:
 * the update methods set or clear that link, and the two removeEmpty deletes then drop the
 * distributes and orders nothing points at any more.
 */
package jp.symetix.sdk.core.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomWarnings
import androidx.room.Transaction
import androidx.room.Update
import jp.symetix.sdk.core.model.entity.smartTicket.EventImage
import jp.symetix.sdk.core.model.entity.smartTicket.EventStatus
import jp.symetix.sdk.core.model.entity.smartTicket.LocalDateTimeNonMilliSecond
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketDistribute
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrderAndEventImage
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime

/**
 * Room generates the implementation at build time and checks every query against the entity
 * tables, so a renamed column fails the build rather than at runtime.
 */
@Dao
interface SmartTicketDao {
    /**
     * REPLACE makes SQLite delete the row that clashes on a key and insert the new one, so a
     * re-downloaded ticket overwrites the stored row completely rather than merging field by
     * field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSmartTicket(smartTicket: SmartTicket)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSmartTicketOrder(smartTicketOrder: SmartTicketOrder)

    /**
     * Matches the stored row by primary key; if no row has that key, nothing is written and no
     * error is raised.
     */
    @Update
    suspend fun updateSmartTicketOrder(smartTicketOrder: SmartTicketOrder)

    /**
     * Only active orders (status 1) change; the returned count is 0 when the order number is
     * unknown or the order is inactive, which lets callers tell a miss from a hit.
     */
    @Query("UPDATE smart_ticket_order SET orderStatus = :orderStatus WHERE status = 1 AND orderNum = :orderNum")
    suspend fun updateStatusSmartTicketOrder(orderNum: String, orderStatus: Int): Int

    /**
     * Uses REPLACE and returns nothing, so a distribute with an existing key silently overwrites
     * the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDistribute(distribute: SmartTicketDistribute)

    /**
     * ABORT makes a key clash throw a constraint exception instead of replacing the row; on
     * success Room returns the new SQLite row ID, which insertDistributedForTickets uses as the
     * distribute ID.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDistributed(smartTicketDistribute: SmartTicketDistribute): Long

    /**
     * Returns null when no active order has this number; if several match, Room maps only the
     * first row.
     */
    @Query("SELECT * FROM smart_ticket_order WHERE orderNum = :orderNum AND status = 1")
    suspend fun getSmartTicketByOrderNumber(orderNum: String): SmartTicketOrder?

    // Distributes no longer referenced by any ticket
    @Query("DELETE FROM smart_ticket_distribute WHERE id NOT IN (SELECT distributeId FROM smart_ticket WHERE distributeId IS NOT NULL)")
    suspend fun removeEmptySmartTicketDistribute()

    // Orders that have no ticket left
    @Query("DELETE FROM smart_ticket_order WHERE orderNum NOT IN (SELECT orderNum FROM smart_ticket)")
    suspend fun removeEmptySmartTicketOrder()

    /**
     * Has no status filter, so inactive tickets are returned too; null when the id does not exist.
     */
    @Query("SELECT * FROM smart_ticket WHERE id=:id")
    suspend fun getSmartTicket(id: Int): SmartTicket?

    @Query("SELECT * FROM smart_ticket WHERE status = 1 ORDER BY eventFrom ASC")
    fun getSmartTickets(): LiveData<List<SmartTicket>>

    /**
     * One-shot counterpart of the LiveData query above; findRawSmartTicketOrdersByOrderNum runs
     * the same SQL.
     */
    @Query("SELECT * FROM smart_ticket WHERE status = 1 AND orderNum = :orderNum ORDER BY eventFrom ASC")
    suspend fun getSmartTickets(orderNum: String): List<SmartTicket>

    /**
     * SELECT * over three tables yields many columns the order entity does not map, hence the
     * suppressed cursor-mismatch warning. The trailing aliases add the distribute id and status
     * under the names id and status. Because both joins are LEFT, an active order with no
     * distribute or no tickets still produces a row, with the joined columns null.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND orderNum=:orderNum " +
                "ORDER BY eventDatetime, smart_ticket.eventFrom ASC"
    )
    /**
     * Emits null when no active order matches, and emits again whenever the order, distribute or
     * ticket table changes.
     */
    fun findSmartTicketOrdersByOrderNum(orderNum: String): Flow<SmartTicketOrder?>

    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND orderNum=:orderNum " +
                "ORDER BY eventDatetime, smart_ticket.eventFrom ASC"
    )
    fun findSmartTicketsByOrderNum(orderNum: String): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * Plain ticket-table read with no joins, so tickets without a distribute are included as well.
     */
    @Query("SELECT * FROM smart_ticket WHERE status = 1 AND orderNum = :orderNum ORDER BY eventFrom ASC")
    suspend fun findRawSmartTicketOrdersByOrderNum(orderNum: String): List<SmartTicket>

    /**
     * All filters combine with AND. numTelNum uses a strict greater-than: with numTelNumGt 1, a
     * row with numTelNum 1 is skipped and one with 2 is kept. scheduledDistributeDate <= date
     * includes tickets scheduled exactly at date. orderNum IS :orderNum acts like equality here
     * because the argument is a non-null String. The LocalDateTime is bound through the database's
     * type converter, so the comparison follows that stored form.
     */
    @Query("SELECT * FROM smart_ticket WHERE status = 1 AND smsAuthFlag = :smsAuthFlagEq AND numTelNum > :numTelNumGt AND scheduledDistributeDate <= :date AND eventStatus != :eventStatusNotEq AND orderStatus = :orderStatusEq AND orderNum IS :orderNum AND sampleDataFlag = :sampleDataFlagEq ORDER BY eventFrom ASC")
    fun findSmsAuthAndMultipleTickets(
        smsAuthFlagEq: Int,
        numTelNumGt: Int,
        eventStatusNotEq: Int,
        orderStatusEq: Int,
        orderNum: String,
        sampleDataFlagEq: Int,
        date: LocalDateTime
    ): Flow<List<SmartTicket>>

    /**
     * The sampleDataFlag test is on a column from the LEFT-joined ticket table, so an order with
     * no matching ticket gives NULL there and drops out; the result holds only orders that have
     * tickets.
     */
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND orderNum=:orderNum AND sampleDataFlag=:sampleDataFlagEq " +
                "ORDER BY eventDatetime, smart_ticket.eventFrom ASC"
    )
    fun findSampleTicketByOrderNum(
        orderNum: String,
        sampleDataFlagEq: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * Hard-codes invalidFlag 0, i.e. only tickets whose invalidFlag is 0, and reads the ticket
     * table alone.
     */
    @Query("SELECT * FROM smart_ticket WHERE status = 1 AND orderNum = :orderNum AND invalidFlag = 0 ORDER BY eventFrom ASC")
    fun findValidTicketsByOrderNum(orderNum: String): LiveData<List<SmartTicket>>

    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND orderNum=:orderNum AND invalidFlag=:invalidFlagEq " +
                "ORDER BY eventDatetime, smart_ticket.eventFrom ASC"
    )
    /**
     * Overload with the same name: it takes the invalid flag as a parameter and returns joined
     * relation rows as a Flow instead of plain tickets as LiveData.
     */
    fun findValidTicketsByOrderNum(
        orderNum: String,
        invalidFlagEq: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * COUNT(smart_ticket_order.id) counts active orders whose sampleDataFlag is 0; rows with a
     * NULL id would not be counted.
     */
    @Query(
        "SELECT COUNT(smart_ticket_order.id) FROM smart_ticket_order " +
                "WHERE smart_ticket_order.status = 1 AND sampleDataFlag = 0"
    )
    fun getSmartTicketWithOutSampleOrderCount(): Flow<Int>

    @Query(
        "SELECT COUNT(smart_ticket_order.id) FROM smart_ticket_order " +
                "WHERE smart_ticket_order.status = 1"
    )
    /**
     * Counts every active order, sample orders included, so it is at least the value of the count
     * above.
     */
    fun getSmartTicketOrderCount(): Flow<Int>

    /**
     * Counts tickets rather than orders, limited to active ones of one order with the given sample
     * flag.
     */
    @Query("SELECT COUNT(*) FROM smart_ticket WHERE orderNum = :orderNum AND status = 1 AND sampleDataFlag = :sampleDataFlagEq")
    suspend fun countSampleTicketByOrderNum(
        orderNum: String,
        sampleDataFlagEq: Int
    ): Int

    /**
     * Joins tickets by orderNum instead of distributeId, so tickets that have no distribute are
     * still included. The refund window must cover the given times: passing the same moment T for
     * both bounds keeps a ticket whose txRefundOkFrom is at or before T and whose txRefundOkTo is
     * at or after T; a ticket whose window is NULL fails both comparisons.
     */
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND refundFlag=1 AND orderNum=:orderNumEq AND invalidFlag=:invalidFlagEq AND smart_ticket.txRefundCode=:txRefundCodeEq AND smart_ticket.txRefundOkFrom <= :txRefundOkFromLe AND smart_ticket.txRefundOkTo >= :txRefundOkToGe " +
                "ORDER BY eventDatetime, smart_ticket.eventFrom ASC"
    )
    fun findRefundPossibleTicketByOrderNum(
        orderNumEq: String,
        invalidFlagEq: Int,
        txRefundCodeEq: String,
        txRefundOkFromLe: LocalDateTime,
        txRefundOkToGe: LocalDateTime
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * INNER joins keep only active orders that have an active distribute with at least one ticket
     * linked to it. eventDatetimeGe has its own type, so its converter decides the stored form
     * that eventDatetime is compared against.
     */
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "INNER JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "INNER JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_distribute.status = 1 AND smart_ticket.sampleDataFlag=:sampleDataFlagEq AND smart_ticket.eventDatetime >= :eventDatetimeGe"
    )
    fun findSynchronizedTicket(
        sampleDataFlagEq: Int,
        eventDatetimeGe: LocalDateTimeNonMilliSecond
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "INNER JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "INNER JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_distribute.status = 1 AND smart_ticket.sampleDataFlag=:sampleDataFlagEq AND smart_ticket.eventDatetime >= :eventDatetimeGe"
    )
    /**
     * One-shot suspend form of findSynchronizedTicket with identical SQL and filters.
     */
    suspend fun findSynchronizedTicketSync(
        sampleDataFlagEq: Int,
        eventDatetimeGe: LocalDateTimeNonMilliSecond
    ): List<SmartTicketWithDistributionAndOrder>

    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "INNER JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "INNER JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_distribute.status = 1"
    )
    /**
     * Applies no ticket filters, so it returns every ticket linked to an active distribute of an
     * active order, sample and invalid tickets included.
     */
    suspend fun findDistributableTickets(): List<SmartTicketWithDistributionAndOrder>

    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "INNER JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "INNER JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 " +
                "AND smart_ticket.orderNum = :orderNum " +
                "AND smart_ticket.notDistributeFlag = :notDistributeFlagEq AND smart_ticket.sampleDataFlag = :sampleDataFlagEq " +
                "AND smart_ticket.invalidFlag = :invalidFlagEq AND smart_ticket.gatepassFlag = :gatepassFlagEq"
    )
    /**
     * Unlike the neighbouring distribute queries, this one does not require the distribute status
     * to be 1; only the order status is checked.
     */
    fun findDistributableTicketByOrderNum(
        orderNum: String,
        notDistributeFlagEq: Int,
        sampleDataFlagEq: Int,
        invalidFlagEq: Int,
        gatepassFlagEq: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "INNER JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "INNER JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_distribute.status = 1 " +
                "AND smart_ticket_distribute.id = :distributeId " +
                "AND smart_ticket.notDistributeFlag = :notDistributeFlagEq AND smart_ticket.invalidFlag = :invalidFlagEq"
    )
    /**
     * Restricts to one distribute ID; since distribute ids are unique, all returned rows share
     * that distribute and differ only in their ticket columns.
     */
    fun findTicketsByDistributeId(
        distributeId: Int,
        notDistributeFlagEq: Int,
        invalidFlagEq: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * Room wraps a list insert in one transaction, so either all images are written or none;
     * images with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventImages(eventImage: List<EventImage>)

    /**
     * One-shot count of pending download rows, with no filter; the Flow variant below re-emits
     * when the table changes.
     */
    @Query("SELECT COUNT(*) FROM smart_ticket_download")
    suspend fun getRawDownLoadSmartTicketCount(): Int

    @Query("SELECT COUNT(*) FROM smart_ticket_download")
    fun getDownLoadSmartTicketCount(): Flow<Int>

    @Query("SELECT * FROM smart_ticket_download")
    suspend fun getDownLoadSmartTickets():List<DownloadSmartTicket>

    /**
     * key is back-quoted because KEY is an SQLite keyword; LIMIT 1 guarantees at most one row, and
     * null is returned when none matches.
     */
    @Query("SELECT * FROM smart_ticket_download WHERE `key` = :key LIMIT 1")
    suspend fun getDownLoadSmartTicketByKey(key:String):DownloadSmartTicket?

    @Query("UPDATE smart_ticket_download SET count = :downloadCount WHERE `key` = :key")
    suspend fun updateDownloadSmartTicket(key:String, downloadCount: Int):Int

    /**
     * Returns the number of rows deleted, 0 when no entry has this key.
     */
    @Query("DELETE FROM smart_ticket_download WHERE `key` = :key ")
    suspend fun deleteDownloadSmartTicket(key: String):Int

    /**
     * REPLACE means a second insert with the same key overwrites the stored entry, count included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownloadSmartTicket(downloadSmartTicket: DownloadSmartTicket)

    /**
     * Ordered by eventDatetime, with eventName breaking ties between orders at the same time.
     */
    @Query("SELECT * FROM smart_ticket_order WHERE status = 1 ORDER BY eventDatetime, eventName ASC")
    suspend fun getSmartTicketOrdersSync():List<SmartTicketOrder>

    /**
     * Returns the active orders whose eventId has no row in the image table, for example orders
     * whose images still need fetching.
     */
    @Query("SELECT * FROM smart_ticket_order WHERE status = 1 AND eventId NOT IN (SELECT eventId FROM smart_ticket_event_image)")
    suspend fun getSmartTicketOrdersHasNoImage(): List<SmartTicketOrder>

    /**
     * Joins tickets by orderNum and keeps rows whose ticket sptxId is in the list; Room expands
     * the list into one placeholder per item, and an empty list gives IN (), which matches
     * nothing.
     */
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket.sptxId IN (:sptxIds)"
    )
    /**
     * Rows come back in no declared order, because the SQL has no ORDER BY.
     */
    suspend fun getAllSmartTicketOrderSync(sptxIds:List<String>):List<SmartTicketWithDistributionAndOrder>

    /**
     * No status filter: every order row with this number gets the flag, and the count of changed
     * rows is returned.
     */
    @Query("UPDATE smart_ticket_order SET readDetailFlag = :readDetailFlag WHERE orderNum = :orderNum")
    suspend fun updateReedSmartTicketOrder(orderNum: String, readDetailFlag: Int):Int

    /**
     * The readRefundReasonFlag = 0 condition makes the write happen only once: the first call
     * returns the number of rows set, and a repeat returns 0.
     */
    @Query("UPDATE smart_ticket_order SET readRefundReasonFlag = :value WHERE orderNum = :orderNum AND readRefundReasonFlag = 0")
    suspend fun updateReadRefundReason(orderNum: String, value: Int):Int

    /**
     * Returns every image whose eventId is in the list; an empty list returns an empty result.
     */
    @Query("SELECT * FROM smart_ticket_event_image WHERE eventId IN (:eventIds)")
    suspend fun getAllEventImagesByEventIds(eventIds: List<String>):List<EventImage>

    /**
     * Declares a single EventImage rather than a list, so each emission carries one row even when
     * several event IDs match.
     */
    @Query("SELECT * FROM smart_ticket_event_image WHERE eventId IN (:eventIds)")
    fun getEventImagesByEventIds(eventIds: List<String>): Flow<EventImage>

    /**
     * Same filter and ordering as getSmartTicketOrdersSync, delivered as LiveData that updates
     * when the order table changes.
     */
    @Query("SELECT * FROM smart_ticket_order WHERE status = 1 ORDER BY eventDatetime , eventName ASC ")
    fun getSmartTicketOrders():LiveData<List<SmartTicketOrder>>

    /**
     * Counts active orders not yet read in detail whose eventStatus is in the given list.
     */
    @Query(
        "SELECT COUNT(*) FROM smart_ticket_order " +
                "WHERE status = 1 AND readDetailFlag = 0 AND eventStatus IN (:eventStatus)"
    )
    /**
     * The default list holds the CHANGE, DELAY and STOP status values, so a caller passing nothing
     * counts unread orders whose event was changed, delayed or stopped.
     */
    fun getUnReadSmartTicketCount(
        eventStatus: List<Int> = listOf(
            EventStatus.CHANGE.value,
            EventStatus.DELAY.value,
            EventStatus.STOP.value
        )
    ): Flow<Int>

    /**
     * DISTINCT returns one order row even when several of its tickets match. A ticket qualifies if
     * its gatepassFlag differs from the argument, or it was gate-passed at or after
     * gatepassedAtGe, and its gate-pass window opens at or after gatepassOkFromGe; with that
     * argument set to now, only tickets whose window has not yet opened remain.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT smart_ticket_order.* FROM smart_ticket_order " +
                "INNER JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_order.orderStatus IN (:orderStatus) " +
                "AND smart_ticket.sampleDataFlag = :sampleDataFlag AND smart_ticket.invalidFlag = :invalidFlagEq " +
                "AND (smart_ticket.gatepassFlag != :gatepassFlag OR smart_ticket.gatepassedAt >= :gatepassedAtGe) " +
                "AND smart_ticket.gatepassOkFrom >= :gatepassOkFromGe " +
                "ORDER BY smart_ticket_order.eventDatetime ASC"
    )
    fun getGatePassBeforeSmartTickets(
        orderStatus: List<Int>,
        sampleDataFlag: Int,
        invalidFlagEq: Int,
        gatepassFlag: Int,
        gatepassedAtGe: LocalDateTime,
        gatepassOkFromGe: LocalDateTime
    ): LiveData<List<SmartTicketOrderAndEventImage>>

    /**
     * Window test for tickets usable now: passing the same moment T for both bounds keeps tickets
     * whose gatepassOkFrom is at or before T and gatepassOkTo at or after T.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT smart_ticket_order.* FROM smart_ticket_order " +
                "INNER JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_order.orderStatus IN (:orderStatus) " +
                "AND smart_ticket.sampleDataFlag = :sampleDataFlag AND smart_ticket.invalidFlag = :invalidFlagEq " +
                "AND (smart_ticket.gatepassFlag != :gatepassFlag OR smart_ticket.gatepassedAt >= :gatepassedAtGe) " +
                "AND smart_ticket.gatepassOkFrom <= :gatepassOkFromLe AND smart_ticket.gatepassOkTo >= :gatepassOkToGe " +
                "ORDER BY smart_ticket_order.eventDatetime ASC"
    )
    fun getGatePassOkSmartTickets(
        orderStatus: List<Int>,
        sampleDataFlag: Int,
        invalidFlagEq: Int,
        gatepassFlag: Int,
        gatepassedAtGe: LocalDateTime,
        gatepassOkFromLe: LocalDateTime,
        gatepassOkToGe: LocalDateTime
    ): LiveData<List<SmartTicketOrderAndEventImage>>

    /**
     * Keeps tickets whose gate-pass window closed at or before gatepassOkToLe; with the other
     * filters as above, these are tickets not passed, or passed at or after gatepassedAtGe, whose
     * window is over.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT smart_ticket_order.* FROM smart_ticket_order " +
                "INNER JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_order.orderStatus IN (:orderStatus) " +
                "AND smart_ticket.sampleDataFlag = :sampleDataFlag AND smart_ticket.invalidFlag = :invalidFlagEq " +
                "AND (smart_ticket.gatepassFlag != :gatepassFlag OR smart_ticket.gatepassedAt >= :gatepassedAtGe) " +
                "AND smart_ticket.gatepassOkTo <= :gatepassOkToLe " +
                "ORDER BY smart_ticket_order.eventDatetime ASC"
    )
    fun getUnUsedSmartTickets(
        orderStatus: List<Int>,
        sampleDataFlag: Int,
        invalidFlagEq: Int,
        gatepassFlag: Int,
        gatepassedAtGe: LocalDateTime,
        gatepassOkToLe: LocalDateTime
    ): LiveData<List<SmartTicketOrderAndEventImage>>

    /**
     * gatepassedAt < :gatepassedAt excludes tickets never passed, since a NULL time fails the
     * comparison; results are newest event first.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT smart_ticket_order.* FROM smart_ticket_order " +
                "INNER JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_order.orderStatus IN (:orderStatus) " +
                "AND smart_ticket.gatepassedAt < :gatepassedAt AND smart_ticket.sampleDataFlag = :sampleDataFlagEq " +
                "ORDER BY smart_ticket_order.eventDatetime DESC"
    )
    fun getUsedSmartTickets(
        orderStatus: List<Int>,
        gatepassedAt: LocalDateTime,
        sampleDataFlagEq: Int
    ): LiveData<List<SmartTicketOrderAndEventImage>>

    /**
     * An order is included when its status is in the list or when any of its tickets has
     * invalidFlag 1, so one invalid ticket is enough to list the whole order.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT smart_ticket_order.* FROM smart_ticket_order " +
                "INNER JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND (smart_ticket_order.orderStatus IN (:orderStatus) OR smart_ticket.invalidFlag = 1) " +
                "AND smart_ticket.sampleDataFlag = :sampleDataFlag " +
                "ORDER BY smart_ticket_order.eventDatetime DESC"
    )
    fun getInvalidSmartTickets(
        orderStatus: List<Int>,
        sampleDataFlag: Int
    ): LiveData<List<SmartTicketOrderAndEventImage>>

    /**
     * Listed in ascending event time; the caller chooses the sample and invalid flag values.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT smart_ticket_order.* FROM smart_ticket_order " +
                "INNER JOIN smart_ticket ON smart_ticket.orderNum = smart_ticket_order.orderNum " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket_order.orderStatus IN (:orderStatus) " +
                "AND smart_ticket.sampleDataFlag = :sampleDataFlagEq AND smart_ticket.invalidFlag = :invalidFlag " +
                "ORDER BY smart_ticket_order.eventDatetime ASC"
    )
    fun getSampleSmartTickets(
        orderStatus: List<Int>,
        sampleDataFlagEq: Int,
        invalidFlag: Int
    ): LiveData<List<SmartTicketOrderAndEventImage>>

    /**
     * No status filter and no ORDER BY, so with duplicate sptxIds which row comes first is not
     * fixed.
     */
    @Query("SELECT * FROM smart_ticket WHERE sptxId = :sptxId LIMIT 1 ")
    suspend fun getFirstSmartTicket(sptxId: String):SmartTicket?

    @Query("SELECT * FROM smart_ticket WHERE sptxId IN (:sptxIds)")
    suspend fun selectSmartTicketsFromSptxIds(sptxIds: List<String>):List<SmartTicket>

    /**
     * Detaches the listed tickets from their distribute; a distribute left with no tickets is then
     * removed by removeEmptySmartTicketDistribute.
     */
    @Query("UPDATE smart_ticket SET distributeId = NULL WHERE sptxId IN (:sptxIds)")
    suspend fun setNullDistributesFromSptxIds(sptxIds:List<String>)

    /**
     * Looks up by id only, so inactive distributes are returned too; null when absent.
     */
    @Query("SELECT * FROM smart_ticket_distribute WHERE id = :id")
    suspend fun selectDistributed(id: Int): SmartTicketDistribute?

    @Query("UPDATE smart_ticket SET refundTran = 1, ticketRefundDate = :ticketRefundDate WHERE sptxId IN (:sptxIds)")
    suspend fun updateSmartTicketRefund(sptxIds: List<String>, ticketRefundDate: LocalDateTime)

    /**
     * Overwrites any distribute link the listed tickets already have.
     */
    @Query("UPDATE smart_ticket SET distributeId = :distributeId WHERE sptxId IN (:sptxIds)")
    suspend fun updateSmartTicketDistribute(distributeId: Int, sptxIds: List<String>)

    // One transaction, so a sync's removeEmptySmartTicketDistribute cannot delete the new row
    // before the tickets point at it. The Long row ID is narrowed to Int.
    @Transaction
    suspend fun insertDistributedForTickets(smartTicketDistribute: SmartTicketDistribute, sptxIds: List<String>) {
        // For example, if the insert returns row ID 7L, tickets are pointed at distribute 7; if
        // the insert throws on a key clash, the transaction rolls back and no ticket is changed.
        updateSmartTicketDistribute(insertDistributed(smartTicketDistribute).toInt(), sptxIds)
    }

    /**
     * Matches tickets by their integer id rather than sptxId and overwrites any existing link.
     */
    @Query("UPDATE smart_ticket SET distributeId = :distributeId WHERE id IN (:listIds)")
    suspend fun updateSmartTickets(distributeId: Int, listIds: List<Int>)

    /**
     * The IS NULL condition fills only unlinked tickets: of ids 1 and 2 where ticket 2 already has
     * distribute 5, only ticket 1 gets the new value.
     */
    @Query("UPDATE smart_ticket SET distributeId = :distributeId WHERE id IN (:ids) AND distributeId IS NULL")
    suspend fun updateSmartTicketDistributeIfNull(distributeId: Int, ids: List<Int>)

    /**
     * Unlike updateStatusSmartTicketOrder, it has no status filter and returns nothing, so
     * inactive orders change too.
     */
    @Query("UPDATE smart_ticket_order SET orderStatus = :orderStatus WHERE orderNum = :orderNum")
    suspend fun updateSmartTicketOrder(orderNum: String, orderStatus: Int)

    /**
     * Clears the link on tickets of the listed distributes; the distribute rows themselves remain
     * until deleteDistribute or removeEmptySmartTicketDistribute removes them.
     */
    @Query("UPDATE smart_ticket SET distributeId = NULL WHERE distributeId IN (:listIds)")
    suspend fun removeDistributeIdOfDownloadedTickets(listIds: List<Int>)

    /**
     * Deleting a ticket leaves its order row; removeEmptySmartTicketOrder removes orders that no
     * ticket references any more.
     */
    @Query("DELETE FROM smart_ticket WHERE id = :id")
    suspend fun deleteSmartTicket(id: Int)

    /**
     * Does not touch tickets: any ticket still pointing at this id keeps the value in its
     * distributeId.
     */
    @Query("DELETE FROM smart_ticket_distribute WHERE id = :distributeId")
    suspend fun deleteDistribute(distributeId: Int)

    /**
     * Same SQL as deleteDistribute but accepts null; id = NULL is never true in SQL, so a null
     * argument deletes nothing.
     */
    @Query("DELETE FROM smart_ticket_distribute WHERE id = :distributeId")
    suspend fun deleteDistributeById(distributeId: Int?)

    /**
     * Removes every order row with this number regardless of status and returns how many were
     * deleted.
     */
    @Query("DELETE FROM smart_ticket_order WHERE orderNum = :orderNum")
    suspend fun removeSmartTicketOrderByOrderNum(orderNum: String): Int

    /**
     * Writes the same flag and time to every listed ticket, so a group gate-passed together shares
     * one timestamp.
     */
    @Query("UPDATE smart_ticket SET gatepassFlag = :gatepassFlag, gatepassedAt = :gatepassedAt WHERE id IN (:ids)")
    suspend fun updateGatePassSmartTicket(ids: List<Int>, gatepassedAt: LocalDateTime, gatepassFlag: Int)

    /**
     * Resets every sample ticket, active or not, to not passed with no pass time.
     */
    @Query("UPDATE smart_ticket SET gatepassFlag = 0, gatepassedAt = null WHERE sampleDataFlag = 1")
    suspend fun unGatePassSampleTickets()


    /**
     * Returns reminder candidates whose event time is at or before eventDatetimeLe. Although the
     * joins are LEFT, the WHERE tests on ticket columns drop orders with no linked ticket.
     */
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket.sampleDataFlag = :sampleDataFlagEq " +
                "AND smart_ticket.orderStatus = :orderStatusEq AND smart_ticket.eventStatus != :eventStatusNotEq " +
                "AND smart_ticket_order.eventType = :eventTypeEq AND smart_ticket.eventDatetime <= :eventDatetimeLe " +
                "ORDER BY smart_ticket.eventDatetime ASC"
    )
    fun findRemindSmartTickets(
        sampleDataFlagEq: Int,
        orderStatusEq: Int,
        eventStatusNotEq: Int,
        eventTypeEq: Int,
        eventDatetimeLe: LocalDateTime
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

    /**
     * Sets the flag on one ticket by id; the not-connected queries below select on this column.
     */
    @Query("UPDATE smart_ticket SET gpConnectSuccessFlag = :gpConnectSuccessFlag WHERE id = :id")
    suspend fun updateGatePassConnectSuccessTicket(id: Int, gpConnectSuccessFlag: Int)


    /**
     * Matches gpConnectSuccessFlag by equality, while the count and Flow variants below exclude a
     * value with !=. Ties in event time are broken by order number, then sptxId, so the order is
     * stable between calls.
     */
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket.gatepassFlag = :gatepassFlagEq AND smart_ticket.invalidFlag = 0 AND smart_ticket.sampleDataFlag = :sampleDataFlagEq AND smart_ticket.gpConnectSuccessFlag = :gpConnectSuccessFlag ORDER BY smart_ticket.eventDatetime, smart_ticket_order.orderNum , smart_ticket.sptxId  ASC"
    )
    /**
     * Argument order is gatepassFlagEq before sampleDataFlagEq, the reverse of the two methods
     * below, so named arguments avoid swapping them.
     */
    suspend fun findGatePassNotConnectTicket(
        gatepassFlagEq: Int, sampleDataFlagEq: Int, gpConnectSuccessFlag: Int
    ): List<SmartTicketWithDistributionAndOrder>

    /**
     * Reads the ticket table alone and requires ticket status 1, so it also counts tickets that
     * have no distribute.
     */
    @Query(
        "SELECT COUNT(*) FROM smart_ticket " +
                "WHERE smart_ticket.status = 1 AND smart_ticket.sampleDataFlag = :sampleDataFlagEq AND smart_ticket.gatepassFlag = :gatepassFlagEq AND smart_ticket.invalidFlag = 0 AND smart_ticket.gpConnectSuccessFlag != :gpConnectSuccessFlagNotEq"
    )
    /**
     * Returns a count of tickets, not of orders.
     */
    suspend fun countGatePassNotConnectTicket(
        sampleDataFlagEq: Int, gatepassFlagEq: Int, gpConnectSuccessFlagNotEq: Int
    ): Int

    /**
     * The joins go through the distribute, so tickets without a distribute are not listed, and
     * ticket status is not checked here; the count above can therefore differ from the size of
     * this list.
     */
    @Transaction
    @Query(
        "SELECT *, smart_ticket_distribute.id AS id," +
                " smart_ticket_distribute.status AS status FROM smart_ticket_order " +
                "LEFT JOIN smart_ticket_distribute ON smart_ticket_distribute.id = smart_ticket_order.distributeId " +
                "LEFT JOIN smart_ticket ON smart_ticket.distributeId = smart_ticket_distribute.id " +
                "WHERE smart_ticket_order.status = 1 AND smart_ticket.gatepassFlag = :gatepassFlagEq AND smart_ticket.invalidFlag = 0 AND smart_ticket.sampleDataFlag = :sampleDataFlagEq " +
                "AND smart_ticket.gpConnectSuccessFlag != :gpConnectSuccessFlagNotEq ORDER BY smart_ticket.eventDatetime, smart_ticket_order.orderNum , smart_ticket.sptxId  ASC"
    )
    /**
     * Flow counterpart of countGatePassNotConnectTicket's filter, re-emitting whenever the order,
     * distribute or ticket table changes.
     */
    fun findGatePassNotConnectTicketFlow(
        sampleDataFlagEq: Int, gatepassFlagEq: Int, gpConnectSuccessFlagNotEq: Int
    ): Flow<List<SmartTicketWithDistributionAndOrder>>

}
