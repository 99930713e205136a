/*
 * Collects the card security code in the cloak place-order flow and returns to the order screen.
 * Both view models belong to the activity, so the order state and the entered CVV outlive this
 * fragment. The base class reads the selected card and the order view model through the two
 * overrides.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard

import android.content.Context
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderViewModel
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel

class CloakAddCcvFragment : BaseAddCcvFragment(), Injectable {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<CloakPlaceOrderViewModel> { factory }
    private val sharedViewModel by activityViewModels<SharedViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets factory. Both view model delegates read it lazily, so touching them before this
        // line throws for an uninitialised lateinit.
        AppInjector.appComponent.inject(this)
    }

    override fun creditCardSelected(): LiveData<CreditCard?> = viewModel.creditCardSelected

    override fun onUpdateCvv() {
        val cvv = requireView().findViewById<EditText>(R.id.et_code).text.toString()
        sharedViewModel.setCvvData(cvv, autoSubmit)
        // A non-inclusive pop keeps cloakPlaceOrderFragment on the stack and returns to it.
        findNavController().popBackStack(R.id.cloakPlaceOrderFragment, false)
    }

    override fun getBasePlaceOrderViewModel(): BasePlaceOrderViewModel = viewModel
}
