/*
 * Exposes festival data as cold Flows that merge three sources: remote calls through
 * ApiWrapper.safeCall, the in-memory DataPool, and the FesDao taken from FesDatabase. Each flow
 * does its work only when collected and emits at most one Result. Network methods build fresh
 * headers for each request. The sync-up and offline methods first write to or read from the pool,
 * then push lists to NotifyDataManager, so listeners learn of changes through that manager and not
 * through the returned flow.
 */
package com.dalnevan.dataMapper.repository

import android.content.Context

import com.dalnevan.dataMapper.dataCenterManager.notifyDataManager.NotifyDataManager
import com.dalnevan.dataMapper.database.FesDao
import com.dalnevan.dataMapper.database.FesDatabase
import com.dalnevan.dataMapper.datapool.DataPool
import com.dalnevan.dataMapper.helper.FesApiHeader
import com.dalnevan.dataMapper.models.AddOnData
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.UserFavorite
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.models.response.DMArtist
import com.dalnevan.dataMapper.network.ApiFactory
import com.dalnevan.dataMapper.network.ApiWrapper
import com.dalnevan.dataMapper.network.FesService
import com.dalnevan.dataMapper.network.SpiceService
import com.dalnevan.dataMapper.network.response.FavoriteResponse
import com.dalnevan.dataMapper.network.response.FesResponse
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.FlashReportResponse
import com.dalnevan.dataMapper.network.response.NewsLastUpdateResult
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.dataMapper.network.response.PromoterNewsResponse
import com.dalnevan.dataMapper.network.response.SpiceArticleResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FesRepository(
    private val context: Context,
    private val apiFactory: ApiFactory,
    private val fesDatabase: FesDatabase,
    private val notifyDataManager: NotifyDataManager,
    private val dataPool: DataPool
) : IFesRepository {

    /**
     * Assigned once in init from the injected database, so every method shares the same DAO.
     */
    private var fesDao: FesDao
    /**
     * Both services are obtained from the factory at construction time and reused for all
     * requests.
     */
    private var fesService: FesService = apiFactory.getFesApi()
    private var spiceService: SpiceService = apiFactory.getSpiceApi()

    init {
        fesDao = fesDatabase.fesDao()
    }

    /**
     * Only sends the change to the server and emits whatever safeCall returns; local pool and DAO
     * state are updated separately by favoriteChanged.
     */
    override fun favoriteArtist(artistId: Int, isFavorite: Boolean): Flow<Result<FavoriteResponse>> = flow {
        val favoriteResult = ApiWrapper.safeCall {
            fesService.favoriteArtist(getFesApiHeaders(), artistId, isFavorite)
        }
        emit(favoriteResult)
    }

    /**
     * Callers never see a failure here: an Error becomes an empty Success list. A Success with a
     * null result or null news also yields an empty list.
     */
    override fun getSpiceArticles(flag: Int, ePlusId: String, limit: Int): Flow<Result<List<DMArticle>>> {
        return flow {
            val result = ApiWrapper.safeCall {
                spiceService.getSpiceArticle(flag, limit, ePlusId)
            }
            if (result is Result.Success) {
                // The cast assumes the Success payload is a SpiceArticleResponse; any other type
                // would throw inside the flow.
                val spiceResponse = (result.data as SpiceArticleResponse).result
                val listDMArticle = spiceResponse?.news ?: arrayListOf()
                emit(Result.Success(listDMArticle))
            } else if (result is Result.Error) {
                emit(Result.Success(listOf()))
            }
        }
    }

    override fun getNextTimeTableOfArtist(artistId: Int): Flow<Result<Event?>> {
        return flow {
            // The pool may return null when no upcoming timetable exists, and that null is emitted
            // as a Success.
            val result = dataPool.getNextTimetable(artistId)
            emit(Result.Success(result))
        }.distinctUntilChanged()
    }

    override fun getArtistDetail(artistId: Int): Flow<Result<Artist>> {
        return flow {
            // The festival comes from the notify callback's current id, not from a parameter, so
            // the detail always refers to the festival currently selected.
            val fesId = notifyDataManager.getNotifyCallBack().currentFestivalId
            val artistDetail = dataPool.getArtistDetail(fesId, artistId)
            // When the pool has no such artist, the flow completes without emitting, so collectors
            // receive nothing rather than an error.
            artistDetail?.let {
                emit(Result.Success(it))
            }
        }
    }

    /**
     * Keeps the pool's artist flag, the pool's favorite id list and the DAO in step for one
     * artist.
     */
    override fun favoriteChanged(artistId: Int, isFavorite: Boolean): Flow<Result<Unit>> {
        return flow {
            val artistHash = dataPool.getArtistHash()
            val artistIdsFavorite = dataPool.getArtistIdsFavorite()
            // update data pool
            if (artistHash.indexOfKey(artistId) >= 0) {
                (artistHash[artistId] as DMArtist).isFavorite = isFavorite
                //Add or remove favorite artist
                if (isFavorite) {
                    artistIdsFavorite.add(artistId)
                    // Stored with only the artist id; the second field is left null.
                    val userFavorite = UserFavorite(artistId, null)
                    fesDao.insertUserFavorite(userFavorite)
                } else {
                    artistIdsFavorite.remove(artistId)
                    fesDao.deleteFavorite(artistId)
                }
            }
            emit(Result.Success(Unit))
        }
    }

    override fun syncUpDataPool(artistId: Int, isFavorite: Boolean, artist: Artist?): Flow<Result<Unit>> {
        return flow {
            // All work is delegated to the manager; the flow only signals completion.
            notifyDataManager.customUpdateByFavoriteArtist(artistId, isFavorite, artist)
            emit(Result.Success(Unit))
        }
    }

    override fun getNewsUpdatedAt(festivalId: String): Flow<Result<FesResponse<NewsLastUpdateResult>>> {
        return flow {
            val fesId = festivalId
            val params = arrayListOf<String>()
            // The let adds nothing, so params always holds exactly one element, the given festival
            // id.
            fesId.let {
                params.add(it)
            }

            val result = ApiWrapper.safeCall {
                fesService.getNewsLastUpdate(getFesApiHeaders(), params)
            }
            emit(result)
        }
    }

    /**
     * Reads the stored last-update data from the pool without any network call; the value may be
     * null.
     */
    override fun getNewsLastUpdatedLocal(festivalId: String): Flow<Result<AddOnData?>> {
        return flow{
            emit(Result.Success(dataPool.getAddOnDataLastUpdated(festivalId)))
        }
    }

    override fun getFlashReport(festivalId: String): Flow<Result<FlashReportResponse>> {
        return flow {
            val result = ApiWrapper.safeCall {
                fesService.getFlashReport(getFesApiHeaders(), festivalId)
            }
            emit(result)
        }.onStart { notifyDataManager.updateFlashReportFetching(true) }
            .onCompletion { notifyDataManager.updateFlashReportFetching(false) }
    }

    override fun getPromoterNews(festivalId: String): Flow<Result<PromoterNewsResponse>> {
        return flow {
            val result = ApiWrapper.safeCall {
                fesService.getPromoterNews(getFesApiHeaders(), festivalId)
            }
            emit(result)
        }.onStart { notifyDataManager.updatePromoterNewsFetching(true) }
            .onCompletion { notifyDataManager.updatePromoterNewsFetching(false) }
    }

    override fun syncUpFlashReport(festivalId: String, flashReportList: List<FlashReport>, lastUpdatedAt: String): Flow<Result<Unit>> {
        return flow {
            // The pool is written first so the read below already includes the new reports. The
            // read uses the current festival id, which may differ from festivalId, so the
            // published list always matches the festival being shown.
            dataPool.flashReportChanged(festivalId, flashReportList, lastUpdatedAt)
            val currentFesId = notifyDataManager.getNotifyCallBack().currentFestivalId
            val flashReports = getFlashReportData(currentFesId)
            notifyDataManager.updateFlashReportList(flashReports)
            emit(Result.Success(Unit))
        }
    }

    /**
     * Copies the pool's reports into a new ArrayList before they are handed to the notify manager.
     */
    private suspend fun getFlashReportData(festivalId: String): List<FlashReport> {
        return arrayListOf<FlashReport>().apply {
            addAll(dataPool.getFlashReport(festivalId))
        }
    }

    override fun syncUpPromoterNews(
        festivalId: String,
        promoterNewList: List<PromoterNews>,
        lastUpdatedAt: String
    ): Flow<Result<Unit>> {
        return flow {
            // Same order as syncUpFlashReport: write to the pool, then republish the current
            // festival's news.
            dataPool.promoterNewsChanged(festivalId, promoterNewList, lastUpdatedAt)
            val currentFesId = notifyDataManager.getNotifyCallBack().currentFestivalId
            val promoterNews = getPromoterNewsData(currentFesId)
            notifyDataManager.updatePromoterNewList(promoterNews)
            emit(Result.Success(Unit))
        }
    }

    private suspend fun getPromoterNewsData(festivalId: String): List<PromoterNews> {
        return arrayListOf<PromoterNews>().apply {
            addAll(dataPool.getPromoterNews(festivalId))
        }
    }

    /**
     * Republishes promoter news from the pool for the current festival without contacting the
     * server.
     */
    override fun getPromoterNewsOffline(): Flow<Result<Unit>> {
        return flow {
            val currentFesId = notifyDataManager.getNotifyCallBack().currentFestivalId
            val promoterNewList = getPromoterNewsData(currentFesId)
            notifyDataManager.updatePromoterNewList(promoterNewList)
            emit(Result.Success(Unit))
        }
    }

    /**
     * Offline counterpart for flash reports: it republishes pooled data for the current festival.
     */
    override fun getFlashReportOffline(): Flow<Result<Unit>> {
        return flow {
            val currentFesId = notifyDataManager.getNotifyCallBack().currentFestivalId
            val flashReportList = getFlashReportData(currentFesId)
            notifyDataManager.updateFlashReportList(flashReportList)
            emit(Result.Success(Unit))
        }
    }

    /**
     * This is a plain, non-suspend function, so the DAO query runs on the caller's thread. An
     * unknown identifier returns 0 instead of null.
     */
    override fun getFesIDFromDB(festivalIdentifier: String): Int {
        return fesDao.getFesIdByFesIdentifier(festivalIdentifier) ?: 0
    }

    /**
     * Headers are rebuilt from the context on every request instead of being cached.
     */
    private fun getFesApiHeaders(): Map<String, String> {
        return FesApiHeader.build(context)
    }

}
