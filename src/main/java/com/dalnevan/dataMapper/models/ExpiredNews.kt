/*
 * Two news expiry flags; empty() gives both set to false.
 */
package com.dalnevan.dataMapper.models

data class ExpiredNews(
    var promoterNewsExpired: Boolean = false,
    var flashReportExpired: Boolean = false,
) {
    companion object {
        fun empty() = ExpiredNews()
    }
}
