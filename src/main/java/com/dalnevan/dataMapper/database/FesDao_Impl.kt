/*
 * Implements FesDao by hand over one RoomDatabase. Each table is a RoomTable holding its name and
 * row class, and every method is a single SQL statement or a short loop of statements, with values
 * passed as bind arguments rather than pasted into the text. The private helpers shape the common
 * cases: rows of one venue, rows by an id list, and deletes by venue. Only insertAllFestivalData,
 * updateUserFavorite and updateUserWatch wrap their work in db.withTransaction. Every other write
 * runs on its own, so a caller that needs several of them to be atomic has to open its own
 * transaction around them.
 */
package com.dalnevan.dataMapper.database

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.dalnevan.dataMapper.models.CustomPointFavorite
import com.dalnevan.dataMapper.models.FoodPointFavorite
import com.dalnevan.dataMapper.models.TicketCategory
import com.dalnevan.dataMapper.models.TicketType
import com.dalnevan.dataMapper.models.TicketTypeCode
import com.dalnevan.dataMapper.models.TicketTypeDetail
import com.dalnevan.dataMapper.models.UserFavorite
import com.dalnevan.dataMapper.models.UserWatch
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.dataMapper.models.entity.FloorMapNormal
import com.dalnevan.dataMapper.models.entity.MapBox
import com.dalnevan.dataMapper.models.entity.PointMappingMapBox
import com.dalnevan.dataMapper.models.entity.PointMappingMapNormal
import com.dalnevan.dataMapper.models.response.ArtistVideo
import com.dalnevan.dataMapper.models.response.DMArtist
import com.dalnevan.dataMapper.models.response.DMBannerInfo
import com.dalnevan.dataMapper.models.response.DMButtonInfo
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.dataMapper.models.response.DMCongestionPoint
import com.dalnevan.dataMapper.models.response.DMCustomCategory
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.dataMapper.models.response.DMCustomPoint
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMFoodCategory
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.dataMapper.models.response.DMFoodPoint
import com.dalnevan.dataMapper.models.response.DMGpsTracking
import com.dalnevan.dataMapper.models.response.DMLineUp
import com.dalnevan.dataMapper.models.response.DMLineUpItem
import com.dalnevan.dataMapper.models.response.DMLineUpNoDate
import com.dalnevan.dataMapper.models.response.DMLotterySale
import com.dalnevan.dataMapper.models.response.DMNextAlert
import com.dalnevan.dataMapper.models.response.DMStage
import com.dalnevan.dataMapper.models.response.DMTimeTable

/**
 * FesDao against the kept fes_database schema (the tables FesDatabase_Impl creates). Room's
 * processor cannot run on these entities, so this is written by hand: each query is plain SQL with
 * its values bound as arguments, rows mapped by [RoomTable].
 */
class FesDao_Impl(private val db: RoomDatabase) : FesDao {

