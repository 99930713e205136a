/*
 * Restyles a submit button for each purchase step. setButtonStatus records the step, picks a label
 * and switches the background between the primary link colour and grey. The two cart-scroll steps
 * use the before-purchase label, and the other steps use the purchase label.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import jp.symetix.efcmc.R
import jp.symetix.efcmc.ui.widget.SubmitStateButton

class PurchaseButton @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) :
    SubmitStateButton(context, attr, defStyleAttr) {

    /**
     * Assigning this directly changes neither the text nor the colour; only setButtonStatus
     * applies both.
     */
    var status = PurchaseButtonStatus.NOT_SCROLLED_CART_TO_BOTTOM

    fun setButtonStatus(status: PurchaseButtonStatus) {
        this.status = status
        // Only SCROLLED_CART_TO_BOTTOM and SELECTED_PAYMENT_INFO give the primary colour; every
        // other listed step shows grey.
        when (status) {
            PurchaseButtonStatus.NOT_SCROLLED_CART_TO_BOTTOM -> {
                setText(context.getString(R.string.efcmc_before_purchase))
                setBackgroundColor(false)

            }

            PurchaseButtonStatus.SCROLLED_CART_TO_BOTTOM -> {
                setText(context.getString(R.string.efcmc_before_purchase))
                setBackgroundColor(true)

            }

            PurchaseButtonStatus.NOT_SELECTED_PAYMENT_INFO -> {
                setText(context.getString(R.string.efcmc_purchase))
                setBackgroundColor(false)

            }

            PurchaseButtonStatus.SELECTED_PAYMENT_INFO -> {
                setText(context.getString(R.string.efcmc_purchase))
                setBackgroundColor(true)

            }
            PurchaseButtonStatus.NOT_SELECTED_DELIVERY_TIME-> {
                setText(context.getString(R.string.efcmc_purchase))
                setBackgroundColor(false)
            }

            PurchaseButtonStatus.NOT_SELECTED_DELIVERY_INFO -> {
                setText(context.getString(R.string.efcmc_purchase))
                setBackgroundColor(false)
            }
            else -> {

            }
        }
    }

    /**
     * Colours the binding's inner vButtonSubmit view, where true gives the primary link colour and
     * false the active grey colour.
     */
    private fun setBackgroundColor(bool: Boolean) {
        binding.vButtonSubmit.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (bool) R.color.efcmc_primary_link_color else R.color.efcmc_active_grey_color
            )
        )
    }
}
