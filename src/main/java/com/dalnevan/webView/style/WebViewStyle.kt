/*
 * Pairs a status bar style with a header style and parcels both. The status bar style goes in as a
 * nested parcelable. The header's fields are written inline right after it.
 */
package com.dalnevan.webView.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.protocol.style.AppStatusBarStyle

data class WebViewStyle(
    val statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    val headerStyle: WebViewHeaderStyle
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        // Writing the header directly skips the class-name marker that writeParcelable adds. That
        // is why reading uses WebViewHeaderStyle.createFromParcel instead of readParcelable.
        headerStyle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<WebViewStyle> {
        /**
         * Reads in write order. A null status bar style in the parcel makes the !! throw.
         */
        override fun createFromParcel(source: Parcel): WebViewStyle = WebViewStyle(
            statusBarStyle = source.readParcelable(WebViewStyle::class.java.classLoader)!!,
            headerStyle = WebViewHeaderStyle.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<WebViewStyle?> = arrayOfNulls(size)
    }
}
