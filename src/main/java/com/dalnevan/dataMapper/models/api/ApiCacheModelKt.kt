@file:JvmName("ApiCacheModelKt")

package com.dalnevan.dataMapper.models.api

import com.dalnevan.dataMapper.models.entity.FloorMapBox
import com.dalnevan.dataMapper.models.entity.FloorMapNormal
import com.dalnevan.dataMapper.models.entity.PointMappingMapBox
import com.dalnevan.dataMapper.models.entity.PointMappingMapNormal

/**
 * The festival detail delivers floors and point mappings in their stored shape; caching only tags
 * each with the festival it belongs to.
 */
fun FloorMapNormal.asCacheModel(venueTarget: String): FloorMapNormal = apply { venueIdentifier = venueTarget }

fun FloorMapBox.asCacheModel(venueTarget: String): FloorMapBox = apply { venueIdentifier = venueTarget }

fun PointMappingMapNormal.asCacheModel(venueTarget: String): PointMappingMapNormal = apply { venueIdentifier = venueTarget }

fun PointMappingMapBox.asCacheModel(venueTarget: String): PointMappingMapBox = apply { venueIdentifier = venueTarget }
