/*
 * Renders SeatTypeAndSale rows in a RecyclerView and reports taps on rows whose sale has not
 * ended. setItem swaps in a new list and redraws every row. bind first derives whether the sale
 * has ended from AppUtils.mappingSaleStatus. It combines that with the seat type status to pick
 * enabled or disabled styling and the status label. It then fills in the ticket class names, the
 * price range and the sale dates. Each row also gets a transition name keyed by seat type id.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.SeatTypeAndSale
import jp.symetix.sdk.core.model.SeatTypeAndSale.SeatTypeStatus.TICKET_STATUS_ENOUGH
import jp.symetix.sdk.core.model.SeatTypeAndSale.SeatTypeStatus.TICKET_STATUS_FINISH
import jp.symetix.sdk.core.model.SeatTypeAndSale.SeatTypeStatus.TICKET_STATUS_LITTLE
import jp.symetix.sdk.databinding.ItemSeatTypeBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.DeepSaleStatus
import jp.symetix.sdk.utils.applyTextColorBasedOnMode
import jp.symetix.sdk.utils.click

class SeatTypeListAdapter(
    val onItemClick: (Int, View) -> Unit,
) : RecyclerView.Adapter<SeatTypeListAdapter.ViewHolder>() {

    /**
     * Stays null until setItem is first called, and getItemCount reports 0 until then.
     */
    private var items: List<SeatTypeAndSale>? = null

    fun setItem(items: List<SeatTypeAndSale>) {
        // toMutableList copies the list, so the adapter keeps its own list instead of sharing the
        // caller's.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
        // Gives each row a name that is unique per seat type, for example id 12 gives "sale-12".
        // The !! holds because no rows are bound while items is null.
        holder.itemView.transitionName = "sale-${items!![position].deepSeatType.id}"
    }

    inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemSeatTypeBinding>(inflater, parent, R.layout.item_seat_type) {

        @SuppressLint("SetTextI18n")
        fun bind(item: SeatTypeAndSale) {
            val seatType = item.deepSeatType
            // True for every mapped sale status except the ended one. The !! throws if saleStatus
            // is null.
            val isEnableSaleStatus =
                AppUtils.mappingSaleStatus(item.saleStatus!!) != DeepSaleStatus.SaleEndStatus.ordinalStatus

            // The listener is replaced on every bind and captures this item's flag.
            // adapterPosition is read at click time, so the reported position follows later moves.
            itemView.click {
                if (isEnableSaleStatus) {
                    onItemClick(adapterPosition, itemView)
                }
            }

            binding.apply {
                // Availability label is hidden when plenty of seats remain
                if (AppUtils.mappingSaleStatus(item.saleStatus!!) != DeepSaleStatus.SaleEndStatus.ordinalStatus) {
                    // A null seat status also shows the label, because the comparison only yields
                    // true for the ENOUGH code.
                    tvSeatTypeStatus.visibility =
                        if (!(seatType.status?.let { it == TICKET_STATUS_ENOUGH.status } == true)) View.VISIBLE else View.GONE
                } else {
                    tvSeatTypeStatus.visibility = View.VISIBLE
                }
                // A row is active only if its seats are not finished and its sale has not ended.
                // Failing either condition takes the disabled branch.
                if ((seatType.status != TICKET_STATUS_FINISH.status) && isEnableSaleStatus) {
                    itemView.isEnabled = true
                    tvTicketInfo.applyTextColorBasedOnMode(R.attr.EDSDKActiveBlackColor)
                    tvTicketSubInfo.applyTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    tvSaleName.applyTextColorBasedOnMode(R.attr.EDSDKActiveGreyColor)
                    tvSaleMethod.applyTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                    tvEndToDate.applyTextColorBasedOnMode(R.attr.EDSDKActiveGreyColor)

                    clPrice.setBackgroundResource(R.drawable.bg_price_ticket_selection)
                    tvSeatTypeStatus.apply {
                        applyTextColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
                        // A null seat status leaves the text null.
                        text = seatType.status?.let { this@ViewHolder.context.getString(seatTypeStatusMapping(it)) }
                    }

                    tvSaleMethod.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_border_button_ticket_selection
                    )
                } else {
                    itemView.isEnabled = false
                    setColorFollowByStatus(R.attr.EDSDKInactiveColor)

                    clPrice.setBackgroundResource(R.drawable.bg_price_ticket_selection_gray)
                    tvSeatTypeStatus.applyTextColorBasedOnMode(R.attr.EDSDKActiveGreyColor)
                    tvSaleMethod.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_border_button_ticket_selection_disable
                    )
                    // In the disabled branch, finished seats during a live sale show
                    // ticket_status_finish. An ended sale shows sale_status_end whatever the seat
                    // status is.
                    if (isEnableSaleStatus) {
                        tvSeatTypeStatus.text = context.getString(R.string.ticket_status_finish)
                    } else {
                        tvSeatTypeStatus.text = context.getString(R.string.sale_status_end)
                    }
                }

                tvTicketInfo.text = seatType.name
                // Keeps trimmed, non-blank class names, so [" A ", " ", "B"] becomes "A, B". The
                // !! throws on a null class name.
                tvTicketSubInfo.text =
                    seatType.ticketClass?.filter { i -> i.name!!.trim().isNotEmpty() }
                        ?.joinToString(", ") { it.name!!.trim() }

                // A null or empty class list makes both min and max 0.
                val minPrice = seatType.ticketClass?.minByOrNull { it.price }?.price ?: 0
                val maxPrice = seatType.ticketClass?.maxByOrNull { it.price }?.price ?: 0

                tvMinPrice.text =
                    context.getString(
                        R.string.ticket_selection_price_min, AppUtils.formatCurrency(minPrice)
                    )
                // The max label is hidden for a single class or equal extremes. For example,
                // prices 1000 and 1000 show only the min, and a null or empty list shows only 0.
                tvMaxPrice.visibility =
                    if ((seatType.ticketClass?.size == 1) || (minPrice == maxPrice)) View.GONE else View.VISIBLE
                tvMaxPrice.text =
                    context.getString(
                        R.string.ticket_selection_price_max, AppUtils.formatCurrency(maxPrice)
                    )

                // Any status other than active shows a start–end range, with the start in TYPE_15
                // and the end in TYPE_13. An active sale shows only the end. A failed conversion
                // passes an empty string to setDateAM.
                if (AppUtils.mappingSaleStatus(item.saleStatus!!) != DeepSaleStatus.SaleActiveStatus.ordinalStatus) {
                    val start = DateUtils.changeDateFormat(
                        item.startDateTime,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_15
                    )
                    val startTime = DateUtils.setDateAM(start ?: "")
                    val end = DateUtils.changeDateFormat(
                        item.endDateTime,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_13
                    )
                    val endTime = DateUtils.setDateAM(end ?: "")
                    tvEndToDate.text =
                        context.getString(R.string.ticket_selection_date_time, startTime, endTime)
                } else {
                    val end = DateUtils.changeDateFormat(
                        item.endDateTime,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_13
                    )
                    tvEndToDate.text = DateUtils.setDateAM(end ?: "")
                }
                tvSaleName.text = item.saleName
                // The display text comes from AppUtils, which takes the method id and name as
                // strings.
                tvSaleMethod.text = AppUtils.mappingSaleIdToText(
                    item.saleMethodId.toString(), item.saleMethodName.toString()
                )
            }
        }

        /**
         * Converts a seat status code to a string resource id. Any code that is not FINISH or
         * LITTLE falls back to the ENOUGH text.
         */
        private fun seatTypeStatusMapping(status: Int): Int {
            return when (status) {
                TICKET_STATUS_FINISH.status -> TICKET_STATUS_FINISH.value
                TICKET_STATUS_LITTLE.status -> TICKET_STATUS_LITTLE.value
                else -> TICKET_STATUS_ENOUGH.value
            }
        }

        /**
         * Applies one colour attribute to the five text fields of a disabled row. The price
         * background and status label are styled separately by the caller.
         */
        private fun setColorFollowByStatus(color: Int) {
            arrayListOf(
                binding.tvTicketInfo,
                binding.tvTicketSubInfo,
                binding.tvSaleName,
                binding.tvSaleMethod,
                binding.tvEndToDate
            ).forEach {
                it.applyTextColorBasedOnMode(color)
            }
        }

    }
}
