/*
 * Turns the festival's raw response models into sorted app models ready for display: songs,
 * artists, events, timetables, stages, map points, floors and the rows of the map bottom sheet.
 * The class holds no fields, so every method takes the caches it reads (SparseArrays keyed by id,
 * id lists, mapping maps) as parameters. Most methods follow one path: look up the DM model,
 * convert it through DMArtist.convert, DMStage.convert or the timetable convert, set favorite or
 * watch flags from the passed id lists, then sort. createAppArtists and createEventsFor are the
 * shared building blocks behind the timetable, stage, next-event and detail methods. Several map
 * methods write isFavorite (and, for food, category) directly onto the FoodPoint and CustomPoint
 * objects stored in the passed SparseArrays, so later calls that share those arrays see the
 * change.
 */
package com.dalnevan.dataMapper.datapool

import android.content.Context
import android.util.SparseArray
import androidx.core.util.valueIterator
import com.dalnevan.common.helper.PreferencesHelper
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.manager.ArtistDataManager
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CatalogSection
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.TicketCategory
import com.dalnevan.dataMapper.models.TicketType
import com.dalnevan.dataMapper.models.TimeTable
import com.dalnevan.dataMapper.models.applyMapping
import com.dalnevan.dataMapper.models.copyObj
import com.dalnevan.dataMapper.models.isNoCategory
import com.dalnevan.dataMapper.models.isNoCategoryOnlyListMode
import com.dalnevan.dataMapper.models.ofCategory
import com.dalnevan.dataMapper.models.ofCategoryOnlyListMode
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.dataMapper.models.entity.FloorMapNormal
import com.dalnevan.dataMapper.models.entity.MapBox
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.asSection
import com.dalnevan.dataMapper.models.entity.copy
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
import com.dalnevan.dataMapper.models.response.convert
import com.dalnevan.dataMapper.network.response.CongestionInfoResponse

/**
 * Several public methods here return, as a shallow list, objects that live in the caller's
 * SparseArrays. Callers that change those items change the cache itself.
 */
internal class DataCalculator {

    /**
     * The answer comes entirely from the DataMapper action for this festival.
     * getBottomSheetMapData reads it once and uses it for both the food tab and the food rows, so
     * the two always agree.
     */
    private fun isShowFood(festivalId: String): Boolean {
        return DataMapper.instance.action().isUseFood(festivalId)
    }

    /**
     * Congestion shows only when the feature is on for the festival and congestionExtra is not
     * empty. Online, it also needs a non-empty point mapping and a response with at least one
     * item. Offline, it falls back to a stored boolean preference that defaults to false, so with
     * no stored value the section stays hidden while offline.
     */
    private fun isShowCongestion(
        context: Context,
        festivalId: String,
        congestionExtra: List<DMCongestionPoint>,
        congestionPointMapping: Map<Int, PointMappingBase>,
        congestionInfo: CongestionInfoResponse?
    ): Boolean {
        val useCongestion = DataMapper.instance.action().isUseCongestion(festivalId)
        var isValid = false
        if (useCongestion && congestionExtra.isNotEmpty()) {
            isValid =
                if (NetworkUtil.isNetworkAvailable(context)) {
                    congestionPointMapping.isNotEmpty() &&
                        congestionInfo != null &&
                        (congestionInfo.items?.isNotEmpty() == true)
                } else {
                    PreferencesHelper.readBoolean(context, "key_congestion_last_request", false)
                }
        }
        return isValid
    }

    /**
     * Builds the festival-wide song list by taking one song per artist in turn, following the
     * artist order from ArtistDataManager. Each kept song is then paired with its converted
     * artist, which carries a favorite flag.
     */
    fun sortSongForFes(
        items: List<DMSong>,
        artistHash: SparseArray<DMArtist>,
        festivalInfo: DMFesInfo?,
        myFavoriteArtistIds: List<Int>,
        resourceLineUp: List<DMLineUp>,
        lineUpNoDate: List<DMLineUpNoDate>?
    ): List<DMSong> {
        // sortAll yields artist ids; they are matched against song.artistId and drive the
        // round-robin order below. addHeadlinerNoDate runs first so the artists from lineUpNoDate
        // take part in that ordering.
        val artistList = artistHash.valueIterator().asSequence().toList()
        val artistAdded = ArtistDataManager.addHeadlinerNoDate(artistList, lineUpNoDate)
        val artistSorted = ArtistDataManager.sortAll(
            festivalInfo,
            artistAdded,
            myFavoriteArtistIds,
            resourceLineUp
        )
        // Songs whose artist is missing from the sorted id list are dropped here and never reach
        // the result.
        val sources = items.filter { artistSorted.contains(it.artistId) }
        // 1. Create Model for list
        val sortedIds = sources.map { it.id }.toMutableList()
        val dicArtistSong = sources.groupBy { it.artistId }
        val listUpdate = arrayListOf<DMSong>()
        var index = 0
        // Round-robin over artists: pass k takes the k-th song of each artist that has one.
        // Example: artists ordered [A, B], A has a1 and a2, B has b1, which gives a1, b1, a2. The
        // loop ends because every remaining song's artist appears in artistSorted, so each pass
        // takes at least one song until none are left.
        while (sortedIds.isNotEmpty()) {
            artistSorted.forEach { artistId ->
                dicArtistSong[artistId]?.let { artistSong ->
                    if (artistSong.isNotEmpty() && index < artistSong.size) {
                        val currentSong = artistSong[index]
                        // If artistSorted lists an artist twice, one pass reaches the same song
                        // twice. This membership check stops the song from being added again.
                        if (sortedIds.contains(currentSong.id)) {
                            listUpdate.add(currentSong)
                            sortedIds.remove(currentSong.id)
                        }
                    }
                }
            }
            index++
        }
        // 2. Map data with artist source
        val returnList = arrayListOf<DMSong>()
        listUpdate.forEach { dmSong ->
            var currentArtist: Artist? = null
            // When the artist id is not in artistHash, parseSong gets a null artist instead of
            // failing the lookup.
            if (artistHash.indexOfKey(dmSong.artistId) >= 0) {
                currentArtist = createAppArtist(myFavoriteArtistIds, artistHash[dmSong.artistId])
            }
            returnList.add(DMSong.parseSong(dmSong, currentArtist))
        }
        return returnList
    }

