/*
 * Holds a loading view's background color, spinner color and outside-touch flag, and lets them
 * travel through a Parcel. default() builds the white-background, grey-spinner style, and CREATOR
 * rebuilds an instance by reading the three values in the same order that writeToParcel writes
 * them.
 */
package com.cyrifen.stamprally.utils.style

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

/**
 * スタイルを変更するParcelableクラス
 *
 * @property bgColor 背景色
 * @property indeterminateTintColor スピナーの色
 * @property canTouchOutside 外側のタッチを許可するか
 */
data class LoadingViewStyle(
    var bgColor: Int,
    var indeterminateTintColor: Int,
    val canTouchOutside: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Leaves canTouchOutside at its default of false.
         */
        fun default(): LoadingViewStyle {
            return LoadingViewStyle(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#999999")
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingViewStyle> =
            object : Parcelable.Creator<LoadingViewStyle> {
                // The reads must follow the write order in writeToParcel: background, then
                // spinner, then the flag stored as an int.
                override fun createFromParcel(parcel: Parcel): LoadingViewStyle {
                    return LoadingViewStyle(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<LoadingViewStyle?> {
                    return arrayOfNulls(size)
                }
            }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeInt(indeterminateTintColor)
        // The flag goes into the Parcel as 1 or 0, and createFromParcel treats any nonzero value
        // as true.
        parcel.writeInt(if (canTouchOutside) 1 else 0)
    }


}
