/*
 * Fills in BasePaymentFragment for cloak ordering. It backs the base logic with the
 * activity-scoped CloakPlaceOrderViewModel and SharedViewModel, and it turns off goods mode along
 * with the delivery navigation and bottom-sheet hooks. It sends the payment choice to the cloak
 * credit card screen. Validation failures are passed up to the nearest enclosing
 * CloakPlaceOrderFragment.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.payment.BasePaymentFragment

@Suppress("KDocUnresolvedReference")
class CloakPaymentFragment : BasePaymentFragment() {
    override fun actionGoToSelectDeliveryFragment() {}
    override fun actionGoToSelectDeliveryDateFragment() {}
    override fun calculateMarginTopOfBottomSheet() {}
    override val baseSharedViewModel: SharedViewModel
        get() = sharedViewModel

    /**
     * Price calculation is requested only while the ViewModel's currentState equals 3.
     */
    override val isCallCalculatePrice: Boolean get() = viewModel.currentState == 3

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that factory is set before either ViewModel delegate is read.
        AppInjector.appComponent.inject(this)
    }

    override val isGoodsMode: Boolean = false

    override fun actionGoToSelectPaymentOrCreditCardFragment() {
        findNavController().navigate(R.id.action_cloakPlaceOrderFragment_to_cloakSelectCreditCardFragment)
    }

    override val basePlaceOrderViewModel: CloakPlaceOrderViewModel get() = viewModel

    // Delegates to the enclosing CloakPlaceOrderFragment
    override fun actionWhenValidateFail(it: Result.Failure<ResultsResponse<CalculationResponse>>) {
        // Walks up the parent chain, starting at the direct parent, and hands the failure to the
        // first CloakPlaceOrderFragment it finds. If there is no parent, or the chain ends without
        // one, a ClassNotFoundException is thrown.
        var fragment: Fragment? = parentFragment
        if (fragment == null) {
            throw ClassNotFoundException("something went wrong")
        }
        while (fragment != null) {
            if (fragment is CloakPlaceOrderFragment) {
                fragment.actionWhenValidateFail(it)
                break
            } else {
                findNavController()
                fragment = fragment.parentFragment
            }
            if (fragment == null) {
                throw ClassNotFoundException("something went wrong")
            }
        }
    }

    override val noticeText: String get() = getString(R.string.cloak_calculate_price_note)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: CloakPlaceOrderViewModel by activityViewModels { factory }

    /**
     * Built from the same factory and scoped to the activity, so it is the instance shared by the
     * other fragments of that activity that request it.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }
}
