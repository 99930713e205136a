/*
 * Wraps time-table data with a source tag; the companion factories cover CACHE, NETWORK and WATCH,
 * while an instance tagged LOTTERY has to be built with the constructor.
 */
package com.dalnevan.dataMapper.datasource

data class TimeTableDataSource<T>(var status: Status, val data: T?) {
    enum class Status {
        CACHE, NETWORK, WATCH, LOTTERY,
    }

    companion object {
        fun <T> cache(data: T): TimeTableDataSource<T> {
            return TimeTableDataSource(
                status = Status.CACHE, data = data
            )
        }

        /**
         * Only this factory takes and returns a nullable payload type, so a null network result
         * still gets a wrapper.
         */
        fun <T> network(data: T?): TimeTableDataSource<T?> {
            return TimeTableDataSource(
                status = Status.NETWORK, data = data
            )
        }

        fun <T> watch(data: T): TimeTableDataSource<T> {
            return TimeTableDataSource(
                status = Status.WATCH, data = data
            )
        }
    }
}
