/*
 * Holds the colors, drawable resource ids, button and timer texts, and nested style objects that
 * configure a full-screen player view, and lets the whole set travel through a Parcel.
 * writeToParcel writes each field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The defaults apply only when the class is built
 * directly, not when it is rebuilt from a parcel.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R
import kotlinx.parcelize.parcelableCreator

data class PlayerFullViewStyle(

    var bgColor: Int =
        R.color.container_bg_color,

    var timeTableBtnTitle: String = "タイムテーブル",

    var purchaseBtnTitle: String = "チケット購入",

    var footerPlaylistTitle: String = "Playlist",

    var timerLeftDefaultText: String = "00:00",

    var timerRightDefaultText: String = "-00:00",

    var headerBarStyle: HeaderBarStyle = HeaderBarStyle(),

    var headerButtonStyle: HeaderButtonStyle = HeaderButtonStyle(),

    var artistListStyle: ArtistListStyle = ArtistListStyle(),

    var controllerStyle: ControllerStyle = ControllerStyle(),

    var playListStyle: PlayListStyle = PlayListStyle(),

    var favoriteButton: ImageViewStyle = ImageViewStyle(
        R.drawable.ic_favorite_on
    ),

    var unFavoriteButton: ImageViewStyle = ImageViewStyle(
        R.drawable.ic_favorite_off
    ),

    var rippleDrawable: Int = R.drawable.selector_ripple,

    var showTimeTableButton: Boolean = true

) : Parcelable {

    /**
     * Reads by position, so any added or reordered field must change writeToParcel the same way. A
     * null string throws at the !! call. ArtistListStyle is read through the parcelize-generated
     * creator, and the other nested styles through their own CREATOR fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        HeaderBarStyle.CREATOR.createFromParcel(parcel),
        HeaderButtonStyle.CREATOR.createFromParcel(parcel),
        parcelableCreator<ArtistListStyle>().createFromParcel(parcel),
        ControllerStyle.CREATOR.createFromParcel(parcel),
        PlayListStyle.CREATOR.createFromParcel(parcel),
        ImageViewStyle.CREATOR.createFromParcel(parcel),
        ImageViewStyle.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgColor)
        parcel.writeString(timeTableBtnTitle)
        parcel.writeString(purchaseBtnTitle)
        parcel.writeString(footerPlaylistTitle)
        parcel.writeString(timerLeftDefaultText)
        parcel.writeString(timerRightDefaultText)
        // Nested styles are written inline, with no type header, so the reader must call the
        // matching creator at the same position.
        headerBarStyle.writeToParcel(parcel, 0)
        headerButtonStyle.writeToParcel(parcel, 0)
        artistListStyle.writeToParcel(parcel, 0)
        controllerStyle.writeToParcel(parcel, 0)
        playListStyle.writeToParcel(parcel, 0)
        favoriteButton.writeToParcel(parcel, 0)
        unFavoriteButton.writeToParcel(parcel, 0)
        parcel.writeInt(rippleDrawable)
        // Stores true as 1 and false as 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (showTimeTableButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerFullViewStyle> {
            override fun createFromParcel(parcel: Parcel): PlayerFullViewStyle {
                return PlayerFullViewStyle(parcel)
            }

            override fun newArray(size: Int): Array<PlayerFullViewStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
