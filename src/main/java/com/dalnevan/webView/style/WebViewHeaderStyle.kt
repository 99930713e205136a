/*
 * Holds five Int style values for a web view header and flattens them into a Parcel as five
 * consecutive ints. CREATOR rebuilds an instance by reading them back in the same sequence.
 */
package com.dalnevan.webView.style

import android.os.Parcel
import android.os.Parcelable

data class WebViewHeaderStyle(
    val bgColor: Int,
    val titleColor: Int,
    val navigationIcon: Int,
    val overflowIcon: Int,
    val menuResId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeInt(titleColor)
        parcel.writeInt(navigationIcon)
        parcel.writeInt(overflowIcon)
        parcel.writeInt(menuResId)
    }


    companion object CREATOR : Parcelable.Creator<WebViewHeaderStyle> {
        /**
         * Parcel ints carry no field names, so these reads must follow the write order in
         * writeToParcel. Reordering either side would silently assign values to the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = WebViewHeaderStyle(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<WebViewHeaderStyle?> = arrayOfNulls(size)
    }
}
