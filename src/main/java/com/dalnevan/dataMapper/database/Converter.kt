/*
 * Room type converters that store List<String> and List<Int> columns as comma-joined text and
 * store a lottery status as its value string. Converter only forwards to the two list objects, so
 * both forms of a list column read and write the same text.
 */
package com.dalnevan.dataMapper.database

import androidx.room.TypeConverter
import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus

/**
 * Column forms of the list and status types the entities hold: lists as comma-separated text.
 */
object StringListConverter {
    @TypeConverter
    @JvmStatic
    fun toString(items: List<String>?): String? = items?.joinToString(",")

    /**
     * Empty text becomes an empty list rather than a list holding one empty string, and null stays
     * null.
     */
    @TypeConverter
    @JvmStatic
    fun toList(value: String?): List<String>? =
        value?.let { if (it.isEmpty()) emptyList() else it.split(",") }
}

object IntListConverter {
    @TypeConverter
    @JvmStatic
    fun toString(items: List<Int>?): String? = items?.joinToString(",")

    /**
     * Each piece is trimmed before toInt, so "1, 2" reads as [1, 2]. A piece that is not a number
     * makes toInt throw a NumberFormatException.
     */
    @TypeConverter
    @JvmStatic
    fun toList(value: String?): List<Int>? =
        value?.let { text -> if (text.isEmpty()) emptyList() else text.split(",").map { it.trim().toInt() } }
}

class LotteryStatusConverter {
    /**
     * A null or unknown stored value reads back as NONE rather than null, so callers always get a
     * status.
     */
    @TypeConverter
    fun toLotteryStatus(value: String?): LotteryApplicationStatus =
        LotteryApplicationStatus.values().firstOrNull { it.value == value } ?: LotteryApplicationStatus.NONE

    @TypeConverter
    fun fromLotteryStatus(status: LotteryApplicationStatus?): String? = status?.value
}

class Converter {
    @TypeConverter
    fun stringListToString(items: List<String>?): String? = StringListConverter.toString(items)

    @TypeConverter
    fun stringToStringList(value: String?): List<String>? = StringListConverter.toList(value)

    @TypeConverter
    fun intListToString(items: List<Int>?): String? = IntListConverter.toString(items)

    @TypeConverter
    fun stringToIntList(value: String?): List<Int>? = IntListConverter.toList(value)
}
