/*
 * Custom ConstraintLayout that inflates the ticket-info layout into itself and fills it from a
 * DeepEventSaleOrder. bindData reads the first ticket order for the seat-type label and sale name.
 * It then walks the details of every order to build paired class-name and quantity lists, which
 * AppUtils styles into the sub-info line. When there is no seat type, the sub-info text loses its
 * start margin so it moves to the leading edge.
 */
package jp.symetix.sdk.ui.oneClickComponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.LayoutTicketInfoBinding
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.ScreenUtils

/**
 * Custom View for ticket information
 */
class SelectedTicketInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: LayoutTicketInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ticket_info, this, true)

    @SuppressLint("SetTextI18n")
    fun bindData(deepEventSaleOrder: DeepEventSaleOrder) {
        // Only the first ticket order drives the seat-type label and description; when
        // ticketOrders is null or empty the whole block is skipped and every view keeps the text
        // it had before.
        deepEventSaleOrder.ticketOrders?.firstOrNull()?.let {
            if (it.seatTypeName.isNullOrBlank()) {
                binding.tvTicketInfo.text = ""
                // The modified params are assigned back so the new margin is applied: 0 when the
                // seat-type label is empty, 10dp when it is shown.
                val param = binding.tvTicketSubInfo.layoutParams as LayoutParams
                param.marginStart = 0
                binding.tvTicketSubInfo.layoutParams = param
            } else {
                binding.tvTicketInfo.text = it.seatTypeName
                val param = binding.tvTicketSubInfo.layoutParams as LayoutParams
                param.marginStart = ScreenUtils.dpToPx(10).toInt()
                binding.tvTicketSubInfo.layoutParams = param
            }
            binding.tvTicketDescription.text = it.saleName
            val ticketClassNames: MutableList<String> = mutableListOf()
            val ticketQuantities: MutableList<String> = mutableListOf()
            // Unlike the labels above, this gathers entries from every order, not only the first;
            // the two lists stay index-aligned, with one name and one quantity added per detail.
            deepEventSaleOrder.ticketOrders?.let { orders ->
                orders.forEach { order ->
                    order.tickerOrderDetails.forEach { detail ->
                        // Falls back to the formatted price when the ticket class has no name
                        val ticketClassName = if (detail.ticketClassName.isNullOrBlank()) {
                            detail.price?.let { price -> AppUtils.formatCurrency(price) }!!
                        } else {
                            detail.ticketClassName!!
                        }
                        ticketClassNames.add(ticketClassName)
                        ticketQuantities.add(detail.quantity.toString())
                    }
                }
            }
            // A null result from the styling helper clears the sub-info text instead of leaving
            // the old value.
            binding.tvTicketSubInfo.text =
                AppUtils.textTicketClassAndQuantityStyle(context, ticketClassNames, ticketQuantities) ?: ""
        }
    }
}
