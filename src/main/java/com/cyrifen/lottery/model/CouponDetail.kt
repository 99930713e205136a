package com.cyrifen.lottery.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The coupon a lottery code gave this device, and the code that redeems it at the stand. */
@Parcelize
data class CouponDetail(
    @SerializedName("coupon") val coupon: Coupon,
    @SerializedName("tracking_code") val trackingCode: String? = null,
    @SerializedName("is_used") val isUsed: Boolean = false
) : Parcelable

/** The lottery's result: its type ("win"/"out"), its title image and its two HTML texts. */
@Parcelize
data class Coupon(
    @SerializedName("coupon_type") val couponType: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable

/** The coupon server's reply: {"data": ...}. */
data class ApiResponse<T>(
    @SerializedName("data") val data: T?
)
