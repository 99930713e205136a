/*
 * Maps festival content for one or more venues onto local Room tables, keyed by an event or venue
 * identifier column, and keeps user-owned tables (favorites, watches, point favorites, GPS tracks,
 * push-event cache) next to that content. Most reads return rows for a single venue identifier,
 * while most deletes take a list of venues so that one refresh can clear several venues at once. A
 * full refresh goes through insertAllFestivalData, which clears every content table for the target
 * venues and then reinserts the supplied lists inside one transaction. The user-owned tables are
 * left out of that refresh and change only through their own delete, insert and update methods in
 * this interface.
 */
package com.dalnevan.dataMapper.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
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

// Database access methods for festival data: clearing and deleting rows by venue,
// inserting and updating records, and reading festival, timetable, favorite and
// lottery information.
@Dao
interface FesDao {

    /**
     * Binds one string into the IN list, so this acts as an equality match and leaves the tracks
     * of every other venue in place.
     */
    @Query("DELETE FROM tbl_ecs_gps_tracking WHERE event__identifier IN (:venueIdentifier)")
    suspend fun clearGpsTrackList(venueIdentifier: String)

    /**
     * Returns null when no festival row matches. If several rows share the identifier, Room maps
     * only the first row returned.
     */
    @Query("SELECT * FROM tbl_ecs_fes WHERE venue__identifier IN (:venueIdentifier) ")
    fun getFes(venueIdentifier: String): DMFesInfo?

    @Query("SELECT id FROM tbl_ecs_fes WHERE venue__identifier = :venueIdentifier ")
    fun getFesIdByFesIdentifier(venueIdentifier: String): Int?

    @Query("SELECT * FROM tbl_ecs_artist WHERE event__identifier IN (:venueIdentifier) AND artist__display != 1 ORDER BY start__jstDateTime")
    fun getArtists(venueIdentifier: String): List<DMArtist>

    /**
     * All three artist reads skip rows whose artist__display is 1. In SQL a NULL display value
     * also fails the != test, so those rows are skipped too. This overload ignores the venue, so
     * ids from any venue match, and an empty ids list matches nothing.
     */
    @Query("SELECT * FROM tbl_ecs_artist WHERE id IN (:ids) AND artist__display != 1 ORDER BY start__jstDateTime")
    fun getArtists(ids: List<Int>): List<DMArtist>

    /**
     * Applies both filters, so an id that belongs to a different venue is dropped from the result.
     */
    @Query("SELECT * FROM tbl_ecs_artist WHERE id IN (:ids) AND event__identifier IN (:venueIdentifier) AND artist__display != 1 ORDER BY start__jstDateTime")
    fun getArtists(ids: List<Int>, venueIdentifier: String): List<DMArtist>

    /**
     * Unlike the artist reads, videos have no display filter and no ORDER BY, so their order is
     * whatever SQLite returns.
     */
    @Query("SELECT * FROM tbl_ecs_artist_videos WHERE event__identifier IN (:venueIdentifier)")
    fun getArtistVideos(venueIdentifier: String): List<ArtistVideo>

    /**
     * An empty venues list deletes nothing, because SQLite treats an empty IN list as matching no
     * row.
     */
    @Query("DELETE FROM tbl_ecs_artist WHERE event__identifier IN (:venues)")
    suspend fun deleteArtistFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_stage WHERE event__identifier IN (:venues)")
    suspend fun deleteStageFrom(venues: List<String>)

    /**
     * Uses Room's default conflict strategy, which aborts on a primary-key clash. Inside
     * insertAllFestivalData that abort rolls back the whole refresh, including the deletes that
     * ran before it.
     */
    @Insert
    suspend fun insertArtistVideo(items: List<ArtistVideo>)

    @Query("DELETE FROM tbl_ecs_artist_videos WHERE event__identifier IN (:venues)")
    suspend fun deleteArtistVideoFrom(venues: List<String>)

