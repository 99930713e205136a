/*
 * Parcelable floor record with an id, display order, name, image URL, size and content type, all
 * private and read through the IFloor getters.
 */
package com.dalnevan.map.model

import android.os.Parcelable
import com.dalnevan.dataMapper.helper.FloorImageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MapFloor(
        private var id: Int = 0,
        private var order: Int,
        private var name: String = "",
        private var imageUrl: String,
        private var imageWidth: Int,
        private var imageHeight: Int,
        private var contentType: String?
) : IFloor, Parcelable {

    /**
     * The id defaults to 0 and the name to an empty string when they are not given.
     */
    override fun getId(): Int = id

    override fun getName(): String = name

    override fun getOrder(): Int = order

    override fun getImageWith(): Int = imageWidth

    override fun getImageHeight(): Int = imageHeight

    override fun getImageUrl(): String = imageUrl

    /**
     * The type is parsed from contentType on every call rather than stored, so it follows whatever
     * contentType holds.
     */
    override fun getImageType(): FloorImageType = FloorImageType.parseType(contentType)

    override fun getContentType(): String? = contentType
}
