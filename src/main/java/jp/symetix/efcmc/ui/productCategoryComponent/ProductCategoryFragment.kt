/*
 * Shows a product browser with a row of category tabs above a ViewPager2 that has one page per
 * category, and keeps the two in step through moveToPosition. Data is requested in onCreate and
 * again on pull-to-refresh or retry. It arrives through the view model's
 * resultCategoryAndProductData and is grouped by prepareData and loadProductArrangeByCategory into
 * one list of CategorySelection that feeds both adapters. The fields categories,
 * categoriesSelection, categoryItems, oldPosition and categoryIdSelected carry state between these
 * steps, so tabs and pages are rebuilt together from each result. showLoading, hideLoading and
 * showErrorState swap the loading, error and content views, while the cart bar and banner popup
 * follow other activity-scoped view models.
 */
package jp.symetix.efcmc.ui.productCategoryComponent

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import jp.symetix.efcmc.EfcmcManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.analytics.AnalyticsEventIds
import jp.symetix.efcmc.core.analytics.AnalyticsLogger
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.CategoryItemSelection
import jp.symetix.efcmc.core.model.CategorySelection
import jp.symetix.efcmc.core.model.DeepProductWithCategoryType
import jp.symetix.efcmc.core.model.ProductsQueryContainer
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.ProductCategoryWithProducts
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory
import jp.symetix.efcmc.core.model.getCategoryItems
import jp.symetix.efcmc.databinding.EfcmcFragmentProductCategoryBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.livedata.LocalValidationProductLiveData
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.ProductPagerAdapter
import jp.symetix.efcmc.ui.productCategoryComponent.adapter.TabCategoryAdapter
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeActivityViewModel
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.click
import jp.symetix.efcmc.utils.getLogger
import jp.symetix.efcmc.utils.marginTopIncludeStatusBar

class ProductCategoryFragment : BaseFragment<EfcmcFragmentProductCategoryBinding>() {

    override val resLayoutId: Int = R.layout.efcmc_fragment_product_category

    /**
     * Tab models built from the pages, where index i is expected to match pager page i;
     * moveToPosition reads categoryItems[position] on that basis.
     */
    private var categoryItems: List<CategoryItemSelection> = emptyList()
    private lateinit var mAdapter: TabCategoryAdapter

    /**
     * Index of the tab and page last moved to. moveToPosition compares against it to pick a scroll
     * target, and onPageSelected uses it to avoid re-entering moveToPosition for a page that
     * moveToPosition itself just set.
     */
    private var oldPosition = 0

    /**
     * Pager pages in order: index 0 is the HOME page, followed by one entry per level "1" category
     * that ended up with at least one row.
     */
    private var categoriesSelection: List<CategorySelection> = emptyList()
    /**
     * Raw categories from the last successful load; onPageSelected only syncs tabs once this is
     * non-empty, so page changes before data arrives leave the tab list alone.
     */
    var categories = listOf<Category>()

    private lateinit var pagerAdapter: ProductPagerAdapter

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * All three view models are scoped to the activity and built with the injected factory, so
     * they outlive this fragment's view and are shared with the activity.
     */
    private val viewModel: HomeActivityViewModel by activityViewModels { factory }
    private val sharedViewModel by activityViewModels<SharedViewModel> { factory }
    private val placeOrderViewModel by activityViewModels<PlaceOrderViewModel> { factory }

    // Live data class.
    @Inject lateinit var localValidationProductLiveData: LocalValidationProductLiveData

    /**
     * True when the cart holds items; it is combined with network state and banner state whenever
     * the cart bar is shown again.
     */
    private var isShowShoppingCard = false

