/*
 * Keeps the app's shared data in LiveData holders that screens observe and data loaders fill, with
 * ListenerPool acting as both the reading side (IDataListener) and the writing side (IDataUpdate)
 * over the same holders. Readers call getters, many of them keyed by an id, floor or date, which
 * create an empty holder on first request and return that same instance afterwards. Update methods
 * fill holders later through postValue, so an observer attached before the data arrives still
 * receives it. Many update methods compare the incoming value with the holder's current value and
 * post only on a difference. Updates that replace a whole list also post null or empty values to
 * keyed holders whose keys are missing from the new data, rather than removing those holders.
 */
package com.dalnevan.dataMapper.listeners

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.dalnevan.dataMapper.datasource.ArtistDetailDataSource
import com.dalnevan.dataMapper.datasource.CatalogDataSource
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.datasource.LoadingLotteryStatus
import com.dalnevan.dataMapper.datasource.PublishedLotteryStatus
import com.dalnevan.dataMapper.datasource.TimeTableDataSource
import com.dalnevan.dataMapper.helper.CompareHelper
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
import com.dalnevan.dataMapper.protocol.IDataListener
import com.dalnevan.dataMapper.protocol.IDataUpdate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * One object serves both interfaces, so whatever an update method posts is exactly what the
 * matching getter's observers see. Getters hand out the holder field itself, so a caller that sets
 * a value on it directly bypasses the change checks in the update methods.
 */
class ListenerPool : IDataUpdate, IDataListener {
    // map
    private val mapInitInfo = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * updateMapBoxSelected posts every value it is given to this event holder, including null and
     * repeats, with no comparison.
     */
    private val mapBoxSelected = LiveEvent<Int>()

    // fesInfo
    private val fesInfo = MutableLiveData<DMFesInfo>()

    // SNS
    private val snsData = MutableLiveData<SNSData>()

    // End Time Visibility
    private val isShowEndTime = MutableLiveData<Boolean>()

    // fesExtraData
    private val fesExtraData = MutableLiveData<String>()

    // scrollToTopView
    private val needScrollToTop = MutableLiveData<Boolean>()

    // ConnectEPlusStatus
    private val connectEPlusStatus = MutableLiveData<ConnectEPlusStatus>()

    // Fetching
    private val festivalFetching = MutableLiveData<Boolean>()
    /**
     * The fetching flags are posted on every call of their update methods, so setting true twice
     * still notifies observers twice.
     */
    private val promoterNewsFetching = MutableLiveData<Boolean>()
    private val flashReportFetching = MutableLiveData<Boolean>()

    // artists
    private val artists = MutableLiveData<List<Artist>>()
    /**
     * Keyed by artist id. A holder is created either on first request by artistDetail or on the
     * first update for that id, and is never removed; an artist missing from a later list keeps
     * its holder with NOT_FOUND status.
     */
    private val artistDetailItem = HashMap<Int, MutableLiveData<ArtistDetailDataSource<Artist>>>()
    private val myFavoriteArtists = MutableLiveData<List<Artist>>()
    private val lineUps = MutableLiveData<List<Artist>>()
    private val lineUpsByFavorite = MutableLiveData<Pair<Boolean, List<Artist>>>()
    /**
     * Keyed by the date strings given to lineUps and updateArtistInLineUpDate; the list for all
     * dates lives in lineUps instead.
     */
    private val artistInLineUpDate = HashMap<String, MutableLiveData<List<Artist>>>()
    /**
     * Same date keys as artistInLineUpDate, each holding the byFavorite flag paired with that
     * date's artists, the list being empty rather than null.
     */
    private val artistInLineUpDateByFavorite =
        HashMap<String, MutableLiveData<Pair<Boolean, List<Artist>>>>()
    private val lineUpDateTabs = MutableLiveData<List<String>>()
    private val playListSongs = MutableLiveData<List<DMSong>>()

    // timetables
    private val refreshNextTimeTable = MutableLiveData<Boolean>()
    /**
     * Holds a data source whose data part is the time table list; updateTimeTables compares only
     * that data part.
     */
    private val timeTables = MutableLiveData<TimeTableDataSource<List<TimeTable>>>()
    private val myTimeTables = MutableLiveData<List<Event>>()
    /**
     * Map from the key passed as currentFestival to that festival's events; myTimeTables mirrors
     * the entry for the current key.
     */
    private val allEventWatched = MutableLiveData<HashMap<String, List<Event>>>()

    // catalogs
    private val catalogs = MutableLiveData<List<DMCatalog>>()

    // congestions
    private val congestionItems = MutableLiveData<List<CongestionPoint>>()

    // FoodPoints
    private val foodPointDetail = HashMap<Int, MutableLiveData<FoodPoint>>()
    /**
     * Both food maps are keyed by food point id and refilled wholesale by updateFoodDetails and
     * updateFoodMenus; ids missing from a refill keep their holder but receive null.
     */
    private val foodPointMenus = HashMap<Int, MutableLiveData<List<DMFoodMenu>>>()

    // CatalogPoints
    private val customPointDetail = HashMap<Int, MutableLiveData<CustomPoint>>()
    /**
     * The custom point maps follow the same id-keyed refill rule as the food maps, through
     * updateCustomPointDetails and updateCustomPointMenus.
     */
    private val customPointMenus = HashMap<Int, MutableLiveData<List<DMCustomMenu>>>()

    // Floors
    private val floors = MutableLiveData<List<FloorMapBase>>()

    // Stages
    private val stages = MutableLiveData<List<Stage>>()
    private val stageInFloor = HashMap<Int, MutableLiveData<List<Stage>>>()
    private val foodPointsInFloor = HashMap<Int, MutableLiveData<CatalogDataSource<List<FoodPoint>>>>()
    private val customPointsInFloor = HashMap<Int, MutableLiveData<CatalogDataSource<List<CustomPoint>>>>()
    private val congestionPointInFloor = HashMap<Int, MutableLiveData<List<CongestionPoint>>>()

    // CatalogDetail
    private val catalogDetail = MutableLiveData<List<BaseMapModel>>()
    private val catalogDetailFavorite = MutableLiveData<List<BaseMapModel>>()
    /**
     * Keyed by stage id; filled by updateStageDetail, both directly and through updateStage.
     */
    private val stageDetail = HashMap<Int, MutableLiveData<Stage>>()

    // hasForceUpdate
    private val hasForceUpdate = MutableLiveData<Boolean>()

