/*
 * Holds the mutable resource ids, colours and retry flag that an error view binds, and writes them
 * to a Parcel by hand. defaultInit gives the usual look. The Parcelable code must keep one field
 * order across writeToParcel, createFromParcel and the constructor.
 */
package com.dalnevan.common.commonErrorView

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalnevan.common.R

/**
 * How a comp's error view looks: icon and its tint, title and description with their colours, and
 * the retry button (background, text, text colour, shown or not).
 */
class CommonErrorStyle(
    @DrawableRes
    var iconError: Int = R.drawable.ic_common_error,
    @ColorInt
    var iconErrorTintColor: Int = 0,
    @StringRes
    var titleError: Int = R.string.error_view_title,
    @StringRes
    var descriptionError: Int = R.string.error_view_description,
    @ColorInt
    var titleColor: Int = 0,
    @ColorInt
    var descriptionColor: Int = 0,
    @DrawableRes
    var btnRetryBackgroundDrawable: Int = R.drawable.btn_retry_selector_default,
    @StringRes
    var btnRetryTitle: Int = R.string.error_button_text,
    @ColorInt
    var btnRetryTextColor: Int = 0,
    var visibleButtonRetry: Boolean = true
) : Parcelable {
    companion object {
        /**
         * Only the four colour fields are set here. A style built with the plain constructor
         * leaves them at 0.
         */
        fun defaultInit() = CommonErrorStyle(
            iconErrorTintColor = Color.parseColor("#999999"),
            titleColor = Color.parseColor("#000000"),
            descriptionColor = Color.parseColor("#999999"),
            btnRetryTextColor = Color.parseColor("#000000")
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonErrorStyle> {
            // Reads the ints in the order writeToParcel writes them and passes them by position.
            // That order must match the constructor's parameters, or, for example, titleError and
            // descriptionError would trade values.
            override fun createFromParcel(parcel: Parcel) = CommonErrorStyle(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CommonErrorStyle?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes ten ints in parameter order. One int more or fewer misaligns every field read after
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconError)
        parcel.writeInt(iconErrorTintColor)
        parcel.writeInt(titleError)
        parcel.writeInt(descriptionError)
        parcel.writeInt(titleColor)
        parcel.writeInt(descriptionColor)
        parcel.writeInt(btnRetryBackgroundDrawable)
        parcel.writeInt(btnRetryTitle)
        parcel.writeInt(btnRetryTextColor)
        // The flag travels as an int: true is written as 1 and read back as true because it is not
        // 0.
        parcel.writeInt(if (visibleButtonRetry) 1 else 0)
    }
}
