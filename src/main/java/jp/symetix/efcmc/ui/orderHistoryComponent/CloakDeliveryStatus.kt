/*
 * Status names that getStatusCloakVariation compares raw cloak status strings against.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

enum class CloakDeliveryStatus(value: String) {
    UNTOUCHED("UNTOUCHED"),
    PREPARING("PREPARING"),
    WAITING("WAITING"),
    RECEIVED("RECEIVED")
}
