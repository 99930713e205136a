/*
 * Reports whether goods sale and order history are each available.
 */
package jp.symetix.efcmc.interfaces

interface AvailableSaleCallback {
    fun onSuccess(isGoodsAvailable: Boolean, isHistoryAvailable: Boolean)
}
