/*
 * Links a mapping id to an event id; the body-declared id is excluded from equality and copy.
 */
package jp.symetix.edsdk.common.core.model.entity

data class EventMapping(
    val mappingId: String,
    val eventId: String,
) {
    var id: Int = 0
}
