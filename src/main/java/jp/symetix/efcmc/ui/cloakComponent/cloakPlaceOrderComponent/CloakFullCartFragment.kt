/*
 * Shows the cart list for cloak ordering by filling in the hooks of BaseFullCartFragment. Cart
 * data and deletion both go through the activity-scoped CloakPlaceOrderViewModel, so it is the
 * instance shared by any fragment in the same activity that requests that ViewModel. Only deletion
 * reacts to the user, while the item-click, amount-click, pre-draw and boundary hooks do nothing.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent

import android.content.Context

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.BaseFullCartFragment
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.FullCartAdapter

@Suppress("KDocUnresolvedReference")
class CloakFullCartFragment : BaseFullCartFragment() {
    override fun isCloakMode(): Boolean = true

    override fun onRvFullCartPreDraw() {
    }

    override fun onItemClick(fullCardHolder: FullCartAdapter.FullCardHolder) {
    }

    override fun onAmountClick(fullCardHolder: FullCartAdapter.FullCardHolder) {
    }

    /**
     * Passes the cart's id to the inherited delete-and-check-stock routine instead of calling the
     * ViewModel directly.
     */
    override fun onItemDelete(deepShoppingCart: DeepShoppingCart) {
        deleteShoppingCartAndCheckFromStock(deepShoppingCart.shoppingCart.id)
    }

    override fun onReachBoundary() {
    }

    override val deepShoppingCartOrder: LiveData<DeepShoppingCartOrder> get() = viewModel.shoppingCartsOrder

    override fun deleteShoppingCartById(shoppingCartId: String) {
        viewModel.deleteShoppingCartById(shoppingCartId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because its factory lambda reads the injected
        // factory field.
        AppInjector.appComponent.inject(this)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: CloakPlaceOrderViewModel by activityViewModels { factory }
}
