package com.dalnevan.map.model

import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/** Pin of a custom point, with the catalogue and the custom category it belongs to. */
@Parcelize
data class CustomPointMarker(
    val customPointId: Int,
    val catalog: DMCatalog?,
    val category: CustomCategory?
) : BaseMarker(customPointId = customPointId, markerType = Marker.CUSTOM) {

    @IgnoredOnParcel
    val customCategory: CustomCategory?
        get() = category
}
