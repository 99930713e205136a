/*
 * Shared threeten-bp formatters for the date text used in local storage, API fields and refund
 * display, plus inclusive comparison helpers for LocalDateTime.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.chrono.ChronoLocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle

val FORMATTER_DATE_LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.JAPANESE)!!
val FORMATTER_DATE_TIME_LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.JAPANESE)!!
val FORMATTER_DATE_TIME_NON_MILLISECOND_LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE)!!
val FORMATTER_DATE_API = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.JAPANESE)!!
/**
 * LENIENT resolving lets out-of-range fields roll over, so month 13 becomes January of the next
 * year instead of failing.
 */
val FORMATTER_DATE_TIME_API = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.JAPANESE)!!.withResolverStyle(ResolverStyle.LENIENT)
/**
 * With the Japanese locale, E prints a short weekday name inside the parentheses.
 */
val REFUND_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E)", Locale.JAPANESE)!!
val SQLITE_DATE_FORMATER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.JAPANESE)!!
val REFUND_DATETIME_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd(E) HH:mm", Locale.JAPANESE)!!
val TERM_EVENT_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.JAPANESE)!!

/**
 * Inclusive: returns true when both values are equal or this one is later.
 */
fun LocalDateTime.isEqualOrAfter(other: ChronoLocalDateTime<*>?): Boolean {
    return (this.compareTo(other) >= 0)
}
fun LocalDateTime.isEqualOrBefore(other: ChronoLocalDateTime<*>?): Boolean {
    return (this.compareTo(other) <= 0)
}
