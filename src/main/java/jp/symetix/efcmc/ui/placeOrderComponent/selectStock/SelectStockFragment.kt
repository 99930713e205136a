/*
 * Stock picker that acts on a chosen count for one cart entry. A positive count is written to the
 * cart through the activity-scoped PlaceOrderViewModel. Zero or less instead asks the
 * FullCartFragment of the enclosing place-order screen to show its delete dialog for that entry.
 * Injection in onAttach must run before the view model is first read.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectStock

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.FullCartFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectStockFragment : BaseSelectStockFragment() {
    @field:Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so every fragment there that uses activityViewModels gets this same
     * instance and sees the same cart.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onStockUpdate(stock: Int) {
        if (stock > 0) {
            // A positive count updates the cart on the IO dispatcher, in the cart's own scope: the
            // picker closes 50 ms after the pick, and the update must not end with it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateShoppingCartStocks(selectStockBlock.shoppingCartId, stock)
            }
        } else {
            // Walk up the fragment hierarchy to the enclosing PlaceOrderFragment
            val parentFragment: Fragment = if ((this as Fragment) is PlaceOrderFragment) this else {
                var fragment = this.parentFragment
                while (fragment !is PlaceOrderFragment) {
                    // Running out of parents without meeting a PlaceOrderFragment is treated as an
                    // error.
                    if (fragment == null) {
                        throw ClassNotFoundException("something went wrong")
                    }
                    findNavController()
                    fragment = (fragment.parentFragment)
                }
                fragment
            }
            // Only direct children of that fragment are searched, and the first FullCartFragment
            // found is used; if there is none, this throws.
            val fullCart =
                parentFragment.childFragmentManager.fragments.firstOrNull {
                    it is FullCartFragment
                }
                    ?: throw ClassNotFoundException("something went wrong")

            (fullCart as FullCartFragment)
                .showDeleteDialog(selectStockBlock.shoppingCartId, true)
        }
    }

    companion object {
        fun newInstance(selectQuantity: SelectStockBlock) =
            SelectStockFragment().apply {
                // Arguments, unlike constructor values, are kept when the system recreates the
                // fragment.
                this.arguments = BaseSelectStockFragment.createExtras(selectQuantity)
            }
    }
}
