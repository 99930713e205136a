package com.dalnevan.common.utils

/** Safe list access. */
object ConverterUtil {
    /** The item at index, or null when the list is null or has no such index. */
    @JvmStatic
    fun getListItem(list: List<*>?, index: Int): Any? = list?.getOrNull(index)
}
