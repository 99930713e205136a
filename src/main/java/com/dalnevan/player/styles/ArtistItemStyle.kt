package com.dalnevan.player.styles

import android.os.Parcelable
import com.dalnevan.player.R
import kotlinx.android.parcel.Parcelize

/**
 * Each field defaults to a bundled resource, so callers override only the parts they change.
 */
@Parcelize
data class ArtistItemStyle(
    var favouriteIconStyle: ImageViewStyle = ImageViewStyle(            // Define style for Favourite Icon
        R.drawable.ic_favorite_off,
    ),
    var artistImgStyle: ImageViewStyle = ImageViewStyle(                // Define style for Artist Image
        R.drawable.img_no_artist,
    ),
    var artistNameStyle: TextViewStyle = TextViewStyle(
        R.font.sf_pro_text_semibold,                                    // Define style for Artist Name
        R.color.default_header_name_color,
        R.color.container_bg_color,
        R.dimen._13sp
    )
): Parcelable
