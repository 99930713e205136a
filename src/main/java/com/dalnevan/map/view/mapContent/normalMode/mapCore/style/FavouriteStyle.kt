package com.dalnevan.map.view.mapContent.normalMode.mapCore.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.map.R

/**
 * Favourite icons of a point: the star shown on and off in balloons and lists, the pin drawn on
 * the map for a favourite point, and the border of the detail screens' favourite button. Written
 * by hand as a Parcelable because the screen styles that nest it read it back with
 * FavouriteStyle.CREATOR.
 */
class FavouriteStyle(
    var favouriteRes: Int = R.drawable.ic_favorite_on,
    var unFavouriteRes: Int = R.drawable.ic_favorite_off,
    var favouritePinIcon: Int = R.drawable.ic_favourite_food_pin,
    var borderBackgroundEnableRes: Int = R.drawable.bg_map_favorite_border
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favouriteRes)
        parcel.writeInt(unFavouriteRes)
        parcel.writeInt(favouritePinIcon)
        parcel.writeInt(borderBackgroundEnableRes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FavouriteStyle> {
        override fun createFromParcel(parcel: Parcel): FavouriteStyle =
            FavouriteStyle(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<FavouriteStyle?> = arrayOfNulls(size)
    }
}
