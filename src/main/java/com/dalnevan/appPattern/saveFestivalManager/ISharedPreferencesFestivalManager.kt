package com.dalnevan.appPattern.saveFestivalManager

/** Keeps the id of the festival the user last chose. */
interface ISharedPreferencesFestivalManager {
    fun getFestivalIdFromPref(): String?
    fun saveFestivalIdToPref(festivalId: String)
}
