/*
 * Turns an order-history detail response into a list of typed row models for a purchase-history
 * detail screen. Each nested subclass covers one row kind and pairs a fixed view type with a
 * companion factory that reads OrderHistoryDetailsApi, plus OrderHistoryRequestApi for
 * performances. The factories resolve display text up front: localized strings from Context, dates
 * reformatted through DateUtils, and text sizes from dimension resources. Factories that return
 * null or an empty list tell the caller to leave that row out. Performance rows and the more/less
 * toggle supply their own identity and content checks for list diffing.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.edsdk.common.utils.DateUtils.changeDateFormat
import jp.symetix.edsdk.common.utils.DateUtils.setDateAM
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.api.OrderHistoryDeliveryApi
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.api.OrderHistoryPaymentOptionsApi
import jp.symetix.sdk.core.model.api.OrderHistoryRequestApi
import jp.symetix.sdk.utils.DiffUtilAvailable

/**
 * Root of the row models. Each subclass fixes viewType to a single PurchaseHistoryDetailViewType,
 * so code that picks a row layout can switch on it.
 */
sealed class PurchaseHistoryDetailViewItem : DiffUtilAvailable<PurchaseHistoryDetailViewItem> {
    /**
     * Internal, so only this module can read it. Each subclass sets it once in its initializer and
     * never changes it.
     */
    internal abstract val viewType: PurchaseHistoryDetailViewType

    /**
     * Header row. Data-class equality includes onClickClose, and lambdas compare by identity, so
     * two headers built with different close callbacks are not equal even when all their text
     * matches.
     */
    data class HeaderItem(
        val eventName: String,
        val saleMethodName: String,
        val saleName: String,
        val isShowCloseButton: Boolean,
        val onClickClose: () -> Unit,
    ) : PurchaseHistoryDetailViewItem() {

        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.Header

        companion object {
            /**
             * Copies its arguments through unchanged. It reads no API model, unlike most factories
             * in this file.
             */
            fun create(
                eventName: String,
                saleMethodName: String,
                saleName: String,
                isShowCloseButton: Boolean,
                onClickClose: () -> Unit,
            ): HeaderItem =
                HeaderItem(
                    eventName = eventName,
                    saleMethodName = saleMethodName,
                    saleName = saleName,
                    isShowCloseButton = isShowCloseButton,
                    onClickClose = onClickClose
                )
        }
    }

