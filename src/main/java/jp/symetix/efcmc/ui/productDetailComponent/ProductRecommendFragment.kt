/*
 * Lists the products recommended for the product whose id is in the arguments. The list loads once
 * the view subscribes. It first waits for a fresh recommendations fetch to finish, then streams
 * the stored recommendations as LiveData, and each emission rebuilds the list. Tapping an item
 * opens the product detail pager over the whole recommended list, starting at the tapped one.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.DeepProductWithCategoryType
import jp.symetix.efcmc.core.model.ProductsQueryContainer
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.databinding.EfcmcFragmentProductRecommendBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.productCategoryComponent.CategoryViewType
import jp.symetix.efcmc.ui.productCategoryComponent.CategoryWithType
import jp.symetix.efcmc.utils.click
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The products recommended with the one shown (its id in the arguments, see [createBundle]);
 * tapping one opens its detail.
 */
class ProductRecommendFragment : BaseFragment<EfcmcFragmentProductRecommendBinding>() {

    /**
     * Injected in onAttach before any view is set up.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val resLayoutId: Int = R.layout.efcmc_fragment_product_recommend

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        binding.ivClose.click { findNavController().popBackStack() }
        // Pull-to-refresh is turned off; the list only reloads when the view subscribes again.
        binding.refreshLayout.isEnabled = false
    }

    override fun subscribeUI() {
        val repository: EfcmcRepository = AppInjector.appComponent.efcmcRepository
        val productId = requireArguments().getString(KEY_PRODUCT_ID).orEmpty()
        // The stored recommendations are this product's once its fetch has answered.
        flow {
            // Any non-loading answer ends the wait, so a failed fetch still falls through to
            // whatever is stored; the answer itself is discarded.
            repository.fetchProductRecommendations(productId).first { it !is Result.Loading }
            emitAll(repository.getProductRecommendations("G"))
        }.asLiveData().observe(viewLifecycleOwner) { products ->
            binding.pbLoading.isVisible = false
            // The loader is hidden at the first emission, and the empty state shows when that list
            // is empty.
            binding.evState.isVisible = products.isEmpty()
            binding.vProductAllView.bindData(products.map {
                // Each product is wrapped as a content section without sub-categories. A tap
                // passes the tapped position and every listed id, so the detail pager can swipe
                // through all recommendations.
                DeepProductWithCategoryType.ContentSection(CategoryWithType(type = CategoryViewType.NO_SUB_CATEGORY), it)
            }) { item, position ->
                (requireActivity() as MainActivity).forceOpenId10Product(
                    ProductDetailFragment.createBundle(
                        ProductsQueryContainer(
                            startPosition = position,
                            queryType = QueryType.RECOMMEND_PRODUCTS,
                            selectedProductId = item.deepProduct?.product?.id,
                            productIds = products.map { it.product.id }
                        )
                    )
                )
            }
        }
    }

    companion object {
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"

        /**
         * Puts the product id in the bundle that subscribeUI later reads.
         */
        fun createBundle(productId: String): Bundle = bundleOf(KEY_PRODUCT_ID to productId)
    }
}
