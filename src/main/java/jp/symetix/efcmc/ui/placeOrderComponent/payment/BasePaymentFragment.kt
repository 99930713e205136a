/*
 * Shows and drives the payment screen of the order flow: it lets the user pick a delivery type,
 * delivery date and payment method, and shows the price breakdown and total. Subclasses supply the
 * navigation actions, the notice text, the view models and whether goods mode applies. The
 * fragment observes the place-order view model's LiveData for delivery, payment, card and cart
 * changes. Those observers keep a few mutable flags that decide which rows can be tapped and how
 * labels are built. Each cart emission can start a price calculation, whose loading, success and
 * error states drive the shimmer, the price rows and the error text.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.payment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.PaymentApi
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse
import jp.symetix.efcmc.databinding.EfcmcPaymentFragmentBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.mainComponent.SharedViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.EventDeliveryType
import jp.symetix.efcmc.utils.PaymentMethodCreditCardType

import kotlinx.android.synthetic.main.efcmc_item_taxes.view.*
import kotlinx.android.synthetic.main.efcmc_payment_fragment.*

import org.slf4j.LoggerFactory

import unnamed.ScreenUtils

abstract class BasePaymentFragment : BaseFragment<EfcmcPaymentFragmentBinding>() {
    /**
     * Venue taken from a successful app-info result in goods mode; it stays null until that result
     * arrives and is only used in the on-site delivery label.
     */
    private var venue: String? = null
    /**
     * Last successful calculation kept by addTaxes; resetTaxes does not clear it, so after an
     * error it still holds the previous result.
     */
    var calculationResponse: CalculationResponse? = null
    /**
     * True only when the first local delivery type is on-site reservation with on-site receipt and
     * has delivery times; it gates the delivery-date screen and the delivery chevron.
     */
    var isGoToOc45 = false
    /**
     * Delivery name used by checkDisplayDateType; it is set only through
     * updateLayoutTypeReservationAndReceipt, so it may be null before then.
     */
    private var deliveryTypeName: String? = null
    /**
     * True once a delivery type other than the two on-site types is chosen; labels then include
     * fees, venue or totals, and clearing the delivery choice disables payment selection.
     */
    private var isCheckDeliveryFirst = false
    /**
     * Starts true and is cleared only by updateSelectPaymentLayout, after which tapping the
     * delivery area can open only the date screen.
     */
    private var isAllowSelectDeliveryType = true
    /**
     * Read by the payment-area click and by checkSelectPaymentMethod, which greys out the payment
     * label and chevron when it is false.
     */
    private var isAllowSelectPaymentMethod = true

    abstract fun actionGoToSelectDeliveryFragment()

    abstract fun actionGoToSelectDeliveryDateFragment()

    abstract fun actionGoToSelectPaymentOrCreditCardFragment()

    abstract fun actionWhenValidateFail(it: Result.Failure<ResultsResponse<CalculationResponse>>)

    abstract fun calculateMarginTopOfBottomSheet()

    /**
     * When false, cart changes never start a price calculation from this fragment;
     * manualCalculatePrice is then the only trigger here.
     */
    abstract val isCallCalculatePrice: Boolean
    abstract val noticeText: String
    abstract val isGoodsMode: Boolean
    abstract val baseSharedViewModel: SharedViewModel
    abstract val basePlaceOrderViewModel: BasePlaceOrderViewModel


    override val resLayoutId: Int = R.layout.efcmc_payment_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach so that any injected fields exist before the view
        // callbacks run.
        AppInjector.appComponent.inject(this)
    }

    override fun initViews() {
        // Starts with the shimmer hidden and the price rows visible; the calculatePriceResult
        // observer turns the shimmer on while a result is Loading.
        showLoadingPrice(false)
        binding.paymentMethodArea.setOnClickListener {
            if (isAllowSelectPaymentMethod) {
                actionGoToSelectPaymentOrCreditCardFragment()
            }
        }

        binding.deliveryMethodArea.setOnClickListener {
            // The branches are checked in order: while delivery-type selection is allowed the type
            // screen opens. Otherwise the date screen opens only if the chevron is visible and
            // isGoToOc45 is set; in any other case the tap does nothing.
            when {
                isAllowSelectDeliveryType -> {
                    actionGoToSelectDeliveryFragment()
                }
                binding.selectDelivery.isVisible && isGoToOc45 -> {
                    actionGoToSelectDeliveryDateFragment()
                }
            }
        }
        binding.tvNotice.text = noticeText
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeUI() {
        // Added before the goods-mode observer on the same LiveData, so LiveData's in-order
        // dispatch updates isGoToOc45 before that observer reads it. An empty or null list leaves
        // the flag unchanged.
        basePlaceOrderViewModel.localDeliveryType.observe(viewLifecycleOwner, Observer {
            val deliveryType = it?.firstOrNull()
            deliveryType?.let { delivery ->
                isGoToOc45 = false
                if (delivery.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value) {
                    isGoToOc45 = !delivery.deliveryTimes.isNullOrEmpty()
                }
            }
        })

        basePlaceOrderViewModel.creditCardSelected.observe(viewLifecycleOwner, Observer {
            // The existing text needs a mask of at least 12 characters, or substring throws; a
            // null card or mask sets the text to null and hides the card row.
            showCreditCard(it != null)
            // Digits after the masked part of the card number
            binding.tvCcLastNumbers.text = it?.cardNumberMask?.substring(12)
        })

        // The delivery area is shown and its observers are added only in goods mode; otherwise the
        // layout's own visibility for that area applies.
        if (isGoodsMode) {
            binding.deliveryMethodArea.visibility = View.VISIBLE
            basePlaceOrderViewModel.localDeliveryType.observe(viewLifecycleOwner, Observer {
                // Every emission first resets to the "choose delivery" state; the branches below
                // then narrow it for the first delivery type in the list.
                isAllowSelectDeliveryType = true
                showHideSelectDeliveryIcon(false)
                binding.tvDateHint.visibility = View.GONE
                binding.tvPaymentHint.text = getString(R.string.efcmc_payment_hint_text_after_select_delivery)
                val deliveryType = it.firstOrNull()
                // Example: for on-site pre-reservation with on-site payment, delivery-type
                // selection is locked, its name is shown and payment is enabled. On-site
                // reservation with receipt does the same and, when isGoToOc45 is set, also shows
                // the chevron and date.
                deliveryType?.let { delivery ->
                    if (delivery.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value ||
                        delivery.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_PRE_RESERVATION_ON_SITE_PAYMENT.value) {
                        updateSelectPaymentLayout()
                        binding.tvDeliveryMethod.text = delivery.name
                        isAllowSelectPaymentMethod = true
                        isCheckDeliveryFirst = false
                        checkSelectPaymentMethod()

                        if (delivery.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value
                            && isGoToOc45
                        ) {
                            updateLayoutTypeReservationAndReceipt(delivery.name)
                        }
                    } else {
                        // Any other delivery type shows the "select receipt method" hint with an
                        // active chevron and switches the labels to the detailed format.
                        updateDeliveryLayout()
                        isCheckDeliveryFirst = true
                    }
                }
            })
            baseSharedViewModel.appInfo.observe(viewLifecycleOwner, Observer {
                // Only the success branch is handled here; errors and loading leave venue
                // untouched.
                handleNetworkResult(it, onSuccess = { result ->
                    venue = result.data.data?.venue
                })
            })

            basePlaceOrderViewModel.deliveryTypeSelected.observe(viewLifecycleOwner, Observer {
                if (null != it) {
                    isAllowSelectPaymentMethod = true
                    binding.tvDateHint.visibility = View.GONE
                    // The detailed labels need venue and the cart's expected-date text; if the
                    // cart is absent, the date part becomes an empty string.
                    if (isCheckDeliveryFirst) {
                        binding.tvDeliveryMethod.visibility = View.VISIBLE
                        binding.tvDeliveryMethodHint.visibility = View.GONE
                        // Example: an advance-receipt type named Home with a shipping total of
                        // 550.0 formats with "550", because toInt drops the fraction; a null total
                        // formats as the text null.
                        val isAdvanceReceipt = it.id == EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ADVANCE_RECEIPT.value
                        if (isAdvanceReceipt) {
                            binding.tvDeliveryMethod.text = getString(
                                R.string.efcmc_title_payment_method,
                                it.name,
                                it.shipping.total?.toInt().toString()
                            )
                        } else {
                            binding.tvDeliveryMethod.text = getString(
                                R.string.efcmc_title_delivery_type_on_site,
                                it.name,
                                venue,
                                basePlaceOrderViewModel.shoppingCartsOrder.value?.shoppingCartOrder?.deliveryDateExpectedText
                                    ?: ""
                            )
                        }

                    } else {
                        // For the on-site receipt type with delivery times, the label is rebuilt
                        // with the date text and the chevron is shown, so a later tap can open the
                        // date screen.
                        if (it.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value && isGoToOc45) {
                            checkDisplayDateType()
                            showHideSelectDeliveryIcon(true)
                        } else {
                            binding.tvDeliveryMethod.text = it.name
                            binding.selectDelivery.visibility = View.GONE
                        }
                    }
                } else {
                    // A cleared selection disables payment only in the detailed flow; in the
                    // on-site flow payment stays selectable.
                    if (isCheckDeliveryFirst) {
                        isAllowSelectPaymentMethod = false
                    }
                    if (binding.selectDelivery.isVisible) {
                        checkDisplayDateType()
                    }
                }
                // Runs after every emission so that the payment label colour and chevron icon
                // always follow isAllowSelectPaymentMethod.
                checkSelectPaymentMethod()
            })
            basePlaceOrderViewModel.paymentSelected.observe(viewLifecycleOwner, Observer {
                // A null payment falls back to the hint; a non-null one is passed on to
                // showPaymentMethod.
                if (it == null) {
                    binding.tvPaymentHint.visibility = View.VISIBLE
                    binding.tvPaymentMethod.visibility = View.GONE
                }
                it?.let { payment ->
                    showPaymentMethod(payment)
                }

            })
        }
        else{
            // Outside goods mode nothing ever disables payment, so the chevron is set once to its
            // active icon.
            binding.selectPayment.setBackgroundResource(R.drawable.efcmc_ic_payment_next)
        }
        basePlaceOrderViewModel.shoppingCartsOrder.observe(viewLifecycleOwner, Observer {
            // Each cart emission recalculates the price when the subclass allows it; the result
            // comes back through calculatePriceResult.
            if (isCallCalculatePrice) {
                basePlaceOrderViewModel.calculatePrice(it)
            }

            val deliveryType = basePlaceOrderViewModel.shoppingCartsOrder.value?.shoppingCartOrder?.deliveryTypeId
            // Reads the current cart value, the same one just emitted, to show the date chevron
            // for the on-site receipt type once isGoToOc45 is known.
            if (deliveryType == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value
                && isGoToOc45) {
                showHideSelectDeliveryIcon(true)
            }
        })

        basePlaceOrderViewModel.calculatePriceResult.observe(viewLifecycleOwner, Observer {
            LoggerFactory.getLogger(BasePaymentFragment::class.java).debug("calculatePriceResult = $it")
            // The shimmer is shown exactly while the result is Loading and hidden for success and
            // failure.
            this.showLoadingPrice(it is Result.Loading)
            handleNetworkResult(it, onSuccess = { result ->
                result.data.data?.let { c -> addTaxes(c) }
                calculateMarginTopOfBottomSheet()
            }, onError = { result ->
                var errorMess = result.message
                when (result.code.toApiErrorCode()) {
                    // Only timeout and I/O failures replace the server message with a local one;
                    // other codes keep the server message, which may be null.
                    BaseDataSource.ApiErrorCode.TIMEOUT -> {
                        errorMess = getString(R.string.efcmc_error_timeout)
                    }
                    BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                        errorMess = getString(R.string.efcmc_error_no_internet)
                    }
                    else -> {
                    }
                }

                if (!errorMess.isNullOrBlank() && BaseDataSource.ApiErrorId.isCreditCardError(result.errorId)) {
                    // A credit-card error with a readable message is shown inline, and the
                    // subclass is not notified.
                    showError(true, errorMess)
                } else {
                    // The consumedError flag on the result makes the subclass handle a failure
                    // once, even if the same LiveData value is delivered again to a new observer.
                    if (!result.consumedError) {
                        result.consumedError = true
                        actionWhenValidateFail(result)
                    }
                }
                resetTaxes()
            }, onLoading = {
                if (!basePlaceOrderViewModel.isCheckingHighLight) {
                    // While the view model is checking the highlight, the colour is left as it is;
                    // otherwise loading clears it. Any inline error is hidden in both cases.
                    highLightTotalPrice(false)
                }
                showError(false)
            })
        })

        //highlight Total
        basePlaceOrderViewModel.highLightTotalPrice.observe(viewLifecycleOwner, Observer {
            highLightTotalPrice(it)
        })
    }

    private fun showHideSelectDeliveryIcon(isShow: Boolean) {
        // Every show or hide also resets the chevron to its active icon, undoing an inactive icon.
        binding.selectDelivery.isVisible = isShow
        binding.selectDelivery.setBackgroundResource(R.drawable.efcmc_ic_payment_next)
    }

    private fun updateLayoutTypeReservationAndReceipt(deliveryName: String?) {
        showHideSelectDeliveryIcon(true)
        deliveryTypeName = deliveryName
        // Must follow the deliveryTypeName assignment, since checkDisplayDateType builds its label
        // from that field.
        checkDisplayDateType()
    }

    @SuppressLint("SetTextI18n")
    private fun checkDisplayDateType() {
        val deliveryDate = basePlaceOrderViewModel.shoppingCartsOrder.value?.shoppingCartOrder?.deliveryTimeText
        binding.tvDeliveryMethod.text = getString(
            R.string.efcmc_title_delivery_type_on_site,
            deliveryTypeName,
            deliveryDate ?: "",
            ""
        )

        // The "choose a date" hint appears whenever the cart has no delivery time text, including
        // when there is no cart.
        binding.tvDateHint.visibility = if (deliveryDate.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateSelectPaymentLayout() {
        // Locks delivery-type selection so that later taps can only reach the date screen, per the
        // click handler in initViews.
        isAllowSelectDeliveryType = false
        binding.tvDeliveryMethod.visibility = View.VISIBLE
        binding.tvPaymentHint.text = getString(R.string.efcmc_payment_hint_text_no_select)
        binding.tvDeliveryMethodHint.visibility = View.GONE
    }

    private fun updateDeliveryLayout() {
        binding.tvDeliveryMethod.visibility = View.GONE
        binding.tvDeliveryMethodHint.visibility = View.VISIBLE
        binding.tvDeliveryMethodHint.text = getString(R.string.efcmc_text_select_receipt_method)
        showHideSelectDeliveryIcon(true)
    }

    /**
     * Called after any change to isAllowSelectPaymentMethod; example: false gives the grey colour
     * and the inactive chevron.
     */
    private fun checkSelectPaymentMethod() {
        binding.paymentMethod.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isAllowSelectPaymentMethod) R.color.efcmc_primary_link_color else R.color.efcmc_active_grey_color
            )
        )
        binding.selectPayment.setBackgroundResource(
            if (isAllowSelectPaymentMethod) R.drawable.efcmc_ic_payment_next else R.drawable.efcmc_ic_payment_next_inactive
        )
    }

    private fun showCreditCard(isShow: Boolean) {
        // The hint shows only when neither a card nor a non-card payment is displayed, so it reads
        // tvPaymentMethod's current visibility and depends on showPaymentMethod having run first.
        binding.tvPaymentHint.isVisible = (!isShow && !binding.tvPaymentMethod.isVisible)
        binding.llCreditCard.isVisible = isShow
    }

    @SuppressLint("SetTextI18n")
    private fun showPaymentMethod(paymentMethod: PaymentApi?) {
        binding.tvPaymentHint.isVisible = false
        // Exactly one of the text label and the card row is visible; a credit-card payment always
        // shows the same card icon whatever the card brand.
        binding.tvPaymentMethod.isVisible = paymentMethod?.paymentType != PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value
        binding.llCreditCard.isVisible = !binding.tvPaymentMethod.isVisible
        if (paymentMethod?.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value) {
            binding.ivCardIcon.setImageResource(R.drawable.efcmc_ic_visa)
        } else {
            binding.tvPaymentMethod.text = if (isCheckDeliveryFirst) {
                getString(
                    R.string.efcmc_title_payment_method,
                    paymentMethod?.name,
                    paymentMethod?.total?.toInt().toString()
                )
            } else {
                paymentMethod?.name
            }
        }
    }

    /**
     * Loading uses isInvisible for the price rows and total, so they keep their space and the
     * layout does not jump when the shimmer is swapped out.
     */
    internal fun showLoadingPrice(isShow: Boolean) {
        if (isShow) {
            binding.vShimmerPriceTotal.isVisible = true
            binding.llShimmerPrices.shimmerPrices.isVisible = true
            binding.llPrices.isInvisible = true
            binding.tvTotal.isInvisible = true
            binding.flShimmerPriceTotal.showShimmer(true)
            binding.flShimmerPrices.showShimmer(true)
        } else {
            binding.vShimmerPriceTotal.isVisible = false
            binding.llShimmerPrices.shimmerPrices.isVisible = false
            binding.llPrices.isVisible = true
            binding.tvTotal.isVisible = true
            binding.flShimmerPriceTotal.hideShimmer()
            binding.flShimmerPrices.hideShimmer()
        }
    }

    internal fun highLightTotalPrice(isHighLight: Boolean) {
        binding.tvTotalTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isHighLight) R.color.efcmc_destructive_color else R.color.efcmc_active_black_color
            )
        )
        binding.tvTotal.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isHighLight) R.color.efcmc_destructive_color else R.color.efcmc_active_black_color
            )
        )
    }

    fun showError(isShow: Boolean, error: String? = null) {
        binding.tvError.text = error
        binding.tvError.isVisible = isShow
    }

    @SuppressLint("SetTextI18n")
    internal fun addTaxes(calculationResponse: CalculationResponse) {
        this.calculationResponse = calculationResponse
        // Rows are rebuilt from scratch on each success, so repeated results never stack duplicate
        // rows.
        ll_prices.removeAllViews()

        val subTotal = LayoutInflater.from(requireContext()).inflate(R.layout.efcmc_item_taxes, ll_prices, false)
        subTotal.tv_title.setText(R.string.efcmc_sub_total)
        subTotal.tv_value.text = AppUtils.formatCurrency(calculationResponse.subtotal ?: 0)
        ll_prices.addView(subTotal)
        subTotal.setPaddingView()

        // An empty tax list leaves only the subtotal row; a null tax subtotal shows as a formatted
        // zero.
        for (tax in calculationResponse.taxes) {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.efcmc_item_taxes, ll_prices, false)
            view.tv_title.text = tax.name
            view.tv_value.text = AppUtils.formatCurrency(tax.taxSubtotal ?: 0)
            ll_prices.addView(view)
            view.setPaddingView()
        }

        // Example: a shipping cost of 0 or null adds no row, while a cost of 300 adds a row titled
        // with the shipping title.
        if ((calculationResponse.shipping?.cost ?: 0) > 0) {
            val shipping = LayoutInflater.from(requireContext()).inflate(R.layout.efcmc_item_taxes, ll_prices, false)
            shipping.tv_title.text = calculationResponse.shipping?.title
            shipping.tv_value.text = AppUtils.formatCurrency(calculationResponse.shipping?.cost ?: 0)
            ll_prices.addView(shipping)
            shipping.setPaddingView()
        }
        // The surcharge row is added only for a positive surcharge and, unlike the rows above,
        // gets no bottom padding.
        if ((calculationResponse.payment?.surcharge ?: 0) > 0) {
            val payment = LayoutInflater.from(requireContext()).inflate(R.layout.efcmc_item_taxes, ll_prices, false)
            payment.tv_title.text = calculationResponse.payment?.surChargeTitle
            payment.tv_value.text = AppUtils.formatCurrency(calculationResponse.payment?.surcharge ?: 0)
            ll_prices.addView(payment)
        }

        // A null total shows as a formatted zero, and the notice is made visible after the first
        // successful calculation.
        binding.tvTotal.text = AppUtils.formatCurrency(calculationResponse.total ?: 0)
        binding.tvNotice.isVisible = true
    }

    private fun View.setPaddingView() {
        this.setPadding(0, 0, 0, ScreenUtils.dpToPx(11).toInt())
    }

    /**
     * Used on every calculation error: it clears the price rows and shows a zero total, but the
     * notice visibility is left unchanged.
     */
    internal fun resetTaxes() {
        ll_prices.removeAllViews()
        binding.tvTotal.text = AppUtils.formatCurrency(0)
    }

    fun triggerCheckHighLightTotalPrice() {
        // Flips the view model's trigger; this fragment recolours the total only when
        // highLightTotalPrice emits.
        basePlaceOrderViewModel.triggerHighLightTotalPrice.toggle()
    }

    fun manualCalculatePrice() {
        // Starts a calculation through the view model whatever isCallCalculatePrice is; its states
        // arrive through the calculatePriceResult observer.
        basePlaceOrderViewModel.manualCalculatePrice()
    }
}