    /**
     * Orders an artist playlist. With exactly one artist id, every item is kept and shuffled. With
     * several, songs are interleaved one per artist in turn, starting with an artist who has an
     * image.
     */
    fun sortSongForArtist(items: List<DMSong>,
                          artistIds: Array<Int>,
                          artistHash: SparseArray<DMArtist>,
                          myFavoriteArtistIds: List<Int>): List<DMSong> {
        val returnList = arrayListOf<DMSong>()
        // The single-artist branch does not filter items by artistId. Every song passed in is
        // converted and shuffled.
        if (artistIds.size == 1) {
            // Current playlist just has one artist -> shuffled
            val listApp = arrayListOf<DMSong>()
            items.forEach { dmSong ->
                var currentArtist: Artist? = null
                if (artistHash.indexOfKey(dmSong.artistId) >= 0) {
                    currentArtist = createAppArtist(myFavoriteArtistIds, artistHash[dmSong.artistId])
                }
                listApp.add(DMSong.parseSong(dmSong, currentArtist))
            }
            // shuffled() uses a fresh random order, so repeated calls with the same input return
            // different sequences.
            returnList.addAll(listApp.shuffled())
        } else {
            val artists = arrayListOf<Artist>()
            artistIds.forEach { artistId ->
                val artist = artistHash[artistId]
                if (artist != null) {
                    val app = DMArtist.convert(artist)
                    artists.add(app)
                }
            }
            // 1. Sort artist
            val listArtist = artists.sortedByDescending { it.id }.asReversed().toMutableList()
            // Move the first artist with an image to the front
            val priorityArtistIndex = listArtist.indexOfFirst { it.image != null }
            if (priorityArtistIndex > 0 && listArtist.isNotEmpty()) {
                // Move item to first index
                val priorityArtist = listArtist[priorityArtistIndex]
                listArtist.removeAt(priorityArtistIndex)
                listArtist.add(0, priorityArtist)
            }
            // 2. Sort song by an artist
            val artistIdsTmp = artists.map { it.id }
            val sourcesTmp = items.filter { artistIdsTmp.contains(it.artistId) }
            // 1. Create Model for list
            val sortedIds = sourcesTmp.map { it.id }.toMutableList()
            val dicArtistSong = sourcesTmp.groupBy { it.artistId }
            val listUpdate = arrayListOf<DMSong>()
            var index = 0
            // This is the same round-robin as in sortSongForFes, except the turn order is
            // listArtist rather than the ArtistDataManager ordering.
            while (sortedIds.isNotEmpty()) {
                listArtist.forEach { app ->
                    dicArtistSong[app.id]?.let { artistSong ->
                        if (artistSong.isNotEmpty() && index < artistSong.size) {
                            val currentSong = artistSong[index]
                            if (sortedIds.contains(currentSong.id)) {
                                listUpdate.add(currentSong)
                                sortedIds.remove(currentSong.id)
                            }
                        }
                    }
                }
                index++
            }
            // 2. Map data with artist source
            listUpdate.forEach { dmSong ->
                var currentArtist: Artist? = null
                if (artistHash.indexOfKey(dmSong.artistId) >= 0) {
                    currentArtist = createAppArtist(myFavoriteArtistIds, artistHash[dmSong.artistId])
                }
                returnList.add(DMSong.parseSong(dmSong, currentArtist))
            }
        }
        return returnList
    }

    /**
     * Converts a single artist and marks it as favorite when its id is in the favorite list. The
     * song builders use it so that every song's artist carries that flag.
     */
    fun createAppArtist(myFavoriteArtistIds: List<Int>, dmArtist: DMArtist): Artist {
        val artist = DMArtist.convert(dmArtist)
        artist.isFavorite = myFavoriteArtistIds.contains(dmArtist.id)
        return artist
    }

    /**
     * Orders artists by ascending id, then places all favorites first while keeping id order
     * inside each group. Example: ids 3 (favorite), 1, 2 (favorite) give 2, 3, 1.
     */
    private fun sortArtistInEvent(sources: List<Artist>): ArrayList<Artist> {
        val returnList = arrayListOf<Artist>()
        val artists = arrayListOf<Artist>()
        artists.addAll(sources)
        // Sorting works on a private copy, so the caller's list keeps its order.
        artists.sortWith(Comparator { first, second -> compareValues(first.id, second.id) })
        // put favorite first
        artists.forEach {
            if (it.isFavorite) returnList.add(it)
        }
        artists.forEach {
            if (!it.isFavorite) returnList.add(it)
        }
        return returnList
    }

    /**
     * A null source list produces an empty result. Otherwise each artist gets its favorite flag
     * and the list is ordered with favorites first.
     */
    fun convertArtistSource(sources: List<DMArtist>?, myFavoriteArtistIds: List<Int>): List<Artist> {
        val returnList = arrayListOf<Artist>()
        sources?.forEach {
            val artist = DMArtist.convert(it)
            artist.isFavorite = myFavoriteArtistIds.contains(it.id)
            returnList.add(artist)
        }
        return sortArtistInEvent(returnList)
    }

    /**
     * Finds the upcoming event for one artist. It keeps only events that list the artist and that
     * TimerUtils.isEventValid accepts, orders them with nextTimeTableComparator, then converts the
     * first one with its artists (favorites first), its stage and its watch flag. Returns null
     * when no event qualifies.
     */
    fun getNextTimetable(
        artistId: Int, eventHash: SparseArray<DMTimeTable>,
        stageHash: SparseArray<DMStage>, myFavoriteArtistIds: List<Int>,
        artistHash: SparseArray<DMArtist>,
        watchTimeTableIds: List<Int>
    ): Event? {
        val eventList = arrayListOf<DMTimeTable>()
        for (i in 0 until eventHash.size()) {
            eventHash.keyAt(i)
            val dicEvent = eventHash.valueAt(i)
            eventList.add(dicEvent)
        }
        var eventTmp = eventList.filter { it.artistIds.contains(artistId) }.filter {
            TimerUtils.isEventValid(it.performanceDate, it.formatStartAt(), it.lifetimeMinute)
        }.sortedWith(DMTimeTable.nextTimeTableComparator)
        // A non-cancelled event wins. If every candidate is cancelled, the first cancelled one is
        // returned rather than null.
        var nextEvent = eventTmp.firstOrNull { !it.isCancelled() }
        if (nextEvent == null) nextEvent = eventTmp.firstOrNull()
        return nextEvent?.let { dmEvent ->
            val artists = createAppArtists(
                dmEvent.artistIds,
                true,
                myFavoriteArtistIds,
                artistHash
            )
            // stageHash returns null for an id it does not hold, and that null is what convert
            // receives.
            val stage = stageHash[dmEvent.stageId]
            dmEvent.convert(
                artists, stage,
                watchTimeTableIds.contains(dmEvent.id)
            )
        }

    }

