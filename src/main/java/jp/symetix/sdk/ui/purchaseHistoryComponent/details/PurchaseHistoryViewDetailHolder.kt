package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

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
internal sealed class PurchaseHistoryViewDetailHolder<T : ViewDataBinding>(binding: T) : ViewHolder<T>(binding) {

    abstract fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter)

    class Header(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemPurchaseHistoryDetailHeaderBinding>(
        ItemPurchaseHistoryDetailHeaderBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.HeaderItem
            binding.tvEventName.text = item.eventName
            binding.tvSaleMethodName.text = item.saleMethodName
            binding.tvSaleName.text = item.saleName
            binding.btnClose.isVisible = item.isShowCloseButton
            binding.btnClose.click { item.onClickClose() }
        }
    }

    class Performance(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemPurchaseHistoryEventInfoBinding>(
        ItemPurchaseHistoryEventInfoBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.PerformanceItem
            binding.tvChoiceNumber.isVisible = !item.choiceNumber.isNullOrEmpty()
            binding.tvChoiceNumber.text = item.choiceNumber
            binding.tvEventName.text = listOfNotNull(item.eventName, item.additionalEventName).joinToString(" ")
            binding.tvSeatType.text = item.seatType
            binding.tvDate.text = if (item.isTermPerformance) {
                listOfNotNull(item.startDate, item.endDate).filter { it.isNotEmpty() }.joinToString(" - ")
            } else {
                item.eventDateInfo
            }
            binding.tvTime.text = listOfNotNull(
                item.openingTime?.let { "$it ${item.openingTimeName.orEmpty()}" },
                item.performanceStartTime1,
                item.performanceStartTime2,
                item.termText
            ).filter { it.isNotBlank() }.joinToString("\n")
            binding.tvVenue.text = listOfNotNull(item.venueName ?: item.place, item.prefecture).joinToString(" ")
            binding.tvVenue.isEnabled = item.canMoveVenueDetail
            binding.tvVenue.click { if (item.canMoveVenueDetail) presenter.tapVenue(item) }
            binding.tvSeatAndSales.text = item.seatAndSales
            binding.vDivider.isVisible = item.hasDivider
        }
    }

    class PerformanceMore(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemPerformanceMoreBinding>(
        ItemPerformanceMoreBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.PerformanceMoreItem
            binding.tvMore.setText(if (item.isOpen) R.string.text_collapse_card else R.string.text_expand_card)
            binding.tvMore.click { presenter.tapPerformanceMore() }
        }
    }

    class StatusDescription(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemStatusDescriptionBinding>(
        ItemStatusDescriptionBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.StatusDescriptionItem
            binding.tvCreateAt.text = item.creatAt
            binding.tvStatusDescription.text = item.statusDescriptions
        }
    }

    class SeatInformation(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemOrderSeatInformationBinding>(
        ItemOrderSeatInformationBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.SeatItem
            binding.tvSeatPositions.text = item.positions
        }
    }

    class PaymentMethod(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemPaymentMethodHistoryBinding>(
        ItemPaymentMethodHistoryBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.PaymentMethod
            binding.tvTitle.isVisible = item.isFirst
            binding.tvTitle.setText(
                if (item.type == PurchaseHistoryDetailSection.PAYMENT) R.string.purchase_history_detail_payment_title
                else R.string.purchase_history_detail_receive_title
            )
            binding.tvText.text = item.text
            binding.tvSubText.isVisible = !item.subText.isNullOrEmpty()
            binding.tvSubText.text = item.subText
            binding.root.setPadding(0, item.topPadding, 0, 0)
        }
    }

    class ConfirmationPeriod(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemConfirmationPeriodBinding>(
        ItemConfirmationPeriodBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.ConfirmationPeriodItem
            binding.tvTerm.text = item.term
        }
    }

    class TradeInformation(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemTradeInformationBinding>(
        ItemTradeInformationBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.TradeItem
            binding.tvTitleHeader.text = item.titleHeader
            binding.tvTerm.text = item.termText
            binding.tvTradeMessage.isVisible = !item.tradeMessage.isNullOrEmpty()
            binding.tvTradeMessage.text = item.tradeMessage
            binding.btnTrade.isVisible = item.enableTrade && !item.tradeUrl.isNullOrEmpty()
            binding.btnTrade.click { presenter.tapTradeLink(item) }
        }
    }

    class Footer(inflater: LayoutInflater, parent: ViewGroup) : PurchaseHistoryViewDetailHolder<ItemPurchaseHistoryDetailFooterBinding>(
        ItemPurchaseHistoryDetailFooterBinding.inflate(inflater, parent, false)
    ) {
        override fun bind(item: PurchaseHistoryDetailViewItem, presenter: PurchaseHistoryDetailPresenter) {
            item as PurchaseHistoryDetailViewItem.FooterTextItem
            binding.tvOrderInquiry.click { presenter.tapOrderInquiry(item) }
        }
    }
}
