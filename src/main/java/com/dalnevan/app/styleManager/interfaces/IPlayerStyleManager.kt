/*
 * Declares the styles of the player's parts: the full view, seek bar, bar view and notification
 * styles are fetched without input, while the player view's style takes a bottom margin from the
 * caller.
 */
package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.player.styles.PlayerBarViewStyle
import com.dalnevan.player.styles.PlayerFullViewStyle
import com.dalnevan.player.styles.PlayerNotificationStyle
import com.dalnevan.player.styles.PlayerViewStyle
import com.dalnevan.player.styles.SeekBarStyle

/** Gives the player screen its style. */
interface IPlayerStyleManager {
    fun getPlayerFullViewStyle(): PlayerFullViewStyle
    fun getSeekBarStyle(): SeekBarStyle
    fun getPlayerBarViewStyle(): PlayerBarViewStyle
    fun getPlayerNotificationStyle(): PlayerNotificationStyle
    fun getPlayerViewStyle(marginBottom : Int): PlayerViewStyle
}
