/*
 * Binds each row kind of the order detail into its own layout. Every subclass inflates its binding
 * and passes it up; its b getter casts that binding back to the concrete type, and bind casts the
 * item to the matching item class. A row whose item does not match its holder would throw
 * ClassCastException; the adapter avoids this by choosing the holder from the item's view type.
 * Taps go to the presenter or to a lambda carried by the item, and click handlers are set again on
 * every bind, so a recycled holder acts on its current item.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemConfirmationPeriodBinding
import jp.symetix.sdk.databinding.ItemOrderSeatInformationBinding
import jp.symetix.sdk.databinding.ItemPaymentMethodHistoryBinding
import jp.symetix.sdk.databinding.ItemPerformanceMoreBinding
import jp.symetix.sdk.databinding.ItemPurchaseHistoryDetailFooterBinding
import jp.symetix.sdk.databinding.ItemPurchaseHistoryDetailHeaderBinding
import jp.symetix.sdk.databinding.ItemPurchaseHistoryEventInfoBinding
import jp.symetix.sdk.databinding.ItemStatusDescriptionBinding
import jp.symetix.sdk.databinding.ItemTradeInformationBinding
import jp.symetix.sdk.utils.click

/**
 * Row holders of the order detail, one per [PurchaseHistoryDetailViewType]; each is built from an
 * inflater and its parent (see [ViewType.createViewHolder]).
 */
internal sealed class PurchaseHistoryViewDetailHolder(binding: ViewDataBinding) : ViewHolder<ViewDataBinding>(binding) {

    /**
     * The item must be the row kind that matches this holder; the cast at the top of each override
     * enforces this.
     */
    abstract fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter)

    class Header(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemPurchaseHistoryDetailHeaderBinding.inflate(inflater, parent, false)
    ) {
        // The cast runs on each access; no second reference to the binding is kept.
        private val b get() = binding as ItemPurchaseHistoryDetailHeaderBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.HeaderItem
            b.tvEventName.text = item.eventName
            b.tvSaleMethodName.text = item.saleMethodName
            b.tvSaleName.text = item.saleName
            b.btnClose.isVisible = item.isShowCloseButton
            // The handler is set even when the button is hidden; a hidden button cannot be tapped.
            b.btnClose.click { item.onClickClose() }
        }
    }

    class Performance(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemPurchaseHistoryEventInfoBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemPurchaseHistoryEventInfoBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.PerformanceItem
            // A null or empty choice number hides the view rather than showing a blank line.
            b.tvChoiceNumber.isVisible = !item.choiceNumber.isNullOrEmpty()
            b.tvChoiceNumber.text = item.choiceNumber
            // The additional name is appended after a space only when it is non-null; a name with
            // no addition stays unchanged.
            b.tvEventName.text = listOfNotNull(item.eventName, item.additionalEventName).joinToString(" ")
            b.tvSeatType.text = item.seatType
            b.tvDate.text = if (item.isTermPerformance) {
                // Term performances show a start-to-end range, with empty parts dropped: start S
                // with an empty end gives just S.
                listOfNotNull(item.startDate, item.endDate).filter { it.isNotEmpty() }.joinToString(" - ")
            } else {
                // The server's date (yyyyMMdd) as the purchase list shows it, e.g. 2027/8/1(日).
                DateUtils.changeDateFormat(item.eventDateInfo, DateUtils.FormatType.TYPE_4, DateUtils.FormatType.TYPE_22) ?: item.eventDateInfo
            }
            // Each stage's start time once, as the purchase list shows it (18:00 開演); the date
            // stands in tvDate.
            b.tvTime.text = listOfNotNull(item.performanceStartTime1, item.performanceStartTime2)
                .filter { it.isNotBlank() }
                .joinToString("\n") { time ->
                    time.split(" ", limit = 2).mapIndexed { i, s -> if (i == 0) DateUtils.formatJapanTime(s) else s }.joinToString(" ")
                }
            // The venue name is preferred over place, and the prefecture is appended when present.
            b.tvVenue.text = listOfNotNull(item.venueName ?: item.place, item.prefecture).joinToString(" ")
            // The disabled look and the tap guard both follow canMoveVenueDetail, so a disabled
            // venue never reaches the presenter.
            b.tvVenue.isEnabled = item.canMoveVenueDetail
            b.tvVenue.click { if (item.canMoveVenueDetail) presenter.tapVenue(item) }
            b.tvSeatAndSales.text = item.seatAndSales
            // createViewItem sets this to false for the last performance shown, so no divider
            // follows it.
            b.vDivider.isVisible = item.hasDivider
        }
    }

    class PerformanceMore(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemPerformanceMoreBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemPerformanceMoreBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.PerformanceMoreItem
            // The label follows isOpen; what a tap does is left to the presenter's screen.
            b.tvMore.setText(if (item.isOpen) R.string.text_collapse_card else R.string.text_expand_card)
            b.tvMore.click { presenter.tapPerformanceMore() }
        }
    }

    class StatusDescription(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemStatusDescriptionBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemStatusDescriptionBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.StatusDescriptionItem
            b.tvCreateAt.text = item.creatAt
            b.tvStatusDescription.text = item.statusDescriptions
        }
    }

    class SeatInformation(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemOrderSeatInformationBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemOrderSeatInformationBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.SeatItem
            b.tvSeatPositions.text = item.positions
        }
    }

    class PaymentMethod(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemPaymentMethodHistoryBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemPaymentMethodHistoryBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.PaymentMethod
            // The section title shows only on the first row of its section; PAYMENT picks the
            // payment title and RECEIVE the receive title.
            b.tvTitle.isVisible = item.isFirst
            b.tvTitle.setText(
                if (item.type == PurchaseHistoryDetailSection.PAYMENT) R.string.purchase_history_detail_payment_title
                else R.string.purchase_history_detail_receive_title
            )
            b.tvText.text = item.text
            // A null or empty sub text hides its view.
            b.tvSubText.isVisible = !item.subText.isNullOrEmpty()
            b.tvSubText.text = item.subText
            // Only the top padding comes from the item; left, right and bottom padding are set to
            // zero.
            b.root.setPadding(0, item.topPadding, 0, 0)
        }
    }

    class ConfirmationPeriod(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemConfirmationPeriodBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemConfirmationPeriodBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.ConfirmationPeriodItem
            b.tvTerm.text = item.term
        }
    }

    class TradeInformation(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemTradeInformationBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemTradeInformationBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.TradeItem
            b.tvTitleHeader.text = item.titleHeader
            b.tvTerm.text = item.termText
            // A null or empty trade message hides its view.
            b.tvTradeMessage.isVisible = !item.tradeMessage.isNullOrEmpty()
            b.tvTradeMessage.text = item.tradeMessage
            // The button needs both enableTrade and a non-empty URL; the click handler is set
            // either way, but a hidden button cannot be tapped.
            b.btnTrade.isVisible = item.enableTrade && !item.tradeUrl.isNullOrEmpty()
            b.btnTrade.click { presenter.tapTradeLink(item) }
        }
    }

    class Footer(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder(
        ItemPurchaseHistoryDetailFooterBinding.inflate(inflater, parent, false)
    ) {
        private val b get() = binding as ItemPurchaseHistoryDetailFooterBinding
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.FooterTextItem
            // The footer's layout is static, so binding only wires the inquiry tap to the
            // presenter.
            b.tvOrderInquiry.click { presenter.tapOrderInquiry(item) }
        }
    }
}
