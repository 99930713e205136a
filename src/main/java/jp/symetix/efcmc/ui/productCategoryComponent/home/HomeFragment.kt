/*
 * Drives the home screen of the product category area, which has a horizontal pager of feature
 * products, a vertical list of collaboration groups, an all-products view and a set view.
 * Activity-scoped view models are loaded in onCreate, and subscribeUI observes their LiveData,
 * drops products that show the out-of-stock banner, groups some lists by set id and binds them.
 * Every product click builds a ProductsQueryContainer bundle with the query type and position and
 * passes it to MainActivity.openId10Product. Two flags, hasFeatureProduct and hasCollaboration,
 * are shared across observers and decide which tutorial banners checkToShowTutorialBanner shows.
 * The adapters are created in initViews and used by the observers, so initViews must run before
 * subscribeUI.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.home

import android.content.Context
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.DeepProductWithCategoryType
import jp.symetix.efcmc.core.model.ProductsQueryContainer
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.Product
import jp.symetix.efcmc.core.model.entity.ProductSetWithProducts
import jp.symetix.efcmc.core.model.entity.ProductSubFeatureWithProducts
import jp.symetix.efcmc.core.model.entity.Set
import jp.symetix.efcmc.core.model.entity.SubFeature
import jp.symetix.efcmc.databinding.EfcmcFragmentHomeBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.productCategoryComponent.CategoryViewType
import jp.symetix.efcmc.ui.productCategoryComponent.CategoryWithType
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryFragment
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.CollaborationItemParentAdapter
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.FeatureItemAdapter
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment
import jp.symetix.efcmc.utils.getLogger

import unnamed.ScreenUtils

class HomeFragment : BaseFragment<EfcmcFragmentHomeBinding>() {

    /**
     * Injected in onAttach; the activityViewModels delegates below read it lazily, so it must be
     * set before any view model is first touched.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var featureItemAdapter: FeatureItemAdapter
    /**
     * Public but only usable after initViews has assigned it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collaborationItemAdapter: CollaborationItemParentAdapter

    override val resLayoutId = R.layout.efcmc_fragment_home
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instances of
     * these three view models.
     */
    private val activityViewModel: HomeActivityViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }
    private val placeOrderViewModel: PlaceOrderViewModel by activityViewModels { factory }
    /**
     * Holds the latest full feature list, hidden products included, so that initViews can refill a
     * recreated pager.
     */
    private var tagWithProducts: List<DeepProduct>? = null

    var hasCollaboration: Boolean = false
    private var hasFeatureProduct: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach and before onCreate, which is the first place a view model is
        // resolved through the factory.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, so loading happens once per fragment instance rather than each time
        // the view is recreated.
        activityViewModel.loadAllProductsByType()
    }


    override fun initViews() {
        // The position reported by the adapter becomes startPosition, so the detail screen opens
        // on the same product inside the FEATURE_PRODUCTS list.
        featureItemAdapter = FeatureItemAdapter { deepProduct, pos ->
            val bundle = ProductDetailFragment.createBundle(
                ProductsQueryContainer(
                    startPosition = pos,
                    queryType = QueryType.FEATURE_PRODUCTS,
                    selectedProductId = deepProduct.product.id
                )
            )
            (requireActivity() as MainActivity).openId10Product(bundle)
        }

        // deepProduct is nullable here, so selectedProductId can be null and the detail screen
        // then has only the sub-feature id and position to go on.
        collaborationItemAdapter = CollaborationItemParentAdapter { subFeatureId, pos, deepProduct ->
            val bundle = ProductDetailFragment.createBundle(
                ProductsQueryContainer(
                    startPosition = pos,
                    subFeatureId = subFeatureId,
                    queryType = QueryType.SUB_FEATURE_PRODUCTS,
                    selectedProductId = deepProduct?.product?.id
                )
            )
            (requireActivity() as MainActivity).openId10Product(bundle)
        }

        binding.apply {

            vpHotProduct.apply {
                // Keeps one page laid out on each side of the current one, so the neighbours exist
                // for the peek translation.
                offscreenPageLimit = 1
                tagWithProducts?.let {
                    featureItemAdapter.setItems(it)
                }
                adapter = featureItemAdapter

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Only positions 0 and 1 reinstall the transformer. Any later page keeps
                        // whichever transformer was installed last, which is the position-1 one
                        // once the user has passed it.
                        when (position) {
                            0, 1 -> {
                                setPagerTransformer(position)
                            }
                        }
                    }
                })
            }

            rvCollaborationItem.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = collaborationItemAdapter
            }

            cvBannerProductLayout.cvBanner.setOnClickListener { notifyShowPopup() }
            cvBannerCollaborationLayout.cvBanner.setOnClickListener { notifyShowPopup() }
            cvBannerSetLayout.cvBanner.setOnClickListener { notifyShowPopup() }

        }
    }

    // Shifts neighbouring pages so they peek in; the first page gets an extra margin offset
    private fun setPagerTransformer(pos: Int) {
        // 8dp converted to pixels, for example 16px at density 2.
        val pageMarginPx = 8 * requireContext().resources.displayMetrics.density
        binding.vpHotProduct.setPageTransformer { page, position ->
            val offset = position * -(pageMarginPx + (1.3f * resources.getDimensionPixelSize(R.dimen.padding_40dp)))
            binding.vpHotProduct.apply {
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        // In right-to-left layouts the shift is mirrored and the first-page extra
                        // offset is not applied.
                        page.translationX = -offset
                    } else {
                        if (pos == 0) {
                            // While the first page is selected every page gets an extra -2 *
                            // pageMarginPx. The current page, whose offset is 0, then sits at
                            // -32px at density 2.
                            page.translationX = offset - 2 * pageMarginPx
                        } else {
                            page.translationX = offset
                        }
                    }
                } else {
                    // In a vertical orientation the same offset is applied along Y.
                    page.translationY = offset
                }
            }
        }
    }

    private fun notifyShowPopup() {
        // postValue may be called from any thread and delivers true to observers of the shared
        // view model on the main thread.
        sharedViewModel.isBannerClick.postValue(true)
    }

    override fun subscribeUI() {
        placeOrderViewModel.shoppingCartsOrder.observe(
            viewLifecycleOwner,
            {
                binding.apply {
                    val isPlaceOrderVisible = it.shoppingCarts.isNotEmpty()
                    // With a non-empty cart the bottom padding is efcmc_place_order_peek_height,
                    // otherwise 16dp. Either value is truncated to Int when applied.
                    val padding = if (isPlaceOrderVisible) {
                        resources.getDimension(R.dimen.efcmc_place_order_peek_height)
                    } else {
                        ScreenUtils.dpToPx(16)
                    }
                    llPage.setPadding(
                        llPage.paddingLeft, llPage.paddingTop,
                        llPage.paddingRight, padding.toInt()
                    )
                }
            }
        )
        activityViewModel.getFetchAllFeatures().observe(
            viewLifecycleOwner,
            {
                // Stored before filtering, unlike the list handed to the adapter below.
                tagWithProducts = it
                val availableItems = it.filter { item ->
                    !item.product.isHiddenProducts()
                }
                binding.apply {
                    // The pager and the sVpHotProduct view are shown exclusively: the second
                    // appears only when no visible feature product remains.
                    vpHotProduct.isVisible = !availableItems.isNullOrEmpty()
                    sVpHotProduct.isVisible = availableItems.isNullOrEmpty()
                }
                hasFeatureProduct = !availableItems.isNullOrEmpty()
                // The flag is updated first so that the banner check reads the new value.
                checkToShowTutorialBanner()
                featureItemAdapter.setItems(availableItems)
            }
        )
        activityViewModel.getFetchSubFeaturesItems().observe(
            viewLifecycleOwner,
            {
                // A null emission skips the whole block and leaves hasCollaboration and the
                // adapter unchanged.
                val availableItems = it?.filter { item ->
                    !item.product.product.isHiddenProducts()
                }
                availableItems?.let { productWithPositionInSubFeatureList ->
                    if (productWithPositionInSubFeatureList.isNotEmpty()) {
                        notifyCollaboration()
                    } else {
                        // The banners are not refreshed here, but isHideSpace below refreshes them
                        // on this path too.
                        hasCollaboration = false
                    }
                    // groupBy keeps keys in first-seen order. Each SubFeature takes its name and
                    // position from the first item of its group.
                    val subFeatureItems = productWithPositionInSubFeatureList.groupBy { item ->
                        item.setId
                    }.map { (key, value) ->
                        ProductSubFeatureWithProducts(
                            SubFeature(
                                key,
                                value.firstOrNull()?.setName ?: "",
                                value.firstOrNull()?.setPosition ?: 0
                            ),
                            value.map { item -> item.product }
                        )
                    }

                    // Forwards the set view's page scroll state to the enclosing
                    // ProductCategoryFragment so that its swipe-to-refresh can follow the scroll.
                    binding.vProductSetItem.setOnPageScrollStates { state ->
                        findParentFragment<ProductCategoryFragment>().setSwipeRefreshState(state)
                    }
                    // Sorts by position, then by id parsed as Int. With equal positions, ids "3"
                    // and "12" sort as 3 then 12, which string order would reverse. An id that is
                    // not numeric makes toInt throw.
                    collaborationItemAdapter.setItems(
                        subFeatureItems.sortedWith(
                            compareBy<ProductSubFeatureWithProducts>({ it.subFeature.position }, { it.subFeature.id.toInt() })
                        )
                    )

                    // Sorting does not change emptiness, so the view is shown exactly when at
                    // least one group exists.
                    isHideSpace(subFeatureItems.sortedBy { item -> item.subFeature.position }.isNotEmpty())
                }
            }
        )
        activityViewModel.getFetchAllProducts().observe(
            viewLifecycleOwner,
            { deepProduct ->
                if (deepProduct.isNotEmpty()) {
                    val allProducts = deepProduct.map {
                        // Every product is wrapped as a content section of type NO_SUB_CATEGORY.
                        DeepProductWithCategoryType.ContentSection(
                            CategoryWithType(type = CategoryViewType.NO_SUB_CATEGORY),
                            it
                        )
                    }

                    binding.vProductAllView.bindData(allProducts) { item, pos ->
                        val bundle = ProductDetailFragment.createBundle(
                            ProductsQueryContainer(
                                startPosition = pos,
                                queryType = QueryType.ALL_PRODUCTS,
                                selectedProductId = item.deepProduct?.product?.id
                            )
                        )
                        (requireActivity() as MainActivity).openId10Product(bundle)
                    }
                }
            }
        )
        activityViewModel.getFetchAllSetsItems().observe(
            viewLifecycleOwner, {
                if (it != null) {
                    val availableItems = it.filter { item ->
                        !item.deepProduct.product.isHiddenProducts()
                    }
                    // Unlike the sub-feature grouping, each group keeps the whole items rather
                    // than mapping them to products.
                    val setItems = availableItems.groupBy { item ->
                        item.setId
                    }.map { item ->
                        val (key, value) = item
                        ProductSetWithProducts(
                            Set(
                                key,
                                value.firstOrNull()?.setName ?: "",
                                value.firstOrNull()?.setPosition ?: 0
                            ),
                            value
                        )
                    }
                    binding.vProductSetItem.apply {
                        setOnPageScrollStates { state ->
                            this@HomeFragment.findParentFragment<ProductCategoryFragment>().setSwipeRefreshState(state)
                        }
                        bindData(setItems) { deepProduct, setId, pos ->
                            this@HomeFragment.getLogger().debug("Click on product pos: $pos with set id: $setId")
                            val bundle = ProductDetailFragment.createBundle(
                                ProductsQueryContainer(
                                    startPosition = pos,
                                    setId = setId,
                                    queryType = QueryType.SET_PRODUCTS,
                                    selectedProductId = deepProduct.product.id
                                )
                            )
                            (requireActivity() as MainActivity).openId10Product(bundle)
                        }
                    }
                }
            }
        )
    }

    /**
     * Public, so code outside this class can also raise the collaboration flag. Either way the
     * banners are recomputed at once.
     */
    fun notifyCollaboration() {
        hasCollaboration = true
        checkToShowTutorialBanner()
    }

    /**
     * Despite the name, sProductSetItemViewAll is shown when isVisible is true.
     */
    fun isHideSpace(isVisible: Boolean) {
        binding.sProductSetItemViewAll.isVisible = isVisible
        checkToShowTutorialBanner()
    }

    /**
     * With a feature product, the product and set banners show. With no feature product but a
     * collaboration, the collaboration and set banners show. With neither, all three banners are
     * hidden.
     */
    private fun checkToShowTutorialBanner() {
        binding.apply {
            cvBannerProductLayout.cvBanner.isVisible = hasFeatureProduct
            cvBannerCollaborationLayout.cvBanner.isVisible = !hasFeatureProduct && hasCollaboration
            cvBannerSetLayout.cvBanner.isVisible = hasFeatureProduct || hasCollaboration
        }
    }

    /**
     * A product counts as hidden exactly when isShowOutOfStockBanner is true. As a member
     * extension it is only callable inside this fragment.
     */
    fun Product.isHiddenProducts(): Boolean {
        return isShowOutOfStockBanner
    }

    // Returns this fragment or the closest ancestor of type T
    private inline fun <reified T : Fragment> findParentFragment(): T {
        // Because the function is inline with a reified type parameter, the "is T" checks can be
        // made at run time.
        if (this is T) return this as T
        var parent = parentFragment
        while (true) {
            if (parent == null) {
                // Reaching the top of the fragment hierarchy without a match throws, so callers
                // must be nested under a fragment of type T.
                throw ClassNotFoundException("something went wrong")
            }
            if (parent is T) return parent as T
            findNavController()
            parent = parent.parentFragment
        }
    }
}
