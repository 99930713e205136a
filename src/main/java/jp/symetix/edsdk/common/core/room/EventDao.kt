/*
 * Room DAO for the event-side tables: it writes events with their images and sales, ticket orders
 * and details, mappings, configs, holidays and sale orders, and reads them back as LiveData, Flow
 * or one-off suspend results. An event is stored through insertEventApi, which replaces the event
 * row and then swaps out its images and sales by delete-then-insert inside one transaction.
 * insertAllEvents repeats that for each item within an outer transaction. LiveData and Flow
 * queries re-emit when the tables they read change, while suspend queries return a single
 * snapshot.
 */
package jp.symetix.edsdk.common.core.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import jp.symetix.edsdk.common.core.model.api.EventApi
import jp.symetix.edsdk.common.core.model.entity.DeepEvent
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.EventDetail
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.EventImage
import jp.symetix.edsdk.common.core.model.entity.EventMapping
import jp.symetix.edsdk.common.core.model.entity.EventPreSale
import jp.symetix.edsdk.common.core.model.entity.EventSale
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.SeatTypeStatusGroup
import jp.symetix.edsdk.common.core.model.entity.TicketOrder
import jp.symetix.edsdk.common.core.model.entity.TicketOrderDetail

import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {
    /**
     * REPLACE makes a second insert with the same key overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: Event?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketOrder(ticketOrder: TicketOrder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketOrderDetail(ticketOrderDetails: List<TicketOrderDetail>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventMapping(eventMappings: List<EventMapping>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMasterConfigs(masterConfig: List<MasterConfig>)

    @Query("DELETE FROM events")
    suspend fun deleteEvents()

    @Query("DELETE FROM ticket_order_room")
    suspend fun deleteAllTicketOrder()

    /**
     * An unknown id matches no row, so nothing is deleted and no error is raised.
     */
    @Query("DELETE FROM ticket_order_room WHERE id =:id")
    suspend fun deleteTicketOrder(id: String)

    @Query("DELETE FROM event_sales")
    suspend fun deleteSales()

    /**
     * With eventId null, eventId = NULL is never true in SQL, so no sale rows are deleted.
     */
    @Query("DELETE FROM event_sales where eventId=:eventId")
    suspend fun deleteRelatedSales(eventId: String?)

    @Query("DELETE FROM event_mapping")
    suspend fun deleteEventMapping()

    @Query("DELETE FROM event_images where eventId =:eventId")
    suspend fun deleteEventImages(eventId: String?)

    @Query("DELETE FROM event_sale_orders")
    suspend fun deleteEventSaleOrder()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRelatedSales(images: List<EventSale?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllEventImages(images: List<EventImage?>?)

    /**
     * As one transaction, an exception in any step rolls back the event, image and sale changes
     * together.
     */
    @Transaction
    suspend fun insertEventApi(eventApi: EventApi?) {
        insert(eventApi?.getEvent())
        // Old images and sales are deleted by event id before reinsertion so rows missing from the
        // new EventApi do not remain; REPLACE alone would only overwrite rows with matching keys.
        // A null eventApi gives a null id, and these deletes then match nothing.
        deleteEventImages(eventApi?.id)
        insertAllEventImages(eventApi?.getEventImagesList())
        deleteRelatedSales(eventApi?.id)
        insertAllRelatedSales(eventApi?.getListEventSales())
    }

    @Transaction
    suspend fun insertAllEvents(eventsApi: List<EventApi?>?) {
        // A null list returns without any write; null items inside the list still reach
        // insertEventApi.
        eventsApi ?: return
        for (eventApi in eventsApi) {
            insertEventApi(eventApi)
        }
    }

    /**
     * Only hopeOrder changes; an unknown ticketId updates zero rows without error.
     */
    @Query("UPDATE ticket_order_room SET hopeOrder =:hopeOrder WHERE id = :ticketId")
    suspend fun updateTicketOrder(ticketId: String, hopeOrder: Int)

    /**
     * Emits null when no event has this id, and emits again whenever the tables the query reads
     * change.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE id = :eventId")
    fun getDeepEvent(eventId: String): LiveData<DeepEvent?>

    @Transaction
    @Query("SELECT * FROM events WHERE id = :eventId")
    fun getEvent(eventId: String): LiveData<Event?>?

    @Transaction
    @Query("SELECT * FROM events WHERE id = :eventId")
    fun getEventById(eventId: String): LiveData<Event>

    /**
     * Without ORDER BY, which event is returned when several share the mapping id is left to
     * SQLite.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE eventMappingId = :mappingId LIMIT 1")
    fun getFirstEvent(mappingId: String): LiveData<Event>

    @Transaction
    @Query("SELECT * FROM events")
    fun getDeepEvents(): LiveData<List<DeepEvent>>

    @Transaction
    @Query("SELECT * FROM events ORDER BY id DESC")
    fun getEvents(): LiveData<List<Event?>?>?

    @Transaction
    @Query("SELECT * FROM events WHERE eventMappingId = :eventMappingId ORDER BY id DESC")
    fun getListEventGroup(eventMappingId: String): LiveData<List<EventGroup>>

    @Transaction
    @Query("SELECT * FROM events ORDER BY id")
    fun getListEventDetails(): LiveData<List<EventDetail>>

    /**
     * The result is a single EventImage, so Room delivers only the first row, the lowest id, or
     * null when the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM event_images ORDER BY id")
    fun getEventImages(): LiveData<EventImage?>?

    @Transaction
    @Query("SELECT * FROM events WHERE id IN (SELECT eventId FROM event_sales WHERE id = :saleId) ORDER BY id")
    fun getListRelativeEventGroup(saleId: String): LiveData<List<EventPreSale>>

    @Transaction
    @Query("SELECT * FROM holidays")
    fun getHolidays(): LiveData<List<Holiday>>

    /**
     * Keeps only orders whose isHidden is false; being a suspend call, it returns one list and
     * does not track later changes.
     */
    @Transaction
    @Query("SELECT * FROM ticket_order_room where isHidden =false")
    suspend fun getTicketOrders(): List<DeepTicketOrder>

    /**
     * Re-emits the whole list each time master_config changes.
     */
    @Query("SELECT * FROM master_config")
    fun getMasterConfigs(): Flow<List<MasterConfig>>

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM master_config where masterConfigKey=:masterConfigKey")
    suspend fun getMasterConfigByKey(masterConfigKey: String): MasterConfig?

    @Transaction
    @Query("SELECT * FROM event_sale_orders WHERE id=:eventSaleOrderId")
    fun getDeepEventSaleOrder(eventSaleOrderId: Int): LiveData<DeepEventSaleOrder?>

    /**
     * Same query as getDeepEventSaleOrder but returns one snapshot, for use inside coroutines.
     */
    @Transaction
    @Query("SELECT * FROM event_sale_orders WHERE id=:eventSaleOrderId")
    suspend fun getDeepEventSaleOrderNoLiveData(eventSaleOrderId: Int): DeepEventSaleOrder?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertHolidays(holidays: List<Holiday>)

    /**
     * Mappings, sales and events are cleared together; images, ticket orders, configs and holidays
     * are kept.
     */
    @Transaction
    suspend fun deleteAllOldData() {
        deleteEventMapping()
        deleteSales()
        deleteEvents()
    }

    /**
     * Sums six counter columns over the seat-status rows whose EventSaleId is in sale_ids, one
     * result row per distinct seatType and the two grouped columns. COALESCE turns the NULL that
     * SUM yields when all values are NULL into 0. Example: two rows with the same group values and
     * counters 3 and 4 give one row with 7. An empty sale_ids list matches no rows.
     */
    @Query(
        "SELECT COALESCE(SUM(étoilePlus_郵輸_申込数), 0) AS étoilePlus_郵輸_申込数, " +
                "COALESCE(SUM(étoilePlus_當日_申込数), 0) AS étoilePlus_當日_申込数, " +
                "COALESCE(SUM(étoilePlus_自動_自動抽選), 0) AS étoilePlus_自動_自動抽選," +
                " COALESCE(SUM(一般電子_電子券_電子当選数), 0)  AS 一般電子_電子券_電子当選数," +
                " COALESCE(SUM(étoilePlus_イープラス_車いす), 0) AS étoilePlus_イープラス_車いす," +
                " COALESCE(SUM(étoilePlus_イープラス_同行者), 0) AS étoilePlus_イープラス_同行者," +
                " seatType, étoilePlus_佐川急便, étoilePlus_イープラス_当選数 FROM event_seat_type_status " +
                "WHERE EventSaleId IN (:sale_ids) GROUP BY seatType, étoilePlus_佐川急便, étoilePlus_イープラス_当選数"
    )
    suspend fun getTotalSeatTypeStatus(sale_ids: List<String>): MutableList<SeatTypeStatusGroup>

    /**
     * REPLACE overwrites a stored sale order with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventSaleOrder(eventSaleOrder: EventSaleOrder)
}
