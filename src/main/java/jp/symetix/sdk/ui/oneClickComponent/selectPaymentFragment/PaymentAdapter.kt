/*
 * Lists payment methods other than credit card as selectable rows, each with a title, an optional
 * fee line and a description. setData keeps only non-credit-card methods, and onBind marks a row
 * as selected when its id matches paymentDeliveryMethod. A tap stores that method, redraws all
 * rows and reports the holder to onItemClick. setSelected, getItemSelected and resetIcon let the
 * caller restore, read or clear the choice.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ItemPaymentMethodBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.applyDrawableBasedOnMode

class PaymentAdapter(val onItemClick: (holder: PaymentViewHolder) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var types = mutableListOf<PaymentMethod>()
    private var paymentDeliveryMethod: PaymentMethod? = null
    /**
     * Filters by paymentMethodId, so credit-card methods never appear in this list. Like
     * setSelected, it does not notify the adapter.
     */
    fun setData(items: List<PaymentMethod>) {
        types.clear()
        items.forEach {
            if (it.paymentMethodId != PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value)
                types.add(it)
        }

    }

    fun setSelected(item: PaymentMethod?) {
        paymentDeliveryMethod = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentViewHolder(inflater, parent)
    }


    fun resetIcon() {
        paymentDeliveryMethod = null
        notifyDataSetChanged()
    }


    fun getItemSelected(): PaymentMethod? {
        return paymentDeliveryMethod
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentViewHolder) holder.onBind(types[position])
    }

    /**
     * Gives each position a unique view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class PaymentViewHolder(inflater: LayoutInflater, parents: ViewGroup) :
        DataBindingViewHolder<ItemPaymentMethodBinding>(
            inflater, parents, R.layout.item_payment_method
        ) {
        fun onBind(item: PaymentMethod) {
            // Matches by id rather than by object equality, so a method restored through
            // setSelected from another instance still shows as selected.
            if (paymentDeliveryMethod?.id == item.id) {
                binding.iconSelect.applyDrawableBasedOnMode(R.attr.EDSDKIconSelected)
            } else {
                binding.iconSelect.setImageResource(R.drawable.ic_select_credit_card_inactive)
            }
            itemView.setOnClickListener {
                paymentDeliveryMethod = item
                notifyDataSetChanged()
                onItemClick(this)
            }
            binding.titleMethod.text =
                context.getString(R.string.title_payment_method, item.name, AppUtils.formatCurrency(item.refundFee))

            // The pattern is a literal backslash followed by n, not a newline, and each such pair
            // becomes an ideographic space.
            var stringDescription = item.description.replace("\\n", "　")
            // When commissionFee is positive, a line built from the scaled commissionFee, the
            // commission text, fee and the fee text is placed above the description. Otherwise
            // only the description is shown.
            if (item.commissionFee > 0) {
                val textCommission = context.getString(R.string.text_commission_fee)
                val textFee = context.getString(R.string.text_fee)
                val fee = "${(item.commissionFee) / 10000}${textCommission}${item.fee}${textFee}\n"
                stringDescription = "$fee$stringDescription"
            }
            binding.descriptionMethod.text = stringDescription
        }
    }

}
