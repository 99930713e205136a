/*
 * Card selection screen for the standard place-order flow. It hands the activity-scoped
 * PlaceOrderViewModel to the base class and, on confirm, moves to the CCV entry screen.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel

class SelectCreditCardFragment : BaseSelectCreditCardFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<PlaceOrderViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because its delegate uses factory.
        AppInjector.appComponent.inject(this)
    }

    override fun onButtonConfirmClick() {
        findNavController().navigate(R.id.action_selectCreditCardFragment_to_addCcvFragment)
    }

    /**
     * A getter, so each read goes through the lazy delegate.
     */
    override val basePlaceOrderViewModel: BasePlaceOrderViewModel get() = viewModel
}
