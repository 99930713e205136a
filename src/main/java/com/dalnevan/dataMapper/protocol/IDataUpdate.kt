/*
 * Declares every push the data layer can make into the observable state, one member per value,
 * each returning nothing. Ten members are suspend, so they can be called only from a coroutine or
 * another suspend function, as LotteryRepository does for the loading and published lottery
 * states. The rest can be called from ordinary code, like HorizonRepository's loaders.
 */
package com.dalnevan.dataMapper.protocol

import android.graphics.Bitmap
import com.dalnevan.dataMapper.datasource.CatalogDataSource
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.datasource.LoadingLotteryStatus
import com.dalnevan.dataMapper.datasource.PublishedLotteryStatus
import com.dalnevan.dataMapper.datasource.TimeTableDataSource
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FesCommerceInformation
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.LotteryTicketShareInformation
import com.dalnevan.dataMapper.models.SNSData
import com.dalnevan.dataMapper.models.SaleTicketData
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.TicketCategory
import com.dalnevan.dataMapper.models.TicketType
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.response.DMBannerInfo
import com.dalnevan.dataMapper.models.response.DMButtonInfo
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.dataMapper.models.response.DMGpsTracking
import com.dalnevan.dataMapper.models.response.DMLotterySale
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.PromoterNews
import java.util.HashMap

/**
 * The write side of the observable state: the data layer pushes new values through these members,
 * and ListenerPool posts them to the LiveData that IDataListener hands to the screens.
 */
