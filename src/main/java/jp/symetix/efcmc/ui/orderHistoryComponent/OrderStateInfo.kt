/*
 * Turns a screen state into the title, subtitle and button text shown when the order list has
 * nothing to display. Cloak mode changes only the button text, and only for EMPTY_DATA. NO_EMPTY
 * and OTHER leave all three texts empty.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

import android.content.Context
import jp.symetix.efcmc.R

data class OrderStateInfo(
	val title: String,
	val subtitle: String,
	val buttonTitle: String
) {
	companion object {
		fun getStateInfo(
			context: Context,
			orderStateType: OrderStateType,
			cloakMode: Boolean = false
		): OrderStateInfo {
			// This default is what gets returned for NO_EMPTY and OTHER. Callers should treat
			// empty strings as having no message to show.
			var orderStateInfo = OrderStateInfo("", "", "")
			when (orderStateType) {
				OrderStateType.EMPTY_DATA -> {
					orderStateInfo = OrderStateInfo(
						context.getString(R.string.efcmc_title_empty_state),
						context.getString(R.string.efcmc_sub_title_empty_state),
						context.getString(
							if (!cloakMode) R.string.efcmc_button_empty_state_auth
							else R.string.efcmc_cloak_title_empty_state
						)
					)
				}

				OrderStateType.NO_NETWORK -> {
					orderStateInfo = OrderStateInfo(
						context.getString(R.string.efcmc_title_no_network),
						context.getString(R.string.efcmc_sub_title_no_network),
						context.getString(R.string.efcmc_button_no_network)
					)
				}

				OrderStateType.NO_LOGIN -> {
					orderStateInfo = OrderStateInfo(
						context.getString(R.string.efcmc_title_empty_state_login),
						context.getString(R.string.efcmc_sub_title_empty_state_login),
						context.getString(R.string.efcmc_button_empty_state_auth_login)
					)
				}

				OrderStateType.NO_EMPTY, OrderStateType.OTHER -> {
				}
			}
			return orderStateInfo
		}
	}
}
