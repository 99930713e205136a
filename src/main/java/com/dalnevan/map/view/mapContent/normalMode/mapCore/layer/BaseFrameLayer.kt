package com.dalnevan.map.view.mapContent.normalMode.mapCore.layer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One layer of a floor map (the image, the pins). A locked layer draws but ignores taps (the
 * stage detail's small map); the floor resets and refreshes its layers together.
 */
abstract class BaseFrameLayer : FrameLayout {

    private var isLock = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setLockLayer(isLock: Boolean) {
        this.isLock = isLock
    }

    fun isLockLayer(): Boolean = isLock

    /** Back to the first (unzoomed, nothing highlighted) state. */
    open fun resetLayer() {}

    /** Draws the content anew from the data it holds. */
    open fun refreshLayer() {}

    /** The time moved on: what depends on it (a stage's status) is checked again. */
    open fun refreshTimeEvent() {}
}
