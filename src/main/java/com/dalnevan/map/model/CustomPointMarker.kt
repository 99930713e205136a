/*
 * Carries a custom-point pin through a Parcel. The Parceler writes the id, the catalogue and the
 * category, then BaseMarker.writeBase adds the shared fields. create reads them back in that same
 * order: it builds the marker from the first three values and lets readBase fill the rest. A write
 * or read out of step shifts every later field onto the wrong bytes.
 */
package com.dalnevan.map.model

import android.os.Parcel
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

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

    /** Writes the base's fields too (BaseMarker.writeBase). */
    companion object : Parceler<CustomPointMarker> {
        override fun CustomPointMarker.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(customPointId)
            parcel.writeParcelable(catalog, flags)
            parcel.writeParcelable(category, flags)
            writeBase(parcel)
        }

        /**
         * The two readParcelable calls may return null, which the nullable constructor parameters
         * accept as they are.
         */
        override fun create(parcel: Parcel) = CustomPointMarker(
            parcel.readInt(),
            parcel.readParcelable(DMCatalog::class.java.classLoader),
            parcel.readParcelable(CustomCategory::class.java.classLoader)
        ).also { it.readBase(parcel) }
    }
}
