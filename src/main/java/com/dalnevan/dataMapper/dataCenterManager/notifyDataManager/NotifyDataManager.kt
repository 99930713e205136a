/*
 * Passes fetched news lists and their fetching flags straight on to the IDataUpdate listener, and
 * passes favourite changes on to the NotifyCallBack. It keeps no state of its own, so every call
 * is a plain forward and the order of calls is up to the caller.
 */
package com.dalnevan.dataMapper.dataCenterManager.notifyDataManager

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.dataMapper.protocol.IDataUpdate

/**
 * Hands repository results to the listeners, and asks the data layer (the notify callback) for
 * the current festival and to re-publish after a favourite change.
 */
class NotifyDataManager(
    private val dataUpdate: IDataUpdate,
    private val notifyCallBack: NotifyCallBack
) {

    /**
     * Supplied by the data layer. The manager only reads the festival id from it and hands
     * favourite changes to it.
     */
    interface NotifyCallBack {
        val currentFestivalId: String

        suspend fun favoriteArtistChanged(artistId: Int, isFavorite: Boolean, artist: Artist?)
    }

    fun getNotifyCallBack(): NotifyCallBack = notifyCallBack

    /**
     * Suspends until the callback's favoriteArtistChanged finishes and returns whatever that
     * returns.
     */
    suspend fun customUpdateByFavoriteArtist(artistId: Int, isFavorite: Boolean, artist: Artist?) =
        notifyCallBack.favoriteArtistChanged(artistId, isFavorite, artist)

    fun updateFlashReportList(items: List<FlashReport>) = dataUpdate.updateFlashReport(items)

    suspend fun updatePromoterNewList(items: List<PromoterNews>) = dataUpdate.updatePromoterNews(items)

    fun updateFlashReportFetching(status: Boolean) = dataUpdate.updateFlashReportFetching(status)

    suspend fun updatePromoterNewsFetching(status: Boolean) = dataUpdate.updatePromoterNewsFetching(status)
}
