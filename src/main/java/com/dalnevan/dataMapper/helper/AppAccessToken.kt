/*
 * Opens the private preferences file named PREF_ACCESS_TOKEN and gives an editMe helper that
 * stages edits and applies them asynchronously; callers can reach editMe only inside
 * with(AppAccessToken).
 */
package com.dalnevan.dataMapper.helper

import android.content.Context
import android.content.SharedPreferences
import com.dalnevan.dataMapper.define.PREF_ACCESS_TOKEN

object AppAccessToken {
    inline fun SharedPreferences.editMe(operation: (SharedPreferences.Editor) -> Unit) {
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }

    fun preference(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            PREF_ACCESS_TOKEN,
            Context.MODE_PRIVATE
        )
    }
}
