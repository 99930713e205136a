package com.dalnevan.home.viewModels

import com.dalnevan.dataMapper.models.FesCommerceInformation
import com.dalnevan.home.models.HomeGoodsV3Model
import com.dalnevan.home.style.HomeGoodsV3AreaStyle
import com.dalnevan.style_center.configs.models.HoConfig

internal object HomeViewModelGetHoGoodsCombiner {
    suspend operator fun invoke(config: HoConfig, info: FesCommerceInformation): HomeGoodsV3Model? {
        // No goods area without a V3 area style, as the sibling areas check their style's type
        val areaStyle = config.hoGoodsAreaStyle as? HomeGoodsV3AreaStyle ?: return null
        // Goods are shown only when enabled and there is something produced or purchased
        var showGoods = config.hoGoods
        // Turns goods off when neither produce nor purchase data exists, even if the config
        // enables them.
        if (showGoods && !info.hasProduce && !info.hasPurchase) showGoods = false
        return HomeGoodsV3Model(
            areaStyle = areaStyle,
            showProduct = showGoods,
            showHistory = info.hasPurchase,
            isResale = info.hasProduce,
            isCasterProgram = info.hasProduce
        )
    }
}
