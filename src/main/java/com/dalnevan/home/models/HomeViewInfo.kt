/*
 * Records a home view's top, left, width and height and carries them through a Parcel as four
 * ints, which CREATOR reads back in the same order to rebuild an equal instance.
 */
package com.dalnevan.home.models

import android.os.Parcel
import android.os.Parcelable

/**
 * 记录首页视图位置和尺寸的数据model
 */

data class HomeViewInfo(
    var top: Int,
    var left: Int,
    var width: Int,
    var height: Int
) : Parcelable {

    /**
     * createFromParcel reads in this exact order, so swapping two writes would swap those values
     * on read without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(top)
        parcel.writeInt(left)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeViewInfo> {
        override fun createFromParcel(parcel: Parcel): HomeViewInfo {
            return HomeViewInfo(
                top = parcel.readInt(),
                left = parcel.readInt(),
                width = parcel.readInt(),
                height = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeViewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
