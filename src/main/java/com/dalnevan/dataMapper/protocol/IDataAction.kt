/*
 * Declares the operations callers request from the data layer, covering festival setup and
 * switching, refresh, registration, favorites, watch lists, lottery, GPS tracking, alert caches
 * and playlists. Most members return Unit and deliver their outcome through a callback, often
 * wrapped in DataSource. Suspend members must run inside a coroutine, and some of them still
 * answer through a callback instead of a return value. A few plain getters answer synchronously
 * with a String, a Boolean, a status or a nullable Pair. Nothing in the interface fixes a call
 * order between members.
 */
package com.dalnevan.dataMapper.protocol

import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FesCommerceInformation
import com.dalnevan.dataMapper.models.FestivalRevision
import com.dalnevan.dataMapper.models.LotteryTicketShareInformation
import com.dalnevan.dataMapper.models.TicketType
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.response.DMArticle
import com.dalnevan.dataMapper.models.response.DMGpsTracking
import com.dalnevan.dataMapper.models.response.DMNextAlert
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.dataMapper.network.response.FavoriteResponse
import com.dalnevan.dataMapper.network.response.FesResponse
import com.dalnevan.dataMapper.network.response.GpsResponse
import com.dalnevan.dataMapper.network.response.RegisterResponse

import java.io.File

import kotlin.Pair

interface IDataAction {

    fun currentFestival(): String

    /**
     * Takes two separate callbacks, one for a Pair of two strings and one for the
     * DataSource<Boolean> outcome; the signature does not say whether both fire or in which order.
     */
    fun initApp(
            festivalId: String,
            callConnectKey: (Pair<String, String>) -> Unit,
            callInitApp: (DataSource<Boolean>) -> Unit
    )

    fun checkRevision(call: () -> Unit)

    /**
     * Suspends and returns Unit, so callers get no result from the call itself.
     */
    suspend fun clearAppLotteryDataAndRefreshUI()

    fun pullToRefreshData(call: (DataSource<Boolean>) -> Unit)

    fun changeFestival(newFestivalId: String, call: (DataSource<Boolean>) -> Unit)

    fun forceChangeConnectstatus(status: ConnectEPlusStatus)

    fun getFloorResource(mapImage: String, contentType: String, call: (File) -> Unit)

    fun getFloorDetail(floorId: Int, call: (FloorMapBase) -> Unit)

    fun onDestroy()

    /**
     * Delivers the same DataSource<FesResponse<RegisterResponse>> type as register, whereas
     * registerFirebaseToken delivers DataSource<String>.
     */
    fun registerWithFirebaseToken(deviceToken: String, call: (DataSource<FesResponse<RegisterResponse>>) -> Unit)

    fun registerFirebaseToken(token: String, call: (DataSource<String>) -> Unit)

    fun register(call: (DataSource<FesResponse<RegisterResponse>>) -> Unit)

    fun festivalChangeRevision(festivals: List<FestivalRevision>)

    fun timetables(festivalId: String, call: (List<TimeTable>) -> Unit)

    fun timetable(date: String, call: (TimeTable) -> Unit)

    fun onAppResume()

    fun onAppPause()

    fun updateUserInfo(appVersion: String, deviceToken: String, call: (Boolean) -> Unit)

    fun favoriteArtist(artistId: Int, isFavorite: Boolean, call: (DataSource<Artist>) -> Unit)

    fun favoriteFoodPoint(pointId: Int, isFavorite: Boolean, call: (DataSource<FavoriteResponse>) -> Unit)

    fun favoriteCustomPoint(pointId: Int, isFavorite: Boolean, call: (DataSource<FavoriteResponse>) -> Unit)

    /**
     * Suspends but still reports through call, so the Event arrives in the callback rather than as
     * a return value.
     */
    suspend fun watchTimeTable(timeTableId: Int, isWatch: Boolean, call: (DataSource<Event>) -> Unit)

    suspend fun updateMedicalInterviewStatusChange(status: Boolean)

    suspend fun postPromoterNewAmount()

    suspend fun onPromoterNewsHasRead(promoterId: Int)