    // festivalChanged
    private val festivalChanged = LiveEvent<String>()

    // favorite
    private val eventFavoriteArtist = LiveEvent<Pair<String, Pair<Int, Boolean>>>()
    private val eventFavoriteCatalog = LiveEvent<BaseMapModel>()

    // festival button
    private val buttonInfo = MutableLiveData<List<DMButtonInfo>>()

    // festival banner
    private val bannerInfo = MutableLiveData<List<DMBannerInfo>>()

    // promoter news
    private var promoterNews = MutableLiveData<List<PromoterNews>>()
    /**
     * Holds the count passed to updatePromoterNewsCount, posted on every call without comparison.
     */
    private var promoterNewsCount = MutableLiveData<Int>()
    /**
     * A ConcurrentHashMap, unlike the other keyed maps; updatePromoterNews walks and fills it on
     * the IO dispatcher. Its value type is nullable, but only non-null holders are ever put into
     * it.
     */
    private var promoterNewsDetail =
        ConcurrentHashMap<Int, MutableLiveData<PromoterNews>?>()

    // flash report
    private val flashReport = MutableLiveData<List<FlashReport>>()
    private val flashReportDetail = HashMap<Int, MutableLiveData<FlashReport>>()

    // event ticket
    private val ticketType = MutableLiveData<List<TicketType>>()
    private val appTicketType = MutableLiveData<List<TicketType>>()
    private val ticketCategory = MutableLiveData<List<TicketCategory>>()
    private val saleTicketData = MutableLiveData<List<SaleTicketData>>()
    /**
     * Holds the external-app button flag, the in-app button flag and the festival identifier those
     * flags were computed for, in that order.
     */
    private val visibleButtonTicket = MutableLiveData<Triple<Boolean, Boolean, String>>()

    // clear user data
    private val eventClearUserData = LiveEvent<Boolean>()

    // Category
    private val catalogCategoryInFloor =  HashMap<Int, MutableLiveData<List<CustomCategory>>>()
    /**
     * Floor-keyed category maps, filled by updateFoodCategoryInFloor and
     * updateCatalogCategoryInFloor with the same create-or-compare pattern as the other floor
     * maps.
     */
    private val foodCategoryInFloor = HashMap<Int, MutableLiveData<List<FoodCategory>>>()

    // GPS Tracking
    private val gpsTrackList = MutableLiveData<List<DMGpsTracking>>()

    // guestUserId
    override val guestUserId = MutableLiveData<Int>()

    // lotterySales
    private val lotterySales = MutableLiveData<List<DMLotterySale>>()
    private val loadingLotteryStatus = MutableLiveData<LoadingLotteryStatus>()
    private val homeBannerLotteryStatus = MutableLiveData<PublishedLotteryStatus>()
    private val logoutEPlusStatusSuccess = MutableLiveData<Boolean>()
    /**
     * The holders from here on start with a value, so an observer or collector receives false,
     * null or a default object at once. Their comparing updaters skip a first call that matches
     * the start value: for example, updateMedicalInterviewStatusChange(false) before any change
     * posts nothing.
     */
    private val medicalInterviewStatus = MutableLiveData(false)
    private val needToRefreshDataOnASScreen = MutableLiveData(false)
    private val endTimeOfLastEvent = MutableLiveData<String>(null)
    /**
     * Read through lotteryTicketShareInformation() as a Flow, whose first emission is this default
     * object if nothing has been posted yet.
     */
    private val lotteryTicketShareInformation = MutableLiveData(LotteryTicketShareInformation())
    private val showLoadingWhenConfirmConnectBySaleSDK = MutableLiveData(false)
    private val donNotShowLoadNew = MutableLiveData(false)
    private val bitmapImageGeneratedForLottery = MutableLiveData<Bitmap?>(null)
    private val fesCommerceInformation = MutableLiveData(FesCommerceInformation())

    /**
     * Every list-valued update routes through this, so all of them share the single equality rule
     * of CompareHelper.listsEqual, including how null on either side is treated.
     */
    private fun isListEqual(old: List<Any?>?, list: List<Any?>?): Boolean {
        return CompareHelper.listsEqual(old, list)
    }

    override fun eventClearUserData(): LiveEvent<Boolean> {
        return this.eventClearUserData
    }

    override fun fesInfo(): MutableLiveData<DMFesInfo> {
        return this.fesInfo
    }

    override fun snsDataInfo(): MutableLiveData<SNSData> {
        return this.snsData
    }

    override fun isShowEndTime(): MutableLiveData<Boolean> {
        return this.isShowEndTime
    }

    override fun fesExtraDataInfo(): MutableLiveData<String> {
        return this.fesExtraData
    }

    override fun buttonInfo(): MutableLiveData<List<DMButtonInfo>> {
        return this.buttonInfo
    }

    override fun bannerInfo(): MutableLiveData<List<DMBannerInfo>> {
        return this.bannerInfo
    }

    override fun festivalFetching(): MutableLiveData<Boolean> {
        return this.festivalFetching
    }

    override fun promoterNewsFetching(): MutableLiveData<Boolean> {
        return this.promoterNewsFetching
    }

    override fun flashReportFetching(): MutableLiveData<Boolean> {
        return this.flashReportFetching
    }

    override fun listenDonNotShowLoadNew(): MutableLiveData<Boolean> {
        return donNotShowLoadNew
    }

    override fun festivalChanged(): LiveEvent<String> {
        return this.festivalChanged
    }

    override fun connectEPlusStatus(): MutableLiveData<ConnectEPlusStatus> {
        return this.connectEPlusStatus
    }

    override fun artists(): MutableLiveData<List<Artist>> {
        return this.artists
    }

    override fun lotterySales(): MutableLiveData<List<DMLotterySale>> {
        return this.lotterySales
    }

    override fun loadingLotteryStatus(): MutableLiveData<LoadingLotteryStatus> {
        return this.loadingLotteryStatus
    }

    override fun listenBitmapGeneratedForLotterySale(): MutableLiveData<Bitmap?> {
        return this.bitmapImageGeneratedForLottery
    }

    /**
     * asFlow builds a new Flow on each call; collecting it observes the holder and first emits its
     * current value, which is the default object until something is posted.
     */
    override fun lotteryTicketShareInformation(): Flow<LotteryTicketShareInformation> {
        return lotteryTicketShareInformation.asFlow()
    }

    override fun publishedLotteryStatus(): MutableLiveData<PublishedLotteryStatus> {
        return this.homeBannerLotteryStatus
    }

