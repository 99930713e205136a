/*
 * Shows a list of TicketDetailApi entries as block rows, each with a block name and a reference
 * label, and uses TicketDetailDiffCallBack to update rows when a new list arrives. A single
 * disabled flag held by the adapter is applied to every row when it binds. Each row limits the
 * width of its name so that the reference label keeps its full width on the same line.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.databinding.ItemBlockInfoBinding
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.dataMapper.models.api.lottery.TicketDetailApi
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.diff.TicketDetailDiffCallBack
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

class BlockInfoAdapter : ListAdapter<TicketDetailApi, BlockInfoAdapter.BlockInfoViewHolder>(TicketDetailDiffCallBack()) {

    companion object {
        private const val PADDING_ITEM_VIEW_START_END: Int = 16
        private const val MARGIN_BLOCK_INFO_START_END = 5
        private const val MARGIN_BLOCK_NAME_WITH_REFERENCE = 15
    }

    inner class BlockInfoViewHolder(
        private val binding: ItemBlockInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates its own style model once and gives it to the binding in init, so the
         * layout reads its colours from the style model's LiveData instead of having them set
         * again in bind.
         */
        private val blockInfoItemStyleModel = BlockInfoItemStyleModel()

        init {
            binding.style = blockInfoItemStyleModel
        }

        fun bind(ticketDetailApi: TicketDetailApi, isDisabledView: Boolean) {
            binding.isDisabled = isDisabledView
            // If block is null, the name text is set to null, which a TextView shows as empty.
            binding.tvBlockName.text = ticketDetailApi.block?.name
            binding.tvRefer.text = String.format("%s番", ticketDetailApi.block?.reference)

            // calculate tvRefer text length
            binding.tvRefer.measure(0, 0)
            // Example: screen 1080, padding converts to 48 (96 for both sides), label 120, block
            // margins convert to 15 (30), gap converts to 45, so the name gets at most 1080 - 96 -
            // 120 - 30 - 45 = 789 px.
            val maxTextViewWidth = (DimenUtils.getScreenWidth(itemView.context) - DimenUtils.dpToPx(
                PADDING_ITEM_VIEW_START_END) * 2) - binding.tvRefer.measuredWidth - (DimenUtils.dpToPx(
                MARGIN_BLOCK_INFO_START_END) * 2) - DimenUtils.dpToPx(MARGIN_BLOCK_NAME_WITH_REFERENCE)
            binding.tvBlockName.maxWidth = maxTextViewWidth
        }
    }

    private var isDisabled = false

    fun notifyUpdateBlockInfo(isDisabled: Boolean, items: MutableList<TicketDetailApi>?) {
        // The diff callback compares only items, so a change to the flag alone with the same list
        // would not rebind any row; the full refresh handles that case.
        val isChanged = this.isDisabled != isDisabled
        this.isDisabled = isDisabled
        submitList(items)
        if (isChanged) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockInfoViewHolder {
        val binding = ItemBlockInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlockInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockInfoViewHolder, position: Int) {
        holder.bind(getItem(position), isDisabled)
    }

    /**
     * Holds colour LiveData from StyleCenter for the item layout: the panel colour, the active
     * black colour and the inactive colour.
     */
    class BlockInfoItemStyleModel {
        val panelColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().panel()
        val activeBlackColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().activeBlack()
        val inActiveColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().inactive()
    }
}
