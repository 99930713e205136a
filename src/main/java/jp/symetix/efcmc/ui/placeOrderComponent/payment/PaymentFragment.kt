/*
 * Supplies BasePaymentFragment with the activity-scoped view models, the navigation to the select
 * payment, delivery and delivery-date screens, and its fixed settings. Each navigation runs only
 * while the current destination is placeOrderFragment. Bottom-sheet margin work and validation
 * failures are handed to the PlaceOrderFragment found by findRecursivePlaceOrderFragment.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.payment

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse
import jp.symetix.efcmc.databinding.EfcmcPaymentFragmentBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import javax.inject.Inject

class PaymentFragment : BasePaymentFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills factory here, before the view models below are first read, since both
        // are built lazily from it.
        AppInjector.appComponent.inject(this)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so these instances are shared with other fragments of the same
     * activity that ask for the same types.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    override val basePlaceOrderViewModel get() = viewModel
    override val baseSharedViewModel get() = sharedViewModel

    override fun actionGoToSelectPaymentOrCreditCardFragment() {
        // Go to select Payment Fragment
        findNavController().currentDestination?.apply {
            // Navigating with an action that the current destination lacks throws, so a repeated
            // tap after leaving placeOrderFragment is ignored.
            if (id == R.id.placeOrderFragment) {

                findNavController().navigate(R.id.action_placeOrderFragment_to_selectPaymentFragment)
            }
        }
    }

    override fun actionGoToSelectDeliveryFragment() {
        // Go to select Delivery Fragment
        findNavController().currentDestination?.apply {
            if (id == R.id.placeOrderFragment) {
                // Resets the back-from-add-address flag to false before the delivery screen opens.
                sharedViewModel.setBackFromAddAddress(false)
                findNavController().navigate(R.id.action_placeOrderFragment_to_selectDeliveryFragment)
            }
        }
    }

    override fun actionGoToSelectDeliveryDateFragment() {
        // Go to select DeliveryDate Fragment
        findNavController().currentDestination?.apply {
            if (id == R.id.placeOrderFragment) {
                findNavController().navigate(R.id.action_placeOrderFragment_to_deliverySelectDateFragment)
            }
        }
    }

    /**
     * This is a getter, so showPayment is read again each time the base class asks.
     */
    override val isCallCalculatePrice: Boolean get() = viewModel.showPayment

    override val isGoodsMode: Boolean = true

    override val noticeText: String get() = getString(R.string.efcmc_calculate_price_note)
    /**
     * The cast gives access to findRecursivePlaceOrderFragment, and the margin is then computed by
     * that PlaceOrderFragment itself.
     */
    override fun calculateMarginTopOfBottomSheet() {
        (this as BaseFragment<EfcmcPaymentFragmentBinding>).findRecursivePlaceOrderFragment<PlaceOrderFragment>().calculateMarginTopOfBottomSheet()
    }

    override fun actionWhenValidateFail(it: Result.Failure<ResultsResponse<CalculationResponse>>) {

        (this as BaseFragment<EfcmcPaymentFragmentBinding>).findRecursivePlaceOrderFragment<PlaceOrderFragment>().actionWhenValidateFail(it)
    }
}
