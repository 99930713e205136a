/*
 * Declares the observable state and event streams that the data layer exposes to screens. Most
 * members return MutableLiveData, five return LiveEvent, two return Flow, and guestUserId is the
 * only property. Because MutableLiveData is handed out, any holder can post values as well as
 * observe them. Members that take an id or a date return a holder for that argument, and the
 * interface does not say whether repeated calls share one instance. Several types match
 * IDataAction members, such as the watched-event HashMap, ConnectEPlusStatus and
 * FesCommerceInformation.
 */
package com.dalnevan.dataMapper.protocol

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.dalnevan.dataMapper.datasource.ArtistDetailDataSource
import com.dalnevan.dataMapper.datasource.CatalogDataSource
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.datasource.LoadingLotteryStatus
import com.dalnevan.dataMapper.datasource.PublishedLotteryStatus
import com.dalnevan.dataMapper.datasource.TimeTableDataSource
import com.dalnevan.dataMapper.helper.LiveEvent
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

import kotlin.Pair
import kotlin.Triple

import kotlinx.coroutines.flow.Flow

interface IDataListener {

    fun eventClearUserData(): LiveEvent<Boolean>

    fun eventFavoriteCatalogCompleted(): LiveEvent<BaseMapModel>

    /**
     * The outer String is paired with an Int and a Boolean, the same types as artistId and
     * isFavorite in IDataAction.favoriteArtist.
     */
    fun eventFavoriteArtistCompleted(): LiveEvent<Pair<String, Pair<Int, Boolean>>>

    fun showLoadingWhenConfirmConnectBySaleSDK(): MutableLiveData<Boolean>

    fun hasForceUpdate(): MutableLiveData<Boolean>

    fun saleTicketData(): MutableLiveData<List<SaleTicketData>>

    fun festivalFetching(): MutableLiveData<Boolean>

    fun loadingLotteryStatus(): MutableLiveData<LoadingLotteryStatus>

    fun publishedLotteryStatus(): MutableLiveData<PublishedLotteryStatus>

    /**
     * Declared as a val property rather than a function, so callers cannot reassign the holder,
     * though its Int value can still change.
     */
    val guestUserId: MutableLiveData<Int>

    fun flashReportFetching(): MutableLiveData<Boolean>

    fun promoterNewsFetching(): MutableLiveData<Boolean>

    fun promoterNewsCountBaseOnFesId(): MutableLiveData<Int>

    fun catalogDetail(): MutableLiveData<List<BaseMapModel>>

    fun catalogDetailFavorite(): MutableLiveData<List<BaseMapModel>>

    fun floors(): MutableLiveData<List<FloorMapBase>>

    fun stages(): MutableLiveData<List<Stage>>
    fun artists(): MutableLiveData<List<Artist>>
    fun catalogs(): MutableLiveData<List<DMCatalog>>

    fun ticketCategory(): MutableLiveData<List<TicketCategory>>

    fun appTicketType(): MutableLiveData<List<TicketType>>

    fun foodCategoriesInFloor(floorId: Int): MutableLiveData<List<FoodCategory>>

    fun catalogCategoriesInFloor(floorId: Int): MutableLiveData<List<CustomCategory>>

    fun customPointMenu(customPointId: Int): MutableLiveData<List<DMCustomMenu>>

    fun foodPointMenu(foodId: Int): MutableLiveData<List<DMFoodMenu>>

    fun foodPointDetail(id: Int): MutableLiveData<FoodPoint>

    fun customPointDetail(id: Int): MutableLiveData<CustomPoint>

    fun playListSongs(): MutableLiveData<List<DMSong>>

    /**
     * Wrapped in CatalogDataSource, as customPointsInFloor is, whereas stagesInFloor and
     * foodCategoriesInFloor hold bare lists.
     */
    fun foodPointsInFloor(floorId: Int): MutableLiveData<CatalogDataSource<List<FoodPoint>>>

    fun customPointsInFloor(floorId: Int): MutableLiveData<CatalogDataSource<List<CustomPoint>>>

    fun stagesInFloor(floorId: Int): MutableLiveData<List<Stage>>

    /**
     * Holds the Artist wrapped in ArtistDetailDataSource, unlike stageDetail, which holds a bare
     * Stage.
     */
    fun artistDetail(artistId: Int): MutableLiveData<ArtistDetailDataSource<Artist>>