    /**
     * Has no ORDER BY, while the id-based overload below sorts by start time, so callers that need
     * chronological stages must sort the result themselves.
     */
    @Query("SELECT * FROM tbl_ecs_stage WHERE event__identifier IN (:venueIdentifier)")
    fun getStages(venueIdentifier: String): List<DMStage>

    @Query("SELECT * FROM tbl_ecs_stage WHERE id IN (:ids) ORDER BY start__jstDateTime")
    fun getStages(ids: List<Int>): List<DMStage>

    /**
     * Matches the stage id column mstage_mid, not the timetable's own id. Because the return type
     * is a single object, only the first matching row is returned.
     */
    @Query("SELECT * FROM tbl_ecs_timetable WHERE mstage_mid IN (:eventId)")
    fun getTimeTable(eventId: Int): DMTimeTable

    @Query("SELECT * FROM tbl_ecs_timetable WHERE mstage_mid IN (:ids)")
    fun getTimeTable(ids: List<Int>): List<DMTimeTable>

    @Query("SELECT * FROM tbl_ecs_timetable WHERE event__identifier IN (:venueIdentifier)")
    fun getTimeTable(venueIdentifier: String): List<DMTimeTable>

    /**
     * Reads the timetables of every venue with no filter at all.
     */
    @Query("SELECT * FROM tbl_ecs_timetable")
    fun getTimeTable(): List<DMTimeTable>

    @Query("DELETE FROM tbl_ecs_timetable WHERE event__identifier IN (:venues)")
    suspend fun deleteTimeTableFrom(venues: List<String>)

    @Query("SELECT * FROM tbl_ecs_lineup WHERE event__identifier IN (:venueIdentifier)")
    fun getLineUps(venueIdentifier: String): List<DMLineUp>

    @Query("DELETE FROM tbl_ecs_lineup WHERE event__identifier IN (:venues)")
    suspend fun deleteLineUpFrom(venues: List<String>)

    @Query("SELECT * FROM tbl_ecs_lineup_no_date WHERE event__identifier IN (:venueIdentifier)")
    fun getLineUpNoDate(venueIdentifier: String): List<DMLineUpNoDate>

    @Query("DELETE FROM tbl_ecs_lineup_no_date WHERE event__identifier IN (:venues)")
    suspend fun deleteLineUpNoDateFrom(venues: List<String>)

    /**
     * Deletes by the favorite table's id column, which the parameter name treats as an artist id.
     * When no row matches, nothing happens and no error is raised.
     */
    @Query("DELETE FROM tbl_ecs_user_favorite WHERE id = :artistId")
    suspend fun deleteFavorite(artistId: Int)

    @Query("SELECT * FROM tbl_ecs_lottery_sale WHERE event__identifier IN (:venueIdentifier)")
    fun getLotterySales(venueIdentifier: String): List<DMLotterySale>

    /**
     * Spans all venues, so its result can be passed as oldLotteries to keepReadTermForOldLottery
     * for several venues at once.
     */
    @Query("SELECT * FROM tbl_ecs_lottery_sale")
    suspend fun getAllLotterySales(): List<DMLotterySale>

    /**
     * Blocking read of a single flag, so the caller decides which thread runs it.
     */
    @Query("SELECT read_flag FROM tbl_ecs_lottery_sale WHERE id =:lotterySaleId")
    fun isReadTermOfLotterySaleById(lotterySaleId: Int): Boolean

    /**
     * Matches only on id, so the update is not limited to any one venue.
     */
    @Query("UPDATE tbl_ecs_lottery_sale SET read_flag = :readTerm WHERE id = :lotterySaleId")
    suspend fun updateLotterySaleRead(readTerm: Boolean, lotterySaleId: Int)

