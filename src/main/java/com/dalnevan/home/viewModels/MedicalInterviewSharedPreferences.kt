/*
 * Opens a private preferences file and reads or writes one boolean, the medical interview
 * visibility flag, through a property on SharedPreferences.
 */
package com.dalnevan.home.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal object MedicalInterviewSharedPreferences {
    private const val KEY_MEDICAL_INTERVIEW_SHARED_PREFERENCES = "KEY_MEDICAL_INTERVIEW_SHARED_PREFERENCES"
    const val PREF_MEDICAL_INTERVIEW = "PREF_MEDICAL_INTERVIEW"

    fun preference(context: Context): SharedPreferences = context.getSharedPreferences(
        KEY_MEDICAL_INTERVIEW_SHARED_PREFERENCES,
        Context.MODE_PRIVATE
    )
}

/**
 * Reads false when the key was never written.
 */
var SharedPreferences.medicalInterviewStatus: Boolean
    get() = getBoolean(
        "PREF_MEDICAL_INTERVIEW",
        false
    )
    set(value) =
        edit {
            // Uses the same key text as PREF_MEDICAL_INTERVIEW; edit without commit applies
            // asynchronously.
            putBoolean("PREF_MEDICAL_INTERVIEW", value)
        }
