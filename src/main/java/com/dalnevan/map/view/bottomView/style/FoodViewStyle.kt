/*
 * Holds mutable font, text-size and placeholder-drawable settings for a food item's title,
 * description and distance text, plus a nested favourite style. Every field has a default, so
 * callers can override any subset by name.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes

import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so favoriteStyle's type
 * must itself be Parcelable.
 */
@Parcelize
data class FoodViewStyle(
    // Style cho foodTitle
    @FontRes var foodTitleTextFont: Int = R.font.sf_pro_text_semibold,
    var foodTitleTextSize: Float = 16f,
    // Style cho foodDescription
    @FontRes var foodDesTextFont: Int = R.font.sf_pro_text_regular,
    var foodDesTextSize: Float = 10f,
    // Style cho imagePlaceHolderLoad
    @DrawableRes var imagePlaceHolderLoadFood: Int = R.drawable.sheet_content_item_shape_loading_food,
    var favoriteStyle: FavouriteStyle = FavouriteStyle(),
    // Style cho foodDistance
    @FontRes var foodDistanceTextFont: Int = R.font.sf_pro_text_regular,
    var foodDistanceTextSize: Float = 10f
) : Parcelable {
}
