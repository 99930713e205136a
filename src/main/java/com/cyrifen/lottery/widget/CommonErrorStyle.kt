/*
 * Bundles the resource ids, colors and retry-button visibility that style an error view, and moves
 * them between components as a Parcelable. writeToParcel writes ten ints and one boolean-as-int in
 * constructor order, and CREATOR reads them back by position in that same order. Adding, removing
 * or reordering a property therefore means changing both methods together. The constructor
 * requires descriptionError, btnRetryBackgroundDrawable, btnRetryTitle and bgColor; default()
 * supplies a complete preset.
 */
package com.cyrifen.lottery.widget

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.cyrifen.lottery.R

@Keep
class CommonErrorStyle(
    @DrawableRes
    var iconError: Int = R.drawable.epfl_ic_common_error,
    @ColorInt
    var iconErrorTintColor: Int = Color.parseColor("#00FFFFFF"),
    @StringRes
    var titleError: Int = R.string.epfl_error_view_title,
    @StringRes
    var descriptionError: Int,
    @ColorInt
    var titleColor: Int = Color.parseColor("#23394B"),
    @ColorInt
    var descriptionColor: Int = Color.parseColor("#23394B"),
    @DrawableRes
    var btnRetryBackgroundDrawable: Int,
    @StringRes
    var btnRetryTitle: Int,
    @ColorInt
    var btnRetryTextColor: Int = Color.parseColor("#23394B"),
    var visibleButtonRetry: Boolean = true,
    @ColorInt var bgColor: Int
) : Parcelable {
    companion object {
        /**
         * Leaves titleColor and btnRetryTextColor at their parameter defaults and
         * visibleButtonRetry true, while overriding the icon tint and the description color.
         */
        fun default() = CommonErrorStyle(
            iconError = R.drawable.epfl_ic_common_error,
            iconErrorTintColor = Color.parseColor("#4D4397"),
            titleError = R.string.epfl_error_view_title,
            descriptionError = R.string.epfl_error_view_description,
            descriptionColor = Color.parseColor("#999999"),
            btnRetryBackgroundDrawable = R.drawable.epfl_btn_retry_selector_default,
            btnRetryTitle = R.string.epfl_error_button_text,
            bgColor = Color.parseColor("#FFFFFF")
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonErrorStyle> {
            // Arguments are positional and must mirror writeToParcel. The tenth int becomes
            // visibleButtonRetry and counts as true when it is nonzero.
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
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<CommonErrorStyle?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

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
        // Written as 1 or 0 because only writeInt is used; createFromParcel reads any nonzero
        // value as true.
        parcel.writeInt(if (visibleButtonRetry) 1 else 0)
        parcel.writeInt(bgColor)
    }
}
