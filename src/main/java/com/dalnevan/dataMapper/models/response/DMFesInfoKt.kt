/*
 * Converts a festival's extra info between its JSON string (extraInfo) and its string map
 * (rawExtraInfo), and sets cache metadata on it. Both functions mutate the receiver and return it
 * for chaining.
 */
package com.dalnevan.dataMapper.models.response

import org.json.JSONObject

internal fun DMFesInfo.applyRawExtraData() : DMFesInfo {
    if(extraInfo != null) {
        val extraDataMap = HashMap<String, String>()
        // A malformed string makes the JSONObject constructor throw and leaves rawExtraInfo as it
        // was; a null extraInfo also leaves it untouched.
        val json = JSONObject(extraInfo)
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (json.has(key)) {
                extraDataMap[key] = json.getString(key)
            }
        }
        rawExtraInfo = extraDataMap
    }

    return this
}

internal fun DMFesInfo.asCacheModel(venue: String?, revision: Int, amRevision: Int?, mapBoxSelected: Int?) : DMFesInfo {
    val extraData = rawExtraInfo
    this.venueIdentifier = venue
    this.revision = revision
    this.amRevision = amRevision
    // A null map overwrites any existing extraInfo with null.
    extraInfo = if(extraData != null) JSONObject(extraData).toString() else null
    this.mapBoxSelected = mapBoxSelected

    return this
}
