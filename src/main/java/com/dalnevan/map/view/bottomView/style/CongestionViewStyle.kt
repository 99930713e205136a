/*
 * Holds the font resources, text sizes and description alpha for a congestion view, and lets the
 * style be passed between Android components as a Parcelable. writeToParcel writes the five fields
 * in constructor order, and CREATOR rebuilds the object by reading them back in that same order
 * through the primary constructor.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.map.R

data class CongestionViewStyle(
    var congestionTitleTextFont: Int = R.font.sf_pro_text_semibold,
    var congestionTitleTextSize: Float = 15f,
    var congestionDescriptionTextFont: Int = R.font.sf_pro_text_semibold,
    var congestionDescriptionTextSize: Float = 10f,
    var congestionDescriptionTextAlpha: Float = 0.5f,
) : Parcelable {

    /**
     * Zero means the parcel holds only ints and floats, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel. Reordering either side alone
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(congestionTitleTextFont)
        parcel.writeFloat(congestionTitleTextSize)
        parcel.writeInt(congestionDescriptionTextFont)
        parcel.writeFloat(congestionDescriptionTextSize)
        parcel.writeFloat(congestionDescriptionTextAlpha)
    }

    companion object CREATOR : Parcelable.Creator<CongestionViewStyle> {
        override fun createFromParcel(parcel: Parcel): CongestionViewStyle {
            return CongestionViewStyle(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<CongestionViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
