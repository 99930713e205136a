/*
 * A Parcelable value carrying status-bar flags and screen colors through an intent extra.
 * writeToParcel writes the eight fields as ints in declaration order. CREATOR reads them back in
 * that same order into the constructor, so the fields, the writes and the reads must change
 * together. WebViewActivity reads backgroundColor and textColor.
 */
package com.dalnevan.common.widget.webview

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

data class WebViewStyle(
    var bitsFlag: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
    var isOnFlag: Boolean = false,
    var colorStatusBar: Int = 0,
    var systemUiVisibility: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
    var bgHeaderWebViewColor: Int = Color.parseColor("#FFFAFAFA"),
    var textTitelWebViewColor: Int = Color.parseColor("#FF000000"),
    var backgroundColor: Int = Color.parseColor("#F4F4F4"),
    var textColor: Int = Color.parseColor("#000000")
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bitsFlag)
        // Stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isOnFlag) 1 else 0)
        parcel.writeInt(colorStatusBar)
        parcel.writeInt(systemUiVisibility)
        parcel.writeInt(bgHeaderWebViewColor)
        parcel.writeInt(textTitelWebViewColor)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the framework
     * uses to rebuild it from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<WebViewStyle> {
        override fun createFromParcel(parcel: Parcel): WebViewStyle {
            // The arguments are positional, so each read must line up with the constructor
            // parameter and write at the same index.
            return WebViewStyle(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WebViewStyle?> {
            // Returns an array of nulls of the requested size, used when the framework unparcels
            // an array of styles.
            return arrayOfNulls(size)
        }
    }
}
