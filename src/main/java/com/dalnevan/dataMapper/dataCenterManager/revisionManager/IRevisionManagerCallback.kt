package com.dalnevan.dataMapper.dataCenterManager.revisionManager

import com.dalnevan.dataMapper.models.FestivalRevision
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.network.DataSource

/**
 * What RevisionManager asks of the data layer: fetch the festivals whose revision changed, or go
 * on with the cache when nothing changed.
 */
interface IRevisionManagerCallback {
    fun updateFestivalFetching(status: Boolean)

    fun handleApiError(error: DataSource.Error)

    suspend fun notifyRevisionExpired(festivalIds: Array<String>, favoriteWatch: Boolean, isInitApp: Boolean)

    suspend fun notifyRevisionValid(favoriteWatch: Boolean, isInitApp: Boolean)

    suspend fun getCurrentFestivalCached(): List<DMFesInfo>

    /** Fetches and caches the given festivals; true when that succeeded. */
    suspend fun fetchFestivalDetailBy(festivals: List<FestivalRevision>): Boolean
}
