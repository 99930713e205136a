/*
 * Shows a list of delivery dates and highlights the one the user taps. The selection lives in each
 * DateTimeApi's isSelected flag plus the adapter's lastSelectPosition. A tap updates these flags,
 * redraws the affected rows and reports the chosen item through onItemClick. setDateSelectedId
 * preselects an item by its id.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.deliveryMethodInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.DateTimeApi
import jp.symetix.efcmc.databinding.EfcmcItemDeliveryMethodDateBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.click

class DeliveryDateAdapter(private val items: List<DateTimeApi>, val onItemClick: (DateTimeApi) -> Unit) :
    RecyclerView.Adapter<DeliveryDateAdapter.DateViewHolder>() {

    /**
     * Index of the row last chosen by a tap or by setDateSelectedId; -1 means nothing has been
     * chosen yet.
     */
    private var lastSelectPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DateViewHolder(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val giftCard = items[position]
        holder.bindData(giftCard)
    }

    inner class DateViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemDeliveryMethodDateBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_delivery_method_date
        ) {

        init {
            binding.lnMain.click {
                // Taps on the row already recorded as selected are ignored. Example: with
                // lastSelectPosition 1, tapping row 3 flips row 3 to selected, clears row 1,
                // redraws both and sets lastSelectPosition to 3.
                if (layoutPosition != lastSelectPosition) {
                    items[layoutPosition].isSelected = !items[layoutPosition].isSelected
                    notifyItemChanged(layoutPosition)
                    if (lastSelectPosition >= 0) {
                        items[lastSelectPosition].isSelected =
                            false
                    }
                    notifyItemChanged(lastSelectPosition)
                    lastSelectPosition = layoutPosition
                    onItemClick(items[layoutPosition])
                }

            }
        }

        /**
         * The selection flag drives both the row's selected state and the text colour, which is
         * white when selected and grey otherwise.
         */
        fun bindData(data: DateTimeApi) {
            binding.run {
                tvDate.text = data.deliveryDate
                lnMain.isSelected = data.isSelected
                tvDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.isSelected) R.color.efcmc_white else R.color.efcmc_active_grey_color
                    )
                )
            }
        }
    }

    /**
     * Marks the matching item selected, records its index and redraws it; an id that matches no
     * item leaves everything unchanged.
     */
    fun setDateSelectedId(id: String) {
        items.find { it.id == id }?.let {
            if (!it.isSelected) {
                it.isSelected = true
            }
            lastSelectPosition = items.indexOf(it)
            notifyItemChanged(lastSelectPosition)
        }
    }
}
