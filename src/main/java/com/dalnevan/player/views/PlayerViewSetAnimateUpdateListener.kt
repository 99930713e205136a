/*
 * Turns each animation frame into a main view offset by scaling the animated progress by the
 * default bar height, passing false as the flag.
 */
package com.dalnevan.player.views

import android.animation.ValueAnimator
import com.dalnevan.player.R

internal class PlayerViewSetAnimateUpdateListener constructor(private val animatePlayerBar:
PlayerViewSetAnimatePlayerBarRunnable) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val translationOffset = valueAnimator.animatedValue as Float
        // For example, progress 0.5 with a 56 px dimension gives an offset of 28 px.
        val translationY = translationOffset * animatePlayerBar.playerView.resources.getDimension(R.dimen
            .default_player_bar_height)
        animatePlayerBar.playerView.playerListener?.mainViewTranslationY(translationY, false)
    }
}
