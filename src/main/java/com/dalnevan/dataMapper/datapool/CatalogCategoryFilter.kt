/*
 * Predicate that keeps a custom category only when its catalogId equals the id of the catalog
 * passed to the constructor.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.response.DMCatalog

internal class CatalogCategoryFilter(
    private val catalog: DMCatalog
) : (CustomCategory) -> Boolean {
    override fun invoke(customCategory: CustomCategory): Boolean = customCategory.catalogId == catalog.id
}
