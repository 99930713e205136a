package jp.symetix.sdk.ui.paymentComponent

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.mainComponent.OneClickActivity

/**
 * Screens the payment summary opens, with the navigation action from each root purchase screen:
 * the payment container in general sale, the pre-sale screen in pre-sale mode.
 */
enum class GoToFragment(@IdRes val fromPaymentContainer: Int, @IdRes val fromPreSale: Int) {
    AddCcvFragment(R.id.action_paymentContainerFragment_to_addCcvFragment, R.id.action_preSaleFragment_to_addCcvFragment),
    SelectPaymentFragment(R.id.action_paymentContainerFragment_to_selectPaymentFragment, R.id.action_preSaleFragment_to_selectPaymentFragment),
    SelectDeliveryFragment(R.id.action_paymentContainerFragment_to_selectDeliveryFragment, R.id.action_preSaleFragment_to_selectDeliveryFragment),
    EnterPasswordPurchaseFragment(R.id.action_paymentContainerFragment_to_enterPasswordPurchaseFragment, R.id.action_preSaleFragment_to_enterPasswordPurchaseFragment)
}

/**
 * The action to [goTo] from the root purchase screen of the current mode.
 */
@IdRes
internal fun Fragment.gotoDestinationFollowMode(goTo: GoToFragment): Int =
    if ((activity as? OneClickActivity)?.isPreSaleMode == true) goTo.fromPreSale else goTo.fromPaymentContainer

/**
 * The root purchase screen of the current mode, where a purchase step returns to.
 */
@IdRes
internal fun Fragment.getBackDestinationFollowMode(): Int =
    (requireActivity() as SdkConfig).getRootPurchaseNavigationId()
