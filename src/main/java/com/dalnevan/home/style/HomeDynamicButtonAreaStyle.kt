/*
 * Holds the margins of a button area and two String-keyed maps, one of button item styles and one
 * of titles, and carries them through a Parcel. The three margins default to dp values converted
 * to pixels by DimenUtils. writeToParcel emits the margins, then each map as its size followed by
 * its entries, and createFromParcel reads them back in exactly that sequence.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.utils.DimenUtils

data class HomeDynamicButtonAreaStyle(
    var marginTop: Int = DimenUtils.dpToPx(20f),
    var marginStart: Int = DimenUtils.dpToPx(8.5f),
    var marginEnd: Int = DimenUtils.dpToPx(8.5f),
    var hashButtons: HashMap<String, HomeButtonItemStyle>,
    var hashTitles: HashMap<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginTop)
        parcel.writeInt(marginStart)
        parcel.writeInt(marginEnd)

        // Each map is written as a count and then key/value pairs, so two buttons give 2, key1,
        // style1 fields, key2, style2 fields. HashMap iteration order does not matter because the
        // reader rebuilds the map by key.
        parcel.writeInt(hashButtons.size)
        hashButtons.forEach {
            parcel.writeString(it.key)
            // The nested style writes inline into the same parcel, so HomeButtonItemStyle's reader
            // must consume exactly what its writer emits, or every later field is misread.
            it.value.writeToParcel(parcel, 0)
        }

        parcel.writeInt(hashTitles.size)
        hashTitles.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeDynamicButtonAreaStyle> {

        override fun createFromParcel(source: Parcel): HomeDynamicButtonAreaStyle {
            val marginTop = source.readInt()
            val marginStart = source.readInt()
            val marginEnd = source.readInt()

            var hashButtonsSize = source.readInt()
            // The count serves as the initial capacity and is then decremented once per pair read.
            // A count of 0 skips the loop and leaves an empty map.
            var hashButtons = HashMap<String, HomeButtonItemStyle>(hashButtonsSize)
            while (hashButtonsSize != 0) {
                val key = source.readString()
                // The value is read even when the key comes back null, which keeps the parcel
                // position aligned with the writer; the entry is then dropped.
                val value = HomeButtonItemStyle.CREATOR.createFromParcel(source)
                key?.let { hashButtons[key] = value }
                --hashButtonsSize
            }

            var hashTitlesSize = source.readInt()
            var hashTitles = HashMap<String, String>(hashTitlesSize)
            while (hashTitlesSize != 0) {
                val key = source.readString()
                val value = source.readString()
                // A null title is stored as "" because the map holds only non-null Strings.
                key?.let { hashTitles[key] = value?:"" }
                --hashTitlesSize
            }

            return HomeDynamicButtonAreaStyle(marginTop, marginStart, marginEnd, hashButtons, hashTitles)
        }

        override fun newArray(size: Int): Array<HomeDynamicButtonAreaStyle?> {
            return arrayOfNulls(size)
        }
    }
}
