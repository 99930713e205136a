/*
 * Shows a grid of delivery dates for the current shopping cart order and saves the chosen one. On
 * start, the order's stored date id is read on an IO coroutine and then applied on the main
 * thread. The date list arrives separately through the shared app info, so both paths call
 * updateUIFromDateSelectedId. Whichever of the two finishes last actually marks the date. Choosing
 * a date in the adapter sets deliveryDate, validate enables the confirm button, and actionDone
 * writes the date through the view model and pops back.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.deliveryMethodInfo

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.response.DateTimeApi
import jp.symetix.efcmc.databinding.EfcmcFragmentDeliveryMethodInfoBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.DeliveryMethodType
import jp.symetix.efcmc.utils.afterTextChanged
import jp.symetix.efcmc.utils.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryMethodInfoFragment : BaseFragment<EfcmcFragmentDeliveryMethodInfoBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to the activity, so state is shared with the other order
     * screens. The factory must be injected in onAttach before either lazy delegate is first read.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }

    private lateinit var dateAdapter: DeliveryDateAdapter

    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private var deliveryDates: MutableList<DateTimeApi> = arrayListOf()
    /**
     * Holds the chosen date. It is null when nothing is selected, which keeps confirm disabled.
     */
    private var deliveryDate: DateTimeApi? = null
    /**
     * Holds the order's stored date id so it can be re-applied once the date list loads.
     */
    private var deliveryDateIdSelected: String? = null
    private var deliveryTypeSelected: DeliveryType? = null

    override val resLayoutId: Int = R.layout.efcmc_fragment_delivery_method_info

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        binding.btnConfirm.isEnableButton(false)
        binding.btnConfirm.setText(getString(R.string.efcmc_delivery_method_info_submit_inactive))

        binding.llBack.click {
            findNavController().popBackStack()
        }

        binding.btnConfirm.click {
            actionDone()
        }

        addOnTextChangeEditText(binding.tieEmail)
        addOnTextChangeEditText(binding.tiePhoneNumber)
        addOnTextChangeEditText(binding.tieLastName)
        addOnTextChangeEditText(binding.tieFirstName)
        // Four date cells per row.
        binding.rvDate.layoutManager = GridLayoutManager(requireContext(), 4)
        dateAdapter = DeliveryDateAdapter(deliveryDates) {
            // Deselecting a cell clears the choice, so validate turns the button back off.
            deliveryDate = if (it.isSelected) it else null
            validate()
        }
        binding.rvDate.adapter = dateAdapter
        lifecycleScope.launch(Dispatchers.IO) {
            val orderDetail = viewModel.getDeepShoppingCartOrderNoLiveData()
            orderDetail?.let {
                deliveryDateIdSelected = orderDetail.shoppingCartOrder.deliveryDateExpectedId
                lifecycleScope.launch(Dispatchers.Main) {
                    updateUIFromDateSelectedId(deliveryDateIdSelected)
                }
            }
        }
    }

    /**
     * If dates have not loaded yet, firstOrNull yields null and the button stays off. For example,
     * with stored id "5" and an empty list, nothing matches until the app info success handler
     * calls this again.
     */
    private fun updateUIFromDateSelectedId(dateIdSelected: String?) {
        dateIdSelected?.let {
            deliveryDate = deliveryDates.firstOrNull { item -> item.id == it }
            dateAdapter.setDateSelectedId(it)
            validate()
        }
    }

    private fun addOnTextChangeEditText(editText: TextInputEditText) {
        // Every edit revalidates, though validity depends only on the chosen date.
        editText.afterTextChanged { validate() }
    }

    private fun validate(): Boolean {
        // Only a chosen date with a non-null id makes the form valid. The text fields are not
        // checked here.
        val isValid: Boolean = deliveryDate?.id != null

        binding.btnConfirm.isEnableButton(isValid)
        val strRes = if (isValid) R.string.efcmc_delivery_method_info_submit_active
        else R.string.efcmc_delivery_method_info_submit_inactive
        binding.btnConfirm.setText(getString(strRes))
        return isValid
    }

    private fun actionDone() {
        if (deliveryDate?.id != null) {
            // Clears focus so an open text field drops its cursor before the save.
            requireActivity().window?.decorView?.clearFocus()
            binding.btnConfirm.showProgressBar(true)
            lifecycleScope.launch(Dispatchers.IO) {
                // The date is read when the coroutine runs, not when the button was tapped.
                val expectedId = deliveryDate?.id
                val expectedInfo = deliveryDate?.deliveryDateInfo
                viewModel.updateDeliveryMethod(expectedId, null, expectedInfo)
                lifecycleScope.launch(Dispatchers.Main) {
                    // The flag is set on the main thread right before popping, so the previous
                    // screen can react to the changed date.
                    viewModel.isChangeExpectedDate.value = true
                    findNavController().popBackStack()
                }
            }
        } else {
            val title =
                getString(R.string.efcmc_delivery_method_info_title_error_empty)
            val msg =
                getString(R.string.efcmc_delivery_method_info_error_empty)
            showErrorDialog(title, msg)
        }
    }

    override fun subscribeUI() {
        viewModel.localDeliveryType.observe(viewLifecycleOwner) { list ->
            deliveryTypeSelected =
                list.firstOrNull { it.id == DeliveryMethodType.DELIVERY_METHOD_TYPE_NO_ADDRESS.value }
            val strContentHtml =
                AppUtils.replaceRGBColorsWithHex(deliveryTypeSelected?.description ?: "")
            if (strContentHtml != null) {
                binding.tvDescription.text =
                    HtmlCompat.fromHtml(strContentHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
            }
        }

        sharedViewModel.appInfo.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result,
                onSuccess = { networkResult ->
                    showLoading(false)
                    val appInfo = networkResult.data.data?.companyInfo?.firstOrNull { it.mode == "G" }
                    deliveryDates.clear()
                    appInfo?.let {
                        // Each entry is copied, so changes to the items shown in the grid do not
                        // reach the objects held in app info.
                        deliveryDates.addAll(it.dateTimes?.map { item -> item.copy() } ?: emptyList())
                    }
                    updateUIFromDateSelectedId(deliveryDateIdSelected)
                    dateAdapter.notifyDataSetChanged()
                },
                onError = {
                    showLoading(false)
                },
                onLoading = {
                    showLoading(true)
                }
            )
        }
    }

    private fun showLoading(isShow: Boolean) {
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
