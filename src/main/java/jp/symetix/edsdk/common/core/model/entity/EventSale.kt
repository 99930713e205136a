/*
 * Describes one sale of an event, keeping every date and time as a string.
 */
package jp.symetix.edsdk.common.core.model.entity

data class EventSale(
        var saleId: String,
        val eventId: String,
        var saleName: String,
        val saleStartDateTime: String,
        val saleEndDateTime: String,
        val salePublicStartDateTime: String,
        val salePublicEndDateTime: String,
        val saleStatus: Int,
        val seatSelectionType: Int,
        val isSmartTicket: Boolean,
        val commissionBenefitType: Int,
        val description: String?,
        val saleMethodId: String,
        val saleMethodName: String,
) {
    /**
     * Built once at construction, so eventId E1 and saleId S2 give E1-S2; later saleId edits leave
     * it stale.
     */
    var id = "$eventId-$saleId"
}
