/*
 * Maps an integer code to a connection state and reports whether data sync applies in that state.
 */
package com.dalnevan.dataMapper.datasource

enum class ConnectEPlusStatus(val value: Int) {
    UNDEFINED(0), SYNCING(1), CONNECTED(2);

    companion object {
        /**
         * Unknown codes, such as 7 or -1, fall back to UNDEFINED instead of throwing.
         */
        fun parse(value: Int): ConnectEPlusStatus {
            return when (value) {
                0 -> UNDEFINED
                1 -> SYNCING
                2 -> CONNECTED
                else -> UNDEFINED
            }
        }
    }

    fun isDataSyncEnable(): Boolean {
        return when (this) {
            UNDEFINED -> false
            SYNCING, CONNECTED -> true
        }
    }
}
