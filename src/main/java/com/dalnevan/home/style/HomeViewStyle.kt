/*
 * Packs the home screen's section styles and feature flags into one value that Android can pass as
 * a Parcel. writeToParcel writes the status bar style, then each section style, then the two flags
 * and the day count. Creator.createFromParcel reads them back in exactly that order, so any field
 * added or reordered must change on both sides.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.protocol.style.AppStatusBarStyle

data class HomeViewStyle(
    val statusBarStyle: AppStatusBarStyle,
    val homeDynamicButtonAreaStyle: HomeDynamicButtonAreaStyle,
    val homeFlashReportHeaderStyle: HomeFlashReportHeaderStyle,
    val homeFlashReportItemAreaStyle: HomeFlashReportItemAreaStyle,
    val homeLineUpHeaderStyle: HomeLineUpHeaderStyle = HomeLineUpHeaderStyle(),
    val homeLineUpSwipeStyle: HomeLineUpSwipeStyle = HomeLineUpSwipeStyle(),
    val isEnableMedicalInterview: Boolean,
    val enableLotteryTicket: Boolean,
    val numberOfDaysWillShowMI: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        // Section styles are written inline, with no class name, so the reader must call each
        // matching CREATOR in the same sequence.
        homeDynamicButtonAreaStyle.writeToParcel(parcel, 0)
        homeFlashReportHeaderStyle.writeToParcel(parcel, 0)
        homeFlashReportItemAreaStyle.writeToParcel(parcel, 0)
        homeLineUpHeaderStyle.writeToParcel(parcel, 0)
        homeLineUpSwipeStyle.writeToParcel(parcel, 0)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isEnableMedicalInterview) 1 else 0)
        parcel.writeInt(if (enableLotteryTicket) 1 else 0)
        parcel.writeInt(numberOfDaysWillShowMI)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<HomeViewStyle> {
        override fun createFromParcel(parcel: Parcel): HomeViewStyle = HomeViewStyle(
            parcel.readParcelable<AppStatusBarStyle>(HomeViewStyle::class.java.classLoader)!!,
            HomeDynamicButtonAreaStyle.CREATOR.createFromParcel(parcel),
            HomeFlashReportHeaderStyle.CREATOR.createFromParcel(parcel),
            HomeFlashReportItemAreaStyle.CREATOR.createFromParcel(parcel),
            HomeLineUpHeaderStyle.CREATOR.createFromParcel(parcel),
            HomeLineUpSwipeStyle.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<HomeViewStyle?> = arrayOfNulls(size)
    }
}
