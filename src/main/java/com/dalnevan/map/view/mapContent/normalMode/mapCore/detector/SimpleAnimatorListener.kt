package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

import android.animation.Animator

/**
 * Gives every Animator.AnimatorListener callback an empty default body, so an implementer
 * overrides only the callbacks it needs.
 */
interface SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
