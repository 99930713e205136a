/*
 * Holds one festival in memory: load reads every cached table for a festival id through fesDao
 * into id-keyed SparseArrays, maps and lists, and joins related rows such as videos into artists,
 * child line-ups into date line-ups, and point mappings into food and custom points. The query
 * methods and publish hand these collections to DataCalculator and pass its results on, publish to
 * every update method of an IDataUpdate. Favourite and watch ids are shared mutable lists filled
 * by loadFavoritesAndWatches and read by nearly every calculation. The add-on methods go straight
 * to addOnDao with the festival id they are given, not the loaded one.
 */
package com.dalnevan.dataMapper.datapool

import android.content.Context
import android.util.SparseArray
import com.dalnevan.dataMapper.database.FesDatabase
import com.dalnevan.dataMapper.datasource.CatalogDataSource
import com.dalnevan.dataMapper.datasource.TimeTableDataSource
import com.dalnevan.dataMapper.define.AREA_MAP_TYPE_MAP_BOX
import com.dalnevan.dataMapper.define.POINT_MAPPING_CATALOG_CATEGORY_TYPE
import com.dalnevan.dataMapper.define.POINT_MAPPING_CONGESTION_TYPE
import com.dalnevan.dataMapper.define.POINT_MAPPING_FOOD_CATEGORY_TYPE
import com.dalnevan.dataMapper.define.POINT_MAPPING_FOOD_TYPE
import com.dalnevan.dataMapper.define.POINT_MAPPING_OTHER_TYPE
import com.dalnevan.dataMapper.define.POINT_MAPPING_STAGE_TYPE
import com.dalnevan.dataMapper.models.AddOnData
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.SNSData
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.TicketType
import com.dalnevan.dataMapper.models.UserFavorite
import com.dalnevan.dataMapper.models.UserWatch
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.response.DMArtist
import com.dalnevan.dataMapper.models.response.DMBannerInfo
import com.dalnevan.dataMapper.models.response.DMButtonInfo
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.dataMapper.models.response.DMCongestionPoint
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.dataMapper.models.response.DMLineUp
import com.dalnevan.dataMapper.models.response.DMLineUpNoDate
import com.dalnevan.dataMapper.models.response.DMLotterySale
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.dataMapper.models.response.DMStage
import com.dalnevan.dataMapper.models.response.DMTimeTable
import com.dalnevan.dataMapper.models.response.applyRawExtraData
import com.dalnevan.dataMapper.models.response.asCompModel
import com.dalnevan.dataMapper.models.response.convert
import com.dalnevan.dataMapper.network.response.CongestionInfoResponse
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.dataMapper.protocol.IDataUpdate

/**
 * The current festival held in memory, read from the Room cache, together with the user's
 * favourites and watch list; DataCalculator turns it into the lists the screens show, which
 * [publish] posts to the listeners.
 */
class DataPool(private val context: Context, fesDatabase: FesDatabase) {

    private val fesDao = fesDatabase.fesDao()
    private val addOnDao = fesDatabase.addOnDao()
    private val calculator = DataCalculator()

