/*
 * Runs the data layer's work on a background coroutine scope and hands each result to its caller
 * on the main thread through callback. Festival data flows from the revision check to
 * fetchFestivalDetail, which writes the Room cache; reloadPool then loads the current festival
 * into the DataPool and publishes it to the ListenerPool. User actions such as favourites and
 * watches go to the server first, then to the cache, then are published again. The current
 * festival id is shared state, kept in preferences and read by many calls, so changeFestival sets
 * it before reloading. RevisionManager, ConnectEPlusManager and NotifyDataManager report back into
 * this class through the interfaces it implements.
 */
package com.dalnevan.dataMapper

import android.content.Context
import com.dalnevan.dataMapper.dataCenterManager.connectEplusManager.ConnectEPlusManager
import com.dalnevan.dataMapper.dataCenterManager.connectEplusManager.IConnectEplusManagerCallback
import com.dalnevan.dataMapper.dataCenterManager.notifyDataManager.NotifyDataManager
import com.dalnevan.dataMapper.dataCenterManager.revisionManager.IRevisionManagerCallback
import com.dalnevan.dataMapper.dataCenterManager.revisionManager.RevisionManager
import com.dalnevan.dataMapper.database.FesDatabase
import com.dalnevan.dataMapper.datapool.DataPool
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.datasource.TimeTableDataSource
import com.dalnevan.dataMapper.define.PREF_APP_DATA
import com.dalnevan.dataMapper.helper.AppAccessToken
import com.dalnevan.dataMapper.helper.CacheHelper
import com.dalnevan.dataMapper.helper.FesApiHeader
import com.dalnevan.dataMapper.helper.FileCacheHelper
import com.dalnevan.dataMapper.helper.accessToken
import com.dalnevan.dataMapper.listeners.ListenerPool
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomPointFavorite
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FesCommerceInformation
import com.dalnevan.dataMapper.models.FestivalRevision
import com.dalnevan.dataMapper.models.FoodPointFavorite
import com.dalnevan.dataMapper.models.LotteryTicketShareInformation
import com.dalnevan.dataMapper.models.Result
import com.dalnevan.dataMapper.models.TicketType
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.dataMapper.models.UserWatch
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMGpsTracking
import com.dalnevan.dataMapper.models.response.DMNextAlert
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.dataMapper.network.ApiFactory
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.dataMapper.network.NetworkConfig
import com.dalnevan.dataMapper.network.NetworkHelper
import com.dalnevan.dataMapper.network.response.FavoriteResponse
import com.dalnevan.dataMapper.network.response.FesResponse
import com.dalnevan.dataMapper.network.response.GpsResponse
import com.dalnevan.dataMapper.network.response.RegisterResponse
import com.dalnevan.dataMapper.protocol.IDataAction
import com.dalnevan.dataMapper.repository.FesRepository
import com.dalnevan.dataMapper.usecase.FavorArtistUseCaseParams
import com.dalnevan.dataMapper.usecase.UseCases
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The data layer behind DataMapper.action(): keeps the current festival, fetches changed
 * festivals (revisions, then detail, into the Room cache), holds them in the DataPool and posts
 * what the screens read to the ListenerPool. Callbacks run on the main thread.
 */