    // Carries the read flag of previously stored lotteries over to the new ones with the same id
    @Transaction
    suspend fun keepReadTermForOldLottery(oldLotteries: List<DMLotterySale>?, lotterySales: List<DMLotterySale>): List<DMLotterySale> {
        // Mutates each incoming object in place. When oldLotteries is null nothing changes, and
        // when old ids repeat the first match wins. Example: old [id 5 read, id 9 read] and new
        // [id 5 unread, id 7 unread] give id 5 read and id 7 unread, while id 9 is never
        // consulted.
        lotterySales.forEach { lotterySale ->
            oldLotteries?.find { it.id == lotterySale.id }?.let { lotterySale.readTerm = it.readTerm }
        }
        // Returns the same list instance it was given and makes no database call.
        // insertAllFestivalData deletes lottery rows before inserting, so stored read flags
        // survive only if lotterySales went through this method first.
        return lotterySales
    }

    @Query("DELETE FROM tbl_ecs_lottery_sale WHERE event__identifier IN (:venues)")
    suspend fun deleteLotterySalesFrom(venues: List<String>)

    /**
     * Returns every festival row regardless of venue.
     */
    @Query("SELECT * FROM tbl_ecs_fes")
    fun getAllFes(): List<DMFesInfo>

    /**
     * Returns null when the id has no saved favorite. This method and the other point-favorite
     * methods are blocking rather than suspend.
     */
    @Query("SELECT * FROM tbl_ecs_custom_point_favorite WHERE id = :id")
    fun getCustomPointFavorite(id: Int) : CustomPointFavorite?

    @Query("SELECT * FROM tbl_ecs_custom_point_favorite")
    fun getCustomPointFavorites(): List<CustomPointFavorite>

    @Query("SELECT * FROM tbl_ecs_food_point_favorite WHERE id = :id")
    fun getFoodPointFavorite(id: Int) : FoodPointFavorite?

    @Query("SELECT * FROM tbl_ecs_food_point_favorite")
    fun getFoodPointFavorites(): List<FoodPointFavorite>

    /**
     * Removes the custom point favorites of every venue; the overload below removes only one id.
     */
    @Query("DELETE FROM tbl_ecs_custom_point_favorite")
    fun deleteCustomPointFavorite()

    @Query("DELETE FROM tbl_ecs_custom_point_favorite WHERE id = :customPointId")
    fun deleteCustomPointFavorite(customPointId: Int)

    @Query("DELETE FROM tbl_ecs_food_point_favorite")
    fun deleteFoodPointFavorite()

    @Query("DELETE FROM tbl_ecs_food_point_favorite WHERE id = :foodId")
    fun deleteFoodPointFavorite(foodId: Int)

    /**
     * Filters on venue__identifier, whereas the other content tables are filtered on
     * event__identifier.
     */
    @Query("DELETE FROM tbl_ecs_fes WHERE venue__identifier IN (:venues)")
    suspend fun deleteFestivalInfo(venues: List<String>)

    /**
     * With REPLACE, SQLite deletes any stored stage that has a clashing key and inserts the new
     * one, so re-sending an existing stage overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStages(items: List<DMStage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTimeTables(items: List<DMTimeTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArtists(items: List<DMArtist>)

    @Query("DELETE FROM tbl_ecs_child_lineup WHERE event__identifier IN (:venues)")
    suspend fun deleteChildLineUpFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_congestion_point WHERE event__identifier IN (:venues)")
    suspend fun deleteCongestionPointFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_food_category WHERE event__identifier IN (:venues)")
    suspend fun deleteFoodCategoryFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_food_menu WHERE event__identifier IN (:venues)")
    suspend fun deleteFoodMenuFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_food_point WHERE event__identifier IN (:venues)")
    suspend fun deleteFoodPointFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_button_info WHERE event__identifier IN (:venues)")
    suspend fun deleteButtonInfoFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_banner_info WHERE event__identifier IN (:venues)")
    suspend fun deleteBannerInfoFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_floor WHERE event__identifier IN (:venues)")
    suspend fun deleteFloorFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_floor_mapbox WHERE event__identifier IN (:venues)")
    suspend fun deleteFloorMapBoxFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_custom_point WHERE event__identifier IN (:venues)")
    suspend fun deleteCustomPointFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_custom_menu WHERE event__identifier IN (:venues)")
    suspend fun deleteCustomMenuFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_custom_category WHERE event__identifier IN (:venues)")
    suspend fun deleteCustomCategoryFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_catalog WHERE event__identifier IN (:venues)")
    suspend fun deleteCatalogFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_points_mapping WHERE event__identifier IN (:venues)")
    suspend fun deletePointMappingFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_points_mapping_mapbox WHERE event__identifier IN (:venues)")
    suspend fun deletePointMappingMapBoxFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_mapbox WHERE event__identifier IN (:venues)")
    suspend fun deleteMapBoxFrom(venues: List<String>)

    @Query("DELETE FROM tbl_ecs_user_favorite")
    suspend fun deleteAllUserFavorite()

    /**
     * Deletes the watch row whose id equals eventId; a missing row is not an error.
     */
    @Query("DELETE FROM tbl_ecs_user_watch WHERE id = :eventId")
    suspend fun deleteWatch(eventId: Int)