    /**
     * Returns the artists playing on one lineup date, in the order
     * ArtistDataManager.sortByPerformanceDate gives. Only the first lineup entry with a matching
     * date is used. With no match the result is empty.
     */
    fun getArtistInLineUpDate(
        date: String,
        resourceLineUp: List<DMLineUp>,
        festivalInfo: DMFesInfo?,
        myFavoriteArtistIds: List<Int>,
        artistHash: SparseArray<DMArtist>
    ): List<Artist> {
        var artistHeadlinerIds: List<Int> = arrayListOf()
        resourceLineUp.firstOrNull { it.performanceDate == date }?.let {
            val list = arrayListOf<DMArtist>()
            // map is used only for its side effect of collecting artists. Lineup items whose
            // artist is not in artistHash are skipped.
            it.items.map { item ->
                artistHash[item.artistId]?.let { artist ->
                    list.add(artist)
                }
            }
            artistHeadlinerIds = ArtistDataManager.sortByPerformanceDate(
                festivalInfo,
                list,
                myFavoriteArtistIds,
                listOf(it)
            )
        }
        // sorted=false keeps the performance-date order from sortByPerformanceDate rather than the
        // favorites-first order.
        return createAppArtists(
            artistHeadlinerIds, false, myFavoriteArtistIds,
            artistHash
        )
    }

    /**
     * Looks up one event by id and converts it with its artists (favorites first), its stage and
     * whether the id is being watched. Returns null when the id is not in eventHash.
     */
    fun getEventDetail(
        eventId: Int, eventHash: SparseArray<DMTimeTable>, stageHash: SparseArray<DMStage>,
        myFavoriteArtistIds: List<Int>, artistHash: SparseArray<DMArtist>, watchTimeTableIds: List<Int>
    ): Event? {
        val dmTimeTable = eventHash[eventId]
        dmTimeTable?.let { dmEvent ->
            val artists = createAppArtists(
                dmEvent.artistIds,
                true,
                myFavoriteArtistIds,
                artistHash
            )
            val stage = stageHash[dmEvent.stageId]
            return dmEvent.convert(
                artists, stage,
                watchTimeTableIds.contains(eventId)
            )
        }
        return null
    }

    /**
     * Builds the full artist list in the same order that sortSongForFes uses for its round-robin,
     * so the artist screen and the festival playlist agree.
     */
    fun getArtists(
        artistHash: SparseArray<DMArtist>,
        festivalInfo: DMFesInfo?,
        myFavoriteArtistIds: List<Int>,
        resourceLineUp: List<DMLineUp>,
        lineUpNoDate: List<DMLineUpNoDate>?
    ): List<Artist> {
        val artistList = artistHash.valueIterator().asSequence().toList()
        val artistAdded = ArtistDataManager.addHeadlinerNoDate(artistList, lineUpNoDate)
        val artistSorted = ArtistDataManager.sortAll(
            festivalInfo,
            artistAdded,
            myFavoriteArtistIds,
            resourceLineUp
        )
        return createAppArtists(artistSorted, false, myFavoriteArtistIds, artistHash)
    }

    /**
     * Dates are ordered by plain string comparison and duplicates are kept. They come out
     * chronological only if their text format sorts that way.
     */
    fun getLineUpDateTabs(resourceLineUp: List<DMLineUp>): List<String> {
        val tabs = arrayListOf<String>()
        resourceLineUp.map { it.performanceDate }.sortedBy { it }.forEach { date ->
            tabs.add(date)
        }
        return tabs
    }

    /**
     * Builds one TimeTable per date key. Each holds that day's stages ordered by id, and each
     * stage holds its converted events. The tables themselves are ordered by performanceDate.
     */
    fun getTimeTable(eventOfDateHash: Map<String, List<DMTimeTable>>,
                     stageHash: SparseArray<DMStage>,
                     eventHash: SparseArray<DMTimeTable>,
                     watchTimeTableIds: List<Int>,
                     stagePointMapping: Map<Int, PointMappingBase>,
                     myFavoriteArtistIds: List<Int>,
                     artistHash: SparseArray<DMArtist>): List<TimeTable> {
        val returnList = arrayListOf<TimeTable>()
        eventOfDateHash.forEach { (date, dayEvent) ->
            val stages = arrayListOf<Stage>()
            dayEvent.groupBy { it.stageId }.forEach { (stageId, eventByStage) ->
                if (stageHash.indexOfKey(stageId) >= 0) {
                    val dicStage = stageHash[stageId]
                    val eventIds = eventByStage.map { it.id }
                    // sorted=true, so each event's artists come favorites first.
                    val eventApps = createEventsFor(
                        dicStage, eventIds, eventHash, watchTimeTableIds,
                        myFavoriteArtistIds, artistHash, true
                    )
                    val pointMapping = stagePointMapping[stageId]
                    // The date key is passed on so the converted stage is tied to this day.
                    val stage = DMStage.convert(dicStage, eventApps, pointMapping, date)
                    stages.add(stage)
                }
            }
            stages.sortBy { it.id }
            val timeTable = TimeTable(date, stages)
            returnList.add(timeTable)
        }
        returnList.sortBy { it.performanceDate }
        return returnList
    }