    /**
     * Empty until load is called; saveFavoritesAndWatches and publish tag their data with this id.
     */
    var festivalId: String = ""
        private set
    /**
     * Null until loaded, or when the cache has no row for the festival; publish then skips the
     * festival info updates.
     */
    var fesInfo: DMFesInfo? = null
        private set
    /**
     * SparseArrays here are keyed by the entity's id.
     */
    private val artistHash = SparseArray<DMArtist>()
    private val stageHash = SparseArray<DMStage>()
    private val eventHash = SparseArray<DMTimeTable>()
    /**
     * Stage id to the ids of the events on that stage, rebuilt by load.
     */
    private val eventInStage = HashMap<Int, List<Int>>()
    /**
     * Events grouped by their performanceDate value.
     */
    private var eventOfDate: Map<String, List<DMTimeTable>> = emptyMap()
    private var lineUps: List<DMLineUp> = emptyList()
    private var lineUpNoDate: List<DMLineUpNoDate> = emptyList()
    private var buttonInfo: List<DMButtonInfo> = emptyList()
    private var bannerInfo: List<DMBannerInfo> = emptyList()
    private var ticketTypes: List<TicketType> = emptyList()
    var lotterySales: List<DMLotterySale> = emptyList()
        private set
    private var floors: List<FloorMapBase> = emptyList()
    private var catalogs: List<DMCatalog> = emptyList()
    private var congestionExtra: List<DMCongestionPoint> = emptyList()
    /**
     * Mapping rows keyed by pointId, limited to stage points; congestionPointMapping below holds
     * the congestion points.
     */
    private var stagePointMapping: Map<Int, PointMappingBase> = emptyMap()
    private var congestionPointMapping: Map<Int, PointMappingBase> = emptyMap()
    private val foodPoints = SparseArray<FoodPoint>()
    private val foodCategories = SparseArray<FoodCategory>()
    private val customPoints = SparseArray<CustomPoint>()
    private val customCategories = SparseArray<CustomCategory>()
    /**
     * Menus grouped by the id of their food point; customMenus does the same for custom points.
     */
    private var foodMenus = HashMap<Int, List<DMFoodMenu>>()
    private var customMenus = HashMap<Int, List<DMCustomMenu>>()
    /**
     * Set from outside and read only when findCongestion, publish or the bottom sheet data is
     * computed, so it takes effect on the next call.
     */
    var congestionInfo: CongestionInfoResponse? = null

    /**
     * The getters return these same instances, so changes made by a caller alter the pool's state
     * until the next loadFavoritesAndWatches.
     */
    private val artistIdsFavorite = mutableListOf<Int>()
    private val watchTimeTableIds = mutableListOf<Int>()
    private val foodPointIdsFavorite = mutableListOf<Int>()
    private val customPointIdsFavorite = mutableListOf<Int>()

    fun getArtistHash(): SparseArray<DMArtist> = artistHash

    fun getArtistIdsFavorite(): MutableList<Int> = artistIdsFavorite

    fun getWatchTimeTableIds(): MutableList<Int> = watchTimeTableIds

    fun getFoodPointIdsFavorite(): MutableList<Int> = foodPointIdsFavorite

    fun getCustomPointIdsFavorite(): MutableList<Int> = customPointIdsFavorite

