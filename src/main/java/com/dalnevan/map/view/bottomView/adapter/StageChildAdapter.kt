/*
 * Builds one artist card per row of a stage in the catalogue sheet. getItemCount never drops below
 * one, so a null or empty artist list still yields one row, which is bound with a null artist.
 * Each holder gets its ViewModel, the listener and the style once in init. Every bind then sets
 * the stage, the artist and a time text built by MapTimeUtils from the artist's event.
 */
package com.dalnevan.map.view.bottomView.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.databinding.ItemSheetContentStageChildBinding
import com.dalnevan.map.model.ArtistSheetModel
import com.dalnevan.map.util.MapTimeUtils
import com.dalnevan.map.view.bottomView.listener.IArtistClickListener
import com.dalnevan.map.view.bottomView.style.StageViewStyle
import com.dalnevan.protocol.base.BaseRecyclerAdapter
import com.dalnevan.protocol.base.BaseViewHolder
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.style_center.StyleCenter

/**
 * Today's artists of one stage in the catalogue sheet, one card each with the performance time; a
 * stage with nobody on today shows a single empty card.
 */
class StageChildAdapter(
    private val stage: Stage,
    private val artists: List<ArtistSheetModel>?,
    private val isShowEndTime: Boolean,
    private val listener: IArtistClickListener?,
    private val lifecycleOwner: CompLifeCycleOwner?
) : BaseRecyclerAdapter<BaseViewHolder<*>>() {

    /**
     * Read only when a holder is created, so it must be set before the first onCreateViewHolder;
     * holders made earlier keep the old value.
     */
    var style: StageViewStyle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        StageChildViewHolder(
            ItemSheetContentStageChildBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner
        )

    /**
     * Example: null or empty artists give 1 row; three artists give 3 rows.
     */
    override fun getItemCount(): Int = maxOf(1, artists.orEmpty().size)

    /**
     * getOrNull turns the lone placeholder row, position 0 with no artists, into a null artist.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as StageChildViewHolder).bind(artists?.getOrNull(position))
    }

    inner class StageChildViewHolder(
        private val binding: ItemSheetContentStageChildBinding,
        parentLifecycleOwner: CompLifeCycleOwner?
    ) : BaseViewHolder<ArtistSheetModel?>(binding.root, parentLifecycleOwner) {

        init {
            binding.viewModel = ViewModel()
            binding.listener = listener
            binding.style = style
        }

        override fun bind(item: ArtistSheetModel?) {
            binding.lifecycleOwner = myLifecycleOwner
            binding.stage = stage
            binding.artist = item
            // With no artist or no event, the time text is an empty string rather than null.
            binding.timeEvent = item?.artistEvent?.let {
                MapTimeUtils.parseTimeEventFormat(it.performanceDate, it.startAt, it.lifetimeMinute, isShowEndTime)
            } ?: ""
            binding.executePendingBindings()
        }

        /**
         * Its three values are read from StyleCenter once per holder, when init creates it.
         */
        inner class ViewModel {
            val noArtistPlaceholder = StyleCenter.getInstance().listen().resource().artistPlaceHolder()
            val playButtonIcon = StyleCenter.getInstance().listen().resource().commonPlayIcon()
            val primaryLinkHighLight = StyleCenter.getInstance().listen().color().primaryLinkHighLight()
        }
    }
}
