/*
 * Holds VU meter settings: a background color id, a block spacing dimension id, a block count, a
 * speed and two flags. The six values are written to the parcel as ints in a fixed order and read
 * back in that same order. The flags go out as 1 or 0 and come back as booleans.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class VuMeterStyle(
    var backgroundColor: Int = R.color.black,
    var blockSpacing: Int = R.dimen._1dp,
    var blockNumber: Int = 4,
    var speed: Int = 8,
    var state: Boolean = false,
    var show: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        parcel.writeInt(blockSpacing)
        parcel.writeInt(blockNumber)
        parcel.writeInt(speed)
        parcel.writeInt(state.asInt())
        parcel.writeInt(show.asInt())
    }

    /**
     * Maps true to 1 and false to 0. The companion has its own reverse mapping because this
     * instance extension is private to the class body.
     */
    private fun Boolean.asInt() = if (this) 1 else 0

    companion object CREATOR : Parcelable.Creator<VuMeterStyle> {
        override fun createFromParcel(parcel: Parcel): VuMeterStyle = VuMeterStyle(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().asBoolean(),
            parcel.readInt().asBoolean(),
        )

        override fun newArray(size: Int) = arrayOfNulls<VuMeterStyle>(size)

        /**
         * Any nonzero value reads as true, so a flag written as 1 comes back as true and 0 comes
         * back as false.
         */
        private fun Int.asBoolean() = this != 0
    }
}
