/*
 * Groups the status bar, item and header styles into one Parcelable, so a whole screen style
 * travels as a single object. The status bar style defaults to a fresh AppStatusBarStyle, while
 * the item and header styles must be given.
 */
package com.dalnevan.promoter.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.protocol.style.AppStatusBarStyle

data class PromoterStyle(

    val statusBarStyle:AppStatusBarStyle = AppStatusBarStyle(),

    val promoterItemStyle:PromoterItemStyle,

    val headerStyle: PromoterHeaderStyle,

):Parcelable{


    constructor(parcel: Parcel) : this(
        parcel.readParcelable<AppStatusBarStyle>(PromoterStyle::class.java.classLoader)!!,
        PromoterItemStyle.createFromParcel(parcel),
        PromoterHeaderStyle.createFromParcel(parcel)
    ) {
    }

    /**
     * writeParcelable records the class name, which is why reading needs a class loader. The item
     * and header styles are written bare, with no type tag, so they must be read back through
     * their own creators in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        promoterItemStyle.writeToParcel(parcel, 0)
        headerStyle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoterStyle> {
        override fun createFromParcel(parcel: Parcel): PromoterStyle {
            return PromoterStyle(parcel)
        }

        override fun newArray(size: Int): Array<PromoterStyle?> {
            return arrayOfNulls(size)
        }
    }
}
