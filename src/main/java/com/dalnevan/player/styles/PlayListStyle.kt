/*
 * Holds a play list's look (background and divider colour IDs, a title text style, up and down
 * arrow icon styles and a nested PlayItemStyle) and carries it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in the same order, because
 * values are matched only by position. The nested PlayItemStyle is flattened into the same parcel.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class PlayListStyle(
    var playListBgColorRes: Int = R.color.header_bg_color,
    var playListDividerColorRes: Int = R.color.divide_color,
    var playListTitle: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_semibold,
        R.color.black,
        0,
        R.dimen._12sp,
        0,
        0,
        0.0f
    ),
    var playListIconUp: ImageViewStyle = ImageViewStyle(
        R.drawable.btn_arrow_up,
        R.color.black
    ),
    var playListIconDown: ImageViewStyle = ImageViewStyle(
        R.drawable.btn_arrow_down,
        R.color.black
    ),
    var playItemStyle: PlayItemStyle = PlayItemStyle()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(playListBgColorRes)
        parcel.writeInt(playListDividerColorRes)
        playListTitle.writeToParcel(parcel, 0)
        playListIconUp.writeToParcel(parcel, 0)
        // The up and down icons share one type, so changing their order on only one side would
        // silently swap the arrows rather than fail.
        playListIconDown.writeToParcel(parcel, 0)
        // Written last, so all of PlayItemStyle's own fields follow the icons. createFromParcel
        // reads it last to consume exactly that tail.
        playItemStyle.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this static CREATOR field to rebuild a PlayListStyle when it is read from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlayListStyle> {
        override fun createFromParcel(parcel: Parcel): PlayListStyle {
            return PlayListStyle(
                parcel.readInt(),
                parcel.readInt(),
                TextViewStyle.CREATOR.createFromParcel(parcel),
                ImageViewStyle.CREATOR.createFromParcel(parcel),
                ImageViewStyle.CREATOR.createFromParcel(parcel),
                PlayItemStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlayListStyle?> {
            return arrayOfNulls(size)
        }
    }

}
