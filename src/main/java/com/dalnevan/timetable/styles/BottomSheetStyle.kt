/*
 * Holds the drawable and font resource IDs, ARGB colors and two flags used to style a bottom
 * sheet, and lets them travel through an Android Parcel. writeToParcel writes all 24 properties as
 * ints in constructor order. CREATOR.createFromParcel reads them back positionally into the
 * constructor. The constructor, the writer and the reader must therefore list the properties in
 * the same order.
 */
package com.dalnevan.timetable.styles

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.timetable.R

/**
 * Every property is a mutable var with a default, so callers override only what they need.
 * Color.parseColor reads "#AARRGGBB": in "#8023394B" the alpha is 0x80 = 128 of 255, about half
 * opaque, while a six-digit value such as textArtistColor's is fully opaque.
 */
data class BottomSheetStyle(
    var watchButtonBig: Int = R.drawable.ic_big_watch,
    var watchButtonSmall: Int = R.drawable.ic_big_watch,
    var playImage: Int = R.drawable.ic_floating_spotify,
    var detailsImage: Int = R.drawable.ic_floating_detail,
    var backgroundArtistsSheet: Int = R.drawable.bg_multi_artist_bottomsheet,
    var backgroundArtistsSheetPreview: Int = R.drawable.img_ssonic_blur_layout,
    var stageNameColor: Int = Color.parseColor("#B323394B"),
    var stageNameOneArtistColor: Int = Color.parseColor("#B323394B"),
    var bottomOneArtistNameColor: Int = Color.parseColor("#FF23394B"),
    var timeColor: Int = Color.parseColor("#8023394B"),
    var artistPlaceHolder: Int = R.drawable.img_no_artist_detail,
    var artistsSheetBackground: Int = Color.parseColor("#CCEEEEEE"),
    var textArtistColor: Int = Color.parseColor("#23394B"),
    var fontResourcesIDBold: Int = R.font.sf_pro_text_semibold,
    var fontResourcesIDMedium: Int = R.font.sf_pro_text_medium,
    var isBlurBackground: Boolean = true,
    var gradientBottomSheet: Int = R.drawable.gradient_bottom_sheet,
    var bottomOneFakeViewColor: Int = Color.parseColor("#FFFFFFFF"),
    var textPlayColor: Int = Color.parseColor("#FF23394B"),
    var textDetailColor: Int = Color.parseColor("#FF23394B"),
    var imageNoArtistForMany: Int = R.drawable.img_no_artist_detail,
    var artistNameFontResId: Int = R.font.sf_pro_display_semibold,
    var artistsTextCancelColor: Int = Color.parseColor("#FF23394B"),
    var isEnablePriorityArea: Boolean = true
) : Parcelable {

    // The parcel stores only values, not names. Each write here must match the read at the same
    // position in createFromParcel. flags is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(watchButtonBig)
        parcel.writeInt(watchButtonSmall)
        parcel.writeInt(playImage)
        parcel.writeInt(detailsImage)
        parcel.writeInt(backgroundArtistsSheet)
        parcel.writeInt(backgroundArtistsSheetPreview)
        parcel.writeInt(stageNameColor)
        parcel.writeInt(stageNameOneArtistColor)
        parcel.writeInt(bottomOneArtistNameColor)
        parcel.writeInt(timeColor)
        parcel.writeInt(artistPlaceHolder)
        parcel.writeInt(artistsSheetBackground)
        parcel.writeInt(textArtistColor)
        parcel.writeInt(fontResourcesIDBold)
        parcel.writeInt(fontResourcesIDMedium)
        // A Boolean is stored as the int 1 or 0. The reader turns it back into a Boolean with !=
        // 0, so any nonzero value reads as true.
        parcel.writeInt(if (isBlurBackground) 1 else 0)
        parcel.writeInt(gradientBottomSheet)
        parcel.writeInt(bottomOneFakeViewColor)
        parcel.writeInt(textPlayColor)
        parcel.writeInt(textDetailColor)
        parcel.writeInt(imageNoArtistForMany)
        parcel.writeInt(artistNameFontResId)
        parcel.writeInt(artistsTextCancelColor)
        parcel.writeInt(if (isEnablePriorityArea) 1 else 0)
    }

    // Returns 0 because no property is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable objects, which is why
    // the companion object carries that name.
    companion object CREATOR : Parcelable.Creator<BottomSheetStyle> {
        override fun createFromParcel(parcel: Parcel): BottomSheetStyle {
            // The reads fill the constructor in order. The 16th and 24th become isBlurBackground
            // and isEnablePriorityArea. Adding or moving a property on only one side shifts every
            // later value into the wrong field.
            return BottomSheetStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BottomSheetStyle?> {
            return arrayOfNulls(size)
        }
    }
}
