package com.dalnevan.common.utils

/** Number checks on text. */
object IntegerUtils {
    /** Whether value is a whole number that fits an Int. */
    @JvmStatic
    fun isInteger(value: String?): Boolean = value?.toIntOrNull() != null
}
