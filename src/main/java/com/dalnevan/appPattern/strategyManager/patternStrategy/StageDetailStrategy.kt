/*
 * Adapts the stage detail component's callbacks onto IAppPatternAction, mostly as direct forwards.
 * It adds context the component does not pass itself: the COMP.STAGE_DETAIL key for the
 * top-of-stack check, and fixed screen names for analytics, one of which includes the stage name.
 * Artist id lists are converted from a mutable list to an array before the player is opened.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IStageDetailContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IStageDetailClickListener

class StageDetailStrategy(private val appPatternAction: IAppPatternAction) : IStageDetailContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getStageDetailClickListener(): IStageDetailClickListener {
        return object : IStageDetailClickListener {
            override fun isMeAtTop(): Boolean {
                // Asks about this component specifically by passing its own COMP key.
                return appPatternAction.isMeAtTop(COMP.STAGE_DETAIL)
            }

            override fun addTrackingStageDetailScreen(stageName: String) {
                // Example: stageName "Main" is tracked as the screen name "Map Stage Point -
                // Main".
                appPatternAction.addCompTrackingScreen("Map Stage Point - $stageName")
            }

            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            override fun addTrackingStageDetailArtistScreen() {
                appPatternAction.addCompTrackingScreen("Area Map of Artist")
            }

            override fun addTrackingStageDetailTimeTableScreen() {
                appPatternAction.addCompTrackingScreen("Area Map for Timetable")
            }

            override fun onClickedToOpenArtistPlayer(artistIds: MutableList<Int>, isFestivalView: Boolean) {
                // toTypedArray copies the ids into a new array in the same order, so later changes
                // to artistIds do not reach the player call.
                appPatternAction.openArtistPlayer(artistIds.toTypedArray(), isFestivalView)
            }

            override fun onClickedToOpenArtistDetail(artistId: Int) {
                appPatternAction.openArtistDetail(artistId)
            }

            override fun trackingRatingWatch(eventId: Int) {
                appPatternAction.trackingRatingWatch(eventId)
            }

            override fun onClickToOpenNumberedTicketListScreen() {
                appPatternAction.openAS12()
            }
        }
    }
}