    /**
     * Converts the listed event ids into Events in the order given, all attached to the same
     * stage. Ids missing from eventHash are skipped, so the result can be shorter than eventIds.
     */
    fun createEventsFor(
        stage: DMStage, eventIds: List<Int>,
        eventHash: SparseArray<DMTimeTable>,
        watchTimeTableIds: List<Int>,
        myFavoriteArtistIds: List<Int>,
        artistHash: SparseArray<DMArtist>, sorted: Boolean
    ): List<Event> {
        val eventApps = arrayListOf<Event>()
        eventIds.forEach { id ->
            if (eventHash.indexOfKey(id) >= 0) {
                val dt = eventHash[id]
                val artists =
                    createAppArtists(dt.artistIds, sorted, myFavoriteArtistIds, artistHash)
                val event = dt.convert(
                    artists, stage,
                    watchTimeTableIds.contains(dt.id)
                )
                eventApps.add(event)
            }
        }
        return eventApps
    }

    /**
     * Converts artist ids into Artists with favorite flags. Ids missing from artistHash are
     * skipped. With sorted false the order of ids is kept; with sorted true the list is reordered
     * favorites first by id.
     */
    fun createAppArtists(
        ids: List<Int>,
        sorted: Boolean,
        myFavoriteArtistIds: List<Int>,
        artistHash: SparseArray<DMArtist>
    ): List<Artist> {
        val artists = arrayListOf<Artist>()
        ids.forEach { id ->
            artistHash[id]?.let { dmArtist ->
                val artist = DMArtist.convert(dmArtist)
                artist.isFavorite = myFavoriteArtistIds.contains(dmArtist.id)
                artists.add(artist)
            }
        }
        return if (sorted) sortArtistInEvent(artists) else artists
    }

    /**
     * Returns every stage whose converted form passes isValidPointMapping, ordered by id. A stage
     * with no entry in eventInStage is still converted, with an empty event list.
     */
    fun getValidStages(
        stageHash: SparseArray<DMStage>,
        eventInStage: HashMap<Int, List<Int>>,
        eventHash: SparseArray<DMTimeTable>,
        watchTimeTableIds: List<Int>,
        myFavoriteArtistIds: List<Int>,
        stagePointMapping: Map<Int, PointMappingBase>,
        artistHash: SparseArray<DMArtist>, sorted: Boolean
    ): List<Stage> {
        val returnList = arrayListOf<Stage>()
        for (i in 0 until stageHash.size()) {
            val stageId = stageHash.keyAt(i)
            val dicStage = stageHash.valueAt(i)
            val eventApps = arrayListOf<Event>()
            eventInStage[stageId]?.let { eventIds ->
                eventApps.addAll(
                    createEventsFor(
                        dicStage, eventIds, eventHash, watchTimeTableIds,
                        myFavoriteArtistIds, artistHash, sorted
                    )
                )
            }
            val pointMapping = stagePointMapping[stageId]
            val stage = DMStage.convert(dicStage, eventApps, pointMapping, null)
            // Point-mapping validity is checked after conversion, so the pointMapping looked up
            // just above (which may be null) decides it.
            if (stage.isValidPointMapping()) returnList.add(stage)
        }
        returnList.sortBy { it.id }
        return returnList
    }

    /**
     * Returns two lists. The first holds the tab headers: stage always, food and congestion when
     * enabled, then each catalog that has rows. The second holds the flattened rows in the same
     * order, with a CatalogSection separator after each group. Both lists follow from a single
     * evaluation of each feature gate.
     */
    fun getBottomSheetMapData(context: Context,
                              festivalId: String,
                              catalogs: List<DMCatalog>,
                              customPoints: SparseArray<CustomPoint>,
                              customPointIdsFavorite: List<Int>,
                              floors: List<FloorMapBase>,
                              customCategories: SparseArray<CustomCategory>,
                              congestionExtra: List<DMCongestionPoint>,
                              congestionPointMapping: Map<Int, PointMappingBase>,
                              congestionInfo: CongestionInfoResponse?,
                              artistHash: SparseArray<DMArtist>,
                              stageHash: SparseArray<DMStage>,
                              eventInStage: HashMap<Int, List<Int>>,
                              eventHash: SparseArray<DMTimeTable>,
                              watchTimeTableIds: List<Int>,
                              myFavoriteArtistIds: List<Int>,
                              stagePointMapping: Map<Int, PointMappingBase>,
                              foodPoints: SparseArray<FoodPoint>,
                              foodPointIdsFavorite: List<Int>,
                              foodCategory: SparseArray<FoodCategory>
    ) : Pair<List<DMCatalog>, List<BaseMapModel>> {
        val catalogItems = arrayListOf<DMCatalog>()
        // The stage tab is always added first, whatever the food and congestion settings.
        catalogItems.add(DMCatalog.createStageHeader())
        val isShowFood = isShowFood(festivalId)
        if (isShowFood) catalogItems.add(DMCatalog.createFoodHeader())
        val isShowCongestion = isShowCongestion(
            context, festivalId, congestionExtra, congestionPointMapping, congestionInfo,
        )
        if (isShowCongestion) catalogItems.add(DMCatalog.createCongestionHeader())
        // append catalog items
        val catalogContents = arrayListOf<BaseMapModel>()
        val validCatalogs = arrayListOf<DMCatalog>()
        // A catalog gets a tab and rows only when getChildCatalogItems returns something. Empty
        // catalogs disappear from both lists.
        catalogs.forEach { catalog ->
            val catalogApps =
                getChildCatalogItems(catalog, customPoints, customPointIdsFavorite, floors, customCategories)
            if (catalogApps.isNotEmpty()) {
                validCatalogs.add(catalog)
                catalogContents.add(catalog)
                catalogContents.addAll(catalogApps)
                catalogContents.add(CatalogSection())
            }
        }
        catalogItems.addAll(validCatalogs)
        val items = arrayListOf<BaseMapModel>()
        // stage
        val stageItems = catalogSectionStage(
            stageHash, eventInStage, eventHash, watchTimeTableIds,
            myFavoriteArtistIds, stagePointMapping, artistHash, false
        )
        items.addAll(stageItems)
        // Every group is followed by a separator, which makes the stage rows end in a
        // CatalogSection. The last item of the list is therefore always a separator before the
        // trim below.
        items.add(CatalogSection())
        // food
        if (isShowFood) {
            val foods = catalogSectionFood(
                floors, foodPoints, foodPointIdsFavorite, foodCategory
            )
            items.addAll(foods)
            items.add(CatalogSection())
        }
        // congestion
        if (isShowCongestion) {
            val congestions = catalogSectionCongestion(
                congestionInfo, congestionPointMapping, congestionExtra
            )
            items.addAll(congestions)
            items.add(CatalogSection())
        }
        // append last
        items.addAll(catalogContents)
        // remove last CatalogSection
        val lastSection = items.lastOrNull { it is CatalogSection }
        if (lastSection != null) {
            val lastTmp = items.size - 1
            if (lastTmp in items.indices) items.removeAt(lastTmp)
        }
        return Pair(catalogItems, items)
    }

