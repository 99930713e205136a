/*
 * Supplies the player module's style objects. The full view, seek bar and bar view styles are
 * default instances, the notification style binds app color and drawable resource IDs, and the
 * view style is built from a bottom margin the caller gives. Each getter builds a new object on
 * every call, and the getters share no state.
 */
package com.dalnevan.app.styleManager.classes

import android.content.Context

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IPlayerStyleManager
import com.dalnevan.player.styles.PlayerBarViewStyle
import com.dalnevan.player.styles.PlayerFullViewStyle
import com.dalnevan.player.styles.PlayerNotificationStyle
import com.dalnevan.player.styles.PlayerViewStyle
import com.dalnevan.player.styles.SeekBarStyle

class PlayerStyleManager(private val context: Context) : IPlayerStyleManager {
    override fun getPlayerFullViewStyle(): PlayerFullViewStyle {
        return PlayerFullViewStyle()
    }


    override fun getSeekBarStyle(): SeekBarStyle {
        return SeekBarStyle()
    }

    override fun getPlayerBarViewStyle(): PlayerBarViewStyle {
        return PlayerBarViewStyle()
    }

    /**
     * The notification's title colour is the festival's primary colour; the small icon is the
     * drawable shown in the status bar.
     */
    override fun getPlayerNotificationStyle(): PlayerNotificationStyle {
        return PlayerNotificationStyle(
            titleColorRes = R.color.color_viva21_primary,
            smallIconResId = R.drawable.ic_small_push_notification_2021
        )
    }

    /**
     * marginBottom is passed through unchanged as the first argument, and the second argument is
     * fixed to false whatever the margin.
     */
    override fun getPlayerViewStyle(marginBottom : Int): PlayerViewStyle {
        return PlayerViewStyle(marginBottom, false)
    }

}
