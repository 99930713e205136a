/*
 * Carries one alert's uuid, venue, event id and raw JSON.
 */
package com.dalnevan.dataMapper.models.response

data class DMNextAlert(
    var uuid: Int = 0,

    var nextEventJson: String?,

    var venueIdentifier: String?,

    var eventId: String?
)
