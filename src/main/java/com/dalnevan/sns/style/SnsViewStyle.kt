/*
 * Holds the display settings for a timeline screen (resource ids for styles, colors and drawables,
 * pixel paddings, the search result ordering, and nested status bar, dialog, error and header
 * styles) and passes them between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order as
 * positional constructor arguments, so adding, removing or reordering a field means changing both
 * in step.
 */
package com.dalnevan.sns.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.protocol.style.AppStatusBarStyle
import com.dalnevan.sns.R
import com.twitter.sdk.android.tweetui.SearchTimeline

/**
 * Only dialogStyle lacks a default, so every caller must supply it; the padding defaults are
 * converted from dp to pixels once, when the object is built.
 */
data class SnsViewStyle(
    //timeline style
    var timelineIdStyle: Int = R.style.tw__TweetWithCustomStyle,
    //item background color
    var backgroundPrimaryColor: Int = R.color.background_primary_default_color,
    //empty text color
    var textEmptyColor: Int = R.color.text_empty_default_color,
    //hashtag text color
    var textHashTagColor: Int = R.color.text_color_default,
    //image shadow color
    var shadowColor: Int = R.color.shadow_color_default,

    var statusBarStyle : AppStatusBarStyle = AppStatusBarStyle(),
    //drawable Icon for hash tag
    var iconTwitterHashTagDrawable: Int = R.drawable.ic_twitter_white,
    //drawable Icon for empty data
    var iconEmptyDrawable: Int = R.drawable.ic_twitter_pink,
    //icon color for empty data
    var iconEmptyColor: Int = R.color.icon_empty_data_default_color,
    //item padding start
    var itemPaddingStart: Int = DimenUtils.dpToPx(10f),
    //item padding top
    var itemPaddingTop: Int = DimenUtils.dpToPx(17f),
    //item padding bottom
    var itemPaddingBottom: Int = DimenUtils.dpToPx(10f),
    //item padding end
    var itemPaddingEnd: Int = DimenUtils.dpToPx(17f),
    
    var searchResultType: SearchTimeline.ResultType = SearchTimeline.ResultType.RECENT,

    var dialogStyle: DialogStyle,

    var commonErrorStyle: CommonErrorStyle = CommonErrorStyle(R.drawable.ic_common_error,0,
        R.string.error_view_title,R.string.error_view_description,0,0
        ,R.drawable.btn_retry_selector_default,R.string.error_button_text,0,false),

    var headerStyle: SnsHeaderStyle = SnsHeaderStyle()

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            writeInt(timelineIdStyle)
            writeInt(backgroundPrimaryColor)
            writeInt(textEmptyColor)
            writeInt(textHashTagColor)
            writeInt(shadowColor)
            writeParcelable(statusBarStyle,flag)
            writeInt(iconTwitterHashTagDrawable)
            writeInt(iconEmptyDrawable)
            writeInt(iconEmptyColor)
            writeInt(itemPaddingStart)
            writeInt(itemPaddingTop)
            writeInt(itemPaddingBottom)
            writeInt(itemPaddingEnd)
            // The enum is stored by its constant name, so valueOf on the read side throws
            // IllegalArgumentException if a constant is renamed while a parcel written with the
            // old name is still being read.
            writeString(searchResultType.name)
            writeParcelable(dialogStyle,flag)
            writeParcelable(commonErrorStyle,flag)
            // The header is written directly instead of through writeParcelable, so no class name
            // goes before it; the read side must call SnsHeaderStyle.CREATOR directly to match.
            headerStyle.writeToParcel(this,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SnsViewStyle> {
        override fun createFromParcel(parcel: Parcel): SnsViewStyle {

            return parcel.run {
                // Each readParcelable uses this class's loader, and !! throws if a nested style
                // was written as null.
                SnsViewStyle(
                   readInt(),
                   readInt(),
                   readInt(),
                   readInt(),
                   readInt(),
                    readParcelable(SnsViewStyle::class.java.classLoader)!!,
                   readInt(),
                   readInt(),
                   readInt(),
                   readInt(),
                   readInt(),
                   readInt(),
                   readInt(),
                    SearchTimeline.ResultType.valueOf(readString()!!),

                    readParcelable(SnsViewStyle::class.java.classLoader)!!,
                    readParcelable(SnsViewStyle::class.java.classLoader)!!,

                    SnsHeaderStyle.CREATOR.createFromParcel(this))
            }
        }

        /**
         * Parcel uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SnsViewStyle?> {
            return arrayOfNulls(size)
        }
    }

}