internal class DataMapperCore(
    private val context: Context,
    networkConfig: NetworkConfig,
    val listenerPool: ListenerPool,
    val isUseSaleSDK: Boolean
) : IDataAction, IRevisionManagerCallback, IConnectEplusManagerCallback, NotifyDataManager.NotifyCallBack {

    /**
     * SupervisorJob keeps one failing launch from cancelling the scope, and with it every later
     * call; IO is the default because the launched work reads the database or the network.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val apiFactory = ApiFactory(networkConfig)
    private val fesService = apiFactory.getFesApi()
    /**
     * Built once here and shared with the DataPool and FesRepository, so all of them read and
     * write the same Room database.
     */
    val fesDatabase: FesDatabase = FesDatabase.initDatabase(context)
    private val fesDao = fesDatabase.fesDao()
    val dataPool = DataPool(context, fesDatabase)
    private val networkHelper = NetworkHelper()
    /**
     * The managers get this instance as their callback, so notifyRevisionExpired,
     * notifyRevisionValid and the e+ callbacks below run when they report.
     */
    private val revisionManager = RevisionManager(context, this, fesService)
    private val connectEPlusManager = ConnectEPlusManager(context, fesService, this, isUseSaleSDK)
    private val notifyDataManager = NotifyDataManager(listenerPool, this)
    val fesRepository = FesRepository(context, apiFactory, fesDatabase, notifyDataManager, dataPool)
    val useCases = UseCases(fesRepository)
    val lotteryApi = apiFactory.getLotteryApi()
    private val fileCacheHelper = FileCacheHelper(context)
    private val preferences = context.getSharedPreferences(PREF_APP_DATA, Context.MODE_PRIVATE)

    /**
     * Restored from preferences at construction, and empty until initApp or changeFestival first
     * sets it; the setter is private, so only setCurrentFestival changes it, keeping memory and
     * preferences in step.
     */
    override var currentFestivalId: String = preferences.getString(KEY_CURRENT_FESTIVAL, "") ?: ""
        private set

    private fun headers() = FesApiHeader.build(context)

    /**
     * Results reach callers through here on the main thread, even from a suspend function already
     * running on IO, so callers may touch views directly.
     */
    private fun <T> callback(call: (T) -> Unit, value: T) {
        scope.launch(Dispatchers.Main) { call(value) }
    }

    override fun currentFestival(): String = currentFestivalId

    /**
     * apply() writes the preferences asynchronously; the in-memory value is already set, so calls
     * made right after see the new id.
     */
    private fun setCurrentFestival(festivalId: String) {
        currentFestivalId = festivalId
        preferences.edit().putString(KEY_CURRENT_FESTIVAL, festivalId).apply()
    }

    // ---- start, festival switch and refresh ----

    override fun initApp(
        festivalId: String,
        callConnectKey: (Pair<String, String>) -> Unit,
        callInitApp: (DataSource<Boolean>) -> Unit
    ) {
        // Stored before the launch so the coroutine and every later call see this festival.
        setCurrentFestival(festivalId)
        connectEPlusManager.init()
        scope.launch {
            // A device without an access token registers as a guest first; registerToken is
            // awaited, so the token is stored before the steps below run.
            if (AppAccessToken.preference(context).accessToken.isNullOrEmpty()) {
                registerToken("")
            }
            // The cached festival is published before the network check, so screens show stored
            // data at once.
            reloadPool()
            // The flag is true here and false in the other checks; callInitApp gets Success(true)
            // from the check's completion block, and no failure is passed to it here.
            revisionManager.checkRevision(
                listOf(festivalId), fesDao.getAllFes(), connectEPlusManager.isDataSyncEnable(), true
            ) {
                callback(callInitApp, DataSource.Success(true))
            }
            // The e+ client id and secret reach the caller only when both are present.
            connectEPlusManager.getConnectEPlusKey { clientId, clientSecret ->
                if (clientId != null && clientSecret != null) callback(callConnectKey, Pair(clientId, clientSecret))
            }
        }
    }

    override fun checkRevision(call: () -> Unit) {
        scope.launch {
            // The Unit wrapper lets a no-argument callback go through callback and so run on the
            // main thread.
            revisionManager.checkRevision(
                listOf(currentFestivalId), fesDao.getAllFes(), connectEPlusManager.isDataSyncEnable(), false
            ) { callback({ _: Unit -> call() }, Unit) }
        }
    }

    override fun pullToRefreshData(call: (DataSource<Boolean>) -> Unit) {
        scope.launch {
            // Unlike checkRevision, no cached festival list is passed here.
            revisionManager.refreshRevision(listOf(currentFestivalId), connectEPlusManager.isDataSyncEnable(), false) {
                callback(call, DataSource.Success(true))
            }
        }
    }

    override fun changeFestival(newFestivalId: String, call: (DataSource<Boolean>) -> Unit) {
        // Stored before the launch so calls made right after already target the new festival.
        setCurrentFestival(newFestivalId)
        scope.launch {
            // The new festival's cached data is published, and listeners told of the switch,
            // before the revision check, which may fetch newer detail and publish again.
            reloadPool()
            listenerPool.updateFestivalChanged(newFestivalId)
            revisionManager.checkRevision(
                listOf(newFestivalId), fesDao.getAllFes(), connectEPlusManager.isDataSyncEnable(), false
            ) { callback(call, DataSource.Success(true)) }
        }
    }

    override fun festivalChangeRevision(festivals: List<FestivalRevision>) {
        scope.launch { revisionManager.festivalChangeRevision(festivals) }
    }

    override fun updateFestivalFetching(status: Boolean) = listenerPool.updateFestivalFetching(status)

    override fun handleApiError(error: DataSource.Error) {
        // Only a forced-update error changes shared state here; any other error is left to the
        // caller's callback.
        if (error.isForceUpdate) listenerPool.updateHasForceUpdate(true)
    }

    /**
     * An expired revision refetches the named festivals' detail first, then the user's favourites
     * and watches, so the user data is published over the freshly cached festival.
     */
    override suspend fun notifyRevisionExpired(festivalIds: Array<String>, favoriteWatch: Boolean, isInitApp: Boolean) {
        fetchFestivalDetail(festivalIds.toList())
        getFavoriteAndWatchData()
    }

    /**
     * A valid revision keeps the cached festival and refreshes only the favourites and watches.
     */
    override suspend fun notifyRevisionValid(favoriteWatch: Boolean, isInitApp: Boolean) {
        getFavoriteAndWatchData()
    }

    override suspend fun getCurrentFestivalCached(): List<DMFesInfo> = fesDao.getAllFes()

    /**
     * The festival ids are taken from each revision's name.
     */
    override suspend fun fetchFestivalDetailBy(festivals: List<FestivalRevision>): Boolean =
        fetchFestivalDetail(festivals.map { it.name })

    /** Fetches the festivals' detail, replaces their cache, and re-publishes the current one. */
    private suspend fun fetchFestivalDetail(festivalIds: List<String>): Boolean {
        // An empty list counts as success and sends no request.
        if (festivalIds.isEmpty()) return true
        val result = networkHelper.getResult { fesService.getFestivalDetail(headers(), festivalIds.toTypedArray()) }
        if (result is DataSource.Error) {
            handleApiError(result)
            return false
        }
        // A success without a result list is treated as an empty list.
        val festivals = (result as DataSource.Success).value.result ?: emptyList()
        // The stored lottery sales are read before saveFestivals replaces the cache, and each
        // fetched festival's sales are passed to keepReadTermForOldLottery together with them.
        val oldLotteries = fesDao.getAllLotterySales()
        festivals.forEach { festival ->
            festival.lotterySales?.let { fesDao.keepReadTermForOldLottery(oldLotteries, it) }
        }
        CacheHelper().saveFestivals(fesDao, festivals)
        // Only a refetch that includes the current festival republishes. For example, fetching
        // ["a","b"] while "b" is current reloads the pool; fetching ["a"] leaves the new detail
        // waiting in the cache.
        if (festivalIds.contains(currentFestivalId)) reloadPool()
        return true
    }

    /**
     * Loads the current festival from the cache into the pool, publishes it, then posts the ticket
     * button state derived from its purchase URL and ticket types.
     */
    private fun reloadPool() {
        dataPool.load(currentFestivalId)
        dataPool.publish(listenerPool)
        listenerPool.updateButtonTicket(
            dataPool.fesInfo?.purchaseUrl, dataPool.ticketTypes(), isUseSaleSDK, currentFestivalId
        )
    }

    private fun publishUserData() {
        // Favourites and watches are read into the pool first, so the publish that follows carries
        // them.
        dataPool.loadFavoritesAndWatches()
        reloadPool()
    }

    override fun onDestroy() = connectEPlusManager.onDestroy()

    override fun onAppResume() = connectEPlusManager.syncEPlus()

    override fun onAppPause() = connectEPlusManager.onDestroy()

    override fun deleteAllData(call: (Boolean) -> Unit) {
        scope.launch {
            // Every Room table is emptied and the whole access-token preferences file cleared; the
            // pool is then reloaded from the empty cache and published, so screens drop the old
            // data.
            fesDatabase.clearAllTables()
            AppAccessToken.preference(context).edit().clear().apply()
            dataPool.load(currentFestivalId)
            dataPool.publish(listenerPool)
            listenerPool.updateEventClearUserData(true)
            callback(call, true)
        }
    }

    // ---- account and device ----

    private suspend fun registerToken(deviceToken: String): DataSource<FesResponse<RegisterResponse>> {
        // An empty deviceToken registers without a push token, as register() and initApp do.
        val result = networkHelper.getResult { fesService.register(headers(), deviceToken) }
        if (result is DataSource.Success) {
            // On success the token is stored and the new guest user id posted to listeners; on
            // error nothing is stored, and the caller gets the error.
            result.value.result?.accessToken?.let { AppAccessToken.preference(context).accessToken = it }
            result.value.result?.userId?.let { listenerPool.updateNewGuestUserIdChanged(it) }
        }
        return result
    }

    override fun registerWithFirebaseToken(deviceToken: String, call: (DataSource<FesResponse<RegisterResponse>>) -> Unit) {
        scope.launch { callback(call, registerToken(deviceToken)) }
    }

    override fun register(call: (DataSource<FesResponse<RegisterResponse>>) -> Unit) {
        scope.launch { callback(call, registerToken("")) }
    }

    override fun registerFirebaseToken(token: String, call: (DataSource<String>) -> Unit) {
        scope.launch {
            // Success hands back the token that was sent, not the server's response body.
            when (val result = networkHelper.getResult { fesService.registerFirebaseToken(headers(), token) }) {
                is DataSource.Success -> callback(call, DataSource.Success(token))
                is DataSource.Error -> callback(call, result)
            }
        }
    }

    override fun updateUserInfo(appVersion: String, deviceToken: String, call: (Boolean) -> Unit) {
        scope.launch {
            val result = networkHelper.getResult { fesService.updateUserInfo(headers(), appVersion, deviceToken) }
            // False both on a network error and when the server answers with success set to false.
            callback(call, result is DataSource.Success && result.value.success)
        }
    }

    override fun registerFestivalActive(festivalIdTarget: String) {
        // Fire and forget: the result is neither checked nor reported.
        scope.launch { networkHelper.getResult { fesService.registerFestivalActive(headers(), festivalIdTarget) } }
    }

    override fun syncFestivalActive(localFestivalActive: String) {
        // Registers the current festival only when the locally stored one differs, e.g. local "a"
        // while "b" is current registers "b"; equal ids send nothing.
        if (localFestivalActive != currentFestivalId) registerFestivalActive(currentFestivalId)
    }

    // ---- timetable and favourites ----

    override fun timetables(festivalId: String, call: (List<TimeTable>) -> Unit) {
        // A request for any festival but the current one gets no callback, since the pool holds
        // only the current festival.
        scope.launch { if (festivalId == currentFestivalId) callback(call, dataPool.timeTables()) }
    }

    override fun timetable(date: String, call: (TimeTable) -> Unit) {
        // No callback when no timetable has that performanceDate.
        scope.launch { dataPool.timeTables().firstOrNull { it.performanceDate == date }?.let { callback(call, it) } }
    }

    override fun favoriteArtist(artistId: Int, isFavorite: Boolean, call: (DataSource<Artist>) -> Unit) {
        scope.launch {
            // The use case's Flow may emit more than once; each Success or Error is passed on,
            // with a missing message and code becoming "" and 0, and any other state is dropped.
            useCases.favorArtistUseCase.invoke(FavorArtistUseCaseParams(artistId, isFavorite)).collect { result ->
                when (result) {
                    is Result.Success -> callback(call, DataSource.Success(result.data))
                    is Result.Error -> callback(call, DataSource.Error(result.message ?: "", result.code ?: 0, result.exception))
                    else -> Unit
                }
            }
        }
    }

    /**
     * Called back by the favourite flow: tells listeners which festival, artist and state changed,
     * then republishes the user data.
     */
    override suspend fun favoriteArtistChanged(artistId: Int, isFavorite: Boolean, artist: Artist?) {
        listenerPool.updateEventFavoriteCompleted(Pair(currentFestivalId, Pair(artistId, isFavorite)))
        publishUserData()
    }

    override fun favoriteFoodPoint(pointId: Int, isFavorite: Boolean, call: (DataSource<FavoriteResponse>) -> Unit) {
        scope.launch {
            val result = networkHelper.getResult { fesService.favoriteFoodPoint(headers(), pointId, isFavorite) }
            // The cache changes only after the server accepts. Any old row for the point is
            // deleted and a row inserted only when favouring, so unfavouring leaves none and a
            // repeated favourite cannot duplicate it.
            if (result is DataSource.Success) {
                fesDao.deleteFoodPointFavorite(pointId)
                if (isFavorite) fesDao.insertFoodPointFavorite(listOf(FoodPointFavorite(pointId)))
                publishUserData()
            } else handleApiError(result as DataSource.Error)
            // The caller gets the server result either way, after the cache and listeners have
            // been updated.
            callback(call, result)
        }
    }

    override fun favoriteCustomPoint(pointId: Int, isFavorite: Boolean, call: (DataSource<FavoriteResponse>) -> Unit) {
        scope.launch {
            // Same write-through order as food points, on the custom-point table.
            val result = networkHelper.getResult { fesService.favoriteCustomPoint(headers(), pointId, isFavorite) }
            if (result is DataSource.Success) {
                fesDao.deleteCustomPointFavorite(pointId)
                if (isFavorite) fesDao.insertCustomPointFavorite(listOf(CustomPointFavorite(pointId)))
                publishUserData()
            } else handleApiError(result as DataSource.Error)
            callback(call, result)
        }
    }

    /**
     * Unlike the other actions this is a suspend call, so the caller waits; the callback still
     * runs on the main thread.
     */
    override suspend fun watchTimeTable(timeTableId: Int, isWatch: Boolean, call: (DataSource<Event>) -> Unit): Unit = withContext(Dispatchers.IO) {
        val result = networkHelper.getResult { fesService.watchTimeTable(headers(), timeTableId, isWatch) }
        // On error the cache is left unchanged.
        if (result is DataSource.Error) {
            handleApiError(result)
            callback(call, result)
            return@withContext
        }
        // Delete then insert keeps at most one row per slot when watching; unwatching only
        // deletes.
        fesDao.deleteWatch(timeTableId)
        if (isWatch) fesDao.insertUserWatch(UserWatch(timeTableId, currentFestivalId))
        dataPool.loadFavoritesAndWatches()
        // Posts the timetable with the watch status and the watched events keyed by the current
        // festival, so both are updated without a full reload.
        listenerPool.updateTimeTables(TimeTableDataSource.watch(dataPool.timeTables()))
        listenerPool.updateAllEventWatched(hashMapOf(currentFestivalId to dataPool.watchedEvents()), currentFestivalId)
        // The callback gets the event read back from the pool, or notFound when the slot is not in
        // the pool.
        val event = dataPool.getEventDetail(timeTableId)
        callback(call, if (event != null) DataSource.Success(event) else DataSource.Error.notFound())
    }

    /** Takes the server's favourite artists and watch list as the stored ones. */
    override suspend fun getFavoriteAndWatchData(): Unit = withContext(Dispatchers.IO) {
        // The two requests run one after the other, and the stored lists are replaced only when
        // both succeed, so server favourites are never mixed with stale watches.
        val favorites = networkHelper.getResult { fesService.getFavorites(headers()) }
        val watches = networkHelper.getResult { fesService.getWatchList(headers()) }
        if (favorites is DataSource.Success && watches is DataSource.Success) {
            dataPool.saveFavoritesAndWatches(
                favorites.value.result?.artistIds ?: emptyList(),
                watches.value.result?.items ?: emptyList()
            )
        }
        // Publishes even when a request failed, so listeners still get the cached user data.
        publishUserData()
    }

    override fun getEventWatchedFromCache(call: (HashMap<String, List<Event>>) -> Unit) {
        scope.launch { callback(call, hashMapOf(currentFestivalId to dataPool.watchedEvents())) }
    }

    override fun getFestivalIdOfEvent(eventId: Int, call: (festivalId: String) -> Unit) {
        scope.launch {
            // Searches the cached timetable rows from getTimeTable() and answers with the slot's
            // venueIdentifier; no callback when the id is unknown.
            fesDao.getTimeTable().firstOrNull { it.id == eventId }?.venueIdentifier?.let { callback(call, it) }
        }
    }

    override fun getNextTimeTableOfArtist(artistId: Int, call: (Event?) -> Unit) {
        scope.launch { callback(call, dataPool.getNextTimetable(artistId)) }
    }

    /**
     * Empty when no festival info is loaded.
     */
    override fun getFestivalBeginDate(): String = dataPool.fesInfo?.startAt ?: ""

    // ---- news ----

    override suspend fun postPromoterNewAmount(): Unit = withContext(Dispatchers.IO) {
        listenerPool.updatePromoterNewsCount(dataPool.promoterNewsNotRead(currentFestivalId))
    }

    override suspend fun onPromoterNewsHasRead(promoterId: Int): Unit = withContext(Dispatchers.IO) {
        // Marks the news read, posts the updated list, then posts the unread count computed after
        // the mark.
        dataPool.markPromoterNewsRead(promoterId)
        listenerPool.updatePromoterNews(dataPool.getPromoterNews(currentFestivalId))
        postPromoterNewAmount()
    }

    override fun getSpiceArticle(flag: Int, ePlusId: String, limit: Int, call: (DataSource<List<DMArticle>?>) -> Unit) {
        scope.launch {
            // Only successful emissions reach the caller; errors produce no callback.
            fesRepository.getSpiceArticles(flag, ePlusId, limit).collect { result ->
                if (result is Result.Success) callback(call, DataSource.Success(result.data))
            }
        }
    }

    // ---- map ----

    override fun getFloorResource(mapImage: String, contentType: String, call: (File) -> Unit) {
        // No callback when the file cannot be loaded.
        scope.launch { fileCacheHelper.loadFloorResource(mapImage, contentType)?.let { callback(call, it) } }
    }

    override fun getFloorDetail(floorId: Int, call: (FloorMapBase) -> Unit) {
        scope.launch { dataPool.getFloorDetail(floorId)?.let { callback(call, it) } }
    }

    override fun fetchCongestion(festivalId: String) {
        scope.launch {
            val result = networkHelper.getResult { fesService.getCongestion(headers(), festivalId) }
            // A response for a festival that stopped being current while the request ran is
            // dropped, so it cannot overwrite the new festival's congestion.
            if (result is DataSource.Success && festivalId == currentFestivalId) {
                dataPool.congestionInfo = result.value.result
                dataPool.publish(listenerPool)
            }
        }
    }

    override fun findCongestionDetail(id: Int, call: (CongestionPoint?) -> Unit) {
        scope.launch { callback(call, dataPool.findCongestion(id)) }
    }

    private fun extraFlag(festivalId: String, key: String): Boolean {
        // The current festival reads its loaded info; any other reads the cache.
        val info = if (festivalId == currentFestivalId) dataPool.fesInfo else fesDao.getFes(festivalId)
        val extra = info?.extraInfo ?: return false
        // extraInfo is JSON object text, and a key counts as on when its value as text is "1" or
        // "true", e.g. {"use_food":1} is on, while {"use_food":"yes"} or a missing key is off.
        return org.json.JSONObject(extra).optString(key) in listOf("1", "true")
    }

    override fun isUseCongestion(festivalId: String): Boolean = extraFlag(festivalId, "use_congestion")

    override fun isUseFood(festivalId: String): Boolean = extraFlag(festivalId, "use_food")

    override fun isLotteryTicket(festivalId: String): Boolean = extraFlag(festivalId, "lottery_ticket")

    override fun insertGpsTracking(item: DMGpsTracking, call: () -> Unit) {
        scope.launch {
            // Each point is tagged with the current festival before insertion, so postGpsTracking
            // can send and clear points per festival.
            item.venueIdentifier = currentFestivalId
            fesDao.insertGpsTracking(item)
            listenerPool.updateGpsTracking(fesDao.getGpsTrackList(currentFestivalId))
            callback({ _: Unit -> call() }, Unit)
        }
    }

    override fun postGpsTracking(festivalId: String, call: (DataSource<GpsResponse>) -> Unit) {
        scope.launch {
            val items = fesDao.getGpsTrackList(festivalId)
            val result = networkHelper.getResult { fesService.postGpsTracking(headers(), festivalId, items) }
            if (result is DataSource.Success) {
                // Points are cleared only after the server accepts them; on error they stay in the
                // table and are read again by the next post.
                fesDao.clearGpsTrackList(festivalId)
                listenerPool.updateGpsTracking(emptyList())
            }
            callback(call, result)
        }
    }

    // ---- player ----

    override fun getFesPlayList(call: (DataSource<List<DMSong>?>) -> Unit) {
        scope.launch {
            when (val result = networkHelper.getResult { fesService.getFesPlayList(headers(), currentFestivalId) }) {
                is DataSource.Success -> {
                    // Songs are ordered by the pool before being both posted to listeners and
                    // returned, so the player and the caller see the same order.
                    val songs = dataPool.sortSongForFes(result.value.result ?: emptyList())
                    listenerPool.updatePlayListSongs(songs)
                    callback(call, DataSource.Success(songs))
                }
                is DataSource.Error -> callback(call, result)
            }
        }
    }

    override fun getArtistPlayList(artistIds: Array<Int>, call: (DataSource<List<DMSong>?>) -> Unit) {
        scope.launch {
            when (val result = networkHelper.getResult { fesService.getArtistPlayList(headers(), artistIds) }) {
                is DataSource.Success -> {
                    // artistIds is passed to the pool for the sort as well as to the request.
                    val songs = dataPool.sortSongForArtist(result.value.result ?: emptyList(), artistIds)
                    listenerPool.updatePlayListSongs(songs)
                    callback(call, DataSource.Success(songs))
                }
                is DataSource.Error -> callback(call, result)
            }
        }
    }

    // ---- e+ account link ----

    override fun forceChangeConnectstatus(status: ConnectEPlusStatus) = connectEPlusManager.forceChangeConnectStatus()

    override fun getLocalConnectEPlusStatus(): ConnectEPlusStatus = connectEPlusManager.getLocalConnectEPlusStatus()

    /**
     * The manager's callback is moved to the main thread here before the caller's function runs.
     */
    override fun getConnectEPlusKey(call: (String?, String?) -> Unit) =
        connectEPlusManager.getConnectEPlusKey { id, secret -> scope.launch(Dispatchers.Main) { call(id, secret) } }

    override fun getConnectEPlusKeyLocal(): Pair<String, String>? = connectEPlusManager.getConnectKeyLocal()

    /**
     * No callback when the manager yields no URL.
     */
    override fun getConnectEPlusUrl(deepLink: String, call: (connectUrl: String) -> Unit) =
        connectEPlusManager.getConnectEPlusUrl(deepLink) { url -> url?.let { callback(call, it) } }

    override fun confirmConnectEPlus(token: String, call: (Boolean) -> Unit) =
        connectEPlusManager.confirmConnectEPlus(token) { callback(call, it) }

    override fun confirmConnectBySaleSDK(accessToken: String, call: (DataSource<Boolean>) -> Unit) {
        // The loading flag is raised before the confirm and lowered inside its callback, so it
        // drops on both success and error.
        listenerPool.updateShowLoadingWhenConfirmConnectBySaleSDK(true)
        connectEPlusManager.confirmConnectBySaleSDK(accessToken) { result ->
            listenerPool.updateShowLoadingWhenConfirmConnectBySaleSDK(false)
            // A success whose value is null or false becomes Success(false).
            callback(call, when (result) {
                is DataSource.Success -> DataSource.Success(result.value == true)
                is DataSource.Error -> result
            })
        }
    }

    /**
     * A null result counts as false.
     */
    override fun disconnectEPlus(call: (Boolean) -> Unit) =
        connectEPlusManager.disconnectEPlus { callback(call, it == true) }

    override suspend fun updateEPlusLogoutStatus(logoutEPlus: Boolean) = listenerPool.updateLogoutEPlusStatus(logoutEPlus)

    override fun updateConnectEPlus(status: ConnectEPlusStatus) = listenerPool.updateConnectEPlus(status)

    /**
     * After a successful e+ sync the status is set to connected, and favourites and watches are
     * refetched and republished.
     */
    override fun onEplusSyncSuccess() {
        listenerPool.updateConnectEPlus(ConnectEPlusStatus.CONNECTED)
        scope.launch { getFavoriteAndWatchData() }
    }

    // ---- push alerts ----

    override suspend fun updateAlarmPushEvent(pushEvents: List<Event>, venue: String): Unit = withContext(Dispatchers.IO) {
        // Each event is stored as JSON, keyed by its id as text.
        pushEvents.forEach { fesDao.updateAlarmPushEvent(it.id.toString(), Event.toJson(it)) }
    }

    override suspend fun getEventCache(venueIdentifier: String, eventId: String): List<DMNextAlert> = withContext(Dispatchers.IO) {
        fesDao.getEventCache(venueIdentifier, eventId)
    }

    override suspend fun getNextEventsCache(venueIdentifier: String): List<DMNextAlert> = withContext(Dispatchers.IO) {
        fesDao.getNextEventsCache(venueIdentifier)
    }

    override suspend fun insertNextAlertCache(nextAlerts: List<Event>, currentEvents: List<Event>, venueIdentifier: String): Unit = withContext(Dispatchers.IO) {
        // The venue's alerts are replaced, not merged: old rows are deleted, then next and current
        // events inserted once each; an event in both lists keeps its next-alert copy, since
        // distinctBy keeps the first.
        fesDao.deleteNextAlertCache(venueIdentifier)
        fesDao.insertNextAlertCache((nextAlerts + currentEvents).distinctBy { it.id }.map {
            DMNextAlert(nextEventJson = Event.toJson(it), venueIdentifier = venueIdentifier, eventId = it.id.toString())
        })
    }

    override suspend fun deleteNextAlertCache(venueIdentifier: String): Unit = withContext(Dispatchers.IO) {
        fesDao.deleteNextAlertCache(venueIdentifier)
    }

    // ---- lottery-related state kept with the festival ----

    override suspend fun clearAppLotteryDataAndRefreshUI(): Unit = withContext(Dispatchers.IO) {
        // The pool is reloaded after the lottery results are cleared, so screens drop the lottery
        // state.
        fesDatabase.lotteryDao().clearAllLotteryResult()
        reloadPool()
    }

    /**
     * Stores the lottery state of timetable slots (status, application state, lottery sale) and
     * posts the timetable again.
     */
    suspend fun applyLotteryStatus(
        statuses: Map<Int, Triple<com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus,
            com.dalnevan.dataMapper.datasource.LotteryApplicationStatus?, Int?>>
    ) {
        // Only the slots named in statuses are read and changed; the status is set for each of
        // them, while a null application state or sale id leaves the stored value.
        val timetables = fesDao.getTimeTable(statuses.keys.toList())
        timetables.forEach { timetable ->
            statuses[timetable.id]?.let { (status, application, saleId) ->
                timetable.lotteryTimetableStatus = status.name
                application?.let { timetable.lotteryApplicationStatus = it }
                saleId?.let { timetable.lotterySaleId = it }
            }
        }
        // The rows are written back in one update before the pool reloads, so the posted timetable
        // carries the new lottery state.
        fesDao.updateTimeTables(timetables)
        dataPool.load(currentFestivalId)
        // Posted with status LOTTERY rather than the watch status used by watchTimeTable.
        listenerPool.updateTimeTables(TimeTableDataSource(TimeTableDataSource.Status.LOTTERY, dataPool.timeTables()))
    }

    override suspend fun updateMedicalInterviewStatusChange(status: Boolean) =
        listenerPool.updateMedicalInterviewStatusChange(status)

    override suspend fun isReadTermOfLotterySaleById(lotterySaleId: Int, call: (isRead: Boolean) -> Unit): Unit = withContext(Dispatchers.IO) {
        callback(call, fesDao.isReadTermOfLotterySaleById(lotterySaleId))
    }

    override suspend fun updateLotterySaleReadTerm(lotterySaleId: Int, readTerm: Boolean): Unit = withContext(Dispatchers.IO) {
        fesDao.updateLotterySaleRead(readTerm, lotterySaleId)
    }

    override suspend fun getTicketTypeOfCurrentFestival(call: (List<TicketType>) -> Unit) =
        callback(call, dataPool.ticketTypes())

    override fun updateFesCommerceInformation(info: FesCommerceInformation) = listenerPool.updateFesCommerceInformation(info)

    override fun updateLotteryTicketShareInformation(data: LotteryTicketShareInformation?) =
        listenerPool.updateLotteryTicketShareInformation(data ?: LotteryTicketShareInformation())

    override suspend fun checkOpenBuyTicketBy(call: (Pair<String, Boolean>) -> Unit) {
        val url = dataPool.fesInfo?.purchaseUrl ?: ""
        // An empty or missing purchase URL gives ("", false), otherwise (url, true).
        callback(call, Pair(url, url.isNotEmpty()))
    }

    companion object {
        /**
         * Preferences key of the stored current festival id.
         */
        private const val KEY_CURRENT_FESTIVAL = "key_current_festival"
    }
}