    /**
     * Favorite rows for the bottom sheet: the food favorites section comes first, then one section
     * per catalog for favorite custom points.
     */
    fun getBottomSheetFavorite(
        foodPointIdsFavorite: List<Int>,
        foodPoints: SparseArray<FoodPoint>,
        catalogs: List<DMCatalog>,
        customPoints: SparseArray<CustomPoint>,
        customPointIdsFavorite: List<Int>
    ): List<BaseMapModel> {
        val mapModel = arrayListOf<BaseMapModel>()
        val foodFavorite = sectionFoodFavorite(foodPoints, foodPointIdsFavorite)
        mapModel.addAll(foodFavorite)
        val customPointFavorite = sectionCustomPointFavorite(catalogs, customPoints, customPointIdsFavorite)
        mapModel.addAll(customPointFavorite)
        return mapModel
    }

    private fun sectionFoodFavorite(
        foodPoints: SparseArray<FoodPoint>,
        foodPointIdsFavorite: List<Int>
    ): List<BaseMapModel> {
        val returnList = arrayListOf<BaseMapModel>()
        // Every point that passes the filter is a favorite, so isFavorite is set to true on the
        // stored FoodPoint itself. Results are ordered by name.
        val foodFav = foodPoints
            .valueIterator().asSequence()
            .filter { (it.id in foodPointIdsFavorite) }
            .map { foodPoint ->
                foodPoint.isFavorite = foodPointIdsFavorite.contains(foodPoint.id)
                foodPoint
            }.sortedBy { it.name }.toList()
        if (foodFav.isNotEmpty()) {
            // The section appears only when at least one food favorite exists, and its title is
            // the fixed text FOOD.
            returnList.add(CatalogSection(name = "FOOD"))
            returnList.addAll(foodFav)
        }
        return returnList
    }

    private fun sectionCustomPointFavorite(
        catalogs: List<DMCatalog>,
        customPoints: SparseArray<CustomPoint>,
        customPointIdsFavorite: List<Int>
    ): List<BaseMapModel> {
        val returnList = arrayListOf<BaseMapModel>()
        // Catalogs are walked in the order given. A favorite custom point whose catalogId matches
        // none of them never appears.
        catalogs.forEach { catalog ->
            val customFavorite = customPoints
                .valueIterator().asSequence()
                .filter { it.catalogId == catalog.id && it.id in customPointIdsFavorite }
                .map { customPoint ->
                    customPoint.isFavorite = customPointIdsFavorite.contains(customPoint.id)
                    customPoint
                }
                .sortedBy { it.name }.toList()
            if (customFavorite.isNotEmpty()) {
                returnList.add(CatalogSection(name = catalog.name))
                returnList.addAll(customFavorite)
            }
        }
        return returnList
    }

    /**
     * Returns the custom point with this id only when its point mapping is valid, otherwise null.
     * The favorite state goes to copyObj rather than onto the stored point.
     */
    fun getCustomPointDetail(id: Int, customPoints: SparseArray<CustomPoint>,
                             customPointIdsFavorite: List<Int>) : CustomPoint? {
        return customPoints.valueIterator().asSequence().find {
            it.isValidPointMapping() && it.id == id
        }?.copyObj(customPointIdsFavorite.contains(id))
    }

    /**
     * Returns a new map with each menu list ordered by id. sortedWith builds new lists, so the
     * lists in the input map keep their order.
     */
    fun getCustomPointMenus(customMenu: HashMap<Int, List<DMCustomMenu>>): HashMap<Int, List<DMCustomMenu>> {
        val returnMap = hashMapOf<Int, List<DMCustomMenu>>()
        customMenu.forEach { (id, items) ->
            val menu = items.sortedWith(compareBy<DMCustomMenu> { it.id })
            returnMap[id] = menu
        }
        return returnMap
    }

    /**
     * Collects every food category and orders it by id, whatever the key order of the SparseArray.
     */
    fun getFoodCategories(foodCategory: SparseArray<FoodCategory>): List<FoodCategory> {
        val foodCategoryApps = arrayListOf<FoodCategory>()
        for (i in 0 until foodCategory.size()) {
            foodCategory.keyAt(i)
            val category = foodCategory.valueAt(i)
            foodCategoryApps.add(category)
        }
        foodCategoryApps.sortBy { it.id }
        return foodCategoryApps
    }

    /**
     * Collects every custom category and orders it by id, whatever the key order of the
     * SparseArray.
     */
    fun getCustomCategories(customCategories: SparseArray<CustomCategory>): List<CustomCategory> {
        val categories = arrayListOf<CustomCategory>()
        for (i in 0 until customCategories.size()) {
            customCategories.keyAt(i)
            val category = customCategories.valueAt(i)
            categories.add(category)
        }
        categories.sortBy { it.id }
        return categories
    }