    /**
     * Wraps the same holder that publishedLotteryStatus returns, exposed as a Flow for collectors
     * instead of observers.
     */
    override fun horizonId(): Flow<PublishedLotteryStatus> = homeBannerLotteryStatus.asFlow()

    override fun listenFesCommerceInformation(): MutableLiveData<FesCommerceInformation> {
        return fesCommerceInformation
    }

    override fun listenLogoutSDKSuccess(): MutableLiveData<Boolean> {
        return this.logoutEPlusStatusSuccess
    }

    override fun listenMedicalInterviewStatusChange(): MutableLiveData<Boolean> {
        return this.medicalInterviewStatus
    }

    override fun listenNeedRefreshDataOnASScreens(): MutableLiveData<Boolean> {
        return this.needToRefreshDataOnASScreen
    }

    override fun listenEndTimeOfLastEventInFes(): MutableLiveData<String> {
        return this.endTimeOfLastEvent
    }

    override fun showLoadingWhenConfirmConnectBySaleSDK(): MutableLiveData<Boolean> {
        return this.showLoadingWhenConfirmConnectBySaleSDK
    }

    /**
     * A detail screen can observe before updateArtists has run; the empty holder made here is the
     * one later updates post into. Example: artistDetail(12) before any load returns an empty
     * holder, and a later updateArtists containing artist 12 posts INIT with a clone of it into
     * that same instance.
     */
    override fun artistDetail(artistId: Int): MutableLiveData<ArtistDetailDataSource<Artist>> {
        if (!artistDetailItem.containsKey(artistId)) {
            artistDetailItem[artistId] = MutableLiveData()
        }
        return artistDetailItem[artistId]!!
    }

    override fun myArtists(): MutableLiveData<List<Artist>> {
        return this.myFavoriteArtists
    }

    /**
     * Posted by updateEventFavoriteCompleted on every call, so repeating the same pair still
     * reaches observers.
     */
    override fun eventFavoriteArtistCompleted(): LiveEvent<Pair<String, Pair<Int, Boolean>>> {
        return this.eventFavoriteArtist
    }

    override fun eventFavoriteCatalogCompleted(): LiveEvent<BaseMapModel> {
        return this.eventFavoriteCatalog
    }

    /**
     * A null date selects the all-dates lineUps holder, which updateArtists fills; any other date
     * gets its own holder, created empty here and filled by updateArtistInLineUpDate.
     */
    override fun lineUps(date: String?): MutableLiveData<List<Artist>> {
        return if (date == null) this.lineUps else {
            if (!artistInLineUpDate.containsKey(date)) {
                artistInLineUpDate[date] = MutableLiveData()
            }
            artistInLineUpDate[date]!!
        }
    }

    /**
     * Same date rule as lineUps: null selects lineUpsByFavorite, which updateArtists posts
     * together with lineUps, and any other date gets its own per-date holder.
     */
    override fun lineUpsWithFavorite(date: String?): MutableLiveData<Pair<Boolean, List<Artist>>> {
        return if (date == null) this.lineUpsByFavorite else {
            if (!artistInLineUpDateByFavorite.containsKey(date)) {
                artistInLineUpDateByFavorite[date] = MutableLiveData()
            }
            artistInLineUpDateByFavorite[date]!!
        }
    }

    override fun lineUpDateTabs(): MutableLiveData<List<String>> {
        return this.lineUpDateTabs
    }

    override fun playListSongs(): MutableLiveData<List<DMSong>> {
        return this.playListSongs
    }

    override fun refreshNextTimeTable(): MutableLiveData<Boolean> {
        return this.refreshNextTimeTable
    }

    override fun timeTables(): MutableLiveData<TimeTableDataSource<List<TimeTable>>> {
        return this.timeTables
    }

    override fun eventWatched(): MutableLiveData<HashMap<String, List<Event>>> {
        return this.allEventWatched
    }

    override fun myTimetables(): MutableLiveData<List<Event>> {
        return this.myTimeTables
    }

    override fun catalogs(): MutableLiveData<List<DMCatalog>> {
        return this.catalogs
    }

    override fun congestions(): MutableLiveData<List<CongestionPoint>> {
        return this.congestionItems
    }

    override fun getGpsTrackingList(): MutableLiveData<List<DMGpsTracking>> {
        return this.gpsTrackList
    }


    /**
     * The keyed getters below share one pattern: an empty holder is created on first request and
     * the same instance is returned after that, so an observer attached early still gets whatever
     * the matching update method posts later.
     */
    override fun foodPointDetail(id: Int): MutableLiveData<FoodPoint> {
        if (!foodPointDetail.containsKey(id)) {
            foodPointDetail[id] = MutableLiveData()
        }
        return foodPointDetail[id]!!
    }

    override fun foodPointMenu(foodId: Int): MutableLiveData<List<DMFoodMenu>> {
        if (!foodPointMenus.containsKey(foodId)) {
            foodPointMenus[foodId] = MutableLiveData()
        }
        return foodPointMenus[foodId]!!
    }

    override fun customPointDetail(id: Int): MutableLiveData<CustomPoint> {
        if (!customPointDetail.containsKey(id)) {
            customPointDetail[id] = MutableLiveData()
        }
        return customPointDetail[id]!!
    }

    override fun customPointMenu(customPointId: Int): MutableLiveData<List<DMCustomMenu>> {
        if (!customPointMenus.containsKey(customPointId)) {
            customPointMenus[customPointId] = MutableLiveData()
        }
        return customPointMenus[customPointId]!!
    }

    /**
     * Unlike the other keyed getters, this one creates the holder with an explicit null value,
     * which LiveData counts as set, so an observer is called once with null before any stage
     * arrives.
     */
    override fun stageDetail(id: Int): MutableLiveData<Stage> {
        if (!stageDetail.containsKey(id)) {
            stageDetail[id] = MutableLiveData<Stage>(null)
        }
        return stageDetail[id]!!
    }

    override fun floors(): MutableLiveData<List<FloorMapBase>> {
        return this.floors
    }

    override fun stages(): MutableLiveData<List<Stage>> {
        return this.stages
    }

    override fun catalogDetail(): MutableLiveData<List<BaseMapModel>> {
        return this.catalogDetail
    }

