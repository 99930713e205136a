/*
 * Holds the display settings for an artist screen and lets them be sent through an Android Parcel.
 * Most Int fields default to color, font or drawable resource ids, and three nested style objects
 * are carried along. writeToParcel and CREATOR.createFromParcel must stay in step: the reader
 * takes values back in exactly the order the writer put them in.
 */
package com.dalnevan.lineup.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.lineup.R

/**
 * imgNoArtist, swipeHeaderTitleViewStyle, dialogStyle and emptyArtistViewStyle have no defaults,
 * so callers must supply them. buttonPlayFesMarginBottom is in pixels, converted from 18 dp when
 * the object is built.
 */
data class ArtistViewStyle(
    var mainColor: Int = R.color.default_main_color,
    var artistNameColor: Int = R.color.default_artist_name_color,
    var artistNameFont: Int = R.font.sf_pro_text_semibold,
    var artistNameSize: Float = 10f,
    var iconButtonPlayArtist: Int = R.drawable.ic_play,
    var imgNoArtist: Int,
    var iconButtonPlayFes: Int = R.drawable.ic_white_play,
    var bgButtonPlayFes: Int = R.drawable.bg_btn_play_music,
    var buttonPlayFesTextColor: Int = R.color.default_btn_music_text_color,
    var buttonPlayFesTextFont: Int = R.font.sf_pro_text_medium,
    var buttonPlayFesTextSize: Float = 15f,
    var buttonPlayFesText: String = "フェス・プレイリスト",
    var buttonPlayFesMarginBottom: Int = DimenUtils.dpToPx(18f),
    var swipeHeaderTitleViewStyle: SwipeHeaderTitleViewStyle,
    var swipeViewShadow: Int = R.color.default_lineup_tab_line_color,
    var canSwipeArtist: Boolean = true,
    var dialogStyle: DialogStyle,
    var emptyArtistViewStyle: EmptyArtistViewStyle,
    var showPlayIconThumbnail: Boolean = false

) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in constructor order. Adding, removing or reordering a field means
    // changing the same position in createFromParcel, or every later value is read into the wrong
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainColor)
        parcel.writeInt(artistNameColor)
        parcel.writeInt(artistNameFont)
        parcel.writeFloat(artistNameSize)
        parcel.writeInt(iconButtonPlayArtist)
        parcel.writeInt(imgNoArtist)
        parcel.writeInt(iconButtonPlayFes)
        parcel.writeInt(bgButtonPlayFes)
        parcel.writeInt(buttonPlayFesTextColor)
        parcel.writeInt(buttonPlayFesTextFont)
        parcel.writeFloat(buttonPlayFesTextSize)
        parcel.writeString(buttonPlayFesText)
        parcel.writeInt(buttonPlayFesMarginBottom)
        parcel.writeParcelable(swipeHeaderTitleViewStyle, flags)
        parcel.writeInt(swipeViewShadow)
        // Parcel has no boolean method used here, so true becomes 1 and false 0. The reader turns
        // them back with != 0.
        parcel.writeInt(if (canSwipeArtist) 1 else 0)
        parcel.writeParcelable(dialogStyle, flags)
        // Unlike the two styles above, this one is written inline with no class name. The reader
        // must call EmptyArtistViewStyle.CREATOR directly instead of readParcelable.
        emptyArtistViewStyle.writeToParcel(parcel, 0)
        parcel.writeInt(if (showPlayIconThumbnail) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ArtistViewStyle> {
        override fun createFromParcel(parcel: Parcel): ArtistViewStyle {
            // Arguments are positional and match the write order. The !! calls throw if the string
            // or a nested style reads back null.
            return ArtistViewStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable<SwipeHeaderTitleViewStyle>(ArtistViewStyle::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable<DialogStyle>(ArtistViewStyle::class.java.classLoader)!!,
                EmptyArtistViewStyle.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ArtistViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
