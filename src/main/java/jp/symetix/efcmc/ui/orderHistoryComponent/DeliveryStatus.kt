/*
 * Delivery status names. getStatusInfo compares incoming status strings against each constant's
 * name, so any other string reaches its default branches.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

enum class DeliveryStatus(value: String) {
    UNTOUCHED("UNTOUCHED"),
    PACKING("PACKING"),
    PACKED("PACKED"),
    WAITING("WAITING"),
    WAITING_RECEIPT("WAITING_RECEIPT"),
    NOT_YET_STARTED("NOT_YET_STARTED"),
    WORKING("WORKING"),
    WAITING_SHIPPING("WAITING_SHIPPING"),
    RECEIVED("RECEIVED"),
    SHIPPED("SHIPPED"),
    DONE("DONE")
}
