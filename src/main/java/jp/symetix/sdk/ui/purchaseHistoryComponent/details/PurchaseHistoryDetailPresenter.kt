package jp.symetix.sdk.ui.purchaseHistoryComponent.details

/**
 * Taps inside the rows of the order detail, handled by its screen.
 */
interface PurchaseHistoryDetailPresenter {
    fun tapPerformanceMore()
    fun tapTradeLink(item: PurchaseHistoryDetailViewItem.TradeItem)
    fun tapOrderInquiry(item: PurchaseHistoryDetailViewItem.FooterTextItem)
    fun tapVenue(item: PurchaseHistoryDetailViewItem.PerformanceItem)
}
