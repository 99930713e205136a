/*
 * Holds a delivery's status, method, start and finish values and an optional email, as read from
 * JSON.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class DeliveryInformationApi(
    @Json(name = "status") val deliveryStatus: String, // 配送待ち
    @Json(name = "method") val deliveryMethod: String, // 宅配便
    @Json(name = "start") val deliveredStart: String,
    @Json(name = "finish") val deliveredFinish: String,
    @Json(name = "email") val email: String?
)
