/*
 * Declares a compact player bar view that is built from two view models and three styles, then
 * wired to an action callback and a lifecycle owner, and can report its height.
 */
package com.dalnevan.player.views

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.styles.ImageViewStyle
import com.dalnevan.player.styles.PlayerBarViewStyle
import com.dalnevan.player.styles.SeekBarStyle
import com.dalnevan.player.viewModels.IPlayerBarViewModel
import com.dalnevan.player.viewModels.IPlayerBaseViewModel

interface IPlayerBarView {
    fun setPlayerBarViewActionCallback(callback: IMusicPlayerActionCallback?)

    fun setLifecycleOwner(viewLifecycleOwner: LifecycleOwner)

    fun getPlayerBarViewHeight(): Int

    /**
     * Returns the built View so the caller can place it in its own hierarchy.
     */
    fun initPlayerBarView(
        playerBaseModel: IPlayerBaseViewModel, playerBarViewModel: IPlayerBarViewModel,
        playerBarViewStyle: PlayerBarViewStyle, artistStyle: ImageViewStyle, seekBarStyle: SeekBarStyle
    ): View
}
