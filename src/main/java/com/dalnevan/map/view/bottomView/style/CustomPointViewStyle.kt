/*
 * Groups the fonts, text sizes, loading placeholder drawable, favourite style and distance text
 * settings for a custom point view, and makes them Parcelable. writeToParcel writes the fields in
 * constructor order and places the favourite style's data inline between the placeholder and the
 * distance font. createFromParcel reads them back in that same sequence.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.FavouriteStyle

data class CustomPointViewStyle(
    var customTitleTextFont: Int = R.font.sf_pro_text_semibold,
    var customTitleTextSize: Float = 16f,
    var customDesTextFont: Int = R.font.sf_pro_text_regular,
    var customDesTextSize: Float = 10f,
    var imagePlaceHolderLoadCategory: Int = R.drawable.sheet_content_item_shape_loading_food,
    var favoriteStyle: FavouriteStyle = FavouriteStyle(),
    var distanceTextFont: Int = R.font.sf_pro_text_regular,
    var distanceTextSize: Float = 10f,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customTitleTextFont)
        parcel.writeFloat(customTitleTextSize)
        parcel.writeInt(customDesTextFont)
        parcel.writeFloat(customDesTextSize)
        parcel.writeInt(imagePlaceHolderLoadCategory)
        // Writes FavouriteStyle directly into this parcel rather than as a tagged nested
        // Parcelable. FavouriteStyle.createFromParcel must then consume exactly what this call
        // wrote, or the distance font and size read after it come out misaligned.
        favoriteStyle.writeToParcel(parcel, 0)
        parcel.writeInt(distanceTextFont)
        parcel.writeFloat(distanceTextSize)
    }

    companion object CREATOR : Parcelable.Creator<CustomPointViewStyle> {
        override fun createFromParcel(parcel: Parcel): CustomPointViewStyle {
            // The arguments are positional, so their order must follow both the constructor's
            // parameter order and the write order in writeToParcel.
            return CustomPointViewStyle(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                FavouriteStyle.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<CustomPointViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
