/*
 * Predicate that passes a custom point only when its catalogId matches the id of the constructor's
 * catalog.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCatalog

internal class CatalogPointFilter(private val catalog: DMCatalog) : (CustomPoint) -> Boolean {
    override fun invoke(customPoint: CustomPoint): Boolean = customPoint.catalogId == catalog.id
}
