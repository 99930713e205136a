/*
 * Gives Java callers getter-style functions for the locationX, locationY and coordinates
 * extensions; each returns null for the other mapping kind.
 */
@file:JvmName("PointMappingBaseFunctions")

package com.dalnevan.dataMapper.models.entity

import com.dalnevan.dataMapper.models.api.Coordinate

fun PointMappingBase.getLocationX(): Double? = locationX

fun PointMappingBase.getLocationY(): Double? = locationY

fun PointMappingBase.getCoordinates(): List<Coordinate>? = coordinates
