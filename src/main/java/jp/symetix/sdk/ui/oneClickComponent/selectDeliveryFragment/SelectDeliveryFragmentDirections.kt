/*
 * Builds navigation actions that lead from the delivery selection screen to the add-address screen
 * or the payment selection screen.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectDeliveryFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

/**
 * The private constructor means it is used only through its companion functions.
 */
class SelectDeliveryFragmentDirections private constructor() {
  companion object {
    fun actionSelectDeliveryFragmentToAddAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectDeliveryFragment_to_addAddressFragment)

    fun actionSelectDeliveryFragmentToSelectPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectDeliveryFragment_to_selectPaymentFragment)
  }
}