    /**
     * Returns the congestion points to draw on the map, or an empty list when isShowCongestion
     * rejects them. Only visible items with a valid mapping are kept, and they are ordered by id.
     */
    fun getMapCongestionPoint(
        festivalId: String,
        context: Context,
        congestionExtra: List<DMCongestionPoint>,
        congestionPointMapping: Map<Int, PointMappingBase>,
        congestionInfo: CongestionInfoResponse?
    ): List<CongestionPoint> {
        val returnList = arrayListOf<CongestionPoint>()
        val isShowCongestion = isShowCongestion(
            context, festivalId, congestionExtra, congestionPointMapping, congestionInfo,
        )
        if (isShowCongestion) {
            congestionInfo?.items?.forEach { congestionPoint ->
                if (congestionPoint.isVisible) {
                    val pointMap = congestionPointMapping[congestionPoint.id]
                    // With no matching extra record, applyMapping receives null for it.
                    val congestion = congestionExtra.find { it.id == congestionPoint.id }
                    val point = congestionPoint.applyMapping(pointMap, congestion)
                    if (point.isValidPointMapping()) returnList.add(point)
                }
            }
            returnList.sortBy { it.id }
        }
        return returnList
    }

    /**
     * Returns a new map with each food menu list ordered by id. The input lists keep their order.
     */
    fun getFoodPointMenus(foodMenu: HashMap<Int, List<DMFoodMenu>>): HashMap<Int, List<DMFoodMenu>> {
        val returnMap = hashMapOf<Int, List<DMFoodMenu>>()
        foodMenu.forEach { (id, items) ->
            val menu = items.sortedWith(compareBy<DMFoodMenu> { it.id })
            returnMap[id] = menu
        }
        return returnMap
    }

    /**
     * Unlike getFoodPoints, there is no point-mapping filter here. Every stored custom point gets
     * its isFavorite flag rewritten and is returned ordered by name.
     */
    fun getCustomPoints(customPoints: SparseArray<CustomPoint>,
                        customPointIdsFavorite: List<Int>) : List<CustomPoint> {
        return customPoints.valueIterator().asSequence().map { customPoint ->
            customPoint.isFavorite = customPointIdsFavorite.contains(customPoint.id)
            customPoint
        }.sortedBy { it.name }.toList()
    }

    /**
     * Only food points with a valid point mapping are returned. Their stored isFavorite flag is
     * rewritten from the favorite ids, and the list is ordered by name.
     */
    fun getFoodPoints(foodPoints: SparseArray<FoodPoint>, foodPointIdsFavorite: List<Int>) : List<FoodPoint> {
        return foodPoints.valueIterator().asSequence().filter {
            it.isValidPointMapping()
        }.map { foodPoint ->
            foodPoint.isFavorite = foodPointIdsFavorite.contains(foodPoint.id)
            foodPoint
        }.sortedBy { it.name }.toList()
    }

    /**
     * Returns null when the id is missing or its point mapping is invalid. The favorite state is
     * handed to copyObj.
     */
    fun getFoodPointDetail(id: Int, foodPoints: SparseArray<FoodPoint>, foodPointIdsFavorite: List<Int>) : FoodPoint? {
        return foodPoints.valueIterator().asSequence().find { it.isValidPointMapping() && it.id == id }
            ?.copyObj(foodPointIdsFavorite.contains(id))
    }

    /**
     * Picks the MapBox floor list when a MapBox is present and the normal floor list otherwise,
     * never both. The chosen floors are ordered by id.
     */
    fun getMapFloor(
        floorsNormal: List<FloorMapNormal>,
        floorsMapBox: List<FloorMapBox>,
        currentMapBox: MapBox?
    ): List<FloorMapBase> {
        val returnList = arrayListOf<FloorMapBase>()

        // addAll returns a non-null Boolean, so the run block after ?: executes only when
        // currentMapBox is null.
        currentMapBox?.let {
            returnList.addAll(floorsMapBox)
        } ?: kotlin.run {
            returnList.addAll(floorsNormal)
        }
        returnList.sortBy { it.id }
        return returnList
    }

    /**
     * Works like getValidStages, but also keeps only stages whose floorId is set and equals the
     * requested floor. Stages with a null floorId never match.
     */
    fun getMapStageInFloor(
        floorId: Int,
        stageHash: SparseArray<DMStage>,
        eventInStage: HashMap<Int, List<Int>>,
        eventHash: SparseArray<DMTimeTable>,
        watchTimeTableIds: List<Int>,
        myFavoriteArtistIds: List<Int>,
        artistHash: SparseArray<DMArtist>,
        stagePointMapping: Map<Int, PointMappingBase>,
        sorted: Boolean
    ): List<Stage> {
        val returnList = arrayListOf<Stage>()
        for (i in 0 until stageHash.size()) {
            val stageId = stageHash.keyAt(i)
            val dicStage = stageHash.valueAt(i)
            val eventApps = arrayListOf<Event>()
            eventInStage[stageId]?.let { eventIds ->
                eventApps.addAll(
                    createEventsFor(
                        dicStage, eventIds, eventHash, watchTimeTableIds,
                        myFavoriteArtistIds, artistHash, sorted
                    )
                )
            }
            val pointMapping = stagePointMapping[stageId]
            val stage = DMStage.convert(dicStage, eventApps, pointMapping, null)
            if (stage.isValidPointMapping() &&
                stage.floorId != null &&
                floorId == stage.floorId
            ) {
                returnList.add(stage)
            }
        }
        returnList.sortBy { it.id }
        return returnList
    }

    /**
     * Returns the valid food points on one floor, ordered by name, after rewriting their stored
     * favorite flags.
     */
    fun getMapFoodPointInFloor(
        floorId: Int,
        foodPoints: SparseArray<FoodPoint>,
        foodPointIdsFavorite: List<Int>
    ): List<FoodPoint> {
        return foodPoints
            .valueIterator().asSequence()
            .filter { it.isValidPointMapping() && it.floorId == floorId }
            .map { foodPoint ->
                foodPoint.isFavorite = foodPointIdsFavorite.contains(foodPoint.id)
                foodPoint
            }
            .sortedBy { it.name }
            .toList()
    }

    /**
     * Returns the valid custom points on one floor, ordered by name, after rewriting their stored
     * favorite flags from idsFavorite.
     */
    fun getMapCustomPointInFloor(
        floorId: Int,
        customPoints: SparseArray<CustomPoint>,
        idsFavorite: List<Int>
    ): List<CustomPoint> {
        return customPoints
            .valueIterator().asSequence()
            .filter { it.isValidPointMapping() && it.floorId == floorId }
            .map { customPoint ->
                customPoint.isFavorite = idsFavorite.contains(customPoint.id)
                customPoint
            }
            .sortedBy { it.name }
            .toList()
    }

