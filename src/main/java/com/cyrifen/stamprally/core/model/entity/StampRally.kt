/*
 * Moshi model of a stamp rally as its JSON arrives: snake_case keys map onto Kotlin properties,
 * and the nested stamp_points array becomes a list of StampPoint. The last two flags carry no
 * @Json key and default to false.
 */
package com.cyrifen.stamprally.core.model.entity

import com.squareup.moshi.Json

class StampRally {
    @Json(name = "id")
    var id: String = ""
    @Json(name = "app_id")
    var appId: Int? = null
    @Json(name = "name")
    var name: String? = null
    @Json(name = "background_color")
    var backgroundColor: String? = null
    @Json(name = "line_color")
    var lineColor: String? = null
    @Json(name = "start_datetime")
    var startDatetime: String? = null
    @Json(name = "finish_datetime")
    var finishDatetime: String? = null
    /**
     * The JSON key explanation is read into notice, so the names differ.
     */
    @Json(name = "explanation")
    var notice: String? = null
    @Json(name = "image_origin_path")
    var imageOriginPath: String? = null
    @Json(name = "complete_message")
    var completeMessage: String? = null
    @Json(name = "final_message")
    var finalMessage: String? = null
    @Json(name = "exchange_notice")
    var exchangeNotice: String? = null
    @Json(name = "is_valid")
    var isValid: Boolean = false
    @Json(name = "created_at")
    var createdAt: String? = null
    @Json(name = "updated_at")
    var updatedAt: String? = null
    @Json(name = "stamp_points")
    var stampPoints: List<StampPoint> = emptyList()
    var isGotPrize: Boolean = false
    var isCompleteRally: Boolean = false
}
