/*
 * Connects the map component to the shell. The component obtains its lifecycle owner and a click
 * listener here. Each callback is forwarded to IAppPatternAction, which opens stage, food, custom
 * category or player screens and receives tracking and load-done signals tagged COMP.MAP.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IMapContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IMapClickListener

class MapStrategy(
    private val appPatternAction: IAppPatternAction
): IMapContainer {

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getMapClickListener(): IMapClickListener {
        return object : IMapClickListener {
            override fun addTrackingMapScreen() {
                appPatternAction.addCompTrackingScreen("Area Map")
            }

            override fun loadDataToViewDone() {
                appPatternAction.notifyCompLoadDone(COMP.MAP)
            }

            override fun onClickedToOpenArtistPlayer(artistIds: List<Int>, isFestivalView:Boolean) {
                // The list is converted to an array because openArtistPlayer takes an array. An
                // empty list becomes an empty array and is passed on without a check.
                appPatternAction.openArtistPlayer(artistIds.toTypedArray(), isFestivalView)
            }

            override fun onClickOpenStageDetail(
                stageId: Int,
                eventId: Int,
                artistId: Int,
                performanceDate: String,
                isLongPressed: Boolean,
                isLocalPush: Boolean,
                isMapBoxMode: Boolean,
                initialZoomLevel: Double) {
                // All eight arguments are forwarded in the same order. Most are Int or Boolean, so
                // swapping two of the same type would still compile but would open the wrong
                // detail.
                appPatternAction.openStageDetail(
                    stageId,
                    eventId,
                    artistId,
                    performanceDate,
                    isLongPressed,
                    isLocalPush,
                    isMapBoxMode,
                    initialZoomLevel)
            }

            override fun onClickOpenFoodDetail(foodId: Int) {
                appPatternAction.openFoodDetail(foodId)
            }

            override fun onClickOpenCustomCategoryDetail(customCategoryId: Int) {
                appPatternAction.openCustomCategoryDetail(customCategoryId)
            }

            override fun isMusicPlaying(): Boolean {
                // Answers from hasPlayer, the same source the lineup listener uses, so both
                // components see the same player state.
                return appPatternAction.hasPlayer()
            }

        }

    }
}
