/*
 * Base ViewModel that gives subclasses a loading flag, a config lookup through SdkRepository, two
 * ways to merge two LiveData sources into one stream of pairs, and conversions of a
 * DeepEventSaleOrder into Preference and SeatApi lists. Each zip call builds its own
 * MediatorLiveData, which keeps the latest value of each source in local variables. The class has
 * no other fields, so results depend only on the arguments.
 */
package jp.symetix.sdk.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.symetix.edsdk.common.core.model.api.Preference
import jp.symetix.edsdk.common.core.model.api.SeatApi
import jp.symetix.edsdk.common.core.model.api.TicketApi
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.sdk.core.repository.SdkRepository

open class BaseViewModel : ViewModel() {

    /**
     * No initial value is set, so observers get nothing until someone sets it.
     */
    val isLoadingLiveData = MutableLiveData<Boolean>()


    /**
     * Returns null when the repository finds no entry for the key.
     */
    suspend fun getUrlByKey(sdkRepository: SdkRepository, key: String): String? {
        return sdkRepository.getMasterConfigByKey(key)?.value
    }

    /**
     * The JvmName is needed because this extension and the two-argument zipLiveData would
     * otherwise compile to the same JVM signature.
     */
    @JvmName("zipLiveDataWith")
    fun <A : Any, B : Any> LiveData<out A?>.zipLiveData(b: LiveData<out B?>): LiveData<Pair<A, B>> = zipLiveData(this, b)

    /**
     * Emits only while both latest values are non-null. For example, a=1 then b="x" emits (1,"x");
     * a=null emits nothing; then a=2 emits (2,"x").
     */
    fun <A : Any, B : Any> zipLiveData(a: LiveData<out A?>, b: LiveData<out B?>): LiveData<Pair<A, B>> {
        return MediatorLiveData<Pair<A, B>>().also { result ->
            var lastA: A? = null
            var lastB: B? = null

            fun update() {
                // Copying to locals lets the null check smart-cast, which a captured var changed
                // inside a lambda cannot do.
                val localLastA = lastA
                val localLastB = lastB
                if (localLastA != null && localLastB != null)
                    result.value = Pair(localLastA, localLastB)
            }

            result.addSource(a) {
                lastA = it
                update()
            }
            result.addSource(b) {
                lastB = it
                update()
            }
        }
    }

    /**
     * Unlike zipLiveData, nulls pass through. Output waits only until each source has emitted
     * once, so a=null then b=5 emits (null,5).
     */
    fun <A, B> zipLiveDataAllowNull(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
        return MediatorLiveData<Pair<A?, B?>>().also { result ->
            var lastA: A? = null
            var lastB: B? = null
            // These flags tell "never emitted" apart from "emitted null".
            var isFirstEmitted: Boolean = false
            var isSecondEmitted: Boolean = false

            fun update() {
                if (isFirstEmitted && isSecondEmitted)
                    result.value = Pair(lastA, lastB)
            }

            result.addSource(a) {
                if (!isFirstEmitted)
                    isFirstEmitted = true
                lastA = it
                update()
            }
            result.addSource(b) {
                if (!isSecondEmitted)
                    isSecondEmitted = true
                lastB = it
                update()
            }
        }
    }

    /**
     * The JvmName keeps this extension from clashing on the JVM with the one-parameter
     * getPreferences.
     */
    @JvmName("getPreferencesOf")
    fun DeepEventSaleOrder.getPreferences(): MutableList<Preference> = getPreferences(this)

    /**
     * Ticket orders take priority; seat orders are read only when ticketOrders is null or empty.
     * If both are missing, the result is an empty list.
     */
    fun getPreferences(deepEventSaleOrder: DeepEventSaleOrder): MutableList<Preference> {
        val list = mutableListOf<Preference>()

        val ticketOrders = deepEventSaleOrder.ticketOrders
        if (!ticketOrders.isNullOrEmpty()) {
            // Gives one Preference per ticket order, in ascending hopeOrder. Each one holds one
            // TicketApi per detail, carrying that detail's quantity.
            for (ticketOrder in ticketOrders.sortedBy { it.hopeOrder }) {
                val tickets = ArrayList<TicketApi>()
                for (ticketOrderDetail in ticketOrder.tickerOrderDetails) {
                    TicketApi(
                        ticketOrder.seatTypeId, ticketOrder.eventId,
                        ticketOrder.seatTypeClassId, ticketOrder.seatTypeAreaId,
                        ticketOrderDetail.ticketClassId
                    ).also { it.quantity = ticketOrderDetail.quantity }
                        .also { tickets.add(it) }
                }
                list.add(Preference(tickets))
            }
        } else {
            val seatOrders = deepEventSaleOrder.seatOrders
            if (!seatOrders.isNullOrEmpty()) {
                // All seat orders are merged into a single Preference.
                val tickets = ArrayList<TicketApi>()
                for (seatOrder in seatOrders) {
                    val target = TicketApi(
                        seatOrder.seatTypeId, deepEventSaleOrder.eventId,
                        seatOrder.seatTypeClassId, seatOrder.seatTypeAreaId,
                        seatOrder.ticketClassId
                    ).also { it.quantity = 1 }
                    // A match is found only where TicketApi equality treats the entry as equal to
                    // target. A match adds one to that entry's quantity; otherwise target is added
                    // with quantity 1.
                    tickets
                        .indexOf(target).also { i ->
                            when (i) {
                                -1 -> tickets.add(target)
                                else -> tickets[i].quantity++
                            }
                        }
                }
                list.add(Preference(tickets))
            }
        }
        return list
    }

    /**
     * Gives one SeatApi per seat order, in the same order. Ticket orders are ignored, and a null
     * or empty seatOrders gives an empty list.
     */
    fun getSeats(deepEventSaleOrder: DeepEventSaleOrder): MutableList<SeatApi> {
        val list = mutableListOf<SeatApi>()
        val seatOrders = deepEventSaleOrder.seatOrders
        if (!seatOrders.isNullOrEmpty()) {
            for (seatOrder in seatOrders) {
                SeatApi(
                    seatOrder.seatTypeAreaId, seatOrder.seatTypeId,
                    seatOrder.displayBlockId, seatOrder.saleBlockId,
                    seatOrder.seatNum, seatOrder.row, seatOrder.ticketClassId
                ).also { list.add(it) }
            }
        }
        return list
    }

    /**
     * Pads to two digits: 3 becomes "03", and 12 stays "12".
     */
    fun getMonthFormat(month: Int): String {
        return when {
            month < 10 -> "0$month"
            else -> month.toString()
        }
    }

}