    /**
     * Id of the last selected category, written by moveToPosition and read after each load to
     * restore the same tab.
     */
    var categoryIdSelected: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the activityViewModels delegates are first read in onCreate, because
        // they need the injected factory.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // load data
        if (AppUtils.isConnectedToInternet(requireContext())) {
            // Loads only when online; getProductById is the negation of the activity's openID10
            // flag.
            viewModel.loadCategoryAndProductData(HomeActivityViewModel.LoadCategoryAndProductDataConditions(
                forceRefresh = false,
                getProductById = !(requireActivity() as MainActivity).navigateToID10Bundle.openID10))
        }
    }

    override fun initViews() {
        binding.root.marginTopIncludeStatusBar(resources.getDimensionPixelSize(R.dimen.efcmc_default_status_bar_height))
        binding.lifecycleOwner = this
        // show loading
        if(checkNetwork()) {
            showLoading()
        }

        binding.let {
            it.layoutHeader.let { headerBinding ->
                headerBinding.ivBack.click {
                    requireActivity().onBackPressed()
                }
                headerBinding.ivLogoHeader.setImageResource(EfcmcManager.applicationIcon)
            }
        }

        // Create adapter category tabs
        mAdapter = TabCategoryAdapter { item, position ->
            moveToPosition(position)
        }

        // setup rv tab
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTabLayout.layoutManager = linearLayoutManager

        // bind adapter
        mAdapter.setItems(categoryItems)
        // On first creation categoryItems is still empty; if the view is recreated, tabs from the
        // previous load are bound straight away.
        binding.rvTabLayout.adapter = mAdapter

        // Item product
        pagerAdapter = ProductPagerAdapter(this)
        // For each selected page, logs an analytics event (HOME has its own event, other pages
        // build the event from their category id) and then syncs the tab strip.
        binding.vpProduct.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.V1_GT10_CommerceHome.apply {
                        params = AnalyticsLogger.createAnalyticsBundleV3(
                            requireContext(),
                            "GT${"10"}",
                            "",
                            ""
                        )
                    })
                else AnalyticsLogger.getInstance()
                    .logEvent(AnalyticsEventIds.V1_GTCategoryId_Category.apply {
                        // Event name comes from the page's category id, e.g. id "5" gives
                        // "V1_GT5_Category".
                        stringValue =
                            String.format("V1_GT%s_Category", categoriesSelection[position].category.id)
                        params = AnalyticsLogger.createAnalyticsBundleV3(
                            requireContext(),
                            "GT${categoriesSelection[position].category.id}",
                            "",
                            ""
                        )
                    })
                // moveToPosition sets oldPosition before it changes vpProduct.currentItem, so the
                // callback it causes sees position == oldPosition and does not call back into
                // moveToPosition.
                if (categories.isNotEmpty() && position != oldPosition) moveToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Refresh is only enabled while the pager is idle, so dragging or settling pages
                // turns pull-to-refresh off.
                setSwipeRefreshState(state)
            }
        })

        // Pages are given to the adapter before it is attached, so a recreated view shows the
        // previous pages at once.
        pagerAdapter.setCategoryData(categoriesSelection)
        binding.vpProduct.adapter = pagerAdapter

        // SwipeRefreshLayout
        binding.srlRefresh.setOnRefreshListener {
            if (checkNetwork()) {
                // A pull-to-refresh forces a reload; the swipe spinner already shows progress, so
                // showLoading is not called here.
                viewModel.loadCategoryAndProductData(HomeActivityViewModel.LoadCategoryAndProductDataConditions(
                    forceRefresh = true,
                    getProductById = true))
            }
        }
        // The retry button sits inside the error view; unlike pull-to-refresh, it switches to the
        // full loading state before reloading.
        requireView().findViewById<TextView>(R.id.tv_retry).click {
            if (checkNetwork()) {
                showLoading()
                viewModel.loadCategoryAndProductData(HomeActivityViewModel.LoadCategoryAndProductDataConditions(
                    forceRefresh = true,
                    getProductById = true))
            }
        }

        // The banner popup follows isBannerClick. While it is shown, the cart bar is hidden and a
        // tutorial event is logged; when it closes, the cart bar returns only if the cart has
        // items and the network is up.
        sharedViewModel.isBannerClick.observe(viewLifecycleOwner, { isClicked ->
            if (isClicked) {
                (requireActivity() as MainActivity).showCartBar(false)
                getAnalyticsEvent()
            } else {
                (requireActivity() as MainActivity).showCartBar(isShowShoppingCard && checkNetwork())
            }
            binding.vBannerPopup.visibility= if (isClicked) View.VISIBLE else View.GONE
        })

        binding.vBannerPopup.findViewById<LinearLayout>(R.id.ic_close).setOnClickListener {
            // Clearing the flag lets the observer above hide the popup and restore the cart bar.
            sharedViewModel.isBannerClick.postValue(false)
        }

    }

    private fun getAnalyticsEvent() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.V1_GT10_Tutorial.apply {
            params = AnalyticsLogger.createAnalyticsBundleV3(
                requireContext(),
                "GT${"10"}-Tutorial Modal",
                "",
                ""
            )
        })
    }

    fun isShowBanner() = binding.vBannerPopup.visibility == View.VISIBLE

    fun setSwipeRefreshState(state: Int) {
        binding.srlRefresh.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
    }

    override fun subscribeUI() {
        // On success, data.first holds the products and data.second the categories, matching
        // prepareData's argument order. An empty product list shows an empty state with no message
        // or button, and openID10 runs in both cases.
        viewModel.resultCategoryAndProductData.observe(
            viewLifecycleOwner,
            { result ->
                if (result is Result.Success) {
                    hideLoading()
                    getLogger().debug("ProductCategoryFragment: ${result.data.first.size} , ${result.data.second.size}")
                    if (result.data.first.isEmpty()) {
                        showErrorState(getString(R.string.efcmc_product_empty_data), "", "")
                    } else {
                        prepareData(result.data.second, result.data.first)
                    }
                    openID10()
                } else if (result is Result.Failure) {
                    hideLoading()
                    // Starts from the server message and replaces it for timeout and IO errors;
                    // when the final message is blank, no error state is shown.
                    var errorMessage = result.message
                    result.code.toApiErrorCode()?.let {
                        when (it) {
                            BaseDataSource.ApiErrorCode.TIMEOUT -> {
                                errorMessage = getString(R.string.efcmc_error_timeout)
                            }
                            BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                                errorMessage = getString(R.string.efcmc_error_no_internet)
                            }
                            else -> {
                            }
                        }
                    }
                    if (errorMessage.isNotBlank()) {
                        // Refresh stays disabled while the error is visible; showLoading turns it
                        // back on when retry is tapped.
                        binding.srlRefresh.isEnabled = false
                        showErrorState(getString(R.string.efcmc_error_state_title), errorMessage, getString(R.string.efcmc_error_retry))
                    }
                }
            })

        placeOrderViewModel.shoppingCartsOrder.observe(viewLifecycleOwner, { deepShoppingCartsOrder ->
            isShowShoppingCard = !deepShoppingCartsOrder.shoppingCarts.isEmpty()
            val mainActivity = (requireActivity() as MainActivity)
            // The cart bar also stays hidden while the activity is showing its recommendation
            // fragment.
            mainActivity.showCartBar(isShowShoppingCard && checkNetwork() && !mainActivity.isShowingRecommendationFragment())
        })

        // Local validation problems appear as a dialog whose OK action asks the view model to
        // update the cart.
        localValidationProductLiveData.observe(viewLifecycleOwner, { localValidation ->
            showErrorDialog(
                getString(localValidation.title),
                getString(localValidation.message),
                {
                    viewModel.updateCartWhenLocalValidation(localValidation)
                },
                getString(R.string.efcmc_ok)
            )
        })
    }

    /**
     * Builds the pages and, as a side effect, sets categoryItems and the selected tab. For
     * example, a level "1" category with id "1" gets plain rows for products of category "1" whose
     * parentId is "0", then a header and rows for each child with parentId "1" that has products.
     * A parent with no rows gets no page.
     */
    private fun loadProductArrangeByCategory(it: List<ProductCategoryWithProducts>): List<CategorySelection> {
        val productByCategory = mutableListOf<CategorySelection>()

        // Tab HOME is always the first page
        productByCategory.add(CategorySelection(Category(id = "", name = "HOME", productPosition = null)))

        // Only level "1" categories become pages, in the order of the categories list; the outer
        // it is the method's parameter and the inner it in each filter is one element.
        val categorySelections = categories.filter { it.level == "1" }.map { categoryParent ->

            val listProductWithSection = mutableListOf<DeepProductWithCategoryType>()

            // add header: child product
            it.filter { it.category.id == categoryParent.id && it.category.parentId == "0" }
                .map { childProduct ->
                    childProduct.listProducts.map { product ->
                        listProductWithSection.add(DeepProductWithCategoryType.ContentSection(
                            CategoryWithType(childProduct.category,
                                CategoryViewType.NO_SUB_CATEGORY), product))
                    }
                }

            // add header: category child
            it.filter { categoryParent.id == it.category.parentId && it.listProducts.isNotEmpty() }.map { categoryChild ->
                listProductWithSection.add(DeepProductWithCategoryType.HeaderSection(
                    CategoryWithType(categoryChild.category,
                        CategoryViewType.HAVE_SUB_CATEGORY)
                ))

                // add children product by category child
                categoryChild.listProducts.map { product ->
                    listProductWithSection.add(DeepProductWithCategoryType.ContentSection(
                        CategoryWithType(categoryChild.category,
                            CategoryViewType.HAVE_SUB_CATEGORY), product))
                }
            }

            // One CategorySelection per parent; empty ones are removed just below, so HOME is
            // never removed.
            CategorySelection(
                categoryParent,
                listDeepProductWithCategoryType = listProductWithSection
            )
        }

        // final product by category
        productByCategory.addAll(categorySelections.filter { it.listDeepProductWithCategoryType.isNotEmpty() })

        // show with format
        categoryItems = productByCategory.getCategoryItems()

        // log category and product was order
        getLogger().debug("ProductCategoryFragment Product by category: ${productByCategory.map { it.listDeepProductWithCategoryType }}")

        // Select the last selected category, otherwise the first one
        if (categoryItems.findLast { it.category.id == categoryIdSelected } != null) {
            // Marks the last tab whose id matches; when none matches, the first tab is selected
            // and moveToPosition(0) runs while categoriesSelection still holds the list from
            // before this call.
            val model = categoryItems.findLast {
                it.category.id == categoryIdSelected
            }
            model?.isSelected = true
        } else {
            categoryItems.firstOrNull()?.isSelected = true
            moveToPosition(0)
        }
        return productByCategory
    }

    // Move to selected item
    private fun moveToPosition(position: Int) {
        // Scrolls the tab strip one step past the target in the direction of travel. From 3 to 2
        // it scrolls to 1; from 1 to 2 it scrolls to 3; from 3 to 0, or with no change, it scrolls
        // to the target itself.
        if (oldPosition > position && 1 <= position) {
            binding.rvTabLayout.smoothScrollToPosition(position - 1)
        } else if (position < categoriesSelection.size && position > oldPosition) {
            binding.rvTabLayout.smoothScrollToPosition(position + 1)
        } else {
            binding.rvTabLayout.smoothScrollToPosition(position)
        }

        // change position select
        oldPosition = position

        // save selected category
        categoryIdSelected = categoryItems[position].category.id

        // set item selected
        mAdapter.setSelectedItem(position, categoryItems)
        // When the page differs, setting currentItem fires onPageSelected, which sees oldPosition
        // already updated.
        binding.vpProduct.currentItem = position
    }

    private fun prepareData(
        listCategory: List<Category>,
        listProduct: List<ProductWithPositionInCategory>
    ) {
        categories = listCategory

        // Groups products by categoryId, so a product listed under several categories appears in
        // each, and a category without products gets an empty list.
        val productCategory = listCategory.map { category ->
            val products = listProduct.filter {
                it.categoryId == category.id
            }.map {
                it.product
            }
            ProductCategoryWithProducts(category = category, listProducts = products)
        }

        // This call also replaces categoryItems, so the setItems call below receives tabs that
        // match the new pages.
        categoriesSelection = loadProductArrangeByCategory(productCategory)

        // Keep all pages loaded
        binding.vpProduct.offscreenPageLimit = categoriesSelection.size

        // bind data product
        pagerAdapter.setCategoryData(categoriesSelection)

        // Publishes the built pages through the activity-scoped view model.
        viewModel.setProductByCategory(categoriesSelection)

        // bind data category
        mAdapter.setItems(categoryItems)

        hideLoading()

        getLogger().debug("ProductCategoryFragment categories: ${productCategory.map { it.listProducts }}")

        // Restore the last selected category
        val indexCategory =
            pagerAdapter.getPositionByCategoryId(categoryIdSelected)
        getLogger().debug("Last Selection id $categoryIdSelected position $indexCategory")
        // Restores the tab and page of categoryIdSelected, using the position the pager adapter
        // reports for that id.
        moveToPosition(indexCategory)
    }

    private fun showErrorState(title: String, message: String, buttonText: String) {
        (requireActivity() as MainActivity).showCartBar(false)
        // Hides tabs and pager and fills the error view; enabling or disabling refresh is left to
        // the callers.
        with(binding) {
            rvTabLayout.visibility = View.GONE
            vpProduct.visibility = View.GONE
            tvError.visibility = View.VISIBLE
            tvError.setTitle(title)
            tvError.setMessage(message)
            tvError.setButtonText(buttonText, false)
        }
    }

    /**
     * Enables refresh but clears its spinner, so only the progress bar shows during the load.
     */
    private fun showLoading() {
        with(binding) {
            srlRefresh.isEnabled = true
            binding.srlRefresh.isRefreshing = false
            tvError.visibility = View.GONE
            pbLoading.visibility = View.VISIBLE
            rvTabLayout.visibility = View.GONE
            vpProduct.visibility = View.GONE
        }
    }

    /**
     * Shows the content and clears both spinners; prepareData calls it again after binding the new
     * data.
     */
    private fun hideLoading() {
        with(binding) {
            pbLoading.visibility = View.GONE
            rvTabLayout.visibility = View.VISIBLE
            vpProduct.visibility = View.VISIBLE
            binding.srlRefresh.isRefreshing = false
            tvError.visibility = View.GONE
        }
    }

    /**
     * Besides returning the state, it disables refresh and shows the offline error when there is
     * no connection.
     */
    private fun checkNetwork(): Boolean {
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            binding.srlRefresh.isEnabled = false
            showErrorState(
                getString(R.string.efcmc_error_state_title),
                getString(R.string.efcmc_error_offline),
                getString(R.string.efcmc_error_retry)
            )
            return false
        }
        return true
    }

    private fun openID10() {
        (requireActivity() as MainActivity).run {
            // One-shot: the flag is cleared at the end, so later reloads do not reopen the product
            // page.
            if (navigateToID10Bundle.openID10) {
                val bundle = ProductDetailFragment.createBundle(ProductsQueryContainer(
                    navigateToID10Bundle.position, queryType = navigateToID10Bundle.queryType))
                disableView(true)
                // Waits for the parent's next pre-draw and then 100 ms more before opening the
                // product page, with the activity's view disabled until it opens.
                OneShotPreDrawListener.add((binding.root.parent as ViewGroup), Runnable {
                    // The no-argument Handler binds to the current thread's looper, which here is
                    // the main thread running the pre-draw callback.
                    Handler().postDelayed(
                        {
                            openId10Product(bundle)
                            disableView(false)
                        }, 100)
                })
                navigateToID10Bundle.openID10 = false
            }
        }
    }
}
