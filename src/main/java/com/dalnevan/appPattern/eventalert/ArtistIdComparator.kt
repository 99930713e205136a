/*
 * Orders artists by ascending id; any comparison involving null counts as equal.
 */
package com.dalnevan.appPattern.eventalert

import com.dalnevan.dataMapper.models.Artist
import java.util.Comparator

internal object ArtistIdComparator : Comparator<Artist> {
    override fun compare(o1: Artist?, o2: Artist?): Int {
        return if (o1 == null || o2 == null) {
            0
        } else o1.id.compareTo(o2.id)
    }
}
