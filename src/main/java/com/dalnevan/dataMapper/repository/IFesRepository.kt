/*
 * Declares the contract for festival data: promoter news and flash reports keyed by festival id,
 * artist details and their next timetable entry, artist favorites, news update timestamps,
 * articles and a festival id lookup. Every member except getFesIDFromDB returns a Flow that emits
 * a Result wrapping the payload or Unit, so callers collect results instead of receiving them
 * directly. getFesIDFromDB returns a plain Int.
 */
package com.dalnevan.dataMapper.repository

import com.dalnevan.dataMapper.models.AddOnData
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.network.response.FavoriteResponse
import com.dalnevan.dataMapper.network.response.FesResponse
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.FlashReportResponse
import com.dalnevan.dataMapper.network.response.NewsLastUpdateResult
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.dataMapper.network.response.PromoterNewsResponse
import kotlinx.coroutines.flow.Flow

interface IFesRepository {

    fun getPromoterNews(festivalId: String): Flow<Result<PromoterNewsResponse>>

    fun getFlashReport(festivalId: String): Flow<Result<FlashReportResponse>>

    fun getArtistDetail(artistId: Int): Flow<Result<Artist>>

    fun getNextTimeTableOfArtist(artistId: Int): Flow<Result<Event?>>

    fun favoriteArtist(artistId: Int, isFavorite : Boolean): Flow<Result<FavoriteResponse>>

    /**
     * artist defaults to null, so callers may pass only the id and the favorite flag.
     */
    fun syncUpDataPool(artistId: Int, isFavorite: Boolean, artist: Artist? = null): Flow<Result<Unit>>

    fun favoriteChanged(artistId: Int, isFavorite: Boolean) : Flow<Result<Unit>>

    fun getNewsUpdatedAt(festivalId: String) : Flow<Result<FesResponse<NewsLastUpdateResult>>>

    fun getNewsLastUpdatedLocal(festivalId: String) : Flow<Result<AddOnData?>>

    /**
     * Receives the fetched list together with a lastUpdatedAt string; the Result carries Unit, so
     * success or failure is the only outcome reported.
     */
    fun syncUpPromoterNews(festivalId: String, promoterNewList:List<PromoterNews>, lastUpdatedAt: String) : Flow<Result<Unit>>

    fun syncUpFlashReport(festivalId: String, flashReportList:List<FlashReport>, lastUpdatedAt: String) : Flow<Result<Unit>>

    fun getPromoterNewsOffline() : Flow<Result<Unit>>

    fun getFlashReportOffline(): Flow<Result<Unit>>

    fun getSpiceArticles(
        flag : Int,
        ePlusId : String,
        limit : Int
    ) : Flow<Result<List<DMArticle>>>

    /**
     * Unlike the other members, this is neither a Flow nor suspending, so it returns its Int to
     * the caller directly.
     */
    fun getFesIDFromDB(festivalIdentifier : String) : Int
}
