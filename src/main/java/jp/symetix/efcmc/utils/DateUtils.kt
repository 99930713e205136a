package jp.symetix.efcmc.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * The formats dates travel in: TYPE_SERVER as the API sends them, the others as screens show
     * them.
     */
    enum class FormatType(val pattern: String) {
        TYPE_SERVER("yyyy-MM-dd HH:mm:ss"),
        TYPE_10("M月d日 H:mm"),
        TYPE_15("yyyy/MM/dd HH:mm"),
        TYPE_20("yyyy-MM-dd HH:mm"),
        TYPE_25("M/d H:mm"),
        TYPE_26("yyyy/MM/dd a h:mm"),
        TYPE_27("M月d日(E)"),
        TYPE_28("yyyy年M月d日(E)"),
        TYPE_29("yyyy/MM/dd HH:mm:ss"),
        TYPE_30("H:mm")
    }

    private fun formatter(type: FormatType) = SimpleDateFormat(type.pattern, Locale.JAPAN)

    /**
     * The date as another format shows it; an empty string when it does not parse.
     */
    fun changeDateFormat(date: String?, from: FormatType, to: FormatType): String {
        if (date == null) return ""
        return try {
            formatter(from).parse(date)?.let { formatter(to).format(it) } ?: ""
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * A timestamp in epoch seconds, formatted.
     */
    fun getDateTimeFromTimeStamp(timestamp: String, type: FormatType): String {
        val seconds = timestamp.toLongOrNull() ?: return ""
        return formatter(type).format(Date(seconds * 1000))
    }

    /**
     * The parsed date; the epoch start when it does not parse.
     */
    fun stringToDate(date: String, type: FormatType): Date {
        return try {
            formatter(type).parse(date) ?: Date(0)
        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * Japanese morning and afternoon marks for AM and PM.
     */
    fun setDateAM(dateTime: String): String = dateTime.replace("AM", "午前").replace("PM", "午後")
}
