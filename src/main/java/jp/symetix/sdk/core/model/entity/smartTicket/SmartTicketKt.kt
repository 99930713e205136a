/*
 * Extension helpers over ticket lists: status checks on tickets paired with distribution and
 * order, and joined text of single ticket fields. Each validity check first keeps only tickets
 * whose status is in SmartTicketStatus.validTicketStatus. JvmName exposes these functions to Java
 * as the class SmartTicketKt.
 */
@file:JvmName("SmartTicketKt")

package jp.symetix.sdk.core.model.entity.smartTicket

import org.threeten.bp.LocalDateTime

/**
 * A null receiver gives false. An empty list also gives false, as does a list with no valid-status
 * ticket, because any on an empty list is false.
 */
fun List<SmartTicketWithDistributionAndOrder>?.hasAnyInvalidGatepassPeriodTicket() =
    this?.filter { SmartTicketStatus.validTicketStatus.contains(it.smartTicket.ticketStatus) }
        ?.any { !it.smartTicket.validGatepassPeriod() } ?: false

/**
 * 有効なチケットのうち、入場可能時刻前のものが1枚でもある場合はtrue を返却
 */
fun List<SmartTicketWithDistributionAndOrder>.hasAnyNotYetValidGatepassPeriodTicket() =
    this.filter { SmartTicketStatus.validTicketStatus.contains(it.smartTicket.ticketStatus) }
        .any { it.smartTicket.gatepassOkFrom?.isAfter(LocalDateTime.now()) == true }

/**
 * 有効なチケットが1枚でもある場合はtrue を返却
 */
fun List<SmartTicketWithDistributionAndOrder>?.isAnyValidTicket() =
    this?.any { SmartTicketStatus.validTicketStatus.contains(it.smartTicket.ticketStatus) } ?: false

/**
 * True when at least one entry has a non-null distribute. An empty list gives false.
 */
fun List<SmartTicketWithDistributionAndOrder>.hasDistribute(): Boolean {
    return this.any {
        it.distribute != null
    }
}

/**
 * joinToString uses its default ", " separator, so two tickets give "a, b". A null field would
 * print as the text null.
 */
fun List<SmartTicket>.txTypeText(): String =
    joinToString { "${it.txTypeText}" }

fun List<SmartTicket>.txPrice(): String =
    joinToString { "${it.txPrice}" }

fun List<SmartTicket>.txPriceEventDay(): String =
    joinToString { "${it.txPriceEventDay}" }

fun List<SmartTicket>.txNumber(): String =
    joinToString { "${it.txBarcodeNum}" }
