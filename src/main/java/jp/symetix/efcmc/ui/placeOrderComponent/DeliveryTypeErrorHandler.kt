/*
 * Holds an error id and the previous delivery type id, both nullable.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

data class DeliveryTypeErrorHandler(
    val errorId: String?,
    val oldDeliveryTypeId: String?,
)
