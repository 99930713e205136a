/*
 * Shows a list of shipping addresses in a RecyclerView and tracks which one is selected. setData
 * fills the backing list. checkShippingAddress holds the selection, and each row compares its
 * address against it with equality to pick the active or inactive icon. Tapping a row stores that
 * address as the selection, rebinds every row so only its icon turns active, then passes the
 * holder to onItemClick. setData and setSelectedDeliveryAddress do not refresh the view
 * themselves, so callers trigger a rebind afterwards for changes to appear.
 */
package jp.symetix.efcmc.ui.selectDeliveryFragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.ShippingAddress
import jp.symetix.efcmc.databinding.EfcmcItemAddressDeliveryBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder

class ShippingAddressAdapter(
    val onItemClick: (AddressViewHolder) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var types: MutableList<ShippingAddress> = mutableListOf()

    /**
     * Refills the existing list instance in place, and a null argument simply leaves it empty;
     * rows are not redrawn here.
     */
    fun setData(items: List<ShippingAddress>?) {
        types.clear()
        items?.forEach {
            types.add(it)
        }
    }
    var checkShippingAddress : ShippingAddress? = null

    /**
     * Every position gets its own view type, equal to the position itself, but onCreateViewHolder
     * ignores viewType, so each type builds the same address holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return AddressViewHolder(layoutInflater, parent)
    }
    fun setSelectedDeliveryAddress(item: ShippingAddress?) {
        checkShippingAddress = item
    }


    fun getItemAddressSelected() = checkShippingAddress

    /**
     * Clears the selection and rebinds all rows so that every icon shows as inactive.
     */
    fun resetAddressIcon() {
        checkShippingAddress = null
        this.notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            holder.onBind(types[position])
        }
    }

    inner class AddressViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemAddressDeliveryBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_address_delivery
        ) {

        fun onBind(shippingAddress: ShippingAddress) {
            // Uses == on ShippingAddress, so a row counts as selected by equality rather than only
            // by being the same instance.
            if(shippingAddress == checkShippingAddress) {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_active)
            } else {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_inactive)
            }
            // The listener is replaced on every bind so that it captures the address currently
            // shown by this recycled holder.
            itemView.setOnClickListener {
                checkShippingAddress = shippingAddress
                notifyDataSetChanged()
                onItemClick.invoke(this)
            }

            // Prefecture, city and street are joined with no separator, and a non-empty apartment
            // name is placed on a second line.
            val addressData =
                shippingAddress.prefectureName + shippingAddress.city + shippingAddress.streetAddress
            val addressDisplay = if (!TextUtils.isEmpty(shippingAddress.apartmentName)) {
                "$addressData\n${shippingAddress.apartmentName}"
            } else {
                addressData
            }
            binding.address.text = addressDisplay
            // The name is built from last name then first name through a format string resource.
            val displayFullName = context.getString(R.string.efcmc_full_name, shippingAddress.lastName, shippingAddress.firstName)
            binding.name.text = displayFullName

            // A 7-digit postal code is shown split into its first 3 and last 4 digits
            if(shippingAddress.postalCode.length == 7) {
                val displayPostal = context.getString(
                    R.string.efcmc_display_postal_code,
                    shippingAddress.postalCode.substring(0, 3),
                    shippingAddress.postalCode.substring(3)
                )

                binding.postal.text = displayPostal
            }
            binding.phoneNumber.text = shippingAddress.phoneNumber
        }

    }
}