    /**
     * The default conflict strategy applies, so inserting a favorite whose key is already stored
     * throws instead of replacing the existing row.
     */
    @Insert
    suspend fun insertUserFavorite(item: UserFavorite)

    @Query("SELECT * From tbl_ecs_user_favorite")
    fun getUserFavorite(): List<UserFavorite>

    @Insert
    suspend fun insertUserWatch(item: UserWatch)

    @Query("SELECT * From tbl_ecs_user_watch")
    fun getUserWatch(): List<UserWatch>

    @Query("SELECT * From tbl_ecs_button_info WHERE event__identifier in (:venueIdentifier)")
    fun getButtonInfo(venueIdentifier: String): List<DMButtonInfo>

    @Insert
    suspend fun insertAllUserFavorite(items: List<UserFavorite>)

    /**
     * Runs delete-all and then insert in one transaction, so other readers never see the empty
     * table in between. If the insert aborts on a duplicate key inside items, the delete is rolled
     * back as well. Example: items with ids [3, 3] throw, and the previous favorites remain.
     */
    @Transaction
    suspend fun updateUserFavorite(items: List<UserFavorite>) {
        deleteAllUserFavorite()
        insertAllUserFavorite(items)
    }

    @Query("DELETE FROM tbl_ecs_user_watch")
    suspend fun deleteAllUserWatch()

    @Insert
    suspend fun insertAllUserWatch(items: List<UserWatch>)

    /**
     * Uses the same delete-then-insert transaction as updateUserFavorite, for watches. Passing an
     * empty list leaves the table empty.
     */
    @Transaction
    suspend fun updateUserWatch(items: List<UserWatch>) {
        deleteAllUserWatch()
        insertAllUserWatch(items)
    }

    /**
     * Takes a single venue string. This push-event cache is not cleared by insertAllFestivalData.
     */
    @Query("DELETE FROM tbl_ecs_push_event WHERE event__identifier IN (:venueIdentifier)")
    suspend fun deleteNextAlertCache(venueIdentifier: String)

    /**
     * eventId is compared as text against id. An empty result means the event is not cached for
     * that venue.
     */
    @Query("SELECT * FROM tbl_ecs_push_event WHERE event__identifier IN (:venueIdentifier) AND id = :eventId")
    fun getEventCache(venueIdentifier: String, eventId: String): List<DMNextAlert>

    @Query("SELECT * FROM tbl_ecs_push_event WHERE event__identifier IN (:venueIdentifier)")
    fun getNextEventsCache(venueIdentifier: String): List<DMNextAlert>

    /**
     * Matches both the id and event columns, so the same id stored under a different event value
     * stays unchanged.
     */
    @Query("UPDATE tbl_ecs_push_event SET not_seen = 0 WHERE id = :eventId AND event = :event")
    suspend fun updateAlarmPushEvent(eventId: String, event: String)