    /**
     * There is one RoomTable per table. The name is used in the SQL built below, and the class is
     * what its rows are read into and written from.
     */
    private val fesInfo = RoomTable(db, "fes_info_table", DMFesInfo::class)
    private val artist = RoomTable(db, "artist_table", DMArtist::class)
    private val artistVideo = RoomTable(db, "artist_video_table", ArtistVideo::class)
    private val stage = RoomTable(db, "stage_table", DMStage::class)
    private val timetable = RoomTable(db, "timetable_table", DMTimeTable::class)
    private val lineUp = RoomTable(db, "lineup_table", DMLineUp::class)
    /**
     * The map pairs a property name with the column it is stored in when the two differ. Here
     * dateLineUp lives in date_lineup.
     */
    private val lineUpChild = RoomTable(db, "lineup_child_table", DMLineUpItem::class, mapOf("dateLineUp" to "date_lineup"))
    private val lineUpNoDate = RoomTable(db, "lineup_no_date_table", DMLineUpNoDate::class)
    /**
     * The id property is stored as event_id, which is the column deleteWatch filters on.
     */
    private val userWatch = RoomTable(db, "user_watch_table", UserWatch::class, mapOf("id" to "event_id"))
    /**
     * Here id is stored as artist_id, which is the column deleteFavorite uses.
     */
    private val userFavorite = RoomTable(db, "user_favorite_table", UserFavorite::class, mapOf("id" to "artist_id"))
    private val pointMapping = RoomTable(db, "point_mapping_table", PointMappingMapNormal::class)
    private val catalog = RoomTable(db, "catalog_table", DMCatalog::class)
    private val customCategory = RoomTable(db, "custom_category_table", DMCustomCategory::class)
    private val customMenu = RoomTable(db, "custom_menu_table", DMCustomMenu::class)
    private val customPoint = RoomTable(db, "custom_point_table", DMCustomPoint::class)
    private val floor = RoomTable(db, "floor_table", FloorMapNormal::class)
    private val foodCategory = RoomTable(db, "food_category_table", DMFoodCategory::class)
    private val foodMenu = RoomTable(db, "food_menu_table", DMFoodMenu::class)
    private val foodPoint = RoomTable(db, "food_point_table", DMFoodPoint::class)
    private val congestionPoint = RoomTable(db, "congestion_point_table", DMCongestionPoint::class)
    private val buttonInfo = RoomTable(db, "button_info_table", DMButtonInfo::class)
    private val bannerInfo = RoomTable(db, "banner_info_table", DMBannerInfo::class)
    /**
     * The ticket_type table holds TicketTypeDetail rows. TicketType objects are assembled later in
     * ticketTypes from a detail plus its codes.
     */
    private val ticketCategory = RoomTable(db, "ticket_category", TicketCategory::class)
    private val ticketType = RoomTable(db, "ticket_type", TicketTypeDetail::class)
    private val ticketTypeCode = RoomTable(db, "ticket_type_code", TicketTypeCode::class)
    /**
     * foodPointId is stored as food_id, the column the food point favourite lookups and deletes
     * match on.
     */
    private val foodPointFavorite = RoomTable(db, "food_point_favorite", FoodPointFavorite::class, mapOf("foodPointId" to "food_id"))
    /**
     * customPointIds is stored as custom_point_id, the column the custom point favourite lookups
     * and deletes match on.
     */
    private val customPointFavorite = RoomTable(db, "custom_point_favorite", CustomPointFavorite::class, mapOf("customPointIds" to "custom_point_id"))
    private val mapBox = RoomTable(db, "map_box", MapBox::class)
    /**
     * coordinates is stored as coordinate_source; the map-box point mapping table below uses the
     * same pairing.
     */
    private val floorMapBox = RoomTable(db, "floor_map_box", FloorMapBox::class, mapOf("coordinates" to "coordinate_source"))
    private val pointMappingMapBox = RoomTable(db, "point_mapping_mapbox", PointMappingMapBox::class, mapOf("coordinates" to "coordinate_source"))
    private val gpsTracking = RoomTable(db, "gps_tracking_table", DMGpsTracking::class)
    /**
     * nextEventJson is stored as event_json, which is the column updateAlarmPushEvent rewrites.
     */
    private val nextAlert = RoomTable(db, "table_next_alert", DMNextAlert::class, mapOf("nextEventJson" to "event_json"))
    private val lotterySale = RoomTable(db, "lottery_sale_table", DMLotterySale::class)

    /**
     * Runs one DELETE per venue rather than an IN list, so an empty list deletes nothing and n
     * venues cost n statements. The table name is put in backticks and only the venue is bound.
     */
    private fun deleteByVenue(table: RoomTable<*>, venues: List<String>) =
        venues.forEach { table.execute("DELETE FROM `${table.name}` WHERE venue_identifier = ?", it) }

    /**
     * No ORDER BY is added, so rows come back in whatever order SQLite yields them. Only
     * getArtists asks for a fixed order.
     */
    private fun <T : Any> byVenue(table: RoomTable<T>, venueIdentifier: String): List<T> =
        table.query("SELECT * FROM `${table.name}` WHERE venue_identifier = ?", venueIdentifier)

    /**
     * Builds one placeholder per id and then appends extra, whose own placeholders take args after
     * the ids. For example, ids [4, 9] with extra " AND venue_identifier = ? ORDER BY ordering"
     * and args ["v1"] gives WHERE id IN (?,?) AND venue_identifier = ? ORDER BY ordering, bound to
     * 4, 9 and "v1". An empty id list returns an empty list without running any query, which also
     * avoids an empty IN ().
     */
    private fun <T : Any> byIds(table: RoomTable<T>, ids: List<Int>, extra: String = "", vararg args: Any?): List<T> =
        if (ids.isEmpty()) emptyList()
        else table.query("SELECT * FROM `${table.name}` WHERE id IN (${ids.joinToString(",") { "?" }})$extra", *(ids + args).toTypedArray())

