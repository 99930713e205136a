/*
 * Defines the contract for the custom point detail view model: a read-only favorite flag, detail
 * and menu streams for each id, and a favorite toggle that reports its outcome through a callback.
 */
package com.dalnevan.map.view.customCategoryDetail.viewModel

import androidx.lifecycle.LiveData

import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.response.DMCustomMenu

import kotlin.Pair

interface ICustomCategoryDetailViewModel {
    val isFavoriteCustomPointActive: LiveData<Boolean>

    fun getCustomDetail(customId: Int): LiveData<CustomPoint>

    fun getCustomMenu(customId: Int) : LiveData<List<DMCustomMenu>>

    fun setFavoriteCustomPoint(customPointId: Int, isFavorite: Boolean, callback: (result: Pair<Int,Boolean>) -> Unit)
}
