/*
 * Shows the cloakroom checkout in a bottom sheet that starts hidden and is expanded by
 * openPlaceOrderBottomSheet. The cart and payment child fragments are added once. Each sheet state
 * is stored in the activity-scoped view model, and each state change refreshes the purchase
 * button; expanding also recalculates the price. An order is placed from the button once a payment
 * is chosen, or when the shared view model delivers an auto-submit CVV. Success hides the sheet
 * and hands the order id to CloakActivity.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.databinding.CloakFragmentPlaceOrderBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PurchaseButtonStatus
import jp.symetix.efcmc.utils.click
import javax.inject.Inject

/**
 * The cloakroom's checkout as a bottom sheet: the one cloak product, the card and price, then the
 * purchase button.
 */
class CloakPlaceOrderFragment : BaseFragment<CloakFragmentPlaceOrderBinding>() {

    /**
     * Set in onAttach through the app component, before the view model delegates are first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var repository: EfcmcRepository

    /**
     * Both are activity-scoped, so they outlive this fragment's view and are the same instances
     * other fragments of the activity get with this factory.
     */
    private val viewModel: CloakPlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    override val resLayoutId: Int = R.layout.cloak_fragment_place_order

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach but before onCreateView, so the fields are ready when
        // initViews and subscribeUI read the view models.
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        // Children are added only when none exist yet, so after recreation the restored ones are
        // kept; commitNow makes them present before the sheet is set up.
        if (childFragmentManager.findFragmentById(R.id.frame_shopping_cart) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_shopping_cart, CloakFullCartFragment())
                .replace(R.id.frame_payment, CloakPaymentFragment())
                .commitNow()
        }
        // isHideable must be true for STATE_HIDDEN to be allowed as the starting state.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The view model receives every state, not only expanded and hidden.
                viewModel.currentState = newState
                // Each expansion recomputes the price, including the one from
                // openPlaceOrderBottomSheet.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) manualCalculatePrice()
                // The card screen greys the host behind the checkout; once the sheet is hidden the
                // cloakroom shows clear again.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) parentFragment?.view?.background = null
                // Runs on every state change, so the button status is rechecked whenever the sheet
                // moves.
                updatePurchaseButton()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        binding.btPurchase.click {
            // Taps in any other status do nothing; the CVV passed may be null when none has been
            // entered.
            if (binding.btPurchase.status == PurchaseButtonStatus.SELECTED_PAYMENT_INFO) {
                viewModel.placeAnOrder(sharedViewModel.cvvData.value?.cvv)
            }
        }
    }

    override fun subscribeUI() {
        // The button follows cart changes, such as a payment being chosen.
        viewModel.shoppingCartsOrder.observe(viewLifecycleOwner) { updatePurchaseButton() }
        sharedViewModel.cvvData.observe(viewLifecycleOwner) { cvvData ->
            if (cvvData != null && cvvData.autoSubmit) {
                // Cleared before placing the order, so the same CvvData replayed to a recreated
                // view cannot place a second order.
                sharedViewModel.resetCvvData()
                viewModel.placeAnOrder(cvvData.cvv)
            }
        }
        // On success the order id is taken from the nested response data; on a failure the dialog
        // uses the failure's title and message.
        viewModel.placeOrderResult.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, onSuccess = {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                (requireActivity() as CloakActivity).onPlaceOrderSuccess(it.data.data.orderId)
            }, onError = { failure ->
                showErrorDialog(failure.title, failure.message)
            })
        }
    }

    private fun updatePurchaseButton() {
        // Guards calls made before onCreateView has set the binding.
        if (!isBindingInitialized) return
        val order = viewModel.shoppingCartsOrder.value?.shoppingCartOrder
        // For example, a null order or a null paymentId gives NOT_SELECTED_PAYMENT_INFO, and any
        // paymentId gives SELECTED_PAYMENT_INFO.
        binding.btPurchase.setButtonStatus(
            if (order?.paymentId == null) PurchaseButtonStatus.NOT_SELECTED_PAYMENT_INFO
            else PurchaseButtonStatus.SELECTED_PAYMENT_INFO
        )
    }

    /**
     * Opens the checkout; the delivery types (which carry the payment methods) are fetched again,
     * now that the user is signed in.
     */
    fun openPlaceOrderBottomSheet() {
        // Toggling gives the trigger a new value, so any switchMap built on it runs again.
        viewModel.triggerFetchDeliveryType.toggle()
        // Expanding fires onStateChanged, which recalculates the price and updates the button.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun triggerCheckHighLightTotalPrice() {
        viewModel.triggerHighLightTotalPrice.toggle()
    }

    fun manualCalculatePrice() {
        viewModel.manualCalculatePrice()
    }

    fun actionWhenValidateFail(failure: Result.Failure<ResultsResponse<CalculationResponse>>) {
        // The price is recalculated only after the user closes the dialog.
        showErrorDialog(failure.title, failure.message, onClosed = { manualCalculatePrice() })
    }

    override fun onBackPressed(): Boolean {
        // The binding check comes first, so a back press before the view exists returns false and
        // does not touch the sheet.
        if (isBindingInitialized && bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return false
    }
}
