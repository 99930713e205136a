/*
 * A media entry decoded by Moshi from snake_case JSON; @Parcelize generates its Parcelable code so
 * it can travel in a Parcel.
 */
package com.dalnevan.dataMapper.models.response

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IndexMedia(
    @Json(name = "id") val id : Int,
    @Json(name = "type") val type : String,
    @Json(name = "image_key") val imageKey: String?,
    @Json(name = "image_url") val imageUrl : String,
    @Json(name = "title") val title : String?,
    @Json(name = "copyright") val copyright : String?
) : Parcelable