    /**
     * Runs FesDao's default body inside one Room transaction, so everything that body does commits
     * together or is rolled back if it throws.
     */
    override suspend fun insertAllFestivalData(
        venueTarget: List<String>, festivalInfo: List<DMFesInfo>, artists: List<DMArtist>,
        artistVideo: List<ArtistVideo>, stages: List<DMStage>, timetables: List<DMTimeTable>,
        lineUps: List<DMLineUp>, lineUpNoDate: List<DMLineUpNoDate>, childLineUps: List<DMLineUpItem>,
        foodPoints: List<DMFoodPoint>, foodMenus: List<DMFoodMenu>, foodCategories: List<DMFoodCategory>,
        floors: List<FloorMapNormal>, customPoints: List<DMCustomPoint>, customMenus: List<DMCustomMenu>,
        customCategories: List<DMCustomCategory>, catalogs: List<DMCatalog>, pointMapping: List<PointMappingMapNormal>,
        congestionPoints: List<DMCongestionPoint>, buttonInfo: List<DMButtonInfo>, bannerInfo: List<DMBannerInfo>,
        ticketCategory: List<TicketCategory>, ticketTypeDetails: List<TicketTypeDetail>, ticketTypeCodes: List<TicketTypeCode>,
        mapBox: List<MapBox>, floorsMapBox: List<FloorMapBox>, pointMappingMapBox: List<PointMappingMapBox>,
        lotterySales: List<DMLotterySale>
    ) = db.withTransaction {
        super.insertAllFestivalData(
            venueTarget, festivalInfo, artists, artistVideo, stages, timetables, lineUps, lineUpNoDate,
            childLineUps, foodPoints, foodMenus, foodCategories, floors, customPoints, customMenus,
            customCategories, catalogs, pointMapping, congestionPoints, buttonInfo, bannerInfo,
            ticketCategory, ticketTypeDetails, ticketTypeCodes, mapBox, floorsMapBox, pointMappingMapBox, lotterySales
        )
    }

    /**
     * This and updateUserWatch use the same pattern: the interface's default body runs inside one
     * transaction.
     */
    override suspend fun updateUserFavorite(items: List<UserFavorite>) = db.withTransaction { super.updateUserFavorite(items) }

    override suspend fun updateUserWatch(items: List<UserWatch>) = db.withTransaction { super.updateUserWatch(items) }

