/*
 * Slides the player bar back to translationY 0 over the system medium animation time, with an
 * update listener and an end action that report the main view offset to the player listener.
 */
package com.dalnevan.player.views

internal class PlayerViewSetAnimatePlayerBarRunnable constructor(internal val playerView: PlayerView) : Runnable {
    override fun run() {
        // A bar already at 0 starts no animation, so neither the listener nor the end action
        // fires.
        if (playerView.mBinding.flPlayerBar.translationY != 0f) {
            playerView.mBinding.flPlayerBar.animate()
                .setDuration(
                    playerView.resources
                        .getInteger(android.R.integer.config_mediumAnimTime).toLong()
                )
                .setUpdateListener(PlayerViewSetAnimateUpdateListener(this))
                .withEndAction(PlayerViewSetAnimateEndRunnable(this))
                .translationY(0f)
                .start()
        }
    }
}
