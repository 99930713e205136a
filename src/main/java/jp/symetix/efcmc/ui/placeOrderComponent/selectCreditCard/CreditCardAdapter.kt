/*
 * Lists credit cards as selectable rows and tracks one checked card. setData only stores the list.
 * Each bound row compares its card with checkedCreditCard using equals to choose the active or
 * inactive icon. A tap stores that card, rebinds every row so the earlier choice turns inactive,
 * and then passes the holder to the callback.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.databinding.EfcmcItemCreditCardPaymentBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder

class CreditCardAdapter(val onItemCreditCardClick: (CreditCardAdapter.CreditCardViewHolder) -> Unit) :
    RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder>() {

    private var items: List<CreditCard>? = null
    var checkedCreditCard: CreditCard? = null

    fun setData(items: List<CreditCard>?) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CreditCardViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        // Holds because a null list gives a count of zero, so no row is ever bound.
        holder.onBind(items!![position])
    }

    inner class CreditCardViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            DataBindingViewHolder<EfcmcItemCreditCardPaymentBinding>(inflater, parent, R.layout.efcmc_item_credit_card_payment) {

        fun onBind(item: CreditCard) {
            if (checkedCreditCard == item) {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_active)
            } else {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_inactive)
            }

            itemView.setOnClickListener {
                checkedCreditCard = item
                notifyDataSetChanged()
                onItemCreditCardClick(this)
            }
            // Shows the mask from index 12 onward. A 16-character mask gives its last 4
            // characters, and a mask shorter than 12 throws.
            binding.endCardNumber.text = item.cardNumberMask.substring(12)
        }
    }
}
