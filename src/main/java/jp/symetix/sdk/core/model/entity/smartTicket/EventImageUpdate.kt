package jp.symetix.sdk.core.model.entity.smartTicket

import org.threeten.bp.LocalDateTime

/**
 * An event whose cover image may have to be fetched again: its tour key and picture timestamp.
 */
data class EventImageUpdate(
    val eventId: String,
    val tourKey: String,
    val pictureUpdatedAt: LocalDateTime?
)