    /** Reads the festival and the user's lists from the cache; the previous festival is dropped. */
    fun load(festivalId: String) {
        // Set first so the calls below and saveFavoritesAndWatches refer to the new festival.
        this.festivalId = festivalId
        fesInfo = fesDao.getFes(festivalId)?.applyRawExtraData()
        artistHash.clear()
        fesDao.getArtists(festivalId).forEach { artistHash.put(it.id, it) }
        val videos = fesDao.getArtistVideos(festivalId).groupBy { it.artistId }
        for (i in 0 until artistHash.size()) {
            val artist = artistHash.valueAt(i)
            // Each artist gets its videos sorted by ordering, or an empty list when it has none.
            artist.videos = videos[artist.id]?.sortedBy { it.ordering } ?: emptyList()
        }
        stageHash.clear()
        fesDao.getStages(festivalId).forEach { stageHash.put(it.id, it) }
        eventHash.clear()
        val events = fesDao.getTimeTable(festivalId)
        events.forEach { eventHash.put(it.id, it) }
        eventInStage.clear()
        // Records, for each stage id, the ids of its events in the order the DAO returned them.
        events.groupBy { it.stageId }.forEach { (stageId, items) -> eventInStage[stageId] = items.map { it.id } }
        eventOfDate = events.groupBy { it.performanceDate }
        val children = fesDao.getChildLineUp(festivalId)
        // Each dated line-up receives the child rows whose dateLineUp equals its performanceDate.
        lineUps = fesDao.getLineUps(festivalId).onEach { lineUp ->
            lineUp.items = children.filter { it.dateLineUp == lineUp.performanceDate }
        }
        lineUpNoDate = fesDao.getLineUpNoDate(festivalId)
        buttonInfo = fesDao.getButtonInfo(festivalId)
        bannerInfo = fesDao.getBannerInfo(festivalId)
        ticketTypes = fesDao.getTicketTypes(festivalId)
        lotterySales = fesDao.getLotterySales(festivalId)
        catalogs = fesDao.getCatalogs(festivalId)
        congestionExtra = fesDao.getCongestionPoint(festivalId)

        // A map box is used only when one has the id selected in fesInfo; otherwise the plain
        // floors and point mapping are used.
        val mapBox = fesDao.getMapBoxs(festivalId).firstOrNull { it.id == fesInfo?.mapBoxSelected }
        floors = calculator.getMapFloor(fesDao.getFloors(festivalId), fesDao.getFloorsMapBox(festivalId), mapBox)
        val mappings: List<PointMappingBase> =
            if (mapBox != null) fesDao.getPointMappingMapBox(festivalId) else fesDao.getPointMapping(festivalId)
        // associateBy keeps the last mapping when one pointId appears more than once for a type.
        fun mappingOf(type: String) = mappings.filter { it.pointType == type }.associateBy { it.pointId }
        stagePointMapping = mappingOf(POINT_MAPPING_STAGE_TYPE)
        congestionPointMapping = mappingOf(POINT_MAPPING_CONGESTION_TYPE)
        val foodMapping = mappingOf(POINT_MAPPING_FOOD_TYPE)
        val foodCategoryMapping = mappingOf(POINT_MAPPING_FOOD_CATEGORY_TYPE)
        val catalogCategoryMapping = mappingOf(POINT_MAPPING_CATALOG_CATEGORY_TYPE)
        val customMapping = mappingOf(POINT_MAPPING_OTHER_TYPE)

        // Must run before food and custom points are built, because their favourite flag is fixed
        // here; a later loadFavoritesAndWatches alone does not update those flags.
        loadFavoritesAndWatches()
        foodCategories.clear()
        // Categories are filled before points because each food point looks up its category in
        // foodCategories.
        fesDao.getFoodCategories(festivalId).forEach { foodCategories.put(it.id, it.asCompModel(foodCategoryMapping[it.id])) }
        foodPoints.clear()
        fesDao.getFoodPoints(festivalId).forEach {
            foodPoints.put(it.id, it.asCompModel(foodMapping[it.id], foodCategories[it.foodCategoryId], foodPointIdsFavorite.contains(it.id)))
        }
        foodMenus = HashMap(fesDao.getFoodMenus(festivalId).groupBy { it.foodPointId })
        customCategories.clear()
        // Custom categories take their map position from the catalog category mapping.
        fesDao.getCustomCategories(festivalId).forEach { customCategories.put(it.id, it.asCompModel(catalogCategoryMapping[it.id])) }
        customPoints.clear()
        fesDao.getCustomPoints(festivalId).forEach { point ->
            customPoints.put(point.id, point.asCompModel(
                customMapping[point.id], point.customCategoryId?.let { customCategories[it] },
                catalogs.firstOrNull { it.id == point.catalogId }, customPointIdsFavorite.contains(point.id)
            ))
        }
        customMenus = HashMap(fesDao.getCustomMenu(festivalId).groupBy { it.customPointId })
    }

    /** Favourites and watch list as stored locally (the last copy the server confirmed). */
    fun loadFavoritesAndWatches() {
        // Each list is cleared and refilled rather than replaced, so references handed out by the
        // getters stay current.
        artistIdsFavorite.clear()
        artistIdsFavorite.addAll(fesDao.getUserFavorite().map { it.id })
        watchTimeTableIds.clear()
        watchTimeTableIds.addAll(fesDao.getUserWatch().map { it.id })
        foodPointIdsFavorite.clear()
        foodPointIdsFavorite.addAll(fesDao.getFoodPointFavorites().map { it.foodPointId })
        customPointIdsFavorite.clear()
        customPointIdsFavorite.addAll(fesDao.getCustomPointFavorites().map { it.customPointIds })
    }

    /** Replaces the stored favourites and watch list with the server's. */
    suspend fun saveFavoritesAndWatches(artistIds: List<Int>, timetableIds: List<Int>) {
        // Both lists are stored under the loaded festivalId, then reread so the in-memory lists
        // match what was stored.
        fesDao.updateUserFavorite(artistIds.map { UserFavorite(it, festivalId) })
        fesDao.updateUserWatch(timetableIds.map { UserWatch(it, festivalId) })
        loadFavoritesAndWatches()
    }

    /**
     * Recomputed on every call from the current artists and favourites.
     */
    fun artists(): List<Artist> = calculator.getArtists(artistHash, fesInfo, artistIdsFavorite, lineUps, lineUpNoDate)

