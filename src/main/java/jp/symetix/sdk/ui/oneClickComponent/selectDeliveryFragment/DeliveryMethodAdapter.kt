/*
 * Lists shipping addresses as a single-choice RecyclerView list. The selected address is held in
 * shippingAddressSelected. A row click stores that address, rebinds all rows so only an equal item
 * shows the selected icon, then passes the holder to onItemAddressClick4. setItemSelected presets
 * the choice without a redraw, resetIcon clears it with one, and itemSelected reads it back for
 * the screen.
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

internal class DeliveryMethodAdapter(
    val onItemAddressClick4: (DeliveryMethodHolder) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var types: MutableList<ShippingAddress> = mutableListOf()
    private var shippingAddressSelected: ShippingAddress? = null
    /**
     * Copies every address as given, with no filtering, and sends no change notification.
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

    fun resetIcon() {
        this.shippingAddressSelected = null
        notifyDataSetChanged()
    }

    val itemSelected: ShippingAddress? get() = shippingAddressSelected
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
     * Each position gets its own view type, so a holder is never shared between positions.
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
            // Matching uses equals on ShippingAddress, so an equal address object passed to
            // setItemSelected also marks its row.
            if (shippingAddressSelected == item) {
                binding.iconSelect.applyDrawableBasedOnMode( R.attr.EDSDKIconSelected)
            } else {
                binding.iconSelect.setImageResource(R.drawable.ic_select_credit_card_inactive)
            }
            // The redraw happens before the callback, so the listener reads the updated
            // itemSelected.
            itemView.setOnClickListener {
                shippingAddressSelected = item
                notifyDataSetChanged()
                onItemAddressClick4.invoke(this@DeliveryMethodHolder)
            }
            // Parts are joined with no separator; a non-empty apartment name goes on a second
            // line.
            val addressLine1 = item.prefectureName + item.city + item.streetAddress
            val addressLine2 = if (!item.apartmentName.isNullOrEmpty()) {
                "\n${item.apartmentName}"
            } else {
                ""
            }
            binding.address.text = addressLine1 + addressLine2
            // The full_name format receives the last name first, then the first name.
            binding.name.text = context.getString(
                R.string.full_name, item.lastName, item.firstName
            )
            // Only a 7-character code is split: "1234567" becomes "123" and "4567" for the
            // display_postal_code format; any other length leaves the postal text as it was.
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
