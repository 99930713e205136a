/*
 * Holds the spice header's text and icon styles, defaulting to black semibold text and the spice
 * logo.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcelable
import com.dalnevan.lineup.R
import kotlinx.parcelize.Parcelize

/**
 * A plain class, so it has no copy() or value equality.
 */
@Parcelize
class SpiceHeaderStyle(
    var spiceHeaderTextStyle: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(
        0, 0, R.color.black,
        R.font.sf_pro_text_semibold, 10F
    ),
    var spiceHeaderIconStyle: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(
        R.drawable.ic_logo_spice
    )
) : Parcelable
