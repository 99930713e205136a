/*
 * Groups the styles of the left and right timer text. Both default to a medium font, the timer
 * color, 10sp and half alpha. Parceling delegates to TextViewStyle, which writes the left timer
 * first and then the right one. createFromParcel reads them back in that order from the same
 * parcel.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class TimerStyle(
    var leftTimer: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_medium,
        R.color.default_timer_color,
        R.color.container_bg_color,
        R.dimen._10sp,
        alpha = 0.5f
    ),
    var rightTimer: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_medium,
        R.color.default_timer_color,
        R.color.container_bg_color,
        R.dimen._10sp,
        alpha = 0.5f
    ),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing marks where one child ends, so each child read must consume exactly the seven
        // values its write produced.
        leftTimer.writeToParcel(parcel, 0)
        rightTimer.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<TimerStyle> {
        override fun createFromParcel(parcel: Parcel) = TimerStyle(
            TextViewStyle.CREATOR.createFromParcel(parcel),
            TextViewStyle.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<TimerStyle>(size)
    }
}
