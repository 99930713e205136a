package com.dalnevan.dataMapper.models

/**
 * Per festival, the server stamps of the news last stored; row of add_on_data.
 */
data class AddOnData(
    var flashReportLastUpdated: String?,
    var promoterNewsLastUpdated: String?,
    var venueIdentifier: String?
) {
    var uuid: Int = 0
}
