/*
 * Callbacks through which silent-push handling hands on a venue identifier and its revision.
 */
package com.dalnevan.appPattern.patternManager.silentPushManager

interface ISilentPushManager {
    fun onAreaMapUpdateFromSilentPush(venueIdentify: String, revision: String)
    fun onFestivalUpdateFromSilentPush(venueIdentify: String, revision: String)
}
