/*
 * Adapts the artist detail screen's container interface onto IAppPatternAction. It forwards each
 * lifecycle request and click callback to the shared action object and tags screen-specific calls
 * such as the status bar update with COMP.ARTIST_DETAIL.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IArtistDetailContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IArtistDetailClickListener
import java.util.Hashtable

internal class ArtistDetailStrategy(private val appPatternAction: IAppPatternAction) : IArtistDetailContainer {

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    /**
     * Builds a fresh anonymous listener on every call; it holds no state of its own beyond the
     * captured appPatternAction.
     */
    override fun getArtistDetailClickListener(): IArtistDetailClickListener {
        return object : IArtistDetailClickListener {
            override fun isMeAtTop() = appPatternAction.isMeAtTop(COMP.ARTIST_DETAIL)

            override fun addTrackingArtistDetailScreen(artistName: String) {
                // The tracked screen name is the fixed prefix followed by the artist name, so each
                // artist's page is recorded under its own name.
                appPatternAction.addCompTrackingScreen("Artist Detail - $artistName")
            }

            override fun onClickedToOpenTimeTableEvent(eventId: Int) {
                appPatternAction.openTimeTableEvent(eventId)
            }

            override fun onClickedToOpenWebView(url: String) {
                appPatternAction.openWebView(url)
            }

            override fun onClickedToOpenArtistPlayer(artistId: Int) {
                // The single artist id is wrapped in a one-element array, so 42 becomes [42],
                // because openArtistPlayer takes an array of ids.
                appPatternAction.openArtistPlayer(arrayOf(artistId))
            }

            override fun stopMusicForOpenVideo() {
                // No-op
            }

            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            override fun updateStatusBarColor(isLight: Boolean?) {
                appPatternAction.updateStatusBarColor(COMP.ARTIST_DETAIL, isLight)
            }

            override fun addTrackingEvent(event: String, extraTableInfo: Hashtable<String, String>) {
                appPatternAction.addCompTrackingEvent(event, extraTableInfo)
            }
        }
    }
}
