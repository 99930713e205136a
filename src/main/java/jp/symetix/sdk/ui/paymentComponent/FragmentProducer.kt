/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
