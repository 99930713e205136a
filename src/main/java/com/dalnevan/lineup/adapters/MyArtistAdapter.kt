package com.dalnevan.lineup.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.R
import com.dalnevan.lineup.databinding.ItemMyArtistBinding
import com.dalnevan.lineup.styles.MyArtistViewStyle
import com.dalnevan.protocol.listener.ILineUpClickListener
import com.dalnevan.style_center.StyleCenter

/**
 * The favourite artists: one row each, swiped open to show the remove button. A tap opens the
 * artist (closing an open row first), the play button plays them, remove unfavourites them.
 */
class MyArtistAdapter(
    private val myArtistViewStyle: MyArtistViewStyle,
    private val artistListener: ILineUpClickListener?,
    private val myArtistListener: IMyArtistAdapterListener?
) : ListAdapter<Artist, MyArtistAdapter.MyArtistViewHolder>(ArtistChildAdapter.ArtistDiffCallback()),
    SwipeAdapterInterface {

    /** Told when the user removes an artist from the favourites. */
    interface IMyArtistAdapterListener {
        fun onRemoveFavoriteArtist(artistId: Int)
    }

    private val swipeItemManager = SwipeItemRecyclerMangerImpl(this)
    private val rowViewModel = MyArtistViewHolder.ViewModel()

    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.item_my_artist_swipe_layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyArtistViewHolder =
        MyArtistViewHolder(ItemMyArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyArtistViewHolder, position: Int) {
        holder.binding.artist = getItem(position)
        holder.binding.style = myArtistViewStyle
        holder.binding.viewModel = rowViewModel
        holder.binding.artistListener = artistListener
        holder.binding.myArtistListener = myArtistListener
        holder.binding.swipeItemManager = swipeItemManager
        holder.binding.executePendingBindings()
        swipeItemManager.bindView(holder.itemView, position)
    }

    /** Closes every row that is swiped open. */
    fun closeAllSwipeView() {
        swipeItemManager.closeAllItems()
    }

    class MyArtistViewHolder(val binding: ItemMyArtistBinding) : RecyclerView.ViewHolder(binding.root) {

        /** The rows' colours and images, from the app's current style. */
        class ViewModel {
            val primaryText = StyleCenter.getInstance().listen().color().primaryText()
            val textColor = StyleCenter.getInstance().listen().color().primaryContent()
            val backgroundColor = StyleCenter.getInstance().listen().color().baseHighLight()
            val bgRemoveColor = StyleCenter.getInstance().listen().color().destructive()
            val imgNoArtist = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
            val playIcon = StyleCenter.getInstance().listen().resource().commonPlayIcon()
        }
    }
}