    @Update
    suspend fun updateTimeTables(timetables: List<DMTimeTable>)

    @Query("SELECT * FROM tbl_ecs_catalog WHERE event__identifier in (:venueIdentifier)")
    fun getCatalogs(venueIdentifier: String) : List<DMCatalog>

    @Query("SELECT * FROM tbl_ecs_child_lineup WHERE event__identifier in (:venueIdentifier)")
    fun getChildLineUp(venueIdentifier: String) : List<DMLineUpItem>

    @Query("SELECT * FROM tbl_ecs_custom_point WHERE event__identifier in (:venueIdentifier)")
    fun getCustomPoints(venueIdentifier: String) : List<DMCustomPoint>

    @Query("SELECT * FROM tbl_ecs_custom_menu WHERE event__identifier in (:venueIdentifier)")
    fun getCustomMenu(venueIdentifier: String) : List<DMCustomMenu>

    @Query("SELECT * FROM tbl_ecs_custom_category WHERE event__identifier in (:venueIdentifier)")
    fun getCustomCategories(venueIdentifier: String) : List<DMCustomCategory>

    @Query("SELECT * FROM tbl_ecs_points_mapping WHERE event__identifier in (:venueIdentifier)")
    fun getPointMapping(venueIdentifier: String) : List<PointMappingMapNormal>

    @Query("SELECT * FROM tbl_ecs_points_mapping_mapbox WHERE event__identifier in (:venueIdentifier)")
    fun getPointMappingMapBox(venueIdentifier: String) : List<PointMappingMapBox>

    @Query("SELECT * FROM tbl_ecs_congestion_point WHERE event__identifier in (:venueIdentifier)")
    fun getCongestionPoint(venueIdentifier: String) : List<DMCongestionPoint>

    @Query("SELECT * FROM tbl_ecs_food_category WHERE event__identifier in (:venueIdentifier)")
    fun getFoodCategories(venueIdentifier: String) : List<DMFoodCategory>

    @Query("SELECT * FROM tbl_ecs_food_point WHERE event__identifier in (:venueIdentifier)")
    fun getFoodPoints(venueIdentifier: String) : List<DMFoodPoint>

    @Query("SELECT * FROM tbl_ecs_food_menu WHERE event__identifier in (:venueIdentifier)")
    fun getFoodMenus(venueIdentifier: String) : List<DMFoodMenu>

    @Query("SELECT * From tbl_ecs_banner_info WHERE event__identifier in (:venueIdentifier)")
    fun getBannerInfo(venueIdentifier: String): List<DMBannerInfo>

    // SELECT ticket
    @Query("SELECT * From tbl_ecs_ticket_category WHERE event__identifier in (:venueIdentifier)")
    fun getTicketCategory(venueIdentifier: String): List<TicketCategory>

    /**
     * Reads the ticket types of all venues, unlike getTicketTypes below.
     */
    @Query("SELECT * From tbl_ecs_ticket_type")
    fun getAllTicketTypes(): List<TicketType>

    @Query("SELECT * From tbl_ecs_ticket_type WHERE event__identifier in (:venueIdentifier)")
    fun getTicketTypes(venueIdentifier: String): List<TicketType>

    // INSERT ticket
    @Insert
    suspend fun insertTicketCategory(items: List<TicketCategory>)
    /**
     * Uses the default abort strategy. In the refresh, codes with the same ids were deleted just
     * before, so a clash can come only from ids repeated in the incoming list.
     */
    @Insert
    suspend fun insertTicketTypeCode(items: List<TicketTypeCode>)
    @Insert
    suspend fun insertTicketTypeDetail(items: List<TicketTypeDetail>)

    // Delete ticket
    @Query("DELETE FROM tbl_ecs_ticket_category WHERE event__identifier IN (:venues)")
    suspend fun deleteAllTicketCategory(venues: List<String>)
    /**
     * Keyed by an id list rather than by venue; an empty list deletes nothing.
     */
    @Query("DELETE FROM tbl_ecs_ticket_type_code WHERE id IN (:ids)")
    suspend fun deleteAllTicketTypeCode(ids: List<String>)
    @Query("DELETE FROM tbl_ecs_ticket_type_detail WHERE event__identifier IN (:venues)")
    suspend fun deleteAllTicketTypeDetail(venues: List<String>)

