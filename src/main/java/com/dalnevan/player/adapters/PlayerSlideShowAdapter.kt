/*
 * Shows each PlayerSong as a square artist image in the item_artist layout and turns a tap on a
 * row's artist container into a request for that song's artist. onCreateViewHolder sizes the image
 * from the constructor width and installs the touch handling with its own tap timer. It looks the
 * item up only when a tap is accepted, while onBindViewHolder just pushes the song and a fresh
 * view model into the binding.
 */
package com.dalnevan.player.adapters

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.player.R
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.databinding.ItemArtistBinding
import com.dalnevan.player.models.PlayerSong
import com.dalnevan.player.styles.ArtistItemStyle
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.style_center.StyleCenter

/**
 * player slide show adapter
 */
class PlayerSlideShowAdapter(var width: Int, var artistItemStyle: ArtistItemStyle = ArtistItemStyle())
    : ListAdapter<PlayerSong, PlayerSlideShowAdapter.ViewHolder>(PlayerSongDiffCallBack()) {
    /**
     * Read at each accepted tap, so a callback set after the rows exist still receives later
     * selections.
     */
    var callback: IMusicPlayerActionCallback? = null

    fun setMusicPlayerActionCallback(callback: IMusicPlayerActionCallback?) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemArtistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_artist, parent, false);
        binding.artistItemStyle = artistItemStyle
        // Both sides use the same value so the image stays square; with width 1080 and dpToPx(40)
        // returning 120, each side is 960.
        binding.ivArtist.layoutParams.width = width - DimenUtils.dpToPx(40)
        binding.ivArtist.layoutParams.height = width - DimenUtils.dpToPx(40)
        val viewHolder = ViewHolder(binding)
        // Local to this call, so each view holder keeps its own last-accepted tap time inside the
        // listener's closure.
        var lastClickTime: Long = 0
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.fl_artist_container).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        viewHolder.itemView.findViewById<RelativeLayout>(R.id.fl_artist_container).alpha = 0.5f
                        // Returning true on DOWN keeps the rest of the gesture coming to this
                        // listener.
                        return true;
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        viewHolder.itemView.findViewById<RelativeLayout>(R.id.fl_artist_container).alpha = 1f
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        viewHolder.itemView.findViewById<RelativeLayout>(R.id.fl_artist_container).alpha = 1f
                        // ignore repeated taps within one second
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return true
                        }
                        // Only accepted taps reset the timer: with an accepted UP at 5000 ms, one
                        // at 5800 ms is dropped (800 < 1000) and one at 6100 ms is accepted.
                        lastClickTime = SystemClock.elapsedRealtime()
                        // The position is resolved at release time and skipped while it is
                        // NO_POSITION, and the artist id comes from the item currently at that
                        // position.
                        val position = viewHolder.adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            callback?.onItemArtistSelected(getItem(position).dmSong.artistId)
                        }
                    }

                }
                return false
            }

        })
        return viewHolder;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemSong = getItem(position)
        holder.bind(itemSong)
    }

    class ViewHolder(private val itemArtistBinding: ItemArtistBinding) : BaseViewHolder<PlayerSong>(itemArtistBinding.root) {
        override fun bind(itemSong: PlayerSong) {
            itemArtistBinding.song = itemSong.dmSong
            // A new ArtistViewModel on each bind reads the placeholder from StyleCenter again.
            itemArtistBinding.viewModel = ArtistViewModel()
            itemArtistBinding.executePendingBindings()
        }
    }

    class ArtistViewModel : ViewModel() {
        val imgNoArtist = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
    }
}
