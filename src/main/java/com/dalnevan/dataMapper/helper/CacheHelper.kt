/*
 * Flattens a list of festival responses into one list per table and writes them all with a single
 * DAO call. saveFestivals walks each FesDetailItem once and stamps every child object with that
 * festival's venueIdentifier, changing the response objects in place. It also turns floors and
 * point mappings into cache entities through the FesExtraData extensions at the end of the file.
 * Every list is filled in memory before fesDao.insertAllFestivalData runs, so if any mapping step
 * throws, the DAO is never called.
 */
package com.dalnevan.dataMapper.helper

import com.dalnevan.dataMapper.database.FesDao
import com.dalnevan.dataMapper.models.TicketCategory
import com.dalnevan.dataMapper.models.TicketTypeCode
import com.dalnevan.dataMapper.models.TicketTypeDetail
import com.dalnevan.dataMapper.models.api.asCacheModel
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
import com.dalnevan.dataMapper.models.response.DMLineUp
import com.dalnevan.dataMapper.models.response.DMLineUpItem
import com.dalnevan.dataMapper.models.response.DMLineUpNoDate
import com.dalnevan.dataMapper.models.response.DMLotterySale
import com.dalnevan.dataMapper.models.response.DMStage
import com.dalnevan.dataMapper.models.response.DMTimeTable
import com.dalnevan.dataMapper.models.response.asCacheModel
import com.dalnevan.dataMapper.network.response.FesDetailItem
import com.dalnevan.dataMapper.network.response.FesExtraData

/**
 * Holds no state: each saveFestivals call builds its own lists, so separate calls share nothing
 * through this class.
 */
