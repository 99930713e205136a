/*
 * Holds toolbar text. By default there is no date-time text and the close button is hidden.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

data class ToolbarDataType(
	var title: String,
	var dateTime: String = "",
	var isShowCloseButton: Boolean = false
)
