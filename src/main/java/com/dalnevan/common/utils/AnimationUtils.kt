package com.dalnevan.common.utils

import android.view.View

/**
 * Slides between two side-by-side pages (a tab's two lists) and plays the tap ripple of a play
 * button.
 */
object AnimationUtils {

    private const val SLIDE_DURATION = 300L

    /**
     * Back to the left page: [viewOut] (the right page) slides out to the right, [viewIn] slides
     * in from the left to 0.
     */
    fun animateHorizontalRightToLeft(width: Float, viewOut: View?, viewIn: View?, isAnimate: Boolean) {
        slide(viewOut, width, isAnimate)
        slide(viewIn, 0f, isAnimate)
    }

    /**
     * On to the right page: [viewOut] (the left page) slides out to the left, [viewIn] slides in
     * from the right to 0.
     */
    fun animateHorizontalLeftToRight(width: Float, viewOut: View?, viewIn: View?, isAnimate: Boolean) {
        slide(viewOut, -width, isAnimate)
        slide(viewIn, 0f, isAnimate)
    }

    private fun slide(view: View?, translationX: Float, isAnimate: Boolean) {
        view ?: return
        view.animate().cancel()
        if (isAnimate) {
            view.animate().translationX(translationX).setDuration(SLIDE_DURATION).start()
        } else {
            view.translationX = translationX
        }
    }

    /** A ripple inside the view: it grows from the centre and fades out over [duration] ms. */
    fun animationRippleInside(view: View?, duration: Long) {
        view ?: return
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(duration)
            .withEndAction { view.visibility = View.INVISIBLE }
            .start()
    }
}
