/*
 * Shows delivery methods as a single-choice RecyclerView list, leaving out the two address-based
 * method IDs when setData fills it. The chosen method lives in checkedDeliveryMethod. A row click
 * stores that row's item, rebinds every row so only the matching row shows the selected icon, then
 * hands the holder to onItemClick. setSelectedDelivery and resetIcon let the screen preset or
 * clear the choice, and itemSelected reads it back.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemDeliveryMethodBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.DeliveryMethodID
import jp.symetix.sdk.utils.applyDrawableBasedOnMode

internal class DeliveryAdapter(
    val onItemClick: (DeliveryViewHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Checked with == in onBind, so the selection follows equals on DeliveryMethod, not the row
     * position.
     */
    private var checkedDeliveryMethod: DeliveryMethod? = null
    private var types: MutableList<DeliveryMethod> = mutableListOf()

    /**
     * Only refills the list in place; no change notification is sent here.
     */
    fun setData(items: List<DeliveryMethod>) {
        types.clear()
        // Address-based delivery methods are not listed here
        items.forEach {
            if (it.deliveryMethodId != DeliveryMethodID.DELIVERY_ID_ADDRESS_1.value &&
                it.deliveryMethodId != DeliveryMethodID.DELIVERY_ID_ADDRESS_2.value
            )
                types.add(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DeliveryViewHolder(layoutInflater, parent)
    }

    /**
     * Only stores the value; the icons change the next time each row is bound.
     */
    fun setSelectedDelivery(item: DeliveryMethod?) {
        this.checkedDeliveryMethod = item
    }


    val itemSelected: DeliveryMethod? get() = checkedDeliveryMethod

    /**
     * Clears the choice and rebinds all rows so every icon shows the inactive drawable.
     */
    fun resetIcon() {
        this.checkedDeliveryMethod = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeliveryViewHolder -> {
                holder.onBind(types[position])
            }
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class DeliveryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemDeliveryMethodBinding>(
            inflater,
            parent,
            R.layout.item_delivery_method
        ) {
        fun onBind(item: DeliveryMethod) {
            if (checkedDeliveryMethod == item) {
                binding.iconSelect.applyDrawableBasedOnMode( R.attr.EDSDKIconSelected)
            } else {
                binding.iconSelect.setImageResource(R.drawable.ic_select_credit_card_inactive)
            }
            // notifyDataSetChanged runs before the callback, so onItemClick already sees the new
            // itemSelected and the previously checked row is redrawn as inactive.
            itemView.setOnClickListener {
                checkedDeliveryMethod = item
                notifyDataSetChanged()
                onItemClick.invoke(this@DeliveryViewHolder)
            }
            binding.titleDeliveryMethod.text =  item.nameAndFee
            var descriptionText = item.note
            // The newline is added only when both parts are non-empty: note "A" and comment "B"
            // give "A\nB", while an empty note gives just the comment.
            if (!TextUtils.isEmpty(item.note) && !TextUtils.isEmpty(item.comment)) {
                descriptionText += "\n"
            }
            descriptionText += item.comment
            binding.descriptionDeliveryMethod.text = descriptionText
        }
    }
}
