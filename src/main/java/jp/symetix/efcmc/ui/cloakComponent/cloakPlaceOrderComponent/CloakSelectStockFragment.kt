/*
 * Quantity picker for a single cart line in the cloak order flow, sharing the activity-scoped
 * CloakPlaceOrderViewModel with the other steps. A positive pick updates the cart through the view
 * model, while zero or less is handed to CloakFullCartFragment's delete dialog. That fragment is
 * found by walking up to the enclosing CloakPlaceOrderFragment and scanning its child fragments.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.BaseSelectStockFragment
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloakSelectStockFragment: BaseSelectStockFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: CloakPlaceOrderViewModel by activityViewModels {factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val injector = AppInjector.appComponent
        injector.inject(this)
    }

    /**
     * Positive stock is written on the IO dispatcher inside the cart's viewModelScope, so the
     * update outlives this picker, which closes 50 ms after the pick.
     */
    override fun onStockUpdate(stock: Int) {
        if(stock > 0) {
            viewModel.viewModelScope.launch(Dispatchers.IO){
                viewModel.updateShoppingCartStocks(selectStockBlock.shoppingCartId, stock)
            }
        } else {
            // show the delete dialog of the full cart fragment
            _findTag<CloakFullCartFragment>(findCloakParentFragment().childFragmentManager.fragments)!!.showDeleteDialog(selectStockBlock.shoppingCartId, true)
        }
    }

    /**
     * Walks parentFragment links upward until it reaches a CloakPlaceOrderFragment, and throws
     * ClassNotFoundException once there are no parents left.
     */
    private fun findCloakParentFragment(): Fragment {
        var result: Fragment
        if((this as Fragment) is CloakPlaceOrderFragment){
            result = this
        } else {
            var target = this.parentFragment
            while(true){
                if(target == null) throw ClassNotFoundException("something went wrong")
                if(target is CloakPlaceOrderFragment){
                    result = target
                    break
                }
                findNavController()
                target = target.parentFragment
            }
        }

        return result
    }

    /**
     * Returns the first fragment in list that is a T; T is reified so the is-check works at
     * runtime, and an empty or unmatched list throws.
     */
    private inline fun <reified T: Fragment> _findTag(list: List<Fragment>): T? {
        for(item in list){
            if(item is T) return item
        }
        throw ClassNotFoundException("something went wrong")
    }

    companion object {
        /**
         * Builds the picker with the given block stored as its arguments through createExtras.
         */
        fun newInstance(selectQuantity: SelectStockBlock): CloakSelectStockFragment {
            val f = CloakSelectStockFragment()
            f.arguments = createExtras(selectQuantity)
            return f
        }
    }
}
