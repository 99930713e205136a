package com.dalnevan.home.viewModels

import android.content.SharedPreferences

import androidx.core.content.edit

/**
 * Defaults to false when the key has never been written; the setter persists through an
 * asynchronous apply.
 */
var SharedPreferences.medicalInterviewStatus: Boolean
    get() = getBoolean(
        "PREF_MEDICAL_INTERVIEW",
        false
    )
    set(value) =
        edit {
            putBoolean("PREF_MEDICAL_INTERVIEW", value)
        }
