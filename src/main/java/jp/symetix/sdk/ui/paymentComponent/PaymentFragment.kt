/*
 * Shows the purchase confirmation screen: the chosen delivery and payment methods, a price
 * breakdown loaded through CalculatePaymentViewModel, and a confirm button whose label and colour
 * follow the sale-time status. Observers set up in subscribeUI copy the computed fees and the
 * selected ids into the activity-scoped ShareViewModel, so other screens in the same activity read
 * the same values. A confirm tap checks that both methods are displayed, that the stored user has
 * a gender and birth year, and that a CVV is stored when the card row is shown. It then either
 * runs a ticket check through CreatePurchaseViewModel or opens password entry, depending on
 * SdkConfig's purchase type. Error text handed over by ShareViewModel or PurchaseErrorNavigation
 * is shown once and then cleared.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.databinding.FragmentPaymentBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.oneClickComponent.addCcvFragment.AddCcvFragment
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger

@Suppress("TooManyFunctions")
open class PaymentFragment : BaseFragment(), Injectable {

    /**
     * Filled in onAttach. The viewModels and activityViewModels delegates below are lazy, so the
     * factory is first read after injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sp: SPUtils

    private val calculatePaymentViewModel by viewModels<CalculatePaymentViewModel> { factory }
    /**
     * Scoped to the host activity, so values written here outlive this fragment's view and are
     * shared with the other screens of the activity.
     */
    private val sharedViewModel by activityViewModels<ShareViewModel> { factory }
    private val createPurchaseViewModel by viewModels<CreatePurchaseViewModel> { factory }

    lateinit var binding: FragmentPaymentBinding

    /**
     * Cleared in onViewCreated, so each new view waits for a fresh deliveryMethod emission before
     * any payment method is shown.
     */
    private var currentDeliveryMethod: DeliveryMethod? = null

    private var currentPaymentMethod: PaymentMethod? = null

    /**
     * These fields mirror the last successful price result and stay 0 until the first one arrives.
     */
    private var paymentFeeValue = 0
    private var serviceFeeValue = 0
    private var totalValue = 0
    private var deliveryFeeValue = 0
    /**
     * Defaults to SELLING, so a tap before saleTimeStatus emits logs the agree analytics and
     * leaves the plain button label.
     */
    private var saleStatus : CalculatePaymentViewModel.SaleTimeStatus = CalculatePaymentViewModel.SaleTimeStatus.SELLING

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before checkUserInfo, which reads sp, and before any view-model
        // delegate is touched.
        AppInjector.appComponent.inject(this)
        checkUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. When the user comes back from a child screen through
        // the back stack, only the view is recreated, so the shared selections are kept.
        sharedViewModel.resetData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before subscribeUI, so it takes effect before the observers attach.
        calculatePaymentViewModel.doNotTriggerOldDataIfNeeded()
        // Clearing both fields here stops the paymentMethod observer from showing a payment method
        // before delivery has been re-emitted for the new view.
        currentDeliveryMethod = null
        currentPaymentMethod = null
        initViews()
        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        getLogger(this).debug("OC35 => onResume")
    }

    private fun checkUserInfo() {
        val user = sp.user!!
        // Opens AuthenticationActivity with IS_UPDATE_PROFILE when gender or birth year is blank.
        // The confirm tap repeats the same check in case the user comes back without completing
        // it.
        if (user.gender.isNullOrBlank() || user.birthYear.isNullOrBlank()) {
            Intent(activity, AuthenticationActivity::class.java).apply {
                putExtra("IS_UPDATE_PROFILE", true)
            }.run {
                startActivity(this)
            }
        }
    }

    /**
     * Runs after onViewCreated each time the view is created. Each message source is cleared right
     * after display, so a message appears only once.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val dataShareError = sharedViewModel.oc35PurchaseErrorMessage
        if (dataShareError.isNotBlank()) {
            binding.tvErrorOc70.visibility = View.VISIBLE
            binding.tvErrorOc70.text = dataShareError
            sharedViewModel.oc35PurchaseErrorMessage = ""
        }

        // Only the GOTO_OC35 target is handled here, and the error is reset only when a non-blank
        // message was actually shown.
        if (PurchaseErrorNavigation.getPurchaseErrorScreen() == PurchaseErrorScreen.GOTO_OC35) {
            PurchaseErrorNavigation.getMessage()?.let {
                if (it.isNotBlank()) {
                    binding.tvErrorOc70.visibility = View.VISIBLE
                    binding.tvErrorOc70.text = it
                    PurchaseErrorNavigation.resetError()
                }
            }
        }
        // Sets the grey inactive colour before the LiveData observers deliver on start. The
        // paymentButtonAvailable observer may then switch it to the primary colour.
        binding.btnNumberPurchase.setBackgroundColorAttribute(R.attr.EDSDKActiveGreyColor)
    }

    private fun initViews() {
        binding.apply {
            // Starting label only. The saleTimeStatus observer replaces it once the status is
            // known.
            btnNumberPurchase.text = getString(
                if (isPreSaleMode()) R.string.content_button_pre_sale_confirm
                else R.string.content_button_confirm,
            )
            binding.btnNumberPurchase.click {
                tvErrorOc70.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                // Both sections count as filled only by visibility: the delivery text, plus either
                // the payment text or the card row. These become visible only in
                // showDeliveryMethod and showPaymentMethod.
                if ((tvPaymentMethod.visibility == View.VISIBLE || llCreditCard.visibility == View.VISIBLE) &&
                    tvDeliveryMethod.visibility == View.VISIBLE
                ) {
                    val user = sp.user!!
                    val gender = user.gender
                    val birthYear = user.birthYear
                    if (gender.isNullOrBlank() || birthYear.isNullOrBlank()) {
                        Intent(activity, AuthenticationActivity::class.java).apply {
                            putExtra("IS_UPDATE_PROFILE", true)
                        }.run {
                            startActivity(this)
                        }
                    } else {
                        // A visible card row with no stored CVV goes to AddCcvFragment first. Any
                        // other case goes straight to the ticket check.
                        if (sp.cvv == null && llCreditCard.visibility == View.VISIBLE) {
                            gotoAddCvvFragment()
                        } else {
                            // Check existing purchase ticket before entering password
                            performCheckingPurchaseTicketAvailable()
                        }
                    }
                    // Sale-status analytics are logged after either branch above, including when
                    // the profile screen was opened instead.
                    when (saleStatus) {
                        CalculatePaymentViewModel.SaleTimeStatus.LARGE_THAN_10_MIN -> {
                            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_OC60BEFOREMORE10MIN)
                        }
                        CalculatePaymentViewModel.SaleTimeStatus.BELOW_10_MIN -> {
                            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_OC60BEFORELESS10MIN)
                        }
                        CalculatePaymentViewModel.SaleTimeStatus.SELLING -> {
                            getAgreeSelectAnalytics()
                        }
                        else -> {}
                    }
                } else {
                    // At least one method is not displayed yet, so a dialog is shown instead of
                    // proceeding.
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_OC35UNFILLEDERROR)
                    val title = getString(R.string.submit_without_method_title)
                    val message = getString(R.string.submit_without_method)
                    showErrorDialog(title, message)
                }
            }
            binding.paymentMethodArea.click {
                tvErrorOc70.visibility = View.GONE
                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_OC50PAYSELECT)
                gotoSelectPaymentFragment()
            }
            binding.deliveryMethodArea.click {
                tvErrorOc70.visibility = View.GONE
                // Cleared before opening delivery selection.
                sharedViewModel.isBackFromAddAddress = false
                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_OC40DELIVERSELECT)
                gotoSelectDeliveryFragment()
            }
        }
    }

    private fun isPreSaleMode(): Boolean {
        // Returns false whenever the host is not OneClickActivity.
        return if (requireActivity() is OneClickActivity) {
            (requireActivity() as OneClickActivity).isPreSaleMode
        } else {
            false
        }
    }

    /**
     * Does nothing when the host is not OneClickActivity.
     */
    private fun getAgreeSelectAnalytics() {
        with(requireActivity()) {
            this as? OneClickActivity
        }?.analyticsPaymentAgree()
    }

    private fun performCheckingPurchaseTicketAvailable() {
        // When offline, it shows an inline error and stops. Purchase type 1 runs the ticket check,
        // whose result arrives through verifyPaymentResponse. Type 2 opens password entry
        // directly. Any other value does nothing.
        if (!AppUtils.isConnectedToInternet(context!!)) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.error_offline)
        } else if (SdkConfig.getPurchaseType(requireActivity()) == 1) {
            binding.tvError.visibility = View.GONE
            showLoadingProgress(true)
            createPurchaseViewModel.checkPurchaseTicketAvailable()
        } else if (SdkConfig.getPurchaseType(requireActivity()) == 2) {
            gotoEnterPassWordPurchaseFragment()
        }
    }

    private fun subscribeUI() {
        sharedViewModel.cvvLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Only emissions with autoSubmit set re-run the ticket check.
            if (it.autoSubmit) {
                performCheckingPurchaseTicketAvailable()
            }
        }

        // In handleNetworkResult, the first lambda handles success, the third handles errors and
        // the fourth handles loading. The second does nothing here.
        calculatePaymentViewModel.calculatedPrice.observe(
            viewLifecycleOwner,
        ) { networkResult ->
            handleNetworkResult(
                networkResult,
                {
                    showLoadingPrice(false)
                    binding.tvError.visibility = View.GONE
                    it.data.data?.let { data ->
                        binding.tvTicketFee.text = AppUtils.formatCurrency(data.ticketFee ?: 0)
                        binding.tvServiceFee.text = AppUtils.formatCurrency(data.serviceFee)
                        serviceFeeValue = data.serviceFee
                        sharedViewModel.serviceFee = data.serviceFee
                        data.deliveryFee?.let { deliveryFee ->
                            binding.tvDeliveryFee.text = AppUtils.formatCurrency(deliveryFee)
                            deliveryFeeValue = deliveryFee
                            sharedViewModel.deliveryFee = deliveryFee
                        }
                        data.paymentFee?.let { paymentFee ->
                            paymentFeeValue = paymentFee
                            sharedViewModel.paymentFee = paymentFee
                            binding.tvPaymentFee.text = AppUtils.formatCurrency(paymentFee)
                        }
                        totalValue = data.total
                        sharedViewModel.total = data.total
                        binding.tvTotalFee.text = AppUtils.formatCurrency(data.total)
                        // The notice is hidden when it is null or blank.
                        binding.tvNotice.visibility = if (data.notice.isNullOrBlank()) View.GONE else View.VISIBLE
                        binding.tvNotice.text = data.notice
                        binding.tvPreSaleNotice.visibility = if (isPreSaleMode()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                },
                {
                },
                {
                    // TIMEOUT swaps in a local string. IO_EXCEPTION shows the network dialog and
                    // blanks the message, so no inline text appears. Other codes show the server
                    // message as is.
                    var errorMessage = it.message
                    when (it.code.toApiErrorCode()) {
                        BaseDataSource.ApiErrorCode.TIMEOUT -> {
                            errorMessage = getString(R.string.error_timeout)
                        }
                        BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                            showNetworkErrorDialog()
                            errorMessage = ""
                        }
                        else -> {
                        }
                    }
                    if (errorMessage.isNotBlank()) {
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = errorMessage
                    }
                    showLoadingPrice(false)
                },
                {
                    getLogger(this).debug("OC35 => calculatedPrice => observe => LOADING")
                    showLoadingPrice(true)
                },
            )
        }

        calculatePaymentViewModel.deliveryMethod.observe(viewLifecycleOwner) { deliveryMethodData ->
            getLogger(this).debug("OC35 => deliveryMethod => observe")
            // A null delivery method disables the payment area, so payment cannot be picked before
            // delivery.
            if (deliveryMethodData != null) {
                currentDeliveryMethod = deliveryMethodData
                sharedViewModel.deliveryMethodSelectedId = deliveryMethodData.deliveryMethodId
                showDeliveryMethod(deliveryMethodData)
            } else {
                isPaymentDisable(true)
            }
        }

        calculatePaymentViewModel.paymentMethod.observe(viewLifecycleOwner) { paymentMethodData ->
            if (paymentMethodData != null) {
                currentPaymentMethod = paymentMethodData
                sharedViewModel.paymentMethodId = paymentMethodData.paymentMethodId
                // Without a delivery method, the payment method is only stored. showDeliveryMethod
                // displays it later from currentPaymentMethod.
                if (currentDeliveryMethod != null) {
                    showPaymentMethod(paymentMethodData)
                }
            }
        }

        calculatePaymentViewModel.creditCard.observe(viewLifecycleOwner) { creditCardData ->
            getLogger(this).debug("OC35 => creditCard => observe")
            // Keeps the characters from index 12 onward. For example, a 16-character mask yields
            // its last 4 characters. A null card or mask clears the text.
            binding.tvCcLastNumbers.text =
                creditCardData?.cardNumberMask?.substring(12) ?: ""
        }

        // On success, the ticket check leads to password entry. Errors follow the same message
        // rules as the price request.
        createPurchaseViewModel.verifyPaymentResponse.observe(viewLifecycleOwner) { networkResult ->
            handleNetworkResult(
                networkResult,
                {
                    showLoadingProgress(false)
                    gotoEnterPassWordPurchaseFragment()
                },
                {
                },
                {
                    showLoadingProgress(false)
                    var errorMessage = it.message
                    when (it.code.toApiErrorCode()) {
                        BaseDataSource.ApiErrorCode.TIMEOUT -> {
                            errorMessage = getString(R.string.error_timeout)
                        }
                        BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                            showNetworkErrorDialog()
                            errorMessage = ""
                        }
                        else -> {
                        }
                    }
                    if (errorMessage.isNotBlank()) {
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = errorMessage
                    }
                },
                {
                    showLoadingProgress(true)
                },
            )
        }

        // The first element of the pair is the status and the second is the end-date string.
        calculatePaymentViewModel.saleTimeStatus.observe(this.viewLifecycleOwner) { pair ->
            saleStatus = pair.first
            val endDate = pair.second
            val payText: String = getString(
                if (isPreSaleMode()) {
                    R.string.content_button_pre_sale_confirm
                } else {
                    R.string.content_button_confirm
                },
            )
            when (saleStatus) {
                CalculatePaymentViewModel.SaleTimeStatus.BELOW_10_MIN -> {
                    val date = DateUtils.stringToDate(endDate, DateUtils.FormatType.TYPE_SERVER)
                    // The remaining time is floored to whole minutes, then 1 is added. For
                    // example, an end 330000 ms away gives 330000/1000/60 = 5, so the count is 6.
                    val minutes = ((date.time - System.currentTimeMillis()) / 1000 / 60).toInt()
                    val count = minutes + 1
                    binding.btnNumberPurchase.text = getString(
                        R.string.sale_time_smaller_than_10_minutes,
                        payText,
                        count,
                    )
                }
                CalculatePaymentViewModel.SaleTimeStatus.LARGE_THAN_10_MIN -> {
                    // This branch reads the end date in TYPE_20 and reformats it to
                    // TYPE_SALE_COUNTDOWN, while the branch above parses it as TYPE_SERVER.
                    val openTime = DateUtils.changeDateFormat(
                        endDate,
                        DateUtils.FormatType.TYPE_20,
                        DateUtils.FormatType.TYPE_SALE_COUNTDOWN,
                    )
                    binding.btnNumberPurchase.text = getString(
                        R.string.sale_time_large_than_10_minutes,
                        payText,
                        openTime,
                    )
                }
                CalculatePaymentViewModel.SaleTimeStatus.SELLING -> {
                    binding.btnNumberPurchase.text = payText
                }
                else -> Unit
            }
        }

        // The button becomes the primary colour only while selling and when both parts of the
        // second pair are non-null. This observer never sets it back to grey. Only
        // onViewStateRestored does that.
        calculatePaymentViewModel.paymentButtonAvailable.observe(this.viewLifecycleOwner) {
            val saleTimeStatus = it.first.first
            val resultData = it.second

            if (saleTimeStatus == CalculatePaymentViewModel.SaleTimeStatus.SELLING &&
                resultData.first != null && resultData.second != null
            ) {
                binding.btnNumberPurchase.setBackgroundColorAttribute(R.attr.EDSDKPrimaryLinkColor)
            }
        }
    }

    private fun showDeliveryMethod(deliveryMethod: DeliveryMethod) {
        // Re-enables the payment area that a null delivery method disabled.
        isPaymentDisable(false)
        binding.tvDeliveryMethodHint.visibility = View.GONE
        binding.tvDeliveryMethod.visibility = View.VISIBLE
        binding.tvDeliveryMethod.text = deliveryMethod.nameAndFee
        if (currentPaymentMethod != null) {
            // Re-renders a payment method that arrived earlier, so its name can follow the newly
            // chosen delivery method.
            showPaymentMethod(currentPaymentMethod!!)
        }
    }

    private fun showPaymentMethod(paymentMethod: PaymentMethod) {
        binding.apply {
            tvPaymentHint.visibility = View.GONE
            // The credit-card id hides the text line and shows the card row. Every other id does
            // the reverse, so exactly one of the two is visible.
            if (paymentMethod.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                binding.tvPaymentMethod.visibility = View.GONE
            } else {
                binding.tvPaymentMethod.visibility = View.VISIBLE
            }
            binding.llCreditCard.setVisibility(
                if (binding.tvPaymentMethod.visibility == View.VISIBLE) View.GONE else View.VISIBLE,
            )
            if (paymentMethod.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
                binding.ivCardIcon.setImageResource(R.drawable.ic_visa)
            } else {
                // Adjust seven eleven/ familymart payment title
                val name = getPaymentNameBasedOnId(
                    requireContext(),
                    currentDeliveryMethod?.deliveryMethodId,
                    paymentMethod.paymentMethodId,
                ) ?: paymentMethod.name

                val refundFeeCurrency = AppUtils.formatCurrency(paymentMethod.refundFee)
                binding.tvPaymentMethod.text = getString(R.string.title_payment_method, name, refundFeeCurrency)
            }
        }
    }

    private fun isPaymentDisable(isPaymentDisable: Boolean) {
        // Sets the layout's binding variable and also blocks clicks on the payment area.
        binding.isPaymentDisable = isPaymentDisable
        binding.paymentMethodArea.isEnabled = !isPaymentDisable
    }

    private fun showLoadingProgress(isShow: Boolean) {
        (activity as? OneClickActivity)?.disableView(isShow)
        binding.btnNumberPurchase.showProgressBar(isShow)
    }

    private fun showLoadingPrice(isShow: Boolean) {
        binding.apply {
            if (isShow) {
                // The shimmer placeholders replace the prices. INVISIBLE, rather than GONE, keeps
                // the price layout's space so the screen does not jump.
                binding.vShimmerPriceTotal.visibility = View.VISIBLE
                binding.llShimmerPrices.shimmerPrices.visibility = View.VISIBLE
                binding.llPrices.visibility = View.INVISIBLE
                binding.tvTotalFee.visibility = View.INVISIBLE
                binding.flShimmerPriceTotal.showShimmer(true)
                binding.flShimmerPrices.showShimmer(true)
            } else {
                binding.vShimmerPriceTotal.visibility = View.GONE
                binding.llShimmerPrices.shimmerPrices.visibility = View.GONE
                binding.llPrices.visibility = View.VISIBLE
                binding.tvTotalFee.visibility = View.VISIBLE
                binding.flShimmerPriceTotal.hideShimmer()
                binding.flShimmerPrices.hideShimmer()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy, so a pending error is not carried over to a later instance through
        // the shared model.
        sharedViewModel.oc35PurchaseErrorMessage = ""
    }

    companion object {
        fun getPaymentNameBasedOnId(
            context: Context,
            deliveryMethodId: Int?,
            paymentMethodId: Int?,
        ): String? {
            // The id pair 3 and 2 gives seven_eleven_payment_name, and 3 and 9 gives
            // family_mart_payment_name. Any other pair, including nulls, returns null so the
            // caller uses the method's own name.
            return when {
                (paymentMethodId == 3 && deliveryMethodId == 2) -> {
                    context.getString(R.string.seven_eleven_payment_name)
                }
                (paymentMethodId == 3 && deliveryMethodId == 9) -> {
                    context.getString(R.string.family_mart_payment_name)
                }
                else -> {
                    null
                }
            }
        }
    }

    // Navigation
    protected open fun gotoAddCvvFragment() {
        // The bundle is built with AddCcvFragment.createBundle(true). These navigation hooks are
        // open, so subclasses can send the user elsewhere.
        findNavController().navigate(
            gotoDestinationFollowMode(GoToFragment.AddCcvFragment),
            AddCcvFragment.createBundle(true),
        )
    }

    protected open fun gotoSelectPaymentFragment() {
        findNavController().navigate(gotoDestinationFollowMode(GoToFragment.SelectPaymentFragment))
    }

    protected open fun gotoSelectDeliveryFragment() {
        findNavController().navigate(gotoDestinationFollowMode(GoToFragment.SelectDeliveryFragment))
    }

    protected open fun gotoEnterPassWordPurchaseFragment() {
        // Reached both directly for purchase type 2 and after a successful ticket check.
        findNavController().navigate(gotoDestinationFollowMode(GoToFragment.EnterPasswordPurchaseFragment))
    }
}
