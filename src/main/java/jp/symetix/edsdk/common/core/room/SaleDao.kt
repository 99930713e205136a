/*
 * Room DAO that stores sale data from the API and reads it back as LiveData, Flow or one-shot
 * suspend results, mostly by joining related tables on sale_detail_id. Writes go from
 * insertAllSales, which filters sales by channel type, into insertSaleApi, which writes the sale
 * row and then its images, seat types, contacts, delivery methods, payment methods, ticket classes
 * and, if asked, its event. Order checkout state is kept in the EventSaleOrder and seat_order
 * tables. Their update queries have no WHERE clause, so each call rewrites every row in the table.
 */
package jp.symetix.edsdk.common.core.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import jp.symetix.edsdk.common.core.model.api.SaleApi
import jp.symetix.edsdk.common.core.model.entity.Contact
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeepSeatType
import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.entity.RegionAddress
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.SaleImage
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.edsdk.common.core.model.entity.SeatType
import jp.symetix.edsdk.common.core.model.entity.TicketClass
import jp.symetix.edsdk.common.core.model.response.RegionResponse
import kotlinx.coroutines.flow.Flow

@Dao
interface SaleDao {
    /**
     * One-shot suspend read of the same row that getSaleById observes.
     */
    @Transaction
    @Query("SELECT *" +
            " FROM sales event" +
            " WHERE sale_detail_id=:eventSaleId")
    suspend fun getSaleByIdNoLiveData(
        eventSaleId: String
    ): Sale

    /**
     * Room re-runs this query and emits again whenever the sales table changes.
     */
    @Transaction
    @Query("SELECT *" +
            " FROM sales event" +
            " WHERE sale_detail_id=:eventSaleId")
    fun getSaleById(
        eventSaleId: String
    ): LiveData<Sale>

    @Transaction
    @Query("SELECT * FROM seat_type")
    @RewriteQueriesToDropUnusedColumns
    fun getDeepSeatTypeAndSales(): Flow<List<DeepSeatTypeSale>>

    /**
     * Every join is an inner join, so a row exists only if contacts, delivery_method, sales,
     * events and payment_methods all have a match. The parameter is compared against
     * sale_detail_id, and the LiveData holds null when nothing matches.
     */
    @Transaction
    @Query(
        "SELECT * FROM deep_seat_types t join contacts c using(sale_detail_id) join delivery_method d using(sale_detail_id) join sales a using(sale_detail_id) join events b using(event_id) join payment_methods p using(sale_detail_id) where sale_detail_id= :seatTypeId order by sort_order_type"
    )
    @RewriteQueriesToDropUnusedColumns
    fun getDeepSeatTypeById(seatTypeId: String): LiveData<DeepSeatType?>

    /**
     * With REPLACE, an existing row with the same primary key is deleted and the new one is
     * inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventSaleOrder(eventSaleOrder: EventSaleOrder)

    /**
     * With no WHERE clause, every EventSaleOrder row gets these three values.
     */
    @Query("update EventSaleOrder set sale_method_id=:saleMethodId, sale_id=:saleId,event_id=:eventId")
    suspend fun updateSaleOrder(saleId: String, eventId: String?, saleMethodId: String?)

    suspend fun insertSaleApi(saleApi: SaleApi?, insertEventFromSale: Boolean = false) {
        insert(saleApi?.sale)
        // save sale images
        deleteSaleImages(saleApi?.saleDetail?.id + "-" + saleApi?.event?.id)
        insertAllSaleImages(saleApi?.saleImagesList)
        insertAllSeatTypes(saleApi?.saleSeatTypes)
        // save sale contacts
        insertAllContacts(saleApi?.saleContacts)
        // save sale delivery methods
        insertAllDeliveries(saleApi?.saleDeliveryMethods)
        // save sale payment methods
        insertAllPaymentMethods(saleApi?.salePaymentMethods)
        // Save Ticket Class
        insertAllTicketClasses(saleApi?.saleTicketClasses)
        // The event row is written only on request.
        if (insertEventFromSale && saleApi != null) {
            insertEvent(saleApi.eventEntity)
        }
    }

    @Query("select * from regions")
    fun getListRegions(): LiveData<List<RegionAddress>>

    /**
     * Each result row maps to one DeepSale. A sale with several payment methods, contacts or
     * delivery methods produces one row per combination. A delivery method without an address
     * drops the sale out.
     */
    @Transaction
    @Query("select * from sales event join deep_seat_type_sales seat using(sale_detail_id) join payment_methods p using(sale_detail_id) join contacts c using(sale_detail_id) join delivery_method d using(sale_detail_id) join addresses using(delivery_method_id) join events using(event_id) WHERE event_id=:eventId")
    fun getDeepSale(eventId: String): LiveData<List<DeepSale>>

    /**
     * "limit 1" keeps only the first row the join produces. The value is null when the join is
     * empty.
     */
    @Transaction
    @Query("select * from sales event join deep_seat_type_sales seat using(sale_detail_id) join payment_methods p using(sale_detail_id) join contacts c using(sale_detail_id) join delivery_method d using(sale_detail_id) join addresses using(delivery_method_id) join events using(event_id) WHERE sale_detail_id=:saleId limit 1")
    fun getDeepSaleBySaleId(saleId: String): LiveData<DeepSale?>

    /**
     * This is a one-shot lookup by primary key, not observed.
     */
    @Query("select * from delivery_method where delivery_method_id=:delivery_method_id")
    suspend fun getDeliveryMethodNoLiveData(delivery_method_id: Int): DeliveryMethod

    @Transaction
    @Query("SELECT * FROM delivery_method where sale_detail_id=:saleEventId ")
    suspend fun getListDeliveryNoLiveData(saleEventId: String): List<DeliveryMethod>

