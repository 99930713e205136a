/*
 * Shows a bottom sheet that lists the user's credit cards for an order, lets one be picked, and
 * writes that card plus the payment, shipping and delivery type ids back into the shopping cart
 * through the view model. initViews wires the list, the confirm, add-card, retry and back
 * controls, and subscribeUI observes view model LiveData that fills the list, marks the selected
 * card and captures the ids from the first delivery type. Confirm saves only once a card is
 * checked, then hands control to the subclass's onButtonConfirmClick. Adding a card opens a web
 * view for a result; coming back with result code 0 toggles triggerFetchCreditCard, and the remote
 * list is then shown through showLoading and showErrorState.
 */
package jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.api.toApiErrorCode
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.databinding.EfcmcFragmentSelectCreditCardBinding
import jp.symetix.efcmc.ui.base.BaseFragment
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel
import jp.symetix.efcmc.ui.webviewComponent.WebViewActivity
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.MasterConfigKey
import jp.symetix.efcmc.utils.PaymentMethodCreditCardType
import jp.symetix.efcmc.utils.click
import jp.symetix.efcmc.utils.marginTopIncludeStatusBar

import kotlinx.coroutines.launch

/**
 * Subclasses supply the shared order view model and decide what happens after a confirmed
 * selection.
 */
abstract class BaseSelectCreditCardFragment : BaseFragment<EfcmcFragmentSelectCreditCardBinding>() {
    override val resLayoutId: Int = R.layout.efcmc_fragment_select_credit_card
    abstract val basePlaceOrderViewModel: BasePlaceOrderViewModel
    /**
     * The adapter keeps checkedCreditCard itself; this callback only restyles the confirm button
     * as active.
     */
    internal val adapterPayment: CreditCardAdapter =
        CreditCardAdapter {
            onItemCreditCardClick()
        }

    /**
     * Set from the credit card payment of the first delivery type; stays null until
     * localDeliveryType emits and is passed to the cart update as it is.
     */
    private var paymentId: String? = null

    private var shippingId: String? = null

    private var deliveryTypeId: String? = null

    override fun initViews() {
        // walk up to the hosting NavHostFragment
        var parentFragment = parentFragment
        // Walks up the ancestor chain until a NavHostFragment is found; reaching the top without
        // one throws.
        while (parentFragment !is NavHostFragment) {
            if (parentFragment == null) throw ClassNotFoundException("something went wrong")
            findNavController()
            parentFragment = parentFragment.parentFragment
        }
        // Greys the host's background behind the sheet.
        parentFragment.view?.setBackgroundResource(R.color.efcmc_active_grey_alpha_color)

        // The top margin counts the status bar height on top of the sheet's maximum top margin.
        binding.vRoot.marginTopIncludeStatusBar(
            resources.getDimensionPixelSize(R.dimen.efcmc_bottom_sheet_margin_top_max),
        )

        binding.rvPayment.layoutManager = LinearLayoutManager(context)
        binding.rvPayment.adapter = adapterPayment

        binding.btnConfirm.click {
            // Checked before any coroutine starts, so an offline tap replaces the screen with the
            // error state and saves nothing.
            if (!AppUtils.isConnectedToInternet(requireContext())) {
                showErrorState(getString(R.string.efcmc_error_offline))
                return@click
            }
            lifecycleScope.launch {
                // check payment method selected
                if (adapterPayment.checkedCreditCard == null) {
                    // Without a checked card only this dialog shows and nothing is saved.
                    AlertDialog.Builder(requireActivity(), R.style.EFCMCAlertDialogTheme)
                        .setTitle(R.string.efcmc_title_empty_payment_method)
                        .setMessage(
                            getString(R.string.efcmc_error_empty_payment_method),
                        ).setPositiveButton(R.string.efcmc_btn_Ok) { dialog, _ ->
                            dialog.dismiss()
                        }.show()

                    return@launch
                }

                // save data
                basePlaceOrderViewModel.updateShoppingCartOrderPayment(
                    creditCardId = adapterPayment.checkedCreditCard?.id,
                    paymentId = paymentId,
                    deliveryTypeId = deliveryTypeId,
                    shippingId = shippingId,
                )

                onButtonConfirmClick()
            }
        }

        binding.addButton.setOnClickListener {
            lifecycleScope.launch {
                // The master config key is resolved to a URL by the view model; the request code
                // lets onActivityResult recognise the return from this web view.
                val addCreditCardUrl = MasterConfigKey.ADD_NEW_CREDIT_CARD_URL.stringValue
                val url = basePlaceOrderViewModel.getUrlByKey(addCreditCardUrl)
                startActivityForResult(
                    WebViewActivity.createIntent(
                        context,
                        url,
                        getString(R.string.efcmc_add_credit_card_title),
                    ),
                    REFRESH_REQUEST_CODE,
                )
            }
        }

        // Retry on the error view requests another card fetch, unless offline.
        binding.evState.findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            if (!AppUtils.isConnectedToInternet(requireContext())) {
                showErrorState(getString(R.string.efcmc_error_offline))
                return@setOnClickListener
            }
            basePlaceOrderViewModel.triggerFetchCreditCard.toggle()
        }

