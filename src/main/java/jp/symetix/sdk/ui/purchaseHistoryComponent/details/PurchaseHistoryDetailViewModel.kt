/*
 * Loads one order for the detail screen and turns it into rows. Setting orderId or orderNumber
 * pushes a value into a trigger LiveData; switchMap turns that value into a server fetch or a
 * stored smart-ticket query, and zipLiveData pairs the two streams into dataAvailableVerify. The
 * expand flag lives here, not in the fragment, so it outlives the view. createViewItem is called
 * with the loaded response and the flag, and it returns the rows in display order for
 * PurchaseHistoryDetailAdapter.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.AppUtils

/**
 * One order of the purchase history: setting orderId loads the order from the server, setting
 * orderNumber reads the smart tickets stored for it; both come out together.
 */
class PurchaseHistoryDetailViewModel @Inject constructor(
    private val sdkRepository: SdkRepository,
    private val application: Application
) : BaseViewModel() {

    private val orderIdLiveData = MutableLiveData<String>()
    private val orderNumberLiveData = MutableLiveData<String>()
    private var isOrderDetailsOpen = false

    /**
     * Reads as an empty string until a value has been set.
     */
    var orderId: String
        get() = orderIdLiveData.value.orEmpty()
        set(value) {
            orderIdLiveData.value = value
        }

    var orderNumber: String
        get() = orderNumberLiveData.value.orEmpty()
        set(value) {
            orderNumberLiveData.value = value
        }

    /**
     * Neither repository call runs until its trigger gets a value, and switchMap drops the earlier
     * source whenever a new value arrives.
     */
    val dataAvailableVerify: LiveData<Pair<Result<ResultsResponse<OrderHistoryDetailsApi>?>, List<SmartTicket>>> =
        zipLiveData(
            orderIdLiveData.switchMap { sdkRepository.fetchOrderHistoryDetails(it) },
            orderNumberLiveData.switchMap {
                sdkRepository.findAllSmartTicketsByCondition(SmartTicketFindCondition.FindAllTicketByOrderNum(it)).asLiveData()
            }
        )

    fun setIsOpenOrderDetail(isOpen: Boolean) {
        isOrderDetailsOpen = isOpen
    }

    fun isOrderDetailsOpen(): Boolean = isOrderDetailsOpen

    /**
     * Rows of the order: header, status, the performances (all when open, else the first, with a
     * more row when there are several), seats, payment and receipt, result announcement, trade
     * and the inquiry footer.
     */
    fun createViewItem(
        api: OrderHistoryDetailsApi,
        isOpen: Boolean,
        isShowCloseButton: Boolean,
        onClickClose: () -> Unit
    ): List<PurchaseHistoryDetailViewItem> {
        // The application is used as the context so strings resolve without holding any screen's
        // context.
        val context = application
        // A null request list gives no performance rows and no more row.
        val requests = api.requests.orEmpty()
        return mutableListOf<PurchaseHistoryDetailViewItem>().apply {
            add(
                PurchaseHistoryDetailViewItem.HeaderItem.create(
                    api.eventName,
                    AppUtils.mappingSaleIdToText(api.sales.type, ""),
                    api.sales.name.orEmpty(),
                    isShowCloseButton,
                    onClickClose
                )
            )
            add(
                PurchaseHistoryDetailViewItem.StatusDescriptionItem.create(
                    DateUtils.setDateAM(
                        DateUtils.changeDateFormat(api.createAt, DateUtils.FormatType.TYPE_20, DateUtils.FormatType.TYPE_15) ?: ""
                    ),
                    api.statusDescription
                )
            )
            // For 3 requests, closed gives one PerformanceItem with no divider, since 0 < 0 is
            // false. Open gives three, with dividers true, true and false.
            val shown = if (isOpen) requests else requests.take(1)
            shown.forEachIndexed { index, request ->
                add(PurchaseHistoryDetailViewItem.PerformanceItem.create(context, api, request, index < shown.size - 1))
            }
            // The more row appears only when there are at least two requests, whether or not the
            // list is open; its label follows isOpen.
            if (requests.size > 1) add(PurchaseHistoryDetailViewItem.PerformanceMoreItem(isOpen))
            // The seat row is added only when SeatItem.create returns a row.
            PurchaseHistoryDetailViewItem.SeatItem.create(api)?.let { add(it) }
            // There can be several payment rows; the receive row follows only when delivery is
            // present.
            addAll(PurchaseHistoryDetailViewItem.PaymentMethod.createPaymentTextItems(context, api))
            if (api.delivery != null) add(PurchaseHistoryDetailViewItem.PaymentMethod.createReceiveTextItem(context, api))
            if (api.announce != null) add(PurchaseHistoryDetailViewItem.ConfirmationPeriodItem.create(context, api))
            // The trade row needs refundMethod to be set, and create may still decline and return
            // null.
            if (api.refundMethod != null) PurchaseHistoryDetailViewItem.TradeItem.create(context, api)?.let { add(it) }
            PurchaseHistoryDetailViewItem.FooterTextItem.create(api)?.let { add(it) }
        }
    }
}
