/*
 * Holds one holiday's calendar date with its parts and weekday number.
 */
package jp.symetix.edsdk.common.core.model.entity

data class Holiday(
    val date: String,
    val year: String,
    val month: String,
    val day: String,
    val weekday: Int
) {
    /**
     * Being in the body, it is ignored by equals, hashCode and copy.
     */
    var id = 0
}