        binding.llBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun subscribeUI() {
        // A null selection greys the confirm button; otherwise the adapter gets the card and is
        // redrawn, which also activates the button.
        basePlaceOrderViewModel.creditCardSelected.observe(viewLifecycleOwner) {
            if (it == null) {
                unActiveSelected()
            } else {
                adapterPayment.checkedCreditCard = it
                notifyData()
            }
        }

        // Locally held cards fill the list without waiting for the network.
        basePlaceOrderViewModel.localCreditCards.observe(viewLifecycleOwner) {
            setListCreditCart(it)
        }

        // Only the first delivery type is read. If it has no credit card payment, paymentId and
        // the title keep their old values while shippingId and deliveryTypeId are still updated. A
        // payment total of 1500.7 is cut by toInt to 1500 in the title.
        basePlaceOrderViewModel.localDeliveryType.observe(viewLifecycleOwner) { list ->
            (list.firstOrNull())?.let {
                it.payments.find { payment ->
                    payment.paymentType == PaymentMethodCreditCardType.PAYMENT_METHOD_CREDIT_CARD.value
                }?.let { payment ->
                    paymentId = payment.id
                    binding.titleCreditCard.text =
                        getString(
                            R.string.efcmc_title_payment_method,
                            payment.name,
                            payment.total?.toInt().toString(),
                        )
                }
                shippingId = it.shipping.id
                deliveryTypeId = it.shipping.deliveryTypeId
            }
        }

        // On success the order is checked for a deleted card before the list is drawn.
        basePlaceOrderViewModel.remoteCreditCards.observe(viewLifecycleOwner) { response ->
            handleNetworkResult(
                result = response,
                onSuccess = {
                    // update the shopping cart order if the card has been deleted
                    basePlaceOrderViewModel.updateShoppingCartOrderIfCardDeleted()

                    showLoading(false)
                    setListCreditCart(it.data)
                },
                onError = {
                    showLoading(false)
                    var message = it.message
                    when (it.code.toApiErrorCode()) {
                        // Timeouts and I/O errors get local messages in place of the server's; any
                        // other code keeps its own message.
                        BaseDataSource.ApiErrorCode.TIMEOUT -> {
                            message = getString(R.string.efcmc_error_timeout)
                        }
                        BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                            message = getString(R.string.efcmc_error_no_internet)
                        }
                        else -> {}
                    }
                    if (message.isNotBlank()) {
                        // A blank message shows no error view, leaving the list visible, since
                        // showLoading(false) already ran.
                        showErrorState(message)
                    }
                },
                onLoading = {
                    showLoading(true)
                },
            )
        }
    }

    /**
     * Replaces the whole adapter data and redraws every row; tvDefault shows only when at least
     * one card exists.
     */
    internal fun setListCreditCart(listCreditCart: List<CreditCard>) {
        adapterPayment.setData(listCreditCart)
        adapterPayment.notifyDataSetChanged()
        binding.tvDefault.visibility = if (listCreditCart.isNotEmpty()) View.VISIBLE else View.GONE

        showLoading(false)
    }

    private fun onItemCreditCardClick() {
        activeSelected()
    }

    /**
     * The redraw makes the newly checked card visible before the button turns active.
     */
    private fun notifyData() {
        adapterPayment.notifyDataSetChanged()
        activeSelected()
    }

    private fun activeSelected() {
        binding.btnConfirm.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.efcmc_primary_link_color),
        )
        binding.btnConfirm.setText(R.string.efcmc_text_confirm_payment_active)
    }

    /**
     * The error view takes the place of the loader, list, card header and bottom area; showLoading
     * is the call that hides it again.
     */
    internal fun showErrorState(message: String) {
        binding.evState.setMessage(message)
        binding.evState.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
        binding.bottomArea.visibility = View.GONE
        binding.rvPayment.visibility = View.GONE
        binding.creditCard.visibility = View.GONE
    }

    /**
     * Either state always hides the error view; loading hides the list, header and bottom area,
     * and done shows them.
     */
    internal fun showLoading(isShow: Boolean) {
        binding.pbLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.bottomArea.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.rvPayment.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.evState.visibility = View.GONE
        binding.creditCard.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * Grey background and inactive text signal that no card is selected yet.
     */
    private fun unActiveSelected() {
        binding.btnConfirm.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.efcmc_active_grey_color),
        )
        binding.btnConfirm.setText(R.string.efcmc_text_confirm_payment_inactive)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the add-card request returning with result code 0 reloads cards; offline shows the
        // error state instead.
        if (requestCode == REFRESH_REQUEST_CODE && resultCode == 0) {
            if (!AppUtils.isConnectedToInternet(requireContext())) {
                showErrorState(getString(R.string.efcmc_error_offline))
                return
            }
            basePlaceOrderViewModel.triggerFetchCreditCard.toggle()
        }
    }

    abstract fun onButtonConfirmClick()

    companion object {
        // Tags the add-card web view launch so its result can be told apart in onActivityResult.
        const val REFRESH_REQUEST_CODE = 1208
    }
}
