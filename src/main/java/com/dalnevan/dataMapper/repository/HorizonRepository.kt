package com.dalnevan.dataMapper.repository

import com.dalnevan.dataMapper.DataMapperCore

/**
 * The home screen's area loaders: each re-posts one area of the current festival (service
 * buttons, ticket button, goods, event banners, priority-area lottery) from the data pool.
 */
class HorizonRepository internal constructor(private val core: DataMapperCore) {

    private val pool get() = core.dataPool
    private val listeners get() = core.listenerPool

    fun loadServiceButton() = pool.publishButtons(listeners)

    fun loadTicket() = listeners.updateButtonTicket(
        pool.fesInfo?.purchaseUrl, pool.ticketTypes(), core.isUseSaleSDK, core.currentFestival()
    )

    fun loadInMusuemGoods() = listeners.updateFesCommerceInformation(
        listeners.listenFesCommerceInformation().value ?: com.dalnevan.dataMapper.models.FesCommerceInformation()
    )

    fun loadEventBanner() = pool.publishBanners(listeners)

    fun loadPriorityAreaLottery() = listeners.updateLotterySales(pool.lotterySales)
}
