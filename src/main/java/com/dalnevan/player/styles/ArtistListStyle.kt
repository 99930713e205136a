package com.dalnevan.player.styles

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Item style is nested, so one parcel carries the whole list look.
 */
@Parcelize
data class ArtistListStyle(
    var artistItemStyle: ArtistItemStyle = ArtistItemStyle(),     // Define style for Artist item
    var artistItemMinScale: Float = 0.85f                                // Define Artist Item Minimum Scale value
): Parcelable