    @Transaction
    @Query("SELECT * FROM delivery_method where sale_detail_id=:saleId ")
    fun getListDelivery(saleId: String): LiveData<List<DeliveryMethod>>

    @Transaction
    @Query("SELECT * FROM payment_methods where sale_detail_id=:saleId ")
    suspend fun getListPaymentNoLiveData(saleId: String): List<PaymentMethod>

    @Transaction
    @Query("SELECT * FROM payment_methods where sale_detail_id=:saleId ")
    fun getListPayment(saleId: String): LiveData<List<PaymentMethod>>

    /**
     * The regions table is cleared before the new list goes in, so a null or empty response
     * leaves no region addresses at all.
     */
    suspend fun insertAllRegionAddressesApi(regionResponse: List<RegionResponse>?) {
        // Each response item is copied field by field into a RegionAddress. A null response leaves
        // the list empty.
        val list = mutableListOf<RegionAddress>()
        regionResponse?.forEach {
            list.add(
                RegionAddress(
                    it.id,
                    it.name,
                    it.en_name,
                    it.region,
                    it.region_aggregation
                )
            )
        }
        // The delete must come before the insert, otherwise it would wipe the rows that were just
        // written.
        deleteAllRegionAddress()
        insertAllRegionAddresses(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPaymentMethods(tickets: List<PaymentMethod>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeatOrders(seatOrders: List<SeatOrder>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllContacts(tickets: List<Contact>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDeliveries(tickets: List<DeliveryMethod>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSaleImages(images: List<SaleImage>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTicketClasses(tickets: List<TicketClass>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSeatTypes(tickets: List<SeatType>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRegionAddresses(regionAddress: List<RegionAddress>)

    /**
     * With no WHERE clause, the flag is set on every stored sale.
     */
    @Query("Update sales set  allow_same_event_sale=:allowSameEventSale")
    suspend fun allowSameEventSale(allowSameEventSale: Boolean?)

    /**
     * REPLACE with a nullable parameter; insertSaleApi passes saleApi?.sale straight through.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sale: Sale?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: Event)

    /**
     * This removes only delivery_method rows whose sale_detail_id is null. The sales table itself
     * is untouched.
     */
    @Transaction
    @Query("DELETE FROM delivery_method where sale_detail_id is null")
    suspend fun deleteSales()

    /**
     * This deletes only events rows whose event_id is null.
     */
    @Transaction
    @Query("DELETE FROM events where event_id is null")
    suspend fun deleteEvents()

    /**
     * This clears seat_order rows that have no sale_seat_id.
     */
    @Transaction
    @Query("DELETE FROM seat_order where sale_seat_id is null")
    suspend fun deleteSeatOrders()

    @Transaction
    @Query("DELETE FROM regions")
    suspend fun deleteAllRegionAddress()

    /**
     * insertSaleApi passes the combined "detailId-eventId" key here.
     */
    @Transaction
    @Query("DELETE FROM sale_images where sale_detail_id=:saleId")
    suspend fun deleteSaleImages(saleId: String)

    @Transaction
    suspend fun insertSeatOrders(
        eventId: String,
        saleId: String,
        saleMethodId: String,
        seatOrders: List<SeatOrder>
    ) {
        // The header is built from the given ids plus a fixed constant first argument. The
        // trailing fields are left null or false.
        val eventSaleOrder = EventSaleOrder(
            1,
            saleId,
            eventId,
            saleMethodId,
            null,
            null,
            null,
            null,
            false
        )
        insertEventSaleOrder(eventSaleOrder)
        // This runs after the insert, so every EventSaleOrder row carries this call's sale, event
        // and sale method, including rows the REPLACE did not touch.
        updateSaleOrder(saleId, eventId, saleMethodId)
        // Seat orders replace any existing rows with the same key.
        insertSeatOrders(seatOrders)
    }

    /**
     * When insertEventFromSale is true, rows with null keys are cleared first, even if salesApi is
     * null or empty. A null list inserts nothing.
     */
    @Transaction
    suspend fun insertAllSales(salesApi: List<SaleApi>?, insertEventFromSale: Boolean = false) {
        if (insertEventFromSale) {
            deleteSales()
            deleteEvents()
        }
        // only sales offered on channel type "01" are stored
        salesApi?.forEach { saleApi ->
            if (!saleApi.saleDetail.saleChannelTypes.isNullOrEmpty() && saleApi.saleDetail.saleChannelTypes?.contains(
                    "01"
                ) == true
            )
                // A sale is stored only if its channel types contain "01". For example,
                // ["01","02"] is stored, while ["02"], an empty list or null is skipped.
                insertSaleApi(saleApi, insertEventFromSale)
        }
    }

    /**
     * No WHERE clause, so every stored order gets the new payment method and its card.
     */
    @Transaction
    @Query("update seat_order set payment_method_id=:paymentMethodId, credit_card_id=:creditCardId")
    suspend fun updatePaymentSaleOrder(
        paymentMethodId: Int?,
        creditCardId: String?
    )

    /**
     * Applies to every stored order: the delivery method and its shipping address.
     */
    @Transaction
    @Query("update seat_order set delivery_method_id=:deliveryMethodId, address_id=:addressId")
    suspend fun updateDeliverySaleOrder(
        deliveryMethodId: Int?,
        addressId: String?
    )

    /**
     * Sets both methods, the card and the address on all stored orders at once.
     */
    @Transaction
    @Query("update seat_order set delivery_method_id=:deliveryMethodId, payment_method_id=:paymentMethodId, credit_card_id=:creditCardId, address_id=:addressId")
    suspend fun updateSaleOrder(
        paymentMethodId: Int?,
        creditCardId: String?,
        deliveryMethodId: Int?,
        addressId: String?
    )
}