    // A floor's screen takes its live data here on the main thread while the data pool's load puts
    // the floors' data in on its own thread (updateStageInFloor and the others below): both sides
    // check and put under one lock, or the screen could keep a live data that the load then replaces
    // and never fills (a floor without its pins until the next load).
    @Synchronized
    override fun stagesInFloor(floorId: Int): MutableLiveData<List<Stage>> {
        if (!stageInFloor.containsKey(floorId)) {
            stageInFloor[floorId] = MutableLiveData()
        }
        return stageInFloor[floorId]!!
    }

    @Synchronized
    override fun foodPointsInFloor(floorId: Int): MutableLiveData<CatalogDataSource<List<FoodPoint>>> {
        if (!foodPointsInFloor.containsKey(floorId)) {
            foodPointsInFloor[floorId] = MutableLiveData()
        }
        return foodPointsInFloor[floorId]!!
    }

    @Synchronized
    override fun customPointsInFloor(floorId: Int): MutableLiveData<CatalogDataSource<List<CustomPoint>>> {
        if (!customPointsInFloor.containsKey(floorId)) {
            customPointsInFloor[floorId] = MutableLiveData()
        }
        return customPointsInFloor[floorId]!!
    }

    @Synchronized
    override fun congestionInFloor(floorId: Int): MutableLiveData<List<CongestionPoint>> {
        if (!congestionPointInFloor.containsKey(floorId)) {
            congestionPointInFloor[floorId] = MutableLiveData()
        }
        return congestionPointInFloor[floorId]!!
    }

    override fun hasForceUpdate(): MutableLiveData<Boolean> {
        return this.hasForceUpdate
    }

    override fun scrollToTopView(): MutableLiveData<Boolean> {
        return this.needScrollToTop
    }

    override fun promoterNews(): MutableLiveData<List<PromoterNews>> {
        return this.promoterNews
    }

    override fun promoterNewsCountBaseOnFesId(): MutableLiveData<Int> {
        return this.promoterNewsCount
    }

    /**
     * Filled by updatePromoterNews, which posts null here for ids that drop out of the news list.
     */
    override fun promoterNewsDetail(id: Int): MutableLiveData<PromoterNews> {
        if (!promoterNewsDetail.containsKey(id)) {
            promoterNewsDetail[id] = MutableLiveData()
        }
        return promoterNewsDetail[id]!!
    }

    override fun flashReport(): MutableLiveData<List<FlashReport>> {
        return this.flashReport
    }

    /**
     * Filled by updateFlashReport, which posts null here for ids that drop out of the report list.
     */
    override fun flashReportDetail(id: Int): MutableLiveData<FlashReport> {
        if (!flashReportDetail.containsKey(id)) {
            flashReportDetail[id] = MutableLiveData()
        }
        return flashReportDetail[id]!!
    }

    /**
     * Filled by updateFoodCategoryInFloor; the holder made here is the one that method compares
     * against and posts into.
     */
    override fun foodCategoriesInFloor(floorId: Int): MutableLiveData<List<FoodCategory>> {
        if (!foodCategoryInFloor.containsKey(floorId)) {
            foodCategoryInFloor[floorId] = MutableLiveData()
        }
        return foodCategoryInFloor[floorId]!!
    }

    override fun catalogCategoriesInFloor(floorId: Int): MutableLiveData<List<CustomCategory>> {
        if (!catalogCategoryInFloor.containsKey(floorId)) {
            catalogCategoryInFloor[floorId] = MutableLiveData()
        }
        return catalogCategoryInFloor[floorId]!!
    }

    override fun updateArtists(items: List<Artist>?, byFavorite: Boolean) {
        // The artists holder is posted only when the list differs; a null items is posted as null
        // here.
        if (!isListEqual(items, this.artists.value)) {
            this.artists.postValue(items)
        }

        // lineUps and lineUpsByFavorite are posted together and only when the list differs from
        // lineUps, so a call that changes only byFavorite posts neither; a null items becomes an
        // empty list inside the pair.
        if (!isListEqual(items, this.lineUps.value)) {
            this.lineUps.postValue(items)
            this.lineUpsByFavorite.postValue(Pair(byFavorite, items.orEmpty()))
        }

        // Every artist in the new list is pushed to its detail holder, which creates holders even
        // for ids no screen has asked for yet.
        items?.forEach {
            this.updateArtistDetail(it.id, it)
        }

        // Holders for ids no longer in the list get NOT_FOUND with null data. Example: holders
        // exist for 5 and 9 and items has ids 5 and 7; 5 is compared and maybe reposted, 7 gets a
        // new holder, and 9 is posted NOT_FOUND. A null items treats every existing holder as
        // missing.
        val artistIds = items?.map { it.id } ?: emptyList()
        artistDetailItem.keys.filter {
            !artistIds.contains(it)
        }.forEach {
            this.updateArtistDetail(it, null)
        }
    }

    override fun updateMyArtists(items: List<Artist>?) {
        if (!isListEqual(items, this.myFavoriteArtists.value)) {
            this.myFavoriteArtists.postValue(items)
        }
    }

    /**
     * Status depends only on presence: a null artist gives NOT_FOUND, any other gives INIT.
     */
    override fun updateArtistDetail(id: Int, artist: Artist?) {
        val status = if (artist == null) {
            ArtistDetailDataSource.Status.NOT_FOUND
        } else {
            ArtistDetailDataSource.Status.INIT
        }
        // The holder receives the result of clone() rather than the caller's own object.
        val value = artist?.clone() as? Artist
        if (artistDetailItem.containsKey(id)) {
            // Compares only the data part against the current value, so a change of status alone
            // with equal data is not posted. A holder that was never filled is always posted.
            if (artistDetailItem[id]?.value == null || value != artistDetailItem[id]?.value?.data) {
                artistDetailItem[id]?.postValue(ArtistDetailDataSource(status, value))
            }
        } else {
            artistDetailItem[id] = MutableLiveData<ArtistDetailDataSource<Artist>>().also {
                it.postValue(ArtistDetailDataSource(status, value))
            }
        }
    }

    /**
     * Date tabs are posted only when the list differs by isListEqual.
     */
    override fun updateLineUpDateTabs(dates: List<String>?) {
        if (!isListEqual(dates, this.lineUpDateTabs.value)) {
            this.lineUpDateTabs.postValue(dates)
        }
    }

    /**
     * Posted on every call, with no comparison against the current value.
     */
    override fun updateMapInitData(value: Pair<Int, Boolean>) {
        mapInitInfo.postValue(value)
    }

