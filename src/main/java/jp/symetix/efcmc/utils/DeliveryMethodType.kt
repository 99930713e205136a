package jp.symetix.efcmc.utils

/**
 * Whether a delivery method ships to an address (the advance-receipt delivery) or not.
 */
enum class DeliveryMethodType(val value: String) {
    DELIVERY_METHOD_TYPE_ADDRESS(EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ADVANCE_RECEIPT.value),
    DELIVERY_METHOD_TYPE_NO_ADDRESS(EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ON_SITE_RECEIPT.value)
}
