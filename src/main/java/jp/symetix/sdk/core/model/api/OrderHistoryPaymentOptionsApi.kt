/*
 * Holds one payment option from an order-history response, mapping snake_case JSON keys onto
 * properties through Moshi's @Json names; only id is non-null.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistoryPaymentOptionsApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "no_13digit")
    val no13Digit: String?,
    @Json(name = "no_11digit")
    val no11Digit: String?,
    @Json(name = "agency_no")
    val agencyNo: String?,
    @Json(name = "authorization_no")
    val authorizationNo: String?,
    @Json(name = "branch_code")
    val branchCode: String?,
    @Json(name = "branch_name")
    val branchName: String?
) {
    /**
     * True when at least one of the two payment numbers is present; it checks for null only, not
     * for contents.
     */
    fun hasPaymentNo(): Boolean = no11Digit != null || no13Digit != null
}
