/*
 * Parcelable empty-state style for the area map holding three resource ids (a centre icon, a title
 * string and a description string), defaulting to the area-map empty resources.
 */
package com.dalnevan.map.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle
import com.dalnevan.map.R

class AreaMapEmptyStyle(
    override var iconSmallCenter: Int = R.drawable.ic_empty_area_map,
    override var textNoDataTitle: Int = R.string.default_empty_area_map_title,
    override var textNoDataDes: Int = R.string.default_empty_area_map_des
) : CommonEmptyStyle(), Parcelable {
    /**
     * No file descriptors are written, so no content flags.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the three ids in a fixed order that createFromParcel reads back in the same order;
     * changing one side alone would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconSmallCenter)
        parcel.writeInt(textNoDataTitle)
        parcel.writeInt(textNoDataDes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaMapEmptyStyle> =
            object : Parcelable.Creator<AreaMapEmptyStyle> {
                override fun createFromParcel(`in`: Parcel): AreaMapEmptyStyle {
                    return AreaMapEmptyStyle(
                        iconSmallCenter = `in`.readInt(),
                        textNoDataTitle = `in`.readInt(),
                        textNoDataDes = `in`.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<AreaMapEmptyStyle?> = arrayOfNulls(size)
            }
    }
}
