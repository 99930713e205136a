package com.dalnevan.player.adapters

import androidx.recyclerview.widget.DiffUtil
import com.dalnevan.player.models.PlayerSong

/**
 * Two playlist rows are the same song by id; when only its playing or shown state changed, the
 * new PlayerSong is the change payload, so the row updates those alone.
 */
class PlayerSongDiffCallBack : DiffUtil.ItemCallback<PlayerSong>() {
    override fun areItemsTheSame(oldItem: PlayerSong, newItem: PlayerSong): Boolean =
        oldItem.dmSong.id == newItem.dmSong.id

    override fun areContentsTheSame(oldItem: PlayerSong, newItem: PlayerSong): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: PlayerSong, newItem: PlayerSong): Any? =
        if (oldItem.dmSong == newItem.dmSong) newItem else null
}
