/*
 * Lets the user pick a delivery method: either the address-based method together with one saved
 * shipping address from a list, or the method that needs no address. It observes the
 * activity-scoped PlaceOrderViewModel. localDeliveryType fills the two option panels,
 * shippingAddresses and remoteShippingAddresses fill the adapter, and deliveryTypeSelected and
 * shippingAddressSelect restore an earlier choice. Tapping an address row or the no-address panel
 * sets deliveryTypeSelected and calls activeSelected, which unlocks the confirm button. On
 * confirm, the address is dropped when the method is not the address type, the ids are sent to the
 * view model, and the fragment pops back.
 */
package jp.symetix.efcmc.ui.selectDeliveryFragment

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.analytics.AnalyticsEventIds
import jp.symetix.efcmc.core.analytics.AnalyticsLogger
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.entity.ShippingAddress
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectDeliveryBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.DeliveryMethodType
import kotlinx.coroutines.launch

class SelectDeliveryFragment : BaseFragment<EfcmcFragmentSelectDeliveryBinding>(),
    Injectable {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Both view models are activity-scoped, so the add-address and info screens reached from here
     * share this state.
     */
    private val viewModel: PlaceOrderViewModel by activityViewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }
    /**
     * Cached by the localDeliveryType observer. It stays null until that observer sees a matching
     * item, so a tap before then sets deliveryTypeSelected to null.
     */
    private var deliveryTypeAddress: DeliveryType? = null
    private var deliveryTypeNoAddress: DeliveryType? = null
    /**
     * Becomes true once the cart has an expected delivery date id, and nothing here sets it back
     * to false. It turns the rlDelivery tap from opening the info screen into selecting the
     * no-address method.
     */
    private var isSelectedDate: Boolean = false
    /**
     * Gates the confirm button. Only activeSelected writes it, and it is never reset to false.
     */
    var isSelected: Boolean = false
    var deliveryTypeSelected: DeliveryType? = null
    var addressSelected: ShippingAddress? = null
    /**
     * The adapter is created once per fragment instance, and its row-click callback goes to
     * onItemClick.
     */
    private val adapterDelivery: ShippingAddressAdapter = ShippingAddressAdapter {
        onItemClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory must be injected before viewModel or sharedViewModel is first read, because
        // activityViewModels resolves them lazily.
        AppInjector.appComponent.inject(this)
    }

    override val resLayoutId: Int
        get() = R.layout.efcmc_fragment_select_delivery

    override fun onResume() {
        super.onResume()
        getAnalyticsEvent()
    }

    override fun initViews() {
        // Walk up to the enclosing NavHostFragment to tint its background
        var parentFragment: Fragment? = this.parentFragment
        // Climbs parent fragments until a NavHostFragment is found. If the root is reached without
        // one, it throws.
        while (true) {
            if (parentFragment is NavHostFragment)
                break
            if (parentFragment == null)
                throw ClassNotFoundException("something went wrong")
            findNavController()
            parentFragment = parentFragment.parentFragment
        }
        (parentFragment as NavHostFragment).view?.setBackgroundResource(R.color.efcmc_active_grey_alpha_color)

        onAddButtonClick()

        // Addresses are refetched only when returning from the add-address screen. When offline,
        // the error state is shown instead of a request.
        if (sharedViewModel.isBackFromAddAddress()) {
            if (!AppUtils.isConnectedToInternet(requireContext())) {
                showErrorState(getString(R.string.efcmc_error_offline))
            } else {
                viewModel.getShippingAddress()
            }
        }

        binding.rvDelivery.layoutManager = LinearLayoutManager(context)
        binding.btnConfirm.setOnClickListener {
            // The connectivity check comes first, so even a valid selection is not submitted while
            // offline.
            when {
                !AppUtils.isConnectedToInternet(requireContext()) -> showErrorState(getString(R.string.efcmc_error_offline))
                isSelected -> {
                    // Example: if an address was tapped and then the no-address panel was chosen,
                    // addressSelected is cleared so that only the method and shipping ids are
                    // sent.
                    if (deliveryTypeSelected?.id != DeliveryMethodType.DELIVERY_METHOD_TYPE_ADDRESS.value) addressSelected =
                        null
                    // popBackStack runs only after the suspending update returns. The coroutine is
                    // tied to this fragment's lifecycle.
                    lifecycleScope.launch {
                        viewModel.updateDeliveryAndPaymentIfAny(
                            deliveryTypeSelected?.id,
                            deliveryTypeSelected?.shipping?.id,
                            addressSelected?.id
                        )
                        findNavController().popBackStack()
                    }
                }
                else -> showErrorDialog(
                    getString(R.string.efcmc_title_empty_delivery_method),
                    getString(R.string.efcmc_error_empty_delivery_method)
                )
            }

        }

        binding.rlDelivery.setOnClickListener {
            // Without an expected date, the no-address panel only opens the info screen; it does
            // not select anything.
            if (!isSelectedDate) {
                findNavController().navigate(
                    R.id.action_selectDeliveryFragment_to_deliveryMethodInfoFragment
                )
            } else {
                deliveryTypeSelected = deliveryTypeNoAddress
                updateUINoAddress()
            }
        }

        binding.llDeliveryInfo.setOnClickListener {
            findNavController().navigate(
                R.id.action_selectDeliveryFragment_to_deliveryMethodInfoFragment
            )
        }

        binding.llBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Marks the no-address panel active, clears the adapter's highlighted row, then notifyData
     * refreshes the rows and enables confirm.
     */
    private fun updateUINoAddress() {
        binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_active)
        adapterDelivery.setSelectedDeliveryAddress(null)
        notifyData()
    }

    override fun subscribeUI() {
        viewModel.shoppingCartsOrder.observe(viewLifecycleOwner, {
            // A null date id leaves isSelectedDate and the info row unchanged.
            if (it.shoppingCartOrder.deliveryDateExpectedId != null) {
                isSelectedDate = true
                binding.llDeliveryInfo.isVisible = true
                binding.tvDateInfo.text =
                    getString(
                        R.string.efcmc_date_selected,
                        it.shoppingCartOrder.deliveryDateExpectedText
                    )
            }
        })

        viewModel.shippingAddresses.observe(viewLifecycleOwner, {
            setListAddresses(it)
        })

        viewModel.localDeliveryType.observe(viewLifecycleOwner, {
            // Each item is routed by id. If several items share a kind, the last one wins for both
            // the cached field and the panel text.
            for (item in it) {
                if (item.id != DeliveryMethodType.DELIVERY_METHOD_TYPE_ADDRESS.value) {
                    displayDeliveryTypeNoAddress(item)
                }
                if (item.id == DeliveryMethodType.DELIVERY_METHOD_TYPE_ADDRESS.value) {

                    displayDeliveryTypeAddress(item)
                }

            }
        })

        viewModel.deliveryTypeSelected.observe(viewLifecycleOwner, {
            // The view model's value is adopted only while this fragment has no choice of its own,
            // so a choice made here is not replaced when the LiveData re-delivers.
            if (it != null && deliveryTypeSelected == null) {
                deliveryTypeSelected = it
            }

            if (deliveryTypeSelected != null) {
                deliveryTypeSelected?.apply {
                    // An address-type method is restored by the shippingAddressSelect observer
                    // instead, which also highlights the row.
                    if (this.id != DeliveryMethodType.DELIVERY_METHOD_TYPE_ADDRESS.value) {
                        updateUINoAddress()
                    }
                }
            }
        })

        viewModel.shippingAddressSelect.observe(viewLifecycleOwner, {
            // Same rule as above: the view model's address fills the field only when the fragment
            // has none.
            if (it != null && addressSelected == null) {
                addressSelected = it
            }
            if (deliveryTypeSelected != null) {
                deliveryTypeSelected?.apply {
                    if (id == DeliveryMethodType.DELIVERY_METHOD_TYPE_ADDRESS.value) {
                        adapterDelivery.setSelectedDeliveryAddress(addressSelected)
                        notifyData()
                    }
                }
            }
        })

        viewModel.remoteShippingAddresses.observe(
            viewLifecycleOwner,
            { result ->
                handleNetworkResult(result, { response ->
                    showLoading(false)
                    setListAddresses(response.data)
                }, {

                }, { error ->
                    var errorMsg = error.message
                    if (error.code.toApiErrorCode() == BaseDataSource.ApiErrorCode.TIMEOUT)
                        errorMsg = getString(R.string.efcmc_error_timeout)
                    if (error.code.toApiErrorCode() == BaseDataSource.ApiErrorCode.IO_EXCEPTION)
                        errorMsg = getString(R.string.efcmc_error_no_internet)
                    // A blank message leaves the screen as it is, with no error state.
                    if (errorMsg.isNotBlank())
                        showErrorState(errorMsg)
                }, {
                    showLoading(true)
                })
            })

        // Works as a one-shot signal. Resetting it to false afterwards stops a later re-delivery
        // from selecting the no-address method again.
        viewModel.isChangeExpectedDate.observe(viewLifecycleOwner, {
            if (it) {
                deliveryTypeSelected = deliveryTypeNoAddress
                updateUINoAddress()
                viewModel.isChangeExpectedDate.value = false
            }
        })
    }


    private fun displayDeliveryTypeAddress(deliveryType: DeliveryType) {
        binding.llDeliveryAddress.isVisible = true
        // The shipping total is truncated by toInt, so 550.9 is shown as "550".
        binding.titleAddress.text = getString(
            R.string.efcmc_title_payment_method,
            deliveryType.name,
            deliveryType.shipping.total?.toInt().toString()
        )


        // Colour values in the description are rewritten before HTML parsing. A null result keeps
        // the previous description text.
        AppUtils.replaceRGBColorsWithHex(
            deliveryType.description
        )?.let {
            binding.addressDescription.text = HtmlCompat.fromHtml(
                it, HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        }
        // Stored so that onItemClick can switch to this method when an address row is tapped.
        deliveryTypeAddress = deliveryType
    }

    private fun displayDeliveryTypeNoAddress(deliveryType: DeliveryType) {
        binding.rlDelivery.isVisible = true
        binding.titleDeliveryMethod.text = deliveryType.name

        AppUtils.replaceRGBColorsWithHex(deliveryType.description)?.let {
            binding.descriptionDeliveryMethod.text = HtmlCompat.fromHtml(
                it, HtmlCompat.FROM_HTML_MODE_LEGACY
            ).trim()
        }

        deliveryTypeNoAddress = deliveryType
    }

    /**
     * The selected address comes from the adapter. The no-address panel icon is greyed out, and
     * the method switches to the cached address type.
     */
    private fun onItemClick() {
        addressSelected = adapterDelivery.getItemAddressSelected()
        binding.iconSelect.setImageResource(R.drawable.efcmc_ic_select_credit_card_inactive)
        deliveryTypeSelected = deliveryTypeAddress
        activeSelected()
    }

    private fun onAddButtonClick() {
        binding.addButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_selectDeliveryFragment_to_addAddressFragment
            )
        }
    }

    /**
     * Redraws every row, then enables confirm. Both callers therefore leave the screen in the
     * selected state.
     */
    private fun notifyData() {
        adapterDelivery.notifyDataSetChanged()
        activeSelected()
    }

    private fun activeSelected() {
        isSelected = true
        // The button text depends on the method type. The button colour is always set to the
        // active link colour, and nothing here restores the inactive look.
        binding.btnConfirm.apply {
            setText(
                if (deliveryTypeSelected?.id == DeliveryMethodType.DELIVERY_METHOD_TYPE_ADDRESS.value)
                    R.string.efcmc_OC40_submit_active
                else
                    R.string.efcmc_delivery_method_info_submit_active
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.efcmc_primary_link_color
                )
            )
        }
    }


    /**
     * The adapter is reattached on every call, so the first data load is what connects it to the
     * RecyclerView.
     */
    fun setListAddresses(items: List<ShippingAddress>) {
        binding.rvDelivery.let {
            adapterDelivery.setData(items)
            it.adapter = adapterDelivery
            adapterDelivery.notifyDataSetChanged()
        }
    }

    /**
     * Always hides the error state. When loading is shown, the list and bottom area are hidden,
     * and they return when loading is hidden.
     */
    fun showLoading(isShow: Boolean) {
        binding.evState.isVisible = false
        binding.pbLoading.isVisible = isShow
        binding.bottomArea.isVisible = !isShow
        binding.rvDelivery.isVisible = !isShow
    }

    /**
     * The bottom area, including confirm, is hidden, so no submission is possible until a later
     * showLoading(false) call.
     */
    fun showErrorState(message: String) {
        binding.evState.setMessage(message)
        binding.evState.isVisible = true
        binding.pbLoading.isVisible = false
        binding.bottomArea.isVisible = false
        binding.rvDelivery.isVisible = false
    }

    private fun getAnalyticsEvent() {
        // Logged on every resume under the screen id OC40, so returning from a child screen logs
        // the event again.
        val bundle = AnalyticsLogger.createAnalyticsBundleV3(requireContext(), "OC40", "", "")
        AnalyticsEventIds.V1_OC40_DeliveryMethod.setParams(bundle)
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.V1_OC40_DeliveryMethod)
    }
}