    override fun updateMapBoxSelected(value: Int?) {
        mapBoxSelected.postValue(value)
    }

    /**
     * Each per-date holder is created here if missing. The favorite holder is compared on its list
     * only, so a change in byFavorite alone, with equal artists, is not posted.
     */
    override fun updateArtistInLineUpDate(
        date: String,
        artists: List<Artist>?,
        byFavorite: Boolean
    ) {
        // Each per-date holder is checked on its own, so a holder already handed out by lineUps or
        // lineUpsWithFavorite is kept and filled.
        if (artistInLineUpDate.containsKey(date)) {
            if (!isListEqual(artists, artistInLineUpDate[date]?.value)) {
                artistInLineUpDate[date]?.postValue(artists)
            }
        } else {
            artistInLineUpDate[date] = MutableLiveData<List<Artist>>().also {
                it.postValue(artists)
            }
        }

        if (artistInLineUpDateByFavorite.containsKey(date)) {
            // A holder handed out by lineUpsWithFavorite but never filled is posted even when
            // artists is null, as an empty list paired with byFavorite.
            if (artistInLineUpDateByFavorite[date]?.value == null ||
                !isListEqual(artists, artistInLineUpDateByFavorite[date]?.value?.second)) {
                artistInLineUpDateByFavorite[date]?.postValue(Pair(byFavorite, artists.orEmpty()))
            }
        } else {
            artistInLineUpDateByFavorite[date] = MutableLiveData<Pair<Boolean, List<Artist>>>().also {
                it.postValue(Pair(byFavorite, artists.orEmpty()))
            }
        }
    }

    /**
     * hasForceUpdate starts with no value, so the first call posts even false; after that only a
     * change is posted.
     */
    override fun updateHasForceUpdate(value: Boolean) {
        if (hasForceUpdate.value != value) {
            hasForceUpdate.postValue(value)
        }
    }

    /**
     * Compared with equals on DMFesInfo; an equal value is not posted again.
     */
    override fun updateFesInfo(value: DMFesInfo) {
        if (value != fesInfo.value) {
            fesInfo.postValue(value)
        }
    }

    /**
     * The first time table source is always posted. After that CompareHelper.compareTimeTable
     * judges only the data, so a new source whose status differs but whose data matches is not
     * posted.
     */
    override fun updateTimeTables(source: TimeTableDataSource<List<TimeTable>>) {
        if (timeTables.value == null) {
            timeTables.postValue(source)
        } else if (!CompareHelper.compareTimeTable(timeTables.value?.data, source.data)) {
            timeTables.postValue(source)
        }
    }

    /**
     * items is compared as a whole map by equals, then the list under currentFestival is mirrored
     * into myTimeTables. Example: items {A: [e1], B: [e2]} with currentFestival B gives
     * myTimeTables [e2]; a key missing from the map, or a null items, gives null.
     */
    override fun updateAllEventWatched(items: HashMap<String, List<Event>>?, currentFestival: String) {
        if (items != this.allEventWatched.value) {
            allEventWatched.postValue(items)
        }
        val events = items?.get(currentFestival)
        if (!isListEqual(events, myTimeTables.value)) {
            myTimeTables.postValue(events)
        }
    }

    /**
     * Posted on every call, so setting true twice notifies observers twice.
     */
    override fun updateRefreshNextTimeTable(value: Boolean) {
        refreshNextTimeTable.postValue(value)
    }

    /**
     * The playlist is posted on every call, even an unchanged list.
     */
    override fun updatePlayListSongs(items: List<DMSong>) {
        playListSongs.postValue(items)
    }

    override fun updateEventFavoriteCompleted(target: Pair<String, Pair<Int, Boolean>>) {
        eventFavoriteArtist.postValue(target)
    }

    /**
     * Posted on every call, so favoriting the same catalog item twice still reaches observers
     * twice.
     */
    override fun updateEventFavoriteCatalogCompleted(target: BaseMapModel) {
        eventFavoriteCatalog.postValue(target)
    }

    /**
     * Ids held in foodPointDetail but absent from items get null, keeping the holder so an open
     * detail view sees the point disappear; the id list of items is rebuilt for each key checked.
     */
    override fun updateFoodDetails(items: List<FoodPoint>) {
        foodPointDetail.keys.filter {
            !items.map { item -> item.id }.contains(it)
        }.forEach {
            foodPointDetail[it]?.postValue(null)
        }
        // Points are compared with equals. Example: holders exist for 1 and 2 and items has ids 2
        // and 3; 1 gets null, 2 is reposted only if it changed, and 3 gets a new holder.
        items.forEach {
            if (foodPointDetail.containsKey(it.id)) {
                if (foodPointDetail[it.id]?.value != it) {
                    foodPointDetail[it.id]?.postValue(it)
                }
            } else {
                foodPointDetail[it.id] = MutableLiveData<FoodPoint>().also { data ->
                    data.postValue(it)
                }
            }
        }
    }

    override fun mapInitInfo(): MutableLiveData<Pair<Int, Boolean>> {
        return mapInitInfo
    }

    override fun mapBoxSelected(): LiveEvent<Int> {
        return mapBoxSelected
    }

    /**
     * Keyed by the ids in the incoming map; ids absent from it get null, then each menu list is
     * compared with isListEqual and posted only on a difference.
     */
    override fun updateFoodMenus(items: HashMap<Int, List<DMFoodMenu>>) {
        foodPointMenus.keys.filter {
            !items.keys.contains(it)
        }.forEach {
            foodPointMenus[it]?.postValue(null)
        }
        items.forEach {
            if (foodPointMenus.containsKey(it.key)) {
                if (!isListEqual(foodPointMenus[it.key]?.value, it.value)) {
                    foodPointMenus[it.key]?.postValue(it.value)
                }
            } else {
                foodPointMenus[it.key] = MutableLiveData<List<DMFoodMenu>>().also { data ->
                    data.postValue(it.value)
                }
            }
        }
    }

    /**
     * Same drop-then-compare pattern as updateFoodDetails, applied to custom points: missing ids
     * get null and changed or new points are posted.
     */
    override fun updateCustomPointDetails(items: List<CustomPoint>) {
        customPointDetail.keys.filter {
            !items.map { item -> item.id }.contains(it)
        }.forEach {
            customPointDetail[it]?.postValue(null)
        }
        items.forEach {
            if (customPointDetail.containsKey(it.id)) {
                if (customPointDetail[it.id]?.value != it) {
                    customPointDetail[it.id]?.postValue(it)
                }
            } else {
                customPointDetail[it.id] = MutableLiveData<CustomPoint>().also { data ->
                    data.postValue(it)
                }
            }
        }
    }

