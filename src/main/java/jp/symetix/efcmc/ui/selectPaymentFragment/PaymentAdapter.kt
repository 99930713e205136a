/*
 * Lists saved credit cards and payment methods in one RecyclerView, choosing a row layout from
 * each PaymentData type. It keeps two independent selections: checkedCreditCard for card rows,
 * compared by equality, and paymentMethodSelected for method rows, compared by id. Clicking a row
 * looks up its item by layoutPosition, stores it as the matching selection, rebinds all rows and
 * then calls onItemCreditCardClick or onItemClick with the holder. setData, the selection setters
 * and the show flags change state without notifying, so callers refresh the list afterwards, while
 * the reset methods notify on their own.
 */
package jp.symetix.efcmc.ui.selectPaymentFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.PaymentData
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.response.PaymentApi
import jp.symetix.efcmc.databinding.EfcmcItemCreditCardPaymentBinding
import jp.symetix.efcmc.databinding.EfcmcItemPaymentMethodBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils

class PaymentAdapter(
    val onItemClick: (PaymentViewHolder) -> Unit,
    val onItemCreditCardClick: (CreditCardViewHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, payment method rows show the vPayment view; the flag is read on each bind.
     */
    private var isShowTopLineView = false
    /**
     * When true, payment method titles include the item total through a format string instead of
     * the bare name.
     */
    private var isShowCost = false
    var listPaymentData: MutableList<PaymentData> = mutableListOf()

    /**
     * Replaces the contents rather than the list instance, and a null argument just empties it.
     */
    fun setData(items: List<PaymentData>?) {
        listPaymentData.clear()
        items?.forEach {
            listPaymentData.add(it)
        }
    }

    var checkedCreditCard: CreditCard? = null

    fun setCreditCardSelected(item: CreditCard?) {
        checkedCreditCard = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants falls back to the card holder.
        return when (viewType) {
            TYPE_CREDIT_CARD -> {
                CreditCardViewHolder(layoutInflater, parent)
            }
            TYPE_PAYMENT_METHOD -> {
                PaymentViewHolder(layoutInflater, parent)
            }
            else -> {
                CreditCardViewHolder(layoutInflater, parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any PaymentData type other than TYPE_CREDIT_CARD is treated as a payment method row.
        return if (listPaymentData[position].type == TYPE_CREDIT_CARD) {
            TYPE_CREDIT_CARD
        } else {
            TYPE_PAYMENT_METHOD
        }
    }

    var paymentMethodSelected: PaymentApi? = null

    fun getItemSelected() = paymentMethodSelected
    /**
     * Clears only the payment method selection and rebinds so that every method icon goes
     * inactive.
     */
    fun resetIcon() {
        paymentMethodSelected = null
        this.notifyDataSetChanged()
    }
    fun setSelected(item: PaymentApi?) {
        paymentMethodSelected = item
    }
    /**
     * Clears only the card selection and rebinds; the payment method selection is left as it was.
     */
    fun resetCreditCardItem() {
        checkedCreditCard = null
        this.notifyDataSetChanged()
    }

    fun getCreditCardItemSelected() = checkedCreditCard
    fun setShowView(isShow: Boolean) {
        isShowTopLineView = isShow
    }
    fun setShowCost(isShow: Boolean) {
        isShowCost = isShow
    }

    override fun getItemCount(): Int {
        return listPaymentData.size
    }

    /**
     * Card rows must carry creditCard and method rows must carry paymentMethod, since !! throws
     * when that field is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentViewHolder -> {
                holder.onBind(listPaymentData[position].paymentMethod!!)
            }
            is CreditCardViewHolder -> {
                holder.onBind(listPaymentData[position].creditCard!!)
            }
        }
    }

    inner class CreditCardViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemCreditCardPaymentBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_credit_card_payment
        ) {
        /**
         * The listener is set once when the holder is created and reads the item at click time
         * through layoutPosition, so it follows whatever row the holder is currently bound to.
         */
        init {
            itemView.setOnClickListener {
                checkedCreditCard = listPaymentData[layoutPosition].creditCard
                notifyDataSetChanged()
                onItemCreditCardClick.invoke(this)
            }
        }

        fun onBind(item: CreditCard) {

            if (checkedCreditCard == item) {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_active)
            } else {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_inactive)
            }
            // Shows the mask from index 12 onward, e.g. a 16-character mask yields its last 4
            // characters; a mask shorter than 12 characters throws.
            binding.endCardNumber.text = item.cardNumberMask!!.substring(12)
        }
    }

    inner class PaymentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EfcmcItemPaymentMethodBinding>(
            inflater,
            parent,
            R.layout.efcmc_item_payment_method
        ) {

        init {
            itemView.setOnClickListener {

                paymentMethodSelected = listPaymentData[layoutPosition].paymentMethod
                notifyDataSetChanged()
                onItemClick.invoke(this)
            }
        }

        fun onBind(item: PaymentApi) {

            // Matches on id, so a different PaymentApi instance with the same id still shows as
            // selected.
            if (paymentMethodSelected?.id == item.id) {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_active)
            } else {
                binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_inactive)
            }
            binding.vPayment.visibility = if (isShowTopLineView) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.titleMethod.text = if (isShowCost) {
                // The total is converted with toInt before it is formatted into the title string
                // along with the name.
                context.getString(R.string.efcmc_title_payment_method, item.name, item.total?.toInt().toString())
            } else {
                item.name
            }
            // Missing instructions become an empty string, the HTML passes through
            // AppUtils.replaceRGBColorsWithHex, and it is parsed in legacy mode and trimmed; if
            // the helper returns null, the description keeps its earlier text.
            val replacedHTML = AppUtils.replaceRGBColorsWithHex(item.instructions ?: "")
            replacedHTML?.let { html ->
                binding.descriptionMethod.text = HtmlCompat.fromHtml(
                    html,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).trim()
            }
        }
    }

    companion object {

        /**
         * These values serve as view types and are also compared against PaymentData.type to pick
         * a row layout.
         */
        const val TYPE_CREDIT_CARD = 0
        const val TYPE_PAYMENT_METHOD = 1

    }


}
