/*
 * Holds result codes as strings, mostly five-digit numbers grouped by leading digit: 2 OK family,
 * 4 request, 5 server, 6 DB, 7 API. Each is a var, so reassigning one at runtime changes every
 * later comparison.
 */
package com.dalnevan.dataMapper.models.api.lottery

object ErrorCode {
    var OK: String = "20000"
    var CREATED: String = "20010"
    var ACCEPTED: String = "20020"
    var BAD_REQUEST: String = "40000"
    var INVALID_PARAMS: String = "40001"
    var UNAUTHORIZED: String = "40010"
    var FORBIDDEN: String = "40030"
    var INVALID_VERSION: String = "40031"
    var NOT_FOUND: String = "40040"
    var CONFLICT: String = "40090"
    var PERMISSION_ERROR: String = "40020"
    var INTERNAL_SERVER_ERROR: String = "50010"
    var SERVICE_UNAVAILABLE: String = "50030"
    var DB_UNKNOWN_ERROR: String = "60000"
    var DB_CONNECT_ERROR: String = "60010"
    var DB_DEADLOCK: String = "60020"
    var DB_LOCK_TIMEOUT: String = "60030"
    var API_UNKNOWN_ERROR: String = "70000"
    var API_UNAUTHORIZED: String = "70010"
    var API_TOKEN_EXPIRED: String = "70011"
    var API_PERMISSION_ERROR: String = "70020"
    var API_CONNECT_ERROR: String = "70030"
    var API_LIMIT_OVER: String = "70040"
    var API_TIMEOUT: String = "70050"
    var API_CONFLICT: String = "70070"
    var UNKNOWN_ERROR: String = "99000"
    /**
     * It is the only non-numeric code, so calling toInt() on it throws NumberFormatException.
     */
    var IO_EXCEPTION: String = "IO_EXCEPTION"
}
