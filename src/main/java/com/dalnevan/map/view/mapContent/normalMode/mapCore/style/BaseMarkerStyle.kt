package com.dalnevan.map.view.mapContent.normalMode.mapCore.style

import android.graphics.Color
import com.dalnevan.map.R

/**
 * Look of a pin and of its balloon: the pin icon, the balloon background and tint, the title and
 * subtitle colours, the image placeholder and the favourite icons. Colours are colour ints,
 * resources are resource ids; the *Int members give the value with its fallback.
 */
open class BaseMarkerStyle(
    var iconResource: Int = R.drawable.ic_map_pin,
    var favoriteStyle: FavouriteStyle = FavouriteStyle(),
    var titleColor: Int? = Color.BLACK,
    var subTitleColor: Int? = Color.DKGRAY,
    var placeholderResource: Int = R.drawable.shape_stage_placeholder,
    var bgResource: Int? = R.drawable.bg_map_balloon,
    var backgroundColorInt: Int = Color.WHITE
) : BaseMapStyle() {

    val iconResourceInt: Int
        get() = iconResource

    val subTitleColorInt: Int
        get() = subTitleColor ?: Color.DKGRAY

    val backgroundResourceInt: Int
        get() = bgResource ?: R.drawable.bg_map_balloon
}
