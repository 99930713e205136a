package com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight

/** What a balloon does besides drawing its marker: touch handling and the favourite state. */
interface IHighLightViewListener {
    fun onTouchDetect()

    fun updateFavourite(status: Boolean)

    fun loadingStatusFavouriteChanged(status: Boolean)
}
