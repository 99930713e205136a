/*
 * Holds the colors, message text, font and icon resources that style a login banner, and makes
 * them parcelable. writeToParcel writes the seven fields in declaration order, and CREATOR reads
 * them back in that same order. Adding, removing or reordering a field means changing both places
 * together.
 */
package com.dalnevan.common.widget.login.style

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.graphics.toColorInt
import com.dalnevan.common.R

/**
 * Every property is a var because the LiveData extension setters change one instance in place
 * instead of copying it.
 */
data class BannerLoginViewStyle(
    @ColorInt var backgroundBannerColor: Int = "#ff7571".toColorInt(),
    @ColorInt var textMessageLoginColor: Int = "#FFFFFF".toColorInt(),
    var textMessageLogin: String = "エグザンプルでログインしてお気に入りアーティストを見逃さない！",
    @FontRes var fontTextMessage: Int = R.font.sf_pro_text_semibold,
    @DrawableRes var iconCloseRes: Int = R.drawable.ic_small_close,
    @DrawableRes var iconRightRes: Int = R.drawable.ic_banner_arrow,
    @ColorInt var iconTintColor: Int = Color.TRANSPARENT
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerLoginViewStyle> = object : Parcelable.Creator<BannerLoginViewStyle> {
            override fun createFromParcel(source: Parcel): BannerLoginViewStyle {
                // The argument order must match writeToParcel exactly. The !! only fails if the
                // string slot is null, and writeToParcel never writes null there because
                // textMessageLogin is non-null.
                return BannerLoginViewStyle(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                )
            }
            override fun newArray(size: Int): Array<BannerLoginViewStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backgroundBannerColor)
        dest.writeInt(textMessageLoginColor)
        dest.writeString(textMessageLogin)
        dest.writeInt(fontTextMessage)
        dest.writeInt(iconCloseRes)
        dest.writeInt(iconRightRes)
        dest.writeInt(iconTintColor)
    }
}
