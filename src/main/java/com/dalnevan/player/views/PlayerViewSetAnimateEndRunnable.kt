/*
 * Runs when the bar's slide-back animation ends, reporting the full default bar height to the
 * player listener with the flag set to true.
 */
package com.dalnevan.player.views

import com.dalnevan.player.R

internal class PlayerViewSetAnimateEndRunnable constructor(private val animatePlayerBar:
PlayerViewSetAnimatePlayerBarRunnable) : Runnable {
    override fun run() {
        animatePlayerBar.playerView.playerListener?.mainViewTranslationY(
            animatePlayerBar.playerView.resources
                .getDimension(R.dimen.default_player_bar_height), true
        )
    }
}
