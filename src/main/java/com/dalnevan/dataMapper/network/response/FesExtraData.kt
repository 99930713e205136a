package com.dalnevan.dataMapper.network.response

import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.dataMapper.models.entity.FloorMapNormal
import com.dalnevan.dataMapper.models.entity.MapBox
import com.dalnevan.dataMapper.models.entity.PointMappingMapBox
import com.dalnevan.dataMapper.models.entity.PointMappingMapNormal
import com.dalnevan.dataMapper.models.response.DMCatalog
import com.dalnevan.dataMapper.models.response.DMCongestionPoint
import com.dalnevan.dataMapper.models.response.DMCustomCategory
import com.dalnevan.dataMapper.models.response.DMCustomMenu
import com.dalnevan.dataMapper.models.response.DMCustomPoint
import com.dalnevan.dataMapper.models.response.DMFoodCategory
import com.dalnevan.dataMapper.models.response.DMFoodMenu
import com.dalnevan.dataMapper.models.response.DMFoodPoint
import com.squareup.moshi.Json

/**
 * The map and venue part of a festival detail: food and custom points, catalogs, congestion
 * cameras, floors and where each point sits on them.
 */
data class FesExtraData(
    @Json(name = "food_points") val foodPoints: List<DMFoodPoint> = emptyList(),
    @Json(name = "food_menu") val foodMenu: List<DMFoodMenu> = emptyList(),
    @Json(name = "food_categories") val foodCategories: List<DMFoodCategory> = emptyList(),
    @Json(name = "custom_points") val customPoints: List<DMCustomPoint> = emptyList(),
    @Json(name = "custom_menus") val customMenus: List<DMCustomMenu> = emptyList(),
    @Json(name = "custom_categories") val customCategories: List<DMCustomCategory> = emptyList(),
    @Json(name = "catalogs") val catalogs: List<DMCatalog>? = null,
    @Json(name = "congestion_points") val congestionPoints: List<DMCongestionPoint> = emptyList(),
    @Json(name = "map_boxes") val mapBoxes: List<MapBox> = emptyList(),
    @Json(name = "floors") val floors: List<FloorMapNormal> = emptyList(),
    @Json(name = "map_box_floors") val mapBoxFloors: List<FloorMapBox> = emptyList(),
    @Json(name = "area_point_mapping") val areaPointMapping: List<PointMappingMapNormal> = emptyList(),
    @Json(name = "custom_point_mapping") val customPointMapping: List<PointMappingMapNormal> = emptyList(),
    @Json(name = "map_box_point_mapping") val mapBoxPointMapping: List<PointMappingMapBox> = emptyList(),
    @Json(name = "map_box_point_category_mapping") val mapBoxPointCategoryMapping: List<PointMappingMapBox> = emptyList(),
    @Json(name = "mapbox_custom_point_mapping") val mapboxCustomPointMapping: List<PointMappingMapBox> = emptyList(),
    @Json(name = "area_map_revision") val areaMapRevision: Int? = null,
    @Json(name = "default_map_box_area_map_id") val defaultMapBoxAreaMapId: Int? = null
)