    /**
     * Same pattern as updateFoodMenus, applied to custom point menus keyed by custom point id.
     */
    override fun updateCustomPointMenus(items: HashMap<Int, List<DMCustomMenu>>) {
        customPointMenus.keys.filter {
            !items.keys.contains(it)
        }.forEach {
            customPointMenus[it]?.postValue(null)
        }
        items.forEach {
            if (customPointMenus.containsKey(it.key)) {
                if (!isListEqual(customPointMenus[it.key]?.value, it.value)) {
                    customPointMenus[it.key]?.postValue(it.value)
                }
            } else {
                customPointMenus[it.key] = MutableLiveData<List<DMCustomMenu>>().also { data ->
                    data.postValue(it.value)
                }
            }
        }
    }

    override fun updateStageDetail(stage: Stage) {
        if (stageDetail.containsKey(stage.id)) {
            // A holder with no value yet, including one made by stageDetail with its explicit
            // null, is posted without comparison.
            if (stageDetail[stage.id]?.value == null) {
                stageDetail[stage.id]?.postValue(stage)
            } else {
                // Both sides are copied without artists before equalWithObject, so a change only
                // in a stage's artists is not posted; any other change posts the full stage,
                // artists included.
                val value = stageDetail[stage.id]?.value?.let { Stage.copyWithOutArtist(it) }
                if (value != null && !value.equalWithObject(Stage.copyWithOutArtist(stage))) {
                    stageDetail[stage.id]?.postValue(stage)
                }
            }
        } else {
            stageDetail[stage.id] = MutableLiveData<Stage>().also { data ->
                data.postValue(stage)
            }
        }
    }

    @Synchronized
    override fun updateCongestion(floorIds: List<Int>, items: List<CongestionPoint>) {
        // The full congestion list is posted on every call without comparison; only the per-floor
        // holders are compared.
        congestionItems.postValue(items)
        // Each listed floor gets the points whose floorId matches it. Example: floorIds [1, 2]
        // with points on floors 1, 1 and 3 gives floor 1 two points and floor 2 an empty list; the
        // floor 3 point reaches only congestionItems.
        floorIds.forEach {
            this.updateCongestionInFloor(it, items.filter { point -> point.floorId == it })
        }

        // updateCongestionInFloor is also @Synchronized; the lock is reentrant, so calling it
        // while already holding the lock does not block. Floors not in floorIds are emptied, not
        // removed.
        congestionPointInFloor.keys.filter {
            !floorIds.contains(it)
        }.forEach {
            this.updateCongestionInFloor(it, emptyList())
        }
    }

    override fun updateFloor(items: List<FloorMapBase>) {
        // Floors are posted only when the list differs by isListEqual.
        if (!isListEqual(items, this.floors.value)) {
            this.floors.postValue(items)
        }
    }

    override fun updateStage(items: List<Stage>) {
        if (!isListEqual(items, this.stages.value)) {
            this.stages.postValue(items)
        }
        // Each stage is pushed to its detail holder even when the list itself is unchanged;
        // updateStageDetail applies its own comparison.
        items.forEach {
            this.updateStageDetail(it)
        }
    }

    /**
     * The catalog detail list is posted only when it differs from the current value by
     * isListEqual.
     */
    override fun updateCatalogDetail(items: List<BaseMapModel>) {
        if (!isListEqual(items, this.catalogDetail.value)) {
            this.catalogDetail.postValue(items)
        }
    }

    override fun updateCatalog(items: List<DMCatalog>) {
        // Posts only when the lists differ both by equals and by isListEqual.
        if (items != this.catalogs.value) {
            if (!isListEqual(items, this.catalogs.value)) {
                this.catalogs.postValue(items)
            }
        }
    }

    @Synchronized
    override fun updateStageInFloor(floorId: Int, stage: List<Stage>) {
        if (stageInFloor.containsKey(floorId)) {
            // Existing floor holders are compared with CompareHelper.compareStage and posted only
            // when it reports a difference.
            if (!CompareHelper.compareStage(stageInFloor[floorId]?.value, stage)) {
                stageInFloor[floorId]?.postValue(stage)
            }
        } else {
            stageInFloor[floorId] = MutableLiveData<List<Stage>>().also { data ->
                data.postValue(stage)
            }
        }
    }

    @Synchronized
    override fun updateFoodPointsInFloor(floorId: Int, source: CatalogDataSource<List<FoodPoint>>) {
        if (foodPointsInFloor.containsKey(floorId)) {
            // Only the data lists are compared, so a source that differs from the current one only
            // outside its data part is not posted.
            if (!isListEqual(source.data, foodPointsInFloor[floorId]?.value?.data)) {
                foodPointsInFloor[floorId]?.postValue(source)
            }
        } else {
            foodPointsInFloor[floorId] = MutableLiveData<CatalogDataSource<List<FoodPoint>>>().also { data ->
                data.postValue(source)
            }
        }
    }

    @Synchronized
    override fun updateCustomPointsInFloor(floorId: Int, source: CatalogDataSource<List<CustomPoint>>) {
        if (customPointsInFloor.containsKey(floorId)) {
            // Same rule as updateFoodPointsInFloor: only the data lists decide whether the source
            // is posted.
            if (!isListEqual(source.data, customPointsInFloor[floorId]?.value?.data)) {
                customPointsInFloor[floorId]?.postValue(source)
            }
        } else {
            customPointsInFloor[floorId] = MutableLiveData<CatalogDataSource<List<CustomPoint>>>().also { data ->
                data.postValue(source)
            }
        }
    }

    @Synchronized
    override fun updateCongestionInFloor(floorId: Int, congestion: List<CongestionPoint>) {
        if (congestionPointInFloor.containsKey(floorId)) {
            // Existing floor holders are compared with isListEqual; a first call for a floor
            // creates the holder already carrying the list.
            if (!isListEqual(
                    congestion,
                    congestionPointInFloor[floorId]?.value
                )
            ) {
                congestionPointInFloor[floorId]?.postValue(congestion)
            }
        } else {
            congestionPointInFloor[floorId] = MutableLiveData<List<CongestionPoint>>().also { data ->
                data.postValue(congestion)
            }
        }
    }

