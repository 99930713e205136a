/*
 * Names the private preferences file PREF_APP_DATA where refresh flags live; KEY_MAPBOX is the
 * only flag key declared here.
 */
package com.dalnevan.dataMapper.helper

import android.content.Context
import android.content.SharedPreferences
import com.dalnevan.dataMapper.define.PREF_APP_DATA

object AppDataRefresh {
    const val KEY_MAPBOX = "KEY_MAPBOX"

    fun preference(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            PREF_APP_DATA,
            Context.MODE_PRIVATE
        )
    }
}
