/*
 * Provides the shared cart-list screen: it builds a FullCartAdapter wired to subclass callbacks,
 * feeds it the cart order from the subclass's LiveData and handles delete confirmation for swiped
 * rows. initViews must run before subscribeUI or any method that touches adapter, because adapter
 * is lateinit. Each order emission re-sorts the carts by update time, refreshes the list and the
 * total count, then calls onRvFullCartPreDraw once the list is laid out. Reaching the list's
 * bottom edge and the deletion itself are left to the abstract members.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.fullCart

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LiveData
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.sortShoppingCartsByUpdatedAt
import jp.symetix.efcmc.databinding.EfcmcFragmentFullCartBinding
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.placeOrderComponent.CustomRecyclerView
import jp.symetix.efcmc.utils.SPUtils

abstract class BaseFullCartFragment: BaseFragment<EfcmcFragmentFullCartBinding>() {
    override val resLayoutId = R.layout.efcmc_fragment_full_cart
    @Inject
    lateinit var spUtils: SPUtils

    lateinit var adapter: FullCartAdapter

    /**
     * Reads true when the flag has been set, when the binding does not exist yet, or when
     * rvFullCart's canScroll is false, so a list that fits on screen counts as scrolled to the
     * bottom.
     */
    var scrolledToBottom: Boolean = false
        get() {
            return if (field) {
                true
            } else {
                if (!isBindingInitialized) {
                    return true
                }
                !binding.rvFullCart.canScroll
            }
        }

    override fun initViews() {
        adapter = FullCartAdapter(
            { onItemClick(it) },
            { onAmountClick(it) },
            { onItemDelete(it) }, isCloakMode()
        )

        binding.rvFullCart.setAdapter(adapter)
        // Only the BOTTOM boundary is forwarded to onReachBoundary; other boundary types are
        // dropped.
        binding.rvFullCart.boundaryCallback = (object : CustomRecyclerView.ReachBoundaryCallback {
            override fun onReachBoundary(boundaryType: CustomRecyclerView.BoundaryType) {
                if (boundaryType == CustomRecyclerView.BoundaryType.BOTTOM) {
                    onReachBoundary()
                }
            }
        })

    }

    /**
     * Runs the delete-interaction hint once: while the stored flag is false, it passes that false
     * value to the adapter and stores true, so later calls only refresh the list.
     */
    fun checkToDisplayInteraction() {
        if (!spUtils.isDeleteItemInteractionOpened) {
            adapter.setInteractionOpen(spUtils.isDeleteItemInteractionOpened)
            spUtils.setDeleteItemInteractionOpened(true)
        }
        adapter.notifyDataSetChanged()
    }

    override fun subscribeUI() {
        deepShoppingCartOrder.observe(viewLifecycleOwner){ orderDetail ->
            orderDetail?.let {
                // The header count sums each cart's amount, so two carts with amounts 2 and 3 show
                // 5, not 2.
                adapter.setData(it.shoppingCarts.sortShoppingCartsByUpdatedAt())
                adapter.notifyDataSetChanged()
                // Order List
                binding.tvNumberOfOrders.text = getString(R.string.efcmc_number_of_orders, it.shoppingCarts.sumOf { item -> item.shoppingCart.amount })

                // doOnPreDraw runs the hook once, after the refreshed list has been measured and
                // laid out.
                binding.rvFullCart.doOnPreDraw {
                    onRvFullCartPreDraw()
                }
            }
        }
    }

    /**
     * Confirming deletes the cart; cancelling closes any open swipe rows with animation.
     */
    fun showDeleteDialog(shoppingCartId: String, backFromSelectStockFragment: Boolean = false) {
        showErrorDialog(
            title = getString(R.string.efcmc_delete_card_dialog_title),
            message = getString(R.string.efcmc_delete_card_dialog_message),
            positiveButtonTitle = getString(R.string.efcmc_delete_card_dialog_positive),
            onConfirm = {
                deleteShoppingCartAndCheckFromStock(shoppingCartId, backFromSelectStockFragment)
            },
            onCancel = {adapter.closeAllSwipeItemsWithSmooth()},
            negativeButtonTitle = getString(R.string.efcmc_delete_card_dialog_negative),
            isCancellable = true
        )

    }

    /**
     * Open swipe rows are closed without animation before deletion, except when returning from
     * stock selection, where they are left as they are.
     */
    fun deleteShoppingCartAndCheckFromStock(shoppingCartId: String, backFromSelectStockFragment: Boolean = false) {
        if (backFromSelectStockFragment) {
            // back from select Stock fragment, dont close the swipe item
            deleteShoppingCartById(shoppingCartId)
        } else {
            closeAllSwipeItems()
            deleteShoppingCartById(shoppingCartId)
        }
    }

    private fun closeAllSwipeItems() {
        adapter.closeAllSwipeItems()
    }

    fun closeAllSwipeItemsWithSmooth() {
        adapter.closeAllSwipeItemsWithSmooth()
    }

    abstract fun isCloakMode(): Boolean

    abstract fun onItemClick(fullCardHolder: FullCartAdapter.FullCardHolder)

    abstract fun onAmountClick(fullCardHolder: FullCartAdapter.FullCardHolder)

    abstract fun onItemDelete(deepShoppingCart: DeepShoppingCart)

    abstract fun onReachBoundary()

    abstract fun deleteShoppingCartById(shoppingCartId: String)

    abstract fun onRvFullCartPreDraw()

    abstract val deepShoppingCartOrder: LiveData<DeepShoppingCartOrder>
}