    override fun updateSNSData(data: SNSData?) {
        // Compared with equals, so posting null clears the value only when one is set.
        if (data != snsData.value) {
            snsData.postValue(data)
        }
    }

    override fun updateShowEndTime(value: Boolean) {
        // Compared with the current value; isShowEndTime starts empty, so the first call posts
        // even false.
        if (value != isShowEndTime.value) {
            isShowEndTime.postValue(value)
        }
    }

    override fun updateFesExtraData(value: String?) {
        // Compared with equals, so a null value is posted only while a non-null value is held.
        if (value != fesExtraData.value) {
            fesExtraData.postValue(value)
        }
    }

    override fun updateFestivalChanged(newFestivalId: String) {
        // Compared with the event holder's current value, so the same festival id passed twice in
        // a row is posted once.
        if (newFestivalId != festivalChanged.value) {
            festivalChanged.postValue(newFestivalId)
        }
    }

    override fun updateFestivalFetching(status: Boolean) {
        festivalFetching.postValue(status)
    }

    override suspend fun updatePromoterNewsFetching(status: Boolean) {
        // Posted on every call; nothing here suspends.
        promoterNewsFetching.postValue(status)
    }

    override fun updateFlashReportFetching(status: Boolean) {
        flashReportFetching.postValue(status)
    }

    override fun updateConnectEPlus(status: ConnectEPlusStatus) {
        // Compared by identity, so a different instance is posted even when it equals the current
        // one.
        if (connectEPlusStatus.value !== status) {
            connectEPlusStatus.postValue(status)
        }
    }

    override fun updateButtonInfo(items: List<DMButtonInfo>) {
        // Button info is posted only when the list differs by isListEqual.
        if (!isListEqual(items, buttonInfo.value)) {
            buttonInfo.postValue(items)
        }
    }

    override fun updateBannerInfo(items: List<DMBannerInfo>) {
        // Banner info is posted only when the list differs by isListEqual.
        if (!isListEqual(items, bannerInfo.value)) {
            bannerInfo.postValue(items)
        }
    }

    override suspend fun updatePromoterNews(items: List<PromoterNews>) {
        // Runs on Dispatchers.IO and returns once every post has been queued; the list holder is
        // compared by isListEqual, and detail holders follow the drop-then-compare pattern of
        // updateFlashReport.
        withContext(Dispatchers.IO) {
            // update list
            if (!isListEqual(items, promoterNews.value)) {
                promoterNews.postValue(items)
            }

            // update details
            promoterNewsDetail.keys.filter {
                !items.map { item -> item.id }.contains(it)
            }.forEach {
                promoterNewsDetail[it]?.postValue(null)
            }
            items.forEach {
                if (promoterNewsDetail.containsKey(it.id)) {
                    if (promoterNewsDetail[it.id]?.value != it) {
                        promoterNewsDetail[it.id]?.postValue(it)
                    }
                } else {
                    promoterNewsDetail[it.id] = MutableLiveData<PromoterNews>().also { data ->
                        data.postValue(it)
                    }
                }
            }
        }
    }

    override suspend fun updatePromoterNewsCount(amountPromoterNewsHasNotRead: Int) {
        withContext(Dispatchers.IO) {
            // The count is posted on every call, even when it repeats, from the IO dispatcher.
            promoterNewsCount.postValue(amountPromoterNewsHasNotRead)
        }
    }

    override fun updateGpsTracking(items: List<DMGpsTracking>) {
        // The tracking list is posted only when it differs by isListEqual.
        if (!isListEqual(items, gpsTrackList.value)) {
            gpsTrackList.postValue(items)
        }
    }

    override fun updateFlashReport(items: List<FlashReport>) {
        if (!isListEqual(items, flashReport.value)) {
            flashReport.postValue(items)
        }

        // Ids held in flashReportDetail but absent from items get null; changed reports are
        // reposted, and new ids get a holder already carrying their report.
        flashReportDetail.keys.filter {
            !items.map { item -> item.id }.contains(it)
        }.forEach {
            flashReportDetail[it]?.postValue(null)
        }
        items.forEach {
            if (flashReportDetail.containsKey(it.id)) {
                if (flashReportDetail[it.id]?.value != it) {
                    flashReportDetail[it.id]?.postValue(it)
                }
            } else {
                flashReportDetail[it.id] = MutableLiveData<FlashReport>().also { data ->
                    data.postValue(it)
                }
            }
        }
    }

    override fun ticketCategory(): MutableLiveData<List<TicketCategory>> {
        return this.ticketCategory
    }

    override fun ticketType(): MutableLiveData<List<TicketType>> {
        return this.ticketType
    }

    override fun saleTicketData(): MutableLiveData<List<SaleTicketData>> {
        return saleTicketData
    }

    override fun visibleButtonTicket(): MutableLiveData<Triple<Boolean, Boolean, String>> {
        return this.visibleButtonTicket
    }

    override fun appTicketType(): MutableLiveData<List<TicketType>> {
        return this.appTicketType
    }

    override fun updateAppTicketType(items: List<TicketType>) {
        // Calls CompareHelper.listsEqual directly, the same rule isListEqual applies.
        if (!CompareHelper.listsEqual(items, appTicketType.value)) {
            appTicketType.postValue(items)
        }
    }

    override fun updateTicketCategory(items: List<TicketCategory>) {
        // Ticket categories are posted only when the list differs by isListEqual.
        if (!isListEqual(items, ticketCategory.value)) {
            ticketCategory.postValue(items)
        }
    }

    override fun updateTicketType(items: List<TicketType>) {
        // Ticket types are posted only when the list differs by isListEqual.
        if (!isListEqual(items, ticketType.value)) {
            ticketType.postValue(items)
        }
    }

    override fun updateSaleTicketData(items: List<SaleTicketData>) {
        // Sale ticket data is posted only when the list differs by isListEqual.
        if (!isListEqual(items, saleTicketData.value)) {
            saleTicketData.postValue(items)
        }
    }

