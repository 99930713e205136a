/*
 * Gives each pickup method its numeric ID; the IDs are not consecutive.
 */
package jp.symetix.sdk.utils

/**
 * 引き取り方法ID
 */
enum class DeliveryMethodID(val value: Int) {
    DELIVERY_ID(0),

    DELIVERY_ID_ADDRESS_1(1),

    DELIVERY_ID_ADDRESS_2(4),
}
