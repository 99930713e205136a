/*
 * Holds the four resource ids for the empty-artist screen, with defaults, and lets Android pass
 * them between components as a Parcelable. writeToParcel writes the ids as ints in declaration
 * order, the Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor when the framework rebuilds the object.
 */
package com.dalnevan.lineup.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle
import com.dalnevan.lineup.R

data class EmptyArtistViewStyle(
    override var imgNoData: Int = R.drawable.img_default_no_data_ar10,
    override var iconSmallCenter: Int = R.drawable.ic_empty_artist,
    override var textNoDataTitle: Int = R.string.default_empty_artist_title,
    override var textNoDataDes: Int = R.string.default_empty_artist_des
) : CommonEmptyStyle(), Parcelable {
    /**
     * Reads must follow the write order exactly; a Parcel carries no field names, so swapping two
     * reads would silently swap, for example, the title and description ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgNoData)
        parcel.writeInt(iconSmallCenter)
        parcel.writeInt(textNoDataTitle)
        parcel.writeInt(textNoDataDes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyArtistViewStyle> =
            object : Parcelable.Creator<EmptyArtistViewStyle> {
                override fun createFromParcel(parcel: Parcel): EmptyArtistViewStyle {
                    return EmptyArtistViewStyle(parcel)
                }

                override fun newArray(size: Int): Array<EmptyArtistViewStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
