/*
 * Shows delivery time slots as selectable rows, each with a selection icon, a sale-status image
 * and text, and a from–to time range. Items come in through setData, and the selected slot is kept
 * as a timeId in dateIdSelected, which the adapter and its holders share. Tapping a row stores its
 * id, redraws every row and passes the slot's id, its shown time text and the holder to
 * onItemClick. setPeriodSelected sets the selection from outside and redraws only the matching
 * row. setData does not notify the adapter, so callers must refresh it afterwards.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectDateFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.DeliveryTimeApi
import jp.symetix.efcmc.databinding.ItemPeriodTimeBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.DateUtils
import jp.symetix.efcmc.utils.DateUtils.FormatType
import jp.symetix.efcmc.utils.SaleStatus

class PeriodTimeAdapter(
    val onItemClick: (String, String, PeriodDateHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null value or an id that matches no slot leaves every selectable row showing the inactive
     * icon.
     */
    private var dateIdSelected: String? = null

    private var listDeliveryTime: List<DeliveryTimeApi> = emptyList()
    /**
     * Only the list reference is swapped, so rows already shown keep their old content until a
     * notify call rebinds them.
     */
    fun setData(items: List<DeliveryTimeApi>) {
        this.listDeliveryTime = items
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PeriodDateHolder(inflater, parent)
    }

    /**
     * Using the position as the view type gives each row its own type, so a pooled holder is only
     * reused at the same position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return listDeliveryTime.size
    }

    /**
     * The first slot whose timeId equals item is redrawn; with no match nothing is notified,
     * though the stored id still changes.
     */
    fun setPeriodSelected(item: String?) {
        this.dateIdSelected = item
        val deliveryTime = listDeliveryTime.find {
            it.timeId == item
        }
        deliveryTime?.let {
            notifyItemChanged(listDeliveryTime.indexOf(it))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        if (holder is PeriodDateHolder)
            holder.onBind()
    }


    inner class PeriodDateHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ) : DataBindingViewHolder<ItemPeriodTimeBinding>(
        inflater, parent, R.layout.item_period_time
    ) {
        /**
         * Each lookup reads the list at layoutPosition, so the data follows where the holder
         * currently sits rather than the position passed to onBindViewHolder.
         */
        fun onBind() {
            binding.apply {
                // Out-of-limit rows hide iconSelect so a recycled holder does not keep the
                // visibility its previous data left.
                if (listDeliveryTime[layoutPosition].saleStatus != SaleStatus.DELIVERY_TYPE_OUT_LIMIT.value) {
                    iconSelect.isVisible = true
                    iconSelect.setImageResource(
                        if (listDeliveryTime[layoutPosition].timeId != dateIdSelected) R.drawable.efcmc_ic_select_credit_card_inactive
                        else R.drawable.efcmc_ic_select_credit_card_active
                    )
                } else {
                    iconSelect.isVisible = false
                }
                imgStatus.setImageResource(
                    when (listDeliveryTime[layoutPosition].saleStatus) {
                        SaleStatus.DELIVERY_TYPE_NORMAL.value -> R.drawable.ic_date_normal
                        SaleStatus.DELIVERY_TYPE_SOME_FILLED.value -> R.drawable.ic_date_one_slot
                        SaleStatus.DELIVERY_TYPE_OUT_LIMIT.value -> R.drawable.ic_out_of_limit
                        else -> R.drawable.ic_date_remaining
                    }
                )

                // For the UNLIMIT status the image and description are hidden, even though the
                // when above has already set the fallback image.
                imgStatus.isVisible = listDeliveryTime[layoutPosition].saleStatus != SaleStatus.DELIVERY_TYPE_UNLIMIT.value
                tvDescription.isVisible = imgStatus.isVisible
                tvDescription.text =
                    when (listDeliveryTime[layoutPosition].saleStatus) {
                        SaleStatus.DELIVERY_TYPE_NORMAL.value -> context.getString(R.string.efcmc_OC45_time_normal_text)
                        SaleStatus.DELIVERY_TYPE_SOME_FILLED.value -> context.getString(R.string.efcmc_OC45_time_one_slot_text)
                        SaleStatus.DELIVERY_TYPE_OUT_LIMIT.value -> context.getString(R.string.efcmc_OC45_time_out_limit)
                        else -> context.getString(R.string.efcmc_OC45_time_remaining_text)
                    }

                // The divider is hidden only on the last row, e.g. index 2 when there are 3 slots.
                vLine.isVisible = layoutPosition != listDeliveryTime.size - 1

                // Both ends of the slot are converted from the server format to TYPE_30 and put
                // into one format string, which the click handler later reports as the shown time.
                tvTime.text = context.getString(
                    R.string.efcmc_select_date_format_item,
                    DateUtils.changeDateFormat(
                        listDeliveryTime[layoutPosition].timeFrom,
                        FormatType.TYPE_SERVER,
                        FormatType.TYPE_30
                    ),
                    DateUtils.changeDateFormat(
                        listDeliveryTime[layoutPosition].timeTo,
                        FormatType.TYPE_SERVER,
                        FormatType.TYPE_30
                    )
                )
                // The listener is set again on each bind and reads layoutPosition when the tap
                // happens.
                itemView.setOnClickListener {
                    if (listDeliveryTime[layoutPosition].saleStatus == SaleStatus.DELIVERY_TYPE_OUT_LIMIT.value) {
                        return@setOnClickListener
                    }
                    this@PeriodTimeAdapter.dateIdSelected = listDeliveryTime[layoutPosition].timeId
                    // The whole list is redrawn so the row that was selected before switches back
                    // to the inactive icon.
                    notifyDataSetChanged()
                    // A slot with a null timeId is reported as an empty string.
                    onItemClick.invoke(
                        listDeliveryTime[layoutPosition].timeId ?: "",
                        tvTime.text.toString(),
                        this@PeriodDateHolder
                    )
                }
            }
        }
    }
}
