/*
 * Pairs each sale-event status with the Android string resource id, held in value, that labels it.
 */
package jp.symetix.sdk.utils

import jp.symetix.sdk.R

enum class SaleEventStatus(val value: Int) {
    GeneralSale(R.string.general_sale),
    PreSale(R.string.pre_sale),
    SaleBefore(R.string.sale_before),
    SaleEnd(R.string.sale_end),
    SoldOut(R.string.sold_out),
    FewRemainingTicket(R.string.few_remaining_ticket)
}
