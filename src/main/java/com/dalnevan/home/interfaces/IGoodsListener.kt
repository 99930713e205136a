package com.dalnevan.home.interfaces

/** The goods area: buy (the shop) and purchase history; the shop may show its own view in the row. */
interface IGoodsListener {
    fun onBuyClicked()
    fun onHistoryClicked()
    fun addFrameExposeFragment(id: Int)
}
