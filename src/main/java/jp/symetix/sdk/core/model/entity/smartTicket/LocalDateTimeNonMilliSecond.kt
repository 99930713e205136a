package jp.symetix.sdk.core.model.entity.smartTicket

import org.threeten.bp.LocalDateTime

/**
 * A date-time kept to the second, as the smart-ticket database stores and compares it.
 */
class LocalDateTimeNonMilliSecond(localDateTime: LocalDateTime) : Comparable<LocalDateTimeNonMilliSecond> {
    val localDateTime: LocalDateTime = localDateTime.withNano(0)

    override fun compareTo(other: LocalDateTimeNonMilliSecond): Int = localDateTime.compareTo(other.localDateTime)

    override fun equals(other: Any?): Boolean =
        other is LocalDateTimeNonMilliSecond && other.localDateTime == localDateTime

    override fun hashCode(): Int = localDateTime.hashCode()

    override fun toString(): String = localDateTime.toString()
}
