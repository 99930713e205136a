/*
 * Each row kind of the purchase history detail list is a singleton that pairs a resource id with a
 * constructor reference for its PurchaseHistoryViewDetailHolder, and the reference is handed to
 * the ViewType base. Callers that hold only the integer id turn it back into its singleton through
 * of.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import jp.symetix.sdk.R
import kotlin.reflect.KFunction

internal sealed class PurchaseHistoryDetailViewType(
    val id: Int,
    viewHolder: KFunction<PurchaseHistoryViewDetailHolder>,
) : ViewType<PurchaseHistoryViewDetailHolder>(viewHolder) {
    object Header :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_header,
            PurchaseHistoryViewDetailHolder::Header,
        )

    object Performance :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_performance,
            PurchaseHistoryViewDetailHolder::Performance,
        )

    object PerformanceMore :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_performance_more,
            PurchaseHistoryViewDetailHolder::PerformanceMore,
        )

    object StatusDescription :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_status_description,
            PurchaseHistoryViewDetailHolder::StatusDescription,
        )

    object SeatInformation :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_seat_information,
            PurchaseHistoryViewDetailHolder::SeatInformation,
        )

    object PaymentMethod :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_payment_method,
            PurchaseHistoryViewDetailHolder::PaymentMethod,
        )

    object ConfirmationPeriod :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_confirmation_period,
            PurchaseHistoryViewDetailHolder::ConfirmationPeriod,
        )

    object TradeInformation :
        PurchaseHistoryDetailViewType(
            R.id.view_type_purchase_history_detail_trade_information,
            PurchaseHistoryViewDetailHolder::TradeInformation,
        )

    /**
     * Footer is registered under the detail_more id, so of returns Footer for that id.
     */
    object Footer : PurchaseHistoryDetailViewType(
        R.id.view_type_purchase_history_detail_more,
        PurchaseHistoryViewDetailHolder::Footer,
    )

    companion object {
        // Scans the nested classes by reflection on every call and returns the first object whose
        // id matches. An id that no object carries makes first throw NoSuchElementException.
        fun of(id: Int): PurchaseHistoryDetailViewType {
            return PurchaseHistoryDetailViewType::class.nestedClasses
                .mapNotNull {
                    // The companion and any nested class that is not an object give no
                    // PurchaseHistoryDetailViewType here, so the safe cast drops them.
                    it.objectInstance as? PurchaseHistoryDetailViewType
                }
                .first {
                    it.id == id
                }
        }
    }
}
