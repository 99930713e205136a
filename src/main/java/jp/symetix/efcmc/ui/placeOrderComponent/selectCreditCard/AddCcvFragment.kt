/*
 * Lets the user enter a card security code while placing an order. It supplies its base fragment
 * with the order view model and the selected card, and on update it passes the typed code to a
 * shared view model. Both view models are activity-scoped, so the order screen sees the same
 * state.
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
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel

class AddCcvFragment : BaseAddCcvFragment(), Injectable {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }

    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before either view model is first read, since their lazy creation uses the
        // injected factory.
        AppInjector.appComponent.inject(this)
    }

    override fun getBasePlaceOrderViewModel(): BasePlaceOrderViewModel {
        return viewModel
    }

    override fun creditCardSelected(): LiveData<CreditCard?> {
        return viewModel.creditCardSelected
    }

    override fun onUpdateCvv() {
        // Throws if called once the fragment's view is gone.
        val et_code = view!!.findViewById<EditText>(R.id.et_code)
        sharedViewModel.setCvvData(et_code.text.toString(), autoSubmit)
        // Returns to the order screen, leaving placeOrderFragment on the stack.
        findNavController().popBackStack(R.id.placeOrderFragment, false)
    }
}
