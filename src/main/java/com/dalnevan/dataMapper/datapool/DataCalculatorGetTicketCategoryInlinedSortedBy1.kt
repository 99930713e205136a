/*
 * Compares two elements, both cast to TicketCategory, by their ordering field in ascending order
 * using compareValues.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.TicketCategory

class DataCalculatorGetTicketCategoryInlinedSortedBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as TicketCategory).ordering,(b as TicketCategory).ordering)
}
