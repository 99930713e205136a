/*
 * Bundles the drawable and font resource ids, text sizes and nested styles the food detail screen
 * uses, each with a default, into one object that can travel through a Parcel. writeToParcel and
 * the Parcel constructor are two halves of one format. Each field is written and read back in the
 * same fixed order, so adding, removing or reordering a property means changing both together.
 * CREATOR lets Android rebuild the object from a Parcel.
 */
package com.dalnevan.map.view.foodDetail.style

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle
import com.dalnevan.protocol.style.AppStatusBarStyle

/**
 * Resource ids are plain Ints and are parcelled as ints. headerTextMarginHorizontal is converted
 * from 30 dp to pixels when the object is created, so it holds pixels, not dp.
 */
class FoodDetailViewStyle(
    var statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    /**
     * Food Detail View
     */
    /**Drawable header background*/
    @DrawableRes
    var foodLoadingBackground: Int = R.drawable.food_detail_shape_loading,
    //No food
    @DrawableRes
    var foodMenuNoFood: Int = R.drawable.ic_no_food_detail,
    /**Font style*/
    //Category
    @FontRes var categoryTextFont: Int = R.font.sf_pro_text_semibold,
    //Name of food
    @FontRes var nameFoodTextFont: Int = R.font.sf_pro_text_medium,
    //Description
    @FontRes var descriptionFoodTextFont: Int = R.font.sf_pro_text_regular,
    //Menu item name
    @FontRes var menuNameTextFont: Int = R.font.sf_pro_text_semibold,
    //Menu item price
    @FontRes var menuPriceTextFont: Int = R.font.sf_pro_text_medium,
    //Menu item header item style
    @FontRes var headerItemStyleTextFont: Int = R.font.sf_pro_text_semibold,
    /**Text size*/
    var menuNameTextSize: Float = 10f,
    var menuPriceTextSize: Float = 8f,
    //Map custom style
    var dialogStyle: DialogStyle = DialogStyle(),
    var favoriteStyle: FavouriteStyle = FavouriteStyle(),
    var headerTextMarginHorizontal:Int = DimenUtils.dpToPx(30),
    var headerItemStyleTextSize:Float = 15f,
    var categoryTextSize:Float = 12f,
    var nameFoodTextSize:Float = 18f,
    var descriptionFoodTextSize:Float = 12f,
    var commonErrorStyle: CommonErrorStyle = CommonErrorStyle(
        R.drawable.ic_common_error,
        0,
        R.string.error_view_title,
        R.string.error_view_description,
        R.color.text_color_default,
        R.color.text_color_default,
        R.drawable.btn_retry_selector_default,
        R.string.error_button_text,
        R.color.text_color_default,
        false
    ),
) : Parcelable {
    // Reads 19 values in exactly the order writeToParcel writes them: 1 nested style, 8 ints, 2
    // floats, 2 nested styles, 1 int, 4 floats and 1 nested style. A mismatch would shift every
    // later read onto the wrong bytes. The !! makes a null nested style throw instead of passing
    // null on.
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FoodDetailViewStyle::class.java.classLoader)!!,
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
        parcel.readParcelable(FoodDetailViewStyle::class.java.classLoader)!!,
        FavouriteStyle.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readParcelable(FoodDetailViewStyle::class.java.classLoader)!!
        ) {
    }

    // Every nested style except favoriteStyle goes through writeParcelable with the caller's
    // flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        parcel.writeInt(foodLoadingBackground)
        parcel.writeInt(foodMenuNoFood)
        parcel.writeInt(categoryTextFont)
        parcel.writeInt(nameFoodTextFont)
        parcel.writeInt(descriptionFoodTextFont)
        parcel.writeInt(menuNameTextFont)
        parcel.writeInt(menuPriceTextFont)
        parcel.writeInt(headerItemStyleTextFont)
        parcel.writeFloat(menuNameTextSize)
        parcel.writeFloat(menuPriceTextSize)
        parcel.writeParcelable(dialogStyle, flags)
        // Written straight into the parcel without the class header that writeParcelable adds, so
        // the constructor must read it back with FavouriteStyle.CREATOR directly. These two forms
        // must stay paired.
        favoriteStyle.writeToParcel(parcel, 0)
        parcel.writeInt(headerTextMarginHorizontal)
        parcel.writeFloat(headerItemStyleTextSize)
        parcel.writeFloat(categoryTextSize)
        parcel.writeFloat(nameFoodTextSize)
        parcel.writeFloat(descriptionFoodTextSize)
        parcel.writeParcelable(commonErrorStyle, flags)
    }

    // Returns 0, so no special contents such as file descriptors are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Android locates this companion through its CREATOR name. It delegates to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<FoodDetailViewStyle> {
        override fun createFromParcel(parcel: Parcel): FoodDetailViewStyle {
            return FoodDetailViewStyle(parcel)
        }

        /**
         * Every slot starts as null and is left for the caller to fill.
         */
        override fun newArray(size: Int): Array<FoodDetailViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
