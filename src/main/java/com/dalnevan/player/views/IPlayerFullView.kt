/*
 * Declares the expanded player screen, built from base and full-view models, four styles and a bar
 * listener, then wired to an action callback and lifecycle owner. After that the host drives it
 * through song-position, song-list, scroll and previous/next button updates.
 */
package com.dalnevan.player.views

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.listeners.IPlayerFullBarListener
import com.dalnevan.player.models.PlayerSong
import com.dalnevan.player.styles.ImageViewStyle
import com.dalnevan.player.styles.PlayerFullViewStyle
import com.dalnevan.player.styles.SeekBarStyle
import com.dalnevan.player.viewModels.IPlayerBaseViewModel
import com.dalnevan.player.viewModels.IPlayerFullViewModel
import com.dalnevan.protocol.style.AppStatusBarStyle

interface IPlayerFullView {
    fun setPlayerFullViewActionCallback(callback: IMusicPlayerActionCallback?)

    fun setLifecycleOwner(viewLifecycleOwner: LifecycleOwner)

    fun onInternalFullViewScroll()

    /** The full view itself, once initPlayerFullView has built it. */
    fun getView(): View

    fun initPlayerFullView(
        playerBaseModel: IPlayerBaseViewModel, playerFullViewModel: IPlayerFullViewModel,
        playerFullViewStyle: PlayerFullViewStyle, artistStyle: ImageViewStyle, seekBarStyle: SeekBarStyle,
        statusBarStyle: AppStatusBarStyle, listener: IPlayerFullBarListener
    ): View

    fun updateItemPosition(index: Int)

    fun updatePlayingSong(songs: List<PlayerSong?>)

    /**
     * The two flags enable or disable the previous and next buttons independently of each other.
     */
    fun updatePrevNextButtonState(isActivePrev: Boolean, isActiveNext: Boolean)
}
