package com.dalnevan.app.styleManager.classes

import android.content.Context
import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IArtistViewStyleManager
import com.dalnevan.app.styleManager.interfaces.ISwipeViewStyleManager
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.lineup.styles.EmptyArtistViewStyle

/**
 * The artist page's style: the line-up's date header, the no-artist picture, a default dialog and
 * empty view; the rest are the style's defaults.
 */
class ArtistViewStyleManager(
    private val context: Context,
    private val swipeStyleManager: ISwipeViewStyleManager
) : IArtistViewStyleManager {
    override fun getArtistViewStyle(): ArtistViewStyle {
        return ArtistViewStyle(
            imgNoArtist = R.drawable.img_no_artist,
            swipeHeaderTitleViewStyle = swipeStyleManager.getLineUpSwipeHeaderTitleViewStyle(),
            dialogStyle = DialogStyle(),
            emptyArtistViewStyle = EmptyArtistViewStyle(),
        )
    }
}
