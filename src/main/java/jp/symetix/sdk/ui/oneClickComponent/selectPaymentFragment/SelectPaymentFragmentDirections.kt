/*
 * Provides the argument-free navigation action from SelectPaymentFragment to the addCcvFragment
 * destination. The private constructor leaves only the companion factory.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.R

class SelectPaymentFragmentDirections private constructor() {
  companion object {
    fun actionSelectPaymentFragmentToAddCcvFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectPaymentFragment_to_addCcvFragment)
  }
}
