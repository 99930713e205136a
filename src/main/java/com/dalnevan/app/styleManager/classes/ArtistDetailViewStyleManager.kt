package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IArtistDetailViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle
import com.dalnevan.protocol.base.COMP

/** The artist detail's style: its status bar and no-artist picture; the rest are the style's defaults. */
class ArtistDetailViewStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : IArtistDetailViewStyleManager {
    override fun getArtistDetailViewStyle(): ArtistDetailViewStyle {
        return ArtistDetailViewStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.ARTIST_DETAIL),
            imgNoArtist = R.drawable.img_no_artist_detail,
        )
    }
}
