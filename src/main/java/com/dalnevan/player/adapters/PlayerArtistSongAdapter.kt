/*
 * Binds PlayerSong rows into the item_song layout through data binding and reports taps to an
 * IMusicPlayerActionCallback by row position. When a change arrives with a payload, only the
 * playing and showing flags are rebound, not the whole row. The callback must be set before view
 * holders are created, because onCreateViewHolder hands each holder the value held at that moment.
 */
package com.dalnevan.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.utils.ViewUtils
import com.dalnevan.player.R
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.databinding.ItemSongBinding
import com.dalnevan.player.models.PlayerSong
import com.dalnevan.player.styles.PlayItemStyle
import com.dalnevan.protocol.base.BaseListAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.style_center.StyleCenter

class PlayerArtistSongAdapter(var context: Context, var playItemStyle: PlayItemStyle = PlayItemStyle())
    : BaseListAdapter<PlayerSong, PlayerArtistSongAdapter.ViewHolder>(PlayerSongDiffCallBack()) {
    /**
     * Read only in onCreateViewHolder, so replacing it later reaches new holders but not ones
     * already created.
     */
    private var callback: IMusicPlayerActionCallback? = null

    fun setMusicPlayerActionCallback(callback: IMusicPlayerActionCallback?) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemSong = getItem(position)

        holder.bind(itemSong)
    }

    /**
     * Only the first payload is used, and it must be a PlayerSong; for example, a change from not
     * playing to playing updates the play indicator without resetting the image, song data or view
     * model.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val playerSong = payloads[0] as PlayerSong
            holder.bind(playerSong.isPlaying, playerSong.isShowing)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSongBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_song, parent, false);
        // Every row inflated by this adapter shares the one style object given to the constructor.
        binding.playItemStyle = playItemStyle
        return ViewHolder(context, binding, callback)
    }

    class ViewHolder(private val context: Context, private val itemSongBinding: ItemSongBinding, private val callback: IMusicPlayerActionCallback?) : BaseViewHolder<PlayerSong>(itemSongBinding.root) {

        init {
            // The listener consumes every event by returning true, so press feedback and selection
            // both come from here: the row dims to half alpha while pressed or moved, and
            // ViewUtils.delaySetAlphaEnable is called on cancel and release.
            itemView.setOnTouchListener(View.OnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        itemView.alpha = 0.5f
                    }
                    MotionEvent.ACTION_MOVE -> {
                        itemView.alpha = 0.5f
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        ViewUtils.delaySetAlphaEnable(itemView)
                    }

                    MotionEvent.ACTION_UP -> {
                        ViewUtils.delaySetAlphaEnable(itemView)
                        if (null != callback && adapterPosition != RecyclerView.NO_POSITION) {
                            // An UP after any drag still selects the row. adapterPosition is -1
                            // (NO_POSITION) while the row is being removed, and then nothing is
                            // selected.
                            callback!!.onItemSongSelected(adapterPosition)
                        }
                    }

                }
                true
            })

        }

        override fun bind(playerSong: PlayerSong) {
            // A new view model is made on each full bind, so the style colours and placeholder are
            // read from StyleCenter again every time.
            val playerListViewModel = PlayerListViewModel()
            // If the placeholder value is null, resource id 0 is passed.
            itemSongBinding.ivItemSongContentLeftImg.setImageResource(playerListViewModel.artistPlaceHolder.value ?: 0)
            itemSongBinding.lifecycleOwner = myLifecycleOwner
            itemSongBinding.viewModel = playerListViewModel
            itemSongBinding.dmSong = playerSong.dmSong
            itemSongBinding.isPlaying = playerSong.isPlaying
            itemSongBinding.isShowing = playerSong.isShowing
            itemSongBinding.executePendingBindings();
        }

        /**
         * Partial rebind used by the payload path; it leaves the song, image and view model from
         * the last full bind in place.
         */
        fun bind(isPlaying: Boolean, isShowing: Boolean) {
            itemSongBinding.isPlaying = isPlaying
            itemSongBinding.isShowing = isShowing
            itemSongBinding.executePendingBindings()
        }
    }

    /**
     * Each value is fetched from StyleCenter once, when the model is constructed, and handed to
     * the layout as the binding's viewModel.
     */
    class PlayerListViewModel : ViewModel() {
        val base = StyleCenter.getInstance().listen().color().base()
        val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()
        val secondaryContent = StyleCenter.getInstance().listen().color().secondaryContent()
        val floatPanel = StyleCenter.getInstance().listen().color().floatPanel()

        val baseLine = StyleCenter.getInstance().listen().color().baseLine()

        val artistPlaceHolder = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
    }

}
