package com.dalnevan.lineup.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.databinding.ItemArtistChildBinding
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener

/**
 * The artists of a list (the search results, a performance date's page): picture, name and play
 * button; a tap opens the artist, the play button plays them.
 */
open class ArtistChildAdapter(
    private val artistViewStyle: ArtistViewStyle,
    private val listener: ILineUpClickListener?,
    private val lifecycleOwner: CompLifeCycleOwner?
) : ListAdapter<Artist, ArtistChildAdapter.ArtistChildViewHolder>(ArtistDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistChildViewHolder =
        ArtistChildViewHolder(ItemArtistChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ArtistChildViewHolder, position: Int) {
        holder.bind(getItem(position), artistViewStyle, listener, lifecycleOwner)
    }

    class ArtistChildViewHolder(val binding: ItemArtistChildBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(artist: Artist, style: ArtistViewStyle, listener: ILineUpClickListener?, lifecycleOwner: CompLifeCycleOwner?) {
            binding.lifecycleOwner = lifecycleOwner
            binding.artist = artist
            binding.style = style
            binding.listener = listener
            binding.executePendingBindings()
        }
    }

    /** Two rows are the same artist by id; their content is the same while the data is equal. */
    class ArtistDiffCallback : DiffUtil.ItemCallback<Artist>() {
        override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean = oldItem == newItem
    }
}
