/*
 * Shows a one-click payment picker: payment methods from PayViewModel and, when the credit-card
 * method is in that list, saved cards loaded through ContainerPaymentViewModel. Selection lives in
 * paymentMethodSelected, creditCardSelected and isSelected. CalculatePaymentViewModel observers
 * seed it and adapter tap callbacks change it, and activeSelected recolours the confirm button
 * whenever a choice exists. Confirm writes the choice back with updatePayMethod, then opens the
 * CCV screen for cards or pops back for other methods. showLoading, hideLoading and showErrorState
 * switch the screen between loading, error and content, and cancelling the add-card web view
 * reloads the cards.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.paymentComponent.getBackDestinationFollowMode
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.databinding.FragmentSelectPaymentBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.paymentComponent.CalculatePaymentViewModel
import jp.symetix.sdk.ui.paymentComponent.ContainerPaymentViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.applyBackgroundColorBasedOnMode
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.marginTopIncludeStatusBar

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Fragment for payment method selection.
 * Displays the payment method list and the saved credit cards.
 */
class SelectPaymentFragment : BaseFragment(), Injectable {

    /**
     * Assigned in onCreateView, so initViews, the observers and every visibility helper depend on
     * running after it.
     */
    private lateinit var binding: FragmentSelectPaymentBinding

    /**
     * Filled by AppInjector in onAttach; the view model delegates below read it lazily, so they
     * must not be touched before onAttach.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sdkRepository: SdkRepository

    /**
     * These two view models are scoped to this fragment, while sharedViewModel is activity-scoped
     * and carries deliveryMethodSelectedId from other screens of the same activity.
     */
    private val calculatePaymentViewModel: CalculatePaymentViewModel by viewModels { factory }
    private val containerPaymentViewModel: ContainerPaymentViewModel by viewModels { factory }

    internal val viewModel: PayViewModel by viewModels { factory }

    private val sharedViewModel: ShareViewModel by activityViewModels { factory }

    /**
     * Set to true only when checkCreditCardAvailableResponse reports success.
     */
    internal var isCreditCardLoaded: Boolean = false

    private lateinit var listPayment: LiveData<List<PaymentMethod>>

    private lateinit var listCreditCard: List<CreditCard>

    /**
     * The adapters are created with the fragment rather than the view, so they keep their data and
     * selection across view recreation; their callbacks run after the adapter has updated its own
     * selection.
     */
    private val adapterPayment =
        PaymentAdapter {
            onItemClick()
        }

    private val adapterCreditCard = CreditCardAdapter {
        onItemCreditCardClick()
    }

    /**
     * Becomes true in activeSelected and is never reset here; confirm uses it to decide between
     * the empty-selection dialog and submitting.
     */
    internal var isSelected: Boolean = false

    internal var paymentMethodSelected: PaymentMethod? = null

    internal var creditCardSelected: CreditCard? = null

    /**
     * Holds the credit-card entry of the latest payment list, or null. It drives the credit-card
     * section's visibility in hideLoading and showLoading and becomes paymentMethodSelected when a
     * card is tapped.
     */
    private var paymentMethod: PaymentMethod? = null

    /**
     * saleId and eventId are cached from deepEventSaleOrder alongside the combined value posted to
     * viewModel.saleId.
     */
    private var saleId: String? = null

    private var eventId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before any view model delegate is read, since each one builds its
        // instance through factory.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before subscribeUi, so its hideLoading call sees paymentMethod still null
        // and leaves the credit-card section as the layout defines it.
        initViews()
        subscribeUi()
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        // Tied to viewLifecycleOwner, the callback is removed with the view. System back pops one
        // navigation entry without logging analytics, unlike llBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }

