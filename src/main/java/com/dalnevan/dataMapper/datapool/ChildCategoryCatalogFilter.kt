/*
 * Predicate over custom categories that returns true when the category's catalogId equals the held
 * catalog's id, so filtering a list keeps only that catalog's categories.
 */
package com.dalnevan.dataMapper.datapool

import android.util.SparseArray
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCatalog

internal class ChildCategoryCatalogFilter(
    private val points: List<CustomPoint>,
    private val catalog: DMCatalog,
    private val customCategories: SparseArray<CustomCategory>,
    private val items: List<*>
) : (CustomCategory) -> Boolean {
    override fun invoke(customCategory: CustomCategory): Boolean = customCategory.catalogId == catalog.id
}