    /**
     * One performance row. Every text field is resolved in create, so the view only binds them;
     * most are nullable because the API values they come from are nullable.
     */
    data class PerformanceItem(
        val choiceNumber: String?,
        val eventName: String?,
        val seatType: String?,
        val saleName: String?,
        val additionalEventName: String?,
        val isTermPerformance: Boolean,
        val startDate: String?,
        val endDate: String?,
        val eventDateInfo: String?,
        val openingTime: String?,
        val openingTimeName: String?,
        val performanceStartTime1: String?,
        val performanceStartTime2: String?,
        val termText: String?,
        val place: String?,
        val canMoveVenueDetail: Boolean,
        val venueName: String?,
        val venueCode: String?,
        val prefecture: String?,
        val seatAndSales: String?,
        val hasDivider: Boolean,
    ) : PurchaseHistoryDetailViewItem() {

        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.Performance

        /**
         * Identity is the choice number alone. Two performance items whose choiceNumber is null
         * both count as the same item, because null == null.
         */
        override fun isTheSame(other: PurchaseHistoryDetailViewItem): Boolean {
            return if (other is PerformanceItem) {
                this.choiceNumber == other.choiceNumber
            } else {
                false
            }
        }

        /**
         * Data-class equality compares every constructor field, hasDivider included, so toggling
         * only the divider still counts as a content change.
         */
        override fun isContentsTheSame(other: PurchaseHistoryDetailViewItem): Boolean {
            return this == other
        }

        companion object {
            /**
             * Suppresses the lint check on the format strings used below.
             */
            @SuppressLint("StringFormatInvalid")
            fun create(
                context: Context,
                orderHistoryDetailsApi: OrderHistoryDetailsApi,
                request: OrderHistoryRequestApi,
                hasDivider: Boolean,
            ): PerformanceItem {
                // A term performance shows a start/end date range. Any other performance shows the
                // single eventDateInfo text instead, and the two blanked fields are set to empty
                // strings, not null.
                val isTermPerformance: Boolean = request.isValidPeriod
                val startDate: String?
                val endDate: String?
                val eventDateInfo: String?
                if (!isTermPerformance) {
                    startDate = ""
                    endDate = ""
                    eventDateInfo = request.eventDateInfo
                } else {
                    startDate = request.eventStartDate
                    endDate = request.eventEndDate
                    eventDateInfo = ""
                }

                // Builds one text per sales segment and joins them with ", ". A segment whose name
                // is null or blank falls back to the price format, and it is dropped by mapNotNull
                // if price is also null. A named segment uses the name format with its name
                // trimmed. For example, name " A " with quantity 2 gives the name format filled
                // with "A" and "2". If no segment survives, or segments is null, the joined text
                // is empty and takeIf turns it into null.
                val seatAndSales: String? = mutableListOf<String>().apply {
                    request.segments?.also { detail ->
                        addAll(detail.mapNotNull { data ->
                            when {
                                // Kotlin smart-casts data.name to non-null in the branches below
                                // only because this null case comes first.
                                data.name == null -> {
                                    data.price?.let {
                                        context.getString(
                                            R.string.purchase_history_detail_sales_segment_price,
                                            it,
                                            data.quantity.toString()
                                        )
                                    }
                                }
                                data.name.trim().isBlank() -> data.price?.let {
                                    context.getString(
                                        R.string.purchase_history_detail_sales_segment_price,
                                        it,
                                        data.quantity.toString()
                                    )
                                }
                                else -> {
                                    context.getString(
                                        R.string.purchase_history_detail_sales_segment_name,
                                        data.name.trim(),
                                        data.quantity.toString()
                                    )
                                }
                            }
                        })
                    }
                }.joinToString(", ").takeIf { it.isNotEmpty() }

                // A choice number appears only when the sale type code equals "000"; for every
                // other code the field stays null. That also makes isTheSame match any two such
                // items.
                val choiceNumber: String? =
                    when (orderHistoryDetailsApi.sales.type) {
                        "000" ->
                            context.getString(R.string.purchase_history_detail_choice_number, request.id)
                        else -> null
                    }

                // termText repeats eventDateInfo, so it is empty for term performances.
                // openingTime keeps the raw time1, while performanceStartTime1 holds the formatted
                // version.
                return PerformanceItem(
                    choiceNumber = choiceNumber,
                    eventName = orderHistoryDetailsApi.eventName,
                    seatType = request.seatType,
                    saleName = orderHistoryDetailsApi.sales.name,
                    additionalEventName = orderHistoryDetailsApi.eventAdditionalName,
                    isTermPerformance = isTermPerformance,
                    startDate = startDate,
                    endDate = endDate,
                    eventDateInfo = eventDateInfo,
                    openingTime = request.startTimeApis.time1,
                    openingTimeName = request.startTimeApis.name1,
                    performanceStartTime1 = request.startTimeApis.time1?.let {
                        // removePrefix drops at most one leading "0": "09:30" becomes "9:30",
                        // while "00:30" becomes "0:30". listOfNotNull leaves out a null name1, so
                        // the result is then just the time, with no trailing space.
                        return@let listOfNotNull(
                            it.removePrefix("0"),
                            request.startTimeApis.name1
                        ).joinToString(" ")
                    },
                    performanceStartTime2 = request.startTimeApis.time2?.let {
                        // Same rule as the first start time, using time2 and name2.
                        return@let listOfNotNull(
                            it.removePrefix("0"),
                            request.startTimeApis.name2
                        ).joinToString(" ")
                    },
                    termText = eventDateInfo,
                    place = request.venue?.prefecture + request.venue?.name,
                    canMoveVenueDetail = request.venue?.let { it.id != null } ?: false,
                    venueName = request.venue?.name,
                    venueCode = request.venue?.id,
                    prefecture = request.venue?.prefecture,
                    seatAndSales = seatAndSales,
                    hasDivider = hasDivider,
                )
            }
        }
    }

