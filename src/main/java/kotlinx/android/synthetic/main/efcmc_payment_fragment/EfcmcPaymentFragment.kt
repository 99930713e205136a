package kotlinx.android.synthetic.main.efcmc_payment_fragment

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import jp.symetix.efcmc.R

/**
 * The price rows' container of the payment summary (efcmc_payment_fragment), looked up by id as
 * Kotlin Android Extensions did.
 */
val Fragment.ll_prices: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.ll_prices)!!
