/*
 * Shows shipping addresses as a RecyclerView list where one row can be chosen, with the selection
 * kept as the address object in shippingAddressSelected rather than by position. Clicking a row
 * records that address, redraws all rows so its icon turns selected and the others inactive, and
 * then calls onItemAddressClick with the clicked holder. The screen can preset the choice through
 * setItemSelected, clear it through resetIcon, and read it through itemSelected.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemAddressDeliveryBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.applyDrawableBasedOnMode

internal class DeliveryMethodAdapter4(
    val onItemAddressClick: (DeliveryMethodHolder) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var types: MutableList<ShippingAddress> = mutableListOf()
    private var checkedPosition: Int = -1
    private var shippingAddressSelected: ShippingAddress? = null
    /**
     * Takes all addresses unchanged; the list is not redrawn until something notifies the adapter.
     */
    fun setData(items: List<ShippingAddress>) {
        types.clear()
        items.forEach {
            types.add(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DeliveryMethodHolder(layoutInflater, parent)
    }

    /**
     * Resets both selection fields to their starting values and redraws every row.
     */
    fun resetIcon() {
        this.checkedPosition = -1
        this.shippingAddressSelected = null
        notifyDataSetChanged()
    }
    val itemSelected: ShippingAddress? get() = shippingAddressSelected
    /**
     * Stores the choice without a redraw; rows pick it up when next bound.
     */
    fun setItemSelected(item: ShippingAddress?) {
        this.shippingAddressSelected = item
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeliveryMethodHolder -> {
                holder.onBind(types[position])
            }
        }
    }

    /**
     * With one view type per position, RecyclerView keeps separate holder pools for each row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class DeliveryMethodHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemAddressDeliveryBinding>(
            inflater,
            parent,
            R.layout.item_address_delivery
        ) {
        fun onBind(item: ShippingAddress) {
            if (shippingAddressSelected == item) {
                binding.iconSelect.applyDrawableBasedOnMode( R.attr.EDSDKIconSelected)
            } else {
                binding.iconSelect.setImageResource(R.drawable.ic_select_credit_card_inactive)
            }
            // The order matters: rows are redrawn first, so the callback sees itemSelected already
            // pointing at the clicked address.
            itemView.setOnClickListener {
                shippingAddressSelected = item
                notifyDataSetChanged()
                onItemAddressClick.invoke(this@DeliveryMethodHolder)
            }
            // Prefecture, city and street are joined directly; the apartment, when present,
            // follows after a line break.
            val addressLine1 = item.prefectureName + item.city + item.streetAddress
            val addressLine2 = if (!item.apartmentName.isNullOrEmpty()) {
                "\n${item.apartmentName}"
            } else {
                ""
            }
            binding.address.text = addressLine1 + addressLine2
            binding.name.text = context.getString(
                R.string.full_name, item.lastName, item.firstName
            )
            // A 7-character postal code like "1234567" is shown through display_postal_code as
            // "123" and "4567"; other lengths skip this step and keep the previous text.
            if (item.postalCode.length == 7) {
                binding.postal.text = context.getString(
                    R.string.display_postal_code,
                    item.postalCode.substring(0, 3),
                    item.postalCode.substring(3)
                )
            }
            binding.phoneNumber.text = item.phoneNumber
        }
    }
}
