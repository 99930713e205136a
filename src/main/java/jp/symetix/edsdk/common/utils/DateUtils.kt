package jp.symetix.edsdk.common.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/**
 * Dates as the sale API sends them and as the screens show them.
 */
object DateUtils {

    /**
     * TYPE_SERVER and TYPE_20 are the API's date-times, TYPE_3 and TYPE_4 its dates; the others
     * are display formats.
     */
    enum class FormatType(val pattern: String) {
        TYPE_SERVER("yyyy-MM-dd HH:mm:ss"),
        TYPE_3("yyyy-MM-dd"),
        TYPE_4("yyyyMMdd"),
        TYPE_6("E"),
        TYPE_9("yyyy"),
        TYPE_11("M/d"),
        TYPE_12("M/d HH:mm"),
        TYPE_13("a h:mm"),
        TYPE_15("yyyy/M/d(E) a h:mm"),
        TYPE_20("yyyy-MM-dd HH:mm:ss"),
        TYPE_21("yyyy/M/d(E) HH:mm"),
        TYPE_22("yyyy/M/d(E)"),
        TYPE_23("yyyy/M/d(E) a h:mm"),
        TYPE_SALE_COUNTDOWN("HH:mm")
    }

    val DISPLAY_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.JAPAN)

    val DISPLAY_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm", Locale.JAPAN)

    private fun formatter(type: FormatType) = SimpleDateFormat(type.pattern, Locale.JAPAN)

    /**
     * The date in another format; null when it is missing or does not parse.
     */
    fun changeDateFormat(date: String?, from: FormatType, to: FormatType): String? {
        if (date.isNullOrEmpty()) return null
        return try {
            formatter(from).parse(date)?.let { formatter(to).format(it) }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The parsed date; now when it does not parse.
     */
    fun stringToDate(date: String?, type: FormatType): Date {
        return try {
            date?.let { formatter(type).parse(it) } ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }

    /**
     * "AM"/"PM" marks in Japanese.
     */
    fun setDateAM(dateTime: String): String =
        dateTime.replace("AM", "午前").replace("PM", "午後")

    /**
     * "18:30:00" to "18:30"; null stays null.
     */
    fun formatJapanTime(time: String?): String? {
        if (time.isNullOrEmpty()) return time
        val parts = time.split(":")
        return if (parts.size >= 2) "${parts[0]}:${parts[1]}" else time
    }

    /**
     * An event date (yyyy-MM-dd) as "M/d" with the day large and bold; the end date of a term
     * event is shown the same way.
     */
    fun dateMixingStyle(date: String?, isEndDate: Boolean): CharSequence =
        mix(changeDateFormat(date, FormatType.TYPE_3, FormatType.TYPE_11))

    /**
     * The same for the purchase history's compact dates (yyyyMMdd).
     */
    fun dateMixingStylePurchaseHistory(date: String?, isEndDate: Boolean): CharSequence =
        mix(changeDateFormat(date, FormatType.TYPE_4, FormatType.TYPE_11))

    private fun mix(text: String?): CharSequence {
        val value = text ?: return ""
        val span = SpannableString(value)
        val slash = value.indexOf('/')
        if (slash >= 0) {
            span.setSpan(StyleSpan(Typeface.BOLD), slash + 1, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(RelativeSizeSpan(1.4f), slash + 1, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}

/**
 * Day of the week (Calendar.SUNDAY .. Calendar.SATURDAY) of a yyyy-MM-dd date, as text; null when
 * it does not parse.
 */
fun String.dateOfWeek(): String? {
    return try {
        val date = SimpleDateFormat(DateUtils.FormatType.TYPE_3.pattern, Locale.JAPAN).parse(this)
            ?: return null
        Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK).toString()
    } catch (e: ParseException) {
        null
    }
}
