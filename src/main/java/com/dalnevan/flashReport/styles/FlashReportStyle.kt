/*
 * Bundles the status bar, item and header styles into one Parcelable so the whole flash report
 * appearance can be handed over at once. Writing and reading must both follow the order status
 * bar, item, header.
 */
package com.dalnevan.flashReport.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.protocol.style.AppStatusBarStyle

data class FlashReportStyle(
    val statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var flashReportItemStyle: FlashReportItemStyle,
    val headerStyle: FlashReportHeaderStyle
): Parcelable {
    /**
     * readParcelable finds the status bar style through the class name that writeParcelable
     * stored. The two nested styles are written inline with no type tag, so their CREATORs read
     * them straight from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FlashReportStyle::class.java.classLoader)!!,
        FlashReportItemStyle.createFromParcel(parcel),
        FlashReportHeaderStyle.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        flashReportItemStyle.writeToParcel(parcel, 0)
        headerStyle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashReportStyle> {
        override fun createFromParcel(parcel: Parcel): FlashReportStyle {
            return FlashReportStyle(parcel)
        }

        override fun newArray(size: Int): Array<FlashReportStyle?> {
            return arrayOfNulls(size)
        }
    }
}