    /**
     * Single expand/collapse toggle row. Any two PerformanceMoreItem instances count as the same
     * item, so a change to isOpen is reported as a content change and not as a new row.
     */
    data class PerformanceMoreItem(val isOpen: Boolean) : PurchaseHistoryDetailViewItem() {
        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.PerformanceMore

        override fun isTheSame(other: PurchaseHistoryDetailViewItem): Boolean {
            return other is PerformanceMoreItem
        }

        override fun isContentsTheSame(other: PurchaseHistoryDetailViewItem): Boolean {
            return this == other
        }
    }

    /**
     * Status row holding a creation timestamp and description text, both passed through create
     * unchanged.
     */
    data class StatusDescriptionItem(
        val creatAt: String,
        val statusDescriptions: String,
    ) : PurchaseHistoryDetailViewItem() {
        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.StatusDescription

        companion object {
            fun create(
                creatAt: String,
                statusDescriptions: String,
            ): StatusDescriptionItem =
                StatusDescriptionItem(
                    creatAt = creatAt,
                    statusDescriptions = statusDescriptions,
                )
        }
    }

    /**
     * Seat row. Its single text may span several lines, one per ticket.
     */
    data class SeatItem(
        val positions: String,
    ) : PurchaseHistoryDetailViewItem() {

        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.SeatInformation

        companion object {
            /**
             * Returns null, meaning no seat row, when seat data is missing, the display flag is
             * NONE or unknown, or the chosen text turns out null or empty.
             */
            fun create(
                orderHistoryDetailsApi: OrderHistoryDetailsApi,
            ): SeatItem? {
                val seatInfo: String? =
                    when (orderHistoryDetailsApi.seat?.displayFlag) {
                        SeatNumberType.NONE.code -> {
                            null
                        }
                        SeatNumberType.SEAT_NUMBER.code -> {
                            // One line per seat entry in the form "ticketName: seatNumber", joined
                            // with newlines. A null items list gives null, and so no row.
                            orderHistoryDetailsApi.seat.items?.joinToString(separator = "\n") seatItems@{
                                return@seatItems "${it.ticketName}: ${it.seatNumber}"
                            }
                        }
                        // Comment mode shows the free-text description as it is.
                        SeatNumberType.COMMENT.code -> {
                            orderHistoryDetailsApi.seat.description
                        }
                        else -> null
                    }

                return if (seatInfo.isNullOrEmpty()) {
                    null
                } else {
                    SeatItem(
                        positions = seatInfo,
                    )
                }
            }
        }
    }

