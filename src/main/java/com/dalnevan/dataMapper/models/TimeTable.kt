/*
 * Parcelable timetable for one performance date with its stages, plus two copy helpers.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeTable(
    var performanceDate: String?= null,
    var stages: List<Stage>?= null

) : Parcelable {

    companion object {
        /**
         * Each stage goes through Stage.copy into a new list; null stages become an empty list.
         */
        fun copy(old: TimeTable): TimeTable {
            val stagesCopy = mutableListOf<Stage>()
            old.stages?.forEach {
                stagesCopy.add(Stage.copy(it))
            }
            return TimeTable(old.performanceDate, stagesCopy)
        }

        /**
         * Same walk as copy, but each stage goes through Stage.copyWithOutArtist instead.
         */
        fun copyWithOutArtist(old: TimeTable):TimeTable{

            val stagesCopy = mutableListOf<Stage>()

            old.stages?.forEach {
                stagesCopy.add(Stage.copyWithOutArtist(it))
            }

            return TimeTable(old.performanceDate, stagesCopy)
        }
    }
}
