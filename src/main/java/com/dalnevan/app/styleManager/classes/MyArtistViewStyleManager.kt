package com.dalnevan.app.styleManager.classes

import android.content.Context
import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IMyArtistViewStyleManager
import com.dalnevan.app.styleManager.interfaces.ISwipeViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.lineup.styles.EmptyMyArtistViewStyle
import com.dalnevan.lineup.styles.MyArtistViewStyle

/**
 * The My Artist page's style: a default dialog, and the empty view's pictures (the favourite icon
 * in its description, since favouriting is how an artist gets on this page).
 */
class MyArtistViewStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory,
    private val swipeStyleManager: ISwipeViewStyleManager
) : IMyArtistViewStyleManager {
    override fun getMyArtistViewStyle(): MyArtistViewStyle {
        return MyArtistViewStyle(
            dialogStyle = DialogStyle(),
            emptyMyArtistViewStyle = EmptyMyArtistViewStyle(
                bgEmptyMyArtist = R.drawable.bg_artist_gradient,
                imgEmptyMyArtist = R.drawable.img_default_no_data_ar10,
                iconEmptyMyArtist = R.drawable.ic_empty_artist,
                iconSubContent = R.drawable.ic_favorite_on,
            ),
        )
    }
}
