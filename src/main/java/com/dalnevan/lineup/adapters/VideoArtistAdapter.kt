/*
 * Shows a list of ArtistVideo rows, each bound through ItemVideoContentBinding to one shared style
 * and listener. ListAdapter diffs each submitted list against the one before with
 * VideoDiffCallback, so only the rows that differ are rebound.
 */
package com.dalnevan.lineup.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.dataMapper.models.response.ArtistVideo
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener
import com.dalnevan.lineup.artistDetail.styles.VideoContentStyle
import com.dalnevan.lineup.databinding.ItemVideoContentBinding

/** The artist's videos in a row; a tap on one (or its play button) opens it. */
class VideoArtistAdapter(
    private val videoContentStyle: VideoContentStyle,
    private val listener: IArtistDetailsListener?
) : ListAdapter<ArtistVideo, VideoArtistAdapter.VideoViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(ItemVideoContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A recycled holder gets all three variables replaced on every bind, so no value from the row
     * it showed before can carry over.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.binding.video = getItem(position)
        holder.binding.style = videoContentStyle
        holder.binding.listener = listener
        // Applies the new values at once rather than on the next frame, so a reused row never
        // draws the old video for a frame.
        holder.binding.executePendingBindings()
    }

    class VideoViewHolder(val binding: ItemVideoContentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A row keeps its identity while its id matches, so a video whose other fields change is
     * rebound in place rather than removed and inserted; content is compared with ArtistVideo's
     * own equals.
     */
    class VideoDiffCallback : DiffUtil.ItemCallback<ArtistVideo>() {
        override fun areItemsTheSame(oldItem: ArtistVideo, newItem: ArtistVideo): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ArtistVideo, newItem: ArtistVideo): Boolean = oldItem == newItem
    }
}
