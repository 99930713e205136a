package com.dalnevan.dataMapper.repository

import android.content.Context

/**
 * What the medical interview keeps on the device between screens (the user's answers, whether the
 * latest questionnaire was published); the home screen clears it when the interview is reset.
 */
class MedicalInterviewStore(context: Context, name: String) {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun clear() {
        preferences.edit().clear().apply()
    }
}
