/*
 * Pairs one SeatType with one DeepSale. Both are non-null and fixed after construction.
 */
package jp.symetix.edsdk.common.core.model.entity

data class DeepSeatTypeSale (
    val seatType: SeatType,
    val sale: DeepSale
)
