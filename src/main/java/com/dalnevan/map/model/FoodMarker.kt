/*
 * Carries a food-point pin through a Parcel. The Parceler writes the food id and the category,
 * then the base fields. create reads them back in the same order, with readBase running last on
 * the built marker.
 */
package com.dalnevan.map.model

import android.os.Parcel
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

/** Pin of a food point; its balloon shows the food category's name. */
@Parcelize
data class FoodMarker(
    val foodId: Int,
    val category: FoodCategory?
) : BaseMarker(foodId = foodId, markerType = Marker.FOOD) {

    /**
     * A getter-only alias of category; it is ignored on parcel, so it adds nothing to the written
     * bytes.
     */
    @IgnoredOnParcel
    val foodCategory: FoodCategory?
        get() = category

    /** Writes the base's fields too (BaseMarker.writeBase). */
    companion object : Parceler<FoodMarker> {
        override fun FoodMarker.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(foodId)
            parcel.writeParcelable(category, flags)
            writeBase(parcel)
        }

        /**
         * A null category written by writeParcelable comes back as null here.
         */
        override fun create(parcel: Parcel) =
            FoodMarker(parcel.readInt(), parcel.readParcelable(FoodCategory::class.java.classLoader)).also { it.readBase(parcel) }
    }
}
