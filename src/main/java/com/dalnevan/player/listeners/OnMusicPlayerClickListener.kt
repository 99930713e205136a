/*
 * Sends the player's button clicks to one action callback. A single instance serves as the click
 * listener of several views, and only the clicked view's id decides which callback method runs.
 */
package com.dalnevan.player.listeners

import android.view.View
import com.dalnevan.player.R
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback

/**
 * One click listener for the player's buttons: each button's id picks the callback action
 * (play/pause, previous, next, favourite, playlist, timetable, buy ticket, Spotify, close).
 */
class OnMusicPlayerClickListener(private val callback: IMusicPlayerActionCallback?) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no callback every click is dropped, so the listener can be attached even when no
        // callback is set.
        val callback = callback ?: return
        // An id not listed here falls through and does nothing. The previous and next buttons
        // reuse the swipe-left and swipe-right callbacks, so a click and a swipe on the bar lead
        // to the same action.
        when (view.id) {
            R.id.ivActionButtonPlayOrPause -> callback.onPlayerButtonStateChanged()
            R.id.ivActionButtonPrev -> callback.onPlayerBarSwipedLeft()
            R.id.ivActionButtonNext -> callback.onPlayerBarSwipedRight()
            R.id.ivBodyFavouriteIcon -> callback.onFavouriteIconBodyClicked()
            R.id.ivHeaderFavouriteIcon -> callback.onFavouriteIconHeaderClicked()
            R.id.ll_footer_controller_container -> callback.onPlaylistToggled()
            R.id.llHeaderButtonTimeTable -> callback.onTimeTableButtonClicked()
            R.id.llHeaderButtonPurchase -> callback.onBuyTicketButtonClicked()
            R.id.ivIconSpotify -> callback.onSpotifyIconClicked()
            R.id.ivIconArrowDown -> callback.onHeaderIconArrowDownClicked()
        }
    }
}
