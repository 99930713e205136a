/*
 * Lists the list-screen states that OrderStateInfo turns into display text.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

enum class OrderStateType {
	NO_EMPTY,

	EMPTY_DATA,

	NO_LOGIN,

	NO_NETWORK,

	OTHER
}
