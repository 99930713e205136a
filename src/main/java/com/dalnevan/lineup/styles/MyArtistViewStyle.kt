package com.dalnevan.lineup.styles

import android.os.Parcelable
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.lineup.R
import kotlinx.parcelize.Parcelize

/**
 * Style of the My Artist page: the rows' name font and size, the remove icon shown when a row is
 * swiped, the dialogs' style and the empty view's style. Int fields are resource ids.
 */
@Parcelize
data class MyArtistViewStyle(
    var artistNameFont: Int = R.font.sf_pro_text_semibold,
    var artistNameSize: Float = 12f,
    var iconRemoveMyArtist: Int = R.drawable.ic_remove_my_artist,
    var dialogStyle: DialogStyle,
    var emptyMyArtistViewStyle: EmptyMyArtistViewStyle
) : Parcelable
