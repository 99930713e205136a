/*
 * Room type converters that store Date values as text in COMMON_DATE_FORMAT and parse them back
 * when rows are read.
 */
package com.cyrifen.stamprally.core.data

import androidx.room.TypeConverter
import com.cyrifen.stamprally.utils.DateTimeUtils
import java.util.Date

class TimeConverter {

    @TypeConverter
    fun stringToDate(value: String): Date = DateTimeUtils.COMMON_DATE_FORMAT.parse(value)

    @TypeConverter
    fun dateToString(date: Date): String = DateTimeUtils.COMMON_DATE_FORMAT.format(date)
}
