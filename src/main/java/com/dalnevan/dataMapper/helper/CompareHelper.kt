/*
 * Decides whether two lists of timetables or stages are equal after each element passes through
 * its model's copyWithOutArtist. Both lists are mapped this way and then compared in order by
 * listsEqual.
 */
package com.dalnevan.dataMapper.helper

import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.TimeTable

class CompareHelper {
    companion object {

        /**
         * Two nulls are equal and a single null is unequal. Otherwise the lists must have the same
         * size and equal elements position by position, so [1, 2] and [2, 1] differ.
         */
        fun listsEqual(
            newValue: List<*>?,
            oldValue: List<*>?
        ): Boolean {
            if (newValue == null && oldValue == null) return true
            if (newValue == null || oldValue == null) return false
            if (newValue.size != oldValue.size) return false
            return newValue.zip(oldValue).all { (a, b) -> a == b }
        }

        //region TimeTable

        fun compareTimeTable(
            oldSource: List<TimeTable>?,
            newSource: List<TimeTable>?
        ): Boolean {
            // A null source becomes an empty list here, so null and empty compare equal, unlike in
            // a direct listsEqual call.
            val oldObj = oldSource.orEmpty().map { item ->
                TimeTable.copyWithOutArtist(item)
            }

            val newObj = newSource.orEmpty().map { item ->
                TimeTable.copyWithOutArtist(item)
            }
            return listsEqual(newObj, oldObj)
        }

        //endregion TimeTable

        //region Stage

        fun compareStage(
            oldSource: List<Stage>?,
            newSource: List<Stage>?
        ): Boolean {
            val oldObj = oldSource.orEmpty().map { item ->
                Stage.copyWithOutArtist(item)
            }

            val newObj = newSource.orEmpty().map { item ->
                Stage.copyWithOutArtist(item)
            }
            return listsEqual(newObj, oldObj)
        }

        //endregion Stage
    }
}
