/*
 * Connects the lineup component to the shared IAppPatternAction. The component gets its lifecycle
 * owner and a click listener from this container. Each listener callback is forwarded as it is,
 * apart from the fixed tracking screen names and the COMP.LINEUP tag.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ILineUpContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener

class LineUpStrategy(
    private val appPatternAction: IAppPatternAction
): ILineUpContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    /**
     * Returns a new anonymous listener on each call; nothing is cached here.
     */
    override fun getLineUpArtistClickListener(): ILineUpClickListener {
        return object : ILineUpClickListener {
            override fun loadDataToViewDone() {
                appPatternAction.notifyCompLoadDone(COMP.LINEUP)
            }

            override fun onClickedToOpenArtistDetail(artistId: Int) {
                appPatternAction.openArtistDetail(artistId)
            }

            override fun addTrackingMyArtistScreen() {
                // This component reports two tracking screens, "My Artist List" here and "Artist
                // List" below, so the component chooses which one to send.
                appPatternAction.addCompTrackingScreen("My Artist List")
            }

            override fun onClickedToOpenArtistPlayer(artistId: Int) {
                appPatternAction.openArtistPlayer(arrayOf(artistId))
            }

            override fun onClickedToOpenFestivalPlayer() {
                appPatternAction.openFestivalPlayer()
            }

            override fun addTrackingArtistScreen() {
                appPatternAction.addCompTrackingScreen("Artist List")
            }

            override fun isMusicPlaying(): Boolean {
                // The answer comes from hasPlayer, so it reflects the shell's player state rather
                // than anything the lineup keeps.
                return appPatternAction.hasPlayer()
            }
        }
    }
}
