/*
 * Moshi-parsed tour image set, from which one image URL can be picked by type.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import com.squareup.moshi.Json

data class TourImage(
    @Json(name = "tour_key")
    val tourKey: String,
    @Json(name = "tour_group")
    val tourGroup: String,
    @Json(name = "sale_class")
    val saleClass: String,
    @Json(name = "images")
    val images: List<Image>,
) {
    /**
     * Gives the URL of the first image whose integer type maps to the requested type; unknown
     * types never match, and no match yields an empty string.
     */
    fun getUrlByType(tourImageType: TourImageType) =
        images.find { TourImageType.of(it.imageType) == tourImageType }?.url ?: ""

    data class Image(
        @Json(name = "type")
        val imageType: Int,
        @Json(name = "url")
        val url: String,
        @Json(name = "credit")
        val imageCredit: String? = null,
    )
}