    /**
     * Row shared by the payment section and the receive section; type says which one. subText is
     * Editable so it can carry size spans. Only the first row of a block gets the 20dp top padding
     * and isFirst = true.
     */
    data class PaymentMethod(
        val text: String?,
        val subText: Editable?,
        val topPadding: Int,
        var isFirst: Boolean,
        val type: PurchaseHistoryDetailSection
    ) : PurchaseHistoryDetailViewItem() {
        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.PaymentMethod

        companion object {

            /**
             * Entry point for payment rows. A missing or empty option list gives no rows and one
             * option gives a single row. With two or more, only the first option's hasPaymentNo
             * decides the layout: per-option rows with payment numbers, or one combined row
             * without them.
             */
            fun createPaymentTextItems(context: Context, orderHistoryDetailsApi: OrderHistoryDetailsApi): List<PaymentMethod> {
                val paymentInfoList = orderHistoryDetailsApi.payment?.convenience?.paymentOptions ?: return emptyList()
                return when (paymentInfoList.size) {
                    0 -> {
                        emptyList()
                    }
                    1 -> {
                        createSinglePaymentTextItem(context, orderHistoryDetailsApi, paymentInfoList)
                    }
                    else -> {
                        if (paymentInfoList[0].hasPaymentNo()) {
                            createMultiPaymentTextItem(context, orderHistoryDetailsApi, paymentInfoList)
                        } else {
                            createNotPaymentNoTextItem(context, orderHistoryDetailsApi, paymentInfoList)
                        }
                    }
                }
            }

            /**
             * 1件の場合
             */
            private fun createSinglePaymentTextItem(
                context: Context,
                orderHistoryDetail: OrderHistoryDetailsApi,
                paymentInfoList: List<OrderHistoryPaymentOptionsApi>,
            ): List<PaymentMethod> {
                // Single option. Everything goes into one row whose title is the option name in
                // the accent format and whose body lists each available detail on its own line.
                val topPadding: Int = topPadding(context)
                val payInfo: OrderHistoryPaymentOptionsApi = paymentInfoList[0]
                val label: String = context.getString(R.string.purchase_history_detail_text_accent, payInfo.name)
                // Lines are added in display order: card brand, purchase date, deadline, amounts,
                // agency number, authorization number, then payment numbers. A missing value skips
                // its line. joinTo appends the CharSequences as they are, so the size spans from
                // amountText survive in the result.
                val allMessage = mutableListOf<CharSequence>().apply {
                    // カードブランド
                    orderHistoryDetail.payment?.card?.name?.let {
                        val message = context.getString(
                            R.string.purchase_history_detail_card_brand, it
                        )
                        add(message)
                    }
                    // 購入日
                    orderHistoryDetail.payment?.purchasedAt?.let {
                        // The purchase date goes from TYPE_20 to TYPE_23 and then through
                        // setDateAM. A failed conversion passes an empty string on, not null.
                        val dateTime = changeDateFormat(
                            it,
                            DateUtils.FormatType.TYPE_20,
                            DateUtils.FormatType.TYPE_23
                        )
                        val message = context.getString(
                            R.string.purchase_history_detail_payment_date,
                            setDateAM(dateTime ?: "")
                        )
                        add(message)
                    }
                    // 支払い期限
                    val dateTime = changeDateFormat(
                        orderHistoryDetail.payment?.convenience?.deadline,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_21
                    )
                    // The deadline line is added only if the conversion produced a value. The
                    // multi-option builders below add it unconditionally.
                    dateTime?.let {
                        val message = context.getString(
                            R.string.purchase_history_detail_payment_deadline,
                            it
                        )
                        add(message)
                    }
                    // 金額
                    amountText(context, orderHistoryDetail)?.let {
                        addAll(it)
                    }
                    // 接続先機関No
                    payInfo.agencyNo?.let {
                        val message = context.getString(R.string.purchase_history_detail_payment_org_no, it)
                        add(message)
                    }
                    // 認証ID
                    payInfo.authorizationNo?.let {
                        val message = context.getString(R.string.purchase_history_detail_authorization_no, it)
                        add(message)
                    }
                    // 決済Noを追加
                    if (payInfo.label != null) {
                        payInfo.no13Digit?.also {
                            val message = context.getString(
                                R.string.purchase_history_detail_payment_no, payInfo.label, it
                            )
                            add(message)
                        }
                        payInfo.no11Digit?.also {
                            val message = context.getString(
                                R.string.purchase_history_detail_payment_no, payInfo.label, it
                            )
                            add(message)
                        }
                    }
                }.joinTo(SpannableStringBuilder(), "\n")

                return listOf(
                    PaymentMethod(
                        text = label,
                        subText = allMessage,
                        topPadding = topPadding,
                        isFirst = true,
                        type = PurchaseHistoryDetailSection.PAYMENT
                    )
                )
            }

            /**
             * 複数件の場合(決済Noがある場合)
             */
            private fun createMultiPaymentTextItem(
                context: Context,
                orderHistoryDetail: OrderHistoryDetailsApi,
                paymentInfoList: List<OrderHistoryPaymentOptionsApi>,
            ): List<PaymentMethod> {
                // Several options with payment numbers. The first row holds the shared deadline
                // and amounts under the first option's name. After it comes one row per option,
                // the first option included, with zero top padding and isFirst = false.
                val topPadding: Int = topPadding(context)
                val list = mutableListOf<PaymentMethod>()
                val firstPayment: OrderHistoryPaymentOptionsApi = paymentInfoList[0]
                val firstLabel: String = context.getString(R.string.purchase_history_detail_text_accent, firstPayment.name)

                val firstSubTextInfo = mutableListOf<CharSequence>().apply {
                    // 支払い期限
                    val dateTime = changeDateFormat(
                        orderHistoryDetail.payment?.convenience?.deadline,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_21
                    )
                    // dateTime may be null here; it is passed to the format as it is, with no null
                    // check.
                    val deadLineMessage = context.getString(
                        R.string.purchase_history_detail_payment_deadline,
                        dateTime
                    )
                    add(deadLineMessage)

                    // 金額
                    amountText(context, orderHistoryDetail)?.let {
                        addAll(it)
                    }
                }.joinTo(SpannableStringBuilder(), "\n")

                list.add(
                    PaymentMethod(firstLabel, firstSubTextInfo, topPadding, true, PurchaseHistoryDetailSection.PAYMENT)
                )

                // Per-option row titled by branchName in the segment-number format. Its body shows
                // agency number, authorization number, then the 11-digit and 13-digit numbers, in
                // that order, each only when present. No label check is made here, unlike the
                // single-option case.
                paymentInfoList.forEach { item ->
                    val subTextInfo = mutableListOf<CharSequence>().apply {
                        // 接続先機関No
                        item.agencyNo?.let {
                            val message = context.getString(R.string.purchase_history_detail_payment_org_no, it)
                            add(message)
                        }
                        // 認証ID
                        item.authorizationNo?.let {
                            val message = context.getString(R.string.purchase_history_detail_authorization_no, it)
                            add(message)
                        }
                        // 決済Noを追加
                        item.no11Digit?.also {
                            val message = context.getString(
                                R.string.purchase_history_detail_payment_no, item.label, it
                            )
                            add(message)
                        }

                        item.no13Digit?.also {
                            val message = context.getString(
                                R.string.purchase_history_detail_payment_no, item.label, it
                            )
                            add(message)
                        }
                    }.joinTo(SpannableStringBuilder(), "\n")

                    val label: String = context.getString(R.string.purchase_history_detail_sales_segment_number, item.branchName)
                    list.add(
                        PaymentMethod(
                            text = label,
                            subText = subTextInfo,
                            topPadding = 0,
                            isFirst = false,
                            type = PurchaseHistoryDetailSection.PAYMENT
                        )
                    )
                }
                return list
            }

            /**
             * 複数件の場合(決済Noなし)
             */
            private fun createNotPaymentNoTextItem(
                context: Context,
                orderHistoryDetailsApi: OrderHistoryDetailsApi,
                paymentInfoList: List<OrderHistoryPaymentOptionsApi>,
            ): List<PaymentMethod> {
                // Several options without payment numbers. They are merged into one row titled by
                // the first option's name.
                val topPadding: Int = topPadding(context)
                val payInfo: OrderHistoryPaymentOptionsApi = paymentInfoList[0]
                val label: String = context.getString(R.string.purchase_history_detail_text_accent, payInfo.name)

                // Order is: deadline (always added), amounts, purchase date, then the branch name
                // of each option that has one. The purchase date here skips setDateAM, and a
                // failed conversion is passed to the format as it is.
                val allMessage = mutableListOf<CharSequence>().apply {
                    // 支払い期限
                    val dateTime = changeDateFormat(
                        orderHistoryDetailsApi.payment?.convenience?.deadline,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_21
                    )
                    val deadLineMessage = context.getString(
                        R.string.purchase_history_detail_payment_deadline,
                        dateTime
                    )
                    add(deadLineMessage)
                    // 金額
                    amountText(context, orderHistoryDetailsApi)?.let {
                        addAll(it)
                    }
                    // 購入日
                    orderHistoryDetailsApi.payment?.purchasedAt?.let {
                        val purchaseDateMessage = context.getString(
                            R.string.purchase_history_detail_payment_date,
                            changeDateFormat(
                                it,
                                DateUtils.FormatType.TYPE_20,
                                DateUtils.FormatType.TYPE_23
                            )
                        )
                        add(purchaseDateMessage)
                    }
                    // 店舗No
                    val storeNoList = mutableListOf<String>()
                    // Branch names keep the option order, and null ones are skipped. Each becomes
                    // its own line without extra formatting.
                    paymentInfoList.forEach {
                        it.branchName?.let { storeNo -> storeNoList.add(storeNo) }
                    }
                    addAll(storeNoList)
                }.joinTo(SpannableStringBuilder(), "\n")

                return listOf(
                    PaymentMethod(
                        text = label,
                        subText = allMessage,
                        topPadding = topPadding,
                        isFirst = true,
                        type = PurchaseHistoryDetailSection.PAYMENT
                    )
                )
            }

            /**
             * Builds the single receive-section row from delivery, redemption and ticket data. The
             * title is the delivery name in the accent format, and the body holds each available
             * detail on its own line.
             */
            fun createReceiveTextItem(context: Context, orderHistoryDetailsApi: OrderHistoryDetailsApi): PaymentMethod {
                val receiveInfo: OrderHistoryDeliveryApi? = orderHistoryDetailsApi.delivery
                // also returns its receiver, so textViewMessage is the raw delivery name and the
                // getString call inside has no effect. The accent format is applied when the row
                // is built at the end.
                val textViewMessage: String? = receiveInfo?.name?.also {
                    context.getString(R.string.purchase_history_detail_text_accent, it)
                }

                // Lines in display order: redemption id and order, card and seat descriptions,
                // ticket id, ticketing conditions, ticketing start, ticketing date, then delivery
                // schedule, message, destination and time, and finally the smart-ticket download
                // date.
                val subTextMessage = mutableListOf<String>().apply {
                    // 予約番号
                    orderHistoryDetailsApi.redemption?.id?.let {
                        val message = context.getString(R.string.purchase_history_detail_redemption_no, it)
                        add(message)
                    }
                    // 注文番号
                    orderHistoryDetailsApi.redemption?.order?.let {
                        val message = context.getString(R.string.purchase_history_detail_redemption_order, it)
                        add(message)
                    }
                    // カード情報
                    orderHistoryDetailsApi.redemption?.cardDescription?.let {
                        add(it)
                    }
                    // シート情報
                    orderHistoryDetailsApi.redemption?.seatDescription?.let {
                        add(it)
                    }
                    // 発券番号
                    orderHistoryDetailsApi.ticket?.id?.let {
                        val message = context.getString(R.string.purchase_history_detail_ticketing_no, it)
                        add(message)
                    }
                    // 発券条件
                    orderHistoryDetailsApi.ticket?.sales?.description?.let {
                        add(it)
                    }
                    // 発券開始日時
                    orderHistoryDetailsApi.ticket?.sales?.fromTime?.let {
                        // The start line uses the "later" wording when the receive type is smart
                        // ticket or ID authentication, and the plain wording otherwise. Both put
                        // the start label before the date converted from TYPE_20 to TYPE_21.
                        val id = receiveInfo?.id
                        val label =
                            if (id == ReceiveType.SMART_TICKET.code || id == ReceiveType.ID_AUTHENTICATION.code) {
                                context.getString(R.string.purchase_history_detail_ticketing_start_later,
                                    orderHistoryDetailsApi.ticket.sales.fromTimeLabel,
                                    changeDateFormat(
                                        it,
                                        DateUtils.FormatType.TYPE_20,
                                        DateUtils.FormatType.TYPE_21
                                    )
                                )
                            } else {
                                context.getString(R.string.purchase_history_detail_ticketing_start,
                                    orderHistoryDetailsApi.ticket.sales.fromTimeLabel,
                                    changeDateFormat(
                                        it,
                                        DateUtils.FormatType.TYPE_20,
                                        DateUtils.FormatType.TYPE_21
                                    )
                                )
                            }
                        add(label)
                    } ?: orderHistoryDetailsApi.ticket?.sales?.fromTimeLabel?.let {
                        add(it)
                    }
                    // 発券日
                    orderHistoryDetailsApi.ticket?.sales?.ticketingDate?.let {
                        val message = context.getString(
                            R.string.purchase_history_detail_ticketing_date,
                            changeDateFormat(
                                it,
                                DateUtils.FormatType.TYPE_20,
                                DateUtils.FormatType.TYPE_21
                            )
                        )
                        add(message)
                    }
                    // お届け日・お届け予定日
                    receiveInfo?.subDelivery?.deliverySchedule?.let {
                        add(it)
                    }
                    // 配送メッセージ
                    receiveInfo?.subDelivery?.message?.let {
                        add(it)
                    }
                    // お届け先
                    receiveInfo?.subDelivery?.description?.let {
                        add(it)
                    }
                    // お届け日時
                    receiveInfo?.subDelivery?.fromTime?.let {
                        val message = context.getString(R.string.purchase_history_detail_delivery_date, it)
                        add(message)
                    }
                    // お受け取り情報 スマチケダウンロード日
                    orderHistoryDetailsApi.ticket?.smartTicket?.downloadAt?.let {
                        // The download date is parsed with TYPE_SERVER rather than TYPE_20, unlike
                        // the other dates in this file.
                        val message = context.getString(
                            R.string.purchase_history_detail_downloaded_date,
                            changeDateFormat(
                                it,
                                DateUtils.FormatType.TYPE_SERVER,
                                DateUtils.FormatType.TYPE_21
                            )
                        )
                        add(message)
                    }
                }.joinToString("\n")

                // subTextMessage is a plain String, so the SpannableStringBuilder built from it
                // carries no spans.
                return PaymentMethod(
                    text = context.getString(R.string.purchase_history_detail_text_accent, textViewMessage),
                    subText = SpannableStringBuilder(subTextMessage),
                    topPadding = topPadding(context),
                    isFirst = true,
                    type = PurchaseHistoryDetailSection.RECEIVE
                )
            }

            /**
             * Returns null when the total is missing or zero, so callers add no amount lines.
             * Otherwise it returns the total line, plus a fee line when a card fee description
             * exists.
             */
            private fun amountText(context: Context, orderHistoryDetailsApi: OrderHistoryDetailsApi): MutableList<CharSequence>? {
                val totalAmount: Int? = orderHistoryDetailsApi.payment?.totals
                if (totalAmount == null || totalAmount == 0) {
                    return null
                }
                val paymentInfoList: MutableList<CharSequence> = mutableListOf()

                // 合計金額
                SpannableStringBuilder().apply {
                    val fontSize = context.resources.getDimensionPixelSize(R.dimen.padding_10dp)
                    append(context.getString(R.string.purchase_history_detail_total_amount_label))
                    // The small-size span covers the label from its fifth-last character up to,
                    // but not including, its last character. For a 12-character label that is
                    // 7..11. The label must be at least 5 characters long, or start is negative
                    // and setSpan throws.
                    val (start, end) = length - 5 to length - 1
                    setSpan(AbsoluteSizeSpan(fontSize), start, end, 0)
                    // The amount text is appended at normal size right after the label. The
                    // optional description after it is shrunk as a whole, from its start index to
                    // the end.
                    val amountText = context.getString(R.string.purchase_history_detail_total_amount, totalAmount)
                    append(amountText)
                    orderHistoryDetailsApi.payment?.description?.let {
                        val startFontSize = length
                        append(context.getString(R.string.purchase_history_detail_payment_amount_description, it))
                        setSpan(AbsoluteSizeSpan(fontSize), startFontSize, length, 0)
                    }
                }.also { message ->
                    paymentInfoList.add(message)
                }

                // 手数料
                orderHistoryDetailsApi.payment?.card?.feeDescription?.let {
                    // The fee line is its own entry, shrunk to the padding_10dp pixel size across
                    // its full length.
                    SpannableStringBuilder().apply {
                        val fontSize = context.resources.getDimensionPixelSize(R.dimen.padding_10dp)
                        val message = context.getString(R.string.purchase_history_detail_ticketing_fee, it)
                        append(message)
                        setSpan(AbsoluteSizeSpan(fontSize), 0, length, 0)
                    }.also { paymentInfoList.add(it) }
                }

                return paymentInfoList
            }

            /**
             * Pixel size of padding_20dp; only the first row of each block uses it.
             */
            private fun topPadding(context: Context) = context.resources.getDimensionPixelSize(R.dimen.padding_20dp)
        }
    }

