/*
 * Credit-card picking step of the cloak order flow: the base picker's logic runs against a
 * CloakPlaceOrderViewModel shared at activity scope, and confirming moves on to CCV entry.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.BaseSelectCreditCardFragment

class CloakSelectCreditCardFragment: BaseSelectCreditCardFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Activity-scoped, so this screen and the other cloak order steps read the same instance; the
     * lazy delegate needs factory to be injected in onAttach before its first read.
     */
    private val viewModel: CloakPlaceOrderViewModel by activityViewModels {factory}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val injector = AppInjector.appComponent
        injector.inject(this)
    }

    override fun onButtonConfirmClick() {
        findNavController().navigate(R.id.action_cloakSelectCreditCardFragment_to_cloakAddCcvFragment)
    }

    override val basePlaceOrderViewModel: BasePlaceOrderViewModel get() {
        return viewModel
    }

}
