/*
 * Wraps a payload that may be null with a NORMAL or FAVORITE tag; the status field can change
 * while data stays fixed.
 */
package com.dalnevan.dataMapper.datasource

data class CatalogDataSource<T>(var status: Status, val data: T?) {
    companion object {
        fun <T> normal(data: T): CatalogDataSource<T> {
            return CatalogDataSource(
                status = Status.NORMAL, data = data
            )
        }

        /**
         * Returns a wrapper typed as nullable, so a missing payload is allowed.
         */
        fun <T> favorite(data: T?): CatalogDataSource<T?> {
            return CatalogDataSource(
                status = Status.FAVORITE, data = data
            )
        }
    }

    enum class Status {
        NORMAL,
        FAVORITE
    }
}
