package com.dalnevan.map.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An artist as a row of the stage sheet and the stage detail: the artist with the performance shown. */
@Parcelize
data class ArtistSheetModel(
    val artistId: Int,
    val name: String,
    val displayName: String?,
    val shortName: String?,
    val image: String?,
    val ePlusId: String?,
    val description: String?,
    val canPlay: Boolean,
    var isFavorite: Boolean,
    val artistEvent: ArtistEvent
) : Parcelable
