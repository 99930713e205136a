package jp.symetix.sdk.core.model.entity.smartTicket

import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper

/**
 * Maps each order to one event id, keeping list order and duplicates.
 */
fun List<SmartTicketOrder>.getEventIds() =
    map { SmartTicketHelper.getEventId(it.kogyoCode, it.kogyoSubCode, it.koenCode) }
