/*
 * Connects the timetable component to IAppPatternAction and forwards navigation, loading,
 * tracking, lottery and ticket actions. Calls about this component's own state, the top-of-stack
 * check and the load-done notice, pass the COMP.TIMETABLE key. Watch tracking is turned into a
 * fixed event shape. A single artist id is wrapped in a one-element array so that the array-based
 * player entry point can be reused. Whether music is playing is answered by whether a player
 * exists, not by asking about playback itself.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ITimeTableContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ITimeTableListener
import java.util.Hashtable

class TimeTableStrategy(private val appPatternAction: IAppPatternAction) : ITimeTableContainer {
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    override fun getTimeTableListener(): ITimeTableListener {
        return object : ITimeTableListener {
            override fun onClickedToCloseBanner() {
            }

            override fun onClickedToOpenLoginPopup() {
            }

            override fun showLoadingSharing() {
                appPatternAction.showLoadingSharingTimeTable()
            }

            override fun hideLoadingSharingFinish() {
                appPatternAction.hideLoadingSharingTimeTableFinish()
            }

            override fun isMusicPlaying(): Boolean {
                return appPatternAction.hasPlayer()
            }

            override fun trackingRatingWatch(eventId: Int) {
                appPatternAction.trackingRatingWatch(eventId)
            }

            override fun loadDataToViewDone() {
                // Tells the app action that the timetable has finished putting its data into the
                // view, identified by COMP.TIMETABLE.
                appPatternAction.notifyCompLoadDone(COMP.TIMETABLE)
            }

            override fun isMeAtTop(): Boolean {
                return appPatternAction.isMeAtTop(COMP.TIMETABLE)
            }

            override fun addTrackingEventWatch(eventInfos: String, isWatch: Boolean, extraInfo: Hashtable<String, String>) {
                // Example: registering a watch sends "Watch", then eventInfos, then "Register",
                // then extraInfo unchanged; with isWatch false the third value becomes
                // "Unregister".
                appPatternAction.addCompTrackingEvent(
                    "Watch",
                    eventInfos,
                    if (isWatch) "Register" else "Unregister",
                    extraInfo
                )
            }

            override fun addTrackingTimeTableScreen() {
                appPatternAction.addCompTrackingScreen("Timetable")
            }

            override fun addTrackingMyTimeTableScreen() {
                appPatternAction.addCompTrackingScreen("My Timetable")
            }

            override fun onClickedToOpenArtistDetail(artistId: Int) {
                appPatternAction.openArtistDetail(artistId)
            }

            override fun onClickedToOpenArtistPlayer(artistId: Int) {
                // arrayOf(artistId) gives a one-element array; unlike the stage detail path, no
                // festival flag is passed here.
                appPatternAction.openArtistPlayer(arrayOf(artistId))
            }

            override fun onClickApplyLottery(rootId: Int, eventId: Int, lotterySaleId: Int) {
                // All three ids are passed on in the same order to the lottery notes screen.
                appPatternAction.openLotteryNotesScreen(rootId, eventId, lotterySaleId)
            }

            override fun onClickNumberedTicket(eventId: Int) {
                appPatternAction.openAS12(eventId)
            }
        }
    }
}
