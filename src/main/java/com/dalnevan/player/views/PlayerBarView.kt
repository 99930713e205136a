/*
 * Implements the compact player bar as a ConstraintLayout that inflates a data-bound layout into
 * itself and hands the caller's view models and styles to the binding. initPlayerBarView must run
 * first: the binding is lateinit, and every other member reads it. setLifecycleOwner then lets
 * LiveData-backed binding expressions refresh, and setPlayerBarViewActionCallback routes
 * play/pause clicks to the caller.
 */
package com.dalnevan.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.dalnevan.player.R
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.databinding.LayoutPlayerBarBinding
import com.dalnevan.player.listeners.OnMusicPlayerClickListener
import com.dalnevan.player.styles.ImageViewStyle
import com.dalnevan.player.styles.PlayerBarViewStyle
import com.dalnevan.player.styles.SeekBarStyle
import com.dalnevan.player.viewModels.IPlayerBarViewModel
import com.dalnevan.player.viewModels.IPlayerBaseViewModel
import com.dalnevan.player.viewModels.PlayerBarViewModel
import com.dalnevan.player.viewModels.PlayerBaseViewModel

class PlayerBarView(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPlayerBarView {
    private lateinit var playerBarBinding: LayoutPlayerBarBinding
    override fun initPlayerBarView(
        playerBaseModel: IPlayerBaseViewModel,
        playerBarViewModel: IPlayerBarViewModel,
        playerBarViewStyle: PlayerBarViewStyle,
        artistStyle: ImageViewStyle,
        seekBarStyle: SeekBarStyle
    ): View {
        // attachToRoot true adds the inflated layout as a child of this view, so returning this
        // returns the whole bar.
        playerBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_player_bar, this, true
        )
        playerBarBinding.svSongName.isSelected = true
        // Casting to the concrete view model types throws ClassCastException if another
        // implementation of the interface is passed.
        playerBarBinding.playerBaseModel = playerBaseModel as PlayerBaseViewModel?
        playerBarBinding.playerBarViewModel = playerBarViewModel as PlayerBarViewModel?
        playerBarBinding.artistStyle = artistStyle
        playerBarBinding.seekBarStyle = seekBarStyle
        // The caller's playerBarViewStyle is bound.
        playerBarBinding.playerBarViewStyle = playerBarViewStyle
        playerBarBinding.asSeekBarBar.setDragEnable(false)
        return this
    }

    override fun getPlayerBarViewHeight(): Int {
        // Reads the laid-out height, which stays 0 until the container has gone through a layout
        // pass.
        return playerBarBinding.clPlayerBarContainer.height
    }

    override fun setPlayerBarViewActionCallback(callback: IMusicPlayerActionCallback?) {
        // Each call builds a new listener that replaces the previous one on the button; a null
        // callback is passed through unchanged.
        val onClickListener = OnMusicPlayerClickListener(callback)
        setEvent(onClickListener)
    }

    override fun setLifecycleOwner(viewLifecycleOwner: LifecycleOwner) {
        playerBarBinding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setEvent(onClickListener: OnMusicPlayerClickListener) {
        playerBarBinding.ivActionButtonPlayOrPause.setOnClickListener(onClickListener)
    }
}
