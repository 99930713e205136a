/*
 * Holds a food id and view style and turns them into a FoodDetailFragment via its newInstance
 * factory.
 */
package com.dalnevan.map.view.foodDetail

import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle

class FoodDetailBuilder(
    var foodId: Int,
    var foodDetailViewStyle: FoodDetailViewStyle
) {
    fun build(): FoodDetailFragment {
        return FoodDetailFragment.newInstance(
            foodId, foodDetailViewStyle
        )
    }
}
