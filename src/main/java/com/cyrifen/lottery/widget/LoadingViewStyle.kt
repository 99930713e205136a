/*
 * Holds the loading view's background color, its indeterminate progress tint and whether touching
 * outside is allowed, and parcels them as three ints. writeToParcel and CREATOR must keep the same
 * order: background, tint, then the flag as 1 or 0.
 */
package com.cyrifen.lottery.widget

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep

@Keep
data class LoadingViewStyle (
    @ColorInt var bgColor: Int,
    @ColorInt var indeterminateTintColor: Int,
    val canTouchOutside: Boolean = false
) : Parcelable {
    companion object {
        /**
         * canTouchOutside keeps its false default.
         */
        fun default() = LoadingViewStyle(
            bgColor = Color.parseColor("#FFFFFF"),
            indeterminateTintColor = Color.parseColor("#999999")
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingViewStyle> {
            override fun createFromParcel(parcel: Parcel) = LoadingViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int)= arrayOfNulls<LoadingViewStyle>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeInt(indeterminateTintColor)
        // createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (canTouchOutside) 1 else 0)
    }

}