    fun myArtists(): List<Artist> = artists().filter { it.isFavorite }

    fun timeTables() = calculator.getTimeTable(
        eventOfDate, stageHash, eventHash, watchTimeTableIds, stagePointMapping, artistIdsFavorite, artistHash
    )

    /**
     * Keeps the order of the watch list and drops ids for which no event detail is found.
     */
    fun watchedEvents(): List<Event> = watchTimeTableIds.mapNotNull { id ->
        calculator.getEventDetail(id, eventHash, stageHash, artistIdsFavorite, artistHash, watchTimeTableIds)
    }

    fun getEventDetail(eventId: Int): Event? =
        calculator.getEventDetail(eventId, eventHash, stageHash, artistIdsFavorite, artistHash, watchTimeTableIds)

    fun getNextTimetable(artistId: Int): Event? =
        calculator.getNextTimetable(artistId, eventHash, stageHash, artistIdsFavorite, artistHash, watchTimeTableIds)

    /**
     * Returns null when asked about a festival other than the loaded one.
     */
    fun getArtistDetail(festivalId: String, artistId: Int): Artist? =
        if (festivalId != this.festivalId) null
        else artistHash[artistId]?.let { calculator.createAppArtist(artistIdsFavorite, it) }

    fun getFloorDetail(floorId: Int): FloorMapBase? = calculator.getFloorDetail(floorId, floors)

    fun findCongestion(id: Int): CongestionPoint? = calculator.findCongestion(id, congestionPointMapping, congestionInfo)

    fun sortSongForFes(songs: List<DMSong>): List<DMSong> =
        calculator.sortSongForFes(songs, artistHash, fesInfo, artistIdsFavorite, lineUps, lineUpNoDate)

    fun sortSongForArtist(songs: List<DMSong>, artistIds: Array<Int>): List<DMSong> =
        calculator.sortSongForArtist(songs, artistIds, artistHash, artistIdsFavorite)

    fun ticketTypes(): List<TicketType> = calculator.getTicketType(ticketTypes)

