/*
 * Holds the look of the festival selection screen and carries it through a Bundle with a
 * hand-written Parcelable. writeToParcel and CREATOR handle the same fields in the same order as
 * the constructor lists them.
 */
package com.dalnevan.selectFestival.styles

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.appPattern.R
import com.dalnevan.protocol.style.AppStatusBarStyle

/**
 * Style of the festival selection screen. Colours are colour ints, sizes pixels, the font and the
 * close icon resource ids (0 keeps the view's own).
 */
data class SelectFestivalStyle(
    val statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    val bgColor: Int = Color.WHITE,
    val headerColor: Int = Color.WHITE,
    val headerHeight: Int = 0,
    val headerTitle: String = "",
    val headerTitleTextColor: Int = Color.BLACK,
    val headerTitleFont: Int = 0,
    val headerTitleTextSize: Float = 17f,
    val iconClose: Int = R.drawable.ic_close_select_festival,
    val iconCloseMarginStart: Int = 0,
    val iconClosePadding: Int = 0,
    val dividerLineColor: Int = Color.LTGRAY,
    val dividerHeight: Int = 1,
    val paddingListItem: Int = 0
) : Parcelable {

    /**
     * createFromParcel reads the values back by position. Adding or moving a property means
     * changing both methods in step, or values land in the wrong fields without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a nested Parcelable, so it is read back with readParcelable and this class's
        // loader.
        parcel.writeParcelable(statusBarStyle, flags)
        parcel.writeInt(bgColor)
        parcel.writeInt(headerColor)
        parcel.writeInt(headerHeight)
        // headerTitle is never null here, yet the reader still maps a null string to an empty
        // title.
        parcel.writeString(headerTitle)
        parcel.writeInt(headerTitleTextColor)
        parcel.writeInt(headerTitleFont)
        parcel.writeFloat(headerTitleTextSize)
        parcel.writeInt(iconClose)
        parcel.writeInt(iconCloseMarginStart)
        parcel.writeInt(iconClosePadding)
        parcel.writeInt(dividerLineColor)
        parcel.writeInt(dividerHeight)
        parcel.writeInt(paddingListItem)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectFestivalStyle> {
        /**
         * Each read matches the type written at the same position. The !! throws if the status bar
         * style comes back null.
         */
        override fun createFromParcel(parcel: Parcel): SelectFestivalStyle = SelectFestivalStyle(
            parcel.readParcelable(SelectFestivalStyle::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SelectFestivalStyle?> = arrayOfNulls(size)
    }
}
