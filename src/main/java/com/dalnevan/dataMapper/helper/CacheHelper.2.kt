package com.dalnevan.dataMapper.helper

import com.dalnevan.dataMapper.models.api.asCacheModel
import com.dalnevan.dataMapper.models.entity.PointMappingMapBox
import com.dalnevan.dataMapper.models.entity.PointMappingMapNormal
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.asCacheModel
import com.dalnevan.dataMapper.network.response.FesDetailItem
import com.dalnevan.dataMapper.network.response.FesExtraData

/**
 * Transform entity object
 */

internal fun FesDetailItem.fesInfoObj(): DMFesInfo = festivalInfo.asCacheModel(
    venueIdentifier, revision, extraData.areaMapRevision, extraData.defaultMapBoxAreaMapId
)

/**
 * Each floor is tagged with the venue target so cached rows can be grouped by venue.
 */
internal fun FesExtraData.floorNormalCacheModel(venueTarget : String) = floors.map { it.asCacheModel(venueTarget) }
internal fun FesExtraData.floorMapBoxCacheModel(venueTarget : String) = mapBoxFloors.map { it.asCacheModel(venueTarget) }

/**
 * Area mappings come first, then custom ones; order follows the source lists and duplicates are
 * kept.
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
 * Result order is point, then category, then custom mapping, each tagged with the same venue
 * target.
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
