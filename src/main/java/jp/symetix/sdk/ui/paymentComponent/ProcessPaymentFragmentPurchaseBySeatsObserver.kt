/*
 * Observes purchase-by-seats status results, shows the fragment's loading indicator only while a
 * result is loading, and routes each outcome. On a FAIL status the reason code is checked against
 * the fragment's seat error-code lists in a fixed order. The first match writes the shared
 * PurchaseErrorNavigation state, then calls onPurchaseError on every PurchaseErrorNavigator in
 * SdkManager.saleNavigator, either at once or after a dialog closes. A SUCCESS status shows the
 * success texts and button and calls postPurchaseSetting. Network failures pop the navigation back
 * stack, and a password error is handed to the shared view model.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.PurchaseErrorNavigation
import jp.symetix.edsdk.common.core.model.PurchaseErrorScreen
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseErrorNavigator
import jp.symetix.sdk.utils.PurchaseStatus
import kotlinx.coroutines.launch

/**
 * T is unconstrained, but onChanged casts every value to a purchase-status Result, so the observer
 * only suits a source that emits those.
 */
internal class ProcessPaymentFragmentPurchaseBySeatsObserver<T : Any?>(
    private val fragment: ProcessPaymentFragment
) : Observer<T> {
    override fun onChanged(t: T?) {
        // Generics are erased, so only the Result class is checked at runtime; a value of any
        // other class throws ClassCastException here.
        val result = t as Result<ResultsResponse<PurchaseStatusResponse>>
        fragment.showLoading(result is Result.Loading)
        fragment.handleNetworkResult(
            result = result,
            onSuccess = { purchaseStatus ->
                val status = purchaseStatus.data.data?.status
                if (status == PurchaseStatus.FAIL.value) {
                    // The !! cannot fail here: status was read from this same data and equals
                    // FAIL, so data is non-null.
                    val errorMessage = purchaseStatus.data.data!!.reason.message
                    val code = purchaseStatus.data.data!!.reason.code

                    // Branches are tried top to bottom and only the first match runs. A code that
                    // no list entry contains falls through with no dialog and no navigation, and
                    // the loading indicator has already been hidden.
                    when {
                        // For OC10 the navigation state is written only when the user confirms the
                        // dialog, and the server message is shown but not stored in
                        // PurchaseErrorNavigation.
                        ProcessPaymentFragment.seatOC10ErrorCodes.any { it.contains(code) } -> {
                            fragment.showErrorDialog(
                                null,
                                errorMessage,
                                confirmAction = {
                                    PurchaseErrorNavigation.purchaseErrorScreen =
                                        PurchaseErrorScreen.GOTO_OC10
                                    SdkManager.saleNavigator.filterIsInstance<PurchaseErrorNavigator>()
                                        .forEach { navigator -> navigator.onPurchaseError() }
                                }
                            )
                        }

                        // OC35 shows no dialog: the screen and message are stored and the
                        // navigators are notified straight away.
                        ProcessPaymentFragment.seatOC35ErrorCodes.any { it.contains(code) } -> {
                            PurchaseErrorNavigation.purchaseErrorScreen =
                                PurchaseErrorScreen.GOTO_OC35
                            PurchaseErrorNavigation.message = errorMessage
                            SdkManager.saleNavigator.filterIsInstance<PurchaseErrorNavigator>()
                                .forEach { navigator -> navigator.onPurchaseError() }
                        }

                        // OS10 follows the same confirm-then-navigate pattern as OC10, with only
                        // the target screen differing.
                        ProcessPaymentFragment.seatOS10ErrorCodes.any { it.contains(code) } -> {
                            fragment.showErrorDialog(
                                null,
                                errorMessage,
                                confirmAction = {
                                    PurchaseErrorNavigation.purchaseErrorScreen =
                                        PurchaseErrorScreen.GOTO_OS10
                                    SdkManager.saleNavigator.filterIsInstance<PurchaseErrorNavigator>()
                                        .forEach { navigator -> navigator.onPurchaseError() }
                                }
                            )
                        }

                        // Runs in a coroutine tied to the view lifecycle and suspends until
                        // fetchDeepSaleEventOrders returns, so its saleId is set as extraData
                        // before any navigator is notified.
                        ProcessPaymentFragment.seatOS40ErrorCodes.any { it.contains(code) } -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                            PurchaseErrorNavigation.purchaseErrorScreen =
                                PurchaseErrorScreen.GOTO_OS40
                            PurchaseErrorNavigation.message = errorMessage
                            // extraData is assigned only after the suspending fetch returns; if
                            // the view lifecycle ends first, the coroutine is cancelled and no
                            // navigator is notified.
                            PurchaseErrorNavigation.extraData =
                                fragment.viewModel.fetchDeepSaleEventOrders().saleId
                            SdkManager.saleNavigator.filterIsInstance<PurchaseErrorNavigator>()
                                .forEach { navigator -> navigator.onPurchaseError() }
                        }

                        // A duplicate sale event offers a yes or no choice. Yes repeats
                        // purchaseBySeats with the payment method selected now and the fragment's
                        // seatRequest. Dismissing sends the user to the OC10 screen.
                        ProcessPaymentFragment.seatDuplicateSaleEventError.any { it.contains(code) } -> {
                            fragment.showErrorDialogWithCancelButton(
                                message = errorMessage,
                                body = fragment.getString(R.string.purchase_duplicate_sale_event_message),
                                positiveMessage = fragment.getString(R.string.edsdk_yes),
                                negativeMessage = fragment.getString(R.string.edsdk_no),
                                onPositive = {
                                    fragment.viewModel.purchaseBySeats(
                                        (fragment.binding.ccSelectPayment.getSelectedPaymentMethod()) as SeatsPaymentMethod,
                                        fragment.seatRequest
                                    )
                                },
                                onDismissed = {
                                    PurchaseErrorNavigation.purchaseErrorScreen =
                                        PurchaseErrorScreen.GOTO_OC10
                                    SdkManager.saleNavigator.filterIsInstance<PurchaseErrorNavigator>()
                                        .forEach { navigator -> navigator.onPurchaseError() }
                                }
                            )
                        }
                    }
                } else if (status == PurchaseStatus.SUCCESS.value) {
                    // The success texts are written first and only then made visible, together
                    // with the success button.
                    fragment.requireView().findViewById<TextView>(R.id.tv_loading_1).text =
                        fragment.getString(R.string.purchase_success_1)

                    val msg = purchaseStatus.data.data?.reason?.message
                    val code = purchaseStatus.data.data?.reason?.code
                    // For reason code SS200003 the server message replaces the default success text
                    fragment.requireView().findViewById<TextView>(R.id.tv_loading_2).text =
                        if (code == "SS200003") {
                            msg
                        } else {
                            fragment.getString(R.string.purchase_success_2)
                        }

                    fragment.requireView().findViewById<TextView>(R.id.tv_loading_1).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.tv_loading_2).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.bt_success).visibility =
                        View.VISIBLE

                    // Called only after a SUCCESS status, once the success views are showing.
                    fragment.viewModel.postPurchaseSetting()
                } else {
                    // This branch is reached when data or its status is null, or when the status
                    // is neither FAIL nor SUCCESS.
                    fragment.showErrorDialog(fragment.getString(R.string.payment_processing))
                }
            },
            onFailure = { errorResponse ->
                errorResponse.parsedErrors["user.password"]?.let {
                    // A blank password error is treated like having no password error at all. The
                    // dialog pops back to backDestinationFollowMode, and inclusive is false, so
                    // that destination stays on the stack.
                    if (it.isBlank()) {
                        fragment.showErrorDialog(
                            null,
                            errorResponse.message,
                            confirmAction = {
                                val destination = fragment.backDestinationFollowMode
                                fragment.findNavController().popBackStack(destination, false)
                            }
                        )
                    } else {
                        // A non-blank password error is kept in the shared view model, and only
                        // the current destination is popped, with no dialog.
                        fragment.sharedViewModel.errorPasswordMessage =
                            errorResponse.parsedErrors["user.password"]!!
                        fragment.findNavController().popBackStack()
                    }
                } ?: kotlin.run {
                    // Without a user.password entry, the generic error message is shown with the
                    // same pop-back-on-confirm behaviour as the blank case.
                    fragment.showErrorDialog(
                        null,
                        errorResponse.message,
                        confirmAction = {
                            val destination = fragment.backDestinationFollowMode
                            fragment.findNavController().popBackStack(destination, false)
                        }
                    )
                }
            }
        )
    }
}
