/*
 * Orders Artists by id in ascending order; if either Artist is null, the two compare as equal.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.Artist

internal object DataCalculatorSortArtistInEvent1 :Comparator<Artist?>{
    override fun compare(a: Artist?, b: Artist?): Int = if(a!=null && b!=null) a.id.compareTo(b.id) else 0
}
