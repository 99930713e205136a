package jp.symetix.efcmc.ui.placeOrderComponent

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.databinding.EfcmcFragmentPlaceOrderBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.dialog.DialogSuccess
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.fullCart.FullCartFragment
import jp.symetix.efcmc.ui.placeOrderComponent.payment.PaymentFragment
import jp.symetix.efcmc.utils.click
import javax.inject.Inject

/**
 * The shop's cart and checkout as a bottom sheet: the cart lines, then the delivery, payment and
 * price summary, then the purchase button. Collapsed, it is the cart bar.
 */
class PlaceOrderFragment : BaseFragment<EfcmcFragmentPlaceOrderBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: EfcmcRepository

    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    override val resLayoutId: Int = R.layout.efcmc_fragment_place_order

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        if (childFragmentManager.findFragmentById(R.id.frame_shopping_cart) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_shopping_cart, FullCartFragment())
                .replace(R.id.frame_payment, PaymentFragment())
                .commitNow()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
                viewModel.showPayment = newState == BottomSheetBehavior.STATE_EXPANDED
                if (viewModel.showPayment) manualCalculatePrice()
                changePurchaseButtonStatus()
            }

            override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) {}
        })
        binding.btPurchase.click { onPurchaseClick() }
    }

    override fun subscribeUI() {
        // As the cloakroom signs in before its checkout: the exchanged token opens the checkout.
        viewModel.exchangeToken.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onSuccess = { openPlaceOrderBottomSheet() }, onError = { showErrorDialog(it.title, it.message) })
        }
        viewModel.combineCreditCardAndRegionsAndDeliveryTypeAndShippingAddressesApisResult.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onError = { showErrorDialog(it.title, it.message) })
        }
        sharedViewModel.cvvData.observe(viewLifecycleOwner) { cvvData ->
            if (cvvData != null && cvvData.autoSubmit) {
                sharedViewModel.resetCvvData()
                viewModel.placeAnOrder(cvvData.cvv)
            }
        }
        viewModel.shoppingCartsOrder.observe(viewLifecycleOwner) { changePurchaseButtonStatus() }
        viewModel.placeOrderResult.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onSuccess = {
                forceCloseBottomSheet(false)
                DialogSuccess(getString(R.string.efcmc_place_order_success_title), it.data.data.formatOrderId)
                    .show(childFragmentManager, DialogSuccess::class.java.simpleName)
            }, onError = { failure ->
                showErrorDialog(failure.title, failure.message)
            })
        }
    }

    /**
     * Opens the checkout from the cart bar; with the checkout open, places the order once the
     * delivery and payment are chosen.
     */
    private fun onPurchaseClick() {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            if (repository.isUserLoggedIn() && repository.isUserTokenAlive()) openPlaceOrderBottomSheet()
            else viewModel.triggerFetchExchangeToken.toggle()
            return
        }
        if (binding.btPurchase.status == PurchaseButtonStatus.SELECTED_PAYMENT_INFO) {
            viewModel.placeAnOrder(sharedViewModel.cvvData.value?.cvv)
        }
    }

    /**
     * Opens the checkout, fetching the cards, regions, delivery types and addresses it offers.
     */
    fun openPlaceOrderBottomSheet() {
        viewModel.triggerCallCombineApis.toggle()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Collapses the checkout to the cart bar; with [hide] the bar goes too.
     */
    fun forceCloseBottomSheet(hide: Boolean) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        if (hide) view?.visibility = android.view.View.GONE
    }

    fun calculateMarginTopOfBottomSheet() {
        bottomSheetBehavior.peekHeight = binding.btPurchase.height + binding.vShadow.height
    }

    fun manualCalculatePrice() {
        viewModel.manualCalculatePrice()
    }

    /**
     * The purchase button tells what is still missing: the delivery, the payment, or nothing.
     */
    fun changePurchaseButtonStatus() {
        if (!isBindingInitialized) return
        val order = viewModel.shoppingCartsOrder.value?.shoppingCartOrder
        val status = when {
            !viewModel.showPayment -> PurchaseButtonStatus.NOT_SCROLLED_CART_TO_BOTTOM
            order?.deliveryTypeId == null -> PurchaseButtonStatus.NOT_SELECTED_DELIVERY_INFO
            order.paymentId == null -> PurchaseButtonStatus.NOT_SELECTED_PAYMENT_INFO
            else -> PurchaseButtonStatus.SELECTED_PAYMENT_INFO
        }
        binding.btPurchase.setButtonStatus(status)
    }

    /**
     * The server refused the cart while pricing it: the cart was brought up to date, so the user
     * is told and the price is asked again.
     */
    fun actionWhenValidateFail(failure: Result.Failure<ResultsResponse<CalculationResponse>>) {
        showErrorDialog(failure.title, failure.message, onClosed = { manualCalculatePrice() })
    }

    override fun onBackPressed(): Boolean {
        if (isBindingInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            forceCloseBottomSheet(false)
            return true
        }
        return false
    }
}
