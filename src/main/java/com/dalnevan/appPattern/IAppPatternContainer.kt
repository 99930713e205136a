/*
 * Declares the lookups for the festival configuration list and the app background state.
 */
package com.dalnevan.appPattern

import com.dalnevan.appPattern.configs.AppFestivalConfig

interface IAppPatternContainer {
    fun getListFesConfig(): List<AppFestivalConfig>
    fun isAppBackgrounded(): Boolean
}
