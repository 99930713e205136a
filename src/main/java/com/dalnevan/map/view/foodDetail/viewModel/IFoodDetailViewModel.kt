/*
 * Contract for the food detail screen: load a point's detail and menu by id as LiveData, request a
 * favourite change answered through a callback, and expose whether favouriting is active.
 */
package com.dalnevan.map.view.foodDetail.viewModel

import androidx.lifecycle.LiveData

import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.response.DMFoodMenu

interface IFoodDetailViewModel {
    fun getFoodPointDetail(foodId: Int): LiveData<FoodPoint>
    fun getFoodPointMenu(foodId: Int): LiveData<List<DMFoodMenu>>
    fun setFavoriteFoodPoint(foodPointId: Int, isFavorite: Boolean, callback: (Pair<Int, Boolean>) -> Unit)
    val isFavoriteFoodPointActive: LiveData<Boolean>
}