interface IDataUpdate {
    fun updateArtists(items: List<Artist>?, byFavorite: Boolean)
    fun updateMyArtists(items: List<Artist>?)
    fun updateArtistDetail(id: Int, artist: Artist?)
    fun updateLineUpDateTabs(dates: List<String>?)
    fun updateMapInitData(value: Pair<Int, Boolean>)
    fun updateMapBoxSelected(value: Int?)
    fun updateArtistInLineUpDate(date: String, artists: List<Artist>?, byFavorite: Boolean )
    /**
     * LotteryRepository.handleForceUpdateApp forwards its flag here unchanged.
     */
    fun updateHasForceUpdate(value: Boolean)
    fun updateFesInfo(value: DMFesInfo)
    fun updateTimeTables(source: TimeTableDataSource<List<TimeTable>>)
    fun updateAllEventWatched(items: HashMap<String, List<Event>>?, currentFestival: String)
    fun updateRefreshNextTimeTable(value: Boolean)
    fun updatePlayListSongs(items: List<DMSong>)
    fun updateEventFavoriteCompleted(target: Pair<String, Pair<Int, Boolean>>)
    fun updateEventFavoriteCatalogCompleted(target: BaseMapModel)
    fun updateFoodDetails(items: List<FoodPoint>)
    fun updateFoodMenus(items: HashMap<Int, List<DMFoodMenu>>)
    fun updateCustomPointDetails(items: List<CustomPoint>)
    fun updateCustomPointMenus(items: HashMap<Int, List<DMCustomMenu>>)
    fun updateStageDetail(stage: Stage)
    fun updateCongestion(floorIds: List<Int>, items: List<CongestionPoint>)
    fun updateFloor(items: List<FloorMapBase>)
    fun updateStage(items: List<Stage>)
    fun updateCatalogDetail(items: List<BaseMapModel>)
    fun updateCatalog(items: List<DMCatalog>)
    fun updateStageInFloor(floorId: Int, stage: List<Stage>)
    fun updateFoodPointsInFloor(floorId: Int, source: CatalogDataSource<List<FoodPoint>>)
    fun updateCustomPointsInFloor(floorId: Int, source: CatalogDataSource<List<CustomPoint>>)
    fun updateCongestionInFloor(floorId: Int, congestion: List<CongestionPoint>)
    fun updateSNSData(data: SNSData?)
    fun updateShowEndTime(value: Boolean)
    fun updateFesExtraData(value: String?)
    fun updateFestivalChanged(newFestivalId: String)
    fun updateFestivalFetching(status: Boolean)
    /**
     * Suspend, unlike updateFlashReportFetching below, so a plain caller has to launch a coroutine
     * to use it.
     */
    suspend fun updatePromoterNewsFetching(status: Boolean)
    fun updateFlashReportFetching(status: Boolean)
    fun updateConnectEPlus(status: ConnectEPlusStatus)
    fun updateButtonInfo(items: List<DMButtonInfo>)
    fun updateBannerInfo(items: List<DMBannerInfo>)
    suspend fun updatePromoterNews(items: List<PromoterNews>)
    /**
     * Takes the count as given; this interface does not derive it from the list passed to
     * updatePromoterNews.
     */
    suspend fun updatePromoterNewsCount(amountPromoterNewsHasNotRead: Int)
    fun updateGpsTracking(items: List<DMGpsTracking>)
    fun updateFlashReport(items: List<FlashReport>)
    fun updateAppTicketType(items: List<TicketType>)
    fun updateTicketCategory(items: List<TicketCategory>)
    fun updateTicketType(items: List<TicketType>)
    fun updateSaleTicketData(items: List<SaleTicketData>)
    /**
     * HorizonRepository.loadTicket passes the festival info's purchaseUrl, which is null when no
     * festival info is loaded. It also passes the pool's ticket types, the sale SDK flag and the
     * current festival id.
     */
    fun updateButtonTicket(url: String?, ticketTypes: List<TicketType>, useSaleSdk: Boolean, fesIdentifier: String)
    fun updateCatalogDetailFavorite(items: List<BaseMapModel>)
    fun updateEventClearUserData(status: Boolean)
    fun updateFoodCategoryInFloor(floorId: Int, items: List<FoodCategory>)
    fun updateCatalogCategoryInFloor(floorId: Int, items: List<CustomCategory>)
    fun updateNewGuestUserIdChanged(guestUserId: Int)
    /**
     * The list may be null, because HorizonRepository.loadPriorityAreaLottery forwards the pool's
     * lotterySales as they are.
     */
    fun updateLotterySales(items: List<DMLotterySale>?)
    /**
     * LotteryRepository.updateLotteryTimeTableStatuses posts LOADING before its network calls. It
     * posts FINISHED_LOADING on both its failure path and its success path, so every LOADING it
     * sends is followed by an end.
     */
    suspend fun updateLoadingLotteryStatus(loadingLotteryStatus: LoadingLotteryStatus?)
    /**
     * Posted with resourceType CACHED when the sale list call fails. On success it is posted with
     * NETWORK plus the availability flags and the open sale's id.
     */
    suspend fun updatePublishedLotteryStatus(publishedLotteryStatus: PublishedLotteryStatus?)
    suspend fun updateLogoutEPlusStatus(logoutEPlusStatus: Boolean)
    suspend fun updateMedicalInterviewStatusChange(status: Boolean)
    suspend fun updateRefreshAndClearDataForASFlow(needUpdate: Boolean)
    suspend fun updateEndTimeOfLastEvent(endTime: String?)
    fun updateLotteryTicketShareInformation(data: LotteryTicketShareInformation)
    fun updateShowLoadingWhenConfirmConnectBySaleSDK(isShow: Boolean)
    /**
     * LotteryRepository forwards its bitmap here unchanged, null included.
     */
    fun setCurrentTimeSlotImageGeneratedForLotterySale(bitmap: Bitmap?)
    /**
     * HorizonRepository.loadInMusuemGoods re-posts the value already held, or a
     * default-constructed FesCommerceInformation when none is held, so observers get a value even
     * before any fetch.
     */
    fun updateFesCommerceInformation(info: FesCommerceInformation)
    /**
     * LotteryRepository.updateDoNotShowLoadNew forwards here, so it must be suspend as well.
     */
    suspend fun markDonNotShowLoadNewOnTT10(dontShow: Boolean)}
