/*
 * Bundles the status bar style and the tab bar colors for the line-up screen and makes them
 * Parcelable. The nested AppStatusBarStyle is written first as a Parcelable. It is followed by
 * five color resource ids and the status-bar switch stored as an int. The Parcel constructor reads
 * them back in that order, and CREATOR uses it when the framework recreates the style.
 */
package com.dalnevan.lineup.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.lineup.R
import com.dalnevan.protocol.style.AppStatusBarStyle

data class LineUpViewStyle(
    var statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var tabBarBackgroundColor: Int = R.color.default_lineup_tab_bar_color,
    var tabSelectedTextColor: Int = R.color.default_lineup_tab_text_selected_color,
    var tabTextColor: Int = R.color.default_lineup_tab_text_color,
    var tabIndicatorColor: Int = R.color.default_lineup_tab_indicator,
    var tabLineColor: Int = R.color.divider_date_swipe,
    var useComponentStatusBar: Boolean = false
) : Parcelable {
    /**
     * The class loader lets the nested style class be found. The !! throws if the parcel holds
     * null here, because the property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LineUpViewStyle::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        parcel.writeInt(tabBarBackgroundColor)
        parcel.writeInt(tabSelectedTextColor)
        parcel.writeInt(tabTextColor)
        parcel.writeInt(tabIndicatorColor)
        parcel.writeInt(tabLineColor)
        // The Boolean travels as an int: true becomes 1, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (useComponentStatusBar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineUpViewStyle> =
            object : Parcelable.Creator<LineUpViewStyle> {
                override fun createFromParcel(parcel: Parcel): LineUpViewStyle {
                    return LineUpViewStyle(parcel)
                }

                override fun newArray(size: Int): Array<LineUpViewStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
