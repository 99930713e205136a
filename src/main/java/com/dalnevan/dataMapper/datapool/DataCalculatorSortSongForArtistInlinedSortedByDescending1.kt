/*
 * Orders elements cast to Artist by id in descending order, because b's id is compared against
 * a's.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.Artist

class DataCalculatorSortSongForArtistInlinedSortedByDescending1<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((b as Artist).id, (a as Artist).id)
}