    /**
     * The single venue is wrapped in a list so that deleteByVenue can be reused, which means
     * exactly one DELETE runs.
     */
    override suspend fun clearGpsTrackList(venueIdentifier: String) = deleteByVenue(gpsTracking, listOf(venueIdentifier))
    /**
     * Returns null when the venue has no festival row. If several rows share the venue, the first
     * in SQLite's row order wins.
     */
    override fun getFes(venueIdentifier: String): DMFesInfo? = byVenue(fesInfo, venueIdentifier).firstOrNull()
    /**
     * Null when getFes finds no row for the venue.
     */
    override fun getFesIdByFesIdentifier(venueIdentifier: String): Int? = getFes(venueIdentifier)?.id
    /**
     * Sorted by the ordering column, unlike most venue reads in this class.
     */
    override fun getArtists(venueIdentifier: String): List<DMArtist> =
        artist.query("SELECT * FROM artist_table WHERE venue_identifier = ? ORDER BY ordering", venueIdentifier)
    /**
     * The ordering applies across all the given ids, whatever their order in the list. An empty
     * list returns an empty result.
     */
    override fun getArtists(ids: List<Int>): List<DMArtist> = byIds(artist, ids, " ORDER BY ordering")
    /**
     * The venue filter comes after the id list, so the bind arguments are the ids followed by the
     * venue.
     */
    override fun getArtists(ids: List<Int>, venueIdentifier: String): List<DMArtist> =
        byIds(artist, ids, " AND venue_identifier = ? ORDER BY ordering", venueIdentifier)
    override fun getArtistVideos(venueIdentifier: String): List<ArtistVideo> = byVenue(artistVideo, venueIdentifier)
    override suspend fun deleteArtistFrom(venues: List<String>) = deleteByVenue(artist, venues)
    override suspend fun deleteStageFrom(venues: List<String>) = deleteByVenue(stage, venues)
    override suspend fun insertArtistVideo(items: List<ArtistVideo>) { artistVideo.insert(items) }
    override suspend fun deleteArtistVideoFrom(venues: List<String>) = deleteByVenue(artistVideo, venues)
    override fun getStages(venueIdentifier: String): List<DMStage> = byVenue(stage, venueIdentifier)
    override fun getStages(ids: List<Int>): List<DMStage> = byIds(stage, ids)
    /**
     * first() throws NoSuchElementException when no timetable row has this id, unlike the nullable
     * single reads elsewhere in this class.
     */
    override fun getTimeTable(eventId: Int): DMTimeTable = byIds(timetable, listOf(eventId)).first()
    override fun getTimeTable(ids: List<Int>): List<DMTimeTable> = byIds(timetable, ids)
    override fun getTimeTable(venueIdentifier: String): List<DMTimeTable> = byVenue(timetable, venueIdentifier)
    /**
     * Returns every timetable row of every venue, with no filter and no order.
     */
    override fun getTimeTable(): List<DMTimeTable> = timetable.query("SELECT * FROM timetable_table")
    override suspend fun deleteTimeTableFrom(venues: List<String>) = deleteByVenue(timetable, venues)
    override fun getLineUps(venueIdentifier: String): List<DMLineUp> = byVenue(lineUp, venueIdentifier)
    override suspend fun deleteLineUpFrom(venues: List<String>) = deleteByVenue(lineUp, venues)
    override fun getLineUpNoDate(venueIdentifier: String): List<DMLineUpNoDate> = byVenue(lineUpNoDate, venueIdentifier)
    override suspend fun deleteLineUpNoDateFrom(venues: List<String>) = deleteByVenue(lineUpNoDate, venues)
    /**
     * Removes the favourite for this artist id in any venue, since user_favorite_table is not
     * filtered by venue here.
     */
    override suspend fun deleteFavorite(artistId: Int) =
        userFavorite.execute("DELETE FROM user_favorite_table WHERE artist_id = ?", artistId)
    override fun getLotterySales(venueIdentifier: String): List<DMLotterySale> = byVenue(lotterySale, venueIdentifier)
    override suspend fun getAllLotterySales(): List<DMLotterySale> = lotterySale.query("SELECT * FROM lottery_sale_table")
    /**
     * False both when no sale has this id and when its readTerm is not true.
     */
    override fun isReadTermOfLotterySaleById(lotterySaleId: Int): Boolean =
        byIds(lotterySale, listOf(lotterySaleId)).firstOrNull()?.readTerm == true
    /**
     * The Boolean is bound as 1 or 0, and the row is matched on id alone.
     */
    override suspend fun updateLotterySaleRead(readTerm: Boolean, lotterySaleId: Int) =
        lotterySale.execute("UPDATE lottery_sale_table SET read_term = ? WHERE id = ?", if (readTerm) 1 else 0, lotterySaleId)
    override suspend fun deleteLotterySalesFrom(venues: List<String>) = deleteByVenue(lotterySale, venues)
    /**
     * Returns every festival row across all venues.
     */
    override fun getAllFes(): List<DMFesInfo> = fesInfo.query("SELECT * FROM fes_info_table")
    /**
     * Null when no favourite row has this custom point id; otherwise the first matching row.
     */
    override fun getCustomPointFavorite(id: Int): CustomPointFavorite? =
        customPointFavorite.query("SELECT * FROM custom_point_favorite WHERE custom_point_id = ?", id).firstOrNull()
    override fun getCustomPointFavorites(): List<CustomPointFavorite> = customPointFavorite.query("SELECT * FROM custom_point_favorite")
    override fun getFoodPointFavorite(id: Int): FoodPointFavorite? =
        foodPointFavorite.query("SELECT * FROM food_point_favorite WHERE food_id = ?", id).firstOrNull()
    override fun getFoodPointFavorites(): List<FoodPointFavorite> = foodPointFavorite.query("SELECT * FROM food_point_favorite")
    /**
     * Without an id this clears the whole table, for every venue. The same holds for the food
     * point favourite delete without an id.
     */
    override fun deleteCustomPointFavorite() = customPointFavorite.execute("DELETE FROM custom_point_favorite")
    override fun deleteCustomPointFavorite(customPointId: Int) =
        customPointFavorite.execute("DELETE FROM custom_point_favorite WHERE custom_point_id = ?", customPointId)
    override fun deleteFoodPointFavorite() = foodPointFavorite.execute("DELETE FROM food_point_favorite")
    override fun deleteFoodPointFavorite(foodId: Int) =
        foodPointFavorite.execute("DELETE FROM food_point_favorite WHERE food_id = ?", foodId)
    override suspend fun deleteFestivalInfo(venues: List<String>) = deleteByVenue(fesInfo, venues)
    /**
     * Inserts hand the rows straight to RoomTable.insert and nothing sets the venue on them here.
     * Each item must already carry its venue identifier to be found by the venue reads and removed
     * by the venue deletes.
     */
    override suspend fun insertStages(items: List<DMStage>) { stage.insert(items) }
    override suspend fun insertTimeTables(items: List<DMTimeTable>) { timetable.insert(items) }
    override suspend fun insertArtists(items: List<DMArtist>) { artist.insert(items) }
    override suspend fun deleteChildLineUpFrom(venues: List<String>) = deleteByVenue(lineUpChild, venues)
    override suspend fun deleteCongestionPointFrom(venues: List<String>) = deleteByVenue(congestionPoint, venues)
    override suspend fun deleteFoodCategoryFrom(venues: List<String>) = deleteByVenue(foodCategory, venues)
    override suspend fun deleteFoodMenuFrom(venues: List<String>) = deleteByVenue(foodMenu, venues)
    override suspend fun deleteFoodPointFrom(venues: List<String>) = deleteByVenue(foodPoint, venues)
    override suspend fun deleteButtonInfoFrom(venues: List<String>) = deleteByVenue(buttonInfo, venues)
    override suspend fun deleteBannerInfoFrom(venues: List<String>) = deleteByVenue(bannerInfo, venues)
    override suspend fun deleteFloorFrom(venues: List<String>) = deleteByVenue(floor, venues)
    override suspend fun deleteFloorMapBoxFrom(venues: List<String>) = deleteByVenue(floorMapBox, venues)
    override suspend fun deleteCustomPointFrom(venues: List<String>) = deleteByVenue(customPoint, venues)
    override suspend fun deleteCustomMenuFrom(venues: List<String>) = deleteByVenue(customMenu, venues)
    override suspend fun deleteCustomCategoryFrom(venues: List<String>) = deleteByVenue(customCategory, venues)
    override suspend fun deleteCatalogFrom(venues: List<String>) = deleteByVenue(catalog, venues)
    override suspend fun deletePointMappingFrom(venues: List<String>) = deleteByVenue(pointMapping, venues)
    override suspend fun deletePointMappingMapBoxFrom(venues: List<String>) = deleteByVenue(pointMappingMapBox, venues)
    override suspend fun deleteMapBoxFrom(venues: List<String>) = deleteByVenue(mapBox, venues)
    /**
     * Clears favourites for all venues. The user favourite and watch methods never filter by
     * venue.
     */
    override suspend fun deleteAllUserFavorite() = userFavorite.execute("DELETE FROM user_favorite_table")
    /**
     * Matches on event_id, the column UserWatch's id is stored in.
     */
    override suspend fun deleteWatch(eventId: Int) = userWatch.execute("DELETE FROM user_watch_table WHERE event_id = ?", eventId)
    /**
     * The single item is wrapped in a list so the shared insert path can be used; insertUserWatch
     * does the same.
     */
    override suspend fun insertUserFavorite(item: UserFavorite) { userFavorite.insert(listOf(item)) }
    override fun getUserFavorite(): List<UserFavorite> = userFavorite.query("SELECT * FROM user_favorite_table")
    override suspend fun insertUserWatch(item: UserWatch) { userWatch.insert(listOf(item)) }
    override fun getUserWatch(): List<UserWatch> = userWatch.query("SELECT * FROM user_watch_table")
    override fun getButtonInfo(venueIdentifier: String): List<DMButtonInfo> = byVenue(buttonInfo, venueIdentifier)
    override suspend fun insertAllUserFavorite(items: List<UserFavorite>) { userFavorite.insert(items) }
    override suspend fun deleteAllUserWatch() = userWatch.execute("DELETE FROM user_watch_table")
    override suspend fun insertAllUserWatch(items: List<UserWatch>) { userWatch.insert(items) }
    /**
     * Deletes only this venue's alert cache rows and leaves the other venues untouched.
     */
    override suspend fun deleteNextAlertCache(venueIdentifier: String) = deleteByVenue(nextAlert, listOf(venueIdentifier))
    /**
     * Both the venue and the event id must match. The event id is bound as the string it is given.
     */
    override fun getEventCache(venueIdentifier: String, eventId: String): List<DMNextAlert> =
        nextAlert.query("SELECT * FROM table_next_alert WHERE venue_identifier = ? AND event_id = ?", venueIdentifier, eventId)
    override fun getNextEventsCache(venueIdentifier: String): List<DMNextAlert> = byVenue(nextAlert, venueIdentifier)
    /**
     * Rewrites event_json on every row with this event id, in any venue, since no venue filter is
     * applied.
     */
    override suspend fun updateAlarmPushEvent(eventId: String, event: String) =
        nextAlert.execute("UPDATE table_next_alert SET event_json = ? WHERE event_id = ?", event, eventId)
    override suspend fun updateTimeTables(timetables: List<DMTimeTable>) = timetable.update(timetables, "uuid")
    override fun getCatalogs(venueIdentifier: String): List<DMCatalog> = byVenue(catalog, venueIdentifier)
    override fun getChildLineUp(venueIdentifier: String): List<DMLineUpItem> = byVenue(lineUpChild, venueIdentifier)
    override fun getCustomPoints(venueIdentifier: String): List<DMCustomPoint> = byVenue(customPoint, venueIdentifier)
    override fun getCustomMenu(venueIdentifier: String): List<DMCustomMenu> = byVenue(customMenu, venueIdentifier)
    override fun getCustomCategories(venueIdentifier: String): List<DMCustomCategory> = byVenue(customCategory, venueIdentifier)
    override fun getPointMapping(venueIdentifier: String): List<PointMappingMapNormal> = byVenue(pointMapping, venueIdentifier)
    override fun getPointMappingMapBox(venueIdentifier: String): List<PointMappingMapBox> = byVenue(pointMappingMapBox, venueIdentifier)
    override fun getCongestionPoint(venueIdentifier: String): List<DMCongestionPoint> = byVenue(congestionPoint, venueIdentifier)
    override fun getFoodCategories(venueIdentifier: String): List<DMFoodCategory> = byVenue(foodCategory, venueIdentifier)
    override fun getFoodPoints(venueIdentifier: String): List<DMFoodPoint> = byVenue(foodPoint, venueIdentifier)
    override fun getFoodMenus(venueIdentifier: String): List<DMFoodMenu> = byVenue(foodMenu, venueIdentifier)
    override fun getBannerInfo(venueIdentifier: String): List<DMBannerInfo> = byVenue(bannerInfo, venueIdentifier)
    override fun getTicketCategory(venueIdentifier: String): List<TicketCategory> = byVenue(ticketCategory, venueIdentifier)
    /**
     * Loads the details first and then runs one code query per detail, so n ticket types cost n +
     * 1 queries.
     */
    override fun getAllTicketTypes(): List<TicketType> = ticketTypes(ticketType.query("SELECT * FROM ticket_type"))
    override fun getTicketTypes(venueIdentifier: String): List<TicketType> = ticketTypes(byVenue(ticketType, venueIdentifier))

