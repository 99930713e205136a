/*
 * Compares TicketType elements by detail?.ordering in ascending order; a missing detail yields
 * null, which compareValues sorts first.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.TicketType

class DataCalculatorGetTicketTypeInlinedSortedBy1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as TicketType).detail?.ordering, (b as TicketType).detail?.ordering)
}