    private fun initViews() {
        hideLoading()

        // Offsets the root by a top margin derived from the header height returned by SdkConfig.
        binding.vRoot.marginTopIncludeStatusBar(SdkConfig.getHeaderHeight(requireActivity()))

        binding.rvPayment.layoutManager = LinearLayoutManager(context)
        binding.rvCreditCard.layoutManager = LinearLayoutManager(context)

        binding.btnConfirm.click {
            // The offline check runs before the selection check, so offline taps replace the
            // content with the error state even when nothing is chosen.
            if (!AppUtils.isConnectedToInternet(context!!)) {
                showErrorState(getString(R.string.error_offline))
                return@click
            } else {
                lifecycleScope.launch {
                    // isSelected is false only when there was neither a tap nor a preselection
                    // from the observers; the dialog only informs and changes no state.
                    if (!this@SelectPaymentFragment.isSelected) {
                        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC50_OC50UNSELECTED)
                        AlertDialog.Builder(requireActivity(), R.style.EDSDKAlertDialogTheme)
                            .setTitle(R.string.title_empty_payment_method)
                            .setMessage(getString(R.string.error_empty_payment_method))
                            .setPositiveButton(R.string.btn_Ok) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                        return@launch
                    }

                    // Cards need a CCV step: the method id and the chosen card id are stored, then
                    // navigation goes on, with no back-stack pop here.
                    if (paymentMethodSelected?.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                        containerPaymentViewModel.updatePayMethod(paymentMethodSelected?.paymentMethodId, creditCardSelected?.id)
                        findNavController()
                            .navigate(R.id.action_selectPaymentFragment_to_addCcvFragment)
                    } else {
                        // Clearing the card first means non-card methods are always stored with a
                        // null card id, even if a card was tapped before switching.
                        creditCardSelected = null
                        containerPaymentViewModel.updatePayMethod(paymentMethodSelected?.paymentMethodId, creditCardSelected?.id)

                        // Passing false keeps the destination from getBackDestinationFollowMode on
                        // the stack and pops only the screens above it.
                        findNavController().popBackStack(
                            getBackDestinationFollowMode(),
                            false,
                        )

                        val params = Bundle().apply {
                            putString(AnalyticsParam.PAYMENT_TYPE.getStringValue(), paymentMethodSelected?.name)
                        }
                        // apply sets params on the event object itself before it is logged, so the
                        // logged event carries the chosen method's name.
                        val gaType =
                            AnalyticsEventIds.GA_OC50_OC35SELECT.apply { this.params = params }
                        AnalyticsLogger.getInstance().logEvent(gaType)
                    }
                }
            }
        }