    // gps
    @Insert
    suspend fun insertGpsTracking(item: DMGpsTracking)

    /**
     * Rows are added one at a time by insertGpsTracking and removed in this interface only by
     * clearGpsTrackList.
     */
    @Query("SELECT * FROM tbl_ecs_gps_tracking WHERE event__identifier IN (:venueIdentifier)")
    fun getGpsTrackList(venueIdentifier: String): List<DMGpsTracking>

    // Floors and maps
    @Query("SELECT * FROM tbl_ecs_floor WHERE event__identifier in (:venueIdentifier)")
    fun getFloors(venueIdentifier: String): List<FloorMapNormal>

    @Query("SELECT * FROM tbl_ecs_mapbox WHERE event__identifier in (:venueIdentifier)")
    fun getMapBoxs(venueIdentifier: String): List<MapBox>

    @Query("SELECT * FROM tbl_ecs_floor_mapbox WHERE event__identifier in (:venueIdentifier)")
    fun getFloorsMapBox(venueIdentifier: String): List<FloorMapBox>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodPoints(items: List<DMFoodPoint>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFestivalInfo(items: List<DMFesInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChildLineUp(items: List<DMLineUpItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLotterySales(lotterySales: List<DMLotterySale>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLineUpNoDate(items: List<DMLineUpNoDate>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLineUp(items: List<DMLineUp>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCongestionPoint(items: List<DMCongestionPoint>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodCategories(items: List<DMFoodCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodMenus(items: List<DMFoodMenu>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertButtonInfo(items: List<DMButtonInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBannerInfo(items: List<DMBannerInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloors(items: List<FloorMapNormal>)

    /**
     * Blocking insert with REPLACE, so saving the same id again overwrites the previous favorite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFoodPointFavorite(items: List<FoodPointFavorite>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloorsMapBox(items: List<FloorMapBox>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomPointFavorite(items: List<CustomPointFavorite>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomPoints(items: List<DMCustomPoint>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomMenus(items: List<DMCustomMenu>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomCategories(items: List<DMCustomCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPointMapping(items: List<PointMappingMapNormal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPointMappingMapBox(items: List<PointMappingMapBox>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalogs(items: List<DMCatalog>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMapBox(items: List<MapBox>)

    /**
     * REPLACE lets a fresh alert overwrite a cached entry with the same key. This cache is cleared
     * separately through deleteNextAlertCache.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNextAlertCache(items: List<DMNextAlert>)

    /**
     * The caller supplies every list. An empty list inserts nothing, so that table ends up empty
     * for the target venues. All deletes run before any insert, and the whole body is one
     * transaction, so a failure at any step restores the previous content of every table.
     */
    @Transaction
    suspend fun insertAllFestivalData(
        venueTarget: List<String>,
        festivalInfo: List<DMFesInfo>,
        artists: List<DMArtist>,
        artistVideo: List<ArtistVideo>,
        stages: List<DMStage>,
        timetables: List<DMTimeTable>,
        lineUps: List<DMLineUp>,
        lineUpNoDate: List<DMLineUpNoDate>,
        childLineUps: List<DMLineUpItem>,

        foodPoints: List<DMFoodPoint>,
        foodMenus: List<DMFoodMenu>,
        foodCategories: List<DMFoodCategory>,
        floors: List<FloorMapNormal>,
        customPoints: List<DMCustomPoint>,
        customMenus: List<DMCustomMenu>,
        customCategories: List<DMCustomCategory>,
        catalogs: List<DMCatalog>,
        pointMapping: List<PointMappingMapNormal>,
        congestionPoints: List<DMCongestionPoint>,
        buttonInfo: List<DMButtonInfo>,
        bannerInfo: List<DMBannerInfo>,
        ticketCategory : List<TicketCategory>,
        ticketTypeDetails : List<TicketTypeDetail>,
        ticketTypeCodes : List<TicketTypeCode>,
        mapBox: List<MapBox>,
        floorsMapBox: List<FloorMapBox>,
        pointMappingMapBox: List<PointMappingMapBox>,
        lotterySales : List<DMLotterySale>
    ) {
        // Ticket categories and details are cleared by venue. With an empty venueTarget, SQLite's
        // empty IN list matches nothing, so none of the venue-keyed deletes remove rows, and the
        // inserts below land on top of the existing data.
        deleteAllTicketCategory(venueTarget)
        // Ticket type codes are deleted by the ids of the incoming codes, not by venue, so codes
        // of other venues stay.
        deleteAllTicketTypeCode(ticketTypeCodes.map { it.id })
        deleteAllTicketTypeDetail(venueTarget)
        deleteFestivalInfo(venueTarget)
        deleteArtistFrom(venueTarget)
        deleteArtistVideoFrom(venueTarget)
        deleteStageFrom(venueTarget)
        deleteTimeTableFrom(venueTarget)
        deleteLineUpNoDateFrom(venueTarget)
        deleteChildLineUpFrom(venueTarget)
        deleteCongestionPointFrom(venueTarget)
        deleteFoodCategoryFrom(venueTarget)
        deleteFoodMenuFrom(venueTarget)
        deleteFoodPointFrom(venueTarget)
        deleteButtonInfoFrom(venueTarget)
        deleteBannerInfoFrom(venueTarget)
        deleteFloorFrom(venueTarget)
        deleteFloorMapBoxFrom(venueTarget)
        deleteCustomPointFrom(venueTarget)
        deleteCustomMenuFrom(venueTarget)
        deleteCustomCategoryFrom(venueTarget)
        deleteCatalogFrom(venueTarget)
        deletePointMappingFrom(venueTarget)
        deletePointMappingMapBoxFrom(venueTarget)
        deleteMapBoxFrom(venueTarget)
        deleteLotterySalesFrom(venueTarget)
        // Every table cleared above is refilled below. A new content table needs both a delete
        // here and an insert there, or its old rows linger across refreshes.
        deleteLineUpFrom(venueTarget)

        // Artists, stages, timetables and most other lists use REPLACE, so rows outside
        // venueTarget that share a key are overwritten instead of failing.
        insertArtists(artists)
        insertArtistVideo(artistVideo)
        insertStages(stages)
        insertTimeTables(timetables)
        insertLineUp(lineUps)
        insertLineUpNoDate(lineUpNoDate)
        // Lottery sales are stored exactly as given. Their read flags are whatever the caller set,
        // because the old rows were deleted above.
        insertLotterySales(lotterySales)
        insertChildLineUp(childLineUps)
        insertFestivalInfo(festivalInfo)
        insertCongestionPoint(congestionPoints)
        insertFoodCategories(foodCategories)
        insertFoodMenus(foodMenus)
        insertFoodPoints(foodPoints)
        insertButtonInfo(buttonInfo)
        insertBannerInfo(bannerInfo)
        insertFloors(floors)
        insertFloorsMapBox(floorsMapBox)
        insertCustomPoints(customPoints)
        insertCustomMenus(customMenus)
        insertCustomCategories(customCategories)
        insertCatalogs(catalogs)
        insertPointMapping(pointMapping)
        insertPointMappingMapBox(pointMappingMapBox)
        insertMapBox(mapBox)
        // The three ticket inserts and insertArtistVideo are the only inserts in this refresh that
        // use the default abort strategy, so a key clash in any of them rolls back everything.
        insertTicketCategory(ticketCategory)
        insertTicketTypeDetail(ticketTypeDetails)
        insertTicketTypeCode(ticketTypeCodes)
    }
}