    /**
     * Builds the rows for one catalog in one of two layouts. In list-only mode the rows are
     * uncategorized points, then each category header with its points. Otherwise the rows are
     * grouped by floor: a floor section, then that floor's uncategorized points, then its
     * categories with their points.
     */
    private fun getChildCatalogItems(
        catalog: DMCatalog,
        customPoints: SparseArray<CustomPoint>,
        customPointIdsFavorite: List<Int>,
        floors: List<FloorMapBase>,
        customCategories: SparseArray<CustomCategory>
    ): List<BaseMapModel> {
        val catalogAps = arrayListOf<BaseMapModel>()
        // Only this catalog's points with a valid mapping are used, and their stored favorite
        // flags are rewritten as a side effect.
        val pointsInCatalog = customPoints.valueIterator().asSequence()
            .filter { it.catalogId == catalog.id && it.isValidPointMapping() }
            .map { customPoint ->
                customPoint.isFavorite = customPointIdsFavorite.contains(customPoint.id)
                customPoint
            }
            .toList()
        // In list-only mode floors are ignored. Uncategorized points come first, ordered by name,
        // and each category of the catalog follows in id order, but only if it has points.
        if (catalog.isOnlyList) {
            // 1. point no category
            val pointOnlyList = pointsInCatalog
                .filter { it.isNoCategoryOnlyListMode(catalog.id) }
                .sortedBy { it.name }
                .toMutableList()
            if (pointOnlyList.isNotEmpty()) catalogAps.addAll(pointOnlyList)
            // 2. point has category
            val categoryOnlyList = customCategories
                .valueIterator().asSequence()
                .filter { it.catalogId == catalog.id }
                .toList()
                .sortedBy { it.id }
            categoryOnlyList.forEach { category ->
                val pointOnlyListApps = pointsInCatalog
                    .filter { it.ofCategoryOnlyListMode(category) }
                    .sortedBy { it.name }
                if (pointOnlyListApps.isNotEmpty()) {
                    catalogAps.add(category)
                    catalogAps.addAll(pointOnlyListApps)
                }
            }
        } else {
            // 1. Point without category
            floors.sortedBy { it.id }.forEach { floor ->
                val pointsNoCategory = pointsInCatalog
                    .filter { it.isNoCategory(catalog.id, floor.id) }
                    .sortedBy { it.name }
                    .toMutableList()
                // 2. point has category
                val categories = customCategories
                    .valueIterator().asSequence()
                    .filter { cate ->
                        cate.catalogId == catalog.id && pointsInCatalog.any { p -> p.customCategoryId == cate.id }
                    }
                    .toList()
                    .sortedBy { it.id }
                // The category list does not depend on the floor. It holds the catalog's
                // categories that at least one of its points refers to, ordered by id. Which of
                // those categories shows up under this floor is then decided per floor by
                // ofCategory.
                val categoryApp = arrayListOf<BaseMapModel>()
                categories.forEach { category ->
                    val pointApps = pointsInCatalog
                        .filter { it.ofCategory(category, floor.id) }
                        .sortedBy { it.name }
                        .sortedBy { it.id }
                        .sortedBy { it.name }
                    // The sorts are stable, so the name sort applied last wins and ties between
                    // equal names keep id order. Example: (id 4, Gate), (id 2, Gate), (id 1, Bar)
                    // becomes Bar 1, Gate 2, Gate 4.
                    if (pointApps.isNotEmpty()) {
                        categoryApp.add(category)
                        categoryApp.addAll(pointApps)
                    }
                }
                // Build the catalog
                val floorApps = arrayListOf<BaseMapModel>()
                // The floor section comes before its points. A floor with neither uncategorized
                // nor categorized points is cleared, so no empty floor header is shown.
                floorApps.add(floor.asSection())
                // A floor without any point is left out, including its section
                if (categoryApp.isEmpty() && pointsNoCategory.isEmpty()) {
                    floorApps.clear()
                } else {
                    // These points are ordered by name, with ties broken by id.
                    floorApps.addAll(pointsNoCategory.sortedBy { it.id }.sortedBy { it.name })
                    floorApps.addAll(categoryApp)
                }
                catalogAps.addAll(floorApps)
            }
        }
        return catalogAps
    }

    /**
     * Produces the stage rows: a stage header, then every stage with a valid point mapping,
     * ordered by id.
     */
    private fun catalogSectionStage(
        stageHash: SparseArray<DMStage>,
        eventInStage: HashMap<Int, List<Int>>,
        eventHash: SparseArray<DMTimeTable>,
        watchTimeTableIds: List<Int>,
        myFavoriteArtistIds: List<Int>,
        stagePointMapping: Map<Int, PointMappingBase>,
        artistHash: SparseArray<DMArtist>,
        sorted: Boolean
    ): List<BaseMapModel> {
        val items = arrayListOf<BaseMapModel>()
        // Stage Header
        items.add(DMCatalog.createStageHeader())
        // Stage
        val stages = getValidStages(
            stageHash, eventInStage, eventHash, watchTimeTableIds,
            myFavoriteArtistIds, stagePointMapping, artistHash, sorted
        )
        items.addAll(stages)
        return items
    }