    fun stageDetail(id: Int): MutableLiveData<Stage>

    fun lineUpDateTabs(): MutableLiveData<List<String>>

    fun mapBoxSelected(): LiveEvent<Int>

    /**
     * Holds the timetable list wrapped in TimeTableDataSource, while IDataAction.timetables passes
     * a bare List<TimeTable>.
     */
    fun timeTables(): MutableLiveData<TimeTableDataSource<List<TimeTable>>>

    fun flashReport(): MutableLiveData<List<FlashReport>>

    fun congestions(): MutableLiveData<List<CongestionPoint>>

    fun congestionInFloor(floorId: Int): MutableLiveData<List<CongestionPoint>>

    fun flashReportDetail(id: Int): MutableLiveData<FlashReport>

    /**
     * Packs two Booleans and a String into one Triple, so the three values always change together.
     */
    fun visibleButtonTicket(): MutableLiveData<Triple<Boolean, Boolean, String>>

    fun mapInitInfo(): MutableLiveData<Pair<Int, Boolean>>

    fun lotterySales(): MutableLiveData<List<DMLotterySale>>

    fun promoterNews(): MutableLiveData<List<PromoterNews>>

    fun promoterNewsDetail(id: Int): MutableLiveData<PromoterNews>

    /**
     * The date is nullable, as in lineUps; this variant adds a Boolean alongside the artist list.
     */
    fun lineUpsWithFavorite(date: String?): MutableLiveData<Pair<Boolean, List<Artist>>>

    fun lineUps(date: String?): MutableLiveData<List<Artist>>

    fun myArtists(): MutableLiveData<List<Artist>>

    fun eventWatched(): MutableLiveData<HashMap<String, List<Event>>>

    fun myTimetables(): MutableLiveData<List<Event>>

    fun snsDataInfo(): MutableLiveData<SNSData>

    fun fesExtraDataInfo(): MutableLiveData<String>

    fun fesInfo(): MutableLiveData<DMFesInfo>

    fun buttonInfo(): MutableLiveData<List<DMButtonInfo>>

    fun scrollToTopView(): MutableLiveData<Boolean>

    fun bannerInfo(): MutableLiveData<List<DMBannerInfo>>

    fun refreshNextTimeTable(): MutableLiveData<Boolean>

    /**
     * Holds the same List<TicketType> type as appTicketType and the callback of
     * getTicketTypeOfCurrentFestival.
     */
    fun ticketType(): MutableLiveData<List<TicketType>>

    /**
     * Carries a String, the same type as the festival ids that IDataAction members take.
     */
    fun festivalChanged(): LiveEvent<String>

    fun isShowEndTime(): MutableLiveData<Boolean>

    fun listenDonNotShowLoadNew(): MutableLiveData<Boolean>

    /**
     * Holds a list of DMGpsTracking, the item type that IDataAction.insertGpsTracking takes one at
     * a time.
     */
    fun getGpsTrackingList(): MutableLiveData<List<DMGpsTracking>>

    fun listenEndTimeOfLastEventInFes(): MutableLiveData<String>

    fun listenMedicalInterviewStatusChange(): MutableLiveData<Boolean>

    fun listenLogoutSDKSuccess(): MutableLiveData<Boolean>

    /**
     * The Bitmap is nullable, so observers must handle a null value.
     */
    fun listenBitmapGeneratedForLotterySale():  MutableLiveData<Bitmap?>

    /**
     * Holds the same ConnectEPlusStatus type that forceChangeConnectstatus takes and
     * getLocalConnectEPlusStatus returns.
     */
    fun connectEPlusStatus():  MutableLiveData<ConnectEPlusStatus>

    fun listenNeedRefreshDataOnASScreens(): MutableLiveData<Boolean>

    fun listenFesCommerceInformation():  MutableLiveData<FesCommerceInformation>

    /**
     * Returns a Flow rather than LiveData, so it is collected in a coroutine instead of observed
     * with a lifecycle owner.
     */
    fun lotteryTicketShareInformation(): Flow<LotteryTicketShareInformation>

    /** The published lottery status of the home banner, as a Flow. */
    fun horizonId(): Flow<PublishedLotteryStatus>
}
