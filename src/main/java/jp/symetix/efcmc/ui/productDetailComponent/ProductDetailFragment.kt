/*
 * Pages through product details, one ProductDetailItemFragment per product id. subscribeUI builds
 * an id list for the query type in the arguments, fed by the catalogue streams of
 * HomeActivityViewModel or by the cart in PlaceOrderViewModel. Each new list replaces productIds
 * and refreshes the pager; the first non-empty list also moves to the selected product. initViews
 * toggles loadAllProductsByType so those catalogue streams load again, and swiping follows
 * isSwipeLocked.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.ProductsQueryContainer
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.databinding.EfcmcFragmentProductDetailBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeActivityViewModel
import javax.inject.Inject

/**
 * The product detail (ID10): a pager over the products of the list the user came from (all,
 * featured, a line, a set, a category, the cart or the recommendations), starting at the one tapped.
 */
class ProductDetailFragment : BaseFragment<EfcmcFragmentProductDetailBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment; the other two come from the activity and so share state with the
     * catalogue and cart screens.
     */
    private val viewModel: ProductDetailViewModel by viewModels { factory }
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels { factory }
    private val placeOrderViewModel: PlaceOrderViewModel by activityViewModels { factory }

    override val resLayoutId: Int = R.layout.efcmc_fragment_product_detail

    /**
     * Empty until the first list arrives; getItemCount reads it live, so the adapter must be
     * notified when it changes.
     */
    private var productIds: List<String> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    /**
     * Read again from the arguments on each access; a missing container gives a default one.
     */
    private val queryContainer: ProductsQueryContainer
        get() = requireArguments().getParcelable(KEY_QUERY_CONTAINER) ?: ProductsQueryContainer()

    override fun initViews() {
        binding.vpProductDetail.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = productIds.size

            override fun createFragment(position: Int): Fragment = ProductDetailItemFragment.newInstance(productIds[position])
        }
        // true disables user swiping; lockSwipe sets it.
        viewModel.isSwipeLocked.observe(viewLifecycleOwner) { binding.vpProductDetail.isUserInputEnabled = !it }
        // Toggles the trigger shared by the features, sub features, sets and all-products streams.
        homeActivityViewModel.loadAllProductsByType()
    }

    override fun subscribeUI() {
        productIdsOf(queryContainer).observe(viewLifecycleOwner) { ids ->
            if (ids == productIds) return@observe
            // An empty first list equals the empty productIds and returns above, so first stays
            // true until a non-empty list arrives.
            val first = productIds.isEmpty()
            productIds = ids
            binding.vpProductDetail.adapter?.notifyDataSetChanged()
            if (first) {
                val container = queryContainer
                // The selected product's index wins; a null id or one not in the list (index -1)
                // falls back to startPosition. For ids a, b, c and selected c, start is 2.
                val start = container.selectedProductId?.let { ids.indexOf(it) }?.takeIf { it >= 0 } ?: container.startPosition
                // Clamped to the list: with 3 ids a startPosition of 5 becomes 2; false moves
                // without animation.
                binding.vpProductDetail.setCurrentItem(start.coerceIn(0, (ids.size - 1).coerceAtLeast(0)), false)
            }
        }
    }

    /**
     * The product ids of the list the container names.
     */
    private fun productIdsOf(container: ProductsQueryContainer): LiveData<List<String>> {
        // A new mediator on each call; subscribeUI calls this once per view.
        val result = MediatorLiveData<List<String>>()
        when (container.queryType) {
            QueryType.FEATURE_PRODUCTS ->
                result.addSource(homeActivityViewModel.getFetchAllFeatures()) { list -> result.value = list.map { it.product.id } }
            // The ids come from the container itself, with no source to observe.
            QueryType.RECOMMEND_PRODUCTS -> result.value = container.productIds
            QueryType.SUB_FEATURE_PRODUCTS ->
                result.addSource(homeActivityViewModel.getFetchSubFeaturesItems()) { list ->
                    result.value = list.filter { it.setId == container.subFeatureId }.map { it.product.product.id }
                }
            QueryType.SET_PRODUCTS ->
                result.addSource(homeActivityViewModel.getFetchAllSetsItems()) { list ->
                    result.value = list.filter { it.setId == container.setId }.map { it.deepProduct.product.id }
                }
            // Products of the selections whose category matches; distinct keeps the first of any
            // id that repeats, in order.
            QueryType.CATEGORY_PRODUCTS ->
                result.addSource(homeActivityViewModel.categorySelections) { selections ->
                    result.value = selections.filter { it.category.id == container.categoryId }
                        .flatMap { it.listDeepProductWithCategoryType }
                        .mapNotNull { it.deepProduct?.product?.id }
                        .distinct()
                }
            QueryType.SHOPPING_CART_PRODUCTS ->
                result.addSource(placeOrderViewModel.shoppingCartsOrder) { order ->
                    result.value = order.shoppingCarts.map { it.shoppingCart.productId }
                }
            // Every product id, in the stream's order.
            QueryType.ALL_PRODUCTS ->
                result.addSource(homeActivityViewModel.getFetchAllProducts()) { list -> result.value = list.map { it.product.id } }
        }
        return result
    }

    fun lockSwipe(lock: Boolean) {
        // Sets the value the observer in initViews turns into isUserInputEnabled.
        viewModel.isSwipeLocked.value = lock
    }

    companion object {
        private const val KEY_QUERY_CONTAINER = "KEY_QUERY_CONTAINER"

        fun createBundle(productsQueryContainer: ProductsQueryContainer): Bundle =
            bundleOf(KEY_QUERY_CONTAINER to productsQueryContainer)
    }
}
