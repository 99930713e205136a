/*
 * Builds the CustomPoint model from a parsed point plus a caller-supplied category, catalog,
 * favorite flag and map placement.
 */
@file:JvmName("DMCustomPointKt")

package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.getCoordinates
import com.dalnevan.dataMapper.models.entity.getLocationX
import com.dalnevan.dataMapper.models.entity.getLocationY

/**
 * Point fields are copied unchanged. category and catalog are passed through with no check that
 * their ids match customCategoryId or catalogId. A null point gives null locationX, locationY,
 * floorId and coordinates, while mapType still comes from PointMappingBase.getMapType(null). uuid
 * and venueIdentifier are dropped.
 */
fun DMCustomPoint.asCompModel(
    point: PointMappingBase?,
    category: CustomCategory?,
    catalog: DMCatalog?,
    isFavorite: Boolean
) = CustomPoint(
    id = this.id,
    name = this.name,
    customCategoryId = this.customCategoryId,
    description = this.description,
    image = this.image,
    imageKey = this.imageKey,
    catalogId = this.catalogId,
    ordering = this.ordering,
    category = category,
    catalog = catalog,
    locationX = point?.getLocationX(),
    locationY = point?.getLocationY(),
    floorId = point?.floorId,
    coordinates = point?.getCoordinates(),
    mapType = PointMappingBase.getMapType(point),
    isFavorite = isFavorite,
    officialSite = this.officialSite,
    twitterUrl = this.twitterUrl,
    facebookUrl = this.facebookUrl,
    instagramUrl = this.instagramUrl
)
