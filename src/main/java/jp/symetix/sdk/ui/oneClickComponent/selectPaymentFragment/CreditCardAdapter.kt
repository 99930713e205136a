/*
 * Lists saved credit cards as selectable rows and tracks at most one checked card. setData fills
 * the list, and each row's onBind draws the selected or inactive icon by comparing its card with
 * checkedCrediCard. A tap stores that card, redraws every row so only one shows as selected, then
 * passes the tapped holder to onItemClick. Callers read the choice with getItemSelected, set it
 * with setCreditCardSelected and clear it with resetIcon.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemCreditCardPaymentBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.applyDrawableBasedOnMode

class CreditCardAdapter(val onItemClick: (holder: CreditCardHolder) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var types = mutableListOf<CreditCard>()
    private var checkedCrediCard: CreditCard? = null

    /**
     * Copies items into types without notifying the adapter, so rows show the new list only after
     * a later notify call such as the one in resetIcon.
     */
    fun setData(items: List<CreditCard>) {
        types.clear()
        items.forEach { types.add(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CreditCardHolder(inflater, parent)
    }

    fun resetIcon() {
        checkedCrediCard = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return types.size
    }

    fun getItemSelected(): CreditCard? {
        return checkedCrediCard
    }

    /**
     * Does not redraw rows, so the icons change only on the next bind.
     */
    fun setCreditCardSelected(item: CreditCard?) {
        checkedCrediCard = item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreditCardHolder) holder.onBind(types[position])
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CreditCardHolder(inflater: LayoutInflater, parents: ViewGroup) :
        DataBindingViewHolder<ItemCreditCardPaymentBinding>(
            inflater, parents, R.layout.item_credit_card_payment
        ) {
        fun onBind(item: CreditCard) {
            if (checkedCrediCard == item) {
                binding.iconSelect.applyDrawableBasedOnMode(R.attr.EDSDKIconSelected)
            } else {
                binding.iconSelect.setImageResource(R.drawable.ic_select_credit_card_inactive)
            }

            itemView.setOnClickListener {
                checkedCrediCard = item
                notifyDataSetChanged()
                onItemClick(this)
            }
            // Only the trailing digits of the masked card number are shown
            binding.endCardNumber.text = item.cardNumberMask!!.substring(12)
        }

    }

}
