package com.dalnevan.common.widget

/** Told once a view's closing (an animation, a dismissal) has finished; the result may be null. */
interface IClosureSupporter {
    fun onCompleted(result: Any?)
}
