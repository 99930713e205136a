/*
 * Mutable data class pairing a required identifier with optional social-media fields.
 */
package com.dalnevan.dataMapper.models

/**
 * Only fesIdentifier is non-null; the other three may be absent.
 */
data class SNSData(
    var fesIdentifier: String,
    var twitterHashTag: String?,
    var officialTwitterAccount: String?,
    var onlyShowOfficialTweet: Int?
)
