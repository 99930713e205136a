/*
 * Builds the home goods section: whenever the ho config or the commerce information emits, the
 * latest pair goes through HomeViewModelGetHoGoodsCombiner, null results are dropped, and the rest
 * go to HomeViewModelGetHoGoodsCollector.
 */
package com.dalnevan.home.viewModels

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class GetHoGoodsBlock(private val viewModel: HomeViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
    suspend fun load() {
//        Combine config flow and commerce information flow
        viewModel.hoConfig.combine(
            viewModel.fesCommerceInformation
        ) { config, info -> HomeViewModelGetHoGoodsCombiner(config, info) }.filterNotNull().collect(
            HomeViewModelGetHoGoodsCollector(viewModel)
        )
    }
}
