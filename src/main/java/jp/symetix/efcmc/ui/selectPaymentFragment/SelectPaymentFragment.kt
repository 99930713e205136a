/*
 * Runs the payment-method step of an order: it shows the non-card payment methods of a delivery
 * type, plus the saved credit cards when that delivery type offers card payment, in one
 * PaymentAdapter list. Delivery types, the current payment, the current card and the card lists
 * all come from the activity-scoped PlaceOrderViewModel, through the observers set up in
 * subscribeUI and getListCreditCards. Taps on the list write the choice into paymentMethodSelected
 * or creditCardSelected and turn on isSelected. The confirm button sends that choice back through
 * updatePayMethod, then opens the CCV screen for a card or returns to placeOrderFragment for any
 * other method. Adding a card opens a web page for a result, and the card list reloads when that
 * page closes.
 */
package jp.symetix.efcmc.ui.selectPaymentFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.analytics.AnalyticsEventIds
import jp.symetix.efcmc.core.analytics.AnalyticsLogger
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.model.PaymentData
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.response.PaymentApi
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectPaymentBinding
import jp.symetix.efcmc.di.AppInjector
import jp.symetix.efcmc.di.Injectable
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel
import jp.symetix.efcmc.ui.webviewComponent.WebViewActivity
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.EventDeliveryType
import jp.symetix.efcmc.utils.MasterConfigKey
import jp.symetix.efcmc.utils.PaymentMethodCreditCardType
import jp.symetix.efcmc.utils.PaymentMethodType
import jp.symetix.efcmc.utils.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectPaymentFragment : BaseFragment<EfcmcFragmentSelectPaymentBinding>(), Injectable {

    /**
     * Set by AppInjector in onAttach. It must be set before viewModel is first read, because the
     * lazy activityViewModels delegate calls this factory lambda on that first access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this instance is shared with the order screens; the choice
     * written by updatePayMethod is still there after popBackStack.
     */
    val viewModel by activityViewModels<PlaceOrderViewModel> { factory }
    /**
     * The first lambda runs on a tap on a normal payment-method row and the trailing one on a tap
     * on a credit-card row; each reads the tapped item back from the adapter.
     */
    private val adapterPayment = PaymentAdapter({ onItemClick() }) { onItemCreditCardClick() }
    /**
     * lateinit: checkSelectedCreditCard and checkLastLocalPaymentMethod read it, so they throw
     * UninitializedPropertyAccessException unless setListCreditCart has run at least once.
     */
    private lateinit var listCreditCard: List<CreditCard>
    /**
     * Rows for non-card payment methods, cleared and rebuilt by the delivery-type observers.
     */
    private var listPaymentMethodData: ArrayList<PaymentData> = ArrayList()
    /**
     * Rows for saved cards; mergeAdapter appends them only while creditCardPayment is non-null.
     */
    private var listCreditCardData: ArrayList<PaymentData> = ArrayList()
    private lateinit var listPaymentMethod: List<PaymentData>

    private var listDeliveryTypes: List<DeliveryType>? = null
    private var listPayment: List<PaymentApi>? = null
    /**
     * The delivery type's credit-card payment entry; non-null means the card section and card rows
     * are shown.
     */
    private var creditCardPayment: PaymentApi? = null

    /**
     * For a card tap this is set to creditCardPayment, so its paymentType tells the confirm
     * handler which path to take.
     */
    internal var paymentMethodSelected: PaymentApi? = null

    /**
     * The last payment received from the view model. After remote cards load, it is used to check
     * whether the stored card still exists.
     */
    private var lastLocalPaymentMethodSelected: PaymentApi? = null
    internal var creditCardSelected: CreditCard? = null

    /**
     * True only when the first local delivery type is one of the two on-site types. In that case
     * confirm derives the delivery type from the kind of payment.
     */
    private var isNeedCheckDeliveryId = false

    internal var deliveryTypeSelectedId: String? = null

    private var deliveryTypeSelected: DeliveryType? = null
    internal var shippingSelectedId: String? = null

    internal var isSelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override val resLayoutId: Int = R.layout.efcmc_fragment_select_payment

    override fun onResume() {
        super.onResume()
        getAnalyticsEvent()
    }

    /**
     * Views are wired here, and observing local cards starts here too.
     */
    override fun initViews() {
        val rvPayment = binding.rvPayment
        rvPayment.layoutManager = LinearLayoutManager(context)
        getListCreditCards()
        binding.btnConfirm.click {
            if (AppUtils.isConnectedToInternet(requireContext())) {
                lifecycleScope.launch {
                    if (isSelected) {
                        // The card path must also have creditCardSelected, which
                        // onItemCreditCardClick or the creditCardSelected observer sets.
                        if (paymentMethodSelected?.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value) {
                            // Must run before deliveryTypeSelectedId and shippingSelectedId are
                            // read below, so that in on-site mode the ids sent match the card
                            // delivery type.
                            getDeliveryTypeId(true)
                            val paymentMethodId = paymentMethodSelected?.id
                            val creditCardId = creditCardSelected?.id
                            viewModel.updatePayMethod(
                                paymentMethodId,
                                creditCardId,
                                deliveryTypeSelectedId,
                                shippingSelectedId
                            )
                            // Navigation runs as a separate coroutine on the main dispatcher, not
                            // inline in the enclosing block.
                            lifecycleScope.launch(Dispatchers.Main) {
                                findNavController().navigate(R.id.action_selectPaymentFragment_to_addCcvFragment)
                            }
                        } else {
                            // Cleared so that a card picked earlier is not sent with a non-card
                            // method; creditCardId below is then null.
                            creditCardSelected = null
                            getDeliveryTypeId(false)
                            val paymentMethodId = paymentMethodSelected?.id
                            val creditCardId = creditCardSelected?.id
                            viewModel.updatePayMethod(
                                paymentMethodId,
                                creditCardId,
                                deliveryTypeSelectedId,
                                shippingSelectedId
                            )
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Pops back to placeOrderFragment with inclusive false, so that
                                // screen stays and shows the updated choice.
                                findNavController().popBackStack(
                                    R.id.placeOrderFragment, false
                                )
                            }
                        }
                    } else {
                        // No row has been tapped and no selection has been restored from the view
                        // model, so isSelected is still false.
                        val mTitle = getString(R.string.efcmc_title_empty_payment_method)
                        val mMessage = getString(R.string.efcmc_error_empty_payment_method)

                        showErrorDialog(mTitle, mMessage)
                    }
                }
            } else {
                showErrorState(getString(R.string.efcmc_error_offline))
            }
        }
        binding.addButton.setOnClickListener {
            lifecycleScope.launch {
                // 2983: request code of the add-credit-card page, handled in onActivityResult
                startActivityForResult(
                    WebViewActivity.createIntent(
                        packageContext = context,
                        url = viewModel.getUrlByKey(MasterConfigKey.ADD_NEW_CREDIT_CARD_URL.stringValue),
                        title = getString(R.string.efcmc_add_credit_card_title)
                    ),
                    2983
                )
            }
        }
        // The retry button on the error view only reloads the remote cards; the remoteCreditCards
        // observer hides the error view again through showLoading.
        binding.evState.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            if (AppUtils.isConnectedToInternet(requireContext())) {
                viewModel.getCreditCards()
            } else {
                showErrorState(getString(R.string.efcmc_error_offline))
            }
        }
        binding.llBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Does nothing outside on-site mode; the ids set by the deliveryTypeSelected observer are sent
     * as they are.
     */
    internal fun getDeliveryTypeId(isCreditCardMethod: Boolean) {
        if (isNeedCheckDeliveryId) {
            getDeliveryIdFromPayment(isCreditCardMethod)
        }
    }

    /**
     * A card maps to ON_SITE_RESERVATION_ON_SITE_RECEIPT and any other method maps to
     * ON_SITE_PRE_RESERVATION_ON_SITE_PAYMENT. shippingSelectedId is overwritten only when a
     * delivery type with that id exists and has a shipping id; otherwise it keeps its previous
     * value.
     */
    private fun getDeliveryIdFromPayment(isCreditCardMethod: Boolean) {
        val id = if (isCreditCardMethod) {
            EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value
        } else {
            EventDeliveryType.DELIVERY_TYPE_ON_SITE_PRE_RESERVATION_ON_SITE_PAYMENT.value
        }
        deliveryTypeSelectedId = id
        val deliveryType = listDeliveryTypes?.firstOrNull { it.id == id }
        deliveryType?.shipping?.id?.let {
            shippingSelectedId = it
        }
    }

    /**
     * Replaces all content with the error view. showLoading hides the error view again on the next
     * load.
     */
    internal fun showErrorState(message: String) {
        binding.evState.setMessage(message)
        binding.evState.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
        binding.bottomArea.visibility = View.GONE
        binding.rvPayment.visibility = View.GONE
        binding.creditCard.visibility = View.GONE
    }

    override fun subscribeUI() {
        // Acts only when the first delivery type is an on-site type. The loop clears
        // listPaymentMethodData on each pass, so only the last delivery type's non-card methods
        // remain. Example: A has [cash, card] and B has [store]; the list ends as [store], and
        // creditCardPayment comes from A.
        viewModel.localDeliveryType.observe(viewLifecycleOwner, {
            listDeliveryTypes = it
            listPayment = listOf()
            it?.firstOrNull()?.let { deliveryType ->
                if (deliveryType.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value ||
                    deliveryType.id == EventDeliveryType.DELIVERY_TYPE_ON_SITE_PRE_RESERVATION_ON_SITE_PAYMENT.value
                ) {
                    isNeedCheckDeliveryId = true
                    it.forEach { item ->
                        val paymentApi =
                            item.payments.firstOrNull { tempPayment -> tempPayment.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value }
                        if (paymentApi != null) {
                            displayCreditCardPayment(item)
                        }
                        listPayment =
                            item.payments.filter { tempPayment -> tempPayment.paymentType != PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value }
                        listPaymentMethodData.clear()
                        listPayment?.forEach { payment ->
                            listPaymentMethodData.add(
                                PaymentData(PaymentMethodType.PAYMENT_METHOD_TYPE_METHOD.value, payment)
                            )
                        }
                    }
                    mergeAdapter()
                }
            }
        })

        // Skips the two on-site ids, which the localDeliveryType observer handles. For a null
        // value the condition still passes: the ids become null and mergeAdapter redraws the
        // previous rows.
        viewModel.deliveryTypeSelected.observe(viewLifecycleOwner, {
            if (it?.id != EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value &&
                it?.id != EventDeliveryType.DELIVERY_TYPE_ON_SITE_PRE_RESERVATION_ON_SITE_PAYMENT.value
            ) {
                deliveryTypeSelected = it
                deliveryTypeSelectedId = deliveryTypeSelected?.id
                shippingSelectedId = it?.shipping?.id
                deliveryTypeSelected?.let {
                    // Shows each method's cost, which is set only on this non-on-site path.
                    adapterPayment.setShowCost(true)
                    val paymentApi = it.payments.firstOrNull { tempPayment ->
                        tempPayment.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value
                    }
                    if (paymentApi != null) {
                        displayCreditCardPayment(it)
                    } else {
                        hideCreditCardPayment()
                    }
                    listPayment = listOf()
                    listPaymentMethodData.clear()
                    listPayment =
                        it.payments.filter { tempPayment -> tempPayment.paymentType != PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value }
                    listPayment?.forEach { payment ->
                        listPaymentMethodData.add(
                            PaymentData(PaymentMethodType.PAYMENT_METHOD_TYPE_METHOD.value, payment)
                        )
                    }
                }
                mergeAdapter()
            }
        })

        // Restores a previous selection. A card payment is only stored here; its adapter highlight
        // comes from the creditCardSelected observer.
        viewModel.paymentSelected.observe(viewLifecycleOwner, {
            if (it != null) {
                paymentMethodSelected = it
                lastLocalPaymentMethodSelected = paymentMethodSelected
                if (paymentMethodSelected?.paymentType != PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value) {
                    adapterPayment.setSelected(paymentMethodSelected)
                    adapterPayment.setCreditCardSelected(null)
                    notifyData()
                }
            }
        })

        // Highlights the restored card and clears any method highlight, because only one of the
        // two can be active at once.
        viewModel.creditCardSelected.observe(viewLifecycleOwner, {
            if (it != null) {
                creditCardSelected = it
                adapterPayment.setCreditCardSelected(creditCardSelected)
                adapterPayment.setSelected(null)
                notifyData()
            }
        })

        // The remote card result replaces the list through setListCreditCart. It then checks
        // whether the selected card and the order's stored card still exist in the new list.
        viewModel.remoteCreditCards.observe(
            viewLifecycleOwner,
            Observer { result ->
                handleNetworkResult(result,
                    onSuccess = { apiResponse ->
                        showLoading(false)
                        setListCreditCart(apiResponse.data)
                        if (creditCardSelected != null) {
                            // Runs only with a selection, because checkSelectedCreditCard would
                            // otherwise set an already null field to null.
                            checkSelectedCreditCard()
                        }
                        checkLastLocalPaymentMethod()
                    },
                    onError = {
                    },
                    onFailure = { apiResponse ->
                        showLoading(false)
                        var message = apiResponse.message
                        val errorCode = apiResponse.code.toApiErrorCode()
                        errorCode?.let {
                            // Timeout and IO codes get local text; any other code keeps the server
                            // message. A blank or null message shows no error state and leaves the
                            // list visible.
                            when (it) {
                                BaseDataSource.ApiErrorCode.TIMEOUT -> {
                                    message = getString(R.string.efcmc_error_timeout)
                                }
                                BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                                    message = getString(R.string.efcmc_error_no_internet)
                                }
                                else -> {}
                            }
                        }
                        if (!message.isNullOrBlank()) {
                            showErrorState(message)
                        }
                    },
                    onLoading = {
                        showLoading(true)
                    })
            })
    }

    /**
     * Clearing creditCardPayment keeps mergeAdapter from adding card rows and keeps showLoading
     * from showing the card panel again.
     */
    private fun hideCreditCardPayment() {
        creditCardPayment = null
        adapterPayment.setShowView(false)
        binding.vCreditCard.visibility = View.GONE
        binding.creditCard.visibility = View.GONE
    }

    /**
     * Compares with ==, so whether a card matches depends on CreditCard's equals. If there is no
     * match, the selection is cleared and confirm is turned off.
     */
    internal fun checkSelectedCreditCard() {
        val card = listCreditCard.firstOrNull { it == creditCardSelected }
        if (card == null) {
            creditCardSelected = null
            adapterPayment.setSelected(null)
            adapterPayment.notifyDataSetChanged()
            unActiveSelected()
        }
    }

    /**
     * creditCardPayment is null when the delivery type is null or has no card entry; then the
     * panel visibility and texts are left unchanged.
     */
    private fun displayCreditCardPayment(deliveryType: DeliveryType?) {
        adapterPayment.setShowView(true)
        creditCardPayment =
            deliveryType?.payments?.firstOrNull { tempPayment ->
                tempPayment.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value
            }
        creditCardPayment?.let { paymentApi ->
            binding.creditCard.visibility = View.VISIBLE
            binding.titleCreditCard.text = paymentApi.name

            // HtmlCompat mode 0 is the legacy mode; trim removes whitespace around the text
            // produced from the HTML.
            AppUtils.replaceRGBColorsWithHex(paymentApi.instructions ?: "")?.let {
                binding.creditCardDescription.text = HtmlCompat.fromHtml(it, 0).trim()
            }

            // Overwrites the plain name set above with the formatted title, which holds the name
            // and the total converted with toInt.
            binding.titleCreditCard.text = getString(
                R.string.efcmc_title_payment_method,
                paymentApi.name,
                paymentApi.total?.toInt().toString()
            )
        }
    }

    /**
     * Called only after a restored selection, so it turns confirm on as well as redrawing the
     * rows.
     */
    private fun notifyData() {
        adapterPayment.notifyDataSetChanged()
        activeSelected()
    }

    /**
     * sortedBy is stable, so rows are grouped by their type value and keep their order within each
     * group. The adapter is set again on every call, and the divider is hidden when there are no
     * rows.
     */
    private fun mergeAdapter() {
        showLoading(false)
        val rvPayment = binding.rvPayment
        listPaymentMethod = listOf()
        listPaymentMethod = listPaymentMethodData
        if (creditCardPayment != null) {
            listPaymentMethod = listPaymentMethodData + listCreditCardData
        }
        binding.vCreditCard.visibility =
            if (listPaymentMethod.isEmpty()) View.GONE else View.VISIBLE
        adapterPayment.setData(listPaymentMethod.sortedBy { it.type })
        rvPayment.adapter = adapterPayment
        adapterPayment.notifyDataSetChanged()
    }

    /**
     * Every emission rebuilds the card rows and the merged list.
     */
    private fun getListCreditCards() {
        viewModel.localCreditCards.observe(viewLifecycleOwner, { list ->
            setListCreditCart(list)
        })
    }

    /**
     * listCreditCardData is replaced with a new ArrayList, and tvDefault is shown only when there
     * are no cards.
     */
    internal fun setListCreditCart(items: List<CreditCard>) {
        listCreditCard = items
        listCreditCardData.clear()
        listCreditCardData = ArrayList()
        for (item in items) {
            listCreditCardData.add(
                PaymentData(PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value, creditCard = item)
            )
        }
        if (listCreditCard.isNotEmpty()) {
            binding.tvDefault.visibility = View.GONE
        } else binding.tvDefault.visibility = View.VISIBLE
        mergeAdapter()
    }

    /**
     * The card panel is toggled only while creditCardPayment exists, so the GONE set by
     * hideCreditCardPayment stays in place during loading.
     */
    internal fun showLoading(isShow: Boolean) {
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.bottomArea.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.rvPayment.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.evState.visibility = View.GONE
        if (creditCardPayment != null)
            binding.creditCard.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * paymentMethodSelected becomes the card payment entry, which sends confirm down the card
     * path. resetIcon runs after the adapter reports the tapped card.
     */
    private fun onItemCreditCardClick() {
        paymentMethodSelected = creditCardPayment
        creditCardSelected = adapterPayment.getCreditCardItemSelected()
        activeSelected()
        adapterPayment.resetIcon()
    }

    /**
     * Turns confirm on; this must run after any selection so that confirm does not show the
     * empty-selection dialog.
     */
    private fun activeSelected() {
        isSelected = true
        binding.btnConfirm.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.efcmc_primary_link_color
            )
        )
        binding.btnConfirm.text = getString(R.string.efcmc_text_confirm_payment_active)
    }

    /**
     * Called only when the selected card disappears from the list.
     */
    private fun unActiveSelected() {
        isSelected = false
        binding.btnConfirm.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.efcmc_active_grey_color
            )
        )
        binding.btnConfirm.text = getString(R.string.efcmc_text_confirm_payment_inactive)
    }

    /**
     * creditCardSelected is cleared before the method is read, so that only the method is sent on
     * confirm.
     */
    private fun onItemClick() {
        activeSelected()
        creditCardSelected = null
        paymentMethodSelected = adapterPayment.getItemSelected()
        adapterPayment.resetCreditCardItem()
    }

    /**
     * If the last payment was a card and the order's stored card id is no longer among the loaded
     * cards, the payment choice is reset in the view model on the IO dispatcher. Nothing happens
     * when there is no stored card id.
     */
    internal fun checkLastLocalPaymentMethod() {
        lastLocalPaymentMethodSelected?.let {
            if (it.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value) {
                val dataOrder =
                    viewModel.shoppingCartsOrder.value as DeepShoppingCartOrder?
                val lastLocalCreditCardIdUsed =
                    dataOrder?.shoppingCartOrder?.creditCardId
                if (lastLocalCreditCardIdUsed != null) {
                    val creditCard = listCreditCard.firstOrNull { tempPayment ->
                        tempPayment.id == lastLocalCreditCardIdUsed
                    }
                    if (creditCard == null) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.resetPaymentMethod()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_CANCELED on the add-card request code reloads cards; any other result does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the card list once the add-credit-card page is closed
        if (requestCode == 2983 &&
            resultCode == Activity.RESULT_CANCELED
        ) {
            if (AppUtils.isConnectedToInternet(requireContext())) {
                viewModel.getCreditCards()
            } else {
                showErrorState(getString(R.string.efcmc_error_offline))
            }
        }
    }

    /**
     * Logs the screen event on every resume, with the screen id passed together with two empty
     * strings.
     */
    private fun getAnalyticsEvent() {
        val bundle =
            AnalyticsLogger.createAnalyticsBundleV3(requireContext(), "OC50", "", "")
        val eventIds = AnalyticsEventIds.V1_OC50_PaymentMethod
        eventIds.setParams(bundle)
        AnalyticsLogger.getInstance().logEvent(eventIds)
    }
}
