/*
 * Shows the tickets of one application as a list, each row with a ticket type text and a code
 * placed into one of two string formats. Each ApplicationDetailViewHolder owns one instance and
 * refills it through submitList, and TicketDetailDiffCallBack compares the old and new lists.
 * Colours come from a per-holder style model handed to the layout through data binding.
 */
package com.dalnevan.lotteryDetail.applicationDetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.ItemTicketApplicationBinding
import com.dalnevan.dataMapper.models.api.lottery.TicketDetailApi
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.diff.TicketDetailDiffCallBack
import com.dalnevan.style_center.StyleCenter

class TicketApplicationAdapter :
    ListAdapter<TicketDetailApi, TicketApplicationAdapter.TicketApplicationViewHolder>(
        TicketDetailDiffCallBack()
    ) {

    /**
     * Each holder creates its own instance, so these colours are read from StyleCenter when the
     * holder is built.
     */
    class TicketApplicationItemStyleModel {
        val activeBlackSubColor = StyleCenter.getInstance().listen().color().activeBlackSub()
        val activeGreyColor = StyleCenter.getInstance().listen().color().activeGrey()
    }

    inner class TicketApplicationViewHolder(private val binding: ItemTicketApplicationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val modelStyle = TicketApplicationItemStyleModel()

        init {
            binding.ticketItemStyle = modelStyle
        }

        fun bind(ticketDetailApi: TicketDetailApi) {
            val ticketInfo = ticketDetailApi.ticketInfo
            binding.tvTicketType.text = ticketInfo.txTypeText
            // The context is needed only to look up the format string; if it is null, the code
            // text is left unset.
            binding.tvTicketCode.context?.let {
                // Only an isSerialNumber value of exactly 1 selects the serial-number format; any
                // other value, such as 0, uses the ticket-code format.
                val format =
                    if (ticketInfo.isSerialNumber == 1) R.string.text_type_serial_number else R.string.text_type_ticket_code
                // The chosen string resource acts as a format pattern, and the ticket code fills
                // its placeholder.
                val displayText = it.getString(format).format(ticketInfo.code)
                binding.tvTicketCode.text = displayText
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketApplicationViewHolder {
        val binding = ItemTicketApplicationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TicketApplicationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TicketApplicationViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
