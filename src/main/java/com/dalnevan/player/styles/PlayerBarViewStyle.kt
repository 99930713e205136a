/*
 * Holds the resource ids that style a compact player bar (background color, three text styles and
 * the play and pause icons), each with a default. It is Parcelable so it can travel in a Bundle or
 * Intent. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.player.R

data class PlayerBarViewStyle(
    var containerBgColorRes:Int = R.color.container_bg_color,

    var fesNameStyle: TextViewStyle = TextViewStyle(
        font = R.font.sf_pro_text_semibold,
        color = R.color.black,
        size = R.dimen._10sp,
        alpha = 0.7f
    ),

    var songNameStyle:TextViewStyle = TextViewStyle(
        font = R.font.sf_pro_text_semibold,
        color = R.color.black,
        size = R.dimen._12sp,
        alpha = 1f
    ),
    var artistNameStyle:TextViewStyle = TextViewStyle(
        font = R.font.sf_pro_text_semibold,
        color = R.color.black,
        size = R.dimen._8sp,
        alpha = 0.5f
    ),

    var playButton:ImageViewStyle = ImageViewStyle(
        resource = R.drawable.ic_action_button_default_mini_play
    ),

    var pauseButton:ImageViewStyle = ImageViewStyle(
        resource = R.drawable.ic_action_button_default_mini_pause
    )

) : Parcelable {
    /**
     * Writes the color int, then the three text styles, then the two image styles, each inline
     * with no class header. Reordering this without matching createFromParcel shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(containerBgColorRes)

            fesNameStyle.writeToParcel(parcel,0)
            songNameStyle.writeToParcel(parcel,0)
            artistNameStyle.writeToParcel(parcel,0)
            playButton.writeToParcel(parcel,0)
            pauseButton.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerBarViewStyle> = object : Parcelable.Creator<PlayerBarViewStyle>{
            override fun createFromParcel(parcel: Parcel): PlayerBarViewStyle {
                return parcel.run {

                    // Each nested CREATOR reads its own fields from the shared parcel position, so
                    // these reads must follow the write order exactly.
                    return PlayerBarViewStyle(
                            containerBgColorRes = readInt(),
                            fesNameStyle = TextViewStyle.CREATOR.createFromParcel(this),
                            songNameStyle = TextViewStyle.CREATOR.createFromParcel(this),
                            artistNameStyle = TextViewStyle.CREATOR.createFromParcel(this),
                            playButton = ImageViewStyle.CREATOR.createFromParcel(this),
                            pauseButton = ImageViewStyle.CREATOR.createFromParcel(this)
                    )
                }
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<out PlayerBarViewStyle?> {
                return arrayOfNulls(size)
            }

        }
    }
}
