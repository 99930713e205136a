/*
 * Runs the optional end action when executed; null does nothing.
 */
package com.dalnevan.player.views

internal class PlayerViewAnimateViewRunnable constructor(private val endAction: Runnable?) :
    Runnable {
    override fun run() {
        endAction?.run()
    }

}
