package com.dalnevan.map.model

import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/** Pin of a food point; its balloon shows the food category's name. */
@Parcelize
data class FoodMarker(
    val foodId: Int,
    val category: FoodCategory?
) : BaseMarker(foodId = foodId, markerType = Marker.FOOD) {

    @IgnoredOnParcel
    val foodCategory: FoodCategory?
        get() = category
}
