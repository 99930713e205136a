/*
 * Maps a congestion level, expected as 0 through 4, to the marker drawable from a
 * CongestionMarkerStyle, and to the pin size, arrow offsets and status title for that level. Each
 * method is a standalone lookup with no shared state, so callers pass the same level to several of
 * them to build one marker. A level outside 0..4, negatives included, falls back to the level-five
 * entry in every method except getMarkerResource, which returns null.
 */
package com.dalnevan.map.view.mapContent.utils

import android.content.res.Resources
import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.CongestionMarkerStyle

object CongestionUtils {

    /**
     * Returns null when the style is null or the level is outside 0..4; for example, level 5 with
     * a style set still gives null.
     */
    fun getMarkerResource(level: Int, congestionMarkerStyle: CongestionMarkerStyle?): Int? {
        var resourceInt: Int? = null
        congestionMarkerStyle?.apply {
            resourceInt = when (level) {
                0 -> resourceIntLevelOne
                1 -> resourceIntLevelTwo
                2 -> resourceIntLevelThree
                3 -> resourceIntLevelFour
                4 -> resourceIntLevelFive
                else -> null
            }
        }
        return resourceInt
    }

    /**
     * Pin size grows one 10dp step per level, from R.dimen._10dp at level 0 to _50dp at level 4;
     * any other level, such as -1 or 7, gets the largest size.
     */
    fun getPinPixelSize(level: Int, resources: Resources): Int {
        return when (level) {
            0 -> resources.getDimensionPixelSize(R.dimen._10dp)
            1 -> resources.getDimensionPixelSize(R.dimen._20dp)
            2 -> resources.getDimensionPixelSize(R.dimen._30dp)
            3 -> resources.getDimensionPixelSize(R.dimen._40dp)
            4 -> resources.getDimensionPixelSize(R.dimen._50dp)
            else -> resources.getDimensionPixelSize(R.dimen._50dp)
        }
    }

    fun getBackgroundMarkerInfo(
        level: Int,
        congestionHighLightStyle: CongestionMarkerStyle?
    ): Int? {
        // Uses the same mapping as getMarkerResource, but an out-of-range level falls back to the
        // level-five resource, so the result is null only when the style itself is null.
        return congestionHighLightStyle?.run {
            when (level) {
                0 -> resourceIntLevelOne
                1 -> resourceIntLevelTwo
                2 -> resourceIntLevelThree
                3 -> resourceIntLevelFour
                4 -> resourceIntLevelFive
                else -> resourceIntLevelFive
            }
        }
    }

    /**
     * Horizontal offsets do not rise steadily with level (24, 22, 23, 23 and 27 dp for levels 0 to
     * 4), so no step formula can replace the table.
     */
    fun getArrowOffsetX(level: Int, resources: Resources) :Int{
        return when (level) {
            0 -> resources.getDimensionPixelSize(R.dimen._24dp)
            1 -> resources.getDimensionPixelSize(R.dimen._22dp)
            2 -> resources.getDimensionPixelSize(R.dimen._23dp)
            3 -> resources.getDimensionPixelSize(R.dimen._23dp)
            4 -> resources.getDimensionPixelSize(R.dimen._27dp)
            else ->  resources.getDimensionPixelSize(R.dimen._27dp)
        }
    }

    fun getArrowOffsetY(level: Int, resources: Resources) :Int{
        return when (level) {
            0 -> resources.getDimensionPixelSize(R.dimen.congestion_balloon_height_level1)
            1 -> resources.getDimensionPixelSize(R.dimen.congestion_balloon_height_level2)
            2 -> resources.getDimensionPixelSize(R.dimen.congestion_balloon_height_other_level3)
            3 -> resources.getDimensionPixelSize(R.dimen.congestion_balloon_height_other_level4)
            4 -> resources.getDimensionPixelSize(R.dimen.congestion_balloon_height_other_level5)
            else ->  resources.getDimensionPixelSize(R.dimen.congestion_balloon_height_other_level5)
        }
    }

    fun getStateTitleResourceId(level: Int): Int {
        return when (level) {
            0 -> R.string.area_map_traffic_status_1
            1 -> R.string.area_map_traffic_status_2
            2 -> R.string.area_map_traffic_status_3
            3 -> R.string.area_map_traffic_status_4
            4 -> R.string.area_map_traffic_status_5
            else -> R.string.area_map_traffic_status_5
        }
    }
}
