/*
 * Shows the full shopping cart inside the place-order screen, feeding the base cart fragment's
 * list from the activity-scoped PlaceOrderViewModel's cart order and routing deletions back to it.
 * Tapping an item closes the parent PlaceOrderFragment's bottom sheet and opens product detail at
 * that row within the shopping-cart query. Tapping a quantity puts a SelectStockFragment into the
 * select-stock frame, built from the row's texts and the quantity view's screen position. Scroll
 * and pre-draw events ask the parent to re-evaluate its purchase button.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.fullCart

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.ProductsQueryContainer
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.databinding.EfcmcItemSwipeFullCartBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockBlock
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockFragment
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment
import jp.symetix.efcmc.utils.findParentFragment
import jp.symetix.efcmc.utils.replaceFragment
import org.slf4j.LoggerFactory

class FullCartFragment : BaseFullCartFragment() {
    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments of the same activity that request this type get
     * the same instance; it is created lazily through the injected factory.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before viewModel is first read, because the delegate reads
        // factory and an uninitialized lateinit would throw.
        AppInjector.appComponent.inject(this)
    }

    override fun onItemClick(fullCardHolder: FullCartAdapter.FullCardHolder) {
        // Out-of-stock rows do nothing unless their product is a variation product; a null
        // deepProduct counts as not a variation, so the method returns.
        if (fullCardHolder.deepShoppingCart.shoppingCart.outOfStock) {
            if (fullCardHolder.deepShoppingCart.deepProduct?.isVariationProduct() != true) {
                return
            }
        }

        findParentFragment<PlaceOrderFragment>().forceCloseBottomSheet(true)
        // The start position is the holder's layout position, so tapping the third row opens
        // detail at index 2 of the shopping-cart products.
        val productsQueryContainer = ProductsQueryContainer(
            startPosition = fullCardHolder.layoutPosition,
            queryType = QueryType.SHOPPING_CART_PRODUCTS
        )
        val bundle = ProductDetailFragment.createBundle(productsQueryContainer)
        (requireActivity() as MainActivity).forceOpenId10Product(bundle)
    }

    override fun onAmountClick(fullCardHolder: FullCartAdapter.FullCardHolder) {
        val location = IntArray(2)
        // The cast requires the holder to use the swipe item binding; any other binding throws
        // ClassCastException.
        val sfbi = fullCardHolder.binding as EfcmcItemSwipeFullCartBinding

        // get position of textView
        sfbi.vSurface.txtQuantity.getLocationOnScreen(location)

        // prepare data
        val shoppingCartId = fullCardHolder.deepShoppingCart.shoppingCart.id
        val amount = fullCardHolder.deepShoppingCart.shoppingCart.amount
        // location[1] is the quantity text's vertical screen coordinate, passed with the parent's
        // root height to the select-stock block.
        val y = location[1]
        val height = findParentFragment<PlaceOrderFragment>().binding.root.height
        val productName = sfbi.vSurface.txtProductName.text.toString()
        val price = sfbi.vSurface.txtPrice.text.toString()
        val description = sfbi.vSurface.txtDescription.text.toString()
        // The allowed quantity range comes from the view model, based on the cart entry's selected
        // variants.
        val minMaxQuantity = viewModel.getMinMaxQuantityBySelectedVariants(fullCardHolder.deepShoppingCart)
        val selectStockBlock = SelectStockBlock(shoppingCartId, amount, y, height, productName, price, description, minMaxQuantity)

        LoggerFactory.getLogger(FullCartFragment::class.java).debug("onItemClick select stock = $selectStockBlock")

        // replace fragment
        replaceFragment(parentFragmentManager, R.id.frame_select_stock, SelectStockFragment.newInstance(selectStockBlock), "tag")

        // close swipe items
        closeAllSwipeItemsWithSmooth()
    }

    override fun onItemDelete(deepShoppingCart: DeepShoppingCart) {
        deleteShoppingCartAndCheckFromStock(deepShoppingCart.shoppingCart.id)
    }

    override fun onReachBoundary() {
        LoggerFactory.getLogger(FullCartFragment::class.java).debug("onReachBoundary scroll to bottom")
        // Marks that the list reached its end, then asks the parent to re-evaluate the purchase
        // button.
        scrolledToBottom = true
        findParentFragment<PlaceOrderFragment>().changePurchaseButtonStatus()
    }

    override fun onRvFullCartPreDraw() {
        // Runs before the list draws, so the purchase button is re-evaluated even when the list
        // never scrolls.
        LoggerFactory.getLogger(FullCartFragment::class.java).debug("subscribeUI can scroll = ${binding.rvFullCart.canScroll}")
        findParentFragment<PlaceOrderFragment>().changePurchaseButtonStatus()
    }

    override val deepShoppingCartOrder: LiveData<DeepShoppingCartOrder>
        get() = viewModel.shoppingCartsOrder

    override fun isCloakMode(): Boolean = false

    override fun deleteShoppingCartById(shoppingCartId: String) {
        viewModel.deleteShoppingCartById(shoppingCartId)
    }

    fun scrollFullCartFragmentToTop() {
        // Returns without scrolling when the binding is not initialized yet.
        if (!isBindingInitialized) return
        binding.rvFullCart.scrollToPosition(0)
    }
}