    /**
     * Row showing the result-announcement period as one formatted string.
     */
    data class ConfirmationPeriodItem(
        val term: String,
    ) : PurchaseHistoryDetailViewItem() {

        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.ConfirmationPeriod

        companion object {
            fun create(
                context: Context,
                orderHistoryDetailsApi: OrderHistoryDetailsApi,
            ): ConfirmationPeriodItem {
                // The start converts to TYPE_21 while the end uses TYPE_22, so the two ends of the
                // range can be formatted differently. Each goes through setDateAM, with a failed
                // conversion becoming an empty string.
                val from = changeDateFormat(
                    orderHistoryDetailsApi.announce?.fromTime,
                    DateUtils.FormatType.TYPE_20,
                    DateUtils.FormatType.TYPE_21
                )
                val to = changeDateFormat(
                    orderHistoryDetailsApi.announce?.toTime,
                    DateUtils.FormatType.TYPE_20,
                    DateUtils.FormatType.TYPE_22
                )
                return ConfirmationPeriodItem(
                    term = context.getString(
                        R.string.purchase_history_detail_result_announce,
                        setDateAM(from ?: ""),
                        setDateAM(to ?: "")
                    )
                )
            }
        }
    }

    data class TradeItem(
        val termText: String,
        val tradeMessage: String?,
        val enableTrade: Boolean,
        val tradeUrl: String?,
        val performanceName: String,
        val titleHeader: String,
    ) : PurchaseHistoryDetailViewItem() {
        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.TradeInformation

        companion object {
            /**
             * Returns null only when the refund method id equals the string form of
             * RefundMethod.NONE.value. A missing refund method leaves id null, which does not
             * match, so a row is still built.
             */
            fun create(
                context: Context,
                orderHistoryDetailsApi: OrderHistoryDetailsApi,
            ): TradeItem? {

                if (orderHistoryDetailsApi.refundMethod?.id == RefundMethod.NONE.value.toString()) return null
                // The trade window dates both go from TYPE_20 to TYPE_21 and then through
                // setDateAM. A null conversion becomes an empty string.
                val from = changeDateFormat(
                    orderHistoryDetailsApi.exhibitionSale?.startTime,
                    DateUtils.FormatType.TYPE_20,
                    DateUtils.FormatType.TYPE_21
                )
                val to = changeDateFormat(
                    orderHistoryDetailsApi.exhibitionSale?.endTime,
                    DateUtils.FormatType.TYPE_20,
                    DateUtils.FormatType.TYPE_21
                )

                // tradeMessage joins the refund method name and the trade description with no
                // separator, and each missing part becomes empty. Trading is enabled only when
                // trade data exists and isShow is true. The title header embeds the refund method
                // name, or an empty string if there is none.
                return TradeItem(
                    termText = context.getString(
                        R.string.purchase_history_detail_trade_term,
                        setDateAM(from ?: ""),
                        setDateAM(to ?: "")
                    ),
                    tradeMessage = "${orderHistoryDetailsApi.refundMethod?.name ?: ""}${orderHistoryDetailsApi.trade?.description ?: ""}",
                    enableTrade = orderHistoryDetailsApi.trade?.isShow ?: false,
                    tradeUrl = orderHistoryDetailsApi.url,
                    performanceName = orderHistoryDetailsApi.eventName ?: "",
                    titleHeader = context.getString(R.string.entry_history_detail_section_trade, orderHistoryDetailsApi.refundMethod?.name ?: "")
                )
            }
        }
    }

    data class FooterTextItem(val url: String) : PurchaseHistoryDetailViewItem() {

        override val viewType: PurchaseHistoryDetailViewType = PurchaseHistoryDetailViewType.Footer

        companion object {
            /**
             * Gives a footer only when the response has a URL; otherwise null, and no footer row.
             */
            fun create(orderHistoryDetailsApi: OrderHistoryDetailsApi): FooterTextItem? {
                return orderHistoryDetailsApi.url?.let {
                    FooterTextItem(url = it)
                }
            }
        }
    }
}