    override fun updateButtonTicket(url: String?, ticketTypes: List<TicketType>, useSaleSdk: Boolean, fesIdentifier: String) {
        var isShowButtonTicketExternalApp = false
        var isShowButtonTicketInternalApp = false

        if (useSaleSdk) {
            // With the sale SDK, the in-app button shows when any ticket type has at least one
            // code; a type with null codes contributes none.
            isShowButtonTicketInternalApp = ticketTypes.flatMap { it.codes?.map { code -> code.code } ?: emptyList() }.isNotEmpty()
            // The external button also shows whenever the in-app one does, or when a url is set.
            // Example: codes [A] with a null url gives (true, true); no codes with a url gives
            // (true, false); neither gives (false, false).
            isShowButtonTicketExternalApp = isShowButtonTicketInternalApp || !url.isNullOrEmpty()
        } else {
            // Without the sale SDK, the in-app flag stays false and only the url decides the
            // external one.
            isShowButtonTicketExternalApp = !url.isNullOrEmpty()
        }

        // A new festival identifier always posts, even with both flags unchanged, so the triple's
        // identifier follows the latest festival; for the same festival, only a change in either
        // flag posts.
        if(fesIdentifier != visibleButtonTicket.value?.third){
            visibleButtonTicket.postValue(
                Triple(isShowButtonTicketExternalApp, isShowButtonTicketInternalApp, fesIdentifier)
            )
        } else if(visibleButtonTicket.value == null || visibleButtonTicket.value?.first != isShowButtonTicketExternalApp || visibleButtonTicket.value?.second != isShowButtonTicketInternalApp){
            visibleButtonTicket.postValue(Triple(isShowButtonTicketExternalApp, isShowButtonTicketInternalApp, fesIdentifier))
        }
    }

    override fun catalogDetailFavorite(): MutableLiveData<List<BaseMapModel>> {
        return this.catalogDetailFavorite
    }

    override fun updateCatalogDetailFavorite(items: List<BaseMapModel>) {
        // Favorite catalog details are posted only when the list differs by isListEqual.
        if (!isListEqual(items, this.catalogDetailFavorite.value)) {
            this.catalogDetailFavorite.postValue(items)
        }
    }

    override fun updateEventClearUserData(status: Boolean) {
        // Posted on every call, with no comparison against the current value.
        eventClearUserData.postValue(status)
    }

    override fun updateFoodCategoryInFloor(floorId: Int, items: List<FoodCategory>) {
        // Same create-or-compare pattern as the floor updaters above, using an early return
        // instead of an else branch.
        if (foodCategoryInFloor.containsKey(floorId)) {
            if (!isListEqual(items, foodCategoryInFloor[floorId]?.value)) {
                foodCategoryInFloor[floorId]?.postValue(items)
            }
            return
        }
        foodCategoryInFloor[floorId] = MutableLiveData<List<FoodCategory>>().also { data ->
            data.postValue(items)
        }
    }

    override fun updateCatalogCategoryInFloor(floorId: Int, items: List<CustomCategory>) {
        // Same early-return pattern as updateFoodCategoryInFloor, applied to custom categories.
        if (catalogCategoryInFloor.containsKey(floorId)) {
            if (!isListEqual(items, catalogCategoryInFloor[floorId]?.value)) {
                catalogCategoryInFloor[floorId]?.postValue(items)
            }

            return
        }

        catalogCategoryInFloor[floorId] = MutableLiveData<List<CustomCategory>>().also { data ->
            data.postValue(items)
        }
    }

    override fun updateNewGuestUserIdChanged(guestUserId: Int) {
        this.guestUserId.postValue(guestUserId)
    }

    override fun updateLotterySales(items: List<DMLotterySale>?) {
        // A null items passes through isListEqual like any other list and is posted when it
        // differs.
        if (!isListEqual(items, lotterySales.value)) {
            lotterySales.postValue(items)
        }
    }

    override suspend fun updateLoadingLotteryStatus(loadingLotteryStatus: LoadingLotteryStatus?) {
        // Compared by identity, so a distinct but equal status instance is posted again.
        if (this.loadingLotteryStatus.value !== loadingLotteryStatus) {
            this.loadingLotteryStatus.postValue(loadingLotteryStatus)
        }
    }

    override suspend fun updatePublishedLotteryStatus(publishedLotteryStatus: PublishedLotteryStatus?) {
        // Compared with equals against the same holder that publishedLotteryStatus and horizonId
        // expose.
        if (homeBannerLotteryStatus.value != publishedLotteryStatus) {
            homeBannerLotteryStatus.postValue(publishedLotteryStatus)
        }
    }

    override suspend fun updateLogoutEPlusStatus(logoutEPlusStatus: Boolean) {
        // Posted on every call, so the same result twice notifies observers twice.
        logoutEPlusStatusSuccess.postValue(logoutEPlusStatus)
    }

    override suspend fun updateMedicalInterviewStatusChange(status: Boolean) {
        // This holder starts at false, so only a change away from the current flag is posted.
        if (medicalInterviewStatus.value != status) {
            medicalInterviewStatus.postValue(status)
        }
    }

    override suspend fun updateRefreshAndClearDataForASFlow(needUpdate: Boolean) {
        // Posted on every call without comparison, including a repeated true.
        needToRefreshDataOnASScreen.postValue(needUpdate)
    }

    override suspend fun updateEndTimeOfLastEvent(endTime: String?) {
        if (endTimeOfLastEvent.value != endTime) {
            // endTimeOfLastEvent starts with an explicit null, so a null endTime posts nothing
            // until some time has been set.
            endTimeOfLastEvent.postValue(endTime)
        }
    }

    override fun updateLotteryTicketShareInformation(data: LotteryTicketShareInformation) {
        // Posted on every call without comparison; collectors of the Flow receive each posted
        // object.
        lotteryTicketShareInformation.postValue(data)
    }

    override fun updateShowLoadingWhenConfirmConnectBySaleSDK(isShow: Boolean) {
        // This holder starts at false, so posting false before any change does nothing.
        if (showLoadingWhenConfirmConnectBySaleSDK.value != isShow) {
            showLoadingWhenConfirmConnectBySaleSDK.postValue(isShow)
        }
    }

    override fun setCurrentTimeSlotImageGeneratedForLotterySale(bitmap: Bitmap?) {
        // Posted on every call, so passing null replaces any bitmap already held.
        bitmapImageGeneratedForLottery.postValue(bitmap)
    }

    override fun updateFesCommerceInformation(info: FesCommerceInformation) {
        // Compared with equals against the default object the holder starts with.
        if (fesCommerceInformation.value != info) {
            fesCommerceInformation.postValue(info)
        }
    }

    override suspend fun markDonNotShowLoadNewOnTT10(dontShow: Boolean) {
        // This holder starts at false, so only a change is posted.
        if (donNotShowLoadNew.value != dontShow) {
            donNotShowLoadNew.postValue(dontShow)
        }
    }
}