    /**
     * Produces the food rows: a food header, then for each floor in id order a floor section
     * followed by categories (ordered by id) with their valid points. The header is added even
     * when no floor has any food.
     */
    private fun catalogSectionFood(
        floors: List<FloorMapBase>,
        foodPoints: SparseArray<FoodPoint>,
        foodPointIdsFavorite: List<Int>,
        foodCategory: SparseArray<FoodCategory>
    ): List<BaseMapModel> {
        val returnList = arrayListOf<BaseMapModel>()
        // Food Header
        returnList.add(DMCatalog.createFoodHeader())
        // Food
        val orderedFloor = floors.sortedBy { it.id }
        orderedFloor.forEach { floor ->
            // 1. Get all point by Floor Id
            val pointsFloor = foodPoints.valueIterator().asSequence()
                .filter { it.floorId == floor.id }
                .map { foodPoint ->
                    foodPoint.isFavorite = foodPointIdsFavorite.contains(foodPoint.id)
                    // Only valid points get their category object looked up, and a category id
                    // that the SparseArray does not hold sets category to null. The favorite flag
                    // is rewritten for every point on the floor.
                    if (foodPoint.isValidPointMapping()) {
                        foodPoint.category = foodCategory[foodPoint.foodCategoryId]
                    }
                    foodPoint
                }.toList()
            // 2. Category has point on Floor
            val categories = foodCategory.valueIterator().asSequence()
                .sortedBy { it.id }.toList()
            val categoryApp = arrayListOf<BaseMapModel>()
            categories.forEach { category ->
                val pointApps = pointsFloor.filter {
                    it.isValidPointMapping() && it.foodCategoryId == category.id
                }
                // Valid points whose foodCategoryId matches no category in foodCategory are left
                // out entirely. Within a category, points are ordered by name, with ties in id
                // order.
                if (pointApps.isNotEmpty()) {
                    categoryApp.add(category)
                    categoryApp.addAll(
                        pointApps.sortedBy { it.id }
                            .sortedBy { it.name }
                    )
                }
            }
            // Build the catalog
            if (categoryApp.isNotEmpty()) {
                // The floor section is added only when at least one category on this floor has
                // points.
                returnList.add(floor.asSection())
                returnList.addAll(categoryApp)
            }
        }
        return returnList
    }

    /**
     * Produces the congestion rows: a header, then the visible items with a valid mapping, ordered
     * by id. Unlike getMapCongestionPoint, there is no feature or network gate here; the caller
     * has already checked it.
     */
    private fun catalogSectionCongestion(
        congestionInfo: CongestionInfoResponse?,
        congestionPointMapping: Map<Int, PointMappingBase>,
        congestionExtra: List<DMCongestionPoint>
    ): List<BaseMapModel> {
        val returnList = arrayListOf<BaseMapModel>()
        // Congestion Header
        returnList.add(DMCatalog.createCongestionHeader())
        // Congestion
        val congestions = arrayListOf<CongestionPoint>()
        // With a null response or a null items list, only the header is returned.
        congestionInfo?.let { response ->
            val items = response.items
            if (items != null) {
                items.forEach { camera ->
                    if (camera.isVisible) {
                        val pointMap = congestionPointMapping[camera.id]
                        val congestion  = congestionExtra.firstOrNull { it.id == camera.id }
                        val point = camera.applyMapping(pointMap, congestion)
                        if (point.isValidPointMapping()) congestions.add(point)
                    }
                }
            }
        }
        congestions.sortBy { it.id }
        returnList.addAll(congestions)
        return returnList
    }

    /**
     * Returns the result of copy() on the floor with this id, or null when no floor matches.
     */
    fun getFloorDetail(floorId: Int, floors: List<FloorMapBase>): FloorMapBase? {
        return floors.find { it.id == floorId }?.copy()
    }

    fun findCongestion(id: Int,
        pointMapping: Map<Int, PointMappingBase>,
        congestionInfo: CongestionInfoResponse?)
            : CongestionPoint? {
        // Only a visible item with this id can be returned.
        val point = congestionInfo?.items?.find {
            it.id == id && it.isVisible
        }
        point?.applyMapping(pointMapping[id])
        // The item is returned only when its point mapping is valid; otherwise the result is null.
        return if (point?.isValidPointMapping() == true) point
        else null
    }

    /**
     * Returns a new list holding the same ids, so changes the caller makes to the result do not
     * touch the input list.
     */
    fun currentFavoriteIds(myFavoriteArtistIds: List<Int>): List<Int> {
        val ids = arrayListOf<Int>()
        myFavoriteArtistIds.forEach {
            ids.add(it)
        }
        return ids
    }

    /**
     * Returns a new list holding the same watched timetable ids, separate from the input list.
     */
    fun currentWatchIds(watchTimeTableIds: List<Int>): List<Int> {
        val ids = arrayListOf<Int>()
        watchTimeTableIds.forEach {
            ids.add(it)
        }
        return ids
    }

    /**
     * Builds a new list with each sale passed through DMLotterySale.copy, keeping the input order.
     */
    fun getLotterySales(lotterySales: List<DMLotterySale>) : List<DMLotterySale> {
        val copy = ArrayList<DMLotterySale>()
        lotterySales.forEach {
            copy.add(DMLotterySale.copy(it))
        }
        return copy
    }

    /**
     * Builds a new list with each button passed through DMButtonInfo.copy, keeping the input
     * order.
     */
    fun getButtonInfo(buttonInfo: List<DMButtonInfo>): List<DMButtonInfo> {
        val returnList = arrayListOf<DMButtonInfo>()
        buttonInfo.forEach { dmButton ->
            val copy = DMButtonInfo.copy(dmButton)
            returnList.add(copy)
        }
        return returnList
    }

    /**
     * Builds a new list with each banner passed through DMBannerInfo.copy, keeping the input
     * order.
     */
    fun getBannerInfo(bannerInfo: List<DMBannerInfo>): List<DMBannerInfo> {
        val returnList = arrayListOf<DMBannerInfo>()
        bannerInfo.forEach { dmBanner ->
            val copy = DMBannerInfo.copy(dmBanner)
            returnList.add(copy)
        }
        return returnList
    }

    /**
     * Copies every category through TicketCategory.copy and returns the copies ordered by id.
     */
    fun getTicketCategory(ticketCategory: List<TicketCategory>): List<TicketCategory> {
        val returnList = arrayListOf<TicketCategory>()
        ticketCategory.forEach { dmCategory ->
            val copy = TicketCategory.copy(dmCategory)
            returnList.add(copy)
        }
        return returnList.sortedBy { it.id }
    }

    fun getTicketType(ticketType: List<TicketType>): List<TicketType> {
        val returnList = arrayListOf<TicketType>()
        ticketType.forEach { dmType ->
            val copy = TicketType.copy(dmType)
            returnList.add(copy)
        }
        // Types are ordered by detail id. sortedBy places entries with a null detail or null id
        // before all others.
        return returnList.sortedBy { it.detail?.id }
    }
}
