package com.dalnevan.lineup.artistDetail.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Text helpers of the artist detail screen. */
object ArtistDetailUtil {

    private val SERVER_FORMATS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
    private const val UI_FORMAT = "yyyy/M/d"

    /**
     * An article's publishing time ("2021-08-01 09:00:00") as the app shows dates ("2021/8/1");
     * text in another form is shown as it is.
     */
    fun formatDateWithSameUI(dateText: String?): String {
        dateText ?: return ""
        for (pattern in SERVER_FORMATS) {
            try {
                val date = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(dateText)
                if (date != null) return SimpleDateFormat(UI_FORMAT, Locale.US).format(date)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return dateText
    }
}
