/*
 * Shows artist/event pairs as square cells in a RecyclerView. Each cell's size, style and click
 * listener are set once when its holder is created. Per-item data is bound later, after layout, so
 * the title can be limited to the lines that fit. The adapter keeps the list given at
 * construction, and notifyArtistsListChanged refills that same list in place, so the caller's list
 * changes too, before redrawing every row.
 */
package com.dalnevan.map.view.stageDetail.view.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.map.databinding.ItemStageArtistBinding
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

class StageArtistAdapter(
    private var artistsList: MutableList<Pair<Artist, Event>>,
    private val artistClickListener: IArtistClickListener?,
    private val lifecycleOwner: CompLifeCycleOwner?,
    private val stageMapDetailViewStyle: StageMapDetailViewStyle?,
    private val itemWidth: Int?
) : BaseRecyclerAdapter<Pair<Artist, Event>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Pair<Artist, Event>> {
        return StageArtistViewHolder(
            ItemStageArtistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            artistClickListener,
            stageMapDetailViewStyle,
            itemWidth
        )
    }

    override fun getItemCount() = artistsList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates StageArtistViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as StageArtistViewHolder).bind(artistsList[position])
    }

    /**
     * Replaces the held contents with the given items and redraws all rows, with no per-item diff.
     */
    fun notifyArtistsListChanged(artistsList: MutableList<Pair<Artist, Event>>) {
        if (this.artistsList.isNotEmpty()) {
            this.artistsList.clear()
        }
        this.artistsList.addAll(artistsList)
        notifyDataSetChanged()
    }

    class StageArtistViewHolder(
        private val binding: ItemStageArtistBinding,
        parentLifecycleOwner: CompLifeCycleOwner?,
        artistClickListener: IArtistClickListener?,
        stageMapDetailViewStyle: StageMapDetailViewStyle?,
        private val itemWidth: Int?
    ) : BaseViewHolder<Pair<Artist, Event>>(binding.root, parentLifecycleOwner) {

        /**
         * These run once per holder, not per bind: style, listener and size stay the same while
         * the holder is reused for different items.
         */
        init {
            binding.viewModel = ViewModel()
            binding.style = stageMapDetailViewStyle
            binding.listener = artistClickListener
            // Width and height both take itemWidth to make a square cell, and a null itemWidth
            // gives a zero-size cell.
            binding.rlArtistContainer.layoutParams.width = itemWidth ?: 0
            binding.rlArtistContainer.layoutParams.height = itemWidth ?: 0
            binding.executePendingBindings()
        }

        override fun bind(item: Pair<Artist, Event>) {
            // Read before posting so the deferred block uses this item's flag.
            val isCancelled = item.second.isCancelled
            // Posting waits until lnSlideShowText has been laid out, so its height is known when
            // the title line count is computed below.
            binding.lnSlideShowText.post {
                binding.lifecycleOwner = myLifecycleOwner
                binding.tvCancel.visibility = if (isCancelled) View.VISIBLE else View.GONE
                binding.artist = item.first
                binding.event = item.second
                // Fit as many title lines as the text area height allows
                binding.tvTitle.maxLines = ((binding.lnSlideShowText.height - DimenUtils.dpToPx(15)) / binding.tvTitle.textSize).toInt()
                binding.executePendingBindings()
            }
        }

        /**
         * Looks up style colours and resources once, when the holder is created, and exposes them
         * to the item layout through data binding.
         */
        class ViewModel {
            val primaryContentColor = StyleCenter.getInstance().listen().color().primaryContent()
            val playButtonIcon = StyleCenter.getInstance().listen().resource().commonPlayIcon()
            val gradientBackground = StyleCenter.getInstance().listen().resource().amStageArtistGradientBackground()
            val noArtistPlaceholder = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
            val fixedBlurPanelContent = StyleCenter.getInstance().listen().color().fixedBlurPanelContent()
            val disableContent = StyleCenter.getInstance().listen().color().disableContent()
            val primary = StyleCenter.getInstance().listen().color().primary()
        }
    }
}
