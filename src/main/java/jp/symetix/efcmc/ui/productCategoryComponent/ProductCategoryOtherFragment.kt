/*
 * Shows the products of one category inside the home screen. The category id comes from the
 * fragment arguments. The data comes from the activity-scoped HomeActivityViewModel's category
 * selections, and the bottom padding comes from the place-order cart. A tapped product becomes a
 * ProductsQueryContainer, which MainActivity opens as a product detail bundle. Injection in
 * onAttach must come before the view-model delegates are first read, because both delegates use
 * the injected factory.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.ProductsQueryContainer
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.databinding.EfcmcFragmentCategoryOtherBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeActivityViewModel
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment
import unnamed.ScreenUtils

class ProductCategoryOtherFragment : BaseFragment<EfcmcFragmentCategoryOtherBinding>() {

    companion object {
        const val CATEGORY_ID = "category_id"

        /**
         * Stores the id under CATEGORY_ID; initViews reads it back from the same key.
         */
        fun newInstance(cateId: String) = ProductCategoryOtherFragment().apply {
            arguments = Bundle().also { bundle -> bundle.putString(CATEGORY_ID, cateId) }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activityViewModels delegates are lazy and read factory on first access, so injection
        // here has to happen before subscribeUI runs.
        AppInjector.appComponent.inject(this)
    }

    /**
     * Both view models are scoped to the activity, so this fragment sees the same instances as the
     * activity and its other fragments.
     */
    private val viewModel by activityViewModels<HomeActivityViewModel> { factory }
    private val placeOrderViewModel by activityViewModels<PlaceOrderViewModel> { factory }
    private var categoryId: String = ""

    override val resLayoutId: Int = R.layout.efcmc_fragment_category_other

    override fun initViews() {
        // A missing argument falls back to an empty string rather than null.
        categoryId = arguments?.getString(CATEGORY_ID) ?: ""
    }

    override fun subscribeUI() {
        viewModel.categorySelections.observe(viewLifecycleOwner, {
            // If several selections share the id, lastOrNull takes the latest one. With no match
            // or an empty product list, nothing is bound and the view keeps its earlier data.
            it.lastOrNull { category -> category.category.id == categoryId }?.also { selection ->
                selection.listDeepProductWithCategoryType?.takeIf { list -> list.isNotEmpty() }?.also { data ->
                    binding.vProductAllView.bindData(data) { deepProduct, index ->
                        val cate = deepProduct.type?.category ?: return@bindData
                        // A product whose type has no category is ignored by the early return
                        // above. The product id itself may be null and is passed on as is.
                        val productId = deepProduct.deepProduct?.product?.id
                        val queryType = QueryType.CATEGORY_PRODUCTS

                        // The tapped item's index in the bound list becomes startPosition, paired
                        // with that item's own category id.
                        val queryContainer = ProductsQueryContainer(
                            startPosition = index,
                            categoryId = cate.id,
                            queryType = queryType,
                            selectedProductId = productId
                        )

                        (requireActivity() as MainActivity).openId10Product(
                            getArgsBundle = ProductDetailFragment.createBundle(
                                queryContainer
                            )
                        )
                    }
                }
            }
        })
        // A non-empty cart sets the bottom padding to the place-order peek-height dimension; an
        // empty cart uses 16 dp converted to pixels.
        placeOrderViewModel.shoppingCartsOrder.observe(viewLifecycleOwner, { deepShoppingCartOrder ->
            val layoutPaddingBottom =
                if (deepShoppingCartOrder.shoppingCarts.isNotEmpty()) resources.getDimension(R.dimen.efcmc_place_order_peek_height).toInt()
                else ScreenUtils.dpToPx(16).toInt()

            binding.vProductAllView.run {
                // Only the bottom padding changes; the other three sides are passed back
                // unchanged.
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    layoutPaddingBottom
                )
            }
        })
    }
}
