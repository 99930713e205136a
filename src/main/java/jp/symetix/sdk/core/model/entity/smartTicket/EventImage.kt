package jp.symetix.sdk.core.model.entity.smartTicket

import org.threeten.bp.LocalDateTime

/**
 * The cover image of a smart-ticket event (event_image), with the picture timestamp it was taken
 * for.
 */
class EventImage {
    var eventId: String = ""
    var imageUrl: String? = null
    var pictureUpdatedAt: LocalDateTime? = null
}