    /**
     * The list inside DataSource is nullable, like news in SpiceArticleResult, so callers must
     * handle null as well as an empty list.
     */
    fun getSpiceArticle(flag: Int, ePlusId: String, limit: Int, call: (DataSource<List<DMArticle>?>) -> Unit)

    /**
     * The callback can receive null instead of an Event.
     */
    fun getNextTimeTableOfArtist(artistId: Int, call: (Event?) -> Unit)

    fun confirmConnectBySaleSDK(accessToken: String, call: (DataSource<Boolean>) -> Unit)

    /**
     * Answers synchronously for the given festival id, as isUseFood and isLotteryTicket also do.
     */
    fun isUseCongestion(festivalId: String): Boolean

    fun isUseFood(festivalId: String): Boolean

    fun isLotteryTicket(festivalId: String): Boolean

    suspend fun isReadTermOfLotterySaleById(lotterySaleId: Int, call: (isRead: Boolean) -> Unit)

    suspend fun getTicketTypeOfCurrentFestival(call: (List<TicketType>) -> Unit)

    fun updateFesCommerceInformation(info: FesCommerceInformation)

    suspend fun updateLotterySaleReadTerm(lotterySaleId: Int, readTerm:Boolean)

    fun disconnectEPlus(call: (Boolean) -> Unit)

    suspend fun updateEPlusLogoutStatus(logoutEPlus: Boolean)

    fun deleteAllData(call: (Boolean) -> Unit)

    suspend fun updateAlarmPushEvent(pushEvents:List<Event>, venue:String )

    /**
     * Unlike most members, this returns its list directly from the suspend call instead of through
     * a callback.
     */
    suspend fun getEventCache( venueIdentifier:String, eventId: String): List<DMNextAlert>

    suspend fun getNextEventsCache( venueIdentifier:String): List<DMNextAlert>

    /**
     * Takes two separate Event lists, plus the same kind of venue identifier that getEventCache,
     * getNextEventsCache and deleteNextAlertCache take.
     */
    suspend fun insertNextAlertCache( nextAlerts:List<Event>, currentEvents:List<Event>, venueIdentifier:String )

    suspend fun deleteNextAlertCache(venueIdentifier:String )

    fun getFestivalBeginDate(): String

    /**
     * The callback takes no arguments, so it carries no result or error.
     */
    fun insertGpsTracking(item: DMGpsTracking, call: () -> Unit)

    fun postGpsTracking(festivalId: String, call: (DataSource<GpsResponse>) -> Unit)

    fun confirmConnectEPlus(token: String, call: (Boolean) -> Unit)

    fun getLocalConnectEPlusStatus(): ConnectEPlusStatus

    fun getFestivalIdOfEvent(eventId: Int, call: (festivalId: String) -> Unit)

    /**
     * Delivers the same HashMap<String, List<Event>> type that IDataListener.eventWatched holds.
     */
    fun getEventWatchedFromCache(call: (HashMap<String, List<Event>>) -> Unit)

    suspend fun getFavoriteAndWatchData()

    fun fetchCongestion(festivalId: String)

    fun findCongestionDetail(id: Int, call: (CongestionPoint?) -> Unit)

    /**
     * Both strings in the callback are nullable, whereas getConnectEPlusKeyLocal answers
     * synchronously with one nullable Pair of non-null strings.
     */
    fun getConnectEPlusKey(call: (String?, String?) -> Unit)

    fun registerFestivalActive(festivalIdTarget: String)

    fun syncFestivalActive(localFestivalActive: String)

    fun getConnectEPlusUrl(deepLink: String, call: (connectUrl: String) -> Unit)

    fun getFesPlayList(call: (DataSource<List<DMSong>?>) -> Unit)

    /**
     * Array<Int> holds boxed Integers, not an IntArray.
     */
    fun getArtistPlayList(artistIds: Array<Int>, call: (DataSource<List<DMSong>?>) -> Unit)

    fun getConnectEPlusKeyLocal(): Pair<String, String>?

    fun updateLotteryTicketShareInformation(data: LotteryTicketShareInformation?)

    /**
     * Suspends and answers through a Pair of a String and a Boolean.
     */
    suspend fun checkOpenBuyTicketBy(call: (Pair<String, Boolean>) -> Unit)
}
