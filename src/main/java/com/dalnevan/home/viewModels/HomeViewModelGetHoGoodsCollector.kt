/*
 * A flow collector that adds each emitted goods model to the given view model as a home item and
 * logs its history and product flags.
 */
package com.dalnevan.home.viewModels

import com.dalnevan.common.utils.LogUtils
import com.dalnevan.home.models.HomeGoodsV3Model
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetHoGoodsCollector constructor(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeGoodsV3Model> {
    override suspend fun emit(value: HomeGoodsV3Model) {
        viewModel.addItem(value)
        LogUtils.d("BigFish - getHoGoods : ${value.showHistory} - ${value.showProduct}")
    }
}
