/*
 * Connects the player component to the shell in two directions. The click listener forwards
 * navigation and tracking requests, and the container methods forward layout changes so the shell
 * can move its own views with the player. These layout changes are padding, translation of the
 * bottom tab and main view, and full-screen state. Every call goes straight to the shared
 * IAppPatternAction; nothing is buffered or reordered here.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IPlayerContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IPlayerClickListener

import java.util.Hashtable

class PlayerStrategy(
    private val appPatternAction: IAppPatternAction,
    private var isUseSDK: Boolean = false
) : IPlayerContainer {
    /**
     * Overwrites only the SDK flag; it defaults to false when not given at construction.
     */
    fun applyAppConfig(isUseSDK: Boolean) {
        this.isUseSDK = isUseSDK
    }

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getPlayerClickListener(): IPlayerClickListener {
        return object : IPlayerClickListener {
            override fun onClickedToOpenArtistDetail(artistId: Int) {
                appPatternAction.openArtistDetail(artistId)
            }

            override fun onClickedToOpenSpotify() {
            }

            override fun onClickedToOpenTimeTableEvent() {
                appPatternAction.openTimeTableFromPlayer()
            }

            /**
             * This overload takes no URL and opens the shell's ticket screen.
             */
            override fun onClickedToOpenBuyTicket() {
                appPatternAction.openBuyTicket()

            }

            /**
             * The URL overload opens the link in the web view. Unlike the home listener, it does
             * not filter out an empty URL.
             */
            override fun onClickedToOpenBuyTicket(url: String) {
                appPatternAction.openWebView(url)
            }

            override fun addTrackingPlayerEvent(
                artistName: String,
                artistId: Int
            ) {
                // A new table is built for each event, so no properties carry over between plays.
                // The id is stored as a string, because the table maps String to String; id 42
                // becomes "42".
                val properties = Hashtable<String, String>()
                properties["artist_id"] = artistId.toString()
                appPatternAction.addCompTrackingEvent("PlayMusic", artistName, "Play music", properties)
            }

            override fun addTrackingPlayerFullScreen() {
                appPatternAction.addCompTrackingScreen("Full Player")
            }
        }
    }


    /**
     * The padding value is passed unchanged; this container does no unit conversion.
     */
    override fun notifyAddPlayer(padding: Float) {
        appPatternAction.notifyAddPlayer(padding)
    }

    override fun bottomTabTranslationY(value: Float) {
        appPatternAction.bottomTabTranslationY(value)
    }

    /**
     * The offset and the ended flag are forwarded together in one call, so the shell always
     * receives them as a pair.
     */
    override fun mainViewTranslationY(value: Float, ended: Boolean) {
        appPatternAction.mainViewTranslationY(value, ended)
    }

    override fun notifyPlayerShowChanged(isShowFull: Boolean) {
        appPatternAction.notifyPlayerShowChanged(isShowFull)
    }
}