class CacheHelper {
    /**
     * Must run in a coroutine because it is suspend; the loop does no I/O itself, and the only
     * database work is the final DAO call, which gets every list plus the venue list as
     * venueTarget. An empty festivals list still reaches the DAO, with every list empty.
     */
    suspend fun saveFestivals(fesDao: FesDao, festivals: List<FesDetailItem>) {
        val listFesInfo = ArrayList<DMFesInfo>()
        // artist
        val listArtist = ArrayList<DMArtist>()

        val listStage = ArrayList<DMStage>()
        val listTimeTable = ArrayList<DMTimeTable>()
        // line up
        val listLineUp = ArrayList<DMLineUp>()
        val listLineUpNoDate = ArrayList<DMLineUpNoDate>()
        val listLineUpItem = ArrayList<DMLineUpItem>()
        // food menu
        val listFoodPoint = ArrayList<DMFoodPoint>()
        val listFoodMenu = ArrayList<DMFoodMenu>()
        val listFoodCategory = ArrayList<DMFoodCategory>()
        // custom
        val listCustomPoint = ArrayList<DMCustomPoint>()
        val listCustomMenu = ArrayList<DMCustomMenu>()
        val listCustomCategory = ArrayList<DMCustomCategory>()
        // catalog
        val listCatalog = ArrayList<DMCatalog>()
        // congestion
        val listCongestionPoint = ArrayList<DMCongestionPoint>()
        //listInfo button
        val listInfoButton = ArrayList<DMButtonInfo>()
        //listInfoBanner
        val listInfoBanner = ArrayList<DMBannerInfo>()
        // One entry per festival in input order; if the input repeats a venue, the entry is
        // repeated too.
        val listVenueIdentifier = ArrayList<String>()
        // item video music artist
        val listArtistVideo = ArrayList<ArtistVideo>()
        // tickets
        val listTicketCategory = ArrayList<TicketCategory>()
        val listTicketType = ArrayList<TicketTypeDetail>()
        val listTicketTypeCode = ArrayList<TicketTypeCode>()
        // maps
        val listMapBox = ArrayList<MapBox>()
        val listFloorMapBox = ArrayList<FloorMapBox>()
        val listFloorMapNormal = ArrayList<FloorMapNormal>()
        val listPointMappingMapBox = ArrayList<PointMappingMapBox>()
        val listPointMappingNormal = ArrayList<PointMappingMapNormal>()
        // lottery
        val allLottery = ArrayList<DMLotterySale>()

        // Within each list, rows follow festival order first and then the order of the response's
        // own arrays.
        festivals.forEach { festival ->
            listVenueIdentifier.add(festival.venueIdentifier)

            //listFestival
            listFesInfo.add(festival.fesInfoObj())

            //add Artist
            listArtist.addAll(festival.artists.map { artist ->
                artist.venueIdentifier = festival.venueIdentifier
                // map hands back the same object after setting its venue, so the list holds the
                // response items themselves, not copies.
                artist
            })

            //add Video Artist
            festival.artists.forEach { itArtist ->
                listArtistVideo.addAll(itArtist.videos.map { video ->
                    video.venueIdentifier = festival.venueIdentifier
                    // Videos come from the same artists again, so an artist with three videos adds
                    // three ArtistVideo rows, all tagged with the festival's venue.
                    video
                })
            }

            //addStage
            listStage.addAll(festival.stages.map { stage ->
                stage.venueIdentifier = festival.venueIdentifier
                stage
            })

            //add timeTable
            listTimeTable.addAll(festival.timetable.map { timeTable ->
                timeTable.venueIdentifier = festival.venueIdentifier
                timeTable
            })

            //listLineUp
            listLineUp.addAll(festival.lineup.map { lineup ->
                lineup.venueIdentifier = festival.venueIdentifier
                // Child items are collected as a side effect of mapping the line-ups: each gets
                // the parent's venue and performanceDate as dateLineUp, so line-ups with 4 and 2
                // items add 6 rows to listLineUpItem while listLineUp gains 2.
                val listItems = ArrayList<DMLineUpItem>()
                lineup.items.forEach { items ->
                    items.venueIdentifier = festival.venueIdentifier
                    items.dateLineUp = lineup.performanceDate
                    listItems.add(items)
                }
                // Items are added after the loop over one line-up, so the children of each line-up
                // stay together and in the same order as the line-ups.
                listLineUpItem.addAll(listItems)
                lineup
            })
            //listLineUpNoDate
            listLineUpNoDate.addAll(festival.lineupNoDate.map { lineUpNoDate ->
                lineUpNoDate.venueIdentifier = festival.venueIdentifier
                lineUpNoDate
            })
            // listinfoButton
            listInfoButton.addAll(festival.buttonInfo.map { buttonInfo ->
                buttonInfo.venueIdentifier = festival.venueIdentifier
                buttonInfo
            })
            //listInfoBanner
            listInfoBanner.addAll(festival.bannerInfo.map { bannerIfo ->
                bannerIfo.venueIdentifier = festival.venueIdentifier
                bannerIfo
            })

            // food point
            listFoodPoint.addAll(festival.extraData.foodPoints.map { it ->
                it.venueIdentifier = festival.venueIdentifier
                it
            })

            // Food menus and categories get the same venue stamp as food points; they are kept in
            // separate lists and not nested under their points.
            listFoodMenu.addAll(festival.extraData.foodMenu.map { it ->
                it.venueIdentifier = festival.venueIdentifier
                it
            })

            listFoodCategory.addAll(festival.extraData.foodCategories.map { it ->
                it.venueIdentifier = festival.venueIdentifier
                it
            })
            // customs
            listCustomPoint.addAll(festival.extraData.customPoints.map { it ->
                it.venueIdentifier = festival.venueIdentifier
                it
            })
            listCustomMenu.addAll(festival.extraData.customMenus.map { it ->
                it.venueIdentifier = festival.venueIdentifier
                it
            })
            listCustomCategory.addAll(festival.extraData.customCategories.map { it ->
                it.venueIdentifier = festival.venueIdentifier
                it
            })
            // catalogs
            festival.extraData.catalogs?.let { catalogsList ->
                listCatalog.addAll(catalogsList.map { catalog ->
                    catalog.venueIdentifier = festival.venueIdentifier
                    // The let around this map skips any festival whose catalogs list is null, so
                    // such a festival adds no catalog rows instead of failing.
                    catalog
                })
            }
            // mapNormal
            val mapNormal = festival.extraData.floorNormalCacheModel(festival.venueIdentifier)
            listFloorMapNormal.addAll(mapNormal)
            val allMapBox = festival.extraData.floorMapBoxCacheModel(festival.venueIdentifier)
            listFloorMapBox.addAll(allMapBox)

            //PointMappingNormal
            val pointMappingNormal = festival.extraData.pointMappingNormal(festival.venueIdentifier)
            // Normal point mappings combine the area and custom source lists; see
            // pointMappingNormal for their order.
            listPointMappingNormal.addAll(pointMappingNormal)
            // Map-box point mappings combine three source lists; see pointMappingMapBox for their
            // order.
            val pointMappingBox = festival.extraData.pointMappingMapBox(festival.venueIdentifier)
            listPointMappingMapBox.addAll(pointMappingBox)
            // congestion
            listCongestionPoint.addAll(festival.extraData.congestionPoints.map { congestion ->
                congestion.venueIdentifier = festival.venueIdentifier
                congestion
            })

            listTicketCategory.addAll(festival.ticketCategory.map { ticketCategory ->
                ticketCategory.venueIdentifier = festival.venueIdentifier
                ticketCategory
            })

            // Each ticket type adds exactly one detail row, built with the venue, plus all of its
            // codes, which getTicketTypeCodes builds without a venue argument.
            festival.ticketType.forEach { ticketType ->
                listTicketType.add(ticketType.getTicketTypeDetail(festival.venueIdentifier))
                listTicketTypeCode.addAll(ticketType.getTicketTypeCodes())
            }
            // Map boxes are stamped in place like the other child lists, separate from the map-box
            // floors converted above.
            listMapBox.addAll(festival.extraData.mapBoxes.map { mapBox ->
                mapBox.venueIdentifier = festival.venueIdentifier
                mapBox
            })

            // lottery items
            festival.lotterySales?.let { lottery ->
                allLottery.addAll(lottery.map {
                    // lotterySales is nullable, and a null list is skipped by the surrounding let,
                    // so that festival adds no lottery rows.
                    it.venueIdentifier = festival.venueIdentifier
                    it
                })
            }
        }
        //Insert and update
        fesDao.insertAllFestivalData(
            venueTarget = listVenueIdentifier,
            festivalInfo = listFesInfo,
            artists = listArtist,
            artistVideo = listArtistVideo,
            stages = listStage,
            timetables = listTimeTable,
            lineUps = listLineUp,
            lineUpNoDate = listLineUpNoDate,
            childLineUps = listLineUpItem,
            foodPoints = listFoodPoint,
            foodMenus = listFoodMenu,
            foodCategories = listFoodCategory,
            customPoints = listCustomPoint,
            customMenus = listCustomMenu,
            customCategories = listCustomCategory,
            catalogs = listCatalog,
            floors = listFloorMapNormal,
            pointMapping = listPointMappingNormal,
            congestionPoints = listCongestionPoint,
            buttonInfo = listInfoButton,
            bannerInfo = listInfoBanner,
            ticketCategory = listTicketCategory,
            ticketTypeDetails = listTicketType,
            ticketTypeCodes = listTicketTypeCode,
            mapBox = listMapBox,
            floorsMapBox = listFloorMapBox,
            pointMappingMapBox = listPointMappingMapBox,
            lotterySales = allLottery
        )
    }
}