    /** Each ticket type with the codes stored for it. */
    private fun ticketTypes(details: List<TicketTypeDetail>): List<TicketType> = details.map { detail ->
        TicketType(detail, ticketTypeCode.query("SELECT * FROM ticket_type_code WHERE ticket_type_id = ?", detail.id).toMutableList())
    }

    override suspend fun insertTicketCategory(items: List<TicketCategory>) { ticketCategory.insert(items) }
    override suspend fun insertTicketTypeCode(items: List<TicketTypeCode>) { ticketTypeCode.insert(items) }
    override suspend fun insertTicketTypeDetail(items: List<TicketTypeDetail>) { ticketType.insert(items) }
    override suspend fun deleteAllTicketCategory(venues: List<String>) = deleteByVenue(ticketCategory, venues)
    /**
     * Unlike the venue deletes, this one takes code ids and runs one DELETE per id. An empty list
     * deletes nothing.
     */
    override suspend fun deleteAllTicketTypeCode(ids: List<String>) =
        ids.forEach { ticketTypeCode.execute("DELETE FROM ticket_type_code WHERE id = ?", it) }
    override suspend fun deleteAllTicketTypeDetail(venues: List<String>) = deleteByVenue(ticketType, venues)
    /**
     * Adds one tracking row; clearGpsTrackList is the only removal shown here, and it works by
     * venue.
     */
    override suspend fun insertGpsTracking(item: DMGpsTracking) { gpsTracking.insert(listOf(item)) }
    override fun getGpsTrackList(venueIdentifier: String): List<DMGpsTracking> = byVenue(gpsTracking, venueIdentifier)
    override fun getFloors(venueIdentifier: String): List<FloorMapNormal> = byVenue(floor, venueIdentifier)
    /**
     * Like the other map reads, this returns the venue's rows in SQLite's order with no sorting.
     */
    override fun getMapBoxs(venueIdentifier: String): List<MapBox> = byVenue(mapBox, venueIdentifier)
    override fun getFloorsMapBox(venueIdentifier: String): List<FloorMapBox> = byVenue(floorMapBox, venueIdentifier)
    override suspend fun insertFoodPoints(items: List<DMFoodPoint>) { foodPoint.insert(items) }
    override suspend fun insertFestivalInfo(items: List<DMFesInfo>) { fesInfo.insert(items) }
    override suspend fun insertChildLineUp(items: List<DMLineUpItem>) { lineUpChild.insert(items) }
    override suspend fun insertLotterySales(lotterySales: List<DMLotterySale>) { lotterySale.insert(lotterySales) }
    override suspend fun insertLineUpNoDate(items: List<DMLineUpNoDate>) { lineUpNoDate.insert(items) }
    override suspend fun insertLineUp(items: List<DMLineUp>) { lineUp.insert(items) }
    override suspend fun insertCongestionPoint(items: List<DMCongestionPoint>) { congestionPoint.insert(items) }
    override suspend fun insertFoodCategories(items: List<DMFoodCategory>) { foodCategory.insert(items) }
    override suspend fun insertFoodMenus(items: List<DMFoodMenu>) { foodMenu.insert(items) }
    override suspend fun insertButtonInfo(items: List<DMButtonInfo>) { buttonInfo.insert(items) }
    override suspend fun insertBannerInfo(items: List<DMBannerInfo>) { bannerInfo.insert(items) }
    override suspend fun insertFloors(items: List<FloorMapNormal>) { floor.insert(items) }
    /**
     * This and insertCustomPointFavorite are plain functions, so they run and block on the calling
     * thread. The insert path does not change that.
     */
    override fun insertFoodPointFavorite(items: List<FoodPointFavorite>) { foodPointFavorite.insert(items) }
    override suspend fun insertFloorsMapBox(items: List<FloorMapBox>) { floorMapBox.insert(items) }
    override fun insertCustomPointFavorite(items: List<CustomPointFavorite>) { customPointFavorite.insert(items) }
    override suspend fun insertCustomPoints(items: List<DMCustomPoint>) { customPoint.insert(items) }
    override suspend fun insertCustomMenus(items: List<DMCustomMenu>) { customMenu.insert(items) }
    override suspend fun insertCustomCategories(items: List<DMCustomCategory>) { customCategory.insert(items) }
    override suspend fun insertPointMapping(items: List<PointMappingMapNormal>) { pointMapping.insert(items) }
    override suspend fun insertPointMappingMapBox(items: List<PointMappingMapBox>) { pointMappingMapBox.insert(items) }
    override suspend fun insertCatalogs(items: List<DMCatalog>) { catalog.insert(items) }
    override suspend fun insertMapBox(items: List<MapBox>) { mapBox.insert(items) }
    /**
     * Nothing is deleted first. deleteNextAlertCache is what clears a venue's old alert rows.
     */
    override suspend fun insertNextAlertCache(items: List<DMNextAlert>) { nextAlert.insert(items) }
}
