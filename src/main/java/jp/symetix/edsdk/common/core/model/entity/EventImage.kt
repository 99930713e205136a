package jp.symetix.edsdk.common.core.model.entity

/**
 * An image of an event (event_images); the id is given by the database.
 */
data class EventImage(
    val url: String,
    val credit: String,
    val type: Int,
    val eventId: String
) {
    var id: Int = 0
}