/**
 * Transform entity object
 */

internal fun FesDetailItem.fesInfoObj(): DMFesInfo = festivalInfo.asCacheModel(
    venueIdentifier, revision, extraData.areaMapRevision, extraData.defaultMapBoxAreaMapId
)

/**
 * Converts each normal floor into its cache entity for venueTarget, keeping the response's order;
 * the map-box variant below works the same way on mapBoxFloors.
 */
internal fun FesExtraData.floorNormalCacheModel(venueTarget : String) = floors.map { it.asCacheModel(venueTarget) }
internal fun FesExtraData.floorMapBoxCacheModel(venueTarget : String) = mapBoxFloors.map { it.asCacheModel(venueTarget) }

/**
 * Area mappings come first and custom mappings after them, in one list; for example, 5 area and 2
 * custom mappings give 7 entries, the area ones at positions 0 to 4.
 */
internal fun FesExtraData.pointMappingNormal(venueTarget : String) = mutableListOf<PointMappingMapNormal>().apply {
    addAll(areaPointMapping.map {
        it.asCacheModel(venueTarget)
    })

    addAll(customPointMapping.map {
        it.asCacheModel(venueTarget)
    })
}

/**
 * Concatenates point mappings, then point-category mappings, then custom point mappings, each
 * converted for venueTarget; for example, 3, 1 and 2 source items give 6 entries in that order.
 */
internal fun FesExtraData.pointMappingMapBox(venueTarget : String) = mutableListOf<PointMappingMapBox>().apply {
    addAll(mapBoxPointMapping.map {
        it.asCacheModel(venueTarget)
    })

    addAll(mapBoxPointCategoryMapping.map {
        it.asCacheModel(venueTarget)
    })

    addAll(mapboxCustomPointMapping.map {
        it.asCacheModel(venueTarget)
    })
}