        binding.addButton.setOnClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC50_OC50WEBADDCARD)
            lifecycleScope.launch {
                // The add-card URL is fetched from viewModel inside the coroutine, and the web
                // view is started for a result keyed by REQUEST_OC_50_WEBADD.
                val intent = WebViewActivity.createIntent(context, viewModel.getNewCreditCardUrl(), getString(R.string.add_credit_card_title))
                @Suppress("DEPRECATION")
                startActivityForResult(intent, REQUEST_OC_50_WEBADD)
            }
        }

        // Retry sits inside the error view; when online, getCreditCards is requested again and its
        // outcome arrives through the checkCreditCardAvailableResponse observer.
        binding.evState.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            if (!AppUtils.isConnectedToInternet(context!!)) {
                showErrorState(getString(R.string.error_offline))
                return@setOnClickListener
            } else {
                containerPaymentViewModel.getCreditCards()
            }
        }

        // Logs the back event before popping one entry.
        binding.llBack.setOnClickListener {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC50_BACK)
            findNavController().popBackStack()
        }
    }

    /**
     * Register the listeners for the LiveData that are handled by the view model.
     */
    private fun subscribeUi() {
        this@SelectPaymentFragment.listPayment = viewModel.listPaymentMethod

        // Each new list re-finds the credit-card method, reloads cards, renames store-dependent
        // entries and rebinds the payment adapter.
        this@SelectPaymentFragment.listPayment.observe(viewLifecycleOwner) { list ->
            paymentMethod = list.firstOrNull { it.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value }

            if (paymentMethod != null) {
                if (paymentMethod != null) {
                    binding.creditCard.visibility = View.VISIBLE
                }

                val method = paymentMethod
                if (method != null) {
                    getListCreditCards()
                    // The title combines the method name with its refundFee passed through
                    // AppUtils.formatCurrency.
                    binding.titleCreditCard.text = getString(R.string.title_payment_method, method.name, AppUtils.formatCurrency(method.refundFee))
                }
            }

            val deliveryMethodSelectedId = sharedViewModel.deliveryMethodSelectedId
            // Names are changed on the list items themselves before setData, so the adapter and
            // later analytics, which read paymentMethodSelected?.name, both see the renamed value.
            if ((deliveryMethodSelectedId == 2) || (deliveryMethodSelectedId == 9)) {
                list.forEach {
                    // Payment method 3 is named after the store of the selected delivery method
                    if (it.paymentMethodId == 3) {
                        if (deliveryMethodSelectedId == 2) {
                            it.name = getString(R.string.seven_eleven_payment_name)
                        } else {
                            it.name = getString(R.string.family_mart_payment_name)
                        }
                    }
                }
            }

            // Cập nhật dữ liệu mới trước
            binding.rvPayment.adapter = adapterPayment.apply { setData(list) }
        }

        // Posts the combined id as saleId, a hyphen, then eventId; for example saleId "100" and
        // eventId "7" give "100-7".
        this@SelectPaymentFragment.calculatePaymentViewModel.deepEventSaleOrder.observe(viewLifecycleOwner) {
            this@SelectPaymentFragment.viewModel.saleId.postValue("${it.saleId}-${it.eventId}")
            this@SelectPaymentFragment.eventId = it.eventId
            this@SelectPaymentFragment.saleId = it.saleId
        }

        // Preselects a stored non-card method; card preselection is left to the creditCard
        // observer. notifyData ends in activeSelected, so a preselection enables confirm without a
        // tap.
        this@SelectPaymentFragment.calculatePaymentViewModel.paymentMethod.observe(viewLifecycleOwner) {
            if (it != null) {
                paymentMethodSelected = it
                if (paymentMethodSelected!!.paymentMethodId != PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                    adapterPayment.setSelected(paymentMethodSelected)
                    adapterCreditCard.setCreditCardSelected(null)
                    notifyData()
                }
            }
        }

        // A stored card marks the card list and clears the payment list marker.
        // paymentMethodSelected is not changed here, so it keeps whatever the paymentMethod
        // observer or a tap set.
        this@SelectPaymentFragment.calculatePaymentViewModel.creditCard.observe(viewLifecycleOwner) {
            if (it != null) {
                this@SelectPaymentFragment.creditCardSelected = it
                adapterCreditCard.setCreditCardSelected(this@SelectPaymentFragment.creditCardSelected)
                adapterPayment.setSelected(null)
                notifyData()
            }
        }

        // Success shows the returned cards. Errors map TIMEOUT and IO_EXCEPTION to local strings
        // and otherwise keep the server message, and a null or blank message shows no error state.
        // onFailure shows the spinner.
        this@SelectPaymentFragment.containerPaymentViewModel.checkCreditCardAvailableResponse.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(
                result = result,
                onSuccess = {
                    containerPaymentViewModel.updateSaleEventOrderIfCardDeleted()
                    isCreditCardLoaded = true
                    hideLoading()
                    setListCreditCart(it.data)
                },
                onLoading = {},
                onError = {
                    hideLoading()
                    var message = it.message
                    when (it.code.toApiErrorCode()) {
                        BaseDataSource.ApiErrorCode.TIMEOUT -> {
                            message = getString(R.string.error_timeout)
                        }
                        BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                            message = getString(R.string.error_no_internet)
                        }
                        else -> {}
                    }
                    if (!message.isNullOrBlank()) {
                        showErrorState(message)
                    }
                },
                onFailure = {
                    showLoading()
                },
            )
        }
    }

    /**
     * A null result leaves the current card list and its visibility unchanged.
     */
    private fun getListCreditCards() {
        lifecycleScope.launch {
            val listCreditCart = containerPaymentViewModel.getListCreditCards()
            if (listCreditCart != null) {
                setListCreditCart(listCreditCart)
            }
        }
    }

    /**
     * Hides every content area, including the credit-card section whether or not a card method
     * exists.
     */
    internal fun showErrorState(errorMsg: String) {
        binding.apply {
            evState.setMessage(errorMsg)
            evState.visibility = View.VISIBLE
            pbLoading.visibility = View.GONE
            bottomArea.visibility = View.GONE
            rvPayment.visibility = View.GONE
            creditCard.visibility = View.GONE
        }
    }

    /**
     * The credit-card section is only made visible when a card method is known; otherwise its
     * visibility is left as it was.
     */
    internal fun hideLoading() {
        binding.apply {
            pbLoading.visibility = View.GONE
            bottomArea.visibility = View.VISIBLE
            rvPayment.visibility = View.VISIBLE
            evState.visibility = View.GONE
            if (paymentMethod != null) {
                creditCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors hideLoading: the credit-card section is only hidden when a card method exists.
     */
    internal fun showLoading() {
        binding.apply {
            pbLoading.visibility = View.VISIBLE
            bottomArea.visibility = View.GONE
            rvPayment.visibility = View.GONE
            evState.visibility = View.GONE
            if (paymentMethod != null) {
                creditCard.visibility = View.GONE
            }
        }
    }

    /**
     * Redraws both lists in full so the adapters' selection markers refresh, then enables confirm.
     */
    private fun notifyData() {
        adapterPayment.notifyDataSetChanged()
        adapterCreditCard.notifyDataSetChanged()
        activeSelected()
    }

    /**
     * Update the list credit card.
     */
    internal fun setListCreditCart(items: List<CreditCard>) {
        // An empty list shows tvDefault and hides the card list; the adapter is only given data
        // when items exist, so an empty result leaves its old data hidden.
        this.listCreditCard = items

        if (items.isNotEmpty()) {
            binding.rvCreditCard.adapter = adapterCreditCard.apply { setData(this@SelectPaymentFragment.listCreditCard) }
            binding.tvDefault.visibility = View.GONE
            binding.rvCreditCard.visibility = View.VISIBLE
        } else {
            binding.tvDefault.visibility = View.VISIBLE
            binding.rvCreditCard.visibility = View.GONE
        }
    }

    /**
     * @function onItemClick - Handle item click
     */
    private fun onItemClick() {
        // The adapter has already updated its selection when this runs. resetIcon on the card
        // adapter clears the card marker so only one list shows a choice; creditCardSelected is
        // cleared later, at confirm.
        activeSelected()
        paymentMethodSelected = adapterPayment.getItemSelected()

        val params = Bundle().apply {
            putString(AnalyticsParam.PAYMENT_TYPE.getStringValue(), paymentMethodSelected?.name)
        }
        val gaType =
            AnalyticsEventIds.GA_OC50_PAYSELECT.apply { this.params = params }
        AnalyticsLogger.getInstance().logEvent(gaType)
        adapterCreditCard.resetIcon()
    }

    /**
     * @function onItemCreditCardClick - Handle Credit Card click
     */
    private fun onItemCreditCardClick() {
        // Tapping a card implies the credit-card method, so paymentMethodSelected is taken from
        // the current list's card entry.
        paymentMethodSelected = paymentMethod
        creditCardSelected = adapterCreditCard.getItemSelected()

        val params = Bundle().apply {
            putString(AnalyticsParam.PAYMENT_TYPE.getStringValue(), paymentMethodSelected?.name)
        }
        val gaType =
            AnalyticsEventIds.GA_OC50_PAYSELECT.apply { this.params = params }
        AnalyticsLogger.getInstance().logEvent(gaType)
        activeSelected()
        adapterPayment.resetIcon()
    }

    private fun activeSelected() {
        isSelected = true
        binding.btnConfirm.applyBackgroundColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
    }

    /**
     * A recreated view loses the button colour, so it is reapplied while isSelected stays true.
     */
    override fun onResume() {
        super.onResume()
        if (isSelected) {
            binding.btnConfirm.applyBackgroundColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled add-card web view triggers a card reload; any other result code or
        // request is ignored here.
        if (requestCode == REQUEST_OC_50_WEBADD && resultCode == Activity.RESULT_CANCELED) {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC50WEBADD_CLOSE)
            if (!AppUtils.isConnectedToInternet(context!!)) {
                showErrorState(getString(R.string.error_offline))
                return
            } else {
                containerPaymentViewModel.getCreditCards()
            }
        }
    }

    companion object {
        /**
         * Only compared against requestCode in onActivityResult to recognise the add-card web
         * view's result.
         */
        private const val REQUEST_OC_50_WEBADD = 2983
    }
}
