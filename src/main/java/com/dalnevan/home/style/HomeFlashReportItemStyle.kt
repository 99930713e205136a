/*
 * Holds the styling of a flash report item title, namely a text color and font given as resource
 * ids, a text size and four margins, and carries it through a Parcel. writeToParcel writes the
 * seven fields in declaration order. Creator.createFromParcel reads them back by position into the
 * constructor, so the two sequences must stay in step when a field is added or moved.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.home.R

data class HomeFlashReportItemStyle (
    var titleTextColor: Int = R.color.black,
    var titleTextFont: Int = R.font.sf_pro_text_semibold,
    var titleTextSize: Float = 12f,
    var marginStart: Int = 0,
    var marginEnd: Int = 0,
    var marginTop: Int = 0,
    var marginBottom: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleTextColor)
        parcel.writeInt(titleTextFont)
        parcel.writeFloat(titleTextSize)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks it up by name.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<HomeFlashReportItemStyle> {
        override fun createFromParcel(parcel: Parcel): HomeFlashReportItemStyle =
            HomeFlashReportItemStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

        /**
         * Slots start null until the framework fills them while unparcelling an array.
         */
        override fun newArray(size: Int): Array<HomeFlashReportItemStyle?> = arrayOfNulls(size)
    }

}