    /** Posts everything the screens show of the current festival. */
    fun publish(update: IDataUpdate) {
        fesInfo?.let {
            update.updateFesInfo(it)
            update.updateShowEndTime(it.isShowEndTime)
            update.updateFesExtraData(it.extraInfo)
            update.updateSNSData(SNSData(festivalId, it.twitterHashTag, it.officialTwitterAccount, it.onlyShowOfficialTweet))
        }
        // Computed once and reused for the favourites list.
        val artists = artists()
        update.updateArtists(artists, false)
        update.updateMyArtists(artists.filter { it.isFavorite })
        val dates = calculator.getLineUpDateTabs(lineUps)
        update.updateLineUpDateTabs(dates)
        // Posts the artists of each date tab separately, one update per date.
        dates.forEach { date ->
            update.updateArtistInLineUpDate(
                date, calculator.getArtistInLineUpDate(date, lineUps, fesInfo, artistIdsFavorite, artistHash), false
            )
        }
        update.updateTimeTables(TimeTableDataSource.cache(timeTables()))
        update.updateStage(calculator.getValidStages(
            stageHash, eventInStage, eventHash, watchTimeTableIds, artistIdsFavorite, stagePointMapping, artistHash, true
        ))
        update.updateFloor(floors)
        // For each floor, stages, points and categories are narrowed to that floor's id.
        floors.forEach { floor ->
            update.updateStageInFloor(floor.id, calculator.getMapStageInFloor(
                floor.id, stageHash, eventInStage, eventHash, watchTimeTableIds, artistIdsFavorite, artistHash, stagePointMapping, true
            ))
            update.updateFoodPointsInFloor(floor.id, CatalogDataSource.normal(calculator.getMapFoodPointInFloor(floor.id, foodPoints, foodPointIdsFavorite)))
            update.updateCustomPointsInFloor(floor.id, CatalogDataSource.normal(calculator.getMapCustomPointInFloor(floor.id, customPoints, customPointIdsFavorite)))
            update.updateFoodCategoryInFloor(floor.id, calculator.getFoodCategories(foodCategories).filter { it.floorId == floor.id })
            update.updateCatalogCategoryInFloor(floor.id, calculator.getCustomCategories(customCategories).filter { it.floorId == floor.id })
        }
        update.updateButtonInfo(calculator.getButtonInfo(buttonInfo))
        update.updateBannerInfo(calculator.getBannerInfo(bannerInfo))
        // Ticket categories are read from the DAO at publish time rather than kept by load.
        update.updateTicketCategory(calculator.getTicketCategory(fesDao.getTicketCategory(festivalId)))
        update.updateTicketType(ticketTypes())
        update.updateLotterySales(calculator.getLotterySales(lotterySales))
        update.updateFoodDetails(calculator.getFoodPoints(foodPoints, foodPointIdsFavorite))
        update.updateFoodMenus(calculator.getFoodPointMenus(foodMenus))
        update.updateCustomPointDetails(calculator.getCustomPoints(customPoints, customPointIdsFavorite))
        update.updateCustomPointMenus(calculator.getCustomPointMenus(customMenus))
        // One calculation yields both the catalog tabs and their content.
        val (catalogTabs, catalogContent) = calculator.getBottomSheetMapData(
            context, festivalId, catalogs, customPoints, customPointIdsFavorite, floors, customCategories,
            congestionExtra, congestionPointMapping, congestionInfo, artistHash, stageHash, eventInStage, eventHash,
            watchTimeTableIds, artistIdsFavorite, stagePointMapping, foodPoints, foodPointIdsFavorite, foodCategories
        )
        update.updateCatalog(catalogTabs)
        update.updateCatalogDetail(catalogContent)
        update.updateCatalogDetailFavorite(
            calculator.getBottomSheetFavorite(foodPointIdsFavorite, foodPoints, catalogs, customPoints, customPointIdsFavorite)
        )
        // Congestion points are posted with the ids of all floors.
        update.updateCongestion(floors.map { it.id }, calculator.getMapCongestionPoint(
            festivalId, context, congestionExtra, congestionPointMapping, congestionInfo
        ))
        // The map holds only the current festival's watched events.
        update.updateAllEventWatched(hashMapOf(festivalId to watchedEvents()), festivalId)
    }

    /**
     * Returns null when no add-on data is stored for that festival id.
     */
    fun getAddOnDataLastUpdated(festivalId: String): AddOnData? = addOnDao.getAddOnData(festivalId)

    suspend fun flashReportChanged(festivalId: String, items: List<FlashReport>, lastUpdatedAt: String) =
        addOnDao.updateFlashReport(festivalId, items, lastUpdatedAt)

    suspend fun promoterNewsChanged(festivalId: String, items: List<PromoterNews>, lastUpdatedAt: String) =
        addOnDao.updatePromoterNews(festivalId, items, lastUpdatedAt)

    fun getFlashReport(festivalId: String): List<FlashReport> = addOnDao.getFlashReport(festivalId)

    fun getPromoterNews(festivalId: String): List<PromoterNews> = addOnDao.getPromoterNews(festivalId)

    /**
     * Count of promoter news items not yet marked read for that festival.
     */
    fun promoterNewsNotRead(festivalId: String): Int = addOnDao.amountPromoterNewsHasNotRead(festivalId)

    /**
     * Writes status 1 for the given news id.
     */
    fun markPromoterNewsRead(promoterId: Int) = addOnDao.updatePromoterNewsStatusAsHasRead(1, promoterId)

    /**
     * Posts only the buttons, without recomputing anything else.
     */
    fun publishButtons(update: IDataUpdate) = update.updateButtonInfo(calculator.getButtonInfo(buttonInfo))

    /**
     * Posts only the banners, without recomputing anything else.
     */
    fun publishBanners(update: IDataUpdate) = update.updateBannerInfo(calculator.getBannerInfo(bannerInfo))

    /**
     * True when any loaded floor is a FloorMapBox, which load produces only when a map box was
     * selected.
     */
    fun isMapBox(): Boolean = floors.any { it is com.dalnevan.dataMapper.models.entity.FloorMapBox }

    /**
     * 0 stands for the non-map-box case.
     */
    fun mapType(): Int = if (isMapBox()) AREA_MAP_TYPE_MAP_BOX else 0
}
