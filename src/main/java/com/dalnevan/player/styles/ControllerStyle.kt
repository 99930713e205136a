/*
 * Bundles a background color resource with title, timer and action button styles so the whole set
 * can travel through one Parcel. writeToParcel writes the color int and then has each nested style
 * append itself, and the Parcel constructor reads them back in that same sequence, so the two must
 * change together.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R
import kotlinx.parcelize.parcelableCreator

data class ControllerStyle(
    var backgroundColor: Int = R.color.container_bg_color,
    var titleStyle: TitleStyle = TitleStyle(),
    var timerStyle: TimerStyle = TimerStyle(),
    var actionButtonStyle: ActionButtonStyle = ActionButtonStyle()
) : Parcelable {
    /**
     * The parcel holds no field names or lengths, so reads must follow writeToParcel exactly. The
     * action button style is read through the creator that parcelize generates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        TitleStyle.CREATOR.createFromParcel(parcel),
        TimerStyle.CREATOR.createFromParcel(parcel),
        parcelableCreator<ActionButtonStyle>().createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        titleStyle.writeToParcel(parcel, 0)
        timerStyle.writeToParcel(parcel, 0)
        actionButtonStyle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ControllerStyle> {
        override fun createFromParcel(parcel: Parcel): ControllerStyle {
            return ControllerStyle(parcel)
        }

        override fun newArray(size: Int): Array<ControllerStyle?> {
            return arrayOfNulls(size)
        }
    }
}
