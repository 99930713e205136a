/*
 * Pairs a payload with a status tag, INIT or NOT_FOUND, made through the companion factories;
 * status is a var, so holders can retag it later.
 */
package com.dalnevan.dataMapper.datasource

data class ArtistDetailDataSource<T>(var status: Status, val data: T?) {
    companion object {
        fun <T> init(data: T): ArtistDetailDataSource<T> {
            return ArtistDetailDataSource(
                status = Status.INIT, data = data
            )
        }

        /**
         * Unlike init, this takes and returns a nullable payload type.
         */
        fun <T> notFound(data: T?): ArtistDetailDataSource<T?> {
            return ArtistDetailDataSource(
                status = Status.NOT_FOUND, data = data
            )
        }
    }

    enum class Status {
        INIT,
        NOT_FOUND
    }
}
