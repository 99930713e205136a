/*
 * Holds the fonts, drawables, text sizes, margins and nested styles for a custom category detail
 * screen, and lets them travel inside a Parcel. Every field has a default, so callers override
 * only what they need. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, because the reader passes values to the constructor by position, not by name.
 */
package com.dalnevan.map.view.customCategoryDetail.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle
import com.dalnevan.protocol.style.AppStatusBarStyle

/**
 * Resource fields store resource IDs as plain Ints. headerTextMarginHorizontal is already in
 * pixels, since its default converts 30 dp when the object is built: on a density of 2.0 it stores
 * 60.
 */
class CustomCategoryDetailViewStyle(
    var statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var dialogStyle: DialogStyle = DialogStyle(),
    var customLoadingBackground: Int = R.drawable.food_detail_shape_loading,
    var customCategoryMenuNoCustomCategory: Int = R.drawable.ic_no_custom_detail,
    var categoryTextFont: Int = R.font.sf_pro_text_semibold,
    var nameCustomCategoryTextFont: Int = R.font.sf_pro_text_medium,
    var descriptionCustomCategoryTextFont: Int = R.font.sf_pro_text_regular,
    var menuNameTextFont: Int = R.font.sf_pro_text_semibold,
    var menuPriceTextFont: Int = R.font.sf_pro_text_medium,
    var headerItemStyleTextFont: Int = R.font.sf_pro_text_semibold,
    var menuNameTextSize: Float = 10F,
    var menuPriceTextSize: Float = 8F,
    var favoriteStyle: FavouriteStyle = FavouriteStyle(),
    var headerTextMarginHorizontal: Int = DimenUtils.dpToPx(30),
    var headerItemStyleTextSize: Float = 15F,
    var categoryTextSize: Float = 12F,
    var nameCustomCategoryTextSize: Float = 18F,
    var descriptionCustomCategoryTextSize: Float = 12F,
    // The second parameter of CommonErrorStyle keeps its own default
    var commonErrorStyle: CommonErrorStyle = CommonErrorStyle(
        R.drawable.ic_common_error,
        titleError = R.string.error_view_title,
        descriptionError = R.string.error_view_description,
        titleColor = R.color.text_color_default,
        descriptionColor = R.color.text_color_default,
        btnRetryBackgroundDrawable = R.drawable.btn_retry_selector_default,
        btnRetryTitle = R.string.error_button_text,
        btnRetryTextColor = R.color.text_color_default
    )
) : Parcelable {

    // Writes the fields in constructor-parameter order. Adding, removing or reordering a field
    // means changing createFromParcel the same way, or later values are read from the wrong
    // positions.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        parcel.writeParcelable(dialogStyle, flags)
        parcel.writeInt(customLoadingBackground)
        parcel.writeInt(customCategoryMenuNoCustomCategory)
        parcel.writeInt(categoryTextFont)
        parcel.writeInt(nameCustomCategoryTextFont)
        parcel.writeInt(descriptionCustomCategoryTextFont)
        parcel.writeInt(menuNameTextFont)
        parcel.writeInt(menuPriceTextFont)
        parcel.writeInt(headerItemStyleTextFont)
        parcel.writeFloat(menuNameTextSize)
        parcel.writeFloat(menuPriceTextSize)
        // favoriteStyle is written inline without a class name, so the reader calls
        // FavouriteStyle.CREATOR directly instead of readParcelable.
        favoriteStyle.writeToParcel(parcel, 0)
        parcel.writeInt(headerTextMarginHorizontal)
        parcel.writeFloat(headerItemStyleTextSize)
        parcel.writeFloat(categoryTextSize)
        parcel.writeFloat(nameCustomCategoryTextSize)
        parcel.writeFloat(descriptionCustomCategoryTextSize)
        parcel.writeParcelable(commonErrorStyle, flags)
    }

    // Returns 0, meaning the flattened form holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomCategoryDetailViewStyle> {
        override fun createFromParcel(parcel: Parcel): CustomCategoryDetailViewStyle {
            // Arguments are positional and read the parcel in write order. Each readParcelable
            // result is forced non-null with !!, so a null stored there throws
            // NullPointerException.
            return CustomCategoryDetailViewStyle(
                parcel.readParcelable(CustomCategoryDetailViewStyle::class.java.classLoader)!!,
                parcel.readParcelable(CustomCategoryDetailViewStyle::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                FavouriteStyle.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readParcelable(CustomCategoryDetailViewStyle::class.java.classLoader)!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires when
         * unparcelling typed arrays.
         */
        override fun newArray(size: Int): Array<CustomCategoryDetailViewStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomCategoryDetailViewStyle> = Creator()
    }
}
