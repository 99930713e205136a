/*
 * Shows an embedded card that presents either the user's oldest open order or a product list, and
 * switches between loading, content and error states. A resume, a retry tap or a logout asks the
 * view model for new data, but only when a connection is present; otherwise the offline error
 * shows at once. The observed result holds four parts: product lists, orders and company info. On
 * success the fragment derives sale flags, reports them through EfcmcManager, binds both the order
 * and product views, and then picks which one is visible. Sizes come from an ExposeProductBundle
 * passed in the arguments and read in onCreate.
 */
package jp.symetix.efcmc.ui.exposeProductComponent

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.symetix.efcmc.EfcmcManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.QueryType
import jp.symetix.efcmc.databinding.EfcmcExposeProductFragmentBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.interfaces.LogoutCallback
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.MainActivity
import jp.symetix.efcmc.ui.orderHistoryComponent.DeliveryStatus
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.AvailableSaleStatus
import jp.symetix.efcmc.utils.SPUtils
import kotlinx.android.parcel.Parcelize
import org.slf4j.LoggerFactory
import unnamed.ScreenUtils

class ExposeProductFragment : BaseFragment<EfcmcExposeProductFragmentBinding>() {

    companion object {
        /**
         * A null bundle is stored as a null parcelable, and onCreate then falls back to a default
         * ExposeProductBundle.
         */
        fun newInstance(exposeProductBundle: ExposeProductBundle? = null) =
            ExposeProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_EXPOSE_PRODUCT_BUNDLE, exposeProductBundle)
                }
            }

        private const val EXTRA_EXPOSE_PRODUCT_BUNDLE =
            "ExposeProductFragment.ExposeProductBundle"
    }

    /**
     * Assigned in onCreate, and initViews reads it, so reading it any earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var exposeProductBundle: ExposeProductBundle

    /**
     * Injected in onAttach, and read lazily by the viewModels delegate, so viewModel must not be
     * accessed before onAttach.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var spUtils: SPUtils

    override val resLayoutId: Int = R.layout.efcmc_expose_product_fragment

    private val viewModel: ExposeProductViewModel by viewModels { factory }

    /**
     * Kept in a field so that onDestroy removes the same instance that onCreate registered.
     */
    private val logoutCallback: LogoutCallback = object : LogoutCallback {
        override fun onSuccess() {
            LoggerFactory.getLogger(ExposeProductFragment::class.java).debug("logoutCallback onSuccess")
            // After logout the product list replaces the order card, without waiting for a reload;
            // the reload then tells the host that the signed-out user has no order history.
            showExposeData(showOrder = false)
            onReloadExposeData()
        }

        override fun onFailed(reason: String) {
            LoggerFactory.getLogger(ExposeProductFragment::class.java).debug("logoutCallback onFailed {}", reason)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs first so that factory and spUtils are set before onCreate or the view
        // model need them.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exposeProductBundle =
            arguments?.getParcelable(EXTRA_EXPOSE_PRODUCT_BUNDLE) ?: ExposeProductBundle()
        // Registered here and removed in onDestroy, so logout events reach this fragment for its
        // whole lifetime, even while it has no view.
        EfcmcManager.addLogoutCallback(logoutCallback)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the card is fetched again whenever the fragment returns to
        // the foreground.
        onReloadExposeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EfcmcManager.removeLogoutCallback(logoutCallback)
    }

    override fun initViews() {
        binding.vProductRound.apply {
            setTopCornerRadius(exposeProductBundle.topCornerRadius)
            setBottomCornerRadius(exposeProductBundle.bottomCornerRadius)
            // The cast requires a FrameLayout parent. Assigning layoutParams back makes the new
            // margins take effect.
            val params = layoutParams as FrameLayout.LayoutParams
            params.marginStart = exposeProductBundle.exposeViewMarginStart
            params.marginEnd = exposeProductBundle.exposeViewMarginEnd
            layoutParams = params
        }
        binding.vOtherRound.apply {
            setTopCornerRadius(exposeProductBundle.topCornerRadius)
            setBottomCornerRadius(exposeProductBundle.bottomCornerRadius)
            val params = layoutParams as FrameLayout.LayoutParams
            params.marginStart = exposeProductBundle.exposeViewMarginStart
            params.marginEnd = exposeProductBundle.exposeViewMarginEnd
            layoutParams = params
        }
        // Only the start and end padding change; the top and bottom padding keep their layout
        // values.
        binding.vCustomProduct.findViewById<RecyclerView>(R.id.rvProduct).apply {
            setPadding(
                exposeProductBundle.productItemClipToPaddingStart,
                paddingTop,
                exposeProductBundle.productItemClipToPaddingEnd,
                paddingBottom
            )
        }
        binding.vCustomError.setOnRetryClick {
            onReloadExposeData()
        }
    }

    override fun subscribeUI() {
        viewModel.resultExposeData.observe(viewLifecycleOwner) { resultCategoryAndProductData ->
            LoggerFactory.getLogger(ExposeProductFragment::class.java)
                .debug("resultCategoryAndProductData = $resultCategoryAndProductData")
            // Runs for every emission: content and error views are hidden each time, and only
            // Loading shows the spinner. Success then reveals content through showExposeData, and
            // errors through showErrorView.
            showLoadingState(resultCategoryAndProductData is Result.Loading)
            // The shown order is the open one with the smallest numeric timestamp; open means not
            // RECEIVED and status not "I". For timestamps "200" and "100" it picks "100".
            // isExposeAds needs hasProduct plus the AVAILABLE_SALE value. isExposeOrder needs any
            // order at all, open or not, and a status other than DISABLE. A null companyForSale
            // with two orders therefore gives isExposeAds false and isExposeOrder true.
            resultCategoryAndProductData.handleNetworkResult(
                onSuccess = {
                    LoggerFactory.getLogger(ExposeProductFragment::class.java)
                        .debug("result TagWithProducts = ${it.data.first}")
                    LoggerFactory.getLogger(ExposeProductFragment::class.java)
                        .debug("result DeepProduct= ${it.data.second}")
                    LoggerFactory.getLogger(ExposeProductFragment::class.java)
                        .debug("result Orders= ${it.data.third}")
                    val orderNotReceivedVersionIpad = it.data.third.data?.items
                        ?.filter { order ->
                            order.deliveryStatus != DeliveryStatus.RECEIVED.name && order.status != "I"
                        }
                        ?.minByOrNull { order -> order.timestamp.toLong() }
                    val companyInfoList =
                        it.data.four.data?.companyInfo?.filter { data -> data.mode == "G" }
                    val companyForSale =
                        AppUtils.getCompanyForSale(companyInfoList, spUtils.festivalInfo?.fesId)
                    val isExposeAds =
                        (companyForSale?.hasProduct
                            ?: false) && companyForSale?.availableForSale == AvailableSaleStatus.AVAILABLE_SALE.value
                    val isEnableAds =
                        companyForSale?.availableForSale == AvailableSaleStatus.AVAILABLE_SALE.value
                    val isExposeOrder =
                        companyForSale?.availableForSale != AvailableSaleStatus.DISABLE.value &&
                                it.data.third.data?.items?.size ?: 0 > 0
                    EfcmcManager.triggerAvailableSaleSuccessCallbacks(
                        isExposeAds,
                        isExposeOrder
                    )
                    binding.vCustomOrder.bindOrderHistoryApis(
                        orderNotReceivedVersionIpad?.let { listOfNotNull(it) } ?: emptyList(),
                        { data ->
                            EfcmcManager.gotoOrderHistoryDetail(
                                requireActivity(),
                                data.orderId
                            )
                        },
                        { EfcmcManager.gotoOrderHistory(requireActivity()) }
                    )

                    if (it.data.first.isNotEmpty()) {
                        // When the first list has items it is bound, and a tap opens MainActivity
                        // with FEATURE_PRODUCTS and the tapped position. Otherwise the second list
                        // is bound, with ALL_PRODUCTS.
                        binding.vCustomProduct.bindProducts(it.data.first
                        ) { index ->
                            MainActivity.openOrderMainActivity(
                                requireContext(),
                                MainActivity.NavigateToID10Bundle(true, QueryType.FEATURE_PRODUCTS, index)
                            )
                        }
                    } else {
                        binding.vCustomProduct.bindProducts(it.data.second
                        ) { index ->
                            MainActivity.openOrderMainActivity(
                                requireContext(),
                                MainActivity.NavigateToID10Bundle(true, QueryType.ALL_PRODUCTS, index)
                            )
                        }
                    }
                    showExposeData(showOrder = orderNotReceivedVersionIpad != null)
                },
                onError = {
                    checkAndShowErrorView(it)
                },
                onLoading = {}
            )
        }
    }

    fun onReloadExposeData() {
        // Offline, no request is made and the loading state is never entered; the offline message
        // shows directly.
        if (AppUtils.isConnectedToInternet(requireContext())) {
            // The result arrives through resultExposeData, which subscribeUI observes.
            viewModel.triggerLoadExposeData.toggle()
        } else {
            showErrorView(getString(R.string.efcmc_expose_offline_message))
        }
    }

    /**
     * The argument only controls the spinner; the product, order and error views are always
     * hidden.
     */
    private fun showLoadingState(show: Boolean) {
        binding.vLoading.isVisible = show
        binding.vWrapCustomProduct.isVisible = false
        binding.vCustomOrder.isVisible = false
        binding.vCustomError.isVisible = false
    }

    /**
     * Exactly one of the order card and the product wrapper ends up visible. The loading and error
     * views are left as they are, so this relies on showLoadingState having hidden them.
     */
    private fun showExposeData(showOrder: Boolean) {
        binding.vCustomOrder.isVisible = showOrder
        binding.vWrapCustomProduct.isVisible = !showOrder
    }

    /**
     * Hides every other view, so the error is the only thing shown whichever state came before.
     */
    private fun showErrorView(errorMessage: String) {
        binding.vCustomError.isVisible = true
        binding.vCustomError.setErrorMessage(errorMessage)
        binding.vWrapCustomProduct.isVisible = false
        binding.vCustomOrder.isVisible = false
        binding.vLoading.isVisible = false
    }

    /**
     * TIMEOUT and IO_EXCEPTION replace the server message with a generic response-error string,
     * and other codes keep failure.message. A blank message shows nothing, which leaves every view
     * hidden by showLoadingState.
     */
    private fun <T> checkAndShowErrorView(failure: Result.Failure<T>) {
        var errorMessage = failure.message
        when (failure.code.toApiErrorCode()) {
            BaseDataSource.ApiErrorCode.TIMEOUT, BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                errorMessage = getString(R.string.efcmc_expose_response_error_message)
            }
            else -> {}
        }
        if (errorMessage.isNotBlank())
            showErrorView(errorMessage)
    }

    /**
     * The defaults are converted from dp to pixels when the bundle is built: an 8dp rounded
     * bottom, a square top, 7dp and 8dp margins, and 14dp list padding, all applied in initViews.
     */
    @Parcelize
    data class ExposeProductBundle(
        val bottomCornerRadius: Float = ScreenUtils.dpToPx(8),
        val topCornerRadius: Float = 0f,
        val exposeViewMarginStart: Int = ScreenUtils.dpToPx(7).toInt(),
        val exposeViewMarginEnd: Int = ScreenUtils.dpToPx(8).toInt(),
        val productItemClipToPaddingStart: Int = ScreenUtils.dpToPx(14).toInt(),
        val productItemClipToPaddingEnd: Int = ScreenUtils.dpToPx(14).toInt(),
    ) : Parcelable
}
