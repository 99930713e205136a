/*
 * Lets the user pick how an order is delivered: plain delivery methods in one list, plus two
 * address-based methods, each with its own list of shippable addresses. PayViewModel's method list
 * finds the two address methods and loads the addresses. CalculatePaymentViewModel replays any
 * earlier method and address choice into the adapters. ContainerPaymentViewModel fetches addresses
 * and stores the final choice when the user confirms. The click handlers and observers share
 * deliveryMethodSelected, addressSelected and isSelected. After the add-address screen,
 * addAddressId and a saved snapshot of the address list let the newly added address be found and
 * pre-selected.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.FragmentSelectDeliveryBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment.PayViewModel
import jp.symetix.sdk.ui.paymentComponent.CalculatePaymentViewModel
import jp.symetix.sdk.ui.paymentComponent.ContainerPaymentViewModel
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.DeliveryMethodID.DELIVERY_ID
import jp.symetix.sdk.utils.DeliveryMethodID.DELIVERY_ID_ADDRESS_1
import jp.symetix.sdk.utils.DeliveryMethodID.DELIVERY_ID_ADDRESS_2
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.applyBackgroundColorBasedOnMode
import jp.symetix.sdk.utils.marginTopIncludeStatusBar
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class SelectDeliveryFragment : BaseFragment(), Injectable {
    /**
     * Taken from the latest sale-order event in subscribeUi, together with the composite sale id.
     */
    private var eventId: String? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: FragmentSelectDeliveryBinding

    @Inject
    lateinit var spUtils: SPUtils

    /**
     * Set to true only by activeSelected, and never set back to false here. The confirm button
     * either saves the choice or shows the empty-method dialog, depending on this flag.
     */
    var isSelected = false

    /**
     * The method sent on confirm. A list click, a replayed earlier selection, or checkNewAddress
     * can set it.
     */
    var deliveryMethodSelected: DeliveryMethod? = null
    /**
     * The list entry whose id is DELIVERY_ID_ADDRESS_1, or null when the loaded list has none;
     * hideLoading shows that address section only when this is non-null.
     */
    private var deliveryMethod: DeliveryMethod? = null
    /**
     * Same as deliveryMethod, but for DELIVERY_ID_ADDRESS_2 and its second address section.
     */
    private var deliveryMethod4: DeliveryMethod? = null
    /**
     * Cleared on confirm unless the chosen method is one of the two address methods.
     */
    var addressSelected: ShippingAddress? = null
    /**
     * Holds only shippable addresses; both address adapters get this same list.
     */
    var listAddress: List<ShippingAddress> = emptyList()
    /**
     * The address list as it was when the last address fetch started loading. checkNewAddress
     * diffs against it.
     */
    lateinit var listAddressTmp: List<ShippingAddress>
    private lateinit var listDelivery: LiveData<List<DeliveryMethod>>


    /**
     * Injection runs here, so factory and spUtils are set before any view-model lazy below is
     * first read in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    /**
     * This and the next two view models use the fragment's own store, so they live and die with
     * this fragment instance.
     */
    private val calculatePaymentViewModel: CalculatePaymentViewModel by createViewModelLazy(
        viewModelClass = CalculatePaymentViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { factory })

    private val containerPaymentViewModel: ContainerPaymentViewModel by createViewModelLazy(
        viewModelClass = ContainerPaymentViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { factory })

    private val viewModel: PayViewModel by createViewModelLazy(
        viewModelClass = PayViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { factory })

    /**
     * Uses the activity's store, so flags such as isBackFromAddAddress and deliveryMethodName
     * outlive a trip to the add-address screen.
     */
    private val sharedViewModel: ShareViewModel by createViewModelLazy(
        viewModelClass = ShareViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { factory })

    /**
     * The three adapters hold selections that exclude one another; each click handler clears the
     * icons of the other two.
     */
    private val adapterDelivery = DeliveryAdapter {
        onItemClick()
    }

    private val adapterAddress = DeliveryMethodAdapter {
        onItemAddressClick()
    }
    private val adapterAddress4 = DeliveryMethodAdapter4 {
        onItemAddressClick4()
    }
    /**
     * Starts as DELIVERY_ID. The add buttons switch it to ADDRESS_1 or ADDRESS_2, and while it
     * holds either one, each successful address fetch also runs checkNewAddress.
     */
    var addAddressId: Int = DELIVERY_ID.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_delivery, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUi()
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Unlike llBack,
        // this path logs no analytics event.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }


    private fun initViews() {
        // Runs before the method list arrives, while deliveryMethod and deliveryMethod4 are still
        // null, so both address sections stay hidden until the list observer calls hideLoading
        // again.
        hideLoading()
        val headerHeight = SdkConfig.getHeaderHeight(requireActivity())
        headerHeight.let { binding.root.marginTopIncludeStatusBar(it) }

        // Back from adding an address: fetch the addresses again so the response observer can find
        // and select the new one. Offline, the error view is shown instead.
        if (sharedViewModel.isBackFromAddAddress) {
            if (!AppUtils.isConnectedToInternet(context!!)) {
                showErrorState(getString(R.string.error_offline))
            } else {
                containerPaymentViewModel.getShippingAddress()
            }
        }
        // Each RecyclerView needs its own LayoutManager instance; one cannot be shared.
        binding.rvDelivery.layoutManager = LinearLayoutManager(context)
        binding.rvAddress.layoutManager = LinearLayoutManager(context)
        binding.rvAddress4.layoutManager = LinearLayoutManager(context)

        binding.btnConfirm.setOnClickListener {

            if (!AppUtils.isConnectedToInternet(context!!)) {
                showErrorState(getString(R.string.error_offline))
            } else {
                if (isSelected) {
                    AnalyticsLogger.getInstance()
                        .logEvent(AnalyticsEventIds.GA_OC40ADD_OC40SELECT)

                    //reset address if the selected method is not an address method
                    if (deliveryMethodSelected?.deliveryMethodId != DELIVERY_ID_ADDRESS_1.value &&
                        deliveryMethodSelected?.deliveryMethodId != DELIVERY_ID_ADDRESS_2.value
                    ) {
                        addressSelected = null
                    }

                    //update tmp payment, delivery method
                    lifecycleScope.launch {
                        // Suspends until the temporary delivery and payment are stored. For
                        // example, ADDRESS_1 with address id 7 sends (ADDRESS_1, 7), while a plain
                        // method sends a null addressId.
                        val updateTemp = containerPaymentViewModel.updateDeliveryAndPaymentIfAny(
                            deliveryMethodId = deliveryMethodSelected?.deliveryMethodId,
                            addressId = addressSelected?.id,
                        )
                        // Recorded in the shared view model whether or not the update succeeded. A
                        // true result goes on to payment selection; false pops back.
                        sharedViewModel.deliveryMethodSelectedId = deliveryMethodSelected?.deliveryMethodId
                        if (updateTemp) {
                            findNavController().navigate(R.id.action_selectDeliveryFragment_to_selectPaymentFragment)
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                } else {
                    AnalyticsLogger.getInstance()
                        .logEvent(AnalyticsEventIds.GA_OC40_OC40UNSELECTED)
                    // Nothing has been picked yet, so the user gets a dialog instead of
                    // navigation.
                    AlertDialog.Builder(requireActivity(), R.style.EDSDKAlertDialogTheme)
                        .setTitle(R.string.title_empty_delivery_method)
                        .setMessage(getString(R.string.error_empty_delivery_method))
                        .setPositiveButton(R.string.btn_Ok) { di, _ ->
                            di.dismiss()
                        }.show()
                }
            }


        }

        // The retry action inside the error view runs the same offline check and address fetch as
        // the return path above.
        binding.evState.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            if (!AppUtils.isConnectedToInternet(context!!)) {
                showErrorState(getString(R.string.error_offline))
            } else {
                containerPaymentViewModel.getShippingAddress()
            }
        }
        // Records which address method the new address is for, so checkNewAddress can select it
        // under that method later. The method name is handed to the add-address screen through the
        // shared view model.
        binding.addButton.setOnClickListener {
            addAddressId = DELIVERY_ID_ADDRESS_1.value
            AnalyticsLogger.getInstance()
                .logEvent(AnalyticsEventIds.GA_OC40_OC40ADDSELECT)
            sharedViewModel.deliveryMethodName = deliveryMethod?.name
            findNavController().navigate(R.id.action_selectDeliveryFragment_to_addAddressFragment)
        }
        binding.addButton4.setOnClickListener {
            addAddressId = DELIVERY_ID_ADDRESS_2.value
            sharedViewModel.deliveryMethodName = deliveryMethod4?.name
            AnalyticsLogger.getInstance()
                .logEvent(AnalyticsEventIds.GA_OC40_OC40ADDSELECT)
            findNavController().navigate(R.id.action_selectDeliveryFragment_to_addAddressFragment)
        }


        binding.llBack.setOnClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC40_BACK)
            findNavController().popBackStack()
        }

    }

    private fun subscribeUi() {
        // Builds the composite sale id: a saleId of 12 and an eventId of "A" give "12-A".
        calculatePaymentViewModel.deepEventSaleOrder.observe(viewLifecycleOwner) {
            viewModel.saleId.postValue("${it.saleId}-${it.eventId}")
            eventId = it.eventId
        }

        // Each emission refreshes both address method headers, loads addresses when needed, and
        // rebinds the method list.
        listDelivery = viewModel.listDeliveryMethod
        listDelivery.observe(
            viewLifecycleOwner
        ) { deliveries ->

            deliveryMethod =
                deliveries.find { it.deliveryMethodId == DELIVERY_ID_ADDRESS_1.value }
            deliveryMethod4 =
                deliveries.find { it.deliveryMethodId == DELIVERY_ID_ADDRESS_2.value }
            deliveryMethod?.let { item ->
                binding.titleAddress.text = item.nameAndFee
                // The newline goes in only when both parts are non-empty. For example, note "N"
                // and comment "C" give "N\nC", while note "" and comment "C" give "C".
                val note = (if (!TextUtils.isEmpty(item.note) && !TextUtils.isEmpty(item.comment))
                    item.note + "\n" else item.note) + item.comment
                binding.addressDescription.text = note
            }
            deliveryMethod4?.let { item ->
                binding.titleAddress4.text = item.nameAndFee
                val note = (if (!TextUtils.isEmpty(item.note) && !TextUtils.isEmpty(item.comment))
                    item.note + "\n" else item.note) + item.comment
                binding.addressDescription4.text = note
            }

            // Address lists are fetched only when at least one address method exists.
            if (deliveryMethod != null || deliveryMethod4 != null) {
                getListAddresses()
            }

            // Called after deliveryMethod and deliveryMethod4 are set, so the matching address
            // sections become visible now.
            hideLoading()
            binding.rvDelivery.apply {
                // Methods are shown in ascending displayOrder.
                adapterDelivery.setData(deliveries.sortedBy { it.displayOrder })
                adapter = adapterDelivery
            }


        }

        // Replays an earlier method choice. Plain methods are marked here and the address adapters
        // are cleared. Address methods are only stored here, and the shippingAddress observer
        // marks their address.
        calculatePaymentViewModel.deliveryMethod.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                deliveryMethodSelected = it
                // notifyData inside this branch also calls activeSelected, so a replayed plain
                // method enables confirm.
                if (it.deliveryMethodId != DELIVERY_ID_ADDRESS_1.value && it.deliveryMethodId != DELIVERY_ID_ADDRESS_2.value) {
                    adapterDelivery.setSelectedDelivery(it)
                    adapterAddress.setItemSelected(null)
                    adapterAddress4.setItemSelected(null)
                    notifyData()
                }
            }
        }
        // Replays an earlier address choice. The adapter is chosen from deliveryMethodSelected, so
        // it relies on the method observer having run first.
        calculatePaymentViewModel.shippingAddress.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                addressSelected = it

                deliveryMethodSelected?.let { item ->
                    if (item.deliveryMethodId == DELIVERY_ID_ADDRESS_1.value) {
                        // Any method id other than ADDRESS_1 sends the address to the second
                        // adapter.
                        adapterAddress.setItemSelected(it)
                    } else {
                        adapterAddress4.setItemSelected(it)
                    }
                }
                // Runs even when deliveryMethodSelected is null; no address gets marked then, but
                // confirm is still enabled.
                notifyData()
            }
        }
        containerPaymentViewModel.checkShippingAddressAvailableResponse.observe(
            viewLifecycleOwner
        ) { result ->
            handleNetworkResult(
                result,
                onSuccess = { response ->
                    hideLoading()
                    if (addAddressId != DELIVERY_ID_ADDRESS_1.value && addAddressId != DELIVERY_ID_ADDRESS_2.value) {
                        // The user did not come through an add button, so the lists are only
                        // replaced.
                        setListAddresses(response.data)
                    } else {
                        // checkNewAddress compares the list kept when this fetch started (onLoading)
                        // with the one setListAddresses puts in its place: a local read landing after
                        // the fetch saved the new address would hold it already.
                        setListAddresses(response.data)
                        checkNewAddress(addAddressId)
                    }
                },
                onFailure = { },
                onError = {
                    var message = it.message
                    if (it.code.toApiErrorCode() == BaseDataSource.ApiErrorCode.TIMEOUT) {
                        // Timeout and IO failures replace the server message with local text; a
                        // blank message leaves the screen as it is.
                        message = getString(R.string.error_timeout)
                    }
                    if (it.code.toApiErrorCode() == BaseDataSource.ApiErrorCode.IO_EXCEPTION) {
                        message = getString(R.string.error_no_internet)
                    }
                    if (message.isNotBlank())
                        showErrorState(message)
                },
                onLoading = {
                    listAddressTmp = listAddress
                    showLoading()
                }
            )
        }
    }

    /**
     * A null result leaves the current address lists unchanged. Launched in the fragment's
     * lifecycleScope rather than the view's.
     */
    private fun getListAddresses() {
        lifecycleScope.launch {
            val result =
                containerPaymentViewModel.getListAddresses()
            result?.let {
                setListAddresses(it)
            }
        }
    }

    /**
     * Concatenates both lists and groups them by id. An id that occurs in only one of the two
     * lists, whichever one, is taken as added. For example, old [1,2] and new [1,2,3] give groups
     * of sizes 2, 2 and 1, so address 3 is picked. The first such id wins.
     */
    fun checkNewAddress(deliveryMethodID: Int) {
        val addedElement =
            (listAddress + listAddressTmp).groupBy { it.id }.values.filter { it.size == 1 }
                .flatten().firstOrNull()
        if (addedElement != null) {

            // All three adapters lose their icon, so only the new address shows as selected.
            adapterAddress.resetIcon()
            adapterAddress4.resetIcon()
            adapterDelivery.resetIcon()

            addressSelected = addedElement
            // Any id other than ADDRESS_1 selects the second address method.
            if (deliveryMethodID == DELIVERY_ID_ADDRESS_1.value) {
                deliveryMethodSelected = deliveryMethod
                adapterAddress.setItemSelected(addedElement)
            } else {
                deliveryMethodSelected = deliveryMethod4
                adapterAddress4.setItemSelected(addedElement)
            }
            notifyData()
        }

    }

    /**
     * Rebinds all three lists in full, then enables confirm.
     */
    private fun notifyData() {
        adapterDelivery.notifyDataSetChanged()
        adapterAddress.notifyDataSetChanged()
        adapterAddress4.notifyDataSetChanged()
        activeSelected()
    }

    /**
     * When no address is shippable, listAddress becomes empty, but the adapters keep the data they
     * last had.
     */
    fun setListAddresses(items: List<ShippingAddress>) {
        listAddress = items.filter {
            it.shippable
        }
        if (listAddress.isNotEmpty()) {
            binding.rvAddress.apply {
                adapterAddress.setData(listAddress)
                adapter = adapterAddress
            }
            binding.rvAddress4.apply {
                adapterAddress4.setData(listAddress)
                adapter = adapterAddress4
            }

        }
    }


    private fun onItemClick() {
        // Called before reading itemSelected; it only flags the selection and recolours confirm.
        activeSelected()
        deliveryMethodSelected = adapterDelivery.itemSelected


        val bundle = Bundle()
        bundle.putString(AnalyticsParam.SHIPPING_TIER.stringValue, deliveryMethodSelected?.name)
        // The params bundle is set on the shared event object just before logging, so each log
        // carries the current method name.
        AnalyticsEventIds.GA_OC40_METHODSELECT.params = bundle
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC40_METHODSELECT)

        // addressSelected is left as it is; confirm clears it for plain methods.
        adapterAddress.resetIcon()
        adapterAddress4.resetIcon()

    }

    /**
     * An address from the first list pairs with the ADDRESS_1 method, whichever method was
     * selected before.
     */
    private fun onItemAddressClick() {
        activeSelected()
        addressSelected = adapterAddress.itemSelected
        deliveryMethodSelected = deliveryMethod


        val bundle = Bundle()
        bundle.putString(AnalyticsParam.SHIPPING_TIER.stringValue, deliveryMethodSelected?.name)
        AnalyticsEventIds.GA_OC40_METHODSELECT.params = bundle
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC40_METHODSELECT)

        adapterDelivery.resetIcon()
        adapterAddress4.resetIcon()
    }

    /**
     * An address from the second list pairs with the ADDRESS_2 method.
     */
    private fun onItemAddressClick4() {
        activeSelected()
        addressSelected = adapterAddress4.itemSelected
        deliveryMethodSelected = deliveryMethod4


        val bundle = Bundle()
        bundle.putString(AnalyticsParam.SHIPPING_TIER.stringValue, deliveryMethodSelected?.name)
        AnalyticsEventIds.GA_OC40_METHODSELECT.params = bundle
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC40_METHODSELECT)

        adapterAddress.resetIcon()
        adapterDelivery.resetIcon()
    }

    /**
     * Hides everything except the spinner, including both address sections.
     */
    fun showLoading() {
        binding.evState.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        binding.bottomArea.visibility = View.GONE
        binding.rvDelivery.visibility = View.GONE
        binding.deliveryAddress.visibility = View.GONE
        binding.deliveryAddress4.visibility = View.GONE

    }

    /**
     * Shows each address section only when its method exists, and never hides one. Sections
     * already shown stay visible.
     */
    fun hideLoading() {
        binding.pbLoading.visibility = View.GONE
        binding.bottomArea.visibility = View.VISIBLE
        binding.rvDelivery.visibility = View.VISIBLE
        binding.evState.visibility = View.GONE

        if (deliveryMethod != null) binding.deliveryAddress.visibility = View.VISIBLE
        if (deliveryMethod4 != null) binding.deliveryAddress4.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole content area with the message; the retry action inside evState can fetch
     * again.
     */
    fun showErrorState(message: String) {
        binding.evState.setMessage(message)
        binding.evState.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
        binding.bottomArea.visibility = View.GONE
        binding.rvDelivery.visibility = View.GONE
        binding.deliveryAddress.visibility = View.GONE
        binding.deliveryAddress4.visibility = View.GONE
    }

    /**
     * Recolours the confirm button to show that it will now save instead of warning.
     */
    private fun activeSelected() {
        isSelected = true
        binding.btnConfirm.applyBackgroundColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
    }
}
